/*
 * Tests whether silver:langutil:ast has an occurs declaration on a signature element's type in the
 * given environment. The lookup lives in astOccurs, which PastType also calls to fetch the
 * declaration itself, so both agree on what counts as occurring. The factory maps children[0] and
 * children[1] to e and env.
 */
package silver.compiler.extension.auto_ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;

import silver.compiler.definition.env.PgetOccursDcl;

/**
 * Whether the ast attribute (silver:langutil:ast) occurs on the type of the signature element e.
 */
public final class PhasAst {
	public static Boolean invoke(final OriginContext originCtx, final Object c_e, final Object c_env) {
		try {
			// An empty (nil) occurs list gives false; one or more declarations give true.
			return Boolean.valueOf(!astOccurs(originCtx, c_e, c_env).nil());
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:auto_ast:hasAst", t);
		}
	}

	/**
	 * Decorates e, decorates its typerep to read typeName, then asks PgetOccursDcl for
	 * declarations of silver:langutil:ast on that name in env. Nothing here catches errors; both
	 * callers wrap them.
	 */
	static ConsCell astOccurs(final OriginContext originCtx, final Object c_e, final Object c_env) {
		final DecoratedNode e = ((Decorable)Util.demand(c_e)).decorate(TopNode.singleton, (Lazy[])null);
		// The typerep must itself be Decorable, since typeName is a synthesized attribute of the
		// decorated type.
		final DecoratedNode ty = ((Decorable)e.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(TopNode.singleton, (Lazy[])null);
		return (ConsCell)PgetOccursDcl.invoke(originCtx, new StringCatter("silver:langutil:ast"), ty.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), c_env);
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PhasAst.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Type is a two-argument function from NamedSignatureElement and Env to Boolean.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("Boolean"));
		}
		public final String toString() {
			return "silver:compiler:extension:auto_ast:hasAst";
		}
	}
}
