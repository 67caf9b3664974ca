/*
 * Implements monadic bind for Either, in which a Left short-circuits and a Right passes its value
 * to the supplied function. Although it is written as nested thunks, each one is evaluated
 * immediately with eval(). As a result, invoke fetches argument 0, matches on it and returns the
 * result eagerly. The match goes through a PatternLazy, with a shared failure thunk that reports
 * through Perror.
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

public class Isilver_core_Bind_silver_core_Either_a0 implements CBind{
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * This instance holds no state, so every instance behaves the same.
	 */
	public Isilver_core_Bind_silver_core_Either_a0(){
	}
	/**
	 * Each call allocates a new Apply instance for Either.
	 */
	public final CApply getSuper_silver_core_Apply(){
		return new Isilver_core_Apply_silver_core_Either_a0();
	}
	public NodeFactory<NEither> getMember_bind(){
		return new NodeFactory<NEither>(){
			// Example: bind(Right 2, f) returns f(2), while bind(Left "e", f) returns a fresh Left
			// "e" and never touches args[1].
			public final NEither invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNodes){
				return (NEither)new Thunk<NEither>(new Thunk.Evaluable<NEither>(){
					public final NEither eval(){
						// Argument 0 is the Either being matched, fetched via Util.demandIndex
						// once matchExpr is evaluated when the match starts.
						final Thunk<NEither> matchExpr = new Thunk<NEither>(new Thunk.Evaluable<NEither>(){
							public final NEither eval(){
								return (NEither)Util.demandIndex(args,0);
							}
						});
						return (NEither)new Thunk<NEither>(new Thunk.Evaluable<NEither>(){
							public final NEither eval(){
								// This is evaluated only if the scrutinee is neither Pleft nor
								// Pright; it then raises an error naming the failed match through
								// Perror.
								final Thunk<NEither> matchFail = new Thunk<NEither>(new Thunk.Evaluable<NEither>(){
									public final NEither eval(){
									return (NEither)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Either.sv:68:4\n")));
									}
								});
								return new PatternLazy<NEither, NEither>(){
									public final NEither eval(final DecoratedNode context, NEither scrutineeIter){
										NEither scrutineeNode = scrutineeIter;
										// Left branch: a new Pleft is built around the same lazily
										// read child value instead of returning scrutineeNode, so
										// the result type parameter can change from t2 to t3.
										if(scrutineeNode instanceof Pleft){
											final Thunk<Object> pvX = new Thunk<Object>(new Thunk.Evaluable<Object>(){
												public final Object eval(){
													return (Object)((Pleft)scrutineeNode).getChild_value();
												}
											});
											return (NEither)new Thunk<NEither>(new Thunk.Evaluable<NEither>(){
												public final NEither eval(){
													// Fallback thunk, built but never used
													new Thunk<NEither>(new Thunk.Evaluable<NEither>(){
														public final NEither eval(){
															return (NEither)matchFail.eval();
														}
													});
													return (NEither)new Thunk<NEither>(new Thunk.Evaluable<NEither>(){
														public final NEither eval(){
															final Thunk<Object> x = new Thunk<Object>(new Thunk.Evaluable<Object>(){
																public final Object eval(){
																	return pvX.eval();
																}
															});
															return (NEither)(NEither)new Pleft(false, x);
														}
													}).eval();
												}
											}).eval();
										}
										// Right branch: the child value is passed to args[1] as a
										// one-element argument array, and its result is the bind
										// result with no further wrapping.
										if(scrutineeNode instanceof Pright){
											final Thunk<Object> pvX = new Thunk<Object>(new Thunk.Evaluable<Object>(){
												public final Object eval(){
													return (Object)((Pright)scrutineeNode).getChild_value();
												}
											});
											return (NEither)new Thunk<NEither>(new Thunk.Evaluable<NEither>(){
												public final NEither eval(){
													// Fallback thunk, built but never used
													new Thunk<NEither>(new Thunk.Evaluable<NEither>(){
														public final NEither eval(){
															return (NEither)matchFail.eval();
														}
													});
													return (NEither)new Thunk<NEither>(new Thunk.Evaluable<NEither>(){
														public final NEither eval(){
															final Thunk<Object> x = new Thunk<Object>(new Thunk.Evaluable<Object>(){
																public final Object eval(){
																	return pvX.eval();
																}
															});
															// args[1] must be a NodeFactory returning an
															// NEither; otherwise this cast fails at run time.
															return (NEither)(NEither)((NodeFactory)Util.demandIndex(args,1)).invoke(originCtx, new Object[]{x}, null);
														}
													}).eval();
												}
											}).eval();
										}
										// Reached only for a scrutinee that matched neither
										// constructor.
										return (NEither)matchFail.eval();
									}
								}.eval(context, matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			// New type variables are made on every call. The resulting type is Either t1 t2 -> (t2
			// -> Either t1 t3) -> Either t1 t3.
			public final TypeRep getType(){
				TypeRep tv_1 = new VarTypeRep();
				TypeRep tv_2 = new VarTypeRep();
				TypeRep tv_3 = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"),tv_1), tv_2)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), tv_2), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"),tv_1), tv_3))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"),tv_1), tv_3));
			}
			// Display label giving the source location of the lambda.
			public final String toString(){
				return "lambda at silver:core:Either.sv:67:9";
			}
		};
	}
}
