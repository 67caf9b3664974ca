/*
 * Builds a further variant of the collection Operation nonterminal that has no children and no
 * annotations, distinguished only by its production name. Every child accessor returns null, false
 * or zero because there is nothing to index, and the attribute tables are static arrays shared
 * across all instances. Prodleton reconstructs it from an AST only when that AST has no children
 * and no annotations, while Factory and constructDirect create it without looking at their
 * argument arrays. The node does not forward.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production plusPlusOperationList of Operation.
 */
public final class PplusPlusOperationList extends silver.compiler.modification.collection.NOperation {
	/**
	 * Empty since the production has no children; the Prodleton exposes these through
	 * getChildNames and getChildTypes.
	 */
	public static final String[] childNames = {};
	public static final String[] childTypes = {};

	/**
	 * Count of locals taken from Init, which sizes each per-local table that follows.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_plusPlusOperationList;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has no rows, so any key passed to getChildInheritedAttributes is out of bounds and throws.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	static {
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Main constructor; the overloads below supply false for isUnique or null for origin and call
	 * this one.
	 */
	public PplusPlusOperationList(final NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
	}

	public PplusPlusOperationList(final NOriginInfo origin) {
		this(origin, false);
	}

	public PplusPlusOperationList(final boolean isUnique) {
		this(null, isUnique);
	}

	/**
	 * The switch has only a default branch, so no index ever yields a child name.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}

	/**
	 * Always null, since there is no child to force; getChildLazy behaves the same.
	 */
	public Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Looks up the shared synthesized table; keys must be below num_syn_attrs.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * No children means nothing to strip, so a new instance with null origin and isUnique false
	 * stands in as the undecorated form.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PplusPlusOperationList(null, false);
	}

	/**
	 * Always false, which keeps evalForward from being reached; it throws an internal error if it
	 * is.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:collection:plusPlusOperationList erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:modification:collection:plusPlusOperationList";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:collection:Operation");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PplusPlusOperationList> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PplusPlusOperationList> {
		@Override
		public PplusPlusOperationList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The assert holds only under enabled assertions; the checks below raise SilverError
			// when the requested type fails to unify with Operation, when childASTs is non-empty,
			// or when annotationNames is non-empty.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:collection:Operation");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:plusPlusOperationList AST.");
			}
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:modification:collection:plusPlusOperationList expected 0 child(ren), but got " + childASTs.length + ".");
			}
			// Because the expected list is empty, any supplied annotation name makes Arrays.equals
			// fail.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:collection:plusPlusOperationList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Origin points back to the source AST and the rules it was reified with.
			return new PplusPlusOperationList(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		@Override
		public PplusPlusOperationList constructDirect(final Object[] children, final Object[] annos) {
			// Neither array is read, since the production has nothing to fill from them.
			return new PplusPlusOperationList(false);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:collection:plusPlusOperationList";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.modification.collection.NOperation> getNonterminalton() {
			return silver.compiler.modification.collection.NOperation.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:collection:Operation ::= )";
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

	public RTTIManager.Prodleton<PplusPlusOperationList> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.modification.collection.NOperation> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.modification.collection.NOperation> {
		@Override
		public final silver.compiler.modification.collection.NOperation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only a new construction origin is taken from the caller's OriginContext; children
			// and annotations go unread.
			return new PplusPlusOperationList(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final TypeRep getType() {
			// A 0-arity function type with no annotation names, applied to Operation as its
			// result.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:modification:collection:Operation"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:plusPlusOperationList";
		}
	}
}
