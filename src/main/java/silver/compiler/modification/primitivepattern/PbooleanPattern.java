/*
 * Holds one booleanPattern node of type PrimPattern, with children b (a String), _G_1 (an
 * Arrow_kwd token) and e (an Expr). Children are stored as plain Objects and converted to their
 * types on first typed access through common.Util.demand. The result of that call is cached back
 * into the field. Static per-production tables of synthesized, local, child-inherited and forward
 * attribute slots are shared by every instance and read by index through the overridden accessors.
 * Prodleton rebuilds nodes from AST children or raw arrays, and Factory builds them from a child
 * array.
 */
package silver.compiler.modification.primitivepattern;

public final class PbooleanPattern extends silver.compiler.modification.primitivepattern.NPrimPattern {
	/**
	 * These indices match the order of childNames, childTypes and the switch cases in
	 * getNameOfChild, getChild and getChildLazy, so all of them must change together.
	 */
	public static final int i_b = 0;
	public static final int i__G_1 = 1;
	public static final int i_e = 2;
	public static final String[] childNames = {"b", "_G_1", "e"};
	/**
	 * Only e has a nonterminal type name; b and _G_1 have null entries, which matches
	 * isChildDecorable returning true only for index 2.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr"};
	/**
	 * The count comes from Init, so every per-local array below has exactly this length and any
	 * key passed to the local accessors must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_booleanPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by num_syn_attrs, which this class does not declare, so getSynthesized accepts only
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
		// Only the decorable child e gets a row, sized by the inherited-attribute count of Expr;
		// the rows for b and _G_1 stay null, so getChildInheritedAttributes returns null for keys
		// 0 and 1.
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each child field starts as whatever the constructor was given and is replaced by the
	 * demanded value on first typed access.
	 */
	private Object child_b;
	private Object child__G_1;
	private Object child_e;

	/**
	 * The other constructors chain here and use a null origin and false for isUniqueInvocation
	 * when those are omitted.
	 */
	public PbooleanPattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_b, final Object c__G_1, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_b = c_b;
		this.child__G_1 = c__G_1;
		this.child_e = c_e;
	}
	public PbooleanPattern(final silver.core.NOriginInfo origin, final Object c_b, final Object c__G_1, final Object c_e) {
		this(origin, false, c_b, c__G_1, c_e);
	}
	public PbooleanPattern(final boolean isUniqueInvocation, final Object c_b, final Object c__G_1, final Object c_e) {
		this(null, isUniqueInvocation, c_b, c__G_1, c_e);
	}
	public PbooleanPattern(final Object c_b, final Object c__G_1, final Object c_e) {
		this((silver.core.NOriginInfo)null, c_b, c__G_1, c_e);
	}

	/**
	 * Writing the demanded result back means later calls pass the already-converted StringCatter
	 * to demand, not the original object.
	 */
	public final common.StringCatter getChild_b() {
		final common.StringCatter result = (common.StringCatter)common.Util.demand(child_b);
		child_b = result;
		return result;
	}
	public final silver.compiler.extension.patternmatching.TArrow_kwd getChild__G_1() {
		final silver.compiler.extension.patternmatching.TArrow_kwd result = (silver.compiler.extension.patternmatching.TArrow_kwd)common.Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public final PbooleanPattern updateAnnos(final Object[] annos) {
		// Asserts the node is not unique; with annos null the same instance is returned. Otherwise
		// the annotation array must be empty, because the production has no annotations. The copy
		// is then built with no origin and isUnique false.
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PbooleanPattern(child_b, child__G_1, child_e);
	}

	/**
	 * A non-null redex selects origin info that records both this node and the redex; a null redex
	 * records this node alone. Either way, notes and SET_AT_NEW_OIT are passed along.
	 */
	public silver.compiler.modification.primitivepattern.NPrimPattern duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	/**
	 * Passes the raw child fields, so children that were never demanded stay unconverted in the
	 * copy, and isUnique carries over.
	 */
	public silver.compiler.modification.primitivepattern.NPrimPattern updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PbooleanPattern(oi, isUnique, child_b, child__G_1, child_e);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Any index outside 0 to 2 gives null rather than an exception.
		switch(index) {
			case 0: return "b";
			case 1: return "_G_1";
			case 2: return "e";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			// Uses the typed getters, so this forces and caches the child; getChildLazy below
			// returns the stored field without forcing it.
			case 0: return getChild_b();
			case 1: return getChild__G_1();
			case 2: return getChild_e();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_b;
			case 1: return child__G_1;
			case 2: return child_e;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site here; the result is null for every index.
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
		return childInheritedAttributes[key];
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// b and _G_1 are reused as stored, while e is replaced by the context's undecorated form
		// of child 2, the only decorable child.
		return new PbooleanPattern(child_b, child__G_1, context.childUndecoratedLazy(i_e));
	}
	@Override
	public boolean hasForward() {
		// The production never forwards, so callers must check this before calling evalForward.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reaching this means a caller ignored hasForward; it always throws.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:booleanPattern erroneously claimed to forward");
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
		return "silver:compiler:modification:primitivepattern:booleanPattern";
	}
	@Override
	public final common.TypeRep getType() {
		// A new BaseTypeRep is built on every call, so compare results by content rather than by
		// identity.
		return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PbooleanPattern> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:primitivepattern:booleanPattern";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.modification.primitivepattern.NPrimPattern> getNonterminalton() {
			return silver.compiler.modification.primitivepattern.NPrimPattern.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// This text mirrors the child layout: b::String, then the arrow token, then e::Expr,
			// in index order.
			return "top::PrimPattern ::= b::String '->' e::Expr";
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
		public PbooleanPattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks run in a fixed order: result type, then child count, then annotation names. A
			// mismatch throws SilverError before any child is reified; for example, two child ASTs
			// give "expected 3 child(ren), but got 2."
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
			// The resultType is unified with PrimPattern, so a caller that expects another type is
			// rejected here.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:booleanPattern AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:booleanPattern expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// With no annotations expected, any non-empty annotationNames fails this comparison.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:booleanPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_b = null;
			// Each child is reified against its declared type. A SilverException is wrapped in
			// ChildReifyTraceException with the child name, the child count 3 and the index, so
			// the failing child can be identified.
			try {
				c_b = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_b]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:booleanPattern", "b", 3, i_b, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"), childASTs[i__G_1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:booleanPattern", "_G_1", 3, i__G_1, e);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:booleanPattern", "e", 3, i_e, e);
			}
			// The node is built without origin info and with isUnique false.
			return new PbooleanPattern(c_b, c__G_1, c_e);
		}
		@Override
		public PbooleanPattern constructDirect(final Object[] children, final Object[] annos) {
			// The annos array is ignored, and the length of children is not checked before indices
			// 0 to 2 are read.
			return new PbooleanPattern(children[0], children[1], children[2]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PbooleanPattern> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PbooleanPattern> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.primitivepattern.NPrimPattern> {
		@Override
		public final common.AppTypeRep getType() {
			// Nests applications of a three-argument FunctionTypeRep to String, Arrow_kwd and
			// Expr, then applies the result type PrimPattern.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
		}
		@Override
		public final silver.compiler.modification.primitivepattern.NPrimPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored; the node always gets a null origin and
			// isUnique false.
			return new PbooleanPattern(false, children[0], children[1], children[2]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:booleanPattern";
		}
	}
	public static final common.NodeFactory<silver.compiler.modification.primitivepattern.NPrimPattern> factory = new Factory();

	/**
	 * The body is empty, so this call adds no entries to the attribute tables.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
