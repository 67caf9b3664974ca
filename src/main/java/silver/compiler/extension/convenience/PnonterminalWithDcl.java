/*
 * Represents one declaration of the form quals 'nonterminal' id tl nm 'with' attrs ';' as a tree
 * node with eight children. Each child is stored as either a thunk or a value, and the typed
 * getters force it once and keep the result. Static tables are keyed by child index or attribute
 * index and shared by every instance. This class only sizes them and does not fill them.
 * Evaluation never works on this node directly: evalForward rewrites it into a plain nonterminal
 * declaration appended to the output of PmakeOccursDcls, which is given the attribute names and
 * the declared type. The nested Prodleton and Factory build instances from reflected ASTs or from
 * a children array.
 */
package silver.compiler.extension.convenience;

public final class PnonterminalWithDcl extends silver.compiler.definition.core.NAGDcl {
	/**
	 * Child positions. The switch statements, childNames, childTypes and reify all assume this
	 * order. Indices 1, 5 and 7 hold the keyword and semicolon terminals, which the getters cast
	 * to TNonTerminal_kwd, TWith_kwd and TSemi_t.
	 */
	public static final int i_quals = 0;
	public static final int i__G_1 = 1;
	public static final int i_id = 2;
	public static final int i_tl = 3;
	public static final int i_nm = 4;
	public static final int i__G_5 = 5;
	public static final int i_attrs = 6;
	public static final int i__G_7 = 7;
	/**
	 * Parallel to the index constants. childTypes is null exactly at the terminal positions 1, 5
	 * and 7, and those are the positions that isChildDecorable rejects and the static block leaves
	 * without an inherited-attribute row.
	 */
	public static final String[] childNames = {"quals", "_G_1", "id", "tl", "nm", "_G_5", "attrs", "_G_7"};
	public static final String[] childTypes = {"silver:compiler:definition:core:NTDeclQualifiers", null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:NonterminalModifiers", null, "silver:compiler:extension:convenience:QNames", null};
	/**
	 * Every local-attribute table below has this length, so valid local keys run from 0 to
	 * num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_nonterminalWithDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One table shared by all instances, sized by the synthesized-attribute count inherited from
	 * NAGDcl. getSynthesized indexes it directly.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. Only rows 0, 2, 3, 4 and 6 are allocated in the static block, so
	 * getChildInheritedAttributes returns null for the terminal indices 1, 5 and 7.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The value -1 is recorded for all eight children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by the inherited-attribute count of that child's own nonterminal, so
		// its slots line up with that nonterminal's attribute indices.
		childInheritedAttributes[i_quals] = new common.Lazy[silver.compiler.definition.core.NNTDeclQualifiers.num_inh_attrs];
		childInheritedAttributes[i_id] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_tl] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[i_nm] = new common.Lazy[silver.compiler.definition.core.NNonterminalModifiers.num_inh_attrs];
		childInheritedAttributes[i_attrs] = new common.Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
	}

	/**
	 * Each field holds whatever the caller passed, either an unforced value or a final one, until
	 * its getter overwrites it with the forced result.
	 */
	private Object child_quals;
	private Object child__G_1;
	private Object child_id;
	private Object child_tl;
	private Object child_nm;
	private Object child__G_5;
	private Object child_attrs;
	private Object child__G_7;

	/**
	 * Primary constructor. The three overloads below default origin to null and isUniqueInvocation
	 * to false, in any combination.
	 */
	public PnonterminalWithDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_quals, final Object c__G_1, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_5, final Object c_attrs, final Object c__G_7) {
		super(origin, isUniqueInvocation);
		this.child_quals = c_quals;
		this.child__G_1 = c__G_1;
		this.child_id = c_id;
		this.child_tl = c_tl;
		this.child_nm = c_nm;
		this.child__G_5 = c__G_5;
		this.child_attrs = c_attrs;
		this.child__G_7 = c__G_7;
	}
	public PnonterminalWithDcl(final silver.core.NOriginInfo origin, final Object c_quals, final Object c__G_1, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_5, final Object c_attrs, final Object c__G_7) {
		this(origin, false, c_quals, c__G_1, c_id, c_tl, c_nm, c__G_5, c_attrs, c__G_7);
	}
	public PnonterminalWithDcl(final boolean isUniqueInvocation, final Object c_quals, final Object c__G_1, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_5, final Object c_attrs, final Object c__G_7) {
		this(null, isUniqueInvocation, c_quals, c__G_1, c_id, c_tl, c_nm, c__G_5, c_attrs, c__G_7);
	}
	public PnonterminalWithDcl(final Object c_quals, final Object c__G_1, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_5, final Object c_attrs, final Object c__G_7) {
		this((silver.core.NOriginInfo)null, c_quals, c__G_1, c_id, c_tl, c_nm, c__G_5, c_attrs, c__G_7);
	}

	/**
	 * common.Util.demand forces a possibly lazy child, and the write-back means later calls skip
	 * forcing. If the forced value is not an NNTDeclQualifiers, the cast throws
	 * ClassCastException. The seven getters below follow the same pattern.
	 */
	public final silver.compiler.definition.core.NNTDeclQualifiers getChild_quals() {
		final silver.compiler.definition.core.NNTDeclQualifiers result = (silver.compiler.definition.core.NNTDeclQualifiers)common.Util.demand(child_quals);
		child_quals = result;
		return result;
	}
	public final silver.compiler.definition.core.TNonTerminal_kwd getChild__G_1() {
		final silver.compiler.definition.core.TNonTerminal_kwd result = (silver.compiler.definition.core.TNonTerminal_kwd)common.Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	public final silver.compiler.definition.core.NName getChild_id() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)common.Util.demand(child_id);
		child_id = result;
		return result;
	}
	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
		final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)common.Util.demand(child_tl);
		child_tl = result;
		return result;
	}
	public final silver.compiler.definition.core.NNonterminalModifiers getChild_nm() {
		final silver.compiler.definition.core.NNonterminalModifiers result = (silver.compiler.definition.core.NNonterminalModifiers)common.Util.demand(child_nm);
		child_nm = result;
		return result;
	}
	public final silver.compiler.definition.core.TWith_kwd getChild__G_5() {
		final silver.compiler.definition.core.TWith_kwd result = (silver.compiler.definition.core.TWith_kwd)common.Util.demand(child__G_5);
		child__G_5 = result;
		return result;
	}
	public final silver.compiler.extension.convenience.NQNames getChild_attrs() {
		final silver.compiler.extension.convenience.NQNames result = (silver.compiler.extension.convenience.NQNames)common.Util.demand(child_attrs);
		child_attrs = result;
		return result;
	}
	public final silver.compiler.definition.core.TSemi_t getChild__G_7() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t)common.Util.demand(child__G_7);
		child__G_7 = result;
		return result;
	}

	/**
	 * The production has no annotations, so a null array means nothing changes and this node is
	 * returned, while a non-null array must be empty. The copy uses the constructor without
	 * origin, so it has null origin and isUnique false. The asserts only run with assertions
	 * enabled.
	 */
	@Override
	public final PnonterminalWithDcl updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PnonterminalWithDcl(child_quals, child__G_1, child_id, child_tl, child_nm, child__G_5, child_attrs, child__G_7);
	}

	/**
	 * Picks the origin record by whether a redex is given. A non-null redex gives
	 * PoriginAndRedexOriginInfo, and null gives PoriginOriginInfo, each pointing back to this node
	 * with the notes. The copy is built by updateOriginInfo.
	 */
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	/**
	 * Copies the same child references, forced or not, and keeps isUnique, changing only the
	 * origin.
	 */
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PnonterminalWithDcl(oi, isUnique, child_quals, child__G_1, child_id, child_tl, child_nm, child__G_5, child_attrs, child__G_7);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "quals";
			case 1: return "_G_1";
			case 2: return "id";
			case 3: return "tl";
			case 4: return "nm";
			case 5: return "_G_5";
			case 6: return "attrs";
			case 7: return "_G_7";
			default: return null;
		}
	}
	/**
	 * True exactly for the nonterminal children (0, 2, 3, 4, 6). The terminal children are never
	 * decorated.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 2: return true;
			case 3: return true;
			case 4: return true;
			case 6: return true;
			default: return false;
		}
	}
	/**
	 * Forces the child through its getter, which also caches it. getChildLazy below returns the
	 * stored object without forcing it. Both return null for any index outside 0 to 7.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_quals();
			case 1: return getChild__G_1();
			case 2: return getChild_id();
			case 3: return getChild_tl();
			case 4: return getChild_nm();
			case 5: return getChild__G_5();
			case 6: return getChild_attrs();
			case 7: return getChild__G_7();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_quals;
			case 1: return child__G_1;
			case 2: return child_id;
			case 3: return child_tl;
			case 4: return child_nm;
			case 5: return child__G_5;
			case 6: return child_attrs;
			case 7: return child__G_7;
			default: return null;
		}
	}
	/**
	 * No child has a recorded decoration site, for any index.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 8;
	}
	/**
	 * Direct array access, so an index outside 0 to num_syn_attrs - 1 throws
	 * ArrayIndexOutOfBoundsException. The same holds for the local-key lookups below.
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
	 * Rebuilds an undecorated copy. The five decorable children come from the decorated context,
	 * and the three terminals are reused exactly as stored.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PnonterminalWithDcl(context.childUndecoratedLazy(i_quals), child__G_1, context.childUndecoratedLazy(i_id), context.childUndecoratedLazy(i_tl), context.childUndecoratedLazy(i_nm), child__G_5, context.childUndecoratedLazy(i_attrs), child__G_7);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Example: for quals nonterminal Foo<a> nm with x, y; the first part is a nonterminalDcl of
	 * quals, the keyword, Foo, <a>, nm and ';', which drops 'with' and the attribute list. The
	 * second part is PmakeOccursDcls applied to the attrs child's qnames synthesized attribute and
	 * the one-element list [qNameWithTL(qNameId(Foo), <a>)]. PappendAGDcl joins the two. Children
	 * are passed as-is rather than forced, and the PmakeOccursDcls call gets a fresh OriginContext
	 * on this node.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new silver.compiler.definition.core.PappendAGDcl(false, new silver.compiler.definition.core.PnonterminalDcl(false, context.childAsIsLazy(i_quals), context.childAsIsLazy(i__G_1), context.childAsIsLazy(i_id), context.childAsIsLazy(i_tl), context.childAsIsLazy(i_nm), context.childAsIsLazy(i__G_7)), PmakeOccursDcls.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_attrs, Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames), new common.ConsCell(new PqNameWithTL(false, new silver.compiler.definition.core.PqNameId(false, context.childAsIsLazy(i_id)), context.childAsIsLazy(i_tl)), common.ConsCell.nil)));
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * These accessors all read the shared static local tables by key, with no per-instance state.
	 */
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
		return "silver:compiler:extension:convenience:nonterminalWithDcl";
	}
	/**
	 * Builds a new BaseTypeRep on every call, so callers should compare types by value and not by
	 * identity.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Runtime description used by reflection. It gives the production's name, its signature, its
	 * child names, types and inherited-attribute rows, and the reverse step that turns an AST back
	 * into a node.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PnonterminalWithDcl> {
		@Override
		public final String getName() {
			return "silver:compiler:extension:convenience:nonterminalWithDcl";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::AGDcl ::= quals::NTDeclQualifiers 'nonterminal' id::Name tl::BracketedOptTypeExprs nm::NonterminalModifiers 'with' attrs::QNames ';'";
		}
		@Override
		public final int getChildCount() {
			return 8;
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
		 * Checks run in order: the requested type must unify with AGDcl, exactly 8 child ASTs are
		 * needed, and there must be no annotations. Each child is then reified against its
		 * declared type in index order, and the first failure is rethrown as
		 * ChildReifyTraceException naming that child and its index. The new node has null origin
		 * and is not unique.
		 */
		@Override
		public PnonterminalWithDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:nonterminalWithDcl AST.");
			}
			if(childASTs.length != 8) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:nonterminalWithDcl expected 8 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:nonterminalWithDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_quals = null;
			try {
				c_quals = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"), childASTs[i_quals]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "quals", 8, i_quals, e);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NonTerminal_kwd"), childASTs[i__G_1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "_G_1", 8, i__G_1, e);
			}
			Object c_id = null;
			try {
				c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_id]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "id", 8, i_id, e);
			}
			Object c_tl = null;
			try {
				c_tl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[i_tl]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "tl", 8, i_tl, e);
			}
			Object c_nm = null;
			try {
				c_nm = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers"), childASTs[i_nm]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "nm", 8, i_nm, e);
			}
			Object c__G_5 = null;
			try {
				c__G_5 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[i__G_5]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "_G_5", 8, i__G_5, e);
			}
			Object c_attrs = null;
			try {
				c_attrs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[i_attrs]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "attrs", 8, i_attrs, e);
			}
			Object c__G_7 = null;
			try {
				c__G_7 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i__G_7]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "_G_7", 8, i__G_7, e);
			}
			return new PnonterminalWithDcl(c_quals, c__G_1, c_id, c_tl, c_nm, c__G_5, c_attrs, c__G_7);
		}
		/**
		 * Uses children 0 to 7 by position and ignores annos, so the array needs at least 8
		 * entries in the child order above.
		 */
		@Override
		public PnonterminalWithDcl constructDirect(final Object[] children, final Object[] annos) {
			return new PnonterminalWithDcl(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PnonterminalWithDcl> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PnonterminalWithDcl> prodleton = new Prodleton();

	/**
	 * Builds nodes through the generic NodeFactory interface.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final common.AppTypeRep getType() {
			// The type is built curried. FunctionTypeRep(8) is applied to the eight child types in
			// index order, then to the AGDcl result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers")), new common.BaseTypeRep("silver:compiler:definition:core:NonTerminal_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are ignored. Nodes are built non-unique with null
			// origin.
			return new PnonterminalWithDcl(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:convenience:nonterminalWithDcl";
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	/**
	 * The body is empty, so no attribute definitions are registered here for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
