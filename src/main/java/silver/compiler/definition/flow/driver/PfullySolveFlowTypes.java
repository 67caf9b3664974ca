/*
 * Builds, without running it, a State computation that solves flow types for a list of production
 * names. The state is a pair of maps with String keys: one holds a ProductionGraph per key, the
 * other a Graph of Strings per key. A first sweep applies PupdateFlowType to every production. A
 * repeated pass then applies PupdateProdGraph to each production and runs PupdateFlowType again
 * only for productions whose update yields true. Each pass folds its per-production Booleans with
 * any, and PdoWhile_ is driven by that Boolean. The same pair of maps is threaded through both
 * sweeps in list order, so each update sees the effects of the updates before it.
 */
package silver.compiler.definition.flow.driver;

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
import common.exceptions.TraceException;

import silver.core.Isilver_core_Applicative_silver_core_State_a0;
import silver.core.Isilver_core_Apply_silver_core_State_a0;
import silver.core.Isilver_core_Bind_silver_core_State_a0;
import silver.core.Isilver_core_Functor_silver_core_State_a0;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Monad_silver_core_State_a0;
import silver.core.NState;
import silver.core.Pany;
import silver.core.PapplySecond;
import silver.core.PdoWhile_;
import silver.core.PtraverseA;
import silver.core.Ptraverse_;
import silver.core.Pwhen_;

public final class PfullySolveFlowTypes {

	// Updates the flow type of every production once, then keeps updating production graphs
	// (and the flow types of changed productions) until no graph changes any more.
	public static NState invoke(final OriginContext originCtx, final Object c_prods) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// applySecond sequences the two State actions and keeps only the second's result. The
			// state still flows from the first sweep into the loop, so the loop starts from the
			// flow types already updated.
			return (NState)Util.<NState>uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_State_a0(), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// traverse_ throws away the per-production results, so this sweep contributes
					// only its state changes.
					return (Object)Util.<Object>uncheckedCast(Ptraverse_.invoke(originCtx, new Isilver_core_Applicative_silver_core_State_a0(), PupdateFlowType.factory, c_prods));
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return (Object)Util.<Object>uncheckedCast(PdoWhile_.invoke(originCtx, new Isilver_core_Monad_silver_core_State_a0(), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The Functor map lifts any into State, collapsing one pass's list of
							// Booleans into the single Boolean that PdoWhile_ inspects. For
							// example, prods ["a","b"] where only "a" reports true gives
							// [true,false], so any yields true. A later pass with [false,false]
							// yields false.
							return (Object)((NodeFactory<Object>)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Functor_silver_core_State_a0().getMember_map())).invoke(originCtx, new Object[] {Pany.getFactory(new Isilver_core_HeytingAlgebra_Boolean()), new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// traverseA, unlike traverse_, keeps one Boolean per
									// production, in the same order as c_prods.
									return (Object)Util.<Object>uncheckedCast(PtraverseA.invoke(originCtx, new Isilver_core_Applicative_silver_core_State_a0(), new NodeFactory<NState>() {
										@Override public final NState invoke(final OriginContext originCtx, final Object[] prodArgs, final Object[] namedArgs) {
											// Binds the result of PupdateProdGraph for this
											// production into the continuation below. Element 0 of
											// prodArgs is the production name, which is a String
											// according to getType.
											return (NState)((NodeFactory<Object>)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Bind_silver_core_State_a0().getMember_bind())).invoke(originCtx, new Object[] {new PupdateProdGraph(false, new Thunk(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return Util.<Object>demandIndex(prodArgs, 0);
												}
											})), new NodeFactory<NState>() {
												// Element 0 of flagArgs holds the Boolean produced
												// by PupdateProdGraph for this production.
												@Override public final NState invoke(final OriginContext originCtx, final Object[] flagArgs, final Object[] namedArgs) {
													// when_ yields Unit, so this map replaces that Unit
													// with the flag. Without it, the pass could not
													// report which productions changed.
													return (NState)((NodeFactory<Object>)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Functor_silver_core_State_a0().getMember_map())).invoke(originCtx, new Object[] {new NodeFactory<Boolean>() {
														// The ignored argument is the Unit result of when_,
														// as getType below states.
														@Override public final Boolean invoke(final OriginContext originCtx, final Object[] boolArgs, final Object[] namedArgs) {
															return Util.<Boolean>demandIndex(flagArgs, 0);
														}
														// Reports the runtime type of this lambda, Unit to
														// Boolean.
														@Override public final TypeRep getType() {
															return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Boolean"));
														}
														@Override public final String toString() {
															return "lambda at silver:compiler:definition:flow:driver:FlowTypes.sv:66:8";
														}
													}, new Thunk(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															// The flow type is recomputed only when the flag is
															// true. On false, when_ leaves the state untouched,
															// which keeps a pass cheap for unchanged
															// productions.
															return (Object)Util.<Object>uncheckedCast(Pwhen_.invoke(originCtx, new Isilver_core_Applicative_silver_core_State_a0(), new Thunk(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return Util.<Object>demandIndex(flagArgs, 0);
																}
															}), new PupdateFlowType(false, new Thunk(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return Util.<Object>demandIndex(prodArgs, 0);
																}
															}))));
														}
													})}, null);
												}
												// Boolean to a State action over the pair of maps
												// that yields Boolean.
												@Override public final TypeRep getType() {
													return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Boolean")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), new BaseTypeRep("String"))))), new BaseTypeRep("Boolean")));
												}
												@Override public final String toString() {
													return "lambda at silver:compiler:definition:flow:driver:FlowTypes.sv:63:8";
												}
											}}, null);
										}
										// String to a State action over the pair of maps that
										// yields Boolean, matching what traverseA expects for each
										// element.
										@Override public final TypeRep getType() {
											return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), new BaseTypeRep("String"))))), new BaseTypeRep("Boolean")));
										}
										@Override public final String toString() {
											return "lambda at silver:compiler:definition:flow:driver:FlowTypes.sv:61:6";
										}
									}, c_prods));
								}
							})}, null);
						}
					})));
				}
			})));
		} catch (final Throwable _t) {
			// Any Throwable raised while building the result is wrapped with the qualified
			// function name, which adds a frame to the error trace.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:fullySolveFlowTypes", _t);
		}
	}

	/**
	 * Shared instance that lets this function be passed around and applied as a value.
	 */
	public static final NodeFactory<NState> factory = new Factory();

	public static final class Factory extends NodeFactory<NState> {

		@Override
		public final NState invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Positional argument 0 is the list of production names. Named arguments are not used.
			return PfullySolveFlowTypes.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A list of String to a State action over the pair of maps that yields Unit.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), new BaseTypeRep("String"))))), new BaseTypeRep("silver:core:Unit")));
		}

		@Override
		public final String toString() {
			// The qualified name reported when this function value is printed.
			return "silver:compiler:definition:flow:driver:fullySolveFlowTypes";
		}
	}
}
