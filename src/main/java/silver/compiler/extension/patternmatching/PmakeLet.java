/*
 * Builds the expression tree for a let that binds one name: a name node from s, a type expression
 * wrapping t, the bound expression e and the body o. The :: and = tokens are both placed at the
 * same location. The six-argument invoke takes that location from l. The five-argument one finds
 * the location through the ambient origin and then delegates. Factory lets the same function be
 * called with an argument array and reports its curried type.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * A let expression binding one name: let s::t = e in o end.
 */
public final class PmakeLet {
	/**
	 * l is the location, s the bound name, t the type, e the bound value and o the body; any of
	 * them may arrive unevaluated.
	 */
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object l, final Object s, final Object t, final Object e, final Object o) {
		try {
			// let s::t = e in o end, with its tokens at l.
			final silver.core.NLocation loc = (silver.core.NLocation) common.Util.demand(l);
			return new silver.compiler.modification.let_fix.Pletp(originCtx.makeNewConstructionOrigin(true), false,
				new silver.compiler.modification.let_fix.PassignExpr(originCtx.makeNewConstructionOrigin(true), false,
					silver.compiler.metatranslation.PmakeName.invoke(originCtx, s, loc),
					new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), loc),
					new silver.compiler.definition.type.syntax.PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, t),
					new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), loc), e),
				o);
		} catch (final Throwable __t) {
			// Any failure while building the tree surfaces as one TraceException naming makeLet,
			// with the original cause kept.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:makeLet", __t);
		}
	}

	/**
	 * The same let, with its tokens at the ambient location.
	 */
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object s, final Object t, final Object e, final Object o) {
		// fromMaybe substitutes the bogus location when the ambient origin has no parsed location,
		// so a Location is always passed on.
		return invoke(originCtx, (silver.core.NLocation) silver.core.PfromMaybe.invoke(originCtx, silver.core.PbogusLoc.invoke(originCtx), silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false))), s, t, e, o);
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the location, so the array carries all five arguments of the longer
			// invoke, not the four of the ambient form.
			return PmakeLet.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:makeLet";
		}
	}
}
