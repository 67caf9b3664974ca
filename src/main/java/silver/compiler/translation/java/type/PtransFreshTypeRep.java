/*
 * Produces the fresh-type Java expression text for a Type. It decorates the Type directly, with no
 * wrapping function node, and reads one synthesized attribute.
 */
package silver.compiler.translation.java.type;

/**
 * The Java expression building the runtime representation of a type, with fresh type variables.
 */
public final class PtransFreshTypeRep {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_t) {
		try {
			// The Type is decorated under TopNode.singleton with a null inherited-attribute array,
			// so it receives no inherited attributes, and the result is cast to StringCatter. A
			// non-decorable argument fails the cast and is rethrown below with this function's
			// name.
			return (common.StringCatter) ((common.Decorable) common.Util.demand(c_t)).decorate(common.TopNode.singleton, (common.Lazy[]) null).synthesized(Init.silver_compiler_translation_java_type_transFreshTypeRep__ON__silver_compiler_definition_type_Type);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:type:transFreshTypeRep", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PtransFreshTypeRep.invoke(originCtx, children[0]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:translation:java:type:transFreshTypeRep"; }
	}
}
