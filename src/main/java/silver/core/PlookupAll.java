/*
 * Implements lookupAll as a function node that decorates itself only to pass its two children and
 * an Eq dictionary to PlookupAllBy. invoke builds a PlookupAll holding the dictionary and
 * decorates it with the given origin context. It then hands PlookupAllBy a deferred eq member and
 * both children, still unforced, and returns the resulting list. The Factory binds one dictionary
 * so the function fits the generic NodeFactory interface. Its getType describes a function from an
 * element and a list of pairs to a list.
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
import common.Thunk;
import common.Util;

/*
 * Function for silver:core:lookupAll
 * 
 * Delegates to lookupAllBy with the eq member of the Eq instance.
 */
public final class PlookupAll extends FunctionNode {

	public static final int i_elem = 0;
	public static final int i_lst = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_core_lookupAll;
	public static final String[] occurs_local = new String[PlookupAll.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[PlookupAll.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PlookupAll.num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[PlookupAll.num_local_attrs];
	/**
	 * Children are kept unforced until a getter demands them, and then hold the forced value.
	 */
	private Object child_elem;
	private Object child_lst;
	/**
	 * Eq dictionary whose eq member becomes the comparison passed to PlookupAllBy.
	 */
	public final CEq d_silver_core_Eq_a0;

	public PlookupAll(final CEq d_silver_core_Eq_a0, final Object c_elem, final Object c_lst) {
		super();

		this.child_elem = c_elem;
		this.child_lst = c_lst;
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
	}

	public final Object getChild_elem() {
		final Object result = Util.demand(this.child_elem);

		this.child_elem = result;

		return result;
	}

	/**
	 * Forces lst and caches the result in the field; a value that is not a ConsCell fails the
	 * cast.
	 */
	public final ConsCell getChild_lst() {
		final ConsCell result = (ConsCell)Util.demand(this.child_lst);

		this.child_lst = result;

		return result;
	}

	
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_elem();
			case 1: return this.getChild_lst();
			default: return null;
		}
	}

	/**
	 * Returns children as stored, forced only if a getter already ran; indexes other than 0 and 1
	 * give null.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_elem;
			case 1: return this.child_lst;
			default: return null;
		}
	}



	public final int getNumberOfChildren() {
		return 2;
	}


	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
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
		return "silver:core:lookupAll";
	}

	/**
	 * The node is decorated so its children can be passed lazily through the context; any
	 * Throwable, including one from PlookupAllBy, is wrapped in a TraceException naming lookupAll.
	 */
	public static ConsCell invoke(final common.OriginContext originCtx, final CEq d_silver_core_Eq_a0, final Object c_elem, final Object c_lst) {
		try {
			final DecoratedNode context = (new PlookupAll(d_silver_core_Eq_a0, c_elem, c_lst)).decorate(originCtx);
			// The Thunk defers reading the dictionary's eq member until PlookupAllBy demands it,
			// reaching the dictionary through the undecorated node.
			return PlookupAllBy.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {return Util.uncheckedCast(((PlookupAll)(Object)context.undecorate()).d_silver_core_Eq_a0.getMember_eq());}
			}), context.childAsIsLazy(0), context.childAsIsLazy(1));
		} catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:lookupAll", t);
		}
	}

	public static final NodeFactory<ConsCell> getFactory(final CEq d_silver_core_Eq_a0) {
		return new Factory(d_silver_core_Eq_a0);
	}
	public static final class Factory extends NodeFactory<ConsCell> {
		/**
		 * The dictionary fixed for every invocation through this factory.
		 */
		public final CEq d_silver_core_Eq_a0;
		public Factory(final CEq d_silver_core_Eq_a0) {
			super();
			this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		}
		
		public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PlookupAll.invoke(originCtx, this.d_silver_core_Eq_a0, children[0], children[1]);
		}
		/**
		 * Fresh type variables on each call keep separate uses from sharing bindings during
		 * unification; with element type a and value type b, the type is (a, [Pair<a, b>]) -> [b].
		 */
		public final AppTypeRep getType() {
			final common.VarTypeRep freshTypeVar_1681 = new common.VarTypeRep();final common.VarTypeRep freshTypeVar_1682 = new common.VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), freshTypeVar_1681), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), freshTypeVar_1681), freshTypeVar_1682))), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_1682));
		}
		public final String toString() {
			return "silver:core:lookupAll";
		}
	}

}
