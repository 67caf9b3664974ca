/*
 * For a type nt in environment e, returns the annotations occurring on the nonterminal named by
 * nt's typeName as a list of named signature elements. It looks up every attribute occurrence,
 * keeps those whose isAnnotation is true, and builds each element from the occurrence's
 * attrOccurring and the type determined for that occurrence and nt. The result keeps lookup order,
 * and any failure is rethrown as a TraceException naming the function.
 */
package silver.compiler.definition.env;

/**
 * Function silver:compiler:definition:env:annotationsForNonterminal: the annotations of the nonterminal type nt, as signature elements.
 */
public final class PannotationsForNonterminal {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object nt, final Object e) {
		try {
			final java.util.ArrayList<Object> found = new java.util.ArrayList<Object>();
			// Walks the occurrence list from head to tail until nil; an empty list gives an empty
			// result.
			for (common.ConsCell c = PgetAttrOccursOn.invoke(originCtx, syn(nt, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), e); !c.nil(); c = c.tail()) {
				if (((Boolean) syn(c.head(), silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo)).booleanValue()) {
					found.add(new PnamedSignatureElement(originCtx.makeNewConstructionOrigin(true), false, syn(c.head(), silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo), PdetermineAttributeType.invoke(originCtx, c.head(), nt), Boolean.FALSE));
				}
			}
			common.ConsCell result = common.ConsCell.nil;
			// Conses from the back so the first element found ends at the head, e.g. found [a, b]
			// becomes cons(a, cons(b, nil)).
			for (int i = found.size() - 1; i >= 0; i--) {
				result = new common.ConsCell(found.get(i), result);
			}
			return result;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:annotationsForNonterminal", t);
		}
	}

	/**
	 * Forces x, decorates an undecorated value at TopNode with no inherited attributes, then reads
	 * synthesized attribute i; an already decorated value is used as is.
	 */
	private static <T> T syn(final Object x, final int i) {
		final Object v = common.Util.demand(x);
		return (v instanceof common.DecoratedNode ? (common.DecoratedNode) v : ((common.Decorable) v).decorate(common.TopNode.singleton, (common.Lazy[]) null)).synthesized(i);
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are positional: index 0 is nt and index 1 is e, matching the Type then Env
			// order in getType.
			return PannotationsForNonterminal.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:annotationsForNonterminal";
		}
	}
}
