/*
 * Answers whether a production supplies an equation for an inherited attribute on a flow vertex by
 * searching the matching tree of the flow environment with a key built by Pcrossnames. The tree is
 * read as a synthesized attribute of the decorated FlowEnv. The environment is decorated only
 * inside a thunk, so it is touched only when a search actually runs. A translation-attribute
 * vertex is reduced to its inner vertex by folding its name into the attribute name, and the check
 * recurses until a plain vertex is reached.
 */
package silver.compiler.definition.flow.env;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * Whether production prod gives an equation for the inherited attribute attr on the vertex vt.
 */
public final class PvertexHasInhEq {
	public static Boolean invoke(final OriginContext originCtx, final Object c_prod, final Object c_vt, final Object c_attr, final Object c_e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Only the vertex type is forced before dispatch. The production, attribute and
			// environment stay lazy until the thunks that build the key and tree demand them.
			return has(originCtx, c_prod, (silver.compiler.definition.flow.ast.NVertexType) Util.demand(c_vt), c_attr, c_e);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:vertexHasInhEq", t);
		}
	}
	public static final NodeFactory<Boolean> factory = new Factory();
	public static final class Factory extends NodeFactory<Boolean> {
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PvertexHasInhEq.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("Boolean")); }
		public final String toString() { return "silver:compiler:definition:flow:env:vertexHasInhEq"; }
	}
	static boolean has(final OriginContext originCtx, final Object prod, final silver.compiler.definition.flow.ast.NVertexType vt, final Object attr, final Object e) {
		final DecoratedNode context = TopNode.singleton;
		final Object c_e = e;
		// A right-hand-side vertex is searched in inhTree with the key crossnames(prod,
		// crossnames(child 0, attr)). A non-empty result list means at least one equation exists.
		if (vt instanceof silver.compiler.definition.flow.ast.PrhsVertexType) {
			return !((common.ConsCell) silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, new common.Thunk<Object>(() -> silver.compiler.definition.flow.ast.Pcrossnames.invoke(originCtx, prod, new common.Thunk<Object>(() -> silver.compiler.definition.flow.ast.Pcrossnames.invoke(originCtx, vt.getChildLazy(0), attr)))), new common.Thunk<Object>(() -> ((common.Decorable) Util.demand(c_e)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_flow_env_inhTree__ON__silver_compiler_definition_flow_env_FlowEnv)))).nil();
		}
		// Local and anonymous vertices are handled together and differ from the right-hand-side
		// case only in searching localInhTree.
		if (vt instanceof silver.compiler.definition.flow.ast.PlocalVertexType || vt instanceof silver.compiler.definition.flow.ast.PanonVertexType) {
			return !((common.ConsCell) silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, new common.Thunk<Object>(() -> silver.compiler.definition.flow.ast.Pcrossnames.invoke(originCtx, prod, new common.Thunk<Object>(() -> silver.compiler.definition.flow.ast.Pcrossnames.invoke(originCtx, vt.getChildLazy(0), attr)))), new common.Thunk<Object>(() -> ((common.Decorable) Util.demand(c_e)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_flow_env_localInhTree__ON__silver_compiler_definition_flow_env_FlowEnv)))).nil();
		}
		// No vertex child enters the key for the forward vertex: it is just crossnames(prod,
		// attr), searched in fwdInhTree.
		if (vt instanceof silver.compiler.definition.flow.ast.PforwardVertexType_real) {
			return !((common.ConsCell) silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, new common.Thunk<Object>(() -> silver.compiler.definition.flow.ast.Pcrossnames.invoke(originCtx, prod, attr)), new common.Thunk<Object>(() -> ((common.Decorable) Util.demand(c_e)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_flow_env_fwdInhTree__ON__silver_compiler_definition_flow_env_FlowEnv)))).nil();
		}
		if (vt instanceof silver.compiler.definition.flow.ast.PtransAttrVertexType) {
			final Object inner = vt.getChildLazy(0);
			// For a translation attribute named t over inner vertex v and attribute i, the
			// recursive call checks v for the attribute named "t.i".
			final Object name = new common.Thunk<Object>(() -> new common.StringCatter(new common.StringCatter((common.StringCatter) Util.demand(vt.getChildLazy(1)), new common.StringCatter(".")), (common.StringCatter) Util.demand(attr)));
			return has(originCtx, prod, (silver.compiler.definition.flow.ast.NVertexType) Util.demand(inner), name, e);
		}
		// Any other vertex kind is treated as having no equation.
		return false;
	}
}
