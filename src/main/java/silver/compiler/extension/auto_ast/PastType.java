/*
 * Finds the type the ast attribute has on a signature element's type. It reads e's typerep, takes
 * the first occurs declaration that PhasAst.astOccurs finds for silver:langutil:ast, and hands
 * both to PdetermineAttributeType. The factory maps children[0] and children[1] to e and env.
 */
package silver.compiler.extension.auto_ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;

import silver.compiler.definition.env.PdetermineAttributeType;
import silver.compiler.definition.type.NType;

/**
 * The type of the ast attribute on the type of the signature element e.
 */
public final class PastType {
	public static NType invoke(final OriginContext originCtx, final Object c_e, final Object c_env) {
		try {
			final Object ty = ((Decorable)Util.demand(c_e)).decorate(TopNode.singleton, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
			// head() takes the first occurs declaration, so the ast attribute must occur on e's
			// type, as PhasAst.invoke reports; e is decorated a second time inside astOccurs.
			return (NType)PdetermineAttributeType.invoke(originCtx, PhasAst.astOccurs(originCtx, c_e, c_env).head(), ty);
		} catch (Throwable t) {
			// Any failure is rethrown as a TraceException that names astType.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:auto_ast:astType", t);
		}
	}

	public static final NodeFactory<NType> factory = new Factory();

	public static final class Factory extends NodeFactory<NType> {
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PastType.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Type is a two-argument function from NamedSignatureElement and Env to Type, with no
			// named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		public final String toString() {
			return "silver:compiler:extension:auto_ast:astType";
		}
	}
}
