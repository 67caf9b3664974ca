/*
 * Represents a ProductionStmt node with no children and no annotations, so all child queries fall
 * to default branches and the child count is zero. Attribute storage lives in static arrays shared
 * by every instance, sized from an Init count for locals and from num_syn_attrs and num_inh_attrs.
 * Nothing here writes to those arrays, so their slots hold whatever other code stores there, or
 * null. Nodes are built directly, through Factory.invoke using the caller's OriginContext, or
 * through Prodleton.reify once the AST is checked against the expected type, zero children and no
 * annotations. duplicate and updateOriginInfo always return a new node that keeps isUnique and
 * differs only in origin information.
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
 * Production silver:compiler:definition:core:emptyProductionStmt: a statement that does nothing.
 */
public final class PemptyProductionStmt extends NProductionStmt {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * The locals count sets the length of every local-indexed array below, so any key passed to
	 * the local accessors must be smaller than it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_emptyProductionStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * No rows, matching zero children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for every key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the inherited-attribute count even though hasForward answers false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	public PemptyProductionStmt(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PemptyProductionStmt(final NOriginInfo origin) {
		this(origin, false);
	}

	public PemptyProductionStmt(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PemptyProductionStmt() {
		this((NOriginInfo) null);
	}

	/**
	 * There is only a default branch, so each index maps to null; the same shape gives false and
	 * null in the next three methods.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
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
	 * The node holds no decorated children, so returning this already gives the undecorated tree.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * Paired with evalForward: because this answers false, forwarding should never be requested,
	 * and evalForward throws SilverInternalError if it is.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:emptyProductionStmt erroneously claimed to forward");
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
		return "silver:compiler:definition:core:emptyProductionStmt";
	}

	/**
	 * The origin info depends on the redex. With a redex, the record links this node, the redex
	 * and the notes, with notes given for both note positions. Without one, it links only this
	 * node and the notes. The copy keeps isUnique.
	 */
	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PemptyProductionStmt(oi, this.isUnique);
	}

	/**
	 * Takes the supplied origin info directly instead of building one around this node.
	 */
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PemptyProductionStmt(oi, this.isUnique);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PemptyProductionStmt> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PemptyProductionStmt> {
		/**
		 * The validation order decides which error is reported: type unification first, then child
		 * count, then annotation names. A resultType that does not unify with ProductionStmt fails
		 * before the AST shape is examined. An AST with one child fails with "expected 0
		 * child(ren), but got 1."
		 */
		@Override
		public PemptyProductionStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:emptyProductionStmt AST.");
			}
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:core:emptyProductionStmt expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:emptyProductionStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// The origin records the source AST and the rules with the reification marker, and the
			// single-argument constructor leaves isUnique false.
			return new PemptyProductionStmt(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		/**
		 * Both arrays are ignored and the origin is left null, because there is nothing to fill
		 * in.
		 */
		@Override
		public PemptyProductionStmt constructDirect(final Object[] children, final Object[] annos) {
			return new PemptyProductionStmt((NOriginInfo) null, false);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:emptyProductionStmt";
		}

		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::=)";
		}

		@Override
		public int getChildCount() {
			return 0;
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
	public RTTIManager.Prodleton<PemptyProductionStmt> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		/**
		 * Only the origin is taken from the context; children and annotations are not read, and
		 * isUnique is always false.
		 */
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PemptyProductionStmt(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final TypeRep getType() {
			// A zero-arity function type with ProductionStmt as its result, the shape that
			// getTypeUnparse spells as (ProductionStmt ::=).
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:emptyProductionStmt";
		}
	}
}
