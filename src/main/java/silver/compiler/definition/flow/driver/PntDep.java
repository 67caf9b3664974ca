/*
 * Builds the dependency key for a nonterminal by putting "nt:" in front of its name, so nt "Expr"
 * gives "nt:Expr".
 */
package silver.compiler.definition.flow.driver;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * The name under which a change to the flow type of the nonterminal nt is recorded.
 */
public final class PntDep {
	public static common.StringCatter invoke(final OriginContext originCtx, final Object c_nt) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The result joins the literal prefix and the demanded name as two StringCatter parts.
			// The name is demanded inside the try, so a failure while evaluating it is wrapped in
			// a TraceException naming ntDep.
			return new common.StringCatter(new common.StringCatter("nt:"), (common.StringCatter) Util.demand(c_nt));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:ntDep", t);
		}
	}
	public static final NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is read; the array of named arguments is ignored.
			return PntDep.invoke(originCtx, children[0]);
		}
		/**
		 * Reads as String -> String.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")); }
		public final String toString() { return "silver:compiler:definition:flow:driver:ntDep"; }
	}
}
