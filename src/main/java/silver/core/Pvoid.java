/*
 * Implements silver:core:void by calling the Functor dictionary's map member with a function that
 * returns Unit for any input. invoke wraps the dictionary and the argument in a node and decorates
 * it in the given context. It then passes map a factory that builds a fresh Unit, along with the
 * argument read lazily from the decorated node. Factory lets the function be passed around as a
 * first-class NodeFactory that carries its dictionary.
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

public final class Pvoid extends FunctionNode {

	/**
	 * Index of the only child, used by the getChild switches, by invoke's lazy read and by Factory
	 * to pick the argument from its children array.
	 */
	public static final int i_x = 0;

	
        /**
         * These static tables are shared by every instance and sized from the count in Init;
         * childInheritedAttributes and childInhContextTypeVars hold one entry per child.
         */
        public static final int num_local_attrs = Init.count_local__ON__silver_core_void;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the argument as passed, possibly unevaluated, until getChild_x overwrites it with the
	 * demanded value.
	 */
	private Object x;
        /**
         * Dictionary whose map member invoke calls; fixed at construction.
         */
        public final CFunctor d_silver_core_Functor_a0;

	public Pvoid(final CFunctor d_silver_core_Functor_a0, final Object x) {
		super();
		this.x = x;
                this.d_silver_core_Functor_a0 = d_silver_core_Functor_a0;
	}

	/**
	 * Writes the demanded value back, so later calls return the stored result instead of demanding
	 * the original again.
	 */
	public final Object getChild_x() {
		Object undecx = Util.demand(x);
		x = undecx;
		return x;
	}

	/**
	 * Any index other than i_x yields null rather than throwing.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_x: return getChild_x();
			default: return null;
		}
	}

	/**
	 * Returns the stored value without demanding it, so the caller may receive something still
	 * unevaluated.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_x: return x;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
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
		return "silver:core:void";
	}

	/**
	 * The argument is reached through the decorated node's childAsIsLazy, so decorating does not
	 * force it. map receives the factory and that lazy child, and null for annotations.
	 */
	public static Object invoke(final OriginContext context, final CFunctor d_silver_core_Functor_a0, final Object x) {try {
		final DecoratedNode decorated = new Pvoid(d_silver_core_Functor_a0, x).decorate(context);
		return ((NodeFactory) Util.uncheckedCast(((Pvoid) decorated.getNode()).d_silver_core_Functor_a0.getMember_map())).invoke(context, new Object[] {new NodeFactory<NUnit>() {
// Ignores its children and annotations, so every application yields a new Punit(false) whatever
// the input element is.
public final NUnit invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
return (new Punit(false)); }
public final TypeRep getType() {
TypeRep freshTypeVar_552 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b556")), new BaseTypeRep("silver:core:Unit")); }
public final String toString() { return "lambda at silver:core:Functor.sv:23:13"; }
}, (Object) decorated.childAsIsLazy(i_x)}, null);/* silver:core:void */
		} catch (Throwable t) {
			// Any Throwable, including one raised inside map, is rethrown with this function's
			// name and the original as its cause.
			throw new TraceException("Error while evaluating function silver:core:void", t);
		}
	}	public static final NodeFactory<? extends Object> getFactory(final CFunctor d_silver_core_Functor_a0) {
		return new Factory(d_silver_core_Functor_a0);
	}
	/**
	 * invoke reads only children[i_x] and ignores annotations, so the children array must hold at
	 * least one element.
	 */
	public static final class Factory extends NodeFactory<Object> {
		public final CFunctor d_silver_core_Functor_a0;
		public Factory(final CFunctor d_silver_core_Functor_a0) {
			super();
			this.d_silver_core_Functor_a0 = d_silver_core_Functor_a0;
		}
		public final Object invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
			return Pvoid.invoke(context, d_silver_core_Functor_a0, children[i_x]);/* silver:core:void */
		}
		/**
		 * Reports the type (f a) -> f Unit, with f and a as fresh type variables created on each
		 * call.
		 */
		public final AppTypeRep getType() {
			TypeRep freshTypeVar_554 = new VarTypeRep();
			TypeRep freshTypeVar_556 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(freshTypeVar_554, freshTypeVar_556)), new AppTypeRep(freshTypeVar_554, new BaseTypeRep("silver:core:Unit"))); }
		public final String toString() { return "silver:core:void"; }
	}
}
