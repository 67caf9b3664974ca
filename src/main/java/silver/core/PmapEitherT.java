/*
 * Applies a function to the computation held inside an EitherT and rewraps the result as a new
 * EitherT. invoke decorates a node that holds the function and the EitherT argument. It then
 * builds an eitherT whose only child is a thunk; forcing that thunk reads the argument's run
 * attribute and passes it to the function. At call time nothing runs beyond decoration, so
 * failures in run or in the function surface only when the new EitherT's contents are demanded.
 */
package silver.core;

public final class PmapEitherT extends common.FunctionNode  {

	/**
	 * Index of the function child; invoke reads it with childAsIs because a function value is not
	 * decorated.
	 */
	public static final int i_f = 0;
	
	public static final int i_x = 1;
	
	public static final int num_local_attrs = Init.count_local__ON__silver_core_mapEitherT;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes;
	static {
		childInheritedAttributes = new common.Lazy[2][];
		// Only the EitherT child at index 1 gets an inherited-attribute array; the slot for the
		// function child at index 0 is left null.
		childInheritedAttributes[1] = new common.Lazy[NEitherT.num_inh_attrs];
	}
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
			
	private Object child_f;
	/**
	 * Demands the stored function and writes it back into child_f, so later calls reuse the
	 * evaluated factory.
	 */
	public final common.NodeFactory<? extends Object> getChild_f() {
		common.NodeFactory<? extends Object> undecorated = (common.NodeFactory<? extends Object>)common.Util.demand(child_f);
		child_f = undecorated;
		return undecorated;
	}
	
	
	private Object child_x;
	/**
	 * Same demand-and-cache pattern as getChild_f, with a cast to NEitherT that throws if the
	 * value has another type.
	 */
	public final NEitherT getChild_x() {
		NEitherT undecorated = (NEitherT)common.Util.demand(child_x);
		child_x = undecorated;
		return undecorated;
	}
	
	
	
	public PmapEitherT(final Object a_f, final Object a_x) {
		super();
		
		child_f = a_f;
		child_x = a_x;

	}
	@Override
	public Object getChild(final int num) {
		switch(num) {
			case 0: return getChild_f();
			case 1: return getChild_x();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int num) {
		switch(num) {
			case 0: return child_f;
			case 1: return child_x;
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
	public String getName() { return "silver:core:mapEitherT"; }

	/**
	 * Only errors raised during decoration or thunk setup are caught here and rethrown as a
	 * TraceException; errors inside the thunk appear later, when it is forced outside this try
	 * block.
	 */
	@SuppressWarnings("unchecked")
	public static final NEitherT invoke(final common.OriginContext originCtx, final Object a_f, final Object a_x) {
		try {
		final common.DecoratedNode context = new PmapEitherT(a_f, a_x).decorate(originCtx);
		return new PeitherT(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
			// childDecoratedSynthesizedLazy requests run on the decorated EitherT child without
			// computing it, so f receives an unevaluated argument, and f's result becomes the new
			// EitherT's child.
			return ((common.NodeFactory<Object>)context.childAsIs(PmapEitherT.i_f)).invoke(originCtx, new Object[]{context.childDecoratedSynthesizedLazy(PmapEitherT.i_x, Init.silver_core_run__ON__silver_core_EitherT)}, null);
		}}));
		} catch(Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:core:mapEitherT",t); }
	}
	/**
	 * Factory holds no state, so this one shared instance serves every caller.
	 */
	public static final common.NodeFactory<NEitherT> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NEitherT> {
		
		public Factory() {
			super();

		}
		public final NEitherT invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PmapEitherT.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Encodes (m (Either e a) -> n (Either e2 b)) -> EitherT e m a -> EitherT e2 n b.
		 * typeVar2, typeVar1 and typeVar3 stand for e, m and a; typeVar5, typeVar4 and typeVar6
		 * stand for e2, n and b. EitherT takes its error type first, then the monad, then the
		 * value.
		 */
		public final common.AppTypeRep getType() {
			common.VarTypeRep typeVar1 = new common.VarTypeRep();
			common.VarTypeRep typeVar2 = new common.VarTypeRep();
			common.VarTypeRep typeVar3 = new common.VarTypeRep();
			common.VarTypeRep typeVar4 = new common.VarTypeRep();
			common.VarTypeRep typeVar5 = new common.VarTypeRep();
			common.VarTypeRep typeVar6 = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(typeVar1, new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), typeVar2), typeVar3))), new common.AppTypeRep(typeVar4, new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), typeVar5), typeVar6)))), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:EitherT"), typeVar2), typeVar1), typeVar3)), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:EitherT"), typeVar5), typeVar4), typeVar6));
		}
		public final String toString() { return "silver:core:mapEitherT"; }
	}
}
