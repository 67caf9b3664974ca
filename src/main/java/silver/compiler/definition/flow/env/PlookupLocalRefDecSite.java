/*
 * Looks up a local's decoration sites by its full name in the environment's ref-dec-site tree.
 * invoke uses c_fName itself as the key, with no production prefix, and defers decorating c_e
 * until PsearchEnvTree needs the tree.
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
 * The places where the local fName is always decorated when a reference to it is taken.
 */
public final class PlookupLocalRefDecSite {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_fName, final Object c_e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The same tree also holds production-child keys such as prod:child and translation
			// keys ending in .attr, built by the other ref-dec-site lookups here; a local is found
			// by its full name alone.
			return (common.ConsCell) silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, c_fName, new common.Thunk<Object>(() -> ((common.Decorable) Util.demand(c_e)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_flow_env_refDecSiteTree__ON__silver_compiler_definition_flow_env_FlowEnv)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupLocalRefDecSite", t);
		}
	}
	public static final NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<common.ConsCell> {
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PlookupLocalRefDecSite.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Encodes (String, FlowEnv) -> [VertexType].
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))); }
		public final String toString() { return "silver:compiler:definition:flow:env:lookupLocalRefDecSite"; }
	}
}
