/*
 * Builds a Name node whose text is the given string with "label_" in front, joined by the String
 * semigroup's append. For example, lab "Lex" gives the name text "label_Lex". The Factory exposes
 * this as a one-argument function from String to Name.
 */
package silver.compiler.extension.scopegraphs;

public final class PlabelProdName {

public static silver.compiler.definition.core.NName invoke(final common.OriginContext originCtx, final Object c_lab) {
  final common.DecoratedNode context = common.TopNode.singleton;
  try {
    // The joined string is wrapped in a thunk, so append runs only when the Name's text is
    // demanded, not when invoke returns.
    return silver.compiler.definition.core.Pname.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("label_"), c_lab}, null);
      }
    }));
  } catch (final Throwable t) {
    // Any failure while building the Name is rethrown wrapped with this function's name; an append
    // error raised later inside the thunk is not caught here.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:labelProdName", t);
  }
}

public static final common.NodeFactory<silver.compiler.definition.core.NName> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NName> {


  @Override
  public final silver.compiler.definition.core.NName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Only children[0] is used, as lab; the named arguments are ignored.
    return (silver.compiler.definition.core.NName)PlabelProdName.invoke(originCtx, children[0]);
  }
  @Override
  public final common.AppTypeRep getType() {
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:Name"));
  }
  @Override
  public final String toString() {
    return "silver:compiler:extension:scopegraphs:labelProdName";
  }
}
}
