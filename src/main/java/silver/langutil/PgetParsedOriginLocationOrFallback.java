/*
 * Finds the parsed-source location of a value through its origin information and falls back to a
 * bogus location when none is found. Both the fallback and the lookup are passed to PfromMaybe as
 * thunks, so neither is computed until PfromMaybe demands it. The result is cast to NLocation, so
 * PfromMaybe must yield a Location. Any failure is rethrown as a TraceException that names this
 * function. Error messages and logical location notes call invoke to turn any value into a
 * location.
 */
package silver.langutil;

import common.NodeFactory;
import common.OriginContext;
import common.exceptions.TraceException;

/**
 * The location in the parsed source that a value came from, found through its origins; a
 * bogus location if it has none.
 */
public final class PgetParsedOriginLocationOrFallback {
	public static silver.core.NLocation invoke(final OriginContext originCtx, final Object c_arg) {
		try {
			// Arguments are given in the order default first, then the Maybe holding the parsed
			// origin location of c_arg.
			return (silver.core.NLocation) silver.core.PfromMaybe.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return silver.core.PbogusLoc.invoke(originCtx);
				}
			}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return silver.core.PgetParsedOriginLocation.invoke(originCtx, c_arg);
				}
			}));
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:getParsedOriginLocationOrFallback", t);
		}
	}
	public static final NodeFactory<silver.core.NLocation> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.core.NLocation> {
		@Override
		public final silver.core.NLocation invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetParsedOriginLocationOrFallback.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			// Because the argument is typed by a fresh variable, the function accepts a value of
			// any type and returns a Location.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), a), new common.BaseTypeRep("silver:core:Location"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:getParsedOriginLocationOrFallback";
		}
	}
}
