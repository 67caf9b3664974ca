/*
 * Builds a help listing for a list of flag specs, one line per flag. Each line is two spaces, the
 * flag name, and the parameter name when the spec has one, padded with spaces to 24 characters. A
 * space, the description and a newline follow. The factory exposes the same function, typed as
 * taking a list of FlagSpec and returning a String.
 */
package silver.util.cmdargs;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

/**
 * The help text of a list of flags: one line each, the name and the argument it takes, then its
 * description.
 */
public final class PflagSpecsToHelpText {
	/**
	 * Walks the cons list once and forces each head as a PflagSpec. An empty list gives an empty
	 * string. Any failure, including a cast failure, is rethrown as a TraceException naming the
	 * function.
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object c_flags) {
		try {
			final StringBuilder result = new StringBuilder();
			for (ConsCell f = (ConsCell) Util.demand(c_flags); !f.nil(); f = f.tail()) {
				final PflagSpec s = (PflagSpec) Util.demand(f.head());
				final StringBuilder line = new StringBuilder("  ").append(s.getChild_name().toString());
				// The parameter is shown only when paramString is a Pjust. Any other value leaves
				// the name alone on the line.
				if (s.getChild_paramString() instanceof silver.core.Pjust) {
					line.append(' ').append(Util.demand(((silver.core.Pjust) s.getChild_paramString()).getChild__G_0()).toString());
				}
				// Example: "--out" with parameter "FILE" gives "  --out FILE", 12 characters,
				// padded to 24, so the description starts in column 26. A line already 24 or
				// longer gets no padding, only the single separating space.
				while (line.length() < 24) {
					line.append(' ');
				}
				result.append(line).append(' ').append(s.getChild_description().toString()).append('\n');
			}
			return new StringCatter(result.toString());
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:cmdargs:flagSpecsToHelpText", t);
		}
	}
	public static final NodeFactory<StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PflagSpecsToHelpText.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			// The type is a one-argument function from a list of FlagSpec to String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:util:cmdargs:FlagSpec"))), new common.BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			return "silver:util:cmdargs:flagSpecsToHelpText";
		}
	}
}
