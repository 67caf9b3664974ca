/*
 * Converts a String value to a String, an Integer, a Float or a Boolean. Each getMember_ method
 * returns a fresh factory with no fields. Its invoke demands the single argument, and every
 * parsing variant renders it with toString, strips surrounding whitespace with trim and parses it
 * with the matching java.lang valueOf. getType reports a one-argument function type taking String.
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

/**
 * Strings read as numbers and booleans.
 */
public class Isilver_core_ConvertiblePrim_String implements CConvertiblePrim {

	@Override
	public NodeFactory<StringCatter> getMember_toString() {
		return new NodeFactory<StringCatter>() {
			@Override
			public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// No conversion happens; the demanded argument is cast and returned as the same
				// StringCatter object.
				return (StringCatter)Util.demandIndex(args, 0);
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
			}

			@Override
			public final String toString() {
				return "silver:core:toString";
			}
		};
	}

	@Override
	public NodeFactory<Integer> getMember_toInteger() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Integer.valueOf accepts an optional sign and decimal digits within int range, so
				// " 42 " gives 42 after trimming. It throws NumberFormatException for text such as
				// "12a" or "3000000000", and that exception propagates to the caller.
				return Integer.valueOf(Util.demandIndex(args, 0).toString().trim());
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Integer"));
			}

			@Override
			public final String toString() {
				return "silver:core:toInteger";
			}
		};
	}

	@Override
	public NodeFactory<Float> getMember_toFloat() {
		return new NodeFactory<Float>() {
			@Override
			public final Float invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Float.valueOf also accepts forms such as "1e3" (giving 1000.0), "NaN" and
				// "Infinity", while other non-numeric text throws NumberFormatException out of
				// invoke.
				return Float.valueOf(Util.demandIndex(args, 0).toString().trim());
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Float"));
			}

			@Override
			public final String toString() {
				return "silver:core:toFloat";
			}
		};
	}

	@Override
	public NodeFactory<Boolean> getMember_toBoolean() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Boolean.valueOf never throws: only the word true, in any letter case, gives
				// true, so " TRUE " gives true while "yes" or "1" give false.
				return Boolean.valueOf(Util.demandIndex(args, 0).toString().trim());
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
			}

			@Override
			public final String toString() {
				return "silver:core:toBoolean";
			}
		};
	}
}
