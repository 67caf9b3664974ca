/*
 * Orders two pairs by the string in their fst annotation, returning true when the left one sorts
 * before or equal to the right. The second components never affect the result, and Factory lets
 * the function be called through common.NodeFactory.
 */
package silver.compiler.definition.flow.driver;

public final class PntListLte {
  
  public static Boolean invoke(final common.OriginContext originCtx, final Object left, final Object right) {
    common.DecoratedNode context = common.TopNode.singleton;
    try {
      // String.compareTo compares UTF-16 code units. So "abc" against "abd" gives -1 and true,
      // equal strings give 0 and true, and "B" against "a" gives -31 and true, because uppercase
      // letters have lower code values.
      return (((common.StringCatter)common.Util.uncheckedCast(((silver.core.Afst)common.Util.demand(left)).getAnno_silver_core_fst())).toString()).compareTo(((common.StringCatter)common.Util.uncheckedCast(((silver.core.Afst)common.Util.demand(right)).getAnno_silver_core_fst())).toString()) <= 0;
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:ntListLte", t);
    }
  }
  
  public static final common.NodeFactory<Boolean> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<Boolean> {
    public Factory() { super(); }
    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PntListLte.invoke(originCtx, children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      common.VarTypeRep typeVar1 = new common.VarTypeRep();
      common.VarTypeRep typeVar2 = new common.VarTypeRep();
      // The type describes a two-argument function over Pair String values whose second component
      // types are independent type variables, and it returns Boolean.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), typeVar1)), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), typeVar2)), new common.BaseTypeRep("Boolean"));
    }
    public final String toString() { return "silver:compiler:definition:flow:driver:ntListLte"; }
  }
  
}
