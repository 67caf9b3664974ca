/*
 * Turns a name into a form with every colon replaced by an underscore, for use by the parser
 * generator, and exposes this through a NodeFactory as well.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * The name str in a form the parser generator accepts: its colons become underscores.
 */
public final class PmakeCopperName {
	public static common.StringCatter invoke(final OriginContext originCtx, final Object c_str) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The argument may arrive unevaluated, so it is forced with demand before the
			// replacement. For example "a:b:c" becomes "a_b_c". Other characters are left
			// unchanged, and a string with no colons comes back with the same text.
			return new common.StringCatter(((common.StringCatter) Util.demand(c_str)).toString().replace(':', '_'));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:ast:makeCopperName", t);
		}
	}
	public static final NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is read; originCtx is passed on but the conversion does not use it.
			return PmakeCopperName.invoke(originCtx, children[0]);
		}
		/**
		 * A one-argument function type, String to String.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")); }
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:makeCopperName"; }
	}
}
