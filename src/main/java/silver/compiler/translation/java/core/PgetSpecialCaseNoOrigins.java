/*
 * Builds, on each call, a fresh three-element list of StringCatter names ending in ConsCell.nil.
 * The Factory lets the runtime use it as a zero-argument function value: its invoke ignores both
 * the children and the named arguments. Any failure is rethrown as a TraceException that names the
 * function.
 */
package silver.compiler.translation.java.core;

/**
 * The nonterminals that never carry origins, whatever their declarations say.
 */
public final class PgetSpecialCaseNoOrigins {
	public static common.ConsCell invoke(final common.OriginContext originCtx) {
		try {
			// The nonterminals that make up origin information are never tracked themselves.
			return new common.ConsCell(new common.StringCatter("silver:core:OriginInfo"), new common.ConsCell(new common.StringCatter("silver:core:OriginInfoType"),
				new common.ConsCell(new common.StringCatter("silver:core:OriginNote"), common.ConsCell.nil)));
		} catch (final Throwable t) {
			// Wraps Throwable, not only SilverException, so even a runtime error surfaces with
			// this function's name on the trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:getSpecialCaseNoOrigins", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetSpecialCaseNoOrigins.invoke(originCtx);
		}
		public final common.TypeRep getType() {
			// Arity 0 with an empty named-argument array; the result type is the list constructor
			// "[]" applied to String.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
		}
		public final String toString() { return "silver:compiler:translation:java:core:getSpecialCaseNoOrigins"; }
	}
}
