/*
 * Maps a function over a functor value with the arguments in value-first order, delegating to the
 * map member of the Functor dictionary the caller supplies. invoke decorates a node holding both
 * arguments. It then calls map with the function and the value swapped back into map's order, both
 * still unevaluated. Factory binds the dictionary once, so the flipped map can be passed around as
 * a two-argument function.
 */
package silver.core;

public final class PmapFlipped extends common.FunctionNode  {

	/**
	 * Index 0 holds the functor value and index 1 the function, which is the reverse of the order
	 * map takes them in.
	 */
	public static final int i_x = 0;
	
	public static final int i_f = 1;
	
	public static final int num_local_attrs = Init.count_local__ON__silver_core_mapFlipped;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes;
	static {
		// Only the outer array is allocated; neither child gets an inherited-attribute array, so
		// both entries stay null.
		childInheritedAttributes = new common.Lazy[2][];
	}
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
			
	private Object child_x;
	/**
	 * Demands and caches the value without a cast, because its declared type is any functor
	 * application.
	 */
	public final Object getChild_x() {
		Object undecorated = common.Util.demand(child_x);
		child_x = undecorated;
		return undecorated;
	}
	private Object child_f;
	public final common.NodeFactory<? extends Object> getChild_f() {
		common.NodeFactory<? extends Object> undecorated = (common.NodeFactory<? extends Object>)common.Util.demand(child_f);
		child_f = undecorated;
		return undecorated;
	}
	
	/**
	 * Functor dictionary from the caller; invoke reads it back through the undecorated context to
	 * reach its map member.
	 */
	public final CFunctor d_silver_core_Functor_a0;
	
	public PmapFlipped(final CFunctor ft_functor__dispatched_from_arg_5770, final Object a_x, final Object a_f) {
		super();
		child_x = a_x;
		child_f = a_f;
		d_silver_core_Functor_a0 = ft_functor__dispatched_from_arg_5770;

	}
	@Override
	public Object getChild(final int num) {
		switch(num) {
			case 0: return getChild_x();
			case 1: return getChild_f();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int num) {
		switch(num) {
			case 0: return child_x;
			case 1: return child_f;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int num) { return localInheritedAttributes[num]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int num) { return childInheritedAttributes[num]; }
	@Override
	public common.Lazy getLocal(final int num) { return localAttributes[num]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int num) {
		return occurs_local[num];
	}
	@Override
	public String getName() { return "silver:core:mapFlipped"; }

	/**
	 * Only errors raised while decorating the node or calling map are rethrown as a TraceException
	 * naming this function.
	 */
	@SuppressWarnings("unchecked")
	public static final Object invoke(final common.OriginContext originCtx, final CFunctor ft_functor__dispatched_from_arg_5770, final Object a_x, final Object a_f) {
		try {
		final common.DecoratedNode context = new PmapFlipped(ft_functor__dispatched_from_arg_5770, a_x, a_f).decorate(originCtx);
		// childAsIsLazy passes both children without demanding or decorating them, and the swap
		// turns mapFlipped(x, f) into map(f, x); whatever map returns is the result.
		return ((common.NodeFactory<Object>)((PmapFlipped)(PmapFlipped)context.undecorate()).d_silver_core_Functor_a0.getMember_map()).invoke(originCtx, new Object[]{context.childAsIsLazy(PmapFlipped.i_f), context.childAsIsLazy(PmapFlipped.i_x)}, null);
		} catch(Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:core:mapFlipped",t); }
	}
	/**
	 * Creates a new Factory on each call, bound to the given dictionary; nothing is cached.
	 */
	public static final common.NodeFactory<? extends Object> getFactory(final CFunctor ft_functor__dispatched_from_arg_5770) {
		return new Factory(ft_functor__dispatched_from_arg_5770);
	}
	public static final class Factory extends common.NodeFactory<Object> {
		public final CFunctor d_silver_core_Functor_a0;
		public Factory(final CFunctor ft_functor__dispatched_from_arg_5770) {
			super();
			d_silver_core_Functor_a0 = ft_functor__dispatched_from_arg_5770;

		}
		/**
		 * Needs at least two entries in children, with the value first and the function second;
		 * annotations are ignored.
		 */
		public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PmapFlipped.invoke(originCtx, d_silver_core_Functor_a0, children[0], children[1]);
		}
		/**
		 * Encodes f a -> (a -> b) -> f b, with typeVar1 as f, typeVar2 as a and typeVar3 as b; the
		 * inner one-argument FunctionTypeRep describes the mapped function.
		 */
		public final common.AppTypeRep getType() {
			common.VarTypeRep typeVar1 = new common.VarTypeRep();
			common.VarTypeRep typeVar2 = new common.VarTypeRep();
			common.VarTypeRep typeVar3 = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(typeVar1, typeVar2)), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), typeVar2), typeVar3)), new common.AppTypeRep(typeVar1, typeVar3));
		}
		public final String toString() { return "silver:core:mapFlipped"; }
	}
}
