/*
 * Decides whether two pairs carry the same string in their fst annotation, and ignores their
 * second components entirely. invoke does the comparison, and Factory exposes it through
 * common.NodeFactory with a matching type signature.
 */
package silver.compiler.definition.flow.driver;

public final class PntListEq {
  
  public static Boolean invoke(final common.OriginContext originCtx, final Object left, final Object right) {
    common.DecoratedNode context = common.TopNode.singleton;
    try {
      // Both arguments are forced with demand before their fst annotation is read. The comparison
      // is exact and case-sensitive, so pairs whose fst values are "A" and "a" give false, while
      // two pairs that both have fst "x" but different second values give true.
      return ((common.StringCatter)common.Util.uncheckedCast(((silver.core.Afst)common.Util.demand(left)).getAnno_silver_core_fst())).toString().equals(((common.StringCatter)common.Util.uncheckedCast(((silver.core.Afst)common.Util.demand(right)).getAnno_silver_core_fst())).toString());
    } catch (final Throwable t) {
      // Any failure, including a cast failure when an argument is not an Afst, is rethrown wrapped
      // with the function's name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:ntListEq", t);
    }
  }
  
  public static final common.NodeFactory<Boolean> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<Boolean> {
    public Factory() { super(); }
    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PntListEq.invoke(originCtx, children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      common.VarTypeRep typeVar1 = new common.VarTypeRep();
      common.VarTypeRep typeVar2 = new common.VarTypeRep();
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), typeVar1)), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), typeVar2)), new common.BaseTypeRep("Boolean"));
    }
    public final String toString() { return "silver:compiler:definition:flow:driver:ntListEq"; }
  }
  
}
