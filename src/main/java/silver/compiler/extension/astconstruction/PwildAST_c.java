/*
 * Implements the production wildAST_c, an AST_c node whose only child is an UnderScore_t token. It
 * neither forwards nor carries annotations. Per-production attribute tables are static and shared
 * by all instances, and the getters index into them by key. New nodes come from three places: the
 * factory when Silver code invokes the production, the Prodleton's reify when rebuilding from a
 * reflected AST, and constructDirect. Every path ends in the same constructor, which stores the
 * child unevaluated until getChild__G_0 forces it.
 */
package silver.compiler.extension.astconstruction;

public final class PwildAST_c extends silver.reflect.concretesyntax.NAST_c {
	/**
	 * Position of the only child; reify uses it to pick that child out of childASTs.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childNames = {"_G_0"};
	public static final String[] childTypes = {null};
	/**
	 * Count of local attributes, taken from Init; every per-local array below is sized by it, so a
	 * local key must stay below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_astconstruction_wildAST_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static and shared by all instances, so an equation set here applies to every wildAST_c node;
	 * getSynthesized reads it by attribute index.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row, for the single child; getChildInheritedAttributes indexes it by child position.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry for the one child, set to -1.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * Holds either the token itself or a lazy value not yet forced; getChild__G_0 overwrites it
	 * with the forced result.
	 */
	private Object child__G_0;

	/**
	 * All other constructors end here, passing null for a missing origin and false for a missing
	 * uniqueness flag.
	 */
	public PwildAST_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
	}
	public PwildAST_c(final silver.core.NOriginInfo origin, final Object c__G_0) {
		this(origin, false, c__G_0);
	}
	public PwildAST_c(final boolean isUniqueInvocation, final Object c__G_0) {
		this(null, isUniqueInvocation, c__G_0);
	}
	public PwildAST_c(final Object c__G_0) {
		this((silver.core.NOriginInfo)null, c__G_0);
	}

	public final silver.compiler.definition.core.TUnderScore_t getChild__G_0() {
		// Forces the stored value with Util.demand and casts it to the underscore terminal. A
		// value of another type fails here with a ClassCastException.
		final silver.compiler.definition.core.TUnderScore_t result = (silver.compiler.definition.core.TUnderScore_t)common.Util.demand(child__G_0);
		// Caches the forced token so later calls, getChildLazy and copies skip re-evaluation.
		child__G_0 = result;
		return result;
	}

	@Override
	public final PwildAST_c updateAnnos(final Object[] annos) {
		assert !isUnique;
		// A null annos array returns this node unchanged. Any other array must be empty, since
		// this production has no annotations.
		if(annos == null) return this;
		assert annos.length == 0;
		// The copy keeps only the child and drops the origin info and the uniqueness flag.
		return new PwildAST_c(child__G_0);
	}

	public silver.reflect.concretesyntax.NAST_c duplicate(final common.Node redex, final common.ConsCell notes) {
		// Builds origin info that records the redex when one is given and plain origin info when
		// it is not; both pass the same notes and SET_AT_NEW_OIT.
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.reflect.concretesyntax.NAST_c updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps the uniqueness flag and the child, and only swaps the origin info.
		return new PwildAST_c(oi, isUnique, child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_0";
			// Only index 0 exists; any other index gives null instead of throwing.
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// No child is decorable, so getChildDecSite can always return null.
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child__G_0;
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
		// Undecorating builds a fresh node from the stored child and carries no origin or
		// uniqueness.
		return new PwildAST_c(child__G_0);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward, which always reports false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:astconstruction:wildAST_c erroneously claimed to forward");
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
		return "silver:compiler:extension:astconstruction:wildAST_c";
	}
	@Override
	public final common.TypeRep getType() {
		// Always AST_c, whatever the child holds.
		return new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PwildAST_c> {
		@Override
		public final String getName() {
			return "silver:compiler:extension:astconstruction:wildAST_c";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.reflect.concretesyntax.NAST_c> getNonterminalton() {
			return silver.reflect.concretesyntax.NAST_c.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::AST_c ::= '_'";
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
		public PwildAST_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:astconstruction:wildAST_c AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:astconstruction:wildAST_c expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// Only an empty annotationNames array matches; for instance ["x"] fails, and the
			// message reports the expected side as "no" and the given names.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:astconstruction:wildAST_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c__G_0 = null;
			try {
				c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[i__G_0]);
			} catch(final common.exceptions.SilverException e) {
				// Wraps a failed child reify with the production name, the child name "_G_0", the
				// child count 1 and its index, so the failure points at this child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:wildAST_c", "_G_0", 1, i__G_0, e);
			}
			return new PwildAST_c(c__G_0);
		}
		@Override
		public PwildAST_c constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] as the child and ignores annos, which this production never has.
			return new PwildAST_c(children[0]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PwildAST_c> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PwildAST_c> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.reflect.concretesyntax.NAST_c> {
		@Override
		public final common.AppTypeRep getType() {
			// Describes a one-argument function with no named parameters, from UnderScore_t to
			// AST_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c"));
		}
		@Override
		public final silver.reflect.concretesyntax.NAST_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and annotations and builds a non-unique node with no origin info.
			return new PwildAST_c(false, children[0]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:astconstruction:wildAST_c";
		}
	}
	public static final common.NodeFactory<silver.reflect.concretesyntax.NAST_c> factory = new Factory();

	static void initProductionAttributeDefinitions() {
	}
}
