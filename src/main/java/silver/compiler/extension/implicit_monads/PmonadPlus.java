/*
 * Builds an expression referring to silver:core:alt, the choice operation. The location-free
 * invoke chooses a location and delegates to the located form, which wraps a qualified name in a
 * base expression. Factory makes the location-free form callable with no arguments.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * A reference to silver:core:alt, the monad operation monadPlus stands for.
 */
public final class PmonadPlus {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx) {
		try {
			// A parsed origin location taken from the ambient origin is preferred; PbogusLoc is
			// the fallback when there is none.
			return invoke(originCtx, (silver.core.NLocation) silver.core.PfromMaybe.invoke(originCtx, silver.core.PbogusLoc.invoke(originCtx), silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false))));
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadPlus", __t);
		}
	}

	/**
	 * The same reference, at location l.
	 */
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object l) {
		// Called on its own, this form does not wrap failures in a TraceException, because the try
		// block exists only in the location-free form.
		return new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.metatranslation.PmakeQName.invoke(originCtx, new common.StringCatter("silver:core:alt"), l));
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The children array is ignored; arity is zero.
			return PmonadPlus.invoke(originCtx);
		}

		@Override
		public final TypeRep getType() {
			// A zero-parameter function type whose result is Expr.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:monadPlus";
		}
	}
}
