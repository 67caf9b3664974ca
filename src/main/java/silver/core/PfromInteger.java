/*
 * Converts an Integer into a value of whatever type a supplied Ring dictionary describes. A
 * negative n is handled by converting its magnitude through the Ring's Semiring with
 * fromNonnegativeInteger and then applying negate with the Ring. Zero and positive values go
 * straight to fromNonnegativeInteger. The dictionary is stored both on the node and in the
 * Factory, so a Factory made by getFactory fixes the target type for all of its later calls.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.VarTypeRep;

public final class PfromInteger extends FunctionNode {

	public final static int i_n = 0;
	public final static int num_local_attrs = Init.count_local__ON__silver_core_fromInteger;
	public final static String[] occurs_local = new String[num_local_attrs];
	public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static int[] childInhContextTypeVars = new int[] { -1 };
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object n;
	/**
	 * Ring dictionary for the result type; invoke reads it back by undecorating the context and
	 * casting to this class.
	 */
	public final CRing d_silver_core_Ring_a0;

	public PfromInteger(final CRing d_silver_core_Ring_a0, final Object n) {
		super();
		this.n = n;
		this.d_silver_core_Ring_a0 = d_silver_core_Ring_a0;
	}

	public final java.lang.Integer getChild_n() {
		// Forces the child and caches the boxed Integer in place of any thunk.
		final java.lang.Integer result = (java.lang.Integer)Util.demand(this.n);
		this.n = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_n();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.n;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PfromInteger.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PfromInteger.childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PfromInteger.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PfromInteger.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PfromInteger.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:core:fromInteger";
	}

	public static Object invoke(final OriginContext originCtx, final CRing arg_ring, final Object arg_n) {
		try {
			final DecoratedNode context = new PfromInteger(arg_ring, arg_n).decorate(originCtx);
			// The sign test uses the lt member of the Integer Ord instance, with n still lazy and
			// a literal 0. For n = -3 the test is true, the inner thunk computes 3,
			// fromNonnegativeInteger turns it into the ring's 3, and negate gives -3. For n = 5
			// the test is false and 5 is converted directly.
			return (((java.lang.Boolean)(new Isilver_core_Ord_Integer().getMember_lt().invoke(originCtx, new Object[] { context.childAsIsLazy(0), (0) }, null))).booleanValue() ? (Pnegate.invoke(originCtx, ((PfromInteger)(context.undecorate())).d_silver_core_Ring_a0, new Thunk(new Thunk.Evaluable<Object>() {
				
				@Override
				public final Object eval() {
					// The semiring used for the magnitude is the superclass of the same Ring
					// dictionary, so the conversion and negate work on one type.
					return PfromNonnegativeInteger.invoke(originCtx, ((PfromInteger)(context.undecorate())).d_silver_core_Ring_a0.getSuper_silver_core_Semiring(), new Thunk(new Thunk.Evaluable<Object>() {
						
						@Override
						public final Object eval() {
							return -((java.lang.Integer)(context.childAsIs(0)));
						}
					}));
				}
			}))) : PfromNonnegativeInteger.invoke(originCtx, ((PfromInteger)(context.undecorate())).d_silver_core_Ring_a0.getSuper_silver_core_Semiring(), context.childAsIsLazy(0)));
		}
		catch(final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:fromInteger", t);
		}
	}

	public static final class Factory extends NodeFactory<Object> {

		public final CRing d_silver_core_Ring_a0;

		public Factory(final CRing d_silver_core_Ring_a0) {
			super();
			this.d_silver_core_Ring_a0 = d_silver_core_Ring_a0;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the dictionary fixed at construction, so callers supply only the single Integer
			// child.
			return PfromInteger.invoke(originCtx, d_silver_core_Ring_a0, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_74 = new VarTypeRep();
			// Type Integer -> a, with a fresh variable for the result on each call.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("Integer")), freshTypeVar_74);
		}

		@Override
		public final String toString() {
			return "silver:core:fromInteger";
		}
	}

	/**
	 * Returns a new Factory on each call, bound to the given Ring dictionary.
	 */
	public final static NodeFactory<? extends Object> getFactory(final CRing arg_ring) {
		return new Factory(arg_ring);
	}
}
