/*
 * Builds the abstract syntax for appending two expressions with ++, and exposes that builder as a
 * node factory. invoke creates the PplusPlus node, and Factory adapts it to a children array and
 * reports its function type, Expr to Expr to Expr.
 */
package silver.compiler.extension.templating;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PplusPlus;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.core.PbogusLoc;

/**
 * The expression a ++ b, joining two pieces of a string template.
 */
public final class PstringAppendCall {
	/**
	 * c_a and c_b are passed as they are, as the left and right operands; they may be values or
	 * thunks.
	 */
	public static NExpr invoke(final OriginContext originCtx, final Object c_a, final Object c_b) {
		try {
			// The operator token is wrapped in a Thunk, so the TPlusPlus_t with lexeme ++ and the
			// PbogusLoc location is only built if something asks for it.
			return new PplusPlus(false, c_a, new Thunk<Object>(() -> new TPlusPlus_t(new StringCatter("++"), PbogusLoc.invoke(originCtx))), c_b);
		} catch (Throwable t) {
			// Every Throwable, errors included, is rethrown as a TraceException that names this
			// function and keeps the cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:templating:stringAppendCall", t);
		}
	}

	/**
	 * Single shared factory for calling stringAppendCall generically.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Needs at least two children, the left operand at index 0 and the right at index 1;
			// named arguments are ignored.
			return PstringAppendCall.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried type: a function of two parameters and no named parameters, applied to Expr,
			// then Expr, giving an Expr result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			// The function's fully qualified name, as it appears in the TraceException message.
			return "silver:compiler:extension:templating:stringAppendCall";
		}
	}
}
