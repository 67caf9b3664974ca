/*
 * Node for the nonempty form of RecordFields0, wrapping one RecordFields1 child named fields plus
 * a location annotation, and it never forwards. The child is held as a possibly unevaluated value
 * until getChild_fields demands it, and from then on the field keeps the demanded result. Static
 * tables sized from Init and NRecordFields1 counts supply its attribute slots, and the static
 * block allocates the child's inherited row. Nodes come from the constructors, Factory.invoke,
 * Prodleton.constructDirect, or Prodleton.reify, which checks the AST and then reifies the child
 * before the annotation.
 */
package silver.compiler.extension.records;

public final class PrecordFields0Nonempty extends silver.compiler.extension.records.NRecordFields0 {
	/**
	 * Index of the fields child, used by the child tables, the static block, evalUndecorate and
	 * reify.
	 */
	public static final int i_fields = 0;
	/**
	 * One name and one type, in the same order as the child index.
	 */
	public static final String[] childNames = {"fields"};
	public static final String[] childTypes = {"silver:compiler:extension:records:RecordFields1"};
	/**
	 * Every local table below is sized by this count and indexed by local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_records_recordFields0Nonempty;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. The row for fields is filled in by the static block before any use.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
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
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The row is sized by RecordFields1's inherited count because the child is a
		// RecordFields1, and getChildInheritedAttributes(0) returns this row.
		childInheritedAttributes[i_fields] = new common.Lazy[silver.compiler.extension.records.NRecordFields1.num_inh_attrs];
	}

	/**
	 * May hold an unevaluated value or the demanded node. It is not final because getChild_fields
	 * writes the forced result back.
	 */
	private Object child_fields;

	/**
	 * The other constructors chain down to this one, defaulting origin to null and the uniqueness
	 * flag to false. The child is stored as given and not forced.
	 */
	public PrecordFields0Nonempty(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fields, final Object a_silver_core_location) {
		super(a_silver_core_location);
		this.child_fields = c_fields;
	}
	public PrecordFields0Nonempty(final silver.core.NOriginInfo origin, final Object c_fields, final Object a_silver_core_location) {
		this(origin, false, c_fields, a_silver_core_location);
	}
	public PrecordFields0Nonempty(final boolean isUniqueInvocation, final Object c_fields, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_fields, a_silver_core_location);
	}
	public PrecordFields0Nonempty(final Object c_fields, final Object a_silver_core_location) {
		this((silver.core.NOriginInfo)null, c_fields, a_silver_core_location);
	}

	public final silver.compiler.extension.records.NRecordFields1 getChild_fields() {
		// common.Util.demand forces the value. Storing the result back means later calls skip the
		// forcing. If the forced value is not a RecordFields1, the cast throws ClassCastException.
		final silver.compiler.extension.records.NRecordFields1 result = (silver.compiler.extension.records.NRecordFields1)common.Util.demand(child_fields);
		child_fields = result;
		return result;
	}

	@Override
	public final PrecordFields0Nonempty updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 1;
		// A unique node must not be re-annotated, and null annos return the same node. The raw
		// child_fields is copied, so an unforced child stays lazy in the new node, and a null
		// entry keeps the current location.
		return new PrecordFields0Nonempty(child_fields, annos[0] != null ? annos[0] : anno_silver_core_location);
	}

	public silver.compiler.extension.records.NRecordFields0 duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the origin info records both this node and the redex. Otherwise only this
		// node is recorded. updateOriginInfo then builds the copy.
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.extension.records.NRecordFields0 updateOriginInfo(final silver.core.NOriginInfo oi) {
		// The copy shares the same child object and location.
		return new PrecordFields0Nonempty(oi, isUnique, child_fields, anno_silver_core_location);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "fields";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// Only child 0 exists, and it is decorable. Any other index gives false.
			case 0: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			// getChild forces and caches the child through getChild_fields, while getChildLazy
			// below returns the stored value without forcing it.
			case 0: return getChild_fields();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_fields;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// Always null, because no child decoration site is recorded.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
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
		// Only key 0 is valid here. Any other key throws ArrayIndexOutOfBoundsException.
		return childInheritedAttributes[key];
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The child's undecorated form is taken lazily from the decorated context at i_fields, and
		// the location is kept, so undecorating does not force the child.
		return new PrecordFields0Nonempty(context.childUndecoratedLazy(i_fields), anno_silver_core_location);
	}
	@Override
	public boolean hasForward() {
		// Returns false, so decoration should never call evalForward, which throws if it is
		// reached.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:records:recordFields0Nonempty erroneously claimed to forward");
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
		return "silver:compiler:extension:records:recordFields0Nonempty";
	}
	@Override
	public final common.TypeRep getType() {
		// A new BaseTypeRep is built on every call.
		return new common.BaseTypeRep("silver:compiler:extension:records:RecordFields0");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PrecordFields0Nonempty> {
		@Override
		public final String getName() {
			return "silver:compiler:extension:records:recordFields0Nonempty";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.extension.records.NRecordFields0> getNonterminalton() {
			return silver.compiler.extension.records.NRecordFields0.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// Shows one child, fields of type RecordFields1, matching getChildCount.
			return "this::RecordFields0 ::= fields::RecordFields1 ";
		}
		@Override
		public final int getChildCount() {
			return 1;
		}
		@Override
		public final int getAnnoCount() {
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
		public PrecordFields0Nonempty reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:records:RecordFields0");
			// The result type must unify with RecordFields0 before anything else is checked.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:records:recordFields0Nonempty AST.");
			}
			// Exactly one child AST is accepted. Zero or two both throw.
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:records:recordFields0Nonempty expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// The annotation names must equal exactly {"silver:core:location"}, element by
			// element.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:records:recordFields0Nonempty expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_fields = null;
			try {
				// The child is reified before the annotation, so a bad child is reported even when
				// the location AST is also bad.
				c_fields = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:records:RecordFields1"), childASTs[i_fields]);
			} catch(final common.exceptions.SilverException e) {
				// The failure is rewrapped with the production name, the child name, the child
				// count 1 and index 0, so a nested reify error can be traced to this child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:records:recordFields0Nonempty", "fields", 1, i_fields, e);
			}
			Object a_silver_core_location = null;
			try {
				// The location AST is reified as silver:core:Location, and any SilverException is
				// rewrapped with the production and annotation names.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:records:recordFields0Nonempty", "silver:core:location", e);
			}
			return new PrecordFields0Nonempty(c_fields, a_silver_core_location);
		}
		@Override
		public PrecordFields0Nonempty constructDirect(final Object[] children, final Object[] annos) {
			// children[0] is passed through unforced, and annos[0] becomes the location.
			return new PrecordFields0Nonempty(children[0], annos[0]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PrecordFields0Nonempty> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PrecordFields0Nonempty> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.records.NRecordFields0> {
		@Override
		public final common.AppTypeRep getType() {
			// Describes a function taking one positional RecordFields1 and a named location of
			// type Location, returning RecordFields0. The AppTypeRep nesting applies the child
			// type, then the annotation type, then the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("silver:compiler:extension:records:RecordFields1")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:records:RecordFields0"));
		}
		@Override
		public final silver.compiler.extension.records.NRecordFields0 invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The child is passed lazily as given, with the uniqueness flag set to false.
			return new PrecordFields0Nonempty(false, children[0], annotations[0]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:records:recordFields0Nonempty";
		}
	}
	public static final common.NodeFactory<silver.compiler.extension.records.NRecordFields0> factory = new Factory();

	/**
	 * Left empty, because there are no per-production attribute definitions to install.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
