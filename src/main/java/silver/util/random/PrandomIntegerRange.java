/*
 * A RandomGen production that stores two possibly lazy Integer children, lo and hi, and exposes
 * them through the runtime's Node interface. As a RandomGen.Primitive it also draws values
 * straight from a java.util.Random in draw. It has no locals, no forward and no annotations, so
 * its tables are sized from Init counts and only indexed. Prodleton rebuilds a node from an AST
 * after checking its type, child count and annotations, while Factory and constructDirect build
 * one from a children array. None of these compare lo with hi; callers such as the Integer
 * RandomRange instance do that.
 */
package silver.util.random;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;

/**
 * Draws an Integer between lo and hi, both included, each as likely as the others.
 */
public final class PrandomIntegerRange extends silver.core.NRandomGen implements common.RandomGen.Primitive {
	/**
	 * Child indices, in the same order as childNames and as the children arrays that the
	 * constructors, constructDirect and Factory take.
	 */
	public static final int i_lo = 0;
	public static final int i_hi = 1;
	public static final String[] childNames = new String[]{"lo", "hi"};
	public static final String[] childTypes = new String[]{null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_util_random_randomIntegerRange;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.core.NRandomGen.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.core.NRandomGen.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds either what the constructor was given or, once its getter has run, the
	 * demanded Integer.
	 */
	private Object child_lo;
	private Object child_hi;

	/**
	 * isUniqueInvocation goes to the superclass unchanged. The children are stored as given and
	 * not demanded, so an error in a bound only shows up when that bound is first read.
	 */
	public PrandomIntegerRange(final boolean isUniqueInvocation, final Object c_lo, final Object c_hi) {
		super(isUniqueInvocation);
		this.child_lo = c_lo;
		this.child_hi = c_hi;
	}
	public PrandomIntegerRange(final Object c_lo, final Object c_hi) {
		this(false, c_lo, c_hi);
	}

	public final Integer getChild_lo() {
		// Writing the demanded value back means later calls, including getChildLazy, see the
		// Integer rather than the original thunk, so a successful demand is not repeated.
		// getChild_hi below works the same way.
		final Integer result = (Integer) Util.demand(child_lo);
		child_lo = result;
		return result;
	}

	public final Integer getChild_hi() {
		final Integer result = (Integer) Util.demand(child_hi);
		child_hi = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		// Any index other than 0 or 1 gives null instead of throwing.
		switch(index) {
			case 0: return "lo";
			case 1: return "hi";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Neither Integer child is decorable, so every index, including an out-of-range one, gives
		// false.
		switch(index) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_lo();
			case 1: return getChild_hi();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field exactly as stored, which is still the unforced value until getChild_lo
		// or getChild_hi has run.
		switch(index) {
			case 0: return child_lo;
			case 1: return child_hi;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Builds a new node from the stored children, forced or not, and keeps the same uniqueness
		// flag.
		return new PrandomIntegerRange(isUnique, child_lo, child_hi);
	}
	@Override
	public boolean hasForward() {
		// The production never forwards, so evalForward below should never be called and throws if
		// it is.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:util:random:randomIntegerRange erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:util:random:randomIntegerRange";
	}
	@Override
	public final TypeRep getType() {
		return new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), new common.BaseTypeRep("Integer"));
	}
	/**
	 * The draw, from the random numbers of rng.
	 */
	@Override
	public Object draw(final java.util.Random rng) {
		// The arithmetic is done in long because hi − lo + 1 reaches 2^32 for the full int range,
		// which would overflow an int. When lo is no greater than hi the span is positive, and
		// floorMod keeps the offset in 0..span − 1 even for a negative draw. For example, lo = 3
		// and hi = 5 give a span of 3; a draw of −7 gives an offset of 2, and the result is 5.
		// Since lo plus the offset lies in lo..hi, the cast to int loses nothing.
		final long lo = getChild_lo().longValue();
		return Integer.valueOf((int) (lo + Math.floorMod(rng.nextLong(), getChild_hi().longValue() - lo + 1)));
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PrandomIntegerRange> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PrandomIntegerRange> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PrandomIntegerRange> {
		@Override
		public PrandomIntegerRange reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in this order: the requested type must unify with RandomGen Integer,
			// there must be exactly two child ASTs, and there must be no annotations. A failure in
			// any of them is a SilverError naming the production. Each child is then reified as an
			// Integer, and a failure there is wrapped in a ChildReifyTraceException that records
			// the child's name, the child count of 2 and the child's index.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), new common.BaseTypeRep("Integer"));
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:util:random:randomIntegerRange AST.");
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:util:random:randomIntegerRange expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:util:random:randomIntegerRange expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_lo = null;
			try {
				r_lo = Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:util:random:randomIntegerRange", "lo", 2, 0, e);
			}
			Object r_hi = null;
			try {
				r_hi = Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:util:random:randomIntegerRange", "hi", 2, 1, e);
			}
			return new PrandomIntegerRange(false, r_lo, r_hi);
		}
		@Override
		public PrandomIntegerRange constructDirect(final Object[] children, final Object[] annos) {
			// Reads children[0] as lo and children[1] as hi without checking their types. Any
			// annotations are ignored.
			return new PrandomIntegerRange(false, children[0], children[1]);
		}
		@Override
		public String getName() {
			return "silver:util:random:randomIntegerRange";
		}
		@Override
		public RTTIManager.Nonterminalton<silver.core.NRandomGen> getNonterminalton() {
			return silver.core.NRandomGen.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::RandomGen ::= lo::Integer hi::Integer";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return silver.core.NRandomGen.occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Factory builds the same node as constructDirect and ignores annotations. Its getType
	 * describes a function from two Integers to RandomGen Integer.
	 */
	public static final NodeFactory<silver.core.NRandomGen> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.core.NRandomGen> {
		@Override
		public final silver.core.NRandomGen invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PrandomIntegerRange(false, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), new common.BaseTypeRep("Integer")));
		}
		@Override
		public final String toString() {
			return "silver:util:random:randomIntegerRange";
		}
	}
}
