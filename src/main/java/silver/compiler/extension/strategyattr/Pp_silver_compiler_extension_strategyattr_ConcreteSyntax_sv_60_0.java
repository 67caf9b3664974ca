/*
 * Represents one StrategyExpr_c production whose four children are a One_t terminal, a left
 * parenthesis, a nested StrategyExpr_c named s, and a right parenthesis, in that index order.
 * Instances hold only their children, which may still be unevaluated thunks. Attribute equations
 * live in static tables shared by every instance and filled by initProductionAttributeDefinitions.
 * Those equations give unparse as "one(" plus the child's unparse plus ")", build a PoneTraversal
 * for ast, and pass the child a givenGenName with "_one_arg" appended. The nested Prodleton
 * rebuilds nodes from reified ASTs or raw child arrays, and Factory builds them from an origin
 * context.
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

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0 extends NStrategyExpr_c {
	/**
	 * Child positions used everywhere a child is addressed. The constructors, reify,
	 * constructDirect and Factory.invoke all assume this same order, so reordering these constants
	 * requires changing all of them together.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	/**
	 * Parallel to the index constants. childTypes is null for the three terminal children and
	 * names a nonterminal only for s.
	 */
	public static final String[] childNames = { "_G_3", "_G_2", "s", "_G_0" };
	public static final String[] childTypes = {null, null,"silver:compiler:extension:strategyattr:StrategyExpr_c", null };
	/**
	 * The count comes from Init and sizes every local-attribute table below, so all those arrays
	 * always share one length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by Init's occurrence numbers. A slot left null means
	 * this production defines no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only row i_s is allocated in the static block. Rows for the three
	 * terminal children stay null because nothing is ever stored for them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1, so no child's inherited context is tied to a type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// This row must exist before initProductionAttributeDefinitions stores the givenGenName
		// equation into it, or that store fails with a NullPointerException.
		childInheritedAttributes[2] = new Lazy[num_inh_attrs];
	}

	/**
	 * Each field holds either a thunk or an already computed value. The typed getters replace the
	 * field with the forced value.
	 */
	private Object childOne;
	private Object childLParen;
	private Object child_s;
	private Object childRParen;

	/**
	 * Primary constructor that every other constructor delegates to. The two overloads without an
	 * origin pass null, and the ones without isUniqueInvocation pass false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0(final NOriginInfo origin, final boolean isUniqueInvocation,
		final Object cOne, final Object cLParen, final Object c_s, final Object cRParen) {
		super(origin, isUniqueInvocation);
		this.childOne = cOne;
		this.childLParen = cLParen;
		this.child_s = c_s;
		this.childRParen = cRParen;
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0(final NOriginInfo origin, final Object cOne, final Object cLParen, final Object c_s,
		final Object cRParen) {
		this(origin, false, cOne, cLParen, c_s, cRParen);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0(final boolean isUniqueInvocation,
		final Object cOne, final Object cLParen, final Object c_s, final Object cRParen) {
		this(null, isUniqueInvocation, cOne, cLParen, c_s, cRParen);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0(final Object cOne, final Object cLParen, final Object c_s, final Object cRParen) {
		this(null, cOne, cLParen, c_s, cRParen);
	}

	/**
	 * Util.demand forces the stored object, and writing the result back means later calls skip
	 * re-evaluation. A stored value of the wrong type fails the cast with ClassCastException.
	 */
	public final TOne_t getChild__G_3() {
		final TOne_t undecoratedChildOne = (TOne_t)Util
			.demand(this.childOne);
		this.childOne = undecoratedChildOne;
		return undecoratedChildOne;
	}

	public final TLParen_t getChild__G_2() {
		final TLParen_t undecoratedChildLParen = (TLParen_t)Util
			.demand(this.childLParen);
		this.childLParen = undecoratedChildLParen;
		return undecoratedChildLParen;
	}

	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c undecoratedChild_s = (NStrategyExpr_c)Util
			.demand(this.child_s);
		this.child_s = undecoratedChild_s;
		return undecoratedChild_s;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t undecoratedChildRParen = (TRParen_t)Util
			.demand(this.childRParen);
		this.childRParen = undecoratedChildRParen;
		return undecoratedChildRParen;
	}

	/**
	 * Only s is decorable, matching childTypes, where it is the only child with a nonterminal
	 * type.
	 */
	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch (childIndex) {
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
	public Object getChild(final int childIndex) {
		switch (childIndex) {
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
	 * Returns the raw field without forcing it. The result is a thunk or a value depending on
	 * whether the typed getter has already run.
	 */
	@Override
	public Object getChildLazy(final int childIndex) {
		switch (childIndex) {
		case i__G_3:
			return this.childOne;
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
	public Lazy getChildDecSite(final int childIndex) {
		switch (childIndex) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Reads the shared table, so the result is null for any attribute this production has no
	 * equation for.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	/**
	 * Keeps the three terminal fields as they are but takes s from the decorated context, so the
	 * rebuilt node carries the child's undecorated form rather than its decorated one.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0(this.origin,
			this.childOne,this.childLParen,
			context.childUndecoratedLazy(i_s),this.childRParen);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reachable only if a caller ignores hasForward, which always returns false, so it signals an
	 * internal error instead of producing a tree.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
			"Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0 erroneously claimed to forward"
		);
	}


	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0";
	}

	/**
	 * With a forward tree, the new origin records both this node and the redex; without one, only
	 * this node. Only s is duplicated recursively, passing a null forward tree, while the three
	 * terminals are shared with the copy.
	 */
	@Override
	public NStrategyExpr_c duplicate(final Node forwardTree,
		final ConsCell transforms) {
		Object tmpOriginInfo;
		if (forwardTree != null) {
			tmpOriginInfo = new PoriginAndRedexOriginInfo(this, forwardTree, transforms, true,
				transforms, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			tmpOriginInfo = new PoriginOriginInfo(this, true, transforms,
				OriginsUtil.SET_AT_NEW_OIT);
		}

		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0((NOriginInfo)tmpOriginInfo,
			this.isUnique,this.childOne,this.childLParen,
			this.getChild_s().duplicate(null,transforms),this.childRParen);
	}

	/**
	 * Reuses the raw child fields, including any unforced thunks, so nothing is evaluated when
	 * only the origin changes.
	 */
	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo newOrigin) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0(newOrigin, this.isUnique,this.childOne,this.childLParen,this.child_s,this.childRParen);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep(
			"silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	/**
	 * Fills the shared static tables. Until this runs those slots are null and no instance can
	 * evaluate these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// Reads the decorated child's unparse and casts it to StringCatter, then concatenates
		// around it; a child unparse of "x" yields "one(x)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("one("),
					new StringCatter(
						((StringCatter)context
							.childDecorated(i_s)
							.synthesized(
								Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)),
						new StringCatter(")")));
			}
			// Constant location in the grammar source, the same for every node regardless of
			// context.
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
					Integer.valueOf(62), Integer.valueOf(16),
					Integer.valueOf(62), Integer.valueOf(36),
					Integer.valueOf(1925), Integer.valueOf(1945));
			}
		};
		// Neither the child's ast nor this node's givenGenName is forced here; both are passed
		// lazily into the PoneTraversal, whose origin is made fresh from the current node.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new PoneTraversal(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false,
						context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
						context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)
					);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(
						new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
						Integer.valueOf(63), Integer.valueOf(12),
						Integer.valueOf(63), Integer.valueOf(57),
						Integer.valueOf(1959), Integer.valueOf(2004));
				}
		};
		// The child's givenGenName is the parent's value joined with "_one_arg" through the String
		// semigroup append, so "g" becomes "g_one_arg", and a nested one(one(...)) gives the inner
		// child "g_one_arg_one_arg".
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null),
					new Object[] {
					context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
					new StringCatter("_one_arg")}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
					Integer.valueOf(64),  Integer.valueOf(19),
					Integer.valueOf(64), Integer.valueOf(49),
					Integer.valueOf(2025), Integer.valueOf(2055));
			}
		};
	}

	/**
	 * Single shared Prodleton, returned by getProdleton for every instance.
	 */
	public final static RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0> prodleton = new Prodleton();

	public static final class Prodleton
		extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0> {
		/**
		 * Checks in order that the requested type unifies with StrategyExpr_c, that there are
		 * exactly four child ASTs, and that there are no annotations. It then reifies each child
		 * against its expected type in index order and marks the new node's origin as coming from
		 * reification.
		 */
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0 reify(final NAST origAST,
			final ConsCell rules, final TypeRep resultRep, final NAST[] el, final String[] annotationNames, final NAST[] annotationASTs) {
			final BaseTypeRep expected;
			assert annotationNames.length == annotationASTs.length;
			expected = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!(TypeRep.unify(resultRep,expected))) {
				throw new SilverError("reify is constructing " + resultRep.toString() + ", but found " + expected.toString()
						+ " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0 AST.");
			}
			// A three-element el fails here before any child is reified.
			if (el.length != 4) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0 expected 4 child(ren), but got " + el.length + ".");
			}
			// The expected list is empty, so any annotation name at all makes the comparison fail.
			String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object cOne = null;
			Object cLParen;
			// Each child is reified in its own try block so a failure is rethrown naming that
			// child, its index and the total of four.
			try {
				cOne = Reflection.reify(rules,
					new BaseTypeRep("silver:compiler:extension:strategyattr:One_t"),
					el[i__G_3]); cLParen = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0", 
				"_G_3", 4, i__G_3, e);
			}
			Object c_s;
			try {
				cLParen = Reflection.reify(rules,
					new BaseTypeRep("silver:compiler:definition:core:LParen_t"),
					el[i__G_2]); c_s = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0", 
				"_G_2", 4, i__G_2, e);
			}
			Object cRParen;
			try {
				c_s = Reflection.reify(rules,
					new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"),
					el[i_s]); cRParen = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0", 
				"s", 4, i_s, e);
			}
			try {
				cRParen = Reflection.reify(rules,
					new BaseTypeRep("silver:compiler:definition:core:RParen_t"),
					el[i__G_0]); 
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0", 
				"_G_0", 4, i__G_0, e);
			}
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0(
				new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules,
					OriginsUtil.SET_FROM_REIFICATION_OIT), cOne,cLParen,c_s,cRParen);
		}

		/**
		 * Takes the first four entries of el by position and ignores annotations. The
		 * four-argument constructor leaves the origin null and isUniqueInvocation false, and an el
		 * shorter than four throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0 constructDirect(final Object[] el,
				final Object[] annotations) {
			int counter = 0;
			final Object cOne = el[counter];
			counter++;
			final Object cLParen = el[counter];
			counter++;
			final Object c_s = el[counter];
			counter++;
			final Object cRParen = el[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0(cOne,cLParen,c_s,cRParen);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0";
		}

		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}

		/**
		 * Lists the child types in index order, followed by the result type on the left of the
		 * arrow.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:One_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}

		public int getChildCount() {
			return 4;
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
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0> getProdleton() {
		return prodleton;
	}

	public final static NodeFactory<NStrategyExpr_c> factory = new Factory();

	public final static class Factory
			extends NodeFactory<NStrategyExpr_c> {
		/**
		 * Builds the origin from originCtx and always passes false for isUniqueInvocation. The
		 * children are taken by position as in constructDirect, and annotations are ignored.
		 */
		@Override
		public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children,
			final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0(originCtx.makeNewConstructionOrigin(true), false,children[0],children[1],children[2],children[3]);
		}
		
		/**
		 * A four-argument function type with no named parameters is applied in turn to each child
		 * type in index order, and then to the result type StrategyExpr_c, nesting five AppTypeRep
		 * layers.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]),
			new BaseTypeRep("silver:compiler:extension:strategyattr:One_t")),new BaseTypeRep("silver:compiler:definition:core:LParen_t")),new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),new BaseTypeRep("silver:compiler:definition:core:RParen_t")),new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_60_0";
		}
	}

}
