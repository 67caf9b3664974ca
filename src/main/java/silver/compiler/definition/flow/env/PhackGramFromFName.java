/*
 * Cuts a colon-separated full name down to the part before its last colon; the Factory applies
 * this to a one-element argument array.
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
 * The grammar of the full name fName: everything before its last colon.
 */
public final class PhackGramFromFName {
	public static common.StringCatter invoke(final OriginContext originCtx, final Object c_fName) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// c_fName is demanded twice, once for the text and once to find the colon. With no
			// colon, lastIndexOf gives -1, Math.max lifts it to 0 and the result is empty. For
			// example, "a:b:c" has its last colon at index 3 and yields "a:b".
			return new common.StringCatter(((common.StringCatter) Util.demand(c_fName)).toString().substring(0, Math.max(0, ((common.StringCatter) Util.demand(c_fName)).toString().lastIndexOf(':'))));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:hackGramFromFName", t);
		}
	}
	public static final NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PhackGramFromFName.invoke(originCtx, children[0]);
		}
		/**
		 * Encodes String -> String.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")); }
		public final String toString() { return "silver:compiler:definition:flow:env:hackGramFromFName"; }
	}
}
