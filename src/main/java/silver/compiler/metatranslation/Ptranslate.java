/*
 * Turns an AST value into an Expr that rebuilds it. The AST is decorated with one inherited
 * attribute, givenLocation, and its translation attribute is read back. The location is the
 * ambient origin's parsed location when one exists, and a bogus location when it does not. Factory
 * exposes the same one-argument call.
 */
package silver.compiler.metatranslation;

/**
 * The expression of the language that builds the given AST.
 */
public final class Ptranslate {
	public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object c_ast) {
		try {
			// The AST is placed where the code that asks for it was built, or nowhere.
			final Object loc = silver.core.PfromMaybe.invoke(originCtx, silver.core.PbogusLoc.invoke(originCtx), silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
			// populateInh sizes the array for every inherited attribute on AST but fills only
			// givenLocation. The lambda ignores its context and hands every asking node the same
			// location. The cast requires the translation attribute to hold an Expr.
			return (silver.compiler.definition.core.NExpr) ((common.Decorable) common.Util.demand(c_ast)).decorate(common.TopNode.singleton,
				common.Util.populateInh(silver.core.NAST.num_inh_attrs, new int[] {Init.silver_compiler_metatranslation_givenLocation__ON__silver_core_AST}, new common.Lazy[] {(common.DecoratedNode context) -> loc}))
				.synthesized(Init.silver_compiler_metatranslation_translation__ON__silver_core_AST);
		} catch (final Throwable t) {
			// Errors raised while demanding or decorating the AST are rethrown with this
			// function's name added.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:metatranslation:translate", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the AST, the only argument.
			return Ptranslate.invoke(originCtx, children[0]);
		}
		public final common.TypeRep getType() {
			// The type is the one-argument function AST -> Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:core:AST")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() { return "silver:compiler:metatranslation:translate"; }
	}
}
