/*
 * Represents the caseExpr_c form of Expr with six children: the terminals case, of, vb and end,
 * the expression list es, and the rule list ml. Only es and ml are nonterminals and the only
 * decorable children. For that reason only their rows of childInheritedAttributes are allocated,
 * evalUndecorate swaps only them for their undecorated forms, and duplicate deep-copies only them.
 * Children are stored as possibly unevaluated values and forced once by their typed getters, which
 * cache the result in the field. Factory.invoke attaches a construction origin, Prodleton.reify
 * attaches an origin pointing at the source AST, and constructDirect attaches none.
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
 * Production caseExpr_c of Expr.
 */
public final class PcaseExpr_c extends silver.compiler.definition.core.NExpr {
	/**
	 * Child positions; reify indexes childASTs with the literals 0 to 5 in the same order, so
	 * these constants and those literals must stay in step.
	 */
	public static final int i_case = 0;
	public static final int i_es = 1;
	public static final int i_of = 2;
	public static final int i_vb = 3;
	public static final int i_ml = 4;
	public static final int i_end = 5;
	public static final String[] childNames = {"case", "es", "of", "vb", "ml", "end"};
	/**
	 * A type name is given only for the nonterminal children es and ml; the terminal slots are
	 * null.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:core:Exprs", null, null, "silver:compiler:extension:patternmatching:MRuleList", null};

	/**
	 * All local tables below share this length and are indexed by the same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_caseExpr_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * num_syn_attrs and num_inh_attrs are inherited statics, so these tables follow the Expr
	 * nonterminal's attribute counts.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Six rows, one per child; the static block fills only rows i_es and i_ml, leaving the four
	 * terminal rows null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	static {
		// Each row is sized by the inherited-attribute count of that child's nonterminal, so
		// getChildInheritedAttributes(1) and (4) return arrays and every other key returns null.
		childInheritedAttributes[i_es] = new Lazy[silver.compiler.definition.core.NExprs.num_inh_attrs];
		childInheritedAttributes[i_ml] = new Lazy[silver.compiler.extension.patternmatching.NMRuleList.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Every other constructor ends here; origin and isUnique go to the NExpr superclass, and the
	 * six children are stored unevaluated.
	 */
	public PcaseExpr_c(final NOriginInfo origin, final boolean isUnique, final Object c_case, final Object c_es, final Object c_of, final Object c_vb, final Object c_ml, final Object c_end) {
		super(origin, isUnique);
		this.child_case = c_case;
		this.child_es = c_es;
		this.child_of = c_of;
		this.child_vb = c_vb;
		this.child_ml = c_ml;
		this.child_end = c_end;
	}

	/**
	 * Defaults isUnique to false.
	 */
	public PcaseExpr_c(final NOriginInfo origin, final Object c_case, final Object c_es, final Object c_of, final Object c_vb, final Object c_ml, final Object c_end) {
		this(origin, false, c_case, c_es, c_of, c_vb, c_ml, c_end);
	}

	/**
	 * No origin; used by constructDirect with isUnique false.
	 */
	public PcaseExpr_c(final boolean isUnique, final Object c_case, final Object c_es, final Object c_of, final Object c_vb, final Object c_ml, final Object c_end) {
		this(null, isUnique, c_case, c_es, c_of, c_vb, c_ml, c_end);
	}

	/**
	 * No origin and not unique.
	 */
	public PcaseExpr_c(final Object c_case, final Object c_es, final Object c_of, final Object c_vb, final Object c_ml, final Object c_end) {
		this(null, false, c_case, c_es, c_of, c_vb, c_ml, c_end);
	}

	/**
	 * As the productions that still give a location annotation build it; the location is not
	 * kept.
	 */
	public PcaseExpr_c(final Object c_case, final Object c_es, final Object c_of, final Object c_vb, final Object c_ml, final Object c_end, final Object location) {
		this((NOriginInfo) null, false, c_case, c_es, c_of, c_vb, c_ml, c_end);
	}

	/**
	 * Raw child value until getChild_case forces it and stores the result back here.
	 */
	private Object child_case;
	/**
	 * Util.demand forces the value, which is then cast and cached, so a second call returns the
	 * same object without evaluating again; a value of another type fails the cast with
	 * ClassCastException.
	 */
	public final silver.compiler.extension.patternmatching.TCase_kwd getChild_case() {
		final silver.compiler.extension.patternmatching.TCase_kwd result = (silver.compiler.extension.patternmatching.TCase_kwd) Util.demand(child_case);
		child_case = result;
		return result;
	}

	private Object child_es;
	/**
	 * Also called by duplicate, which forces es before copying it; getChild_ml is used the same
	 * way.
	 */
	public final silver.compiler.definition.core.NExprs getChild_es() {
		final silver.compiler.definition.core.NExprs result = (silver.compiler.definition.core.NExprs) Util.demand(child_es);
		child_es = result;
		return result;
	}

	private Object child_of;
	public final silver.compiler.extension.patternmatching.TOf_kwd getChild_of() {
		final silver.compiler.extension.patternmatching.TOf_kwd result = (silver.compiler.extension.patternmatching.TOf_kwd) Util.demand(child_of);
		child_of = result;
		return result;
	}

	private Object child_vb;
	public final silver.compiler.extension.patternmatching.TOpt_Vbar_t getChild_vb() {
		final silver.compiler.extension.patternmatching.TOpt_Vbar_t result = (silver.compiler.extension.patternmatching.TOpt_Vbar_t) Util.demand(child_vb);
		child_vb = result;
		return result;
	}

	private Object child_ml;
	public final silver.compiler.extension.patternmatching.NMRuleList getChild_ml() {
		final silver.compiler.extension.patternmatching.NMRuleList result = (silver.compiler.extension.patternmatching.NMRuleList) Util.demand(child_ml);
		child_ml = result;
		return result;
	}

	private Object child_end;
	public final silver.compiler.definition.core.TEnd_kwd getChild_end() {
		final silver.compiler.definition.core.TEnd_kwd result = (silver.compiler.definition.core.TEnd_kwd) Util.demand(child_end);
		child_end = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "case";
			case 1: return "es";
			case 2: return "of";
			case 3: return "vb";
			case 4: return "ml";
			case 5: return "end";
			default: return null;
		}
	}

	/**
	 * True only for 1 (es) and 4 (ml), the same children whose inherited-attribute rows exist and
	 * that evalUndecorate replaces.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 1: return true;
			case 4: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its getter, so the field is updated as a side effect.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_case();
			case 1: return getChild_es();
			case 2: return getChild_of();
			case 3: return getChild_vb();
			case 4: return getChild_ml();
			case 5: return getChild_end();
			default: return null;
		}
	}

	/**
	 * Returns the raw field, which may still be unevaluated if the matching getter has not run
	 * yet.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_case;
			case 1: return child_es;
			case 2: return child_of;
			case 3: return child_vb;
			case 4: return child_ml;
			case 5: return child_end;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so this is null for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Reads the shared static table; an index outside num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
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
	 * Keeps this node's origin but resets isUnique to false. The terminals are reused directly,
	 * while es and ml come from context.childUndecoratedLazy because they are the only children
	 * that can be decorated.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PcaseExpr_c(origin, false, child_case, context.childUndecoratedLazy(1), child_of, child_vb, context.childUndecoratedLazy(4), child_end);
	}

	/**
	 * As this reports false, evalForward is not expected to run, and it only throws.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:caseExpr_c erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:caseExpr_c";
	}

	/**
	 * Builds origin info naming this node as source, plus the redex when non-null. It then forces
	 * es and ml and duplicates each through common.Tracked with a null redex and the same notes,
	 * so the new node gets its own copies of those subtrees while sharing the four terminals. A
	 * child that is not Tracked fails the cast.
	 */
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PcaseExpr_c(oi, isUnique, child_case, ((common.Tracked) getChild_es()).duplicate(null, notes), child_of, child_vb, ((common.Tracked) getChild_ml()).duplicate(null, notes), child_end);
	}

	/**
	 * Shallow copy with new origin info: children are passed on as stored, without forcing or
	 * copying, and isUnique is kept.
	 */
	public silver.compiler.definition.core.NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PcaseExpr_c(oi, isUnique, child_case, child_es, child_of, child_vb, child_ml, child_end);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Defines no attribute equations for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PcaseExpr_c> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PcaseExpr_c> {
		@Override
		public PcaseExpr_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:caseExpr_c AST.");
			}
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:caseExpr_c expected 6 child(ren), but got " + childASTs.length + ".");
			}
			// Empty because this production has no annotations, so only an empty annotationNames
			// passes; any single name, such as one Location annotation, is rejected.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:caseExpr_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_case = null;
			// Each child is reified against its own declared type; a failure is wrapped with the
			// production name, the child name, the total 6 and the index.
			try {
				c_case = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Case_kwd"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "case", 6, 0, ex);
			}
			Object c_es = null;
			try {
				c_es = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Exprs"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "es", 6, 1, ex);
			}
			Object c_of = null;
			try {
				c_of = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "of", 6, 2, ex);
			}
			Object c_vb = null;
			try {
				c_vb = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "vb", 6, 3, ex);
			}
			Object c_ml = null;
			try {
				c_ml = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[4]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "ml", 6, 4, ex);
			}
			Object c_end = null;
			try {
				c_end = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[5]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:caseExpr_c", "end", 6, 5, ex);
			}
			// The rebuilt node gets origin info pointing at origAST and the rules, marked as set
			// from reification, and is not unique.
			return new PcaseExpr_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_case, c_es, c_of, c_vb, c_ml, c_end);
		}

		@Override
		public PcaseExpr_c constructDirect(final Object[] children, final Object[] annos) {
			// The annos array is ignored since there are none; children are taken by position and
			// no origin is attached.
			return new PcaseExpr_c(false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:caseExpr_c";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature string listing the result type first, then the six child types in child
			// order.
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:patternmatching:Case_kwd silver:compiler:definition:core:Exprs silver:compiler:extension:patternmatching:Of_kwd silver:compiler:extension:patternmatching:Opt_Vbar_t silver:compiler:extension:patternmatching:MRuleList silver:compiler:definition:core:End_kwd)";
		}

		@Override
		public int getChildCount() {
			return 6;
		}

		@Override
		public int getAnnoCount() {
			// Zero annotations, matching the empty expectedAnnotationNames in reify.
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

	public RTTIManager.Prodleton<PcaseExpr_c> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from originCtx.makeNewConstructionOrigin(true); annotations are
			// ignored, and the node is never unique.
			return new PcaseExpr_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type: a six-argument function type with no named parameters, applied to the
			// six child types in child order and ending with the Expr result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:Case_kwd")), new BaseTypeRep("silver:compiler:definition:core:Exprs")), new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("silver:compiler:definition:core:End_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:caseExpr_c";
		}
	}
}
