/*
 * Implements monadic bind for MaybeT on top of an underlying monad whose dictionary is passed to
 * the constructor. The bind factory takes a MaybeT value and a continuation, and builds a PmaybeT
 * node. That node's child is the underlying monad's bind, applied to the first argument's run
 * attribute and to a lambda that pattern-matches the resulting Maybe. A just value is fed to the
 * continuation and that result's run is taken. A nothing short-circuits to the underlying pure of
 * nothing. Every step is wrapped in thunks, so no argument is demanded until the node's child is
 * evaluated.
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
import common.VarTypeRep;

public class Isilver_core_Bind_silver_core_MaybeT_a0 implements CBind {

	/**
	 * Underlying monad dictionary; the Apply superclass and the inner bind and pure calls all come
	 * from it.
	 */
	public final CMonad d_silver_core_Monad_a0;

	static final DecoratedNode context = TopNode.singleton;

	/**
	 * A new Apply instance is built on each call, sharing this same underlying monad.
	 */
	@Override
	public final CApply getSuper_silver_core_Apply() { return new Isilver_core_Apply_silver_core_MaybeT_a0(d_silver_core_Monad_a0); }



	public Isilver_core_Bind_silver_core_MaybeT_a0(CMonad d_silver_core_Monad_a0) {
		this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}

	
	
	@Override
	public NodeFactory<NMaybeT> getMember_bind() {
		return new NodeFactory<NMaybeT>() {

			@Override
			public final NMaybeT invoke(final OriginContext originCtx, final Object[] bindArgs,  final Object[] namedArgs) {			
		
				// The PmaybeT is built at once, but the underlying bind call inside the thunk only
				// runs when that child is demanded.
				return new PmaybeT(false, 
						(new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((NodeFactory<Object>)(Util.<NodeFactory<Object>>uncheckedCast(d_silver_core_Monad_a0.getSuper_silver_core_Bind().getMember_bind()))).invoke(originCtx, new Object[] { 
								
										/*original value*/
										new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The first operand of the underlying bind is the
												// run attribute of bindArgs[0], the wrapped
												// computation of the incoming MaybeT.
												return originCtx.attrAccessCopyPoly(
														((NMaybeT)(Util.<Object>demandIndex(bindArgs, 0))).synthesized(Init.silver_core_run__ON__silver_core_MaybeT));
											
										
											}}),

										new NodeFactory<Object>() {

											@Override
											public final Object invoke(final OriginContext originCtx, final Object[] continuationArgs,  final Object[] namedArgs) {			
												
										
												return (new Thunk<Object>(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// The scrutinee is continuationArgs[0], the Maybe
														// value the underlying monad passes into this
														// lambda.
														final Thunk<NMaybe> matchExpr = (new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
															@Override
															public final NMaybe eval() {
																return ((NMaybe)(Util.<Object>demandIndex(continuationArgs, 0))); }}));
														return (new Thunk<Object>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																final Thunk<Object> matchFail = (new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		// The error is only raised if the scrutinee is
																		// neither Pjust nor Pnothing.
																		return Perror.invoke(originCtx, ((StringCatter)(new StringCatter("Error: pattern match failed at silver:core:Maybe.sv:127:6\n")))); }}));
																return new PatternLazy<NMaybe, Object>() {
																	@Override
																	public final Object eval(DecoratedNode context, final NMaybe scrutineeIter) {
																		final NMaybe scrutineeNode = ((NMaybe)(scrutineeIter));
																		
																		if (scrutineeNode instanceof Pjust) {
																			final Thunk<Object> pjustValue = (Thunk<Object>)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																				
																				@Override
																				public final Object eval() {
																					return ((Pjust)(scrutineeNode)).getChild__G_0(); }}));
																			return new Thunk<Object>(new Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					final Thunk<Object> fallbackFail = (new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return matchFail.eval(); }}));
																					return (new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							final Thunk<Object> value = (Thunk<Object>)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return pjustValue.eval(); }}));
																							// Calls the user continuation bindArgs[1] with the
																							// just payload, casts its result to NMaybeT, and
																							// returns that result's run attribute, so the lambda
																							// yields an underlying computation as the underlying
																							// bind requires.
																							return originCtx.attrAccessCopyPoly(
																								((NMaybeT)(((NodeFactory<Object>)(Util.<NodeFactory<Object>>demandIndex(bindArgs, 1))).invoke(originCtx, new Object[] { value }, null /* doesn't have any named parameters */))).synthesized(Init.silver_core_run__ON__silver_core_MaybeT));
																						}})).eval();
																					
																				}}).eval();
																		} else {
																			if ((scrutineeNode instanceof Pnothing)) {
																				// A nothing skips the continuation entirely and
																				// wraps a fresh Pnothing with the underlying pure,
																				// so the failure propagates through the underlying
																				// monad.
																				return (((NodeFactory<Object>)(Util.<NodeFactory<Object>>uncheckedCast(d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure()))).invoke(originCtx, new Object[] { new Pnothing(false) }, null /* doesn't have any named parameters */));
																			} else {
																				return matchFail.eval();
																			}
																		}
																	}
																}.eval(Isilver_core_Bind_silver_core_MaybeT_a0.context, (NMaybe)(matchExpr.eval())); }})).eval();
														
													}})).eval();
										
										
											
											}



										@Override
										public final TypeRep getType() {
											final VarTypeRep freshTypeVar_658 = new VarTypeRep();
											final VarTypeRep freshTypeVar_3854 = new VarTypeRep();
											final VarTypeRep freshTypeVar_3855 = new VarTypeRep();
											return new AppTypeRep(
													new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("b3854"))),
													new AppTypeRep(new BaseTypeRep("b658"),
													new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("b3855"))));
											
										}


										@Override
										public final String toString() {
											return "lambda at silver:core:Maybe.sv:126:6";
										}

										} }, null /* doesn't have any named parameters */); }})));
			}

			@Override
			public final TypeRep getType() {
				final VarTypeRep freshTypeVar_658 = new VarTypeRep();
				final VarTypeRep freshTypeVar_3854 = new VarTypeRep();
				final VarTypeRep freshTypeVar_3855 = new VarTypeRep();
				// The reported type is MaybeT m a -> (a -> MaybeT m b) -> MaybeT m b, with
				// freshTypeVar_658 as m, freshTypeVar_3854 as a and freshTypeVar_3855 as b.
				return new AppTypeRep(
						new AppTypeRep(
									new AppTypeRep (new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), freshTypeVar_658), freshTypeVar_3854)),
									new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_3854), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), freshTypeVar_658), freshTypeVar_3855))),
						new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), freshTypeVar_658), freshTypeVar_3855));
				
			}


			@Override
			public final String toString() {
				return "lambda at silver:core:Maybe.sv:124:9";
			}

		};
	}

}
