/*
 * Represents a declared child value in the environment: a name, a type and a shared flag,
 * answering fullName, typeScheme and isShared through static attribute tables. Each instance
 * stores its three children as possibly unevaluated objects, and the typed getters force and cache
 * them. The class-wide tables are indexed by Init attribute numbers, and
 * initProductionAttributeDefinitions must fill them before getSynthesized returns anything
 * non-null. Prodleton rebuilds a node from an AST after checking its shape, or from plain arrays.
 * Factory builds a node from positional child and annotation arrays.
 */
package silver.compiler.definition.env;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PchildDcl extends NValueDclInfo {
  /**
   * Child positions used by every switch, child array and reify lookup below; they must stay in
   * step with the order in childNames.
   */
  public static final int i_fn = 0;
  public static final int i_ty = 1;
  public static final int i_isShared = 2;
  public static final String[] childNames = new String[] {"fn", "ty", "isShared"};
  /**
   * Only ty names a nonterminal type; the String and Boolean children get null, which matches
   * isChildDecorable reporting only ty as decorable.
   */
  public static final String[] childTypes = new String[] {null, "silver:compiler:definition:type:Type", null};
  /**
   * Every local-attribute table below is sized by this Init count, so getLocal and
   * getNameOfLocalAttr accept indexes from zero up to one less than it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_childDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child, but the static block allocates only the ty row; rows for fn and isShared
   * stay null, and getChildInheritedAttributes returns null for those keys.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The ty row is sized to NType's inherited-attribute count because only that child is
    // decorated.
    childInheritedAttributes[i_ty] = new common.Lazy[NType.num_inh_attrs];
  }

  /**
   * Each child field starts as whatever the constructor received, possibly a thunk, and is
   * overwritten with the forced value the first time its getter runs.
   */
  private Object child_fn;
  private Object child_ty;
  private Object child_isShared;

  /**
   * The uniqueness flag and both annotations go to the superclass, which holds them as isUnique
   * and the anno fields that updateAnnos and evalUndecorate read.
   */
  public PchildDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_fn, final Object child_ty, final Object child_isShared, final Object sourceGrammar, final Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);
    this.child_fn = child_fn;
    this.child_ty = child_ty;
    this.child_isShared = child_isShared;
  }

  /**
   * The remaining constructors chain here, defaulting isUniqueInvocation to false and origin to
   * null where those arguments are omitted.
   */
  public PchildDcl(final NOriginInfo origin, final Object child_fn, final Object child_ty, final Object child_isShared, final Object sourceGrammar, final Object sourceLocation) {
    this(origin, false, child_fn, child_ty, child_isShared, sourceGrammar, sourceLocation);
  }

  public PchildDcl(final boolean isUniqueInvocation, final Object child_fn, final Object child_ty, final Object child_isShared, final Object sourceGrammar, final Object sourceLocation) {
    this(null, isUniqueInvocation, child_fn, child_ty, child_isShared, sourceGrammar, sourceLocation);
  }
  public PchildDcl(final Object child_fn, final Object child_ty, final Object child_isShared, final Object sourceGrammar, final Object sourceLocation) {
    this(null, child_fn, child_ty, child_isShared, sourceGrammar, sourceLocation);
  }

  // Child access
  public final common.StringCatter getChild_fn() {
    // Writing the demanded value back means later calls, and getChildLazy, see the evaluated
    // String instead of evaluating the child again.
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_fn);
    child_fn = result;
    return result;
  }

  public final NType getChild_ty() {
    final NType result = (NType) common.Util.demand(child_ty);
    child_ty = result;
    return result;
  }

  public final Boolean getChild_isShared() {
    final Boolean result = (Boolean) common.Util.demand(child_isShared);
    child_isShared = result;
    return result;
  }

  @Override
  public final PchildDcl updateAnnos(final Object[] newAnnos) {
    // Returns this unchanged when newAnnos is null; otherwise each non-null slot replaces its
    // annotation (index 0 sourceGrammar, index 1 sourceLocation), so {null, loc} keeps the grammar
    // and swaps only the location. Children are passed on as currently stored, possibly still
    // lazy.
    assert !isUnique;
    if (newAnnos == null) return this;
    assert newAnnos.length == 2;
    return new PchildDcl(this.child_fn, this.child_ty, this.child_isShared, (newAnnos[0] != null ? newAnnos[0] : this.anno_silver_compiler_definition_env_sourceGrammar), (newAnnos[1] != null ? newAnnos[1] : this.anno_silver_compiler_definition_env_sourceLocation));
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "fn";
    case 1:
      return "ty";
    case 2:
      return "isShared";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only the Type child can be decorated; the name, the flag and any out-of-range index report
    // false.
    switch (index) {
    case 0:
      return false;
    case 1:
      return true;
    case 2:
      return false;
    default:
      return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Unlike getChildLazy, this forces the child and caches the result in its field; out-of-range
    // indexes give null.
    switch (index) {
    case 0:
      return getChild_fn();
    case 1:
      return getChild_ty();
    case 2:
      return getChild_isShared();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_fn;
    case 1:
      return child_ty;
    case 2:
      return child_isShared;
    default:
      return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  // Remote access
  @Override
  public common.Lazy getSynthesized(final int index) {
    // The table is shared by all instances; a slot stays null until
    // initProductionAttributeDefinitions assigns it.
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The copy takes ty from the context's undecorated child and reuses the stored fn, isShared
    // and both annotations unchanged.
    return new PchildDcl(child_fn, context.childUndecoratedLazy(i_ty), child_isShared, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // hasForward reports false, so reaching this method is treated as an internal error.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:childDcl erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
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
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  @Override
  public common.Lazy getLocalDecSite(final int index) {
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
    return "silver:compiler:definition:env:childDcl";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }

  // Init
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childAsIs(i_fn);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 77, 2, 77, 20, 2768, 2786);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Takes the decorated ty child lazily, turns it back into an undecorated node, and wraps
        // it in a non-unique PmonoType with a fresh construction origin from the current node.
        return new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.<common.Node>transformUndecorate(context.childDecoratedLazy(i_ty), new common.OriginContext(context.getNode(), null)));
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 79, 2, 79, 33, 2790, 2821);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_isShared__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childAsIs(i_isShared);
      }
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 80, 2, 80, 26, 2824, 2848);
      }
    };
  }

  // Prodleton
  public static final class Prodleton extends common.RTTIManager.Prodleton<PchildDcl> {
    @Override
    public PchildDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType,
        final NAST[] childASTs, final java.lang.String[] annotationNames,
        final NAST[] forwardAnnotationASTs) {
      // Checks, in order, that the requested type unifies with ValueDclInfo, that exactly three
      // children are present and that the annotation names match; for example, two child ASTs
      // throw "expected 3 child(ren), but got 2."
      assert(annotationNames.length == forwardAnnotationASTs.length);
      
      Object tmp_fn, tmp_ty, tmp_isShared, sourceGrammar, sourceLocation;

      int index_sourceGrammar = 0;
      int index_sourceLocation = 1;

      common.TypeRep lhsType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      if(!common.TypeRep.unify(resultType, lhsType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + lhsType.toString() + " production silver:compiler:definition:env:childDcl AST.");
      if(childASTs.length != 3)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:childDcl expected 3 child(ren), but got " + childASTs.length + ".");
      // Arrays.equals is order-sensitive, so the two names listed the other way round are rejected
      // even though both are present.
      if(!Arrays.equals(annotationNames, new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:childDcl expected " + common.Util.namesToString(new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      try {
        tmp_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_fn]);
      } catch(final common.exceptions.SilverException e) {
        // A failure is rethrown with the child name, the child count of 3 and its position, here
        // 0, so the trace shows which child could not be reified.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:childDcl", "fn", 3, 0, e);
      }
      try {
        tmp_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_ty]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:childDcl", "ty", 3, 1, e);
      }
      try {
        tmp_isShared = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[i_isShared]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:childDcl", "isShared", 3, 2, e);
      }
      
      // Reify annotations
      try {
        // Fixed positions 0 and 1 are sound because the name check above has already forced this
        // exact annotation order.
        sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), forwardAnnotationASTs[index_sourceGrammar]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:childDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), forwardAnnotationASTs[index_sourceLocation]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:childDcl", "silver:compiler:definition:env:sourceLocation", e);
      }

      // The node is built through the non-unique constructor, with no origin.
      final PchildDcl result = new PchildDcl(tmp_fn, tmp_ty, tmp_isShared, sourceGrammar, sourceLocation);
      return result;
    }

    @Override
    public PchildDcl constructDirect(
          final Object[] children, final Object[] annotations) {
      // No shape checks are made here: children are read in the order fn, ty, isShared and
      // annotations as sourceGrammar, sourceLocation, so shorter arrays throw
      // ArrayIndexOutOfBoundsException.
      int index = 0;
      Object tmp_fn, tmp_ty, tmp_isShared, sourceGrammar, sourceLocation;

      // children
      index = 0;
      tmp_fn = children[index];
      index++;
      tmp_ty = children[index];
      index++;
      tmp_isShared = children[index];
      index++;

      // annotations
      index = 0;
      sourceGrammar = annotations[index];
      index++;
      sourceLocation = annotations[index];
      index++;
      
      final PchildDcl result = new PchildDcl(tmp_fn, tmp_ty, tmp_isShared, sourceGrammar, sourceLocation);
      return result;
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:env:childDcl";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
      return NValueDclInfo.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // The readable signature lists the three child types, then the two annotations with their
      // types, matching childTypes and the reify checks.
      return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type Boolean; sourceGrammar::String sourceLocation::silver:core:Location)";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 2;
    }

    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PchildDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Single shared instance handed out by getProdleton for every node of this production.
   */
  public static final common.RTTIManager.Prodleton<PchildDcl> prodleton = new Prodleton();

  // Factory
  public static final class Factory extends common.NodeFactory<NValueDclInfo> {
    @Override
    public final NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the same positional layout as constructDirect and always produces a non-unique node.
      return new PchildDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // The type nests from the inside out: a function type of three children plus two named
      // annotations, applied in turn to String, Type, Boolean, String and Location, with
      // ValueDclInfo as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:env:childDcl";
    }
  }
  public static final common.NodeFactory<NValueDclInfo> factory = new Factory();
}
