/*
 * Unwraps an Either toward its right side. The Either is demanded and tested for the Pright
 * constructor, and anything else yields the default. Unlike fromMaybe, the Either comes first and
 * the default second, and Factory keeps that order.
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
 * The value of a right, or the default for a left.
 */
public final class PfromRight {
	public static Object invoke(final OriginContext originCtx, final Object e, final Object dflt) {
		try {
			final NEither e1 = (NEither)Util.demand(e);
			// The default is demanded only when the value is not a Pright. A right's child is
			// returned as stored.
			return e1 instanceof Pright ? ((Pright)e1).getChild_value() : Util.demand(dflt);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:fromRight", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfromRight.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep tv_b = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_a), tv_b)), tv_b), tv_b);
		}

		@Override
		public final String toString() {
			return "silver:core:fromRight";
		}
	}
}
