/*
 * Builds the substitution with no bindings as a PgoodSubst over the empty list ConsCell.nil,
 * marked non-unique. The static invoke does the work, and the Factory lets callers reach it
 * through the generic NodeFactory interface, ignoring any children it is given.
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
 * The substitution with no bindings.
 */
public final class PemptySubst {
	public static NSubstitution invoke(final OriginContext originCtx) {
		final DecoratedNode context = TopNode.singleton;
		// Any Throwable, runtime errors included, is rethrown as a TraceException that names this
		// function.
		try {
			return new PgoodSubst(false, ConsCell.nil);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:emptySubst", t);
		}
	}
	public static final NodeFactory<NSubstitution> factory = new Factory();
	public static final class Factory extends NodeFactory<NSubstitution> {
		public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PemptySubst.invoke(originCtx);
		}
		/**
		 * Describes the signature Substitution ::= (), a zero-argument function type applied to
		 * the result type.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")); }
		public final String toString() { return "silver:compiler:definition:type:emptySubst"; }
	}
}
