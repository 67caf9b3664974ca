/*
 * Defines an AGDcl production with two NameList children, tcs and nts, both decorable. It has no
 * forward and no local equations in this file. Children are stored lazily and are demanded and
 * cached on first access. Origin tracking comes from the constructors, duplicate and
 * updateOriginInfo. Prodleton rebuilds the node from an AST with checks on type, child count and
 * annotations, and Factory builds it from an argument array.
 */
package silver.compiler.extension.deriving;

public final class PderiveTCsOnNTListDcl extends silver.compiler.definition.core.NAGDcl {
	public static final int i_tcs = 0;
	public static final int i_nts = 1;
	/**
	 * These two arrays run parallel by child index, so entry 0 describes tcs and entry 1 describes
	 * nts.
	 */
	public static final String[] childNames = {"tcs", "nts"};
	public static final String[] childTypes = {"silver:compiler:definition:core:NameList", "silver:compiler:definition:core:NameList"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deriving_deriveTCsOnNTListDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The table is sized by num_syn_attrs, which is inherited from NAGDcl, and getSynthesized
	 * reads it by index.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * The table is sized by the inherited num_inh_attrs and is returned as it stands even though
	 * this production never forwards.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one entry per child, in the order tcs, nts.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each child gets an inherited-attribute table sized for NameList, because both children
		// have that type.
		childInheritedAttributes[i_tcs] = new common.Lazy[silver.compiler.definition.core.NNameList.num_inh_attrs];
		childInheritedAttributes[i_nts] = new common.Lazy[silver.compiler.definition.core.NNameList.num_inh_attrs];
	}

	private Object child_tcs;
	private Object child_nts;

	/**
	 * All other constructors end here: the shorter ones pass a null origin or a false uniqueness
	 * flag.
	 */
	public PderiveTCsOnNTListDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tcs, final Object c_nts) {
		super(origin, isUniqueInvocation);
		this.child_tcs = c_tcs;
		this.child_nts = c_nts;
	}
	public PderiveTCsOnNTListDcl(final silver.core.NOriginInfo origin, final Object c_tcs, final Object c_nts) {
		this(origin, false, c_tcs, c_nts);
	}
	public PderiveTCsOnNTListDcl(final boolean isUniqueInvocation, final Object c_tcs, final Object c_nts) {
		this(null, isUniqueInvocation, c_tcs, c_nts);
	}
	public PderiveTCsOnNTListDcl(final Object c_tcs, final Object c_nts) {
		this((silver.core.NOriginInfo)null, c_tcs, c_nts);
	}

	public final silver.compiler.definition.core.NNameList getChild_tcs() {
		// Demands the child, casts it to NameList and stores it back, so a lazy child is evaluated
		// at most once.
		final silver.compiler.definition.core.NNameList result = (silver.compiler.definition.core.NNameList)common.Util.demand(child_tcs);
		child_tcs = result;
		return result;
	}
	public final silver.compiler.definition.core.NNameList getChild_nts() {
		final silver.compiler.definition.core.NNameList result = (silver.compiler.definition.core.NNameList)common.Util.demand(child_nts);
		child_nts = result;
		return result;
	}

	@Override
	public final PderiveTCsOnNTListDcl updateAnnos(final Object[] annos) {
		// Null annos returns this node unchanged. Otherwise the array must be empty, and the copy
		// uses the lazy children with no origin and uniqueness false.
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PderiveTCsOnNTListDcl(child_tcs, child_nts);
	}

	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		// A non-null redex records both this node and the redex with the notes; otherwise only
		// this node is recorded.
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		// The copy keeps this node's uniqueness flag and its children as they are stored.
		return new PderiveTCsOnNTListDcl(oi, isUnique, child_tcs, child_nts);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "tcs";
			case 1: return "nts";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// Both children are decorable, and any other index returns false.
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_tcs();
			case 1: return getChild_nts();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_tcs;
			case 1: return child_nts;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// Returns null for every index.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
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
		// Rebuilds the node from the undecorated lazy children; the new node has no origin and
		// uniqueness false.
		return new PderiveTCsOnNTListDcl(context.childUndecoratedLazy(i_tcs), context.childUndecoratedLazy(i_nts));
	}
	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward must not be called, and it always throws.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:deriving:deriveTCsOnNTListDcl erroneously claimed to forward");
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
		return "silver:compiler:extension:deriving:deriveTCsOnNTListDcl";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PderiveTCsOnNTListDcl> {
		@Override
		public final String getName() {
			return "silver:compiler:extension:deriving:deriveTCsOnNTListDcl";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::AGDcl ::= tcs::NameList nts::NameList";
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
		@Override
		public PderiveTCsOnNTListDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:deriving:deriveTCsOnNTListDcl AST.");
			}
			if(childASTs.length != 2) {
				// Worked case: three child ASTs produce "expected 2 child(ren), but got 3."
				throw new common.exceptions.SilverError("Production silver:compiler:extension:deriving:deriveTCsOnNTListDcl expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// Only an empty annotationNames array passes this check, because the expected list is
			// empty.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:deriving:deriveTCsOnNTListDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_tcs = null;
			try {
				c_tcs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[i_tcs]);
			} catch(final common.exceptions.SilverException e) {
				// Wraps a failure with the child's name, the total of 2 and the child's index, so
				// the error shows which child failed.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnNTListDcl", "tcs", 2, i_tcs, e);
			}
			Object c_nts = null;
			try {
				c_nts = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[i_nts]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveTCsOnNTListDcl", "nts", 2, i_nts, e);
			}
			return new PderiveTCsOnNTListDcl(c_tcs, c_nts);
		}
		@Override
		public PderiveTCsOnNTListDcl constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] as tcs and children[1] as nts and ignores annos.
			return new PderiveTCsOnNTListDcl(children[0], children[1]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PderiveTCsOnNTListDcl> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PderiveTCsOnNTListDcl> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:NameList")), new common.BaseTypeRep("silver:compiler:definition:core:NameList")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node with no origin, and ignores originCtx and annotations.
			return new PderiveTCsOnNTListDcl(false, children[0], children[1]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:deriving:deriveTCsOnNTListDcl";
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	static void initProductionAttributeDefinitions() {
	}
}
