/*
 * Represents a pattern list made of a head pattern, a comma token and a tail list. It stores these
 * three children, hands them out by index, and rebuilds, copies or reifies the node. Children are
 * held as Object so they can start out unevaluated. Each getChild_ accessor forces its value
 * through Util.demand and stores the result back, so later reads return that same object. The
 * static tables are shared by every instance, and apart from the child inherited slots set up in
 * the static block, nothing in this class writes their entries. Only the pattern and the tail are
 * decorable; the comma terminal is carried along unchanged through undecoration, duplication and
 * origin updates.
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
 * Production patternList_more of PatternList.
 */
public final class PpatternList_more extends silver.compiler.extension.patternmatching.NPatternList {
	/**
	 * Child indices are p at 0, c at 1 and ps at 2, which is the order used by the constructor
	 * arguments, by getChild and by the AST children that reify expects.
	 */
	public static final int i_p = 0;
	public static final int i_c = 1;
	public static final int i_ps = 2;
	public static final String[] childNames = {"p", "c", "ps"};
	/**
	 * The comma child has a null type name while the other two name their nonterminals; entries
	 * line up with childNames by index.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:patternmatching:Pattern", null, "silver:compiler:extension:patternmatching:PatternList"};

	/**
	 * This count sizes every per-local table below, so any key passed to getLocal,
	 * isLocalDecorable or the other local lookups must lie between zero and this count minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_patternList_more;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one slot per child, but only the decorable children p and ps get an inner array,
	 * sized by their nonterminal's inherited-attribute count; the comma slot at index 1 stays
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_p] = new Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
		childInheritedAttributes[i_ps] = new Lazy[silver.compiler.extension.patternmatching.NPatternList.num_inh_attrs];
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
	 * All other constructors delegate here. Children are stored exactly as given, possibly still
	 * unevaluated, and are forced only when a getChild_ accessor is called.
	 */
	public PpatternList_more(final NOriginInfo origin, final boolean isUnique, final Object c_p, final Object c_c, final Object c_ps) {
		super(origin, isUnique);
		this.child_p = c_p;
		this.child_c = c_c;
		this.child_ps = c_ps;
	}

	public PpatternList_more(final NOriginInfo origin, final Object c_p, final Object c_c, final Object c_ps) {
		this(origin, false, c_p, c_c, c_ps);
	}

	/**
	 * The shorter forms supply a null origin, a false isUnique, or both.
	 */
	public PpatternList_more(final boolean isUnique, final Object c_p, final Object c_c, final Object c_ps) {
		this(null, isUnique, c_p, c_c, c_ps);
	}

	public PpatternList_more(final Object c_p, final Object c_c, final Object c_ps) {
		this(null, false, c_p, c_c, c_ps);
	}

	/**
	 * As the productions that still give a location annotation build it; the location is not
	 * kept.
	 */
	public PpatternList_more(final Object c_p, final Object c_c, final Object c_ps, final Object location) {
		this((NOriginInfo) null, false, c_p, c_c, c_ps);
	}

	private Object child_p;
	/**
	 * Forces child_p and writes the result back into the field, so the next call skips the demand
	 * and returns the same NPattern. A value of any other type fails here with a
	 * ClassCastException.
	 */
	public final silver.compiler.extension.patternmatching.NPattern getChild_p() {
		final silver.compiler.extension.patternmatching.NPattern result = (silver.compiler.extension.patternmatching.NPattern) Util.demand(child_p);
		child_p = result;
		return result;
	}

	private Object child_c;
	/**
	 * The comma token goes through the same force-and-cache step.
	 */
	public final silver.compiler.definition.core.TComma_t getChild_c() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child_c);
		child_c = result;
		return result;
	}

	private Object child_ps;
	public final silver.compiler.extension.patternmatching.NPatternList getChild_ps() {
		final silver.compiler.extension.patternmatching.NPatternList result = (silver.compiler.extension.patternmatching.NPatternList) Util.demand(child_ps);
		child_ps = result;
		return result;
	}

	/**
	 * Maps an index to the same names as childNames; any index outside 0 to 2 gives null instead
	 * of throwing.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "p";
			case 1: return "c";
			case 2: return "ps";
			default: return null;
		}
	}

	/**
	 * Only p and ps, at indices 0 and 2, are decorable; the comma at 1 and any out-of-range index
	 * give false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 2: return true;
			default: return false;
		}
	}

	/**
	 * Returns forced children through the caching accessors, whereas getChildLazy below returns
	 * the raw fields, which may still be unevaluated.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_p();
			case 1: return getChild_c();
			case 2: return getChild_ps();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_p;
			case 1: return child_c;
			case 2: return child_ps;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site here: every index, valid or not, gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * This and the lookups below index straight into the shared static tables, so a key beyond a
	 * table's size throws ArrayIndexOutOfBoundsException rather than returning null.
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
	 * Takes the context's undecorated lazy values for the decorable children at 0 and 2, passes
	 * the comma field through as it is, keeps this node's origin and resets isUnique to false.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PpatternList_more(origin, false, context.childUndecoratedLazy(0), child_c, context.childUndecoratedLazy(2));
	}

	/**
	 * This production never forwards, so evalForward is not meant to be reached; calling it throws
	 * an internal error.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:patternList_more erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:patternList_more";
	}

	/**
	 * When a redex is given, the copy's origin records both this node and the redex; otherwise it
	 * records only this node, and both cases carry the same notes. The decorable children are
	 * duplicated recursively with no redex, while the comma token is handed to the copy by the
	 * same reference.
	 */
	public silver.compiler.extension.patternmatching.NPatternList duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PpatternList_more(oi, isUnique, ((common.Tracked) getChild_p()).duplicate(null, notes), child_c, ((common.Tracked) getChild_ps()).duplicate(null, notes));
	}

	/**
	 * Builds a new node from the same three child fields, forced or not, with only the origin
	 * replaced; isUnique is kept.
	 */
	public silver.compiler.extension.patternmatching.NPatternList updateOriginInfo(final NOriginInfo oi) {
		return new PpatternList_more(oi, isUnique, child_p, child_c, child_ps);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList");
	}

	static void initProductionAttributeDefinitions() {
	}

	/**
	 * A single shared Prodleton through which runtime type information reifies or builds this
	 * production by name.
	 */
	public static final RTTIManager.Prodleton<PpatternList_more> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpatternList_more> {
		@Override
		public PpatternList_more reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:patternList_more AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:patternList_more expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are accepted, so any non-empty annotationNames array fails this
			// equality test.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:patternList_more expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its expected type in turn. The first failure is
			// wrapped with the production name, the child name, the count 3 and the child's index,
			// and the children after it are not attempted.
			Object c_p = null;
			try {
				c_p = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:patternList_more", "p", 3, 0, ex);
			}
			Object c_c = null;
			try {
				c_c = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:patternList_more", "c", 3, 1, ex);
			}
			Object c_ps = null;
			try {
				c_ps = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:patternList_more", "ps", 3, 2, ex);
			}
			// The new node's origin points at the source AST and the rules and is marked as coming
			// from reification.
			return new PpatternList_more(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_p, c_c, c_ps);
		}

		@Override
		public PpatternList_more constructDirect(final Object[] children, final Object[] annos) {
			return new PpatternList_more(false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:patternList_more";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NPatternList> getNonterminalton() {
			return silver.compiler.extension.patternmatching.NPatternList.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:PatternList ::= silver:compiler:extension:patternmatching:Pattern silver:compiler:definition:core:Comma_t silver:compiler:extension:patternmatching:PatternList)";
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

	public RTTIManager.Prodleton<PpatternList_more> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.extension.patternmatching.NPatternList> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NPatternList> {
		@Override
		public final silver.compiler.extension.patternmatching.NPatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context; annotations are ignored because the
			// production takes none.
			return new PpatternList_more(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type taking Pattern, then Comma_t, then PatternList and giving PatternList.
			// A three-argument function type with no named parameters is applied to each child
			// type in turn and finally to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:patternList_more";
		}
	}
}
