/*
 * Builds the path function for the star of a regex by combining the maybe and plus functions. The
 * factory exposes the same operation for runtime calls.
 */
package silver.compiler.extension.scopegraphs;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;

/**
 * The path function of r*: no step at all, or one step of r followed by r* again. The repetition
 * is built only as far as a path is extended.
 */
public final class PregexStarFun {
	public static NodeFactory<ConsCell> invoke(final OriginContext originCtx, final Object c_r) {
		try {
			// The plus function of r is wrapped in a Thunk. It is therefore not computed when the
			// star function is built, only when PregexMaybeFun demands it.
			return PregexMaybeFun.invoke(originCtx, new Thunk<Object>(() -> PregexPlusFun.invoke(originCtx, c_r)));
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:regexStarFun", t);
		}
	}

	public static final NodeFactory<NodeFactory<ConsCell>> factory = new Factory();

	public static final class Factory extends NodeFactory<NodeFactory<ConsCell>> {
		@Override
		public final NodeFactory<ConsCell> invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
			return PregexStarFun.invoke(originCtx, args[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// Reports the same type as PregexMaybeFun's factory, because the result is whatever
			// that function returns.
			return PregexMaybeFun.factory.getType();
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:regexStarFun";
		}
	}
}
