/*
 * Maps a function over a lazy list. The map factory tests the list for emptiness and otherwise
 * builds a cons cell whose head and tail are both thunks. The tail thunk calls map again through
 * currentInstance(), so each further cell is built only when the previous tail is forced.
 */
package silver.core;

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

/**
 * Instance: silver:core:Functor for []
 */
public class Isilver_core_Functor_List implements CFunctor {
	static final DecoratedNode context = TopNode.singleton;
	public Isilver_core_Functor_List() {}
	@Override public NodeFactory<? extends Object> getMember_map() {
		return new NodeFactory<ConsCell>() {@Override public final ConsCell invoke (final OriginContext originCtx, final Object[] args, final Object[] namedArgs)	{
			final Object f = args[0];
			final Object l = args[1];
			// Only l is demanded up front, and an empty list yields ConsCell.nil without ever
			// demanding f. For map f over [1,2], the result is cons(thunk f(1), thunk map f [2]).
			// Forcing that tail gives cons(thunk f(2), thunk map f []), and forcing the last tail
			// gives nil.
			return (//silver:core:List.sv:4:8
					Pnull.invoke(originCtx, (ConsCell)Util.demand(l)).booleanValue()) ?
						ConsCell.nil :
						Pcons.invoke(originCtx,
							(new Thunk<>(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
								// f is demanded only when this head is forced, and it receives a
								// further thunk of the list's head rather than the head value
								// itself.
								return ((NodeFactory)Util.demand(f)).invoke(originCtx, new Object[] {
										(new Thunk<>(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
											return Phead.invoke(originCtx, (ConsCell)Util.demand(l));
										}}))
									}, null);
							}}))
						,
						(new Thunk<>(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
							// The recursion passes f already demanded and the tail of l as a
							// thunk, so l is re-demanded only when the next cell is built.
							return (ConsCell)currentInstance().getMember_map().invoke(originCtx, new Object[] {
									((NodeFactory)Util.demand(f))
									, (new Thunk<>(new Thunk.Evaluable<Object>() {@Override public final Object eval() {
										return Ptail.invoke(originCtx, (ConsCell)Util.demand(l));
									}}))
								}, null);
						}}))
						);
		}
		@Override public final TypeRep getType(){VarTypeRep freshTypeVar_2119 = new VarTypeRep();VarTypeRep freshTypeVar_2120 = new VarTypeRep(); return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_2119), freshTypeVar_2120)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_2119)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_2120));}
		@Override public final String toString(){return "lambda at silver:core:List.sv:4:8";}};
	}
}
