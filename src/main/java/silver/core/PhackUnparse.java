/*
 * Renders a value as text by walking it recursively into one StringBuilder. write dispatches on
 * runtime type: it undecorates decorated nodes, prints productions with their children and
 * annotations, puts lists in brackets, quotes and escapes strings, and sends anything else through
 * String.valueOf. invoke demands only the top value. write works on whatever the child, head and
 * annotation accessors return.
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
 * A term written out: productions applied to their children, lists in brackets, strings quoted.
 */
public final class PhackUnparse {
	public static StringCatter invoke(final OriginContext originCtx, final Object x) {
		try {
			final StringBuilder sb = new StringBuilder();
			write(sb, Util.demand(x));
			return new StringCatter(sb.toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:hackUnparse", t);
		}
	}

	/**
	 * The order of the checks matters. A decorated node is unwrapped before the Node test.
	 * Terminal values are excluded from the production case and fall through to the String.valueOf
	 * branch.
	 */
	static void write(final StringBuilder sb, final Object v) {
		if (v instanceof DecoratedNode) {
			write(sb, ((DecoratedNode)v).undecorate());
		} else if (v instanceof Node && !(v instanceof common.Terminal)) {
			final Node n = (Node)v;
			sb.append(n.getName()).append("(");
			for (int i = 0; i < n.getNumberOfChildren(); i++) {
				// A separator goes before every child except the first, so a production p with
				// children a and b prints as p(a, b).
				sb.append(i == 0 ? "" : ", ");
				write(sb, n.getChild(i));
			}
			final String[] annos = n.getAnnoNames();
			for (int i = 0; i < annos.length; i++) {
				// Annotations follow the children inside the same parentheses. The comma is
				// dropped only for the first annotation of a childless node: p with child a and
				// annotation x prints p(a, x=...), while a childless q prints q(x=...).
				sb.append(i == 0 && n.getNumberOfChildren() == 0 ? "" : ", ").append(annos[i]).append("=");
				write(sb, n.getAnno(annos[i]));
			}
			sb.append(")");
		} else if (v instanceof ConsCell) {
			sb.append("[");
			for (ConsCell c = (ConsCell)v; !c.nil(); c = c.tail()) {
				write(sb, c.head());
				// The separator is written after each element unless its tail is empty. A
				// two-element list prints as [1, 2], and an empty list as [].
				sb.append(c.tail().nil() ? "" : ", ");
			}
			sb.append("]");
		} else if (v instanceof StringCatter) {
			// write has no context parameter, so the escape call uses the global origin context.
			sb.append('"').append(PescapeString.invoke(OriginContext.GLOBAL_CONTEXT, v)).append('"');
		} else {
			sb.append(String.valueOf(v));
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PhackUnparse.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:core:hackUnparse";
		}
	}
}
