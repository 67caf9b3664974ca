/*
 * Represents a Type node holding one NamedSignature child, stored lazily and demanded on first
 * access. Like decoratedType, it keeps static attribute arrays shared by all instances.
 * initProductionAttributeDefinitions sets a star kind and an empty free-variable list. Unlike
 * decoratedType, its child is not decorable, undecoration returns the node itself, and duplicate
 * reuses the child rather than copying it. Prodleton.reify rebuilds the node from an AST, and
 * Factory.invoke builds it from an origin context.
 */
package silver.compiler.definition.type;

public final class PdispatchType extends silver.compiler.definition.type.NType {
  /**
   * Index of the only child, matching childNames, childTypes and the getChild switches.
   */
  public static final int i_ns = 0;
  public static final String[] childNames = { "ns" };
  public static final String[] childTypes = { "silver:compiler:definition:env:NamedSignature" };
  /**
   * Sizes every per-local array below, so keys into them must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_dispatchType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances. The kindrep and freeVariables slots are filled by
   * initProductionAttributeDefinitions; other slots stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.NType.num_syn_attrs];
  /**
   * One slot for the single child. The child is not decorable, and no row is allocated here, so
   * entry 0 stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Holds -1 for the single child.
 */
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the constructor's value until getChild_ns replaces it with the demanded NamedSignature.
   */
  private Object child_ns;
  public final silver.compiler.definition.env.NNamedSignature getChild_ns() {
    silver.compiler.definition.env.NNamedSignature result = (silver.compiler.definition.env.NNamedSignature) common.Util.demand(child_ns);
    child_ns = result;
    return result;
  }

  /**
   * Main constructor; the others default the origin to null and uniqueness to false. The child is
   * stored without being demanded.
   */
  public PdispatchType(silver.core.NOriginInfo origin, boolean isUniqueInvocation, final Object c_ns) {
    super(origin, isUniqueInvocation);
    this.child_ns = c_ns;
  }
  
  public PdispatchType(final silver.core.NOriginInfo origin, final Object c_ns) {
    this(origin, false, c_ns);
  }

  public PdispatchType(boolean isUniqueInvocation, final Object c_ns) {
    this((silver.core.NOriginInfo)null, isUniqueInvocation, c_ns);
  }

  public PdispatchType(final Object c_ns) {
    this((silver.core.NOriginInfo)null, c_ns);
  }

  @Override
  public final PdispatchType updateAnnos(final Object[] annos) {
    // Unique nodes must not reach here. A null array returns this node. Otherwise the array must
    // be empty, because the production has no annotations. A non-unique copy with the same origin
    // and the undemanded child is returned.
    assert(!this.isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PdispatchType(this.origin, child_ns);
  }

  @Override
  public String getNameOfChild(int index) {
    switch (index) {
      case 0: return "ns";
      default: return null;
    }
  }



  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
      case 0:
        return false;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_ns();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_ns;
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
  public final int getNumberOfChildren() { return 1; }

  @Override
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * With no decorable child there is nothing to undecorate, so the node itself is returned.
   * decoratedType instead rebuilds itself from undecorated children.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }

  /**
   * The production never forwards; evalForward throws an internal error if it is reached.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:dispatchType erroneously claimed to forward"); }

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
  public String getName() { return "silver:compiler:definition:type:dispatchType"; }

  @Override
  public silver.compiler.definition.type.NType duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo o;
  if (redex != null) {
    o = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
  } else {
    o = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
  }
    return new silver.compiler.definition.type.PdispatchType(o, isUnique, child_ns);
  }

  @Override
  public silver.compiler.definition.type.NType updateOriginInfo(final silver.core.NOriginInfo oi) {
    // The same node with new origin information; the child field is passed through unchanged and
    // is not demanded.
    return new silver.compiler.definition.type.PdispatchType(oi, isUnique, child_ns);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:type:Type");
  }
  static void initProductionAttributeDefinitions() {
    // The kind is always a star kind, and its origin is built from the node being decorated.
    synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return (silver.core.NLocation)new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 278, 2, 278, 27, 7024, 7049);
      }
    };
    // The free-variable list is always empty, whatever the signature child holds. No attribute of
    // the child is consulted.
    synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }

      @Override
      public final silver.core.NLocation getSourceLocation() {
        return (silver.core.NLocation)new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 279, 2, 279, 25, 7052, 7075);
      }
    };
  }
  public static final common.RTTIManager.Prodleton<silver.compiler.definition.type.PdispatchType> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.type.PdispatchType> {
    @Override
    public final silver.compiler.definition.type.PdispatchType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
      if(!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:dispatchType AST.");
      if(childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:definition:type:dispatchType expected 1 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[]{};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:definition:type:dispatchType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_ns = null;
      try {
        c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"), (silver.core.NAST) childASTs[0]);
      } catch (common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:dispatchType", "ns", 1, 0, se);
      }
      // The origin is marked as set from reification and keeps the source AST and the rules.
      return new silver.compiler.definition.type.PdispatchType(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_ns);
    }

    @Override
    public final silver.compiler.definition.type.PdispatchType constructDirect(final Object[] children, final Object[] annos) {
      // Reads only children[0]. annos is ignored, and the result has a null origin.
      int counter = 0;
      final Object c_ns = children[counter];
      counter++;
      counter = 0;
      return new silver.compiler.definition.type.PdispatchType(c_ns);
    }

    @Override
    public final String getName() {
      return "silver:compiler:definition:type:dispatchType";
    }
    @Override
    public final common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() {
      return silver.compiler.definition.type.NType.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() {
      // The signature as text: one NamedSignature child producing a Type.
      return "(silver:compiler:definition:type:Type ::= silver:compiler:definition:env:NamedSignature)";
    }
    @Override
    public final int getChildCount() {
      return 1;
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
  public final common.RTTIManager.Prodleton<silver.compiler.definition.type.PdispatchType> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
    public Factory()  { }

    @Override
    public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.definition.type.PdispatchType(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Applies a one-argument function type, with an empty name array, to NamedSignature and then
      // to the result Type, matching the unparsed signature.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:dispatchType";
    }
  }
  }
