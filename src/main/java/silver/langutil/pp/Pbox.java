/*
 * Production node with a single Document child d. It stores the child and answers the runtime's
 * child, attribute and reflection queries by index. The child is kept as passed until getChild_d
 * demands it; after that the field holds the resulting NDocument. All attribute tables are static
 * and shared by every instance, and are only read by key here. Prodleton.reify builds a node after
 * validating an AST, while constructDirect and Factory.invoke take children[0] without checks.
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
 * Its document with the lines it breaks indented to the column where it starts.
 */
public final class Pbox extends NDocument {
	/**
	 * Position of d among the children; childNames, childTypes and every switch below agree on
	 * index 0.
	 */
	public static final int i_d = 0;
	public static final String[] childNames = new String[]{"d"};
	public static final String[] childTypes = new String[]{"silver:langutil:pp:Document"};
	/**
	 * The local attribute count from Init sizes all per-local tables below, so getLocal,
	 * getLocalDecSite and the other key lookups throw ArrayIndexOutOfBoundsException for keys at
	 * or past it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_pp_box;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NDocument.num_syn_attrs];
	/**
	 * One row per child. The static block gives row 0 one slot per inherited attribute of
	 * Document, and those slots start null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDocument.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NDocument.num_inh_attrs];
	}

	/**
	 * Either the child exactly as passed to a constructor or, once getChild_d has run, the
	 * NDocument it produced.
	 */
	private Object child_d;

	public Pbox(final boolean isUniqueInvocation, final Object c_d) {
		super(isUniqueInvocation);
		this.child_d = c_d;
	}
	public Pbox(final Object c_d) {
		this(false, c_d);
	}

	/**
	 * Demands the stored child, casts it to NDocument and writes it back, so later calls and
	 * getChildLazy see the demanded node. A value that is not an NDocument fails here with
	 * ClassCastException.
	 */
	public final NDocument getChild_d() {
		final NDocument result = (NDocument) Util.demand(child_d);
		child_d = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "d";
			default: return null;
		}
	}

	/**
	 * Index 0 is the only child. Any other index is reported as not decorable, and getChild and
	 * getChildLazy return null for it rather than throwing.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_d();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_d;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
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
	 * Builds a new undecorated box from the context's lazy child 0, carrying over this node's
	 * unique flag and leaving this node unchanged.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pbox(isUnique, context.childUndecoratedLazy(0));
	}
	/**
	 * A box never forwards, so evalForward is reached only by a caller that ignores hasForward,
	 * and it then throws SilverInternalError.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:langutil:pp:box erroneously claimed to forward");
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
		return "silver:langutil:pp:box";
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:langutil:pp:Document");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<Pbox> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pbox> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pbox> {
		/**
		 * The checks run in this order: the result type must unify with Document, there must be
		 * exactly one child AST, and the annotation names must be empty. Only then is the child
		 * reified, and a failure there is rethrown naming child d as index 0 of 1. For example,
		 * two child ASTs stop at the count check with "expected 1 child(ren), but got 2.".
		 */
		@Override
		public Pbox reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:langutil:pp:Document");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:pp:box AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:langutil:pp:box expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Arrays.equals against an empty array holds only for a zero-length name array, so any
			// annotation name at all is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:langutil:pp:box expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_d = null;
			try {
				r_d = Reflection.reify(rules, new common.BaseTypeRep("silver:langutil:pp:Document"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:langutil:pp:box", "d", 1, 0, e);
			}
			return new Pbox(false, r_d);
		}
		/**
		 * Skips every reify check; children must hold at least one element, and element 0 becomes
		 * d.
		 */
		@Override
		public Pbox constructDirect(final Object[] children, final Object[] annos) {
			return new Pbox(false, children[0]);
		}
		@Override
		public String getName() {
			return "silver:langutil:pp:box";
		}
		@Override
		public RTTIManager.Nonterminalton<NDocument> getNonterminalton() {
			return NDocument.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::Document ::= d::silver:langutil:pp:Document";
		}
		@Override
		public int getChildCount() {
			return 1;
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
			return new Pbox(false, children[0]);
		}
		/**
		 * Encodes Document to Document as a one-argument function type with an empty name list,
		 * applied first to the argument type and then to the result type.
		 */
		@Override
		public final TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:pp:box";
		}
	}
}
