/*
 * Rewrites a vertex written in terms of a production's own signature into the vertex it stands for
 * where that production is applied to build a subterm at parent. Left-hand vertices become
 * parent's own vertices, child vertices become subterm vertices tagged with the applied
 * production, and every other vertex passes through unchanged. parent and v are demanded, while
 * applied stays lazy.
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
 * The vertex v of the signature of the production applied, as it stands where a term of that production is built at parent: its left-hand side is parent and its children are subterms of parent.
 */
public final class PfromSigVertex {
	public static silver.compiler.definition.flow.ast.NFlowVertex invoke(final OriginContext originCtx, final Object c_applied, final Object c_parent, final Object c_v) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return translate(originCtx, c_applied, (silver.compiler.definition.flow.ast.NVertexType) Util.demand(c_parent), (silver.compiler.definition.flow.ast.NFlowVertex) Util.demand(c_v));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:fromSigVertex", t);
		}
	}
	public static final NodeFactory<silver.compiler.definition.flow.ast.NFlowVertex> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.compiler.definition.flow.ast.NFlowVertex> {
		public final silver.compiler.definition.flow.ast.NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfromSigVertex.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")); }
		public final String toString() { return "silver:compiler:definition:flow:driver:fromSigVertex"; }
	}
	private static silver.compiler.definition.flow.ast.NFlowVertex translate(final OriginContext originCtx, final Object applied, final silver.compiler.definition.flow.ast.NVertexType parent, final silver.compiler.definition.flow.ast.NFlowVertex v) {
		// For a left-hand vertex, the vertex kind selects parent's synVertex or inhVertex
		// attribute, which is a function from an attribute name (here v's first child) to a
		// vertex.
		if (v instanceof silver.compiler.definition.flow.ast.PlhsSynVertex || v instanceof silver.compiler.definition.flow.ast.PlhsInhVertex) {
			final int attr = v instanceof silver.compiler.definition.flow.ast.PlhsSynVertex ? silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType : silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType;
			// parent is decorated afresh, with no inherited attributes, on every call.
			return (silver.compiler.definition.flow.ast.NFlowVertex) ((common.NodeFactory<?>) ((common.Decorable) parent).decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).synthesized(attr)).invoke(originCtx, new Object[]{v.getChildLazy(0)}, null);
		}
		// A child's synthesized vertex becomes a subterm vertex built from parent and applied,
		// followed by v's two children in their original order; inherited vertices on the next
		// line are treated the same way.
		if (v instanceof silver.compiler.definition.flow.ast.PrhsSynVertex) return new silver.compiler.definition.flow.ast.PsubtermSynVertex(false, parent, applied, v.getChildLazy(0), v.getChildLazy(1));
		if (v instanceof silver.compiler.definition.flow.ast.PrhsInhVertex) return new silver.compiler.definition.flow.ast.PsubtermInhVertex(false, parent, applied, v.getChildLazy(0), v.getChildLazy(1));
		// Any other kind, such as a local-equation vertex, is returned as the very same object.
		return v;
	}
}
