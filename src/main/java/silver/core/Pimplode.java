/*
 * Joins the strings of a list with a separator into one StringCatter, forcing the separator and
 * the whole list spine eagerly. The Factory adapts it to the two-child NodeFactory call.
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
 * The strings of a list joined with sep between them.
 */
public final class Pimplode {
	public static StringCatter invoke(final OriginContext originCtx, final Object sep, final Object l) {
		try {
			final String separator = Util.demand(sep).toString();
			final StringBuilder sb = new StringBuilder();
			// Walks the cons list until nil, adding the separator only when another element
			// follows. So ["a","b","c"] with "," gives "a,b,c", a single element gives just that
			// element, and an empty list gives an empty string.
			for (ConsCell c = (ConsCell)Util.demand(l); !c.nil(); c = c.tail()) {
				sb.append(c.head().toString());
				if (!c.tail().nil()) {
					sb.append(separator);
				}
			}
			return new StringCatter(sb.toString());
		} catch (final Throwable t) {
			// Any failure, such as an argument that is not a list, is rethrown with the function
			// name.
			throw new TraceException("Error while evaluating function silver:core:implode", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pimplode.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// Declared type: (String, [String]) -> String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:core:implode";
		}
	}
}
