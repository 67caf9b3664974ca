/*
 * Holds a Deque as four children: the front count, the front list in order, the rear count, and
 * the rear list stored reversed. The deque's contents are the front list followed by the reverse
 * of the rear list. Nothing here checks that each count matches its list's length; Pcheck relies
 * on that and is what decides when to balance the two sides. Children are stored unforced and
 * forced on first access through the typed getters, which cache the forced value back into the
 * field. Instances come from the constructors, from the Factory, from Prodleton.constructDirect,
 * or from reify, which checks an AST's shape and element type first.
 */
package silver.util.deque;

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
 * A deque of the front list l of length ln and the rear list r, in reverse, of length rn.
 */
public final class Pdeque extends NDeque {
	/**
	 * These indices match the order of the constructor's parameters, of childNames, and of the
	 * switch cases below.
	 */
	public static final int i_ln = 0;
	public static final int i_l = 1;
	public static final int i_rn = 2;
	public static final int i_r = 3;
	public static final String[] childNames = new String[]{"ln", "l", "rn", "r"};
	/**
	 * One slot per child, in the same order as childNames.
	 */
	public static final String[] childTypes = new String[]{null, null, null, null};
	/**
	 * Sizes every per-local table below, so a key passed to the local getters must stay under it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_util_deque_deque;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every deque node and indexed by the synthesized-attribute numbering of NDeque.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDeque.num_syn_attrs];
	/**
	 * One slot per child; indices 0 to 3 follow the order ln, l, rn, r.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDeque.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field starts as whatever the constructor was given, possibly unforced, and is
	 * replaced by its forced value once its getter runs.
	 */
	private Object child_ln;
	private Object child_l;
	private Object child_rn;
	private Object child_r;

	public Pdeque(final boolean isUniqueInvocation, final Object c_ln, final Object c_l, final Object c_rn, final Object c_r) {
		super(isUniqueInvocation);
		this.child_ln = c_ln;
		this.child_l = c_l;
		this.child_rn = c_rn;
		this.child_r = c_r;
	}
	public Pdeque(final Object c_ln, final Object c_l, final Object c_rn, final Object c_r) {
		this(false, c_ln, c_l, c_rn, c_r);
	}

	/**
	 * Forces the count, caches it in the field, and casts it to Integer. A value of another type
	 * makes the cast throw.
	 */
	public final Integer getChild_ln() {
		final Integer result = (Integer) Util.demand(child_ln);
		child_ln = result;
		return result;
	}

	/**
	 * Forces only the head cell of the list, not its elements, and caches that cell in place of
	 * the lazy value.
	 */
	public final ConsCell getChild_l() {
		final ConsCell result = (ConsCell) Util.demand(child_l);
		child_l = result;
		return result;
	}

	public final Integer getChild_rn() {
		final Integer result = (Integer) Util.demand(child_rn);
		child_rn = result;
		return result;
	}

	public final ConsCell getChild_r() {
		final ConsCell result = (ConsCell) Util.demand(child_r);
		child_r = result;
		return result;
	}

	/**
	 * Indices outside 0 to 3 give null rather than throwing.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "ln";
			case 1: return "l";
			case 2: return "rn";
			case 3: return "r";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// None of the four children is decorated: two are integers and two are plain lists.
		switch(index) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Goes through the typed getters, so each call forces the child and caches it.
		switch(index) {
			case 0: return getChild_ln();
			case 1: return getChild_l();
			case 2: return getChild_rn();
			case 3: return getChild_r();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the fields as they stand, forced or not, without forcing anything.
		switch(index) {
			case 0: return child_ln;
			case 1: return child_l;
			case 2: return child_rn;
			case 3: return child_r;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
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
	/**
	 * Builds a new node over the same four child values and keeps isUnique, so any child already
	 * forced stays forced in the copy.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pdeque(isUnique, child_ln, child_l, child_rn, child_r);
	}
	/**
	 * Never forwards; evalForward only throws, to flag a caller that ignored this answer.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:util:deque:deque erroneously claimed to forward");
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
		return "silver:util:deque:deque";
	}
	@Override
	public final TypeRep getType() {
		// A fresh type variable on every call, so the element type is left open here rather than
		// read from the lists.
		final common.VarTypeRep tv_a = new common.VarTypeRep();
		return new common.AppTypeRep(new common.BaseTypeRep("silver:util:deque:Deque"), tv_a);
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<Pdeque> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pdeque> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pdeque> {
		@Override
		public Pdeque reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			// The same variable is used when reifying both lists, so after unification both must
			// have the element type named by the requested result type.
			final common.VarTypeRep tv_a = new common.VarTypeRep();
			final TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:util:deque:Deque"), tv_a);
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:util:deque:deque AST.");
			}
			if(childASTs.length != 4) {
				throw new SilverError("Production silver:util:deque:deque expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:util:deque:deque expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_ln = null;
			try {
				// Children are reified in order ln, l, rn, r. The first failure is rethrown with
				// its child name, the child count 4 and its index, and the later children are not
				// attempted.
				r_ln = Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:util:deque:deque", "ln", 4, 0, e);
			}
			Object r_l = null;
			try {
				r_l = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), tv_a), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:util:deque:deque", "l", 4, 1, e);
			}
			Object r_rn = null;
			try {
				r_rn = Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:util:deque:deque", "rn", 4, 2, e);
			}
			Object r_r = null;
			try {
				r_r = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), tv_a), childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:util:deque:deque", "r", 4, 3, e);
			}
			// The counts are not compared with the reified list lengths, so an AST whose counts
			// disagree with its lists still builds a node.
			return new Pdeque(false, r_ln, r_l, r_rn, r_r);
		}
		@Override
		public Pdeque constructDirect(final Object[] children, final Object[] annos) {
			return new Pdeque(false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public String getName() {
			return "silver:util:deque:deque";
		}
		@Override
		public RTTIManager.Nonterminalton<NDeque> getNonterminalton() {
			return NDeque.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::Deque ::= ln::Integer l::[a] rn::Integer r::[a]";
		}
		@Override
		public int getChildCount() {
			return 4;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NDeque.occurs_inh;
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

	public static final NodeFactory<NDeque> factory = new Factory();
	public static final class Factory extends NodeFactory<NDeque> {
		@Override
		public final NDeque invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pdeque(false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final TypeRep getType() {
			final common.VarTypeRep tv_a = new common.VarTypeRep();
			// A four-argument function from Integer, a list, Integer and a list of the same
			// element type to a Deque of that type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), tv_a)), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), tv_a)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:deque:Deque"), tv_a));
		}
		@Override
		public final String toString() {
			return "silver:util:deque:deque";
		}
	}
}
