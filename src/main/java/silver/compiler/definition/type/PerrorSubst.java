/*
 * Builds a failed substitution that carries one error message: a PbadSubst whose binding list is
 * empty and whose message list holds only msg. The Factory adapts the generic NodeFactory call by
 * taking msg from children[0], so callers must pass at least one child.
 */
package silver.compiler.definition.type;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;
import common.ConsCell;

/**
 * A substitution with no bindings that failed with the message msg.
 */
public final class PerrorSubst {
	public static NSubstitution invoke(final OriginContext originCtx, final Object c_msg) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// msg is wrapped in a new one-element ConsCell, so the result always carries exactly
			// one message.
			return new PbadSubst(false, ConsCell.nil, new ConsCell(c_msg, ConsCell.nil));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:errorSubst", t);
		}
	}
	public static final NodeFactory<NSubstitution> factory = new Factory();
	public static final class Factory extends NodeFactory<NSubstitution> {
		public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PerrorSubst.invoke(originCtx, children[0]);
		}
		/**
		 * Signature String -> Substitution: a one-argument function rep applied to String, then to
		 * the result type.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")); }
		public final String toString() { return "silver:compiler:definition:type:errorSubst"; }
	}
}
