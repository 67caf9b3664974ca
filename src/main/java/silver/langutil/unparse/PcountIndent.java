/*
 * Counts only leading spaces and tabs; any other character ends the count, including other
 * whitespace. For example, "\t  x" gives 3, "x" gives 0, and a line of four blanks gives 4. Any
 * failure while forcing or reading the line is rethrown as a TraceException naming the function.
 */
package silver.langutil.unparse;

import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

/**
 * The number of blanks at the start of a line.
 */
public final class PcountIndent {
	public static Integer invoke(final OriginContext originCtx, final Object c_line) {
		try {
			final String line = Util.demand(c_line).toString();
			int n = 0;
			while (n < line.length() && (line.charAt(n) == ' ' || line.charAt(n) == '\t')) {
				n++;
			}
			return n;
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:unparse:countIndent", t);
		}
	}
	public static final NodeFactory<Integer> factory = new Factory();
	public static final class Factory extends NodeFactory<Integer> {
		@Override
		public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Passes the first argument through unforced; invoke forces it.
			return PcountIndent.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:unparse:countIndent";
		}
	}
}
