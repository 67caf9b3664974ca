/*
 * Turns a tree map into a list of key/value pairs for the language's toList. invoke forces the
 * map, passes it to RawTreeMap.toList and wraps any failure with the function's name. Factory
 * exposes the same call with its arguments in an array, along with its type and name.
 */
package silver.util.treemap;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;
import common.rawlib.RawTreeMap;

/**
 * Every key/value pair of a map, keys in order.
 */
public final class PtoList {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_mp) {
		try {
			// The cast is unchecked, so a forced value that is not a map fails inside this try and
			// is wrapped like any other error of toList.
			return RawTreeMap.toList(Util.<java.util.TreeMap<Object, ConsCell>>uncheckedCast(Util.demand(c_mp)));
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:treemap:toList", t);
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
			// The result type is Map<a, b> -> [Pair<a, b>]; there is a single argument, so
			// FunctionTypeRep gets arity 1.
			final common.VarTypeRep a = new common.VarTypeRep();
			final common.VarTypeRep b = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), a), b)), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), a), b)));
		}
		@Override
		public final String toString() {
			return "silver:util:treemap:toList";
		}
	}
}
