/*
 * Decides whether an attribute name is a translation attribute by looking up its declarations in
 * the environment and reading isTranslation from the first one. A name with no declaration gives
 * false rather than an error.
 */
package silver.compiler.definition.flow.driver;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * Whether the attribute name is declared as a translation attribute.
 */
public final class PisTranslationAttr {
	public static Boolean invoke(final OriginContext originCtx, final Object c_name, final Object c_env) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Both arguments are handed to PgetAttrDcl without being demanded here.
			return isTrans((common.ConsCell) silver.compiler.definition.env.PgetAttrDcl.invoke(originCtx, c_name, c_env));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:isTranslationAttr", t);
		}
	}
	public static final NodeFactory<Boolean> factory = new Factory();
	public static final class Factory extends NodeFactory<Boolean> {
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PisTranslationAttr.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("Boolean")); }
		public final String toString() { return "silver:compiler:definition:flow:driver:isTranslationAttr"; }
	}
	private static boolean isTrans(final common.ConsCell dcls) {
		// The nil check comes first, so head is never taken on an empty list. Later declarations
		// are not consulted, and the head is decorated with no inherited attributes to read its
		// Boolean.
		return !dcls.nil() && (Boolean) ((common.Decorable) dcls.head()).decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo);
	}
}
