/*
 * Builds the VarBinder node that has one child, a Name called n, and no forward and no
 * annotations. The child is stored unevaluated and forced on first access. The static tables give
 * the runtime the attribute slots for the child and the locals, and they are shared by all
 * instances. Prodleton rebuilds a node from an AST after checking its result type, child count and
 * annotations. Factory builds one from a plain children array.
 */
package silver.compiler.modification.primitivepattern;

public final class PvarVarBinder extends silver.compiler.modification.primitivepattern.NVarBinder {
	/**
	 * Index of the only child, used to find its inherited-attribute slots, to undecorate it, and
	 * to reify it.
	 */
	public static final int i_n = 0;
	public static final String[] childNames = {"n"};
	public static final String[] childTypes = {"silver:compiler:definition:core:Name"};
	/**
	 * Every local-attribute table below is sized from this count, so they all stay the same
	 * length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_varVarBinder;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * num_syn_attrs and num_inh_attrs are inherited from NVarBinder, so these tables match the
	 * nonterminal and not this production alone.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sizes the slot array for n's inherited equations to Name's inherited-attribute count, so
		// the slots exist before any equation is stored.
		childInheritedAttributes[i_n] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated child or the Name itself once getChild_n has run; it is not
	 * final because getChild_n replaces it.
	 */
	private Object child_n;

	public PvarVarBinder(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n) {
		super(origin, isUniqueInvocation);
		this.child_n = c_n;
	}
	public PvarVarBinder(final silver.core.NOriginInfo origin, final Object c_n) {
		this(origin, false, c_n);
	}
	public PvarVarBinder(final boolean isUniqueInvocation, final Object c_n) {
		this(null, isUniqueInvocation, c_n);
	}
	public PvarVarBinder(final Object c_n) {
		this((silver.core.NOriginInfo)null, c_n);
	}

	public final silver.compiler.definition.core.NName getChild_n() {
		// Forces the child and writes the result back, so later calls skip the forcing; two
		// threads racing here could each force it once.
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)common.Util.demand(child_n);
		child_n = result;
		return result;
	}

	@Override
	public final PvarVarBinder updateAnnos(final Object[] annos) {
		// These asserts run only with assertions enabled; without them, a non-empty annos array is
		// silently ignored.
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		// The copy keeps only the child: its origin is null and its uniqueness flag is false.
		return new PvarVarBinder(child_n);
	}

	public silver.compiler.modification.primitivepattern.NVarBinder duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex the new origin records both this node and the redex; without one it records
		// only this node. Both cases pass the notes and the SET_AT_NEW_OIT marker.
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.modification.primitivepattern.NVarBinder updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps the uniqueness flag and the child as stored, possibly still unevaluated, and
		// changes only the origin.
		return new PvarVarBinder(oi, isUnique, child_n);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "n";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// The Name child gets decorated, which is why it has inherited-attribute slots.
			case 0: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_n();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the field as stored, which may still be an unevaluated child, and unlike
			// getChild does not force it.
			case 0: return child_n;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No index has a decoration site, including the Name child.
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
		// Rebuilds the node around the child's undecorated form taken from the decorated context;
		// origin and uniqueness are not carried over.
		return new PvarVarBinder(context.childUndecoratedLazy(i_n));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward returns false, so reaching this means a caller ignored that and it fails as
		// an internal error.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:varVarBinder erroneously claimed to forward");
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
		return "silver:compiler:modification:primitivepattern:varVarBinder";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder");
	}

	/**
	 * Runtime description of the production, used for reflection and for rebuilding nodes from
	 * ASTs.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PvarVarBinder> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:primitivepattern:varVarBinder";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.modification.primitivepattern.NVarBinder> getNonterminalton() {
			return silver.compiler.modification.primitivepattern.NVarBinder.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::VarBinder ::= n::Name";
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
		public PvarVarBinder reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder");
			// Unification also lets a result type that is still a type variable accept VarBinder.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:varVarBinder AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:varVarBinder expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The expected list is empty, so any annotation name at all makes this fail.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:varVarBinder expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_n = null;
			try {
				// The child is reified as a Name using the same rules; a failure there is rethrown
				// with the production name, child name n and index attached.
				c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_n]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:varVarBinder", "n", 1, i_n, e);
			}
			return new PvarVarBinder(c_n);
		}
		@Override
		public PvarVarBinder constructDirect(final Object[] children, final Object[] annos) {
			// Takes the child from index 0 and ignores annos.
			return new PvarVarBinder(children[0]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PvarVarBinder> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PvarVarBinder> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.primitivepattern.NVarBinder> {
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder"));
		}
		@Override
		public final silver.compiler.modification.primitivepattern.NVarBinder invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and annotations and always builds a non-unique node with no
			// origin.
			return new PvarVarBinder(false, children[0]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:varVarBinder";
		}
	}
	public static final common.NodeFactory<silver.compiler.modification.primitivepattern.NVarBinder> factory = new Factory();

	/**
	 * Empty: the production has no attribute definitions to register.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
