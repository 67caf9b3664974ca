/*
 * Defines a tree node for a strategy expression built from two sub-expressions joined by a choice
 * token, and serves as the runtime view of that production. The node holds three children, two
 * decorable sub-expressions and one undecorated token, each stored lazily and forced on first
 * access. Attribute equations live in shared static tables that initProductionAttributeDefinitions
 * fills. They unparse the node as a parenthesised pair, build a Pchoice tree from the children's
 * ast values, and pass a derived givenGenName down to each side. The nested Prodleton rebuilds
 * nodes from a reflected AST or from a plain child array, while Factory builds them from generic
 * runtime calls.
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

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0 extends NStrategyExpr_c      {



	/**
	 * Child indices follow constructor argument order and the order of childNames and childTypes,
	 * so all these tables must change together.
	 */
	public static final int i_s1 = 0;

	public static final int i__G_1 = 1;

	public static final int i_s2 = 2;

	public static final String[] childNames = new String[]{"s1","_G_1","s2"};
	/**
	 * The null entry is the token child at index 1, which has no nonterminal type.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:extension:strategyattr:StrategyExpr_c",null,"silver:compiler:extension:strategyattr:StrategyExpr_c"};
	/**
	 * Every local-attribute table below is sized by this count from Init, so all of them share one
	 * index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init's synthesized-attribute numbers and shared by every instance; entries stay
	 * null until initProductionAttributeDefinitions runs.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; only rows 0 and 2 are allocated, in the static block, so row 1 for the
	 * token stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Each child field holds either an unevaluated value or the forced result; the getters
	 * overwrite it with the forced form.
	 */
	private Object child_s1;
	private Object child__G_1;
	private Object child_s2;

	/**
	 * Main constructor; every other constructor delegates here, defaulting origin to null and
	 * isUnique to false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(final NOriginInfo origin, final boolean isUnique, final Object s1, final Object g1, final Object s2) {
		super(origin, isUnique);
		this.child_s1 = s1;
		this.child__G_1 = g1;
		this.child_s2 = s2;
		
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(final NOriginInfo origin, final Object s1, final Object g1, final Object s2) {
		this(origin, false, s1, g1, s2);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(final boolean isUnique, final Object s1, final Object g1, final Object s2) {
		this(null, isUnique, s1, g1, s2);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(final Object s1, final Object g1, final Object s2) {
		this(null, s1, g1, s2);
	}

	/**
	 * Forces the stored child and writes it back, so later calls and getChildLazy return the
	 * evaluated node instead of forcing it again.
	 */
	public final NStrategyExpr_c getChild_s1() {
		final NStrategyExpr_c result;

		result = (NStrategyExpr_c) Util.demand(child_s1);
		child_s1 = result;

		return result;
	}

	/**
	 * The cast expects the forced value to be the choice token; any other value fails with a
	 * ClassCastException.
	 */
	public final TChoice_t getChild__G_1() {
		final TChoice_t result;

		result = (TChoice_t) Util.demand(child__G_1);
		child__G_1 = result;

		return result;
	}

	public final NStrategyExpr_c getChild_s2() {
		final NStrategyExpr_c result;

		result = (NStrategyExpr_c) Util.demand(child_s2);
		child_s2 = result;

		return result;
	}




	/**
	 * A unique node must not be copied here. With null annos the node itself is returned;
	 * otherwise the production takes no annotations, so only an empty array is accepted and a copy
	 * with the same origin and unforced children is returned.
	 */
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0 updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(origin, child_s1, child__G_1, child_s2);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "s1";
			case 1: return "_G_1";
			case 2: return "s2";
			default: return null;
		}
	}

	/**
	 * Only the two sub-expressions are decorable, which matches the two inherited-attribute rows
	 * allocated in the static block.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_s1();
			case 1: return getChild__G_1();
			case 2: return getChild_s2();
			default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, unlike getChild.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_s1;
			case 1: return child__G_1;
			case 2: return child_s2;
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
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Looks up the shared table; before initProductionAttributeDefinitions runs, every index
	 * returns null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy: both sub-expressions come from the decorated context, while
	 * the token is reused as stored.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {

	
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(origin, 
			context.childUndecoratedLazy(0), 
			this.child__G_1, 
			context.childUndecoratedLazy(2));
	
	}

	/**
	 * The production defines its attributes directly and never forwards, so evalForward only
	 * reports an internal error.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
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
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0";
	}

	/**
	 * A non-null redex is recorded alongside this node in the new origin. Sub-expressions are
	 * duplicated recursively with no redex but the same notes, while the token child is shared
	 * unchanged.
	 */
	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		final Object newOrigin;
		if (redex != null) {
			newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0((NOriginInfo) newOrigin, isUnique, (NStrategyExpr_c) this.getChild_s1().duplicate(null, notes), this.child__G_1, (NStrategyExpr_c) this.getChild_s2().duplicate(null, notes));
	}



	/**
	 * Only the origin changes; children are passed through in their current lazy or forced state.
	 */
	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(oi, isUnique, this.child_s1, this.child__G_1, this.child_s2);
	}


	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0> {
		
		/**
		 * Checks the requested type, a child count of exactly 3 and no annotations, then reifies
		 * each child against its declared type. A child failure is rethrown with the production
		 * name, child name, child count and index.
		 */
		@Override
		public	Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0 reify(
				final NAST origAST, 
				final ConsCell rules, 
				final TypeRep resultType, 
				final NAST[] childASTs, 
				final String[] annotationNames, 
				final NAST[] annotationASTs) { 
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType;

			givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// Unification lets a resultType that is still unresolved match StrategyExpr_c; a
			// concrete mismatch raises SilverError.
			if (!TypeRep.unify(resultType, (givenType))) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0 AST.");
			}

			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames;
			expectedAnnotationNames = new String[] {};
			// Compared with an empty array, so any annotation name at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object s1 = null, g1 = null, s2 = null;

			try { s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), (childASTs[0])); g1 = null; } catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0", "s1", 3, 0, e);}
			try { g1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Choice_t"), (childASTs[1])); s2 = null; } catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0", "_G_1", 3, 1, e);}
			try { s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), (childASTs[2])); } catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0", "s2", 3, 2, e);}

			// The origin records the source AST and the rules, marked as coming from reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0( new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s1, g1, s2);
		}
		@Override
		public	Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;

			counter = 0;
			final Object s1 = children[counter];
			counter = counter + 1;
			final Object g1 = children[counter];
			counter = counter + 1;
			final Object s2 = children[counter];
			counter = counter + 1;


			counter = 0;



			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(s1, g1, s2);
		}
		@Override public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0";
		}
		@Override public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		@Override public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:extension:strategyattr:Choice_t silver:compiler:extension:strategyattr:StrategyExpr_c)";
		}
		@Override public int getChildCount() {
			return 3;
		}
		@Override public int getAnnoCount() {
			return 0;
		}
		@Override public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override public String[] getChildNames() {
			return childNames;
		}
		@Override public String[] getChildTypes() {
			return childTypes;
		}
		@Override public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}



	}

	/**
	 * Single shared instance; getProdleton hands it out for runtime type queries.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0> prodleton = new Prodleton();
	@Override public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0> getProdleton() { return prodleton; }


	static {
		// Allocates inherited-attribute rows only for the decorable children at indices 0 and 2.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[num_inh_attrs];
	}

	/**
	 * Must run before any node of this production is evaluated, since the getters read the tables
	 * it fills.
	 */
	static void initProductionAttributeDefinitions() {

				
			
			{
				// Wraps the children's unparse strings: if s1 unparses as "a" and s2 as "b", the
				// result is "(a <+ b)".
				synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)(context.childDecorated(0)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(new StringCatter(" <+ "), new StringCatter(((StringCatter)(context.childDecorated(2)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(")")))));
					}
					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 43, 2, 43, 52, 1283, 1333);
					}
				};
			}
			
				

					

				
			
			{
				// Builds a non-unique Pchoice whose origin comes from this node. Both children's
				// ast values and this node's own givenGenName are passed lazily, so none is
				// computed until Pchoice demands it.
				synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
					}
					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 44, 2, 44, 61, 1336, 1395);
					}
				};
			}
			
				

					

				
			
			{
				// Appends "_left" to this node's givenGenName through the String semigroup, so "g"
				// becomes "g_left" for the first sub-expression.
				childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_left")}, null);
					}
					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 45, 2, 45, 48, 1398, 1444);
					}
				};
			}
			
				

					

				
			
			{
				// Same as the left side but with "_right", so "g" becomes "g_right"; the two
				// children therefore get different names.
				childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return ((Isilver_core_Semigroup_String)(new Isilver_core_Semigroup_String())).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_right")}, null);
					}
					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 46, 2, 46, 49, 1447, 1494);
					}
				};
			}
			
				

	
	}


	/**
	 * Builds nodes from untyped child arrays, for callers that treat the production as a function
	 * value.
	 */
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {

		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, the node is never unique, and annotations
			// are ignored.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type of a three-argument function with no named parameters: StrategyExpr_c,
			// then Choice_t, then StrategyExpr_c, returning StrategyExpr_c.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(3, new String[]{}),
							new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
						new BaseTypeRep("silver:compiler:extension:strategyattr:Choice_t")),
					new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
				new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_41_0"; }
	}

	/**
	 * Shared factory instance for constructing this production through the generic function
	 * interface.
	 */
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();


}
