/*
 * Models a value declaration that carries a name string child `fn` and a `Type` child `ty`, plus
 * `sourceGrammar` and `sourceLocation` annotations. Children are stored as possibly lazy values;
 * the typed getters force them on first use and cache the result in place.
 * `initProductionAttributeDefinitions` fills static tables shared by every instance: `fullName`
 * yields `fn`, `typeScheme` wraps `ty` in a mono type, `isEqual` matches against the inherited
 * `compareTo` node, and three dispatcher attributes return partially applied factories. The nested
 * `Prodleton` rebuilds instances from an AST or from raw arrays for reflection, and `Factory`
 * builds them from positional child and annotation arrays.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import silver.compiler.definition.core.PerrorValueDef;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;

public final class PactionChildDcl extends NValueDclInfo {
  /**
   * Child positions used by getChild, getChildLazy and the attribute code; `fn` is always index 0
   * and `ty` index 1.
   */
  public static final int i_fn = 0;
  public static final int i_ty = 1;
  /**
   * Only `ty` has a nonterminal type name here; the entry for `fn` is null, and the static block
   * below allocates an inherited-attribute array only for child 1.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:type:Type"};
  /**
   * These tables are static, so every instance of this production shares one set of attribute
   * definitions, each sized by the local attribute count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_actionChildDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, both -1.
   */
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated value or, after getChild_fn has run once, the forced StringCatter
   * itself.
   */
  private Object child_fn;
  private Object child_ty;
  /**
   * Every other constructor funnels into this one; only the unique-invocation flag and the two
   * annotations reach the superclass.
   */
  public PactionChildDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    this.child_fn = c_fn;
    this.child_ty = c_ty;
  }
  public PactionChildDcl(final NOriginInfo origin, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  public PactionChildDcl(boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  public PactionChildDcl(final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip
   * evaluation; a value that is not a StringCatter fails on the cast.
   */
  public final StringCatter getChild_fn() {
    final StringCatter result = (StringCatter)(Util.demand(child_fn));
    child_fn = result;
    return result;
  }
  /**
   * Same force-and-cache pattern as getChild_fn, for the `ty` child.
   */
  public final NType getChild_ty() {
    final NType result = (NType)(Util.demand(child_ty));
    child_ty = result;
    return result;
  }
  /**
   * Forces the requested child; any index other than 0 or 1 yields null rather than throwing.
   */
  @Override public final Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_fn();
      case 1: return this.getChild_ty();
      default: return null;
    }
  }
  /**
   * Returns the stored value without forcing it, so the caller may get either a thunk or a value
   * that was already forced by an earlier getter.
   */
  @Override public final Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_fn;
      case 1: return child_ty;
      default: return null;
    }
  }
  @Override public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
  public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
  /**
   * Rebuilds the node with `fn` as stored and `ty` replaced by the context's undecorated form of
   * child 1, keeping both annotations; the origin passed on is null.
   */
  public Node evalUndecorate(final DecoratedNode context) {return new PactionChildDcl(child_fn, context.childUndecoratedLazy(1), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * The production never forwards, so evalForward is only reached if a caller ignores hasForward
   * and it then throws.
   */
  public boolean hasForward() {return false;}
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:modification:copper:actionChildDcl erroneously claimed to forward"); }
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  @Override
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:modification:copper:actionChildDcl";
  }
  @Override
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_fn()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 'fn' of production 'silver:compiler:modification:copper:actionChildDcl'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:Type"), Reflection.getType(getChild_ty()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 'ty' of production 'silver:compiler:modification:copper:actionChildDcl'", e);
    }
    return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PactionChildDcl> {
    public Prodleton() {}
    /**
     * Checks in order that the requested result type unifies with ValueDclInfo, that exactly 2
     * child ASTs are given and that the annotation names equal the expected pair, then reifies
     * each child and annotation against its expected type.
     */
    public PactionChildDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_compiler_definition_env_sourceGrammar = 0;
      int ia_silver_compiler_definition_env_sourceLocation = 1;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:actionChildDcl AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:modification:copper:actionChildDcl expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals compares element by element, so the annotations must come in exactly this
      // order; supplying sourceLocation before sourceGrammar is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:modification:copper:actionChildDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_fn = null;
      try {
        // A failure here is rethrown as a ChildReifyTraceException naming child `fn`, position 0
        // of 2, so the error points to the bad subtree.
        c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:actionChildDcl", "fn", 2, 0, e);
      }
      Object c_ty = null;
      try {
        c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:actionChildDcl", "ty", 2, 1, e);
      }
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:copper:actionChildDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:modification:copper:actionChildDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PactionChildDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    /**
     * Reads children and annotations by position, resetting the counter between the two arrays;
     * arrays shorter than two elements throw an index exception.
     */
    @Override public PactionChildDcl constructDirect(final Object[] children, final Object[] annos) {
      int c = 0;
      Object c_fn = children[c++];
      Object c_ty = children[c++];
      c = 0;
      Object a_silver_compiler_definition_env_sourceGrammar = annos[c++];
      Object a_silver_compiler_definition_env_sourceLocation = annos[c++];
      return new PactionChildDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    public String getName() {
      return "silver:compiler:modification:copper:actionChildDcl";
    }
    public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
      return NValueDclInfo.nonterminalton;
    }
    public String getTypeUnparse() {
      // Printed signature of the production, listing the left-hand side and both children with
      // their types.
      return "top::ValueDclInfo ::= fn::String ty::Type ";
    }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PactionChildDcl> getProdleton() { return prodleton; }
  /**
   * Single shared Prodleton returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PactionChildDcl> prodleton = new Prodleton();
  static { childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs]; }
  /**
   * Until this runs, getSynthesized returns null for the keys it sets, so it must run before any
   * node of this production is decorated.
   */
  static void initProductionAttributeDefinitions() {
    // Returns child 0 through childAsIs, so the full name is simply the `fn` string.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] =new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childAsIs(0);
    }};
    
    // Compares this node with the decorated node supplied as the inherited `compareTo` attribute,
    // walking that node's forward chain until an instance of this production is found.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] =new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {
        final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
        return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
         }
        });
        // The thunk that would raise the pattern-match error is built but never evaluated, so a
        // failed match yields false rather than an error.
        final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {
            return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                    return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:copper Equality.sv:40:8\n")));
                    }
                });
                return false;
                }
            }).eval();
            }
          });
        return (Boolean)new PatternLazy<DecoratedNode, Boolean>() { 
          public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
          // Each pass tests the current node; if it is not an instance of this production, the
          // loop moves on to its forward, if any.
          while (true) {
            final DecoratedNode scrutinee = scrutineeIter;
            final Node scrutineeNode = scrutinee.getNode();
            if (scrutineeNode instanceof PactionChildDcl) {
              // Lazy views of the other node's `fn` as is and its `ty` decorated, read only if the
              // comparison needs them.
              final Thunk<StringCatter> patternFn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                public final StringCatter eval() {
              return (StringCatter)scrutinee.childAsIs(0);
               }
              });
              final Thunk<DecoratedNode> patternTy2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() {
              return scrutinee.childDecorated(1);
               }
              });
              final Thunk<Boolean> innerMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {
            return (Boolean)matchFail.eval();
            }
          });
              return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                public final Boolean eval() {
              // As above, this inner thunk is never evaluated, so it has no effect on the result.
              new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                public final Boolean eval() {
              return (Boolean)innerMatchFail.eval();
               }
              });
              return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                public final Boolean eval() {
              final Thunk<DecoratedNode> ty2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() {
              return (DecoratedNode)patternTy2.eval();
               }
              });
              return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                public final Boolean eval() {
              final Thunk<StringCatter> fn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                public final StringCatter eval() {
              return (StringCatter)patternFn2.eval();
               }
              });
              // Equality needs the `fn` strings equal and the undecorated types equal under their
              // Eq instances; && short-circuits, so with names "a" and "b" the types are never
              // compared.
              return (Boolean)(((Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_fn), fn2}, null)) && ((Boolean)new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{Thunk.transformUndecorate(context.childDecoratedLazy(i_ty)), Thunk.transformUndecorate(ty2)}, null)));
                }
              }).eval();
                }
              }).eval();
                }
              }).eval();
            }
            // Reaching a node with no forward ends the search with the failure result, false.
            if (!scrutineeIter.getNode().hasForward())
              return (Boolean)matchFail.eval();
            scrutineeIter = scrutineeIter.forward();
          }
         }
        }.eval(context, (DecoratedNode)matchExpr.eval());
         }
        }).eval();
    }};
    
    // The type scheme is a mono type built from the undecorated `ty` child, with the
    // unique-invocation flag false.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] =new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PmonoType(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_ty)));
    }};
    
    // The reference, definition and LHS dispatchers each return a factory wrapped by
    // invokeNamedPartial with index array {0} and null arguments; definitions go to
    // PerrorValueDef.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] =new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PactionChildReference.factory.invokeNamedPartial(new int[]{0}, null, null);
    }};
    
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] =new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PerrorValueDef.factory.invokeNamedPartial(new int[]{0}, null, null);
    }};
    
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] =new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PparserAttributeDefLHS.factory.invokeNamedPartial(new int[]{0}, null, null);
    }};
    
  }
  /**
   * Builds nodes from positional arrays: children[0] is `fn`, children[1] is `ty`, then the
   * sourceGrammar and sourceLocation annotations; the origin context is not used.
   */
  public static final class Factory extends NodeFactory<NValueDclInfo> {
    public Factory() {}
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PactionChildDcl(children[0], children[1], annotations[0], annotations[1]);
    }
    public final AppTypeRep getType() {
      // The function type is built as nested applications, taking arguments in this order: String
      // for `fn`, Type for `ty`, String for sourceGrammar, Location for sourceLocation, with
      // ValueDclInfo as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }
    public final String toString() {
      return "silver:compiler:modification:copper:actionChildDcl";
    }
  }
  /**
   * Shared factory instance for building nodes of this production.
   */
  public static final NodeFactory<NValueDclInfo> factory = new Factory();
}
