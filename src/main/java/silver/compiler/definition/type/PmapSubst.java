/*
 * Applies a substitution to every type in a list without doing the work up front. invoke builds
 * the result through mapList, whose element values and tails are thunks forced only when read.
 * Each element thunk calls PperformSubstitution.invoke with the unforced list head and the same
 * substitution.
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
import common.Thunk;

/**
 * Applies the substitution s to each type of tes, lazily.
 */
public final class PmapSubst {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_tes, final Object c_s) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Only a failure while forcing the input's first cell is wrapped here. Errors inside
			// element or tail thunks surface later, when those thunks are forced.
			return mapList(c_tes, te -> new Thunk<Object>(() -> PperformSubstitution.invoke(originCtx, te, c_s)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:mapSubst", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmapSubst.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))); }
		public final String toString() { return "silver:compiler:definition:type:mapSubst"; }
	}
	public static ConsCell mapList(final Object l, final java.util.function.UnaryOperator<Object> f) {
		final ConsCell cl = (ConsCell) Util.demand(l);
		// An empty input returns the shared ConsCell.nil. Otherwise f gets the head unforced and
		// the tail becomes a recursing thunk, so [a, b] yields a cell holding f(a) whose tail,
		// once forced, holds f(b) and then nil.
		return cl.nil() ? ConsCell.nil : new ConsCell(f.apply(cl.headLazy()), new Thunk<Object>(() -> mapList(cl.tail(), f)));
	}
}
