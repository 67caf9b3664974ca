/*
 * Renders any value as text by delegating straight to PhackUnparse, so the output is exactly
 * hackUnparse's. The only difference is that a failure is also wrapped in a TraceException naming
 * genericShow. Factory forwards the single child. getType declares a -> String with a fresh type
 * variable, so any type is accepted.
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
 * A term written out, as hackUnparse writes it.
 */
public final class PgenericShow {
	public static StringCatter invoke(final OriginContext originCtx, final Object x) {
		try {
			// x is passed through without a demand; PhackUnparse.invoke demands it.
			return PhackUnparse.invoke(originCtx, x);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:genericShow", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenericShow.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:core:genericShow";
		}
	}
}
