/*
 * Represents the concrete strategy syntax `allTopDown ( s )` as a tree node with four children in
 * source order: the keyword terminal, the left parenthesis, the inner strategy expression, and the
 * right parenthesis. Only the inner expression, at index 2, is a decorable nonterminal. The static
 * `Lazy` tables are indexed by attribute numbers from `Init` and are filled by
 * `initProductionAttributeDefinitions`. The `unparse` equation rebuilds the source text, `ast`
 * builds an abstract `PallTopDown` node from the child's own `ast`, and the child inherits a
 * `givenGenName` extended with a suffix. Nodes come from `Prodleton.reify`, `constructDirect` or
 * `Factory.invoke`; each stores its children as possibly unevaluated objects that are forced on
 * first access.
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

// StrategyExpr_c ::= 'allTopDown' '(' StrategyExpr_c ')'
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0 extends NStrategyExpr_c {
	/**
	 * Child positions follow the production's right-hand side: 0 is the keyword, 1 the left
	 * parenthesis, 2 the strategy `s`, 3 the right parenthesis; the `getChild`, `getChildLazy` and
	 * `isChildDecorable` switches use the same numbering.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[]{"_G_3", "_G_2", "s", "_G_0"};
	/**
	 * Only slot 2 names a nonterminal type; the terminal children have null here, matching
	 * `isChildDecorable`, which returns true only for index 2.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0;
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * One slot per child, but the static block allocates only slot 2, so
	 * `getChildInheritedAttributes` returns null for the terminal children 0, 1 and 3.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.num_local_attrs];
	/**
	 * A value of -1 is stored for all four children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.num_local_attrs];
	static {
		// Sized by the nonterminal's inherited-attribute count so that any inherited attribute
		// index of `StrategyExpr_c` is a valid slot; only the `givenGenName` slot is filled, in
		// `initProductionAttributeDefinitions`.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}
	
	/**
	 * Runtime type information for this production: name, nonterminal, child layout, and
	 * reconstruction of a node from a reflected AST.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0> {
		public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0"; }
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() { return NStrategyExpr_c.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:AllTopDown_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)"; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.occurs_inh; }
		public String[] getChildNames() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.childNames; }
		public String[] getChildTypes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.childInheritedAttributes; }
		/**
		 * Checks the requested result type, the child count and the annotation list before
		 * reifying any child, so a shape mismatch is reported before child conversion starts.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// When the two annotation arrays differ in length, only the assertion fires, and only
			// if assertions are enabled; otherwise execution moves on to the name comparison
			// below.
			if(annotationNames.length != annotationASTs.length) {
				assert(false);
			}
			
			// Ensure result type is consistent with this production.
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// `unify` must succeed for `resultType` to accept `StrategyExpr_c`; any other result
			// type raises a `SilverError` naming both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0 AST.");
			}
			
			// Ensure we have the given number of children.
			if(childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0 expected " + 4 + " child(ren), but got " + childASTs.length + ".");
			}
			
			// Ensure we have the given annotations.
			String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any annotation name at all makes the arrays differ
			// and raises an error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0 expected " + Util.namesToString(expectedAnnotationNames, "no")
					+ " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Reify childASTs[0] as _G_3
			Object v_3 = null;
			try {
				// Each child is reified against its declared type in order 0 to 3; a failure is
				// rewrapped with the production name, child name, child count 4 and child index,
				// so the trace points at the failing position.
				v_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:AllTopDown_t"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0", "_G_3", 4, 0, e);
			}
			
			// Reify childASTs[1] as _G_2
			Object v_2 = null;
			try {
				v_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0", "_G_2", 4, 1, e);
			}
			
			// Reify childASTs[2] as s
			Object v_s = null;
			try {
				v_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0", "s", 4, 2, e);
			}
			
			// Reify childASTs[3] as _G_0
			Object v_0 = null;
			try {
				v_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0", "_G_0", 4, 3, e);
			}
			
			// The origin records the source AST and marks the node as produced by reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), v_3, v_2, v_s, v_0);
		}
		/**
		 * Reads the first four entries of `children` positionally and ignores `annos`; an array
		 * shorter than four throws `ArrayIndexOutOfBoundsException`. The node gets a null origin
		 * and a false uniqueness flag.
		 */
		public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_allTopDown = children[counter];
			counter++;
			final Object c_lParen = children[counter];
			counter++;
			final Object c_strategy = children[counter];
			counter++;
			final Object c_rParen = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0(c_allTopDown, c_lParen, c_strategy, c_rParen);
		}
	}
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0> prodleton = new Prodleton();
	private Object child_allTopDown;
	/**
	 * `Util.demand` forces the stored object if it is still lazy; writing the result back means
	 * later calls return the cached value without evaluating again.
	 */
	public final TAllTopDown_t getChild__G_3() {
		final TAllTopDown_t result = (TAllTopDown_t)Util.demand(this.child_allTopDown);
		this.child_allTopDown = result;
		return result;
	}
	private Object child_lParen;
	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t)Util.demand(this.child_lParen);
		this.child_lParen = result;
		return result;
	}
	private Object child_strategy;
	/**
	 * Same force-and-cache pattern; the cast fails if the forced value is not a `NStrategyExpr_c`.
	 */
	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(this.child_strategy);
		this.child_strategy = result;
		return result;
	}
	private Object child_rParen;
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t)Util.demand(this.child_rParen);
		this.child_rParen = result;
		return result;
	}
	/**
	 * Primary constructor; the other three delegate here, using a null origin and/or a false
	 * `isUniqueInvocation` when those are omitted. Children are stored as given, possibly still
	 * unevaluated.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_allTopDown, final Object c_lParen, final Object c_strategy, final Object c_rParen) {
		super(origin, isUniqueInvocation);
		this.child_allTopDown = c_allTopDown;
		this.child_lParen = c_lParen;
		this.child_strategy = c_strategy;
		this.child_rParen = c_rParen;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0(final NOriginInfo origin, final Object c_allTopDown, final Object c_lParen, final Object c_strategy, final Object c_rParen) {
		this(origin, false, c_allTopDown, c_lParen, c_strategy, c_rParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0(final boolean isUniqueInvocation, final Object c_allTopDown, final Object c_lParen, final Object c_strategy, final Object c_rParen) {
		this(null, isUniqueInvocation, c_allTopDown, c_lParen, c_strategy, c_rParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0(final Object c_allTopDown, final Object c_lParen, final Object c_strategy, final Object c_rParen) {
		this(null, c_allTopDown, c_lParen, c_strategy, c_rParen);
	}
	
	/**
	 * Matches `childTypes`: only the nonterminal child at index 2 can be decorated with inherited
	 * attributes.
	 */
	public boolean isChildDecorable(int i) {
		switch (i) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			default: return false;
		}
	}
	
	/**
	 * Forces the child and caches it through the typed getters; out-of-range indices yield null
	 * instead of throwing.
	 */
	public final Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild__G_3();
			case 1: return this.getChild__G_2();
			case 2: return this.getChild_s();
			case 3: return this.getChild__G_0();
			default: return null;
		}
	}
	
	/**
	 * Returns the stored child without forcing it, so it may still be an unevaluated thunk.
	 */
	public final Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_allTopDown;
			case 1: return this.child_lParen;
			case 2: return this.child_strategy;
			case 3: return this.child_rParen;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 4;
	}
	public final Lazy getSynthesized(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.synthesizedAttributes[index];
	}
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.childInheritedAttributes[key];
	}
	/**
	 * Keeps the stored terminal children but takes child 2 from the decorated context's
	 * undecorated form, so the result reflects the child as seen through decoration. The
	 * five-argument constructor resets the uniqueness flag to false.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0(this.origin, this.child_allTopDown, this.child_lParen, context.childUndecoratedLazy(2), this.child_rParen);
	}
	/**
	 * This production defines its attributes directly, so the runtime should not call
	 * `evalForward`.
	 */
	public final boolean hasForward() {
		return false;
	}
	/**
	 * Reaching this means the forwarding machinery was invoked despite `hasForward` returning
	 * false.
	 */
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0 erroneously claimed to forward");
	}
	/**
	 * Sized by the inherited-attribute count, but no slot is filled anywhere in this class.
	 */
	public final Lazy[] getForwardInheritedAttributes() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.localIsForward[key];
	}
	public final boolean isLocalDecorable(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.localDecorable[key];
	}
	/**
	 * All local tables have `num_local_attrs` entries, so `key` must be below that count or an
	 * `ArrayIndexOutOfBoundsException` is thrown.
	 */
	public final Lazy getLocal(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.localAttributes[key];
	}
	public final Lazy getLocalDecSite(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.occurs_local[index];
	}
	public final String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0";
	}
	public final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0> getProdleton() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.prodleton;
	}
	/**
	 * With a redex, the new origin records both this node and the redex; without one, only this
	 * node. The strategy child is forced and deep-copied with a null redex, while the terminal
	 * children are shared as stored.
	 */
	public final NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0((redex != null) ? (new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)) : (new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), this.isUnique, this.child_allTopDown, this.child_lParen, this.getChild_s().duplicate(null, notes), this.child_rParen);
	}
	
	/**
	 * Copies the node with a new origin only; children stay in their current lazy or forced state,
	 * and uniqueness is preserved.
	 */
	public NStrategyExpr_c updateOriginInfo(NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0(oi, this.isUnique, this.child_allTopDown, this.child_lParen, this.child_strategy, this.child_rParen);
	}
	
	/**
	 * A fresh type representation is built on each call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	
	/**
	 * Installs the equations into the shared static tables; until this runs, the `unparse`, `ast`
	 * and child `givenGenName` slots hold null.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Concatenates the literal prefix, the child's `unparse` and a closing parenthesis
				// with no spaces. For example, a child unparsing to `id` gives `allTopDown(id)`.
				return new StringCatter(new StringCatter("allTopDown("), new StringCatter((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")));
			}
			
			// Reports the span of this equation in the grammar source file.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(150), Integer.valueOf(16), Integer.valueOf(150), Integer.valueOf(43), Integer.valueOf(4800), Integer.valueOf(4827));
			}
		};
		
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a `PallTopDown` node whose origin refers to this node. Both of its
				// arguments are passed lazily: the child's `ast` and this node's inherited
				// `givenGenName`, so neither is computed until the new node demands it.
				return (new silver.compiler.extension.strategyattr.PallTopDown((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)));
			}
			
			// Grammar source span of the `ast` equation.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(151), Integer.valueOf(12), Integer.valueOf(151), Integer.valueOf(55), Integer.valueOf(4841), Integer.valueOf(4884));
			}
		};
		
		// Supplies the strategy child's `givenGenName` as this node's own `givenGenName` with
		// `_allTopDown_arg` appended, using the String semigroup `append`. For example, a parent
		// named `foo` gives the child `foo_allTopDown_arg`, and a nested `allTopDown` inside it
		// gets `foo_allTopDown_arg_allTopDown_arg`, so nested names stay distinct.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0.childInheritedAttributes[i_s][silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new Isilver_core_Semigroup_String()).getMember_append().invoke((new common.OriginContext(context.getNode(), null)), new Object[] {context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_allTopDown_arg")}, null);
			}
			
			// Grammar source span of the `givenGenName` equation.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(152), Integer.valueOf(19), Integer.valueOf(152), Integer.valueOf(56), Integer.valueOf(4905), Integer.valueOf(4942));
			}
		};
		
	}
	/**
	 * Shared factory instance for building this production as a function value.
	 */
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		/**
		 * Creates a fresh construction origin from the caller's context and passes children
		 * positionally; `annotations` is ignored and the node is marked not unique.
		 */
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// Describes the production as a curried four-argument function: the base function type
			// is applied in turn to the four child types and then to the result type
			// `StrategyExpr_c`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { }), new BaseTypeRep("silver:compiler:extension:strategyattr:AllTopDown_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		/**
		 * Prints the full production name, the same string returned by `getName`.
		 */
		public String toString() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_148_0"; }
	}
}
