/*
 * Represents a strategy expression of the form `bottomUp ( s )`: a bottom-up keyword token, two
 * parenthesis tokens and one nested StrategyExpr_c child. Children are stored as possibly
 * unevaluated objects, and the typed getters resolve each one on first access. Only the nested
 * expression is decorable and receives inherited attributes. initProductionAttributeDefinitions
 * fills static tables shared by every instance: unparse rebuilds the text, ast builds a PbottomUp
 * from the child's ast and the inherited givenGenName, and the child's givenGenName extends the
 * parent's. Prodleton rebuilds a node from reflected AST children, and Factory builds one from a
 * positional argument array.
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

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0 extends NStrategyExpr_c {
	/**
	 * Child indices follow constructor argument order and match the positions in childNames,
	 * getChild and getChildLazy.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = { "_G_3", "_G_2", "s", "_G_0" };
	/**
	 * Only the nested expression records a nonterminal type name; the three token children are
	 * left null.
	 */
	public static final String[] childTypes = {
		null,
		null,
		"silver:compiler:extension:strategyattr:StrategyExpr_c",
		null
	};
	/**
	 * Every per-local array below is sized by this count from Init, so indexes passed to the local
	 * accessors must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init attribute ids and shared by every node of this production; slots stay null
	 * unless initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * There is one row per child, but only row i_s is allocated in the static block, so rows for
	 * the token children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field may first hold an unevaluated value; the matching getter overwrites it with
	 * the resolved object.
	 */
	private Object bottomUp;
	private Object lParen;
	private Object s;
	private Object rParen;
	static {
		// This row must exist before initProductionAttributeDefinitions stores the givenGenName
		// equation into it. The static initializer guarantees that, because it runs at class
		// initialization, ahead of any static method call.
		childInheritedAttributes[i_s] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}

	/**
	 * Main constructor; the other three delegate here, passing null for origin and/or false for
	 * isUniqueInvocation.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object bottomUp, final Object lParen, final Object s, final Object rParen) {
		super(origin, isUniqueInvocation);
		this.bottomUp = bottomUp;
		this.lParen = lParen;
		this.s = s;
		this.rParen = rParen;
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(final NOriginInfo origin, final Object bottomUp, final Object lParen, final Object s, final Object rParen) {
		this(origin, false, bottomUp, lParen, s, rParen);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(final boolean isUniqueInvocation, final Object bottomUp, final Object lParen, final Object s, final Object rParen) {
		this(null, isUniqueInvocation, bottomUp, lParen, s, rParen);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(final Object bottomUp, final Object lParen, final Object s, final Object rParen) {
		this(null, bottomUp, lParen, s, rParen);
	}

	public final TBottomUp_t getChild__G_3() {
		// The demanded result is written back into the field, so later calls and getChildLazy see
		// the already-resolved token.
		final TBottomUp_t result = (TBottomUp_t) Util.demand(bottomUp);
		bottomUp = result;
		return result;
	}

	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t) Util.demand(lParen);
		lParen = result;
		return result;
	}

	public final NStrategyExpr_c getChild_s() {
		// The cast assumes the stored value resolves to an NStrategyExpr_c; the resolved node
		// replaces the field for later calls.
		final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(s);
		s = result;
		return result;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(rParen);
		rParen = result;
		return result;
	}

	/**
	 * Only index 2, the nested expression, is decorable; tokens and out-of-range indexes answer
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return true;
		case 3:
			return false;
		default:
			return false;
		}
	}

	/**
	 * Dispatches through the typed getters, so this forces and caches the child; indexes outside
	 * 0..3 yield null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild__G_3();
		case 1:
			return getChild__G_2();
		case 2:
			return getChild_s();
		case 3:
			return getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Returns the raw fields without forcing them, which may give either an unevaluated value or a
	 * node already cached by a getter.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0:
			return bottomUp;
		case 1:
			return lParen;
		case 2:
			return s;
		case 3:
			return rParen;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Reads the shared table, so an attribute id without an equation here yields null.
	 */
	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Keeps the token children as they are and replaces s with the context's undecorated view
		// of child 2, leaving the origin unchanged.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(origin, bottomUp, lParen, context.childUndecoratedLazy(2), rParen);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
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
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0";
	}

	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(o, this.isUnique, bottomUp, lParen, this.getChild_s().duplicate(null, notes), rParen);
	}

	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		// Builds a copy with the new origin and uniqueness flag, reusing all four child fields as
		// they stand, whether or not they are resolved.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(oi, this.isUnique, bottomUp, lParen, s, rParen);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	static void initProductionAttributeDefinitions() {
		// unparse concatenates "bottomUp(", the child's unparse and ")"; a child that unparses as
		// "id" yields "bottomUp(id)". The cast requires the child's unparse value to be a
		// StringCatter.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("bottomUp("), new StringCatter((StringCatter) context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")));
			}

			// Fixed span in ConcreteSyntax.sv reported as the location of this equation.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(125), Integer.valueOf(16), Integer.valueOf(125), Integer.valueOf(41), Integer.valueOf(3903), Integer.valueOf(3928));
			}
		};
		// ast builds a fresh PbottomUp whose origin points at this node. It passes the child's ast
		// and this node's inherited givenGenName lazily, so neither is evaluated until PbottomUp
		// demands it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PbottomUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(126), Integer.valueOf(12), Integer.valueOf(126), Integer.valueOf(53), Integer.valueOf(3942), Integer.valueOf(3983));
			}
		};
		// Gives the nested expression a name derived from this node's own inherited givenGenName
		// using String append. A parent name of "foo" becomes "foo_bottomUp_arg" for the child.
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_bottomUp_arg") }, null);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(127), Integer.valueOf(19), Integer.valueOf(127), Integer.valueOf(54), Integer.valueOf(4004), Integer.valueOf(4039));
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0> {
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0 AST.");

			if (childASTs.length != 4)
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0 expected 4 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object bottomUp = null;
			Object lParen;
			try {
				// Child 0 must reify as a BottomUp_t token.
				bottomUp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:BottomUp_t"), childASTs[0]);
				lParen = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0", "_G_3", 4, 0, e);
			}

			Object s;
			try {
				lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
				s = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0", "_G_2", 4, 1, e);
			}

			Object rParen;
			try {
				// The nested expression is reified with the same rules as the other children.
				s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
				rParen = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0", "s", 4, 2, e);
			}

			try {
				rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0", "_G_0", 4, 3, e);
			}

			// The origin records the source AST and the rules, and is marked as set by
			// reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), bottomUp, lParen, s, rParen);
		}

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object bottomUp = children[counter];
			++counter;
			final Object lParen = children[counter];
			++counter;
			final Object s = children[counter];
			++counter;
			final Object rParen = children[counter];
			++counter;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(bottomUp, lParen, s, rParen);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Lists the production's signature with the result type first and the four child types
			// in order.
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:BottomUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}

		@Override
		public int getChildCount() {
			return 4;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds nodes from an origin context and a positional child array.
	 */
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the origin from originCtx and always sets isUniqueInvocation to false.
			// Children are taken by position, and annotations are ignored.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a curried four-argument function type. The innermost AppTypeRep applies
			// FunctionTypeRep(4) to BottomUp_t, and each enclosing layer adds LParen_t,
			// StrategyExpr_c, RParen_t and finally the StrategyExpr_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { }), new BaseTypeRep("silver:compiler:extension:strategyattr:BottomUp_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_123_0";
		}
	}
}
