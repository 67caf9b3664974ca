/*
 * Models one parsed partial strategy attribute declaration: seven children (three keyword tokens,
 * a Name, an equals token, a strategy expression and a semicolon) stored unevaluated and forced on
 * first access. Its AGDcl meaning comes entirely from forwarding to a PstrategyAttributeDcl built
 * from the decorated Name and the expression's ast attribute. Static equation tables are indexed
 * by attribute slot and are filled by initProductionAttributeDefinitions: an unparse equation on
 * this node, and a givenGenName equation for the expression child. The nested Prodleton rebuilds
 * the node from reflected ASTs or a raw child array, and Factory builds it from an origin context
 * and a child array.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.Util;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

// ----- Concrete Class
public final class PpartialStrategyAttributeDcl extends NAGDcl {

	// ----- Construction
	public PpartialStrategyAttributeDcl(final NOriginInfo origin, final boolean isUnique, final Object c_partial, final Object c_strategy, final Object c_attribute, final Object c_a, final Object c_equal, final Object c_e, final Object c_semi) {
		// The origin info and uniqueness flag go to NAGDcl; each child is kept exactly as passed,
		// possibly a thunk, so constructing the node forces nothing.
		super(origin, isUnique);
		this.child_partial = c_partial;
		this.child_strategy = c_strategy;
		this.child_attribute = c_attribute;
		this.child_a = c_a;
		this.child_equal = c_equal;
		this.child_e = c_e;
		this.child_semi = c_semi;
	}

	/**
	 * Without an explicit flag the node is built with isUnique set to false.
	 */
	public PpartialStrategyAttributeDcl(final NOriginInfo origin, final Object c_partial, final Object c_strategy, final Object c_attribute, final Object c_a, final Object c_equal, final Object c_e, final Object c_semi) {
		this(origin, false, c_partial, c_strategy, c_attribute, c_a, c_equal, c_e, c_semi);
	}

	/**
	 * A null origin means the node carries no origin information.
	 */
	public PpartialStrategyAttributeDcl(final boolean isUnique, final Object c_partial, final Object c_strategy, final Object c_attribute, final Object c_a, final Object c_equal, final Object c_e, final Object c_semi) {
		this(null, isUnique, c_partial, c_strategy, c_attribute, c_a, c_equal, c_e, c_semi);
	}

	/**
	 * Both defaults apply here: no origin info and isUnique false.
	 */
	public PpartialStrategyAttributeDcl(final Object c_partial, final Object c_strategy, final Object c_attribute, final Object c_a, final Object c_equal, final Object c_e, final Object c_semi) {
		this(null, c_partial, c_strategy, c_attribute, c_a, c_equal, c_e, c_semi);
	}

	// ----- Children
	public static final int i__G_6 = 0;
	/**
	 * These child indices follow the same order as getChild, getChildLazy, childNames and the
	 * reify loop; token children carry generated _G_ names.
	 */
	public static final int i__G_5 = 1;
	public static final int i__G_4 = 2;
	public static final int i_a = 3;
	public static final int i__G_2 = 4;
	public static final int i_e = 5;
	public static final int i__G_0 = 6;
	/**
	 * Holds either the forced child or a pending value until the matching getter first runs.
	 */
	private Object child_partial;
	public final TPartial_kwd getChild__G_6() {
		// Util.demand forces a pending child; the cast throws ClassCastException if the child is
		// not a Partial_kwd token.
		TPartial_kwd result = (TPartial_kwd) Util.demand(child_partial);
		// Writing the forced value back means later calls skip demanding it again; the same
		// pattern is repeated by every child getter below.
		child_partial = result;
		return result;
	}
	private Object child_strategy;
	public final TStrategy_kwd getChild__G_5() {
		TStrategy_kwd result = (TStrategy_kwd) Util.demand(child_strategy);
		child_strategy = result;
		return result;
	}
	private Object child_attribute;
	public final TAttribute_kwd getChild__G_4() {
		TAttribute_kwd result = (TAttribute_kwd) Util.demand(child_attribute);
		child_attribute = result;
		return result;
	}
	private Object child_a;
	public final NName getChild_a() {
		NName result = (NName) Util.demand(child_a);
		child_a = result;
		return result;
	}
	private Object child_equal;
	public final TEqual_t getChild__G_2() {
		TEqual_t result = (TEqual_t) Util.demand(child_equal);
		child_equal = result;
		return result;
	}
	private Object child_e;
	/**
	 * Child 5 is the expression that the forward and the unparse equation both read.
	 */
	public final NStrategyExpr_c getChild_e() {
		NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(child_e);
		child_e = result;
		return result;
	}
	private Object child_semi;
	public final TSemi_t getChild__G_0() {
		TSemi_t result = (TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}

	// ----- Annotations
	

	public PpartialStrategyAttributeDcl updateAnnos(final Object[] newAnnos) {
		// Only non-unique nodes may be re-annotated; the assert is checked only when assertions
		// are enabled.
		assert(!isUnique);

		// A null array means no annotation changes, so the same instance is returned.
		if (newAnnos == null)
			return this; // avoid reconstruction
		// The production declares no annotations, so the only accepted non-null array is empty.
		assert(newAnnos.length == 0);

		// Raw child fields are passed on, so children not yet forced stay unforced in the copy,
		// and the copy's isUnique is false.
		return new PpartialStrategyAttributeDcl(this.origin, this.child_partial, this.child_strategy, this.child_attribute, this.child_a, this.child_equal, this.child_e, this.child_semi);
	}

	/**
	 * Returns the same names as childNames; indices outside 0..6 give null rather than an
	 * exception.
	 */
	public final String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "_G_6";
			case 1: return "_G_5";
			case 2: return "_G_4";
			case 3: return "a";
			case 4: return "_G_2";
			case 5: return "e";
			case 6: return "_G_0";
			default: return null;
		}
	}

	/**
	 * Only the Name at 3 and the strategy expression at 5 can be decorated; every token child and
	 * any out-of-range index report false.
	 */
	public final boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return true;
			case 4: return false;
			case 5: return true;
			case 6: return false;
			default: return false;
		}
	}

	/**
	 * Forces the child through its getter, so a pending child is evaluated and cached here.
	 */
	public final Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild__G_6();
			case 1: return this.getChild__G_5();
			case 2: return this.getChild__G_4();
			case 3: return this.getChild_a();
			case 4: return this.getChild__G_2();
			case 5: return this.getChild_e();
			case 6: return this.getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, so a pending child comes back as-is.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_partial;
			case 1: return this.child_strategy;
			case 2: return this.child_attribute;
			case 3: return this.child_a;
			case 4: return this.child_equal;
			case 5: return this.child_e;
			case 6: return this.child_semi;
			default: return null;
		}
	}

	/**
	 * Child 3 is decorated at the forward tree's child 1 rather than here; evalForward hands the
	 * forward a wrapper around this node's decorated child 3, so the two refer to one decoration.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			case 3: return context -> context.forward().childDecorated(1);
			default: return null;
		}
	}

	/**
	 * Must agree with the seven entries of childNames and the child count the Prodleton checks.
	 */
	public final int getNumberOfChildren() {
		return 7;
	}

	// ----- Inherited
	
	// ----- Synthesized
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The index is an AGDcl synthesized-attribute slot; a slot with no equation in this table
	 * yields null.
	 */
	public Lazy getSynthesized(final int index) {
		return PpartialStrategyAttributeDcl.synthesizedAttributes[index];
	}

	// ----- Local Inherited
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	static {
		// Only the two decorable children get inherited-equation rows, sized by their own
		// nonterminal's attribute count; token rows stay null.
		childInheritedAttributes[3] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}
	/**
	 * Keyed by local attribute index, so the key must be below num_local_attrs.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PpartialStrategyAttributeDcl.localInheritedAttributes[key];
	}

	// ----- Child Inherited
	public Lazy[] getChildInheritedAttributes(final int key) {
		// The key is a child index; token children return a null row.
		return PpartialStrategyAttributeDcl.childInheritedAttributes[key];
	}

	// ----- Undecorate
	public Node evalUndecorate(DecoratedNode context) {
		// Token children are reused unchanged, while the Name and the expression are taken back in
		// undecorated form from the decoration context, lazily.
		return new PpartialStrategyAttributeDcl(
			this.origin,
			this.child_partial,
			this.child_strategy,
			this.child_attribute,
			context.childUndecoratedLazy(3),
			this.child_equal,
			context.childUndecoratedLazy(5),
			this.child_semi);
	}

	// ----- Forward
	public boolean hasForward() {
		// Always true, so any attribute this production defines no equation for is answered by the
		// forward tree.
		return true;
	}
	public Node evalForward(DecoratedNode context) {
		// A fresh PstrategyAttributeDcl is built for each decoration; its expression argument is
		// this node's child 5 ast attribute, demanded lazily, and duplicateForForwarding tags the
		// result with this node and the source position string.
		return new PstrategyAttributeDcl(
			new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			true,
			false,
			new common.Thunk(
				new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The Name argument sits in a thunk, so the decorated child 3 is wrapped
						// only when the forward first needs it, with a new construction origin
						// made at that time.
						return new NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
					}
				}
			),
			common.ConsCell.nil,
			common.ConsCell.nil,
			context.childDecoratedSynthesizedLazy(5, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c))
			.duplicateForForwarding(context.getNode(), "ConcreteSyntax.sv:10:14");
	}

	/**
	 * Sized by the nonterminal's inherited-attribute count; entries supply inherited equations
	 * given to the forward tree.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public Lazy[] getForwardInheritedAttributes() {
		return PpartialStrategyAttributeDcl.forwardInheritedAttributes;
	}


	// ----- Local attributes
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_partialStrategyAttributeDcl;
	/**
	 * Each table below is indexed by local attribute key and sized by num_local_attrs; this one
	 * gives the key's name.
	 */
	public static final String[] occurs_local = new String[PpartialStrategyAttributeDcl.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PpartialStrategyAttributeDcl.num_local_attrs][];
	/**
	 * Marks which local attribute keys are forward-related; read by getLocalIsForward.
	 */
	public static final boolean[] localIsForward = new boolean[PpartialStrategyAttributeDcl.num_local_attrs];
	public boolean getLocalIsForward(final int key) {
		return PpartialStrategyAttributeDcl.localIsForward[key];
	}

	/**
	 * Marks which local attribute keys may be decorated.
	 */
	public static final boolean[] localDecorable = new boolean[PpartialStrategyAttributeDcl.num_local_attrs];
	public boolean isLocalDecorable(final int key) {
		return PpartialStrategyAttributeDcl.localDecorable[key];
	}

	/**
	 * Holds the defining equation for each local attribute key.
	 */
	public static final Lazy[] localAttributes = new Lazy[PpartialStrategyAttributeDcl.num_local_attrs];
	public Lazy getLocal(final int key) {
		return PpartialStrategyAttributeDcl.localAttributes[key];
	}

	/**
	 * Holds the decoration site for each local attribute key, if any.
	 */
	public static final Lazy[] localDecSites = new Lazy[PpartialStrategyAttributeDcl.num_local_attrs];
	public Lazy getLocalDecSite(final int key) {
		return PpartialStrategyAttributeDcl.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PpartialStrategyAttributeDcl.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PpartialStrategyAttributeDcl.occurs_local[index];
	}

	
	// ----- Type variable inheriting context declarations
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
	/**
	 * Child entries are all -1; this local table is sized the same way as the others.
	 */
	public static final int[] localInhContextTypeVars = new int[PpartialStrategyAttributeDcl.num_local_attrs];
	
	// ----- Abstract methods
	public final String getName() {
		// The same fully qualified production name is used in the Prodleton and by
		// Factory.toString.
		return "silver:compiler:extension:strategyattr:partialStrategyAttributeDcl";
	}
	/**
	 * With a forward tree the new origin records both this node and that redex; without one it
	 * records only this node.
	 */
	public final NAGDcl duplicate(final Node forwardTree, final common.ConsCell origAnnos) {
		NOriginInfo oi;
		if (forwardTree != null)
			oi = new silver.core.PoriginAndRedexOriginInfo(this, forwardTree, origAnnos, true, origAnnos, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new silver.core.PoriginOriginInfo(this, true, origAnnos, OriginsUtil.SET_AT_NEW_OIT);
		// Only the Name and expression children are deep-duplicated, with no forward tree; token
		// children are shared with the copy.
		return new PpartialStrategyAttributeDcl(oi, isUnique, this.child_partial, this.child_strategy, this.child_attribute, this.getChild_a().duplicate(null, origAnnos), this.child_equal, this.getChild_e().duplicate(null, origAnnos), this.child_semi);
	}

	/**
	 * All raw children are copied unchanged; only the origin info differs.
	 */
	public final NAGDcl updateOriginInfo(NOriginInfo newOriginInfo) {
		return new PpartialStrategyAttributeDcl(newOriginInfo, isUnique, this.child_partial, this.child_strategy, this.child_attribute, this.child_a, this.child_equal, this.child_e, this.child_semi);
	}

	/**
	 * The node's type is always the plain AGDcl nonterminal.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	// ----- Prodleton and factory
	static void initProductionAttributeDefinitions() {
		// Unparse is a chain of string appends, each right operand in a thunk so it is built only
		// when demanded; for a Name unparsing to f and an expression unparsing to fail the result
		// is "strategy attribute f=fail;", with no spaces around the equals sign.
		PpartialStrategyAttributeDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
						new common.StringCatter("strategy attribute "),
						new common.Thunk(
							new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
										context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
										new common.Thunk(
											new common.Thunk.Evaluable<Object>() {
												public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
														new common.StringCatter("="),
														new common.Thunk(
															new common.Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
																		context.childDecoratedSynthesizedLazy(5, Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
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
				// Points error reports about this equation to its grammar source position.
				public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(8), Integer.valueOf(78), Integer.valueOf(226), Integer.valueOf(302));
				}
			};
		
		// The expression's givenGenName is the name attribute of the decorated Name child, so a
		// declaration named foo passes foo down to its expression.
		PpartialStrategyAttributeDcl.childInheritedAttributes[5][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// Decorating child 3 here relies on its decoration site, which is the
					// forward's child 1.
					return context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(26), Integer.valueOf(305), Integer.valueOf(329));
				}
			};
		
	}

	/**
	 * One shared Prodleton instance serves reflection for this production.
	 */
	public static final RTTIManager.Prodleton<PpartialStrategyAttributeDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpartialStrategyAttributeDcl> {
		/**
		 * Checks the result type, the child count and the absence of annotations, then reifies
		 * each child in order against its declared type.
		 */
		public PpartialStrategyAttributeDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name must pair with one AST.
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The requested type must unify with AGDcl, or reification fails before any child is
			// read.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:strategyattr:partialStrategyAttributeDcl" + " AST.");

			// Exactly seven child ASTs are required; for example six gives an error naming the
			// expected 7 and the actual 6.
			if (childASTs.length != 7)
				throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:strategyattr:partialStrategyAttributeDcl" + " expected " + "7" + " child(ren), but got " + childASTs.length + ".");
			// The production has no annotations, so any supplied annotation name fails the
			// equality check.
			final String[] correctNames = {};
			if (!java.util.Arrays.equals(annotationNames, correctNames))
				throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:strategyattr:partialStrategyAttributeDcl" + " expected " + common.Util.namesToString(correctNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_partial = null;
			Object c_strategy;
			Object c_attribute;
			Object c_a;
			Object c_equal;
			Object c_e;
			Object c_semi;
			try {
				// A failure while reifying any child is rethrown with this production's name, that
				// child's name, the child count 7 and the child index, so the error points to the
				// bad position.
				c_partial = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Partial_kwd"), childASTs[0]);
				c_strategy = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:partialStrategyAttributeDcl", "_G_6", 7, 0, e);
			}

			try {
				c_strategy = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Strategy_kwd"), childASTs[1]);
				c_attribute = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:partialStrategyAttributeDcl", "_G_5", 7, 1, e);
			}

			try {
				c_attribute = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
				c_a = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:partialStrategyAttributeDcl", "_G_4", 7, 2, e);
			}

			try {
				c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
				c_equal = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:partialStrategyAttributeDcl", "a", 7, 3, e);
			}

			try {
				c_equal = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
				c_e = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:partialStrategyAttributeDcl", "_G_2", 7, 4, e);
			}

			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[5]);
				c_semi = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:partialStrategyAttributeDcl", "e", 7, 5, e);
			}

			try {
				c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:partialStrategyAttributeDcl", "_G_0", 7, 6, e);
			}

			// The origin records the source AST and rules and is marked as set by reification.
			return new PpartialStrategyAttributeDcl(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_partial, c_strategy, c_attribute, c_a, c_equal, c_e, c_semi);
		}

		/**
		 * Children are taken by position in declared order, so the array must hold at least seven
		 * entries; annotations are ignored.
		 */
		public final PpartialStrategyAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
			int index = 0;
			final Object c_partial = children[index++];
			final Object c_strategy = children[index++];
			final Object c_attribute = children[index++];
			final Object c_a = children[index++];
			final Object c_equal = children[index++];
			final Object c_e = children[index++];
			final Object c_semi = children[index++];

			index = 0;
			// A directly constructed node has no origin info and isUnique false.
			return new PpartialStrategyAttributeDcl(c_partial, c_strategy, c_attribute, c_a, c_equal, c_e, c_semi);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:partialStrategyAttributeDcl";
		}
		/**
		 * Ties this production to the AGDcl nonterminal it builds.
		 */
		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		public String getTypeUnparse() {
			// The signature lists the seven child types in order and the AGDcl result.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:strategyattr:Partial_kwd silver:compiler:extension:strategyattr:Strategy_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Equal_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Semi_t)";
		}
		public int getChildCount() {
			// Must match getNumberOfChildren and the check in reify.
			return 7;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PpartialStrategyAttributeDcl.occurs_inh;
		}
		public String[] getChildNames() {
			return PpartialStrategyAttributeDcl.childNames;
		}
		public String[] getChildTypes() {
			return PpartialStrategyAttributeDcl.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PpartialStrategyAttributeDcl.childInheritedAttributes;
		}
	}
	public common.RTTIManager.Prodleton<PpartialStrategyAttributeDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Type names are given only for the two decorable children; token entries are null, parallel
	 * to childNames.
	 */
	public static final String[] childTypes = { null, null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };
	public static final String[] childNames = { "_G_6", "_G_5", "_G_4", "a", "_G_2", "e", "_G_0" };

	public static final class Factory extends NodeFactory<NAGDcl> {
		/**
		 * The origin comes from the caller's context, annotations are ignored and isUnique is
		 * false.
		 */
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpartialStrategyAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		public final String toString() {
			return "silver:compiler:extension:strategyattr:partialStrategyAttributeDcl";
		}
		public final common.AppTypeRep getType() {
			// The type is curried: a seven-argument function type applied to each child type in
			// order, then to the AGDcl result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[0]), new common.BaseTypeRep("silver:compiler:extension:strategyattr:Partial_kwd")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:Strategy_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
	}

	/**
	 * One shared factory instance builds this production from arrays.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();

}
