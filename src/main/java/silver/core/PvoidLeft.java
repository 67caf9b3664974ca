/*
 * Implements silver:core:voidLeft: given a functor value x and a value y, it calls the Functor
 * dictionary's map member on x with a function that returns y for any input. invoke wraps the
 * dictionary and both arguments in a node, decorates it in the given context, and passes map that
 * function as a factory together with x read lazily. The factory reads y from the same decorated
 * node each time it runs. Factory adapts the function to the NodeFactory convention, taking x and
 * y from its children array.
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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PvoidLeft extends FunctionNode {

	/**
	 * Child positions, shared by the getChild switches, by invoke's reads from the decorated node
	 * and by Factory's indexing of children.
	 */
	public static final int i_x = 0;
	public static final int i_y = 1;

	
        public static final int num_local_attrs = Init.count_local__ON__silver_core_voidLeft;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These static tables are shared by all instances; the two per-child tables have exactly two
	 * slots, matching getNumberOfChildren.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Both fields hold their arguments as passed until the matching getChild method replaces them
	 * with the demanded value.
	 */
	private Object x;
	private Object y;
        public final CFunctor d_silver_core_Functor_a0;

	public PvoidLeft(final CFunctor d_silver_core_Functor_a0, final Object x, final Object y) {
		super();
		this.x = x;
		this.y = y;
                this.d_silver_core_Functor_a0 = d_silver_core_Functor_a0;
	}

	/**
	 * Caches the demanded x so later calls return it without demanding the original again.
	 */
	public final Object getChild_x() {
		Object undecx = Util.demand(x);
		x = undecx;
		return x;
	}

	public final Object getChild_y() {
		Object undecy = Util.demand(y);
		y = undecy;
		return y;
	}

	/**
	 * Indices other than i_x and i_y return null.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_x: return getChild_x();
			case i_y: return getChild_y();
			default: return null;
		}
	}

	/**
	 * Returns the stored values undemanded.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_x: return x;
			case i_y: return y;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
  	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "silver:core:voidLeft";
	}

	/**
	 * Decorating does not force either child. x reaches map through childAsIsLazy, and y is read
	 * only inside the factory.
	 */
	public static Object invoke(final OriginContext context, final CFunctor d_silver_core_Functor_a0, final Object x, final Object y) {try {
		final DecoratedNode decorated = new PvoidLeft(d_silver_core_Functor_a0, x, y).decorate(context);
		return ((NodeFactory) Util.uncheckedCast(((PvoidLeft) decorated.getNode()).d_silver_core_Functor_a0.getMember_map())).invoke(context, new Object[] {new NodeFactory<Object>() {
// Reads y only when map applies the function, so y is never evaluated if map makes no call. For
// example, if map applies it to each of three elements in x, the result holds y three times, all
// taken from the same child.
public final Object invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
return decorated.childAsIs(i_y); }
public final TypeRep getType() {
TypeRep freshTypeVar_557 = new VarTypeRep();
TypeRep freshTypeVar_558 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b559")), new BaseTypeRep("b560")); }
public final String toString() { return "lambda at silver:core:Functor.sv:27:13"; }
}, (Object) decorated.childAsIsLazy(i_x)}, null);/* silver:core:voidLeft */
		} catch (Throwable t) {
			// Failures anywhere in decoration, map or the factory surface as one TraceException
			// naming this function, with the original as its cause.
			throw new TraceException("Error while evaluating function silver:core:voidLeft", t);
		}
	}	public static final NodeFactory<? extends Object> getFactory(final CFunctor d_silver_core_Functor_a0) {
		return new Factory(d_silver_core_Functor_a0);
	}
	/**
	 * Binds the dictionary so callers pass only x and y; invoke needs children to hold at least
	 * two elements and ignores annotations.
	 */
	public static final class Factory extends NodeFactory<Object> {
		public final CFunctor d_silver_core_Functor_a0;
		public Factory(final CFunctor d_silver_core_Functor_a0) {
			super();
			this.d_silver_core_Functor_a0 = d_silver_core_Functor_a0;
		}
		public final Object invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
			return PvoidLeft.invoke(context, d_silver_core_Functor_a0, children[i_x], children[i_y]);/* silver:core:voidLeft */
		}
		/**
		 * Reports the type (f a, b) -> f b, building fresh type variables for f, a and b on every
		 * call.
		 */
		public final AppTypeRep getType() {
			TypeRep freshTypeVar_562 = new VarTypeRep();
			TypeRep freshTypeVar_564 = new VarTypeRep();
			TypeRep freshTypeVar_566 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(freshTypeVar_562, freshTypeVar_564)), freshTypeVar_566), new AppTypeRep(freshTypeVar_562, freshTypeVar_566)); }
		public final String toString() { return "silver:core:voidLeft"; }
	}
}
