/*
 * Represents the strategy-expression form written as a TopDown_t terminal, a left parenthesis, an
 * inner StrategyExpr_c and a right parenthesis, with the inner expression as the one decorable
 * child. Children are stored as possibly unevaluated values and are forced and cached on first
 * access through the typed getters. Attribute equations live in static Lazy tables shared by every
 * instance. initProductionAttributeDefinitions fills them: unparse wraps the child's unparse in
 * "topDown(" and ")", ast builds a PtopDown from the child's ast, and the child receives
 * givenGenName with "_topDown_arg" appended. Prodleton rebuilds nodes from an AST or an argument
 * array, and Factory builds them from a positional array.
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

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0 extends NStrategyExpr_c {
	/**
	 * Positions of the four children; they index childNames, childASTs during reification, and the
	 * switch cases in getChild and getChildLazy.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;

	public static final String[] childNames = { "_G_3", "_G_2", "s", "_G_0" };
	/**
	 * Only the inner expression child carries a nonterminal type name; the three terminal slots
	 * hold null.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };
	/**
	 * The count comes from Init, so every local-attribute array below is sized by it and indexed
	 * from zero up to this count minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0;
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.num_local_attrs];
	
		
	/**
	 * Indexed by Init's synthesized-attribute constants for StrategyExpr_c; entries stay null
	 * until initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * One slot per child, but only slot 2 receives an array in the static block, so slots 0, 1 and
	 * 3 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.num_local_attrs];
	/**
	 * One entry per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.num_local_attrs];
	static {
		// Only the inner expression child is decorable, so it alone gets a table sized to the
		// nonterminal's inherited-attribute count; initProductionAttributeDefinitions writes
		// givenGenName into it.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	
	}

	/**
	 * Each field first holds whatever the constructor received, possibly a thunk; the matching
	 * getter replaces it with the forced value.
	 */
	private Object child_topDown;
	private Object child_lParen;
	private Object child_s;
	private Object child_rParen;

	/**
	 * Main constructor; every other constructor and both builders end here, storing children
	 * unforced.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_topDown, final Object c_lParen, final Object c_s, final Object c_rParen) {
		super(origin, isUniqueInvocation);
		child_topDown = c_topDown;
		child_lParen = c_lParen;
		child_s = c_s;
		child_rParen = c_rParen;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0(final NOriginInfo origin, final Object c_topDown, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(origin, false, c_topDown, c_lParen, c_s, c_rParen);
	}
	/**
	 * Passes a null origin.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0(final boolean isUniqueInvocation, final Object c_topDown, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(null, isUniqueInvocation, c_topDown, c_lParen, c_s, c_rParen);
	}
	/**
	 * Both origin and uniqueness take defaults: null and false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0(final Object c_topDown, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(null, c_topDown, c_lParen, c_s, c_rParen);
	}

		/**
		 * Util.demand forces the stored value and the result is written back, so later calls skip
		 * evaluation; the cast throws ClassCastException if the child is of another type.
		 */
		public final TTopDown_t getChild__G_3() {
		final TTopDown_t o = (TTopDown_t)common.Util.demand(child_topDown);
		child_topDown = o;
		return o;
	}

	public final TLParen_t getChild__G_2() {
		final TLParen_t o = (TLParen_t)common.Util.demand(child_lParen);
		child_lParen = o;
		return o;
	}

	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c o = (NStrategyExpr_c)common.Util.demand(child_s);
		child_s = o;
		return o;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t o = (TRParen_t)common.Util.demand(child_rParen);
		child_rParen = o;
		return o;
	}


	/**
	 * Agrees with the static block: only index 2, the inner expression, is decorable, and any
	 * other index, including out-of-range ones, yields false.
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
	 * Forces and caches the child through its getter; an index outside 0 to 3 gives null rather
	 * than an exception.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
		
			case 0: return this.getChild__G_3();
			case 1: return this.getChild__G_2();
			case 2: return this.getChild_s();
			case 3: return this.getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the stored value as is, without forcing it or updating the field, so it may be an
	 * unevaluated thunk.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		
			case 0: return child_topDown;
			case 1: return child_lParen;
			case 2: return child_s;
			case 3: return child_rParen;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Reads the shared static table; an index with no equation returns null.
	 */
	public Lazy getSynthesized(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.synthesizedAttributes[index];
	}

	/**
	 * Indexed by local-attribute number; entries never assigned here are null.
	 */
	public Lazy[] getLocalInheritedAttributes(int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.localInheritedAttributes[key];
	}

	/**
	 * Returns null for children 0, 1 and 3, since only child 2 has a table.
	 */
	public Lazy[] getChildInheritedAttributes(final int i) {
        return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.childInheritedAttributes[i];
    }

	/**
	 * Keeps origin and the three terminal children, but takes child 2 from the decorated context
	 * as its undecorated lazy form, so attribute results on the old child are not carried over.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0(this.origin, this.child_topDown, this.child_lParen, context.childUndecoratedLazy(2), this.child_rParen);
	}

	/**
	 * This production defines its attributes directly, so evalForward should never be reached.
	 */
	public boolean hasForward() { return false; }

	/**
	 * Reached only if a caller ignores hasForward; it always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.forwardInheritedAttributes;
	}

	/**
	 * Both local lookups index arrays of length num_local_attrs and throw
	 * ArrayIndexOutOfBoundsException beyond it.
	 */
	public boolean getLocalIsForward(int num) {
		return localIsForward[num];
	}

	public boolean isLocalDecorable(int num) {
		return localDecorable[num];
	}

	

	public Lazy getLocal(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.localAttributes[index];
	}
	public Lazy getLocalDecSite(int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.occurs_local[i];
	}

	
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0";
	}

	/**
	 * Single shared instance through which runtime reflection reifies and constructs this
	 * production.
	 */
	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0> {
		public Prodleton() {
			super();
		}

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0 reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

			// Checked only when Java assertions are enabled; the annotation name check below runs
			// regardless.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// The requested type must unify with StrategyExpr_c; otherwise a SilverError naming
			// both types is thrown before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0 AST.");
			}
			// Exactly four child ASTs are accepted.
			if (childASTs.length != 4)
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0 expected " + 4 + " child(ren), but got " + childASTs.length + ".");
			// Arrays.equals against an empty array means any annotation name at all triggers the
			// error below.
			final String[] expectedAnnotationNames = new String[0];

			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			// Filled in child order; a failure in any child stops reification before later
			// children are read.
			Object c_topDown = null;
			Object c_lParen = null;
			Object c_s = null;
			Object c_rParen = null;
			
			// Each child is reified against its declared type; a SilverException is wrapped with
			// the production name, the child name, the child count 4 and the child's position, 0
			// here, so the failing path can be traced.
			try { c_topDown = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:TopDown_t"), childASTs[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.i__G_3]); }
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0", Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.childNames[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.i__G_3], 4, 0, e);
			}

			try { c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.i__G_2]); }
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0", Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.childNames[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.i__G_2], 4, 1, e);
			}

			try { c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.i_s]); }
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0", Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.childNames[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.i_s], 4, 2, e);
			}

			try { c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.i__G_0]); }
			catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0", Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.childNames[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.i__G_0], 4, 3, e);
			}

			// The origin records the source AST, is marked as set from reification, and carries
			// the rules list.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_topDown, c_lParen, c_s, c_rParen);
		}

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads the four children positionally from the array; the annos argument is not used
			// and no annotations are set.
			int counter = 0;
			final Object c_topDown = children[counter];
			counter++;
			final Object c_lParen = children[counter];
			counter++;
			final Object c_s = children[counter];
			counter++;
			final Object c_rParen = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0(c_topDown, c_lParen, c_s, c_rParen);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0";
		}

		public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Type signature as text: StrategyExpr_c built from TopDown_t, LParen_t,
			// StrategyExpr_c and RParen_t in child order.
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:TopDown_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}

		/**
		 * Matches getNumberOfChildren and the four-child check in reify.
		 */
		public int getChildCount() {
			return 4;
		}

		/**
		 * Zero, consistent with reify accepting only an empty annotation list.
		 */
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.occurs_inh;
		}

		public String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.childNames;
		}

		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0> getProdleton() {
		return prodleton;
	}

	/**
	 * With a redex the new origin links both this node and the redex; without one it links only
	 * this node. Only the inner expression is copied deeply, by forcing it and calling its
	 * duplicate with a null redex, while the three terminals are shared with the original.
	 */
	@Override
	public NStrategyExpr_c duplicate(final common.Node redex, final ConsCell annotations) {
		final NOriginInfo o;
		if (null != redex) {
			o = new PoriginAndRedexOriginInfo(this, redex, annotations, true, annotations, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, annotations, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0(
			o, this.isUnique, this.child_topDown, this.child_lParen, this.getChild_s().duplicate(null, annotations), this.child_rParen);
	}

	/**
	 * Copies the node with a new origin, sharing all four stored children unforced.
	 */
	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo o) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0(o, this.isUnique, this.child_topDown, this.child_lParen, this.child_s, this.child_rParen);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final common.OriginContext context, final Object[] children, final Object[] annotations) {
			// Origin comes from the calling context, uniqueness is false, children are taken by
			// position 0 to 3, and annotations are ignored.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0(context.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type: a four-argument function applied in turn to TopDown_t,
			// LParen_t, StrategyExpr_c and RParen_t, yielding StrategyExpr_c.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new FunctionTypeRep(4, new String[]{}),
							new BaseTypeRep("silver:compiler:extension:strategyattr:TopDown_t")),
						new BaseTypeRep("silver:compiler:definition:core:LParen_t")),
					new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
				new BaseTypeRep("silver:compiler:definition:core:RParen_t")),
			new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_129_0";
		}
	}

	/**
	 * Must run before any instance's attributes are demanded, because it fills the static tables;
	 * it sets two synthesized equations and one inherited equation for child 2.
	 */
	static void initProductionAttributeDefinitions() {
		
	
		// Concatenates "topDown(", the child's unparse and ")": if the inner expression unparses
		// to "fail", the result is "topDown(fail)". The child's value must be a StringCatter or
		// the cast fails.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("topDown("), new StringCatter(((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(")")));
			}
			public final NLocation getSourceLocation() {
				
			// Source span of this equation, used for error locations.
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 131, 16, 131, 40, 4099, 4123);

			}
		};
		
	
		// Builds a PtopDown node with a fresh construction origin derived from this node, passing
		// the child's ast and this node's givenGenName as lazy values so neither is computed until
		// PtopDown needs it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new silver.compiler.extension.strategyattr.PtopDown(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			public final NLocation getSourceLocation() {
				
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 132, 12, 132, 52, 4137, 4177);

			}
		};
		
	
		// The inner expression inherits this node's givenGenName with a suffix, through the String
		// semigroup's append: a parent name "g" becomes "g_topDown_arg" for the child, so nested
		// strategies get distinct names.
		childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_topDown_arg")}, null);
			}
			public final NLocation getSourceLocation() {
				
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 133, 19, 133, 53, 4198, 4232);

			}
		};
		
	
	}
}
