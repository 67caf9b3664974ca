/*
 * Turns one flow vertex of a production graph into a list of (String, String) pairs. Each pair
 * joins the vertex's source name with one entry kept by PonlyLhsInh from the vertices that the
 * graph's edge map reaches from the vertex. Both arguments are demanded up front, and any failure
 * is wrapped in a TraceException naming the function.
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
 * The flow type edges of the vertex v: from the attribute v stands for to each inherited attribute of the left-hand side that it reaches in graph.
 */
public final class PexpandVertexFilterTo {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_v, final Object c_graph) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return edges(originCtx, (silver.compiler.definition.flow.ast.NFlowVertex) Util.demand(c_v), (NProductionGraph) Util.demand(c_graph));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:expandVertexFilterTo", t);
		}
	}
	public static final NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<common.ConsCell> {
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PexpandVertexFilterTo.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")))); }
		public final String toString() { return "silver:compiler:definition:flow:driver:expandVertexFilterTo"; }
	}
	/**
	 * Result order follows the list that PtoList yields, and an empty reached set gives an empty
	 * list.
	 */
	private static common.ConsCell edges(final OriginContext originCtx, final silver.compiler.definition.flow.ast.NFlowVertex v, final NProductionGraph graph) {
		// Left-hand synthesized and local-equation vertices use their first child as it stands,
		// still lazy; any other vertex is decorated with no inherited attributes so its vertexName
		// can be read.
		final Object from = v instanceof silver.compiler.definition.flow.ast.PlhsSynVertex || v instanceof silver.compiler.definition.flow.ast.PlocalEqVertex ? v.getChildLazy(0)
			: ((common.Decorable) v).decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex);
		// The graph's edgeMap attribute is a function, and it is applied to v itself, not to v's
		// name, to get the set of reached vertices.
		final Object reached = ((common.NodeFactory<?>) ((common.Decorable) graph).decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_flow_driver_edgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph)).invoke(originCtx, new Object[]{v}, null);
		final java.util.ArrayList<Object> out = new java.util.ArrayList<>();
		// PonlyLhsInh narrows the reached set before it becomes a list, so every second item comes
		// from the narrowed set; for example, two kept entries give two pairs that share the same
		// first item.
		for (final Object inh : (common.ConsCell) silver.util.treeset.PtoList.invoke(originCtx, PonlyLhsInh.invoke(originCtx, reached))) {
			out.add(new silver.core.Ppair(false, from, inh));
		}
		return common.ConsCell.fromIterable(out);
	}
}
