/*
 * Represents a signature node with three children: a ProductionLHS, a TCCEQ_t and a ProductionRHS.
 * It answers the attribute-evaluation runtime's index-based queries from static tables that all
 * instances share. Children start as possibly undemanded objects; the typed getters demand each
 * one once and store the result back in its field. The production never forwards. Reification
 * through the nested Prodleton checks the requested type, child count and annotations before
 * reifying the children in order, and Factory or constructDirect builds a node straight from a
 * child array.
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
 * Production silver:compiler:definition:core:productionSignatureNoCL: a production signature without constraints.
 */
public final class PproductionSignatureNoCL extends NProductionSignature {
	/**
	 * Child positions used by every switch, table and children array in this class; reordering one
	 * means reordering all of them, including childNames, childTypes and getTypeUnparse.
	 */
	public static final int i_lhs = 0;
	public static final int i__G_1 = 1;
	public static final int i_rhs = 2;
	public static final String[] childNames = new String[] {"lhs", "_G_1", "rhs"};
	/**
	 * The middle child has no type name here, and isChildDecorable likewise excludes index 1.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:ProductionLHS", null, "silver:compiler:definition:core:ProductionRHS"};
	/**
	 * The local-attribute count comes from Init; all per-local tables below share this size and
	 * key space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionSignatureNoCL;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so equations belong to the production, not to each node;
	 * initProductionAttributeDefinitions leaves them untouched.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block gives rows only to lhs and rhs, so row 1 stays null and
	 * must not be indexed into.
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
		// Each row is sized by that child's nonterminal inherited-attribute count, not this
		// nonterminal's.
		childInheritedAttributes[i_lhs] = new Lazy[silver.compiler.definition.core.NProductionLHS.num_inh_attrs];
		childInheritedAttributes[i_rhs] = new Lazy[silver.compiler.definition.core.NProductionRHS.num_inh_attrs];
	}

	/**
	 * Each may still be undemanded until its getter runs; duplicate and getChildLazy pass along
	 * whatever is stored at that moment.
	 */
	private Object child_lhs;
	private Object child__G_1;
	private Object child_rhs;

	/**
	 * Constructors without a location annotation end here; the others default origin to null and
	 * isUniqueInvocation to false.
	 */
	public PproductionSignatureNoCL(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c__G_1, final Object c_rhs) {
		super(origin, isUniqueInvocation);
		this.child_lhs = c_lhs;
		this.child__G_1 = c__G_1;
		this.child_rhs = c_rhs;
	}

	public PproductionSignatureNoCL(final NOriginInfo origin, final Object c_lhs, final Object c__G_1, final Object c_rhs) {
		this(origin, false, c_lhs, c__G_1, c_rhs);
	}

	public PproductionSignatureNoCL(final boolean isUniqueInvocation, final Object c_lhs, final Object c__G_1, final Object c_rhs) {
		this(null, isUniqueInvocation, c_lhs, c__G_1, c_rhs);
	}

	public PproductionSignatureNoCL(final Object c_lhs, final Object c__G_1, final Object c_rhs) {
		this((NOriginInfo) null, c_lhs, c__G_1, c_rhs);
	}

	/**
	 * Constructors that also take the location annotation of ProductionSignature.
	 */
	public PproductionSignatureNoCL(final boolean isUniqueInvocation, final Object c_lhs, final Object c__G_1, final Object c_rhs, final Object a_silver_core_location) {
		// Takes the location annotation instead of an origin and hands it to the superclass
		// together with the uniqueness flag.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_lhs = c_lhs;
		this.child__G_1 = c__G_1;
		this.child_rhs = c_rhs;
	}

	public PproductionSignatureNoCL(final Object c_lhs, final Object c__G_1, final Object c_rhs, final Object a_silver_core_location) {
		this(false, c_lhs, c__G_1, c_rhs, a_silver_core_location);
	}

	/**
	 * After the first call the field holds the demanded NProductionLHS, so repeated calls return
	 * the same object; a value of another type fails at the cast.
	 */
	public final silver.compiler.definition.core.NProductionLHS getChild_lhs() {
		final silver.compiler.definition.core.NProductionLHS result = (silver.compiler.definition.core.NProductionLHS) Util.demand(child_lhs);
		child_lhs = result;
		return result;
	}

	/**
	 * Same demand-and-store pattern; evalUndecorate later reuses the stored field unchanged.
	 */
	public final silver.compiler.definition.core.TCCEQ_t getChild__G_1() {
		final silver.compiler.definition.core.TCCEQ_t result = (silver.compiler.definition.core.TCCEQ_t) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.core.NProductionRHS getChild_rhs() {
		final silver.compiler.definition.core.NProductionRHS result = (silver.compiler.definition.core.NProductionRHS) Util.demand(child_rhs);
		child_rhs = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		// Any index other than 0 to 2 yields null, here and in getChild and getChildLazy.
		switch (index) {
		case 0: return "lhs";
		case 1: return "_G_1";
		case 2: return "rhs";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only lhs and rhs, at 0 and 2, are decorable.
		switch (index) {
		case 0: return true;
		case 2: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child through its typed getter, unlike getChildLazy, which returns the field
		// without demanding it.
		switch (index) {
		case 0: return getChild_lhs();
		case 1: return getChild__G_1();
		case 2: return getChild_rhs();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_lhs;
		case 1: return child__G_1;
		case 2: return child_rhs;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// Always null: no child of this production has a decoration site.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Plain array lookup; an out-of-range index throws and an unset slot yields null.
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
		// The undecorated copy takes lhs and rhs from the decorated context, reuses the _G_1 field
		// directly and keeps the existing origin, with isUniqueInvocation reset to false.
		return new PproductionSignatureNoCL(this.origin, context.childUndecoratedLazy(i_lhs), this.child__G_1, context.childUndecoratedLazy(i_rhs));
	}

	@Override
	public boolean hasForward() {
		// Must stay false, because evalForward below throws on every call.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:productionSignatureNoCL erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Returns the shared static table even though the node never forwards.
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
		return "silver:compiler:definition:core:productionSignatureNoCL";
	}

	/**
	 * Produces a copy whose origin refers back to this node, adding the redex when one is given;
	 * notes go into the origin info, isUnique carries over and the three child fields are shared
	 * as stored.
	 */
	@Override
	public NProductionSignature duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PproductionSignatureNoCL(oi, this.isUnique, this.child_lhs, this.child__G_1, this.child_rhs);
	}

	@Override
	public NProductionSignature updateOriginInfo(final NOriginInfo oi) {
		// Copies the node with the supplied origin info and no other change.
		return new PproductionSignatureNoCL(oi, this.isUnique, this.child_lhs, this.child__G_1, this.child_rhs);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionSignature");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PproductionSignatureNoCL> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PproductionSignatureNoCL> {
		@Override
		public PproductionSignatureNoCL reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The order of checks is result type, child count, annotations, then children 0, 1 and
			// 2; the first failure throws.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionSignature");
			// resultType must unify with ProductionSignature; otherwise the message reports both
			// types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionSignatureNoCL AST.");
			}
			// For four child ASTs the error reads "expected 3 child(ren), but got 4."
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:core:productionSignatureNoCL expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so an AST carrying any annotation is rejected.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:productionSignatureNoCL expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_lhs;
			// Each child is reified as its declared type; a SilverException is rethrown as
			// ChildReifyTraceException carrying the production name, child name, child count and
			// index.
			try {
				c_lhs = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ProductionLHS"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:productionSignatureNoCL", "lhs", 3, 0, e);
			}
			final Object c__G_1;
			try {
				// The middle child is requested as CCEQ_t, matching the TCCEQ_t cast in its
				// getter.
				c__G_1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:productionSignatureNoCL", "_G_1", 3, 1, e);
			}
			final Object c_rhs;
			try {
				c_rhs = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHS"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:productionSignatureNoCL", "rhs", 3, 2, e);
			}
			// The origin records the source AST and rules and marks the node as set from
			// reification.
			return new PproductionSignatureNoCL(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_lhs, c__G_1, c_rhs);
		}

		@Override
		public PproductionSignatureNoCL constructDirect(final Object[] children, final Object[] annos) {
			// No origin, not unique, annotations ignored; children must be given in index order.
			return new PproductionSignatureNoCL((NOriginInfo) null, false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:productionSignatureNoCL";
		}

		@Override
		public RTTIManager.Nonterminalton<NProductionSignature> getNonterminalton() {
			return NProductionSignature.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Must stay consistent with childNames and with Factory.getType.
			return "(silver:compiler:definition:core:ProductionSignature ::= silver:compiler:definition:core:ProductionLHS silver:compiler:definition:core:CCEQ_t silver:compiler:definition:core:ProductionRHS)";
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
	public RTTIManager.Prodleton<PproductionSignatureNoCL> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NProductionSignature> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionSignature> {
		@Override
		public final NProductionSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Records a new construction origin from originCtx, unlike constructDirect;
			// annotations are ignored.
			return new PproductionSignatureNoCL(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type: a three-argument function applied to ProductionLHS, CCEQ_t and
			// ProductionRHS in turn, with ProductionSignature as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:ProductionLHS")), new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHS")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionSignature"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:productionSignatureNoCL";
		}
	}
}
