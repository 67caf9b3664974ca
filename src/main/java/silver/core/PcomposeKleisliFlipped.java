/*
 * Kleisli composition with the two functions given in the opposite order: `invoke(g, f, x)`
 * applies f to x first and feeds the result to g. It does this by handing f, g and x to
 * `PcomposeKleisli.invoke`, so the result is `bind(f(x), g)` under the given `CBind` dictionary.
 * The node stores g as child 0 and f as child 1, which is why `invoke` reads child 1 before child
 * 0. `Factory.getType` reports `(a -> m b) -> (n -> m a) -> n -> m b`. Errors from the delegated
 * call are wrapped once more in a `TraceException` that names this function.
 */
package silver.core;

import common.FunctionNode;
import common.NodeFactory;

public final class PcomposeKleisliFlipped extends FunctionNode {

	/**
	 * Here g is child 0 and f is child 1, the reverse of `PcomposeKleisli`. The swap in `invoke`
	 * relies on these positions.
	 */
	public static final int i_g = 0;
	public static final int i_f = 1;
	public static final int i_x = 2;
	public static final int num_local_attrs = Init.count_local__ON__silver_core_composeKleisliFlipped;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] childInheritedAttributes[] = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localInheritedAttributes[] = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * These fields hold the arguments as passed, possibly as thunks. The typed getters force each
	 * one and overwrite the field with its value.
	 */
	private Object g;
	private Object f;
	private Object x;
	public final CBind d_silver_core_Bind_a0;
	
	public PcomposeKleisliFlipped(final CBind d_silver_core_Bind_a0, final Object g, final Object f, final Object x) {
		super();
		this.g = g;
		this.f = f;
		this.x = x;
		
	
		this.d_silver_core_Bind_a0 = d_silver_core_Bind_a0;
	}
	public final NodeFactory<? extends Object> getChild_g()	{
		NodeFactory<? extends Object> result = (NodeFactory<? extends Object>)common.Util.demand(g);
		g = result;
		return result;
	}
	public final NodeFactory<? extends Object> getChild_f()	{
		NodeFactory<? extends Object> result = (NodeFactory<? extends Object>)common.Util.demand(f);
		f = result;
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
		case i_g: return getChild_g();
		case i_f: return getChild_f();
		case i_x: return getChild_x();
		// Indices outside 0 to 2 give null instead of throwing.
		default: return null;
		}

	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		// Returns the stored field as it is, so a thunk stays unevaluated.
		case i_g: return g;
		case i_f: return f;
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
	public String getName()	{ return "silver:core:composeKleisliFlipped"; }
	
	public static Object invoke(final common.OriginContext ___context, 		final CBind d_silver_core_Bind_a0, final Object g, final Object f, final Object x) {
		try {
			final common.DecoratedNode context = (new PcomposeKleisliFlipped(d_silver_core_Bind_a0, g, f, x)).decorate(___context);
		// Swaps children 0 and 1 so that f is the function applied first. For example, flipped(g,
		// f, x) with f: n -> m a and g: a -> m b becomes composeKleisli(f, g, x). All three values
		// are passed lazily, so none is forced by this call.
		return PcomposeKleisli.invoke(___context,((PcomposeKleisliFlipped)((Object)context.undecorate())).d_silver_core_Bind_a0,context.childAsIsLazy(1),context.childAsIsLazy(0),context.childAsIsLazy(2));
		} catch(final Throwable t) {
			throw	new common.exceptions.TraceException("Error while evaluating function silver:core:composeKleisliFlipped", t);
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
			// `children` must hold at least three entries, in the order g, f, x. `annotations` is
			// not used.
			return PcomposeKleisliFlipped.invoke(___context, d_silver_core_Bind_a0, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
		// New type variables are created on every call, so each returned type stands alone.
		common.VarTypeRep a = new common.VarTypeRep();
		common.VarTypeRep m = new common.VarTypeRep();
		common.VarTypeRep b = new common.VarTypeRep();
		common.VarTypeRep n = new common.VarTypeRep();
		// Builds the curried type of a three-argument function. The arguments are `(a -> m b)`,
		// `(n -> m a)` and `n`, and the result is `m b`.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), a), new common.AppTypeRep(m, b))), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), n), new common.AppTypeRep(m, a))), n), new common.AppTypeRep(m, b));
		}
		@Override public final String toString() { return "silver:core:composeKleisliFlipped"; }
	}
	
	
}
