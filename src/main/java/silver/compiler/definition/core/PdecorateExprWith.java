/*
 * Represents an Expr node for the form "decorate e with { inh }". It has six children: the Expr e
 * at index 1 and the ExprInhs inh at index 4, which are the only decorable ones, and four token
 * children. Static tables indexed by attribute number hold the equations shared by every instance,
 * while each instance holds only its children; each child is either a value or a thunk that its
 * getter forces and caches. The node never forwards. Instances come from the constructors, from
 * Factory (with an origin taken from an OriginContext), or from Prodleton, which rebuilds a node
 * from an AST after checking its type, child count and annotations.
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
 * Production silver:compiler:definition:core:decorateExprWith: an expression decorated with inherited attributes.
 */
public final class PdecorateExprWith extends NExpr {
	/**
	 * Child positions in source order; every per-child table and switch below uses these same
	 * indices.
	 */
	public static final int i__G_0 = 0;
	public static final int i_e = 1;
	public static final int i__G_2 = 2;
	public static final int i__G_3 = 3;
	public static final int i_inh = 4;
	public static final int i__G_5 = 5;
	public static final String[] childNames = new String[] {"_G_0", "e", "_G_2", "_G_3", "inh", "_G_5"};
	/**
	 * Only the two nonterminal children have a type name here; the token positions hold null.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:Expr", null, null, "silver:compiler:definition:core:ExprInhs", null};
	/**
	 * The local-attribute tables below are all sized by this count, so a key passed to the local
	 * getters must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_decorateExprWith;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by synthesized-attribute number; a slot with no equation
	 * stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only rows i_e and i_inh are allocated, in the static block; rows for
	 * token children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child; -1 throughout, as none of the six children has an inherited-context
	 * type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each decorable child gets a row sized to the number of inherited attributes its own
		// nonterminal declares.
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[i_inh] = new Lazy[silver.compiler.definition.core.NExprInhs.num_inh_attrs];
	}

	/**
	 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and is
	 * overwritten with the forced value the first time its getter runs.
	 */
	private Object child__G_0;
	private Object child_e;
	private Object child__G_2;
	private Object child__G_3;
	private Object child_inh;
	private Object child__G_5;

	/**
	 * The constructors with a NOriginInfo chain down to this one; those without an origin pass
	 * null and those without isUniqueInvocation pass false.
	 */
	public PdecorateExprWith(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_e, final Object c__G_2, final Object c__G_3, final Object c_inh, final Object c__G_5) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child_e = c_e;
		this.child__G_2 = c__G_2;
		this.child__G_3 = c__G_3;
		this.child_inh = c_inh;
		this.child__G_5 = c__G_5;
	}

	public PdecorateExprWith(final NOriginInfo origin, final Object c__G_0, final Object c_e, final Object c__G_2, final Object c__G_3, final Object c_inh, final Object c__G_5) {
		this(origin, false, c__G_0, c_e, c__G_2, c__G_3, c_inh, c__G_5);
	}

	public PdecorateExprWith(final boolean isUniqueInvocation, final Object c__G_0, final Object c_e, final Object c__G_2, final Object c__G_3, final Object c_inh, final Object c__G_5) {
		this(null, isUniqueInvocation, c__G_0, c_e, c__G_2, c__G_3, c_inh, c__G_5);
	}

	public PdecorateExprWith(final Object c__G_0, final Object c_e, final Object c__G_2, final Object c__G_3, final Object c_inh, final Object c__G_5) {
		this((NOriginInfo) null, c__G_0, c_e, c__G_2, c__G_3, c_inh, c__G_5);
	}

	/**
	 * Constructors that also take the location annotation of Expr.
	 */
	public PdecorateExprWith(final boolean isUniqueInvocation, final Object c__G_0, final Object c_e, final Object c__G_2, final Object c__G_3, final Object c_inh, final Object c__G_5, final Object a_silver_core_location) {
		// This family fills the location annotation through the superclass instead of an origin,
		// then stores the children the same way.
		super(isUniqueInvocation, a_silver_core_location);
		this.child__G_0 = c__G_0;
		this.child_e = c_e;
		this.child__G_2 = c__G_2;
		this.child__G_3 = c__G_3;
		this.child_inh = c_inh;
		this.child__G_5 = c__G_5;
	}

	public PdecorateExprWith(final Object c__G_0, final Object c_e, final Object c__G_2, final Object c__G_3, final Object c_inh, final Object c__G_5, final Object a_silver_core_location) {
		this(false, c__G_0, c_e, c__G_2, c__G_3, c_inh, c__G_5, a_silver_core_location);
	}

	public final silver.compiler.definition.core.TDecorate_kwd getChild__G_0() {
		// Util.demand forces a thunk, or returns a value as is; caching it back means later calls
		// skip the evaluation. The same pattern repeats for every child getter.
		final silver.compiler.definition.core.TDecorate_kwd result = (silver.compiler.definition.core.TDecorate_kwd) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	public final silver.compiler.definition.core.TWith_kwd getChild__G_2() {
		final silver.compiler.definition.core.TWith_kwd result = (silver.compiler.definition.core.TWith_kwd) Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}

	public final silver.compiler.definition.core.TLCurly_t getChild__G_3() {
		final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) Util.demand(child__G_3);
		child__G_3 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExprInhs getChild_inh() {
		final silver.compiler.definition.core.NExprInhs result = (silver.compiler.definition.core.NExprInhs) Util.demand(child_inh);
		child_inh = result;
		return result;
	}

	public final silver.compiler.definition.core.TRCurly_t getChild__G_5() {
		final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) Util.demand(child__G_5);
		child__G_5 = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_0";
		case 1: return "e";
		case 2: return "_G_2";
		case 3: return "_G_3";
		case 4: return "inh";
		case 5: return "_G_5";
		default: return null;
		}
	}

	/**
	 * Only e and inh receive inherited attributes; the token children at 0, 2, 3 and 5 are never
	 * decorated.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 1: return true;
		case 4: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_0();
		case 1: return getChild_e();
		case 2: return getChild__G_2();
		case 3: return getChild__G_3();
		case 4: return getChild_inh();
		case 5: return getChild__G_5();
		default: return null;
		}
	}

	/**
	 * Unlike getChild, this returns the stored field without forcing it, so an unevaluated child
	 * stays unevaluated.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child__G_0;
		case 1: return child_e;
		case 2: return child__G_2;
		case 3: return child__G_3;
		case 4: return child_inh;
		case 5: return child__G_5;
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
		return 6;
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
		// Builds an undecorated copy in which e and inh are taken from the decorated context
		// rather than from this node's fields, while the token children and the origin are reused
		// unchanged.
		return new PdecorateExprWith(this.origin, this.child__G_0, context.childUndecoratedLazy(i_e), this.child__G_2, this.child__G_3, context.childUndecoratedLazy(i_inh), this.child__G_5);
	}

	@Override
	public boolean hasForward() {
		// Because this is false, evalForward below is never meant to be reached; it throws if it
		// is.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:decorateExprWith erroneously claimed to forward");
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
		return "silver:compiler:definition:core:decorateExprWith";
	}

	/**
	 * Makes a copy whose origin points back to this node; when a redex is given it is recorded as
	 * well, and notes go into both slots.
	 */
	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The copy shares this node's child objects, forced or not, and keeps its isUnique flag.
		return new PdecorateExprWith(oi, this.isUnique, this.child__G_0, this.child_e, this.child__G_2, this.child__G_3, this.child_inh, this.child__G_5);
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Same as duplicate but with a caller-supplied origin in place of one built here.
		return new PdecorateExprWith(oi, this.isUnique, this.child__G_0, this.child_e, this.child__G_2, this.child__G_3, this.child_inh, this.child__G_5);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Empty: this production adds no attribute equations to the shared tables.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PdecorateExprWith> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PdecorateExprWith> {
		@Override
		public PdecorateExprWith reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The two annotation arrays are parallel, a name at each index and its AST at the same
			// index.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// Unification lets a caller ask for a type variable or Expr; any other requested type
			// is an error.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:decorateExprWith AST.");
			}
			// The AST must supply exactly one child per position 0 to 5, in the order of
			// childNames.
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:definition:core:decorateExprWith expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// This production takes no annotations, so any annotation name in the AST is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:decorateExprWith expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c__G_0;
			try {
				// Each child is reified against its expected type in turn; a failure is rewrapped
				// with the child name, the child count 6 and the child position, so the error
				// shows which child failed.
				c__G_0 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Decorate_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "_G_0", 6, 0, e);
			}
			final Object c_e;
			try {
				c_e = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "e", 6, 1, e);
			}
			final Object c__G_2;
			try {
				c__G_2 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "_G_2", 6, 2, e);
			}
			final Object c__G_3;
			try {
				c__G_3 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "_G_3", 6, 3, e);
			}
			final Object c_inh;
			try {
				c_inh = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ExprInhs"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "inh", 6, 4, e);
			}
			final Object c__G_5;
			try {
				c__G_5 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:decorateExprWith", "_G_5", 6, 5, e);
			}
			// The rebuilt node records the original AST and the rules as its origin, marked as set
			// from reification.
			return new PdecorateExprWith(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c_e, c__G_2, c__G_3, c_inh, c__G_5);
		}

		@Override
		public PdecorateExprWith constructDirect(final Object[] children, final Object[] annos) {
			// Children are taken by position 0 to 5 with no origin; annos is not read.
			return new PdecorateExprWith((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:decorateExprWith";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Decorate_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:With_kwd silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:ExprInhs silver:compiler:definition:core:RCurly_t)";
		}

		@Override
		public int getChildCount() {
			return 6;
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
	public RTTIManager.Prodleton<PdecorateExprWith> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The factory builds the origin from the invoking context and passes the six children
			// positionally, so the array must hold them in childNames order.
			return new PdecorateExprWith(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final TypeRep getType() {
			// Curried function type: six arguments of types Decorate_kwd, Expr, With_kwd,
			// LCurly_t, ExprInhs and RCurly_t, returning Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Decorate_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:ExprInhs")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:decorateExprWith";
		}
	}
}
