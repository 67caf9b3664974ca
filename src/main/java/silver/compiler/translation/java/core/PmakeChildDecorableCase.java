/*
 * Emits one case of isChildDecorable whose answer is fixed at translation time by asking
 * isDecorable about the element's type in env. The element is decorated once, and that single
 * decoration serves both the typerep passed to isDecorable and the name in the case label. The
 * factory takes env as its first child and the element as its second.
 */
package silver.compiler.translation.java.core;

/**
 * The case of isChildDecorable for a child: whether its type is a decorable one.
 */
public final class PmakeChildDecorableCase {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_env, final Object c_n) {
		try {
			final common.DecoratedNode n = PmakeChildAccessCase.dec(c_n);
			// The typerep goes in through contextSynthesizedLazy rather than synthesized, and env
			// is passed along still undemanded.
			final boolean decorable = silver.compiler.definition.env.PisDecorable.invoke(originCtx, n.contextSynthesizedLazy(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement), c_env).booleanValue();
			// Concatenating a boolean writes Java's literal true or false, so element x of a
			// decorable type gives case i_x: return true;.
			return new common.StringCatter("\t\t\tcase i_" + n.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement).toString() + ": return " + decorable + ";\n");
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeChildDecorableCase", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmakeChildDecorableCase.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:translation:java:core:makeChildDecorableCase"; }
	}
}
