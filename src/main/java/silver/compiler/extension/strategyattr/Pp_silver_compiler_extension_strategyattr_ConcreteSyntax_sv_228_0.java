/*
 * Defines the concrete-syntax production for `innermost(s)` on StrategyExpr_c, with four children:
 * the Innermost terminal, a left paren, a nested strategy `s` and a right paren. Children are held
 * as possibly lazy Objects and are forced and cached the first time a getter asks for them. Static
 * tables indexed by attribute number hold this production's equations, which
 * initProductionAttributeDefinitions fills in: `unparse` wraps the child's text, `ast` builds a
 * Pinnermost from the child's ast, and the child gets a derived givenGenName. Factory and
 * Prodleton build instances from child arrays or from reified ASTs.
 */
package silver.compiler.extension.strategyattr;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/*
 * Concrete syntax production for innermost(s)
 *
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0 extends NStrategyExpr_c {
	/**
	 * Child indices follow constructor argument order, so index 0 is the Innermost terminal, 1 the
	 * left paren, 2 the strategy `s` and 3 the right paren; every switch and per-child array below
	 * relies on this order.
	 */
	public final static int i__G_3 = 0;
	public final static int i__G_2 = 1;
	public final static int i_s = 2;
	public final static int i__G_0 = 3;

	/**
	 * Parallel to the child indices; childTypes has a nonterminal name only at index 2, and null
	 * at the three terminal positions.
	 */
	public static final String[] childNames = new String[] {"_G_3", "_G_2", "s", "_G_0", };
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null, };

	/**
	 * Sizes all of the per-local tables below; when the count is zero, those tables are empty and
	 * getLocal or getNameOfLocalAttr fail for any index.
	 */
	public static final int num_local_attrs = silver.compiler.extension.strategyattr.Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0;

	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Filled by initProductionAttributeDefinitions; slots for attributes this production gives no
	 * equation for stay null, and getSynthesized returns that null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * One row per child; only the row for `s` is allocated in the static block, so the rows for
	 * the three terminals stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1 here, and no child is given an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Must be allocated before initProductionAttributeDefinitions stores the givenGenName
		// equation into this row, or that store would throw a NullPointerException.
		childInheritedAttributes[2] = new common.Lazy[num_inh_attrs];
	}


	/**
	 * Each field starts as whatever the caller passed, thunk or value, and its getter overwrites
	 * it with the forced value.
	 */
	private Object childInnermost;
	private Object childLparen;
	private Object child_s;
	private Object childRparen;

	/**
	 * Primary constructor; every other constructor delegates here. The origin may be null, and
	 * isUnique defaults to false in the shorter forms.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(final NOriginInfo origin, final boolean isUnique, Object c_innermost, Object c_lparen, Object c_s, Object c_rparen) {
		super(origin, isUnique);
		this.childInnermost = c_innermost;
		this.childLparen = c_lparen;
		this.child_s = c_s;
		this.childRparen = c_rparen;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(final NOriginInfo origin, Object c_innermost, Object c_lparen, Object c_s, Object c_rparen) { this(origin, false, c_innermost, c_lparen, c_s, c_rparen); }
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(final boolean isUnique, Object c_innermost, Object c_lparen, Object c_s, Object c_rparen) { this(null, isUnique, c_innermost, c_lparen, c_s, c_rparen); }
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(Object c_innermost, Object c_lparen, Object c_s, Object c_rparen) { this(null, c_innermost, c_lparen, c_s, c_rparen); }

	/**
	 * Access the child for the 'Innermost' terminal.
	 * @return A (possibly undecorated) node of type Innermost_t.
	 */
	public final TInnermost_t getChild__G_3() {
		// Forces the stored child and casts it; a child of the wrong type fails here with a
		// ClassCastException.
		TInnermost_t result = (TInnermost_t) common.Util.demand(childInnermost);
		// Caches the forced value so later calls skip the demand step and return the same object.
		childInnermost = result;
		return result;
	}

	/**
	 * Access the child for the 'LParen' terminal.
	 * @return A (possibly undecorated) node of type LParen_t.
	 */
	public final TLParen_t getChild__G_2() {
		TLParen_t result = (TLParen_t) common.Util.demand(childLparen);
		childLparen = result;
		return result;
	}

	/**
	 * Access the child for the 's' nonterminal.
	 * @return Possibly undecorated node of nonterminal silver:compiler:extension:strategyattr:StrategyExpr_c.
	 */
	public final NStrategyExpr_c getChild_s() {
		// Returns the undecorated StrategyExpr_c; decoration with inherited attributes happens
		// through the DecoratedNode context, not here.
		NStrategyExpr_c result = (NStrategyExpr_c) common.Util.demand(child_s);
		child_s = result;
		return result;
	}

	/**
	 * Access the child for the 'RParen' terminal.
	 * @return A (possibly undecorated) node of type RParen_t.
	 */
	public final TRParen_t getChild__G_0() {
		TRParen_t result = (TRParen_t) common.Util.demand(childRparen);
		childRparen = result;
		return result;
	}

	/**
	 * The production declares no annotations. A null array returns this unchanged; otherwise the
	 * array is expected to be empty and a copy is built with the same origin and unforced
	 * children, with isUnique reset to false.
	 */
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0 updateAnnos(final Object[] annos) {
		// We should not be trying to do this, we should be constructing
		// directly elsewhere.
		assert !isUnique;

		if (annos == null)
			return this;

		// anno placeholder code
		assert annos.length == 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(origin, childInnermost, childLparen, child_s, childRparen);
		// /anno placeholder
	}

	/**
	 * Mirrors childNames; any index outside 0 to 3 yields null rather than an exception.
	 */
	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
		case 0: return "_G_3";
		case 1: return "_G_2";
		case 2: return "s";
		case 3: return "_G_0";
		default: return null;
		}
	}

	/**
	 * Only `s` is decorable, because the other three children are terminals, which carry no
	 * attributes.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		default: return false;
		}
	}

	/**
	 * Forces the child through its typed getter, which also caches it; use getChildLazy to avoid
	 * evaluation.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0: return getChild__G_3();
		case 1: return getChild__G_2();
		case 2: return getChild_s();
		case 3: return getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the stored field as it is, which may still be an unevaluated thunk.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return childInnermost;
		case 1: return childLparen;
		case 2: return child_s;
		case 3: return childRparen;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so this returns null for every index.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds the node with the undecorated form of `s` taken from the decorated context, while
	 * reusing the three terminal fields unchanged.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(origin, childInnermost, childLparen, context.childUndecoratedLazy(i_s), childRparen);
	}
	/**
	 * The production has no forward, so evalForward must never be reached; if it is, it throws an
	 * internal error naming the production.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0 erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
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
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0";
	}
	/**
	 * Makes a fresh node whose origin points back to this one, and to the redex when one is given,
	 * carrying the same notes. `s` is forced and duplicated recursively with a null redex, and the
	 * terminals are shared as they are.
	 */
	@Override
	public NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell notes) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(
			redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT),
			isUnique,
			childInnermost,
			childLparen,
			getChild_s().duplicate(null, notes),
			childRparen
		);
	}

	/**
	 * Changes only the origin, keeping isUnique and passing the children through unforced.
	 */
	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo newOrigin) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(newOrigin,
			isUnique,
			childInnermost,
			childLparen,
			child_s,
			childRparen
		);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	/**
	 * Generic constructor used where the production is called by reference: children 0 to 3 map in
	 * order onto the constructor, and the annotations array is ignored.
	 */
	public final static class Factory extends common.NodeFactory<NStrategyExpr_c> {
		public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}
		/**
		 * Builds the curried type Innermost_t, LParen_t, StrategyExpr_c, RParen_t to
		 * StrategyExpr_c. The innermost AppTypeRep applies the first argument to a four-argument
		 * function type, and each outer layer applies the next argument.
		 */
		public final common.AppTypeRep getType() {
			return
				new common.AppTypeRep(
				new common.AppTypeRep(
				new common.AppTypeRep(
				new common.AppTypeRep(
				new common.AppTypeRep(
				new common.FunctionTypeRep(4, new String[] { }),
				new common.BaseTypeRep("silver:compiler:extension:strategyattr:Innermost_t")),
				new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")),
				new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
				new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")),
				new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0";
		}
	}
	@Override
	public final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared singletons that hand out this production's runtime type information and its factory.
	 */
	public final static common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0> prodleton = new Prodleton();
	public final static common.NodeFactory<NStrategyExpr_c> factory = new Factory();
	public final static class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0> {
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// Unification may bind type variables in resultType; if it fails, for example when a
			// different nonterminal was requested, reification stops before any child is touched.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError(
				    "reify is constructing " + resultType.toString() +
				    ", but found " + givenType.toString() +
				    " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0 AST."
				);

			// An AST with, say, three children fails here with a message reporting 3, before any
			// per-child work is done.
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0 expected 4 child(ren), but got " + childASTs.length + ".");

			// anno placeholder code
			final String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so any supplied annotation name makes the arrays unequal
			// and is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0 expected " +
						common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
						common.Util.namesToString(annotationNames, "none") + ".");
			// /anno placeholder

			Object c_innermost = null;
			// A failure in any child is rethrown with the production name, the child name, the
			// child count of 4 and the failing index, so the error trace points to the exact
			// position.
			try {
				c_innermost = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Innermost_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0", "_G_3", 4, 0, e);
			}

			Object c_lparen = null;
			try {
				c_lparen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0", "_G_2", 4, 1, e);
			}

			Object c_s = null;
			try {
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0", "s", 4, 2, e);
			}

			Object c_rparen = null;
			try {
				c_rparen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0", "_G_0", 4, 3, e);
			}

			// The origin records the source AST and the rewrite rules and is marked as set by
			// reification.
			return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_innermost, c_lparen, c_s, c_rparen);
		}
		/**
		 * Takes the children positionally without decorating them and ignores annotations; the
		 * result has a null origin and isUnique false.
		 */
		public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0 constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object c_innermost = children[i];
			i++;
			// No decoration
			final Object c_lparen = children[i];
			i++;
			// No decoration
			final Object c_s = children[i];
			i++;
			// No decoration
			final Object c_rparen = children[i];
			i++;
			// No decoration
			i = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0(c_innermost, c_lparen, c_s, c_rparen);
		}
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_228_0";
		}
		public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		/**
		 * Spells out the production signature in the same order as the child indices and the
		 * curried type above.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Innermost_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}
		public int getChildCount() {
			return 4;
		}
		// No Annotations
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * Returns the shared occurs_inh table rather than a per-production one.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Fills in this production's equation slots; until it runs, the synthesized slots and the `s`
	 * child row stay null, so it must run before any of these attributes are demanded.
	 */
	static void initProductionAttributeDefinitions() {
		{ // silver:langutil:unparse
			// Builds the unparse text by concatenating three pieces: if the child `s` unparses to
			// `fail`, the result is `innermost(fail)`.
			common.Lazy inh = new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// Decorates `s` through the context, so the child receives the inherited
					// attributes set below before its unparse is computed.
					return new common.StringCatter(new common.StringCatter("innermost("),
						new common.StringCatter((common.StringCatter) context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
						new common.StringCatter(")")));
				}
				// Reports the grammar source span of this equation, as a file path with start and
				// end positions.
				public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 230, 2, 230, 43, 7993, 8034);
				}
			};
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = inh;
		}
		{ // silver:langutil:ast
			// Builds the abstract Pinnermost node with a fresh construction origin based on the
			// current node and isUnique false.
			common.Lazy inh = new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// Both arguments are passed lazily, so neither the child's ast nor this node's
					// inherited givenGenName is evaluated until Pinnermost demands it.
					return new Pinnermost(
                        new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false,
                        context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
			            context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)
                    );
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 231, 2, 231, 55, 8037, 8090);
				}
			};
			synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = inh;
		}
		{ // silver:compiler:extension:strategyattr:givenGenName
			// The nested strategy's givenGenName is this node's givenGenName with a fixed suffix
			// appended: an inherited `s1` becomes `s1_innermost_arg`.
			childInheritedAttributes[i_s][silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// The append goes through the String Semigroup instance, with this node's
					// inherited name passed lazily as the left operand.
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),
						new Object[] {context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
						new common.StringCatter("_innermost_arg")}, null);
				}
				// Source span of the givenGenName equation, in the same form as the spans above.
				public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 232, 2, 232, 56, 8093, 8147);
				}
			};
		}
	}
}
