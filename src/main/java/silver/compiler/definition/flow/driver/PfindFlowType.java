/*
 * Looks up the flow type graph of a nonterminal in an environment tree of flow types and returns
 * it, so callers always get a graph back. searchEnvTree yields every entry filed under the name,
 * and only the first is used.
 */
package silver.compiler.definition.flow.driver;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * The flow type found for the nonterminal nt, or the empty one if there is none yet.
 */
public final class PfindFlowType {
	public static java.util.TreeMap<Object, java.util.TreeSet<Object>> invoke(final OriginContext originCtx, final Object c_nt, final Object c_flowTypes) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Neither argument is demanded here; both are passed to PsearchEnvTree as given.
			return first(originCtx, (common.ConsCell) silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, c_nt, c_flowTypes));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:findFlowType", t);
		}
	}
	public static final NodeFactory<java.util.TreeMap<Object, java.util.TreeSet<Object>>> factory = new Factory();
	public static final class Factory extends NodeFactory<java.util.TreeMap<Object, java.util.TreeSet<Object>>> {
		public final java.util.TreeMap<Object, java.util.TreeSet<Object>> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfindFlowType.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Reads as String -> EnvTree<Graph<String>> -> Graph<String>; in Java, the Graph value is
		 * the TreeMap from a vertex to its set of vertices.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvTree"), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String"))); }
		public final String toString() { return "silver:compiler:definition:flow:driver:findFlowType"; }
	}
	@SuppressWarnings("unchecked")
	private static java.util.TreeMap<Object, java.util.TreeSet<Object>> first(final OriginContext originCtx, final common.ConsCell found) {
		// With no entry, a new empty graph ordered by String's Ord instance is built on each call;
		// with several entries, all those after the head are ignored.
		return found.nil() ? silver.util.graph.Pempty.invoke(originCtx, new silver.core.Isilver_core_Ord_String()) : (java.util.TreeMap<Object, java.util.TreeSet<Object>>) found.head();
	}
}
