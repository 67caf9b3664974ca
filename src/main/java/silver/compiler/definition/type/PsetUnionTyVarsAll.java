/*
 * Folds union from PsetUnionTyVars over a list of lists of type variables, starting from the empty
 * list, so earlier lists set the order of the result. invoke only demands the outer list; each
 * inner list is cast to ConsCell as the fold reaches it.
 */
package silver.compiler.definition.type;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;
import common.ConsCell;

/**
 * The union, as setUnionTyVars gives it, of every list of type variables in tvss.
 */
public final class PsetUnionTyVarsAll {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_tvss) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return unionAll((ConsCell) Util.demand(c_tvss));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:setUnionTyVarsAll", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PsetUnionTyVarsAll.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))); }
		public final String toString() { return "silver:compiler:definition:type:setUnionTyVarsAll"; }
	}
	/**
	 * The first list enters as the second argument of union, so its own repeated varIds are
	 * dropped as well, and the result never holds two equal varIds. For example, [[a(1), b(1)],
	 * [c(2), a(1)]] gives [a] after the first list, then [a, c]. An empty tvss gives nil.
	 */
	static ConsCell unionAll(final ConsCell tvss) {
		ConsCell result = ConsCell.nil;
		for (final Object tvs : tvss) result = PsetUnionTyVars.union(result, (ConsCell) tvs);
		return result;
	}
}
