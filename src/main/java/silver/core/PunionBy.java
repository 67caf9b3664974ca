/*
 * Builds a union under an equality supplied by the caller. The result is every element of the
 * first list, followed by each element of the second list that has no match in the first under
 * that equality. The second list is walked in full and its kept elements are collected before
 * anything is appended. The factory exposes the same operation as a three-argument function value.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;
import common.AppendCell;

/**
 * The first list, then the elements of the second that f does not find in the first.
 */
public final class PunionBy {
	public static ConsCell invoke(final OriginContext originCtx, final Object f, final Object l1, final Object l2) {
		try {
			final ConsCell first = ((ConsCell)Util.demand(l1));
			final java.util.ArrayList<Object> added = new java.util.ArrayList<Object>();
			// Each element of l2 is compared only against first, never against elements already
			// kept, so duplicates inside l2 survive. With plain equality, [1,2] and [2,3,3] give
			// [1,2,3,3].
			for (ConsCell c = ((ConsCell)Util.demand(l2)); !c.nil(); c = c.tail()) {
				if (!PcontainsBy.invoke(originCtx, f, c.headLazy(), first)) {
					// The containment check receives the head still lazy, but a kept element is
					// demanded here when it is stored.
					added.add(c.head());
				}
			}
			// first goes in front unchanged, keeping its own order and its own duplicates.
			return AppendCell.append(first, ConsCell.fromIterable(added));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unionBy", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PunionBy.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:unionBy";
		}
	}
}
