/*
 * Composes two monadic functions through a `CBind` dictionary: `invoke(f, g, x)` returns
 * `bind(f(x), g)`, which matches the type `(a -> m b) -> (b -> m n) -> a -> m n` that
 * `Factory.getType` reports. `invoke` places its three arguments in a `PcomposeKleisli` node,
 * decorates it, and reads them back by child positions 0, 1 and 2. The `i_` constants, the
 * constructor order and the getters must therefore agree. `Factory` holds the dictionary so the
 * function can be passed around and applied later to an argument array. Any failure is rethrown as
 * a `TraceException` that names this function.
 */
package silver.core;

import common.FunctionNode;
import common.NodeFactory;

public final class PcomposeKleisli extends FunctionNode {

	/**
	 * Child positions: f is child 0, g is child 1 and x is child 2. These are the positions that
	 * `invoke` reads through `childAsIs` and `childAsIsLazy`.
	 */
	public static final int i_f = 0;
	public static final int i_g = 1;
	public static final int i_x = 2;
	/**
	 * The three local tables are sized by the count in `Init`, and all of them are indexed by the
	 * same local number.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_composeKleisli;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One entry per child, but none of the three inner arrays is allocated in this class.
	 */
	public static final common.Lazy[] childInheritedAttributes[] = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localInheritedAttributes[] = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field first holds the argument as passed, which may be an unforced thunk. Its getter
	 * replaces it with the forced value on first access.
	 */
	private Object f;
	private Object g;
	private Object x;
	/**
	 * The `Bind` dictionary whose `bind` member does the sequencing. `invoke` reads it back from
	 * the undecorated node.
	 */
	public final CBind d_silver_core_Bind_a0;
	
	public PcomposeKleisli(final CBind d_silver_core_Bind_a0, final Object f, final Object g, final Object x) {
		super();
		this.f = f;
		this.g = g;
		this.x = x;
		
	
		this.d_silver_core_Bind_a0 = d_silver_core_Bind_a0;
	}
	public final NodeFactory<? extends Object> getChild_f()	{
		// Forcing the argument and writing it back to the field means later calls return the
		// cached value instead of forcing again.
		NodeFactory<? extends Object> result = (NodeFactory<? extends Object>)common.Util.demand(f);
		f = result;
		return result;
	}
	public final NodeFactory<? extends Object> getChild_g()	{
		NodeFactory<? extends Object> result = (NodeFactory<? extends Object>)common.Util.demand(g);
		g = result;
		return result;
	}
	public final Object getChild_x()	{
		Object result = common.Util.demand(x);
		x = result;
		return result;
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case i_f: return getChild_f();
		case i_g: return getChild_g();
		case i_x: return getChild_x();
		// Indices outside 0 to 2 give null instead of throwing.
		default: return null;
		}

	}
	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored field as it is, so a thunk is passed on without being evaluated.
		switch(i) {
		case i_f: return f;
		case i_g: return g;
		case i_x: return x;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 3; }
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
	public String getName()	{ return "silver:core:composeKleisli"; }
	
	public static Object invoke(final common.OriginContext ___context, 		final CBind d_silver_core_Bind_a0, final Object f, final Object g, final Object x) {
		try {
			final common.DecoratedNode context = (new PcomposeKleisli(d_silver_core_Bind_a0, f, g, x)).decorate(___context);
		// Calls `bind` with two arguments: a thunk for f applied to x, and g left lazy. For
		// example, with x = 5 the first argument becomes f(5) only when `bind` demands it.
		return ((common.NodeFactory)common.Util.uncheckedCast(((PcomposeKleisli)((Object)context.undecorate())).d_silver_core_Bind_a0.getMember_bind())).invoke(___context
			,new Object[]{
				new common.Thunk(new common.Thunk.Evaluable<Object>() {


					@Override
					public final Object eval() {
						// f is forced here and applied to x while x is still a thunk, so x is
						// evaluated only if f needs it.
						return ((NodeFactory)context.childAsIs(0)).invoke(___context,new Object[] {context.childAsIsLazy(2)},null);
					}}),
				context.childAsIsLazy(1)
			}
		, null);
		} catch(final Throwable t) {
			throw	new common.exceptions.TraceException("Error while evaluating function silver:core:composeKleisli", t);
		}
	}
	
	
	
	
	public static final NodeFactory<? extends Object> getFactory(final CBind d_silver_core_Bind_a0) {
		return new Factory(d_silver_core_Bind_a0);
	}
	public static final class Factory extends NodeFactory<Object> {

		public final CBind d_silver_core_Bind_a0;
		public Factory(final CBind d_silver_core_Bind_a0)	{ this.d_silver_core_Bind_a0 = d_silver_core_Bind_a0; }
		
		@Override
		public final Object invoke(final common.OriginContext ___context, final Object[] children, final Object[] annotations) {
			// `children` must hold at least three entries, in the order f, g, x. `annotations` is
			// not used.
			return PcomposeKleisli.invoke(___context, d_silver_core_Bind_a0, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
		// New type variables are created on every call, so each returned type is independent of
		// earlier ones.
		common.VarTypeRep a = new common.VarTypeRep();
		common.VarTypeRep m = new common.VarTypeRep();
		common.VarTypeRep b = new common.VarTypeRep();
		common.VarTypeRep n = new common.VarTypeRep();
		// Builds the curried type of a three-argument function. The arguments are `(a -> m b)`,
		// `(b -> m n)` and `a`, and the result is `m n`.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), a), new common.AppTypeRep(m, b))), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), b), new common.AppTypeRep(m, n))), a), new common.AppTypeRep(m, n));
		}
		@Override public final String toString() { return "silver:core:composeKleisli"; }
	}
	
	
}
