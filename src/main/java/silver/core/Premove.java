/*
 * Implements the function registered as silver:core:remove, with type a -> [a] -> [a]. It
 * decorates a function node that holds an Eq dictionary and two lazy children, x and xs, and then
 * hands off to PremoveBy. invoke passes PremoveBy the dictionary's eq member, wrapped in a Thunk,
 * together with both children as stored, so neither argument is forced at this level. The Factory
 * captures one dictionary when it is created, so that calls through the generic NodeFactory
 * interface supply only the child array.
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

public final class Premove extends FunctionNode {
	/**
	 * Eq dictionary for the element type; it is set once and read back through the undecorated
	 * node when the Thunk in invoke is evaluated.
	 */
	public final CEq d_silver_core_Eq_a0;
	public static final int i_x = 0;
	public static final int i_xs = 1;

	public static final int num_local_attrs = silver.core.Init.count_local__ON__silver_core_remove;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] {
		-1, -1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds the value as passed, possibly a thunk, until its getter forces it and
	 * replaces it with the result.
	 */
	private Object x;
	private Object xs;

	public Premove(CEq d_silver_core_Eq_a0, Object x, Object xs) {
		super();
		this.x = x;
		this.xs = xs;
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
	}

	public final Object getChild_x() {
		Object result = Util.demand(x);
		x = result; //update x so that the thunk can be garbage collected
		return result;
	}

	/**
	 * Casts after forcing, so a second argument that is not a ConsCell fails on first access here,
	 * not in the constructor.
	 */
	public final ConsCell getChild_xs() {
		ConsCell result = (ConsCell) Util.demand(xs);
		xs = result; //update xs so that the thunk can be garbage collected
		return result;
	}

	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_x();
		case 1:
			return this.getChild_xs();
		default:
			return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return x;
		case 1:
			return xs;
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:core:remove";
	}

	/**
	 * Decorates first so that both children can be read lazily from the context and the dictionary
	 * can be fetched later. Any Throwable from building the node or from PremoveBy is wrapped in a
	 * TraceException naming this function.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final CEq d_silver_core_Eq_a0, final Object x, final Object xs) {
		try {
			final DecoratedNode context = new Premove(d_silver_core_Eq_a0, x, xs).decorate(originCtx);
			return PremoveBy.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

				@Override
				public final Object eval() {
					// Looks up eq inside the Thunk rather than before the call, going through the
					// context's undecorated node to reach the stored dictionary.
					return Util.uncheckedCast(((Premove) context.undecorate()).d_silver_core_Eq_a0.getMember_eq());
				}
			}), context.childAsIsLazy(0), context.childAsIsLazy(1));
		} catch(Throwable __t) {
			throw new TraceException("Error while evaluating function silver:core:remove", __t);
		}
	}

	/**
	 * Each call builds a new Factory bound to the given dictionary.
	 */
	public static final NodeFactory<ConsCell> getFactory(final CEq d_silver_core_Eq_a0) {
		return new Factory(d_silver_core_Eq_a0);
	}

	public static final class Factory extends NodeFactory<ConsCell> {
		public final CEq d_silver_core_Eq_a0;

		public Factory(final CEq d_silver_core_Eq_a0) {
			super();
			this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		}

		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Reads children[0] as x and children[1] as xs; an array with fewer than two entries
			// throws.
			return Premove.invoke(originCtx, d_silver_core_Eq_a0, children[0], children[1]);
		}

		public final AppTypeRep getType() {

			// Creates one type variable per call and shares it across all three positions, which
			// gives a -> [a] -> [a]; with separate variables the element types could differ.
			final VarTypeRep typeVar = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), typeVar), new AppTypeRep(new BaseTypeRep("[]"), typeVar)), new AppTypeRep(new BaseTypeRep("[]"), typeVar));
		}

		public final String toString() {
			return "silver:core:remove";
		}
	}
}
