/*
 * Computes a pair from a Term head and a list of Metaterm bodies. invoke wraps the two arguments
 * in a node and decorates it with the caller's origin context. It returns a Pair whose first part
 * is the local filledHead and whose second part is the local filledBodies. Both parts are passed
 * as lazy values, so neither is computed until the pair is taken apart. Any failure is rethrown as
 * a TraceException that names this function.
 */
package silver.compiler.extension.abella_compilation;

public final class PfillVars extends common.FunctionNode {

  public static final int i_hd = 0;
  public static final int i_bodies = 1;
  /**
   * The first child is a Term node and the second is a Silver list, represented as ConsCell.
   */
  public static final Class<?> [] childTypes = {silver.compiler.extension.abella_compilation.NTerm.class, common.ConsCell.class};
  public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_fillVars;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Two rows, one per child. Only row 0 is sized below, because the list child is not a node type
   * with inherited attributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  static {
    // Sized to the number of Term inherited attributes for the hd child.
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.abella_compilation.NTerm.num_inh_attrs];
  }

  public PfillVars(final Object c_hd, final Object c_bodies) {
    super();
    this.hd = c_hd;
    this.bodies = c_bodies;
  }

  private Object hd;
  public final silver.compiler.extension.abella_compilation.NTerm getChild_hd() {
    // Forces hd and caches the forced value in the field, so later reads skip demand.
    return (silver.compiler.extension.abella_compilation.NTerm) (this.hd = common.Util.demand(this.hd));
  }
  private Object bodies;
  public final common.ConsCell getChild_bodies() {
    // Same force-and-cache pattern as for hd, applied to the list child.
    return (common.ConsCell) (this.bodies = common.Util.demand(this.bodies));
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_hd();
      case 1: return this.getChild_bodies();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.hd;
      // Returns bodies as stored, forced only if getChild_bodies has already run.
      case 1: return this.bodies;
      default: return null;
    }
  }

  @Override public final int getNumberOfChildren() { return 2; }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "silver:compiler:extension:abella_compilation:fillVars"; }

  public static silver.core.NPair invoke(final common.OriginContext originCtx, final Object c_hd, final Object c_bodies) {
    try {
      // Decorating the new node gives the context from which its locals are evaluated.
      final common.DecoratedNode context = (new silver.compiler.extension.abella_compilation.PfillVars(c_hd, c_bodies)).decorate(originCtx);
      // filledHead is read as a decorated local and turned back into an undecorated Term lazily;
      // filledBodies is read as-is because it is a list, not a node.
      return new silver.core.Ppair(common.Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.abella_compilation.Init.filledHead__ON__silver_compiler_extension_abella_compilation_fillVars)), context.localAsIsLazy(silver.compiler.extension.abella_compilation.Init.filledBodies__ON__silver_compiler_extension_abella_compilation_fillVars));
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:fillVars", t);
    }
  }

  public static final common.NodeFactory<? extends silver.core.NPair> factory = 
    new Factory();

  public final static class Factory extends common.NodeFactory<silver.core.NPair> {

    @Override
    public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) {
      // Passes the two positional children straight to invoke; the annotation array a is not read.
      return silver.compiler.extension.abella_compilation.PfillVars.invoke(originCtx, c[0], c[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes the function Term → [Metaterm] → Pair<Term, [Metaterm]>, which matches invoke's
      // arguments and result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"))));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:fillVars";
    }

  }
}
