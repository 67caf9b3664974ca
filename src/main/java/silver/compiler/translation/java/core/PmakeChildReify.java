/*
 * Emits a Java block that reifies one child: it declares c_<name>, fills it from
 * childASTs[i_<name>] with common.Reflection.reify against the child's translated type, and turns
 * a SilverException into a ChildReifyTraceException. That exception carries the function name, the
 * child name, the count and the index. The function name is demanded once and reused, while count
 * is demanded only inside the message text.
 */
package silver.compiler.translation.java.core;

/**
 * The Java in a production's reify that builds one child from its AST.
 */
public final class PmakeChildReify {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_fName, final Object c_count, final Object c_n) {
		try {
			// dec is called again below for the typerep rather than reusing this decoration.
			final String name = PmakeChildAccessCase.dec(c_n).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement).toString();
			final String f = common.Util.demand(c_fName).toString();
			// For element x with fName "f" and count 2, the emitted catch throws
			// ChildReifyTraceException("f", "x", 2, i_x, e).
			return new common.StringCatter("\t\t\tObject c_" + name + " = null;\n\t\t\ttry {\n\t\t\t\tc_" + name + " = common.Reflection.reify(rules, " + ((common.Decorable) PmakeChildAccessCase.dec(c_n).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(common.TopNode.singleton, (common.Lazy[]) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transTypeRep__ON__silver_compiler_definition_type_Type).toString() + ", childASTs[i_" + name + "]);\n"
				+ "\t\t\t} catch (final common.exceptions.SilverException e) {\n\t\t\t\tthrow new common.exceptions.ChildReifyTraceException(\"" + f + "\", \"" + name + "\", " + common.Util.demand(c_count) + ", i_" + name + ", e);\n\t\t\t}\n");
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeChildReify", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmakeChildReify.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:translation:java:core:makeChildReify"; }
	}
}
