/*
 * Tests whether s begins with prefix by demanding both, taking their string forms and calling
 * Java's String.startsWith. The prefix is the first argument.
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
 * Whether s begins with prefix.
 */
public final class PstartsWith {
	public static Boolean invoke(final OriginContext originCtx, final Object prefix, final Object s) {
		try {
			// An empty prefix always yields true. For example, prefix "ab" with s "abc" is true,
			// while prefix "abc" with s "ab" is false.
			return Util.demand(s).toString().startsWith(Util.demand(prefix).toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:startsWith", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {

		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the prefix and children[1] the string, the same order as invoke.
			return PstartsWith.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:core:startsWith";
		}
	}
}
