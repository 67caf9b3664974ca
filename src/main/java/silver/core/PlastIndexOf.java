/*
 * Returns the index of the last occurrence of needle in s, or -1 when it is absent. Note the
 * argument order: needle comes first, then the string searched. Both are forced and converted with
 * toString before calling String.lastIndexOf. For example, needle "an" in "banana" gives 3. An
 * empty needle gives the length of s, so "" in "abc" gives 3.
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
 * The index of the last occurrence of needle in s, or -1.
 */
public final class PlastIndexOf {
	public static Integer invoke(final OriginContext originCtx, final Object needle, final Object s) {
		try {
			// s is forced before needle, so if both would fail, the failure from s is the one
			// reported.
			return Util.demand(s).toString().lastIndexOf(Util.demand(needle).toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:lastIndexOf", t);
		}
	}

	public static final NodeFactory<Integer> factory = new Factory();

	public static final class Factory extends NodeFactory<Integer> {

		@Override
		public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the needle and children[1] the string searched, which matches the
			// argument order of invoke.
			return PlastIndexOf.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Integer"));
		}

		@Override
		public final String toString() {
			return "silver:core:lastIndexOf";
		}
	}
}
