/*
 * Decides equality of two pairs one component at a time, using one Eq dictionary for the first
 * component type and one for the second. Each member returns a two-argument NodeFactory. Its
 * invoke wraps the fst or snd of each argument in a Thunk and passes those thunks to the matching
 * component dictionary, so a pair argument is only demanded when a component dictionary forces its
 * thunk. The two dictionaries are stored once at construction and shared by every factory the
 * members return.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.VarTypeRep;

/**
 * Instance (two parameters): silver:core:Eq for Pair<a0 a1>
 */
public class Isilver_core_Eq_silver_core_Pair_a0_a1 implements CEq {
	/**
	 * Each pair is decorated against this shared top node, with no inherited attributes, before
	 * its fst or snd synthesized attribute is read.
	 */
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * The component dictionaries: a0 compares the fst values and a1 compares the snd values.
	 */
	public final CEq d_silver_core_Eq_a0;
	public final CEq d_silver_core_Eq_a1;
	public Isilver_core_Eq_silver_core_Pair_a0_a1(final CEq d_silver_core_Eq_a0, final CEq d_silver_core_Eq_a1) {
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		this.d_silver_core_Eq_a1 = d_silver_core_Eq_a1;
	}
	/**
	 * Returns true only when both components are equal. The a0 comparison runs first, and because
	 * && short-circuits, a1 is never consulted when the first components differ. For pairs (1,2)
	 * and (1,3), a0 compares 1 with 1 and gives true, then a1 compares 2 with 3 and gives false,
	 * so the result is false.
	 */
	@Override public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {@Override public final Boolean invoke (final OriginContext originCtx, final Object[] args, final Object[] namedArgs)	{
			final Object x = args[0];
			final Object y = args[1];
			return // silver:core:Eq.sv:160:7
					((Boolean)(d_silver_core_Eq_a0.getMember_eq()).invoke(originCtx, new Object[] {
						(new Thunk<>(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
							// Demanding x, casting it to NPair and reading fst all happen only
							// when a0's eq forces this thunk. An argument that is not an NPair
							// fails the cast at that point, not on entry to invoke.
							return originCtx.attrAccessCopyPoly(((NPair)common.Util.demand(x)).decorate(context, (Lazy[])null).synthesized(Init.silver_core_fst__ON__silver_core_Pair));
						}}))
						, (new Thunk<>(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
							return originCtx.attrAccessCopyPoly(((NPair)common.Util.demand(y)).decorate(context, (Lazy[])null).synthesized(Init.silver_core_fst__ON__silver_core_Pair));
						}}))
						}, null) && (Boolean)(d_silver_core_Eq_a1.getMember_eq()).invoke(originCtx, new Object[] {
						(new Thunk<>(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
							return originCtx.attrAccessCopyPoly(((NPair)common.Util.demand(x)).decorate(context, (Lazy[])null).synthesized(Init.silver_core_snd__ON__silver_core_Pair));
						}}))
						, (new Thunk<>(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
							return originCtx.attrAccessCopyPoly(((NPair)common.Util.demand(y)).decorate(context, (Lazy[])null).synthesized(Init.silver_core_snd__ON__silver_core_Pair));
						}}))
						}, null));
		}
		// The two fresh type variables are shared by both argument types, so the reported type is
		// a function from two pairs of the same element types to Boolean.
		@Override public final TypeRep getType(){VarTypeRep freshTypeVar_1698 = new VarTypeRep();VarTypeRep freshTypeVar_1699 = new VarTypeRep(); return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), freshTypeVar_1698), freshTypeVar_1699)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), freshTypeVar_1698), freshTypeVar_1699)), new BaseTypeRep("Boolean"));}
		@Override public final String toString(){return "lambda at silver:core:Eq.sv:160:7";}};
	}
	/**
	 * Built from the component dictionaries' neq members rather than by negating eq. The pairs
	 * differ when either component differs, and || skips the a1 check once a0 reports a
	 * difference. For (1,2) and (1,3), a0 gives false, so a1 compares 2 with 3 and gives true.
	 */
	@Override public NodeFactory<Boolean> getMember_neq() {
		return new NodeFactory<Boolean>() {@Override public final Boolean invoke (final OriginContext originCtx, final Object[] args, final Object[] namedArgs)	{
			final Object x = args[0];
			final Object y = args[1];
			return // silver:core:Eq.sv:161:8
					((Boolean)(d_silver_core_Eq_a0.getMember_neq()).invoke(originCtx, new Object[] {
						(new Thunk<>(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
							return originCtx.attrAccessCopyPoly(((NPair)common.Util.demand(x)).decorate(context, (Lazy[])null).synthesized(Init.silver_core_fst__ON__silver_core_Pair));
						}}))
						, (new Thunk<>(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
							return originCtx.attrAccessCopyPoly(((NPair)common.Util.demand(y)).decorate(context, (Lazy[])null).synthesized(Init.silver_core_fst__ON__silver_core_Pair));
						}}))
						}, null) || (Boolean)(d_silver_core_Eq_a1.getMember_neq()).invoke(originCtx, new Object[] {
							(new Thunk<>(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
								return originCtx.attrAccessCopyPoly(((NPair)common.Util.demand(x)).decorate(context, (Lazy[])null).synthesized(Init.silver_core_snd__ON__silver_core_Pair));
							}}))
							, (new Thunk<>(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
								return originCtx.attrAccessCopyPoly(((NPair)common.Util.demand(y)).decorate(context, (Lazy[])null).synthesized(Init.silver_core_snd__ON__silver_core_Pair));
							}}))
							}, null));
		}
		@Override public final TypeRep getType(){VarTypeRep freshTypeVar_1698 = new VarTypeRep();VarTypeRep freshTypeVar_1699 = new VarTypeRep(); return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), freshTypeVar_1698), freshTypeVar_1699)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), freshTypeVar_1698), freshTypeVar_1699)), new BaseTypeRep("Boolean"));}
		@Override public final String toString(){return "lambda at silver:core:Eq.sv:161:8";}};
	}
}
