/*
 * Represents an unqualified name node whose only child is a Name; it can end a chain of qNameCons
 * nodes. The child is stored as a plain object and resolved lazily by getChild_id, which caches
 * the resolved value in the field. All attribute tables are static arrays shared by every instance
 * and only exposed by the accessors. The Prodleton rebuilds a node from an AST during reification,
 * and the Factory builds one from a child array.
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
 * Production silver:compiler:definition:core:qNameId: an unqualified name.
 */
public final class PqNameId extends NQName {
	/**
	 * Only child index; it selects the single row of childInheritedAttributes and the child read
	 * back in evalUndecorate.
	 */
	public static final int i_id = 0;
	public static final String[] childNames = new String[] {"id"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Name"};
	/**
	 * Every per-local array below is sized by this count, so local attribute keys must be below
	 * it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_qNameId;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Exactly one row, for the id child, filled in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the Name nonterminal's inherited attribute count, so indexes into this row are
		// NName inherited indexes.
		childInheritedAttributes[i_id] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	}

	/**
	 * Typed as Object because the child may arrive unresolved; getChild_id resolves it on first
	 * use.
	 */
	private Object child_id;

	/**
	 * Primary constructor; the shorter forms pass false for uniqueness or null for origin when
	 * those are omitted.
	 */
	public PqNameId(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
	}

	public PqNameId(final NOriginInfo origin, final Object c_id) {
		this(origin, false, c_id);
	}

	public PqNameId(final boolean isUniqueInvocation, final Object c_id) {
		this(null, isUniqueInvocation, c_id);
	}

	public PqNameId(final Object c_id) {
		this((NOriginInfo) null, c_id);
	}

	/**
	 * Constructors that also take the location annotation of QName.
	 */
	public PqNameId(final boolean isUniqueInvocation, final Object c_id, final Object a_silver_core_location) {
		// The location annotation goes to the superclass instead of origin info.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_id = c_id;
	}

	public PqNameId(final Object c_id, final Object a_silver_core_location) {
		this(false, c_id, a_silver_core_location);
	}

	public final silver.compiler.definition.core.NName getChild_id() {
		// The demanded value replaces the stored object, so later calls and getChildLazy see the
		// resolved NName; any other type fails with ClassCastException.
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_id);
		child_id = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		// Any index other than 0 yields null rather than throwing.
		switch (index) {
		case 0: return "id";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// The single child is decorable; every other index reports false.
		switch (index) {
		case 0: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Resolves the child, unlike getChildLazy, which returns the stored object as it is.
		switch (index) {
		case 0: return getChild_id();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_id;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// The child has no decoration site, so null is returned for every index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Reads the shared static table; an index at or above num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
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
		// Rebuilds an undecorated node from the context's undecorated id child, keeping this
		// node's origin; uniqueness falls back to false.
		return new PqNameId(this.origin, context.childUndecoratedLazy(i_id));
	}

	@Override
	public boolean hasForward() {
		// Reporting no forward means evalForward is never expected to run.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if the runtime disagrees with hasForward, so it throws rather than
		// returning a node.
		throw new SilverInternalError("Production silver:compiler:definition:core:qNameId erroneously claimed to forward");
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
		return "silver:compiler:definition:core:qNameId";
	}

	@Override
	public NQName duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// A redex is recorded alongside this node when present; otherwise the origin names only
		// this node. The copy keeps the stored child and uniqueness flag.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PqNameId(oi, this.isUnique, this.child_id);
	}

	@Override
	public NQName updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; the child reference is shared with this node.
		return new PqNameId(oi, this.isUnique, this.child_id);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:QName");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PqNameId> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PqNameId> {
		@Override
		public PqNameId reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The requested type must unify with QName, there must be exactly one child AST and no
			// annotations; all three checks run before the child is reified.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:QName");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:qNameId AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:qNameId expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:qNameId expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_id;
			try {
				// A failure reifying the Name child is rethrown with the production name, child
				// name, child count 1 and index 0.
				c_id = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:qNameId", "id", 1, 0, e);
			}
			// The origin records the source AST and rules, marked as coming from reification.
			return new PqNameId(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id);
		}

		@Override
		public PqNameId constructDirect(final Object[] children, final Object[] annos) {
			// No origin and uniqueness false; only children[0] is read and annos is ignored.
			return new PqNameId((NOriginInfo) null, false, children[0]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:qNameId";
		}

		@Override
		public RTTIManager.Nonterminalton<NQName> getNonterminalton() {
			// Shares the QName nonterminal's runtime descriptor with qNameCons.
			return NQName.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:QName ::= silver:compiler:definition:core:Name)";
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
	public RTTIManager.Prodleton<PqNameId> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NQName> factory = new Factory();

	public static final class Factory extends NodeFactory<NQName> {
		@Override
		public final NQName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the caller's context; only children[0] is used and annotations is
			// ignored.
			return new PqNameId(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type: a one-argument function type applied to Name and then to the result
			// type QName.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:QName"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:qNameId";
		}
	}
}
