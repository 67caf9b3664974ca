/*
 * Represents an expression node of shape "e::Expr t::TypeExpr pr::PrimPatterns f::Expr" in a
 * lazily evaluated attribute tree. All four children are decorable nonterminals. They may arrive
 * unevaluated, the typed getters force and cache each on first access, and each has an
 * inherited-attribute row sized for its own nonterminal. Per-production attribute tables are
 * static arrays shared by every instance and reached by index through the overrides. Prodleton
 * rebuilds the node from a reflected AST after checking result type, child count and annotations,
 * and Factory builds one from four children.
 */
package silver.compiler.modification.primitivepattern;

public final class PmatchPrimitive extends silver.compiler.definition.core.NExpr {
	/**
	 * These child positions must stay aligned with childNames, childTypes, constructor parameter
	 * order, the switch statements and reify.
	 */
	public static final int i_e = 0;
	public static final int i_t = 1;
	public static final int i_pr = 2;
	public static final int i_f = 3;
	public static final String[] childNames = {"e", "t", "pr", "f"};
	public static final String[] childTypes = {"silver:compiler:definition:core:Expr", "silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:modification:primitivepattern:PrimPatterns", "silver:compiler:definition:core:Expr"};
	/**
	 * This count sizes all local-attribute tables, which the keyed getters below index into
	 * directly.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_matchPrimitive;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There are four rows, and the static block fills each one because every child is decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row uses the inherited-attribute count of that child's nonterminal, so e and f
		// share one size while t and pr each use their own.
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_pr] = new common.Lazy[silver.compiler.modification.primitivepattern.NPrimPatterns.num_inh_attrs];
		childInheritedAttributes[i_f] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field holds either a thunk or the forced value; the getters replace a thunk with its
	 * result after first use.
	 */
	private Object child_e;
	private Object child_t;
	private Object child_pr;
	private Object child_f;

	/**
	 * The other three constructors delegate here, supplying a null origin and/or false for
	 * isUniqueInvocation.
	 */
	public PmatchPrimitive(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_t, final Object c_pr, final Object c_f) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
		this.child_t = c_t;
		this.child_pr = c_pr;
		this.child_f = c_f;
	}
	public PmatchPrimitive(final silver.core.NOriginInfo origin, final Object c_e, final Object c_t, final Object c_pr, final Object c_f) {
		this(origin, false, c_e, c_t, c_pr, c_f);
	}
	public PmatchPrimitive(final boolean isUniqueInvocation, final Object c_e, final Object c_t, final Object c_pr, final Object c_f) {
		this(null, isUniqueInvocation, c_e, c_t, c_pr, c_f);
	}
	public PmatchPrimitive(final Object c_e, final Object c_t, final Object c_pr, final Object c_f) {
		this((silver.core.NOriginInfo)null, c_e, c_t, c_pr, c_f);
	}

	public final silver.compiler.definition.core.NExpr getChild_e() {
		// This demands e, casts it to NExpr and caches it in the field. A value of another type
		// throws ClassCastException here rather than at construction.
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e);
		child_e = result;
		return result;
	}
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr)common.Util.demand(child_t);
		child_t = result;
		return result;
	}
	public final silver.compiler.modification.primitivepattern.NPrimPatterns getChild_pr() {
		final silver.compiler.modification.primitivepattern.NPrimPatterns result = (silver.compiler.modification.primitivepattern.NPrimPatterns)common.Util.demand(child_pr);
		child_pr = result;
		return result;
	}
	public final silver.compiler.definition.core.NExpr getChild_f() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_f);
		child_f = result;
		return result;
	}

	@Override
	public final PmatchPrimitive updateAnnos(final Object[] annos) {
		// With assertions enabled, this must not be reached for a unique node. A null array leaves
		// the node as is and returns this; otherwise the array must be empty, since there are no
		// annotations.
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		// The new node has no origin, is not unique, and shares the four child references.
		return new PmatchPrimitive(child_e, child_t, child_pr, child_f);
	}

	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		// The origin info records this node, plus the redex when one is passed, with the given
		// notes in either case.
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// This swaps in the new origin while keeping isUnique and the same child references.
		return new PmatchPrimitive(oi, isUnique, child_e, child_t, child_pr, child_f);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "e";
			case 1: return "t";
			case 2: return "pr";
			case 3: return "f";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Every child is decorable; only indices outside 0 to 3 report false.
		switch(index) {
			case 0: return true;
			case 1: return true;
			case 2: return true;
			case 3: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			// This forces the child through its getter, while getChildLazy instead returns the
			// stored value, which may still be a thunk. Unknown indices give null.
			case 0: return getChild_e();
			case 1: return getChild_t();
			case 2: return getChild_pr();
			case 3: return getChild_f();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_e;
			case 1: return child_t;
			case 2: return child_pr;
			case 3: return child_f;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// This looks up the shared static table directly; an unset slot gives null, and an index
		// past num_syn_attrs throws.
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
		// Every child is decorable, so all four are taken back in undecorated lazy form from the
		// decorated context, in index order.
		return new PmatchPrimitive(context.childUndecoratedLazy(i_e), context.childUndecoratedLazy(i_t), context.childUndecoratedLazy(i_pr), context.childUndecoratedLazy(i_f));
	}
	@Override
	public boolean hasForward() {
		// This reports no forward; evalForward throws if called anyway.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:matchPrimitive erroneously claimed to forward");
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
		return "silver:compiler:modification:primitivepattern:matchPrimitive";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PmatchPrimitive> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:primitivepattern:matchPrimitive";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// This is the production's signature in source notation, with children in index order.
			return "top::Expr ::= e::Expr t::TypeExpr pr::PrimPatterns f::Expr";
		}
		@Override
		public final int getChildCount() {
			return 4;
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
		public PmatchPrimitive reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks run in order of result type, child count and annotation names, all before any
			// child is reified.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// This rejects the AST when Expr does not unify with the requested resultType.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:matchPrimitive AST.");
			}
			if(childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:matchPrimitive expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// Any annotation name at all fails this comparison against the empty expected list.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:matchPrimitive expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e = null;
			try {
				// Each child is reified against its declared type in index order. The first
				// failure is rethrown naming the child and its index out of 4, and later children
				// are skipped.
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:matchPrimitive", "e", 4, i_e, e);
			}
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_t]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:matchPrimitive", "t", 4, i_t, e);
			}
			Object c_pr = null;
			try {
				c_pr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns"), childASTs[i_pr]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:matchPrimitive", "pr", 4, i_pr, e);
			}
			Object c_f = null;
			try {
				c_f = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_f]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:matchPrimitive", "f", 4, i_f, e);
			}
			// The reified node has no origin and is not unique.
			return new PmatchPrimitive(c_e, c_t, c_pr, c_f);
		}
		@Override
		public PmatchPrimitive constructDirect(final Object[] children, final Object[] annos) {
			// This reads the first four entries positionally and ignores annos.
			return new PmatchPrimitive(children[0], children[1], children[2], children[3]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PmatchPrimitive> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PmatchPrimitive> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final common.AppTypeRep getType() {
			// This encodes the curried type Expr -> TypeExpr -> PrimPatterns -> Expr -> Expr: a
			// four-argument function type without named parameters, applied to each child type and
			// then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// This ignores originCtx and annotations; the node has no origin and is not unique.
			return new PmatchPrimitive(false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:matchPrimitive";
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	/**
	 * The body is empty, so no attribute definitions are registered for this production here.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
