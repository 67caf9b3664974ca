/*
 * Builds, as syntax, an expression that turns a partial strategy translation e into a total one.
 * The result is a call to silver:core:fromMaybe whose default is a call to silver:core:error with
 * a fixed message, and whose Maybe argument is e. Factory exposes the same function to callers
 * that pass children as an array.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * The total form, of type t, of a partial strategy translation e: its value, or an error when it fails.
 */
public final class PasTotal {
	public static silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object t, final Object e) {
		try {
			// A partial translation as a total one of type t: the value when it succeeds, and an
			// error when it fails.
			final silver.core.NLocation loc = (silver.core.NLocation) silver.core.PfromMaybe.invoke(originCtx, silver.core.PbogusLoc.invoke(originCtx), silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
			// The message keeps its surrounding double quotes because it is the token text of a
			// string constant, not its value.
			final silver.compiler.definition.core.NExpr failed = silver.compiler.definition.core.PmkStrFunctionInvocation.invoke(originCtx, new common.StringCatter("silver:core:error"), new common.ConsCell(new silver.compiler.definition.core.PstringConst(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TString_t(new common.StringCatter("\"Total strategy attribute failed\""), loc)), common.ConsCell.nil));
			// Arguments follow fromMaybe's order, default first and then the Maybe. A just value
			// yields its content, and nothing yields the error call.
			return silver.compiler.definition.core.PmkStrFunctionInvocation.invoke(originCtx, new common.StringCatter("silver:core:fromMaybe"), new common.ConsCell(failed, new common.ConsCell(e, common.ConsCell.nil)));
		} catch (final Throwable __t) {
			// Any failure inside, such as a failed cast of the location, is rethrown wrapped with
			// this function's full name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:strategyattr:asTotal", __t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is t and children[1] is e. Named arguments are not read.
			return PasTotal.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// A curried function of two arguments, Type then Expr, returning Expr, with no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:asTotal";
		}
	}
}
