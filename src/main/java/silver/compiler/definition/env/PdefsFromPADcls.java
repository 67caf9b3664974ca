/*
 * Collects the definitions contributed by every production attribute declaration in dcls into one
 * list, keeping the order of dcls. The cons list is first copied into an array so it can be folded
 * from the back. Each element's prodDefs synthesized attribute, read through syn, is appended in
 * front of the result built so far. Factory exposes the same call to generic callers by position.
 */
package silver.compiler.definition.env;

/**
 * Function silver:compiler:definition:env:defsFromPADcls: the definitions that the production attribute declarations dcls give to an aspect of signature ns.
 */
public final class PdefsFromPADcls {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object dcls, final Object ns) {
		try {
			// An empty dcls never enters the fold below, so the result stays nil.
			common.ConsCell result = common.ConsCell.nil;
			final java.util.ArrayList<Object> items = new java.util.ArrayList<Object>();
			for (common.ConsCell c = (common.ConsCell) common.Util.demand(dcls); !c.nil(); c = c.tail()) {
				items.add(c.head());
			}
			// Folding from the last item keeps the source order: for items [a, b] the result is
			// prodDefs(a) followed by prodDefs(b).
			for (int i = items.size() - 1; i >= 0; i--) {
				result = common.AppendCell.append(syn(items.get(i), silver.compiler.definition.env.Init.silver_compiler_definition_env_prodDefs__ON__silver_compiler_definition_env_ProductionAttrDclInfo), result);
			}
			return result;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:defsFromPADcls", t);
		}
	}

	/**
	 * Reads synthesized attribute i of x, decorating x as a top node with no inherited values when
	 * it is not already a DecoratedNode; the result is cast unchecked to whatever type the caller
	 * expects.
	 */
	private static <T> T syn(final Object x, final int i) {
		final Object v = common.Util.demand(x);
		return (v instanceof common.DecoratedNode ? (common.DecoratedNode) v : ((common.Decorable) v).decorate(common.TopNode.singleton, (common.Lazy[]) null)).synthesized(i);
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children are positional: dcls first, then ns; named arguments are ignored.
			return PdefsFromPADcls.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:ProductionAttrDclInfo"))), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:defsFromPADcls";
		}
	}
}
