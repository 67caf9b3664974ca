/*
 * A one-element StrategyExprs_c node wrapping a single StrategyExpr_c child, h, together with its
 * attribute equations. Its unparse is h's unparse, and its ast is a one-item consStrategyExpr list
 * ending in nilStrategyExpr. The child's inherited givenGenName is the parent's givenGenName, then
 * "_arg", then the parent's index as text. Equations sit in static tables shared by every instance
 * and are filled by initProductionAttributeDefinitions, which must run before any decorated node
 * reads them. Nodes are built through the constructors, the Factory (from an argument array) or
 * the Prodleton (from reflected ASTs).
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0 extends NStrategyExprs_c {

	/**
	 * Slot of the only child, h. Every switch below dispatches on it, and it selects h's row in
	 * childInheritedAttributes.
	 */
	public static final int i_h = 0;
	public static final String[] childNames = { "h" };
	public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr_c" };
	/**
	 * Holds either an unevaluated lazy value or the StrategyExpr_c node itself; getChild_h
	 * overwrites it with the forced node.
	 */
	private Object child_h;

	/**
	 * Main constructor that the other three delegate to; the origin and uniqueness flag are handed
	 * to the superclass.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(final NOriginInfo origin,
			final boolean isUniqueInvocation, final Object c_h) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(final NOriginInfo origin, final Object c_h) {
		// Nodes built with only an origin are not marked unique.
		this(origin, false, c_h);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(final boolean isUniqueInvocation,
			final Object c_h) {
		// A null origin is passed when none is supplied.
		this(null, isUniqueInvocation, c_h);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(final Object c_h) {
		this(null, c_h);
	}

	public final NStrategyExpr_c getChild_h() {
		// Forces the stored value and caches it, so later calls and duplicate see the node rather
		// than re-evaluating.
		final NStrategyExpr_c result = (NStrategyExpr_c) common.Util
				.demand(child_h);
		child_h = result;
		return result;
	}

	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0 updateAnnos(final Object[] annos) {
		// Must not be called on a unique node. A null array means no change and returns this.
		// Otherwise only an empty array is allowed, and a copy sharing the same child value is
		// returned, losing the unique flag.
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(origin, child_h);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Only index 0 is named; any other index yields null rather than throwing.
		switch (index) {
		case i_h:
			return "h";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_h:
			// The single child is decorated with its own inherited attributes; no other index is
			// decorable.
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_h:
			// Unlike getChildLazy, this forces the child through getChild_h.
			return getChild_h();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_h:
			return child_h;
		default:
			return null;
		}
	}

	/**
	 * There are no decoration sites for any index, so the result is always null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The local count comes from Init; every local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExprs_c.num_syn_attrs];
	/**
	 * One row per child; h's row is allocated in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
	public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy forwardInheritedAttributes[] = new Lazy[NStrategyExprs_c.num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];

	/**
	 * One entry per child; h's entry is -1.
	 */
	public static final int childInhContextTypeVars[] = new int[] { -1 };
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];

	static {
		// The row is sized by StrategyExpr_c's inherited-attribute count because it holds
		// equations for the child's attributes, not this node's.
		childInheritedAttributes[i_h] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}

	public common.Lazy getSynthesized(final int index) {
		// Index is an Init slot for a StrategyExprs_c synthesized attribute; slots with no
		// equation here hold null.
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds an undecorated copy that keeps this origin and takes the child's undecorated
		// form lazily from the decorated context.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(origin,
				context.childUndecoratedLazy(i_h));
	}

	@Override
	public boolean hasForward() {
		// Because this reports false, evalForward is only reached through a caller error and then
		// throws.
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError(
				"Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0 erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0";
	}

	@Override
	public NStrategyExprs_c duplicate(
			final common.Node redex,
			final common.ConsCell notes) {
		// The copy records this node as its origin, plus the redex when one is given. Its child is
		// duplicated with a null redex, so only the top node carries the redex. This forces h.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT), this.isUnique,
				this.getChild_h().duplicate(null, notes));
	}

	@Override
	public NStrategyExprs_c updateOriginInfo(NOriginInfo oi) {
		// Keeps child_h exactly as stored, without forcing it.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(oi, this.isUnique, this.child_h);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep(
				"silver:compiler:extension:strategyattr:StrategyExprs_c");
	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Fills the shared static tables; call once before any decorated instance evaluates
	 * attributes, or lookups return null.
	 */
	static void initProductionAttributeDefinitions() {
		// StrategyExprs_c.unparse -> h.unparse
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Passes h's unparse through unchanged, decorating h on demand.
				return context
						.childDecorated(
								Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0.i_h)
						.synthesized(
								Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c);
			}

			public final NLocation getSourceLocation() {
				// Source span of this equation: start and end line/column, then character offsets.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 255, 2, 255, 26, 8819, 8843);
			}

		};

		// StrategyExprs_c.ast -> consStrategyExpr(h.ast, nilStrategyExpr())
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Builds a list of exactly one element. h's ast is taken lazily, so it is only
				// computed when the list head is demanded. Each new cons and nil node gets a
				// construction origin from the current node.
				return new PconsStrategyExpr(new OriginContext(context
						.getNode(), null).makeNewConstructionOrigin(true),
						false, context
								.childDecoratedSynthesizedLazy(
										Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0.i_h,
										Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
						new PnilStrategyExpr(new OriginContext(context
								.getNode(), null).makeNewConstructionOrigin(true), false));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 256, 2, 256, 55, 8846, 8899);
			}

		};

		// h.givenGenName -> givenGenName ++ "_arg" ++
		// toString(index)
		childInheritedAttributes[i_h][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Computes givenGenName ++ ("_arg" ++ toString(index)), with each right operand
				// wrapped in a Thunk so it is only evaluated when the append needs it. For
				// example, givenGenName "s" and index 2 give "s_arg2".
				return new Isilver_core_Semigroup_String()
						.getMember_append()
						.invoke(
								new OriginContext(context.getNode(), null),
								new Object[] {
										context
												.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c),
										new Thunk(new Thunk.Evaluable<Object>() {
											@SuppressWarnings("all")
											@Override
											public final Object eval() {
												return new Isilver_core_Semigroup_String()
														.getMember_append()
														.invoke(
																new OriginContext(
																		context
																				.getNode(),
																		null),
																new Object[] {
																		new StringCatter(
																				"_arg"),
																		new Thunk(
																				new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						// Converts the parent's inherited index to its
																						// decimal text.
																						return new Isilver_core_ConvertiblePrim_Integer()
																								.getMember_toString()
																								.invoke(
																										new OriginContext(
																												context
																														.getNode(),
																												null),
																										new Object[] { context
																												.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c) },
																										null);
																					}
																				}) },
																null);
											}
										}) }, null);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 257, 2, 257, 69, 8902, 8969);
			}

		};

	}

	/**
	 * Single instance shared by all nodes of this production and returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0> prodleton = new Prodleton();

	public static final class Prodleton extends
			RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0> {

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0 reify(
				final NAST origAST, final common.ConsCell rules,
				final common.TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames,
				final NAST[] annotationASTs) {
			// Checks run in order: result type, child count, annotations, then the child itself.
			// The first failure throws a SilverError naming this production.
			assert annotationNames.length == annotationASTs.length;

			final common.TypeRep givenType = new common.BaseTypeRep(
					"silver:compiler:extension:strategyattr:StrategyExprs_c");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError(
						"reify is constructing "
								+ resultType.toString()
								+ ", but found "
								+ givenType.toString()
								+ " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0 AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError(
						"Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0 expected 1 child(ren), but got "
								+ childASTs.length + ".");
			}
			// No annotations are expected, so any non-empty annotationNames fails the equality
			// check.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError(
						"Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0 expected "
						+ common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
						+ common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_h = null;
			try {
				// A failure reifying the child is rethrown wrapped with the production name, child
				// name "h", child count 1 and position 0.
				c_h = common.Reflection.reify(rules, new common.BaseTypeRep(
					"silver:compiler:extension:strategyattr:StrategyExpr_c"),
					childASTs[0]);
			} catch (common.exceptions.SilverException sre) {
				throw new common.exceptions.ChildReifyTraceException(
					"silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0", "h", 1,
					0, sre);
			}
			// The node's origin records the source AST and rules with the reification origin type;
			// the child is passed as already reified.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(new PoriginOriginInfo(origAST,
					(Boolean) true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_h);
		}

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0 constructDirect(
				final Object[] children, final Object[] annos) {
			// Uses only children[0] and ignores annos; the node is built with no origin and not
			// unique.
			int counter = 0;
			final Object c_h = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(c_h);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0";
		}

		public common.RTTIManager.Nonterminalton<NStrategyExprs_c> getNonterminalton() {
			return NStrategyExprs_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExprs_c ::= silver:compiler:extension:strategyattr:StrategyExpr_c)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	public static final NodeFactory<NStrategyExprs_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExprs_c> {
		@Override
		public final NStrategyExprs_c invoke(
				final common.OriginContext originCtx, final Object[] children,
				final Object[] annotations) {
			// The origin comes from the caller's context; only children[0] is used and annotations
			// are ignored.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes the constructor as a one-argument function from StrategyExpr_c to
			// StrategyExprs_c.
			return new common.AppTypeRep(
					new common.AppTypeRep(
							new common.FunctionTypeRep(
									1,
									new String[0]
							),
							new common.BaseTypeRep(
									"silver:compiler:extension:strategyattr:StrategyExpr_c"
							)
					),
					new common.BaseTypeRep(
							"silver:compiler:extension:strategyattr:StrategyExprs_c"
					)
			);
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_253_0";
		}
	}
}
