/*
 * Defines the tree node for a Silver `instance` declaration and the attribute equations that check
 * it and publish it. The node has eight children: the keyword token, a constraint list, the arrow
 * token, the class name, the instance type, the two brace tokens and the instance body. Each child
 * is stored as a lazily demanded object. Static tables indexed by attribute number hold one Lazy
 * equation per attribute and are shared by every PinstanceDcl; initProductionAttributeDefinitions
 * fills them, and a DecoratedNode evaluates them on demand. The equations resolve the class name
 * once, then feed the result into the environment chain cl, id/ty, body, the defs list, the error
 * checks and the body's expected members. Factory and Prodleton build nodes from a child array or
 * by reifying an AST.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PcurrentInstDef;
import silver.compiler.definition.env.PgetInstanceDcl;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.env.PinstDef;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.flow.driver.PconstructAnonymousGraph;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PprettyType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.syntax.NConstraintList;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PinstancePos;
import silver.compiler.driver.util.PisExportedBy;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.langutil.PwrnFromOrigin;

/**
 * Production node for the AGDcl nonterminal. Per-node state is only the eight child slots plus the
 * origin and uniqueness flag handled by NAGDcl; all attribute behaviour lives in the static tables
 * below.
 */
public final class PinstanceDcl extends NAGDcl  {
  /**
   * Child positions, in the order the constructors take them and the order getChild, getChildLazy
   * and isChildDecorable switch on; childNames and childTypes use the same indices.
   */
  public static final int i__G_7 = 0;
  public static final int i_cl = 1;
  public static final int i__G_5 = 2;
  public static final int i_id = 3;
  public static final int i_ty = 4;
  public static final int i__G_2 = 5;
  public static final int i_body = 6;
  public static final int i__G_0 = 7;
  /**
   * The names used here (including the `_G_n` token slots) are the ones reported in reify failures
   * and exposed through the Prodleton.
   */
  public static final String[] childNames = new String[]{"_G_7","cl","_G_5","id","ty","_G_2","body","_G_0"};
  /**
   * A null entry marks a token child (positions 0, 2, 5 and 7); these are exactly the positions
   * isChildDecorable answers false for, and they get no inherited-attribute row.
   */
  public static final String[] childTypes = new String[]{null,"silver:compiler:definition:type:syntax:ConstraintList",null,"silver:compiler:definition:core:QNameType","silver:compiler:definition:type:syntax:TypeExpr",null,"silver:compiler:definition:core:InstanceBody",null};
 /**
  * Local attribute count comes from the grammar-wide Init numbering, so every local table below is
  * sized to it; getNameOfLocalAttr reads occurs_local by the same index.
  */
 public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_instanceDcl; public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One Lazy per synthesized attribute of AGDcl, and one row per child for the inherited equations
   * this production supplies to that child; the eight rows match getNumberOfChildren.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs]; public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
 /**
  * Per-local flags and equations, indexed by the Init local numbers; getLocal, isLocalDecorable,
  * getLocalDecSite and getLocalIsForward are plain array reads of these.
  */
 public static final boolean[] localDecorable = new boolean[num_local_attrs]; public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * localInheritedAttributes holds, per local, the inherited equations given when that local is
   * decorated; the dcl and superContexts rows are written in initProductionAttributeDefinitions.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs]; public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
 /**
  * Returned by getForwardInheritedAttributes even though hasForward is false for this production.
  */
 public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs]; public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child has -1 in childInhContextTypeVars, one entry per child position.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1,-1,-1}; public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
// Only the four decorable children get a row, each sized to that nonterminal's inherited-attribute
// count. This static block runs at class initialization, before any static method such as
// initProductionAttributeDefinitions can write into these rows; rows 0, 2, 5 and 7 stay null.
childInheritedAttributes[1] = new Lazy[NConstraintList.num_inh_attrs];
childInheritedAttributes[3] = new Lazy[NQNameType.num_inh_attrs];
childInheritedAttributes[4] = new Lazy[NTypeExpr.num_inh_attrs];
childInheritedAttributes[6] = new Lazy[NInstanceBody.num_inh_attrs];
}
  /**
   * Holds either the keyword token or a not-yet-demanded value; the getter below replaces it with
   * the demanded result.
   */
  private Object child_instanceKwd;
  /**
   * Demands the stored value and writes it back, so later calls hand Util.demand an
   * already-evaluated object. The other seven getters follow the same pattern for their own slot.
   */
  public final TInstance_kwd getChild__G_7() {
    TInstance_kwd tmp = (TInstance_kwd)Util.demand(child_instanceKwd);
    child_instanceKwd = tmp;
    return tmp;
  }
  /**
   * Constraint list child; decorable, and its env and constraintPos equations are defined below.
   */
  private Object child_cl;
  public final NConstraintList getChild_cl() {
    NConstraintList tmp = (NConstraintList)Util.demand(child_cl);
    child_cl = tmp;
    return tmp;
  }
  private Object child_arrow;
  public final TCtxArrow_t getChild__G_5() {
    TCtxArrow_t tmp = (TCtxArrow_t)Util.demand(child_arrow);
    child_arrow = tmp;
    return tmp;
  }
  /**
   * Class name child; its lookupType result is read by many equations (fName, dcl, errors,
   * className, expectedClassMembers).
   */
  private Object child_id;
  public final NQNameType getChild_id() {
    NQNameType tmp = (NQNameType)Util.demand(child_id);
    child_id = tmp;
    return tmp;
  }
  /**
   * Instance type child; its typerep feeds dcl's givenInstanceType, the overlap and orphan checks
   * and the body's instanceType.
   */
  private Object child_ty;
  public final NTypeExpr getChild_ty() {
    NTypeExpr tmp = (NTypeExpr)Util.demand(child_ty);
    child_ty = tmp;
    return tmp;
  }
  private Object child_lcurly;
  public final TLCurly_t getChild__G_2() {
    TLCurly_t tmp = (TLCurly_t)Util.demand(child_lcurly);
    child_lcurly = tmp;
    return tmp;
  }
  /**
   * Instance body; receives env, className, instanceType, expectedClassMembers and frameContexts
   * from this production.
   */
  private Object child_body;
  public final NInstanceBody getChild_body() {
    NInstanceBody tmp = (NInstanceBody)Util.demand(child_body);
    child_body = tmp;
    return tmp;
  }
  private Object child_rcurly;
  public final TRCurly_t getChild__G_0() {
    TRCurly_t tmp = (TRCurly_t)Util.demand(child_rcurly);
    child_rcurly = tmp;
    return tmp;
  }
  /**
   * Primary constructor; the other three delegate here. Children may be passed as thunks or values
   * and are only demanded by the typed getters.
   */
  public PinstanceDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_instanceKwd, final Object c_cl, final Object c_arrow, final Object c_id, final Object c_ty, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
    super(origin, isUniqueInvocation);
    this.child_instanceKwd = c_instanceKwd;
    this.child_cl = c_cl;
    this.child_arrow = c_arrow;
    this.child_id = c_id;
    this.child_ty = c_ty;
    this.child_lcurly = c_lcurly;
    this.child_body = c_body;
    this.child_rcurly = c_rcurly;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PinstanceDcl(final NOriginInfo origin, final Object c_instanceKwd, final Object c_cl, final Object c_arrow, final Object c_id, final Object c_ty, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
    this(origin, false, c_instanceKwd, c_cl, c_arrow, c_id, c_ty, c_lcurly, c_body, c_rcurly);
  }
  /**
   * Passes a null origin, which duplicate and updateOriginInfo never do since they always supply
   * one.
   */
  public PinstanceDcl(final boolean isUniqueInvocation, final Object c_instanceKwd, final Object c_cl, final Object c_arrow, final Object c_id, final Object c_ty, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
    this(null, isUniqueInvocation, c_instanceKwd, c_cl, c_arrow, c_id, c_ty, c_lcurly, c_body, c_rcurly);
  }
  /**
   * Null origin and non-unique; constructDirect uses this form.
   */
  public PinstanceDcl(final Object c_instanceKwd, final Object c_cl, final Object c_arrow, final Object c_id, final Object c_ty, final Object c_lcurly, final Object c_body, final Object c_rcurly) {
    this(null, c_instanceKwd, c_cl, c_arrow, c_id, c_ty, c_lcurly, c_body, c_rcurly);
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return false;
    case 1:
      return true;
    case 2:
      return false;
    case 3:
      return true;
    case 4:
      return true;
    case 5:
      return false;
    case 6:
      return true;
    case 7:
      return false;
    default:
      return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild__G_7();
    case 1:
      return getChild_cl();
    case 2:
      return getChild__G_5();
    case 3:
      return getChild_id();
    case 4:
      return getChild_ty();
    case 5:
      return getChild__G_2();
    case 6:
      return getChild_body();
    case 7:
      return getChild__G_0();
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_instanceKwd;
    case 1:
      return child_cl;
    case 2:
      return child_arrow;
    case 3:
      return child_id;
    case 4:
      return child_ty;
    case 5:
      return child_lcurly;
    case 6:
      return child_body;
    case 7:
      return child_rcurly;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site here: every index, valid or not, returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 8;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PinstanceDcl(origin, child_instanceKwd, context.childUndecoratedLazy(1), child_arrow, context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), child_lcurly, context.childUndecoratedLazy(6), child_rcurly);
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:instanceDcl erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  @Override
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  @Override
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  @Override
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:instanceDcl";
  }
  @Override
  public NAGDcl duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Calling getChild_cl() and the other typed getters here demands those children, so
    // duplicating a node evaluates all four nonterminal children.
    return new PinstanceDcl(oi, this.isUnique, this.child_instanceKwd, this.getChild_cl().duplicate(null, notes), this.child_arrow, this.getChild_id().duplicate(null, notes), this.getChild_ty().duplicate(null, notes), this.child_lcurly, this.getChild_body().duplicate(null, notes), this.child_rcurly);
  }
  @Override
  public NAGDcl updateOriginInfo(final NOriginInfo oi) {
    return new PinstanceDcl(oi, this.isUnique,this.child_instanceKwd,this.child_cl,this.child_arrow,this.child_id,this.child_ty,this.child_lcurly,this.child_body,this.child_rcurly);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Installs every equation of this production into the static tables. The errors and defs
   * collections are created on first use and then extended, so the order of the addPiece calls
   * sets the order of the collected error pieces.
   */
  static void initProductionAttributeDefinitions() {
    //top.unparse attribute (synthesized)
    //from context: AGDcl
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("instance "), new StringCatter((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList), new StringCatter(new StringCatter(" => "), new StringCatter((StringCatter)context.childDecorated(3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new StringCatter(new StringCatter(" "), new StringCatter((StringCatter)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(new StringCatter("\n{\n"), new StringCatter((StringCatter)context.childDecorated(6).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody), new StringCatter("\n}")))))))));
      }
      // Returns a fixed location object for this equation, used when evaluation of it has to be
      // reported; every equation below has its own.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(8), Integer.valueOf(16), Integer.valueOf(8), Integer.valueOf(95), Integer.valueOf(300), Integer.valueOf(379));
      }
    };
  //top.fName attribute (local)
    localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(10), Integer.valueOf(31), Integer.valueOf(10), Integer.valueOf(53), Integer.valueOf(414), Integer.valueOf(436));
      }
    };
  //top.boundVars attribute (local)
    localAttributes[Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(11), Integer.valueOf(34), Integer.valueOf(11), Integer.valueOf(50), Integer.valueOf(472), Integer.valueOf(488));
      }
    };
  //top.dcl attribute (local)
    localAttributes[Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(12), Integer.valueOf(32), Integer.valueOf(12), Integer.valueOf(49), Integer.valueOf(522), Integer.valueOf(539));
      }
    };
  //top.dcl attribute (inherited)
    localInheritedAttributes[Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl][silver.compiler.definition.env.Init.silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(13), Integer.valueOf(26), Integer.valueOf(13), Integer.valueOf(36), Integer.valueOf(567), Integer.valueOf(577));
      }
    };
  //top.superContexts attribute (local)
    localAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          // The constraint-list fold is decorated with no inherited attributes only to read
          // isTypeError; if that is true or the name is unresolved, the superclass obligations are
          // dropped instead of being built from a broken declaration.
          return ((Boolean)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((Boolean)((Decorable)((NodeFactory)Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList)}, null)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts)).booleanValue()? context.localDecorated(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo) : (ConsCell)ConsCell.nil;
        }})}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(16), Integer.valueOf(4), Integer.valueOf(16), Integer.valueOf(113), Integer.valueOf(625), Integer.valueOf(734));
      }
    };
  //top.superContexts attribute (inherited)
    localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
      // The super-context fold is checked in the body's environment, the one built below with the
      // constraint definitions and the current-instance definition in scope.
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(6).inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(17), Integer.valueOf(22), Integer.valueOf(17), Integer.valueOf(30), Integer.valueOf(758), Integer.valueOf(766));
      }
    };
    localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
      // config, grammarName and compiledGrammars are passed through unchanged from this AGDcl's
      // own inherited values.
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(18), Integer.valueOf(25), Integer.valueOf(18), Integer.valueOf(35), Integer.valueOf(793), Integer.valueOf(803));
      }
    };
    localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(19), Integer.valueOf(30), Integer.valueOf(19), Integer.valueOf(45), Integer.valueOf(835), Integer.valueOf(850));
      }
    };
    localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][silver.compiler.definition.env.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(20), Integer.valueOf(35), Integer.valueOf(20), Integer.valueOf(55), Integer.valueOf(887), Integer.valueOf(907));
      }
    };
  //top.myFlow attribute (local)
    localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_23_8_myFlow__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
      // Demands the first root spec found by searching the compiled grammars for the current
      // grammar, then reads that spec's grammar-wide flow types.
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
        }})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(23), Integer.valueOf(38), Integer.valueOf(23), Integer.valueOf(113), Integer.valueOf(966), Integer.valueOf(1041));
      }
    };
  //top.myProds attribute (local)
    localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_24_8_myProds__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
      // Same search as myFlow, each with its own call, but reads the production flow graphs
      // instead.
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
        }})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(24), Integer.valueOf(46), Integer.valueOf(24), Integer.valueOf(125), Integer.valueOf(1089), Integer.valueOf(1168));
      }
    };
  //top.myFlowGraph attribute (local)
    localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_26_8_myFlowGraph__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
      // Builds a flow graph for the instance body from its flow definitions, the environment and
      // the two tables just above; used by the frame given to superContexts.
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PconstructAnonymousGraph.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_InstanceBody), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_24_8_myProds__ON__silver_compiler_definition_core_instanceDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_23_8_myFlow__ON__silver_compiler_definition_core_instanceDcl));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(26), Integer.valueOf(41), Integer.valueOf(26), Integer.valueOf(105), Integer.valueOf(1212), Integer.valueOf(1276));
      }
    };
  //superContexts.frame attribute (inherited)
    localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
      // The frame lets the super-context check run as a global expression context: it carries the
      // class full name, the body's frame contexts folded into one value, the instance type, the
      // anonymous flow graph and the grammar name. The fold is wrapped in a Thunk, so it is
      // evaluated only when the frame's consumer demands it.
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PglobalExprContext(false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
            return context.childDecorated(6).inherited(Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBody);
          }})}, null);
        }}), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_26_8_myFlowGraph__ON__silver_compiler_definition_core_instanceDcl), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(27), Integer.valueOf(24), Integer.valueOf(27), Integer.valueOf(138), Integer.valueOf(1302), Integer.valueOf(1416));
      }
    };
  //top.defs attribute
  //from context: AGDcl
    if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          // The instance definition records grammar, name location, class full name, bound type
          // variables, the constraint list's contexts, the instance type and the body's defined
          // members; every argument is lazy, so building the list cell does not evaluate them.
          return PinstDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceDcl), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(6, Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody));
        }}), (ConsCell)ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(29), Integer.valueOf(14), Integer.valueOf(29), Integer.valueOf(116), Integer.valueOf(1433), Integer.valueOf(1535));
      }
    });
  //top.errors attribute
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(31), Integer.valueOf(16), Integer.valueOf(31), Integer.valueOf(36), Integer.valueOf(1554), Integer.valueOf(1574));
      }
    });
  //top.errors attribute
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (((Boolean)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((Boolean)context.localDecorated(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue())? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(3), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType), new StringCatter(" is not a type class.")}, null);
          }}));
        }}), (ConsCell)ConsCell.nil) : (ConsCell)ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(33), Integer.valueOf(4), Integer.valueOf(34), Integer.valueOf(64), Integer.valueOf(1596), Integer.valueOf(1707));
      }
    });
  //top.errors attribute
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The isError test comes first, so for an error type the instance lookup is not evaluated
        // at all.
        return !((Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type)).booleanValue() && ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return PgetInstanceDcl.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
        }})}, null)).intValue() > 1? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(3), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Overlapping instances exist for "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" "), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
              }})}, null);
            }})}, null);
          }}));
        }}), (ConsCell)ConsCell.nil) : (ConsCell)ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(36), Integer.valueOf(4), Integer.valueOf(38), Integer.valueOf(11), Integer.valueOf(1729), Integer.valueOf(1921));
      }
    });
  //top.errors attribute
  //orphaned instance warnings; a skolem instance type is checked as a default instance
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds a pattern match over the instance type's typerep. The match subject is computed
        // once in matchExpr; matchFail is the non-skolem branch, and the PatternLazy below decides
        // which branch runs.
        return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
          final Thunk<NType> matchExpr = new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
            return (NType)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
          }});
          return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
            // Non-skolem case: warns when the class was found and the current grammar is not
            // exported by any grammar in the list of the class's source grammar followed by the
            // source grammars of every type declaration found for the type's name.
            final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
              return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                  return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:InstanceDcl.sv:40:4\n")));
                }});
                return ((Boolean)new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                  final Thunk<NType> matchType = new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
                    return (NType)matchExpr.eval();
                  }});
                  // isExportedBy receives the current grammarName, that grammar list and
                  // compiledGrammars; the warning is issued only when it returns false, so
                  // defining the instance in a grammar exported by either the class's or the
                  // type's grammar avoids it.
                  return (Boolean)(((Boolean)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((Boolean)PisExportedBy.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                    return ((AsourceGrammar)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl)))).getAnno_silver_compiler_definition_env_sourceGrammar();
                  }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                    // Maps each TypeDclInfo from getTypeDcl to its sourceGrammar; if getTypeDcl
                    // finds no declaration, the list holds only the class's grammar.
                    return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<StringCatter>() { public final StringCatter invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                      return ((AsourceGrammar)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_compiler_definition_env_sourceGrammar();
                    } public final TypeRep getType() {
                      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")), new BaseTypeRep("String"));
                    } public final String toString() {
                      return "lambda at silver:compiler:definition:core:InstanceDcl.sv:48:35";
                    }}, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                      return PgetTypeDcl.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                        // The type's name is read by decorating the typerep with no inherited
                        // attributes; getTypeDcl then looks that name up in this AGDcl's env.
                        return ((Decorable)matchType.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                      }}), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
                    }})}, null);
                  }})), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl))).booleanValue());
                }}).eval()).booleanValue()? (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                  // The warning text is `Orphaned instance declaration for ` plus the class full
                  // name, a space and the pretty-printed instance type, attached via this node's
                  // context.
                  final Thunk<NType> orphanType = new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
                    return (NType)matchExpr.eval();
                  }});
                  return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                    return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                      return new StringCatter(new StringCatter("Orphaned instance declaration for "), new StringCatter((StringCatter)context.localAsIs(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), new StringCatter(new StringCatter(" "), PprettyType.invoke(new OriginContext(context.getNode(), null), orphanType))));
                    }}));
                  }}), (ConsCell)ConsCell.nil);
                }}).eval() : (ConsCell)ConsCell.nil;
              }}).eval();
            }});
            // Tries the skolem pattern on the decorated typerep; a non-matching node that forwards
            // is replaced by its forward and tried again, and a non-forwarding one falls to
            // matchFail.
            return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
              while(true) {
                final DecoratedNode scrutinee = scrutineeIter;
                final Node scrutineeNode = scrutinee.getNode();
                // A skolem type is treated as a default instance, which has no type declaration to
                // consult.
                if(scrutineeNode instanceof PskolemType) {
                  new Thunk(new Thunk.Evaluable<NTyVar>() { public final NTyVar eval() {
                    return (NTyVar)scrutinee.childAsIs(0);
                  }});
                  return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                    final Thunk<ConsCell> defaultMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                      return (ConsCell)matchFail.eval();
                    }});
                    // Skolem case: the export check uses only the class's source grammar, and the
                    // warning reads `Orphaned default instance declaration for ` plus the class
                    // full name. When the condition is false it falls back to defaultMatchFail,
                    // which evaluates matchFail.
                    return (((Boolean)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((Boolean)PisExportedBy.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                      return ((AsourceGrammar)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl)))).getAnno_silver_compiler_definition_env_sourceGrammar();
                    }}), ConsCell.nil), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl))).booleanValue())? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                      return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Orphaned default instance declaration for "), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl)}, null);
                      }}));
                    }}), (ConsCell)ConsCell.nil) : (ConsCell)defaultMatchFail.eval();
                  }}).eval();
                }
                if(!scrutineeIter.getNode().hasForward()) {
                  return (ConsCell)matchFail.eval();
                }
                // Following forwards lets a type that forwards to a skolem still take the
                // default-instance branch.
                scrutineeIter = scrutineeIter.forward();
              }
            }}.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
          }}).eval();
        }}).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(40), Integer.valueOf(4), Integer.valueOf(52), Integer.valueOf(7), Integer.valueOf(1943), Integer.valueOf(2650));
      }
    });
  //cl.constraintPos attribute
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PinstancePos(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PinstContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceDcl), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(54), Integer.valueOf(21), Integer.valueOf(54), Integer.valueOf(106), Integer.valueOf(2676), Integer.valueOf(2761));
      }
    };
  //top.headPreDefs attribute
    ((CollectionAttribute)localAttributes[Init.silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_instanceDcl]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (ConsCell)ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(57), Integer.valueOf(17), Integer.valueOf(57), Integer.valueOf(19), Integer.valueOf(2834), Integer.valueOf(2836));
      }
    });
  //top.headDefs attribute
    ((CollectionAttribute)localAttributes[Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_instanceDcl]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(60), Integer.valueOf(14), Integer.valueOf(60), Integer.valueOf(21), Integer.valueOf(2903), Integer.valueOf(2910));
      }
    });
  //top.headDefs attribute
    ((CollectionAttribute)localAttributes[Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_instanceDcl]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return PcurrentInstDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
        }}), (ConsCell)ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(61), Integer.valueOf(14), Integer.valueOf(61), Integer.valueOf(78), Integer.valueOf(2926), Integer.valueOf(2990));
      }
    });
  //cl.env attribute
    childInheritedAttributes[1][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PnewScopeEnv(false, context.localAsIsLazy(Init.silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_instanceDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(63), Integer.valueOf(11), Integer.valueOf(63), Integer.valueOf(44), Integer.valueOf(3006), Integer.valueOf(3039));
      }
    };
  //id.env attribute
    childInheritedAttributes[3][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(64), Integer.valueOf(11), Integer.valueOf(64), Integer.valueOf(17), Integer.valueOf(3052), Integer.valueOf(3058));
      }
    };
  //ty.env attribute
    childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(65), Integer.valueOf(11), Integer.valueOf(65), Integer.valueOf(17), Integer.valueOf(3071), Integer.valueOf(3077));
      }
    };
  //body.env attribute
    childInheritedAttributes[6][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PoccursEnv(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList), new PnewScopeEnv(false, context.localAsIsLazy(Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_instanceDcl), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return context.childDecorated(1).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
        }})));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(67), Integer.valueOf(13), Integer.valueOf(67), Integer.valueOf(68), Integer.valueOf(3095), Integer.valueOf(3150));
      }
    };
  //body.className attribute
    childInheritedAttributes[6][Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(68), Integer.valueOf(19), Integer.valueOf(68), Integer.valueOf(41), Integer.valueOf(3171), Integer.valueOf(3193));
      }
    };
  //body.instanceType attribute
    childInheritedAttributes[6][Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(69), Integer.valueOf(22), Integer.valueOf(69), Integer.valueOf(32), Integer.valueOf(3217), Integer.valueOf(3227));
      }
    };
  //body.expectedClassMembers attribute
    childInheritedAttributes[6][Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Boolean)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(3).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue()? context.localDecorated(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo) : (ConsCell)ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(70), Integer.valueOf(30), Integer.valueOf(70), Integer.valueOf(82), Integer.valueOf(3260), Integer.valueOf(3312));
      }
    };
  //body.frameContexts attribute
    childInheritedAttributes[6][Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // List append goes through the Semigroup instance built from Alt_List.
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return context.localDecorated(Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts);
        }}), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList)}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(71), Integer.valueOf(23), Integer.valueOf(71), Integer.valueOf(60), Integer.valueOf(3337), Integer.valueOf(3374));
      }
    };
  }
 /**
  * Builds the node from an eight-element child array in child order; the new origin comes from the
  * calling origin context, and the node is non-unique.
  */
 public static final class Factory extends NodeFactory<NAGDcl> {
  public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
   return new PinstanceDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
  }
  /**
   * Curried type: eight argument types applied in child order to an eight-argument function type,
   * yielding AGDcl.
   */
  public final AppTypeRep getType() {
   return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Instance_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t")), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:InstanceBody")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
  }
  public final String toString() {
    return "silver:compiler:definition:core:instanceDcl";
  }
}
/**
 * Reflection entry point for this production; reify and constructDirect both produce PinstanceDcl
 * nodes, and the remaining methods expose the static tables and constants.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PinstanceDcl> {
  public String getName() {
    return "silver:compiler:definition:core:instanceDcl";
  }
  /**
   * Validates before reifying any child: the requested result type must unify with AGDcl, there
   * must be exactly eight child ASTs, and there must be no annotations. With seven children, it
   * throws `... expected 8 child(ren), but got 7.`
   */
  public PinstanceDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    final Object c_instanceKwd;
    final Object c_cl;
    final Object c_arrow;
    final Object c_id;
    final Object c_ty;
    final Object c_lcurly;
    final Object c_body;
    final Object c_rcurly;
    // Only checked when Java assertions are enabled; the annotation-name comparison below runs
    // regardless.
    assert (annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
    if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:instanceDcl AST.");
    if (childASTs.length != 8)
      throw new SilverError("Production silver:compiler:definition:core:instanceDcl expected 8 child(ren), but got " + childASTs.length + ".");
    // Expecting an empty array means any annotation name, even one, makes Arrays.equals false and
    // reify throws.
    final String[] expectedAnnotationNames = new String[]{};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production silver:compiler:definition:core:instanceDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
   // Each child is reified against its expected type in order; a failure is rethrown with the
   // production name, child name, child count and index, so the first bad child stops the rest
   // from being reified.
   try {
    c_instanceKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Instance_kwd"), childASTs[0]);
   } catch (SilverException __e) {
    throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "_G_7", 8, 0, __e);
   }
   try {
    c_cl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), childASTs[1]);
   } catch (SilverException __e) {
    throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "cl", 8, 1, __e);
   }
   try {
    c_arrow = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t"), childASTs[2]);
   } catch (SilverException __e) {
    throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "_G_5", 8, 2, __e);
   }
   try {
    c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[3]);
   } catch (SilverException __e) {
    throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "id", 8, 3, __e);
   }
   try {
    c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
   } catch (SilverException __e) {
    throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "ty", 8, 4, __e);
   }
   try {
    c_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[5]);
   } catch (SilverException __e) {
    throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "_G_2", 8, 5, __e);
   }
   try {
    c_body = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:InstanceBody"), childASTs[6]);
   } catch (SilverException __e) {
    throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "body", 8, 6, __e);
   }
   try {
    c_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[7]);
   } catch (SilverException __e) {
    throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "_G_0", 8, 7, __e);
   }
    // The reified node's origin points at the source AST and the rules, marked as set by
    // reification.
    return new PinstanceDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_instanceKwd, c_cl, c_arrow, c_id, c_ty, c_lcurly, c_body, c_rcurly);
  }
  public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
    return NAGDcl.nonterminalton;
  }
  /**
   * Readable signature of the production in Silver syntax, listing the eight children with their
   * types.
   */
  public String getTypeUnparse() {
    return "top::AGDcl ::= 'instance' cl::ConstraintList '=>' id::QNameType ty::TypeExpr '{' body::InstanceBody '}' ";
  }
  public int getChildCount() {
    return 8;
  }
  public int getAnnoCount() {
    return 0;
  }
  /**
   * occurs_inh is not declared in this class, so the name resolves through the superclass.
   */
  public String[] getOccursInh() {
    return PinstanceDcl.occurs_inh;
  }
  public String[] getChildNames() {
    return PinstanceDcl.childNames;
  }
  public String[] getChildTypes() {
    return PinstanceDcl.childTypes;
  }
  /**
   * Reads the eight children in order from the array by a running index; the node gets no origin
   * and is non-unique.
   */
  public PinstanceDcl constructDirect(final Object[] children, final Object[] annos) {
   int counter = 0;
   Object c_instanceKwd = children[counter];
   counter++;
   Object c_cl = children[counter];
   counter++;
   Object c_arrow = children[counter];
   counter++;
   Object c_id = children[counter];
   counter++;
   Object c_ty = children[counter];
   counter++;
   Object c_lcurly = children[counter];
   counter++;
   Object c_body = children[counter];
   counter++;
   Object c_rcurly = children[counter];
   counter++;
   counter = 0;
   return new PinstanceDcl(c_instanceKwd, c_cl, c_arrow, c_id, c_ty, c_lcurly, c_body, c_rcurly);
  }
  /**
   * Returns the shared static table itself, not a copy, so a change through it changes every
   * node's equations.
   */
  public Lazy[][] getChildInheritedAttributes() {
    return PinstanceDcl.childInheritedAttributes;
  }
 }
 /**
  * Single shared Prodleton, returned by getProdleton on every node.
  */
 public static final RTTIManager.Prodleton<PinstanceDcl> prodleton = new Prodleton();
 @Override
 public RTTIManager.Prodleton<PinstanceDcl> getProdleton() {
  return prodleton;
 }
 /**
  * Single shared Factory for building this production from a child array.
  */
 public static final NodeFactory<NAGDcl> factory = new Factory();
}
