/*
 * Builds a flow-analysis warning located at the ambient origin of the current call. The
 * configuration and message pass straight through to PmwdaWrn, and only the location is computed
 * here, inside thunks, so nothing about the origin is worked out unless PmwdaWrn demands the
 * location.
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
 * A warning of the flow analysis at the place the ambient origin gives.
 */
public final class PmwdaWrnAmbientOrigin {
	public static silver.langutil.NMessage invoke(final OriginContext originCtx, final Object c_config, final Object c_message) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// PbogusLoc is passed to PfromMaybe as the fallback, beside the parsed location of a
			// fresh PambientOrigin whose construction origin comes from originCtx.
			return PmwdaWrn.invoke(originCtx, c_config, new common.Thunk<Object>(() -> silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(() -> silver.core.PbogusLoc.invoke(originCtx)), new common.Thunk<Object>(() -> silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false))))), c_message);
		} catch (Throwable t) {
			// Wraps anything thrown while PmwdaWrn runs, adding this function's name to the trace;
			// a thunk forced only after the return is outside this try.
			throw new TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:mwdaWrnAmbientOrigin", t);
		}
	}
	public static final NodeFactory<silver.langutil.NMessage> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.langutil.NMessage> {
		public final silver.langutil.NMessage invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmwdaWrnAmbientOrigin.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Type recorded for the factory: a two-argument function from CmdArgs and String to
		 * Message.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:Message")); }
		public final String toString() { return "silver:compiler:analysis:warnings:flow:mwdaWrnAmbientOrigin"; }
	}
}
