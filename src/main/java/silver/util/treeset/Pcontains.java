/*
 * Tests whether an element is in a tree set, for the language's contains. invoke forces only the
 * set and passes the element and the set to RawTreeSet.contains, wrapping any failure with the
 * function's name. Factory is the array-argument form, typed a -> Set a -> Boolean.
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
 * Whether an element is in a set.
 */
public final class Pcontains {
	public static Boolean invoke(final OriginContext originCtx, final Object c_e, final Object c_s) {
		try {
			return RawTreeSet.contains(c_e, Util.<TreeSet<Object>>uncheckedCast(Util.demand(c_s)));
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:treeset:contains", t);
		}
	}
	public static final NodeFactory<Boolean> factory = new Factory();
	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pcontains.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			// The same VarTypeRep stands for the element and for the set's elements, so both must
			// be one type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), a), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), a)), new common.BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() {
			return "silver:util:treeset:contains";
		}
	}
}
