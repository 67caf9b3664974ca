/*
 * Represents the concrete-syntax form "topDown ( s )" of a strategy expression. It holds four
 * children: the keyword token, the left paren, a nested strategy expression and the right paren,
 * each stored as given and cached once demanded. Static tables filled by
 * initProductionAttributeDefinitions hold the attribute equations, and those tables are shared by
 * every instance. unparse wraps the child's text in "topDown(" and ")", ast builds a PtopDown from
 * the child's ast, and the child inherits a givenGenName extended with "_topDown_arg". Reflection
 * rebuilds nodes through Prodleton, and function-style construction goes through Factory.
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

// StrategyExpr_c ::= TopDown_t LParen_t s::StrategyExpr_c RParen_t
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0 extends NStrategyExpr_c {
	/**
	 * Child indices follow constructor argument order: 0 is the topDown token, 1 the left paren, 2
	 * the nested expression s, 3 the right paren; childNames, getChild and the reify checks all
	 * rely on this order.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[] { "_G_3", "_G_2", "s", "_G_0", };
	/**
	 * Only index 2 has a nonterminal type name; the token children carry null here.
	 */
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null, };
	/**
	 * Every local-attribute table below is sized by this count from Init, so an index passed to
	 * the local getters must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs]; // various sizes, depending on how many attributes occur on this nonterminal.
	/**
	 * One outer slot per child, but only i_s gets an inner array in the static block; the token
	 * slots stay null and must not be indexed.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs]; // The decoration sites (if any) for each local attribute.
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child gets -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static { // Only the decorable child s receives inherited attributes
		childInheritedAttributes[i_s] = new Lazy[num_inh_attrs]; // various sizes, depending on how many attributes occur on this nonterminal.
	}
	
	/**
	 * Children are stored unevaluated and may be thunks or values; they are resolved only when
	 * their getters run.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(final NOriginInfo origin, final boolean isUnique, final Object cTopDown, final Object cLParen, final Object cS, final Object cRParen) {
		super(origin, isUnique);
		this.child_topDown = cTopDown;
		this.child_lParen = cLParen;
		this.child_s = cS;
		this.child_rParen = cRParen;
	}
	/**
	 * Defaults isUnique to false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(final NOriginInfo origin, final Object cTopDown, final Object cLParen, final Object cS, final Object cRParen) {
		this(origin, false, cTopDown, cLParen, cS, cRParen);
	}
	/**
	 * Defaults origin to null.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(final boolean isUnique, final Object cTopDown, final Object cLParen, final Object cS, final Object cRParen) {
		this(null, isUnique, cTopDown, cLParen, cS, cRParen);
	}
	/**
	 * Defaults both origin and isUnique, as Factory-free direct construction in constructDirect
	 * uses.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(final Object cTopDown, final Object cLParen, final Object cS, final Object cRParen) {
		this(null, false, cTopDown, cLParen, cS, cRParen);
	}
	private Object child_topDown;
	/**
	 * Util.demand resolves the stored value, and the result overwrites the field, so later calls
	 * skip re-evaluation and getChildLazy sees the resolved value; a wrong runtime type fails the
	 * cast.
	 */
	public final TTopDown_t getChild__G_3() {
		final TTopDown_t result = (TTopDown_t) Util.demand(child_topDown);
		child_topDown = result;
		return result;
	}
	
	private Object child_lParen;
	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t) Util.demand(child_lParen);
		child_lParen = result;
		return result;
	}
	
	private Object child_s;
	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(child_s);
		child_s = result;
		return result;
	}
	
	private Object child_rParen;
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(child_rParen);
		child_rParen = result;
		return result;
	}
	
	
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0 updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated; null annos returns this node unchanged, and
		// this production declares no annotations, so any non-null array must be empty.
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		// The copy keeps origin and the children as currently stored, resolved or not, and is
		// always non-unique because this constructor defaults isUnique to false.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(this.origin, this.child_topDown, this.child_lParen, this.child_s, this.child_rParen);
	}
	@Override
	public String getNameOfChild(final int i) {
		// Indices outside 0..3 yield null rather than an exception.
		switch(i) {
		case i__G_3: return "_G_3";
		case i__G_2: return "_G_2";
		case i_s: return "s";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		// Only s is a nonterminal that gets decorated with inherited attributes; tokens are plain
		// values.
		switch(i) {
		case i__G_3: return false;
		case i__G_2: return false;
		case i_s: return true;
		case i__G_0: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case i__G_3: return this.getChild__G_3();
		case i__G_2: return this.getChild__G_2();
		case i_s: return this.getChild_s();
		case i__G_0: return this.getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		// Unlike getChild, this returns the field without demanding it, so the caller may receive
		// either a pending thunk or an already cached value.
		switch(i) {
		case i__G_3: return this.child_topDown;
		case i__G_2: return this.child_lParen;
		case i_s: return this.child_s;
		case i__G_0: return this.child_rParen;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * These accessors read the static tables shared by all instances; an index out of range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	public Node evalUndecorate(final DecoratedNode context) {
		// Only s is replaced, by the undecorated form the context holds; the three tokens are
		// reused as stored.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(this.origin, this.child_topDown, this.child_lParen, context.childUndecoratedLazy(i_s), this.child_rParen);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0 erroneously claimed to forward");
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
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0";
	}
	
	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(oi, this.isUnique, this.child_topDown, this.child_lParen, this.getChild_s().duplicate(null, notes), this.child_rParen);
	}
	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(oi, this.isUnique, this.child_topDown, this.child_lParen, this.child_s, this.child_rParen);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	
	// Synthesized equation definition methods:
	static void initProductionAttributeDefinitions() {
		// IMPORTED synthesized: unparse
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy /* thunk */ () {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = (OriginContext) context.originCtx;
				// Concatenates three pieces lazily through StringCatter; for example, a child
				// unparsing to "fail" yields "topDown(fail)". The child is decorated from this
				// context to read its unparse.
				return new StringCatter(new StringCatter("topDown("), new StringCatter((StringCatter) context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")));
			}
			
			// Returns the grammar source position where this equation is defined.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(160), Integer.valueOf(2), Integer.valueOf(160), Integer.valueOf(41), Integer.valueOf(5301), Integer.valueOf(5340));
			}
			
		};
		
		// IMPORTED synthesized: ast
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy /* thunk */ () {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = (OriginContext) context.originCtx;
				// Builds the abstract topDown node with a fresh construction origin pointing at
				// this node. Both the child's ast and this node's inherited givenGenName are
				// passed as lazy references, so neither is evaluated until the new node needs it.
				return new PtopDown(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(161), Integer.valueOf(2), Integer.valueOf(161), Integer.valueOf(53), Integer.valueOf(5343), Integer.valueOf(5394));
			}
			
		};
		
		
		// Methods defining inherited attribute equations occurring on children
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy /* thunk */ () {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = (OriginContext) context.originCtx;
				// Appends "_topDown_arg" to this node's own givenGenName through the String
				// semigroup; for an inherited "rule", s receives "rule_topDown_arg", and a topDown
				// nested inside that gets "rule_topDown_arg_topDown_arg", keeping names distinct
				// at each depth.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_topDown_arg")}, null);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(162), Integer.valueOf(2), Integer.valueOf(162), Integer.valueOf(54), Integer.valueOf(5397), Integer.valueOf(5449));
			}
			
		};
		
	}
	/**
	 * Runtime type information used when nodes are rebuilt from an AST or constructed
	 * positionally.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0> {
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: the requested type must unify with StrategyExpr_c, exactly four
			// child ASTs must be present, and the annotation names must equal the empty expected
			// list, so any annotation at all is rejected with a SilverError.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0 AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object cTopDown = null;
			Object cLParen = null;
			Object cS = null;
			Object cRParen = null;
			// Each child is reified against its declared type in order 0..3; the first failure
			// stops the process and is wrapped with the child's name, the child count 4 and its
			// position, so the error tells which child went wrong.
			try {
				cTopDown = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:TopDown_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0", "_G_3", 4, 0, e);
			}
			try {
				cLParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0", "_G_2", 4, 1, e);
			}
			try {
				cS = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0", "s", 4, 2, e);
			}
			try {
				cRParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0", "_G_0", 4, 3, e);
			}
			// The node's origin is marked as coming from reification of origAST under the given
			// rules.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cTopDown, cLParen, cS, cRParen);
		}
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children are taken positionally in constructor order; annos is not read, and the
			// node gets a null origin and is non-unique.
			int counter = 0;
			final Object cTopDown = children[counter];
			counter++;
			final Object cLParen = children[counter];
			counter++;
			final Object cS = children[counter];
			counter++;
			final Object cRParen = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(cTopDown, cLParen, cS, cRParen);
		}
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0";
		}
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:TopDown_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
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
			return childInheritedAttributes;
		}
	}
	/**
	 * One shared instance serves every node of this production through getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0> getProdleton() { return prodleton; }
	
	/**
	 * Function-style constructor: children are taken positionally 0..3, annotations are ignored,
	 * the origin comes from originCtx, and the node is always non-unique.
	 */
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		public Factory() {}
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		/**
		 * Describes a function of four positional parameters and no named ones, built by applying
		 * the parameter types in child order and then the result type StrategyExpr_c.
		 */
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { }), new BaseTypeRep("silver:compiler:extension:strategyattr:TopDown_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")); }
		@Override
		public final String toString() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_158_0"; }
	}
}
