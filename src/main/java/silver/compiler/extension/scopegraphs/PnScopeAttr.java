/*
 * Builds a Name by joining an attribute name and a label with an underscore between them. The
 * factory offers the same function to runtime callers.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.Pname;

/**
 * The name of the attribute that carries the scopes of attribute attr for label (or "undec"):
 * attr_label, the same name appendToQName gives a reference to attr with "_" and the label.
 */
public final class PnScopeAttr {
	public static NName invoke(final OriginContext originCtx, final Object c_attr, final Object c_label) {
		try {
			// Both arguments are forced and turned into strings. Arguments "scope" and "lex", for
			// example, give the name "scope_lex". Empty parts are not rejected, so an empty label
			// yields "scope_".
			return Pname.invoke(originCtx, new StringCatter(Util.demand(c_attr).toString() + "_" + Util.demand(c_label).toString()));
		} catch (Throwable t) {
			// Failures, including failures while forcing an argument, are rethrown wrapped with
			// this function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:nScopeAttr", t);
		}
	}

	public static final NodeFactory<NName> factory = new Factory();

	public static final class Factory extends NodeFactory<NName> {
		@Override
		public final NName invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PnScopeAttr.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type String -> String -> Name: a two-argument function type applied to two
			// String parameters, with Name as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Name"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:nScopeAttr";
		}
	}
}
