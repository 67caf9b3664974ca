/*
 * Builds an environment definition for an attribute declaration. A PrestrictedInhDcl node is
 * wrapped by PdefaultEnvItem together with AttributeDclInfo's fullName, compareTo and isEqual, and
 * that item is placed in a Thunk given to PattrDef. Because of the thunk, neither the declaration
 * node nor the env item is built until the PattrDef's item is demanded.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * The definition of a restricted inherited attribute fn, with type variables bound and type ty, declared in grammar sg at sl.
 */
public final class PrestrictedInhDef {
	/**
	 * The arguments arrive as sg, sl, fn, bound, ty, but the declaration constructor takes fn,
	 * bound, ty, sg, sl. The call below reorders them.
	 */
	public static silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object sg, final Object sl, final Object fn, final Object bound, final Object ty) {
		try {
			return new silver.compiler.definition.env.PattrDef(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return silver.compiler.definition.env.PdefaultEnvItem.invoke(originCtx, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PrestrictedInhDcl(false, fn, bound, ty, sg, sl));
				}
			}));
		} catch (final Throwable __t) {
			// This only covers building the PattrDef and the thunk. An error raised later when the
			// thunk is evaluated happens outside this try block and is not wrapped here.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:restrictedInhDef", __t);
		}
	}

	public static final NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.env.NDef> {
		@Override
		public final silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are passed positionally in sg, sl, fn, bound, ty order; the named-argument
			// array is ignored.
			return PrestrictedInhDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final TypeRep getType() {
			// The type is a 5-argument function over String, Location, String, [TyVar] and Type,
			// returning Def, with no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:restrictedInhDef";
		}
	}
}
