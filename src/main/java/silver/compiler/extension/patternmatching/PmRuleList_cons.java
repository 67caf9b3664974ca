/*
 * Represents the mRuleList_cons production of MRuleList: a head MatchRule, a Vbar_kwd terminal and
 * a tail MRuleList, so rules form a chain of nodes linked through the tail. The head and the tail
 * are both decorable and get rows of inherited attributes sized to their own nonterminals, while
 * the terminal passes through untouched. Children are stored unforced, and each typed getter
 * demands and caches its child. evalUndecorate and duplicate both treat indices 0 and 2 specially,
 * taking their undecorated forms from the context or deep-copying them, so copying a cons recurses
 * into its tail. The Prodleton rebuilds a node from an AST with type, arity and annotation checks,
 * and the Factory builds one under an origin context.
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
 * Production mRuleList_cons of MRuleList.
 */
public final class PmRuleList_cons extends silver.compiler.extension.patternmatching.NMRuleList {
	/**
	 * Indices follow childNames and the switch cases, and give each child's position in childASTs
	 * and in the children arrays of constructDirect and the Factory.
	 */
	public static final int i_h = 0;
	public static final int i_vb = 1;
	public static final int i_t = 2;
	public static final String[] childNames = {"h", "vb", "t"};
	/**
	 * h and t are nonterminals and carry their type names; the Vbar_kwd terminal gets null.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:patternmatching:MatchRule", null, "silver:compiler:extension:patternmatching:MRuleList"};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_mRuleList_cons;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Row 0 is sized to MatchRule's inherited-attribute count and row 2 to MRuleList's, since the
	 * tail has this node's own nonterminal; row 1 stays null for the terminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_h] = new Lazy[silver.compiler.extension.patternmatching.NMatchRule.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[silver.compiler.extension.patternmatching.NMRuleList.num_inh_attrs];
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
	 * All other constructors delegate here; origin defaults to null and isUnique to false.
	 */
	public PmRuleList_cons(final NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_vb, final Object c_t) {
		super(origin, isUnique);
		this.child_h = c_h;
		this.child_vb = c_vb;
		this.child_t = c_t;
	}

	public PmRuleList_cons(final NOriginInfo origin, final Object c_h, final Object c_vb, final Object c_t) {
		this(origin, false, c_h, c_vb, c_t);
	}

	public PmRuleList_cons(final boolean isUnique, final Object c_h, final Object c_vb, final Object c_t) {
		this(null, isUnique, c_h, c_vb, c_t);
	}

	public PmRuleList_cons(final Object c_h, final Object c_vb, final Object c_t) {
		this(null, false, c_h, c_vb, c_t);
	}

	/**
	 * As the productions that still give a location annotation build it; the location is not
	 * kept.
	 */
	public PmRuleList_cons(final Object c_h, final Object c_vb, final Object c_t, final Object location) {
		this((NOriginInfo) null, false, c_h, c_vb, c_t);
	}

	private Object child_h;
	/**
	 * Demands the head once and stores it back, so duplicate and getChild share the same forced
	 * value.
	 */
	public final silver.compiler.extension.patternmatching.NMatchRule getChild_h() {
		final silver.compiler.extension.patternmatching.NMatchRule result = (silver.compiler.extension.patternmatching.NMatchRule) Util.demand(child_h);
		child_h = result;
		return result;
	}

	private Object child_vb;
	public final silver.compiler.extension.patternmatching.TVbar_kwd getChild_vb() {
		final silver.compiler.extension.patternmatching.TVbar_kwd result = (silver.compiler.extension.patternmatching.TVbar_kwd) Util.demand(child_vb);
		child_vb = result;
		return result;
	}

	private Object child_t;
	/**
	 * When t is another cons node, forcing it does not force that node's own children; they stay
	 * as stored until its getters run.
	 */
	public final silver.compiler.extension.patternmatching.NMRuleList getChild_t() {
		final silver.compiler.extension.patternmatching.NMRuleList result = (silver.compiler.extension.patternmatching.NMRuleList) Util.demand(child_t);
		child_t = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "h";
			case 1: return "vb";
			case 2: return "t";
			default: return null;
		}
	}

	/**
	 * Matches the rows filled in the static block: the head and tail take inherited attributes,
	 * and the terminal does not.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 2: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_h();
			case 1: return getChild_vb();
			case 2: return getChild_t();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_h;
			case 1: return child_vb;
			case 2: return child_t;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 3;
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

	public common.Node evalUndecorate(final DecoratedNode context) {
		// The head and tail may be decorated in this context, so their undecorated forms come
		// lazily from it; the terminal is reused as stored, and isUnique is reset to false.
		return new PmRuleList_cons(origin, false, context.childUndecoratedLazy(0), child_vb, context.childUndecoratedLazy(2));
	}

	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward, which is always false here.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:mRuleList_cons erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:mRuleList_cons";
	}

	public silver.compiler.extension.patternmatching.NMRuleList duplicate(final common.Node redex, final ConsCell notes) {
		// With a redex, the copy's origin records both this node and the redex; with a null redex,
		// only this node.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// The head and tail are forced and copied with a null redex and the same notes, while the
		// terminal is shared. When the tail is another cons, its duplicate does the same, so
		// copying a chain of three cons links makes three nested cons duplicates plus whatever the
		// final tail does, each new link with origin info pointing at the old one. Either child
		// failing the common.Tracked cast throws.
		return new PmRuleList_cons(oi, isUnique, ((common.Tracked) getChild_h()).duplicate(null, notes), child_vb, ((common.Tracked) getChild_t()).duplicate(null, notes));
	}

	public silver.compiler.extension.patternmatching.NMRuleList updateOriginInfo(final NOriginInfo oi) {
		// Keeps all three children as stored, forced or not, and replaces only the origin; nothing
		// is copied.
		return new PmRuleList_cons(oi, isUnique, child_h, child_vb, child_t);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PmRuleList_cons> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmRuleList_cons> {
		/**
		 * Checks the requested type against MRuleList, then the child count of 3, then that no
		 * annotations are given, and only then reifies h, vb and t in that order; the first
		 * failing child stops the rest.
		 */
		@Override
		public PmRuleList_cons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:mRuleList_cons AST.");
			}
			// For example, an AST carrying only a head and a tail fails with "expected 3
			// child(ren), but got 2."
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:mRuleList_cons expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:mRuleList_cons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_h = null;
			try {
				c_h = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				// A failure in the head is rewrapped with name h, child count 3 and index 0,
				// keeping the original exception as its cause.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_cons", "h", 3, 0, ex);
			}
			Object c_vb = null;
			try {
				c_vb = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Vbar_kwd"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_cons", "vb", 3, 1, ex);
			}
			Object c_t = null;
			try {
				// The tail's expected type is MRuleList, this node's own type, while the head's is
				// MatchRule; a failure here reports name t and index 2.
				c_t = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_cons", "t", 3, 2, ex);
			}
			// The origin records the source AST with the reification origin type; the
			// four-argument constructor leaves isUnique false.
			return new PmRuleList_cons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_vb, c_t);
		}

		@Override
		public PmRuleList_cons constructDirect(final Object[] children, final Object[] annos) {
			// Positions 0 to 2 are h, vb and t; annotations are ignored and no origin is recorded.
			return new PmRuleList_cons(false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:mRuleList_cons";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NMRuleList> getNonterminalton() {
			return silver.compiler.extension.patternmatching.NMRuleList.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:MRuleList ::= silver:compiler:extension:patternmatching:MatchRule silver:compiler:extension:patternmatching:Vbar_kwd silver:compiler:extension:patternmatching:MRuleList)";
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

	public RTTIManager.Prodleton<PmRuleList_cons> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.extension.patternmatching.NMRuleList> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NMRuleList> {
		@Override
		public final silver.compiler.extension.patternmatching.NMRuleList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The context supplies the origin; children are taken by position as h, vb and t, and
			// annotations are ignored.
			return new PmRuleList_cons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type: a three-argument function applied to MatchRule, Vbar_kwd and
			// MRuleList, with MRuleList as the result, mirroring getTypeUnparse's text; the input
			// and the result share MRuleList because the list recurses through t.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new BaseTypeRep("silver:compiler:extension:patternmatching:Vbar_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:mRuleList_cons";
		}
	}
}
