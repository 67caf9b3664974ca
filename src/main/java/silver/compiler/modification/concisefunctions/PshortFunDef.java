/*
 * Builds the environment definition for a function declared in the short form. invoke wraps a
 * lazily built default environment item around a new PshortFunDcl made from the signature, the
 * grammar and the location. Factory exposes the same call through the generic NodeFactory
 * interface and reports its curried type String, Location, NamedSignature to Def.
 */
package silver.compiler.modification.concisefunctions;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;

/**
 * The definition that makes a function declared in the short form (with signature ns) visible.
 */
public final class PshortFunDef {
	public static silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object sourceGrammar, final Object sourceLocation, final Object ns) {
		try {
			// The PshortFunDcl arguments are reordered to ns, sourceGrammar, sourceLocation.
			// Because the env item sits inside a Thunk, PdefaultEnvItem runs only when that value
			// is forced, after this try block has returned.
			return new silver.compiler.definition.env.PvalueDef(false, new common.Thunk<Object>(() -> silver.compiler.definition.env.PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new PshortFunDcl(false, ns, sourceGrammar, sourceLocation))));
		} catch (Throwable t) {
			// Any failure while constructing the definition is rethrown wrapped with this
			// function's name, so the trace shows where evaluation was.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:concisefunctions:shortFunDef", t);
		}
	}

	public static final class Factory extends NodeFactory<silver.compiler.definition.env.NDef> {
		public final silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children arrive in parameter order: grammar at 0, location at 1, signature at 2. The
			// named-argument array is not read.
			return PshortFunDef.invoke(originCtx, children[0], children[1], children[2]);
		}

		public final AppTypeRep getType() {
			// FunctionTypeRep(3, ...) means three positional parameters and no named ones; each
			// AppTypeRep applies one argument type in order, and the last one applies the Def
			// result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		public final String toString() {
			return "silver:compiler:modification:concisefunctions:shortFunDef";
		}
	}

	public static final NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();
}
