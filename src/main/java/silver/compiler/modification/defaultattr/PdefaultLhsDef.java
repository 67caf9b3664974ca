/*
 * Builds the environment definition for a name of a given type and ties it to a grammar and a
 * source location. invoke wraps a lazily built declaration in a value definition. The nested
 * Factory lets the runtime call invoke from an array of children, and it reports the curried type
 * String, Location, String, Type to Def.
 */
package silver.compiler.modification.defaultattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;

/**
 * The definition that makes the left-hand side name fn (of type ty) of a default production
 * visible in its body.
 */
public final class PdefaultLhsDef {
	public static silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object sourceGrammar, final Object sourceLocation, final Object fn, final Object ty) {
		try {
			// The Thunk delays building the declaration item until the definition's contents are
			// demanded. A failure inside it therefore surfaces when the thunk is forced, outside
			// this try block. The declaration takes fn and ty first, then grammar and location,
			// which is the reverse of invoke's order.
			return new silver.compiler.definition.env.PvalueDef(false, new common.Thunk<Object>(() -> silver.compiler.definition.env.PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new PdefaultLhsDcl(false, fn, ty, sourceGrammar, sourceLocation))));
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:defaultattr:defaultLhsDef", t);
		}
	}

	public static final class Factory extends NodeFactory<silver.compiler.definition.env.NDef> {
		public final silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children must arrive in invoke's parameter order: grammar, location, name, type.
			// Named arguments are ignored.
			return PdefaultLhsDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		public final String toString() {
			return "silver:compiler:modification:defaultattr:defaultLhsDef";
		}
	}

	public static final NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();
}
