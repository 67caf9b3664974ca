/*
 * Turns every colon into an underscore and changes nothing else, so the result is a legal
 * identifier only if its parts already are. This differs from makeName, which uses dots, and from
 * javaName, which also adds a prefix letter. The Factory exposes it as a function from String to
 * String, and any failure is rethrown as a TraceException.
 */
package silver.compiler.translation.java.core;

/**
 * A full name as a Java identifier: "a:b:c" gives "a_b_c".
 */
public final class PmakeIdName {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_n) {
		try {
			// demand forces a possibly lazy argument before toString, so an error in computing the
			// name surfaces here, wrapped with this function's name.
			return new common.StringCatter(common.Util.demand(c_n).toString().replace(':', '_'));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeIdName", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmakeIdName.invoke(originCtx, children[0]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:translation:java:core:makeIdName"; }
	}
}
