/*
 * Models a LetAssigns node that joins one AssignExpr, a comma child and a further LetAssigns. With
 * the single-assignment production, a list such as a, b, c can be built as cons(a, cons(b,
 * single(c))). Each child is stored unevaluated and forced on first access through its getter. The
 * comma is carried as plain data: it has no child type string, is not decorable, gets no
 * inherited-attribute row, and is passed through unchanged when the node is undecorated.
 * Construction and copying follow the same Factory, Prodleton and copy paths as the
 * single-assignment production, and the node never forwards.
 */
package silver.compiler.modification.let_fix;

public final class PassignsListCons extends silver.compiler.modification.let_fix.NLetAssigns {
	/**
	 * Child positions 0 to 2. getChild, reify, getNameOfChild and both lookup tables key on these,
	 * so the order must match the signature ae ',' list in getTypeUnparse.
	 */
	public static final int i_ae = 0;
	public static final int i__G_1 = 1;
	public static final int i_list = 2;
	public static final String[] childNames = {"ae", "_G_1", "list"};
	/**
	 * The comma slot has a null type name, unlike the two nonterminal children.
	 */
	public static final String[] childTypes = {"silver:compiler:modification:let_fix:AssignExpr", null, "silver:compiler:modification:let_fix:LetAssigns"};
	/**
	 * Read from Init at class initialization. The local-attribute arrays below are sized by it, so
	 * keys passed to the local accessors must stay under it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_let_fix_assignsListCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These arrays are static, so every instance shares one set of slots. num_syn_attrs and
	 * num_inh_attrs are not declared here and resolve through the NLetAssigns superclass.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There are three rows for three children, but only rows 0 and 2 are filled below. Row 1 stays
	 * null because the comma is never decorated.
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
		childInheritedAttributes[i_ae] = new common.Lazy[silver.compiler.modification.let_fix.NAssignExpr.num_inh_attrs];
		// The list child uses LetAssigns' own inherited-attribute count, matching the recursive
		// shape of this production.
		childInheritedAttributes[i_list] = new common.Lazy[silver.compiler.modification.let_fix.NLetAssigns.num_inh_attrs];
	}

	/**
	 * Each field holds a pending value until its getter demands it, and then holds the demanded
	 * node, which later calls reuse.
	 */
	private Object child_ae;
	private Object child__G_1;
	private Object child_list;

	public PassignsListCons(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ae, final Object c__G_1, final Object c_list) {
		super(origin, isUniqueInvocation);
		this.child_ae = c_ae;
		this.child__G_1 = c__G_1;
		this.child_list = c_list;
	}
	public PassignsListCons(final silver.core.NOriginInfo origin, final Object c_ae, final Object c__G_1, final Object c_list) {
		this(origin, false, c_ae, c__G_1, c_list);
	}
	public PassignsListCons(final boolean isUniqueInvocation, final Object c_ae, final Object c__G_1, final Object c_list) {
		this(null, isUniqueInvocation, c_ae, c__G_1, c_list);
	}
	public PassignsListCons(final Object c_ae, final Object c__G_1, final Object c_list) {
		this((silver.core.NOriginInfo)null, c_ae, c__G_1, c_list);
	}

	public final silver.compiler.modification.let_fix.NAssignExpr getChild_ae() {
		final silver.compiler.modification.let_fix.NAssignExpr result = (silver.compiler.modification.let_fix.NAssignExpr)common.Util.demand(child_ae);
		child_ae = result;
		return result;
	}
	public final silver.compiler.definition.core.TComma_t getChild__G_1() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t)common.Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	public final silver.compiler.modification.let_fix.NLetAssigns getChild_list() {
		final silver.compiler.modification.let_fix.NLetAssigns result = (silver.compiler.modification.let_fix.NLetAssigns)common.Util.demand(child_list);
		child_list = result;
		return result;
	}

	/**
	 * Rebuilds the node with all three raw children and no origin, dropping the unique flag. A
	 * null array returns this node, and a non-empty array fails the assertion.
	 */
	@Override
	public final PassignsListCons updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PassignsListCons(child_ae, child__G_1, child_list);
	}

	public silver.compiler.modification.let_fix.NLetAssigns duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.modification.let_fix.NLetAssigns updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Shares all three unforced children with the copy, keeps isUnique and swaps only the
		// origin.
		return new PassignsListCons(oi, isUnique, child_ae, child__G_1, child_list);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "ae";
			case 1: return "_G_1";
			case 2: return "list";
			default: return null;
		}
	}
	/**
	 * Indices 0 and 2 are decorable. Index 1 and anything out of range report false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 2: return true;
			default: return false;
		}
	}
	/**
	 * Forces the chosen child; getChildLazy inspects a child without evaluating it. An
	 * out-of-range index returns null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_ae();
			case 1: return getChild__G_1();
			case 2: return getChild_list();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_ae;
			case 1: return child__G_1;
			case 2: return child_list;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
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
	/**
	 * The two nonterminal children come back from the context in undecorated form. The comma field
	 * is reused directly because it was never decorated.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PassignsListCons(context.childUndecoratedLazy(i_ae), child__G_1, context.childUndecoratedLazy(i_list));
	}
	/**
	 * Returns false, so evalForward is not expected to run; if it does, it throws an internal
	 * error naming this production.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:let_fix:assignsListCons erroneously claimed to forward");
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
		return "silver:compiler:modification:let_fix:assignsListCons";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PassignsListCons> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:let_fix:assignsListCons";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.modification.let_fix.NLetAssigns> getNonterminalton() {
			return silver.compiler.modification.let_fix.NLetAssigns.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::LetAssigns ::= ae::AssignExpr ',' list::LetAssigns";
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
		/**
		 * Checks run in order: LetAssigns unification, exactly three child ASTs, then no
		 * annotation names. Children are then reified left to right, so an error in ae stops
		 * before _G_1 or list are tried. For example, a two-element childASTs array fails with
		 * "expected 3 child(ren), but got 2.".
		 */
		@Override
		public PassignsListCons reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:let_fix:assignsListCons AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:assignsListCons expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// Passes only when annotationNames is empty; a null array fails Arrays.equals and
			// raises the error.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:assignsListCons expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_ae = null;
			try {
				c_ae = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"), childASTs[i_ae]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignsListCons", "ae", 3, i_ae, e);
			}
			Object c__G_1 = null;
			try {
				// The comma is reified against the Comma_t type, even though childTypes lists null
				// for this slot.
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[i__G_1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignsListCons", "_G_1", 3, i__G_1, e);
			}
			Object c_list = null;
			try {
				c_list = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns"), childASTs[i_list]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignsListCons", "list", 3, i_list, e);
			}
			return new PassignsListCons(c_ae, c__G_1, c_list);
		}
		/**
		 * Reads children positionally with no checks, and ignores annos. An array shorter than
		 * three throws.
		 */
		@Override
		public PassignsListCons constructDirect(final Object[] children, final Object[] annos) {
			return new PassignsListCons(children[0], children[1], children[2]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PassignsListCons> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PassignsListCons> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.let_fix.NLetAssigns> {
		/**
		 * Curried function type: takes AssignExpr, Comma_t and LetAssigns, and yields LetAssigns.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns")), new common.BaseTypeRep("silver:compiler:modification:let_fix:LetAssigns"));
		}
		/**
		 * Ignores originCtx and annotations; always builds a non-unique node with a null origin.
		 */
		@Override
		public final silver.compiler.modification.let_fix.NLetAssigns invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PassignsListCons(false, children[0], children[1], children[2]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:let_fix:assignsListCons";
		}
	}
	public static final common.NodeFactory<silver.compiler.modification.let_fix.NLetAssigns> factory = new Factory();

	static void initProductionAttributeDefinitions() {
	}
}
