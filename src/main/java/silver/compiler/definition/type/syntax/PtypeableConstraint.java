/*
 * Models a constraint node with a keyword child `_G_1` and a type-expression child `t`, and
 * registers the equations that compute this node's attributes. Constructors store children as
 * given, possibly unevaluated; the typed getters demand them and write the result back into the
 * field. The static arrays are shared by every node of this production and are filled by
 * initProductionAttributeDefinitions with four equation slots: unparse text, a one-element
 * contexts list built from the typerep of `t`, two error pieces taken from `t`, and a defs piece
 * built from the local instDcl. Prodleton rebuilds a node from a reflected AST after checking its
 * type, child count and annotations. Factory builds a node from a positional children array.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PtcInstDef;
import silver.compiler.definition.type.PtypeableContext;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Only child `t` is decorable, so only index 1 gets inherited-attribute storage and an undecorated
 * form in evalUndecorate.
 */
public final class PtypeableConstraint extends NConstraint {
  /**
   * These indices select children in childASTs, childNames and childInheritedAttributes, so they
   * must stay in step with getNameOfChild and getChild.
   */
  public static final int i__G_1 = 0;
  public static final int i_t = 1;
  public static final String[] childNames = {"_G_1", "t"};
  /**
   * Entry 0 is null and entry 1 names TypeExpr, matching isChildDecorable, which is false for
   * index 0 and true for index 1.
   */
  public static final String[] childTypes = {
    null,
    "silver:compiler:definition:type:syntax:TypeExpr"};
  /**
   * Sizes every per-local array below; slot numbers such as the instDcl local come from Init
   * constants and must fall below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_typeableConstraint;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by Init attribute numbers for Constraint; each slot stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; row 0 is never assigned because `_G_1` is not decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Child `t` gets a row sized by the TypeExpr inherited-attribute count, so equations giving
    // `t` its inherited attributes can be stored by index.
    childInheritedAttributes[1] = new Lazy[NTypeExpr.num_inh_attrs];
  }
  /**
   * Both fields hold either the value passed in or the demanded value that a getter wrote back.
   */
  private Object child__G_1;
  private Object child_t;
  
  /**
   * The shorter constructors below default isUniqueInvocation to false and the origin to null.
   */
  public PtypeableConstraint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child__G_1 = c__G_1;
    this.child_t = c_t;
  }
  
  public PtypeableConstraint(final NOriginInfo origin, final Object c__G_1, final Object c_t) {
    this(origin, false, c__G_1, c_t);
  }
  
  public PtypeableConstraint(final boolean isUniqueInvocation, final Object c__G_1, final Object c_t) {
    this(null, isUniqueInvocation, c__G_1, c_t);
  }
  
  public PtypeableConstraint(final Object c__G_1, final Object c_t) {
    this(null, c__G_1, c_t);
  }
  
  public final TRuntimeTypeable_kwd getChild__G_1() {
    // The demanded value replaces the stored one, so later calls and getChildLazy see the demanded
    // value instead of demanding again.
    final TRuntimeTypeable_kwd result = (TRuntimeTypeable_kwd)Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }
  
  public final NTypeExpr getChild_t() {
    final NTypeExpr result = (NTypeExpr)Util.demand(child_t);
    child_t = result;
    return result;
  }
  
  @Override
  public final PtypeableConstraint updateAnnos(final Object[] annos) {
    // A null annos array returns this same node; otherwise the array must be empty, since the
    // production has no annotations, and a copy with the same origin and the stored children is
    // returned.
    assert !isUnique;
    if (null == annos) {
      return this;
    }
    assert annos.length == 0;
    return new PtypeableConstraint(origin, child__G_1, child_t);
  }
  
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "_G_1";
      case 1: return "t";
      default: return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(final int index) {
    // Mirrors childTypes: index 1 (`t`) is decorable; index 0 and any out-of-range index are not.
    switch (index) {
      case 0: return false;
      case 1: return true;
      default: return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
      // Unlike getChildLazy, this demands the child and caches it; indices other than 0 and 1
      // yield null.
      case 0: return getChild__G_1();
      case 1: return getChild_t();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the stored field as is, which may not have been demanded yet.
      case 0: return child__G_1;
      case 1: return child_t;
      default: return null;
    }
  }
  
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  public Node evalUndecorate(final DecoratedNode context) {
    // Keeps `_G_1` as stored and takes the undecorated form of child 1 from the context, so the
    // new node carries none of `t`'s decoration.
    return new PtypeableConstraint(origin, child__G_1, context.childUndecoratedLazy(1));
  }
  
  public boolean hasForward() {
    // Because this returns false, evalForward below is not expected to be reached; it throws if it
    // is.
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:typeableConstraint erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:typeableConstraint";
  }
  
  @Override
  public NConstraint duplicate(final Node redex, final ConsCell notes) {
    // With a redex the origin records both this node and the redex, otherwise only this node;
    // `_G_1` is passed on as stored while `t` is demanded and duplicated with the same notes.
    return new PtypeableConstraint(((redex != null ? ((NOriginInfo)new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)) : ((NOriginInfo)new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)))), isUnique, child__G_1, getChild_t().duplicate(null, notes));
  }
  
  @Override
  public NConstraint updateOriginInfo(final NOriginInfo oi) {
    // Swaps only the origin; children and the uniqueness flag are carried over unchanged and not
    // demanded.
    return new PtypeableConstraint(oi, isUnique, child__G_1, child_t);
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PtypeableConstraint> {
    /**
     * Checks run in order: result type, child count, annotation names, then each child is reified
     * against its expected type, so a bad shape is rejected before any child work.
     */
    public PtypeableConstraint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
      // A requested type that does not unify with Constraint fails here with both types in the
      // message.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typeableConstraint AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:typeableConstraint expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // Comparing against an empty array means any annotation name at all is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:typeableConstraint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c__G_1 = null;
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:RuntimeTypeable_kwd"), childASTs[i__G_1]);
      } catch (final SilverException e) {
        // The trace records the production, child name, child count 2 and index 0, so the failing
        // child can be located; the `t` case below uses index 1.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typeableConstraint", "_G_1", 2, 0, e);
      }
      Object c_t = null;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_t]);
      } catch (final SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typeableConstraint", "t", 2, 1, e);
      }
      // The origin marks the node as built from reification and keeps the source AST and rules.
      return new PtypeableConstraint(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_1, c_t);
    }
    
    /**
     * Reads children[0] then children[1]; annos are ignored and the node gets a null origin and is
     * not unique.
     */
    public PtypeableConstraint constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;
      counter = 0;
      return new PtypeableConstraint(c__G_1, c_t);
    }
    
    public String getName() {
      return "silver:compiler:definition:type:syntax:typeableConstraint";
    }
    
    public RTTIManager.Nonterminalton<NConstraint> getNonterminalton() {
      return NConstraint.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:Constraint ::= silver:compiler:definition:type:syntax:RuntimeTypeable_kwd silver:compiler:definition:type:syntax:TypeExpr)";
    }
    
    public int getChildCount() {
      return 2;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    public String[] getChildNames() {
      return childNames;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  public RTTIManager.Prodleton<PtypeableConstraint> getProdleton() {
    return prodleton;
  }
  
  public static final RTTIManager.Prodleton<PtypeableConstraint> prodleton = new PtypeableConstraint.Prodleton();
  
  public static final class Factory extends NodeFactory<NConstraint> {
    public final NConstraint invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by position, annotations are ignored, and the origin comes from the
      // calling context; the node is never unique.
      return new PtypeableConstraint(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    
    public final AppTypeRep getType() {
      // Curried type: a two-argument function applied to RuntimeTypeable_kwd, then TypeExpr,
      // yielding Constraint.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:syntax:RuntimeTypeable_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"));
    }
    
    public final String toString() {
      return "silver:compiler:definition:type:syntax:typeableConstraint";
    }
  }
  
  public static final NodeFactory<NConstraint> factory = new PtypeableConstraint.Factory();
  
  /**
   * Fills the shared static slots; until it runs, getSynthesized and getLocal return null for
   * these attributes.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Joins the literal "runtimeTypeable " with `t`'s unparse through the String semigroup;
          // for example, if `t` unparses to "a" the result is "runtimeTypeable a".
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new StringCatter("runtimeTypeable "), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null); }
      
      
      public final NLocation getSourceLocation() {
        // Fixed position of this equation in the grammar source, attached to the equation object
        // it belongs to.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(241), Integer.valueOf(2), Integer.valueOf(241), Integer.valueOf(48), Integer.valueOf(10246), Integer.valueOf(10292));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // A single-element list whose context wraps the typerep of `t`, passed lazily so it is
          // computed only when the context reads it.
          return new ConsCell(new PtypeableContext(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), ConsCell.nil); }
      
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(242), Integer.valueOf(2), Integer.valueOf(242), Integer.valueOf(46), Integer.valueOf(10295), Integer.valueOf(10339));
      }
    };
    // The errors collection is created only when the slot is empty, so later pieces are added to
    // the same collection instead of replacing it.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Contributes `t`'s type-variable errors to this node's errors.
          return context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr); }
      
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(244), Integer.valueOf(2), Integer.valueOf(244), Integer.valueOf(31), Integer.valueOf(10345), Integer.valueOf(10374));
      }
    });
    // The slot is already filled by the block above, so this only appends the second piece, `t`'s
    // kind errors.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr); }
      
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(245), Integer.valueOf(2), Integer.valueOf(245), Integer.valueOf(33), Integer.valueOf(10377), Integer.valueOf(10408));
      }
    });
    localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_247_21_instDcl__ON__silver_compiler_definition_type_syntax_typeableConstraint] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Copies the inherited constraint position, reads its typeableInstDcl factory and
          // invokes it on `t`'s typerep, so the declaration built depends on the position the
          // parent supplies.
          return ((NodeFactory)((NConstraintPosition)new common.OriginContext(context.getNode(), null).attrAccessCopy(((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint)))).synthesized(Init.silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition)).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null); }
      
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(247), Integer.valueOf(2), Integer.valueOf(247), Integer.valueOf(89), Integer.valueOf(10412), Integer.valueOf(10499));
      }
    };
    // Same create-if-empty pattern as errors: the defs collection is made once, then this
    // production adds its piece.
    if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint] == null)
      synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint);
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Wraps the instDcl local, read lazily as is, in a one-element definitions list.
          return new ConsCell(new PtcInstDef(false, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_247_21_instDcl__ON__silver_compiler_definition_type_syntax_typeableConstraint)), ConsCell.nil); }
      
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(248), Integer.valueOf(2), Integer.valueOf(248), Integer.valueOf(35), Integer.valueOf(10502), Integer.valueOf(10535));
      }
    });
  }
  
}
