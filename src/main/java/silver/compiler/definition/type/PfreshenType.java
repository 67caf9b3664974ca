/*
 * Renames the given type variables in a type to new variables. PfreshTyVars makes the replacements
 * for tvs, and PfreshenTypeWith pairs old and new by position and applies the renaming. The same
 * tvs value is used twice, once as the old list and once as the input to PfreshTyVars, so the two
 * lists line up index for index.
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
 * The type te with each of the variables tvs renamed to a new variable of the same kind.
 */
public final class PfreshenType {
	public static NType invoke(final OriginContext originCtx, final Object c_te, final Object c_tvs) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// PfreshTyVars is wrapped in a Thunk and passed as ntvs, so no variables are made
			// here; they are produced when PfreshenTypeWith's renaming demands them.
			return PfreshenTypeWith.invoke(originCtx, c_te, c_tvs, new Thunk<Object>(() -> PfreshTyVars.invoke(originCtx, c_tvs)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:freshenType", t);
		}
	}
	public static final NodeFactory<NType> factory = new Factory();
	public static final class Factory extends NodeFactory<NType> {
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfreshenType.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")); }
		public final String toString() { return "silver:compiler:definition:type:freshenType"; }
	}
}
