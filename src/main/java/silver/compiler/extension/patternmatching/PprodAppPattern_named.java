/*
 * Represents a pattern with six children: a QName, a left-paren token, a positional PatternList, a
 * comma token, a NamedPatternList and a right-paren token. Each child is stored as an unforced
 * object and is forced by its getter on first access. The static attribute tables are allocated
 * here and shared by every instance, and the instance methods only index into them; no entries are
 * set in this class. Nodes come from the constructors, from the Factory, which takes its origin
 * from an OriginContext, or from the Prodleton, which rebuilds the node from AST children after
 * checking the type, the child count and the annotations.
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
 * Production prodAppPattern_named of Pattern.
 */
public final class PprodAppPattern_named extends silver.compiler.extension.patternmatching.NPattern {
	/**
	 * These indices are the child order used by childNames, childTypes, the getChild switches and
	 * the childASTs order in reify. Changing one position means changing all of them.
	 */
	public static final int i_prod = 0;
	public static final int i_lp = 1;
	public static final int i_ps = 2;
	public static final int i_c = 3;
	public static final int i_nps = 4;
	public static final int i_rp = 5;
	public static final String[] childNames = {"prod", "lp", "ps", "c", "nps", "rp"};
	/**
	 * The null entries are the three token children (lp, c, rp). Only the nonterminal children at
	 * 0, 2 and 4 carry a type name, which matches isChildDecorable.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:extension:patternmatching:PatternList", null, "silver:compiler:extension:patternmatching:NamedPatternList", null};

	/**
	 * Sizes every per-local array below, so all of them share one length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_prodAppPattern_named;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one outer slot per child. The static block fills only the decorable slots (0, 2, 4),
	 * sizing each to that child nonterminal's inherited-attribute count. The token slots stay
	 * null, so getChildInheritedAttributes(1) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	static {
		childInheritedAttributes[i_prod] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_ps] = new Lazy[silver.compiler.extension.patternmatching.NPatternList.num_inh_attrs];
		childInheritedAttributes[i_nps] = new Lazy[silver.compiler.extension.patternmatching.NNamedPatternList.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the six children, and the array length must stay equal to the child
	 * count.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Stores each child as given, whether it is a thunk or a value, without forcing it. Forcing is
	 * left to the getters.
	 */
	public PprodAppPattern_named(final NOriginInfo origin, final boolean isUnique, final Object c_prod, final Object c_lp, final Object c_ps, final Object c_c, final Object c_nps, final Object c_rp) {
		super(origin, isUnique);
		this.child_prod = c_prod;
		this.child_lp = c_lp;
		this.child_ps = c_ps;
		this.child_c = c_c;
		this.child_nps = c_nps;
		this.child_rp = c_rp;
	}

	/**
	 * The shorter constructors below all delegate here, defaulting origin to null and isUnique to
	 * false.
	 */
	public PprodAppPattern_named(final NOriginInfo origin, final Object c_prod, final Object c_lp, final Object c_ps, final Object c_c, final Object c_nps, final Object c_rp) {
		this(origin, false, c_prod, c_lp, c_ps, c_c, c_nps, c_rp);
	}

	public PprodAppPattern_named(final boolean isUnique, final Object c_prod, final Object c_lp, final Object c_ps, final Object c_c, final Object c_nps, final Object c_rp) {
		this(null, isUnique, c_prod, c_lp, c_ps, c_c, c_nps, c_rp);
	}

	public PprodAppPattern_named(final Object c_prod, final Object c_lp, final Object c_ps, final Object c_c, final Object c_nps, final Object c_rp) {
		this(null, false, c_prod, c_lp, c_ps, c_c, c_nps, c_rp);
	}

	/**
	 * As the productions that still give a location annotation build it; the location is not
	 * kept.
	 */
	public PprodAppPattern_named(final Object c_prod, final Object c_lp, final Object c_ps, final Object c_c, final Object c_nps, final Object c_rp, final Object location) {
		// The location argument is ignored. The cast to NOriginInfo picks the primary constructor
		// over the overload that takes a boolean.
		this((NOriginInfo) null, false, c_prod, c_lp, c_ps, c_c, c_nps, c_rp);
	}

	/**
	 * Holds either the unforced child or its forced value. The getter calls Util.demand, casts the
	 * result, and writes it back so later calls skip the demand. A value of the wrong type fails
	 * at the cast.
	 */
	private Object child_prod;
	public final silver.compiler.definition.core.NQName getChild_prod() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_prod);
		child_prod = result;
		return result;
	}

	private Object child_lp;
	public final silver.compiler.definition.core.TLParen_t getChild_lp() {
		final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) Util.demand(child_lp);
		child_lp = result;
		return result;
	}

	private Object child_ps;
	public final silver.compiler.extension.patternmatching.NPatternList getChild_ps() {
		final silver.compiler.extension.patternmatching.NPatternList result = (silver.compiler.extension.patternmatching.NPatternList) Util.demand(child_ps);
		child_ps = result;
		return result;
	}

	private Object child_c;
	public final silver.compiler.definition.core.TComma_t getChild_c() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child_c);
		child_c = result;
		return result;
	}

	private Object child_nps;
	public final silver.compiler.extension.patternmatching.NNamedPatternList getChild_nps() {
		final silver.compiler.extension.patternmatching.NNamedPatternList result = (silver.compiler.extension.patternmatching.NNamedPatternList) Util.demand(child_nps);
		child_nps = result;
		return result;
	}

	private Object child_rp;
	public final silver.compiler.definition.core.TRParen_t getChild_rp() {
		final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) Util.demand(child_rp);
		child_rp = result;
		return result;
	}

	/**
	 * Returns the same names as childNames. An index outside 0 to 5 returns null instead of
	 * throwing.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "prod";
			case 1: return "lp";
			case 2: return "ps";
			case 3: return "c";
			case 4: return "nps";
			case 5: return "rp";
			default: return null;
		}
	}

	/**
	 * Only the nonterminal children are decorable. The tokens at 1, 3 and 5 fall through to false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 2: return true;
			case 4: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its getter, which also caches it. An unknown index gives null.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_prod();
			case 1: return getChild_lp();
			case 2: return getChild_ps();
			case 3: return getChild_c();
			case 4: return getChild_nps();
			case 5: return getChild_rp();
			default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it. The result is a thunk or a value depending on
	 * whether the getter has already run.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_prod;
			case 1: return child_lp;
			case 2: return child_ps;
			case 3: return child_c;
			case 4: return child_nps;
			case 5: return child_rp;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Indexes the shared static array directly, so an out-of-range index throws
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
	 * The decorable children (0, 2, 4) are taken from the decorated context's undecorated lazies.
	 * The token fields are reused as stored, the origin is kept, and isUnique is reset to false.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PprodAppPattern_named(origin, false, context.childUndecoratedLazy(0), child_lp, context.childUndecoratedLazy(2), child_c, context.childUndecoratedLazy(4), child_rp);
	}

	/**
	 * Always returns false, so callers must check this before calling evalForward, which always
	 * throws.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:prodAppPattern_named erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:prodAppPattern_named";
	}

	/**
	 * The new origin records this node, and it also records redex when one is given. The decorable
	 * children are forced and duplicated with a null redex and the same notes, while the token
	 * children are shared unforced.
	 */
	public silver.compiler.extension.patternmatching.NPattern duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PprodAppPattern_named(oi, isUnique, ((common.Tracked) getChild_prod()).duplicate(null, notes), child_lp, ((common.Tracked) getChild_ps()).duplicate(null, notes), child_c, ((common.Tracked) getChild_nps()).duplicate(null, notes), child_rp);
	}

	/**
	 * Copies the children unforced and swaps in only the origin info.
	 */
	public silver.compiler.extension.patternmatching.NPattern updateOriginInfo(final NOriginInfo oi) {
		return new PprodAppPattern_named(oi, isUnique, child_prod, child_lp, child_ps, child_c, child_nps, child_rp);
	}

	/**
	 * Builds a fresh BaseTypeRep on every call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	static void initProductionAttributeDefinitions() {
	}

	/**
	 * A single shared Prodleton that serves every instance through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PprodAppPattern_named> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PprodAppPattern_named> {
		@Override
		public PprodAppPattern_named reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			// Fails when resultType cannot unify with Pattern.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:prodAppPattern_named AST.");
			}
			// The AST must have exactly six children, in the index order declared above.
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:prodAppPattern_named expected 6 child(ren), but got " + childASTs.length + ".");
			}
			// Comparing with an empty array means annotationNames must be empty. For example, an
			// input of {"location"} fails with a message that uses the name list.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:prodAppPattern_named expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified in order against its declared type. The first failure stops
			// the method and is wrapped with the production name, the child name, the count 6 and
			// the index, here 0.
			Object c_prod = null;
			try {
				c_prod = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern_named", "prod", 6, 0, ex);
			}
			Object c_lp = null;
			try {
				c_lp = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern_named", "lp", 6, 1, ex);
			}
			Object c_ps = null;
			try {
				c_ps = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern_named", "ps", 6, 2, ex);
			}
			Object c_c = null;
			try {
				c_c = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern_named", "c", 6, 3, ex);
			}
			Object c_nps = null;
			try {
				c_nps = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList"), childASTs[4]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern_named", "nps", 6, 4, ex);
			}
			Object c_rp = null;
			try {
				c_rp = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:prodAppPattern_named", "rp", 6, 5, ex);
			}
			// The origin comes from origAST and rules. The six-argument-plus-origin constructor
			// leaves isUnique false.
			return new PprodAppPattern_named(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_prod, c_lp, c_ps, c_c, c_nps, c_rp);
		}

		@Override
		public PprodAppPattern_named constructDirect(final Object[] children, final Object[] annos) {
			// The annos argument is ignored, and the node gets a null origin.
			return new PprodAppPattern_named(false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:prodAppPattern_named";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NPattern> getNonterminalton() {
			return silver.compiler.extension.patternmatching.NPattern.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Gives the production signature in the same child order as childTypes.
			return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:QName silver:compiler:definition:core:LParen_t silver:compiler:extension:patternmatching:PatternList silver:compiler:definition:core:Comma_t silver:compiler:extension:patternmatching:NamedPatternList silver:compiler:definition:core:RParen_t)";
		}

		@Override
		public int getChildCount() {
			return 6;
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

	public RTTIManager.Prodleton<PprodAppPattern_named> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.extension.patternmatching.NPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NPattern> {
		@Override
		public final silver.compiler.extension.patternmatching.NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the origin from originCtx, ignores the annotations and passes the children
			// positionally, so callers must supply them in index order.
			return new PprodAppPattern_named(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final TypeRep getType() {
			// The type is curried. FunctionTypeRep(6, no named parameters) is applied to QName
			// first, then to LParen_t, PatternList, Comma_t, NamedPatternList and RParen_t, and
			// finally to the result type Pattern, which is the outermost application.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:prodAppPattern_named";
		}
	}
}
