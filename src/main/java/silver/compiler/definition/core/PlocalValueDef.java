/*
 * Defines a two-child statement node, with a decorated QName `val` and an Expr `e`, and serves it
 * to the attribute-evaluation runtime through index-based lookups. Children are stored as possibly
 * unforced values. The typed getters force a child on first access and write the result back. The
 * attribute tables are static arrays sized when the class loads and shared by every instance, so
 * an instance only indexes into them. Nodes come from the constructors, from the Factory, or from
 * the Prodleton, which rebuilds one from an AST after checking its type, child count and
 * annotations.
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
 * Production silver:compiler:definition:core:localValueDef: an equation for a local.
 */
public final class PlocalValueDef extends NProductionStmt {
	/**
	 * Child indices. getChild, getChildLazy and childInheritedAttributes all use them, and they
	 * must match the order of childNames and the constructor parameters.
	 */
	public static final int i_val = 0;
	public static final int i_e = 1;
	public static final String[] childNames = new String[] {"val", "e"};
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:Expr"};
	/**
	 * Init supplies this count, and it sizes every per-local array below, so one local key indexes
	 * all of them alike.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_localValueDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The size comes from num_syn_attrs of NProductionStmt. getSynthesized indexes it with no
	 * check, so a bad index throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one outer slot per child. Only the slot for e gets an inner array, in the static
	 * block, so the lookup for i_val yields null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the Expr inherited-attribute count because e is the only decorable child.
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field holds either an unforced value or, after its getter has run, the forced result.
	 * getChildLazy returns whichever is stored at the time.
	 */
	private Object child_val;
	private Object child_e;

	/**
	 * Primary constructor; the other origin-based overloads reach it. A null origin is passed
	 * through unchanged.
	 */
	public PlocalValueDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_val = c_val;
		this.child_e = c_e;
	}

	/**
	 * Uses false for isUniqueInvocation when only an origin is given.
	 */
	public PlocalValueDef(final NOriginInfo origin, final Object c_val, final Object c_e) {
		this(origin, false, c_val, c_e);
	}

	/**
	 * Uses a null origin when only the uniqueness flag is given.
	 */
	public PlocalValueDef(final boolean isUniqueInvocation, final Object c_val, final Object c_e) {
		this(null, isUniqueInvocation, c_val, c_e);
	}

	/**
	 * The cast selects the origin overload instead of the three-argument overload that takes a
	 * location annotation; both would otherwise accept a null first argument.
	 */
	public PlocalValueDef(final Object c_val, final Object c_e) {
		this((NOriginInfo) null, c_val, c_e);
	}

	/**
	 * Constructors that also take the location annotation of ProductionStmt.
	 */
	public PlocalValueDef(final boolean isUniqueInvocation, final Object c_val, final Object c_e, final Object a_silver_core_location) {
		// Hands the location annotation to the superclass instead of an origin.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_val = c_val;
		this.child_e = c_e;
	}

	public PlocalValueDef(final Object c_val, final Object c_e, final Object a_silver_core_location) {
		this(false, c_val, c_e, a_silver_core_location);
	}

	public final common.DecoratedNode getChild_val() {
		// Util.demand forces the stored value, and storing the result back means later calls skip
		// the forcing. The cast fails with ClassCastException if the forced value is not a
		// DecoratedNode.
		final common.DecoratedNode result = (common.DecoratedNode) Util.demand(child_val);
		child_val = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_e() {
		// Same force-and-cache pattern as for val, cast to NExpr.
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		// Any index other than 0 or 1 gives null rather than an exception, as do getChild and
		// getChildLazy.
		switch (index) {
		case 0: return "val";
		case 1: return "e";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only e at index 1 is decorable. val is held as a DecoratedNode and so reports false.
		switch (index) {
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Goes through the getters so the forced value is cached on the node.
		case 0: return getChild_val();
		case 1: return getChild_e();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the raw stored value without forcing it, so the result may still be a thunk.
		case 0: return child_val;
		case 1: return child_e;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site here, whatever the index.
		return null;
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
		// Builds a fresh node. It keeps val exactly as stored but takes e in the undecorated lazy
		// form the context gives for child 1. The three-argument constructor used here resets
		// isUnique to false.
		return new PlocalValueDef(this.origin, this.child_val, context.childUndecoratedLazy(i_e));
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward is not expected to run, and it throws
		// SilverInternalError if it does.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:localValueDef erroneously claimed to forward");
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
		return "silver:compiler:definition:core:localValueDef";
	}

	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex along with the notes;
		// without one it records only this node.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Children are passed as stored, so unforced values stay unforced in the copy, and the
		// uniqueness flag is kept.
		return new PlocalValueDef(oi, this.isUnique, this.child_val, this.child_e);
	}

	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Same children and uniqueness flag; only the origin is replaced.
		return new PlocalValueDef(oi, this.isUnique, this.child_val, this.child_e);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PlocalValueDef> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PlocalValueDef> {
		@Override
		public PlocalValueDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assert is active only when the JVM runs with assertions on; the later checks
			// throw regardless.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Unification with ProductionStmt must succeed, or a SilverError names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:localValueDef AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:localValueDef expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// An empty expected-names array means any annotation at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:localValueDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_val;
			try {
				// val is reified as a decorated QName, matching the type text in getTypeUnparse.
				c_val = Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (final SilverException e) {
				// A failure is rewrapped with the production name, the child name, the child count
				// 2 and the failing index, here 0.
				throw new ChildReifyTraceException("silver:compiler:definition:core:localValueDef", "val", 2, 0, e);
			}
			final Object c_e;
			try {
				c_e = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:localValueDef", "e", 2, 1, e);
			}
			// The origin points at origAST and is marked as set by reification.
			return new PlocalValueDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_val, c_e);
		}

		@Override
		public PlocalValueDef constructDirect(final Object[] children, final Object[] annos) {
			// annos is ignored, and the node gets a null origin and isUnique false.
			return new PlocalValueDef((NOriginInfo) null, false, children[0], children[1]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:localValueDef";
		}

		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// This text must agree with the child types used in reify and with Factory.getType.
			return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:QName silver:compiler:definition:core:Expr)";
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
	public RTTIManager.Prodleton<PlocalValueDef> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes a fresh origin from the context and reads children[0] and children[1].
			// Annotations are not read.
			return new PlocalValueDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// Curried form: a two-argument function type applied first to Decorated QName, then to
			// Expr, giving ProductionStmt.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:localValueDef";
		}
	}
}
