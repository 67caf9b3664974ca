/*
 * Delegates to javaName with the prefix C; makeNTName, makeProdName and makeTerminalName share the
 * same helper and differ only in the letter they pass. The Factory makes it callable as a
 * one-argument function from String to String, and any failure is rethrown as a TraceException
 * that names makeClassName.
 */
package silver.compiler.translation.java.core;

/**
 * The Java class of a type class: "a:b:Eq" gives "a.b.CEq".
 */
public final class PmakeClassName {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_n) {
		try {
			return new common.StringCatter(javaName(c_n, "C"));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeClassName", t);
		}
	}

	/**
	 * The Java package of a full name's grammar and the name's last part: "a:b:c" gives "a.b" and "c".
	 */
	static String javaName(final Object n, final String prefix) {
		final String s = common.Util.demand(n).toString();
		// With no colon, i is -1: the package part is empty and substring(0) keeps the whole name,
		// so "Eq" gives "CEq".
		final int i = s.lastIndexOf(':');
		// For "a:b:c" with prefix P, i is 3, so the result is "a.b." plus "Pc"; a trailing colon
		// leaves an empty last part, so "a:" gives "a.C".
		return (i < 0 ? "" : s.substring(0, i).replace(':', '.') + ".") + prefix + s.substring(i + 1);
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmakeClassName.invoke(originCtx, children[0]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:translation:java:core:makeClassName"; }
	}
}
