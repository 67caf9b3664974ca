/*
 * Implements Alt for MaybeT over an inner monad whose dictionary is supplied at construction.
 * alt(a, b) builds a new MaybeT whose run value binds the run of a in the inner monad. The
 * continuation passed to bind re-wraps a just result with the monad's pure and, on nothing,
 * substitutes the run of b, so b is consulted only when a produced nothing. The Functor superclass
 * and both monad operations are reached through the same dictionary, and getType and toString
 * describe both the continuation and the alt function.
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

public class Isilver_core_Alt_silver_core_MaybeT_a0 implements CAlt {
	final static DecoratedNode context = TopNode.singleton;
	/**
	 * Inner monad dictionary: bind is taken from its Bind superclass and pure from its Applicative
	 * superclass, so every member here depends on it.
	 */
	public final CMonad d_silver_core_Monad_a0;
	public Isilver_core_Alt_silver_core_MaybeT_a0(CMonad d_silver_core_Monad_a0) {
this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
	}
	@Override
	public final CFunctor getSuper_silver_core_Functor() {
			// Derives the inner Functor that the MaybeT functor needs by walking Monad to Bind to
			// Apply to Functor on the stored dictionary.
			return new Isilver_core_Functor_silver_core_MaybeT_a0(d_silver_core_Monad_a0.getSuper_silver_core_Bind().getSuper_silver_core_Apply().getSuper_silver_core_Functor());
	}
		@Override
	public NodeFactory<NMaybeT> getMember_alt() {
		return new NodeFactory<NMaybeT>() {
				@Override
				public final NMaybeT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// The MaybeT node is built at once, but its run value is a thunk, so neither operand
			// is run until that value is demanded.
			return new PmaybeT(false, 
			new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
		// Calls the inner monad's bind with two positional arguments, the run of args[0] and a
		// continuation, and passes no named arguments.
		return ((NodeFactory) Util.uncheckedCast(d_silver_core_Monad_a0.getSuper_silver_core_Bind().getMember_bind()))
		.invoke(originCtx, new Object[]{
		new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Reads the synthesized run attribute of the first MaybeT operand.
				return originCtx.attrAccessCopyPoly(((NMaybeT) Util.demandIndex(args, 0)).synthesized(Init.silver_core_run__ON__silver_core_MaybeT));
			}
		}),
		new NodeFactory() {
				@Override
				public final Object invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
			return new Thunk<Object>(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
		final Thunk matchExpr1 = new Thunk(new Thunk.Evaluable<NMaybe>() {
			@Override
			public final NMaybe eval() {
				return (NMaybe) Util.demandIndex(innerArgs, 0);
			}
		});
		return new Thunk<Object>(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
		final Thunk matchFail1 = new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Reached only if the Maybe is neither a just nor a nothing.
				return Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at " + "silver:core:Maybe.sv" + ":" + "144" + ":" + "6" + "\n"));
			}
		});
		return new PatternLazy<NMaybe,Object>() {
			@Override
			public final Object eval(DecoratedNode context, NMaybe scrutineeIter) {
				 NMaybe scrutineeNode = (NMaybe)scrutineeIter;
					if (scrutineeNode instanceof Pjust) {
						final Thunk _G_0;
						_G_0 = new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return (((Pjust) scrutineeNode).getChild__G_0());
							}
						});
						return new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								final Thunk matchFail2 = new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return matchFail1.eval();
									}
								});
								// On just, pure is given the matched Maybe itself (innerArgs[0],
								// not its payload), so a just x stays just x inside the monad.
								return ((NodeFactory) Util.uncheckedCast(d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure())).invoke(originCtx, new Object[]{
								new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return Util.demandIndex(innerArgs, 0);
									}
								})}, null);
							}
						}).eval();
					}
					else if (scrutineeNode instanceof Pnothing) {
						// On nothing, the run of the second operand becomes the result, and this
						// is the only place args[1] is demanded. Example: if a runs to nothing and
						// b runs to just 3, the combined run yields b's just 3.
						return originCtx.attrAccessCopyPoly(((NMaybeT) Util.demandIndex(args, 1)).synthesized(Init.silver_core_run__ON__silver_core_MaybeT));
					}
				return
				matchFail1.eval();
			}
		}.eval(context, (NMaybe)
		matchExpr1.eval());
	}
	}).eval();
	}
	}).eval();
	}
	@Override
	public final TypeRep getType() {
		TypeRep t1 = new VarTypeRep();
		TypeRep t2 = new VarTypeRep();
		// Type of the continuation: a one-argument function that takes a Maybe and returns another
		// type applied to that same Maybe.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("b3876"))), new AppTypeRep(new BaseTypeRep("b703"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("b3876"))));
	}
	@Override
	public final String toString() {
		return "lambda at " + "silver:core:Maybe.sv" + ":" + "143" + ":" + "6";
	}
		}}, null);
	}
			}));
	}
	@Override
	public final TypeRep getType() {
		TypeRep t1 = new VarTypeRep();
		TypeRep t2 = new VarTypeRep();
		// Type of alt itself: MaybeT t1 t2 -> MaybeT t1 t2 -> MaybeT t1 t2, with both operands and
		// the result sharing the two type variables.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
				new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), t1), t2)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), t1), t2)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), t1), t2));
	}
	@Override
	public final String toString() {
		// Printable label naming the source position of the alt lambda.
		return "lambda at " + "silver:core:Maybe.sv" + ":" + "141" + ":" + "8";
	}
		};
	}
}
