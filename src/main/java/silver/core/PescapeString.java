/*
 * Returns a copy of the string in which backslash, double quote, newline, carriage return and tab
 * become two-character escape sequences, with every other character kept as it is. Factory makes
 * this callable through NodeFactory with one argument.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * s written as the text of a string literal: backslashes, quotes and control characters escaped.
 */
public final class PescapeString {
	public static StringCatter invoke(final OriginContext originCtx, final Object s) {
		try {
			final StringBuilder sb = new StringBuilder();
			for (final char ch : Util.demand(s).toString().toCharArray()) {
				switch (ch) {
					// Each input character is mapped once, so a backslash written for an escape is
					// never escaped again. Example: the three characters a, tab and a double quote
					// become a\t\" in five characters.
					case '\\': sb.append("\\\\"); break;
					case '"': sb.append("\\\""); break;
					case '\n': sb.append("\\n"); break;
					case '\r': sb.append("\\r"); break;
					case '\t': sb.append("\\t"); break;
					// Any other control character, such as a form feed, is copied unchanged.
					default: sb.append(ch);
				}
			}
			return new StringCatter(sb.toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:escapeString", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PescapeString.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:core:escapeString";
		}
	}
}
