/*
 * Represents one PrimPatterns alternative holding exactly one PrimPattern child, written as
 * "top::PrimPatterns ::= p::PrimPattern". The child is kept lazy until getChild_p forces it and
 * caches the result. Attribute tables are static and shared by every instance, and they are
 * indexed by the counts taken from Init and the nonterminal. Prodleton rebuilds nodes from ASTs
 * with type and arity checks, and Factory builds them from argument arrays. Forwarding is never
 * used.
 */
package silver.compiler.modification.primitivepattern;

public final class PonePattern extends silver.compiler.modification.primitivepattern.NPrimPatterns {
	/**
	 * Index of the sole child p. It is used for the inherited-attribute slot, in evalUndecorate
	 * and in reify.
	 */
	public static final int i_p = 0;
	public static final String[] childNames = {"p"};
	public static final String[] childTypes = {"silver:compiler:modification:primitivepattern:PrimPattern"};
	/**
	 * Sizes every local-attribute array below, so a local key is valid only if it is below this
	 * count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_onePattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static arrays mean one set of equations serves all nodes of this production; instances hold
	 * only their child and origin.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child. Keep the length at 1 to match getNumberOfChildren.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The child is a PrimPattern, so its slot array is sized by that nonterminal's
		// inherited-attribute count rather than this one's.
		childInheritedAttributes[i_p] = new common.Lazy[silver.compiler.modification.primitivepattern.NPrimPattern.num_inh_attrs];
	}

	/**
	 * Either the lazy child or, after getChild_p has run once, the forced NPrimPattern.
	 */
	private Object child_p;

	public PonePattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_p) {
		super(origin, isUniqueInvocation);
		this.child_p = c_p;
	}
	public PonePattern(final silver.core.NOriginInfo origin, final Object c_p) {
		this(origin, false, c_p);
	}
	public PonePattern(final boolean isUniqueInvocation, final Object c_p) {
		this(null, isUniqueInvocation, c_p);
	}
	public PonePattern(final Object c_p) {
		this((silver.core.NOriginInfo)null, c_p);
	}

	/**
	 * demand evaluates the child, and the cast requires an NPrimPattern. Storing the result back
	 * means a second call does no work. If the demanded value has another type, it throws
	 * ClassCastException.
	 */
	public final silver.compiler.modification.primitivepattern.NPrimPattern getChild_p() {
		final silver.compiler.modification.primitivepattern.NPrimPattern result = (silver.compiler.modification.primitivepattern.NPrimPattern)common.Util.demand(child_p);
		child_p = result;
		return result;
	}

	@Override
	public final PonePattern updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PonePattern(child_p);
	}

	/**
	 * The redex, when present, goes into the origin info next to this node; otherwise only this
	 * node is recorded. The flag true and SET_AT_NEW_OIT are passed in both cases.
	 */
	public silver.compiler.modification.primitivepattern.NPrimPatterns duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	/**
	 * Shares child_p as is, lazy or forced, and keeps isUnique, so the copy differs only in
	 * origin.
	 */
	public silver.compiler.modification.primitivepattern.NPrimPatterns updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PonePattern(oi, isUnique, child_p);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "p";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_p();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_p;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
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
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PonePattern(context.childUndecoratedLazy(i_p));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:onePattern erroneously claimed to forward");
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
		return "silver:compiler:modification:primitivepattern:onePattern";
	}
	@Override
	public final common.TypeRep getType() {
		// Builds a new PrimPatterns type on each call.
		return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns");
	}

	/**
	 * Per-production metadata for the runtime. Its values must agree with the node class: one
	 * child named p of type PrimPattern and no annotations.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PonePattern> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:primitivepattern:onePattern";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.modification.primitivepattern.NPrimPatterns> getNonterminalton() {
			return silver.compiler.modification.primitivepattern.NPrimPatterns.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::PrimPatterns ::= p::PrimPattern";
		}
		@Override
		public final int getChildCount() {
			return 1;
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
		@Override
		public PonePattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:onePattern AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:onePattern expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// An empty expected list means only an empty annotationNames array passes; a null
			// array fails too.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:onePattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_p = null;
			try {
				c_p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"), childASTs[i_p]);
			} catch(final common.exceptions.SilverException e) {
				// Reports the failing child as "p", out of 1 child, at index 0, wrapping the
				// original exception.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:onePattern", "p", 1, i_p, e);
			}
			return new PonePattern(c_p);
		}
		@Override
		public PonePattern constructDirect(final Object[] children, final Object[] annos) {
			// Builds from children[0] alone and does not look at annos.
			return new PonePattern(children[0]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PonePattern> getProdleton() {
		return prodleton;
	}
	/**
	 * The single Prodleton instance that getProdleton returns for all nodes.
	 */
	public static final common.RTTIManager.Prodleton<PonePattern> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.primitivepattern.NPrimPatterns> {
		@Override
		public final common.AppTypeRep getType() {
			// A one-argument function type from PrimPattern to PrimPatterns, with no named
			// parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPatterns"));
		}
		@Override
		public final silver.compiler.modification.primitivepattern.NPrimPatterns invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PonePattern(false, children[0]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:onePattern";
		}
	}
	public static final common.NodeFactory<silver.compiler.modification.primitivepattern.NPrimPatterns> factory = new Factory();

	/**
	 * Empty: this production contributes nothing to the attribute tables.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
