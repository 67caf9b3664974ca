/*
 * Builds the Silver expression that reads silver:langutil:ast from a named signature element. It
 * decorates e with no inherited attributes, takes its elementName, and wraps that name as a base
 * expression accessed through a dot and the qualified attribute name. The factory exposes this as
 * a one-argument function.
 */
package silver.compiler.extension.auto_ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.core.PbogusLoc;

/**
 * The expression e.ast for the signature element e: its ast attribute read off the child it
 * names.
 */
public final class PaccessAst {
	public static NExpr invoke(final OriginContext originCtx, final Object c_e) {
		try {
			// e is decorated at TopNode with no inherited attributes, so its elementName must not
			// depend on any.
			final Object name = ((Decorable)Util.demand(c_e)).decorate(TopNode.singleton, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
			// Each part is a thunk, so PqName and PbogusLoc run only when the access node demands
			// them; the dot token gets PbogusLoc's location, not a source one.
			return new Paccess(false, new PbaseExpr(false, new Thunk<Object>(() -> PqName.invoke(originCtx, name))), new Thunk<Object>(() -> new TDot_t(new StringCatter("."), PbogusLoc.invoke(originCtx))),
				new PqNameAttrOccur(false, new Thunk<Object>(() -> PqName.invoke(originCtx, new StringCatter("silver:langutil:ast")))));
		} catch (Throwable t) {
			// Any failure, including one from demanding e, is rethrown as a TraceException that
			// names accessAst, so traces show which function failed.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:auto_ast:accessAst", t);
		}
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PaccessAst.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// Type is NamedSignatureElement to Expr, with one argument and no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:extension:auto_ast:accessAst";
		}
	}
}
