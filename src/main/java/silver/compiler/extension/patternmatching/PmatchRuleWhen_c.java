/*
 * Implements the tree node for a guarded case rule, built from five children: a pattern list, the
 * `when` keyword, a condition expression, the arrow keyword and a body expression. Children are
 * held as lazy objects that the typed getters force once and then cache. Attribute equations are
 * not stored per instance. They live in static arrays indexed by attribute number, and
 * `initProductionAttributeDefinitions` fills them; until it runs, those slots hold null. The
 * equations pass the environment attributes down to the three decorable children, build the
 * unparse string, collect errors, compute free variables and turn the rule into a plain match rule
 * whose guard is the condition. `Factory` and `Prodleton` create instances from positional child
 * arrays or from reified ASTs.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0;
import silver.util.treeset.PremoveAll;

/**
 * Instances carry only the origin, the uniqueness flag passed to the superclass and the five child
 * slots. Every equation table below is static and shared by all instances of this production.
 */
public final class PmatchRuleWhen_c extends NMatchRule {



	// Constructor 
	public PmatchRuleWhen_c(final NOriginInfo __origin, boolean isUnique,  Object  c_pt,  Object  cWhen,  Object  c_cond,  Object  cArrow,  Object  c_e) {
		// The origin may be null, because the constructors without an origin pass null through
		// here.
		super(__origin, isUnique);
		// Each child is stored as `Object` so that it can be an unevaluated thunk or an already
		// computed value. The typed getters force it on first use.
		child_pt = c_pt;
		childWhen = cWhen;
		child_cond = c_cond;
		childArrow = cArrow;
		child_e = c_e;
	}
	/**
	 * Uniqueness defaults to false when not given.
	 */
	public PmatchRuleWhen_c(final NOriginInfo __origin,  Object  c_pt,  Object  cWhen,  Object  c_cond,  Object  cArrow,  Object  c_e) {
		this(__origin, false, c_pt, cWhen, c_cond, cArrow, c_e);
	}
	public PmatchRuleWhen_c(boolean isUnique,  Object  c_pt,  Object  cWhen,  Object  c_cond,  Object  cArrow,  Object  c_e) {
		this(null, isUnique, c_pt, cWhen, c_cond, cArrow, c_e);
	}
	public PmatchRuleWhen_c( Object  c_pt,  Object  cWhen,  Object  c_cond,  Object  cArrow,  Object  c_e) {
		this(null, c_pt, cWhen, c_cond, cArrow, c_e);
	}

	// Node lazy children
	private  Object  child_pt;
	private  Object  childWhen;
	private  Object  child_cond;
	private  Object  childArrow;
	private  Object  child_e;
	
	// Node child access
	public final NPatternList getChild_pt() {
		// `Util.demand` forces the child, and writing the result back means any later call returns
		// the cached value without evaluating again. The cast throws `ClassCastException` if the
		// forced value is not a pattern list.
		final NPatternList result = (NPatternList) Util.demand(child_pt);
		child_pt = result;
		return result;
	}
	/**
	 * Returns the `when` keyword token stored at index 1.
	 */
	public final TWhen_kwd getChild__G_3() {
		final TWhen_kwd result = (TWhen_kwd) Util.demand(childWhen);
		childWhen = result;
		return result;
	}
	public final NExpr getChild_cond() {
		final NExpr result = (NExpr) Util.demand(child_cond);
		child_cond = result;
		return result;
	}
	/**
	 * Returns the arrow keyword token stored at index 3.
	 */
	public final TArrow_kwd getChild__G_1() {
		final TArrow_kwd result = (TArrow_kwd) Util.demand(childArrow);
		childArrow = result;
		return result;
	}
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * A null annotation array means no change, so the same instance is returned. Otherwise the
	 * array must be empty, because this production declares no annotations. The copy goes through
	 * the six-argument constructor, so its uniqueness flag is false, and it receives the raw lazy
	 * children without forcing them.
	 */
	public final PmatchRuleWhen_c updateAnnos( Object[] newAnnos) {
		assert(!isUnique);
		if (newAnnos == null) { return this; }
		assert(newAnnos.length == 0);
		return new PmatchRuleWhen_c(origin,  child_pt, childWhen, child_cond, childArrow, child_e);
	}

	// Node occurs access
	public static final int i_pt = 0;
	public static final int i__G_3 = 1;
	public static final int i_cond = 2;
	public static final int i__G_1 = 3;
	public static final int i_e = 4;

	@Override
	public String getNameOfChild(final int index) {
		// Any index outside 0 to 4 yields null rather than an exception.
		switch(index) {
		case i_pt: return "pt";
		case i__G_3: return "_G_3";
		case i_cond: return "cond";
		case i__G_1: return "_G_1";
		case i_e: return "e";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the pattern list and the two expressions are decorable. The two keyword tokens at
		// indices 1 and 3 receive no inherited attributes, which matches the static blocks that
		// allocate inner arrays only for slots 0, 2 and 4.
		switch(index) {
		case i_pt: return true;
		case i__G_3: return false;
		case i_cond: return true;
		case i__G_1: return false;
		case i_e: return true;
		default: return false;
		}
	}

	@Override
	public  Object  getChild(final int index) {
		// Forces and caches the child through its typed getter. `getChildLazy` below returns the
		// same slot without forcing it.
		switch(index) {
		case i_pt: return getChild_pt();
		case i__G_3: return getChild__G_3();
		case i_cond: return getChild_cond();
		case i__G_1: return getChild__G_1();
		case i_e: return getChild_e();
		default: return null;
		}
	}

	@Override
	public  Object  getChildLazy(final int index) {
		switch(index) {
		case i_pt: return child_pt;
		case i__G_3: return childWhen;
		case i_cond: return child_cond;
		case i__G_1: return childArrow;
		case i_e: return child_e;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// The switch has only a default case, so no child has a decoration site and every index
		// gives null.
		switch(index) {
		default: return null;
		}
	}

	/**
	 * The order matches the `i_` constants. The entries for the two keyword tokens in `childTypes`
	 * are null, while the other three give nonterminal type names.
	 */
	public static final String[] childNames = {"pt","_G_3","cond","_G_1","e"};
	public static final String[] childTypes = {"silver:compiler:extension:patternmatching:PatternList",null,"silver:compiler:definition:core:Expr",null,"silver:compiler:definition:core:Expr"};

	@Override
	public final int getNumberOfChildren() {
		// Must agree with the length of `childNames` and with the five `i_` constants.
		return 5;
	}

	// Node synthesized/inherited occurs access

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_matchRuleWhen_c;
	/**
	 * Shared by every instance of this production and indexed by the synthesized attribute numbers
	 * of `NMatchRule`.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NMatchRule.num_syn_attrs];
	/**
	 * The outer array has five slots, but only indices 0, 2 and 4 receive inner arrays. So
	 * `getChildInheritedAttributes(1)` and `getChildInheritedAttributes(3)` return null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static { childInheritedAttributes[0] = new Lazy[NPatternList.num_inh_attrs]; }
	static { childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs]; }
	static { childInheritedAttributes[4] = new Lazy[NExpr.num_inh_attrs]; }
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		// The key must be below `num_local_attrs`, or the lookup throws
		// `ArrayIndexOutOfBoundsException`.
		return localInheritedAttributes[key];
	}


	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode ctx) {
		// Rebuilds an undecorated node. The three decorable positions take the context's
		// undecorated lazy children, while the keyword tokens are reused as stored. The new node
		// is not unique.
		return new PmatchRuleWhen_c(origin, ctx.childUndecoratedLazy(0), childWhen, ctx.childUndecoratedLazy(2), childArrow, ctx.childUndecoratedLazy(4));
	}

	@Override
	public final boolean hasForward() {
		// This rule defines all its attributes directly and never forwards.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reaching this means the runtime treated the node as forwarding even though `hasForward`
		// returns false, so it fails with an internal error.
		throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
	}

	// Node local RHS
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
			return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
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

	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public String getName() {
		// The same name string is returned by `Factory.toString` and `Prodleton.getName`.
		return "silver:compiler:extension:patternmatching:matchRuleWhen_c";
	}

	@Override
	public NMatchRule duplicate(Node origExpr, ConsCell forwardStack) {
		// Without a redex expression, the copy records only this node and the forward stack as its
		// origin. With one, it also records `origExpr` as the redex.
		final Object tmpOriginInfo = origExpr == null
			? new PoriginOriginInfo(this, true, forwardStack, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginAndRedexOriginInfo(this, origExpr, forwardStack, true, forwardStack, OriginsUtil.SET_AT_NEW_OIT);
		// The getters force the three decorable children and duplicate them recursively with no
		// redex. The two keyword tokens are shared, not copied.
		return new PmatchRuleWhen_c((NOriginInfo) tmpOriginInfo, this.isUnique, this.getChild_pt().duplicate(null,forwardStack), childWhen, this.getChild_cond().duplicate(null,forwardStack), childArrow, this.getChild_e().duplicate(null,forwardStack));
	}

	@Override
	public NMatchRule updateOriginInfo(final NOriginInfo originInfo) {
		// Keeps every child lazy and unforced and keeps the uniqueness flag; only the origin
		// changes.
		return new PmatchRuleWhen_c(originInfo, this.isUnique, child_pt, childWhen, child_cond, childArrow, child_e);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule");
	}

	/**
	 * Fills the static equation tables. It must run before any node of this production is
	 * decorated, or attribute lookups find null. The inner brace blocks only group related
	 * equations.
	 */
	static void initProductionAttributeDefinitions() { {
	// The unparse equation nests the appends to the right: pattern unparse ++ (" when " ++
	// (condition unparse ++ (" -> " ++ body unparse))). For example, patterns `x`, condition `x >
	// 0` and body `1` give `x when x > 0 -> 1`. Each tail is a thunk, so it is built only when the
	// append demands it.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MatchRule] = new Lazy() {

		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
			new Object[] {context.childDecoratedSynthesizedLazy(
			0, Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList
		),
		new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
				new Object[] {new StringCatter(" when "),
		new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
				new Object[] {context.childDecoratedSynthesizedLazy(
				2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr
			),
		new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
				new Object[] {new StringCatter(" -> "),
		context.childDecoratedSynthesizedLazy(
		4, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr
	)}, null);}})}, null);}})}, null);}})}, null);
		}
		// Gives the grammar location of this equation, used when reporting errors in it.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1053, 2, 1053, 78, 44046, 44122);
		}
		};

	}
	{
	// The pattern list gets the same `grammarName` that the rule itself inherits.
	childInheritedAttributes[0][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1054, 2, 1054, 44, 44125, 44167);
		}
	};

	// The condition expression inherits the rule's `grammarName` unchanged.
	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1054, 2, 1054, 44, 44125, 44167);
		}
	};

	// The body expression inherits the rule's `grammarName` unchanged as well.
	childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1054, 2, 1054, 44, 44125, 44167);
		}
	};

	}
	{
	// `frame` is copied down unchanged to the pattern list, the condition and the body, in the
	// same way as `grammarName`.
	childInheritedAttributes[0][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1054, 2, 1054, 44, 44125, 44167);
		}
	};

	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1054, 2, 1054, 44, 44125, 44167);
		}
	};

	childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1054, 2, 1054, 44, 44125, 44167);
		}
	};

	}
	{
	// `config` is copied down unchanged to all three decorable children.
	childInheritedAttributes[0][Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1054, 2, 1054, 44, 44125, 44167);
		}
	};

	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1054, 2, 1054, 44, 44125, 44167);
		}
	};

	childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1054, 2, 1054, 44, 44125, 44167);
		}
	};

	}
	{
	// `env` is copied down unchanged to all three decorable children.
	childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1054, 2, 1054, 44, 44125, 44167);
		}
	};

	childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1054, 2, 1054, 44, 44125, 44167);
		}
	};

	childInheritedAttributes[4][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MatchRule);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1054, 2, 1054, 44, 44125, 44167);
		}
	};

	}

	// `errors` is a collection attribute. Its slot is created only if still empty, so the base set
	// here and the piece added further down attach to one shared `CAerrors` object.
	if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule);
	}
	((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule]).
	setBase(new Lazy() {
		// The base value is the error list synthesized by the decorated pattern list.
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(
			0).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_PatternList);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1056, 2, 1056, 26, 44171, 44195);
		}
	});

	// `freeVars` is also a collection attribute, and it is created only if its slot is still
	// empty.
	if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule);
	}
	((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule]).
	setBase(new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// variables bound by the patterns are not free in the rule
			return PremoveAll.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(
				0, Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_PatternList
			), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return ((NodeFactory)
					(new Isilver_core_Semigroup_silver_util_treeset_Set_a0()).getMember_append()
				).invoke(new OriginContext(context.getNode(), null),
				new Object[] {context.childDecoratedSynthesizedLazy(
																													2, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr
																												),
																											context.childDecoratedSynthesizedLazy(
																												4, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr
																											)}, null);
			}
		}));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1057, 2, 1057, 76, 44269, 44343);
		}
	});

	// This is the same errors slot as above. By this point it is already set, so the check only
	// keeps `addPiece` from seeing null.
	if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule);
	}
	((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_MatchRule]).
	addPiece(new Lazy() {
		// Compares the length of the pattern list with the inherited `matchRulePatternSize`, and
		// reports an error only when they differ. For example, a size of 2 with three patterns
		// gives "case expression matching against 2 values, but this rule has 3 patterns".
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// the rule must have as many patterns as the case expression has scrutinees
			if ((((Integer) ((NodeFactory)
				(new Isilver_core_Length_List_a0()).getMember_length()
			).invoke(new OriginContext(context.getNode(), null),
			new Object[] {context.childDecoratedSynthesizedLazy(
														0, Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList
													)}, null)
		).intValue()
		 ==
			((Integer) context.inherited(Init.silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MatchRule)
			).intValue())) {
				// If the counts are equal, this piece adds nothing to the collection.
				return ConsCell.nil;
			}
			else {
				// A single-element list. The message is built lazily and attached to the origin of
				// the decorated pattern list through `errFromOrigin`.
				return new ConsCell(new Thunk(new Thunk.Evaluable() {
				public final Object eval() {
					return (PerrFromOrigin.invoke(
						new OriginContext(context.getNode(), null), context.childDecoratedLazy(
																				0
																			), new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
							new Object[] {new StringCatter("case expression matching against "),
							new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
									new Object[] {new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
											// Reads the expected count again as a lazy inherited
											// value, so it is evaluated only if the message text
											// is actually forced.
											return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null),
											new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MatchRule)}, null);
										}
									}), new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
											new Object[] {new StringCatter(" values, but this rule has "),
											new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
													new Object[] {new Thunk(new Thunk.Evaluable() {
														public final Object eval() {
															return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null),
															new Object[] {new Thunk(new Thunk.Evaluable() {
																public final Object eval() {
																	// Recomputes the pattern count for the message, in
																	// the same way as the comparison above.
																	return ((NodeFactory)
																		(new Isilver_core_Length_List_a0()).getMember_length()
																	).invoke(new OriginContext(context.getNode(), null),
																	new Object[] {context.childDecoratedSynthesizedLazy(
																																						0, Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList
																																					)}, null);
																}
															})}, null);
														}
													}), new StringCatter(" patterns")}, null);
												}
											})}, null);
										}
									})}, null);
								}
							})}, null);
						}
					})))
					;
				}
				}), ConsCell.nil);
			}
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1059, 2, 1061, 188, 44349, 44617);
		}
	});

	{
	// The pattern list of this rule starts with an empty pattern variable environment.
	childInheritedAttributes[0][Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1063, 2, 1063, 24, 44621, 44643);
		}
	};

	}
	// Turns this guarded rule into a one-element list holding a plain match rule. The patterns
	// come from the pattern list's `patternList`. The guard is `just(pair(condition, nothing))`,
	// and the body is the undecorated body expression.
	synthesizedAttributes[Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MatchRule] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The new rule gets a fresh construction origin that points back at this node.
			return new ConsCell(new PmatchRule(
			new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(
		0, Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList
	), new Pjust(
	false,
	new Ppair(false, Thunk.transformUndecorate(
																	context.childDecoratedLazy(
																		2
																	),
																new OriginContext(context.getNode(), null)), new Pnothing(false))), Thunk.transformUndecorate(
			context.childDecoratedLazy(
		4
	), new OriginContext(context.getNode(), null))), ConsCell.nil);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1065, 2, 1065, 80, 44647, 44725);
		}
	};

	}

	/**
	 * A shared factory used to build this production from positional children.
	 */
	public static final NodeFactory<NMatchRule> factory = new Factory();

	public static final class Factory extends NodeFactory<NMatchRule> {
		@Override
		public final NMatchRule invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken by position 0 to 4. The annotations array is ignored, and the
			// result is always non-unique.
			return new PmatchRuleWhen_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried function type: five argument types (pattern list, `when` keyword,
			// expression, arrow keyword, expression) applied in order, then the match-rule result
			// type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:extension:patternmatching:When_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:matchRuleWhen_c";
		}
	}
	
	/**
	 * Holds the runtime type information for this production: its name, type signature, counts and
	 * construction helpers.
	 */
	public static final RTTIManager.Prodleton<PmatchRuleWhen_c> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmatchRuleWhen_c> {
		public final String getName() {
			return "silver:compiler:extension:patternmatching:matchRuleWhen_c";
		}
		public final RTTIManager.Nonterminalton<NMatchRule> getNonterminalton() {
			return NMatchRule.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:MatchRule ::= silver:compiler:extension:patternmatching:PatternList silver:compiler:extension:patternmatching:When_kwd silver:compiler:definition:core:Expr silver:compiler:extension:patternmatching:Arrow_kwd silver:compiler:definition:core:Expr)";
		}
		public final int getChildCount() {
			return 5;
		}
		public final int getAnnoCount() {
			return 0;
		}
		@Override
		public final PmatchRuleWhen_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// The names and values of annotations are expected as parallel arrays of equal length.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:matchRuleWhen_c AST.");
			}
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:matchRuleWhen_c expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:matchRuleWhen_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_pt = null;
			Object cWhen = null;
			Object c_cond = null;
			Object cArrow = null;
			Object c_e = null;
			// Each child is reified separately against its expected type. A failure is wrapped
			// with the child's name and index, so the trace shows which of the five children
			// broke.
			try {
				c_pt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhen_c", "pt", 5, 0, e);
			}
			try {
				cWhen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:When_kwd"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhen_c", "_G_3", 5, 1, e);
			}
			try {
				c_cond = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhen_c", "cond", 5, 2, e);
			}
			try {
				cArrow = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhen_c", "_G_1", 5, 3, e);
			}
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRuleWhen_c", "e", 5, 4, e);
			}
			// The origin records the source AST and the rules, marked as coming from reification.
			return new PmatchRuleWhen_c(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_pt, cWhen, c_cond, cArrow, c_e);
		}
		@Override
		public final PmatchRuleWhen_c constructDirect( Object[] children, Object[] annotations) {
			// Reads five children by position, so the array must have at least five elements.
			// Annotations are ignored.
			int counter = 0;
			Object c_pt = children[counter];
			counter++;
			Object cWhen = children[counter];
			counter++;
			Object c_cond = children[counter];
			counter++;
			Object cArrow = children[counter];
			counter++;
			Object c_e = children[counter];
			counter++;
			counter = 0;
			return new PmatchRuleWhen_c( c_pt, cWhen, c_cond, cArrow, c_e);
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildNames() {
			return childNames;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}
		/**
		 * Exposes the same shared table that the static blocks fill, including the null inner
		 * slots at indices 1 and 3.
		 */
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PmatchRuleWhen_c> getProdleton() {
		return prodleton;
	}
	
	
						/**
						 * These three arrays are all sized by `num_local_attrs` and indexed by the
						 * same local attribute key.
						 */
						public static final String[] occurs_local = new String[num_local_attrs];
						public static final Lazy[] localAttributes = new Lazy[num_local_attrs];						
						public static final boolean[] localIsForward = new boolean[num_local_attrs];
						
						@Override /** Only mentions the local attributes that this production introduces. */
						public boolean getLocalIsForward(final int key) {
							return localIsForward[key]; 
						}
												
						/**
						 * Sized to the number of inherited attributes of `NMatchRule`, and shared
						 * by every instance of this production.
						 */
						public static final Lazy[] forwardInheritedAttributes = new Lazy[NMatchRule.num_inh_attrs];
						
						@Override /** Remember this only includes the forward's inherited attributes provided by this production. */
						public Lazy[] getForwardInheritedAttributes() {
							return forwardInheritedAttributes;
						}
						
						/**
						 * Only the outer array is allocated here. Each inner entry stays null
						 * unless it is assigned.
						 */
						public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
				}
