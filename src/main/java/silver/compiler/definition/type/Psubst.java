/*
 * Builds a Substitution with exactly one binding. It wraps the pair (c_tv, c_te) in a one-element
 * list and hands that list to PgoodSubst. Factory lets callers that pass children as an array
 * reach the same function.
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
 * The substitution binding the single variable tv to te.
 */
public final class Psubst {
	/**
	 * Neither argument is demanded here, so both go into the pair exactly as given. Any Throwable
	 * is rewrapped in a TraceException that names this function.
	 */
	public static NSubstitution invoke(final OriginContext originCtx, final Object c_tv, final Object c_te) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return new PgoodSubst(false, new ConsCell(new silver.core.Ppair(false, c_tv, c_te), ConsCell.nil));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:subst", t);
		}
	}
	public static final NodeFactory<NSubstitution> factory = new Factory();
	public static final class Factory extends NodeFactory<NSubstitution> {
		public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the variable and children[1] the type, matching the parameter order
			// of invoke.
			return Psubst.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Describes a two-argument function from TyVar and Type to Substitution.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")); }
		public final String toString() { return "silver:compiler:definition:type:subst"; }
	}
}
