/*
 * Gathers production statements: it starts from the base statement and joins each contributed
 * piece after the running result, using the ProductionStmt semigroup's append.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;

/**
 * Collection attribute liftedProdStmts: the production statements lifted out of a strategy expression, joined in order.
 */
public class CAliftedProdStmts extends CollectionAttribute {
	public CAliftedProdStmts(final int index) {
		super(index);
	}

	/**
	 * Pieces are joined in index order, so base s0 with pieces s1 and s2 gives append(append(s0,
	 * s1), s2). With no pieces the base statement is returned unchanged.
	 */
	public Object eval(final DecoratedNode context) {
		silver.compiler.definition.core.NProductionStmt ret = (silver.compiler.definition.core.NProductionStmt) common.Util.demand(((Lazy) getBase()).eval(context));
		for (int i = 0; i < getPieces().size(); i++) {
			final silver.compiler.definition.core.NProductionStmt piece = (silver.compiler.definition.core.NProductionStmt) common.Util.demand(((Lazy) getPieces().get(i)).eval(context));
			ret = (silver.compiler.definition.core.NProductionStmt) new silver.compiler.definition.core.Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt().getMember_append().invoke(context.originCtx, new Object[] {ret, piece}, null);
		}
		return ret;
	}
}
