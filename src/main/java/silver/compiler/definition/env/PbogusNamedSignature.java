/*
 * Builds a placeholder NamedSignature whose full name is the literal "_NULL_", with an empty
 * context list, two empty element lists and one bogus element. The static invoke does the work.
 * The nested Factory lets generic callers reach it with an empty children array, and it reports
 * the function's type as taking no arguments and returning NamedSignature.
 */
package silver.compiler.definition.env;

/**
 * Function silver:compiler:definition:env:bogusNamedSignature: a signature that stands for a missing one.
 */
public final class PbogusNamedSignature {
	public static NNamedSignature invoke(final common.OriginContext originCtx) {
		try {
			// Each child node gets its own fresh construction origin from the same context, and
			// every node is built as non-unique.
			return new PnamedSignature(originCtx.makeNewConstructionOrigin(true), false, new common.StringCatter("_NULL_"), new PnilContext(originCtx.makeNewConstructionOrigin(true), false), new PnilNamedSignatureElement(originCtx.makeNewConstructionOrigin(true), false), new PbogusNamedSignatureElement(originCtx.makeNewConstructionOrigin(true), false), new PnilNamedSignatureElement(originCtx.makeNewConstructionOrigin(true), false));
		} catch (final Throwable t) {
			// Any Throwable, Errors included, is wrapped with the function's name so a failure
			// here can be told apart in a nested trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:bogusNamedSignature", t);
		}
	}

	public static final common.NodeFactory<NNamedSignature> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NNamedSignature> {
		@Override
		public final NNamedSignature invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The children and named arguments are ignored because the function takes no
			// parameters.
			return PbogusNamedSignature.invoke(originCtx);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:bogusNamedSignature";
		}
	}
}
