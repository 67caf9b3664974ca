/*
 * Builds a random-generator action that yields a random permutation of a list. An empty list
 * yields pure of the empty list; otherwise the generator draws an index, splits the list at it,
 * and places the element found there in front of a recursive shuffle of everything else. All
 * intermediate lists are thunks, so take, drop and length run only when demanded. The nested
 * factories carry the continuations that bind and map need, and Factory exposes the function as a
 * one-argument node factory.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Applicative_silver_core_RandomGen;
import silver.core.Isilver_core_Bind_silver_core_RandomGen;
import silver.core.Isilver_core_Functor_silver_core_RandomGen;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NRandomGen;
import silver.core.Pdrop;
import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ptail;
import silver.core.Ptake;

public final class PrandomShuffle {
	public static NRandomGen invoke(final OriginContext originCtx, final Object elems) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The empty case is where recursion ends; any non-empty list goes through bind with an
			// index drawn from randomRange on Integer and the continuation defined below.
			return Pnull.invoke(originCtx, elems).booleanValue() ? ((NRandomGen) new Isilver_core_Applicative_silver_core_RandomGen().getMember_pure().invoke(originCtx, new Object[]{ConsCell.nil}, null)) : ((NRandomGen) new Isilver_core_Bind_silver_core_RandomGen().getMember_bind().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
				@Override public final Object eval() {
					// Random index in [0, length - 1]
					return new Isilver_util_random_RandomRange_Integer().getMember_randomRange().invoke(originCtx, new Object[]{0, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override public final Object eval() {
							// The upper bound is the list length minus one, found through the list
							// Length instance: for a three-element list it is 2, so the index can
							// name any element.
							return (((Integer) ((common.NodeFactory<Integer>) Util.<common.NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{elems}, null))).intValue() - 1;
						}
					})}, null);
				}
			}), new NodeFactory<NRandomGen>(){
			
			// Continuation for bind; lambdaArgs[0] is the drawn index, and both take and drop read
			// it from there.
			public final NRandomGen invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
				// Wrapping in a thunk and forcing it immediately just gives hd and tl their own
				// scopes; nothing is deferred by it.
				return (new Thunk<NRandomGen>(new Thunk.Evaluable<NRandomGen>() {
					@Override public final NRandomGen eval() {
						// hd is the prefix in front of the chosen position: take index elems.
						final Thunk<ConsCell> hd = ((Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							@Override public final ConsCell eval() {
								return Ptake.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override public final Object eval() {
										return Util.demandIndex(lambdaArgs, 0);
									}
								}), elems);
							}
						}));
						return (new Thunk<NRandomGen>(new Thunk.Evaluable<NRandomGen>() {
							@Override public final NRandomGen eval() {
								// tl starts at the chosen element: drop index elems, so its head
								// is the pick and its tail the suffix after it.
								final Thunk<ConsCell> tl = ((Thunk<ConsCell>) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									@Override public final ConsCell eval() {
										return Pdrop.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override public final Object eval() {
												return Util.demandIndex(lambdaArgs, 0);
											}
										}), elems);
									}
								}));
								// The chosen element goes in front of the shuffle of the remaining ones
								return (NRandomGen) new Isilver_core_Functor_silver_core_RandomGen().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<ConsCell>(){
								
								// map applies this to the shuffled remainder in restArgs[0],
								// putting the picked element at the front of it.
								public final ConsCell invoke(final OriginContext originCtx, final Object[] restArgs, final Object[] namedArgs) {
									return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
											return Phead.invoke(originCtx, tl);
										}
									}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
											return Util.demandIndex(restArgs, 0);
										}
									}));
								}
								
								public final TypeRep getType() {
									new VarTypeRep();
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("b39217"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("b39217")));
								}
								
								public final String toString() {
									return "lambda at silver:util:random:Util.sv:15:4";
								}
								
								}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override public final Object eval() {
										return PrandomShuffle.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override public final Object eval() {
												// The remainder is hd appended to the tail of tl,
												// one element shorter than elems, so the recursion
												// reaches the empty case. With elems [a,b,c] and
												// index 1: hd is [a], tl is [b,c], the pick is b,
												// the remainder is [a,c], and a shuffle of it like
												// [c,a] gives [b,c,a].
												return (((NodeFactory) Util.<common.NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{hd, new Thunk<Object>(new Thunk.Evaluable<Object>() {
													@Override public final Object eval() {
														return Ptail.invoke(originCtx, tl);
													}
												})}, null));
											}
										}));
									}
								})}, null);
							}
						})).eval();
					}
				})).eval();
			}
			
			public final TypeRep getType() {
				new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("b39217"))));
			}
			
			public final String toString() {
				return "lambda at silver:util:random:Util.sv:12:4";
			}
			
			}}, null));
		} catch (final Throwable t) {
			// Any Throwable raised while this call runs is rethrown as a TraceException naming the
			// function.
			throw new TraceException("Error while evaluating function silver:util:random:randomShuffle", t);
		}
	}
	
	/**
	 * Shared factory so the function can be passed around as a value.
	 */
	public static final NodeFactory<NRandomGen> factory = new Factory();
	public static final class Factory extends NodeFactory<NRandomGen> {
		public Factory() {
			super();
		}
		
		public final NRandomGen invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses only children[0] as the list; annotations are ignored.
			return PrandomShuffle.invoke(originCtx, children[0]);
		}
		
		public final AppTypeRep getType() {
			VarTypeRep sharedVar = new VarTypeRep();
			// Type [a] -> RandomGen<[a]>, with one variable shared by the input and output element
			// types.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), sharedVar)), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new AppTypeRep(new BaseTypeRep("[]"), sharedVar)));
		}
		
		public final String toString() {
			return "silver:util:random:randomShuffle";
		}
		
	}
	
}
