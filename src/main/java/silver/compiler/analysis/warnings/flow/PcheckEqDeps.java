/*
 * Entry point for the equation-dependency check. It takes a flow vertex, a location, a production
 * name, the flow and ordinary environments, a list of name and location pairs, and a runMwda flag.
 * invoke calls fail, which always throws a SilverError. The catch wraps that error in a
 * TraceException naming the function, so no message list is ever returned.
 */
package silver.compiler.analysis.warnings.flow;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * Checks the dependencies of the equation for the vertex v in production prodName against the inherited attributes that are supplied.
 */
public final class PcheckEqDeps {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_v, final Object c_l, final Object c_prodName, final Object c_flowEnv, final Object c_realEnv, final Object c_anonResolve, final Object c_runMwda) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return fail();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:checkEqDeps", t);
		}
	}
	public static final NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<common.ConsCell> {
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children must arrive in parameter order: v, l, prodName, flowEnv, realEnv,
			// anonResolve, runMwda.
			return PcheckEqDeps.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		/**
		 * Curried type: FlowVertex, Location, String, FlowEnv, Env, a list of String and Location
		 * pairs, then Boolean, giving a list of Message.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")))), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))); }
		public final String toString() { return "silver:compiler:analysis:warnings:flow:checkEqDeps"; }
	}
	/**
	 * Declared to return ConsCell so invoke can write return fail(); it never completes normally.
	 */
	private static common.ConsCell fail() {
		throw new common.exceptions.SilverError("silver:compiler:analysis:warnings:flow:checkEqDeps needs the production flow graphs, whose construction this program does not hold");
	}
}
