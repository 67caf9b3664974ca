/*
 * Represents the list cons function as a node with two children, a head and a tail. Each child
 * getter forces its stored child with Util.demand and writes the result back to the field, so the
 * child is evaluated at most once through these getters and later reads see the forced value. The
 * static invoke skips the node entirely and builds a ConsCell directly. Factory lets callers pass
 * children as an array, and it reports the function's type as a -> [a] -> [a].
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.Util;

public final class Pcons extends FunctionNode {
	public static final int i_h = 0;
	public static final int i_t = 1;
	
	/**
	 * These attribute tables are static, so every cons node shares them, and each is sized by the
	 * count taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_cons;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * There are two rows, one for each child index, i_h (0) and i_t (1).
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	private Object child_h;
	private Object child_t;
	public Pcons(final Object c_h, final Object c_t) {
		super();
		this.child_h = c_h;
		this.child_t = c_t;
	}
	@SuppressWarnings("unchecked")
	public final Object getChild_h() {
		final Object undecorated = this.child_h;
		final Object decorated = Util.demand(undecorated);
		// Storing the forced value replaces the lazy child, so later calls to getChild_h or
		// getChildLazy get the value without forcing it again.
		this.child_h = decorated;
		return decorated;
	}
	@SuppressWarnings("unchecked")
	public final ConsCell getChild_t() {
		final Object undecorated = this.child_t;
		// The cast throws ClassCastException if the forced tail is not a ConsCell.
		final ConsCell decorated = (ConsCell) Util.demand(undecorated);
		this.child_t = decorated;
		return decorated;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_h: return getChild_h();
		case i_t: return getChild_t();
		// Any index other than 0 or 1 returns null instead of throwing.
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// This returns the field as it stands, which is the raw child before getChild_h runs and
		// the forced value after.
		case i_h: return this.child_h;
		case i_t: return this.child_t;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		// An index at or beyond num_local_attrs throws ArrayIndexOutOfBoundsException.
		return localInheritedAttributes[index];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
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
	public String getName() {
		return "silver:core:cons";
	}
	@SuppressWarnings("unchecked")
	public static ConsCell invoke(final common.OriginContext originCtx, final Object c_h, final Object c_t) {
		try {
			// Both arguments go into the cell as they were given, without being forced here.
			return new ConsCell(c_h, c_t);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:cons", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() { super(); }
		@Override
		public final ConsCell invoke(final common.OriginContext originCtx, final Object[] c, final Object[] annotations) {
			// The array c must hold at least two elements, with c[0] as the head and c[1] as the
			// tail.
			return Pcons.invoke(originCtx, c[0], c[1]);
		}
		@Override
		public final AppTypeRep getType() {
			/* forall a.
			 * a -> [a] -> [a];
			 */
			common.VarTypeRep typeVar92595 = new common.VarTypeRep();
			// The outer application is a two-argument function type applied to a, then to [a],
			// giving [a]. One VarTypeRep is used at all three places, so they all refer to the
			// same a.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), typeVar92595), new AppTypeRep(new BaseTypeRep("[]"), typeVar92595)), new AppTypeRep(new BaseTypeRep("[]"), typeVar92595));  
		}
		@Override
		public final String toString() { return "silver:core:cons"; }
	}
}
