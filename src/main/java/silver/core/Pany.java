/*
 * Decides whether some boolean in a list is true by folding it from the right with logical or,
 * starting from false. The one-argument invoke does the work. The dictionary overload, the shared
 * factory and getFactory all route to it without using the dictionary.
 */
package silver.core;

import common.Util;
import common.exceptions.TraceException;

public final class Pany {
	public static  Boolean  invoke (final common.OriginContext originCtx, final Object _call_param_l) {
		final common.DecoratedNode context = (common.DecoratedNode) common.TopNode.singleton;
		
		try {
			// The seed false makes an empty list give false; e.g. [false, true] folds to false ||
			// (true || false) = true.
			return Util.<Boolean>uncheckedCast(Pfoldr.invoke(originCtx, ((common.NodeFactory<Boolean>)(new common.NodeFactory<Boolean>() {
				@Override
				public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
					// Java's || short-circuits, so the second child is not demanded once the first
					// is true.
					return ((Boolean) Util.demandIndex(children, 0) ||
						(Boolean) Util.demandIndex(children, 1));
				}
				@Override
				public final common.TypeRep getType () {
					return new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(2, new String[]{})), (new common.BaseTypeRep("Boolean")))), (new common.BaseTypeRep("Boolean"))))
					, (new common.BaseTypeRep("Boolean")));
				}
				@Override
				public final String toString () {
					return "lambda at silver:core:List.sv:500:41";
				}
			})), false, _call_param_l));
		} catch (Throwable e) {
			// Any failure, including a cast of a non-Boolean element, is rethrown wrapped with the
			// function's name.
			throw new TraceException("Error while evaluating function silver:core:any", e);
		}
		
	}

	/**
	 * any for the Heyting algebra of booleans, the one it is written for.
	 */
	public static Boolean invoke(final common.OriginContext originCtx, final CHeytingAlgebra d_silver_core_HeytingAlgebra_a0, final Object _call_param_l) {
		// The dictionary is dropped, so every HeytingAlgebra argument gives the plain boolean
		// result.
		return invoke(originCtx, _call_param_l);
	}

	public static final common.NodeFactory<Boolean> factory = new Factory();

	/**
	 * Returns the same shared factory for any dictionary, including null.
	 */
	public static common.NodeFactory<Boolean> getFactory(final CHeytingAlgebra d_silver_core_HeytingAlgebra_a0) {
		return factory;
	}

	public static final class Factory extends common.NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first child, the list, is passed on; named arguments are ignored.
			return Pany.invoke(originCtx, children[0] /* l */);
		}
		
		@Override
		public final common.AppTypeRep getType () {
			// Describes [Boolean] -> Boolean.
			return new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(1, new String[]{})), (new common.AppTypeRep((new common.BaseTypeRep("[]")), (new common.BaseTypeRep("Boolean"))))))
			, (new common.BaseTypeRep("Boolean")));
		}

		@Override
		public final String toString() {
			return "silver:core:any";
		}
	}
}
