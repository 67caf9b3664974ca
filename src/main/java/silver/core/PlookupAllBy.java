/*
 * Scans a list of pairs in order, asks the equality function f whether key matches each pair's
 * first element, and collects the second element of every match into a new list. The static invoke
 * does the work. Factory exposes invoke as a three-argument function value typed as taking (a, a)
 * -> Boolean, a and [Pair<a b>] and returning [b].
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
 * The values paired with every key of a list of pairs that f finds equal to key.
 */
public final class PlookupAllBy {
	/**
	 * f and l are forced with Util.demand, while key is handed to f as given. Any failure is
	 * wrapped in a TraceException naming the function, including a ClassCastException when an
	 * element is not an NPair or f returns a non-Boolean.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object f, final Object key, final Object l) {
		try {
			// Matches are buffered in list order. An empty list, or one with no matches, gives an
			// empty list. Example: key 1 over [(1,x),(2,y),(1,z)] with integer equality gives
			// [x,z].
			final java.util.ArrayList<Object> found = new java.util.ArrayList<Object>();
			for (ConsCell c = ((ConsCell)Util.demand(l)); !c.nil(); c = c.tail()) {
				final NPair p = (NPair)c.head();
				// f always receives key first and the pair's first element second, which matters
				// for an asymmetric test.
				if (((Boolean)Util.demand(((NodeFactory<?>)Util.demand(f)).invoke(originCtx, new Object[] {key, p.getAnno_silver_core_fst()}, null))).booleanValue()) {
					found.add(p.getAnno_silver_core_snd());
				}
			}
			return ConsCell.fromIterable(found);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:lookupAllBy", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PlookupAllBy.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep tv_b = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_a), new BaseTypeRep("Boolean"))), tv_a), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b))), new AppTypeRep(new BaseTypeRep("[]"), tv_b));
		}

		@Override
		public final String toString() {
			return "silver:core:lookupAllBy";
		}
	}
}
