/*
 * Defines the tree node for a function application written as an expression, a '(' token,
 * positional arguments, a ',' token, named arguments and a ')' token. Children are held lazily and
 * forced on first access. Attribute equations are installed into static per-production tables once
 * by initProductionAttributeDefinitions. Nearly everything reads local t, the function's type
 * after substitution, which yields the argument types handed to es, the named types handed to
 * anns, the arity errors, and the dispatcher whose factory builds the forward tree. The nested
 * Prodleton and Factory build instances from reflected ASTs or raw argument arrays, always in the
 * fixed child order 0–5.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PperformSubstitution;
import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Pnew;
import silver.core.Prepeat;
import silver.core.Preverse;
import silver.core.Ptake;
import silver.langutil.CAerrors;
import silver.langutil.Perr;
import silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0;

/**
 * Node class for the application production. Every attribute table below is static and shared by
 * all instances, so per-node state is only the six child slots and the location passed to the
 * superclass.
 */
public final class Papplication extends NExpr {
  /**
   * Child positions used by getChild, getChildLazy, childTypes, childInheritedAttributes and the
   * Prodleton, so all of them must agree on this 0–5 order (e, lParen, es, comma, anns, rParen).
   */
  public static final int i_e = 0;
  public static final int i__G_4 = 1;
  public static final int i_es = 2;
  public static final int i__G_2 = 3;
  public static final int i_anns = 4;
  public static final int i__G_0 = 5;
  /**
   * Nonterminal type name per child position; the token positions 1, 3 and 5 hold null.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:AppExprs", null, "silver:compiler:definition:core:AnnoAppExprs", null};
  /**
   * Count of local attributes; it sizes occurs_local, localAttributes, localInheritedAttributes
   * and localInhContextTypeVars, which are all indexed by the same local keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_application;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Inherited equations for the forward tree, indexed by Expr inherited-attribute number;
   * initProductionAttributeDefinitions installs none here.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs]; 
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only the nonterminal children 0, 2 and 4 get a row, each sized to that child's own
   * inherited-attribute count; rows for the token positions 1, 3 and 5 stay null, so storing an
   * equation there would throw.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][]; static {
    childInheritedAttributes[Papplication.i_e] = new Lazy[num_inh_attrs];
    childInheritedAttributes[Papplication.i_es] = new Lazy[NAppExprs.num_inh_attrs];
    childInheritedAttributes[Papplication.i_anns] = new Lazy[NAnnoAppExprs.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field starts as whatever the constructor received, possibly an unevaluated thunk,
   * and is replaced by the forced value the first time its getter runs.
   */
  private Object child_e;
  private Object child_lParen;
  private Object child_es;
  private Object child_comma;
  private Object child_anns;
  private Object child_rParen;
  /**
   * The origin argument is accepted but not stored; only the location annotation is forwarded to
   * the superclass.
   */
  public Papplication(final NOriginInfo origin, final Object c_e, final Object c_lParen, final Object c_es, final Object c_comma, final Object c_anns, final Object c_rParen, final Object a_silver_core_location) {
    super(a_silver_core_location);
    this.child_e = c_e;
    this.child_lParen = c_lParen;
    this.child_es = c_es;
    this.child_comma = c_comma;
    this.child_anns = c_anns;
    this.child_rParen = c_rParen;
  }
  /**
   * Convenience constructor that passes a null origin.
   */
  public Papplication(final Object c_e, final Object c_lParen, final Object c_es, final Object c_comma, final Object c_anns, final Object c_rParen, final Object a_silver_core_location) {
    this(null, c_e, c_lParen, c_es, c_comma, c_anns, c_rParen, a_silver_core_location);
  }
  /**
   * Forces the stored child with Util.demand, casts it, and writes the result back into the field
   * so later calls skip re-evaluation; the other five getters follow the same pattern with their
   * own expected type.
   */
  public final NExpr getChild_e() {
    final NExpr result = (NExpr) Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  public final TLParen_t getChild__G_4() {
    final TLParen_t result = (TLParen_t) Util.demand(this.child_lParen);
    this.child_lParen = result;
    return result;
  }
  public final NAppExprs getChild_es() {
    final NAppExprs result = (NAppExprs) Util.demand(this.child_es);
    this.child_es = result;
    return result;
  }
  public final TComma_t getChild__G_2() {
    final TComma_t result = (TComma_t) Util.demand(this.child_comma);
    this.child_comma = result;
    return result;
  }
  public final NAnnoAppExprs getChild_anns() {
    final NAnnoAppExprs result = (NAnnoAppExprs) Util.demand(this.child_anns);
    this.child_anns = result;
    return result;
  }
  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t) Util.demand(this.child_rParen);
    this.child_rParen = result;
    return result;
  }
  /**
   * Returns the forced child for a position 0–5 and null for any other index, rather than
   * throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_e: return getChild_e();
    case i__G_4: return getChild__G_4();
    case i_es: return getChild_es();
    case i__G_2: return getChild__G_2();
    case i_anns: return getChild_anns();
    case i__G_0: return getChild__G_0();
    default: return null;
    }
  }
  /**
   * Like getChild but returns the stored object as is, without forcing it, so a thunk may come
   * back.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_e: return this.child_e;
    case i__G_4: return this.child_lParen;
    case i_es: return this.child_es;
    case i__G_2: return this.child_comma;
    case i_anns: return this.child_anns;
    case i__G_0: return this.child_rParen;
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 6;
  }
  /**
   * Looks up the shared equation for a synthesized attribute number; a slot with no equation
   * returns null.
   */
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }
  /**
   * Always true, so attributes without an equation here are taken from the tree built by
   * evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
  /**
   * Builds the forward tree by asking the function's type for its application dispatcher and
   * invoking that factory, so the shape of the forward depends on what kind of type e has.
   */
  public Node evalForward(final DecoratedNode context) {
    // Reads local t decorated, takes its applicationDispatcher attribute as a NodeFactory, and
    // invokes it with the decorated children e, es and anns plus a thunk for the location;
    // children are passed lazily, so the dispatcher decides what it forces.
    return (Node)((NodeFactory)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_262_2_t__ON__silver_compiler_definition_core_application).synthesized(Init.silver_compiler_definition_core_applicationDispatcher__ON__silver_compiler_definition_type_Type)).invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedLazy(Papplication.i_e), context.childDecoratedLazy(Papplication.i_es), context.childDecoratedLazy(Papplication.i_anns), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Location is computed only on demand, by reading the location annotation of the node that
        // Pnew produces from this decorated context.
        return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
      }
    }) }, null);
  }
  public Lazy getForwardInheritedAttributes(final int index) {
    return this.forwardInheritedAttributes[index];
  }
  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:core:application";
  }
  /**
   * Checks each forced child's runtime type against its expected type, left to right; the first
   * failure, whether unification returns false or a SilverException escapes, is rethrown as a
   * TraceException naming that child. Calling this forces all six children.
   */
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Expr"), Reflection.getType(this.getChild_e()))) 
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException trans) {
      throw new TraceException("While constructing type of child 'e' of production 'silver:compiler:definition:core:application'", trans);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:LParen_t"), Reflection.getType(this.getChild__G_4()))) 
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException trans) {
      throw new TraceException("While constructing type of child '_G_4' of production 'silver:compiler:definition:core:application'", trans);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:AppExprs"), Reflection.getType(this.getChild_es()))) 
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException trans) {
      throw new TraceException("While constructing type of child 'es' of production 'silver:compiler:definition:core:application'", trans);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Comma_t"), Reflection.getType(this.getChild__G_2()))) 
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException trans) {
      throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:definition:core:application'", trans);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"), Reflection.getType(this.getChild_anns()))) 
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException trans) {
      throw new TraceException("While constructing type of child 'anns' of production 'silver:compiler:definition:core:application'", trans);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:RParen_t"), Reflection.getType(this.getChild__G_0()))) 
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException trans) {
      throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:definition:core:application'", trans);
    }
    // Reached only when all six children unify; the production's result type is always Expr.
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  /**
   * Installs every attribute equation into the static tables; it must run before any instance is
   * decorated, otherwise lookups find null slots.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse is e's unparse, then "(", es's unparse, ",", anns's unparse, ")", joined by
    // right-nested string appends. For example, with e giving "f", es "a" and anns "b", the result
    // is "f(a,b)"; the comma is emitted even when anns is empty.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
    // Each further operand sits in a Thunk, so the tail of the string is built only when the
    // append demands it.
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(Papplication.i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter("("), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(Papplication.i_es, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter(","), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(Papplication.i_anns, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new StringCatter(")") }, null);
                  }
                }) }, null);
              }
            }) }, null);
          }
        }) }, null);
      }
    }) }, null);
  }
};
    // Creates the freeVars collection attribute only when the slot is empty, so a collection
    // already installed, together with its contributions, is kept rather than replaced.
    if (Papplication.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) Papplication.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    ((CollectionAttribute)Papplication.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
    // The base value is the tree-set union of e's freeVars with the union of es's and anns's
    // freeVars, each taken lazily from the decorated child.
    return ((NodeFactory)Util.uncheckedCast(((NodeFactory)new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append()))).invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(Papplication.i_e, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((NodeFactory)Util.uncheckedCast(((NodeFactory)new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append()))).invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(Papplication.i_es, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExprs), context.childDecoratedSynthesizedLazy(Papplication.i_anns, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoAppExprs) }, null);
      }
    }) }, null);
  }
});
    // Input types of the function, truncated or padded with error types to match the number of arguments given.
    localAttributes[Init.silver_compiler_definition_core_Expr_sv_253_2_correctNumTypes__ON__silver_compiler_definition_core_application] = new Lazy() {
// Compares the length of t's inputTypes with es's appExprSize. If there are more input types than
// arguments, only the first appExprSize are kept. If there are fewer, error types are appended up
// to the argument count. If they are equal, inputTypes is returned unchanged.
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
    // First test: length(inputTypes) > appExprSize, for example 3 parameter types against 1
    // argument.
    return ((Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.undecorate(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((NodeFactory)Util.uncheckedCast(((NodeFactory)new Isilver_core_Length_List_a0().getMember_length()))).invoke(new OriginContext(context.undecorate(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_262_2_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
          }
        }) }, null);
      }
    }), context.childDecoratedSynthesizedLazy(Papplication.i_es, Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs) }, null)).booleanValue() ? Ptake.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(Papplication.i_es, Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_262_2_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
      }
    })) : ((Boolean)new Isilver_core_Ord_Integer().getMember_lt().invoke(new OriginContext(context.undecorate(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((NodeFactory)Util.uncheckedCast(((NodeFactory)new Isilver_core_Length_List_a0().getMember_length()))).invoke(new OriginContext(context.undecorate(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_262_2_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
          }
        }) }, null);
      }
    }), context.childDecoratedSynthesizedLazy(Papplication.i_es, Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs) }, null)).booleanValue() ? (ConsCell)((NodeFactory)Util.uncheckedCast(((NodeFactory)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.undecorate(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_262_2_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Prepeat.invoke(new OriginContext(context.undecorate(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Each padding element is a fresh error type, so arguments beyond the function's arity
            // still receive a type.
            return new PerrorType();
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Padding count is appExprSize minus length(inputTypes); with 1 input type and 3
            // arguments that is 3 − 1 = 2, giving a list of length 3. This branch is reached only
            // when the difference is positive.
            return ((Integer)context.childDecorated(Papplication.i_es).synthesized(Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs)) - ((Integer)((NodeFactory)Util.uncheckedCast(((NodeFactory)new Isilver_core_Length_List_a0().getMember_length()))).invoke(new OriginContext(context.undecorate(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_262_2_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
              }
            }) }, null));
          }
        }));
      }
    }) }, null) : (ConsCell)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_262_2_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
  }
};
    // Local t is the function's type: e's typerep with e's upSubst applied. The dispatcher,
    // argument types, named types and error checks all read this one value.
    localAttributes[Init.silver_compiler_definition_core_Expr_sv_262_2_t__ON__silver_compiler_definition_core_application] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
    return PperformSubstitution.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(Papplication.i_e, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(Papplication.i_e, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr));
  }
};
    // es receives the adjusted type list in reverse order, so the last argument's type comes
    // first; for [A, B] es gets [B, A].
    Papplication.childInheritedAttributes[Papplication.i_es][Init.silver_compiler_definition_core_appExprTypereps__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
    // Uses localAsIsLazy, so the local list is passed on without being forced here.
    return Preverse.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_Expr_sv_253_2_correctNumTypes__ON__silver_compiler_definition_core_application));
  }
};
    // Both es and anns receive e's unparse as appExprApplied, the text of the expression being
    // applied.
    Papplication.childInheritedAttributes[Papplication.i_es][Init.silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AppExprs] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
    return context.childDecorated(Papplication.i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
  }
};
    Papplication.childInheritedAttributes[Papplication.i_anns][Init.silver_compiler_definition_core_appExprApplied__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
    return context.childDecorated(Papplication.i_e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
  }
};
    // The named-parameter types of t are handed to anns as remainingFuncAnnotations.
    Papplication.childInheritedAttributes[Papplication.i_anns][Init.silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
    return context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_262_2_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type);
  }
};
    // funcAnnotations for anns is read back from anns's own inherited remainingFuncAnnotations,
    // which the equation above sets to t's namedTypes, so both start from the same list.
    Papplication.childInheritedAttributes[Papplication.i_anns][Init.silver_compiler_definition_core_funcAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
    return context.childDecorated(Papplication.i_anns).inherited(Init.silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs);
  }
};
    // Creates the errors collection only when the slot is empty and then adds a piece instead of
    // setting the base, so the arity errors below are combined with other contributions to errors.
    if (Papplication.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) Papplication.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    ((CollectionAttribute)Papplication.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
    // When t is not applicable this piece contributes nothing, so arity is checked only for types
    // that can be applied; otherwise inputTypes length is compared with appExprSize in the same
    // order as for correctNumTypes.
    return !((Boolean)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_262_2_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isApplicable__ON__silver_compiler_definition_type_Type)).booleanValue() ? ConsCell.nil : ((Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.undecorate(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((NodeFactory)Util.uncheckedCast(((NodeFactory)new Isilver_core_Length_List_a0().getMember_length()))).invoke(new OriginContext(context.undecorate(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_262_2_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
          }
        }) }, null);
      }
    }), context.childDecoratedSynthesizedLazy(Papplication.i_es, Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs) }, null)).booleanValue() ? Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Message text: the fixed prefix, then e's unparse, then a closing quote, for example
            // "Too few arguments provided to function 'f'".
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter("Too few arguments provided to function \'"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(Papplication.i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter("\'") }, null);
              }
            }) }, null);
          }
        }));
      }
    }), ConsCell.nil) : ((Boolean)new Isilver_core_Ord_Integer().getMember_lt().invoke(new OriginContext(context.undecorate(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((NodeFactory)Util.uncheckedCast(((NodeFactory)new Isilver_core_Length_List_a0().getMember_length()))).invoke(new OriginContext(context.undecorate(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_262_2_t__ON__silver_compiler_definition_core_application).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
          }
        }) }, null);
      }
    }), context.childDecoratedSynthesizedLazy(Papplication.i_es, Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AppExprs) }, null)).booleanValue() ? Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter("Too many arguments provided to function \'"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(Papplication.i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter("\'") }, null);
              }
            }) }, null);
          }
        }));
      }
    }), ConsCell.nil) : ConsCell.nil;
  }
});
  }
  /**
   * Runtime descriptor for this production, used to rebuild nodes from reflected ASTs and to
   * report the production's name, arity, signature and attribute tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Papplication> {
    /**
     * Validates the AST shape before building anything: the requested result type must unify with
     * Expr, there must be exactly 6 child ASTs, and the annotation names must be exactly
     * silver:core:location. It then reifies each child against its expected type.
     */
    @Override public Papplication reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " " + "production silver:compiler:definition:core:application" + " AST.");
      }
      
      if (childASTs.length != 6) {
        throw new SilverError("Production " + "silver:compiler:definition:core:application" + " expected " + 6 + " child(ren), but got " + childASTs.length + ".");
      }
      
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals requires the same names in the same order, so a missing, extra or duplicated
      // annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "silver:compiler:definition:core:application" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_e = null;
      Object c_lParen = null;
      Object c_es = null;
      Object c_comma = null;
      Object c_anns = null;
      Object c_rParen = null;
      Object a_silver_core_location = null;
      // Children are reified in positional order; a failure is wrapped with the production name,
      // child name, child count 6 and that child's index, so the first bad child stops the build.
      try {
      c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (SilverException trans) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "e", 6, 0, trans);
      }
      try {
      c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (SilverException trans) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "_G_4", 6, 1, trans);
      }
      try {
      c_es = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExprs"), childASTs[2]);
      } catch (SilverException trans) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "es", 6, 2, trans);
      }
      try {
      c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
      } catch (SilverException trans) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "_G_2", 6, 3, trans);
      }
      try {
      c_anns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"), childASTs[4]);
      } catch (SilverException trans) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "anns", 6, 4, trans);
      }
      try {
      c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
      } catch (SilverException trans) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:application", "_G_0", 6, 5, trans);
      }
      // The single annotation AST is reified as a Location and wrapped in its own trace exception
      // on failure.
      try {
      a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException trans) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:application", "silver:core:location", trans);
      }
      // Uses the constructor without an origin argument.
      return new Papplication(c_e, c_lParen, c_es, c_comma, c_anns, c_rParen, a_silver_core_location);
    }
    // We don't call accessBodyIfUnset (ie, this is fully direct!)
    @Override public Papplication constructDirect(Object[] children, Object[] annos) {
      // Reads the six children in positional order from the array; the counter is reset to read
      // the one annotation from annos.
      int counter = 0;
      Object c_e = children[counter];
      counter++;
      Object c_lParen = children[counter];
      counter++;
      Object c_es = children[counter];
      counter++;
      Object c_comma = children[counter];
      counter++;
      Object c_anns = children[counter];
      counter++;
      Object c_rParen = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new Papplication(c_e, c_lParen, c_es, c_comma, c_anns, c_rParen, a_silver_core_location);
    }
    public String getName() {
      return "silver:compiler:definition:core:application";
    }
    /**
     * Ties this production to the Expr nonterminal descriptor.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature; the positional order here matches the child indices used
      // throughout.
      return "top::Expr ::= e::Expr '(' es::AppExprs ',' anns::AnnoAppExprs ')' ";
    }
    public int getChildCount() {
      return 6;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return Papplication.occurs_inh;
    }
    public String[] getChildTypes() {
      return Papplication.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Papplication.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Papplication> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared descriptor instance returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Papplication> prodleton = new Prodleton();
  
  /**
   * Factory that builds this production from positional arrays: children[0..5] in child order and
   * annotations[0] as the location; the originCtx argument is not used.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Papplication(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Builds the curried type: a function of 6 positional parameters and one named "location",
      // applied in turn to the six child types, then Location, then the result type Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6,new String[]{"location"}),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:LParen_t")),new BaseTypeRep("silver:compiler:definition:core:AppExprs")),new BaseTypeRep("silver:compiler:definition:core:Comma_t")),new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")),new BaseTypeRep("silver:compiler:definition:core:RParen_t")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:application";
    }
  }

}
