/*
 * Rewrites escaped text into the string it stands for, in one left-to-right pass. A backslash
 * followed by n, r or t becomes a newline, carriage return or tab. A backslash followed by any
 * other character yields that character alone. The factory exposes the same operation as a String
 * -> String function value.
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
 * The string that the text of a string literal stands for: escapes undone.
 */
public final class PunescapeString {
	public static StringCatter invoke(final OriginContext originCtx, final Object s) {
		try {
			final String str = Util.demand(s).toString();
			final StringBuilder sb = new StringBuilder();
			for (int i = 0; i < str.length(); i++) {
				final char ch = str.charAt(i);
				// Ordinary characters are copied as they are. So is a backslash in the last
				// position, since nothing follows it, so text ending in a backslash keeps that
				// backslash.
				if (ch != '\\' || i + 1 == str.length()) {
					sb.append(ch);
					continue;
				}
				// The pre-increment consumes the escaped character, so the loop never looks at it
				// again. A backslash followed by q gives q, and two backslashes give one.
				final char next = str.charAt(++i);
				switch (next) {
					case 'n': sb.append('\n'); break;
					case 'r': sb.append('\r'); break;
					case 't': sb.append('\t'); break;
					default: sb.append(next);
				}
			}
			return new StringCatter(sb.toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unescapeString", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PunescapeString.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:core:unescapeString";
		}
	}
}
