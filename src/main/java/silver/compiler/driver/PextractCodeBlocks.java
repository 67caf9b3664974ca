/*
 * Splits Markdown text into fenced blocks in one pass over its lines, tracking each line's
 * character offset so every block gets a source location; each block becomes a pair of its info
 * string with a pair of location and code, in document order.
 */
package silver.compiler.driver;

/**
 * The fenced code blocks of a Markdown file: each block's info string, the location of its opening line, and its code.
 */
public final class PextractCodeBlocks {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_fileName, final Object c_text) {
		try {
			// Fenced blocks: a line starting with ``` and an info string, the code, and a closing ``` line.
			final String file = common.Util.demand(c_fileName).toString();
			final String text = common.Util.demand(c_text).toString();
			final java.util.ArrayList<Object> blocks = new java.util.ArrayList<Object>();
			// The limit -1 keeps trailing empty strings, so offsets stay right when the text ends
			// in a newline.
			final String[] lines = text.split("\n", -1);
			int index = 0;
			for (int i = 0; i < lines.length; i++) {
				final int start = index;
				index += lines[i].length() + 1;
				if (!lines[i].trim().startsWith("```")) continue;
				final String info = lines[i].trim().substring(3).trim();
				final StringBuilder code = new StringBuilder();
				int j = i + 1;
				int end = index;
				// A block ends at the first line that trims to exactly the fence, or at the end of
				// the text if it is never closed; each code line keeps its newline.
				for (; j < lines.length && !lines[j].trim().equals("```"); j++) {
					code.append(lines[j]).append("\n");
					end += lines[j].length() + 1;
				}
				final Object loc = new silver.core.Ploc(false, new common.StringCatter(file), Integer.valueOf(i + 1), Integer.valueOf(0), Integer.valueOf(j + 1), Integer.valueOf(0), Integer.valueOf(start), Integer.valueOf(end));
				blocks.add(new silver.core.Ppair(false, new common.StringCatter(info), new silver.core.Ppair(false, loc, new common.StringCatter(code.toString()))));
				// Skips the code and closing fence lines while adding their lengths to index, so
				// the next start offset is right; the outer i++ then moves past the fence.
				for (; i < j && i + 1 < lines.length; i++) index += lines[i + 1].length() + 1;
			}
			return silver.compiler.driver.util.PfromArgsAndEnv.toList(blocks);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:extractCodeBlocks", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PextractCodeBlocks.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")))));
		}
		public final String toString() { return "silver:compiler:driver:extractCodeBlocks"; }
	}
}
