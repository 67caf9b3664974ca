/*
 * Production node with two Document children, d1 then d2, kept in that order at indices 0 and 1
 * through every child query, the reifier and both factories. Each child stays as passed until its
 * getter demands it; after that the field holds the resulting NDocument. The attribute tables are
 * static and shared by all instances, sized from the Init counts for Document and for this
 * production's locals. Reify validates an AST before building the node, whereas constructDirect
 * and the Factory read children[0] and children[1] directly.
 */
package silver.langutil.pp;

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
 * One document followed by another.
 */
public final class Pcat extends NDocument {
	/**
	 * Child positions: d1 is child 0 and d2 is child 1, matching childNames, childTypes and the
	 * literal switch cases below.
	 */
	public static final int i_d1 = 0;
	public static final int i_d2 = 1;
	public static final String[] childNames = new String[]{"d1", "d2"};
	public static final String[] childTypes = new String[]{"silver:langutil:pp:Document", "silver:langutil:pp:Document"};
	/**
	 * The local attribute count from Init sizes every per-local table here, so key lookups such as
	 * getLocal throw ArrayIndexOutOfBoundsException at or past it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_pp_cat;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NDocument.num_syn_attrs];
	/**
	 * Two rows, one per child, each given an inherited-attribute slot array in the static block; a
	 * row index above 1 throws.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDocument.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NDocument.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NDocument.num_inh_attrs];
	}

	/**
	 * Each field holds its constructor argument until its getter replaces it with the demanded
	 * NDocument. The two children are demanded independently, so reading d1 leaves d2 untouched.
	 */
	private Object child_d1;
	private Object child_d2;

	public Pcat(final boolean isUniqueInvocation, final Object c_d1, final Object c_d2) {
		super(isUniqueInvocation);
		this.child_d1 = c_d1;
		this.child_d2 = c_d2;
	}
	public Pcat(final Object c_d1, final Object c_d2) {
		this(false, c_d1, c_d2);
	}

	/**
	 * The demand, cast and write-back make repeated calls return the same node; a value that is
	 * not an NDocument fails with ClassCastException on the first call.
	 */
	public final NDocument getChild_d1() {
		final NDocument result = (NDocument) Util.demand(child_d1);
		child_d1 = result;
		return result;
	}

	public final NDocument getChild_d2() {
		final NDocument result = (NDocument) Util.demand(child_d2);
		child_d2 = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "d1";
			case 1: return "d2";
			default: return null;
		}
	}

	/**
	 * Both children are decorable. Indices outside 0 and 1 report false, and the child getters
	 * return null for them.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_d1();
			case 1: return getChild_d2();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_d1;
			case 1: return child_d2;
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
	/**
	 * Rebuilds an undecorated cat from the context's lazy children 0 and 1, in the same order,
	 * carrying over this node's unique flag.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pcat(isUnique, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	/**
	 * cat does not forward, so evalForward throws if it is called anyway.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:langutil:pp:cat erroneously claimed to forward");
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
		return "silver:langutil:pp:cat";
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:langutil:pp:Document");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<Pcat> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pcat> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pcat> {
		/**
		 * The checks run in this order: the result type must be Document, there must be exactly
		 * two child ASTs, and there must be no annotation names; then d1 is reified before d2. A
		 * failure in d1 is reported as child 0 of 2, and d2 is never tried; a failure in d2 is
		 * reported as child 1 of 2. A single child AST, for instance, ends with "expected 2
		 * child(ren), but got 1.".
		 */
		@Override
		public Pcat reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This is checked only when assertions are enabled; without -ea, mismatched annotation
			// arrays pass on to the name check.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:langutil:pp:Document");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:pp:cat AST.");
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:langutil:pp:cat expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Only a zero-length annotationNames array equals the empty expected list, so any
			// annotation at all is rejected here.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:langutil:pp:cat expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_d1 = null;
			try {
				r_d1 = Reflection.reify(rules, new common.BaseTypeRep("silver:langutil:pp:Document"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:pp:cat", "d1", 2, 0, e);
			}
			Object r_d2 = null;
			try {
				r_d2 = Reflection.reify(rules, new common.BaseTypeRep("silver:langutil:pp:Document"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:pp:cat", "d2", 2, 1, e);
			}
			return new Pcat(false, r_d1, r_d2);
		}
		/**
		 * No checks are made: children must hold at least two entries, used as d1 and d2 in that
		 * order.
		 */
		@Override
		public Pcat constructDirect(final Object[] children, final Object[] annos) {
			return new Pcat(false, children[0], children[1]);
		}
		@Override
		public String getName() {
			return "silver:langutil:pp:cat";
		}
		@Override
		public RTTIManager.Nonterminalton<NDocument> getNonterminalton() {
			return NDocument.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::Document ::= d1::silver:langutil:pp:Document d2::silver:langutil:pp:Document";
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
			return NDocument.occurs_inh;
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

	public static final NodeFactory<NDocument> factory = new Factory();
	public static final class Factory extends NodeFactory<NDocument> {
		@Override
		public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pcat(false, children[0], children[1]);
		}
		/**
		 * Encodes Document to Document to Document as a two-argument function type with no names,
		 * applied to d1's type, then d2's, then the result type.
		 */
		@Override
		public final TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:pp:cat";
		}
	}
}
