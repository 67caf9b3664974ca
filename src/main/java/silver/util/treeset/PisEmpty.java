/*
 * Reports whether a tree set has no elements. invoke forces the set and calls TreeSet.isEmpty on
 * it directly, without going through RawTreeSet. Failures are wrapped with the function's name.
 * Factory is the array-argument form, typed Set a -> Boolean.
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
 * Whether a set has no element.
 */
public final class PisEmpty {
	public static Boolean invoke(final OriginContext originCtx, final Object c_s) {
		try {
			// A set with no elements gives true. The primitive result is boxed to Boolean to match
			// the return type.
			return Util.<TreeSet<Object>>uncheckedCast(Util.demand(c_s)).isEmpty();
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:treeset:isEmpty", t);
		}
	}
	public static final NodeFactory<Boolean> factory = new Factory();
	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PisEmpty.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), a)), new common.BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() {
			return "silver:util:treeset:isEmpty";
		}
	}
}
