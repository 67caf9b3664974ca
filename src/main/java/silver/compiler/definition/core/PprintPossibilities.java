/*
 * Builds a newline-separated string, one line per element of lst. Each element is turned into a
 * line by the Pdclinfo2possibility factory with fullName fixed, and silver.core.Pimplode joins the
 * mapped list using "\n". Factory captures fullName and sourceLocation so the function can be
 * applied later to a list alone.
 */
package silver.compiler.definition.core;

public final class PprintPossibilities {
  public static common.StringCatter invoke(final common.OriginContext originCtx, final int fullName, final Object sourceLocation, final Object lst) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
return
  silver.core.Pimplode.invoke(
  originCtx,
  new common.StringCatter("\n"),
  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(
  originCtx,
  new Object[] { silver.compiler.definition.core.Pdclinfo2possibility.getFactory(fullName,null), lst },
  null);
    }
  })
);

    } catch (Throwable t) {
      // Any failure, including one raised while the mapped list is forced, is rethrown with this
      // function's name for tracing.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:printPossibilities", t);
    }
  }
  public final static common.NodeFactory<common.StringCatter> getFactory(final int fullName, final Object sourceLocation) {
    return new Factory(fullName, sourceLocation);
  }

  /**
   * Fixes the first two arguments and takes the list as its single child, children[0].
   */
  public final static class Factory extends common.NodeFactory<common.StringCatter> {
    public final int d_silver_compiler_definition_env_fullName_a0;
    public final Object d_silver_compiler_definition_env_sourceLocation_a0;

    public Factory(final int fullName, final Object sourceLocation) {
      super();
      this.d_silver_compiler_definition_env_fullName_a0 = fullName;
      this.d_silver_compiler_definition_env_sourceLocation_a0 = sourceLocation;
    }

    @Override
    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      
      return silver.compiler.definition.core.PprintPossibilities.invoke(originCtx, d_silver_compiler_definition_env_fullName_a0, d_silver_compiler_definition_env_sourceLocation_a0, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // A fresh type variable stands for the element type, giving a list-to-String function type.
      final common.TypeRep list = new common.VarTypeRep();
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.FunctionTypeRep(
            1,
            new String[]{}
          ),
          new common.AppTypeRep(
            new common.BaseTypeRep("[]"),
            list
          )
        ),
        new common.BaseTypeRep("String")
      );
    }

    @Override
    public final String toString() { return "silver:compiler:definition:core:printPossibilities"; }
  }
}
