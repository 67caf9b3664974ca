/*
 * Computes which inherited attributes a signature element still needs supplied by a production's
 * implementation. The element is decorated to read whether it is shared, its type and its name. An
 * element that is neither shared nor of nonterminal type yields an empty list. Otherwise the
 * inherited and inherited-on-translation attributes for the element's type name are looked up in
 * realEnv and filtered. An unshared element keeps every one of them, while a shared element drops
 * each attribute that its share sites already give an equation for in flowEnv.
 */
package silver.compiler.definition.flow.driver;

public final class PimplSuppliedInhs {
	/**
	 * The dispatch argument goes unchanged to the share-site check, together with the element's
	 * name and each candidate attribute, so it only affects the result for shared elements.
	 */
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object flowEnv, final Object realEnv, final Object dispatch, final Object de) {
		// Every decoration below uses this top context and supplies no inherited attributes.
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// For example, an unshared element of nonterminal type skips the empty result, and the
			// filter lambda returns true at its first test, so the whole attribute list comes
			// back. The type is cast to NType before isNonterminal and typeName are read from it.
			return !(Boolean)((common.Decorable)common.Util.demand(de)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement) && !(Boolean)((common.Decorable)originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)common.Util.demand(de)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type) ? common.ConsCell.nil : silver.core.Pfilter.invoke(originCtx, new common.NodeFactory<Boolean>() { public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return !(Boolean)((common.Decorable)common.Util.demand(de)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement) || !silver.compiler.definition.flow.env.PsigShareSitesHaveInhEq.invoke(originCtx, dispatch, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable)common.Util.demand(de)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement); } }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return (Object)common.Util.demandIndex(args, 0); } }), flowEnv); } public final common.TypeRep getType(){return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean"));} public final String toString(){return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:782:4";} }, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.env.PgetInhAndInhOnTransAttrsOn.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable)originCtx.attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)common.Util.demand(de)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type); } }), realEnv); } }));
		} catch (final Throwable t) {
			// Any failure, including a failed cast of the element's type, is rethrown wrapped with
			// the function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:implSuppliedInhs", t);
		}
	}
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		/**
		 * Children are positional: flow environment, environment, dispatch string, then the
		 * signature element.
		 */
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return silver.compiler.definition.flow.driver.PimplSuppliedInhs.invoke(originCtx, children[0], children[1], children[2], children[3]); }
		/**
		 * The reported function type takes those four in that order and returns a list of strings.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))); }
		public final String toString(){return "silver:compiler:definition:flow:driver:implSuppliedInhs";}
	}

}
