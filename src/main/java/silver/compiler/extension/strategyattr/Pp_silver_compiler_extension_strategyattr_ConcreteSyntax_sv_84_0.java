/*
 * Represents one StrategyExpr_c tree node with seven children: a rule token, an on keyword, a type
 * expression, an of keyword, an optional vertical bar, a match-rule list and an end keyword.
 * Children are stored as possibly unevaluated objects and forced on first access, then cached in
 * place. Attribute equations live in static tables that every instance shares;
 * initProductionAttributeDefinitions fills in the two synthesized ones: the unparse string and an
 * ast built as a PrewriteRule. The nested Prodleton rebuilds a node from reflected ASTs, and
 * Factory builds one from a positional child array.
 */
package silver.compiler.extension.strategyattr;

import common.OriginsUtil;

import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0 extends NStrategyExpr_c {
	
	/**
	 * Child positions; the same index selects the entry in childNames, childTypes,
	 * childInheritedAttributes and the getChild switches, and follows constructor argument order,
	 * so i__G_6 (0) is child_rule and i__G_0 (6) is child_end.
	 */
	public static final int i__G_6 = 0;
	public static final int i__G_5 = 1;
	public static final int i_ty = 2;
	public static final int i__G_3 = 3;
	public static final int i__G_2 = 4;
	public static final int i_ml = 5;
	public static final int i__G_0 = 6;
	/**
	 * Parallel to the index constants; a null type marks a token child, and only positions 2 and 5
	 * (ty and ml) name nonterminal types, matching isChildDecorable.
	 */
	public static final String[] childNames = new String[] {"_G_6","_G_5","ty","_G_3","_G_2","ml","_G_0"};
	public static final String[] childTypes = new String[] {null,null,"silver:compiler:definition:type:syntax:TypeExpr",null,null,"silver:compiler:extension:patternmatching:MRuleList",null};
	/**
	 * Every local-attribute table below is sized by this count, so their lengths agree with
	 * getNumberOfLocalAttrs.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * Seven rows, one per child, but the static block allocates only rows 2 and 5; the token rows
	 * stay null because tokens receive no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// Row sizes come from each child nonterminal's own inherited-attribute count, so an
		// equation index for TypeExpr or MRuleList always falls inside its row.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0.childInheritedAttributes[2] = new common.Lazy[NTypeExpr.num_inh_attrs];
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0.childInheritedAttributes[5] = new common.Lazy[NMRuleList.num_inh_attrs];
	}
	/**
	 * One entry per child, all -1, so no child takes inherited attributes from a context type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either a deferred value or its forced result; the typed accessors
	 * replace the former with the latter.
	 */
	private Object child_rule;
	private Object child_on;
	private Object child_ty;
	private Object child_of;
	private Object child_optVbar;
	private Object child_ml;
	private Object child_end;
	/**
	 * Primary constructor; the other three fill in a null origin and/or unique = false and then
	 * delegate here.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0(final NOriginInfo origin, final boolean unique, final Object c_rule, final Object c_on, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
		super(origin, unique);
		this.child_rule = c_rule;
		this.child_on = c_on;
		this.child_ty = c_ty;
		this.child_of = c_of;
		this.child_optVbar = c_optVbar;
		this.child_ml = c_ml;
		this.child_end = c_end;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0(final NOriginInfo origin, final Object c_rule, final Object c_on, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
		this(origin, false, c_rule, c_on, c_ty, c_of, c_optVbar, c_ml, c_end);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0(final boolean unique, final Object c_rule, final Object c_on, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
		this((NOriginInfo)null, unique, c_rule, c_on, c_ty, c_of, c_optVbar, c_ml, c_end);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0(final Object c_rule, final Object c_on, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
		this((NOriginInfo)null, c_rule, c_on, c_ty, c_of, c_optVbar, c_ml, c_end);
	}
	// Child accessors
	public final TRule_t getChild__G_6() {
		// Forcing through demand and writing the result back means later calls return the cached
		// object without evaluating again; the cast fails if the stored value is not a TRule_t.
		final TRule_t result = (TRule_t)common.Util.demand(this.child_rule);
		this.child_rule = result;
		return result;
	}
	public final TOn_kwd getChild__G_5() {
		final TOn_kwd result = (TOn_kwd)common.Util.demand(this.child_on);
		this.child_on = result;
		return result;
	}
	public final NTypeExpr getChild_ty() {
		final NTypeExpr result = (NTypeExpr)common.Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}
	public final TOf_kwd getChild__G_3() {
		final TOf_kwd result = (TOf_kwd)common.Util.demand(this.child_of);
		this.child_of = result;
		return result;
	}
	public final TOpt_Vbar_t getChild__G_2() {
		final TOpt_Vbar_t result = (TOpt_Vbar_t)common.Util.demand(this.child_optVbar);
		this.child_optVbar = result;
		return result;
	}
	public final NMRuleList getChild_ml() {
		final NMRuleList result = (NMRuleList)common.Util.demand(this.child_ml);
		this.child_ml = result;
		return result;
	}
	public final TEnd_kwd getChild__G_0() {
		final TEnd_kwd result = (TEnd_kwd)common.Util.demand(this.child_end);
		this.child_end = result;
		return result;
	}
	// AST accessors
	public boolean isChildDecorable(final int index) {
		// Only ty (2) and ml (5) are nonterminals that can be decorated; token positions and any
		// out-of-range index give false.
		switch(index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return false;
			case 5: return true;
			case 6: return false;
			default: return false;
		}
	}
	/**
	 * Forces the child through its typed accessor, so a deferred child is evaluated and cached; an
	 * unknown index yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild__G_6();
			case 1: return this.getChild__G_5();
			case 2: return this.getChild_ty();
			case 3: return this.getChild__G_3();
			case 4: return this.getChild__G_2();
			case 5: return this.getChild_ml();
			case 6: return this.getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, returns the stored object as is, without forcing it, so callers may receive
	 * a deferred value.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_rule;
			case 1: return this.child_on;
			case 2: return this.child_ty;
			case 3: return this.child_of;
			case 4: return this.child_optVbar;
			case 5: return this.child_ml;
			case 6: return this.child_end;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 7;
	}
	/**
	 * Reads the shared static table, so the result is the same for every instance and stays null
	 * until initProductionAttributeDefinitions has stored an equation at that index.
	 */
	public common.Lazy getSynthesized(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0.synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0.localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node with ty and ml taken from the decorated context in undecorated form, while
	 * the token children are reused unchanged; the result keeps this node's origin.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0(this.origin, this.child_rule, this.child_on, context.childUndecoratedLazy(i_ty), this.child_of, this.child_optVbar, context.childUndecoratedLazy(i_ml), this.child_end);
	}
	/**
	 * No forward exists, so evalForward below is never expected to run and throws if it is
	 * reached.
	 */
	public final boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0 erroneously claimed to forward");
	}
	/**
	 * Returned for interface completeness; with no forward these entries are not used to decorate
	 * one.
	 */
	public common.Lazy[] getForwardInheritedAttributes() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0.localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0.localDecorable[key];
	}
	public common.Lazy getLocal(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0.localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index){
		 return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0.occurs_local[index];
	}
	public final String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0";
	}
	/**
	 * Records where the copy came from: with a redex, both this node and the redex go into the
	 * origin info; without one, only this node is recorded.
	 */
	public final NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell notes) {
		final Object o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only ty and ml are deep-copied, which forces both children; the token children are
		// shared with the original node without being evaluated.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0((NOriginInfo)o, this.isUnique, this.child_rule, this.child_on, this.getChild_ty().duplicate(null, notes), this.child_of, this.child_optVbar, this.getChild_ml().duplicate(null, notes), this.child_end);
	}
	/**
	 * Swaps only the origin info; every child is passed through unforced, so no deferred child is
	 * evaluated.
	 */
	public final NStrategyExpr_c updateOriginInfo(final NOriginInfo info) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0(info, this.isUnique, this.child_rule, this.child_on, this.child_ty, this.child_of, this.child_optVbar, this.child_ml, this.child_end);
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	static void initProductionAttributeDefinitions() {
		// Unparse is a right-nested chain of string appends, each tail wrapped in a thunk so it is
		// built only when needed; the spaces live in the literals. Example: if ty unparses to
		// "Integer" and ml to "| x -> x", the result is "rule on Integer of | x -> x end".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null) , new Object[]{(Object)(new common.StringCatter("rule on ")), (new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null) , new Object[]{context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), (new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null) , new Object[]{(Object)(new common.StringCatter(" of ")), (new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null) , new Object[]{context.childDecoratedSynthesizedLazy(i_ml, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList), (Object)(new common.StringCatter(" end"))    }, null);}})) }, null);}})) }, null);}}))}, null);
			}
			// Points error reports from this equation at its place in the grammar source.
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 86, 16, 86, 74, 2823, 2881);
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				
				// The ast is a PrewriteRule taking a name "top" made lazily through Pname, the
				// undecorated forms of ty and ml, and the givenGenName inherited value read lazily
				// from the context, so nothing is evaluated until PrewriteRule needs it.
				return new PrewriteRule(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.definition.core.Pname.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("top")); }}), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new common.OriginContext(context.getNode(), null)), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_ml), new common.OriginContext(context.getNode(), null)), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c))
					;
				
			}
			// Source position of the ast equation, used for diagnostics in the same way as the
			// unparse one.
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 87, 12, 87, 72, 2895, 2955);
			}
		};
	}
	
	/**
	 * Runtime type information for this production, used by reflection to rebuild a node from a
	 * generic AST and to report child names and types.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0> {
		public Prodleton() { super(); }
		@SuppressWarnings("unchecked")
		public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; the name and AST arrays must pair one
			// to one.
			assert(annotationNames.length == annotationASTs.length);
			// The requested result type must unify with StrategyExpr_c; if it does not,
			// reification stops with a SilverError before any child is touched.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0 AST.");
			}
			// Exactly seven child ASTs are required, one for each constructor position.
			if (childASTs.length != 7) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0 expected 7 child(ren), but got " + childASTs.length + ".");
			}
			// The production declares no annotations, so annotationNames must be an empty array or
			// reification fails.
			final String[] expectedAnnotationNames = new String[]{};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified in order against their declared types; a failure is rethrown as
			// ChildReifyTraceException naming the child, the total count of 7 and its index, so
			// the error path shows which child was bad.
			final Object c_rule;
			try {
				c_rule = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Rule_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0", "_G_6", 7, 0, e);
			}
			final Object c_on;
			try {
				c_on = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0", "_G_5", 7, 1, e);
			}
			final Object c_ty;
			try {
				c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0", "ty", 7, 2, e);
			}
			final Object c_of;
			try {
				c_of = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0", "_G_3", 7, 3, e);
			}
			final Object c_optVbar;
			try {
				c_optVbar = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0", "_G_2", 7, 4, e);
			}
			final Object c_ml;
			try {
				c_ml = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0", "ml", 7, 5, e);
			}
			final Object c_end;
			try {
				c_end = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[6]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0", "_G_0", 7, 6, e);
			}
			// The new node's origin records the source AST and the rules, marked as produced by
			// reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_rule, c_on, c_ty, c_of, c_optVbar, c_ml, c_end);
		}
		/**
		 * Takes the seven children by position in constructor order and ignores annos; the node
		 * gets a null origin and unique = false through the short constructor.
		 */
		public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0 constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		final Object c_rule = children[counter];
		counter++;
		final Object c_on = children[counter];
		counter++;
		final Object c_ty = children[counter];
		counter++;
		final Object c_of = children[counter];
		counter++;
		final Object c_optVbar = children[counter];
		counter++;
		final Object c_ml = children[counter];
		counter++;
		final Object c_end = children[counter];
		counter++;
		counter = 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0(c_rule, c_on, c_ty, c_of, c_optVbar, c_ml, c_end);
		}
		public final String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0";
		}
		/**
		 * Links this production to the StrategyExpr_c nonterminal's shared runtime descriptor.
		 */
		public final common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		/**
		 * Signature text used in messages: the result type, then the seven child types in
		 * constructor order.
		 */
		public final String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Rule_t silver:compiler:definition:core:On_kwd silver:compiler:definition:type:syntax:TypeExpr silver:compiler:extension:patternmatching:Of_kwd silver:compiler:extension:patternmatching:Opt_Vbar_t silver:compiler:extension:patternmatching:MRuleList silver:compiler:definition:core:End_kwd)";
		}
		public final int getChildCount() {
			return 7;
		}
		public final int getAnnoCount() {
			return 0;
		}
		/**
		 * Lists the inherited attributes that occur on the StrategyExpr_c nonterminal this
		 * production builds.
		 */
		public final String[] getOccursInh() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0.occurs_inh;
		}
		public final String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0.childNames;
		}
		public final String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0.childTypes;
		}
		/**
		 * Returns the same shared table the instances read, so a change through one is seen by
		 * both.
		 */
		public final common.Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0.childInheritedAttributes;
		}
	}
	public final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0> getProdleton() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0.prodleton;
	}
	/**
	 * Single shared descriptor returned by getProdleton for every instance.
	 */
	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0> prodleton = new Prodleton();
	public static final common.NodeFactory<NStrategyExpr_c> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NStrategyExpr_c> {
		public Factory() {}
		/**
		 * Builds a node from a positional array that must hold at least seven children in
		 * constructor order; the origin comes from the calling context, unique is false and
		 * namedNotAnnotations is not consulted.
		 */
		public final NStrategyExpr_c invoke(final common.OriginContext originContext, final Object[] children, final Object[] namedNotAnnotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0(originContext.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_84_0";
		}
		/**
		 * Curried function type: a FunctionTypeRep of arity 7 with no named parameters, applied in
		 * turn to each child type and finally to the StrategyExpr_c result type.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:Rule_t")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new common.BaseTypeRep("silver:compiler:definition:core:End_kwd")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
	}
}
