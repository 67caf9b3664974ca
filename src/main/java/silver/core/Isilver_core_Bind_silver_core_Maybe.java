/*
 * Implements monadic bind for Maybe. A Pjust passes its value to the supplied function, and a
 * Pnothing produces a new Pnothing without calling that function. The thunks are forced as soon as
 * they are created, so the match on argument 0 runs eagerly inside invoke. Any other scrutinee
 * falls through to a failure thunk that reports through Perror.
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

public class Isilver_core_Bind_silver_core_Maybe implements CBind{
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * This instance has no state, so every instance behaves the same.
	 */
	public Isilver_core_Bind_silver_core_Maybe(){
	}
	/**
	 * A new Apply instance for Maybe is created on each call.
	 */
	public final CApply getSuper_silver_core_Apply(){
		return new Isilver_core_Apply_silver_core_Maybe();
	}
	public NodeFactory<NMaybe> getMember_bind(){
		return new NodeFactory<NMaybe>(){
			// Example: bind(just(5), f) returns f(5), and bind(nothing, f) returns nothing with f
			// never invoked.
			public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNodes){
				return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>(){
					public final NMaybe eval(){
						final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>(){
							public final NMaybe eval(){
								return (NMaybe)Util.demandIndex(args,0);
							}
						});
						return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>(){
							public final NMaybe eval(){
								final Thunk<NMaybe> matchFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>(){
									public final NMaybe eval(){
									// Forced only when argument 0 is neither Pjust nor Pnothing.
									return (NMaybe)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Maybe.sv:44:4\n")));
									}
								});
								return new PatternLazy<NMaybe, NMaybe>(){
									public final NMaybe eval(final DecoratedNode context, NMaybe scrutineeIter){
										NMaybe scrutineeNode = scrutineeIter;
										// The child is read lazily through pvX, so f receives a
										// thunk and can decide whether to force the wrapped value.
										if(scrutineeNode instanceof Pjust){
											final Thunk<Object> pvX = new Thunk<Object>(new Thunk.Evaluable<Object>(){
												public final Object eval(){
													return (Object)((Pjust)scrutineeNode).getChild__G_0();
												}
											});
											return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>(){
												public final NMaybe eval(){
													// Fallback thunk, built but never used
													new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>(){
														public final NMaybe eval(){
															return (NMaybe)matchFail.eval();
														}
													});
													return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>(){
														public final NMaybe eval(){
															final Thunk<Object> x = new Thunk<Object>(new Thunk.Evaluable<Object>(){
																public final Object eval(){
																	return pvX.eval();
																}
															});
															// The NodeFactory in args[1] is called with a single
															// argument, and its result is cast to NMaybe
															// unchecked.
															return (NMaybe)(NMaybe)((NodeFactory)Util.demandIndex(args,1)).invoke(originCtx, new Object[]{x}, null);
														}
													}).eval();
												}
											}).eval();
										}
										// A fresh Pnothing is built instead of reusing
										// scrutineeNode, which lets the element type change from
										// t1 to t2.
										if(scrutineeNode instanceof Pnothing){
											return (NMaybe)(NMaybe)new Pnothing(false);
										}
										return (NMaybe)matchFail.eval();
									}
								}.eval(context, matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			// Fresh type variables are made per call, giving Maybe t1 -> (t1 -> Maybe t2) -> Maybe
			// t2.
			public final TypeRep getType(){
				TypeRep tv_1 = new VarTypeRep();
				TypeRep tv_2 = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),tv_1)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), tv_1), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),tv_2))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),tv_2));
			}
			// Display label giving the source location of the lambda.
			public final String toString(){
				return "lambda at silver:core:Maybe.sv:43:9";
			}
		};
	}
}
