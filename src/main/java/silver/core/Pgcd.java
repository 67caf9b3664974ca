/*
 * Computes the greatest common divisor of two values of any type that has Eq and EuclideanRing
 * dictionaries, using Euclid's algorithm. invoke wraps both arguments in a decorated node and
 * tests the second against the ring's zero using the Eq dictionary. If it is zero, the first is
 * returned; otherwise invoke calls itself with the second value and the remainder of the first by
 * the second. Factory binds the two dictionaries once, and they are passed unchanged through every
 * recursive call.
 */
package silver.core;

import common.Lazy;
import common.NodeFactory;
import common.Util;

/**
 * Java representation of the function silver:core:gcd.
 */
public final class Pgcd extends common.FunctionNode {
	
	public static final int i_a = 0;
	public static final int i_b = 1;
	/**
	 * The static attribute tables below are shared by all instances and are sized from the
	 * local-attribute count in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_gcd;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1,-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	 /**
	  * The forced result of demand overwrites the field, so later calls return it without
	  * evaluating it again.
	  */
	 private Object child_a;public final Object getChild_a() { child_a = common.Util.demand(child_a);return child_a;}
	 private Object child_b;public final Object getChild_b() { child_b = common.Util.demand(child_b);return child_b;}
	 public Object getChild(final int i) { switch (i) { case 0: return this.getChild_a();case 1: return this.getChild_b();default: return null; }};
	 /**
	  * Unlike getChild, this returns the stored value without forcing it; any index other than 0
	  * or 1 yields null.
	  */
	 public Object getChildLazy(final int i) { switch (i) { case 0: return this.child_a;case 1: return this.child_b;default: return null; }};
	 public final int getNumberOfChildren() { return 2; };
	 
	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:core:gcd"; }

	public final CEq d_silver_core_Eq_a0;
	
	public final CEuclideanRing d_silver_core_EuclideanRing_a0;
	
	public Pgcd(final CEq d_silver_core_Eq_a0, final CEuclideanRing d_silver_core_EuclideanRing_a0, final Object _children_a, final Object _children_b) {
		super();
		this.child_a = _children_a;
		this.child_b = _children_b;
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		this.d_silver_core_EuclideanRing_a0 = d_silver_core_EuclideanRing_a0;
	}
	
	public static Object invoke(final common.OriginContext context, final CEq d_silver_core_Eq_a0, final CEuclideanRing d_silver_core_EuclideanRing_a0, final Object c_a, final Object c_b) {
		
		// The ring's zero is reached through the CommutativeRing, Ring and Semiring super
		// dictionaries inside a thunk. The remainder for the next call is also a thunk, so it is
		// computed only when that call's eq demands it.
		try {
			// For example, with 12 and 18: 18 is not zero, so the call recurses on 18 and 12 mod
			// 18 = 12, then on 12 and 18 mod 12 = 6, then on 6 and 12 mod 6 = 0. Zero matches, so
			// 6 is returned, and each step adds a Java stack frame.
			final common.DecoratedNode dec = new Pgcd(d_silver_core_Eq_a0, d_silver_core_EuclideanRing_a0, c_a, c_b).decorate(context);
			// gcd(a, b) = b == zero ? a : gcd(b, a mod b)
			return ((Boolean)((NodeFactory)Util.uncheckedCast(((Pgcd)dec.undecorate()).d_silver_core_Eq_a0.getMember_eq())).invoke(context, new Object[] {((dec).childAsIsLazy(1)), new common.Thunk(new common.Thunk.Evaluable() {                    public final Object eval() {          return      Util.uncheckedCast(((Pgcd)dec.undecorate()).d_silver_core_EuclideanRing_a0.getSuper_silver_core_CommutativeRing().getSuper_silver_core_Ring().getSuper_silver_core_Semiring().getMember_zero());    }})}, null)).booleanValue() ? (Object)((dec).childAsIs(0)) : (Object)
				Pgcd.invoke(context, ((Pgcd)dec.undecorate()).d_silver_core_Eq_a0, ((Pgcd)dec.undecorate()).d_silver_core_EuclideanRing_a0, (dec).childAsIsLazy(1),new common.Thunk(new common.Thunk.Evaluable() {                    public final Object eval() {          return      ((NodeFactory)Util.uncheckedCast(((Pgcd)dec.undecorate()).d_silver_core_EuclideanRing_a0.getMember_mod())).invoke(context, new Object[] {((dec).childAsIsLazy(0)), ((dec).childAsIsLazy(1))}, null);    }}));
			
		} catch (Throwable t) {
			// Any Throwable, errors included, is wrapped with the function name, so a failure
			// inside the recursion is wrapped once per level.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:gcd", t);
		}			
		
		
	}
	
	/**
	 * Returns a new Factory on each call, bound to the given dictionaries.
	 */
	public static final NodeFactory<? extends Object> getFactory(final CEq d_silver_core_Eq_a0, final CEuclideanRing d_silver_core_EuclideanRing_a0) {
		return new Factory(d_silver_core_Eq_a0, d_silver_core_EuclideanRing_a0);
	}
	
	public static final class Factory extends NodeFactory<Object> {
		
		public final CEq d_silver_core_Eq_a0;
		
		public final CEuclideanRing d_silver_core_EuclideanRing_a0;
		
		public Factory(final CEq d_silver_core_Eq_a0, final CEuclideanRing d_silver_core_EuclideanRing_a0) {
			super();
			this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
			this.d_silver_core_EuclideanRing_a0 = d_silver_core_EuclideanRing_a0;
			
		}

		public final Object invoke(final common.OriginContext context, final Object[] children, final Object[] namedNotApplicable) {
			// Takes the first two array entries as a and b and ignores the named-argument array.
			return Pgcd.invoke(context, d_silver_core_Eq_a0, d_silver_core_EuclideanRing_a0, children[0], children[1]);
		}

		public final common.AppTypeRep getType() {
			final common.VarTypeRep tv_a = new common.VarTypeRep();
			// Builds a function type with two parameters and a result that all share the single
			// type variable tv_a.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}  ), tv_a), tv_a), tv_a);
		}

		public final String toString() {
			return "silver:core:gcd";
		}
		
	}
	
}
