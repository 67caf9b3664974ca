/*
 * Makes a Pair semigroup from one semigroup per component, appending pairs component by component.
 * The append factory builds the new pair at once, but each component is a thunk. When forced, that
 * thunk reads the fst or snd annotation of both arguments and hands them to that component's
 * append.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Semigroup_silver_core_Pair_a0_a1 implements CSemigroup {

	static final DecoratedNode context = TopNode.singleton;
	/**
	 * Appends the first components; d_silver_core_Semigroup_a1 does the same for the second
	 * components.
	 */
	public final CSemigroup d_silver_core_Semigroup_a0;
	public final CSemigroup d_silver_core_Semigroup_a1;
	
	public Isilver_core_Semigroup_silver_core_Pair_a0_a1 (CSemigroup d_silver_core_Semigroup_a0, CSemigroup d_silver_core_Semigroup_a1) {
		this.d_silver_core_Semigroup_a0 = d_silver_core_Semigroup_a0;
		this.d_silver_core_Semigroup_a1 = d_silver_core_Semigroup_a1;
	}

	@Override
	public NodeFactory<NPair> getMember_append () {
		return new NodeFactory<NPair>() {
						@Override
						public final NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
							// The pair is built without forcing either argument; e.g. if both
							// dictionaries concatenate strings, ("a","x") and ("b","y") give
							// ("ab","xy"), with the left operand first in each component.
							return new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return Util.<NodeFactory<Object>>uncheckedCast(d_silver_core_Semigroup_a0.getMember_append()).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// Arguments are cast to the annotation interfaces, so
											// a value lacking the fst annotation fails with a
											// ClassCastException only when this component is
											// forced.
											return ((Afst) Util.demandIndex(args, 0)).getAnno_silver_core_fst();
										}
									}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((Afst) Util.demandIndex(args, 1)).getAnno_silver_core_fst();
										}
									}) }, null);
								}
							}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return Util.<NodeFactory<Object>>uncheckedCast(d_silver_core_Semigroup_a1.getMember_append()).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((Asnd) Util.demandIndex(args, 0)).getAnno_silver_core_snd();
										}
									}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return ((Asnd) Util.demandIndex(args, 1)).getAnno_silver_core_snd();
										}
									}) }, null);
								}
							}));
						}
				
				
						@Override
						public final TypeRep getType () {
							// Two separate fresh variables, so the type reads Pair a b -> Pair a b
							// -> Pair a b with the same a and b in all three places.
							final VarTypeRep firstTypeVar = new VarTypeRep();
							final VarTypeRep secondTypeVar = new VarTypeRep();
							return new AppTypeRep(
								(new AppTypeRep((new AppTypeRep((new FunctionTypeRep(2, new String[] {
								})), (new AppTypeRep((new AppTypeRep((new BaseTypeRep("silver:core:Pair")), firstTypeVar)), secondTypeVar)))), (new AppTypeRep((new AppTypeRep((new BaseTypeRep("silver:core:Pair")), firstTypeVar)), secondTypeVar)))), (new AppTypeRep((new AppTypeRep((new BaseTypeRep("silver:core:Pair")), firstTypeVar)), secondTypeVar)));
						}
				
						@Override
						public final String toString() {
							 return "lambda at silver:core:Semigroup.sv:21:11";
						}
					};
	}

}
