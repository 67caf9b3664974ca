/*
 * Decides whether every boolean in a list is true by folding the list from the right with logical
 * and, starting from true. The factory and the dictionary overload both lead to the same
 * one-argument invoke.
 */
package silver.core;

import common.Util;
import common.exceptions.TraceException;

public final class Pall {
	public static  Boolean  invoke (final common.OriginContext originCtx, final Object _call_param_l) {
		final common.DecoratedNode context = (common.DecoratedNode) common.TopNode.singleton;
		
		try {
			// The seed true makes an empty list give true; e.g. [true, false] folds to true &&
			// (false && true) = false.
			return Util.<Boolean>uncheckedCast(Pfoldr.invoke(originCtx, ((common.NodeFactory<Boolean>)(new common.NodeFactory<Boolean>() {
				@Override
				public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
					// Java's && short-circuits, so the second child is not demanded when the first
					// is false.
					return ((Boolean) Util.demandIndex(children, 0) &&
						(Boolean) Util.demandIndex(children, 1));
				}
				@Override
				public final common.TypeRep getType () {
					return new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(2, new String[]{})), (new common.BaseTypeRep("Boolean")))), (new common.BaseTypeRep("Boolean"))))
					, (new common.BaseTypeRep("Boolean")));
				}
				@Override
				public final String toString () {
					return "lambda at silver:core:List.sv:498:41";
				}
			})), true, _call_param_l));
		} catch (Throwable e) {
			// Any failure, including a cast of a non-Boolean element, is rethrown wrapped with the
			// function's name.
			throw new TraceException("Error while evaluating function silver:core:all", e);
		}
		
	}

	/**
	 * all for the Heyting algebra of booleans, the one it is written for.
	 */
	public static Boolean invoke(final common.OriginContext originCtx, final CHeytingAlgebra d_silver_core_HeytingAlgebra_a0, final Object _call_param_l) {
		// The HeytingAlgebra dictionary is ignored; the result is the same as for the plain
		// boolean fold.
		return invoke(originCtx, _call_param_l);
	}

	public static final common.NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends common.NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first child, the list, is used; named arguments are ignored.
			return Pall.invoke(originCtx, children[0] /* l */);
		}
		
		@Override
		public final common.AppTypeRep getType () {
			// Describes [Boolean] -> Boolean.
			return new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(1, new String[]{})), (new common.AppTypeRep((new common.BaseTypeRep("[]")), (new common.BaseTypeRep("Boolean"))))))
			, (new common.BaseTypeRep("Boolean")));
		}

		@Override
		public final String toString() {
			return "silver:core:all";
		}
	}
}
