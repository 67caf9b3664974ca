/*
 * Builds and evaluates a tree node that wraps one Metaterm child into a DefClause. The child is
 * stored as given, which may be a lazy value. getChild_hd forces it and writes the forced value
 * back into the field. Attribute definitions sit in static tables shared by every instance and are
 * indexed by Init constants. initProductionAttributeDefinitions fills the unparse entry, which
 * prefixes the child's unparse with three spaces. reify rebuilds a node from an AST after checking
 * its type, child count and annotations, while Factory builds one directly from a positional child
 * array; the node never forwards.
 */
package silver.compiler.extension.abella_compilation;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PfactClause extends silver.compiler.extension.abella_compilation.NDefClause {

  /**
   * Position of the hd child; it matches case 0 in getChild and getChildLazy and slot 0 of
   * childInheritedAttributes.
   */
  public static final int i_hd = 0;
  /**
   * One entry, in step with getNumberOfChildren returning 1 and the single reified child.
   */
  public static final Class<?> [] childTypes = {silver.compiler.extension.abella_compilation.NMetaterm.class};
  public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_factClause;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These static arrays are shared by all instances, so a definition stored in them applies to
   * every factClause node rather than to one node.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child; the row for child 0 is sized in the static block below, and its entries
   * stay null unless set elsewhere.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  static {
    // Sized to the inherited-attribute count of Metaterm, because child 0 has that type.
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.abella_compilation.NMetaterm.num_inh_attrs];
  }

  /**
   * Only the child is recorded; the origin argument is not used in this body.
   */
  public PfactClause(final NOriginInfo origin, final Object c_hd) {
    super();
    this.hd = c_hd;
  }
  public PfactClause(final Object c_hd) {
    this(null, c_hd);
  }

  private Object hd;
  public final silver.compiler.extension.abella_compilation.NMetaterm getChild_hd() {
    // Assigning the result of demand back to hd means later calls, and getChildLazy, see the
    // forced value instead of forcing again.
    return (silver.compiler.extension.abella_compilation.NMetaterm) (this.hd = common.Util.demand(this.hd));
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_hd();
      // Any index other than 0 yields null instead of throwing.
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the stored value without forcing it; after getChild_hd has run, this is already
      // the forced Metaterm.
      case 0: return this.hd;
      default: return null;
    }
  }

  @Override public final int getNumberOfChildren() { return 1; }

  @Override
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Because this reports false, evalForward below is only reached by a caller that skips this
   * check, and it then fails.
   */
  @Override public boolean hasForward() { return false; }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
  }

  @Override
  public common.Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }

  @Override
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "silver:compiler:extension:abella_compilation:factClause"; }

  @Override
  public final common.TypeRep getType() {
    try {
      // Forces the child so its runtime type can be unified with Metaterm; a mismatch raises an
      // internal error.
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"), common.Reflection.getType(this.getChild_hd()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      // Wraps any Silver failure, including the one just above, so the trace names child hd and
      // this production.
      throw new common.exceptions.TraceException("While constructing type of child '" + "hd" + "' of production '" + "silver:compiler:extension:abella_compilation:factClause" + "'", e);
    }
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause");
  }

  static void initProductionAttributeDefinitions() {
    // Defines unparse for this production: the three-space string and the child's Metaterm unparse
    // are joined with the String semigroup append, so a child unparse of "p x" gives "   p x".
    synthesizedAttributes[silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_DefClause] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The child's attribute is fetched lazily through childDecoratedSynthesizedLazy(0, …), so it
      // is only computed when append needs it.
      return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("   "), context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm)}, null);
    }};
    // No forward inherited attributes.
  }

  /**
   * Checks run in order: result type, child count, annotations, then the child itself. The first
   * failing check throws a SilverError.
   */
  public static silver.compiler.extension.abella_compilation.PfactClause reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    common.TypeRep returnType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause");
    // The requested result type must unify with DefClause, for example a type variable or
    // DefClause itself.
    if (!common.TypeRep.unify(resultType, returnType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + returnType.toString() + " production silver:compiler:extension:abella_compilation:factClause AST.");
    }
    // Exactly one child AST is accepted; 0 or 2 children raise an error that reports the count
    // found.
    if (!(childASTs.length == 1)) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:factClause expected 1 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = {  };
    // The expected list is empty, so any annotation name at all makes the arrays differ and raises
    // the error.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:factClause expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_hd = null;
    try {
      // The single child AST is reified against Metaterm using the same rules.
      c_hd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"), childASTs[0]);
    } catch (common.exceptions.SilverException e) {
      // Rethrows with the production name, child name hd, the child count 1 and the failing index
      // 0.
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:factClause", "hd", 1, 0, e);
    }
    return new silver.compiler.extension.abella_compilation.PfactClause(c_hd);
  }

  public static final common.NodeFactory<silver.compiler.extension.abella_compilation.NDefClause> factory = 
    new Factory();

  public final static class Factory extends common.NodeFactory<silver.compiler.extension.abella_compilation.NDefClause> {

    @Override
    public final silver.compiler.extension.abella_compilation.NDefClause invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) {
      // Uses only c[0]; the origin context and the annotation array a are not read.
      return new silver.compiler.extension.abella_compilation.PfactClause(c[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes a one-argument function from Metaterm to DefClause with no named parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:factClause";
    }

  }
}
