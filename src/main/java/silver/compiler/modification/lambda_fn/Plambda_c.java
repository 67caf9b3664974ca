/*
 * Represents a lambda expression written as a backslash keyword, parameters, an arrow and a body,
 * as a node of the Expr nonterminal. Its four children are stored lazily and forced on first
 * access by the typed getters, which then keep the forced value. Per-attribute Lazy tables are
 * static and shared by every instance; the node only indexes into them. Prodleton rebuilds nodes
 * from reflected ASTs and Factory builds them from child arrays, and since the node never
 * forwards, every attribute must come from those tables.
 */
package silver.compiler.modification.lambda_fn;

public final class Plambda_c extends silver.compiler.definition.core.NExpr {
	/**
	 * Child positions; children 0 and 2 have no entry in childTypes and are never decorated, while
	 * params (1) and the body e (3) are.
	 */
	public static final int i__G_0 = 0;
	public static final int i_params = 1;
	public static final int i__G_2 = 2;
	public static final int i_e = 3;
	/**
	 * Parallel arrays indexed by the child positions above; a null type marks an undecorable
	 * child.
	 */
	public static final String[] childNames = {"_G_0", "params", "_G_2", "e"};
	public static final String[] childTypes = {null, "silver:compiler:modification:lambda_fn:LambdaRHS", null, "silver:compiler:definition:core:Expr"};
	/**
	 * Local attribute count from the grammar's Init, used to size every local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambda_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * num_syn_attrs and num_inh_attrs are not declared in this class, so they come from the
	 * superclass.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One slot per child; only the decorable slots get inner arrays, in the static block, so slots
	 * 0 and 2 stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each inner array is sized by the inherited-attribute count of the child's own
		// nonterminal, LambdaRHS or Expr.
		childInheritedAttributes[i_params] = new common.Lazy[silver.compiler.modification.lambda_fn.NLambdaRHS.num_inh_attrs];
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each child field holds either the value as passed in, possibly unevaluated, or its forced
	 * result once a getter has run.
	 */
	private Object child__G_0;
	private Object child_params;
	private Object child__G_2;
	private Object child_e;

	/**
	 * Full constructor; the three shorter ones delegate here with a null origin and/or isUnique
	 * set to false.
	 */
	public Plambda_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_params, final Object c__G_2, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child_params = c_params;
		this.child__G_2 = c__G_2;
		this.child_e = c_e;
	}
	public Plambda_c(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c_params, final Object c__G_2, final Object c_e) {
		this(origin, false, c__G_0, c_params, c__G_2, c_e);
	}
	public Plambda_c(final boolean isUniqueInvocation, final Object c__G_0, final Object c_params, final Object c__G_2, final Object c_e) {
		this(null, isUniqueInvocation, c__G_0, c_params, c__G_2, c_e);
	}
	public Plambda_c(final Object c__G_0, final Object c_params, final Object c__G_2, final Object c_e) {
		this((silver.core.NOriginInfo)null, c__G_0, c_params, c__G_2, c_e);
	}

	/**
	 * Demand forces the stored value and the result is written back, so later calls skip
	 * re-evaluation; the cast fails if the child is not a TLambda_kwd.
	 */
	public final silver.compiler.modification.lambda_fn.TLambda_kwd getChild__G_0() {
		final silver.compiler.modification.lambda_fn.TLambda_kwd result = (silver.compiler.modification.lambda_fn.TLambda_kwd)common.Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}
	/**
	 * Same force-and-cache step; the params child must be an NLambdaRHS.
	 */
	public final silver.compiler.modification.lambda_fn.NLambdaRHS getChild_params() {
		final silver.compiler.modification.lambda_fn.NLambdaRHS result = (silver.compiler.modification.lambda_fn.NLambdaRHS)common.Util.demand(child_params);
		child_params = result;
		return result;
	}
	public final silver.compiler.modification.lambda_fn.TArrow_t getChild__G_2() {
		final silver.compiler.modification.lambda_fn.TArrow_t result = (silver.compiler.modification.lambda_fn.TArrow_t)common.Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * This production has no annotations: null input returns this node, otherwise the array must
	 * be empty and a fresh copy with the same children and no origin is built.
	 */
	@Override
	public final Plambda_c updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new Plambda_c(child__G_0, child_params, child__G_2, child_e);
	}

	/**
	 * With a redex, the new origin records both this node and the redex; otherwise only this node.
	 * Either way the notes are attached and the node is rebuilt by updateOriginInfo.
	 */
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	/**
	 * The copy shares the child fields as they stand, forced or not, and keeps this node's
	 * uniqueness flag.
	 */
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new Plambda_c(oi, isUnique, child__G_0, child_params, child__G_2, child_e);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_0";
			case 1: return "params";
			case 2: return "_G_2";
			case 3: return "e";
			default: return null;
		}
	}
	/**
	 * Matches childTypes: only the children with a nonterminal type are decorable.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 1: return true;
			case 3: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild__G_0();
			case 1: return getChild_params();
			case 2: return getChild__G_2();
			case 3: return getChild_e();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, returns the stored field without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child__G_0;
			case 1: return child_params;
			case 2: return child__G_2;
			case 3: return child_e;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, whatever the index.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	/**
	 * Fixed at four, matching the Prodleton's child count and the sizes of the child tables.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Looked up in the shared static table by attribute index; an index past num_syn_attrs throws.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Children 0 and 2 are reused as stored, while params and e are taken back undecorated from
	 * the decorated context.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Plambda_c(child__G_0, context.childUndecoratedLazy(i_params), child__G_2, context.childUndecoratedLazy(i_e));
	}
	/**
	 * No forward exists, so evalForward is reached only if this claim is ignored, and it then
	 * throws an internal error.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:lambda_fn:lambda_c erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:modification:lambda_fn:lambda_c";
	}
	/**
	 * Always Expr, matching the nonterminal this production builds.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Plambda_c> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:lambda_fn:lambda_c";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}
		/**
		 * Signature text shown for this production, with the keyword and arrow written as literal
		 * tokens.
		 */
		@Override
		public final String getTypeUnparse() {
			return "top::Expr ::= '\\' params::LambdaRHS '->' e::Expr";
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
		public final String[] getOccursInh() {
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
		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		/**
		 * Checks run in order: the requested type must unify with Expr, exactly four child ASTs
		 * must be given, and no annotations may be present; only then is each child reified
		 * against its declared type.
		 */
		@Override
		public Plambda_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambda_c AST.");
			}
			if(childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambda_c expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambda_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c__G_0 = null;
			// A failure in any child is rethrown naming the production, the child, the child count
			// and the child's index.
			try {
				c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:lambda_fn:Lambda_kwd"), childASTs[i__G_0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambda_c", "_G_0", 4, i__G_0, e);
			}
			Object c_params = null;
			try {
				c_params = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"), childASTs[i_params]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambda_c", "params", 4, i_params, e);
			}
			Object c__G_2 = null;
			try {
				c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:lambda_fn:Arrow_t"), childASTs[i__G_2]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambda_c", "_G_2", 4, i__G_2, e);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambda_c", "e", 4, i_e, e);
			}
			// The node is built with no origin information.
			return new Plambda_c(c__G_0, c_params, c__G_2, c_e);
		}
		/**
		 * Builds from a positional array with none of the checks reify performs.
		 */
		@Override
		public Plambda_c constructDirect(final Object[] children, final Object[] annos) {
			return new Plambda_c(children[0], children[1], children[2], children[3]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<Plambda_c> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<Plambda_c> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		/**
		 * Curried type: keyword, LambdaRHS, arrow and Expr arguments, giving an Expr.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:Lambda_kwd")), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS")), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:Arrow_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		/**
		 * Nodes built here are never marked unique.
		 */
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Plambda_c(false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:lambda_fn:lambda_c";
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	/**
	 * Has no body, so calling it registers nothing for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
