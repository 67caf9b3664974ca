/*
 * Builds the environment Def for a parser-local value: a value Def wrapping a default env item
 * whose payload is a PparserLocalDcl with the given name, type, grammar and location. Factory
 * exposes the same call as a four-argument function taking children by index.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * The definition of a parser-local variable: a value declaration of name fn and type ty, made in grammar sg at sl.
 */
public final class PparserLocalDef {
	/**
	 * The parameters are reordered here: this method takes sg, sl, fn, ty, while PparserLocalDcl
	 * receives fn, ty, sg, sl. The env item is wrapped in a Thunk instead of being built directly
	 * in this call.
	 */
	public static silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object sg, final Object sl, final Object fn, final Object ty) {
		try {
			return new silver.compiler.definition.env.PvalueDef(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return silver.compiler.definition.env.PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new PparserLocalDcl(false, fn, ty, sg, sl));
				}
			}));
		} catch (final Throwable __t) {
			// Any Throwable raised during this call is wrapped with the function name so the trace
			// shows where it arose.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:copper:parserLocalDef", __t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.env.NDef> {
		@Override
		public final silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Indexes 0 to 3 map to sg, sl, fn and ty; named arguments are ignored.
			return PparserLocalDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final TypeRep getType() {
			// Curried four-parameter type, String, Location, String and Type in that order,
			// producing a Def.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:parserLocalDef";
		}
	}
}
