/*
 * Implements one node type of the compiler's pattern-matching extension: a match rule with a
 * pattern list, a keyword, a condition expression, a keyword, a single pattern, an arrow keyword
 * and a result expression, in that order. Instances hold their seven children lazily and expose
 * them by index to the runtime, which decorates them using static equation tables shared by every
 * instance. initProductionAttributeDefinitions fills those tables: unparse text, copy-down of
 * grammarName, frame, config and env to the four decorable children, an error collection, a
 * free-variable set, pattern-variable environments and a one-element matchRuleList. Table entries
 * stay null until that method runs. Prodleton and Factory give reflective and generic ways to
 * build instances.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.SilverException;

import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0;
import silver.util.treeset.PremoveAll;

/**
 * Child positions run 0 to 6 in source order; the even positions (PatternList, Expr, Pattern,
 * Expr) are decorable nonterminals and the odd positions are keyword terminals, a split that
 * isChildDecorable, childTypes and childInheritedAttributes all follow.
 */
public final class PmatchRuleWhenMatches_c extends NMatchRule {

	/**
	 * Index constants line up with childNames, childTypes and the childASTs array that reify
	 * receives, so changing child order means changing all of them together.
	 */
	public static final int i_pt = 0, i__G_5 = 1, i_cond = 2, i__G_3 = 3, i_p = 4, i__G_1 = 5, i_e = 6;
	/**
	 * Names are listed in index order; getNameOfChild repeats the same strings in its switch, so a
	 * rename has to be made in both places.
	 */
	public static final String[] childNames = new String[] {
		"pt",
		"_G_5",
		"cond",
		"_G_3",
		"p",
		"_G_1",
		"e"
	};
	/**
	 * The three null entries sit at the keyword terminal positions; the other four name the
	 * nonterminal types of the decorable children.
	 */
	public static final String[] childTypes = new String[] {
		"silver:compiler:extension:patternmatching:PatternList",
		null,
		"silver:compiler:definition:core:Expr",
		null,
		"silver:compiler:extension:patternmatching:Pattern",
		null,
		"silver:compiler:definition:core:Expr"
	};

	
	
	/**
	 * Every local-attribute table below is sized by this count from Init, so all of them share one
	 * length and one key space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_matchRuleWhenMatches_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by attribute id from Init; since the array is static, one
	 * equation serves every instance, and an id with no equation here reads back as null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Outer index is child position; the static block gives inner arrays only to positions 0, 2, 4
	 * and 6, so asking for a keyword position yields null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Local attribute equations, looked up by key through getLocal, getLocalDecSite,
	 * isLocalDecorable and getLocalIsForward, which read the parallel arrays declared here.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned as is by getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	// Inherited attr context types for children
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1,
		-1,
		-1,
		-1,
		-1};
	
	
	// Inherited attr context types for locals
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Each decorable child gets room for the inherited attributes of its nonterminal
		childInheritedAttributes[0] = new Lazy[NPatternList.num_inh_attrs];
		// Each inner array is sized by the child's nonterminal inherited-attribute count, so the
		// ids from the matching Init class index it directly.
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NPattern.num_inh_attrs];
		childInheritedAttributes[6] = new Lazy[NExpr.num_inh_attrs];
	}
	
	/**
	 * Each field holds either an unevaluated thunk or the value itself; the getters overwrite it
	 * with the demanded value so a child is evaluated at most once through them. child_when,
	 * child_matches and child_arrow belong to positions 1, 3 and 5.
	 */
	private Object child_pt;
	private Object child_when;
	private Object child_cond;
	private Object child_matches;
	private Object child_p;
	private Object child_arrow;
	private Object child_e;
	
	
	/**
	 * Stores children without evaluating them; origin may be null, as the shorter overloads pass
	 * it, and isUniqueInvocation goes to the superclass.
	 */
	public PmatchRuleWhenMatches_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pt, final Object c_when, final Object c_cond, final Object c_matches, final Object c_p, final Object c_arrow, final Object c_e) {
		super(origin, isUniqueInvocation);
		
		
		child_pt = c_pt;
		child_when = c_when;
		child_cond = c_cond;
		child_matches = c_matches;
		child_p = c_p;
		child_arrow = c_arrow;
		child_e = c_e;
	}
	
	/**
	 * Same as the full constructor with isUniqueInvocation set to false.
	 */
	public PmatchRuleWhenMatches_c(final NOriginInfo origin, final Object c_pt, final Object c_when, final Object c_cond, final Object c_matches, final Object c_p, final Object c_arrow, final Object c_e) {
		this(origin, false, c_pt, c_when, c_cond, c_matches, c_p, c_arrow, c_e);
	}
	
	/**
	 * Same as the full constructor with no origin information.
	 */
	public PmatchRuleWhenMatches_c(final boolean isUniqueInvocation, final Object c_pt, final Object c_when, final Object c_cond, final Object c_matches, final Object c_p, final Object c_arrow, final Object c_e) {
		this(null, isUniqueInvocation, c_pt, c_when, c_cond, c_matches, c_p, c_arrow, c_e);
	}
	
	/**
	 * Both defaults at once: null origin and isUniqueInvocation false.
	 */
	public PmatchRuleWhenMatches_c(final Object c_pt, final Object c_when, final Object c_cond, final Object c_matches, final Object c_p, final Object c_arrow, final Object c_e) {
		this(null, c_pt, c_when, c_cond, c_matches, c_p, c_arrow, c_e);
	}
	
	/**
	 * Util.demand forces a thunk if the field still holds one; the cast throws ClassCastException
	 * if the child is not a PatternList, and the result is written back so later calls skip
	 * evaluation.
	 */
	public final NPatternList getChild_pt() {
 		final NPatternList result = (NPatternList) common.Util.demand(child_pt);
 		child_pt = result;
 		return result;
 	}
	
	/**
	 * Position 1 holds the when keyword terminal; the odd name is the child's registered name.
	 */
	public final TWhen_kwd getChild__G_5() {
 		final TWhen_kwd result = (TWhen_kwd) common.Util.demand(child_when);
 		child_when = result;
 		return result;
 	}
	
	public final NExpr getChild_cond() {
 		final NExpr result = (NExpr) common.Util.demand(child_cond);
 		child_cond = result;
 		return result;
 	}
	
	/**
	 * Position 3 holds the matches keyword terminal.
	 */
	public final TMatches_kwd getChild__G_3() {
 		final TMatches_kwd result = (TMatches_kwd) common.Util.demand(child_matches);
 		child_matches = result;
 		return result;
 	}
	
	public final NPattern getChild_p() {
 		final NPattern result = (NPattern) common.Util.demand(child_p);
 		child_p = result;
 		return result;
 	}
	
	/**
	 * Position 5 holds the arrow keyword terminal.
	 */
	public final TArrow_kwd getChild__G_1() {
 		final TArrow_kwd result = (TArrow_kwd) common.Util.demand(child_arrow);
 		child_arrow = result;
 		return result;
 	}
	
	public final NExpr getChild_e() {
 		final NExpr result = (NExpr) common.Util.demand(child_e);
 		child_e = result;
 		return result;
 	}
	
	
	
	
	/**
	 * The production declares no annotations, so only null or an empty array is accepted; null
	 * hands back this node unchanged.
	 */
	@Override
	public final PmatchRuleWhenMatches_c updateAnnos(Object[] _updatedAnnos) {
		assert !isUnique;
		if (_updatedAnnos == null) return this;
		
		assert _updatedAnnos.length == 0;
				// The empty-array case builds a copy with the same origin and the still-lazy
				// children; this constructor sets isUniqueInvocation to false, consistent with the
				// assert that this node is not unique.
				return new PmatchRuleWhenMatches_c(origin,child_pt,child_when,child_cond,child_matches,child_p,child_arrow,child_e);
	}
	
	@Override
	public String getNameOfChild(int index) {
		switch(index) {
			case 0: return "pt";
			case 1: return "_G_5";
			case 2: return "cond";
			case 3: return "_G_3";
			case 4: return "p";
			case 5: return "_G_1";
			case 6: return "e";
			default: return null;
		}
	}
	
	/**
	 * True exactly for the nonterminal positions 0, 2, 4 and 6; terminals get no inherited
	 * attributes.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			case 6: return true;
			default: return false;
		}
	}
	
	/**
	 * Forces the child through its getter, unlike getChildLazy, which returns the field as stored,
	 * thunk or not.
	 */
	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_pt();
			case 1: return getChild__G_5();
			case 2: return getChild_cond();
			case 3: return getChild__G_3();
			case 4: return getChild_p();
			case 5: return getChild__G_1();
			case 6: return getChild_e();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return child_pt;
			case 1: return child_when;
			case 2: return child_cond;
			case 3: return child_matches;
			case 4: return child_p;
			case 5: return child_arrow;
			case 6: return child_e;
			default: return null;
		}
	}

	/**
	 * The switch has only a default arm, so every index, valid or not, yields null.
	 */
	@Override
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 7;
	}
	
	
	
	/**
	 * index is a synthesized attribute id; the result is null where no equation was registered.
	 */
	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Rebuilds an undecorated copy: the four decorable children come from the decorated context's
	 * undecorated lazies, while the keyword terminals and the origin are reused as stored.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode _context) {
			return new PmatchRuleWhenMatches_c(origin, (Object)_context.childUndecoratedLazy(0),
		(Object)child_when,
		(Object)_context.childUndecoratedLazy(2),
		(Object)child_matches,
		(Object)_context.childUndecoratedLazy(4),
		(Object)child_arrow,
		(Object)_context.childUndecoratedLazy(6));
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Reached only if a caller ignores hasForward returning false; it always throws rather than
	 * returning a node.
	 */
	@Override
	public Node evalForward(DecoratedNode _context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:matchRuleWhenMatches_c erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int _localKey) {
	 	return localIsForward[_localKey];
	}

	@Override
	public boolean isLocalDecorable(final int _localKey) {
	 	return localDecorable[_localKey];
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
	public String getName() { return "silver:compiler:extension:patternmatching:matchRuleWhenMatches_c"; }
	
	
	/**
	 * With a non-null redex the new origin records both this node and the redex plus notes;
	 * otherwise only this node and notes. Each decorable child is forced and duplicated with a
	 * null redex, while the keyword terminals are shared, not copied.
	 */
	@Override
	public NMatchRule duplicate(final common.Node redex, final common.ConsCell notes) {
		return new PmatchRuleWhenMatches_c((redex != null)
				? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
				: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, getChild_pt().duplicate(null, notes), child_when, getChild_cond().duplicate(null, notes), child_matches, getChild_p().duplicate(null, notes), child_arrow, getChild_e().duplicate(null, notes));
	}
	
	/**
	 * Only the origin changes; isUnique and the children, forced or not, carry over untouched.
	 */
	@Override
	public NMatchRule updateOriginInfo(final NOriginInfo oi) {
		return new PmatchRuleWhenMatches_c(oi, isUnique, child_pt, child_when, child_cond, child_matches, child_p, child_arrow, child_e);
	}
	
	/**
	 * A new BaseTypeRep is built on each call, so callers should compare by unification, not by
	 * reference.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule");
	}

	
	public static final RTTIManager.Prodleton<PmatchRuleWhenMatches_c> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PmatchRuleWhenMatches_c> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PmatchRuleWhenMatches_c> {

		/**
		 * Builds a node from an AST in four checks: the requested type must unify with MatchRule,
		 * there must be exactly seven child ASTs, there must be no annotations, and each child
		 * must reify to its declared type.
		 */
		@Override
		public PmatchRuleWhenMatches_c reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule");
			// unify can bind type variables in resultType, so a polymorphic request succeeds while
			// a different concrete type throws with both types in the message.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:matchRuleWhenMatches_c AST.");
			}

			// VALIDATE CHILD COUNT
			if(childASTs.length != 7) {
				throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:patternmatching:matchRuleWhenMatches_c expected " + 7 + " child(ren), but got " + childASTs.length + ".");
			}

			// VALIDATE ANNOTATION COUNT
			final String[] expectedAnnotationNames = new String[] {
			};
			// expectedAnnotationNames is empty, so any non-empty annotationNames array fails
			// Arrays.equals and throws.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:patternmatching:matchRuleWhenMatches_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// DECLARE CHILD VARS
			Object c_pt = null;
			Object c_when = null;
			Object c_cond = null;
			Object c_matches = null;
			Object c_p = null;
			Object c_arrow = null;
			Object c_e = null;

			// CREATE CHILDREN
			try {c_pt = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"), childASTs[i_pt]);} catch (SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhenMatches_c", "pt", 7, i_pt, e); }
			// Each child is reified against its own declared type; a failure is rethrown with the
			// production name, child name, child count and index so the trace shows which child
			// broke.
			try {c_when = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:When_kwd"), childASTs[i__G_5]);} catch (SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhenMatches_c", "_G_5", 7, i__G_5, e); }
			try {c_cond = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_cond]);} catch (SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhenMatches_c", "cond", 7, i_cond, e); }
			try {c_matches = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Matches_kwd"), childASTs[i__G_3]);} catch (SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhenMatches_c", "_G_3", 7, i__G_3, e); }
			try {c_p = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[i_p]);} catch (SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhenMatches_c", "p", 7, i_p, e); }
			try {c_arrow = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"), childASTs[i__G_1]);} catch (SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhenMatches_c", "_G_1", 7, i__G_1, e); }
			try {c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);} catch (SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhenMatches_c", "e", 7, i_e, e); }

			// The origin records the source AST and rules as coming from reification;
			// isUniqueInvocation defaults to false.
			return new PmatchRuleWhenMatches_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_pt, c_when, c_cond, c_matches, c_p, c_arrow, c_e);
		}

		@Override
		public PmatchRuleWhenMatches_c constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read positionally, 0 through 6; the annotations array is never read,
			// and an array shorter than seven throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_pt = children[counter++];
			final Object c_when = children[counter++];
			final Object c_cond = children[counter++];
			final Object c_matches = children[counter++];
			final Object c_p = children[counter++];
			final Object c_arrow = children[counter++];
			final Object c_e = children[counter++];
			counter = 0;

			return new PmatchRuleWhenMatches_c(c_pt, c_when, c_cond, c_matches, c_p, c_arrow, c_e);
		}

		// Meta info
		@Override public String getName() { return "silver:compiler:extension:patternmatching:matchRuleWhenMatches_c"; }
		/**
		 * Links this production to the MatchRule nonterminal's runtime descriptor.
		 */
		@Override public RTTIManager.Nonterminalton<NMatchRule> getNonterminalton() { return NMatchRule.nonterminalton; }
		@Override public String getTypeUnparse() {
			// The signature lists the seven child types in position order, result type first.
			return "(silver:compiler:extension:patternmatching:MatchRule ::= silver:compiler:extension:patternmatching:PatternList silver:compiler:extension:patternmatching:When_kwd silver:compiler:definition:core:Expr silver:compiler:extension:patternmatching:Matches_kwd silver:compiler:extension:patternmatching:Pattern silver:compiler:extension:patternmatching:Arrow_kwd silver:compiler:definition:core:Expr)";
		};
		@Override public int getChildCount() { return 7; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getOccursInh() { return PmatchRuleWhenMatches_c.occurs_inh; }
		@Override public String[] getChildNames() { return PmatchRuleWhenMatches_c.childNames; }
		@Override public String[] getChildTypes() { return PmatchRuleWhenMatches_c.childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return PmatchRuleWhenMatches_c.childInheritedAttributes; }
	}
	
	/**
	 * One shared stateless factory for generic construction.
	 */
	public static final NodeFactory<NMatchRule> factory = new Factory();

	public static final class Factory extends NodeFactory<NMatchRule> {
		public Factory() {}

		@Override
		public final NMatchRule invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are passed through unevaluated in positional order; the origin comes from
			// the calling context and isUniqueInvocation is always false here.
			return new PmatchRuleWhenMatches_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: a seven-argument function type applied to the child types one at a
			// time, first child innermost, then to MatchRule as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:extension:patternmatching:When_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:patternmatching:Matches_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:patternmatching:matchRuleWhenMatches_c"; }
	}

	/**
	 * Writes every equation into the shared static tables; the errors and freeVars entries are
	 * collection attributes, created only if absent, so the base and pieces set here build up on
	 * one collection object.
	 */
	static void initProductionAttributeDefinitions() {
	// unparse = pt.unparse ++ " when " ++ cond.unparse ++ " matches " ++ p.unparse ++ " -> " ++ e.unparse
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MatchRule] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Appends right-nested through String's semigroup, each tail in its own thunk, so
			// child unparse values are pulled only as the string is needed. Example: pt "a, b",
			// cond "f(a)", p "just(c)", e "c" yield "a, b when f(a) matches just(c) -> c".
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" when "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" matches "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(4, Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" -> "), context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) }, null);
		}
	}) }, null);
		}
	}) }, null);
		}
	}) }, null);
		}
	}) }, null);
		}
	}) }, null);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1071, 2, 1071, 106, 44863, 44967);
		}
 	};
	// grammarName is handed unchanged from this rule to child 0; the blocks through 628 repeat
	// this copy-down for frame, config and env across children 0, 2, 4 and 6.
	childInheritedAttributes[0][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1072, 2, 1072, 44, 44970, 45012);
		}
 	};
	// Expr children index their arrays with ids from the core grammar's Init class, while the
	// parent-side id still comes from this grammar's Init.
	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1072, 2, 1072, 44, 44970, 45012);
		}
 	};
	childInheritedAttributes[4][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1072, 2, 1072, 44, 44970, 45012);
		}
 	};
	childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1072, 2, 1072, 44, 44970, 45012);
		}
 	};
	// frame follows the same copy-down as grammarName, one block per decorable child.
	childInheritedAttributes[0][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1072, 2, 1072, 44, 44970, 45012);
		}
 	};
	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1072, 2, 1072, 44, 44970, 45012);
		}
 	};
	childInheritedAttributes[4][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1072, 2, 1072, 44, 44970, 45012);
		}
 	};
	childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1072, 2, 1072, 44, 44970, 45012);
		}
 	};
	// config is copied down in the same way to each decorable child.
	childInheritedAttributes[0][Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1072, 2, 1072, 44, 44970, 45012);
		}
 	};
	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1072, 2, 1072, 44, 44970, 45012);
		}
 	};
	childInheritedAttributes[4][Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1072, 2, 1072, 44, 44970, 45012);
		}
 	};
	childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1072, 2, 1072, 44, 44970, 45012);
		}
 	};
	// env is copied down unchanged as well; no bindings from the patterns are added to the
	// children's env here.
	childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1072, 2, 1072, 44, 44970, 45012);
		}
 	};
	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1072, 2, 1072, 44, 44970, 45012);
		}
 	};
	childInheritedAttributes[4][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1072, 2, 1072, 44, 44970, 45012);
		}
 	};
	childInheritedAttributes[6][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1072, 2, 1072, 44, 44970, 45012);
		}
 	};
// Creates the errors collection only if absent, then sets its base to child 0's errors; the piece
// added below is combined with that base.
if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule);
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule]).setBase(new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_PatternList);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1074, 2, 1074, 26, 45016, 45040);
		}
 	});
// The single pattern p receives as its patternVarEnv the variables bound by the pattern list pt,
// so p is checked with pt's bindings in view.
childInheritedAttributes[4][Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_PatternList);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1082, 2, 1082, 35, 45520, 45553);
		}
 	};
// The pattern list starts from an empty pattern-variable environment.
childInheritedAttributes[0][Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1081, 2, 1081, 24, 45495, 45517);
		}
 	};
// Creates the freeVars collection if absent; its base is pt's pattern variables removed from the
// union of cond's free variables and e's free variables minus p's pattern variables.
if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule] == null) synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule);
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule]).setBase(new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Variables bound by the patterns are not free in the condition or body
			return PremoveAll.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_PatternList), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			// Set union through the treeset semigroup's append, with the second operand held in a
			// thunk.
			return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			// p's bindings are removed only from e's free variables, not from cond's. Example:
			// cond frees {x, y}, pt binds {x}, p binds {z}, e frees {z, w}: inner result {w},
			// union {x, y, w}, minus {x} gives {y, w}.
			return PremoveAll.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern), context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr));
		}
	}) }, null);
		}
	}));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1075, 2, 1075, 105, 45114, 45217);
		}
 	});
// The same guard as before, so the piece lands on the collection object whose base was already
// set.
if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule);
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule]).addPiece(new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			// Contributes no error when pt's pattern-list length equals the inherited
			// matchRulePatternSize, otherwise one error. Example: size 2 and three patterns
			// produce "case expression matching against 2 values, but this rule has 3 patterns".
			final common.OriginContext originCtx = context.originCtx;
			// The rule must have as many patterns as the case expression has scrutinees
			return ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList) }, null)).intValue() == ((Integer) context.inherited(Init.silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MatchRule)).intValue() ? ConsCell.nil : new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			// The error is reported at child 0's origin, the pattern list, rather than at this
			// rule as a whole.
			return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("case expression matching against "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			// The expected count is read lazily from the inherited attribute and converted with
			// Integer's toString.
			return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MatchRule) }, null);
		}
	}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" values, but this rule has "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
		public final Object eval() {
			// The pattern count is computed again here for the message instead of reusing the
			// value from the comparison.
			return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList) }, null);
		}
	}) }, null);
		}
	}), new StringCatter(" patterns") }, null);
		}
	}) }, null);
		}
	}) }, null);
		}
	}) }, null);
		}
	}));
		}
	}), ConsCell.nil);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1077, 2, 1079, 188, 45223, 45491);
		}
 	});
// matchRuleList is a one-element list holding a matchRule built from pt's pattern list, a just
// wrapping a pair of the undecorated cond and a just of the undecorated p, and the undecorated e.
synthesizedAttributes[Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MatchRule] = new Lazy() { 
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// transformUndecorate turns the decorated children back into undecorated trees before
			// packing them, so the built matchRule receives plain nodes, not this rule's
			// decorations.
			return new ConsCell(new silver.compiler.extension.patternmatching.PmatchRule(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList), new silver.core.Pjust(false, new silver.core.Ppair(false, Thunk.<Object>transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)), new silver.core.Pjust(false, Thunk.<Object>transformUndecorate(context.childDecoratedLazy(4), new OriginContext(context.getNode(), null))))), Thunk.<Object>transformUndecorate(context.childDecoratedLazy(6), new OriginContext(context.getNode(), null))), ConsCell.nil);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1084, 2, 1084, 79, 45557, 45634);
		}
 	};
	}

}
