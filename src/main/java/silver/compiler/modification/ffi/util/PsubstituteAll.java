/*
 * Applies literal replacements in sequence by walking the keys and values lists in step. For each
 * pair, every occurrence of the key in the current string is replaced with the value. Each step
 * works on the result of the previous ones, so a later key can rewrite an earlier value. With s =
 * ab, keys [a, b] and values [b, c], the steps give bb and then cc.
 */
package silver.compiler.modification.ffi.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

/**
 * The string s with every occurrence of each key replaced by the value at the same place in vals,
 * the keys taken in order.
 */
public final class PsubstituteAll {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_s, final Object c_keys, final Object c_vals) {
		try {
			String s = Util.demand(c_s).toString();
			ConsCell vals = (ConsCell)Util.demand(c_vals);
			// The walk stops at the end of the shorter list, so extra keys or values are ignored.
			// List heads are demanded only when they are reached.
			for(ConsCell keys = (ConsCell)Util.demand(c_keys); !keys.nil() && !vals.nil(); keys = keys.tail(), vals = vals.tail()) {
				// String.replace matches the key as plain text, not as a regular expression. An
				// empty key inserts the value before every character and at the end.
				s = s.replace(Util.demand(keys.head()).toString(), Util.demand(vals.head()).toString());
			}
			return new StringCatter(s);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:modification:ffi:util:substituteAll", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PsubstituteAll.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Reads as String, then list of String, then list of String, returning String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:modification:ffi:util:substituteAll";
		}
	}
}
