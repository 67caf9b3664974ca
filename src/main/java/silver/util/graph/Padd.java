/*
 * Adds directed edges to a graph, held as a TreeMap from each vertex to the TreeSet of vertices
 * its edges reach, and returns a new map while the given one stays as it was. The outer map is
 * copied once, and each target set an edge touches is copied before the edge goes in, so no set
 * shared with the old graph is ever mutated. The factory takes the edge list as its first child
 * and the graph as its second.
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
 * Adds a list of (from, to) edges to a graph, returning a new graph.
 */
public final class Padd {
	public static TreeMap<Object, TreeSet<Object>> invoke(final OriginContext originCtx, final Object c_edges, final Object c_g) {
		try {
			// The argument's static type is TreeMap, so Java picks the SortedMap copy constructor,
			// which keeps the graph's comparator. The copy is shallow, so until replaced below its
			// sets are still the old graph's.
			final TreeMap<Object, TreeSet<Object>> result = new TreeMap<Object, TreeSet<Object>>(Util.<TreeMap<Object, TreeSet<Object>>>uncheckedCast(Util.demand(c_g)));
			for (ConsCell c = (ConsCell) Util.demand(c_edges); !c.nil(); c = c.tail()) {
				final silver.core.NPair edge = (silver.core.NPair) Util.demand(c.head());
				final Object from = Util.demand(edge.getAnno_silver_core_fst());
				final TreeSet<Object> old = result.get(from);
				// A source vertex with no entry yet gets an empty set ordered by the map's
				// comparator. An existing set is copied through the SortedSet constructor, which
				// keeps the order. A duplicate edge leaves the set unchanged, so adding (1,2)
				// twice gives {1→{2}}.
				final TreeSet<Object> targets = old == null ? new TreeSet<Object>(result.comparator()) : new TreeSet<Object>(old);
				targets.add(Util.demand(edge.getAnno_silver_core_snd()));
				result.put(from, targets);
			}
			return result;
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:graph:add", t);
		}
	}
	public static final NodeFactory<TreeMap<Object, TreeSet<Object>>> factory = new Factory();
	public static final class Factory extends NodeFactory<TreeMap<Object, TreeSet<Object>>> {
		@Override
		public final TreeMap<Object, TreeSet<Object>> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Padd.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), a), a))), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), a)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), a));
		}
		@Override
		public final String toString() {
			return "silver:util:graph:add";
		}
	}
}
