/*
 * A parse-tree node for a strategy expression written as `allBottomUp(s)`, with four children in
 * order: the keyword token, a left paren, a nested strategy expression `s`, and a right paren.
 * During decoration it yields two synthesized results. One is an `unparse` string wrapping the
 * child's unparse in `allBottomUp(` and `)`. The other is an `ast` built with `PallBottomUp` from
 * the child's ast and this node's inherited `givenGenName`. It also gives child `s` its own
 * `givenGenName` by appending `_allBottomUp_arg` to the one this node inherits. These equations
 * live in static tables that all instances share, filled by `initProductionAttributeDefinitions`.
 * Nodes are built directly, through `Factory` from an argument array, or through `Prodleton.reify`
 * from a generic AST.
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

// silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0
/**
 * Concrete syntax production for {@code allBottomUp(s)} strategy expressions.
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0 extends NStrategyExpr_c {
	/**
	 * Child positions, in the same order as the constructor arguments, `childNames`, `childTypes`
	 * and every index switch below; changing one order means changing all of them.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[] {"_G_3", "_G_2", "s", "_G_0"};
	/**
	 * Only `s` carries a nonterminal type name here; the three token children have null entries.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
	/**
	 * The local-attribute count comes from `Init`, and every per-local table below is sized by it,
	 * so all those tables stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, but only slot `i_s` gets an array (in the static block), so
	 * `getChildInheritedAttributes` returns null for the three token children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1 here, one entry per child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// This allocation must exist before `initProductionAttributeDefinitions` stores the
		// `givenGenName` equation into it. Static initialisation runs when the class loads, which
		// is before any call to that method.
		childInheritedAttributes[i_s] = new Lazy[num_inh_attrs];
	}
	/**
	 * Each child field starts as whatever the caller passed, which may be a thunk or a value. The
	 * typed getters below overwrite it with the forced value.
	 */
	private Object childAllBottomUp;
	private Object childLParen;
	private Object child_s;
	private Object childRParen;
	/**
	 * The main constructor; the other three fill in a null origin and/or `isUniqueInvocation =
	 * false`.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cAllBottomUp, final Object cLParen, final Object c_s, final Object cRParen) {
		super(origin, isUniqueInvocation);
		this.childAllBottomUp = cAllBottomUp;
		this.childLParen = cLParen;
		this.child_s = c_s;
		this.childRParen = cRParen;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(final NOriginInfo origin, final Object cAllBottomUp, final Object cLParen, final Object c_s, final Object cRParen) {
		this(origin, false, cAllBottomUp, cLParen, c_s, cRParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(final boolean isUniqueInvocation, final Object cAllBottomUp, final Object cLParen, final Object c_s, final Object cRParen) {
		this(null, isUniqueInvocation, cAllBottomUp, cLParen, c_s, cRParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(final Object cAllBottomUp, final Object cLParen, final Object c_s, final Object cRParen) {
		this(null, cAllBottomUp, cLParen, c_s, cRParen);
	}
	public final TAllBottomUp_t getChild__G_3() {
		// `Util.demand` forces a possibly lazy child. The result is written back so later calls
		// return the value without evaluating again. A child of the wrong kind fails at this cast
		// with `ClassCastException`.
		final TAllBottomUp_t result = (TAllBottomUp_t) Util.demand(this.childAllBottomUp);
		this.childAllBottomUp = result;
		return result;
	}
	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t) Util.demand(this.childLParen);
		this.childLParen = result;
		return result;
	}
	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(this.childRParen);
		this.childRParen = result;
		return result;
	}
	/**
	 * The production declares no annotations. A null array returns this same node; an empty array
	 * returns a fresh copy with the same children. The copy is built with `isUnique` false.
	 */
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0 updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(this.origin, this.childAllBottomUp, this.childLParen, this.child_s, this.childRParen);
	}
	@Override
	public String getNameOfChild(final int index) {
		// These names match `childNames`, so both name lookups agree for each index.
		switch (index) {
			case i__G_3:
				return "_G_3";
			case i__G_2:
				return "_G_2";
			case i_s:
				return "s";
			case i__G_0:
				return "_G_0";
			default:
				return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Only the nested strategy expression can be decorated; tokens are plain values. Any
		// out-of-range index also returns false.
		switch (index) {
			case i__G_3:
				return false;
			case i__G_2:
				return false;
			case i_s:
				return true;
			case i__G_0:
				return false;
			default:
				return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i__G_3:
				return this.getChild__G_3();
			case i__G_2:
				return this.getChild__G_2();
			case i_s:
				return this.getChild_s();
			case i__G_0:
				return this.getChild__G_0();
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i__G_3:
				return this.childAllBottomUp;
			case i__G_2:
				return this.childLParen;
			case i_s:
				return this.child_s;
			case i__G_0:
				return this.childRParen;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(this.origin, this.childAllBottomUp, this.childLParen, context.childUndecoratedLazy(i_s), this.childRParen);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0 erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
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
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0";
	}

	@Override
	public NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell forwardsTo) {
		final NOriginInfo o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, forwardsTo, true, forwardsTo, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, forwardsTo, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(o, this.isUnique, this.childAllBottomUp, this.childLParen, this.getChild_s().duplicate(null, forwardsTo), this.childRParen);
	}

	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(oi, this.isUnique, this.childAllBottomUp, this.childLParen, this.child_s, this.childRParen);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	/**
	 * Fills the shared static tables with this production's attribute equations. It must run
	 * before any instance is decorated, or lookups into those tables return null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The result is the child's decorated `unparse` wrapped by the two literal pieces.
				// For example, a child unparse of `x` gives `allBottomUp(x)`.
				return new StringCatter((new StringCatter("allBottomUp(")), (new StringCatter(((StringCatter)context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), (new StringCatter(")")))));
			}
			public final NLocation getSourceLocation() {
				// The source span points at the grammar line defining this equation, used when
				// reporting errors from it.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 173, 2, 173, 45, 5794, 5837);
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The new `PallBottomUp` gets a construction origin pointing at this node. It
				// receives the child's `ast` and this node's inherited `givenGenName`, both as
				// lazy values, so neither is computed until `PallBottomUp` demands it.
				return new PallBottomUp((new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)), false, context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 174, 2, 174, 57, 5840, 5895);
			}
		};
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Appends through the String semigroup instance, so an inherited `givenGenName` of
				// `foo` gives child `s` the name `foo_allBottomUp_arg`. The parent's value is
				// passed lazily and is only read when the append evaluates it.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_allBottomUp_arg")}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 175, 2, 175, 58, 5898, 5954);
			}
		};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0> {
		public Prodleton() {}
		@Override()
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0 reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0 AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each try block reifies one child at its expected type, in child order. A failure is
			// rethrown as `ChildReifyTraceException` carrying the production name, the child's
			// name, the child count 4 and that child's position, so the trace shows where
			// reification broke.
			Object cAllBottomUp = null;
			Object cLParen;
			try {
				cAllBottomUp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:AllBottomUp_t"), childASTs[0]);
				cLParen = null;
			}
			catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0", "_G_3", 4, 0, e);
			}
			Object c_s;
			try {
				cLParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
				c_s = null;
			}
			catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0", "_G_2", 4, 1, e);
			}
			Object cRParen;
			try {
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
				cRParen = null;
			}
			catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0", "s", 4, 2, e);
			}
			try {
				cRParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			}
			catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0", "_G_0", 4, 3, e);
			}
			// The origin records the source AST and the rules, and marks the node as produced by
			// reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cAllBottomUp, cLParen, c_s, cRParen);
		}
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0 constructDirect(final Object[] children, final Object[] annos) {
			// Takes children positionally from indices 0 to 3 and ignores `annos`. An array
			// shorter than 4 throws `ArrayIndexOutOfBoundsException`.
			int counter = 0;
			final Object cAllBottomUp = children[counter];
			counter++;
			final Object cLParen = children[counter];
			counter++;
			final Object c_s = children[counter];
			counter++;
			final Object cRParen = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(cAllBottomUp, cLParen, c_s, cRParen);
		}
		@Override()
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0";
		}
		@Override()
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		@Override()
		public String getTypeUnparse() {
			// The production's signature as text: one `StrategyExpr_c` built from the keyword
			// token, left paren, a `StrategyExpr_c` and right paren.
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:AllBottomUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}
		@Override()
		public int getChildCount() {
			// This count must match the 4 checked in `reify` and the number of children
			// `constructDirect` reads.
			return 4;
		}
		@Override()
		public int getAnnoCount() {
			return 0;
		}
		@Override()
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override()
		public String[] getChildNames() {
			return childNames;
		}
		@Override()
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override()
		public Lazy[][] getChildInheritedAttributes() {
			// Exposes the same shared array this class fills, so anything stored through it
			// affects every instance.
			return childInheritedAttributes;
		}
	}
	@Override()
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0> getProdleton() {
		return prodleton;
	}

	/**
	 * One shared `Prodleton` instance, which `getProdleton` returns for every node of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override()
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a node from a positional argument array, with an origin derived from
			// `originCtx` and `isUnique` false. `annotations` is not read.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried function type: the four child types are applied one by one to a 4-argument
			// function type, and the last argument is the result type `StrategyExpr_c`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:AllBottomUp_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override()
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_171_0";
		}
	}
	/**
	 * Shared factory instance through which callers construct this production without naming the
	 * class.
	 */
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
}
