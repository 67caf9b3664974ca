/*
 * Implements the function registered as silver:core:removeAll, with type [a] -> [a] -> [a]. It
 * decorates a function node that holds an Eq dictionary and two lazy list children, ys then xs,
 * and then hands off to PremoveAllBy. invoke gives PremoveAllBy the dictionary's eq member inside
 * a Thunk, plus both children exactly as stored and in the same order, so nothing is forced at
 * this level. The Factory binds one dictionary, so calls through the generic NodeFactory interface
 * pass only the children.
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

public final class PremoveAll extends FunctionNode {
	public final CEq d_silver_core_Eq_a0;
	/**
	 * Child positions: ys is index 0 and xs is index 1, the same order in which invoke passes them
	 * on and Factory.invoke reads them.
	 */
	public static final int i_ys = 0;
	public static final int i_xs = 1;

	public static final int num_local_attrs = silver.core.Init.count_local__ON__silver_core_removeAll;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] {
		-1, -1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds the argument as passed until its getter forces it and stores the resulting
	 * ConsCell in its place.
	 */
	private Object ys;
	private Object xs;

	public PremoveAll(CEq d_silver_core_Eq_a0, Object ys, Object xs) {
		super();
		this.ys = ys;
		this.xs = xs;
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
	}

	/**
	 * Forcing and casting happen here, so a first argument that is not a list fails on first
	 * access rather than at construction.
	 */
	public final ConsCell getChild_ys() {
		ConsCell result = (ConsCell) Util.demand(ys);
		ys = result; //update ys so that the thunk can be garbage collected
		return result;
	}

	public final ConsCell getChild_xs() {
		ConsCell result = (ConsCell) Util.demand(xs);
		xs = result; //update xs so that the thunk can be garbage collected
		return result;
	}

	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_ys();
		case 1:
			return this.getChild_xs();
		default:
			return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return ys;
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
		return "silver:core:removeAll";
	}

	/**
	 * Any Throwable is wrapped in a TraceException naming removeAll. That covers decoration, the
	 * delegate, and the Thunk if it is evaluated within this call.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final CEq d_silver_core_Eq_a0, final Object ys, final Object xs) {
		try {
			final DecoratedNode context = new PremoveAll(d_silver_core_Eq_a0, ys, xs).decorate(originCtx);
			return PremoveAllBy.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

				@Override
				public final Object eval() {
					// Reaches the dictionary through the context's undecorated node, so the lookup
					// of eq waits until the Thunk is evaluated.
					return Util.uncheckedCast(((PremoveAll) context.undecorate()).d_silver_core_Eq_a0.getMember_eq());
				}
			}), context.childAsIsLazy(0), context.childAsIsLazy(1));
		} catch(Throwable __t) {
			throw new TraceException("Error while evaluating function silver:core:removeAll", __t);
		}
	}

	public static final NodeFactory<ConsCell> getFactory(final CEq d_silver_core_Eq_a0) {
		return new Factory(d_silver_core_Eq_a0);
	}

	public static final class Factory extends NodeFactory<ConsCell> {
		public final CEq d_silver_core_Eq_a0;

		public Factory(final CEq d_silver_core_Eq_a0) {
			super();
			this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		}

		/**
		 * children[0] becomes ys and children[1] becomes xs; an array with fewer than two entries
		 * throws.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PremoveAll.invoke(originCtx, d_silver_core_Eq_a0, children[0], children[1]);
		}

		public final AppTypeRep getType() {

			// A fresh variable per call, shared by all three list positions, so both inputs and
			// the result must have the same element type.
			final VarTypeRep typeVar = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), typeVar)), new AppTypeRep(new BaseTypeRep("[]"), typeVar)), new AppTypeRep(new BaseTypeRep("[]"), typeVar));
		}

		public final String toString() {
			return "silver:core:removeAll";
		}
	}
}
