/*
 * Represents an NTDeclQualifiers node that puts a Data_kwd terminal in front of another
 * NTDeclQualifiers, so a chain of these nodes forms a list of qualifiers. The terminal child is
 * kept plain, while rest is decorable and gets an inherited-attribute slot array. Nodes are made
 * by the constructors, by the Factory, or by the Prodleton, which rebuilds a node from an AST
 * after checking its type, its child count and that it has no annotations. duplicate and
 * updateOriginInfo copy a node with new origin information. Children stay lazy until a typed
 * getter demands and caches them, and the production never forwards.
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
 * Production silver:compiler:definition:core:dataNTQualifier: the data qualifier of a nonterminal declaration.
 */
public final class PdataNTQualifier extends NNTDeclQualifiers {
	/**
	 * Index of the keyword terminal; rest is index 1. getChild and reify both use this order.
	 */
	public static final int i__G_0 = 0;
	public static final int i_rest = 1;
	public static final String[] childNames = new String[] {"_G_0", "rest"};
	/**
	 * The terminal child has no recorded type name, so its entry is null.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:NTDeclQualifiers"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_dataNTQualifier;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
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
		// Only rest, the decorable child, gets an inherited-attribute slot array; slot 0 stays
		// null.
		childInheritedAttributes[i_rest] = new Lazy[silver.compiler.definition.core.NNTDeclQualifiers.num_inh_attrs];
	}

	private Object child__G_0;
	private Object child_rest;

	/**
	 * Main origin-taking constructor. The three after it default isUniqueInvocation to false and
	 * origin to null.
	 */
	public PdataNTQualifier(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_rest) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child_rest = c_rest;
	}

	public PdataNTQualifier(final NOriginInfo origin, final Object c__G_0, final Object c_rest) {
		this(origin, false, c__G_0, c_rest);
	}

	public PdataNTQualifier(final boolean isUniqueInvocation, final Object c__G_0, final Object c_rest) {
		this(null, isUniqueInvocation, c__G_0, c_rest);
	}

	public PdataNTQualifier(final Object c__G_0, final Object c_rest) {
		this((NOriginInfo) null, c__G_0, c_rest);
	}

	/**
	 * Constructors that also take the location annotation of NTDeclQualifiers.
	 */
	public PdataNTQualifier(final boolean isUniqueInvocation, final Object c__G_0, final Object c_rest, final Object a_silver_core_location) {
		// This group passes the location annotation to the superclass in place of an origin.
		super(isUniqueInvocation, a_silver_core_location);
		this.child__G_0 = c__G_0;
		this.child_rest = c_rest;
	}

	public PdataNTQualifier(final Object c__G_0, final Object c_rest, final Object a_silver_core_location) {
		this(false, c__G_0, c_rest, a_silver_core_location);
	}

	public final silver.compiler.definition.core.TData_kwd getChild__G_0() {
		// Demands and caches the terminal. A value of another type fails the cast with
		// ClassCastException.
		final silver.compiler.definition.core.TData_kwd result = (silver.compiler.definition.core.TData_kwd) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	public final silver.compiler.definition.core.NNTDeclQualifiers getChild_rest() {
		// Demands and caches rest, which may be another node of this production, so following rest
		// walks down the qualifier chain.
		final silver.compiler.definition.core.NNTDeclQualifiers result = (silver.compiler.definition.core.NNTDeclQualifiers) Util.demand(child_rest);
		child_rest = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_0";
		case 1: return "rest";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// Only rest is decorable. The keyword terminal is not, so getChild returns it as a plain
		// value.
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_0();
		case 1: return getChild_rest();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child__G_0;
		// Returns the raw fields, which may still be undemanded, unlike getChild.
		case 1: return child_rest;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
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
		// Keeps the keyword as stored and takes rest's undecorated form from the decorated
		// context, since only rest was decorated. The origin is carried over.
		return new PdataNTQualifier(this.origin, this.child__G_0, context.childUndecoratedLazy(i_rest));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:dataNTQualifier erroneously claimed to forward");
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
		return "silver:compiler:definition:core:dataNTQualifier";
	}

	@Override
	public NNTDeclQualifiers duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			// With a redex, the copy's origin records both this node and the redex along with the
			// notes; without one, it records only this node. Both kinds are marked as set at a new
			// node.
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The copy shares the children in their current, possibly undemanded, form and keeps the
		// uniqueness flag.
		return new PdataNTQualifier(oi, this.isUnique, this.child__G_0, this.child_rest);
	}

	@Override
	public NNTDeclQualifiers updateOriginInfo(final NOriginInfo oi) {
		// Works like duplicate, but uses the caller's origin info as it is.
		return new PdataNTQualifier(oi, this.isUnique, this.child__G_0, this.child_rest);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PdataNTQualifier> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PdataNTQualifier> {
		@Override
		public PdataNTQualifier reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers");
			// Fails before any child is looked at when the requested type cannot unify with
			// NTDeclQualifiers.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:dataNTQualifier AST.");
			}
			// Example: three child ASTs give the error expected 2 child(ren), but got 3.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:dataNTQualifier expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:dataNTQualifier expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c__G_0;
			try {
				c__G_0 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Data_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				// Records child _G_0, the count 2 and the index 0, keeping the original error as
				// the cause.
				throw new ChildReifyTraceException("silver:compiler:definition:core:dataNTQualifier", "_G_0", 2, 0, e);
			}
			final Object c_rest;
			try {
				c_rest = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"), childASTs[1]);
			} catch (final SilverException e) {
				// Uses index 1 for rest. Because rest is reified as a whole NTDeclQualifiers, a
				// failure anywhere deeper in the chain surfaces here, wrapped once per level.
				throw new ChildReifyTraceException("silver:compiler:definition:core:dataNTQualifier", "rest", 2, 1, e);
			}
			// The origin refers to the source AST and the rules and is marked as set from
			// reification.
			return new PdataNTQualifier(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c_rest);
		}

		@Override
		public PdataNTQualifier constructDirect(final Object[] children, final Object[] annos) {
			// Does no checks and sets no origin. annos is not read, since the production has no
			// annotations.
			return new PdataNTQualifier((NOriginInfo) null, false, children[0], children[1]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:dataNTQualifier";
		}

		@Override
		public RTTIManager.Nonterminalton<NNTDeclQualifiers> getNonterminalton() {
			return NNTDeclQualifiers.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:NTDeclQualifiers ::= silver:compiler:definition:core:Data_kwd silver:compiler:definition:core:NTDeclQualifiers)";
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
	public RTTIManager.Prodleton<PdataNTQualifier> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NNTDeclQualifiers> factory = new Factory();

	public static final class Factory extends NodeFactory<NNTDeclQualifiers> {
		@Override
		public final NNTDeclQualifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Gets a construction origin from the calling context. annotations is not read, and
			// the node is never unique.
			return new PdataNTQualifier(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// Builds the curried type: a function of two positional children and no named
			// annotations, applied to Data_kwd and then NTDeclQualifiers, giving NTDeclQualifiers.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Data_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers")), new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:dataNTQualifier";
		}
	}
}
