/*
 * Looks up the list of values a tree map holds under a key, for callers of the language's lookup
 * function. The static invoke forces the map argument and passes the key and the map to
 * RawTreeMap.lookup. Factory is the callable form: it unpacks the argument array and reports the
 * function's type and name.
 */
package silver.util.treemap;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;
import common.rawlib.RawTreeMap;

/**
 * The values stored under a key, most recently added first; empty if there are none.
 */
public final class Plookup {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_key, final Object c_mp) {
		try {
			// Only the map is forced; the key is passed on as given. Any failure, including a
			// value that is not a TreeMap, is rethrown wrapped with the function's name.
			return RawTreeMap.lookup(c_key, Util.<java.util.TreeMap<Object, ConsCell>>uncheckedCast(Util.demand(c_mp)));
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:treemap:lookup", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children must hold the key at 0 and the map at 1; a shorter array throws here,
			// outside the wrapping try.
			return Plookup.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			// Builds (a, Map<a, b>) -> [b]: the two-argument function type is applied to the key
			// type, then to the map type, then to the result type. The same a and b objects are
			// reused, so the key, the map and the result share their type variables.
			final common.VarTypeRep a = new common.VarTypeRep();
			final common.VarTypeRep b = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), a), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), a), b)), new common.AppTypeRep(new common.BaseTypeRep("[]"), b));
		}
		@Override
		public final String toString() {
			return "silver:util:treemap:lookup";
		}
	}
}
