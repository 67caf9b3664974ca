/*
 * Renames the type variables bound by a substitution in every type inside a Context. It reuses
 * mapContextTypes from PperformContextSubstitution, with PperformRenaming as the per-type step.
 * Each type's renaming is wrapped in a Thunk, so it runs only when that type of the new context is
 * demanded.
 */
package silver.compiler.definition.type;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;
import common.Thunk;

/**
 * The context c with the variables bound by s renamed in each of its types.
 */
public final class PperformContextRenaming {
	public static NContext invoke(final OriginContext originCtx, final Object c_c, final Object c_s) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The context itself is demanded here, but each type is passed as stored and renamed
			// only on demand. Any Throwable raised while building the new context is rethrown as a
			// TraceException naming this function.
			return PperformContextSubstitution.mapContextTypes((NContext) Util.demand(c_c), te -> new Thunk<Object>(() -> PperformRenaming.invoke(originCtx, te, c_s)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:performContextRenaming", t);
		}
	}
	public static final NodeFactory<NContext> factory = new Factory();
	public static final class Factory extends NodeFactory<NContext> {
		/**
		 * Child 0 is the context and child 1 the substitution; named arguments are ignored.
		 */
		public final NContext invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PperformContextRenaming.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")), new common.BaseTypeRep("silver:compiler:definition:type:Context")); }
		public final String toString() { return "silver:compiler:definition:type:performContextRenaming"; }
	}
}
