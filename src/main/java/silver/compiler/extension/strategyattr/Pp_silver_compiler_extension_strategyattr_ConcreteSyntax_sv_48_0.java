/*
 * Defines one production of the StrategyExpr_c nonterminal: it has four children in fixed order
 * (an All_t token, a left paren, a nested StrategyExpr_c and a right paren) and three attribute
 * equations. Unparsing produces the text all( + inner text + ). The ast equation wraps the nested
 * child's ast in a PallTraversal. The nested child receives the parent's givenGenName with
 * "_all_arg" appended. The equations live in static Lazy tables shared by every instance, and
 * those tables stay empty until initProductionAttributeDefinitions fills them. Instance methods
 * only index into these tables. The nested Prodleton class rebuilds nodes from an AST or from a
 * plain array, and the nested Factory class builds them from a children array.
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

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0 extends NStrategyExpr_c {
	/**
	 * Positions 0 to 3 follow constructor order (All_t, LParen_t, StrategyExpr_c, RParen_t). Every
	 * switch, table row and reify error below uses these same numbers.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	/**
	 * Parallel to the indices above. Only position 2 carries a nonterminal type name; the token
	 * positions hold null.
	 */
	public static final String[] childNames = new String[] { "_G_3", "_G_2", "s", "_G_0" };
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };
	/**
	 * The count comes from Init, and every per-local array below is sized by it, so these arrays
	 * all have the same length.
	 */
	public static final int num_local_attrs = silver.compiler.extension.strategyattr.Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0;
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.num_local_attrs];
	/**
	 * Shared by all instances, with one slot per synthesized attribute of StrategyExpr_c, indexed
	 * by Init constants. Slots that no equation here defines stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * The outer index is the child position. Only position 2 gets an inner array, in the static
	 * block, so the rows for the token children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.num_local_attrs];
	/**
	 * Holds -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.num_local_attrs];

	static {
		// Sized by num_inh_attrs so it can be indexed by Init inherited-attribute constants such
		// as givenGenName.
		childInheritedAttributes[i_s] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}
	/**
	 * Each child field starts as whatever the constructor received, which may still be
	 * unevaluated. It is overwritten with the evaluated result once its getter runs.
	 */
	private Object child_all;
	private Object child_lparen;
	private Object child_s;
	private Object child_rparen;
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0> prodleton = new Prodleton();
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

	/**
	 * The full constructor. The other three fill in a null origin, a false isUniqueInvocation, or
	 * both.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_all, final Object c_lparen, final Object c_s, final Object c_rparen) {
		super(origin, isUniqueInvocation);
		this.child_all = c_all;
		this.child_lparen = c_lparen;
		this.child_s = c_s;
		this.child_rparen = c_rparen;
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(final NOriginInfo origin, final Object c_all, final Object c_lparen, final Object c_s, final Object c_rparen) {
		this(origin, false, c_all, c_lparen, c_s, c_rparen);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(final boolean isUniqueInvocation, final Object c_all, final Object c_lparen, final Object c_s, final Object c_rparen) {
		this(null, isUniqueInvocation, c_all, c_lparen, c_s, c_rparen);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(final Object c_all, final Object c_lparen, final Object c_s, final Object c_rparen) {
		this(null, c_all, c_lparen, c_s, c_rparen);
	}

	/**
	 * Demands the stored child, casts it, and writes the result back into the field. Later calls,
	 * and getChildLazy, then see the evaluated value.
	 */
	public final TAll_t getChild__G_3() {
		final TAll_t result = (TAll_t) Util.demand(this.child_all);
		this.child_all = result;

		return result;
	}

	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t) Util.demand(this.child_lparen);
		this.child_lparen = result;

		return result;
	}

	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(this.child_s);
		this.child_s = result;

		return result;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(this.child_rparen);
		this.child_rparen = result;

		return result;
	}

	/**
	 * Only position 2, the nested StrategyExpr_c, can be decorated. The token children and any
	 * out-of-range index give false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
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

	/**
	 * Goes through the getters, so asking for a child evaluates it. An index outside 0 to 3
	 * returns null.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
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

	/**
	 * Returns the raw field without evaluating it, so the result is unevaluated or evaluated
	 * depending on whether the getter has already run.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case i__G_3:
				return this.child_all;
			case i__G_2:
				return this.child_lparen;
			case i_s:
				return this.child_s;
			case i__G_0:
				return this.child_rparen;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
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
	 * Reads the shared table directly. An unset slot returns null, and an index at or beyond
	 * num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy getSynthesized(final int i) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.childInheritedAttributes[i];
	}

	/**
	 * Reuses the three token fields as they are, but takes the nested expression from the
	 * decorated context's undecorated form of child 2 rather than from this node's field.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(this.origin, this.child_all, this.child_lparen, context.childUndecoratedLazy(i_s), this.child_rparen);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Only reached if a caller ignores hasForward, which returns false here.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int i) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.localDecorable[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0";
	}

	/**
	 * Picks the origin info by whether a redex is given. Only the nested expression is copied,
	 * recursively and with a null redex, which evaluates it through getChild_s; the token children
	 * are shared with the original.
	 */
	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell forwardIntercepts) {
		NOriginInfo newOriginInfo;
		if (redex != null) {
			newOriginInfo = new PoriginAndRedexOriginInfo(this, redex, forwardIntercepts, true, forwardIntercepts, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOriginInfo = new PoriginOriginInfo(this, true, forwardIntercepts, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(newOriginInfo, this.isUnique, this.child_all, this.child_lparen, this.getChild_s().duplicate(null, forwardIntercepts), this.child_rparen);
	}

	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo newOriginInfo) {
		// Keeps every child field exactly as stored, including any still unevaluated, along with
		// the uniqueness flag. Only the origin changes.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(newOriginInfo, this.isUnique, this.child_all, this.child_lparen, this.child_s, this.child_rparen);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	/**
	 * Installs the three equations into the static tables. Until this runs, the unparse and ast
	 * slots and the child 2 givenGenName slot are null.
	 */
	static void initProductionAttributeDefinitions() {
		// Concatenates "all(" with the nested child's unparse followed by ")". For example, an
		// inner unparse of "id" yields "all(id)".
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("all("), new StringCatter((StringCatter) context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(50), Integer.valueOf(16), Integer.valueOf(50), Integer.valueOf(36), Integer.valueOf(1549), Integer.valueOf(1569));
			}
		};
		// Builds a PallTraversal with a fresh construction origin pointing at this node. The
		// nested child's ast and this node's inherited givenGenName are passed lazily, so neither
		// is computed unless the traversal asks for it.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PallTraversal(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(51), Integer.valueOf(12), Integer.valueOf(51), Integer.valueOf(57), Integer.valueOf(1583), Integer.valueOf(1628));
			}
		};
		// Gives the nested child the parent's givenGenName with "_all_arg" appended, using the
		// String semigroup's append. For example, "foo" becomes "foo_all_arg", and a further
		// nested all(...) would see "foo_all_arg_all_arg".
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_all_arg") }, null);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(52), Integer.valueOf(19), Integer.valueOf(52), Integer.valueOf(49), Integer.valueOf(1649), Integer.valueOf(1679));
			}
		};
	}

	/**
	 * Runtime type information for this production, used to rebuild nodes from an AST and to
	 * report the production's shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0> {
		public Prodleton() {
			super();
		}

		/**
		 * Checks, in order, that the requested type unifies with StrategyExpr_c, that there are
		 * exactly 4 subtrees, and that there are no annotations. It then reifies each subtree
		 * against its expected child type and wraps the results in a node whose origin points at
		 * origAST.
		 */
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0 reify(final NAST origAST, final ConsCell forwardIntercepts, final TypeRep ty, final NAST[] subtrees, final String[] annotationNames, final NAST[] annotationValues) {
			assert annotationNames.length == annotationValues.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// Asking this production to build any type that does not unify with StrategyExpr_c
			// fails here, before any child is reified.
			if (!(TypeRep.unify(ty, givenType))) {
				throw new SilverError("reify is constructing " + ty.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0 AST.");
			}
			if (subtrees.length != 4) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0 expected 4 child(ren), but got " + subtrees.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any annotation name at all makes this check fail.
			if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object cAll;
			Object cLparen;
			{
				Object child;
				// Any failure while reifying a child is rethrown with the production name, the
				// child's name, the child count 4 and the position, so the error points at the
				// child that failed.
				try {
					child = (Object) Reflection.reify(forwardIntercepts, new BaseTypeRep("silver:compiler:extension:strategyattr:All_t"), subtrees[0]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0", "_G_3", 4, 0, e);
				}
				cAll = child;
			}
			{
				Object child;
				try {
					child = (Object) Reflection.reify(forwardIntercepts, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), subtrees[1]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0", "_G_2", 4, 1, e);
				}
				cLparen = child;
			}
			Object cS;
			Object cRparen;
			{
				Object child;
				try {
					child = (Object) Reflection.reify(forwardIntercepts, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), subtrees[2]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0", "s", 4, 2, e);
				}
				cS = child;
			}
			{
				Object child;
				try {
					child = (Object) Reflection.reify(forwardIntercepts, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), subtrees[3]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0", "_G_0", 4, 3, e);
				}
				cRparen = child;
			}
			// Marks the origin as coming from reification and records the source AST and the
			// forward intercepts.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), forwardIntercepts, OriginsUtil.SET_FROM_REIFICATION_OIT), cAll, cLparen, cS, cRparen);
		}

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0 constructDirect(final Object[] subtrees, final Object[] annotationValues) {
			int offset = 0;
			final Object cAll = (Object) subtrees[offset++];
			final Object cLparen = (Object) subtrees[offset++];
			final Object cS = (Object) subtrees[offset++];
			final Object cRparen = (Object) subtrees[offset++];
			offset = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(cAll, cLparen, cS, cRparen);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0";
		}

		/**
		 * Shares the nonterminal's descriptor, so all StrategyExpr_c productions report the same
		 * nonterminalton.
		 */
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}

		/**
		 * The production's signature: the result type, then the four child types in position
		 * order.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:All_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}

		public int getChildCount() {
			return 4;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.occurs_inh;
		}

		public String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.childNames;
		}

		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0> getProdleton() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0.prodleton;
	}

	/**
	 * Builds nodes from an array of children. The origin is made from the caller's originCtx, the
	 * node is never marked unique, and annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		public Factory() {
			super();
		}

		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried form of the signature: a 4-argument function type applied in turn to
			// All_t, LParen_t, StrategyExpr_c and RParen_t, then to the result type
			// StrategyExpr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:All_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_48_0";
		}
	}
}
