/*
 * Represents one cons cell of a comma-separated name list: a QName head `h`, a Comma_t token
 * `_G_1`, and a NameList tail `t`. The head and tail are decorable and get inherited-attribute
 * tables sized in the static block, while the comma token is neither decorable nor typed in
 * childTypes. Children are stored as passed and resolved on first access by getters that cache the
 * result in their fields. The production never forwards. Undecorating rebuilds the node from the
 * undecorated forms of its head and tail. Nodes come from the constructors, Factory,
 * Prodleton.reify, duplicate and updateOriginInfo.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:core:nameListCons: names, h, t.
 */
public final class PnameListCons extends NNameList {
	/**
	 * The comma sits at index 1, between the head (0) and the tail (2). The static block,
	 * isChildDecorable and evalUndecorate all depend on these exact values.
	 */
	public static final int i_h = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	public static final String[] childNames = new String[] {"h", "_G_1", "t"};
	/**
	 * Names the types of the two decorable children. The comma token's entry is null.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:NameList"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nameListCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Three slots indexed by child. Slot i_h and slot i_t are allocated in the static block below,
	 * and slot 1, for the comma, stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each decorable child's table is sized by the number of inherited attributes on its own
		// nonterminal, QName for the head and NameList for the tail. getChildInheritedAttributes
		// hands out these arrays by child index.
		childInheritedAttributes[i_h] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[silver.compiler.definition.core.NNameList.num_inh_attrs];
	}

	/**
	 * Not final, because each getter replaces the stored value with its demanded result.
	 */
	private Object child_h;
	private Object child__G_1;
	private Object child_t;

	/**
	 * This is the primary origin-taking constructor. The three overloads that follow delegate to
	 * it, passing null for a missing origin and false for a missing uniqueness flag.
	 */
	public PnameListCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
	}

	public PnameListCons(final NOriginInfo origin, final Object c_h, final Object c__G_1, final Object c_t) {
		this(origin, false, c_h, c__G_1, c_t);
	}

	public PnameListCons(final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c__G_1, c_t);
	}

	public PnameListCons(final Object c_h, final Object c__G_1, final Object c_t) {
		this((NOriginInfo) null, c_h, c__G_1, c_t);
	}

	/**
	 * Constructors that also take the location annotation of NameList.
	 */
	public PnameListCons(final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t, final Object a_silver_core_location) {
		// Passes the location annotation and uniqueness straight to the superclass and takes no
		// origin argument. reify, constructDirect, Factory and duplicate all use the origin
		// constructor instead.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_h = c_h;
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
	}

	public PnameListCons(final Object c_h, final Object c__G_1, final Object c_t, final Object a_silver_core_location) {
		this(false, c_h, c__G_1, c_t, a_silver_core_location);
	}

	/**
	 * Demands the head and stores the result back, so the field holds the value afterwards. The
	 * cast throws if the value is not an NQName.
	 */
	public final silver.compiler.definition.core.NQName getChild_h() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_h);
		child_h = result;
		return result;
	}

	/**
	 * The comma child must demand to a TComma_t token.
	 */
	public final silver.compiler.definition.core.TComma_t getChild__G_1() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.core.NNameList getChild_t() {
		final silver.compiler.definition.core.NNameList result = (silver.compiler.definition.core.NNameList) Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "h";
		case 1: return "_G_1";
		case 2: return "t";
		default: return null;
		}
	}

	/**
	 * Only the QName head and NameList tail report as decorable; index 1 and any other index give
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		case 2: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_h();
		case 1: return getChild__G_1();
		case 2: return getChild_t();
		default: return null;
		}
	}

	/**
	 * Returns the stored field without demanding it. It may still be in unevaluated form if the
	 * matching getter has not yet run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_h;
		case 1: return child__G_1;
		case 2: return child_t;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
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
		// Replaces the head and tail with their undecorated forms from the decorated context, and
		// keeps the comma field and origin unchanged. Because this uses the four-argument
		// constructor, the rebuilt node is never marked unique.
		return new PnameListCons(this.origin, context.childUndecoratedLazy(i_h), this.child__G_1, context.childUndecoratedLazy(i_t));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:nameListCons erroneously claimed to forward");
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
		return "silver:compiler:definition:core:nameListCons";
	}

	@Override
	public NNameList duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnameListCons(oi, this.isUnique, this.child_h, this.child__G_1, this.child_t);
	}

	@Override
	public NNameList updateOriginInfo(final NOriginInfo oi) {
		return new PnameListCons(oi, this.isUnique, this.child_h, this.child__G_1, this.child_t);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:NameList");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PnameListCons> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnameListCons> {
		@Override
		public PnameListCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:NameList");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nameListCons AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:core:nameListCons expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:nameListCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_h;
			try {
				// The head is reified against the QName type. If that fails, the error names child
				// "h" at index 0.
				c_h = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nameListCons", "h", 3, 0, e);
			}
			final Object c__G_1;
			try {
				// The comma token is reified against the Comma_t type.
				c__G_1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nameListCons", "_G_1", 3, 1, e);
			}
			final Object c_t;
			try {
				// The tail is reified as a NameList, so the whole rest of the list is reified
				// through this call.
				c_t = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nameListCons", "t", 3, 2, e);
			}
			// The origin is taken from the reified AST and marked as coming from reification.
			return new PnameListCons(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c__G_1, c_t);
		}

		@Override
		public PnameListCons constructDirect(final Object[] children, final Object[] annos) {
			// Builds the node with a null origin and not unique, and ignores annos. The children
			// array must hold at least 3 entries, in child-index order.
			return new PnameListCons((NOriginInfo) null, false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:nameListCons";
		}

		@Override
		public RTTIManager.Nonterminalton<NNameList> getNonterminalton() {
			return NNameList.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:NameList ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Comma_t silver:compiler:definition:core:NameList)";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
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

	@Override
	public RTTIManager.Prodleton<PnameListCons> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NNameList> factory = new Factory();

	public static final class Factory extends NodeFactory<NNameList> {
		@Override
		public final NNameList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes a new construction origin from the context, builds a node that is not unique,
			// and ignores any annotations.
			return new PnameListCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// A curried three-argument function type. It takes a QName, a Comma_t and a NameList,
			// and returns a NameList.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:NameList")), new common.BaseTypeRep("silver:compiler:definition:core:NameList"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:nameListCons";
		}
	}
}
