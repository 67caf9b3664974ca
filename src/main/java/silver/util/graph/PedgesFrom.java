/*
 * Looks up the set of vertices that a vertex's edges reach in a graph map, and gives an empty set
 * when the vertex has no entry. The factory passes the vertex as its first child and the graph as
 * its second.
 */
package silver.util.graph;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The set of the vertices that the edges from a vertex lead to.
 */
public final class PedgesFrom {
	public static TreeSet<Object> invoke(final OriginContext originCtx, final Object c_v, final Object c_g) {
		try {
			final TreeMap<Object, TreeSet<Object>> g = Util.<TreeMap<Object, TreeSet<Object>>>uncheckedCast(Util.demand(c_g));
			final TreeSet<Object> targets = g.get(Util.demand(c_v));
			// When the vertex has an entry, the graph's own set is returned rather than a copy, so
			// changing it would change the graph. A vertex that is not a key, including one that
			// only appears as a target, gives a fresh empty set ordered by the graph's comparator.
			return targets == null ? new TreeSet<Object>(g.comparator()) : targets;
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:graph:edgesFrom", t);
		}
	}
	public static final NodeFactory<TreeSet<Object>> factory = new Factory();
	public static final class Factory extends NodeFactory<TreeSet<Object>> {
		@Override
		public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PedgesFrom.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), a), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), a)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), a));
		}
		@Override
		public final String toString() {
			return "silver:util:graph:edgesFrom";
		}
	}
}
