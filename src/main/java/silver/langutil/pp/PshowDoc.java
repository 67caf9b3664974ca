/*
 * Renders a Document to a String using an explicit stack of {indent, flat, document} entries
 * instead of recursion, and tracks the output column as it goes. At each group it calls fits with
 * the remaining room and the pending stack to choose a flat or a broken layout for that group's
 * contents. Node kinds other than those matched, such as the empty document, produce no output.
 */
package silver.langutil.pp;

import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;
import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Lays a document out to a width: each group on one line where what follows it up to the next line
 * break fits in the width, else with its lines broken.
 */
public final class PshowDoc {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_width, final Object c_d) {
		try {
			final int width = ((Integer) Util.demand(c_width)).intValue();
			final StringBuilder out = new StringBuilder();
			// The root starts at indent 0 and not flat.
			final ArrayDeque<Object[]> todo = new ArrayDeque<Object[]>();
			todo.push(new Object[] {0, false, Util.demand(c_d)});
			int col = 0;
			while (!todo.isEmpty()) {
				final Object[] item = todo.pop();
				final int indent = (Integer) item[0];
				final boolean flat = (Boolean) item[1];
				final NDocument d = (NDocument) item[2];
				if (d instanceof Ptext) {
					final String s = ((Ptext) d).getChild_s().toString();
					out.append(s);
					final int nl = s.lastIndexOf('\n');
					// After a text, col is its length past the last newline, or the old column
					// plus its length; for example, "ab\ncd" leaves col at 5 - 2 - 1 = 2.
					col = nl < 0 ? col + s.length() : s.length() - nl - 1;
				} else if (d instanceof Pcat) {
					// d2 is pushed first so that d1 is popped and printed first.
					todo.push(new Object[] {indent, flat, ((Pcat) d).getChild_d2()});
					todo.push(new Object[] {indent, flat, ((Pcat) d).getChild_d1()});
				} else if (d instanceof Pline && flat) {
					out.append(' ');
					col++;
				} else if (d instanceof Pline || d instanceof PrealLine) {
					// Reached by a Pline outside flat mode and by every PrealLine, flat or not; a
					// negative indent writes no spaces and sets col to 0.
					out.append('\n');
					for (int i = 0; i < indent; i++) {
						out.append(' ');
					}
					col = Math.max(indent, 0);
				} else if (d instanceof Pnest) {
					todo.push(new Object[] {indent + ((Pnest) d).getChild_n().intValue(), flat, ((Pnest) d).getChild_d()});
				} else if (d instanceof Pbox) {
					// A box indents its broken lines to the column where the box starts.
					todo.push(new Object[] {col, flat, ((Pbox) d).getChild_d()});
				} else if (d instanceof Pgroup) {
					final Object[] asFlat = new Object[] {indent, true, ((Pgroup) d).getChild_d()};
					// The group's entry is already popped, so fits sees the group followed by the
					// pending stack, top first; inside a flat group, nested groups stay flat
					// without being measured.
					todo.push(flat || fits(width - col, asFlat, todo) ? asFlat : new Object[] {indent, false, ((Pgroup) d).getChild_d()});
				}
			}
			return new StringCatter(out.toString());
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:pp:showDoc", t);
		}
	}
	/**
	 * Whether the item, then what follows it up to the next line break, fits in the given room.
	 * A line that is always broken never fits on one line.
	 */
	private static boolean fits(int room, final Object[] first, final ArrayDeque<Object[]> rest) {
		final ArrayDeque<Object[]> todo = new ArrayDeque<Object[]>();
		todo.push(first);
		final Iterator<Object[]> after = rest.iterator();
		// Room below zero means the line overflows, so the result is false; for example, width 10
		// at column 4 gives room 6, and a 7-character text ends the loop.
		while (room >= 0) {
			if (todo.isEmpty()) {
				if (!after.hasNext()) {
					return true;
				}
				todo.push(after.next());
			}
			final Object[] item = todo.pop();
			final boolean flat = (Boolean) item[1];
			final NDocument d = (NDocument) item[2];
			if (d instanceof Ptext) {
				final String s = ((Ptext) d).getChild_s().toString();
				if (s.indexOf('\n') >= 0) {
					// A text containing a newline fits when its part before the first newline
					// fits.
					return room >= s.indexOf('\n');
				}
				room -= s.length();
			} else if (d instanceof Pcat) {
				todo.push(new Object[] {item[0], flat, ((Pcat) d).getChild_d2()});
				todo.push(new Object[] {item[0], flat, ((Pcat) d).getChild_d1()});
			} else if (d instanceof Pline) {
				// A Pline in broken mode ends the measured line, so everything before it fitted.
				if (!flat) {
					return true;
				}
				room--;
			} else if (d instanceof PrealLine) {
				return !flat;
			} else if (d instanceof Pnest) {
				// Indentation does not change the width of the current line, so nest, box and
				// group only pass their content on with the surrounding mode.
				todo.push(new Object[] {item[0], flat, ((Pnest) d).getChild_d()});
			} else if (d instanceof Pbox) {
				todo.push(new Object[] {item[0], flat, ((Pbox) d).getChild_d()});
			} else if (d instanceof Pgroup) {
				todo.push(new Object[] {item[0], flat, ((Pgroup) d).getChild_d()});
			}
		}
		return false;
	}
	public static final NodeFactory<StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PshowDoc.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:pp:showDoc";
		}
	}
}
