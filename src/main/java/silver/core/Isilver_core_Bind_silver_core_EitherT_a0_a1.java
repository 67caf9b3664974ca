/*
 * Implements monadic bind for the EitherT transformer on top of a supplied inner monad. The bind
 * factory immediately returns a new PeitherT whose single child is a thunk. When that thunk is
 * forced, it calls the inner monad's own bind with two things: the run value of the first argument
 * and a continuation. The continuation pattern-matches the NEither that the inner monad delivers.
 * A Left is re-wrapped and lifted with the inner monad's pure, while a Right is fed to the user
 * function, whose EitherT result is unwrapped back to its run value.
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

public class Isilver_core_Bind_silver_core_EitherT_a0_a1 implements CBind{
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * Dictionary for the wrapped monad: bind and pure on the inner level both come from it, and
	 * getSuper_silver_core_Apply hands it on so Apply works over the same inner monad.
	 */
	public final CMonad d_silver_core_Monad_a1;
	public Isilver_core_Bind_silver_core_EitherT_a0_a1(CMonad d_silver_core_Monad_a1){
		this.d_silver_core_Monad_a1 = d_silver_core_Monad_a1;
	}
	/**
	 * Each call allocates a fresh Apply instance; no instance is cached.
	 */
	public final CApply getSuper_silver_core_Apply(){
		return new Isilver_core_Apply_silver_core_EitherT_a0_a1(d_silver_core_Monad_a1);
	}
	public NodeFactory<NEitherT> getMember_bind(){
		return new NodeFactory<NEitherT>(){
			// Only a PeitherT is built here; the inner bind, the run of args[0] and the user
			// function all wait until the child thunk is forced. Example: if run of args[0] yields
			// m(Right 3) and args[1] maps x to an EitherT whose run is m(Right x+1), the child
			// becomes m(Right 4).
			public final NEitherT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNodes){
				return new PeitherT(false, new Thunk<Object>(new Thunk.Evaluable<Object>(){
					public final Object eval(){
						// The inner monad's bind receives the unwrapped computation plus the
						// continuation below, so sequencing of effects is left entirely to the
						// inner monad.
						return ((NodeFactory)Util.<NodeFactory<Object>>uncheckedCast(d_silver_core_Monad_a1.getSuper_silver_core_Bind().getMember_bind())).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){
							public final Object eval(){
								// Argument 0 is expected to be an NEitherT; its run attribute
								// exposes the inner monadic value that the inner bind needs.
								return originCtx.attrAccessCopyPoly(((NEitherT)Util.demandIndex(args,0)).synthesized(Init.silver_core_run__ON__silver_core_EitherT));
							}
						}),new NodeFactory<Object>(){
							// The inner bind calls this with the Either produced by the first
							// computation in innerArgs[0], and it must return an inner monadic
							// value, not an EitherT.
							public final Object invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedNodes){
								return  new Thunk<Object>(new Thunk.Evaluable<Object>(){
									public final Object eval(){
										final Thunk<NEither> matchExpr = new Thunk<NEither>(new Thunk.Evaluable<NEither>(){
											public final NEither eval(){
												return (NEither)Util.demandIndex(innerArgs,0);
											}
										});
										return new Thunk<Object>(new Thunk.Evaluable<Object>(){
											public final Object eval(){
												final Thunk<Object> matchFail = new Thunk<Object>(new Thunk.Evaluable<Object>(){
													public final Object eval(){
													// This is forced only when the scrutinee is neither
													// Pleft nor Pright, and it reports the failure
													// through Perror.
													return Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Either.sv:159:6\n"));
													}
												});
												return new PatternLazy<NEither, Object>(){
													public final Object eval(final DecoratedNode context, NEither scrutineeIter){
														NEither scrutineeNode = scrutineeIter;
														// A Left short-circuits: args[1] is never called,
														// and the value is rebuilt as a new Pleft and lifted
														// with pure. Example: m(Left e) bound to any
														// function gives m(Left e).
														if(scrutineeNode instanceof Pleft){
															final Thunk<Object> pvY = new Thunk<Object>(new Thunk.Evaluable<Object>(){
																public final Object eval(){
																	return (Object)((Pleft)scrutineeNode).getChild_value();
																}
															});
															return new Thunk<Object>(new Thunk.Evaluable<Object>(){
																public final Object eval(){
																	// Fallback thunk, built but never used
																	new Thunk<Object>(new Thunk.Evaluable<Object>(){
																		public final Object eval(){
																			return matchFail.eval();
																		}
																	});
																	return new Thunk<Object>(new Thunk.Evaluable<Object>(){
																		public final Object eval(){
																			final Thunk<Object> y = new Thunk<Object>(new Thunk.Evaluable<Object>(){
																				public final Object eval(){
																					return pvY.eval();
																				}
																			});
																			return ((NodeFactory)Util.<NodeFactory<Object>>uncheckedCast(d_silver_core_Monad_a1.getSuper_silver_core_Applicative().getMember_pure())).invoke(originCtx, new Object[]{new Pleft(false, y)}, null);
																		}
																	}).eval();
																}
															}).eval();
														}
														// A Right continues the chain. args[1] is applied to
														// the value, and then the run attribute is taken so
														// that the inner bind gets back an inner monadic
														// value.
														if(scrutineeNode instanceof Pright){
															final Thunk<Object> pvVal = new Thunk<Object>(new Thunk.Evaluable<Object>(){
																public final Object eval(){
																	return (Object)((Pright)scrutineeNode).getChild_value();
																}
															});
															return new Thunk<Object>(new Thunk.Evaluable<Object>(){
																public final Object eval(){
																	// Fallback thunk, built but never used
																	new Thunk<Object>(new Thunk.Evaluable<Object>(){
																		public final Object eval(){
																			return matchFail.eval();
																		}
																	});
																	return new Thunk<Object>(new Thunk.Evaluable<Object>(){
																		public final Object eval(){
																			final Thunk<Object> val = new Thunk<Object>(new Thunk.Evaluable<Object>(){
																				public final Object eval(){
																					return pvVal.eval();
																				}
																			});
																			return originCtx.attrAccessCopyPoly(((NEitherT)((NodeFactory)Util.demandIndex(args,1)).invoke(originCtx, new Object[]{val}, null)).synthesized(Init.silver_core_run__ON__silver_core_EitherT));
																		}
																	}).eval();
																}
															}).eval();
														}
														// Reached only when no constructor check above
														// returned.
														return matchFail.eval();
													}
												}.eval(context, matchExpr.eval());
											}
										}).eval();
									}
								}).eval();
							}
							// Describes the continuation as a one-argument function from an Either
							// to a value of the form b2278 applied to an Either, built from fixed
							// base types.
							public final TypeRep getType(){
								TypeRep tv_1 = new VarTypeRep();
								TypeRep tv_2 = new VarTypeRep();
								TypeRep tv_3 = new VarTypeRep();
								TypeRep tv_4 = new VarTypeRep();
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"),new BaseTypeRep("b2277")), new BaseTypeRep("b4509"))), new AppTypeRep(new BaseTypeRep("b2278"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"),new BaseTypeRep("b2277")), new BaseTypeRep("b4510"))));
							}
							public final String toString(){
								return "lambda at silver:core:Either.sv:158:6";
							}
						}}, null);
					}
				}));
			}
			// Fresh VarTypeRep objects are made on every call, so repeated calls never share type
			// variables. The result reads EitherT t1 t2 t3 -> (t3 -> EitherT t1 t2 t4) -> EitherT
			// t1 t2 t4.
			public final TypeRep getType(){
				TypeRep tv_1 = new VarTypeRep();
				TypeRep tv_2 = new VarTypeRep();
				TypeRep tv_3 = new VarTypeRep();
				TypeRep tv_4 = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"),tv_1), tv_2), tv_3)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), tv_3), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"),tv_1), tv_2), tv_4))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"),tv_1), tv_2), tv_4));
			}
			// The label names the source location of the bind lambda and is used only for display.
			public final String toString(){
				return "lambda at silver:core:Either.sv:156:9";
			}
		};
	}
}
