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
 * Splits a list with f into two: the first and the second of each pair f gives.
 */
public final class PunzipWith {
	public static NPair invoke(final OriginContext originCtx, final Object f, final Object l) {
		try {
			final java.util.ArrayList<Object> firsts = new java.util.ArrayList<Object>();
			final java.util.ArrayList<Object> seconds = new java.util.ArrayList<Object>();
			for (ConsCell c = ((ConsCell)Util.demand(l)); !c.nil(); c = c.tail()) {
				final NPair p = (NPair)Util.demand(((NodeFactory<?>)Util.demand(f)).invoke(originCtx, new Object[] {c.headLazy()}, null));
				firsts.add(p.getAnno_silver_core_fst());
				seconds.add(p.getAnno_silver_core_snd());
			}
			return new Ppair(false, ConsCell.fromIterable(firsts), ConsCell.fromIterable(seconds));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unzipWith", t);
		}
	}

	public static final NodeFactory<NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<NPair> {

		@Override
		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PunzipWith.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep tv_b = new VarTypeRep();
			final TypeRep tv_c = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_b), tv_c))), new AppTypeRep(new BaseTypeRep("[]"), tv_a)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), tv_b)), new AppTypeRep(new BaseTypeRep("[]"), tv_c)));
		}

		@Override
		public final String toString() {
			return "silver:core:unzipWith";
		}
	}
}
