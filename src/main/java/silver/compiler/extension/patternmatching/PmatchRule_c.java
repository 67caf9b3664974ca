/*
 * Represents a concrete match rule node made of a pattern list pt, the arrow token arr, and the
 * result expression e. Both pt and e are decorable. Each of them gets an inherited-attribute row,
 * is replaced by its undecorated form in evalUndecorate, and is deep-copied by duplicate, while
 * the arr token is always passed through as stored. Children are stored lazily and cached by their
 * getters on first use. Prodleton reconstructs the node from an AST with checks on type, child
 * count and annotations; Factory constructs it from arrays with a new construction origin; the
 * node never forwards.
 */
package silver.compiler.extension.patternmatching;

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
 * Production matchRule_c of MatchRule.
 */
public final class PmatchRule_c extends silver.compiler.extension.patternmatching.NMatchRule {
	public static final int i_pt = 0;
	/**
	 * Child indices, kept in step with childNames and every index switch below.
	 */
	public static final int i_arr = 1;
	public static final int i_e = 2;
	public static final String[] childNames = {"pt", "arr", "e"};
	/**
	 * arr has no type entry, while pt and e, the two decorable children, do.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:patternmatching:PatternList", null, "silver:compiler:definition:core:Expr"};

	/**
	 * Like the arrays below, this is shared by all instances; its size is taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_matchRule_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Rows exist for pt and e, sized by the inherited-attribute counts of PatternList and
		// Expr; the row for arr stays null.
		childInheritedAttributes[i_pt] = new Lazy[silver.compiler.extension.patternmatching.NPatternList.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Every other constructor ends here; children may be unevaluated values.
	 */
	public PmatchRule_c(final NOriginInfo origin, final boolean isUnique, final Object c_pt, final Object c_arr, final Object c_e) {
		super(origin, isUnique);
		this.child_pt = c_pt;
		this.child_arr = c_arr;
		this.child_e = c_e;
	}

	public PmatchRule_c(final NOriginInfo origin, final Object c_pt, final Object c_arr, final Object c_e) {
		this(origin, false, c_pt, c_arr, c_e);
	}

	public PmatchRule_c(final boolean isUnique, final Object c_pt, final Object c_arr, final Object c_e) {
		this(null, isUnique, c_pt, c_arr, c_e);
	}

	public PmatchRule_c(final Object c_pt, final Object c_arr, final Object c_e) {
		this(null, false, c_pt, c_arr, c_e);
	}

	/**
	 * As the productions that still give a location annotation build it; the location is not
	 * kept.
	 */
	public PmatchRule_c(final Object c_pt, final Object c_arr, final Object c_e, final Object location) {
		this((NOriginInfo) null, false, c_pt, c_arr, c_e);
	}

	private Object child_pt;
	public final silver.compiler.extension.patternmatching.NPatternList getChild_pt() {
		// After the first call the field holds the resolved PatternList, so later calls skip
		// resolution; a child of another type fails the cast.
		final silver.compiler.extension.patternmatching.NPatternList result = (silver.compiler.extension.patternmatching.NPatternList) Util.demand(child_pt);
		child_pt = result;
		return result;
	}

	private Object child_arr;
	public final silver.compiler.extension.patternmatching.TArrow_kwd getChild_arr() {
		final silver.compiler.extension.patternmatching.TArrow_kwd result = (silver.compiler.extension.patternmatching.TArrow_kwd) Util.demand(child_arr);
		child_arr = result;
		return result;
	}

	private Object child_e;
	public final silver.compiler.definition.core.NExpr getChild_e() {
		// Same cache-on-first-use pattern as getChild_pt, applied to the Expr.
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "pt";
			case 1: return "arr";
			case 2: return "e";
			default: return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch (index) {
			// Indices 0 and 2 are decorable; index 1 (the token) and any out-of-range index are
			// not.
			case 0: return true;
			case 2: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_pt();
			case 1: return getChild_arr();
			case 2: return getChild_e();
			// Out-of-range indices give null.
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			// Unlike getChild, this returns the field without resolving it.
			case 0: return child_pt;
			case 1: return child_arr;
			case 2: return child_e;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		// No child has its own decoration site.
		return null;
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy getSynthesized(final int index) {
		// Reads the table shared by every matchRule_c node.
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public common.Node evalUndecorate(final DecoratedNode context) {
		// pt and e come from the decorated context as undecorated children 0 and 2; arr and the
		// origin are reused unchanged.
		return new PmatchRule_c(origin, false, context.childUndecoratedLazy(0), child_arr, context.childUndecoratedLazy(2));
	}

	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		// Always throws, since hasForward returns false for this production.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:matchRule_c erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:matchRule_c";
	}

	public silver.compiler.extension.patternmatching.NMatchRule duplicate(final common.Node redex, final ConsCell notes) {
		// A non-null redex is added to the recorded origin alongside this node; either way the
		// notes are attached.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// pt and e are resolved and duplicated with a null redex and the same notes; arr is shared
		// as stored, possibly still unevaluated.
		return new PmatchRule_c(oi, isUnique, ((common.Tracked) getChild_pt()).duplicate(null, notes), child_arr, ((common.Tracked) getChild_e()).duplicate(null, notes));
	}

	public silver.compiler.extension.patternmatching.NMatchRule updateOriginInfo(final NOriginInfo oi) {
		// Keeps the stored children untouched and swaps only the origin.
		return new PmatchRule_c(oi, isUnique, child_pt, child_arr, child_e);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule");
	}

	/**
	 * No attribute equations are set up in this body.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PmatchRule_c> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmatchRule_c> {
		@Override
		public PmatchRule_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Evaluated only with assertions enabled; the two arrays must line up pairwise for the
			// annotation check below.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule");
			// resultType is unified with MatchRule, and a mismatch ends reification before any
			// child is looked at.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:matchRule_c AST.");
			}
			if (childASTs.length != 3) {
				// For example, 4 child ASTs fail with "expected 3 child(ren), but got 4."
				throw new SilverError("Production silver:compiler:extension:patternmatching:matchRule_c expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Only an empty annotation list matches.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:matchRule_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_pt = null;
			try {
				// Each child is reified against its declared type. A failure is wrapped with the
				// child name, the total 3 and its index, here pt at 0.
				c_pt = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule_c", "pt", 3, 0, ex);
			}
			Object c_arr = null;
			try {
				// The token is reified as Arrow_kwd and is reported as index 1 on error.
				c_arr = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule_c", "arr", 3, 1, ex);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule_c", "e", 3, 2, ex);
			}
			// The origin records the AST and rules and flags the node as made by reification.
			return new PmatchRule_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_pt, c_arr, c_e);
		}

		@Override
		public PmatchRule_c constructDirect(final Object[] children, final Object[] annos) {
			// Direct build with a null origin and isUnique false; annos is ignored.
			return new PmatchRule_c(false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:matchRule_c";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NMatchRule> getNonterminalton() {
			// Returns the shared descriptor of the MatchRule nonterminal.
			return silver.compiler.extension.patternmatching.NMatchRule.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Readable signature listing the three child types in order.
			return "(silver:compiler:extension:patternmatching:MatchRule ::= silver:compiler:extension:patternmatching:PatternList silver:compiler:extension:patternmatching:Arrow_kwd silver:compiler:definition:core:Expr)";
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

	public RTTIManager.Prodleton<PmatchRule_c> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.extension.patternmatching.NMatchRule> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NMatchRule> {
		@Override
		public final silver.compiler.extension.patternmatching.NMatchRule invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx as a new construction origin; annotations are
			// unused.
			return new PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// Type PatternList -> Arrow_kwd -> Expr -> MatchRule, built by applying
			// FunctionTypeRep(3) to each argument in turn and then to the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:matchRule_c";
		}
	}
}
