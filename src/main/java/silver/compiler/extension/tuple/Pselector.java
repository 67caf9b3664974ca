/*
 * Represents a tuple selector expression (an expression, a dot terminal and an integer-constant
 * terminal) as a node in the attribute-grammar runtime. The node stores its three children lazily
 * and resolves them on first typed access. Its attribute equations live in static tables indexed
 * by positions from Init, and initProductionAttributeDefinitions fills those tables once. During
 * evaluation it derives three locals: the index parsed from the constant's lexeme, the tuple
 * child's substituted type, and that type's element count. The forward becomes a Pselect when the
 * index lies between 1 and the count, otherwise an error expression carrying the child's errors
 * plus one message.
 */
package silver.compiler.extension.tuple;

import common.Lazy;
import common.Node;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.core.TDot_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * hasForward returns true, so evalForward supplies a forward node. The equations defined here are
 * unparse, a freeVars base, the tuple child's inherited equations and three locals.
 */
public final class Pselector extends NExpr {

  /**
   * Child positions used by getChild, getChildLazy and the per-child tables. They must match the
   * argument order of the constructors and of the childASTs array in reify.
   */
  public static final int i_tuple = 0;
  public static final int i__G_1 = 1;
  public static final int i_a = 2;
  /**
   * Parallel to the index constants. getNameOfChild returns the same strings for the same
   * positions.
   */
  public static final String[] childNames = { "tuple", "_G_1", "a" };
  /**
   * Only the expression child has a nonterminal type name here. The two terminal children have
   * null entries.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, null };
  /**
   * Local attribute count assigned in Init. Every per-local array below is sized by it, so any
   * local index taken from Init must stay below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_selector;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all Pselector nodes. A slot stays null until initProductionAttributeDefinitions
   * writes it; here that happens for unparse and freeVars.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child, but only row 0 is allocated because only the tuple child is decorable. The
   * rows for the two terminals stay null, so getChildInheritedAttributes returns null for indices
   * 1 and 2.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Filled with the accessIndex, ty and len equations in initProductionAttributeDefinitions.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations handed to the forward node. Only downSubst is set, taken from the tuple
   * child's upSubst.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either a value or an unevaluated thunk. The typed getters overwrite it
   * with the demanded value, so later reads see the result rather than the thunk.
   */
  private Object child_tuple;
  private Object child__G_1;
  private Object child_a;

  /**
   * Primary constructor that the other three delegate to. The origin may be null, and children may
   * be passed as thunks.
   */
  public Pselector(final NOriginInfo origin, final boolean isUnique, final Object c_tuple, final Object c__G_1, final Object c_a) {
    super(origin, isUnique);

    this.child_tuple = c_tuple;
    this.child__G_1 = c__G_1;
    this.child_a = c_a;
  }

  // Constructor where we provide origin info
  public Pselector(final NOriginInfo origin, final Object c_tuple, final Object c__G_1, final Object c_a) {
    this(origin, false, c_tuple, c__G_1, c_a);
  }

  // Constructor where we explicitly set the uniqueness, but don't set origin info
  public Pselector(final boolean isUnique, final Object c_tuple, final Object c__G_1, final Object c_a) {
    this((NOriginInfo)null, isUnique, c_tuple, c__G_1, c_a);
  }

  // Normal constructor, no origin info, tree is not unique
  public Pselector(final Object c_tuple, final Object c__G_1, final Object c_a) {
    this((NOriginInfo)null, c_tuple, c__G_1, c_a);
  }

/**
 * Demands the stored child, casts it to NExpr and writes it back into the field. A child of the
 * wrong type fails here with a ClassCastException.
 */
public final NExpr getChild_tuple() {
    NExpr tmp = (NExpr)common.Util.demand(child_tuple);
    child_tuple = tmp;
    return tmp;
  }

public final TDot_t getChild__G_1() {
    TDot_t tmp = (TDot_t)common.Util.demand(child__G_1);
    child__G_1 = tmp;
    return tmp;
  }

/**
 * Same demand-and-cache step. This terminal's lexeme feeds both the accessIndex local and unparse.
 */
public final TIntConst getChild_a() {
    TIntConst tmp = (TIntConst)common.Util.demand(child_a);
    child_a = tmp;
    return tmp;
  }

  /**
   * Asserts the tree is not unique. A null array means no change and returns this node. Otherwise
   * the array must be empty, since the production has no annotations, and a copy is returned with
   * the same origin and the same possibly lazy children.
   */
  public final Pselector updateAnnos(final Object[] annotationValues) {
    assert !isUnique;
    if (annotationValues == null) return this;
    assert(annotationValues.length == 0);
    return new Pselector(origin, child_tuple, child__G_1, child_a);
  }

  public final String getNameOfChild(final int childIndex) {
    switch((int)childIndex) {
      case i_tuple: return "tuple";
      case i__G_1: return "_G_1";
      case i_a: return "a";
      default: return null;
    }
  }

  /**
   * Only the tuple expression receives inherited attributes; the dot and integer terminals are
   * never decorated.
   */
  public final boolean isChildDecorable(final int childIndex) {
    switch((int)childIndex) {
      case i_tuple: return true;
      case i__G_1: return false;
      case i_a: return false;
      default: return false;
    }
  }

  /**
   * Forces the child through its typed getter, whereas getChildLazy returns the stored field as
   * is, possibly still a thunk. Out-of-range indices yield null instead of throwing.
   */
  public final Object getChild(final int childIndex) {
    switch((int)childIndex) {
      case i_tuple: return getChild_tuple();
      case i__G_1: return getChild__G_1();
      case i_a: return getChild_a();
      default: return null;
    }
  }

  public final Object getChildLazy(final int childIndex) {
    switch((int)childIndex) {
      case i_tuple: return child_tuple;
      case i__G_1: return child__G_1;
      case i_a: return child_a;
      default: return null;
    }
  }

  /**
   * No child has a decoration site in this production, so every index yields null.
   */
  public final Lazy getChildDecSite(int childIndex) {
    switch (childIndex) {
      default: return null;
    }
  }

  /**
   * Constant 3, matching the index constants and the Prodleton's getChildCount.
   */
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * The index must come from Init's numbering of Expr synthesized attributes. Slots without an
   * equation return null.
   */
  public final Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }

  public final Lazy[] getLocalInheritedAttributes(final int childIndex) {
    return localInheritedAttributes[childIndex];
  }

  public final Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  /**
   * Rebuilds the node with the tuple child replaced by the context's undecorated form of it. The
   * two terminals are reused unchanged.
   */
  public final Node evalUndecorate(final common.DecoratedNode context) {
    return new Pselector(origin, context.childUndecoratedLazy(0), child__G_1, child_a);
  }

  public final boolean hasForward() {
    return true;
  }

  /**
   * Chooses the forward from the accessIndex and len locals. For t.2 with a three-element tuple
   * type, 2 <= 3 and 2 >= 1 both hold, so a Pselect is built; t.0 or t.4 fail the test and build a
   * PerrorExpr. The upper bound is checked first, so len and the tuple's type are demanded even
   * when the index is below 1. Either result is then duplicated for forwarding with this node and
   * a call-site string.
   */
  public final Node evalForward(final common.DecoratedNode context) {
    return (((Integer)context.localAsIs(Init.silver_compiler_extension_tuple_Tuple_sv_57_8_accessIndex__ON__silver_compiler_extension_tuple_selector)).intValue() <= ((Integer)context.localAsIs(Init.silver_compiler_extension_tuple_Tuple_sv_62_8_len__ON__silver_compiler_extension_tuple_selector)).intValue() && ((Integer)context.localAsIs(Init.silver_compiler_extension_tuple_Tuple_sv_57_8_accessIndex__ON__silver_compiler_extension_tuple_selector)).intValue() >= (int)(1) ?
      new Pselect(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
        // Passes the already decorated tuple child lazily, wrapped in a DecorationSiteWrapper with
        // a new construction origin. The literal 1 and the two locals follow as Pselect's
        // remaining arguments.
        public final Object eval() {
          return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
        }
      }), 
        (int)(1), 
        context.localAsIsLazy(Init.silver_compiler_extension_tuple_Tuple_sv_57_8_accessIndex__ON__silver_compiler_extension_tuple_selector), 
        context.localAsIsLazy(Init.silver_compiler_extension_tuple_Tuple_sv_62_8_len__ON__silver_compiler_extension_tuple_selector)) : 
      new PerrorExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Builds the error list as the tuple child's own errors followed by one new error, so
          // diagnostics from inside the tuple still appear when the selector fails. The append
          // comes from the list instance of Semigroup.
          return ((common.NodeFactory<common.ConsCell>)(common.Util.<common.NodeFactory<common.ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr), new common.ConsCell(
          new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The message is tied to this node through errFromOrigin. It is built only when the
              // list is actually traversed.
              return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("Invalid tuple selector index."));
            }
          })
        , common.ConsCell.nil)}, null);
        }
      }))
    ).duplicateForForwarding(context.getNode(), "Tuple.sv:64:14");

  }

  /**
   * Shared table from which the forward's inherited equations, including downSubst, are read.
   */
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * These accessors index the per-local tables with Init's local indices. An index at or above
   * num_local_attrs throws ArrayIndexOutOfBoundsException.
   */
  public final boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  public final boolean isLocalDecorable(final int localIndex) {
    return localDecorable[localIndex];
  }

  public final Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public final Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
      return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public final String getName() {
    return "silver:compiler:extension:tuple:selector";
  }

  /**
   * Deep-copies the tuple subtree and keeps the uniqueness flag. The new origin also records the
   * forward node as the redex when one is given. The terminal children are shared as stored.
   */
  public final NExpr duplicate(final common.Node forwardNode, final common.ConsCell callSite) {
    final NOriginInfo oi;
    if (forwardNode != null) oi = new PoriginAndRedexOriginInfo(this, forwardNode, callSite, true, callSite, common.OriginsUtil.SET_AT_NEW_OIT);
    else oi = new PoriginOriginInfo(this, true, callSite, common.OriginsUtil.SET_AT_NEW_OIT);
    // The child is duplicated with a null forward node, so only this top node carries the redex
    // link.
    return new Pselector(oi, isUnique, getChild_tuple().duplicate((common.Node)null, callSite), child__G_1, child_a);
  }

  /**
   * Replaces only the origin. The children are passed through without being demanded.
   */
  public final NExpr updateOriginInfo(final NOriginInfo oi) {
    return new Pselector(oi, isUnique, child_tuple, child__G_1, child_a);
  }

  /**
   * Every selector node reports type Expr, whichever element it selects.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Fills the shared equation tables for the whole class. It must run before any Pselector is
   * decorated, because getSynthesized, getLocal and the child tables return null until then. Each
   * Lazy pairs an equation with the source span that defined it.
   */
  static void initProductionAttributeDefinitions() {
    // Copy equations: grammarName, config, compiledGrammars, frame, env, flowEnv, downSubst and
    // finalSubst pass to the tuple child unchanged from this node's inherited values.
    childInheritedAttributes[i_tuple][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 51, 2, 51, 113, 1536, 1647);
      }
    };
    childInheritedAttributes[i_tuple][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 51, 2, 51, 113, 1536, 1647);
      }
    };
    childInheritedAttributes[i_tuple][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 51, 2, 51, 113, 1536, 1647);
      }
    };
    childInheritedAttributes[i_tuple][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 51, 2, 51, 113, 1536, 1647);
      }
    };
    childInheritedAttributes[i_tuple][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 51, 2, 51, 113, 1536, 1647);
      }
    };
    childInheritedAttributes[i_tuple][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 51, 2, 51, 113, 1536, 1647);
      }
    };
    childInheritedAttributes[i_tuple][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 51, 2, 51, 113, 1536, 1647);
      }
    };
    // The forward starts from the tuple child's upSubst, so types solved while checking the tuple
    // carry into the Pselect or error expression.
    forwardInheritedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 51, 2, 51, 113, 1536, 1647);
      }
    };
    childInheritedAttributes[i_tuple][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 51, 2, 51, 113, 1536, 1647);
      }
    };
    // The freeVars collection object is created only when its slot is empty, so an existing one is
    // kept. setBase then makes the tuple child's freeVars its starting value.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 51, 2, 51, 113, 1536, 1647);
      }
    });
    // Instead of copying from this node, the tuple child is given no decoration-site vertex info,
    // no application decoration-site info, an empty dispatchFlowDeps list and isRoot false.
    childInheritedAttributes[i_tuple][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new silver.core.Pnothing(false);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 52, 2, 52, 38, 1650, 1686);
      }
    };
    childInheritedAttributes[i_tuple][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new silver.core.Pnothing(false);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 53, 2, 53, 41, 1689, 1728);
      }
    };
    childInheritedAttributes[i_tuple][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_dispatchFlowDeps__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 54, 2, 54, 30, 1731, 1759);
      }
    };
    childInheritedAttributes[i_tuple][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return false;
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 55, 2, 55, 23, 1762, 1783);
      }
    };
    // accessIndex converts the integer-constant lexeme with String's toInteger, so the lexeme "3"
    // yields 3. childAsIs reads the terminal without decorating it.
    localAttributes[Init.silver_compiler_extension_tuple_Tuple_sv_57_8_accessIndex__ON__silver_compiler_extension_tuple_selector] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_ConvertiblePrim_String().getMember_toInteger().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((TIntConst)(context.childAsIs(2))).lexeme}, null);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 57, 2, 57, 51, 1787, 1836);
      }
    };
    // unparse joins the tuple's unparse, a dot and the lexeme; for example, "t" and "2" give
    // "t.2". The dot-and-lexeme part is built lazily in a thunk.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("."), ((TIntConst)(context.childAsIs(2))).lexeme}, null);
          }
        })}, null);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 59, 2, 59, 49, 1840, 1887);
      }
    };
    // ty is the tuple child's typerep with the child's upSubst applied. This resolves type
    // variables solved inside the child before the elements are counted.
    localAttributes[Init.silver_compiler_extension_tuple_Tuple_sv_61_8_ty__ON__silver_compiler_extension_tuple_selector] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return silver.compiler.definition.type.PperformSubstitution.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(0, silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 61, 2, 61, 71, 1891, 1960);
      }
    };
    // len is the length of tupleElems on the decorated ty local, so a type with three elements
    // gives 3. Evaluating it demands ty, and therefore the child's typerep and upSubst.
    localAttributes[Init.silver_compiler_extension_tuple_Tuple_sv_62_8_len__ON__silver_compiler_extension_tuple_selector] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return ((common.NodeFactory<Integer>)(common.Util.<common.NodeFactory<Integer>>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length()))).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return context.localDecorated(Init.silver_compiler_extension_tuple_Tuple_sv_61_8_ty__ON__silver_compiler_extension_tuple_selector).synthesized(Init.silver_compiler_extension_tuple_tupleElems__ON__silver_compiler_definition_type_Type);
          }
        })}, null);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), 62, 2, 62, 45, 1963, 2006);
      }
    };

  }

  /**
   * Runtime type information for this production. It rebuilds nodes from ASTs and describes the
   * production's signature, children and inherited tables.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pselector> {

    /**
     * Checks, in order, that the requested type unifies with Expr, that exactly three child ASTs
     * are given and that no annotations are present, throwing SilverError on a mismatch. Each
     * child is then reified against its declared type. A failure is rethrown as
     * ChildReifyTraceException naming the production, the child, the child count and its position.
     */
    public silver.compiler.extension.tuple.Pselector reify(final NAST origAST, final common.ConsCell namemap, final common.TypeRep givenType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      assert annoNames.length == annoASTs.length;
      final common.TypeRep resultType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!common.TypeRep.unify(givenType, resultType)) {
        throw new common.exceptions.SilverError("reify is constructing " + givenType.toString() + ", but found " + resultType.toString() +
           " production silver:compiler:extension:tuple:selector AST.");
      }
      if(childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:selector expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnoNames = new String[0];
      if(!Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:selector expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
      }
      Object childValues_tuple = null;
      try {
        childValues_tuple = common.Reflection.reify(namemap, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:selector", "tuple", 3, 0, e);
      }
      Object childValues__G_1 = null;
      try {
        childValues__G_1 = common.Reflection.reify(namemap, new common.BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:selector", "_G_1", 3, 1, e);
      }
      Object childValues_a = null;
      try {
        childValues_a = common.Reflection.reify(namemap, new common.BaseTypeRep("silver:compiler:extension:tuple:IntConst"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:selector", "a", 3, 2, e);
      }
      // The origin marks the node as produced by reification from origAST.
      final silver.compiler.extension.tuple.Pselector res = new silver.compiler.extension.tuple.Pselector(new PoriginOriginInfo(origAST, true, namemap, common.OriginsUtil.SET_FROM_REIFICATION_OIT), childValues_tuple, childValues__G_1, childValues_a);
      return res;
    }

    /**
     * Takes the three children from the array in constructor order and ignores anno_values. The
     * node is created without origin info and is not unique.
     */
    public final Pselector constructDirect(final Object[] children, final Object[] anno_values) {
      int count = 0;
      final Object c_tuple = children[count];
      ++count;
      final Object c__G_1 = children[count];
      ++count;
      final Object c_a = children[count];
      ++count;
      count = 0;
      return new silver.compiler.extension.tuple.Pselector(c_tuple, c__G_1, c_a);
    }

    public final String getName() {
      return "silver:compiler:extension:tuple:selector";
    }

    public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
      return silver.compiler.definition.core.NExpr.nonterminalton;
    }

    /**
     * The signature lists the children in the same order as childNames and childTypes.
     */
    public final java.lang.String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Dot_t silver:compiler:extension:tuple:IntConst)";
    }

    public final int getChildCount() {
    	return 3;
    }

    /**
     * Zero annotations, consistent with the empty expected-name list checked in reify.
     */
    public final int getAnnoCount() {
    	return 0;
    }

    public final String[] getOccursInh() {
      return silver.compiler.extension.tuple.Pselector.occurs_inh;
    }

    public final String[] getChildNames() {
      return silver.compiler.extension.tuple.Pselector.childNames;
    }

    public final String[] getChildTypes() {
      return silver.compiler.extension.tuple.Pselector.childTypes;
    }

    public final Lazy[][] getChildInheritedAttributes() {
      return silver.compiler.extension.tuple.Pselector.childInheritedAttributes;
    }

  }

  /**
   * Single shared instance returned by getProdleton on every node.
   */
  public static final common.RTTIManager.Prodleton<Pselector> prodleton = new Prodleton();

  public final common.RTTIManager.Prodleton<silver.compiler.extension.tuple.Pselector> getProdleton() {
    return prodleton;
  }

  /**
   * Factory used when the production is applied as a function value. It builds the node from a
   * children array in position order.
   */
  public static final common.NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NExpr> {
    /**
     * The origin is taken from the calling context. Annotations are ignored, and the node is never
     * unique.
     */
    public final NExpr invoke(final common.OriginContext oc, final Object[] children, final Object[] annotations) {
      return new Pselector(oc.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    /**
     * Curried function type Expr -> Dot_t -> IntConst -> Expr. It is built by applying a
     * three-argument function constructor to each parameter type in turn and then to the result
     * type.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Dot_t")), new common.BaseTypeRep("silver:compiler:extension:tuple:IntConst")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:tuple:selector";
    }
  }

}
