/*
 * Produces a map in which a key's values are replaced by a given list, for the language's update
 * function. invoke forces the value list and the map, leaves the key unforced, and delegates to
 * RawTreeMap.update. Failures are wrapped with the function's name. Factory is the array-argument
 * form, typed a -> [b] -> Map<a, b> -> Map<a, b>.
 */
package silver.util.treemap;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;
import common.rawlib.RawTreeMap;

/**
 * Replaces the values stored under a key, returning a new map.
 */
public final class Pupdate {
	public static java.util.TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object c_key, final Object c_vals, final Object c_mp) {
		try {
			// The values must force to a ConsCell; any other value fails this cast and is reported
			// as an error of update.
			return RawTreeMap.update(c_key, (ConsCell)Util.demand(c_vals), Util.<java.util.TreeMap<Object, ConsCell>>uncheckedCast(Util.demand(c_mp)));
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:treemap:update", t);
		}
	}
	public static final NodeFactory<java.util.TreeMap<Object, ConsCell>> factory = new Factory();
	public static final class Factory extends NodeFactory<java.util.TreeMap<Object, ConsCell>> {
		@Override
		public final java.util.TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The argument order is key, values, map, matching the order in the type built below.
			return Pupdate.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.TypeRep getType() {
			// The same a and b appear in both the input map and the output map, so the result has
			// the key and value types of the map given.
			final common.VarTypeRep a = new common.VarTypeRep();
			final common.VarTypeRep b = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), a), new common.AppTypeRep(new common.BaseTypeRep("[]"), b)), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), a), b)), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), a), b));
		}
		@Override
		public final String toString() {
			return "silver:util:treemap:update";
		}
	}
}
