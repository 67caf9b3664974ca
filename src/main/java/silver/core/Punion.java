/*
 * Computes the union of two lists by handing both, unevaluated, to PunionBy together with an
 * equality function from an Eq dictionary. The dictionary is given at construction and kept in a
 * final field. invoke builds and decorates a node, then defers reading the dictionary's eq member
 * inside a Thunk that recovers the node through undecorate. Factory binds one dictionary, so
 * callers can invoke union with only the two list children.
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

// Take the union of two lists.
public final class Punion extends FunctionNode {
 

public static final int i_l = 0;
public static final int i_r = 1;
/**
 * Bound for the shared local-attribute tables; keys to the local getters must stay below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_core_union;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Two rows, for l and r.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

 	
	private Object child_l;
	public final ConsCell getChild_l() {
		// Demands l and casts it to ConsCell, so a non-list value throws ClassCastException; the
		// result is stored back for later reads.
		ConsCell result = (ConsCell)Util.demand(child_l);
		child_l = result;
		return result;
	}
	private Object child_r;
	public final ConsCell getChild_r() {
		ConsCell result = (ConsCell)Util.demand(child_r);
		child_r = result;
		return result;
	}
	/**
	 * Eq dictionary for the list element type; invoke uses only its eq member, and fetches it
	 * lazily.
	 */
	public final CEq d_silver_core_Eq_a0;

	/**
	 * Constructor.
	 * @param d_silver_core_Eq_a0 Equals for our type variable a
	 * @param c_l Child of type ConsCell
	 * @param c_r Child of type ConsCell
	 */
	public Punion(CEq d_silver_core_Eq_a0, Object c_l, Object c_r) {
		super();
		this.child_l = c_l;
		this.child_r = c_r;
		// The dictionary is not a child, so getChild, getChildLazy and the child count of 2 do not
		// include it.
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
			
					
	}
	
	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_l();
			case 1: return getChild_r();
			// Indices other than 0 and 1 return null.
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return child_l;
			case 1: return child_r;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }


	
	@Override
	public String getName() { return "silver:core:union"; }

  public static ConsCell invoke(final OriginContext originCtx, final CEq d_silver_core_Eq_a0, Object c_l, Object c_r) {
    try {
    final DecoratedNode context = new Punion(d_silver_core_Eq_a0, c_l, c_r).decorate(originCtx);
    return (ConsCell) (ConsCell)
             (PunionBy.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              return (Object) (Object)
                                                       ((Util.uncheckedCast(((Punion) (Object) (context).undecorate()).d_silver_core_Eq_a0.getMember_eq())));
                                            };
                                          })
                , (Object) (Object) (context).childAsIsLazy(0), (Object) (Object) (context).childAsIsLazy(1)));
  } catch (Throwable t) {
      // Any failure, including one raised inside PunionBy, becomes a TraceException naming union,
      // with the original as its cause.
      throw new TraceException("Error while evaluating function silver:core:union", t);
    }
	}
	/**
	 * Each call returns a new Factory bound to the given dictionary.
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
		@Override
        public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Uses children[0] and children[1] as l and r, puts the bound dictionary first, and
			// ignores namedNotApplicable.
			return Punion.invoke(originCtx, d_silver_core_Eq_a0, children[0], children[1]);
		}
		@Override
        public final AppTypeRep getType() {
			VarTypeRep freshTypeVar_471 = new VarTypeRep();
			// Describes ([a], [a]) -> [a]: a single fresh variable shared by both inputs and the
			// result, so all three lists must have the same element type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_471)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_471)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_471));
		}
		@Override
		public final String toString() { return "silver:core:union"; }
	}// end class Factory

}
