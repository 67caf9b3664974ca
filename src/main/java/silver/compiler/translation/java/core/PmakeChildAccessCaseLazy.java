/*
 * Emits one switch case of getChildLazy that returns the child field itself rather than calling
 * its getter, so element x gives case i_x: return child_x;. The Factory exposes it as a
 * one-argument function from NamedSignatureElement to String, and any failure is rethrown as a
 * TraceException that names makeChildAccessCaseLazy.
 */
package silver.compiler.translation.java.core;

/**
 * The case of getChildLazy for a child: it is returned as it stands.
 */
public final class PmakeChildAccessCaseLazy {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_n) {
		try {
			final String name = PmakeChildAccessCase.dec(c_n).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement).toString();
			// The emitted case yields the stored field without demanding it; makeChildAccessCase
			// instead emits a call to getChild_<name>().
			return new common.StringCatter("\t\t\tcase i_" + name + ": return child_" + name + ";\n");
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeChildAccessCaseLazy", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmakeChildAccessCaseLazy.invoke(originCtx, children[0]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:translation:java:core:makeChildAccessCaseLazy"; }
	}
}
