package silver.compiler.definition.env;

/**
 * Function silver:compiler:definition:env:defsFromPADcls: the definitions of the production attributes dcls in the aspect of signature ns.
 */
public final class PdefsFromPADcls {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object dcls, final Object ns) {
		try {
			final java.util.ArrayList<Object> found = new java.util.ArrayList<Object>();
			for (common.ConsCell c = (common.ConsCell) common.Util.demand(dcls); !c.nil(); c = c.tail()) {
				found.add(new PvalueDef(originCtx.makeNewConstructionOrigin(true), false, PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, c.headLazy())));
			}
			common.ConsCell result = common.ConsCell.nil;
			for (int i = found.size() - 1; i >= 0; i--) {
				result = new common.ConsCell(found.get(i), result);
			}
			return result;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:defsFromPADcls", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PdefsFromPADcls.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:defsFromPADcls";
		}
	}
}
