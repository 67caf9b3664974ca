/*
 * Holds one consPattern node of type PrimPatterns, with children p (a PrimPattern), _G_1 (a
 * Vbar_kwd token) and ps (the remaining PrimPatterns), forming a cons-style list. Children are
 * stored as plain Objects and converted on first typed access through common.Util.demand. The
 * converted value is cached back into the field. Static per-production attribute tables are shared
 * by every instance and read by index through the overridden accessors. Prodleton rebuilds nodes
 * from AST children or raw arrays, and Factory builds them from a child array.
 */
package silver.compiler.modification.primitivepattern;

public final class PconsPattern extends silver.compiler.modification.primitivepattern.NPrimPatterns {
	/**
	 * These indices match the order of childNames, childTypes and every switch on child index
	 * below, so all of them must change together.
	 */
	public static final int i_p = 0;
	public static final int i__G_1 = 1;
	public static final int i_ps = 2;
	public static final String[] childNames = {"p", "_G_1", "ps"};
	/**
	 * p and ps carry nonterminal type names while _G_1 is null, which matches isChildDecorable
	 * returning true for indices 0 and 2 only.
	 */
	public static final String[] childTypes = {"silver:compiler:modification:primitivepattern:PrimPattern", null, "silver:compiler:modification:primitivepattern:PrimPatterns"};
	/**
	 * The count comes from Init, so every per-local array below has exactly this length and any
	 * local key must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_consPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by num_syn_attrs, which this class does not declare; getSynthesized accepts only
	 * indices below that count.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; a row stays null unless the static block allocates it.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The two decorable children get rows sized by their own nonterminal's inherited-attribute
		// count, PrimPattern for p and PrimPatterns for ps. The row for _G_1 stays null.
		childInheritedAttributes[i_p] = new common.Lazy[silver.compiler.modification.primitivepattern.NPrimPattern.num_inh_attrs];
		childInheritedAttributes[i_ps] = new common.Lazy[silver.compiler.modification.primitivepattern.NPrimPatterns.num_inh_attrs];
	}

	/**
	 * Each child field starts as the constructor argument and is replaced by the demanded value on
	 * first typed access.
	 */
	private Object child_p;
	private Object child__G_1;
	private Object child_ps;

	/**
	 * The other constructors chain here and use a null origin and false for isUniqueInvocation
	 * when those are omitted.
	 */
	public PconsPattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_p, final Object c__G_1, final Object c_ps) {
		super(origin, isUniqueInvocation);
		this.child_p = c_p;
		this.child__G_1 = c__G_1;
		this.child_ps = c_ps;
	}
	public PconsPattern(final silver.core.NOriginInfo origin, final Object c_p, final Object c__G_1, final Object c_ps) {
		this(origin, false, c_p, c__G_1, c_ps);
	}
	public PconsPattern(final boolean isUniqueInvocation, final Object c_p, final Object c__G_1, final Object c_ps) {
		this(null, isUniqueInvocation, c_p, c__G_1, c_ps);
	}
	public PconsPattern(final Object c_p, final Object c__G_1, final Object c_ps) {
		this((silver.core.NOriginInfo)null, c_p, c__G_1, c_ps);
	}

	/**
	 * Writing the demanded result back means later calls hand demand the already-converted node,
	 * not the original object.
	 */
	public final silver.compiler.modification.primitivepattern.NPrimPattern getChild_p() {
		final silver.compiler.modification.primitivepattern.NPrimPattern result = (silver.compiler.modification.primitivepattern.NPrimPattern)common.Util.demand(child_p);
		child_p = result;
		return result;
	}
	public final silver.compiler.extension.patternmatching.TVbar_kwd getChild__G_1() {
		final silver.compiler.extension.patternmatching.TVbar_kwd result = (silver.compiler.extension.patternmatching.TVbar_kwd)common.Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	public final silver.compiler.modification.primitivepattern.NPrimPatterns getChild_ps() {
		final silver.compiler.modification.primitivepattern.NPrimPatterns result = (silver.compiler.modification.primitivepattern.NPrimPatterns)common.Util.demand(child_ps);
		child_ps = result;
		return result;
	}

	@Override
	public final PconsPattern updateAnnos(final Object[] annos) {
		// Asserts the node is not unique; with annos null the same instance is returned. Otherwise
		// the annotation array must be empty, because the production has no annotations. The copy
		// gets no origin and isUnique false.
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PconsPattern(child_p, child__G_1, child_ps);
	}

	/**
	 * A non-null redex selects origin info that records both this node and the redex; a null redex
	 * records this node alone.
	 */
	public silver.compiler.modification.primitivepattern.NPrimPatterns duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	/**
	 * Passes the raw child fields, so children that were never demanded stay unconverted in the
	 * copy, and isUnique carries over.
	 */
	public silver.compiler.modification.primitivepattern.NPrimPatterns updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PconsPattern(oi, isUnique, child_p, child__G_1, child_ps);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Any index outside 0 to 2 gives null rather than an exception.
		switch(index) {
			case 0: return "p";
			case 1: return "_G_1";
			case 2: return "ps";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		// Uses the typed getters, so this forces and caches the child; getChildLazy returns the
		// stored field without forcing it.
		switch(index) {
			case 0: return getChild_p();
			case 1: return getChild__G_1();
			case 2: return getChild_ps();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_p;
			case 1: return child__G_1;
			case 2: return child_ps;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site here; the result is null for every index, including the
		// decorable p and ps.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// No bounds check: an index at or above num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		// For key 1 this returns null, because the static block allocates rows only for p and ps.
		return childInheritedAttributes[key];
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Both decorable children, p and ps, are replaced by the context's undecorated forms,
		// while the token _G_1 is reused as stored.
		return new PconsPattern(context.childUndecoratedLazy(i_p), child__G_1, context.childUndecoratedLazy(i_ps));
	}
	@Override
	public boolean hasForward() {
		// The production never forwards, so callers must check this before calling evalForward.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reaching this means a caller ignored hasForward; it always throws.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:consPattern erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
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
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:modification:primitivepattern:consPattern";
	}
	@Override
	public final common.TypeRep getType() {
		// A new BaseTypeRep is built on every call, so compare results by content rather than by
		// identity.
		return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsPattern> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:primitivepattern:consPattern";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.modification.primitivepattern.NPrimPatterns> getNonterminalton() {
			return silver.compiler.modification.primitivepattern.NPrimPatterns.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// The child order is head pattern, bar token, then the rest of the list, matching
			// indices 0, 1 and 2.
			return "top::PrimPatterns ::= p::PrimPattern '|' ps::PrimPatterns";
		}
		@Override
		public final int getChildCount() {
			return 3;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public final String[] getChildNames() {
			return childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		@Override
		public PconsPattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks run in a fixed order: result type, then child count, then annotation names. A
			// mismatch throws SilverError before any child is reified; for example, four child
			// ASTs give "expected 3 child(ren), but got 4."
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns");
			// The resultType is unified with PrimPatterns, so a caller that expects another type
			// is rejected here.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:consPattern AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:consPattern expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// With no annotations expected, any non-empty annotationNames fails this comparison.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:consPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_p = null;
			// Each child is reified against its declared type, and ps recurses into the
			// PrimPatterns rules. A SilverException is wrapped in ChildReifyTraceException with
			// the child name, the count 3 and the index.
			try {
				c_p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"), childASTs[i_p]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:consPattern", "p", 3, i_p, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Vbar_kwd"), childASTs[i__G_1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:consPattern", "_G_1", 3, i__G_1, e);
			}
			Object c_ps = null;
			try {
				c_ps = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns"), childASTs[i_ps]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:consPattern", "ps", 3, i_ps, e);
			}
			// The node is built without origin info and with isUnique false.
			return new PconsPattern(c_p, c__G_1, c_ps);
		}
		@Override
		public PconsPattern constructDirect(final Object[] children, final Object[] annos) {
			// The annos array is ignored, and children is read at indices 0 to 2 without a length
			// check.
			return new PconsPattern(children[0], children[1], children[2]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PconsPattern> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PconsPattern> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.primitivepattern.NPrimPatterns> {
		@Override
		public final common.AppTypeRep getType() {
			// Nests applications of a three-argument FunctionTypeRep to PrimPattern, Vbar_kwd and
			// PrimPatterns, then applies the result type PrimPatterns.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Vbar_kwd")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns"));
		}
		@Override
		public final silver.compiler.modification.primitivepattern.NPrimPatterns invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored; the node always gets a null origin and
			// isUnique false.
			return new PconsPattern(false, children[0], children[1], children[2]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:consPattern";
		}
	}
	public static final common.NodeFactory<silver.compiler.modification.primitivepattern.NPrimPatterns> factory = new Factory();

	/**
	 * The body is empty, so this call adds no entries to the attribute tables.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
