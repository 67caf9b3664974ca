/*
 * Collects static helpers for forcing lazy values, unchecked casts, name lists for messages,
 * inherited-attribute tables and calls of parsers.
 */
package common;

import silver.core.NParseResult;

/**
 * Helpers that the generated code calls everywhere: forcing lazy values, casts, messages.
 */
public final class Util {
	private Util() {}

	/**
	 * Forces a possibly lazy value: thunks are evaluated (through any chain of thunks); anything
	 * else is already a value.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T demand(final Object o) {
		Object v = o;
		// A null or non-thunk value leaves the loop at once and is returned as it is.
		while (v instanceof Thunk) {
			v = ((Thunk<?>) v).eval();
		}
		return (T) v;
	}

	/**
	 * Forces element i of an argument array and stores the value back, so it is forced once.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T demandIndex(final Object[] args, final int i) {
		final Object v = demand(args[i]);
		// Later reads of args[i] find the value and skip the thunk.
		args[i] = v;
		return (T) v;
	}

	@SuppressWarnings("unchecked")
	public static <T> T uncheckedCast(final Object o) {
		return (T) o;
	}

	/**
	 * "a, b and c" for a list of names, or ifEmpty when there are none.
	 */
	public static String namesToString(final String[] names, final String ifEmpty) {
		if (names == null || names.length == 0) {
			return ifEmpty;
		}
		final StringBuilder sb = new StringBuilder(names[0]);
		for (int i = 1; i < names.length; i++) {
			// The last name is joined with " and " and the others with ", ": {"x","y","z"} gives
			// "x, y and z", {"x","y"} gives "x and y", and {"x"} gives "x".
			sb.append(i == names.length - 1 ? " and " : ", ").append(names[i]);
		}
		return sb.toString();
	}

	/**
	 * An inherited-attribute table of size n holding eqs[k] at index indices[k] and nothing
	 * elsewhere.
	 */
	public static Lazy[] populateInh(final int n, final int[] indices, final Lazy[] eqs) {
		final Lazy[] result = new Lazy[n];
		// indices and eqs are read in parallel, and every index must be below n. When an index
		// repeats, the later equation wins.
		for (int k = 0; k < indices.length; k++) {
			result[indices[k]] = eqs[k];
		}
		return result;
	}


	/**
	 * A parser of a concrete syntax, as each grammar's parser class is: it parses text, the
	 * contents of the file fileName, to parseSucceeded of the tree, or to parseFailed of the error
	 * (a syntax error with its location).
	 */
	public static interface Parser {
		public NParseResult parse(String text, String fileName);
	}

	/**
	 * Runs parser on a (possibly lazy) string of the language, reporting positions in
	 * filenameToReport.
	 */
	public static NParseResult callCopperParser(final Parser parser, final Object stringToParse, final Object filenameToReport) {
		// Both arguments are forced and turned into Java strings, so a StringCatter is flattened
		// before parsing.
		return parser.parse(Util.<Object>demand(stringToParse).toString(), Util.<Object>demand(filenameToReport).toString());
	}
}
