/*
 * Defines one StrategyExpr_c production with three children: a StrategyExpr_c, a Sequence_t token
 * and a second StrategyExpr_c. Its behaviour lives in static Lazy tables that are shared by every
 * instance and indexed by attribute numbers from Init. initProductionAttributeDefinitions fills
 * those tables; the instance getters only look them up. Once decorated, the node unparses as
 * "(left <* right)" and builds a Psequence for its ast attribute. It gives each strategy child a
 * givenGenName made from its own name plus "_fst" or "_snd". The Factory and Prodleton nested
 * classes build instances from a positional child array or from a reified AST.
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0 extends NStrategyExpr_c {
	/**
	 * Child positions are shared by childNames, childTypes, every switch on an index below, the
	 * Factory's children array and the order of reified children, so these numbers must stay in
	 * step with all of them.
	 */
	public static final int i_s1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_s2 = 2;
	public static final String[] childNames = new String[] { "s1", "_G_1", "s2" };
	/**
	 * Entry 1 is null because the middle child is the token, which isChildDecorable reports as not
	 * decorable; only entries 0 and 2 name a nonterminal.
	 */
	public static final String[] childTypes = new String[] { "silver:compiler:extension:strategyattr:StrategyExpr_c",
			null, "silver:compiler:extension:strategyattr:StrategyExpr_c" };
	/**
	 * Every local-attribute table below is sized by this count, and getLocal, isLocalDecorable and
	 * the other local lookups index them directly without a bounds check of their own.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by all instances. A slot stays null unless initProductionAttributeDefinitions assigns
	 * it, so getSynthesized returns null for an attribute this production does not define.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	static {
		// Setup inherited attributes container for each child
		childInheritedAttributes[0] = new Lazy[NStrategyExpr_c.num_inh_attrs];
		// Row 1 is never allocated, so the token child has no inherited-attribute equations.
		// initProductionAttributeDefinitions writes into rows 0 and 2, which only works because
		// this class initializer has already created them.
		childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, all -1, so no child takes its inherited-attribute context from a type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field may hold an unevaluated thunk or a value. The typed getters force it and
	 * store the result back in the field.
	 */
	private Object child_s1;
	private Object child__G_1;
	private Object child_s2;

	/**
	 * Every other constructor delegates here, defaulting origin to null and isUniqueInvocation to
	 * false when they are not given.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(final NOriginInfo origin,
			final boolean isUniqueInvocation, final Object c_s1, final Object c__G_1, final Object c_s2) {
		super(origin, isUniqueInvocation);
		this.child_s1 = c_s1;
		this.child__G_1 = c__G_1;
		this.child_s2 = c_s2;
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(final NOriginInfo origin, final Object c_s1,
			final Object c__G_1, final Object c_s2) {
		this(origin, false, c_s1, c__G_1, c_s2);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(final boolean isUniqueInvocation,
			final Object c_s1, final Object c__G_1, final Object c_s2) {
		this(null, isUniqueInvocation, c_s1, c__G_1, c_s2);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(final Object c_s1, final Object c__G_1,
			final Object c_s2) {
		this(null, c_s1, c__G_1, c_s2);
	}

	public final NStrategyExpr_c getChild_s1() {
		// Util.demand forces the stored thunk. Writing the result back means later calls skip the
		// forcing. The cast throws if the child evaluates to another node type.
		final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(this.child_s1);
		this.child_s1 = result;
		return result;
	}

	public final TSequence_t getChild__G_1() {
		final TSequence_t result = (TSequence_t) Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final NStrategyExpr_c getChild_s2() {
		final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(this.child_s2);
		this.child_s2 = result;
		return result;
	}

	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0 updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be copied this way. A null array means there is nothing to
		// update, so the same node is returned.
		assert !this.isUnique;
		if (annos == null) {
			return this;
		}
		// This production declares no annotations, so only an empty array is accepted.
		assert annos.length == 0;

		// new expr of same type but with updated child/annotation/ie values
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(this.origin, this.child_s1,
				this.child__G_1, this.child_s2);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "s1";
		case 1:
			return "_G_1";
		case 2:
			return "s2";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return true;
		case 1:
			return false;
		case 2:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_s1();
		case 1:
			return this.getChild__G_1();
		case 2:
			return this.getChild_s2();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_s1;
		case 1:
			return this.child__G_1;
		case 2:
			return this.child_s2;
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
		return 3;
	}

	public Lazy getSynthesized(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// The two strategy children come back from the decorated context in undecorated form. The
		// token child is not decorable, so the stored field is passed through unchanged.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(this.origin,
				context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so reaching this method means the runtime asked a non-forwarding
	 * production for its forward. It always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
				"Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.occurs_local[index];
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0";
	}

	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		// A non-null redex adds redex origin info alongside the usual origin info; otherwise only
		// this node is recorded as the origin. Both strategy children are forced and duplicated
		// recursively with a null redex, while the token child object is shared rather than
		// copied.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(
				redex != null
						? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
						: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT),
				this.isUnique, this.getChild_s1().duplicate(null, notes), this.child__G_1,
				this.getChild_s2().duplicate(null, notes));
	}

	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(oi, this.isUnique, this.child_s1,
				this.child__G_1, this.child_s2);
	}

	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children,
				final Object[] annotations) {
			// Children are read by position 0, 1 and 2 with no length or type check. Annotations
			// are ignored because the production has none.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(
					originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type of arity 3. It is applied in order to the first StrategyExpr_c
			// child, the Sequence_t child and the second StrategyExpr_c child, and the outermost
			// application supplies the StrategyExpr_c result. This matches getTypeUnparse.
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}),
									new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
									new BaseTypeRep("silver:compiler:extension:strategyattr:Sequence_t")),
							new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
					new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0";
		}
	}

	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

	public static final class Prodleton
			extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0> {
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0 reify(final NAST origAST,
				final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,
				final NAST[] annotationASTs) {
			// Reifies the production from a generic AST. The result type must unify with
			// StrategyExpr_c, there must be exactly 3 child ASTs and the annotation names must
			// equal the empty list; otherwise a SilverError is raised.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
						+ givenType.toString()
						+ " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0 AST.");
			}

			if (childASTs.length != 3) {
				throw new SilverError(
						"Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0 expected 3 child(ren), but got "
								+ childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
						"Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0 expected "
								+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
								+ Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_s1 = null;
			Object c__G_1 = null;
			Object c_s2 = null;
			// Children are reified one at a time with the type each position expects. A failure is
			// rethrown as ChildReifyTraceException carrying the child's name, the child count 3
			// and its index, so the error points at the child that failed.
			try {
				c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"),
						childASTs[0]);
				c__G_1 = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0",
						"s1", 3, 0, e);
			}
			try {
				c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Sequence_t"),
						childASTs[1]);
				c_s2 = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0",
						"_G_1", 3, 1, e);
			}
			try {
				c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"),
						childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0",
						"s2", 3, 2, e);
			}
			// The reified node's origin records the source AST and the rules list, marked as set
			// from reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(
					new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c__G_1,
					c_s2);
		}

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0 constructDirect(final Object[] children,
				final Object[] annos) {
			// Takes the first three elements in order and ignores annos; an array shorter than
			// three throws ArrayIndexOutOfBoundsException. The node gets no origin info.
			int counter = 0;
			final Object c_s1 = children[counter++];
			final Object c__G_1 = children[counter++];
			final Object c_s2 = children[counter++];

			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0(c_s1, c__G_1, c_s2);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0";
		}

		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:extension:strategyattr:Sequence_t silver:compiler:extension:strategyattr:StrategyExpr_c)";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.occurs_inh;
		}

		public String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.childNames;
		}

		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.childInheritedAttributes;
		}
	}

	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0> getProdleton() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.prodleton;
	}

	/**
	 * Must run before any instance is decorated, because until then the synthesized and
	 * child-inherited slots used below are null.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Decorates children 0 and 2 and joins their unparse strings. For example,
				// children unparsing to "a" and "b" give "(a <* b)". The token child is not used.
				return new StringCatter(new StringCatter("("),
						new StringCatter(
								(StringCatter) context.childDecorated(0)
										.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
								new StringCatter(new StringCatter(" <* "),
										new StringCatter((StringCatter) context.childDecorated(2)
												.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
												new StringCatter(")")))));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new StringCatter(
								"../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
						36, 2, 36, 52, 1021, 1071);
			}
		};
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a Psequence whose origin is a new construction from this node. The
				// children's ast values and this node's inherited givenGenName are passed as
				// lazies, so none of them is evaluated here.
				return new Psequence(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, context.childDecoratedSynthesizedLazy(0,
								Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
						context.childDecoratedSynthesizedLazy(2,
								Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
						context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new StringCatter(
								"../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
						37, 2, 37, 63, 1074, 1135);
			}
		};
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The first strategy child's givenGenName is the parent's name with "_fst"
				// appended through the String semigroup append. For example, a parent named "g"
				// gives "g_fst", and that child's own right child then gets "g_fst_snd".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(
						new OriginContext(context.getNode(), null),
						new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
								new StringCatter("_fst") },
						null);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new StringCatter(
								"../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
						38, 2, 38, 47, 1138, 1183);
			}
		};
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_34_0.childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The second strategy child gets the parent's givenGenName plus "_snd", for
				// example "g" becomes "g_snd". Because the first child uses "_fst", the two
				// children never share a generated name.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(
						new OriginContext(context.getNode(), null),
						new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
								new StringCatter("_snd") },
						null);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(
						new StringCatter(
								"../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
						39, 2, 39, 47, 1186, 1231);
			}
		};
	}
}
