/*
 * Splits a list into consecutive runs. Each element joins the current run while f, applied to the
 * run's first element and that element, returns true. Runs and their contents are gathered
 * strictly into ArrayLists, so the whole input is walked before anything is returned. Each run
 * becomes a ConsCell, and an empty input yields an empty list of runs.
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
 * The runs of a list whose elements f finds equal to the first of their run.
 */
public final class PgroupBy {
	public static ConsCell invoke(final OriginContext originCtx, final Object f, final Object l) {
		try {
			final java.util.ArrayList<Object> groups = new java.util.ArrayList<Object>();
			ConsCell c = ((ConsCell)Util.demand(l));
			while (!c.nil()) {
				final Object first = c.head();
				final java.util.ArrayList<Object> group = new java.util.ArrayList<Object>();
				group.add(first);
				// The test is always against the run's first element, not the previous one. With
				// f(x, y) = y − x ≤ 1 on [1, 2, 3, 5]: 2 joins 1's run, 3 fails against 1 and
				// starts a new run, and 5 fails against 3. The result is [[1, 2], [3], [5]].
				for (c = c.tail(); !c.nil() && ((Boolean)Util.demand(((NodeFactory<?>)Util.demand(f)).invoke(originCtx, new Object[] {first, c.headLazy()}, null))).booleanValue(); c = c.tail()) {
					// When the loop ends on a false test, c still points at the element that
					// failed. The outer loop then takes that element as the next run's first.
					group.add(c.head());
				}
				groups.add(ConsCell.fromIterable(group));
			}
			return ConsCell.fromIterable(groups);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:groupBy", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgroupBy.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), tv_a)));
		}

		@Override
		public final String toString() {
			return "silver:core:groupBy";
		}
	}
}
