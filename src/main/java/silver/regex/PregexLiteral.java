/*
 * Builds a right-nested chain of single-code-point char nodes that matches one string, offered as
 * a static function and as a factory whose first child is that string.
 */
package silver.regex;

import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

/**
 * The regular expression that matches exactly the given string.
 */
public final class PregexLiteral {
	public static NRegex invoke(final OriginContext originCtx, final Object c_s) {
		try {
			final String s = Util.demand(c_s).toString();
			// An empty string gives epsilon, since there are no characters to chain.
			if (s.isEmpty()) {
				return new Pepsilon(originCtx.makeNewConstructionOrigin(true), false);
			}
			// Stepping by code points keeps surrogate pairs together; last is where the final code
			// point starts.
			final int last = s.offsetByCodePoints(s.length(), -1);
			NRegex result = new Pchar(originCtx.makeNewConstructionOrigin(true), false, new StringCatter(s.substring(last)));
			// Builds right to left: for "abc", result starts as char c, becomes seq(b, c), then
			// seq(a, seq(b, c)), and the loop stops at offset 0.
			for (int i = last; i > 0; ) {
				final int start = s.offsetByCodePoints(i, -1);
				result = new Pseq(originCtx.makeNewConstructionOrigin(true), false, new Pchar(originCtx.makeNewConstructionOrigin(true), false, new StringCatter(s.substring(start, i))), result);
				i = start;
			}
			return result;
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:regex:regexLiteral", t);
		}
	}
	public static final NodeFactory<NRegex> factory = new Factory();
	public static final class Factory extends NodeFactory<NRegex> {
		@Override
		public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PregexLiteral.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:regex:Regex"));
		}
		@Override
		public final String toString() {
			return "silver:regex:regexLiteral";
		}
	}
}
