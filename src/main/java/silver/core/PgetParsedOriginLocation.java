/*
 * Finds a term's parsed location from its origin chain. It gives PgetParsedOriginLocation_helper a
 * Thunk whose lambda calls PgetOriginInfoChain, and returns the helper's Maybe Location. Factory
 * forwards its one child.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Where the term that a term came from was parsed, if it was.
 */
public final class PgetParsedOriginLocation {
	public static NMaybe invoke(final OriginContext originCtx, final Object x) {
		try {
			// The chain walk is placed inside the lambda rather than run here. It happens only if
			// the helper's code runs the Thunk, and any failure in the walk arrives already
			// wrapped with getOriginInfoChain's own trace.
			return PgetParsedOriginLocation_helper.invoke(originCtx, new Thunk<Object>(() -> PgetOriginInfoChain.invoke(originCtx, x)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:getParsedOriginLocation", t);
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {

		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetParsedOriginLocation.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:core:Location")));
		}

		@Override
		public final String toString() {
			return "silver:core:getParsedOriginLocation";
		}
	}
}
