/*
 * Joins a list of documents into one, with the separator between each adjacent pair, and gives the
 * empty document for an empty list.
 */
package silver.langutil.pp;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

/**
 * The documents of a list with a separator between each two.
 */
public final class PppImplode {
	public static NDocument invoke(final OriginContext originCtx, final Object c_sep, final Object c_ds) {
		try {
			final java.util.ArrayList<Object> docs = new java.util.ArrayList<Object>();
			// Only the list spine is forced; the heads are collected unforced so that the fold
			// below can run right to left without recursion.
			for (ConsCell c = (ConsCell) Util.demand(c_ds); !c.nil(); c = c.tail()) {
				docs.add(c.head());
			}
			if (docs.isEmpty()) {
				return new Pnotext(false);
			}
			// Folds from the last element. For the list [a, b, c] the result is cat(a, cat(sep,
			// cat(b, cat(sep, c)))), and the same sep object appears in every link.
			Object result = docs.get(docs.size() - 1);
			for (int i = docs.size() - 2; i >= 0; i--) {
				result = new Pcat(false, docs.get(i), new Pcat(false, c_sep, result));
			}
			// Forced so that a single-element list, whose head is returned unchanged, still yields
			// an NDocument rather than an unforced value.
			return (NDocument) Util.demand(result);
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:pp:ppImplode", t);
		}
	}
	public static final NodeFactory<NDocument> factory = new Factory();
	public static final class Factory extends NodeFactory<NDocument> {
		@Override
		public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PppImplode.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:pp:Document"))), new common.BaseTypeRep("silver:langutil:pp:Document"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:pp:ppImplode";
		}
	}
}
