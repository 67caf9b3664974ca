/*
 * Models a declaration that introduces an inherited collection attribute and, in the same
 * statement, places it on a list of nonterminals. Its twelve children hold the keywords, the name
 * a, its type parameters tl, the type te, the operator q and the name list qs. The node computes
 * almost nothing itself: evalForward rewrites it into an append of a plain collection inherited
 * attribute declaration and the occurs declarations produced for qs. Each instance keeps only its
 * twelve child slots, each a thunk or a forced value, plus the origin passed to the superclass.
 * Attribute equations live in static tables shared by every instance and are read by index through
 * the overridden accessors. Prodleton rebuilds a node from AST values after checking them, while
 * Factory and constructDirect build one from a plain array in child order.
 */
package silver.compiler.extension.convenience;

/**
 * As an NAGDcl production, its synthesized and forwarded inherited tables are sized by the counts
 * NAGDcl publishes, so every AGDcl production indexes them with the same attribute numbers.
 */
public final class PcollectionAttributeDclInhMultiple extends silver.compiler.definition.core.NAGDcl {

	/**
	 * Child indices follow the source order of the twelve children. childNames, childTypes,
	 * childInhContextTypeVars, the getChild switches, constructDirect and Factory.invoke all
	 * assume this order, so they must change together.
	 */
	public static final int i__G_11 = 0;
	public static final int i__G_10 = 1;
	public static final int i_a = 2;
	public static final int i_tl = 3;
	public static final int i__G_7 = 4;
	public static final int i_te = 5;
	public static final int i__G_5 = 6;
	public static final int i_q = 7;
	public static final int i__G_3 = 8;
	public static final int i__G_2 = 9;
	public static final int i_qs = 10;
	public static final int i__G_0 = 11;

	/**
	 * Names in this array must equal the strings getNameOfChild returns and the names reify passes
	 * to ChildReifyTraceException, index for index.
	 */
	public static final String[] childNames =
		{ "_G_11" , "_G_10" , "a" , "tl" , "_G_7" , "te" , "_G_5" , "q" , "_G_3" , "_G_2" , "qs" , "_G_0" };
	/**
	 * A null entry marks a terminal child; the five non-null entries sit exactly at the indices
	 * where isChildDecorable returns true and where the static initializer gives
	 * childInheritedAttributes a row.
	 */
	public static final String[] childTypes =
		{ null, // Inherited_kwd
		null, // Attribute_kwd
		"silver:compiler:definition:core:Name",
		"silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
		null, // ColonColon_t
		"silver:compiler:definition:type:syntax:TypeExpr",
		null, // With_kwd
		"silver:compiler:modification:collection:NameOrBOperator",
		null, // Occurs_kwd
		null, // On_kwd
		"silver:compiler:extension:convenience:QNames",
		null // Semi_t
		 };

	/**
	 * Every per-local table below is sized by this one count, so a local index valid for one table
	 * is valid for all of them, and an index at or beyond it throws ArrayIndexOutOfBoundsException
	 * in the lookup methods.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_collectionAttributeDclInhMultiple;
	public static final String[] occurs_local = new String[PcollectionAttributeDclInhMultiple.num_local_attrs];
	/**
	 * Shared by every instance and indexed by NAGDcl attribute number; in this class only the
	 * unparse slot is assigned, by initProductionAttributeDefinitions, and getSynthesized returns
	 * null for any slot left unassigned.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
	/**
	 * One row per child position, so the outer length must stay 12; a row holds that child's
	 * inherited equations, indexed by the child nonterminal's own attribute numbers.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[12][];
	/**
	 * localDecorable, localAttributes, localDecSites and localIsForward keep their default
	 * contents and are written nowhere in this class, so their lookups yield false or null.
	 */
	public static final boolean[] localDecorable = new boolean[PcollectionAttributeDclInhMultiple.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PcollectionAttributeDclInhMultiple.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PcollectionAttributeDclInhMultiple.num_local_attrs];
	/**
	 * Created with only its outer dimension, so every row is null and getLocalInheritedAttributes
	 * returns null for each valid index.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PcollectionAttributeDclInhMultiple.num_local_attrs][];
	/**
	 * Indexed by NAGDcl inherited attribute number and returned as the array itself by
	 * getForwardInheritedAttributes, so an entry set here applies to the forward of every node of
	 * this production.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PcollectionAttributeDclInhMultiple.num_local_attrs];

	/**
	 * Every child carries the same -1 entry; the array is read by child index, so its length and
	 * order must stay in step with the index constants.
	 */
	public static final int[] childInhContextTypeVars =
		{-1, // _G_11
		-1, // _G_10
		-1, // a
		-1, // tl
		-1, // _G_7
		-1, // te
		-1, // _G_5
		-1, // q
		-1, // _G_3
		-1, // _G_2
		-1, // qs
		-1 // _G_0
		};
	/**
	 * Never filled in this class, so each local keeps Java's default of 0, unlike the -1 entries
	 * used for children.
	 */
	public static final int[] localInhContextTypeVars = new int[PcollectionAttributeDclInhMultiple.num_local_attrs];
	static {
		// Slots are allocated only for the nonterminal children 2, 3, 5, 7 and 10; the terminal
		// indices stay null in childInheritedAttributes.
		PcollectionAttributeDclInhMultiple.childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		PcollectionAttributeDclInhMultiple.childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
		PcollectionAttributeDclInhMultiple.childInheritedAttributes[5] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		PcollectionAttributeDclInhMultiple.childInheritedAttributes[7] = new common.Lazy[silver.compiler.modification.collection.NNameOrBOperator.num_inh_attrs];
		PcollectionAttributeDclInhMultiple.childInheritedAttributes[10] = new common.Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
	}

	/**
	 * Each child field holds either an unevaluated thunk or the forced value; the typed getters
	 * overwrite it with the forced value, which is why the field type is Object rather than the
	 * child's own type.
	 */
	private Object child_inheritedKwd;
	private Object child_attributeKwd;
	private Object child_a;
	private Object child_tl;
	private Object child_colonColon;
	private Object child_te;
	private Object child_withKwd;
	private Object child_q;
	private Object child_occursKwd;
	private Object child_onKwd;
	private Object child_qs;
	private Object child_semi;

	/**
	 * Stores the children exactly as given and forces none of them; any of the twelve may be a
	 * thunk that is evaluated later by a getter or during decoration.
	 */
	public PcollectionAttributeDclInhMultiple(silver.core.NOriginInfo origin, boolean isUniqueInvocation, Object c_inheritedKwd, Object c_attributeKwd, Object c_a, Object c_tl, Object c_colonColon, Object c_te, Object c_withKwd, Object c_q, Object c_occursKwd, Object c_onKwd, Object c_qs, Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_inheritedKwd = c_inheritedKwd;
		this.child_attributeKwd = c_attributeKwd;
		this.child_a = c_a;
		this.child_tl = c_tl;
		this.child_colonColon = c_colonColon;
		this.child_te = c_te;
		this.child_withKwd = c_withKwd;
		this.child_q = c_q;
		this.child_occursKwd = c_occursKwd;
		this.child_onKwd = c_onKwd;
		this.child_qs = c_qs;
		this.child_semi = c_semi;
	}

	/**
	 * Defaults isUniqueInvocation to false, which is the state updateAnnos asserts before copying.
	 */
	public PcollectionAttributeDclInhMultiple(silver.core.NOriginInfo origin, Object c_inheritedKwd, Object c_attributeKwd, Object c_a, Object c_tl, Object c_colonColon, Object c_te, Object c_withKwd, Object c_q, Object c_occursKwd, Object c_onKwd, Object c_qs, Object c_semi) {
		this(origin, false, c_inheritedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_q, c_occursKwd, c_onKwd, c_qs, c_semi);
	}

	/**
	 * Leaves the origin null while keeping the caller's uniqueness flag.
	 */
	public PcollectionAttributeDclInhMultiple(boolean isUniqueInvocation, Object c_inheritedKwd, Object c_attributeKwd, Object c_a, Object c_tl, Object c_colonColon, Object c_te, Object c_withKwd, Object c_q, Object c_occursKwd, Object c_onKwd, Object c_qs, Object c_semi) {
		this(null, isUniqueInvocation, c_inheritedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_q, c_occursKwd, c_onKwd, c_qs, c_semi);
	}

	/**
	 * Gives a node with a null origin that is non-unique; constructDirect builds its nodes through
	 * this form.
	 */
	public PcollectionAttributeDclInhMultiple(Object c_inheritedKwd, Object c_attributeKwd, Object c_a, Object c_tl, Object c_colonColon, Object c_te, Object c_withKwd, Object c_q, Object c_occursKwd, Object c_onKwd, Object c_qs, Object c_semi) {
		this(null, c_inheritedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_q, c_occursKwd, c_onKwd, c_qs, c_semi);
	}

	/**
	 * Each getter forces the possibly lazy child once and stores the result back, so later calls
	 * return the same object without evaluating again.
	 */
	public final silver.compiler.definition.core.TInherited_kwd getChild__G_11() {
		// Because the cast follows demand, a child of the wrong type surfaces as a
		// ClassCastException on first access, not at construction.
		silver.compiler.definition.core.TInherited_kwd result = (silver.compiler.definition.core.TInherited_kwd) common.Util.demand(this.child_inheritedKwd);
		this.child_inheritedKwd = result;
		return result;
	}

	public final silver.compiler.definition.core.TAttribute_kwd getChild__G_10() {
		silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(this.child_attributeKwd);
		this.child_attributeKwd = result;
		return result;
	}

	public final silver.compiler.definition.core.NName getChild_a() {
		silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
		silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util.demand(this.child_tl);
		this.child_tl = result;
		return result;
	}

	public final silver.compiler.definition.core.TColonColon_t getChild__G_7() {
		silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t) common.Util.demand(this.child_colonColon);
		this.child_colonColon = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
		silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_te);
		this.child_te = result;
		return result;
	}

	public final silver.compiler.definition.core.TWith_kwd getChild__G_5() {
		silver.compiler.definition.core.TWith_kwd result = (silver.compiler.definition.core.TWith_kwd) common.Util.demand(this.child_withKwd);
		this.child_withKwd = result;
		return result;
	}

	public final silver.compiler.modification.collection.NNameOrBOperator getChild_q() {
		silver.compiler.modification.collection.NNameOrBOperator result = (silver.compiler.modification.collection.NNameOrBOperator) common.Util.demand(this.child_q);
		this.child_q = result;
		return result;
	}

	public final silver.compiler.definition.core.TOccurs_kwd getChild__G_3() {
		silver.compiler.definition.core.TOccurs_kwd result = (silver.compiler.definition.core.TOccurs_kwd) common.Util.demand(this.child_occursKwd);
		this.child_occursKwd = result;
		return result;
	}

	public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
		silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd) common.Util.demand(this.child_onKwd);
		this.child_onKwd = result;
		return result;
	}

	/**
	 * duplicate forces qs through this getter, whereas evalForward reads qs only through the
	 * qnames attribute of the decorated child.
	 */
	public final silver.compiler.extension.convenience.NQNames getChild_qs() {
		silver.compiler.extension.convenience.NQNames result = (silver.compiler.extension.convenience.NQNames) common.Util.demand(this.child_qs);
		this.child_qs = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.child_semi);
		this.child_semi = result;
		return result;
	}

	/**
	 * Annotations may only be updated on a non-unique node. This production has no annotations, so
	 * a non-null array must be empty; null means nothing to change and returns this node.
	 */
	@Override
	public final PcollectionAttributeDclInhMultiple updateAnnos(final Object[] newAnnos) {
		// The check runs only with assertions enabled; without them a unique node is copied like
		// any other.
		assert !this.isUnique;
		if (newAnnos == null) {
			return this;
		}
		assert newAnnos.length == 0;
		// The copy goes through the constructor that sets isUnique to false, keeps this node's
		// origin and passes every child as stored, so no child is forced.
		return new PcollectionAttributeDclInhMultiple(this.origin, this.child_inheritedKwd, this.child_attributeKwd, this.child_a, this.child_tl, this.child_colonColon, this.child_te, this.child_withKwd, this.child_q, this.child_occursKwd, this.child_onKwd, this.child_qs, this.child_semi);
	}

	@Override
	public java.lang.String getNameOfChild(final int i) {
		// An index outside 0 to 11 yields null rather than an exception.
		switch(i) {
			case PcollectionAttributeDclInhMultiple.i__G_11:
				return "_G_11";
			case PcollectionAttributeDclInhMultiple.i__G_10:
				return "_G_10";
			case PcollectionAttributeDclInhMultiple.i_a:
				return "a";
			case PcollectionAttributeDclInhMultiple.i_tl:
				return "tl";
			case PcollectionAttributeDclInhMultiple.i__G_7:
				return "_G_7";
			case PcollectionAttributeDclInhMultiple.i_te:
				return "te";
			case PcollectionAttributeDclInhMultiple.i__G_5:
				return "_G_5";
			case PcollectionAttributeDclInhMultiple.i_q:
				return "q";
			case PcollectionAttributeDclInhMultiple.i__G_3:
				return "_G_3";
			case PcollectionAttributeDclInhMultiple.i__G_2:
				return "_G_2";
			case PcollectionAttributeDclInhMultiple.i_qs:
				return "qs";
			case PcollectionAttributeDclInhMultiple.i__G_0:
				return "_G_0";
			default:
				return null;
		}
	}

	/**
	 * Terminals are never decorable; only the five nonterminal children are.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case PcollectionAttributeDclInhMultiple.i__G_11:
				return false;
			case PcollectionAttributeDclInhMultiple.i__G_10:
				return false;
			case PcollectionAttributeDclInhMultiple.i_a:
				return true;
			case PcollectionAttributeDclInhMultiple.i_tl:
				return true;
			case PcollectionAttributeDclInhMultiple.i__G_7:
				return false;
			case PcollectionAttributeDclInhMultiple.i_te:
				return true;
			case PcollectionAttributeDclInhMultiple.i__G_5:
				return false;
			case PcollectionAttributeDclInhMultiple.i_q:
				return true;
			case PcollectionAttributeDclInhMultiple.i__G_3:
				return false;
			case PcollectionAttributeDclInhMultiple.i__G_2:
				return false;
			case PcollectionAttributeDclInhMultiple.i_qs:
				return true;
			case PcollectionAttributeDclInhMultiple.i__G_0:
				return false;
			default:
				// Indices outside the twelve children are treated as not decorable.
				return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Forces the selected child through its typed getter, so the stored field is replaced by
		// the forced value; an unknown index returns null without touching any field.
		switch(i) {
			case PcollectionAttributeDclInhMultiple.i__G_11:
				return this.getChild__G_11();
			case PcollectionAttributeDclInhMultiple.i__G_10:
				return this.getChild__G_10();
			case PcollectionAttributeDclInhMultiple.i_a:
				return this.getChild_a();
			case PcollectionAttributeDclInhMultiple.i_tl:
				return this.getChild_tl();
			case PcollectionAttributeDclInhMultiple.i__G_7:
				return this.getChild__G_7();
			case PcollectionAttributeDclInhMultiple.i_te:
				return this.getChild_te();
			case PcollectionAttributeDclInhMultiple.i__G_5:
				return this.getChild__G_5();
			case PcollectionAttributeDclInhMultiple.i_q:
				return this.getChild_q();
			case PcollectionAttributeDclInhMultiple.i__G_3:
				return this.getChild__G_3();
			case PcollectionAttributeDclInhMultiple.i__G_2:
				return this.getChild__G_2();
			case PcollectionAttributeDclInhMultiple.i_qs:
				return this.getChild_qs();
			case PcollectionAttributeDclInhMultiple.i__G_0:
				return this.getChild__G_0();
			default:
				return null;
		}
	}

	/**
	 * Returns the stored child as it stands, which may still be an unevaluated thunk, unlike
	 * getChild, which forces it.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case PcollectionAttributeDclInhMultiple.i__G_11:
				return this.child_inheritedKwd;
			case PcollectionAttributeDclInhMultiple.i__G_10:
				return this.child_attributeKwd;
			case PcollectionAttributeDclInhMultiple.i_a:
				return this.child_a;
			case PcollectionAttributeDclInhMultiple.i_tl:
				return this.child_tl;
			case PcollectionAttributeDclInhMultiple.i__G_7:
				return this.child_colonColon;
			case PcollectionAttributeDclInhMultiple.i_te:
				return this.child_te;
			case PcollectionAttributeDclInhMultiple.i__G_5:
				return this.child_withKwd;
			case PcollectionAttributeDclInhMultiple.i_q:
				return this.child_q;
			case PcollectionAttributeDclInhMultiple.i__G_3:
				return this.child_occursKwd;
			case PcollectionAttributeDclInhMultiple.i__G_2:
				return this.child_onKwd;
			case PcollectionAttributeDclInhMultiple.i_qs:
				return this.child_qs;
			case PcollectionAttributeDclInhMultiple.i__G_0:
				return this.child_semi;
			default:
				return null;
		}
	}

	/**
	 * Only the four children shared with the forwarded declaration have a decoration site; qs and
	 * the terminals return null and are decorated here as ordinary children.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			case PcollectionAttributeDclInhMultiple.i_a:
				return new common.Lazy() {
					@Override
					public Object eval(final common.DecoratedNode context) {
						// Child 0 of the forward is the collection attribute declaration, which
						// takes a at the same index as this production, so the index constant can
						// be reused. This holds only while both productions keep a, tl, te and q
						// at matching positions.
						return context.forward().childDecorated(0).childDecorated(PcollectionAttributeDclInhMultiple.i_a);
					}
				};
			// Same path as a: the decoration site is the forwarded declaration's own decorated tl,
			// which exists only once the forward has been built.
			case PcollectionAttributeDclInhMultiple.i_tl:
				return new common.Lazy() {
					@Override
					public Object eval(final common.DecoratedNode context) {
						return context.forward().childDecorated(0).childDecorated(PcollectionAttributeDclInhMultiple.i_tl);
					}
				};
			case PcollectionAttributeDclInhMultiple.i_te:
				return new common.Lazy() {
					@Override
					public Object eval(final common.DecoratedNode context) {
						return context.forward().childDecorated(0).childDecorated(PcollectionAttributeDclInhMultiple.i_te);
					}
				};
			case PcollectionAttributeDclInhMultiple.i_q:
				return new common.Lazy() {
					@Override
					public Object eval(final common.DecoratedNode context) {
						return context.forward().childDecorated(0).childDecorated(PcollectionAttributeDclInhMultiple.i_q);
					}
				};
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must agree with the twelve index constants, childNames and Prodleton.getChildCount.
		return 12;
	}

	@Override
	public common.Lazy getSynthesized(final int attrIndex) {
		// The lookup ignores the instance, so every node of this production shares one equation
		// per synthesized attribute; an index beyond NAGDcl.num_syn_attrs throws.
		return PcollectionAttributeDclInhMultiple.synthesizedAttributes[attrIndex];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int prodIndex) {
		return PcollectionAttributeDclInhMultiple.localInheritedAttributes[prodIndex];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
		// For a terminal index this returns the null row left by the static initializer, so
		// callers must not expect an array for terminals.
		return PcollectionAttributeDclInhMultiple.childInheritedAttributes[childIndex];
	}

	/**
	 * Terminal children are reused as stored, while nonterminal children are taken undecorated
	 * from the context so that changes made during decoration are not carried over.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The rebuilt node uses the constructor that keeps this origin and makes the node
		// non-unique.
		return new PcollectionAttributeDclInhMultiple(this.origin, this.child_inheritedKwd, this.child_attributeKwd, context.childUndecoratedLazy(PcollectionAttributeDclInhMultiple.i_a), context.childUndecoratedLazy(PcollectionAttributeDclInhMultiple.i_tl), this.child_colonColon, context.childUndecoratedLazy(PcollectionAttributeDclInhMultiple.i_te), this.child_withKwd, context.childUndecoratedLazy(PcollectionAttributeDclInhMultiple.i_q), this.child_occursKwd, this.child_onKwd, context.childUndecoratedLazy(PcollectionAttributeDclInhMultiple.i_qs), this.child_semi);
	}
	
	@Override
	public boolean hasForward() {
		// Always true, so the runtime treats this production as forwarding and calls evalForward
		// to obtain the tree it forwards to.
		return true;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// The forward is an append of two declarations: a plain collection inherited attribute
		// built from this node's children, and the occurs declarations generated for every name in
		// qs. The keywords "occurs" and "on" are dropped because the forwarded tree never uses
		// them.
		return  new silver.compiler.definition.core.PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
			new silver.compiler.modification.collection.PcollectionAttributeDclInh(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
				context.childAsIsLazy(PcollectionAttributeDclInhMultiple.i__G_11),
				context.childAsIsLazy(PcollectionAttributeDclInhMultiple.i__G_10),
				new common.Thunk(new common.Thunk.Evaluable<Object>() { 
					@Override
					public final Object eval() {
						// The decorated children a, tl, te and q are wrapped rather than passed
						// undecorated, so the forwarded declaration reuses this node's decoration
						// of them instead of decorating fresh copies; getChildDecSite points back
						// to the same children through forward().childDecorated(0).
						return new silver.compiler.definition.core.NName.DecorationSiteWrapper(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							context.childDecorated(PcollectionAttributeDclInhMultiple.i_a));
					}
				}),
				new common.Thunk(new common.Thunk.Evaluable<Object>() { 
					@Override
					public final Object eval() {
						return new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							context.childDecorated(PcollectionAttributeDclInhMultiple.i_tl));
					}
				}),
				context.childAsIsLazy(PcollectionAttributeDclInhMultiple.i__G_7),
				new common.Thunk(new common.Thunk.Evaluable<Object>() { 
					@Override
					public final Object eval() {
						return new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							context.childDecorated(PcollectionAttributeDclInhMultiple.i_te));
					}
				}),
				context.childAsIsLazy(PcollectionAttributeDclInhMultiple.i__G_5),
				new common.Thunk(new common.Thunk.Evaluable<Object>() { 
					@Override
					public final Object eval() {
						return new silver.compiler.modification.collection.NNameOrBOperator.DecorationSiteWrapper(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							context.childDecorated(PcollectionAttributeDclInhMultiple.i_q));
					}
				}),
				context.childAsIsLazy(PcollectionAttributeDclInhMultiple.i__G_0)),
			new common.Thunk(new common.Thunk.Evaluable<Object>() { 
				@Override
				public final Object eval() {
					// The occurs declarations need the attribute name and its type parameters as
					// an undecorated qualified name, so a and tl are undecorated here while also
					// being shared decorated with the first half of the forward. Only the qnames
					// attribute of qs is read; qs itself is never given to the forwarded
					// declaration.
					return silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(
						new common.OriginContext(context.getNode(), null),
						new silver.compiler.extension.convenience.PqNameWithTL(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								common.Thunk.transformUndecorate(context.childDecoratedLazy(PcollectionAttributeDclInhMultiple.i_a), new common.OriginContext(context.getNode(), null))
							),
							common.Thunk.transformUndecorate(context.childDecoratedLazy(PcollectionAttributeDclInhMultiple.i_tl), new common.OriginContext(context.getNode(), null))
						),
						context.childDecoratedSynthesizedLazy(PcollectionAttributeDclInhMultiple.i_qs, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames)
					);
				}
			})
		).duplicateForForwarding(context.getNode(), "Convenience.sv:103:14");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return PcollectionAttributeDclInhMultiple.forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int index) {
		// These local lookups read static tables by index with no bounds check of their own; an
		// index at or above num_local_attrs throws.
		return PcollectionAttributeDclInhMultiple.localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return PcollectionAttributeDclInhMultiple.localDecorable[index];
	}

	@Override
	public common.Lazy getLocal(final int index) {
		return PcollectionAttributeDclInhMultiple.localAttributes[index];
	}

	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return PcollectionAttributeDclInhMultiple.localDecSites[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PcollectionAttributeDclInhMultiple.num_local_attrs;
	}

	@Override
	public final java.lang.String getNameOfLocalAttr(final int index) {
		// Returns the stored name, which stays null because occurs_local is never assigned in this
		// class.
		return PcollectionAttributeDclInhMultiple.occurs_local[index];
	}

	@Override
	public java.lang.String getName() {
		// This qualified name must match Prodleton.getName and Factory.toString, and it appears in
		// every reify error message.
		return "silver:compiler:extension:convenience:collectionAttributeDclInhMultiple";
	}

	/**
	 * With a redex the new origin records both this node and the redex. Without one it records
	 * only this node. Terminals are shared, and nonterminal children are duplicated with a null
	 * redex.
	 */
	@Override
	public silver.compiler.definition.core.NAGDcl duplicate(common.Node redex, common.ConsCell notes) {
		silver.core.NOriginInfo oi;
		// Example: duplicate(r, notes) with a non-null r builds a PoriginAndRedexOriginInfo
		// holding this node, r and notes in both note positions; duplicate(null, notes) builds a
		// PoriginOriginInfo holding only this node and notes.
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Unlike updateOriginInfo, this forces the five nonterminal children through their getters
		// before duplicating each one, while the seven terminals are shared as stored; the copy
		// keeps this node's isUnique flag.
		return new PcollectionAttributeDclInhMultiple(oi, this.isUnique, this.child_inheritedKwd, this.child_attributeKwd, this.getChild_a().duplicate(null, notes), this.getChild_tl().duplicate(null, notes), this.child_colonColon, this.getChild_te().duplicate(null, notes), this.child_withKwd, this.getChild_q().duplicate(null, notes), this.child_occursKwd, this.child_onKwd, this.getChild_qs().duplicate(null, notes), this.child_semi);
	}

	/**
	 * Gives a copy with the new origin and the same children left lazy as stored; nothing is
	 * forced.
	 */
	@Override
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PcollectionAttributeDclInhMultiple(oi, this.isUnique, this.child_inheritedKwd, this.child_attributeKwd, this.child_a, this.child_tl, this.child_colonColon, this.child_te, this.child_withKwd, this.child_q, this.child_occursKwd, this.child_onKwd, this.child_qs, this.child_semi);
	}

	@Override
	public final common.TypeRep getType() {
		// The type is AGDcl for every node regardless of its children, the same type reify unifies
		// against.
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Unparse rebuilds only "inherited attribute a tl :: te with q ;". The "occurs on qs" part
	 * is not included, so the output matches the forwarded plain declaration rather than this
	 * syntax.
	 */
	static void initProductionAttributeDefinitions() {
		PcollectionAttributeDclInhMultiple.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Appends nest right to left through thunks, so each piece is evaluated only when
				// the string is demanded.
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("inherited attribute "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Child a contributes its name attribute, while tl, te and q
							// contribute their unparse attributes.
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PcollectionAttributeDclInhMultiple.i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new common.Thunk(new common.Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PcollectionAttributeDclInhMultiple.i_tl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.Thunk(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" :: "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PcollectionAttributeDclInhMultiple.i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" with "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	// The innermost append joins q with the closing "
																	// ;", so the unparse ends with a space before the
																	// semicolon.
																	return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PcollectionAttributeDclInhMultiple.i_q, silver.compiler.modification.collection.Init.silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator), new common.StringCatter(" ;")}, null);
																}
															})}, null);
														}
													})}, null);
												}
											})}, null);
										}
									})}, null);
								}
							})}, null);
						}
					})}, null);
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				// The arguments are the file, the start line and column, the end line and column,
				// and the start and end character offsets of the definition in the grammar source.
				return new silver.core.Ploc(
					new common.StringCatter("../grammars/silver/compiler/extension/convenience/Convenience.sv"),
					Integer.valueOf(102), Integer.valueOf(2), Integer.valueOf(102), Integer.valueOf(123), Integer.valueOf(4609), Integer.valueOf(4730));
			}
		};
	}

	/**
	 * Gives the runtime reflective access to this production: reify builds a node from AST values
	 * after checking them, and the other methods describe the shape that those checks rely on.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PcollectionAttributeDclInhMultiple> {
		public Prodleton() {}

		/**
		 * Checks run in order: the result type, a child count of exactly 12, and no annotations.
		 * Only then is each child reified. A failure on one child is rethrown naming that child
		 * and its index, and the remaining children are not tried.
		 */
		@Override
		public PcollectionAttributeDclInhMultiple reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The two annotation arrays are parallel; the assertion runs only with assertions
			// enabled.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The type check comes first, so a mismatch is reported before any child AST is
			// converted.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:collectionAttributeDclInhMultiple AST.");
			}
			// Example: an AST with 11 children fails here with "expected 12 child(ren), but got
			// 11." before any child is reified.
			if (childASTs.length != 12) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:collectionAttributeDclInhMultiple expected 12 child(ren), but got " + childASTs.length + ".");
			}
			// This production takes no annotations, so any annotation name given to reify is an
			// error.
			final java.lang.String[] expectedAnnotationNames = new java.lang.String[0];
			// With an empty expected array, any non-empty annotationNames compares unequal and
			// raises the error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:collectionAttributeDclInhMultiple expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_inheritedKwd = null;
			// Each child is reified against the type named for its position; the result is kept
			// untyped and passed straight to the constructor, so a type check happens only when a
			// getter casts it.
			try {
				c_inheritedKwd = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Inherited_kwd"), childASTs[PcollectionAttributeDclInhMultiple.i__G_11]);
			} catch(common.exceptions.SilverException s_wrapparg) {
				// The wrapper names the child, the total of 12 and the child's index, so a failure
				// deep in a nested AST shows which child of this production went wrong.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "_G_11", 12, PcollectionAttributeDclInhMultiple.i__G_11, s_wrapparg);
			}
			Object c_attributeKwd = null;
			try {
				c_attributeKwd = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[PcollectionAttributeDclInhMultiple.i__G_10]);
			} catch(common.exceptions.SilverException s_wrapparg) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "_G_10", 12, PcollectionAttributeDclInhMultiple.i__G_10, s_wrapparg);
			}
			Object c_a = null;
			try {
				c_a = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[PcollectionAttributeDclInhMultiple.i_a]);
			} catch(common.exceptions.SilverException s_wrapparg) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "a", 12, PcollectionAttributeDclInhMultiple.i_a, s_wrapparg);
			}
			Object c_tl = null;
			try {
				c_tl = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[PcollectionAttributeDclInhMultiple.i_tl]);
			} catch(common.exceptions.SilverException s_wrapparg) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "tl", 12, PcollectionAttributeDclInhMultiple.i_tl, s_wrapparg);
			}
			Object c_colonColon = null;
			try {
				c_colonColon = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[PcollectionAttributeDclInhMultiple.i__G_7]);
			} catch(common.exceptions.SilverException s_wrapparg) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "_G_7", 12, PcollectionAttributeDclInhMultiple.i__G_7, s_wrapparg);
			}
			Object c_te = null;
			try {
				c_te = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[PcollectionAttributeDclInhMultiple.i_te]);
			} catch(common.exceptions.SilverException s_wrapparg) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "te", 12, PcollectionAttributeDclInhMultiple.i_te, s_wrapparg);
			}
			Object c_withKwd = null;
			try {
				c_withKwd = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[PcollectionAttributeDclInhMultiple.i__G_5]);
			} catch(common.exceptions.SilverException s_wrapparg) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "_G_5", 12, PcollectionAttributeDclInhMultiple.i__G_5, s_wrapparg);
			}
			Object c_q = null;
			try {
				c_q = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"), childASTs[PcollectionAttributeDclInhMultiple.i_q]);
			} catch(common.exceptions.SilverException s_wrapparg) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "q", 12, PcollectionAttributeDclInhMultiple.i_q, s_wrapparg);
			}
			Object c_occursKwd = null;
			try {
				c_occursKwd = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[PcollectionAttributeDclInhMultiple.i__G_3]);
			} catch(common.exceptions.SilverException s_wrapparg) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "_G_3", 12, PcollectionAttributeDclInhMultiple.i__G_3, s_wrapparg);
			}
			Object c_onKwd = null;
			try {
				c_onKwd = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[PcollectionAttributeDclInhMultiple.i__G_2]);
			} catch(common.exceptions.SilverException s_wrapparg) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "_G_2", 12, PcollectionAttributeDclInhMultiple.i__G_2, s_wrapparg);
			}
			Object c_qs = null;
			try {
				c_qs = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[PcollectionAttributeDclInhMultiple.i_qs]);
			} catch(common.exceptions.SilverException s_wrapparg) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "qs", 12, PcollectionAttributeDclInhMultiple.i_qs, s_wrapparg);
			}
			Object c_semi = null;
			try {
				c_semi = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[PcollectionAttributeDclInhMultiple.i__G_0]);
			} catch(common.exceptions.SilverException s_wrapparg) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:collectionAttributeDclInhMultiple", "_G_0", 12, PcollectionAttributeDclInhMultiple.i__G_0, s_wrapparg);
			}
			// Reified nodes record the source AST and rules as their origin instead of a
			// construction context.
			return new PcollectionAttributeDclInhMultiple(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_inheritedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_q, c_occursKwd, c_onKwd, c_qs, c_semi);
		}

		/**
		 * The children array must hold at least 12 entries in child order, or reading it throws an
		 * index error. anns is ignored, and the node is built with no origin.
		 */
		@Override
		public PcollectionAttributeDclInhMultiple constructDirect(final Object[] children, final Object[] anns) {
			// Children are read in the order of the index constants, so children[k] must hold the
			// child whose index constant is k.
			int counter = 0;
			final Object c_inheritedKwd = children[counter];
			counter++;
			final Object c_attributeKwd = children[counter];
			counter++;
			final Object c_a = children[counter];
			counter++;
			final Object c_tl = children[counter];
			counter++;
			final Object c_colonColon = children[counter];
			counter++;
			final Object c_te = children[counter];
			counter++;
			final Object c_withKwd = children[counter];
			counter++;
			final Object c_q = children[counter];
			counter++;
			final Object c_occursKwd = children[counter];
			counter++;
			final Object c_onKwd = children[counter];
			counter++;
			final Object c_qs = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			// The counter reset has no effect on the result.
			counter = 0;
			// Uses the twelve-argument constructor, so the node has a null origin and is
			// non-unique.
			return new PcollectionAttributeDclInhMultiple(c_inheritedKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_withKwd, c_q, c_occursKwd, c_onKwd, c_qs, c_semi);
		}

		@Override
		public java.lang.String getName() {
			return "silver:compiler:extension:convenience:collectionAttributeDclInhMultiple";
		}

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			// Links this production to the AGDcl nonterminal, the same nonterminal named in
			// getType and checked in reify.
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}

		@Override
		public java.lang.String getTypeUnparse() {
			// The argument types appear in the order of the index constants and childTypes, with
			// the terminal types spelled out where childTypes has null.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Inherited_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:modification:collection:NameOrBOperator silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			// Must equal the count reify enforces and getNumberOfChildren returns.
			return 12;
		}

		@Override
		public int getAnnoCount() {
			// Zero matches the empty expected annotation list in reify and the ignored annotation
			// arrays in constructDirect and Factory.
			return 0;
		}

		@Override
		public java.lang.String[] getOccursInh() {
			return PcollectionAttributeDclInhMultiple.occurs_inh;
		}

		@Override
		public java.lang.String[] getChildNames() {
			return PcollectionAttributeDclInhMultiple.childNames;
		}

		@Override
		public java.lang.String[] getChildTypes() {
			return PcollectionAttributeDclInhMultiple.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			// Returns the shared static array itself, so a change made through it affects every
			// node of this production.
			return PcollectionAttributeDclInhMultiple.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PcollectionAttributeDclInhMultiple> getProdleton() {
		// Every instance returns the same static Prodleton.
		return PcollectionAttributeDclInhMultiple.prodleton;
	}

	/**
	 * Created once when the class initializes and shared from then on.
	 */
	public static final common.RTTIManager.Prodleton<PcollectionAttributeDclInhMultiple> prodleton = new PcollectionAttributeDclInhMultiple.Prodleton();
	
	/**
	 * A single shared Factory, typed by the nonterminal so it can stand wherever an AGDcl
	 * constructor is expected.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		public Factory() {}

		/**
		 * The children are taken by position 0 to 11 in declaration order. annotations is ignored,
		 * and the node is always created non-unique.
		 */
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this attaches an origin built from originCtx; a children
			// array shorter than 12 throws ArrayIndexOutOfBoundsException.
			return new PcollectionAttributeDclInhMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// The type is a 12-argument function with no named parameters, applied to each child
			// type in order, with AGDcl as the final result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(12, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Inherited_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")), new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final java.lang.String toString() {
			// Same qualified name as getName, so a printed factory identifies its production.
			return "silver:compiler:extension:convenience:collectionAttributeDclInhMultiple";
		}
	}

}
