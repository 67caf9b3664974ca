/*
 * Wraps a name in single percent signs, the marker foreign code uses for a strict child. The lazy
 * and context markers differ by an extra ? or @ inside.
 */
package silver.compiler.modification.ffi.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;

/**
 * The placeholder that foreign code writes for a strict child: "%" + s + "%".
 */
public final class PwrapStrictNotation {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_s) {
		// The argument is demanded and inserted as is, with no escaping. For x the result is %x%.
		return new StringCatter("%" + Util.demand(c_s).toString() + "%");
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PwrapStrictNotation.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// This is a one-argument function from String to String.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:modification:ffi:util:wrapStrictNotation";
		}
	}
}
