/*
 * Models an Expr node whose only children are two tokens, an LSqr_t and an RSqr_t. Neither child
 * is decorated, so childInheritedAttributes keeps both rows null and isChildDecorable is false
 * throughout. Tokens are stored raw and forced by their getters on first access, with the forced
 * value cached in the field. The node never forwards, and reify, constructDirect and
 * Factory.invoke all build it from exactly two children in the order _G_0, _G_1.
 */
package silver.compiler.modification.list;

public final class PemptyList extends silver.compiler.definition.core.NExpr {
	/**
	 * Index 0 is the LSqr_t token and index 1 the RSqr_t token in every child list, AST array and
	 * constructor call.
	 */
	public static final int i__G_0 = 0;
	public static final int i__G_1 = 1;
	public static final String[] childNames = {"_G_0", "_G_1"};
	/**
	 * Both entries are null because neither token is decorated by this node.
	 */
	public static final String[] childTypes = {null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_list_emptyList;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Two rows to match two children; with the static block empty, both stay null, so
	 * getChildInheritedAttributes returns null for either index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * These fields hold the constructor arguments as given, possibly thunks, until a getter
	 * replaces them with the forced token.
	 */
	private Object child__G_0;
	private Object child__G_1;

	/**
	 * All other constructors delegate here; the shorter ones pass a null origin and, unless told
	 * otherwise, isUnique false.
	 */
	public PemptyList(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child__G_1 = c__G_1;
	}
	public PemptyList(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c__G_1) {
		this(origin, false, c__G_0, c__G_1);
	}
	public PemptyList(final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1) {
		this(null, isUniqueInvocation, c__G_0, c__G_1);
	}
	public PemptyList(final Object c__G_0, final Object c__G_1) {
		this((silver.core.NOriginInfo)null, c__G_0, c__G_1);
	}

	/**
	 * Forces _G_0 and caches it; a value that is not a TLSqr_t fails the cast.
	 */
	public final silver.compiler.modification.list.TLSqr_t getChild__G_0() {
		final silver.compiler.modification.list.TLSqr_t result = (silver.compiler.modification.list.TLSqr_t)common.Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}
	public final silver.compiler.modification.list.TRSqr_t getChild__G_1() {
		final silver.compiler.modification.list.TRSqr_t result = (silver.compiler.modification.list.TRSqr_t)common.Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	/**
	 * Null annos returns this node; an empty array yields a copy with the same raw tokens, no
	 * origin and isUnique false.
	 */
	@Override
	public final PemptyList updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PemptyList(child__G_0, child__G_1);
	}

	/**
	 * With a redex the copy gets PoriginAndRedexOriginInfo, otherwise PoriginOriginInfo; both name
	 * this node and carry notes, and updateOriginInfo builds the copy.
	 */
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	/**
	 * Shares the stored tokens, forced or not, and keeps isUnique.
	 */
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PemptyList(oi, isUnique, child__G_0, child__G_1);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_0";
			case 1: return "_G_1";
			default: return null;
		}
	}
	/**
	 * No case matches, so every index, valid or not, gives false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild__G_0();
			case 1: return getChild__G_1();
			default: return null;
		}
	}
	/**
	 * Returns the stored token without forcing it; an index other than 0 or 1 gives null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child__G_0;
			case 1: return child__G_1;
			default: return null;
		}
	}
	/**
	 * Null for every index, as in the other productions here.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Reads the static slot shared by every instance; indices at or past num_syn_attrs throw.
	 */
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
	 * Unlike PconsListOp, there is nothing to undecorate, so the stored tokens go straight into
	 * the copy, which has no origin.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PemptyList(child__G_0, child__G_1);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Throws unconditionally; hasForward returns false, so callers reach this only by skipping
	 * that check.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:list:emptyList erroneously claimed to forward");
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
		return "silver:compiler:modification:list:emptyList";
	}
	/**
	 * Always Expr, matching the type that reify checks against.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PemptyList> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:list:emptyList";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::Expr ::= '[' ']'";
		}
		@Override
		public final int getChildCount() {
			return 2;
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
		 * Rejects the AST with SilverError if resultType does not unify with Expr, if there are
		 * not exactly two child ASTs, or if any annotation name appears. It then reifies _G_0 as
		 * LSqr_t and _G_1 as RSqr_t, in that order; a failure on _G_0 raises a
		 * ChildReifyTraceException with child "_G_0", count 2 and index 0 before _G_1 is tried.
		 */
		@Override
		public PemptyList reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:list:emptyList AST.");
			}
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:list:emptyList expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:list:emptyList expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c__G_0 = null;
			try {
				c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:list:LSqr_t"), childASTs[i__G_0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:list:emptyList", "_G_0", 2, i__G_0, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:list:RSqr_t"), childASTs[i__G_1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:list:emptyList", "_G_1", 2, i__G_1, e);
			}
			return new PemptyList(c__G_0, c__G_1);
		}
		/**
		 * Takes children[0] and children[1] without checks.
		 */
		@Override
		public PemptyList constructDirect(final Object[] children, final Object[] annos) {
			return new PemptyList(children[0], children[1]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PemptyList> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PemptyList> prodleton = new Prodleton();

	/**
	 * getType reads as FunctionTypeRep(2) applied to LSqr_t, then RSqr_t, then the Expr result,
	 * with one AppTypeRep per step.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:list:LSqr_t")), new common.BaseTypeRep("silver:compiler:modification:list:RSqr_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		/**
		 * Builds with isUnique false and no origin from children[0] and children[1].
		 */
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PemptyList(false, children[0], children[1]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:list:emptyList";
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	static void initProductionAttributeDefinitions() {
	}
}
