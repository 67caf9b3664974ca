/*
 * Defines the concrete-syntax tree node for a strategy expression written as `onceDownUp(s1, s2)`.
 * The node has six children: four tokens that stay undecorated, and two strategy subexpressions,
 * s1 and s2, that are decorated. Attribute equations live in static Lazy tables that every
 * instance shares; initProductionAttributeDefinitions fills them, and the runtime reads them
 * through getSynthesized and getChildInheritedAttributes. The equations rebuild the source text
 * (unparse), build an abstract PonceDownUp node (ast), and hand each subexpression a derived
 * givenGenName. The nested Prodleton rebuilds nodes from reflective ASTs, and Factory builds them
 * from plain child arrays.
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

import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production class for the `onceDownUp ( s1 , s2 )` form of StrategyExpr_c; all per-production
 * attribute data is static, so instances carry only their children, origin and uniqueness flag.
 */
@SuppressWarnings("unused")
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 extends NStrategyExpr_c {

	// Child indices
	public static final int i__G_5 = 0;
	public static final int i__G_4 = 1;
	/**
	 * Only i_s1 and i_s2 are used by the attribute equations below, to reach the two decorable
	 * subexpressions; the token indices only keep positional order.
	 */
	public static final int i_s1 = 2;
	public static final int i__G_2 = 3;
	public static final int i_s2 = 4;
	public static final int i__G_0 = 5;

	// Child Occurs
	public static final String[] childNames = new String[] { "_G_5", "_G_4", "s1", "_G_2", "s2", "_G_0" };
	/**
	 * Token children have a null type name, while the two strategy children name their
	 * nonterminal; this matches isChildDecorable returning true only at indices 2 and 4.
	 */
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };

	// Local Attributes
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0;
	/**
	 * Sized from the local-attribute count that Init records for this production, so every local
	 * table below has the same length and uses the same keys.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by NStrategyExpr_c's synthesized-attribute numbers; a slot stays null unless
	 * initProductionAttributeDefinitions assigns an equation to it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * One row per child; the static block allocates rows only for s1 and s2, so the token rows
	 * stay null because tokens receive no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A value of -1 for all six children records that none of them takes an inherited-attribute
	 * context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Rows sized to NStrategyExpr_c's inherited-attribute count so that
		// initProductionAttributeDefinitions can store the givenGenName equations at indices 2 and
		// 4.
		childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}

	/**
	 * Each child field may hold an unevaluated thunk or an evaluated value; the matching getter
	 * forces it and writes the result back here.
	 */
	private Object childOnceDownUp;
	private Object childLParen;
	private Object childS1;
	private Object childComma;
	private Object childS2;
	private Object childRParen;

	/**
	 * Primary constructor: the other three constructors delegate here, defaulting the origin to
	 * null and isUnique to false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(final NOriginInfo __origin, boolean isUnique, final Object e_onceDownUp, final Object e_lParen, final Object e_s1, final Object e_comma, final Object e_s2, final Object e_rParen) {
		super(__origin, isUnique);

		childOnceDownUp = e_onceDownUp;
		childLParen = e_lParen;
		childS1 = e_s1;
		childComma = e_comma;
		childS2 = e_s2;
		childRParen = e_rParen;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(final NOriginInfo __origin, final Object e_onceDownUp, final Object e_lParen, final Object e_s1, final Object e_comma, final Object e_s2, final Object e_rParen) {
		this(__origin, false, e_onceDownUp, e_lParen, e_s1, e_comma, e_s2, e_rParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(boolean isUnique, final Object e_onceDownUp, final Object e_lParen, final Object e_s1, final Object e_comma, final Object e_s2, final Object e_rParen) {
		this(null, isUnique, e_onceDownUp, e_lParen, e_s1, e_comma, e_s2, e_rParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(final Object e_onceDownUp, final Object e_lParen, final Object e_s1, final Object e_comma, final Object e_s2, final Object e_rParen) {
		this(null, e_onceDownUp, e_lParen, e_s1, e_comma, e_s2, e_rParen);
	}
	/**
	 * Util.demand forces the stored child, and the forced value replaces the field so later calls
	 * read it without re-forcing; the cast fails with a ClassCastException if the child has
	 * another type.
	 */
	public final TOnceDownUp_t getChild__G_5() {
		final TOnceDownUp_t undecorated = (TOnceDownUp_t)Util.demand(childOnceDownUp);
		childOnceDownUp = undecorated;
		return undecorated;
	}
	public final TLParen_t getChild__G_4() {
		final TLParen_t undecorated = (TLParen_t)Util.demand(childLParen);
		childLParen = undecorated;
		return undecorated;
	}
	/**
	 * Returns s1 undecorated; the attribute equations reach its decorated form through the
	 * DecoratedNode context, not through this getter.
	 */
	public final NStrategyExpr_c getChild_s1() {
		final NStrategyExpr_c undecorated = (NStrategyExpr_c)Util.demand(childS1);
		childS1 = undecorated;
		return undecorated;
	}
	public final TComma_t getChild__G_2() {
		final TComma_t undecorated = (TComma_t)Util.demand(childComma);
		childComma = undecorated;
		return undecorated;
	}
	public final NStrategyExpr_c getChild_s2() {
		final NStrategyExpr_c undecorated = (NStrategyExpr_c)Util.demand(childS2);
		childS2 = undecorated;
		return undecorated;
	}
	public final TRParen_t getChild__G_0() {
		final TRParen_t undecorated = (TRParen_t)Util.demand(childRParen);
		childRParen = undecorated;
		return undecorated;
	}
	/**
	 * This production has no annotations: a null array returns this node unchanged, while a
	 * non-null array must be empty and produces a fresh copy through the constructor that sets
	 * isUnique to false.
	 */
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 updateAnnos(final Object[] annotations) {
		assert !isUnique;
		if (annotations == null) {
			return this;
		} else {
			assert annotations.length == 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(this.origin, childOnceDownUp, childLParen, childS1, childComma, childS2, childRParen);
		}
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_5";
			case 1: return "_G_4";
			case 2: return "s1";
			case 3: return "_G_2";
			case 4: return "s2";
			case 5: return "_G_0";
			default: return null;
		}
	}
	/**
	 * Only the two strategy children (indices 2 and 4) are decorated; out-of-range indices also
	 * report false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			default: return false;
		}
	}
	/**
	 * Forces the child through its getter, unlike getChildLazy, which returns the stored thunk or
	 * value untouched.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild__G_5();
			case 1: return getChild__G_4();
			case 2: return getChild_s1();
			case 3: return getChild__G_2();
			case 4: return getChild_s2();
			case 5: return getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return childOnceDownUp;
			case 1: return childLParen;
			case 2: return childS1;
			case 3: return childComma;
			case 4: return childS2;
			case 5: return childRParen;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 6; }

	/**
	 * Lookups go to the shared static table, so every instance answers with the same equation for
	 * a given attribute key.
	 */
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy: the tokens are reused as stored, and s1 and s2 are taken
	 * lazily from the decorated context's undecorated children.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(this.origin, childOnceDownUp, childLParen, context.childUndecoratedLazy(2), childComma, context.childUndecoratedLazy(4), childRParen);
	}

	/**
	 * This production defines its attributes directly and never forwards, so evalForward is not
	 * expected to be reached.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0";
	}

	/**
	 * A non-null redex yields origin info that records both this node and the redex, and a null
	 * redex records only this node. s1 and s2 are forced and duplicated recursively with a null
	 * redex, while the tokens are shared by reference.
	 */
	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell forwardsTo) {
		final NOriginInfo newOrigin = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, forwardsTo, true, forwardsTo, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, forwardsTo, OriginsUtil.SET_AT_NEW_OIT);
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(newOrigin, isUnique, childOnceDownUp, childLParen, getChild_s1().duplicate(null, forwardsTo), childComma, getChild_s2().duplicate(null, forwardsTo), childRParen);
	}

	/**
	 * Same children and uniqueness with only the origin swapped; the children are passed as
	 * stored, so none are forced.
	 */
	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo originInfo) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(originInfo, isUnique, childOnceDownUp, childLParen, childS1, childComma, childS2, childRParen);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	@SuppressWarnings("unchecked")
	final static void initProductionAttributeDefinitions() {
		// unparse concatenates "onceDownUp(", s1's unparse, ", ", s2's unparse and ")" through
		// nested StringCatter values. For example, children that unparse to "id" and "fail" give
		// "onceDownUp(id, fail)".
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext __ctx = context.originCtx;
				return new StringCatter(new StringCatter("onceDownUp("), new StringCatter((StringCatter)context.childDecorated(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter)context.childDecorated(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")))));
			}
			// Fixed location in the grammar source where this equation is written, used to point
			// runtime errors at the defining line.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(223), Integer.valueOf(2), Integer.valueOf(223), Integer.valueOf(60), Integer.valueOf(7702), Integer.valueOf(7760));
			}
		};
		// ast builds a PonceDownUp node that is not unique and carries a fresh construction origin
		// pointing at this node. Its arguments are the lazily demanded ast attributes of s1 and s2
		// plus this node's own inherited givenGenName, also passed lazily.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext __ctx = context.originCtx;
				return new PonceDownUp((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.i_s1, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.i_s2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(224), Integer.valueOf(2), Integer.valueOf(224), Integer.valueOf(65), Integer.valueOf(7763), Integer.valueOf(7826));
			}
		};
		// s1 receives givenGenName as the parent's value with "_onceDownUp_arg1" appended through
		// the String semigroup's append. For example, a parent value of "foo" gives
		// "foo_onceDownUp_arg1".
		childInheritedAttributes[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.i_s1][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext __ctx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_onceDownUp_arg1") }, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(225), Integer.valueOf(2), Integer.valueOf(225), Integer.valueOf(59), Integer.valueOf(7829), Integer.valueOf(7886));
			}
		};
		// s2 gets the "_onceDownUp_arg2" suffix, so its generated name never equals its sibling's
		// for the same parent name.
		childInheritedAttributes[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.i_s2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext __ctx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_onceDownUp_arg2") }, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(226), Integer.valueOf(2), Integer.valueOf(226), Integer.valueOf(59), Integer.valueOf(7889), Integer.valueOf(7946));
			}
		};
	}

	/**
	 * Runtime-type-info entry for this production: it rebuilds nodes from reflective ASTs, builds
	 * them directly from arrays, and reports the production's name, signature and child metadata.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0> {
		@Override public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			// Check the resultType unifies with the resulting type of this production.
			final TypeRep type = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// The requested result type must unify with StrategyExpr_c before any child is
			// reified; otherwise reification fails with a SilverError naming both types.
			if (!TypeRep.unify(resultType, type)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + type.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 AST.");
			}
			// Check arity
			if(childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 expected 6 child(ren), but got " + childASTs.length + ".");
			}
			// Check annotations
			final String[] expectedAnnotationNames = new String[0];
			// Arrays.equals against an empty array means only a zero-length annotationNames
			// passes, because this production declares no annotations.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified in positional order, each against its declared type. A failure
			// is rethrown with the child's name, the arity 6 and the child's index, so the trace
			// points at the child that could not be rebuilt.
			Object e_onceDownUp = null;
			try {
				e_onceDownUp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:OnceDownUp_t"), childASTs[0]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0", "_G_5", 6, 0, s);
			}
			Object e_lParen = null;
			try {
				e_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0", "_G_4", 6, 1, s);
			}
			Object e_s1 = null;
			try {
				e_s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0", "s1", 6, 2, s);
			}
			Object e_comma = null;
			try {
				e_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0", "_G_2", 6, 3, s);
			}
			Object e_s2 = null;
			try {
				e_s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[4]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0", "s2", 6, 4, s);
			}
			Object e_rParen = null;
			try {
				e_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0", "_G_0", 6, 5, s);
			}
			// Origin info records the source AST and the rules and is marked as set from
			// reification, so the rebuilt node can be traced back to the AST it came from.
			final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 result = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), e_onceDownUp, e_lParen, e_s1, e_comma, e_s2, e_rParen);
			return result;
		}
		/**
		 * Reads the six children positionally from index 0 to 5 and ignores annotations; an array
		 * shorter than six throws ArrayIndexOutOfBoundsException, and the node gets a null origin
		 * and is not unique.
		 */
		@Override public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 constructDirect(final Object[] children, final Object[] annotations) {
			int g_child = 0;
			Object e_onceDownUp = children[g_child];
			g_child++;
			Object e_lParen = children[g_child];
			g_child++;
			Object e_s1 = children[g_child];
			g_child++;
			Object e_comma = children[g_child];
			g_child++;
			Object e_s2 = children[g_child];
			g_child++;
			Object e_rParen = children[g_child];
			g_child++;
			g_child = 0;
			final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0 result = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(e_onceDownUp, e_lParen, e_s1, e_comma, e_s2, e_rParen);
			return result;
		}
		public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0"; }
		/**
		 * Links this production to the StrategyExpr_c nonterminal's shared runtime-type entry.
		 */
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() { return NStrategyExpr_c.nonterminalton; }
		/**
		 * Signature text in Silver's production-type notation: the result type comes first,
		 * followed by the six child types in positional order.
		 */
		public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:OnceDownUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Comma_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)"; }
		public int getChildCount() { return 6; }	public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.occurs_inh; }
		public String[] getChildNames() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.childNames; }
		public String[] getChildTypes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0.childInheritedAttributes; }
	}	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0> prodleton = new Prodleton();
	/**
	 * Every instance returns the same static Prodleton singleton.
	 */
	@Override public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0> getProdleton() { return prodleton; }

	/**
	 * Function-style constructor for the production, used when Silver code applies it as a value.
	 */
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The new node is not unique, gets its origin from the caller's OriginContext, and
			// takes the children positionally with no arity check beyond the array indexing.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type: a six-argument function type applied to each child type in order, then
			// to the StrategyExpr_c result type, giving the same signature that getTypeUnparse
			// spells out.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:OnceDownUp_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_221_0";
		}
	}
	/**
	 * Shared factory instance; Factory keeps no state, so one instance serves every caller.
	 */
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
}
