/*
 * Renders a list of messages as one string by showing each message in order and putting a newline
 * between consecutive ones. An empty list gives the empty string, and there is never a trailing
 * newline. For example, two messages shown as A and B give "A\nB". Failures while forcing the list
 * or showing an element are rethrown as a TraceException that names the function.
 */
package silver.langutil;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

/**
 * The text of a list of messages, one after the other, each on its own lines.
 */
public final class PmessagesToString {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_msgs) {
		try {
			final StringBuilder result = new StringBuilder();
			// The list is forced once, and the loop walks the cons cells until nil. Heads are
			// passed to PshowMessage without being forced here.
			for (ConsCell c = (ConsCell) Util.demand(c_msgs); !c.nil(); c = c.tail()) {
				// The separator is added only after something has been written, so the first
				// message has no leading newline. A first message that shows as empty text also
				// leads to no newline before the second.
				if (result.length() > 0) {
					result.append('\n');
				}
				result.append(PshowMessage.invoke(originCtx, c.head()).toString());
			}
			return new StringCatter(result.toString());
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:messagesToString", t);
		}
	}
	public static final NodeFactory<StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmessagesToString.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			// The type is [Message] -> String, with arity 1.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))), new common.BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:messagesToString";
		}
	}
}
