/*
 * Represents a one-element modifier list in the syntax tree: a NonterminalModifierList node
 * holding a single NonterminalModifier child. The child may be stored unevaluated; getChild_nm
 * forces it on first use and caches the result. Attribute equations live in static tables shared
 * by every instance, and initProductionAttributeDefinitions fills in the unparse entry, which
 * passes up the child's unparse. Nodes are built by the constructors, by the Factory with a fresh
 * construction origin, or by the Prodleton from an AST or a children array. duplicate,
 * updateOriginInfo, updateAnnos and evalUndecorate each rebuild the node around its one child.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;
import silver.core.Ploc;

public final class  PnonterminalModifierSingle extends NNonterminalModifierList {
  /**
   * Index of the only child. It is the switch key in the per-index accessors and the key passed to
   * the decorated context when the unparse equation fetches the decorated child.
   */
  public static final int i_nm = 0;
  public static final String[] childNames = { "nm" };
  public static final String[] childTypes = { "silver:compiler:definition:core:NonterminalModifier" };
  /**
   * Local attribute count taken from Init. It sizes every per-local table below, so all of them
   * share the same local keys.
   */
  public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_nonterminalModifierSingle;
  public static final String[] occurs_local = new String[PnonterminalModifierSingle.num_local_attrs];
  /**
   * Synthesized equations indexed by the list nonterminal's attribute numbers and shared by all
   * instances. Slots stay null until initProductionAttributeDefinitions assigns them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NNonterminalModifierList.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {
    // Row 0 is sized by the inherited-attribute count of the child's type, NonterminalModifier,
    // not by the count for this list type.
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NNonterminalModifier.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[PnonterminalModifierSingle.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PnonterminalModifierSingle.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PnonterminalModifierSingle.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PnonterminalModifierSingle.num_local_attrs][];
  /**
   * Sized for the list type's inherited attributes. getForwardInheritedAttributes returns it even
   * though this production never forwards.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NNonterminalModifierList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PnonterminalModifierSingle.num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[PnonterminalModifierSingle.num_local_attrs];

  /**
   * c_nm may be the modifier node itself or a lazy value, and nothing is evaluated here. Forcing
   * is left to getChild_nm.
   */
  public PnonterminalModifierSingle(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_nm) {
    super(origin, isUnique);






    this.child_nm = c_nm;



  }
  /**
   * The shorter constructors default isUnique to false and the origin to null.
   */
  public PnonterminalModifierSingle(final silver.core.NOriginInfo origin, final Object c_nm) {
    this(origin, false, c_nm);
  }
  public PnonterminalModifierSingle(final boolean isUnique, final Object c_nm) {
    this(null, isUnique, c_nm);
  }
  public PnonterminalModifierSingle(final Object c_nm) {
    this(null, c_nm);
  }
  
  /**
   * Holds either the unevaluated child or, after the first getChild_nm call, the forced
   * NonterminalModifier.
   */
  private Object child_nm;
  
  /**
   * Forces the stored value with common.Util.demand, casts it, and writes it back so later calls
   * skip the evaluation.
   */
  public final silver.compiler.definition.core.NNonterminalModifier getChild_nm() {
    final silver.compiler.definition.core.NNonterminalModifier result = (silver.compiler.definition.core.NNonterminalModifier) common.Util.demand(this.child_nm);
    this.child_nm = result;
    return result;
  }
  @Override
  public final PnonterminalModifierSingle updateAnnos(final Object[] annos) {
    // Annotations may only be applied to non-unique nodes, and a null array returns this node
    // unchanged. The production declares no annotations, so the array must be empty, and the copy
    // differs only in being non-unique.
    assert !this.isUnique; if (annos == null) { return this; } assert annos.length == 0;

    return new PnonterminalModifierSingle(this.origin, this.child_nm);
    
  }
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case i_nm: return "nm";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      // The modifier child is a nonterminal and can be decorated. Any other index reports false.
      case i_nm: return true;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      // getChild forces the child, while getChildLazy below returns the stored value as it is,
      // possibly still unevaluated.
      case i_nm: return this.getChild_nm();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_nm: return this.child_nm;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated node from the decorated context, keeping the same origin. Child 0 is
    // taken lazily, so its undecorated form is computed only if it is later demanded.
    return new PnonterminalModifierSingle(this.origin, context.childUndecoratedLazy(0));
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false, so it raises an internal error
    // instead of producing a node.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:nonterminalModifierSingle erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return PnonterminalModifierSingle.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return PnonterminalModifierSingle.localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return PnonterminalModifierSingle.localDecorable[key];
  }
  public common.Lazy getLocal(final int key) {
    return PnonterminalModifierSingle.localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return PnonterminalModifierSingle.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PnonterminalModifierSingle.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PnonterminalModifierSingle.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:nonterminalModifierSingle";
  }

  @Override
  public NNonterminalModifierList duplicate(final common.Node redex, final common.ConsCell notes) {


    // With a redex, the copy's origin records both this node and the redex; without one, it
    // records only this node. The notes are attached in both cases.
    final silver.core.NOriginInfo origInfo =
    redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    // The child is forced and duplicated with a null redex, so only the top of the copied tree
    // records the redex.
    return new PnonterminalModifierSingle(origInfo, this.isUnique, this.getChild_nm().duplicate(null, notes));
  }

    @Override
  public silver.compiler.definition.core.NNonterminalModifierList updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Replaces only the origin. The child passes through as stored, so a lazy child is not forced.
    return new PnonterminalModifierSingle(oi, this.isUnique, this.child_nm);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList");
  }

  static void initProductionAttributeDefinitions() {

    // A single-element list unparses exactly as its one modifier. The equation decorates child
    // i_nm in the given context and reads that child's unparse attribute. getSourceLocation
    // reports where the equation is defined in the grammar source.
    PnonterminalModifierSingle.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifierList] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
        return ((common.DecoratedNode)context.childDecorated(PnonterminalModifierSingle.i_nm)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifier); } public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), java.lang.Integer.valueOf(110), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(110), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(3663), java.lang.Integer.valueOf(3688)); } };

  }
  /**
   * Runtime type information for this production. It gives the name, owning nonterminal, signature
   * and child and annotation counts, and builds nodes either from an AST or from a children array.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.core.PnonterminalModifierSingle> {
    public Prodleton() { super(); }
    public final String getName() { return "silver:compiler:definition:core:nonterminalModifierSingle"; }
    public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NNonterminalModifierList> getNonterminalton() { return silver.compiler.definition.core.NNonterminalModifierList.nonterminalton; }
    public final String getTypeUnparse() { return "(silver:compiler:definition:core:NonterminalModifierList ::= silver:compiler:definition:core:NonterminalModifier)"; }
    @Override public final int getChildCount() { return 1; }
    @Override public final int getAnnoCount() { return 0; }
    @Override public final String[] getOccursInh() { return silver.compiler.definition.core.PnonterminalModifierSingle.occurs_inh; }
    @Override public final String[] getChildNames() { return silver.compiler.definition.core.PnonterminalModifierSingle.childNames; }
    @Override public final String[] getChildTypes() { return silver.compiler.definition.core.PnonterminalModifierSingle.childTypes; }

    @Override
    public final common.Lazy[][] getChildInheritedAttributes() { return silver.compiler.definition.core.PnonterminalModifierSingle.childInheritedAttributes; }

    @Override
    public final PnonterminalModifierSingle reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // The checks run in this order: the result type must unify with NonterminalModifierList,
      // exactly one child AST must be given, and the annotation names must equal an empty array.
      // Any mismatch throws SilverError before the child is reified.
      assert annotationNames.length == annotationASTs.length;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nonterminalModifierSingle AST.");
      
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nonterminalModifierSingle expected 1 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = { };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nonterminalModifierSingle expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object c_nm = null;
      
      try {
        // The child is reified at type NonterminalModifier. A failure is rewrapped with this
        // production's name and the child name nm, so the trace shows where in the tree it
        // occurred.
        c_nm = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifier"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:nonterminalModifierSingle", "nm", 1, 0, e);
      }
      
      // The new node's origin points at the source AST and the rules, marked as set by
      // reification.
      return new PnonterminalModifierSingle(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_nm);
    }
    
    @Override
    public final PnonterminalModifierSingle constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Takes children[0] as the only child and ignores annos. The node gets a null origin and
      // isUnique false.
      final Object c_nm = children[counter];
      counter++;
      counter = 0;
      return new PnonterminalModifierSingle(c_nm);
    }
  }
  public static final common.RTTIManager.Prodleton<PnonterminalModifierSingle> prodleton = new PnonterminalModifierSingle.Prodleton();
  @Override
  public final common.RTTIManager.Prodleton<PnonterminalModifierSingle> getProdleton() {
    return PnonterminalModifierSingle.prodleton;
  }
  
  public static final common.NodeFactory<NNonterminalModifierList> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NNonterminalModifierList> {
    public Factory() { super(); }
    @Override
    public final NNonterminalModifierList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, this attaches a fresh construction origin from the given context.
      // Annotations are ignored.
      return new PnonterminalModifierSingle(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes the factory as a one-argument function from NonterminalModifier to
      // NonterminalModifierList, with no named parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifier")), new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:nonterminalModifierSingle";
    }

  }
  
}
