/*
 * Lists a tree set's elements, for the language's toList. invoke forces the set, hands it to
 * RawTreeSet.toList and wraps any failure with the function's name. Factory is the one-argument
 * array form, typed Set a -> [a].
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
 * The elements of a set, in order.
 */
public final class PtoList {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_s) {
		try {
			// A value that is not a TreeSet fails the cast inside the try and is reported as an
			// error of toList.
			return RawTreeSet.toList(Util.<TreeSet<Object>>uncheckedCast(Util.demand(c_s)));
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:treeset:toList", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PtoList.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			// The list's element type is the set's own a, so the result's elements have the type
			// of the set's elements.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), a)), new common.AppTypeRep(new common.BaseTypeRep("[]"), a));
		}
		@Override
		public final String toString() {
			return "silver:util:treeset:toList";
		}
	}
}
