/*
 * Maps a flow vertex type to its root. While the vertex is a PtransAttrVertexType, it steps to
 * that vertex's child 0, and it returns the first vertex that is not one. invoke forces the
 * argument before the walk, and Factory adapts the function to positional arguments.
 */
package silver.compiler.analysis.uniqueness;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * The vertex that the translation attributes of vt hang from: vt itself when it is not one.
 */
public final class PtransRootVertex {
	public static silver.compiler.definition.flow.ast.NVertexType invoke(final OriginContext originCtx, final Object c_vt) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return root((silver.compiler.definition.flow.ast.NVertexType) Util.demand(c_vt));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:analysis:uniqueness:transRootVertex", t);
		}
	}
	public static final NodeFactory<silver.compiler.definition.flow.ast.NVertexType> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.compiler.definition.flow.ast.NVertexType> {
		public final silver.compiler.definition.flow.ast.NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PtransRootVertex.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")); }
		public final String toString() { return "silver:compiler:analysis:uniqueness:transRootVertex"; }
	}
	private static silver.compiler.definition.flow.ast.NVertexType root(final silver.compiler.definition.flow.ast.NVertexType vt) {
		// Each nested translation-attribute vertex adds one recursive call. A vertex whose child 0
		// is itself one takes two steps, ending at that inner vertex's child 0. A null vt is not
		// an instance, so it is returned as given.
		return vt instanceof silver.compiler.definition.flow.ast.PtransAttrVertexType ? root((silver.compiler.definition.flow.ast.NVertexType) vt.getChild(0)) : vt;
	}
}
