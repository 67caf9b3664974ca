/*
 * Node for the empty form of RecordFields0, which has no children, one location annotation and
 * never forwards. Static tables sized from the Init counts hold its synthesized, local and
 * inherited attribute slots, and the accessors below index them directly. Nodes are built by the
 * constructors, Factory.invoke, Prodleton.constructDirect, or Prodleton.reify, which validates an
 * AST first. duplicate and updateOriginInfo each return a fresh node with the same location.
 */
package silver.compiler.extension.records;

public final class PrecordFields0Empty extends silver.compiler.extension.records.NRecordFields0 {
	/**
	 * Both arrays are empty because the production has no children, and Prodleton hands them out
	 * as they are.
	 */
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	/**
	 * Every local table below is sized by this count, so they all share one indexing by local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_records_recordFields0Empty;
	/**
	 * Holds local names by key for getNameOfLocalAttr, and every entry starts as null.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized count and read by index in getSynthesized. It is
	 * shared by all instances of this production.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Has zero rows because there are no children, so any call to getChildInheritedAttributes
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited count and returned whole by
	 * getForwardInheritedAttributes.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Empty because there are no children to carry context type variables.
	 */
	public static final int[] childInhContextTypeVars = {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}


	/**
	 * The shorter constructors all chain down to this one, defaulting origin to null and the
	 * uniqueness flag to false, and only the location is handed to the NRecordFields0 constructor.
	 */
	public PrecordFields0Empty(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silver_core_location) {
		super(a_silver_core_location);
	}
	public PrecordFields0Empty(final silver.core.NOriginInfo origin, final Object a_silver_core_location) {
		this(origin, false, a_silver_core_location);
	}
	public PrecordFields0Empty(final boolean isUniqueInvocation, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, a_silver_core_location);
	}
	public PrecordFields0Empty(final Object a_silver_core_location) {
		this((silver.core.NOriginInfo)null, a_silver_core_location);
	}


	@Override
	public final PrecordFields0Empty updateAnnos(final Object[] annos) {
		// A unique node must not be re-annotated. With null annos the same node comes back.
		// Otherwise exactly one entry is expected, and a null entry keeps the current location, so
		// {null} yields a new node with this node's location.
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 1;
		return new PrecordFields0Empty(annos[0] != null ? annos[0] : anno_silver_core_location);
	}

	public silver.compiler.extension.records.NRecordFields0 duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the origin info records both this node and the redex. Without one, only
		// this node is recorded. Either way the notes and the true flag are passed, and
		// updateOriginInfo builds the copy.
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.extension.records.NRecordFields0 updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PrecordFields0Empty(oi, isUnique, anno_silver_core_location);
	}

	@Override
	public String getNameOfChild(final int index) {
		// With no children, every index falls through to the default, so name lookups give null
		// and decorability gives false.
		switch(index) {
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// Always null, because there is no child decoration site.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// Reads the shared static table, so an index outside num_syn_attrs throws.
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
		// There are no children, so undecorating only has to rebuild the node with the same
		// location.
		return new PrecordFields0Empty(anno_silver_core_location);
	}
	@Override
	public boolean hasForward() {
		// Returns false, so decoration should never reach evalForward. If it does, evalForward
		// throws an internal error.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:records:recordFields0Empty erroneously claimed to forward");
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
		return "silver:compiler:extension:records:recordFields0Empty";
	}
	@Override
	public final common.TypeRep getType() {
		// A new BaseTypeRep is built on every call and never cached.
		return new common.BaseTypeRep("silver:compiler:extension:records:RecordFields0");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PrecordFields0Empty> {
		@Override
		public final String getName() {
			return "silver:compiler:extension:records:recordFields0Empty";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.extension.records.NRecordFields0> getNonterminalton() {
			return silver.compiler.extension.records.NRecordFields0.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// Shows the production with nothing after the ::=, matching the zero child count
			// below.
			return "this::RecordFields0 ::= ";
		}
		@Override
		public final int getChildCount() {
			return 0;
		}
		@Override
		public final int getAnnoCount() {
			// The one annotation is silver:core:location.
			return 1;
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
		public PrecordFields0Empty reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The checks run in a fixed order: the result type must unify with RecordFields0,
			// there must be no child ASTs, and the annotation names must equal exactly
			// {"silver:core:location"}. Arrays.equals compares element by element, so a missing,
			// extra or renamed annotation is rejected.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:records:RecordFields0");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:records:recordFields0Empty AST.");
			}
			if(childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:records:recordFields0Empty expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:records:recordFields0Empty expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object a_silver_core_location = null;
			try {
				// The single location AST is reified as silver:core:Location. Any SilverException
				// is rewrapped with the production and annotation names so the failure can be
				// traced.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:records:recordFields0Empty", "silver:core:location", e);
			}
			return new PrecordFields0Empty(a_silver_core_location);
		}
		@Override
		public PrecordFields0Empty constructDirect(final Object[] children, final Object[] annos) {
			// Children are ignored, and annos must hold at least one element, the location.
			return new PrecordFields0Empty(annos[0]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PrecordFields0Empty> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PrecordFields0Empty> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.records.NRecordFields0> {
		@Override
		public final common.AppTypeRep getType() {
			// Describes a function with no positional parameters and one named parameter, location
			// of type Location, returning RecordFields0. The nested AppTypeRep applies the
			// function type to the annotation type, then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {"location"}), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:records:RecordFields0"));
		}
		@Override
		public final silver.compiler.extension.records.NRecordFields0 invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The children array is ignored, and annotations[0] becomes the location.
			return new PrecordFields0Empty(false, annotations[0]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:records:recordFields0Empty";
		}
	}
	public static final common.NodeFactory<silver.compiler.extension.records.NRecordFields0> factory = new Factory();

	/**
	 * Left empty, because this production defines no attributes of its own to install.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
