/*
 * Childless production that builds an empty FieldNames0 node: its unparse is the empty string and
 * its names attribute is the empty list. Attribute behaviour lives in static Lazy tables indexed
 * by Init slot constants, and initProductionAttributeDefinitions must run before getSynthesized
 * returns those two entries; until then they are null. Nodes come from the constructors, from
 * Prodleton.reify, which checks an AST's type, child count and annotations before reifying the
 * location, or from Prodleton.constructDirect and Factory.invoke, which take the location from
 * slot 0 of an annotation array.
 */
package silver.compiler.extension.records;

public final class PfieldNames0Empty extends NFieldNames0 {

	/**
	 * Empty because the production has no children.
	 */
	public static final String[] childTypes = new String[0];

	public PfieldNames0Empty(final silver.core.NOriginInfo origin, final Object a_silver_core_location) {
		super(a_silver_core_location);
	}
	/**
	 * Delegates with a null origin, so both constructors give the same node for the same location.
	 */
	public PfieldNames0Empty(final Object a_silver_core_location) {
		this(null, a_silver_core_location);
	}
	/**
	 * Every index returns null, since there are no children to look up.
	 */
	public final Object getChild(final int index) {
		switch(index) {
			default: return null;
		}

	}
	public final Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}

	}

	public final int getNumberOfChildren() { return 0; }
	
	/**
	 * These getters index static tables shared by all instances, so a slot without a definition
	 * yields null.
	 */
	public final common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public final common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	public final common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	/**
	 * Never forwards; evalForward throws, so callers must check hasForward first.
	 */
	public final boolean hasForward() { return false; }
	public final common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:records:fieldNames0Empty erroneously claimed to forward"); }
	public final common.Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
	public final common.Lazy getLocal(final int index) { return localAttributes[index]; }
	/**
	 * Local-attribute count from Init; occurs_local, localAttributes, localInheritedAttributes and
	 * localInhContextTypeVars are all sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_records_fieldNames0Empty;
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public static final String[] occurs_local = new String[num_local_attrs];

	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public final String getName() { return "silver:compiler:extension:records:fieldNames0Empty"; }
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:records:FieldNames0"); }
	/**
	 * Writes the two synthesized entries into the shared table; each Lazy is evaluated against the
	 * DecoratedNode passed in.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse of this production is the empty string.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_records_FieldNames0] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new common.StringCatter("");
		}};
		// names evaluates to the empty list, for example for a field list with no entries.
		synthesizedAttributes[Init.silver_compiler_extension_records_names__ON__silver_compiler_extension_records_FieldNames0] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		}};

	}public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NFieldNames0.num_inh_attrs];
	/**
	 * Sized by the nonterminal's synthesized count and indexed by Init slot constants such as the
	 * unparse and names slots.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFieldNames0.num_syn_attrs];
	/**
	 * No rows, matching zero children.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[][]{};
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	/**
	 * Rows start null; each row holds the inherited attributes given to one local.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public final common.RTTIManager.Prodleton<PfieldNames0Empty> getProdleton() { return prodleton; }

	public static final common.RTTIManager.Prodleton<PfieldNames0Empty> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PfieldNames0Empty> {
		/**
		 * Checks run in order: result type must unify with FieldNames0, there must be 0 children,
		 * and the annotation names must equal ["silver:core:location"]; the first failure throws
		 * SilverError.
		 */
		public final PfieldNames0Empty reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:records:FieldNames0");
			if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:records:fieldNames0Empty AST.");
			if (childASTs.length != 0) throw new common.exceptions.SilverError("Production silver:compiler:extension:records:fieldNames0Empty expected 0 child(ren), but got " + Integer.toString(childASTs.length) + ".");
			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// Arrays.equals needs the same length and order, so an empty names array fails with
			// the message ending "but got none.".
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:records:fieldNames0Empty expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object location = null;
			// Reifies annotationASTs[0] as a Location; a reify failure is rethrown wrapped with
			// the production and annotation names for tracing.
			try {
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:records:fieldNames0Empty", "silver:core:location", e); }
			return new PfieldNames0Empty(location);
		}
		/**
		 * Children are ignored; only annos[0] is read, as the location.
		 */
		public final PfieldNames0Empty constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			final Object location = annos[counter];
			counter++;

			return new PfieldNames0Empty(location);
		}
		public final String getName() { return "silver:compiler:extension:records:fieldNames0Empty"; }
		public final common.RTTIManager.Nonterminalton<NFieldNames0> getNonterminalton() { return NFieldNames0.nonterminalton; }
		public final String getTypeUnparse() { return "this::FieldNames0 ::= "; }
		public final int getChildCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final int getAnnoCount() { return 1; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<NFieldNames0> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NFieldNames0> {
		/**
		 * Only annotations[0] is used; originCtx and children are not read.
		 */
		public final NFieldNames0 invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfieldNames0Empty(annotations[0]);
		}
		/**
		 * Function type with 0 positional parameters and one named parameter, location of type
		 * Location, returning FieldNames0.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{"location"}), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:records:FieldNames0"));}
		public final String toString() { return "silver:compiler:extension:records:fieldNames0Empty"; }
	}
}
