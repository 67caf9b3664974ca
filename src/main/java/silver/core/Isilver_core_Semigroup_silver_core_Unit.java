/*
 * Gives the Unit type a semigroup whose append matches both arguments against the unit constructor
 * and returns a new unit. Matching is nested: the left argument is forced and matched first, and
 * the right argument is forced only after the left has matched. If either side is not a unit
 * value, the shared failure thunk raises a pattern-match error.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

public class Isilver_core_Semigroup_silver_core_Unit implements CSemigroup {

	/**
	 * Passed as the context argument to the outer pattern matcher, which hands it on to the inner
	 * one.
	 */
	static final DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<NUnit> getMember_append () {
		// A new factory on each call; invoke reads args[0] and args[1] through Util.demandIndex
		// and ignores namedArgs.
		return new NodeFactory<NUnit>() {
						@Override
						public final NUnit invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
							return new Thunk<NUnit>(new Thunk.Evaluable<NUnit>() {
								@Override
								public final NUnit eval() {
									final Thunk<NUnit> leftUnit = new Thunk<NUnit>(new Thunk.Evaluable<NUnit>() {
										@Override
										public final NUnit eval() {
											return (NUnit) Util.demandIndex(args, 0);
										}
									});
									return new Thunk<NUnit>(new Thunk.Evaluable<NUnit>() {
										@Override
										public final NUnit eval() {
											final Thunk<NUnit> rightUnit = new Thunk<NUnit>(new Thunk.Evaluable<NUnit>() {
												@Override
												public final NUnit eval() {
													return (NUnit) Util.demandIndex(args, 1);
												}
											});
											return new Thunk<NUnit>(new Thunk.Evaluable<NUnit>() {
												@Override
												public final NUnit eval() {
													// Forced only on a failed match; the outer branch
													// ends here directly, and the inner branch ends here
													// through matchFailInner.
													final Thunk<NUnit> matchFailOuter = new Thunk<NUnit>(new Thunk.Evaluable<NUnit>() {
														@Override
														public final NUnit eval() {
															return Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Semigroup.sv:39:4\n")));
														}
													});
													return new PatternLazy<NUnit, NUnit>() {
														@Override
														public final NUnit eval(final DecoratedNode context, NUnit scrutineeIter) {
															NUnit scrutineeNode = scrutineeIter;
															if (scrutineeNode instanceof Punit) {
																return new Thunk<NUnit>(new Thunk.Evaluable<NUnit>() {
																	@Override
																	public final NUnit eval() {
																		final Thunk<NUnit> matchFailInner = new Thunk<NUnit>(new Thunk.Evaluable<NUnit>() {
																			@Override
																			public final NUnit eval() {
																				return matchFailOuter.eval();
																			}
																		});
																		return new PatternLazy<NUnit, NUnit>() {
																			@Override
																			public final NUnit eval(final DecoratedNode context, NUnit scrutineeIter) {
																				NUnit scrutineeNode = scrutineeIter;
																				if (scrutineeNode instanceof Punit) {
																					// Both sides matched: the result is a freshly built
																					// unit, not either argument object.
																					return new Punit(false);
																				}
																				return matchFailInner.eval();
																			}
																		}.eval(context, rightUnit.eval());
																	}
																}).eval();
															}
															// Left argument was not a unit; the right argument
															// is never forced on this path.
															return matchFailOuter.eval();
														}
													}.eval(context, leftUnit.eval());
												}
											}).eval();
										}
									}).eval();
								}
							}).eval();
						}
				
				
						@Override
						public final TypeRep getType () {
							// Unit -> Unit -> Unit, with no type variables because Unit takes no
							// parameters.
							return new AppTypeRep(
								(new AppTypeRep((new AppTypeRep((new FunctionTypeRep(2, new String[] {
								})), (new BaseTypeRep("silver:core:Unit")))), (new BaseTypeRep("silver:core:Unit")))), (new BaseTypeRep("silver:core:Unit")));
						}
				
						@Override
						public final String toString() {
							 return "lambda at silver:core:Semigroup.sv:38:11";
						}
					};
	}

}
