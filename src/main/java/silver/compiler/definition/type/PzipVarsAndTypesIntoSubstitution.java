/*
 * Builds a type substitution by pairing a list of type variables with a list of types, position by
 * position. invoke forces both arguments to cons lists and passes them to zip with an identity
 * mapper. It then wraps the lazily built list of pairs in a goodSubst node. The Factory lets the
 * runtime call the same function with a children array. zip is shared with
 * PzipVarsIntoSkolemizedSubstitution and PzipVarsIntoSubstitution, which each pass their own
 * mapper for the right-hand element.
 */
package silver.compiler.definition.type;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;
import common.ConsCell;

/**
 * The substitution binding each variable of tvs to the type at the same place in tes; extra elements of the longer list are ignored.
 */
public final class PzipVarsAndTypesIntoSubstitution {
	public static NSubstitution invoke(final OriginContext originCtx, final Object c_tvs, final Object c_tes) {
		final DecoratedNode context = TopNode.singleton;
		// Only failures raised during this call are wrapped in the TraceException. Because zip
		// builds each tail inside a Thunk, an error in a later pair shows up when the list is
		// walked, outside this try.
		try {
			// The identity mapper keeps each type exactly as given, still as its unforced lazy
			// head.
			return new PgoodSubst(false, zip((ConsCell) Util.demand(c_tvs), (ConsCell) Util.demand(c_tes), te -> te));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:zipVarsAndTypesIntoSubstitution", t);
		}
	}
	public static final NodeFactory<NSubstitution> factory = new Factory();
	public static final class Factory extends NodeFactory<NSubstitution> {
		public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PzipVarsAndTypesIntoSubstitution.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Runtime type of the function: a two-argument function from [TyVar] and [Type] to
		 * Substitution.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")); }
		public final String toString() { return "silver:compiler:definition:type:zipVarsAndTypesIntoSubstitution"; }
	}
	/**
	 * Pairs heads in order and stops at the shorter list. For example, tvs [a, b, c] with tes [T1,
	 * T2] gives [(a, T1), (b, T2)], and an empty list on either side gives nil.
	 */
	static ConsCell zip(final ConsCell tvs, final ConsCell tes, final java.util.function.UnaryOperator<Object> f) {
		if (tvs.nil() || tes.nil()) return ConsCell.nil;
		// Both heads go into the pair through headLazy, and f receives the lazy head of tes, so no
		// element is forced here. The recursive call for the rest runs only when the tail thunk is
		// demanded.
		return new ConsCell(new silver.core.Ppair(false, tvs.headLazy(), f.apply(tes.headLazy())), new common.Thunk<Object>(() -> zip(tvs.tail(), tes.tail(), f)));
	}
}
