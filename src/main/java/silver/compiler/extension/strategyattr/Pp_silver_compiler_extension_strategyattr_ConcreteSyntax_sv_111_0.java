/*
 * Builds and evaluates one kind of StrategyExpr_c tree node with four children: a repeat keyword,
 * a left parenthesis, a nested strategy expression `s`, and a right parenthesis. Children are held
 * as possibly unevaluated objects and forced on first access by their getters. Only `s` is
 * decorated. Three attribute rules are defined for it: `unparse` wraps the child's text in
 * "repeat(...)", `ast` builds a `PrepeatS` from the child's `ast` and the inherited
 * `givenGenName`, and `s` receives that name with "_repeat_arg" appended. Nodes are created four
 * ways: the constructors, the `Prodleton` (reification from an `NAST` or direct construction), the
 * `Factory`, and the copy methods. `initProductionAttributeDefinitions` must run before any
 * attribute is demanded, because the shared rule tables start empty.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0 extends NStrategyExpr_c {
	/**
	 * Child slot indices. Slots 0–3 follow the constructor's parameter order (keyword, left paren,
	 * `s`, right paren), and `getChild`, `getChildLazy` and `reify` use the same order.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	/**
	 * Names indexed by the child slot constants, used by `Prodleton.getChildNames` and in reify
	 * error traces.
	 */
	public static final String[] childNames = {
		"_G_3",
		"_G_2",
		"s",
		"_G_0"
	};
	/**
	 * Only slot 2, the decorable child `s`, carries a nonterminal type name; the other three
	 * entries are null.
	 */
	public static final String[] childTypes = {
		null,
		null,
		"silver:compiler:extension:strategyattr:StrategyExpr_c",
		null
	};

	/**
	 * Sizes all the per-local arrays below; their entries are looked up by index through the local
	 * getters.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0;
	public static final String[] occurs_local = new String [num_local_attrs];

	/**
	 * Static rule table shared by every instance of this production, indexed by `Init`
	 * synthesized-attribute indices; entries with no rule stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * One row per child, but only row 2 is allocated, so `getChildInheritedAttributes` returns
	 * null for slots 0, 1 and 3.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		// Row for `s`, sized by the nonterminal's inherited-attribute count and filled by
		// `initProductionAttributeDefinitions`.
		childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each of the four children has the value -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Primary constructor. Children are stored exactly as passed, possibly as unevaluated values,
	 * and nothing is forced here.
	 */
	public  Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0(final NOriginInfo __origin, final boolean _isUniqueInvocation, final Object child_repeatKeyword, final Object child_lParen, final Object child_s, final Object child_rParen) {
		super(__origin, _isUniqueInvocation)
		;
		this.child_repeatKeyword = (child_repeatKeyword);
		this.child_lParen = (child_lParen);
		this.child_s = (child_s);
		this.child_rParen = (child_rParen);
	}
	/**
	 * Shorthand that sets the unique-invocation flag to false.
	 */
	public  Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0(final NOriginInfo __origin, final Object child_repeatKeyword, final Object child_lParen, final Object child_s, final Object child_rParen) {
		this(__origin, false, child_repeatKeyword, child_lParen, child_s, child_rParen);
	}
	/**
	 * Shorthand with a null origin.
	 */
	public  Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0(final boolean _isUniqueInvocation, final Object child_repeatKeyword, final Object child_lParen, final Object child_s, final Object child_rParen) {
		this(null, _isUniqueInvocation, child_repeatKeyword, child_lParen, child_s, child_rParen);
	}
	/**
	 * Shorthand with a null origin and a false unique-invocation flag.
	 */
	public  Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0(final Object child_repeatKeyword, final Object child_lParen, final Object child_s, final Object child_rParen) {
		this(null, child_repeatKeyword, child_lParen, child_s, child_rParen);
	}

	/**
	 * Holds either the value as passed or, after the first `getChild__G_3` call, the demanded
	 * `TRepeat_t`.
	 */
	private Object child_repeatKeyword;
	public final TRepeat_t getChild__G_3() {
		// `Util.demand` is called on whatever the field holds, and the cast fails if the result is
		// not a `TRepeat_t`.
		final TRepeat_t undecChild = (TRepeat_t)Util.demand(child_repeatKeyword);
		// Writing the result back means later calls skip demanding, and `getChildLazy` then sees
		// the forced value.
		child_repeatKeyword = undecChild;
		return undecChild;
	}
	private Object child_lParen;
	public final TLParen_t getChild__G_2() {
		final TLParen_t undecChild = (TLParen_t)Util.demand(child_lParen);
		child_lParen = undecChild;
		return undecChild;
	}
	private Object child_s;
	/**
	 * Same demand-and-cache pattern as the other getters. `duplicate` also relies on this to
	 * obtain a concrete `NStrategyExpr_c` before copying it.
	 */
	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c undecChild = (NStrategyExpr_c)Util.demand(child_s);
		child_s = undecChild;
		return undecChild;
	}
	private Object child_rParen;
	public final TRParen_t getChild__G_0() {
		final TRParen_t undecChild = (TRParen_t)Util.demand(child_rParen);
		child_rParen = undecChild;
		return undecChild;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only `s` is decorable, and any index outside 0–3 also yields false.
		switch (i) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child through its getter; an out-of-range index yields null rather than
		// throwing.
		switch (index) {
			case 0: return this.getChild__G_3();
			case 1: return this.getChild__G_2();
			case 2: return this.getChild_s();
			case 3: return this.getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field without forcing it, so the result may be an unevaluated value or a
		// cached result.
		switch (index) {
			case 0: return this.child_repeatKeyword;
			case 1: return this.child_lParen;
			case 2: return this.child_s;
			case 3: return this.child_rParen;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

  @Override
  public Lazy getSynthesized(final int index) {
    // Returns null for an attribute with no rule; an index beyond the table throws
    // `ArrayIndexOutOfBoundsException`.
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node keeping its origin, reusing the three token fields, and taking the
		// undecorated form of `s` from the context. The five-argument constructor resets the
		// unique flag to false.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0(this.origin, this.child_repeatKeyword, this.child_lParen, context.childUndecoratedLazy(2), this.child_rParen);
	}

	@Override
	public boolean hasForward() {
		// No forwarding, so `evalForward` must never be reached.
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	/**
	 * Run-time type information for this production, used for reification and generic
	 * construction.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0> {
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when assertions are enabled; otherwise mismatched arrays reach the name
			// comparison below.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// The requested result type must unify with StrategyExpr_c before any child is
			// reified.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0" + " AST.");
			// For example, three child ASTs produce "expected 4 child(ren), but got 3."
			if (childASTs.length != 4)
				throw new SilverError("Production " + "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0" +  " expected 4 child(ren), but got " + childASTs.length + ".");
			// The production takes no annotations, so any non-empty `annotationNames` fails the
			// comparison.
			final String [] expectedAnnotationNames = {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production " + "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0" +  " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object child_repeatKeyword = null;
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, the child name, the child count 4 and the slot index, so the error
			// shows which child broke.
			try {
				child_repeatKeyword = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Repeat_t"), childASTs[0]);
			} catch(final SilverException s) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0", "_G_3", 4, 0, s); }
			Object child_lParen = null;
			try {
				child_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch(final SilverException s) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0", "_G_2", 4, 1, s); }
			Object child_s = null;
			try {
				child_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch(final SilverException s) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0", "s", 4, 2, s); }
			Object child_rParen = null;
			try {
				child_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch(final SilverException s) { throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0", "_G_0", 4, 3, s); }


			// The new node's origin records the source `NAST` and the rules, and is marked as set
			// from reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_repeatKeyword, child_lParen, child_s, child_rParen);
		}

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children are read positionally in slot order, the annotations are ignored, and the
			// node gets no origin.
			int i = 0;
			final Object child_repeatKeyword = children[i++];
			final Object child_lParen = children[i++];
			final Object child_s = children[i++];
			final Object child_rParen = children[i++];
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0(child_repeatKeyword, child_lParen, child_s, child_rParen);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0";
		}

		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Repeat_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}

		public int getChildCount() {
			return 4;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0.occurs_inh;
		}

		public String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0.childNames;
		}

		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0.childInheritedAttributes;
		}
	}

	/**
	 * Single shared instance returned by `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children 0–3 positionally, ignores annotations, takes its origin from the
			// caller's origin context, and marks the node as not unique.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type: a four-argument function type applied in turn to `Repeat_t`,
			// `LParen_t`, StrategyExpr_c and `RParen_t`, then to the StrategyExpr_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:Repeat_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0";
		}
	}

	/**
	 * Fills the static tables once for all instances. Attributes demanded before this runs find
	 * null entries.
	 */
	static void initProductionAttributeDefinitions() {
		{
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Concatenates lazily with `StringCatter`. For example, a child that unparses
					// as "id" gives "repeat(id)". Evaluating this decorates child 2 and demands
					// its `unparse`.
					return (StringCatter)((new StringCatter((new StringCatter("repeat(")), (new StringCatter((StringCatter)(context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), (new StringCatter(")")))))));
				}

				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(113), Integer.valueOf(16), Integer.valueOf(113), Integer.valueOf(39), Integer.valueOf(3522), Integer.valueOf(3545));
				}
			};
			synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The new `PrepeatS` gets an origin naming this node. Its arguments are the
					// child's `ast` and this node's inherited `givenGenName`, both passed lazily,
					// so neither is evaluated here.
					return (PrepeatS)(new PrepeatS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)));
				}

				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(114), Integer.valueOf(12), Integer.valueOf(114), Integer.valueOf(52), Integer.valueOf(3559), Integer.valueOf(3599));
				}
			};
			childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Appends through the String semigroup instance. For example, an inherited
					// "foo" becomes "foo_repeat_arg", and a repeat nested inside another gives
					// "foo_repeat_arg_repeat_arg".
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object [] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_repeat_arg")}, null);
				}

				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(115), Integer.valueOf(19), Integer.valueOf(115), Integer.valueOf(52), Integer.valueOf(3620), Integer.valueOf(3653));
				}
			};
		}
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
	public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0"; }

	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo newOrigin;
		if (redex != null) {
			newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0(newOrigin, this.isUnique, this.child_repeatKeyword, this.child_lParen, ((NStrategyExpr_c)this.getChild_s()).duplicate(null, notes), this.child_rParen);
	}

	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_111_0(oi, this.isUnique, this.child_repeatKeyword, this.child_lParen, this.child_s, this.child_rParen);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

}
