/*
 * Wraps an expression e in a let that binds a given name to the aspect's left-hand side. The
 * decorated ConvAspectLHS supplies two synthesized attributes: aspectType gives the binding's
 * declared type, and aspectName gives the variable the binding refers to. The let and assignment
 * nodes are built at once, while the tokens, the type and the bound expression are thunks
 * evaluated only on demand. Factory exposes this as Name -> Decorated ConvAspectLHS -> Expr ->
 * Expr.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.Pletp;
import silver.core.PbogusLoc;

/**
 * The expression e inside a let that binds the rule's variable name to the aspect's left-hand
 * side (of the aspect's type), so e can use the variable to mean the aspected node.
 */
public final class PmakeLetExprForTopRenaming {
	public static NExpr invoke(final OriginContext originCtx, final Object c_name, final Object c_lhs, final Object c_e) {
		try {
			// The decorated lhs is forced and cast here, inside the try, so a wrong argument is
			// reported through the TraceException below. Its attributes are read only later, when
			// the thunks run.
			final DecoratedNode lhs = (DecoratedNode)Util.demand(c_lhs);
			// The result has the shape name :: aspectType = aspectName with e as the let body; for
			// example, rule name n and aspect name top give roughly let n :: T = top in e. The ::
			// and = tokens get PbogusLoc locations because they come from no source text.
			return new Pletp(false,
				new PassignExpr(false, c_name, new Thunk<Object>(() -> new TColonColon_t(new StringCatter("::"), PbogusLoc.invoke(originCtx))),
					new Thunk<Object>(() -> lhs.synthesized(Init.silver_compiler_extension_convenienceaspects_aspectType__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS)),
					new Thunk<Object>(() -> new TEqual_t(new StringCatter("="), PbogusLoc.invoke(originCtx))),
					new Thunk<Object>(() -> new PbaseExpr(false, new PqNameId(false, lhs.synthesized(Init.silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS))))),
				c_e);
		} catch (Throwable t) {
			// Errors are wrapped in a TraceException that names makeLetExprForTopRenaming.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makeLetExprForTopRenaming", t);
		}
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The children are name, decorated lhs and body expression, in that order.
			return PmakeLetExprForTopRenaming.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// The argument types in order are Name, Decorated ConvAspectLHS and Expr, and the
			// result is Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Name")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:convenienceaspects:makeLetExprForTopRenaming";
		}
	}
}
