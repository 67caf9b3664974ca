/*
 * Models an Expr node built from an Expr child h, a ColonColon_t token child _G_1 and an Expr
 * child t. The node decorates h and t itself, so only their rows in childInheritedAttributes are
 * allocated, while the token is kept as is. Children are stored raw and forced on demand by the
 * getChild_ methods, which cache the forced value; evalUndecorate, duplicate and updateOriginInfo
 * rebuild the node from these stored children. Prodleton and Factory give reflection and
 * function-style calls a way to construct it, always passing children in the order h, _G_1, t.
 */
package silver.compiler.modification.list;

public final class PconsListOp extends silver.compiler.definition.core.NExpr {
	/**
	 * Child indices follow the order h, _G_1, t used by the constructors, getChild, reify and
	 * Factory.invoke; changing one means changing all of them.
	 */
	public static final int i_h = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	public static final String[] childNames = {"h", "_G_1", "t"};
	/**
	 * Type names are given only for the Expr children; the token at index 1 has null, matching
	 * isChildDecorable.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_list_consListOp;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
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
		// Allocates inherited-attribute rows sized by NExpr.num_inh_attrs for h and t only; the
		// token row stays null because _G_1 is never decorated. The slots inside the rows start
		// null, and nothing in this class fills them.
		childInheritedAttributes[i_h] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each child field may hold an unevaluated thunk until its getter forces and replaces it.
	 */
	private Object child_h;
	private Object child__G_1;
	private Object child_t;

	public PconsListOp(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
	}
	public PconsListOp(final silver.core.NOriginInfo origin, final Object c_h, final Object c__G_1, final Object c_t) {
		this(origin, false, c_h, c__G_1, c_t);
	}
	public PconsListOp(final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c__G_1, c_t);
	}
	public PconsListOp(final Object c_h, final Object c__G_1, final Object c_t) {
		this((silver.core.NOriginInfo)null, c_h, c__G_1, c_t);
	}

	/**
	 * Forces h and caches it; the cast expects an undecorated NExpr, which is what reify supplies.
	 */
	public final silver.compiler.definition.core.NExpr getChild_h() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_h);
		child_h = result;
		return result;
	}
	/**
	 * Forces the token child and casts it to TColonColon_t; any other value fails the cast.
	 */
	public final silver.compiler.definition.core.TColonColon_t getChild__G_1() {
		final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t)common.Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	public final silver.compiler.definition.core.NExpr getChild_t() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_t);
		child_t = result;
		return result;
	}

	/**
	 * Returns the node itself for null annos; for an empty array it returns a copy with the same
	 * raw children, no origin and isUnique false.
	 */
	@Override
	public final PconsListOp updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PconsListOp(child_h, child__G_1, child_t);
	}

	/**
	 * Chooses redex-aware origin info when a redex is given and plain origin info otherwise, both
	 * recording this node and notes, then copies through updateOriginInfo.
	 */
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PconsListOp(oi, isUnique, child_h, child__G_1, child_t);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "h";
			case 1: return "_G_1";
			case 2: return "t";
			default: return null;
		}
	}
	/**
	 * True exactly for indices 0 and 2, the two Expr children, in step with the rows allocated in
	 * the static block.
	 */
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
		switch(index) {
			case 0: return getChild_h();
			case 1: return getChild__G_1();
			case 2: return getChild_t();
			default: return null;
		}
	}
	/**
	 * Returns children unforced; getChild at the same index forces and caches them instead.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_h;
			case 1: return child__G_1;
			case 2: return child_t;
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
	/**
	 * The index must stay below num_syn_attrs; the slot is shared by every instance.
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
	 * Asks context for the undecorated, lazily fetched forms of h and t, so the rebuilt node holds
	 * undecorated Exprs, while the token is reused unchanged; the result has no origin.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PconsListOp(context.childUndecoratedLazy(i_h), child__G_1, context.childUndecoratedLazy(i_t));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Always throws, since hasForward is false; callers must check hasForward first.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:list:consListOp erroneously claimed to forward");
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
		return "silver:compiler:modification:list:consListOp";
	}
	/**
	 * Always Expr, the same type that reify unifies resultType against.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsListOp> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:list:consListOp";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::Expr ::= h::Expr '::' t::Expr";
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
		 * Validates before building: resultType must unify with Expr, exactly three child ASTs are
		 * required and the annotation names must be empty, and each mismatch raises SilverError.
		 * Children are then reified in the order h, _G_1, t, and the first failure stops the
		 * process; for example, if _G_1 fails, a ChildReifyTraceException names "_G_1" with count
		 * 3 and index 1, and t is never reified.
		 */
		@Override
		public PconsListOp reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:list:consListOp AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:list:consListOp expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:list:consListOp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_h = null;
			try {
				c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_h]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:list:consListOp", "h", 3, i_h, e);
			}
			Object c__G_1 = null;
			try {
				// The token is reified against its plain ColonColon_t type, not a decorated one.
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[i__G_1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:list:consListOp", "_G_1", 3, i__G_1, e);
			}
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_t]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:list:consListOp", "t", 3, i_t, e);
			}
			return new PconsListOp(c_h, c__G_1, c_t);
		}
		/**
		 * Maps children[0..2] straight to h, _G_1 and t without checks.
		 */
		@Override
		public PconsListOp constructDirect(final Object[] children, final Object[] annos) {
			return new PconsListOp(children[0], children[1], children[2]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PconsListOp> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PconsListOp> prodleton = new Prodleton();

	/**
	 * getType wraps FunctionTypeRep(3) in one AppTypeRep per argument, Expr then ColonColon_t then
	 * Expr, and the outermost application adds the Expr result.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		/**
		 * Passes children in h, _G_1, t order with isUnique false and no origin.
		 */
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PconsListOp(false, children[0], children[1], children[2]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:list:consListOp";
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	static void initProductionAttributeDefinitions() {
	}
}
