/*
 * Models a strategy expression built from four children: an `All_t` token, a left parenthesis, an
 * inner `StrategyExpr_c`, and a right parenthesis. Each child is stored as a possibly lazy object
 * and forced and cached on first typed access. Only the inner expression is decorable and receives
 * inherited attributes. Attribute equations live in static `Lazy` tables shared by all instances:
 * unparse wraps the inner unparse in "all(" and ")", ast builds a `PallTraversal` from the inner
 * ast, and the inner child gets its parent's givenGenName with "_all_arg" appended. The nested
 * `Prodleton` rebuilds nodes from ASTs or plain arrays, and `Factory` builds them for static
 * dispatch.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Per-instance state is the origin, the uniqueness flag and the four child slots. Every attribute
 * table below is static, so all instances of this production share one set of equations.
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0 extends NStrategyExpr_c {

	/**
	 * Sizes every local-attribute table below. The count comes from `Init`, and the local tables
	 * are indexed by keys below this value.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0;

	// Constructor
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object all, final Object lParen, final Object s, final Object rParen) {
		// The superclass stores the origin info and the uniqueness flag, which `updateAnnos`,
		// `duplicate` and `updateOriginInfo` read back as `origin` and `isUnique`.
		super(origin, isUniqueInvocation);
		this.child_all = all;
		this.child_lParen = lParen;
		this.child_s = s;
		this.child_rParen = rParen;
	}
	
	/**
	 * Overload that fixes `isUniqueInvocation` to false. `updateAnnos` and the four-argument
	 * constructor rely on it.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(final NOriginInfo origin, final Object all, final Object lParen, final Object s, final Object rParen) {
		this(origin, false, all, lParen, s, rParen);
	}
	
	/**
	 * Overload with no origin info: it passes null as the origin.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(final boolean isUniqueInvocation, final Object all, final Object lParen, final Object s, final Object rParen) {
		this(null, isUniqueInvocation, all, lParen, s, rParen);
	}
	
	/**
	 * The most common direct path, used by `constructDirect`: null origin and a non-unique node.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(final Object all, final Object lParen, final Object s, final Object rParen) {
		this(null, all, lParen, s, rParen);
	}
	
	// Children
	private Object child_all;
	public final TAll_t getChild__G_3() {
		// `Util.demand` forces the stored value if it is a thunk. A value of any other type fails
		// the cast with `ClassCastException`.
		final TAll_t undecorated = (TAll_t) Util.demand(child_all);
		// Writes the forced value back so later calls skip re-evaluation. As a result,
		// `getChildLazy(0)` may return either the thunk or the forced token.
		child_all = undecorated;
		return undecorated;
	}

	private Object child_lParen;
	public final TLParen_t getChild__G_2() {
		final TLParen_t undecorated = (TLParen_t) Util.demand(child_lParen);
		child_lParen = undecorated;
		return undecorated;
	}

	private Object child_s;
	/**
	 * Returns the undecorated inner expression. Its decorated form is reached through a
	 * `DecoratedNode`, as the attribute equations below do with `childDecorated(2)`.
	 */
	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c undecorated = (NStrategyExpr_c) Util.demand(child_s);
		child_s = undecorated;
		return undecorated;
	}

	private Object child_rParen;
	public final TRParen_t getChild__G_0() {
		final TRParen_t undecorated = (TRParen_t) Util.demand(child_rParen);
		child_rParen = undecorated;
		return undecorated;
	}

	// Cloning
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0 updateAnnos(final Object[] annoVals) {
		// Annotation updates are only valid on non-unique nodes. The production declares no
		// annotations, so the only accepted arrays are null or empty.
		assert !isUnique;
		assert (annoVals == null) || annoVals.length == 0;
		// Null means no change and returns this same node. An empty array yields a fresh copy with
		// the same origin and unforced children, but the flag is reset to non-unique by the
		// constructor overload.
		if (annoVals == null) { return this; }
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(origin, child_all, child_lParen, child_s, child_rParen);
	}
	
	// Production/node stuff

	public static final String[] childNames = {
"_G_3",
"_G_2",
"s",
"_G_0"    };

	/**
	 * Parallel to `childNames`. Only the nonterminal child `s` carries a type name, and the three
	 * terminal positions hold null.
	 */
	public static final String[] childTypes = {
null,
null,
"silver:compiler:extension:strategyattr:StrategyExpr_c",
null    };

	/**
	 * Index order 0 to 3 matches `childNames`, the `i_` constants and the constructor argument
	 * order. Any other index yields null.
	 */
	public final String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "_G_3";
			case 1: return "_G_2";
			case 2: return "s";
			case 3: return "_G_0";
			default: return null;
		}
	}

	/**
	 * Only index 2 is decorable. This must stay consistent with the single row allocated in
	 * `childInheritedAttributes`.
	 */
	public final boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			default: return false;
		}
	}

	/**
	 * Forces the child through its typed getter. This differs from `getChildLazy`, which returns
	 * the stored object untouched.
	 */
	public final Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_3();
			case 1: return getChild__G_2();
			case 2: return getChild_s();
			case 3: return getChild__G_0();
			default: return null;
		}
	}

	public final Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_all;
			case 1: return child_lParen;
			case 2: return child_s;
			case 3: return child_rParen;
			default: return null;
		}
	}


	/**
	 * No child has a decoration site, so this always returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}


	public final int getNumberOfChildren() { return 4; }

	/**
	 * Indexed by the `Init` synthesized-attribute indices and filled in
	 * `initProductionAttributeDefinitions`. Slots without an equation stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	/**
	 * One row per child. Only row 2 is allocated, so rows 0, 1 and 3 stay null and
	 * `getChildInheritedAttributes` returns null for the tokens.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	static {
		// only the decorable child s receives inherited attributes
		childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}

	// Rebuilds this production with the undecorated form of the decorable child.
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the same origin and token children. Child `s` is replaced by the
		// context's lazy undecorated form at index 2, and the result is non-unique.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(
			origin,
			child_all,
			child_lParen,
			context.childUndecoratedLazy(2),
			child_rParen);
	}

	/**
	 * No forwarding, so `evalForward` is never meant to run. If it is called anyway, it throws an
	 * internal error naming the production.
	 */
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production " + "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0" + " erroneously claimed to forward"); }
	/**
	 * Allocated to the inherited-attribute count, but no entry is assigned in this class.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	/**
	 * One entry per child, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1,
		-1    };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public static final String[] occurs_local = new String[num_local_attrs];
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	public final String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0"; }

	/**
	 * If `over` is non-null, the copy's origin records both this node and `over` as the redex.
	 * Otherwise it records only this node.
	 */
	public NStrategyExpr_c duplicate(final Node over, final ConsCell collectedExceptions) {
		final NOriginInfo oi;
		if (over != null) {
			oi = new PoriginAndRedexOriginInfo(this, over, collectedExceptions, true, collectedExceptions, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, collectedExceptions, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the inner expression is deep-duplicated, with no redex passed down, which forces
		// `s` through `getChild_s`. The token children are shared unforced, and `isUnique` is
		// carried over.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(oi, isUnique, child_all, child_lParen, getChild_s().duplicate(null, collectedExceptions), child_rParen);
	}

	/**
	 * Swaps only the origin info. Children are passed unforced and the uniqueness flag is kept.
	 */
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo origin) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(origin, isUnique, child_all, child_lParen, child_s, child_rParen);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	// RTTI stuff
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0> {
		/**
		 * Checks run in order: the result type must unify with `StrategyExpr_c`, there must be
		 * exactly 4 child ASTs, and the annotation names must be empty. Only then are the children
		 * reified.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0 AST."); }
			if (childASTs.length != 4) { throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0 expected " + 4 + " child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object all = null;
			try {
				// Each child is reified against its declared type, in order. The first failure is
				// wrapped with the production name, the child name, the child count and the index;
				// for example, a bad third child reports "s", 4, 2.
				all = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:All_t"), childASTs[0]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0", "_G_3", 4, 0, se);
			}
			Object lParen = null;
			try {
				lParen = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0", "_G_2", 4, 1, se);
			}
			Object s = null;
			try {
				s = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0", "s", 4, 2, se);
			}
			Object rParen = null;
			try {
				rParen = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0", "_G_0", 4, 3, se);
			}
			// The rebuilt node's origin points back to `origAST` and is tagged as coming from
			// reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(
				new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				all,
				lParen,
				s,
				rParen
			);
		}
		/**
		 * Children are read strictly by position 0 to 3, with no length check, so an array shorter
		 * than 4 throws `ArrayIndexOutOfBoundsException`. The node gets a null origin and is
		 * non-unique.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0 constructDirect(final Object[] children, final Object[] annos) {
			int _childCounter;
			_childCounter = 0;
			final Object all = children[_childCounter];
			_childCounter += 1;
			final Object lParen = children[_childCounter];
			_childCounter += 1;
			final Object s = children[_childCounter];
			_childCounter += 1;
			final Object rParen = children[_childCounter];
			_childCounter += 1;
			int _annoCounter;
			_annoCounter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(
				all,
				lParen,
				s,
				rParen
			);
		}

		public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0"; }

		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() { return NStrategyExpr_c.nonterminalton; }

		/**
		 * Signature text matching `Factory.getType`: four children, then the result type.
		 */
		public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:All_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)"; }

		public int getChildCount() { return 4; }

		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		public String[] getChildNames() { return childNames; }

		public String[] getChildTypes() { return childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Single shared `Prodleton`, returned by every instance's `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0> getProdleton() { return prodleton; }

	// Static dispatch production instance
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

	/**
	 * Positional indices of the children, matching the switch cases in `getChild` and
	 * `getChildLazy`.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;

	// Factory for static dispatch.
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {

		public final NStrategyExpr_c invoke(final OriginContext _origin, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's `OriginContext`. The four children are taken
			// positionally without being forced, and the node is always non-unique.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0(
				_origin.makeNewConstructionOrigin(true),
				false,
				children[0],
				children[1],
				children[2],
				children[3]
			);
		}

		public final AppTypeRep getType() {
			// Curried type: a four-argument function type applied in turn to `All_t`, `LParen_t`,
			// `StrategyExpr_c` and `RParen_t`, and finally to the result type `StrategyExpr_c`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:All_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}

		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_71_0";
		}

	}

	// Initialize all attribute-definition-specific static storage.
	static void initProductionAttributeDefinitions() {
		{
			// silver:langutil:unparse
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Decorates child 2, reads its unparse, and concatenates "all(" + inner + ")".
					// For example, an inner unparse of "id" yields "all(id)".
					return new common.StringCatter(new common.StringCatter("all("), new common.StringCatter((common.StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter(")")));
				}
				// Location in the grammar source of this unparse equation, used for error
				// reporting.
				public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 73, 2, 73, 37, 2569, 2604); }
			};
		}
		{
			// silver:langutil:ast
			synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Builds an `allTraversal` AST node whose origin is this node. The inner ast
					// and this node's inherited givenGenName are passed lazily, so neither is
					// evaluated until the traversal node demands it.
					return (new PallTraversal(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)));
				}
				public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 74, 2, 74, 58, 2607, 2663); }
			};
		}
		{
			// child: s
			// attribute silver:compiler:extension:strategyattr:givenGenName
			childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The inner expression's givenGenName is the parent's value appended with
					// "_all_arg" through the `String` semigroup. For example, "foo" becomes
					// "foo_all_arg", and a nested all(all(...)) gives "foo_all_arg_all_arg" at the
					// innermost level.
					return (new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),new common.StringCatter("_all_arg")}, null));
				}
				// Location in the grammar source of this inherited-attribute equation.
				public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 75, 2, 75, 50, 2666, 2714); }
			};
		}
	}
}
