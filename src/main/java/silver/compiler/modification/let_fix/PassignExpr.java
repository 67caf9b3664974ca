/*
 * Represents the production for a single typed binding, made of a Name, a '::' token, a TypeExpr,
 * an '=' token and an Expr, and producing an AssignExpr with no forward and no annotations. The
 * three nonterminal children are decorable and own inherited attribute slots; the two token
 * children, at indices 1 and 3, have null childTypes entries and no slots, and are never
 * decorated. Children are stored as plain Objects that typed getters demand and cache, while the
 * attribute tables are static and shared by every instance. Nodes are built by the constructors,
 * by copying through updateAnnos and duplicate, by Prodleton.reify from an AST, and by
 * Factory.invoke.
 */
package silver.compiler.modification.let_fix;

public final class PassignExpr extends silver.compiler.modification.let_fix.NAssignExpr {
	/**
	 * Child indices follow source order id, '::', t, '=', e; _G_1 and _G_3 mark the token
	 * positions and must stay in step with childNames, childTypes and every switch below.
	 */
	public static final int i_id = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	public static final int i__G_3 = 3;
	public static final int i_e = 4;
	public static final String[] childNames = {"id", "_G_1", "t", "_G_3", "e"};
	/**
	 * Entries 1 and 3 are null because those children are tokens, not nonterminals; the token
	 * types appear only in the getters, reify and Factory.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_let_fix_assignExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, hence shared by all PassignExpr nodes; the two-dimensional child table has one row
	 * per child index.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only indices 0, 2 and 4 get slot arrays, each sized by its own nonterminal's inherited
		// count; rows 1 and 3 stay null, so getChildInheritedAttributes(1) returns null.
		childInheritedAttributes[i_id] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	private Object child_id;
	private Object child__G_1;
	private Object child_t;
	private Object child__G_3;
	private Object child_e;

	public PassignExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
		this.child__G_3 = c__G_3;
		this.child_e = c_e;
	}
	public PassignExpr(final silver.core.NOriginInfo origin, final Object c_id, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e) {
		this(origin, false, c_id, c__G_1, c_t, c__G_3, c_e);
	}
	public PassignExpr(final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e) {
		this(null, isUniqueInvocation, c_id, c__G_1, c_t, c__G_3, c_e);
	}
	/**
	 * No origin and isUnique false; all five children must be supplied, tokens included.
	 */
	public PassignExpr(final Object c_id, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e) {
		this((silver.core.NOriginInfo)null, c_id, c__G_1, c_t, c__G_3, c_e);
	}

	/**
	 * Each getter demands its field, casts it to the expected type and writes the result back, so
	 * later calls see the resolved value; a value of the wrong type throws ClassCastException.
	 */
	public final silver.compiler.definition.core.NName getChild_id() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)common.Util.demand(child_id);
		child_id = result;
		return result;
	}
	/**
	 * The '::' token; its type is TColonColon_t, which is why childTypes has no nonterminal entry
	 * for it.
	 */
	public final silver.compiler.definition.core.TColonColon_t getChild__G_1() {
		final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t)common.Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr)common.Util.demand(child_t);
		child_t = result;
		return result;
	}
	public final silver.compiler.definition.core.TEqual_t getChild__G_3() {
		final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t)common.Util.demand(child__G_3);
		child__G_3 = result;
		return result;
	}
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public final PassignExpr updateAnnos(final Object[] annos) {
		// Copying via updateAnnos is only for non-unique nodes; null annos returns this node, and
		// an empty array builds a new node with the same raw children and no origin.
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PassignExpr(child_id, child__G_1, child_t, child__G_3, child_e);
	}

	/**
	 * With a redex, origin info records both this node and the redex and passes notes twice;
	 * without one, only this node and notes; either way updateOriginInfo makes the copy.
	 */
	public silver.compiler.modification.let_fix.NAssignExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.modification.let_fix.NAssignExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Raw child fields are reused, so unresolved children stay unresolved in the copy, and
		// isUnique carries over.
		return new PassignExpr(oi, isUnique, child_id, child__G_1, child_t, child__G_3, child_e);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "id";
			case 1: return "_G_1";
			case 2: return "t";
			case 3: return "_G_3";
			case 4: return "e";
			default: return null;
		}
	}
	/**
	 * Only the nonterminal children id, t and e are decorable; the tokens at 1 and 3, and any
	 * out-of-range index, give false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 2: return true;
			case 4: return true;
			default: return false;
		}
	}
	/**
	 * Forces the child through its typed getter, whereas getChildLazy below returns the stored
	 * field untouched; indices outside 0 to 4 give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_id();
			case 1: return getChild__G_1();
			case 2: return getChild_t();
			case 3: return getChild__G_3();
			case 4: return getChild_e();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_id;
			case 1: return child__G_1;
			case 2: return child_t;
			case 3: return child__G_3;
			case 4: return child_e;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 5;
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
	 * Nonterminal children are taken undecorated from the context, while the two tokens are reused
	 * from this node's own fields, since isChildDecorable is false for indices 1 and 3.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PassignExpr(context.childUndecoratedLazy(i_id), child__G_1, context.childUndecoratedLazy(i_t), child__G_3, context.childUndecoratedLazy(i_e));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:let_fix:assignExpr erroneously claimed to forward");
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
		return "silver:compiler:modification:let_fix:assignExpr";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PassignExpr> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:let_fix:assignExpr";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.modification.let_fix.NAssignExpr> getNonterminalton() {
			return silver.compiler.modification.let_fix.NAssignExpr.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::AssignExpr ::= id::Name '::' t::TypeExpr '=' e::Expr";
		}
		@Override
		public final int getChildCount() {
			return 5;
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
		public PassignExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:let_fix:assignExpr AST.");
			}
			if(childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:assignExpr expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:assignExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_id = null;
			try {
				// Each failure is rewrapped with the production name, child name, count 5 and
				// index; a bad TypeExpr child, for example, is reported as child t at index 2.
				c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_id]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "id", 5, i_id, e);
			}
			Object c__G_1 = null;
			try {
				// Tokens are reified too, against the terminal types ColonColon_t and Equal_t, so
				// the AST must supply them.
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[i__G_1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "_G_1", 5, i__G_1, e);
			}
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_t]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "t", 5, i_t, e);
			}
			Object c__G_3 = null;
			try {
				c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[i__G_3]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "_G_3", 5, i__G_3, e);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:assignExpr", "e", 5, i_e, e);
			}
			return new PassignExpr(c_id, c__G_1, c_t, c__G_3, c_e);
		}
		@Override
		public PassignExpr constructDirect(final Object[] children, final Object[] annos) {
			return new PassignExpr(children[0], children[1], children[2], children[3], children[4]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PassignExpr> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PassignExpr> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.let_fix.NAssignExpr> {
		@Override
		public final common.AppTypeRep getType() {
			// A five-argument function type applied in turn to the Name, '::', TypeExpr, '=' and
			// Expr types, then to the AssignExpr result, matching the order of the constructor's
			// children.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:modification:let_fix:AssignExpr"));
		}
		@Override
		public final silver.compiler.modification.let_fix.NAssignExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are not used; the node gets no origin and isUnique false.
			return new PassignExpr(false, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:let_fix:assignExpr";
		}
	}
	public static final common.NodeFactory<silver.compiler.modification.let_fix.NAssignExpr> factory = new Factory();

	/**
	 * Empty, so this file assigns nothing into the shared attribute tables.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
