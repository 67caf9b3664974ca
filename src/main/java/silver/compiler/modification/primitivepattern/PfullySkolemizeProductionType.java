/*
 * Decorates a PolyType and reads its bound variables, contexts and type representation. It then
 * replaces every bound variable, in both the contexts and the type, with a fresh skolem through
 * one shared substitution. invoke is the entry point, and Factory adapts it to the one-argument
 * NodeFactory calling shape.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.PfreshTyVars;
import silver.compiler.definition.type.PperformContextSubstitution;
import silver.compiler.definition.type.PperformSubstitution;
import silver.compiler.definition.type.PzipVarsIntoSkolemizedSubstitution;
import silver.core.NPair;
import silver.core.Ppair;

/**
 * The contexts and type of a production's type scheme, with every bound type variable replaced by
 * a fresh rigid (skolem) variable.
 */
public final class PfullySkolemizeProductionType {
	public static NPair invoke(final OriginContext originCtx, final Object c_ty) {
		try {
			// The PolyType is decorated at the top with no inherited attributes, so only
			// attributes that need none can be read from it.
			final DecoratedNode ty = ((common.Decorable)Util.demand(c_ty)).decorate(TopNode.singleton, (common.Lazy[])null);
			final ConsCell bound = (ConsCell)ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
			// Fresh variables are made for the bound list and zipped with it into a single
			// skolemizing substitution, which the contexts and the type below both use.
			final NSubstitution s = PzipVarsIntoSkolemizedSubstitution.invoke(originCtx, bound, PfreshTyVars.invoke(originCtx, bound));
			// Because the contexts and the type are rewritten with the same s, a variable shared
			// between them maps to the same skolem in both halves of the pair.
			return new Ppair(false, substContexts(originCtx, (ConsCell)ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType), s),
				PperformSubstitution.invoke(originCtx, ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType), s));
		} catch (Throwable t) {
			// Any failure, including a ClassCastException from the casts above, is wrapped with
			// the function's name for tracing.
			throw new TraceException("Error while evaluating function silver:compiler:modification:primitivepattern:fullySkolemizeProductionType", t);
		}
	}

	private static ConsCell substContexts(final OriginContext originCtx, final ConsCell cs, final NSubstitution s) {
		// This rebuilds the list in order, applying s to each context. An empty list yields nil,
		// and the recursion depth grows with the list's length.
		return cs.nil() ? ConsCell.nil : new ConsCell(PperformContextSubstitution.invoke(originCtx, cs.head(), s), substContexts(originCtx, cs.tail(), s));
	}

	public static final NodeFactory<NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<NPair> {
		@Override
		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is used; namedNotApplicable is ignored.
			return PfullySkolemizeProductionType.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// This encodes the type PolyType -> Pair<[Context], Type>.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:PolyType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:Type")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:fullySkolemizeProductionType";
		}
	}
}
