/*
 * Wraps a document in a nest by n unless n is 0, and the Factory exposes that as an
 * Integer-and-Document function.
 */
package silver.langutil.unparse;

import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

/**
 * A document indented by n more, or as it is when n is 0.
 */
public final class PmaybeNest {
	public static silver.langutil.pp.NDocument invoke(final OriginContext originCtx, final Object c_n, final Object c_d) {
		try {
			final int n = ((Integer) Util.demand(c_n)).intValue();
			// When n is 0, the forced document itself is returned instead of a Pnest by 0, so no
			// extra node is added. Any other n, negative included, wraps the still-lazy c_d, so d
			// is not forced on that path. An argument that is not an Integer fails its cast and is
			// reported as a TraceException.
			return n == 0 ? (silver.langutil.pp.NDocument) Util.demand(c_d) : new silver.langutil.pp.Pnest(false, n, c_d);
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:unparse:maybeNest", t);
		}
	}
	public static final NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.langutil.pp.NDocument> {
		@Override
		public final silver.langutil.pp.NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmaybeNest.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:unparse:maybeNest";
		}
	}
}
