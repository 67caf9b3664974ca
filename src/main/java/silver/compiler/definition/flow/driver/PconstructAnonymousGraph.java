/*
 * Declares constructAnonymousGraph as a four-argument function from flow definitions, an
 * environment, production graphs and flow types to a ProductionGraph. It can be called directly or
 * through its factory. Every call ends in a SilverError raised by fail, which invoke wraps in a
 * TraceException naming the function, so no graph is ever returned.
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
 * The flow graph of an anonymous block of flow definitions, such as a default method of a type class.
 */
public final class PconstructAnonymousGraph {
	/**
	 * None of the arguments is demanded, so none is evaluated before the error is raised.
	 */
	public static NProductionGraph invoke(final OriginContext originCtx, final Object c_defs, final Object c_realEnv, final Object c_prodGraphs, final Object c_flowTypes) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return fail();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:constructAnonymousGraph", t);
		}
	}
	public static final NodeFactory<NProductionGraph> factory = new Factory();
	public static final class Factory extends NodeFactory<NProductionGraph> {
		public final NProductionGraph invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are passed by position as defs, realEnv, prodGraphs and flowTypes; the
			// array of named arguments is ignored.
			return PconstructAnonymousGraph.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		/**
		 * The nested applications read as [FlowDef] -> Env -> [ProductionGraph] ->
		 * EnvTree<Graph<String>> -> ProductionGraph.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvTree"), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String")))), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")); }
		public final String toString() { return "silver:compiler:definition:flow:driver:constructAnonymousGraph"; }
	}
	/**
	 * Declared to return NProductionGraph so that invoke can return its result, but it only ever
	 * completes by throwing.
	 */
	private static NProductionGraph fail() {
		throw new common.exceptions.SilverError("silver:compiler:definition:flow:driver:constructAnonymousGraph needs the construction of production graphs, which this program does not hold");
	}
}
