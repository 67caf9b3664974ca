/*
 * Joins a list of names into one string for console output. It tracks the current column from the
 * given start, so wrapping accounts for text already printed on that line.
 */
package silver.compiler.driver;

/**
 * The file names of a grammar, wrapped to fit the console, starting at the given column.
 */
public final class PrenderFileNames {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_files, final Object c_column) {
		try {
			// Names are separated by spaces, and a line is broken before a name that would pass column 80.
			final StringBuilder out = new StringBuilder();
			// The start column comes from the caller, so a label already printed on the line
			// counts toward the limit.
			int column = ((Integer) common.Util.demand(c_column)).intValue();
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(c_files); !l.nil(); l = l.tail()) {
				final String name = common.Util.demand(l.head()).toString();
				// The first name never gets a separator or a break, even if it alone passes the
				// limit.
				if (out.length() > 0) {
					// Example: at column 75 a 4-character name fits (75+1+4=80) and the column
					// becomes 80; a further 4-character name would reach 85, so it starts a new
					// line.
					if (column + 1 + name.length() > 80) {
						out.append("\n\t ");
						// After a break the column restarts at 1 before the name's length is
						// added.
						column = 1;
					} else {
						out.append(" ");
						column++;
					}
				}
				out.append(name);
				column += name.length();
			}
			return new common.StringCatter(out.toString());
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:renderFileNames", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PrenderFileNames.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:driver:renderFileNames"; }
	}
}
