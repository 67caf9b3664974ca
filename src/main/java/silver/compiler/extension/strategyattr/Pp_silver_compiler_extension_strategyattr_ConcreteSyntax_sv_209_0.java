/*
 * Represents one concrete-syntax production of a strategy expression: the onceBottomUp keyword
 * token, a left paren, a nested strategy expression s, and a right paren. Constructors store each
 * child as a possibly unevaluated value, and the typed getters force it and cache the result on
 * first use. Attribute equations sit in static Lazy tables shared by every instance;
 * initProductionAttributeDefinitions fills them with the unparse text, an abstract PonceBottomUp
 * tree, and a generated name handed down to s. The nested Prodleton and Factory build instances
 * either from reflected AST values or from positional child arrays.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0 extends NStrategyExpr_c {

	/**
	 * Child indices follow the same order as childNames, getNameOfChild and getChild; index 2 (s)
	 * is the only nonterminal child, so it is the only decorable one.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	
	public static final String[] childNames = new String [] {"_G_3","_G_2","s","_G_0"};
	
	/**
	 * Token children have a null type string here; only s, at index 2, carries the StrategyExpr_c
	 * nonterminal type.
	 */
	public static final String[] childTypes = new String [] {null,null,"silver:compiler:extension:strategyattr:StrategyExpr_c",null};

	/**
	 * The count comes from Init and sizes every local-attribute table below, so all of them share
	 * one index space.
	 */
	public static final int num_local_attrs  = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0;
	public static final String[] occurs_local = new String [num_local_attrs];
	
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbers; this file sets only the unparse
	 * and ast slots, so other slots read back as null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.extension.strategyattr.NStrategyExpr_c.num_syn_attrs];
	/**
	 * One row per child; only row 2 is allocated in the static block, so
	 * getChildInheritedAttributes returns null for the token rows 0, 1 and 3.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.extension.strategyattr.NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child gets -1 here.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	 static {
		// Row 2 must exist before initProductionAttributeDefinitions stores the givenGenName
		// equation into it; the static block runs at class load, which keeps that order.
		childInheritedAttributes[2] = new Lazy[silver.compiler.extension.strategyattr.NStrategyExpr_c.num_inh_attrs];
	}



	
	/**
	 * These fields are not final because each typed getter overwrites the stored thunk with its
	 * forced value.
	 */
	private Object child_onceBottomUp;
	private Object child_lParen;
	private Object child_s;
	private Object child_rParen;
	
	/**
	 * Main constructor; the other three only default the origin to null and/or the uniqueness flag
	 * to false before delegating here.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_onceBottomUp, final Object c_lParen, final Object c_s, final Object c_rParen) {
		super(origin, isUniqueInvocation);
		this.child_onceBottomUp = c_onceBottomUp;
		this.child_lParen = c_lParen;
		this.child_s = c_s;
		this.child_rParen = c_rParen;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(final NOriginInfo origin, final Object c_onceBottomUp, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(origin, false, c_onceBottomUp, c_lParen, c_s, c_rParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(final boolean isUniqueInvocation, final Object c_onceBottomUp, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(null, isUniqueInvocation, c_onceBottomUp, c_lParen, c_s, c_rParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(final Object c_onceBottomUp, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(null, c_onceBottomUp, c_lParen, c_s, c_rParen);
	}
	/**
	 * common.Util.demand forces a stored thunk; writing the result back means later calls skip
	 * evaluation, and the cast fails if the child is not this token type.
	 */
	public final silver.compiler.extension.strategyattr.TOnceBottomUp_t getChild__G_3() {
		final silver.compiler.extension.strategyattr.TOnceBottomUp_t result = (silver.compiler.extension.strategyattr.TOnceBottomUp_t)common.Util.demand(this.child_onceBottomUp);
		this.child_onceBottomUp = result;
		return result;
	}
	public final silver.compiler.definition.core.TLParen_t getChild__G_2() {
		final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t)common.Util.demand(this.child_lParen);
		this.child_lParen = result;
		return result;
	}
	public final silver.compiler.extension.strategyattr.NStrategyExpr_c getChild_s() {
		final silver.compiler.extension.strategyattr.NStrategyExpr_c result = (silver.compiler.extension.strategyattr.NStrategyExpr_c)common.Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}
	public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
		final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t)common.Util.demand(this.child_rParen);
		this.child_rParen = result;
		return result;
	}
	
	/**
	 * Asserts the node is not unique; a null array means nothing to update and returns this node
	 * unchanged, and since the production has no annotations any non-null array must be empty,
	 * giving a non-unique copy with the raw child values left unforced.
	 */
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0 updateAnnos(final Object[] annoValues) {
		assert !this.isUnique;
		if (annoValues == null) {
			return this;
		}
		assert annoValues.length == 0;
		
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(this.origin, this.child_onceBottomUp, this.child_lParen, this.child_s, this.child_rParen);
	}
	@Override
	public final String getNameOfChild(final int i) {
		switch (i) {
			case 0: return "_G_3";
			case 1: return "_G_2";
			case 2: return "s";
			case 3: return "_G_0";
			default: return null;
		}
	}
	
	@Override
	public final boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			default: return false;
		}
	}

	@Override
	public final Object getChild(final int i) {
		switch (i) {
			case 0: return getChild__G_3();
			case 1: return getChild__G_2();
			case 2: return getChild_s();
			case 3: return getChild__G_0();
			default: return null;
		}
	}
	
	@Override
	public final Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_onceBottomUp;
			case 1: return this.child_lParen;
			case 2: return this.child_s;
			case 3: return this.child_rParen;
			default: return null;
		}
	}
	
	@Override
    public final common.Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
    }
    
	@Override
	public final int getNumberOfChildren() { return 4; }
	

	@Override
	public final Lazy getSynthesized(final int i) {
    	return synthesizedAttributes[i];
    }
    
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public final common.Node evalUndecorate(final common.DecoratedNode thisDecorated) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(this.origin, this.child_onceBottomUp, this.child_lParen, thisDecorated.childUndecoratedLazy(2), this.child_rParen);
	}

	@Override
	public final boolean hasForward() {
		return false;
	}
	@Override
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0 erroneously claimed to forward");
	}
	
	@Override
	public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public final boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	
	@Override
	public final boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	@Override
	public final Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	@Override
    public Lazy getLocalDecSite(final int i) {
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

	
	@Override
	public final String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0";
	}
	
	@Override
    public final silver.compiler.extension.strategyattr.NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell notes) {
    	return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0((redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.child_onceBottomUp, this.child_lParen, this.getChild_s().duplicate(null, notes), this.child_rParen);
    }
    
    @Override
    public final silver.compiler.extension.strategyattr.NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) { return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(oi, this.isUnique, this.child_onceBottomUp, this.child_lParen, this.child_s, this.child_rParen); }
    
    @Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");}
    
    
	/**
	 * Fills the shared equation tables; each Lazy is evaluated later against the DecoratedNode it
	 * is demanded from, never against a particular instance.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Wraps the child's unparse in the keyword text: if s unparses to "id", the result
				// is "onceBottomUp(id)"; the child's value is cast to StringCatter, so it must be
				// one.
				return new common.StringCatter(new common.StringCatter("onceBottomUp("), new common.StringCatter((common.StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter(")")));
			}
			// Reports where the equation is defined in the grammar source.
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(211), Integer.valueOf(2), Integer.valueOf(211), Integer.valueOf(46), Integer.valueOf(7258), Integer.valueOf(7302)); }
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Builds a PonceBottomUp with a fresh construction origin from the current node
				// and uniqueness off; the child's ast and this node's inherited givenGenName are
				// passed as lazy values, so neither is computed here.
				return new silver.compiler.extension.strategyattr.PonceBottomUp(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),  context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(212), Integer.valueOf(2), Integer.valueOf(212), Integer.valueOf(58), Integer.valueOf(7305), Integer.valueOf(7361)); }
		};
		childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Appends the suffix to this node's own inherited givenGenName through the String
				// Semigroup: a parent name "foo" gives s the name "foo_onceBottomUp_arg", and each
				// nested onceBottomUp adds the suffix once more.
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter("_onceBottomUp_arg")}, null);
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(213), Integer.valueOf(2), Integer.valueOf(213), Integer.valueOf(59), Integer.valueOf(7364), Integer.valueOf(7421)); }
		};
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0> {
		public Prodleton() {	}

		@Override
		public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Annotation names and values must come in matching pairs.
			assert(annoNames.length == annoASTs.length);
            final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// Unification checks that the requested result type accepts StrategyExpr_c; a mismatch
			// throws SilverError before any child is reified.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0 AST.");
			}
			// Exactly four child ASTs are required, matching the four constructor children.
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// The production declares no annotations, so any annotation name makes the equality
			// check fail.
			final String[] expectedAnnos = new String[] {};
			if (!java.util.Arrays.equals(annoNames, expectedAnnos)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0 expected " + common.Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			}
			
			Object c_onceBottomUp = null;
			Object c_lParen = null;
			Object c_s = null;
			Object c_rParen = null;

			try {
				// Each child is reified against its declared type in order; a failure is rethrown
				// as ChildReifyTraceException with the production name, child name, child count 4
				// and index, so the error pinpoints the failing child.
				c_onceBottomUp = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:OnceBottomUp_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0", "_G_3", 4, 0, e);
			}
			
			try {
				c_lParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0", "_G_2", 4, 1, e);
			}
			
			try {
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0", "s", 4, 2, e);
			}
			
			try {
				c_rParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0", "_G_0", 4, 3, e);
			}
			

			// The origin marks the node as built by reification, recording the source AST and the
			// rules used.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_onceBottomUp, c_lParen, c_s, c_rParen);
		}

		@Override
		public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0 constructDirect(final Object[] params, final Object[] annoParams) {
			// Reads parameters positionally in child order, so params must hold at least four
			// entries; annoParams is ignored because there are no annotations.
			int i = 0;
			final Object c_onceBottomUp = params[i++];
			final Object c_lParen = params[i++];
			final Object c_s = params[i++];
			final Object c_rParen = params[i++];
			i = 0;
			

			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(c_onceBottomUp, c_lParen, c_s, c_rParen);
		}
		@Override
		public final String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0";
		}
		@Override
		public final RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return silver.compiler.extension.strategyattr.NStrategyExpr_c.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// Shows the production signature: four child types on the right, StrategyExpr_c as the
			// result.
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:OnceBottomUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}
		@Override
		public final int getChildCount() {
			return 4;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		@Override
		public final String[] getOccursInh() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0.occurs_inh; }
		@Override
		public final String[] getChildNames() { return childNames; }
		@Override
		public final String[] getChildTypes() { return childTypes; }
		@Override
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0> getProdleton() {
		return prodleton;
	}

	/**
	 * One shared Prodleton instance, returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0> prodleton = new Prodleton();

	public static final NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr_c> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr_c> {
		public Factory() {	}
		@Override
		public final silver.compiler.extension.strategyattr.NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The children array must follow child order 0..3; annotations are ignored, and each
			// node gets a construction origin from originCtx and is non-unique.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// A curried type: a four-argument function type applied to each child type in child
			// order, with StrategyExpr_c applied last as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:OnceBottomUp_t")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_209_0"; }
	}
}
