/*
 * Emits one switch case that returns the child through its getter; element x, for example, gives
 * case i_x: return getChild_x();. The file also holds dec, the helper the sibling generators use
 * to force a value and decorate it at the top node, with no inherited attributes, before they read
 * its synthesized attributes.
 */
package silver.compiler.translation.java.core;

/**
 * The case of getChild for a child: it is demanded and returned.
 */
public final class PmakeChildAccessCase {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_n) {
		try {
			// Unlike makeAnnoReify, this does not replace colons; the element name goes into i_
			// and getChild_ exactly as it stands.
			final String name = dec(c_n).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement).toString();
			return new common.StringCatter("\t\t\tcase i_" + name + ": return getChild_" + name + "();\n");
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeChildAccessCase", t);
		}
	}

	/**
	 * Forces n and casts it to Decorable; a value that is not Decorable throws ClassCastException,
	 * which every caller's catch turns into its own TraceException.
	 */
	static common.DecoratedNode dec(final Object n) {
		return ((common.Decorable) common.Util.demand(n)).decorate(common.TopNode.singleton, (common.Lazy[]) null);
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmakeChildAccessCase.invoke(originCtx, children[0]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:translation:java:core:makeChildAccessCase"; }
	}
}
