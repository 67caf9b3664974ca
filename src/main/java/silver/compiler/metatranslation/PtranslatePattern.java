/*
 * Turns an AST value into a Pattern that matches it, in the same way the Expr translation works
 * but reading patternTranslation instead. The AST is decorated with givenLocation as its only
 * inherited attribute. The location falls back to a bogus one when the ambient origin has no
 * parsed location. Factory exposes the call through NodeFactory.
 */
package silver.compiler.metatranslation;

/**
 * The pattern of the language that builds the given AST.
 */
public final class PtranslatePattern {
	public static silver.compiler.extension.patternmatching.NPattern invoke(final common.OriginContext originCtx, final Object c_ast) {
		try {
			// The AST is placed where the code that asks for it was built, or nowhere.
			final Object loc = silver.core.PfromMaybe.invoke(originCtx, silver.core.PbogusLoc.invoke(originCtx), silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
			// Only the givenLocation slot of the inherited array is filled, and every node that
			// asks gets the same location. The cast requires patternTranslation to hold a Pattern,
			// or a ClassCastException is wrapped below.
			return (silver.compiler.extension.patternmatching.NPattern) ((common.Decorable) common.Util.demand(c_ast)).decorate(common.TopNode.singleton,
				common.Util.populateInh(silver.core.NAST.num_inh_attrs, new int[] {Init.silver_compiler_metatranslation_givenLocation__ON__silver_core_AST}, new common.Lazy[] {(common.DecoratedNode context) -> loc}))
				.synthesized(Init.silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST);
		} catch (final Throwable t) {
			// Any error in demanding, decorating or casting is rethrown naming this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:metatranslation:translatePattern", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.extension.patternmatching.NPattern> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NPattern> {
		public final silver.compiler.extension.patternmatching.NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PtranslatePattern.invoke(originCtx, children[0]);
		}
		public final common.TypeRep getType() {
			// The type is the one-argument function AST -> Pattern.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:core:AST")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}
		public final String toString() { return "silver:compiler:metatranslation:translatePattern"; }
	}
}
