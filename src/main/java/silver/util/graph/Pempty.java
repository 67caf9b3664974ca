/*
 * Creates an empty graph whose vertex order comes from the compare member of an Ord dictionary.
 * The empty graph takes no children, so the dictionary is passed to invoke directly. It is also
 * captured by each Factory that getFactory makes, and that Factory ignores its children.
 */
package silver.util.graph;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;
import common.rawlib.RawTreeMap;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * An empty directed graph, its vertices ordered by the given Ord. A graph maps each vertex to the
 * set of the vertices its edges lead to.
 */
public final class Pempty {
	public static TreeMap<Object, TreeSet<Object>> invoke(final OriginContext originCtx, final silver.core.COrd d_silver_core_Ord_a0) {
		try {
			// Only the comparator is taken from the empty map that RawTreeMap builds; the result
			// is a fresh TreeMap. Every map and set later derived from it, as in add and
			// edgesFrom, inherits this comparator.
			return new TreeMap<Object, TreeSet<Object>>(RawTreeMap.empty(d_silver_core_Ord_a0.getMember_compare()).comparator());
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:graph:empty", t);
		}
	}
	public static final NodeFactory<TreeMap<Object, TreeSet<Object>>> getFactory(final silver.core.COrd d_silver_core_Ord_a0) {
		return new Factory(d_silver_core_Ord_a0);
	}
	public static final class Factory extends NodeFactory<TreeMap<Object, TreeSet<Object>>> {
		/**
		 * Each factory instance holds its own dictionary, so each Ord yields a separate factory
		 * rather than one shared static factory.
		 */
		public final silver.core.COrd d_silver_core_Ord_a0;
		public Factory(final silver.core.COrd d_silver_core_Ord_a0) {
			this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
		}
		@Override
		public final TreeMap<Object, TreeSet<Object>> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pempty.invoke(originCtx, d_silver_core_Ord_a0);
		}
		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), a));
		}
		@Override
		public final String toString() {
			return "silver:util:graph:empty";
		}
	}
}
