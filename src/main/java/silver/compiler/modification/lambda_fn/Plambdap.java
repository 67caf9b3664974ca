/*
 * Represents a lambda expression reduced to a parameter list and a body, as a node of the Expr
 * nonterminal, with no keyword or arrow children. Both children are stored lazily and forced by
 * their getters, which keep the forced value for later calls. Attribute equations live in static
 * Lazy tables sized by the grammar's counts and shared across instances. Prodleton checks and
 * rebuilds nodes from reflected ASTs, Factory builds them from a child array, and the node never
 * forwards.
 */
package silver.compiler.modification.lambda_fn;

public final class Plambdap extends silver.compiler.definition.core.NExpr {
	/**
	 * Child positions; both children are decorable, so every slot of the child tables is filled in
	 * the static block.
	 */
	public static final int i_params = 0;
	public static final int i_e = 1;
	public static final String[] childNames = {"params", "e"};
	/**
	 * Declared nonterminal type of each child, in child-position order.
	 */
	public static final String[] childTypes = {"silver:compiler:modification:lambda_fn:LambdaRHS", "silver:compiler:definition:core:Expr"};
	/**
	 * Local attribute count from Init; it sizes every local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdap;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The synthesized and inherited counts come from the superclass, not this class.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Two slots, one per child, each given an inner array in the static block.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Inner arrays are sized by the inherited-attribute counts of LambdaRHS and Expr
		// respectively.
		childInheritedAttributes[i_params] = new common.Lazy[silver.compiler.modification.lambda_fn.NLambdaRHS.num_inh_attrs];
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Fields start as whatever was passed in, possibly unevaluated, and are replaced by forced
	 * values through the getters.
	 */
	private Object child_params;
	private Object child_e;

	/**
	 * Full constructor; the shorter ones default the origin to null and uniqueness to false.
	 */
	public Plambdap(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_params, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_params = c_params;
		this.child_e = c_e;
	}
	public Plambdap(final silver.core.NOriginInfo origin, final Object c_params, final Object c_e) {
		this(origin, false, c_params, c_e);
	}
	public Plambdap(final boolean isUniqueInvocation, final Object c_params, final Object c_e) {
		this(null, isUniqueInvocation, c_params, c_e);
	}
	public Plambdap(final Object c_params, final Object c_e) {
		this((silver.core.NOriginInfo)null, c_params, c_e);
	}

	/**
	 * Forces the stored params value, casts it to NLambdaRHS and stores it back, so it is
	 * evaluated only once.
	 */
	public final silver.compiler.modification.lambda_fn.NLambdaRHS getChild_params() {
		final silver.compiler.modification.lambda_fn.NLambdaRHS result = (silver.compiler.modification.lambda_fn.NLambdaRHS)common.Util.demand(child_params);
		child_params = result;
		return result;
	}
	/**
	 * Same for the body, cast to NExpr.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * No annotations exist here: null returns this node unchanged, and any other array must be
	 * empty, yielding a new origin-less node over the same children.
	 */
	@Override
	public final Plambdap updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new Plambdap(child_params, child_e);
	}

	/**
	 * The new origin holds this node plus the redex when one is given, with the notes attached in
	 * both cases.
	 */
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	/**
	 * Children are shared as stored, evaluated or not, and the uniqueness flag carries over.
	 */
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new Plambdap(oi, isUnique, child_params, child_e);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "params";
			case 1: return "e";
			default: return null;
		}
	}
	/**
	 * Both children carry nonterminal types, so both are decorable.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_params();
			case 1: return getChild_e();
			default: return null;
		}
	}
	/**
	 * Returns the raw field without forcing, unlike getChild.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_params;
			case 1: return child_e;
			default: return null;
		}
	}
	/**
	 * Never any child decoration site.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	/**
	 * Fixed at two, matching the Prodleton's child count.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Indexes the shared static table; an index past num_syn_attrs throws.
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
	 * Both children are decorable, so both are replaced with undecorated lazies from the context.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Plambdap(context.childUndecoratedLazy(i_params), context.childUndecoratedLazy(i_e));
	}
	/**
	 * With no forward, evalForward is only reached if this is ignored, and it then throws.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:lambda_fn:lambdap erroneously claimed to forward");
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
		return "silver:compiler:modification:lambda_fn:lambdap";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Plambdap> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:lambda_fn:lambdap";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}
		/**
		 * Signature text for the production: params of type LambdaRHS and body e of type Expr.
		 */
		@Override
		public final String getTypeUnparse() {
			return "top::Expr ::= params::LambdaRHS e::Expr";
		}
		@Override
		public final int getChildCount() {
			return 2;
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
		 * Validation precedes construction: the requested type must unify with Expr, exactly two
		 * child ASTs are required, and annotations must be absent; each child is then reified
		 * against its declared type.
		 */
		@Override
		public Plambdap reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdap AST.");
			}
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambdap expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambdap expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_params = null;
			// Reify failures for a child are rethrown naming the production, that child, the child
			// count and its index.
			try {
				c_params = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"), childASTs[i_params]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdap", "params", 2, i_params, e);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdap", "e", 2, i_e, e);
			}
			return new Plambdap(c_params, c_e);
		}
		/**
		 * Builds directly from positions 0 and 1 without the checks done by reify.
		 */
		@Override
		public Plambdap constructDirect(final Object[] children, final Object[] annos) {
			return new Plambdap(children[0], children[1]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<Plambdap> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<Plambdap> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		/**
		 * Curried type: LambdaRHS then Expr, producing Expr.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		/**
		 * Factory-made nodes are never unique.
		 */
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Plambdap(false, children[0], children[1]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:lambda_fn:lambdap";
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	/**
	 * Has no body, so calling it does nothing for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
