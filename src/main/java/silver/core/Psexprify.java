/*
 * Renders any value as an s-expression string by walking it recursively into one StringBuilder.
 * Decorated nodes are undecorated first, non-terminal nodes print their production name and
 * children, and lists print as a list form. Strings are quoted and escaped, and every other value
 * uses its string form.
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
import common.DecoratedNode;
import common.Node;

/**
 * A term written as an s-expression: (production child ...), lists as (list ...).
 */
public final class Psexprify {
	public static StringCatter invoke(final OriginContext originCtx, final Object x) {
		try {
			final StringBuilder sb = new StringBuilder();
			write(sb, Util.demand(x));
			return new StringCatter(sb.toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:sexprify", t);
		}
	}

	private static void write(final StringBuilder sb, final Object v) {
		if (v instanceof DecoratedNode) {
			write(sb, ((DecoratedNode)v).undecorate());
		} else if (v instanceof Node && !(v instanceof common.Terminal)) {
			final Node n = (Node)v;
			sb.append("(").append(n.getName());
			for (int i = 0; i < n.getNumberOfChildren(); i++) {
				sb.append(" ");
				write(sb, n.getChild(i));
			}
			sb.append(")");
		} else if (v instanceof ConsCell) {
			sb.append("(list");
			// An empty list writes just (list).
			for (ConsCell c = (ConsCell)v; !c.nil(); c = c.tail()) {
				sb.append(" ");
				write(sb, c.head());
			}
			sb.append(")");
		} else if (v instanceof StringCatter) {
			sb.append('"').append(PescapeString.invoke(OriginContext.GLOBAL_CONTEXT, v)).append('"');
		} else {
			// Covers terminals, numbers, booleans and null, which prints as null.
			sb.append(String.valueOf(v));
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Psexprify.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:core:sexprify";
		}
	}
}
