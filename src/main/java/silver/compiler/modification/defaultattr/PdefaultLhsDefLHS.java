/*
 * Represents a DefLHS tree node with one child, q, which is already a decorated QName. The node
 * neither forwards nor carries annotations. The attribute tables are static, so every instance
 * shares them and looks them up by index. The child is kept in whatever form it was given and is
 * replaced by its demanded value on first access. The Prodleton supports reflective rebuilding
 * from an AST, and the Factory builds nodes from an array of children.
 */
package silver.compiler.modification.defaultattr;

public final class PdefaultLhsDefLHS extends silver.compiler.definition.core.NDefLHS {
	/**
	 * Position of q in childNames, childTypes, childInheritedAttributes and in the childASTs
	 * passed to reify.
	 */
	public static final int i_q = 0;
	public static final String[] childNames = {"q"};
	/**
	 * The type entry for q is null, which matches isChildDecorable returning false for it.
	 */
	public static final String[] childTypes = {null};
	/**
	 * Sizes every per-local table below, so these arrays and the Init count must agree.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_defaultattr_defaultLhsDefLHS;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * This table is static, so one array serves every instance of this production, and
	 * getSynthesized simply indexes into it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one row per child, and the empty static block leaves the row for q null.
	 * getChildInheritedAttributes(0) therefore returns null.
	 */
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
	}

	/**
	 * Holds either an unevaluated value or, once getChild_q has run, the demanded DecoratedNode
	 * itself.
	 */
	private Object child_q;

	public PdefaultLhsDefLHS(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
		super(origin, isUniqueInvocation);
		this.child_q = c_q;
	}
	public PdefaultLhsDefLHS(final silver.core.NOriginInfo origin, final Object c_q) {
		this(origin, false, c_q);
	}
	public PdefaultLhsDefLHS(final boolean isUniqueInvocation, final Object c_q) {
		this(null, isUniqueInvocation, c_q);
	}
	public PdefaultLhsDefLHS(final Object c_q) {
		this((silver.core.NOriginInfo)null, c_q);
	}

	public final common.DecoratedNode getChild_q() {
		// demand forces the stored value. Writing the result back means later calls skip
		// re-evaluation. The cast relies on q being supplied already decorated.
		final common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_q);
		child_q = result;
		return result;
	}

	@Override
	public final PdefaultLhsDefLHS updateAnnos(final Object[] annos) {
		// The production declares no annotations, so a null array returns this node unchanged and
		// only an empty array is accepted. The copy drops origin info and uniqueness.
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PdefaultLhsDefLHS(child_q);
	}

	public silver.compiler.definition.core.NDefLHS duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the origin records both this node and the redex. Without one, it records
		// only this node. In both cases the notes are attached.
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.definition.core.NDefLHS updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps isUnique and shares the same child reference, which may already have been
		// demanded.
		return new PdefaultLhsDefLHS(oi, isUnique, child_q);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "q";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// q is never decorated by this node, so no index is decorable.
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			// getChild forces the child through getChild_q, while getChildLazy below returns the
			// stored form without forcing it.
			case 0: return getChild_q();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_q;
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
		// q is passed through as stored rather than taken from context, because this node never
		// decorates it.
		return new PdefaultLhsDefLHS(child_q);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward returns false, so reaching this method means a caller ignored that answer.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:defaultattr:defaultLhsDefLHS erroneously claimed to forward");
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
		return "silver:compiler:modification:defaultattr:defaultLhsDefLHS";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:DefLHS");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PdefaultLhsDefLHS> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:defaultattr:defaultLhsDefLHS";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NDefLHS> getNonterminalton() {
			return silver.compiler.definition.core.NDefLHS.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// Human-readable signature, used by reflection to describe this production.
			return "top::DefLHS ::= q::Decorated QName";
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
		public PdefaultLhsDefLHS reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:DefLHS");
			// resultType must unify with DefLHS. Otherwise reify is being asked to build a
			// different nonterminal from this AST.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:defaultattr:defaultLhsDefLHS AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:defaultattr:defaultLhsDefLHS expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// Only an exactly empty annotation list passes, because the production has no
			// annotations.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:defaultattr:defaultLhsDefLHS expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_q = null;
			try {
				// q is rebuilt as a decorated QName. A failure is rethrown with the production
				// name, the child name, the child count of 1 and the index.
				c_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[i_q]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:defaultattr:defaultLhsDefLHS", "q", 1, i_q, e);
			}
			return new PdefaultLhsDefLHS(c_q);
		}
		@Override
		public PdefaultLhsDefLHS constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored, since there are none to place.
			return new PdefaultLhsDefLHS(children[0]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PdefaultLhsDefLHS> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PdefaultLhsDefLHS> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NDefLHS> {
		@Override
		public final common.AppTypeRep getType() {
			// Curried type: one parameter, a decorated QName, yielding DefLHS.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}
		@Override
		public final silver.compiler.definition.core.NDefLHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always builds a non-unique node. The origin context and annotations are not used.
			return new PdefaultLhsDefLHS(false, children[0]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:defaultattr:defaultLhsDefLHS";
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.core.NDefLHS> factory = new Factory();

	/**
	 * No production attribute definitions are registered for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
