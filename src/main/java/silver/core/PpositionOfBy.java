/*
 * Finds the zero-based index of the first list element for which f, given x and that element,
 * yields true, or -1 if no element does. It scans a lazily demanded list from the head, and
 * factory exposes the same function for generic calls.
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

/**
 * The index of the first element of a list that f finds equal to x, or -1.
 */
public final class PpositionOfBy {
	public static Integer invoke(final OriginContext originCtx, final Object f, final Object x, final Object l) {
		try {
			int i = 0;
			// i counts the elements already passed, so it is always the index of c's head; an
			// empty list skips the loop and gives -1.
			for (ConsCell c = ((ConsCell)Util.demand(l)); !c.nil(); c = c.tail(), i++) {
				// x goes first and the element second, and the element is passed unforced, so f
				// decides whether to evaluate it. Example: with f as equality, x 3 and list
				// [1,3,3], the first match is at index 1, so the result is 1.
				if (((Boolean)Util.demand(((NodeFactory<?>)Util.demand(f)).invoke(originCtx, new Object[] {x, c.headLazy()}, null))).booleanValue()) {
					return i;
				}
			}
			return -1;
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:positionOfBy", t);
		}
	}

	public static final NodeFactory<Integer> factory = new Factory();

	public static final class Factory extends NodeFactory<Integer> {

		@Override
		public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PpositionOfBy.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), new BaseTypeRep("Boolean"))), tv_a), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new BaseTypeRep("Integer"));
		}

		@Override
		public final String toString() {
			return "silver:core:positionOfBy";
		}
	}
}
