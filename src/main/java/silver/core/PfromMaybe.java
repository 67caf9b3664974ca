/*
 * Unwraps an optional value. The Maybe is demanded and tested for the Pjust constructor, and any
 * other constructor yields the default. Factory passes the default as children[0] and the Maybe as
 * children[1], the same order invoke takes.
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
 * The value of a just, or the default for nothing.
 */
public final class PfromMaybe {
	public static Object invoke(final OriginContext originCtx, final Object dflt, final Object m) {
		try {
			final NMaybe m1 = (NMaybe)Util.demand(m);
			// dflt is demanded only on the non-just path, so an erroring default does no harm when
			// a value is present. The just's child is returned as stored, without a demand.
			return m1 instanceof Pjust ? ((Pjust)m1).getChild__G_0() : Util.demand(dflt);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:fromMaybe", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfromMaybe.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a)), tv_a);
		}

		@Override
		public final String toString() {
			return "silver:core:fromMaybe";
		}
	}
}
