/*
 * Returns the expressions of a decorated named-argument list, reordered by the annotation index
 * computed for each one, as a cons list. The Factory exposes this as a NodeFactory whose only
 * child is that decorated list.
 */
package silver.compiler.definition.core;

/**
 * Function silver:compiler:definition:core:reorderedAnnoAppExprs: the expressions of the named arguments e, in the order of the annotations they give.
 */
public final class PreorderedAnnoAppExprs {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object e) {
		try {
			final common.DecoratedNode d = (common.DecoratedNode) common.Util.demand(e);
			final java.util.ArrayList<Object[]> items = new java.util.ArrayList<Object[]>();
			// The index list and the expression list are walked in step. The loop stops at the end
			// of the shorter list, so unmatched entries on either side are dropped. Expressions
			// are kept unforced through headLazy.
			common.ConsCell is = (common.ConsCell) d.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_annoIndexConverted__ON__silver_compiler_definition_core_AnnoAppExprs);
			for (common.ConsCell c = (common.ConsCell) d.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AnnoAppExprs); !c.nil() && !is.nil(); c = c.tail(), is = is.tail()) {
				items.add(new Object[] {is.head(), c.headLazy()});
			}
			// The sort is stable, so equal indexes keep their original relative order. Example:
			// indexes [2, 0, 1] with expressions [a, b, c] give the pairs (0,b), (1,c), (2,a), and
			// so the list [b, c, a]. An index that is not an Integer throws ClassCastException,
			// which the catch below wraps.
			items.sort((a, b) -> Integer.compare((Integer) a[0], (Integer) b[0]));
			common.ConsCell result = common.ConsCell.nil;
			// Consing from the last item backward leaves the smallest index at the head of the
			// result.
			for (int i = items.size() - 1; i >= 0; i--) {
				result = new common.ConsCell(items.get(i)[1], result);
			}
			return result;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:reorderedAnnoAppExprs", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PreorderedAnnoAppExprs.invoke(originCtx, children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:reorderedAnnoAppExprs";
		}
	}
}
