/*
 * Defines one production of a strategy expression with nine children in a fixed order: keyword and
 * punctuation tokens, plus three subtrees that can be decorated (a name, a type expression and a
 * match-rule list). Each child is stored as given, possibly unevaluated. It is cast and cached the
 * first time it is read through its getter. Static tables, indexed by attribute numbers from Init,
 * hold the attribute definitions; initProductionAttributeDefinitions fills the unparse and ast
 * slots. The unparse slot rebuilds source text, and the ast slot builds a PrewriteRule from the
 * undecorated subtrees and the inherited givenGenName. Factory and Prodleton build instances
 * either from positional child arrays or by reifying nine child ASTs with no annotations.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0 extends NStrategyExpr_c {

	/**
	 * Child indices follow the constructor's parameter order (rule, on, id, colonColon, ty, of,
	 * optVbar, ml, end). The switches, evalUndecorate and the Factory's children[0..8] all depend
	 * on this numbering, so it must not be reordered.
	 */
	public static final int i__G_8 = 0;
	public static final int i__G_7 = 1;
	public static final int i_id = 2;
	public static final int i__G_5 = 3;
	public static final int i_ty = 4;
	public static final int i__G_3 = 5;
	public static final int i__G_2 = 6;
	public static final int i_ml = 7;
	public static final int i__G_0 = 8;
	/**
	 * Kept parallel to the index constants, so childNames[i_ml] is "ml"; Prodleton exposes it for
	 * reflective access by child position.
	 */
	public static final String[] childNames = new String[] { "_G_8", "_G_7", "id", "_G_5", "ty", "_G_3", "_G_2", "ml", "_G_0" };
	/**
	 * A null entry marks a token child; only positions 2, 4 and 7 carry a nonterminal type name.
	 * These are the same positions that isChildDecorable reports as true.
	 */
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, null, "silver:compiler:extension:patternmatching:MRuleList", null };
	/**
	 * The local-attribute count comes from Init, and every per-local array below is sized by it,
	 * so they all share one key space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count, but only the unparse and ast slots
	 * are filled, by initProductionAttributeDefinitions. getSynthesized returns null for every
	 * other slot.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * Has one row per child, but the static block allocates rows only for the decorable children
	 * 2, 4 and 7. Token rows stay null, and getChildInheritedAttributes passes that null through.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[9][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Every child has -1, one entry per child in index order.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		
		// Each row is sized by the inherited-attribute count of that child's own nonterminal, not
		// of this one, so it is indexed with the child type's attribute numbers.
		childInheritedAttributes[2] = new common.Lazy[NName.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[7] = new common.Lazy[NMRuleList.num_inh_attrs];
	}

			/**
			 * Each field starts as whatever the caller passed, possibly an unevaluated value. The
			 * matching getter overwrites it with the demanded result, so a field holds either form
			 * depending on whether it has been read.
			 */
			private Object child_rule;
			private Object child_on;
			private Object child_id;
			private Object child_colonColon;
			private Object child_ty;
			private Object child_of;
			private Object child_optVbar;
			private Object child_ml;
			private Object child_end;

	/**
	 * Main constructor; all other constructors delegate here. Children are stored unforced and in
	 * positional order.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rule, final Object c_on, final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
		super(origin, isUniqueInvocation);
		this.child_rule = c_rule;
		this.child_on = c_on;
		this.child_id = c_id;
		this.child_colonColon = c_colonColon;
		this.child_ty = c_ty;
		this.child_of = c_of;
		this.child_optVbar = c_optVbar;
		this.child_ml = c_ml;
		this.child_end = c_end;
	}

	/**
	 * Builds a node that is not a unique invocation.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0(final NOriginInfo origin, final Object c_rule, final Object c_on, final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
		this(origin, false, c_rule, c_on, c_id, c_colonColon, c_ty, c_of, c_optVbar, c_ml, c_end);
	}
	/**
	 * Passes a null origin.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0(final boolean isUniqueInvocation, final Object c_rule, final Object c_on, final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
		this(null, isUniqueInvocation, c_rule, c_on, c_id, c_colonColon, c_ty, c_of, c_optVbar, c_ml, c_end);
	}
	/**
	 * Null origin and not a unique invocation; constructDirect uses this form.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0(final Object c_rule, final Object c_on, final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
		this(null, c_rule, c_on, c_id, c_colonColon, c_ty, c_of, c_optVbar, c_ml, c_end);
	}

			/**
			 * Casts the demanded value to the child's expected type and stores it back in the
			 * field, so repeated reads skip the demand. A wrong child type surfaces here as a
			 * ClassCastException, not at construction.
			 */
			public final TRule_t getChild__G_8() {
				final TRule_t result;
				result = (TRule_t) Util.demand(child_rule);
				child_rule = result;
				return result;
			}
			public final TOn_kwd getChild__G_7() {
				final TOn_kwd result;
				result = (TOn_kwd) Util.demand(child_on);
				child_on = result;
				return result;
			}
			public final NName getChild_id() {
				final NName result;
				result = (NName) Util.demand(child_id);
				child_id = result;
				return result;
			}
			public final TColonColon_t getChild__G_5() {
				final TColonColon_t result;
				result = (TColonColon_t) Util.demand(child_colonColon);
				child_colonColon = result;
				return result;
			}
			public final NTypeExpr getChild_ty() {
				final NTypeExpr result;
				result = (NTypeExpr) Util.demand(child_ty);
				child_ty = result;
				return result;
			}
			public final TOf_kwd getChild__G_3() {
				final TOf_kwd result;
				result = (TOf_kwd) Util.demand(child_of);
				child_of = result;
				return result;
			}
			public final TOpt_Vbar_t getChild__G_2() {
				final TOpt_Vbar_t result;
				result = (TOpt_Vbar_t) Util.demand(child_optVbar);
				child_optVbar = result;
				return result;
			}
			public final NMRuleList getChild_ml() {
				final NMRuleList result;
				result = (NMRuleList) Util.demand(child_ml);
				child_ml = result;
				return result;
			}
			public final TEnd_kwd getChild__G_0() {
				final TEnd_kwd result;
				result = (TEnd_kwd) Util.demand(child_end);
				child_end = result;
				return result;
			}

	/**
	 * Only id, ty and ml return true; the token children and any out-of-range index return false.
	 */
	@Override
	public final boolean isChildDecorable(final int index) {
		switch(index) {
					case i__G_8: return false;
					case i__G_7: return false;
					case i_id: return true;
					case i__G_5: return false;
					case i_ty: return true;
					case i__G_3: return false;
					case i__G_2: return false;
					case i_ml: return true;
					case i__G_0: return false;
		default: return false;
		}
	}

	/**
	 * Goes through the typed getters, so calling it forces and caches the child. An unknown index
	 * yields null rather than throwing.
	 */
	@Override
	public final Object getChild(final int index) {
		switch(index) {
					case i__G_8: return getChild__G_8();
					case i__G_7: return getChild__G_7();
					case i_id: return getChild_id();
					case i__G_5: return getChild__G_5();
					case i_ty: return getChild_ty();
					case i__G_3: return getChild__G_3();
					case i__G_2: return getChild__G_2();
					case i_ml: return getChild_ml();
					case i__G_0: return getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the stored field as is, without forcing it, so callers can pass a child on while it
	 * is still unevaluated.
	 */
	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
					case i__G_8: return this.child_rule;
					case i__G_7: return this.child_on;
					case i_id: return this.child_id;
					case i__G_5: return this.child_colonColon;
					case i_ty: return this.child_ty;
					case i__G_3: return this.child_of;
					case i__G_2: return this.child_optVbar;
					case i_ml: return this.child_ml;
					case i__G_0: return this.child_end;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so this returns null for every index.
	 */
	@Override
	public final common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 9;
	}

	@Override
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node with the same origin. The three decorable children are taken back from the
	 * decorated context in undecorated form, and the token fields are reused unchanged.
	 */
	@Override
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0(
			this.origin, 
			this.child_rule, 
			this.child_on, 
			context.childUndecoratedLazy(i_id), 
			this.child_colonColon, 
			context.childUndecoratedLazy(i_ty), 
			this.child_of, 
			this.child_optVbar, 
			context.childUndecoratedLazy(i_ml), 
			this.child_end);
	}

	/**
	 * This production defines its own attributes and does not forward, so evalForward must never
	 * be reached.
	 */
	@Override
	public final boolean hasForward() {
		return false;
	}

	/**
	 * Reaching this means something asked a non-forwarding node for its forward, which is treated
	 * as an internal error.
	 */
	@Override
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0 erroneously claimed to forward");
	}

	@Override
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final common.Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0";
	}

	/**
	 * Without a redex the origin records only this node; with one it records both. The notes
	 * argument is passed twice. Only id, ty and ml are duplicated, which forces them first; token
	 * children are shared with the copy.
	 */
	@Override
	public final NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell notes) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0(redex == null ? new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.child_rule, this.child_on, this.getChild_id().duplicate(null, notes), this.child_colonColon, this.getChild_ty().duplicate(null, notes), this.child_of, this.child_optVbar, this.getChild_ml().duplicate(null, notes), this.child_end);
	}

	/**
	 * Copies the fields as stored, forced or not, and changes only the origin.
	 */
	@Override
	public final NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0(oi, this.isUnique, this.child_rule, this.child_on, this.child_id, this.child_colonColon, this.child_ty, this.child_of, this.child_optVbar, this.child_ml, this.child_end);
	}

	/**
	 * Builds a fresh base type for the nonterminal on each call.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	/**
	 * Fills the two synthesized slots. Until it runs, getSynthesized returns null for unparse and
	 * ast as well.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse is built as a right-nested chain of string appends. Each tail is wrapped in
		// a Thunk, so a child's unparse is only requested when that part of the chain is
		// evaluated. With a name "f", a type "Integer" and a rule list unparsing to "R", the
		// result is "rule on f::Integer of R end". The optVbar token is not written out, and "::"
		// has no surrounding spaces.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
			new common.Lazy() {
				@SuppressWarnings("unused")
				public final Object eval(final common.DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return
						new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
							new StringCatter("rule on "), 
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
							context.childDecoratedSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), 
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
							new StringCatter("::"), 
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
							context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), 
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
							new StringCatter(" of "), 
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval(){
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
							context.childDecoratedSynthesizedLazy(i_ml, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList), 
							new StringCatter(" end")}, null);
							}}),
						}, null);
							}}),
						}, null);
							}}),
						}, null);
							}}),
						}, null);
							}}),
						}, null);
				}

				// Reports the fixed grammar-source location of this equation, for use in error
				// traces.
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(81), Integer.valueOf(16), Integer.valueOf(81), Integer.valueOf(96), Integer.valueOf(2592), Integer.valueOf(2672));}
			};
		// Builds a PrewriteRule whose origin is a new construction from this node. The id, ty and
		// ml children are passed undecorated, and the inherited givenGenName is taken lazily from
		// the context, so it is only required if the rule reads it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
			new common.Lazy() {
				@SuppressWarnings("unused")
				public final Object eval(final common.DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return
						new PrewriteRule(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, 
							Thunk.transformUndecorate(context.childDecoratedLazy(i_id), new OriginContext(context.getNode(), null)), 
							Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)), 
							Thunk.transformUndecorate(context.childDecoratedLazy(i_ml), new OriginContext(context.getNode(), null)), 
							context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c) );
				}

				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(82), Integer.valueOf(12), Integer.valueOf(82), Integer.valueOf(64), Integer.valueOf(2686), Integer.valueOf(2738));}
			};
	}

	/**
	 * Builds nodes from a positional children array that must hold at least nine entries in index
	 * order. Annotations are ignored, and every node is created as not a unique invocation.
	 */
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		public Factory() {}

		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Elements 0 through 8 map onto rule, on, id, colonColon, ty, of, optVbar, ml and end;
			// any extra elements are ignored.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a nine-argument function by applying a nine-slot FunctionTypeRep to each
			// child type in turn, from Rule_t to End_kwd, and finally to the StrategyExpr_c
			// result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(9, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:Rule_t")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("silver:compiler:definition:core:End_kwd")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0";
		}
	}
	
	/**
	 * Shared singleton; getProdleton returns this same instance.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0> {
		public Prodleton() {}
	
		/**
		 * Checks run in order: the requested type, then the child count, then the annotation
		 * names, then each child's reification. The first failure stops the process.
		 */
		@Override
		public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check only runs when Java assertions are enabled; otherwise mismatched
			// annotation arrays pass it silently.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// Unifies the requested type with StrategyExpr_c and throws if they cannot match.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0 AST.");
			}
			// Exactly nine child ASTs are required. Eight or ten fail here, before any child is
			// reified.
			if(childASTs.length != 9)
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0 expected 9 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] { };
			// This production has no annotations, so any non-empty list of names is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			// Each child is reified against its declared type. A SilverException is rewrapped with
			// the production name, the child name, the total of nine and the child's index; a
			// failure on the type child, for example, reports "ty" and index 4.
			final Object c_rule;
			try {
				c_rule = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Rule_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0", "_G_8", 9, 0, e);
			}
			final Object c_on;
			try {
				c_on = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0", "_G_7", 9, 1, e);
			}
			final Object c_id;
			try {
				c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0", "id", 9, 2, e);
			}
			final Object c_colonColon;
			try {
				c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0", "_G_5", 9, 3, e);
			}
			final Object c_ty;
			try {
				c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0", "ty", 9, 4, e);
			}
			final Object c_of;
			try {
				c_of = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), childASTs[5]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0", "_G_3", 9, 5, e);
			}
			final Object c_optVbar;
			try {
				c_optVbar = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), childASTs[6]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0", "_G_2", 9, 6, e);
			}
			final Object c_ml;
			try {
				c_ml = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[7]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0", "ml", 9, 7, e);
			}
			final Object c_end;
			try {
				c_end = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[8]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0", "_G_0", 9, 8, e);
			}
			// The origin is marked as coming from reification of origAST with the given rules, and
			// the children are stored without being forced.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_rule, c_on, c_id, c_colonColon, c_ty, c_of, c_optVbar, c_ml, c_end);
		}

		@Override
		public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_rule = children[counter++];
			final Object c_on = children[counter++];
			final Object c_id = children[counter++];
			final Object c_colonColon = children[counter++];
			final Object c_ty = children[counter++];
			final Object c_of = children[counter++];
			final Object c_optVbar = children[counter++];
			final Object c_ml = children[counter++];
			final Object c_end = children[counter++];
			counter = 0;
			
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0(c_rule, c_on, c_id, c_colonColon, c_ty, c_of, c_optVbar, c_ml, c_end);
		}
	
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Rule_t silver:compiler:definition:core:On_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:extension:patternmatching:Of_kwd silver:compiler:extension:patternmatching:Opt_Vbar_t silver:compiler:extension:patternmatching:MRuleList silver:compiler:definition:core:End_kwd)";
		}

		@Override
		public final int getChildCount() {
			return 9;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		@Override
		public final String[] getOccursInh() {
			// Returns occurs_inh, which this class does not declare itself.
			return occurs_inh;
		}

		@Override
		public final String[] getChildNames() {
			return childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		
		/**
		 * Returns the shared static table itself, not a copy, so writes through it change what
		 * every node of this production sees.
		 */
		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Every instance returns the same static prodleton.
	 */
	@Override
	public final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_79_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Shared factory instance used to construct this production from positional children.
	 */
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
}
