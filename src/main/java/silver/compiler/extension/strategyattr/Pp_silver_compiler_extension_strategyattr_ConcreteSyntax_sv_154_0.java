/*
 * Represents one parsed strategy-expression form: an all-down-up keyword token, parentheses, a
 * comma and two nested strategy expressions s1 and s2. Children are stored unevaluated and forced
 * on first access. The only nonterminal children, s1 and s2, are decorated. Attribute behaviour
 * sits in static tables shared by every instance, indexed by ids from Init and filled by
 * initProductionAttributeDefinitions. Those tables produce an unparse string, an abstract
 * PallDownUp tree, and a givenGenName for each of s1 and s2. The Factory and Prodleton build
 * instances from positional child arrays or from reflected ASTs; reify first checks the result
 * type, that there are 6 children and that there are no annotations.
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
 * Production node for the StrategyExpr_c nonterminal. hasForward returns false, so every attribute
 * this node supplies comes from its own static tables and not from a forward tree.
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0 extends NStrategyExpr_c {
	/**
	 * Child index constants, in the same order as the constructor parameters and the getChild
	 * switch; the _G_ entries are the token children.
	 */
	public static final int i__G_5 = 0;
	public static final int i__G_4 = 1;
	public static final int i_s1 = 2;
	public static final int i__G_2 = 3;
	public static final int i_s2 = 4;
	public static final int i__G_0 = 5;
	/**
	 * childNames and childTypes are parallel arrays indexed by child position; the four token
	 * positions carry a null type, and only s1 and s2 (indices 2 and 4) name a nonterminal.
	 */
	public static final String[] childNames = new String[]{ "_G_5",  "_G_4", "s1", "_G_2", "s2", "_G_0",  };
	public static final String[] childTypes = new String[]{ null,  null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null,  };
	/**
	 * Every per-local array below is sized by this count from Init, so a local key must be below
	 * it or the lookups throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance of this production; slots stay null unless
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One entry per child position (6); only positions 2 and 4 receive an inner array in the
	 * static block, so getChildInheritedAttributes for a token position returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for all six children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Allocates inherited-attribute slots for the two decorable children before
		// initProductionAttributeDefinitions writes givenGenName definitions into them.
		childInheritedAttributes[2] = new Lazy[num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated thunk or the already-forced token; the getter below replaces the
	 * thunk with its value.
	 */
	private Object child_allDownUp;
	public final TAllDownUp_t getChild__G_5() {
		// Util.demand forces the stored value, and writing it back means later calls skip
		// re-evaluation; the cast throws ClassCastException if the child is not the expected token
		// type.
		TAllDownUp_t undecChild_allDownUp = (TAllDownUp_t) Util.demand(child_allDownUp);
		child_allDownUp = undecChild_allDownUp;
		return (TAllDownUp_t) child_allDownUp;
	}
	private Object child_lParen;
	public final TLParen_t getChild__G_4() {
		TLParen_t undecChild_lParen = (TLParen_t) Util.demand(child_lParen);
		child_lParen = undecChild_lParen;
		return (TLParen_t) child_lParen;
	}
	private Object child_s1;
	public final NStrategyExpr_c getChild_s1() {
		// Returns the undecorated s1 tree; decorated access goes through the DecoratedNode context
		// (childDecorated(2)) rather than this getter.
		NStrategyExpr_c undecChild_s1 = (NStrategyExpr_c) Util.demand(child_s1);
		child_s1 = undecChild_s1;
		return (NStrategyExpr_c) child_s1;
	}
	private Object child_comma;
	public final TComma_t getChild__G_2() {
		TComma_t undecChild_comma = (TComma_t) Util.demand(child_comma);
		child_comma = undecChild_comma;
		return (TComma_t) child_comma;
	}
	private Object child_s2;
	public final NStrategyExpr_c getChild_s2() {
		NStrategyExpr_c undecChild_s2 = (NStrategyExpr_c) Util.demand(child_s2);
		child_s2 = undecChild_s2;
		return (NStrategyExpr_c) child_s2;
	}
	private Object child_rParen;
	public final TRParen_t getChild__G_0() {
		TRParen_t undecChild_rParen = (TRParen_t) Util.demand(child_rParen);
		child_rParen = undecChild_rParen;
		return (TRParen_t) child_rParen;
	}
	
	/**
	 * Primary constructor; the other three delegate here, and every child argument is stored as
	 * given without being forced.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_allDownUp, final Object c_lParen, final Object c_s1, final Object c_comma, final Object c_s2, final Object c_rParen) {
		super(origin, isUniqueInvocation);
		child_allDownUp = c_allDownUp;
		child_lParen = c_lParen;
		child_s1 = c_s1;
		child_comma = c_comma;
		child_s2 = c_s2;
		child_rParen = c_rParen;
	}
	
	/**
	 * Convenience form that marks the invocation as not unique.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0(final NOriginInfo origin, final Object c_allDownUp, final Object c_lParen, final Object c_s1, final Object c_comma, final Object c_s2, final Object c_rParen) {
		this(origin, false, c_allDownUp, c_lParen, c_s1, c_comma, c_s2, c_rParen);
	}
	
	/**
	 * Builds a node with no origin information.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0(final boolean isUniqueInvocation, final Object c_allDownUp, final Object c_lParen, final Object c_s1, final Object c_comma, final Object c_s2, final Object c_rParen) {
		this(null, isUniqueInvocation, c_allDownUp, c_lParen, c_s1, c_comma, c_s2, c_rParen);
	}

	/**
	 * Delegates through the origin-taking constructor with a null origin, so both origin and
	 * uniqueness default (null, false).
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0(final Object c_allDownUp, final Object c_lParen, final Object c_s1, final Object c_comma, final Object c_s2, final Object c_rParen) {
		this(null, c_allDownUp, c_lParen, c_s1, c_comma, c_s2, c_rParen);
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return this.getChild__G_5();
			case 1:
				return this.getChild__G_4();
			case 2:
				return this.getChild_s1();
			case 3:
				return this.getChild__G_2();
			case 4:
				return this.getChild_s2();
			case 5:
				return this.getChild__G_0();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return child_allDownUp;
			case 1:
				return child_lParen;
			case 2:
				return child_s1;
			case 3:
				return child_comma;
			case 4:
				return child_s2;
			case 5:
				return child_rParen;
			default:
				return null;
		}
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
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return false;
			case 1:
				return false;
			case 2:
				return true;
			case 3:
				return false;
			case 4:
				return true;
			case 5:
				return false;
			default:
				return false;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0(origin, child_allDownUp, child_lParen, context.childUndecoratedLazy(2), child_comma, context.childUndecoratedLazy(4), child_rParen);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0 erroneously claimed to forward");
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
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0";
	}
	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0(
			(redex != null
				? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
				: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)),
			this.isUnique,
			child_allDownUp,
			child_lParen,
			this.getChild_s1().duplicate(null, notes),
			child_comma,
			this.getChild_s2().duplicate(null, notes),
			child_rParen
		);
	}
	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		// Shallow copy with a new origin; all six child fields, including unforced thunks, are
		// passed on unchanged.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0(oi, this.isUnique, child_allDownUp, child_lParen, child_s1, child_comma, child_s2, child_rParen);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	
	@Override	
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0> getProdleton() {
		return prodleton;
	}
	
	public static final Factory factory = new Factory();
	/**
	 * Builds nodes from a positional child array: children[0] through children[5] map to keyword,
	 * '(', s1, ',', s2, ')'; annotations are ignored and the invocation is marked not unique.
	 */
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type built inside out: a six-argument function type is applied to
			// each child type in order, and the last application supplies the StrategyExpr_c
			// result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {  }), new BaseTypeRep("silver:compiler:extension:strategyattr:AllDownUp_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0";
		}
	}
	
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0> {

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// Fails when the requested result type cannot unify with StrategyExpr_c, for example
			// if the caller expects a different nonterminal.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0 AST.");
			}
			// Exactly 6 child ASTs are required; 5 or 7 raises a SilverError naming the
			// production.
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0 expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// This production takes no annotations, so any non-empty annotationNames array fails
			// this comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_allDownUp = null;
			Object c_lParen = null;
			Object c_s1 = null;
			Object c_comma = null;
			Object c_s2 = null;
			Object c_rParen = null;

			// Each child is reified in its own try block so that a failure is wrapped with the
			// production name, the child's name, the total of 6 and its index, pinpointing which
			// child's AST was malformed.
			try {
				c_allDownUp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:AllDownUp_t"), childASTs[0]);
			} catch (final SilverException silverExceptionCaughtByConjure) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0",
					"_G_5",
					6,
					0,
					silverExceptionCaughtByConjure);
			}
			try {
				c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (final SilverException silverExceptionCaughtByConjure) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0",
					"_G_4",
					6,
					1,
					silverExceptionCaughtByConjure);
			}
			try {
				c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch (final SilverException silverExceptionCaughtByConjure) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0",
					"s1",
					6,
					2,
					silverExceptionCaughtByConjure);
			}
			try {
				c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
			} catch (final SilverException silverExceptionCaughtByConjure) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0",
					"_G_2",
					6,
					3,
					silverExceptionCaughtByConjure);
			}
			try {
				c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[4]);
			} catch (final SilverException silverExceptionCaughtByConjure) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0",
					"s2",
					6,
					4,
					silverExceptionCaughtByConjure);
			}
			try {
				c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
			} catch (final SilverException silverExceptionCaughtByConjure) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0",
					"_G_0",
					6,
					5,
					silverExceptionCaughtByConjure);
			}
			// The origin records the source AST and the rules, tagged as set from reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_allDownUp, c_lParen, c_s1, c_comma, c_s2, c_rParen);
		}
		
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_allDownUp = children[counter];
			counter += 1;
			Object c_lParen = children[counter];
			counter += 1;
			Object c_s1 = children[counter];
			counter += 1;
			Object c_comma = children[counter];
			counter += 1;
			Object c_s2 = children[counter];
			counter += 1;
			Object c_rParen = children[counter];
			counter += 1;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0(c_allDownUp, c_lParen, c_s1, c_comma, c_s2, c_rParen);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_154_0";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:AllDownUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Comma_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}
		
		@Override
		public int getChildCount() {
			return 6;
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
	
	static void initProductionAttributeDefinitions() {
		// unparse concatenates "allDownUp(", s1's unparse, ", ", s2's unparse and ")"; e.g. if s1
		// unparses to "id" and s2 to "fail", the result is "allDownUp(id, fail)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (StringCatter)new StringCatter((StringCatter)new StringCatter("allDownUp("), (StringCatter)new StringCatter((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), (StringCatter)new StringCatter((StringCatter)new StringCatter(", "), (StringCatter)new StringCatter((StringCatter)context.childDecorated(4).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), (StringCatter)new StringCatter(")")))));
			}
			// Reports the span in ConcreteSyntax.sv that defines this attribute equation, for use
			// in error messages.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 156, 16, 156, 58, 5028, 5070);
			}
		};
		// ast builds a PallDownUp abstract node whose origin points at this concrete node; the ast
		// of s1 and s2 and this node's inherited givenGenName are all passed lazily, so none is
		// computed until PallDownUp needs it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PallDownUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(4, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 157, 12, 157, 63, 5084, 5135);
			}
		};
		// s1 inherits the parent's givenGenName with "_allDownUp_arg1" appended through the String
		// semigroup append; e.g. a parent name "foo" gives "foo_allDownUp_arg1".
		childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_allDownUp_arg1")}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 158, 20, 158, 57, 5157, 5194);
			}
		};
		// s2 gets the same parent name with "_allDownUp_arg2" appended, so the names generated for
		// the two arguments differ even when the parent name is shared ("foo" gives
		// "foo_allDownUp_arg2").
		childInheritedAttributes[4][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_allDownUp_arg2")}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 159, 20, 159, 57, 5216, 5253);
			}
		};
	}
}
