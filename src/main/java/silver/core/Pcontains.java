/*
 * Tests list membership using the equality from an `Eq` dictionary by passing the work to
 * `PcontainsBy`, with that dictionary's `eq` member as the comparison function. `invoke` decorates
 * a `Pcontains` node that holds elem as child 0 and the list as child 1. It then passes both on
 * lazily, together with a thunk that fetches `eq`. `Factory` keeps the dictionary so the function
 * can be passed around, and it reports the type `a -> [a] -> Boolean`. Failures are rethrown as a
 * `TraceException` that names this function.
 */
package silver.core;

import common.ConsCell;
import common.FunctionNode;
import common.NodeFactory;

/**
 * Whether or not a [] has an element for which the equals function gives true
 */
public final class Pcontains extends FunctionNode {

	public static final int i_elem = 0;
	public static final int i_lst = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_core_contains;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One entry per child, but no inner array is allocated for either child in this class.
	 */
	public static final common.Lazy[] childInheritedAttributes[] = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localInheritedAttributes[] = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * These fields hold the arguments as passed. The getters force them and cache the result back
	 * into the field.
	 */
	private Object elem;
	private Object list;
	/**
	 * The `Eq` dictionary that supplies the `eq` member used for comparison.
	 */
	public final CEq d_silver_core_Eq_a0;
	
	public Pcontains(final CEq d_silver_core_Eq_a0, final Object elem, final Object list) {
		super();
		this.elem = elem;
		this.list = list;
		
	
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
	}
	public final Object getChild_elem()	{
		Object result = common.Util.demand(elem);
		elem = result;
		return result;
	}
	public final ConsCell getChild_lst()	{
		// If the forced list is not a `ConsCell`, the cast throws `ClassCastException`.
		ConsCell result = (ConsCell)common.Util.demand(list);
		list = result;
		return result;
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case i_elem: return getChild_elem();
		case i_lst: return getChild_lst();
		// Indices other than 0 and 1 give null.
		default: return null;
		}

	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case i_elem: return elem;
		case i_lst: return list;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public  common.Lazy[] getLocalInheritedAttributes(int num) {	return localInheritedAttributes[num];	}
	@Override	
	public common.Lazy[] getChildInheritedAttributes(int num) {	return childInheritedAttributes[num]; }
	@Override
	public common.Lazy getLocal(final int num) {
		return localAttributes[num];
	}
	@Override
	public final int getNumberOfLocalAttrs()	{ return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int at) { return occurs_local[at]; }
	@Override
	public String getName()	{ return "silver:core:contains"; }
	
	public static Boolean invoke(final common.OriginContext ___context, 		final CEq d_silver_core_Eq_a0, final Object elem, final Object list) {
		try {
			final common.DecoratedNode context = (new Pcontains(d_silver_core_Eq_a0, elem, list)).decorate(___context);
		// The `eq` member is looked up inside a thunk, so the dictionary is read only when
		// `PcontainsBy` demands the comparison function. elem and the list are passed without
		// being forced.
		return PcontainsBy.invoke(
			___context,
			new common.Thunk(new common.Thunk.Evaluable<Object>() {


			@Override
			public final Object eval() {
				return ((Object)common.Util.uncheckedCast(((Pcontains)((Object)context.undecorate())).d_silver_core_Eq_a0.getMember_eq()));
			}}),
			context.childAsIsLazy(0),
			context.childAsIsLazy(1)
		);
		} catch(final Throwable t) {
			throw	new common.exceptions.TraceException("Error while evaluating function silver:core:contains", t);
		}
	}
	
	
	
	
	/**
	 * Each call builds a new `Factory` bound to the given dictionary.
	 */
	public static final NodeFactory<Boolean> getFactory(final CEq d_silver_core_Eq_a0) {
		return new Factory(d_silver_core_Eq_a0);
	}
	public static final class Factory extends NodeFactory<Boolean> {

		public final CEq d_silver_core_Eq_a0;
		public Factory(final CEq d_silver_core_Eq_a0)	{ this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0; }
		
		@Override
		public final Boolean invoke(final common.OriginContext ___context, final Object[] children, final Object[] annotations) {
			// `children` must hold at least two entries, in the order elem, list. `annotations` is
			// not used.
			return Pcontains.invoke(___context, d_silver_core_Eq_a0, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
		common.VarTypeRep a = new common.VarTypeRep();
		// Builds the type `a -> [a] -> Boolean`, with one type variable shared by the element and
		// the list.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), a), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)), new common.BaseTypeRep("Boolean"));
		}
		@Override public final String toString() { return "silver:core:contains"; }
	}
	
	
}
