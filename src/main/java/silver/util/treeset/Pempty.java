/*
 * Makes an empty tree set ordered by the compare member of an Ord dictionary. The static invoke
 * takes the dictionary directly. getFactory wraps it in a Factory that keeps the dictionary and
 * ignores any arguments passed to invoke, since empty takes none. Failures are wrapped with the
 * function's name.
 */
package silver.util.treeset;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;
import common.rawlib.RawTreeSet;
import java.util.TreeSet;

/**
 * An empty set ordered by the compare member of the given Ord.
 */
public final class Pempty {
	public static TreeSet<Object> invoke(final OriginContext originCtx, final silver.core.COrd d_silver_core_Ord_a0) {
		try {
			// The comparator is taken from the dictionary on every call, so each set is ordered by
			// whatever compare that Ord supplies.
			return RawTreeSet.empty(d_silver_core_Ord_a0.getMember_compare());
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:treeset:empty", t);
		}
	}
	public static final NodeFactory<TreeSet<Object>> getFactory(final silver.core.COrd d_silver_core_Ord_a0) {
		return new Factory(d_silver_core_Ord_a0);
	}
	public static final class Factory extends NodeFactory<TreeSet<Object>> {
		public final silver.core.COrd d_silver_core_Ord_a0;
		public Factory(final silver.core.COrd d_silver_core_Ord_a0) {
			this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
		}
		@Override
		public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children is never read: the Ord fixed at getFactory is the only input.
			return Pempty.invoke(originCtx, d_silver_core_Ord_a0);
		}
		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			// Arity 0: the type is a call with no arguments that yields Set a.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), a));
		}
		@Override
		public final String toString() {
			return "silver:util:treeset:empty";
		}
	}
}
