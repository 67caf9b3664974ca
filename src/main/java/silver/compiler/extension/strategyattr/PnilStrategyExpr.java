/*
 * Represents nilStrategyExpr, the empty end of a StrategyExprs list: a node with no children and
 * no annotations. Every child query answers as for an out-of-range index, and the child-indexed
 * tables have zero length. The shared static tables for locals, synthesized and forward attributes
 * are sized from Init and NStrategyExprs, and all instances share them. Prodleton rebuilds the
 * node from an AST after checking it is empty, and Factory builds it from a construction origin.
 */
package silver.compiler.extension.strategyattr;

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
 * Production nilStrategyExpr of StrategyExprs.
 */
public final class PnilStrategyExpr extends silver.compiler.extension.strategyattr.NStrategyExprs {
	/**
	 * Empty, and childInhContextTypeVars is empty too, because this production has no children.
	 */
	public static final String[] childNames = {};
	public static final String[] childTypes = {};

	/**
	 * The local count comes from Init. The tables below are sized by it, and
	 * initProductionAttributeDefinitions adds nothing to them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_nilStrategyExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any key.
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
	 * No genName here, unlike the StrategyExpr productions. The superclass takes only the origin
	 * and isUnique.
	 */
	public PnilStrategyExpr(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * The shorter constructors fill in isUnique as false or the origin as null.
	 */
	public PnilStrategyExpr(final NOriginInfo origin) {
		this(origin, false);
	}

	public PnilStrategyExpr(final boolean isUnique) {
		this(null, isUnique);
	}

	/**
	 * The switch has only a default branch, so every index yields null, or false in
	 * isChildDecorable.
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
	 * Indexes the shared static tables directly, so an index outside their size throws. The same
	 * holds for the local accessors.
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
	 * With no children to undecorate, the rebuilt node keeps only the origin, and isUnique is
	 * reset to false.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PnilStrategyExpr(origin, false);
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward, which is always false for this production.
	 */
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:nilStrategyExpr erroneously claimed to forward");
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
		return "silver:compiler:extension:strategyattr:nilStrategyExpr";
	}

	public silver.compiler.extension.strategyattr.NStrategyExprs duplicate(final common.Node redex, final ConsCell notes) {
		// With a redex, the origin records this node and the redex. Without one, it records this
		// node alone.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// There are no children to copy, so the copy differs from this node only in its new origin
		// info.
		return new PnilStrategyExpr(oi, isUnique);
	}

	public silver.compiler.extension.strategyattr.NStrategyExprs updateOriginInfo(final NOriginInfo oi) {
		return new PnilStrategyExpr(oi, isUnique);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PnilStrategyExpr> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilStrategyExpr> {
		@Override
		public PnilStrategyExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks that the result type unifies with StrategyExprs, that there are no child ASTs
			// and that no annotation names are given, in that order.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:nilStrategyExpr AST.");
			}
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:nilStrategyExpr expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation at all, even a duplicate of a known
			// one, fails this check.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:nilStrategyExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// The origin is marked as coming from reification and records the source AST and the
			// rules.
			return new PnilStrategyExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		@Override
		public PnilStrategyExpr constructDirect(final Object[] children, final Object[] annos) {
			// Both arrays are ignored, and the node gets a null origin.
			return new PnilStrategyExpr(false);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:nilStrategyExpr";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExprs> getNonterminalton() {
			return silver.compiler.extension.strategyattr.NStrategyExprs.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExprs ::= )";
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

	public RTTIManager.Prodleton<PnilStrategyExpr> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.extension.strategyattr.NStrategyExprs> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.strategyattr.NStrategyExprs> {
		@Override
		public final silver.compiler.extension.strategyattr.NStrategyExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores children and annotations, and takes a fresh construction origin from the
			// context.
			return new PnilStrategyExpr(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final TypeRep getType() {
			// A function of no arguments returning StrategyExprs.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:nilStrategyExpr";
		}
	}
}
