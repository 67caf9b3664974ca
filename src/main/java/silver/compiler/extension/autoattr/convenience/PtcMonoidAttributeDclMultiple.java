/*
 * Gives meaning to a monoid attribute declaration that lists several nonterminals after "occurs
 * on" by forwarding to other declarations. evalForward builds a one-attribute monoid declaration
 * from children 0–5 and 9 and joins it with appendAGDcl to the occurs-on declarations that
 * makeOccursDclsHelp derives from the attribute name and the qnames of child 8. Children are held
 * lazily and forced and cached by the getChild accessors. getChildDecSite points children 2, 3 and
 * 5 at their decorated copies inside that forward. The only synthesized equation set here is
 * unparse; Prodleton rebuilds nodes from ASTs and Factory builds them from argument arrays.
 */
package silver.compiler.extension.autoattr.convenience;

import silver.compiler.definition.core.NAGDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production: silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple
 * 
 * Forwards to a single monoid attribute declaration, appended with the occurs-on
 * declarations for every nonterminal listed in qs.
 */
public final class PtcMonoidAttributeDclMultiple extends NAGDcl {

	/**
	 * Child index constants; each value equals the position of the same name in childNames and is
	 * the index accepted by getChild, getChildLazy and the other per-child switches.
	 */
	public static final int i__G_9 = 0;
	public static final int i__G_8 = 1;
	public static final int i_a = 2;
	public static final int i_tl = 3;
	public static final int i__G_5 = 4;
	public static final int i_te = 5;
	public static final int i__G_3 = 6;
	public static final int i__G_2 = 7;
	public static final int i_qs = 8;
	public static final int i__G_0 = 9;

	/**
	 * Child names in constructor order; the same ten strings are returned case by case by
	 * getNameOfChild.
	 */
	public static final String[] childNames = { "_G_9", "_G_8", "a", "tl", "_G_5", "te", "_G_3", "_G_2", "qs", "_G_0" };

	/**
	 * Nonterminal type of each child, or null for the token positions 0, 1, 4, 6, 7 and 9, which
	 * carry no attributes.
	 */
	public static final String[] childTypes =
			{ null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs",
					null, "silver:compiler:definition:type:syntax:TypeExpr", null, null,
					"silver:compiler:extension:convenience:QNames", null };

	/**
	 * Number of locals on this production, taken from the grammar's Init counter; it sizes each
	 * per-local array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_tcMonoidAttributeDclMultiple;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Equations indexed by the AGDcl synthesized attribute number;
	 * initProductionAttributeDefinitions fills only the unparse slot, so the other slots stay null
	 * here.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAGDcl.num_syn_attrs];

	/**
	 * One row per child, but the static block allocates rows only for the nonterminal children 2,
	 * 3, 5 and 8, each sized to that nonterminal's inherited attribute count; token rows stay
	 * null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[10][];
	static {
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[5] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[8] = new common.Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];

	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Inherited equations supplied to the forward, indexed by AGDcl inherited attribute number.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child; every child has -1 here.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds the constructor argument as given, which may be an unevaluated thunk,
	 * until the matching getChild accessor replaces it with the forced value.
	 */
	private Object childMonoid;
	private Object childAttribute;
	private Object child_a;
	private Object child_tl;
	private Object childColonColon;
	private Object child_te;
	private Object childOccurs;
	private Object childOn;
	private Object child_qs;
	private Object childSemi;

	/**
	 * Primary constructor; the other three fill in a null origin, a false unique flag, or both,
	 * and chain here.
	 */
	public PtcMonoidAttributeDclMultiple(final NOriginInfo origin, final boolean unique,
			final Object param_monoid, final Object param_attribute,
			final Object param_a,
			final Object param_tl,
			final Object param__G_5,
			final Object param_te,
			final Object param__G_3,
			final Object param__G_2,
			final Object param_qs,
			final Object param__G_0) {
		// origin and unique go to the base class, which exposes them as origin and isUnique to
		// updateAnnos, duplicate and updateOriginInfo.
		super(origin, unique);
		this.childMonoid = param_monoid;
		this.childAttribute = param_attribute;
		this.child_a = param_a;
		this.child_tl = param_tl;
		this.childColonColon = param__G_5;
		this.child_te = param_te;
		this.childOccurs = param__G_3;
		this.childOn = param__G_2;
		this.child_qs = param_qs;
		this.childSemi = param__G_0;
	}

	/**
	 * Same as the primary constructor with unique set to false.
	 */
	public PtcMonoidAttributeDclMultiple(final NOriginInfo origin,
			final Object param_monoid, final Object param_attribute,
			final Object param_a,
			final Object param_tl,
			final Object param__G_5,
			final Object param_te,
			final Object param__G_3,
			final Object param__G_2,
			final Object param_qs,
			final Object param__G_0) {
		this(origin, false, param_monoid, param_attribute, param_a, param_tl, param__G_5, param_te, param__G_3, param__G_2, param_qs, param__G_0);
	}

	/**
	 * Same as the primary constructor with no origin information.
	 */
	public PtcMonoidAttributeDclMultiple(final boolean unique,
			final Object param_monoid, final Object param_attribute,
			final Object param_a,
			final Object param_tl,
			final Object param__G_5,
			final Object param_te,
			final Object param__G_3,
			final Object param__G_2,
			final Object param_qs,
			final Object param__G_0) {
		this(null, unique, param_monoid, param_attribute, param_a, param_tl, param__G_5, param_te, param__G_3, param__G_2, param_qs, param__G_0);
	}

	/**
	 * No origin and unique false; constructDirect uses this form.
	 */
	public PtcMonoidAttributeDclMultiple(final Object param_monoid, final Object param_attribute,
			final Object param_a,
			final Object param_tl,
			final Object param__G_5,
			final Object param_te,
			final Object param__G_3,
			final Object param__G_2,
			final Object param_qs,
			final Object param__G_0) {
		this(null, param_monoid, param_attribute, param_a, param_tl, param__G_5, param_te, param__G_3, param__G_2, param_qs, param__G_0);
	}

	/**
	 * Forces the stored child through Util.demand and writes the result back into the field, so
	 * later calls and getChildLazy see the evaluated token instead of the thunk; every accessor
	 * below follows this pattern.
	 */
	public final silver.compiler.extension.autoattr.TMonoid_kwd getChild__G_9() {
		final silver.compiler.extension.autoattr.TMonoid_kwd result = (silver.compiler.extension.autoattr.TMonoid_kwd) common.Util.<silver.compiler.extension.autoattr.TMonoid_kwd>demand(childMonoid);
		childMonoid = result;
		return result;
	}

	public final silver.compiler.definition.core.TAttribute_kwd getChild__G_8() {
		final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.<silver.compiler.definition.core.TAttribute_kwd>demand(childAttribute);
		childAttribute = result;
		return result;
	}

	/**
	 * The declared attribute name; evalForward uses its decorated form for the inner declaration
	 * and its undecorated form to build the qualified name for the occurs-on declarations.
	 */
	public final silver.compiler.definition.core.NName getChild_a() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.<silver.compiler.definition.core.NName>demand(child_a);
		child_a = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
		final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util.<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>demand(child_tl);
		child_tl = result;
		return result;
	}

	public final silver.compiler.definition.core.TColonColon_t getChild__G_5() {
		final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t) common.Util.<silver.compiler.definition.core.TColonColon_t>demand(childColonColon);
		childColonColon = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.<silver.compiler.definition.type.syntax.NTypeExpr>demand(child_te);
		child_te = result;
		return result;
	}

	public final silver.compiler.definition.core.TOccurs_kwd getChild__G_3() {
		final silver.compiler.definition.core.TOccurs_kwd result = (silver.compiler.definition.core.TOccurs_kwd) common.Util.<silver.compiler.definition.core.TOccurs_kwd>demand(childOccurs);
		childOccurs = result;
		return result;
	}

	public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
		final silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd) common.Util.<silver.compiler.definition.core.TOn_kwd>demand(childOn);
		childOn = result;
		return result;
	}

	/**
	 * The list of nonterminal names after "occurs on"; only its qnames and unparse attributes are
	 * read in this class.
	 */
	public final silver.compiler.extension.convenience.NQNames getChild_qs() {
		final silver.compiler.extension.convenience.NQNames result = (silver.compiler.extension.convenience.NQNames) common.Util.<silver.compiler.extension.convenience.NQNames>demand(child_qs);
		child_qs = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.<silver.compiler.definition.core.TSemi_t>demand(childSemi);
		childSemi = result;
		return result;
	}

	/**
	 * Annotation update for a production with no annotations: a null array returns this node, and
	 * an empty one returns a copy with the same origin and children, made through the constructor
	 * that sets unique to false.
	 */
	@Override
	public final PtcMonoidAttributeDclMultiple updateAnnos(final Object[] newAnnotationValues) {
		// The assertion limits this to nodes not marked unique.
		assert !this.isUnique;
		if (newAnnotationValues == null) {
			return this;
		}
		assert (newAnnotationValues.length == 0);
		return new PtcMonoidAttributeDclMultiple(this.origin, this.childMonoid, this.childAttribute, this.child_a, this.child_tl, this.childColonColon, this.child_te, this.childOccurs, this.childOn, this.child_qs, this.childSemi);
	}

	@Override
	public String getNameOfChild(final int childIndex) {
		switch (childIndex) {
		case 0: return "_G_9";
		case 1: return "_G_8";
		case 2: return "a";
		case 3: return "tl";
		case 4: return "_G_5";
		case 5: return "te";
		case 6: return "_G_3";
		case 7: return "_G_2";
		case 8: return "qs";
		case 9: return "_G_0";
		default: return null;
		}
	}

	/**
	 * The decorable children are the nonterminals a, tl, te and qs (2, 3, 5, 8); tokens and
	 * out-of-range indices answer false.
	 */
	@Override
	public boolean isChildDecorable(final int c) {
		switch (c) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return true;
		case 4: return false;
		case 5: return true;
		case 6: return false;
		case 7: return false;
		case 8: return true;
		case 9: return false;
		default: return false;
		}
	}

	/**
	 * Returns forced children through the caching accessors, so calling this also replaces any
	 * stored thunk; out-of-range indices give null.
	 */
	@Override
	public Object getChild(final int c) {
		switch (c) {
		case 0: return this.getChild__G_9();
		case 1: return this.getChild__G_8();
		case 2: return this.getChild_a();
		case 3: return this.getChild_tl();
		case 4: return this.getChild__G_5();
		case 5: return this.getChild_te();
		case 6: return this.getChild__G_3();
		case 7: return this.getChild__G_2();
		case 8: return this.getChild_qs();
		case 9: return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the raw field without forcing it, so the result is a thunk or a value depending on
	 * whether the matching accessor has run yet.
	 */
	@Override
	public Object getChildLazy(final int c) {
		switch (c) {
		case 0: return this.childMonoid;
		case 1: return this.childAttribute;
		case 2: return this.child_a;
		case 3: return this.child_tl;
		case 4: return this.childColonColon;
		case 5: return this.child_te;
		case 6: return this.childOccurs;
		case 7: return this.childOn;
		case 8: return this.child_qs;
		case 9: return this.childSemi;
		default: return null;
		}
	}

	/**
	 * For children 2, 3 and 5 the decoration site is inside the forward: forward child 0 is the
	 * tcMonoidAttributeDcl built in evalForward, which takes a, tl and te as its own children 2, 3
	 * and 5, so for example child 3 here resolves to that inner node's decorated child 3.
	 */
	@Override
	public common.Lazy getChildDecSite(final int c) {
		switch (c) {
		case 2:
			return new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					return ((common.DecoratedNode) context.forward().childDecorated(0)).childDecorated(2);
				}
			};
		case 3:
			return new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					return ((common.DecoratedNode) context.forward().childDecorated(0)).childDecorated(3);
				}
			};
		case 5:
			return new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					return ((common.DecoratedNode) context.forward().childDecorated(0)).childDecorated(5);
				}
			};
		// qs (8) and every token get no remote site; qs is only read through its qnames and
		// unparse attributes.
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 10;
	}

	/**
	 * Looks up the equation by AGDcl synthesized index; a null slot means no equation is given
	 * here.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		// Null for token children, since only rows 2, 3, 5 and 8 are allocated.
		return childInheritedAttributes[index];
	}

	/**
	 * Rebuilds an undecorated node: the nonterminal children 2, 3, 5 and 8 come from the decorated
	 * context in undecorated form, and the token fields are reused as stored.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PtcMonoidAttributeDclMultiple(this.origin, this.childMonoid, this.childAttribute,
			context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), this.childColonColon, context.childUndecoratedLazy(5), this.childOccurs, this.childOn,
			context.childUndecoratedLazy(8), this.childSemi);
	}

	/**
	 * Always true, so attributes without an equation here are answered by the node that
	 * evalForward builds.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds appendAGDcl(first, second); first is a tcMonoidAttributeDcl with children 0, 1, 4 and
	 * 9 passed as they are and children 2, 3 and 5 wrapped in DecorationSiteWrapper so they keep
	 * the decoration made at this node; second is deferred until demanded.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		return
			((common.Node)
				new silver.compiler.definition.core.PappendAGDcl(
					new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					true,
					new silver.compiler.extension.autoattr.PtcMonoidAttributeDcl(
						new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						true,
						context.childAsIsLazy(0),
						context.childAsIsLazy(1),
						new common.Thunk<Object>(
							new common.Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return
										new silver.compiler.definition.core.NName.DecorationSiteWrapper(
											new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
											context.childDecorated(2)
										);
								}
							}
						),
						new common.Thunk<Object>(
							new common.Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return
										new silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.DecorationSiteWrapper(
											new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
											context.childDecorated(3)
										);
								}
							}
						),
						context.childAsIsLazy(4),
						new common.Thunk<Object>(
							new common.Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return
										new silver.compiler.definition.type.syntax.NTypeExpr.DecorationSiteWrapper(
											new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
											context.childDecorated(5)
										);
								}
							}
						),
						context.childAsIsLazy(9)
					),
					new common.Thunk<Object>(
						new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// makeOccursDclsHelp receives one qualified name built from the
								// undecorated attribute name with PbotlNone in place of tl, plus
								// the qnames of qs; both are passed lazily, so qs is not decorated
								// until this thunk runs.
								return
									silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(
										new common.OriginContext(context.getNode(), null),
										new silver.compiler.extension.convenience.PqNameWithTL(
											new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
											false,
											new silver.compiler.definition.core.PqNameId(
												new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
												false,
												(common.Thunk.<Object>transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null)))
											),
											new silver.compiler.definition.type.syntax.PbotlNone(
												new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
												false
											)
										),
										context.childDecoratedSynthesizedLazy(8, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames)
									);
							}
						}
					)
				)
			)

		.duplicateForForwarding(context.getNode(), "Convenience.sv:47:4");

	}

	/**
	 * Inherited equations for the forward, shared by all instances of this production.
	 */
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	/**
	 * Locals are counted per production, so every instance reports the same number.
	 */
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
		return "silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple";
	}

	/**
	 * Copy with new origin information: a non-null redex gives redex-aware origin info, otherwise
	 * plain origin info, both carrying notes.
	 */
	@Override
	public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// The four nonterminal children are forced and duplicated with a null redex and the same
		// notes; tokens are shared as stored, and isUnique is kept.
		return new PtcMonoidAttributeDclMultiple(oi, this.isUnique, this.childMonoid, this.childAttribute, 
this.getChild_a().duplicate(null, notes), this.getChild_tl().duplicate(null, notes), this.childColonColon, this.getChild_te().duplicate(null, notes), this.childOccurs, this.childOn, this.getChild_qs().duplicate(null, notes), this.childSemi);
	}

	/**
	 * Same stored children, forced or not, under the given origin info; isUnique is kept.
	 */
	@Override
	public NAGDcl updateOriginInfo(NOriginInfo oi) {
		return new PtcMonoidAttributeDclMultiple(oi, this.isUnique, this.childMonoid, this.childAttribute, this.child_a, this.child_tl, this.childColonColon, this.child_te, this.childOccurs, this.childOn, this.child_qs, this.childSemi);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	// Initializer for attribute defs:
	static void initProductionAttributeDefinitions() {
		// Synthesized equations
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] =
			new common.Lazy() {

				@Override
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// The result is a chain of String appends, each with its left part given and
					// the rest in a thunk, so later pieces are built only when the string is
					// forced. With child unparses "x", "", "Integer" and "A, B" it yields "monoid
					// attribute x :: Integer occurs on A, B;".
					return
						new silver.core.Isilver_core_Semigroup_String().getMember_append()
						.invoke(new common.OriginContext(context.getNode(), null), new Object[] {
								new common.StringCatter("monoid attribute "),
								new common.Thunk<Object>(
									new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return
												new silver.core.Isilver_core_Semigroup_String().getMember_append()
												.invoke(new common.OriginContext(context.getNode(), null), new Object[] {
														context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
														new common.Thunk<Object>(
															new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return
																		new silver.core.Isilver_core_Semigroup_String().getMember_append()
																		.invoke(new common.OriginContext(context.getNode(), null), new Object[] {
																				context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),
																				new common.Thunk<Object>(
																					new common.Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return
																								new silver.core.Isilver_core_Semigroup_String().getMember_append()
																								.invoke(new common.OriginContext(context.getNode(), null), new Object[] {
																										new common.StringCatter(" :: "),
																										new common.Thunk<Object>(
																											new common.Thunk.Evaluable<Object>() {
																												@Override
																												public final Object eval() {
																													return
																														new silver.core.Isilver_core_Semigroup_String().getMember_append()
																														.invoke(new common.OriginContext(context.getNode(), null), new Object[] {
																																context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),
																																new common.Thunk<Object>(
																																	new common.Thunk.Evaluable<Object>() {
																																		@Override
																																		public final Object eval() {
																																			return
																																				new silver.core.Isilver_core_Semigroup_String().getMember_append()
																																				.invoke(new common.OriginContext(context.getNode(), null), new Object[] {
																																						new common.StringCatter(" occurs on "),
																																						new common.Thunk<Object>(
																																							new common.Thunk.Evaluable<Object>() {
																																								@Override
																																								public final Object eval() {
																																									return
																																										new silver.core.Isilver_core_Semigroup_String().getMember_append()
																																										.invoke(new common.OriginContext(context.getNode(), null), new Object[] {
																																												context.childDecoratedSynthesizedLazy(8, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames),
																																												new common.StringCatter(";")
																																											}, null);
																																								}
																																							}
																																						)
																																					}, null);
																																		}
																																	}
																																)
																															}, null);
																												}
																											}
																										)
																									}, null);
																						}
																					}
																				)
																			}, null);
																}
															}
														)
													}, null);
										}
									}
								)
							}, null);
				}

				// Reports the grammar source this equation belongs to as a Ploc built from a file
				// path and fixed coordinates.
				public final NLocation getSourceLocation() {
					return
						new silver.core.Ploc(
							new common.StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"),
							45,
							2,
							45,
							125,
							1916,
							2039
						);
				}
			};
	}

	/**
	 * Runtime type record for this production: it turns ASTs back into nodes and answers questions
	 * about child names, types and counts.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtcMonoidAttributeDclMultiple> {

		@Override
		public PtcMonoidAttributeDclMultiple reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple AST.");
			}

			if (childASTs.length != 10) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple expected 10 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = new String[]{};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {		
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple expected " + common.Util.namesToString(expectedAnnotationNames, "no") +  " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// Each child is reified against its expected type; a failure is rethrown as
			// ChildReifyTraceException naming the child and its position out of 10, so the first
			// bad child stops the build.
			final Object child__G_9;
			try {
				child__G_9 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "_G_9", 10, 0, e);
			}

			final Object child__G_8;
			try {
				child__G_8 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "_G_8", 10, 1, e);
			}

			final Object child_a;
			try {
				child_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "a", 10, 2, e);
			}

			final Object child_tl;
			try {
				child_tl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "tl", 10, 3, e);
			}

			final Object child__G_5;
			try {
				child__G_5 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "_G_5", 10, 4, e);
			}

			final Object child_te;
			try {
				child_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "te", 10, 5, e);
			}

			final Object child__G_3;
			try {
				child__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[6]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "_G_3", 10, 6, e);
			}

			final Object child__G_2;
			try {
				child__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[7]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "_G_2", 10, 7, e);
			}

			final Object child_qs;
			try {
				child_qs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[8]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "qs", 10, 8, e);
			}

			final Object child__G_0;
			try {
				child__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[9]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple", "_G_0", 10, 9, e);
			}

			// The new node records origAST and rules as origin info marked as coming from
			// reification.
			return new PtcMonoidAttributeDclMultiple(
				new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
				child__G_9, child__G_8, child_a, child_tl, child__G_5, child_te, child__G_3, child__G_2, child_qs, child__G_0);
		}

		@Override
		public PtcMonoidAttributeDclMultiple constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object child__G_9 = children[counter];
			counter++;
			final Object child__G_8 = children[counter];
			counter++;
			final Object child_a = children[counter];
			counter++;
			final Object child_tl = children[counter];
			counter++;
			final Object child__G_5 = children[counter];
			counter++;
			final Object child_te = children[counter];
			counter++;
			final Object child__G_3 = children[counter];
			counter++;
			final Object child__G_2 = children[counter];
			counter++;
			final Object child_qs = children[counter];
			counter++;
			final Object child__G_0 = children[counter];
			counter++;

			// Resetting counter has no effect on the result.
			counter = 0;
			return new PtcMonoidAttributeDclMultiple(child__G_9, child__G_8, child_a, child_tl, child__G_5, child_te, child__G_3, child__G_2, child_qs, child__G_0);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
		    return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Monoid_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			return 10;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Returns the single shared Prodleton created in the static field below.
	 */
	@Override
	public common.RTTIManager.Prodleton<PtcMonoidAttributeDclMultiple> getProdleton() {
		return prodleton;
	}

	public static final common.RTTIManager.Prodleton<PtcMonoidAttributeDclMultiple> prodleton = new Prodleton();

	/**
	 * Shared factory that builds this production from argument arrays as an AGDcl.
	 */
	public static final common.NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NAGDcl> {

		public Factory() {
		}

		@Override
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtcMonoidAttributeDclMultiple(
				originCtx.makeNewConstructionOrigin(true), false,
				children[0],
				children[1],
				children[2],
				children[3],
				children[4],
				children[5],
				children[6],
				children[7],
				children[8],
				children[9]
			);
		}

		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.AppTypeRep(
			new common.FunctionTypeRep(
				10,
				new String[0]
			),
				new common.BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd")
			),
				new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")
			),
				new common.BaseTypeRep("silver:compiler:definition:core:Name")
			),
				new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")
			),
				new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")
			),
				new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")
			),
				new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")
			),
				new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")
			),
				new common.BaseTypeRep("silver:compiler:extension:convenience:QNames")
			),
				new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")
			),
				new common.BaseTypeRep("silver:compiler:definition:core:AGDcl")
			);
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:convenience:tcMonoidAttributeDclMultiple";
		}

	}

}
