/*
 * Tests whether two types can be made equal under an existing substitution and returns a Pair of a
 * Boolean and a Substitution. Both types are first rewritten by the current substitution so that
 * earlier bindings are respected. On success the new unifier is combined with the old
 * substitution, so a caller can thread the returned substitution through a series of matches.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * Whether two types unify under a substitution, with the substitution extended by their unifier.
 */
public final class PtyMatch {
	public static silver.core.NPair invoke(final OriginContext originCtx, final Object t1, final Object t2, final Object subst) {
		try {
			// Unifies the two types under subst: true and the extended substitution when they
			// match, false and subst unchanged when they do not.
			final silver.compiler.definition.type.NSubstitution u = silver.compiler.definition.type.Punify.invoke(originCtx,
				silver.compiler.definition.type.PperformSubstitution.invoke(originCtx, t1, subst),
				silver.compiler.definition.type.PperformSubstitution.invoke(originCtx, t2, subst));
			// The failure flag is a synthesized attribute of the unifier, read by decorating it at
			// TopNode with no inherited attributes supplied.
			final Boolean failed = u.decorate(common.TopNode.singleton, (common.Lazy[]) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution);
			if (failed.booleanValue())
				return new silver.core.Ppair(Boolean.FALSE, subst);
			// The returned substitution is composed from subst and u rather than being u alone, so
			// the result keeps the bindings made before this call.
			return new silver.core.Ppair(Boolean.TRUE, silver.compiler.definition.type.PcomposeSubst.invoke(originCtx, subst, u));
		} catch (final Throwable __t) {
			// Any error, including one from unification or substitution, is rethrown with this
			// function's name for tracing.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:tyMatch", __t);
		}
	}

	public static final NodeFactory<silver.core.NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NPair> {
		@Override
		public final silver.core.NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children map positionally to t1, t2, subst.
			return PtyMatch.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// The type is a 3-argument function from Type, Type and Substitution to Pair of
			// Boolean and Substitution.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:type:Substitution")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:tyMatch";
		}
	}
}
