/*
 * Emits a Java fragment for a generated getType body. The fragment unifies the child's translated
 * declared type with common.Reflection.getType(getChild_<name>()) and throws SilverInternalError
 * when unify returns false. Any SilverException inside the emitted try becomes a TraceException
 * that names both the child and the production. The Factory takes the production name first and
 * the element second.
 */
package silver.compiler.translation.java.core;

/**
 * The Java in a production's getType that unifies one child's declared type with its actual type.
 */
public final class PmakeChildUnify {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_fName, final Object c_n) {
		try {
			final String name = PmakeChildAccessCase.dec(c_n).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement).toString();
			// For element x of production "p", the emitted message reads: While constructing type
			// of child 'x' of production 'p'.
			return new common.StringCatter("\t\ttry {\n\t\t\tif (!common.TypeRep.unify(" + ((common.Decorable) PmakeChildAccessCase.dec(c_n).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(common.TopNode.singleton, (common.Lazy[]) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type).toString() + ", common.Reflection.getType(getChild_" + name + "()))) {\n"
				+ "\t\t\t\tthrow new common.exceptions.SilverInternalError(\"Unification failed.\");\n\t\t\t}\n\t\t} catch (final common.exceptions.SilverException e) {\n"
				+ "\t\t\tthrow new common.exceptions.TraceException(\"While constructing type of child '" + name + "' of production '" + common.Util.demand(c_fName) + "'\", e);\n\t\t}\n");
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeChildUnify", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmakeChildUnify.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:translation:java:core:makeChildUnify"; }
	}
}
