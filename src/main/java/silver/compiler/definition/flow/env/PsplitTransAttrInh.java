/*
 * Separates a dotted inherited-attribute name into the part before the first dot and the rest, as
 * a silver:core:Maybe of a pair of strings. A name with no dot yields nothing.
 */
package silver.compiler.definition.flow.env;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * Splits the name of an inherited attribute on a translation attribute, transAttr.inh, into its two parts; any other name gives nothing.
 */
public final class PsplitTransAttrInh {
	public static silver.core.NMaybe invoke(final OriginContext originCtx, final Object c_attr) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The argument is forced and must be a StringCatter; its plain string is what gets
			// split.
			return split(((common.StringCatter) Util.demand(c_attr)).toString());
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:splitTransAttrInh", t);
		}
	}
	public static final NodeFactory<silver.core.NMaybe> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.core.NMaybe> {
		public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PsplitTransAttrInh.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")))); }
		public final String toString() { return "silver:compiler:definition:flow:env:splitTransAttrInh"; }
	}
	private static silver.core.NMaybe split(final String a) {
		// Only the first dot counts, so "a.b.c" becomes the pair ("a", "b.c"). This is the reverse
		// of PvertexHasInhEq, which builds such names as prefix, dot, attribute.
		final int i = a.indexOf('.');
		if (i < 0) return new silver.core.Pnothing(false);
		return new silver.core.Pjust(false, new silver.core.Ppair(false, new common.StringCatter(a.substring(0, i)), new common.StringCatter(a.substring(i + 1))));
	}
}
