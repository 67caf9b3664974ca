/*
 * Builds a Substitution from two PunifyAll calls, one with te1 listed before te2 and one with the
 * order reversed. Both results are handed to PcomposeSubst. Factory lets callers that pass
 * children as an array reach the same function.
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
 * Unifies te1 towards te2 and then te2 towards te1; the result fails when either direction fails, so it succeeds only for types that are equal up to renaming.
 */
public final class PunifyDirectional {
	public static NSubstitution invoke(final OriginContext originCtx, final Object c_te1, final Object c_te2) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Each type goes into its own one-element list. The first PunifyAll call gets [te1]
			// then [te2], and the second gets [te2] then [te1]. The first result is passed to
			// PcomposeSubst before the second. Neither argument is forced here, and any throw is
			// rewrapped in a TraceException naming this function.
			return PcomposeSubst.invoke(originCtx, PunifyAll.invoke(originCtx, new ConsCell(c_te1, ConsCell.nil), new ConsCell(c_te2, ConsCell.nil)), PunifyAll.invoke(originCtx, new ConsCell(c_te2, ConsCell.nil), new ConsCell(c_te1, ConsCell.nil)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:unifyDirectional", t);
		}
	}
	public static final NodeFactory<NSubstitution> factory = new Factory();
	public static final class Factory extends NodeFactory<NSubstitution> {
		public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is te1 and children[1] is te2, matching the order of invoke.
			return PunifyDirectional.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")); }
		public final String toString() { return "silver:compiler:definition:type:unifyDirectional"; }
	}
}
