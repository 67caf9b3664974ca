/*
 * Starts from the synthesized attributes of fnnt given by PgetSynAttrsOn. For each attribute
 * occurring on fnnt, it checks whether that attribute's declaration is a translation attribute.
 * For such an attribute, the typeName of its declared type names another nonterminal, whose
 * synthesized attributes are appended from PgetSynAttrsOn. The output holds fnnt's own entries
 * first, then one group per translation attribute in occurs order, with no duplicates removed.
 */
package silver.compiler.definition.env;

/**
 * Function silver:compiler:definition:env:getSynAndSynOnTransAttrsOn: the names of the synthesized attributes on the nonterminal named fnnt, and of those on the nonterminals of its translation attributes.
 */
public final class PgetSynAndSynOnTransAttrsOn {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object fnnt, final Object e) {
		try {
			common.ConsCell result = PgetSynAttrsOn.invoke(originCtx, fnnt, e);
			for (common.ConsCell c = PgetAttrOccursOn.invoke(originCtx, fnnt, e); !c.nil(); c = c.tail()) {
				// at is the name of the occurring attribute, used as the key for PgetAttrDcl.
				final Object at = syn(c.head(), silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
				for (common.ConsCell d = PgetAttrDcl.invoke(originCtx, at, e); !d.nil(); d = d.tail()) {
					// Only the first declaration under that name is examined: the break ends the
					// inner loop after one pass, whether or not that declaration is a translation
					// attribute. A name with no declaration adds nothing.
					if (((Boolean) syn(d.head(), silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue()) {
						// Chain: typeScheme of the declaration, typerep of that PolyType, then
						// typeName of that Type. That name is the nonterminal key for the nested
						// PgetSynAttrsOn, and its list is appended at the end so earlier groups
						// keep their place.
						result = common.AppendCell.append(result, PgetSynAttrsOn.invoke(originCtx, syn(syn(syn(d.head(), silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo), silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType), silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), e));
					}
					break;
				}
			}
			return result;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:getSynAndSynOnTransAttrsOn", t);
		}
	}

	/**
	 * Forces x, decorates it at the top with no inherited values unless it is already decorated,
	 * and returns synthesized attribute i cast unchecked.
	 */
	private static <T> T syn(final Object x, final int i) {
		final Object v = common.Util.demand(x);
		return (v instanceof common.DecoratedNode ? (common.DecoratedNode) v : ((common.Decorable) v).decorate(common.TopNode.singleton, (common.Lazy[]) null)).synthesized(i);
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetSynAndSynOnTransAttrsOn.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried type: String, then Env, giving a list of String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:getSynAndSynOnTransAttrsOn";
		}
	}
}
