/*
 * Represents a present set of nonterminal modifiers: a NonterminalModifiers node that wraps a
 * whole NonterminalModifierList as its only child. The child may be held unevaluated until
 * getChild_nm forces and caches it. All instances share static attribute tables, and
 * initProductionAttributeDefinitions installs the single equation, which makes this node's unparse
 * the same as the list's unparse. Instances come from the constructors, from the Factory with a
 * construction origin, or from the Prodleton through reify or constructDirect. The copy methods
 * rebuild the node around the same child, with a new origin or uniqueness flag.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;
import silver.core.Ploc;

public final class PnonterminalModifierSome extends NNonterminalModifiers {
  /**
   * Only child index. It is used by the per-index switches and by the unparse equation when it
   * asks the context for the decorated list.
   */
  public static final int i_nm = 0;
  public static final String[] childNames = { "nm" };
  public static final String[] childTypes = { "silver:compiler:definition:core:NonterminalModifierList" };
  /**
   * Number of local attributes, taken from Init. It fixes the length of each per-local array
   * below, so they all share one key space.
   */
  public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_nonterminalModifierSome;
  public static final String[] occurs_local = new String[PnonterminalModifierSome.num_local_attrs];
  /**
   * Equations for this nonterminal's synthesized attributes, shared across instances. An entry is
   * null until initProductionAttributeDefinitions sets it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NNonterminalModifiers.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {
    // The child's row uses the inherited-attribute count of NonterminalModifierList, the child's
    // type, rather than the count of NonterminalModifiers.
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NNonterminalModifierList.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[PnonterminalModifierSome.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PnonterminalModifierSome.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PnonterminalModifierSome.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PnonterminalModifierSome.num_local_attrs][];
  /**
   * Sized by the inherited attributes of NonterminalModifiers. It is returned from
   * getForwardInheritedAttributes even though hasForward is false.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NNonterminalModifiers.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PnonterminalModifierSome.num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[PnonterminalModifierSome.num_local_attrs];

  /**
   * c_nm is stored as given, whether already a list node or a lazy value. Evaluation is deferred
   * to getChild_nm.
   */
  public PnonterminalModifierSome(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_nm) {
    super(origin, isUnique);






    this.child_nm = c_nm;



  }
  /**
   * The other constructors fill in isUnique as false and the origin as null.
   */
  public PnonterminalModifierSome(final silver.core.NOriginInfo origin, final Object c_nm) {
    this(origin, false, c_nm);
  }
  public PnonterminalModifierSome(final boolean isUnique, final Object c_nm) {
    this(null, isUnique, c_nm);
  }
  public PnonterminalModifierSome(final Object c_nm) {
    this(null, c_nm);
  }
  
  /**
   * Either the pending child or, once getChild_nm has run, the evaluated NonterminalModifierList.
   */
  private Object child_nm;
  
  /**
   * Demands the stored value, casts it to the list type, and stores the result back, so the
   * evaluation happens at most once per node.
   */
  public final silver.compiler.definition.core.NNonterminalModifierList getChild_nm() {
    final silver.compiler.definition.core.NNonterminalModifierList result = (silver.compiler.definition.core.NNonterminalModifierList) common.Util.demand(this.child_nm);
    this.child_nm = result;
    return result;
  }
  @Override
  public final PnonterminalModifierSome updateAnnos(final Object[] annos) {
    // Annotations are accepted only on non-unique nodes, and a null array means nothing changes,
    // so this node is returned. No annotations exist here, so the array must be empty and the copy
    // only drops uniqueness.
    assert !this.isUnique; if (annos == null) { return this; } assert annos.length == 0;

    return new PnonterminalModifierSome(this.origin, this.child_nm);
    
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
      // The list child is a nonterminal and therefore decorable. Other indices are not.
      case i_nm: return true;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      // getChild forces the child; getChildLazy below hands back the field untouched, which may
      // still be unevaluated.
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
   * No child has a decoration site, so every index returns null.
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
    // Produces an undecorated copy with the same origin. Child 0's undecorated form is taken
    // lazily from the context rather than computed at once.
    return new PnonterminalModifierSome(this.origin, context.childUndecoratedLazy(0));
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Forwarding is never declared for this production, so any call here is an internal error.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:nonterminalModifierSome erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return PnonterminalModifierSome.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return PnonterminalModifierSome.localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return PnonterminalModifierSome.localDecorable[key];
  }
  public common.Lazy getLocal(final int key) {
    return PnonterminalModifierSome.localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return PnonterminalModifierSome.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PnonterminalModifierSome.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PnonterminalModifierSome.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:nonterminalModifierSome";
  }

  @Override
  public NNonterminalModifiers duplicate(final common.Node redex, final common.ConsCell notes) {


    // A non-null redex leads to an origin naming both this node and the redex; otherwise the
    // origin names this node alone. Both variants carry the notes.
    final silver.core.NOriginInfo origInfo =
    redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    // The list child is forced and duplicated with a null redex, so the redex appears only in the
    // origin of the top of the copy.
    return new PnonterminalModifierSome(origInfo, this.isUnique, this.getChild_nm().duplicate(null, notes));
  }

    @Override
  public silver.compiler.definition.core.NNonterminalModifiers updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Only the origin changes. The stored child is reused without being forced.
    return new PnonterminalModifierSome(oi, this.isUnique, this.child_nm);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers");
  }

  static void initProductionAttributeDefinitions() {

    // The unparse of a NonterminalModifiers node made by this production is the unparse of its
    // list. The equation decorates child i_nm through the context and reads the list's unparse
    // attribute. getSourceLocation names the grammar file and the span that define this equation.
    PnonterminalModifierSome.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifiers] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
        return ((common.DecoratedNode)context.childDecorated(PnonterminalModifierSome.i_nm)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifierList); } public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), java.lang.Integer.valueOf(104), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(104), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(3527), java.lang.Integer.valueOf(3552)); } };

  }
  /**
   * Runtime description of the production: its name, owning nonterminal, signature and child and
   * annotation counts. It also builds nodes from an AST or from a plain children array.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.core.PnonterminalModifierSome> {
    public Prodleton() { super(); }
    public final String getName() { return "silver:compiler:definition:core:nonterminalModifierSome"; }
    public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NNonterminalModifiers> getNonterminalton() { return silver.compiler.definition.core.NNonterminalModifiers.nonterminalton; }
    public final String getTypeUnparse() { return "(silver:compiler:definition:core:NonterminalModifiers ::= silver:compiler:definition:core:NonterminalModifierList)"; }
    @Override public final int getChildCount() { return 1; }
    @Override public final int getAnnoCount() { return 0; }
    @Override public final String[] getOccursInh() { return silver.compiler.definition.core.PnonterminalModifierSome.occurs_inh; }
    @Override public final String[] getChildNames() { return silver.compiler.definition.core.PnonterminalModifierSome.childNames; }
    @Override public final String[] getChildTypes() { return silver.compiler.definition.core.PnonterminalModifierSome.childTypes; }

    @Override
    public final common.Lazy[][] getChildInheritedAttributes() { return silver.compiler.definition.core.PnonterminalModifierSome.childInheritedAttributes; }

    @Override
    public final PnonterminalModifierSome reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Validation order: the requested type must unify with NonterminalModifiers, exactly one
      // child AST is required, and the annotation names must be an empty array. Each failure
      // throws SilverError before any child is reified.
      assert annotationNames.length == annotationASTs.length;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nonterminalModifierSome AST.");
      
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nonterminalModifierSome expected 1 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = { };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nonterminalModifierSome expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object c_nm = null;
      
      try {
        // The child AST is reified as a NonterminalModifierList. Errors are wrapped with this
        // production's name and the child name nm to locate the failure.
        c_nm = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:nonterminalModifierSome", "nm", 1, 0, e);
      }
      
      // Marks the origin as coming from reification of origAST under the given rules.
      return new PnonterminalModifierSome(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_nm);
    }
    
    @Override
    public final PnonterminalModifierSome constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Uses children[0] as the list child and ignores annos. The result has a null origin and
      // isUnique false.
      final Object c_nm = children[counter];
      counter++;
      counter = 0;
      return new PnonterminalModifierSome(c_nm);
    }
  }
  public static final common.RTTIManager.Prodleton<PnonterminalModifierSome> prodleton = new PnonterminalModifierSome.Prodleton();
  @Override
  public final common.RTTIManager.Prodleton<PnonterminalModifierSome> getProdleton() {
    return PnonterminalModifierSome.prodleton;
  }
  
  public static final common.NodeFactory<NNonterminalModifiers> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NNonterminalModifiers> {
    public Factory() { super(); }
    @Override
    public final NNonterminalModifiers invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Gives the node a new construction origin from originCtx, which constructDirect does not.
      // Annotations are ignored.
      return new PnonterminalModifierSome(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Function type of one argument, NonterminalModifierList, returning NonterminalModifiers,
      // with no named parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList")), new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:nonterminalModifierSome";
    }

  }
  
}
