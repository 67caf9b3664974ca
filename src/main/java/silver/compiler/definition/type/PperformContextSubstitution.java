/*
 * Applies a substitution to every type held in a Context and returns a new Context of the same
 * kind. invoke demands the context and hands mapContextTypes a function that wraps each type in a
 * Thunk calling PperformSubstitution. PperformContextRenaming also calls mapContextTypes, with a
 * different function.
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
 * The context c with the substitution s applied to each of its types.
 */
public final class PperformContextSubstitution {
	public static NContext invoke(final OriginContext originCtx, final Object c_c, final Object c_s) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Substitution on each type is deferred: f receives the child as stored and returns a
			// Thunk, so neither the old type nor the substituted one is evaluated here.
			return mapContextTypes((NContext) Util.demand(c_c), te -> new Thunk<Object>(() -> PperformSubstitution.invoke(originCtx, te, c_s)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:performContextSubstitution", t);
		}
	}
	public static final NodeFactory<NContext> factory = new Factory();
	public static final class Factory extends NodeFactory<NContext> {
		public final NContext invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PperformContextSubstitution.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")), new common.BaseTypeRep("silver:compiler:definition:type:Context")); }
		public final String toString() { return "silver:compiler:definition:type:performContextSubstitution"; }
	}
	/**
	 * Rebuilds the context by kind, keeping child 0 as it is and passing every type child through
	 * f. In the three occurs kinds, child 1 is a list, which is handed with f to
	 * PmapSubst.mapList. Children are read with getChildLazy, so nothing is forced. Any other
	 * context kind is returned as the same object, untouched. For example, a PtypeableContext with
	 * type T becomes a new PtypeableContext whose only child is f(T).
	 */
	static NContext mapContextTypes(final NContext c, final java.util.function.UnaryOperator<Object> f) {
		if (c instanceof PinstContext) {
			final PinstContext x = (PinstContext) c;
			return new PinstContext(x.getChildLazy(0), f.apply(x.getChildLazy(1)));
		}
		if (c instanceof PinhOccursContext) {
			final PinhOccursContext x = (PinhOccursContext) c;
			return new PinhOccursContext(x.getChildLazy(0), PmapSubst.mapList(x.getChildLazy(1), f), f.apply(x.getChildLazy(2)), f.apply(x.getChildLazy(3)));
		}
		if (c instanceof PsynOccursContext) {
			final PsynOccursContext x = (PsynOccursContext) c;
			// The syn kind has one more type child than the inh and anno kinds, so children 2 to 4
			// all go through f.
			return new PsynOccursContext(x.getChildLazy(0), PmapSubst.mapList(x.getChildLazy(1), f), f.apply(x.getChildLazy(2)), f.apply(x.getChildLazy(3)), f.apply(x.getChildLazy(4)));
		}
		if (c instanceof PannoOccursContext) {
			final PannoOccursContext x = (PannoOccursContext) c;
			return new PannoOccursContext(x.getChildLazy(0), PmapSubst.mapList(x.getChildLazy(1), f), f.apply(x.getChildLazy(2)), f.apply(x.getChildLazy(3)));
		}
		if (c instanceof PtypeableContext) {
			return new PtypeableContext(f.apply(c.getChildLazy(0)));
		}
		if (c instanceof PinhSubsetContext) {
			// Both children of a subset context are types, so both are mapped.
			return new PinhSubsetContext(f.apply(c.getChildLazy(0)), f.apply(c.getChildLazy(1)));
		}
		return c;
	}
}
