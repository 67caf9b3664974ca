/*
 * Joins two names into one String key of the form a:b, which lets a lookup keyed on a pair of
 * names use a single String. The static invoke does the work, and the nested Factory exposes the
 * same function through the generic array-based NodeFactory call.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * The key that joins the names a and b, as the flow trees are indexed by several names at once.
 */
public final class Pcrossnames {
	public static common.StringCatter invoke(final OriginContext originCtx, final Object c_a, final Object c_b) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Both arguments are forced before they are joined, so a = "nt" and b = "attr" give
			// "nt:attr", and an empty a gives ":attr".
			return new common.StringCatter((common.StringCatter) Util.demand(c_a), new common.StringCatter(new common.StringCatter(":"), (common.StringCatter) Util.demand(c_b)));
		} catch (Throwable t) {
			// Any failure, including a failed cast of an argument, is rethrown tagged with this
			// function's name.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:ast:crossnames", t);
		}
	}
	public static final NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are positional: index 0 becomes a and index 1 becomes b.
			return Pcrossnames.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")); }
		public final String toString() { return "silver:compiler:definition:flow:ast:crossnames"; }
	}
}
