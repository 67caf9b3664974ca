/*
 * Splits a string on a literal separator into a Silver list of StringCatter pieces. Both arguments
 * are forced before splitting, and every piece is collected eagerly before the list is built.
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
 * The pieces of s between the occurrences of sep, or its characters for an empty sep; no pieces
 * for an empty string.
 */
public final class Pexplode {
	public static ConsCell invoke(final OriginContext originCtx, final Object sep, final Object s) {
		try {
			final String str = Util.demand(s).toString();
			// This early return is needed because splitting an empty string gives one empty piece,
			// so explode of "" is the empty list rather than [""].
			if (str.isEmpty()) {
				return ConsCell.nil;
			}
			final java.util.ArrayList<Object> pieces = new java.util.ArrayList<Object>();
			final String separator = Util.demand(sep).toString();
			// Quoting makes regex characters in the separator match literally. Limit -1 keeps
			// trailing empty pieces, so "," on "a,,b," gives ["a","","b",""]. An empty separator
			// uses limit 0, which drops the trailing empty match, so "" on "abc" gives
			// ["a","b","c"].
			for (final String piece : str.split(java.util.regex.Pattern.quote(separator), separator.isEmpty() ? 0 : -1)) {
				pieces.add(new StringCatter(piece));
			}
			return ConsCell.fromIterable(pieces);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:explode", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pexplode.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
		}

		@Override
		public final String toString() {
			return "silver:core:explode";
		}
	}
}
