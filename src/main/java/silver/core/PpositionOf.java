/*
 * Finds the position of a value in a list by calling PpositionOfBy with the eq member of an Eq
 * dictionary. The dictionary is stored on the node, and invoke reaches it again through the
 * decorated context. Both the value and the list are passed on lazily. The factory binds one
 * dictionary per instance.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.VarTypeRep;

public final class PpositionOf extends common.FunctionNode {
	public static final int i_x = 0;
	public static final int i_xs = 1;
	
	public static final int num_local_attrs = silver.core.Init.count_local__ON__silver_core_positionOf;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	public static final Lazy[][] childInheritedAttributes = new Lazy [2][];
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	private Object child_x;
	private Object child_xs;
	/**
	 * Eq dictionary for the element type, kept on the node so the thunk in invoke can reach it
	 * through context.undecorate().
	 */
	public final CEq d_silver_core_Eq_a0;
	public PpositionOf(final CEq d_silver_core_Eq_a0, final Object c_x, final Object c_xs) {
		super();
		this.child_x = c_x;
		this.child_xs = c_xs;
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
	}
	
	/**
	 * Left as Object since the element type is a type variable.
	 */
	public final Object getChild_x() {
		Object result = common.Util.demand(child_x);
		child_x = result;
		return result;
	}

	public final ConsCell getChild_xs() {
		ConsCell result = (ConsCell) common.Util.demand(child_xs);
		child_xs = result;
		return result;
	}
	
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_x();
		case 1: return getChild_xs();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_x;
		case 1: return child_xs;
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }
	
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
	
	public String getName() { return "silver:core:positionOf"; }
	
	/**
	 * The result is whatever PpositionOfBy returns for the eq function, x and xs. This method only
	 * forwards them, each still lazy.
	 */
	public static Integer invoke(final common.OriginContext originCtx, final CEq d_silver_core_Eq_a0, final Object c_x, final Object c_xs) {
		try {
			final common.DecoratedNode context = (new silver.core.PpositionOf(d_silver_core_Eq_a0, c_x, c_xs)).decorate(originCtx);
			return silver.core.PpositionOfBy.invoke(originCtx, 
			        new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The cast holds because context was decorated from the PpositionOf built
						// just above. getMember_eq is read only if PpositionOfBy forces this
						// thunk.
						return (Object)common.Util.uncheckedCast(((PpositionOf) context.undecorate()).d_silver_core_Eq_a0.getMember_eq());
					}
				}), context.childAsIsLazy(silver.core.PpositionOf.i_x), context.childAsIsLazy(silver.core.PpositionOf.i_xs));
		} catch(Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:positionOf", t);
		}
	}
	
	/**
	 * A new factory is built per call because each one must carry its own dictionary, unlike the
	 * shared factory fields in the other functions.
	 */
	public static final NodeFactory<Integer> getFactory(final CEq d_silver_core_Eq_a0) {
		return new Factory(d_silver_core_Eq_a0);
	}
	
	public static final class Factory extends NodeFactory<Integer> {
		public final CEq d_silver_core_Eq_a0;
		public Factory(final CEq d_silver_core_Eq_a0) { super(); this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0; }
		public final Integer invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is x and children[1] is xs. The stored dictionary is supplied ahead of
			// them, and annotations are ignored.
			return silver.core.PpositionOf.invoke(originCtx, d_silver_core_Eq_a0, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			VarTypeRep typeVar = new VarTypeRep();
			// The type is a -> [a] -> Integer with one shared variable, and the empty String[]
			// names no constraint. Eq enters only through the factory's dictionary.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), typeVar), new AppTypeRep(new BaseTypeRep("[]"), typeVar)), new BaseTypeRep("Integer"));
		}
		public final String toString() { return "silver:core:positionOf"; }
	}
}
