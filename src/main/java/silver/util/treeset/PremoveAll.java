/*
 * Removes a list's elements from a tree set, for the language's removeAll. invoke forces the list
 * and the set and passes both to RawTreeSet.removeAll, list first. Failures are wrapped with the
 * function's name. Factory is the array-argument form, taking the list as child 0 and the set as
 * child 1.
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
 * The set without the elements of a list.
 */
public final class PremoveAll {
	public static TreeSet<Object> invoke(final OriginContext originCtx, final Object c_l, final Object c_s) {
		try {
			// The list must force to a ConsCell; any other value fails the cast and is reported as
			// an error of removeAll.
			return RawTreeSet.removeAll((ConsCell)Util.demand(c_l), Util.<TreeSet<Object>>uncheckedCast(Util.demand(c_s)));
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:treeset:removeAll", t);
		}
	}
	public static final NodeFactory<TreeSet<Object>> factory = new Factory();
	public static final class Factory extends NodeFactory<TreeSet<Object>> {
		@Override
		public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PremoveAll.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			// Type [a] -> Set a -> Set a: the list's elements share the set's element type, and
			// the result keeps it.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), a)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), a));
		}
		@Override
		public final String toString() {
			return "silver:util:treeset:removeAll";
		}
	}
}
