/*
 * Defines the tree node for a statement that declares a nondecorated local attribute. It has seven
 * children in source order: three keywords, a name, a `::` token, a type expression and a
 * semicolon. Children are held unevaluated until a getter forces them and caches the forced value
 * back into its field. Attribute equations do not live on instances: they sit in static tables
 * indexed by attribute number, which initProductionAttributeDefinitions fills with an unparse
 * string, the local `fName`, one `defs` entry and two `errors` pieces. Until that method runs,
 * getSynthesized and getLocal return null for those indices. Factory and Prodleton build instances
 * from a plain child array or from a reified AST.
 */
package silver.compiler.definition.core;

import common.RTTIManager;

import silver.compiler.definition.type.syntax.NTypeExpr;

public final class PnondecLocalAttributeDcl extends NProductionStmt {
	/**
	 * Child positions in source order: the three keywords at 0 to 2, the name at 3, the `::` token
	 * at 4, the type at 5 and the semicolon at 6. These values index childNames, childTypes,
	 * childInheritedAttributes and every switch below.
	 */
	public static final int i__G_6 = 0;
	public static final int i__G_5 = 1;
	public static final int i__G_4 = 2;
	public static final int i_a = 3;
	public static final int i__G_2 = 4;
	public static final int i_te = 5;
	public static final int i__G_0 = 6;
	/**
	 * Parallel to the index constants, so childNames[i_a] is "a" and childNames[i_te] is "te";
	 * getNameOfChild returns the same strings.
	 */
	public static final String[] childNames = { "_G_6", "_G_5", "_G_4", "a", "_G_2", "te", "_G_0" };
	/**
	 * Only the two nonterminal children, the name at 3 and the type at 5, carry a type name; each
	 * terminal token slot is null.
	 */
	public static final String[] childTypes = { null, null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null };
	/**
	 * The number of locals on this production, taken from Init; it sizes every local table below,
	 * so a local key must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nondecLocalAttributeDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The table is static, so every node of this production shares one set of synthesized
	 * equations; entries stay null until initProductionAttributeDefinitions assigns them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, seven in all. Only rows 3 and 5 are allocated in the static block, so the
	 * token children have a null row.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by the inherited-attribute count even though this production never forwards, because
	 * hasForward returns false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward;
	/**
	 * One -1 per child, for all seven children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
	/**
	 * Sized like the other local tables; nothing in this class writes into it.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by the inherited-attribute count of the child's own nonterminal, Name
		// for row 3 and TypeExpr for row 5.
		childInheritedAttributes[3] = new common.Lazy[NName.num_inh_attrs];
		childInheritedAttributes[5] = new common.Lazy[NTypeExpr.num_inh_attrs];
		// A new boolean array starts all false, so no local of this production is reported as a
		// forward.
		localIsForward = new boolean[num_local_attrs];
	}
	/**
	 * Each child field holds either a not-yet-evaluated value or, after its getter runs, the
	 * forced value itself.
	 */
	private Object child_nondecKwd;
	private Object child_localKwd;
	private Object child_attributeKwd;
	private Object child_a;
	private Object child_colonColon;
	private Object child_te;
	private Object child_semi;
	/**
	 * Full constructor; it stores all seven children exactly as given without forcing them, so an
	 * error inside a child surfaces only when that child is demanded.
	 */
	public PnondecLocalAttributeDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nondecKwd, final Object c_localKwd, final Object c_attributeKwd, final Object c_a, final Object c_colonColon, final Object c_te, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_nondecKwd = c_nondecKwd;
		this.child_localKwd = c_localKwd;
		this.child_attributeKwd = c_attributeKwd;
		this.child_a = c_a;
		this.child_colonColon = c_colonColon;
		this.child_te = c_te;
		this.child_semi = c_semi;
	}
	/**
	 * Chains to the full constructor with isUniqueInvocation set to false.
	 */
	public PnondecLocalAttributeDcl(final silver.core.NOriginInfo origin, final Object c_nondecKwd, final Object c_localKwd, final Object c_attributeKwd, final Object c_a, final Object c_colonColon, final Object c_te, final Object c_semi) {
		this(origin, false, c_nondecKwd, c_localKwd, c_attributeKwd, c_a, c_colonColon, c_te, c_semi);
	}
	/**
	 * Chains to the full constructor with a null origin.
	 */
	public PnondecLocalAttributeDcl(final boolean isUniqueInvocation, final Object c_nondecKwd, final Object c_localKwd, final Object c_attributeKwd, final Object c_a, final Object c_colonColon, final Object c_te, final Object c_semi) {
		this(null, isUniqueInvocation, c_nondecKwd, c_localKwd, c_attributeKwd, c_a, c_colonColon, c_te, c_semi);
	}
	/**
	 * Chains through the origin-only constructor, so the result has a null origin and is not
	 * unique.
	 */
	public PnondecLocalAttributeDcl(final Object c_nondecKwd, final Object c_localKwd, final Object c_attributeKwd, final Object c_a, final Object c_colonColon, final Object c_te, final Object c_semi) {
		this(null, c_nondecKwd, c_localKwd, c_attributeKwd, c_a, c_colonColon, c_te, c_semi);
	}
	/**
	 * Forces the stored child through common.Util.demand, casts it to the token type, and stores
	 * the forced value back so that later calls find it already evaluated. A child of another type
	 * fails here with a ClassCastException. The six getters below follow the same steps.
	 */
	public final TNondec_kwd getChild__G_6() {
		final TNondec_kwd result = (TNondec_kwd)common.Util.demand(this.child_nondecKwd);
		this.child_nondecKwd = (Object) result;
		return result;
	}
	public final TLocal_kwd getChild__G_5() {
		final TLocal_kwd result = (TLocal_kwd)common.Util.demand(this.child_localKwd);
		this.child_localKwd = (Object) result;
		return result;
	}
	public final TAttribute_kwd getChild__G_4() {
		final TAttribute_kwd result = (TAttribute_kwd)common.Util.demand(this.child_attributeKwd);
		this.child_attributeKwd = (Object) result;
		return result;
	}
	/**
	 * The name child is one of the two children that get decorated; see isChildDecorable.
	 */
	public final NName getChild_a() {
		final NName result = (NName)common.Util.demand(this.child_a);
		this.child_a = (Object) result;
		return result;
	}
	public final TColonColon_t getChild__G_2() {
		final TColonColon_t result = (TColonColon_t)common.Util.demand(this.child_colonColon);
		this.child_colonColon = (Object) result;
		return result;
	}
	/**
	 * The type-expression child is the other decorable child.
	 */
	public final NTypeExpr getChild_te() {
		final NTypeExpr result = (NTypeExpr)common.Util.demand(this.child_te);
		this.child_te = (Object) result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t)common.Util.demand(this.child_semi);
		this.child_semi = (Object) result;
		return result;
	}
	@Override
	public final PnondecLocalAttributeDcl updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if (annos == null) { return this; }
		assert(annos.length == 0);
		return new PnondecLocalAttributeDcl(this.origin, this.child_nondecKwd, this.child_localKwd, this.child_attributeKwd, this.child_a, this.child_colonColon, this.child_te, this.child_semi);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case i__G_6: return "_G_6";
			case i__G_5: return "_G_5";
			case i__G_4: return "_G_4";
			case i_a: return "a";
			case i__G_2: return "_G_2";
			case i_te: return "te";
			case i__G_0: return "_G_0";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i__G_6: return false;
			case i__G_5: return false;
			case i__G_4: return false;
			case i_a: return true;
			case i__G_2: return false;
			case i_te: return true;
			case i__G_0: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i__G_6: return this.getChild__G_6();
			case i__G_5: return this.getChild__G_5();
			case i__G_4: return this.getChild__G_4();
			case i_a: return this.getChild_a();
			case i__G_2: return this.getChild__G_2();
			case i_te: return this.getChild_te();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_6: return this.child_nondecKwd;
			case i__G_5: return this.child_localKwd;
			case i__G_4: return this.child_attributeKwd;
			case i_a: return this.child_a;
			case i__G_2: return this.child_colonColon;
			case i_te: return this.child_te;
			case i__G_0: return this.child_semi;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 7; }
	@Override
	public common.Lazy getSynthesized(final int i) {  return synthesizedAttributes[i]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {  return childInheritedAttributes[key]; }
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PnondecLocalAttributeDcl(this.origin, this.child_nondecKwd, this.child_localKwd, this.child_attributeKwd, context.childUndecoratedLazy(i_a), this.child_colonColon, context.childUndecoratedLazy(i_te), this.child_semi);
	}
	/**
	 * The production never forwards, so evalForward is only reached if a caller ignores this flag;
	 * in that case it throws a SilverInternalError.
	 */
	public boolean hasForward() { return false; }
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:nondecLocalAttributeDcl erroneously claimed to forward");
	}
	/**
	 * Hands out the static table itself, not a copy.
	 */
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public common.Lazy getLocal(final int key) { return (common.Lazy) localAttributes[key]; }
	@Override
	public common.Lazy getLocalDecSite(final int key) { return (common.Lazy) localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	@Override
	public String getName() { return "silver:compiler:definition:core:nondecLocalAttributeDcl"; }
	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo o;
		if (redex != null) {
			o = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnondecLocalAttributeDcl(o, this.isUnique, this.child_nondecKwd, this.child_localKwd, this.child_attributeKwd, this.getChild_a().duplicate(null, notes), this.child_colonColon, this.getChild_te().duplicate(null, notes), this.child_semi);
	}
	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PnondecLocalAttributeDcl(oi, this.isUnique, this.child_nondecKwd, this.child_localKwd, this.child_attributeKwd, this.child_a, this.child_colonColon, this.child_te, this.child_semi);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	public static final class Factory extends common.NodeFactory<NProductionStmt> {
		/**
		 * Takes the children positionally from indices 0 to 6 and ignores annotations; the origin
		 * comes from originCtx.makeNewConstructionOrigin(true) and the node is never unique.
		 */
		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PnondecLocalAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]); }
		/**
		 * The production's function type is built by applying a seven-argument FunctionTypeRep to
		 * each child type in source order, Nondec_kwd first and Semi_t last, with the result type
		 * ProductionStmt as the outermost argument.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, /*empty*/ new String [0]), new common.BaseTypeRep("silver:compiler:definition:core:Nondec_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Local_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
		public final String toString() { return "silver:compiler:definition:core:nondecLocalAttributeDcl"; }
	}
	public static final common.NodeFactory<NProductionStmt> factory = new Factory();
	@Override
	public RTTIManager.Prodleton<PnondecLocalAttributeDcl> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PnondecLocalAttributeDcl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnondecLocalAttributeDcl> {
		/**
		 * Checks, in order, that the requested result type unifies with ProductionStmt, that
		 * exactly seven child ASTs are present, and that no annotations are given. It then reifies
		 * each child against its expected type, one position at a time.
		 */
		public PnondecLocalAttributeDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Unification can bind type variables in resultType, so a caller that asks for a
			// polymorphic result gets it resolved to ProductionStmt here.
			if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nondecLocalAttributeDcl AST."); }
			// A wrong child count fails before any child is reified. For example, 6 children gives
			// "expected 7 child(ren), but got 6."
			if (childASTs.length != 7) { throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nondecLocalAttributeDcl expected 7 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any annotation name at all, even one, makes the
			// arrays unequal and raises the error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nondecLocalAttributeDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
			Object c_nondecKwd = null;
			try {
				// A failure in a child is rethrown as a ChildReifyTraceException carrying the
				// production name, the child's name, the total of 7 and the child's index, here 0.
				// The same pattern repeats for indices 1 to 6.
				c_nondecKwd = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Nondec_kwd"), childASTs[0]);
			} catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:nondecLocalAttributeDcl", "_G_6", 7, 0, e); }
			Object c_localKwd = null;
			try {
				c_localKwd = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Local_kwd"), childASTs[1]);
			} catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:nondecLocalAttributeDcl", "_G_5", 7, 1, e); }
			Object c_attributeKwd = null;
			try {
				c_attributeKwd = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
			} catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:nondecLocalAttributeDcl", "_G_4", 7, 2, e); }
			Object c_a = null;
			try {
				c_a = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
			} catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:nondecLocalAttributeDcl", "a", 7, 3, e); }
			Object c_colonColon = null;
			try {
				c_colonColon = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]);
			} catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:nondecLocalAttributeDcl", "_G_2", 7, 4, e); }
			Object c_te = null;
			try {
				c_te = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
			} catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:nondecLocalAttributeDcl", "te", 7, 5, e); }
			Object c_semi = null;
			try {
				c_semi = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:nondecLocalAttributeDcl", "_G_0", 7, 6, e); }
			// The origin records the source AST and the rules and is marked as set from
			// reification; the node is built through the constructor without a uniqueness flag, so
			// it is not unique.
			return new PnondecLocalAttributeDcl(new silver.core.PoriginOriginInfo(origAST, (Boolean.valueOf(true)), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_nondecKwd, c_localKwd, c_attributeKwd, c_a, c_colonColon, c_te, c_semi);
		}
		@Override
		public PnondecLocalAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_nondecKwd = children[counter++];
			Object c_localKwd = children[counter++];
			Object c_attributeKwd = children[counter++];
			Object c_a = children[counter++];
			Object c_colonColon = children[counter++];
			Object c_te = children[counter++];
			Object c_semi = children[counter++];
			counter = 0;
			return new PnondecLocalAttributeDcl(c_nondecKwd, c_localKwd, c_attributeKwd, c_a, c_colonColon, c_te, c_semi);
		}
		public final String getName() { return "silver:compiler:definition:core:nondecLocalAttributeDcl"; }
		public final RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
		/**
		 * The same signature as Factory.getType, written out as text with the result type before
		 * `::=`.
		 */
		public final String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Nondec_kwd silver:compiler:definition:core:Local_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)"; }
		/**
		 * Matches getNumberOfChildren, and the seven-child check in reify.
		 */
		public final int getChildCount() { return 7; }
		/**
		 * Zero matches the empty expected-annotation list in reify and the empty-array assertion
		 * in updateAnnos.
		 */
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildNames() { return childNames; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * Fills the static tables with this production's equations. Every equation receives the
	 * decorated node as context and reads children and inherited attributes through it.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse is built by nested appends, each of which evaluates its right-hand side only
		// on demand. The result is the keyword text, then the name's unparse, then "::", then the
		// type's unparse, then ";". If the name unparses as x and the type as Integer, the result
		// is "\tnondec local attribute x::Integer;".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (Object) (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("\tnondec local attribute "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return (Object) (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return (Object) (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("::"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return (Object) (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.StringCatter(";")}, null));
									}
								})}, null));
							}
						})}, null));
					}
				})}, null));
			}
			// The span in the grammar source that defines this equation, given as file, start line
			// and column, end line and column, and start and end offsets.
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(211), Integer.valueOf(2), Integer.valueOf(211), Integer.valueOf(86), Integer.valueOf(7369), Integer.valueOf(7453)); }
		};
		// Full name of the local: frame name, ":local:", grammar, then the name's file, line, column and the name itself
		localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecLocalAttributeDcl] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (Object) (new common.StringCatter((common.StringCatter) ((common.Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext), new common.StringCatter(new common.StringCatter(":local:"), new common.StringCatter((common.StringCatter) context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt), new common.StringCatter(new common.StringCatter(":"), new common.StringCatter(silver.core.Pimplode.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("_"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return (Object) (silver.core.Pfilter.invoke(new common.OriginContext(context.getNode(), null), silver.core.PisAlpha.factory, new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return (Object) (silver.core.Pexplode.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("."), new common.Thunk(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Each of the file, line and column pieces reads the name
										// child's nameLoc again, inside its own thunk, so each is
										// evaluated only when the string is built.
										return (Object) (((silver.core.NLocation) context.childDecorated(i_a).synthesized(Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location));
									}
								})));
							}
						})));
					}
				})), new common.StringCatter(new common.StringCatter(":"), new common.StringCatter((common.StringCatter) new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The line number is an Integer converted to text through the
						// ConvertiblePrim instance's toString member.
						return (Object) (((silver.core.NLocation) context.childDecorated(i_a).synthesized(Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location));
					}
				})}, null), new common.StringCatter(new common.StringCatter(":"), new common.StringCatter((common.StringCatter) new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return (Object) (((silver.core.NLocation) context.childDecorated(i_a).synthesized(Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)).synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location));
					}
				})}, null), new common.StringCatter(new common.StringCatter(":"), (common.StringCatter) context.childDecorated(i_a).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name))))))))))));
			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(214), Integer.valueOf(2), Integer.valueOf(214), Integer.valueOf(195), Integer.valueOf(7497), Integer.valueOf(7690)); }
		};
		// The defs collection slot is created only when it is empty, so the base set below goes
		// onto a single shared collection.
		if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.env.CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (Object) (new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The definition is built from the inherited grammarName, the name's
						// location, this production's fName local, and the type representation
						// synthesized by the type child. All four are passed lazily, so none is
						// computed until the definition is used.
						return (Object) (silver.compiler.definition.env.PnondecLocalDef.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt), context.childDecoratedSynthesizedLazy(i_a, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_nondecLocalAttributeDcl), context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)));
					}
				}), common.ConsCell.nil));
			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(216), Integer.valueOf(2), Integer.valueOf(216), Integer.valueOf(78), Integer.valueOf(7694), Integer.valueOf(7770)); }
		});
		// Null-checked for the same reason as defs: both error pieces below must land in one
		// collection, and the second check finds it already created.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}
		// Error when more than one value with this name is in scope
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Counts the value declarations in scope under this name in the inherited env. A
				// count of 0 or 1 gives an empty list; only 2 or more produce an error.
				return (Object) (((Integer) ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return (Object) (silver.compiler.definition.env.PgetValueDclInScope.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_a, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)));
					}
				})}, null)).intValue() > 1 ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The error is placed at the name child's origin, not at the whole
						// statement. A name x gives "Value 'x' is already bound."
						return (Object) (silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return (Object) (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("Value '"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return (Object) (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new common.StringCatter("' is already bound.")}, null));
									}
								})}, null));
							}
						})));
					}
				}), common.ConsCell.nil) : common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(218), Integer.valueOf(2), Integer.valueOf(221), Integer.valueOf(16), Integer.valueOf(7774), Integer.valueOf(7942)); }
		});
		// By now the slot was filled by the check above, so this branch does not create a second
		// collection.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}
		// Error when the enclosing block does not permit local attributes
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Reads permitLocalAttributes from the decorated frame. True gives an empty list;
				// false gives one error located at the whole statement, since the decorated
				// context itself is passed as the origin.
				return (Object) (((common.ConsCell) (((Boolean)((common.Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_permitLocalAttributes__ON__silver_compiler_definition_core_BlockContext)).booleanValue() == true ? common.ConsCell.nil : new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return (Object) (silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("Local attributes are not valid in this context.")));
					}
				}), common.ConsCell.nil))));
			}
			// Covers several lines of the grammar source, unlike the single-line spans of the
			// earlier equations.
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(223), Integer.valueOf(2), Integer.valueOf(225), Integer.valueOf(24), Integer.valueOf(7946), Integer.valueOf(8113)); }
		});
	}
}
