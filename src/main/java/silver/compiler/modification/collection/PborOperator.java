/*
 * Defines the runtime node for a NameOrBOperator whose single child is an Or_t terminal; the node
 * has no decorable children and never forwards. The child is kept as a possibly unevaluated object
 * and is forced, then cached, on first access through getChild__G_0. Attribute equations sit in
 * static tables shared by every instance. Nodes come from the constructors, from Factory with a
 * construction origin, or from Prodleton.reify, which checks the AST's shape before reifying the
 * child. duplicate and updateOriginInfo copy the node with new origin information while sharing
 * the child.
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
 * Production borOperator of NameOrBOperator.
 */
public final class PborOperator extends silver.compiler.modification.collection.NNameOrBOperator {
	/**
	 * _G_0 is the only child, at index 0; the name appears as it stands in childNames and in the
	 * error traces from reify.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childNames = {"_G_0"};
	/**
	 * Null type entry, which matches isChildDecorable returning false for this terminal child.
	 */
	public static final String[] childTypes = {null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_borOperator;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the single child, which the empty static block leaves null because the child is
	 * not decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Stores the child unforced; origin and isUnique go to the superclass.
	 */
	public PborOperator(final NOriginInfo origin, final boolean isUnique, final Object c__G_0) {
		super(origin, isUnique);
		this.child__G_0 = c__G_0;
	}

	public PborOperator(final NOriginInfo origin, final Object c__G_0) {
		this(origin, false, c__G_0);
	}

	public PborOperator(final boolean isUnique, final Object c__G_0) {
		this(null, isUnique, c__G_0);
	}

	public PborOperator(final Object c__G_0) {
		this(null, false, c__G_0);
	}

	private Object child__G_0;
	/**
	 * Forces the child with Util.demand, casts it to TOr_t and writes it back, so getChildLazy
	 * afterwards returns the forced terminal.
	 */
	public final silver.compiler.definition.core.TOr_t getChild__G_0() {
		final silver.compiler.definition.core.TOr_t result = (silver.compiler.definition.core.TOr_t) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "_G_0";
			default: return null;
		}
	}

	/**
	 * Returns false for every index, including 0, so the runtime is never asked to decorate the
	 * terminal child.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the stored object without forcing it: a pending value before the first getChild__G_0
	 * call and the cached TOr_t after it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child__G_0;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 1;
	}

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
	 * No child was decorated, so the undecorated copy reuses the stored child and the origin; only
	 * isUnique is reset to false.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PborOperator(origin, false, child__G_0);
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Always throws; hasForward is always false, so this is reached only if a caller skips that
	 * check.
	 */
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:collection:borOperator erroneously claimed to forward");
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
		return "silver:compiler:modification:collection:borOperator";
	}

	/**
	 * With a redex, the origin records it alongside this node; without one, only this node is
	 * recorded. The terminal child is shared, not duplicated, and is not forced.
	 */
	public silver.compiler.modification.collection.NNameOrBOperator duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PborOperator(oi, isUnique, child__G_0);
	}

	/**
	 * The same node with a new origin; the child is shared as stored.
	 */
	public silver.compiler.modification.collection.NNameOrBOperator updateOriginInfo(final NOriginInfo oi) {
		return new PborOperator(oi, isUnique, child__G_0);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PborOperator> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PborOperator> {
		@Override
		public PborOperator reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator");
			// Rejects a requested type that does not unify with NameOrBOperator before looking at
			// any child.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:borOperator AST.");
			}
			// Exactly one child AST is required; for example, two children produce "expected 1
			// child(ren), but got 2."
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:collection:borOperator expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:collection:borOperator expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c__G_0 = null;
			try {
				// The child is reified as Or_t, and any SilverException is wrapped with the
				// production name, the child name _G_0, the child count 1 and index 0.
				c__G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Or_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:borOperator", "_G_0", 1, 0, ex);
			}
			return new PborOperator(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0);
		}

		@Override
		public PborOperator constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] without checks, with no origin and isUnique false; annos is
			// ignored.
			return new PborOperator(false, children[0]);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:collection:borOperator";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.modification.collection.NNameOrBOperator> getNonterminalton() {
			return silver.compiler.modification.collection.NNameOrBOperator.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:collection:NameOrBOperator ::= silver:compiler:definition:core:Or_t)";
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

	public RTTIManager.Prodleton<PborOperator> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.modification.collection.NNameOrBOperator> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.modification.collection.NNameOrBOperator> {
		@Override
		public final silver.compiler.modification.collection.NNameOrBOperator invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the context; annotations is ignored because this production
			// declares none.
			return new PborOperator(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// One-argument function type: FunctionTypeRep(1) applied to Or_t, then to the result
			// NameOrBOperator.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Or_t")), new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:borOperator";
		}
	}
}
