/*
 * Describes where a decoration-site tree decorates a vertex of a production, for use in messages.
 * A tree equal to a direct decoration of that production and vertex becomes "this tree", and any
 * other tree goes to the general PprettyDecSites rendering. The nested Factory exposes the same
 * function as a node factory with three positional children. Failures surface as a TraceException
 * that names the function.
 */
package silver.compiler.definition.flow.ast;

public final class PprettyDecSitesOn {

public static final common.StringCatter invoke(final common.OriginContext originCtx, final Object decSites, final Object prodName, final Object vertexType) {
  final common.DecoratedNode context = common.TopNode.singleton;
  try {
    final Object __tmp_1;
    // Compares through the DecSiteTree Eq instance against a newly built direct decoration of
    // prodName and vertexType.
    if (((Boolean)new silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_DecSiteTree().getMember_eq().invoke(originCtx, new Object[]{decSites, new silver.compiler.definition.flow.ast.PdirectDec(false, prodName, vertexType)}, null)).booleanValue()) {
      __tmp_1 = new common.StringCatter("this tree");
    }
    else {
      // Any other tree gets the general rendering, with 0 passed as its first argument.
      __tmp_1 = silver.compiler.definition.flow.ast.PprettyDecSites.invoke(originCtx, Integer.valueOf(0), decSites);
    }
    return (common.StringCatter)__tmp_1;
  }
  catch(Throwable __t) {
    // Wraps any failure, cast errors included, so traces name this function.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:ast:prettyDecSitesOn", __t);
  }
}

public static final common.NodeFactory<common.StringCatter> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.StringCatter> {

  public Factory() {}

  @Override
  public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Expects at least three children, in the order decSites, prodName, vertexType, and ignores
    // named arguments.
    return silver.compiler.definition.flow.ast.PprettyDecSitesOn.invoke(originCtx, children[0], children[1], children[2]);
  }

  @Override
  public final common.AppTypeRep getType() {
    // Builds the curried type DecSiteTree, String, VertexType to String, in the same order as the
    // children.
    return new common.AppTypeRep(
        new common.AppTypeRep(
            new common.AppTypeRep(
                new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]),
                    new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")),
                new common.BaseTypeRep("String")),
            new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")),
        new common.BaseTypeRep("String"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:definition:flow:ast:prettyDecSitesOn";
  }
}}
