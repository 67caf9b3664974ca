/*
 * Looks up the decoration sites of a production's child or other vertex in the ref-dec-site tree.
 * invoke leaves building the key to key, which PlookupSharedRefs also uses, so both lookups agree
 * on how a vertex is named.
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
 * The places where the child, or other vertex, v of production prod is always decorated when a reference to it is taken; v is a child name or a vertex type.
 */
public final class PlookupRefDecSite {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_prod, final Object c_v, final Object c_e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Both the key and the tree are thunks, so none of c_prod, c_v or c_e is demanded
			// before the search asks for them.
			return (common.ConsCell) silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, new common.Thunk<Object>(() -> key(originCtx, c_prod, c_v)), new common.Thunk<Object>(() -> ((common.Decorable) Util.demand(c_e)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_flow_env_refDecSiteTree__ON__silver_compiler_definition_flow_env_FlowEnv)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupRefDecSite", t);
		}
	}
	public static final NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<common.ConsCell> {
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PlookupRefDecSite.invoke(originCtx, children[0], children[1], children[2]);
		}
		/**
		 * Encodes (String, String, FlowEnv) -> [VertexType]. The second argument is declared as a
		 * String, although key also accepts a VertexType.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))); }
		public final String toString() { return "silver:compiler:definition:flow:env:lookupRefDecSite"; }
	}
	/**
	 * Accepts v either as a plain name or as a VertexType; prod must demand to a StringCatter.
	 */
	static common.StringCatter key(final OriginContext originCtx, final Object prod, final Object v) {
		final Object x = Util.demand(v);
		// A VertexType is decorated at TopNode.singleton and its vertexName synthesized attribute
		// is used. Anything else is taken as a name already, and the cast below fails if it is not
		// a StringCatter.
		final Object name = x instanceof silver.compiler.definition.flow.ast.NVertexType ? ((common.Decorable) x).decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType) : x;
		// Joins prod and name with a colon. For example, prod "g:p" with v "c" gives "g:p:c", and
		// a VertexType whose vertexName is "c" gives the same key.
		return new common.StringCatter((common.StringCatter) Util.demand(prod), new common.StringCatter(new common.StringCatter(":"), (common.StringCatter) name));
	}
}
