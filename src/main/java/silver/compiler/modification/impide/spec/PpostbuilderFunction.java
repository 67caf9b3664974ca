/*
 * The postbuilderFunction production builds an IdeFunction from one String child, fName. It has no
 * annotations, no forward and no decorable children, and its attribute tables start empty, since
 * the static block and initProductionAttributeDefinitions add nothing. The node holds fName
 * possibly unevaluated and demands it on first read. Copies come from updateAnnos, duplicate,
 * updateOriginInfo and evalUndecorate, each passing along the same stored child. The Prodleton and
 * Factory let the runtime rebuild the node from an AST, from a child array, or through a generic
 * call.
 */
package silver.compiler.modification.impide.spec;

public final class PpostbuilderFunction extends silver.compiler.modification.impide.spec.NIdeFunction {
	/**
	 * This is the index of fName in the per-child arrays and in the switches below.
	 */
	public static final int i_fName = 0;
	public static final String[] childNames = {"fName"};
	public static final String[] childTypes = {null};
	/**
	 * The local count comes from Init and sizes every per-local table below. Indexes passed to the
	 * local getters must stay under it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_impide_spec_postbuilderFunction;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * This is indexed by the nonterminal's synthesized-attribute count, not by a count of its own.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * It has one row for the single child.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * This is sized by the inherited-attribute count, even though the production never forwards.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * This holds fName as passed in, evaluated or not, until getChild_fName demands it.
	 */
	private Object child_fName;

	/**
	 * This is the main constructor. The other three fill in false for uniqueness and null for the
	 * origin.
	 */
	public PpostbuilderFunction(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fName) {
		super(isUniqueInvocation);
		this.child_fName = c_fName;
	}
	public PpostbuilderFunction(final silver.core.NOriginInfo origin, final Object c_fName) {
		this(origin, false, c_fName);
	}
	public PpostbuilderFunction(final boolean isUniqueInvocation, final Object c_fName) {
		this(null, isUniqueInvocation, c_fName);
	}
	public PpostbuilderFunction(final Object c_fName) {
		this((silver.core.NOriginInfo)null, c_fName);
	}

	public final common.StringCatter getChild_fName() {
		// The demanded value is written back, so fName is evaluated once. A non-StringCatter value
		// fails here with a ClassCastException.
		final common.StringCatter result = (common.StringCatter)common.Util.demand(child_fName);
		child_fName = result;
		return result;
	}

	@Override
	public final PpostbuilderFunction updateAnnos(final Object[] annos) {
		// Only non-unique nodes may have annotations updated. This holds only when assertions are
		// enabled.
		assert !isUnique;
		// A null array means no change, so the same node is returned. Any other array must be
		// empty, because the production has no annotations.
		if(annos == null) return this;
		assert annos.length == 0;
		// The copy takes the child as stored, evaluated or not, and is built non-unique.
		return new PpostbuilderFunction(child_fName);
	}

	public silver.compiler.modification.impide.spec.NIdeFunction duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the origin info records both this node and the redex. Without one, it
		// records only this node. Both forms carry the notes and SET_AT_NEW_OIT.
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.modification.impide.spec.NIdeFunction updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Uniqueness and the child are kept, and only the origin info changes.
		return new PpostbuilderFunction(oi, isUnique, child_fName);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "fName";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// fName is a String, so no index is decorable and every index returns false.
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			// getChild demands the value, while getChildLazy below returns it as stored. Any index
			// other than 0 gives null.
			case 0: return getChild_fName();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_fName;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, whatever the index.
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
		// Undecorating rebuilds a plain non-unique node from the stored child and does not read
		// the decoration context.
		return new PpostbuilderFunction(child_fName);
	}
	@Override
	public boolean hasForward() {
		// The production never forwards, so evalForward below is only reached if a caller ignores
		// this answer.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:impide:spec:postbuilderFunction erroneously claimed to forward");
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
		return "silver:compiler:modification:impide:spec:postbuilderFunction";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:modification:impide:spec:IdeFunction");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PpostbuilderFunction> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:impide:spec:postbuilderFunction";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.modification.impide.spec.NIdeFunction> getNonterminalton() {
			return silver.compiler.modification.impide.spec.NIdeFunction.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::IdeFunction ::= fName::String";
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
		public PpostbuilderFunction reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Both arrays must line up one for one, although this production expects them to be
			// empty.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:impide:spec:IdeFunction");
			// resultType must unify with IdeFunction. Otherwise the AST is being reified at some
			// other type.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:impide:spec:postbuilderFunction AST.");
			}
			// Exactly one child AST is required, the one for fName.
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:impide:spec:postbuilderFunction expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The expected list is empty, so any annotation name fails this check.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:impide:spec:postbuilderFunction expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_fName = null;
			try {
				// The child AST is reified as a String using the given rules.
				c_fName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_fName]);
			} catch(final common.exceptions.SilverException e) {
				// A failure in the child is rethrown with the production name, the child name and
				// its index.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:impide:spec:postbuilderFunction", "fName", 1, i_fName, e);
			}
			return new PpostbuilderFunction(c_fName);
		}
		@Override
		public PpostbuilderFunction constructDirect(final Object[] children, final Object[] annos) {
			// children must hold fName at index 0. annos is not read, since the production has
			// none.
			return new PpostbuilderFunction(children[0]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PpostbuilderFunction> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PpostbuilderFunction> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.impide.spec.NIdeFunction> {
		@Override
		public final common.AppTypeRep getType() {
			// This is a one-argument function from String to IdeFunction.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:modification:impide:spec:IdeFunction"));
		}
		@Override
		public final silver.compiler.modification.impide.spec.NIdeFunction invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Nodes built through the factory are always non-unique.
			return new PpostbuilderFunction(false, children[0]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:impide:spec:postbuilderFunction";
		}
	}
	public static final common.NodeFactory<silver.compiler.modification.impide.spec.NIdeFunction> factory = new Factory();

	static void initProductionAttributeDefinitions() {
	}
}
