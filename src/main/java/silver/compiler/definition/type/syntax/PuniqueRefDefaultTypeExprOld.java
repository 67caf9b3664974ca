/*
 * Builds the TypeExpr node for the 'PartiallyDecorated' keyword followed by a type. Its forward is
 * a PuniqueRefDefaultTypeExpr made from a new "UniqueDecorated" token, the undecorated type child
 * and the location of the decorated term. Children are held as possibly lazy Objects, and the
 * typed getters replace them with their demanded values on first access. Attribute tables are
 * static arrays that every instance shares, sized from the TypeExpr counts and from this
 * production's local count. The Factory and the Prodleton build instances from positional child
 * and annotation arrays; the Prodleton first checks an AST's type, child count and annotation
 * names.
 */
package silver.compiler.definition.type.syntax;

import common.OriginContext;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.PgetTermThatWasDecorated;

public final class PuniqueRefDefaultTypeExprOld extends NTypeExpr {
  /**
   * Passed to the superclass as well as kept here. The constructors without this parameter set it
   * to false.
   */
  public final boolean isUnique;
  public static final int i__G_1 = 0;
  public static final int i_t = 1;
  /**
   * Entry 0 is null because child 0 is a keyword token, not a nonterminal. Entry 1 names the
   * nonterminal type of child t.
   */
  public static final String[] childTypes = {
    null, "silver:compiler:definition:type:syntax:TypeExpr"
  };
  /**
   * Sizes the local name, equation and inherited-equation arrays below, so all three share one
   * index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_uniqueRefDefaultTypeExprOld;
  public static final String[] occurs_local = new String[PuniqueRefDefaultTypeExprOld.num_local_attrs];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTypeExpr.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTypeExpr.num_syn_attrs];
  /**
   * One slot per child. Only slot 1 is filled, in the static block, because only the TypeExpr
   * child takes inherited attributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[PuniqueRefDefaultTypeExprOld.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PuniqueRefDefaultTypeExprOld.num_local_attrs][];
  /**
   * Both entries are -1, one per child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[PuniqueRefDefaultTypeExprOld.num_local_attrs];
  /**
   * Holds either a thunk or the demanded token. getChild__G_1 overwrites it with the demanded
   * value.
   */
  private Object child__G_1;
  private Object child_t;

  static {
    // Sized by the TypeExpr inherited-attribute count so the equations for child t can be indexed
    // by attribute number.
    childInheritedAttributes[1] = new common.Lazy[NTypeExpr.num_inh_attrs];
  }

  public PuniqueRefDefaultTypeExprOld(final NOriginInfo _origin, final boolean isUnique, final Object _G_1, final Object t, final Object anno_silver_core_location) {
    // isUnique goes to the superclass together with the location annotation, before the children
    // are stored.
    super(isUnique, anno_silver_core_location);

    this.isUnique = isUnique;
    this.child__G_1 = _G_1;
    this.child_t = t;
  }

  public PuniqueRefDefaultTypeExprOld(final NOriginInfo _origin, final Object _G_1, final Object t, final Object anno_silver_core_location) {
    this(_origin, false, _G_1, t, anno_silver_core_location);
  }

  public PuniqueRefDefaultTypeExprOld(final boolean isUnique, final Object _G_1, final Object t, final Object anno_silver_core_location) {
    this(null, isUnique, _G_1, t, anno_silver_core_location);
  }

  public PuniqueRefDefaultTypeExprOld(final Object _G_1, final Object t, final Object anno_silver_core_location) {
    this(null, _G_1, t, anno_silver_core_location);
  }

  public final TPartiallyDecorated_tkwd getChild__G_1() {
    // Demands the stored value, which may still be a thunk, and casts it to the keyword token
    // type. Storing the result back means later calls skip evaluation.
    TPartiallyDecorated_tkwd result = (TPartiallyDecorated_tkwd)common.Util.demand(this.child__G_1);

    this.child__G_1 = result;

    return result;
  }

  public final NTypeExpr getChild_t() {
    NTypeExpr result = (NTypeExpr)common.Util.demand(this.child_t);

    this.child_t = result;

    return result;
  }



  @Override
  public Object getChild(final int index) {
    // Index 0 is the keyword and index 1 is the type. Any other index gives null rather than an
    // exception.
    switch (index) {
    case 0: return this.getChild__G_1();
    case 1: return this.getChild_t();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
  switch (index) {
  // Returns the stored child without demanding it, so a thunk that has not been evaluated comes
  // back as a thunk.
  case 0: return this.child__G_1;
  case 1: return this.child_t;
  default: return null;
  }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  public common.Lazy getSynthesized(final int index) {
    // Reads the table that all instances share, so every node of this production uses the same
    // equations.
    return PuniqueRefDefaultTypeExprOld.synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PuniqueRefDefaultTypeExprOld.localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PuniqueRefDefaultTypeExprOld.childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Keeps the raw keyword child and the annotation, but takes child 1 in undecorated form from
    // the context. The three-argument constructor sets isUnique to false on the copy.
    return new PuniqueRefDefaultTypeExprOld(this.child__G_1, context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Creates the forward with isUnique false. The replacement token and the location are wrapped
    // in thunks, so they are built only when demanded. The token gets a bogus location tied to
    // this node's origin. Child t is passed as the undecorated form of the decorated child 1.
    return new PuniqueRefDefaultTypeExpr(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return new TUniqueDecorated_tkwd(new common.StringCatter("UniqueDecorated"), PbogusLoc.invoke(new OriginContext(context.getNode(), null))); }
}), common.Thunk.transformUndecorate(context.childDecoratedLazy(1)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Takes the location annotation from the term the context decorated, cast to a located value,
// rather than from this.anno_silver_core_location.
return ((silver.core.Alocation) (common.Util.<silver.core.Alocation> uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location(); }
}));
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return PuniqueRefDefaultTypeExprOld.forwardInheritedAttributes;
  }

  public common.Lazy getLocal(final int key) {
    return PuniqueRefDefaultTypeExprOld.localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PuniqueRefDefaultTypeExprOld.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PuniqueRefDefaultTypeExprOld.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExprOld";
  }

  @Override
  public final common.TypeRep getType() {
    try {
      // Demands child 0 and unifies its runtime type with the expected token type. A mismatch
      // throws, and the catch below adds the child name to the trace.
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:type:syntax:PartiallyDecorated_tkwd"), common.Reflection.getType(this.getChild__G_1()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExprOld'", e);
    }
    try {
      // The same check for child t against TypeExpr. The result type is returned only after both
      // checks pass.
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), common.Reflection.getType(this.getChild_t()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 't' of production 'silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExprOld'", e);
    }
    return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
  }

  public static final class Factory extends common.NodeFactory<NTypeExpr> {
    public final NTypeExpr invoke(final common.OriginContext originCtx, final Object[] _ch, final Object[] _anno) {
      // Children are read positionally as _ch[0] and _ch[1], and the single annotation as
      // _anno[0]. The origin context is not passed on.
      return new PuniqueRefDefaultTypeExprOld(_ch[0], _ch[1], _anno[0]);
    }

    public final common.AppTypeRep getType() {
      // A curried type: a function of two children plus a location annotation, applied in turn to
      // the keyword type, TypeExpr and Location, giving TypeExpr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"location"}), new common.BaseTypeRep("silver:compiler:definition:type:syntax:PartiallyDecorated_tkwd")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }

    public final String toString() {
      return "silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExprOld";
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PuniqueRefDefaultTypeExprOld> getProdleton() {
    return PuniqueRefDefaultTypeExprOld.prodleton;
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PuniqueRefDefaultTypeExprOld> {
    public PuniqueRefDefaultTypeExprOld reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int annoIndex = 0;

      // Check the expected type of the term against the actual type.
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");

      // resultType may contain type variables; unification binds them to TypeExpr or rejects the
      // AST.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExprOld AST.");
      }

      // Ensure the proper number of children are present.
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExprOld expected 2 child(ren), but got " + childASTs.length + ".");
      }

      // Ensure the proper annotations are present.
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // The comparison is exact and ordered, so extra, missing or renamed annotations all fail.
      // For example, an empty annotation list reports "none" against the single expected location.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExprOld expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      // Next, we demand each child and annotation.
      Object _G_1 = null;
      try {
        // A reify failure is rethrown with the production name, the child name, the child count 2
        // and index 0, so the trace shows which child failed.
        _G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:PartiallyDecorated_tkwd"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExprOld", "_G_1", 2, 0, e);
      }

      Object t = null;
      try {
        t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExprOld", "t", 2, 1, e);
      }

      Object anno_silver_core_location;
      try {
        // annotationASTs[0] is safe to read here because the name check above guarantees exactly
        // one annotation.
        anno_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExprOld", "silver:core:location", e);
      }

      return new PuniqueRefDefaultTypeExprOld(_G_1, t, anno_silver_core_location);
    }

    public PuniqueRefDefaultTypeExprOld constructDirect(final Object[] _ch, final Object[] _anno) {
      int counter = 0;
      final Object _G_1 = _ch[counter];
      counter++;
      final Object t = _ch[counter];
      counter++;
      // Children and annotations come in separate arrays, so the index restarts at 0 before the
      // annotation is read.
      counter = 0;
      final Object anno_silver_core_location = _anno[counter];
      counter++;
      return new PuniqueRefDefaultTypeExprOld(_G_1, t, anno_silver_core_location);
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExprOld";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
      return NTypeExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // The printed signature: a keyword followed by one TypeExpr child named t.
      return "top::TypeExpr ::= 'PartiallyDecorated' t::TypeExpr ";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 1;
    }

    @Override
    public String[] getOccursInh() {
      return PuniqueRefDefaultTypeExprOld.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return PuniqueRefDefaultTypeExprOld.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PuniqueRefDefaultTypeExprOld.childInheritedAttributes;
    }
  }

  /**
   * A single shared runtime-type descriptor that getProdleton returns for every instance.
   */
  public static final common.RTTIManager.Prodleton<PuniqueRefDefaultTypeExprOld> prodleton = new PuniqueRefDefaultTypeExprOld.Prodleton();

  public static final common.NodeFactory<NTypeExpr> factory = new Factory();
  /**
   * Adds no equations, so the shared tables keep their default entries.
   */
  static void initProductionAttributeDefinitions() {
  }
}
