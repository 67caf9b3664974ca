/*
 * Represents the concrete-syntax node for the strategy form `bottomUp ( s )` as a StrategyExpr_c
 * with four children: the bottomUp keyword token, a left parenthesis, a nested strategy expression
 * s, and a right parenthesis. Each child field may hold an unevaluated value until its getter
 * forces it and writes the result back. Shared static tables hold the attribute equations, which
 * initProductionAttributeDefinitions fills in: unparse wraps s's text in "bottomUp(" and ")", ast
 * builds a PbottomUp node from s's ast, and s inherits givenGenName with "_bottomUp_arg" appended.
 * The nested Prodleton and Factory build instances from reflected ASTs or runtime argument arrays.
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

/**
 * Because the forward field and every local-attribute table are sized by num_local_attrs and are
 * never filled here, every local lookup returns null or false.
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0 extends NStrategyExpr_c {
	
	// Child Indices
	public static final int i__G_3 = 0
	, i__G_2 = 1
	, i_s = 2
	, i__G_0 = 3;
	// Child name array
	public static final String[] childNames = {"_G_3", "_G_2", "s", "_G_0"};
	// Child type array
	public static final String[] childTypes = {null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
	
	// Number of local attributes of this production
	public static final int num_local_attrs = silver.compiler.extension.strategyattr.Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0;
	
	// Names of the local attributes
	public static final String[] occurs_local = new String[num_local_attrs];
	
	// Dispatch Vector
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
	// Inherited attributes for children
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

	// Decoratability of locals
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	
	// Dispatch Vector for locals
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	// Dispatch Vector for local DecSites
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	
	// Inherited attributes for local nodes
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	// Inherited attributes for forward:
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * No entry is ever set, so every local reports false, which is consistent with hasForward
	 * returning false.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	// Contextual type vars for children and locals
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	/**
	 * Java zero-initializes this array, unlike childInhContextTypeVars, whose entries are all set
	 * to -1.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Only the decorable child s receives inherited attributes
		childInheritedAttributes[i_s] = new Lazy[num_inh_attrs];
	}
	
	/**
	 * Holds either the unevaluated keyword token or, after getChild__G_3 runs, the forced
	 * TBottomUp_t that replaced it.
	 */
	private Object child_bottomUp;
	private Object child_lparen;
	private Object child_s;
	private Object child_rparen;
	
	/**
	 * All other constructors delegate here. The four children are stored exactly as given, so they
	 * may be lazy values that are only forced on first access.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object bottomUp, final Object lparen, final Object s, final Object rparen) {
		super(origin, isUniqueInvocation);
		this.child_bottomUp = bottomUp;
		this.child_lparen = lparen;
		this.child_s = s;
		this.child_rparen = rparen;
	}
	
	/**
	 * Builds a node with the given origin that is not a unique invocation.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(final NOriginInfo origin, final Object bottomUp, final Object lparen, final Object s, final Object rparen) {
		this(origin, false, bottomUp, lparen, s, rparen);
	}
	/**
	 * Builds a node without origin information.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(final boolean isUniqueInvocation, final Object bottomUp, final Object lparen, final Object s, final Object rparen) {
		this(null, isUniqueInvocation, bottomUp, lparen, s, rparen);
	}
	/**
	 * Builds a node with no origin that is not a unique invocation; constructDirect and
	 * updateAnnos use this form.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(final Object bottomUp, final Object lparen, final Object s, final Object rparen) {
		this(null, bottomUp, lparen, s, rparen);
	}
	
	/**
	 * Forces the stored child through Util.demand and writes the result back, so later calls skip
	 * re-evaluation. The cast fails if the forced value is not a TBottomUp_t.
	 */
	public final TBottomUp_t getChild__G_3() {
		final TBottomUp_t g = (TBottomUp_t)Util.demand(this.child_bottomUp);
		this.child_bottomUp = g;
		return g;
	}
	
	/**
	 * Forces and caches the left-parenthesis child in the same way as getChild__G_3.
	 */
	public final TLParen_t getChild__G_2() {
		final TLParen_t g = (TLParen_t)Util.demand(this.child_lparen);
		this.child_lparen = g;
		return g;
	}
	
	/**
	 * Forces and caches s. Every other access to s's value (duplicate, getChild) goes through this
	 * getter.
	 */
	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c g = (NStrategyExpr_c)Util.demand(this.child_s);
		this.child_s = g;
		return g;
	}
	
	/**
	 * Forces and caches the right-parenthesis child.
	 */
	public final TRParen_t getChild__G_0() {
		final TRParen_t g = (TRParen_t)Util.demand(this.child_rparen);
		this.child_rparen = g;
		return g;
	}
	
	/**
	 * Only a non-unique node may be re-annotated. This production has no annotations, so a null
	 * array returns the node itself. A non-null array must be empty and produces a copy with the
	 * same origin and unforced children, marked as not unique.
	 */
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0 updateAnnos(final Object[] newAnnoValues) {
		assert(!this.isUnique);
		if (newAnnoValues == null) {
			return this;
		} else {
			assert(newAnnoValues.length == 0);
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(this.origin
				, this.child_bottomUp
				, this.child_lparen
				, this.child_s
				, this.child_rparen
			);
		}
	}
	
	/**
	 * Returns the same names as childNames for indices 0 to 3 and returns null for any other
	 * index.
	 */
	@Override
	public String getNameOfChild(final int childIndex) {
		switch (childIndex) {
			case i__G_3: return "_G_3";
			case i__G_2: return "_G_2";
			case i_s: return "s";
			case i__G_0: return "_G_0";
			default: return null;
		}
	}
	
	/**
	 * Only s (index 2) is decorable. This matches childTypes, which names a type only at that
	 * index, and the static block, which allocates inherited-attribute slots only for s.
	 */
	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch (childIndex) {
				case i__G_3: return false;
				case i__G_2: return false;
				case i_s: return true;
				case i__G_0: return false;
			default: return false;
		}
	}
	
	/**
	 * Forces the child through its typed getter, so a pending value is evaluated and cached as a
	 * side effect.
	 */
	@Override
	public Object getChild(final int childIndex) {
		switch (childIndex) {
			case i__G_3: return this.getChild__G_3();
			case i__G_2: return this.getChild__G_2();
			case i_s: return this.getChild_s();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}
	
	/**
	 * Returns the stored child without forcing it, so the result may still be unevaluated.
	 */
	@Override
	public Object getChildLazy(final int childIndex) {
		switch (childIndex) {
			case i__G_3: return this.child_bottomUp;
			case i__G_2: return this.child_lparen;
			case i_s: return this.child_s;
			case i__G_0: return this.child_rparen;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int targetChildIndex) {
		switch (targetChildIndex) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	

	/**
	 * Returns null for any attribute this production has no equation for, and also for every
	 * attribute before initProductionAttributeDefinitions runs.
	 */
	public Lazy getSynthesized(final int idx) {
		return synthesizedAttributes[idx];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Rebuilds this node with s replaced by the undecorated value that the decorated context
	 * supplies for s. The token children and the origin are reused unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(this.origin
			, this.child_bottomUp
			, this.child_lparen
			, context.childUndecoratedLazy(i_s)
			, this.child_rparen
		);
	}
	
	/**
	 * Because this returns false, evalForward and the forward-inherited table should never be
	 * consulted.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reaching this method means the runtime asked a non-forwarding production for its forward, so
	 * it fails with an internal error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0 erroneously claimed to forward");
	}

	// Returns an array containing the -inherited- attributes that we want to forward
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	/**
	 * Every index yields false because localIsForward is never written.
	 */
	public boolean getLocalIsForward(final int idx) {
		return localIsForward[idx];
	}
	
	public boolean isLocalDecorable(final int idx) {
		return localDecorable[idx];
	}
	
	public Lazy getLocal(final int idx) {
		return localAttributes[idx];
	}
	
	public Lazy getLocalDecSite(final int idx) {
		return localDecSites[idx];
	}
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	public final String getNameOfLocalAttr(final int attrIdx) {
		return occurs_local[attrIdx];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0";
	}
	
	/**
	 * With a forwarding node, the new origin records both this node and that redex; otherwise it
	 * records only this node. Both forms mark the origin as newly set.
	 */
	@Override
	public NStrategyExpr_c duplicate(final Node forwardDup, final ConsCell consCell) {
		
		final NOriginInfo oi;
		if (forwardDup != null) oi = new PoriginAndRedexOriginInfo(this, forwardDup, consCell, true, consCell, OriginsUtil.SET_AT_NEW_OIT);
		else oi = new PoriginOriginInfo(this, true, consCell, OriginsUtil.SET_AT_NEW_OIT);
		
		// Only s is deep-copied, which forces it through getChild_s. The token children are shared
		// with the original, possibly still unevaluated.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(oi, this.isUnique
			, this.child_bottomUp
			, this.child_lparen
			, this.getChild_s().duplicate(null, consCell)
			, this.child_rparen
		);
	}
	/**
	 * Copies the node with a new origin and the same uniqueness flag. No child is forced.
	 */
	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo newOrigin) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(newOrigin, this.isUnique
			, this.child_bottomUp
			, this.child_lparen
			, this.child_s
			, this.child_rparen
		);
	}
	
	/**
	 * Always reports the nonterminal type StrategyExpr_c, the same type the reify check below
	 * unifies against.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	
	/**
	 * A single shared prodleton serves every instance through getProdleton.
	 */
	public final static RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0> prodleton = new Prodleton();
	
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0> {
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0 reify(final NAST origin, final ConsCell rules, final TypeRep specializedType, final NAST[] astChildren, final String[] astAnnotationNames, final NAST[] astAnnotations) {
			assert(astAnnotationNames.length == astAnnotations.length);
			
			final TypeRep resultType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// If the requested type cannot unify with StrategyExpr_c, for example when the caller
			// expects a different nonterminal, reification stops with a SilverError.
			final boolean unifySuccess = TypeRep.unify(specializedType, resultType);
			if (!unifySuccess) {
				throw new SilverError("reify is constructing " + specializedType.toString() + ", but found " + resultType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0 AST.");
			}
			
			// Any AST with other than four children is rejected before any child is reified.
			if (astChildren.length != 4) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0 expected 4 child(ren), but got " + astChildren.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[0];
			// The production declares no annotations, so any non-empty name list is an error; the
			// message lists the expected names as "no" and the received ones, or "none" if empty.
			if (!Arrays.equals(astAnnotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(astAnnotationNames, "none") + ".");
			}
			
			Object bottomUp = null;
			try {
				// A failure while reifying a child is rethrown with the production name, the child
				// name, the child count and the child index, so nested errors can be traced to the
				// position where they occurred.
				bottomUp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:BottomUp_t"), astChildren[i__G_3]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0", "_G_3", 4, i__G_3, s);
			}
			Object lparen = null;
			try {
				lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), astChildren[i__G_2]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0", "_G_2", 4, i__G_2, s);
			}
			Object s = null;
			try {
				s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), astChildren[i_s]);
			} catch (final SilverException s_) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0", "s", 4, i_s, s_);
			}
			Object rparen = null;
			try {
				rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), astChildren[i__G_0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0", "_G_0", 4, i__G_0, e);
			}
			
			// The resulting node's origin points back to the source AST and the rewrite rules and
			// is marked as set by reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(new PoriginOriginInfo(origin, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), bottomUp, lparen, s, rparen);
		}
		
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0 constructDirect(Object[] argRefs, final Object[] annoRefs) {
			int i = 0;
			final Object bottomUp = argRefs[i];
			i++;
			final Object lparen = argRefs[i];
			i++;
			final Object s = argRefs[i];
			i++;
			final Object rparen = argRefs[i];
			i++;
			i = 0;
			
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(bottomUp, lparen, s, rparen);
		}
		
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0";
		}
		
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:BottomUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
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
	
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * The shared factory lets the runtime call this production as a function value.
	 */
	public final static NodeFactory<NStrategyExpr_c> factory = new Factory();
	
	public final static class Factory extends NodeFactory<NStrategyExpr_c> {
		
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken by position 0 to 3 in declaration order and any annotations are
			// ignored. Each call gets a fresh construction origin from the calling context and is
			// marked as not unique.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds the curried function type from the four parameter types in child order,
			// ending in the result type StrategyExpr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:BottomUp_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_152_0";
		}
	}
	
	/**
	 * Fills three table slots: the unparse and ast synthesized equations, and the givenGenName
	 * inherited equation for s. Until this runs, those entries are null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// production attribute "silver:langutil:unparse" taken from source grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv (line 154)
				final OriginContext originCtx = context.originCtx;
				// Demands s decorated and reads its unparse, then concatenates the text. For
				// example, an s that unparses to "fail" gives "bottomUp(fail)".
				return new StringCatter(new StringCatter("bottomUp("), new StringCatter((StringCatter)(context.childDecorated(i_s)).synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")));
			}
			public final NLocation getSourceLocation() {
				// Points at the equation's position in the grammar source so that errors raised
				// while evaluating it can be located.
				return new Ploc(new StringCatter(
					"../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(154), Integer.valueOf(2), Integer.valueOf(154), Integer.valueOf(42), Integer.valueOf(5105), Integer.valueOf(5145));
			}
		};
		synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// production attribute "silver:langutil:ast" taken from source grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv (line 155)
				final OriginContext originCtx = context.originCtx;
				// Builds the abstract PbottomUp node. It passes s's ast and this node's
				// givenGenName as lazy values, so neither is computed until PbottomUp demands
				// them. The new origin is based on this undecorated node.
				return new PbottomUp(new OriginContext((context.getNode()), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s, silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter(
					"../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(155), Integer.valueOf(2), Integer.valueOf(155), Integer.valueOf(54), Integer.valueOf(5148), Integer.valueOf(5200));
			}
		};
		// Writes into the slot array allocated for s in the static block; this statement depends
		// on that allocation having run first.
		childInheritedAttributes[i_s][silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// inherited attribute "silver:compiler:extension:strategyattr:givenGenName" taken from source grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv (line 156)
				final OriginContext originCtx = context.originCtx;
				// Appends "_bottomUp_arg" to this node's own givenGenName through the String
				// semigroup append. For example, an inherited "foo" gives s the name
				// "foo_bottomUp_arg", which keeps the nested strategy's generated name apart from
				// the parent's.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_bottomUp_arg")}, null);
				}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter(
					"../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(156), Integer.valueOf(2), Integer.valueOf(156), Integer.valueOf(55), Integer.valueOf(5203), Integer.valueOf(5256));
			}
		};
	}
}
