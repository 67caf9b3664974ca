/*
 * Adds key/value pairs to a tree map by demanding both arguments and handing them to
 * RawTreeMap.add, whose result is returned. On the Java side, each key's value is a ConsCell. The
 * factory takes the list of pairs as its first child and the map as its second. Any failure,
 * including a failed cast of either demanded argument, is rethrown as a TraceException naming
 * silver:util:treemap:add.
 */
package silver.util.treemap;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;
import common.rawlib.RawTreeMap;

/**
 * Adds a list of key/value pairs to a map, returning a new map.
 */
public final class Padd {
	public static java.util.TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object c_kvs, final Object c_mp) {
		try {
			return RawTreeMap.add((ConsCell)Util.demand(c_kvs), Util.<java.util.TreeMap<Object, ConsCell>>uncheckedCast(Util.demand(c_mp)));
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:treemap:add", t);
		}
	}
	public static final NodeFactory<java.util.TreeMap<Object, ConsCell>> factory = new Factory();
	public static final class Factory extends NodeFactory<java.util.TreeMap<Object, ConsCell>> {
		@Override
		public final java.util.TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Padd.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			final common.VarTypeRep b = new common.VarTypeRep();
			// The fresh variables a and b appear in all three positions, so the pairs, the input
			// map and the result must agree on both the key type and the value type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), a), b))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), a), b)), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), a), b));
		}
		@Override
		public final String toString() {
			return "silver:util:treemap:add";
		}
	}
}
