/*
 * Applies a positional renaming to a Type. PzipVarsIntoSubstitution turns tvs and ntvs into a
 * substitution, and PperformRenaming rewrites te with it. PfreshenType supplies ntvs from
 * PfreshTyVars, while PfreshenContextWith follows the same two steps for a Context. For tvs [a]
 * and ntvs [b], a type that mentions a becomes one that mentions b.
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
 * The type te with each variable of tvs renamed to the variable at the same place in ntvs.
 */
public final class PfreshenTypeWith {
	public static NType invoke(final OriginContext originCtx, final Object c_te, final Object c_tvs, final Object c_ntvs) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The substitution travels as a Thunk, leaving its construction to PperformRenaming;
			// te, tvs and ntvs are passed on without being demanded here.
			return PperformRenaming.invoke(originCtx, c_te, new Thunk<Object>(() -> PzipVarsIntoSubstitution.invoke(originCtx, c_tvs, c_ntvs)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:freshenTypeWith", t);
		}
	}
	public static final NodeFactory<NType> factory = new Factory();
	public static final class Factory extends NodeFactory<NType> {
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfreshenTypeWith.invoke(originCtx, children[0], children[1], children[2]);
		}
		/**
		 * Signature Type -> [TyVar] -> [TyVar] -> Type, built from a three-argument function rep
		 * applied to each input and then to the result.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")); }
		public final String toString() { return "silver:compiler:definition:type:freshenTypeWith"; }
	}
}
