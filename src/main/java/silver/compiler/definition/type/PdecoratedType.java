/*
 * Represents a Type node whose two children are themselves Type values, stored lazily and demanded
 * on first access. Attribute tables are static, so every instance shares one set of evaluation
 * rules. initProductionAttributeDefinitions fills the synthesized entries, giving a star kind and
 * the union of both children's free variables. Nodes are made by the constructors, by
 * Factory.invoke from an origin context, or by Prodleton.reify when rebuilding from an AST.
 * duplicate and updateOriginInfo copy an existing node with new origin information.
 */
package silver.compiler.definition.type;

public final class PdecoratedType extends silver.compiler.definition.type.NType {
  /**
   * Positions of the two children. They match the order of childNames, childTypes and the switch
   * cases in getChild, getChildLazy and getNameOfChild.
   */
  public static final int i_te = 0;
  public static final int i_i = 1;
  public static final String[] childNames = { "te" , "i" };
  public static final String[] childTypes = { "silver:compiler:definition:type:Type" , "silver:compiler:definition:type:Type" };
  /**
   * The local attribute count comes from Init, and every per-local array below is sized by it. Any
   * key passed to the local lookups must therefore lie between 0 and num_local_attrs minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_decoratedType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by the nonterminal's synthesized-attribute indices. Slots
   * not set in initProductionAttributeDefinitions stay null, and getSynthesized returns them
   * unchanged.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.NType.num_syn_attrs];
  /**
   * One row per child, each sized to the nonterminal's inherited-attribute count. The static block
   * below creates both rows, so lookups for child 0 or 1 never meet a null row.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Holds -1 for each of the two children.
 */
public static final int[] childInhContextTypeVars = new int[] { -1 , -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds whatever the constructor received. After the first getChild_te call it holds the result
   * of common.Util.demand instead, and later calls pass that result back through demand.
   */
  private Object child_te;
  private Object child_i;
  public final silver.compiler.definition.type.NType getChild_te() {
    silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_te);
    child_te = result;
    return result;
  }
  public final silver.compiler.definition.type.NType getChild_i() {
    silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_i);
    child_i = result;
    return result;
  }

  /**
   * Main constructor; the other three supply a null origin, false for isUniqueInvocation, or both.
   * Children are stored as given, without being demanded.
   */
  public PdecoratedType(silver.core.NOriginInfo origin, boolean isUniqueInvocation, final Object c_te, final Object c_i) {
    super(origin, isUniqueInvocation);
    this.child_te = c_te;
    this.child_i = c_i;
  }
  
  public PdecoratedType(final silver.core.NOriginInfo origin, final Object c_te, final Object c_i) {
    this(origin, false, c_te, c_i);
  }

  public PdecoratedType(boolean isUniqueInvocation, final Object c_te, final Object c_i) {
    this((silver.core.NOriginInfo)null, isUniqueInvocation, c_te, c_i);
  }

  public PdecoratedType(final Object c_te, final Object c_i) {
    this((silver.core.NOriginInfo)null, c_te, c_i);
  }

  @Override
  public final PdecoratedType updateAnnos(final Object[] annos) {
    // A unique node must not be rebuilt here. A null array returns this node itself. Otherwise the
    // array must be empty, since the production has no annotations. The result is a non-unique
    // copy with the same origin and the same, still undemanded, children.
    assert(!this.isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PdecoratedType(this.origin, child_te, child_i);
  }

  @Override
  public String getNameOfChild(int index) {
    switch (index) {
      case 0: return "te";
      case 1: return "i";
      default: return null;
    }
  }



  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
      case 0:
        return true;
      case 1:
        return true;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_te();
      case 1:
        return this.getChild_i();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_te;
      case 1:
        return this.child_i;
      default:
        return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

  @Override
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) { return new silver.compiler.definition.type.PdecoratedType(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1)); }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:decoratedType erroneously claimed to forward"); }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  @Override
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:definition:type:decoratedType"; }

  @Override
  public silver.compiler.definition.type.NType duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo o;
  if (redex != null) {
    o = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
  } else {
    o = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
  }
    return new silver.compiler.definition.type.PdecoratedType(o, isUnique, this.getChild_te().duplicate(null, notes), this.getChild_i().duplicate(null, notes));
  }

  @Override
  public silver.compiler.definition.type.NType updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Copies the node with the given origin and passes the child fields through as they are, so
    // nothing is demanded.
    return new silver.compiler.definition.type.PdecoratedType(oi, isUnique, child_te, child_i);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:type:Type");
  }
  static void initProductionAttributeDefinitions() {
    // The kind is a star kind whatever the children are. The new node's origin is built from the
    // node being decorated.
    synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return (silver.core.NLocation)new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 253, 2, 253, 27, 6131, 6156);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The free variables are the union, via setUnionTyVars, of the freeVariables attribute of
        // child 0 and of child 1. Each is passed lazily from the decorated children.
        return silver.compiler.definition.type.PsetUnionTyVars.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return (silver.core.NLocation)new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 254, 2, 254, 72, 6159, 6229);
      }
    };
  }
  public static final common.RTTIManager.Prodleton<silver.compiler.definition.type.PdecoratedType> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.type.PdecoratedType> {
    @Override
    public final silver.compiler.definition.type.PdecoratedType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
      if(!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:decoratedType AST.");
      if(childASTs.length != 2) throw new common.exceptions.SilverError("Production silver:compiler:definition:type:decoratedType expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[]{};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:definition:type:decoratedType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_te = null;
      try {
        c_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), (silver.core.NAST) childASTs[0]);
      } catch (common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:decoratedType", "te", 2, 0, se);
      }
      Object c_i = null;
      try {
        c_i = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), (silver.core.NAST) childASTs[1]);
      } catch (common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:decoratedType", "i", 2, 1, se);
      }
      // The origin marks the node as set from reification and keeps the source AST and the rules.
      return new silver.compiler.definition.type.PdecoratedType(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_te, c_i);
    }

    @Override
    public final silver.compiler.definition.type.PdecoratedType constructDirect(final Object[] children, final Object[] annos) {
      // Takes the first two entries of children in order. annos is not read, and the node gets a
      // null origin.
      int counter = 0;
      final Object c_te = children[counter];
      counter++;
      final Object c_i = children[counter];
      counter++;
      counter = 0;
      return new silver.compiler.definition.type.PdecoratedType(c_te, c_i);
    }

    @Override
    public final String getName() {
      return "silver:compiler:definition:type:decoratedType";
    }
    @Override
    public final common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() {
      return silver.compiler.definition.type.NType.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() {
      // The signature as text: two Type children producing a Type.
      return "(silver:compiler:definition:type:Type ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Type)";
    }
    @Override
    public final int getChildCount() {
      return 2;
    }
    @Override
    public final int getAnnoCount() {
      return 0;
    }
    @Override
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public final String[] getChildNames() {
      return childNames;
    }
    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public final common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public final common.RTTIManager.Prodleton<silver.compiler.definition.type.PdecoratedType> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
    public Factory()  { }

    @Override
    public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.definition.type.PdecoratedType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Nests applications of a two-argument function type, with an empty name array, to Type,
      // then Type, then the result Type, matching the unparsed signature.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:decoratedType";
    }
  }
  }
