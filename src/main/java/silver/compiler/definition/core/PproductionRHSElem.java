/*
 * Represents a node with three children: a Name, a TColonColon_t and a TypeExpr. The
 * attribute-evaluation runtime reaches them through index-based accessors backed by static tables
 * that every instance shares. Children are stored as they are passed in, possibly not yet
 * demanded; the typed getters demand each one on first access and write the result back into its
 * field. The node never forwards, so the forwarding hooks return the shared table or throw. The
 * nested Prodleton rebuilds a node from AST children during reification after checking type, arity
 * and annotations, while Factory and constructDirect build one from a child array.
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
 * Production silver:compiler:definition:core:productionRHSElem: an element of a production signature, id::t.
 */
public final class PproductionRHSElem extends NProductionRHSElem {
	/**
	 * Child indices; they must agree with the order of childNames, childTypes, the switch cases
	 * below and the positions read from the children arrays in Factory and constructDirect.
	 */
	public static final int i_id = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	public static final String[] childNames = new String[] {"id", "_G_1", "t"};
	/**
	 * The _G_1 entry is null, matching isChildDecorable returning false for index 1, so no
	 * nonterminal data is kept for that child.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr"};
	/**
	 * The local-attribute count comes from Init; every per-local table below is sized by it, so
	 * all share the same key space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionRHSElem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so all nodes of this production share one set of equation slots;
	 * initProductionAttributeDefinitions below adds nothing to them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; only decorable children get a row in the static block, so row 1 stays
	 * null.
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
		// Each row is sized by the child's own inherited-attribute count, so slots are numbered in
		// NName's and NTypeExpr's numbering, not this nonterminal's.
		childInheritedAttributes[i_id] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	}

	/**
	 * Each field holds either the demanded child or the object it was built with; the typed
	 * getters replace the latter with the former.
	 */
	private Object child_id;
	private Object child__G_1;
	private Object child_t;

	/**
	 * Primary constructor; the other origin-style constructors delegate here with origin null
	 * and/or isUniqueInvocation false.
	 */
	public PproductionRHSElem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
	}

	public PproductionRHSElem(final NOriginInfo origin, final Object c_id, final Object c__G_1, final Object c_t) {
		this(origin, false, c_id, c__G_1, c_t);
	}

	public PproductionRHSElem(final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_t) {
		this(null, isUniqueInvocation, c_id, c__G_1, c_t);
	}

	public PproductionRHSElem(final Object c_id, final Object c__G_1, final Object c_t) {
		this((NOriginInfo) null, c_id, c__G_1, c_t);
	}

	/**
	 * Constructors that also take the location annotation of ProductionRHSElem.
	 */
	public PproductionRHSElem(final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_t, final Object a_silver_core_location) {
		// Location-annotated form: calls a different superclass constructor, takes no origin and
		// stores the children the same way.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_id = c_id;
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
	}

	public PproductionRHSElem(final Object c_id, final Object c__G_1, final Object c_t, final Object a_silver_core_location) {
		this(false, c_id, c__G_1, c_t, a_silver_core_location);
	}

	/**
	 * Demands the stored child, casts it to NName (a ClassCastException if it is anything else)
	 * and writes it back, so later calls and getChildLazy see the demanded value.
	 */
	public final silver.compiler.definition.core.NName getChild_id() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_id);
		child_id = result;
		return result;
	}

	public final silver.compiler.definition.core.TColonColon_t getChild__G_1() {
		final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		// Out-of-range indices give null rather than throwing; getChild and getChildLazy behave
		// the same.
		switch (index) {
		case 0: return "id";
		case 1: return "_G_1";
		case 2: return "t";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only children 0 and 2 can be decorated; index 1 and any other index report false.
		switch (index) {
		case 0: return true;
		case 2: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Goes through the typed getters, so calling it demands and caches the child; getChildLazy
		// returns the field without forcing it.
		switch (index) {
		case 0: return getChild_id();
		case 1: return getChild__G_1();
		case 2: return getChild_t();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_id;
		case 1: return child__G_1;
		case 2: return child_t;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child of this production has a decoration site, for any index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Direct array read: an index outside num_syn_attrs throws ArrayIndexOutOfBoundsException,
		// and a slot with no equation yields null.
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
		// The undecorated copy takes the two decorable children from the decorated context and
		// reuses the _G_1 field as it is, since that child is never decorated; origin is kept and
		// isUniqueInvocation becomes false through the four-argument constructor.
		return new PproductionRHSElem(this.origin, context.childUndecoratedLazy(i_id), this.child__G_1, context.childUndecoratedLazy(i_t));
	}

	@Override
	public boolean hasForward() {
		// evalForward throws unconditionally, so this must stay false.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:productionRHSElem erroneously claimed to forward");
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
		return "silver:compiler:definition:core:productionRHSElem";
	}

	/**
	 * The copy gets new origin info that refers back to this node and carries notes, and also
	 * records redex when one is given; children are shared as currently stored, demanded or not,
	 * and isUnique carries over.
	 */
	@Override
	public NProductionRHSElem duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PproductionRHSElem(oi, this.isUnique, this.child_id, this.child__G_1, this.child_t);
	}

	@Override
	public NProductionRHSElem updateOriginInfo(final NOriginInfo oi) {
		// Same as duplicate, but takes the caller's origin info unchanged.
		return new PproductionRHSElem(oi, this.isUnique, this.child_id, this.child__G_1, this.child_t);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PproductionRHSElem> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PproductionRHSElem> {
		@Override
		public PproductionRHSElem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order: result type, child count, annotations, then each child; the
			// first failure ends the call, so a wrong result type is reported before any child is
			// reified.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionRHSElem AST.");
			}
			// For example, two child ASTs give "expected 3 child(ren), but got 2."
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:core:productionRHSElem expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so an AST carrying any annotation is rejected.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:productionRHSElem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_id;
			// Each child is reified against the type declared for it; a failure is rethrown with
			// the production name, child name, child count and index so the trace shows which
			// child broke.
			try {
				c_id = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:productionRHSElem", "id", 3, 0, e);
			}
			final Object c__G_1;
			try {
				// Index 1 is requested as ColonColon_t, the type that getChild__G_1 casts to as
				// TColonColon_t.
				c__G_1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:productionRHSElem", "_G_1", 3, 1, e);
			}
			final Object c_t;
			try {
				c_t = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:productionRHSElem", "t", 3, 2, e);
			}
			// The origin marks the node as set from reification and keeps the source AST and the
			// rules.
			return new PproductionRHSElem(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c__G_1, c_t);
		}

		@Override
		public PproductionRHSElem constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored and the node gets no origin; children must be given in index
			// order.
			return new PproductionRHSElem((NOriginInfo) null, false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:productionRHSElem";
		}

		@Override
		public RTTIManager.Nonterminalton<NProductionRHSElem> getNonterminalton() {
			return NProductionRHSElem.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Must stay consistent with childNames and with Factory.getType.
			return "(silver:compiler:definition:core:ProductionRHSElem ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr)";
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
	public RTTIManager.Prodleton<PproductionRHSElem> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NProductionRHSElem> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionRHSElem> {
		@Override
		public final NProductionRHSElem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this records a construction origin from originCtx;
			// annotations are ignored and isUniqueInvocation is false.
			return new PproductionRHSElem(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// Curried form: a three-argument function type with an empty name list, applied in
			// turn to Name, ColonColon_t and TypeExpr, with ProductionRHSElem as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:productionRHSElem";
		}
	}
}
