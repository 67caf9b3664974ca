/*
 * Wraps a document in square brackets by nesting cat nodes to the right: text "[" followed by
 * cat(d, text "]"). The argument d is passed into the inner cat as given, without being demanded.
 * Any throwable raised while building the nodes is rethrown as a TraceException naming the
 * function, and the Factory reaches the same code through children[0].
 */
package silver.langutil.pp;

import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.exceptions.TraceException;

/**
 * A document in square brackets.
 */
public final class Pbrackets {
	public static NDocument invoke(final OriginContext originCtx, final Object c_d) {
		try {
			return new Pcat(false, new Ptext(false, new StringCatter("[")), new Pcat(false, c_d, new Ptext(false, new StringCatter("]"))));
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:pp:brackets", t);
		}
	}
	public static final NodeFactory<NDocument> factory = new Factory();
	public static final class Factory extends NodeFactory<NDocument> {
		@Override
		public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pbrackets.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:pp:brackets";
		}
	}
}
