/*
 * Builds a new qualified name from the name string of a QName and a suffix. The QName is
 * decorated, its synthesized name is read and the suffix is appended. The combined string then
 * becomes a fresh name node, and the factory exposes the same function to runtime callers.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PqNameId;

/**
 * The name qn with the suffix s appended to it, as a new QName.
 */
public final class PappendToQName {
	public static NQName invoke(final OriginContext originCtx, final Object c_qn, final Object c_s) {
		try {
			// qn is decorated at the top with no inherited attributes, so its name attribute must
			// be computable without any.
			final String qn = ((Decorable)Util.demand(c_qn)).decorate(TopNode.singleton, (Lazy[])null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName).toString();
			// No separator is added between the two parts: a name of "foo" and an s of "_lex" give
			// "foo_lex". The new PqNameId is not unique, and Pname receives originCtx.
			return new PqNameId(false, Pname.invoke(originCtx, new StringCatter(qn + Util.demand(c_s).toString())));
		} catch (Throwable t) {
			// Any failure is rethrown wrapped with this function's name, including errors raised
			// while forcing either argument.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:appendToQName", t);
		}
	}

	public static final NodeFactory<NQName> factory = new Factory();

	public static final class Factory extends NodeFactory<NQName> {
		@Override
		public final NQName invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PappendToQName.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type QName -> String -> QName: a two-argument function type is applied to
			// each parameter type in turn and then to the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:QName"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:appendToQName";
		}
	}
}
