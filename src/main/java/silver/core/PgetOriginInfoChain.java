/*
 * Collects a term's provenance as a list. Starting from the demanded term, it reads the term's
 * origin, records the OriginInfo, follows that info's link to the next term, and repeats. The walk
 * is strict: it gathers into an ArrayList and converts to a ConsCell once at the end.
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
import common.OriginsUtil;

/**
 * The origins of a term: its own, then that of the term it came from, and so on.
 */
public final class PgetOriginInfoChain {
	public static ConsCell invoke(final OriginContext originCtx, final Object x) {
		try {
			final java.util.ArrayList<Object> chain = new java.util.ArrayList<Object>();
			Object term = Util.demand(x);
			// The loop stops at the first term without an origin, or at the first OriginInfo
			// without a link. A term with no origin gives an empty list. If t1's origin links to
			// t2 and t2's origin has no link, the result is [origin of t1, origin of t2].
			for (;;) {
				final NMaybe origin = OriginsUtil.polyGetOrigin(term);
				if (!(origin instanceof Pjust)) {
					break;
				}
				// Each info is added before its link is checked, so the info that ends the chain
				// is still included.
				final NOriginInfo oi = (NOriginInfo)((Pjust)origin).getChild__G_0();
				chain.add(oi);
				final NMaybe link = OriginsUtil.getOriginLink(oi);
				if (!(link instanceof Pjust)) {
					break;
				}
				term = ((Pjust)link).getChild__G_0();
			}
			return ConsCell.fromIterable(chain);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:getOriginInfoChain", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetOriginInfoChain.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginInfo")));
		}

		@Override
		public final String toString() {
			return "silver:core:getOriginInfoChain";
		}
	}
}
