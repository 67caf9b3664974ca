/*
 * Produces a random permutation of a list by moving one randomly chosen element to the front and
 * then lazily shuffling the remaining elements the same way. invoke wraps the list in a node,
 * decorates it, and reads two local attributes, hd and tl. Their definitions are placed in the
 * shared static localAttributes table by initProductionAttributeDefinitions, so that method must
 * run before any invoke demands them. The tail of the result is a thunk, so each later element is
 * chosen only when a consumer walks that far. Factory lets the runtime call the same function
 * generically.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

// Randomly shuffles a list
public final class PrandShuffle extends FunctionNode {
	/**
	 * Index of the only child, used by getChild, getChildLazy and childAsIsLazy alike.
	 */
	public static final int i_elems = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_core_randShuffle;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either an unforced thunk or the list itself. getChild_elems stores the forced value
	 * back here, so later reads don't evaluate it again.
	 */
	private Object elems;
	
	public PrandShuffle(final Object elems) {
		super();
		this.elems = elems;
	}
	
	public final ConsCell getChild_elems() {
		return (ConsCell)(elems = Util.demand(elems));
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i_elems: return getChild_elems();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_elems: return elems;
		default: return null;
	    }
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;  
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() { return "silver:core:randShuffle"; }

	public static ConsCell invoke(final OriginContext originCtx, final Object elems) {
		try {
			final PrandShuffle context = new PrandShuffle(elems);
			final DecoratedNode decoratedContext = context.decorate(originCtx);
			// The empty check comes before hd or tl is demanded, so the nextInt call inside hd
			// always gets a bound of at least 1.
			final Boolean localNull = Pnull.invoke(originCtx, decoratedContext.childAsIsLazy(PrandShuffle.i_elems)).booleanValue();
			// Example: for elems [a,b,c] and a drawn index of 1, hd is [a] and tl is [b,c]. The
			// result's head is b, and its tail is randShuffle of [a] ++ [c].
			final ConsCell localTail = localNull ? ConsCell.nil : Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return Phead.invoke(originCtx, decoratedContext.localAsIsLazy(Init.silver_core_List_sv_364_2_tl__ON__silver_core_randShuffle));
				}
			}), new Thunk(new Thunk.Evaluable() {public final Object eval() {
				// The recursive call gets every element except the chosen one, so the list shrinks
				// by one per level and finally reaches the empty case.
				return PrandShuffle.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
					 public final Object eval() {
						return (ConsCell)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(originCtx, new Object[] {decoratedContext.localAsIsLazy(Init.silver_core_List_sv_363_2_hd__ON__silver_core_randShuffle),
							new Thunk(new Thunk.Evaluable() {public final Object eval() {
								return Ptail.invoke(originCtx, decoratedContext
										.localAsIsLazy(Init.silver_core_List_sv_364_2_tl__ON__silver_core_randShuffle));
							}})}, null);
					 } }));  
				} }));
			return localTail;
		} catch (final Throwable t) {
			// Any failure, including one raised while forcing a thunk inside this call, is
			// rethrown wrapped with the function's name.
			throw new TraceException("Error while evaluating function silver:core:randShuffle", t);
		}
	}
	
	
	static void initProductionAttributeDefinitions() {
		// hd is elems before a randomly chosen position, and tl is the rest, from the chosen element
		// on. tl is cut after as many elements as hd holds, so both split elems at the same place.
		localAttributes[Init.silver_core_List_sv_363_2_hd__ON__silver_core_randShuffle] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The index lies between 0 and length minus 1, so at least one element always
				// remains for tl, and head of tl has a value.
				return Ptake.invoke(originCtx, java.util.concurrent.ThreadLocalRandom.current().nextInt(((ConsCell)context.childAsIs(i_elems)).length()), context.childAsIsLazy(i_elems));
			}
		};
		localAttributes[Init.silver_core_List_sv_364_2_tl__ON__silver_core_randShuffle] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Dropping hd's length instead of drawing a second index keeps the two lists
				// aligned. The head of tl is therefore exactly the element at the drawn position.
				return Pdrop.invoke(originCtx, ((ConsCell)context.localAsIs(Init.silver_core_List_sv_363_2_hd__ON__silver_core_randShuffle)).length(), context.childAsIsLazy(i_elems));
			}
		};
	}

	// Factory for invoking this function generically
	public static final NodeFactory<? extends ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() { super(); }
		
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only the first child is passed on, and the annotations are ignored.
			return PrandShuffle.invoke(originCtx, children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep elemType = new VarTypeRep();
			// One VarTypeRep object serves as both the argument's and the result's element type,
			// giving [a] -> [a] with a single shared type variable.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), elemType)), 
								  new AppTypeRep(new BaseTypeRep("[]"), elemType));
		}
				
		@Override
		public final String toString() { return "silver:core:randShuffle"; }
	} 
}
