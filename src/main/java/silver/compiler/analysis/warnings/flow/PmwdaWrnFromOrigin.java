/*
 * Builds a flow-analysis warning located where a given node came from, with the configuration read
 * off that same node: c_config is an index into its inherited attributes. Both config and location
 * are thunks handed to PmwdaWrn along with the message, so c_top is only demanded when one of them
 * is.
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
 * A warning of the flow analysis at the place that top came from; config is the slot of the configuration on top.
 */
public final class PmwdaWrnFromOrigin {
	public static silver.langutil.NMessage invoke(final OriginContext originCtx, final Object c_config, final Object c_top, final Object c_message) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The config thunk demands c_top as a DecoratedNode and c_config as an Integer; for
			// example, c_config 3 reads top's inherited attribute at index 3. A value of another
			// class fails with ClassCastException when the thunk runs.
			return PmwdaWrn.invoke(originCtx, new common.Thunk<Object>(() -> ((DecoratedNode) Util.demand(c_top)).inherited(((Integer) Util.demand(c_config)).intValue())), new common.Thunk<Object>(() -> silver.langutil.PgetParsedOriginLocationOrFallback.invoke(originCtx, c_top)), c_message);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:mwdaWrnFromOrigin", t);
		}
	}
	public static final NodeFactory<silver.langutil.NMessage> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.langutil.NMessage> {
		public final silver.langutil.NMessage invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmwdaWrnFromOrigin.invoke(originCtx, children[0], children[1], children[2]);
		}
		/**
		 * Type of the factory: three arguments, Integer, the type variable a and String, giving
		 * Message.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("a")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:Message")); }
		public final String toString() { return "silver:compiler:analysis:warnings:flow:mwdaWrnFromOrigin"; }
	}
}
