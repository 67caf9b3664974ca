/*
 * Returns the lists of reference sets stored for a nonterminal in the environment's ref tree. Like
 * the other lookups here, invoke builds no key of its own: it passes c_nt and a deferred
 * decoration of c_e straight to PsearchEnvTree and casts the result.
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
 * The reference sets given for the nonterminal nt; a reference to nt carries the inherited attributes of all of them.
 */
public final class PgetInhsForNtRef {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_nt, final Object c_e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The thunk defers decorating c_e until PsearchEnvTree demands the tree, and
			// TopNode.singleton serves as the decoration context.
			return (common.ConsCell) silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, c_nt, new common.Thunk<Object>(() -> ((common.Decorable) Util.demand(c_e)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_flow_env_refTree__ON__silver_compiler_definition_flow_env_FlowEnv)));
		} catch (Throwable t) {
			// Wraps any failure, including the cast, in a TraceException named after this
			// function.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:getInhsForNtRef", t);
		}
	}
	public static final NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<common.ConsCell> {
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetInhsForNtRef.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Encodes (String, FlowEnv) -> [[String]]: one outer entry per reference set, each a list
		 * of names.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))); }
		public final String toString() { return "silver:compiler:definition:flow:env:getInhsForNtRef"; }
	}
}
