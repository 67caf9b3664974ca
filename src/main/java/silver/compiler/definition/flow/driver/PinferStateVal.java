/*
 * Represents an inference-state value as a node with no children, carrying all of its data in four
 * annotations in the order changedLastRound, changedThisRound, inferFlowTypes, inferGraphs. Values
 * are built through the constructors, positionally through Factory or Prodleton.constructDirect,
 * or from a reflected AST through Prodleton.reify. Before converting each annotation, reify checks
 * the type, the child count and the annotation names. updateAnnos produces a copy with chosen
 * annotations replaced. The child accessors answer as for an empty child list, and the attribute
 * tables are static arrays shared by every instance of the production.
 */
package silver.compiler.definition.flow.driver;

public final class PinferStateVal extends silver.compiler.definition.flow.driver.NInferStateVal {

	/**
	 * Constructs an AST node for this production.
	 *
	 * @param origin The origin information represented by this AST node.
	 * @param isUniqueInvocation Whether this is a unique invocation.
	 *
	 * @param anno_silver_compiler_definition_flow_driver_changedLastRound The value of the annotation changedLastRound.
	 * @param anno_silver_compiler_definition_flow_driver_changedThisRound The value of the annotation changedThisRound.
	 * @param anno_silver_compiler_definition_flow_driver_inferFlowTypes The value of the annotation inferFlowTypes.
	 * @param anno_silver_compiler_definition_flow_driver_inferGraphs The value of the annotation inferGraphs.
	 */
	public PinferStateVal(final silver.core.NOriginInfo origin, boolean isUniqueInvocation,
		final Object anno_silver_compiler_definition_flow_driver_changedLastRound,
		final Object anno_silver_compiler_definition_flow_driver_changedThisRound,
		final Object anno_silver_compiler_definition_flow_driver_inferFlowTypes,
		final Object anno_silver_compiler_definition_flow_driver_inferGraphs) {
		super(
			anno_silver_compiler_definition_flow_driver_changedLastRound,
			anno_silver_compiler_definition_flow_driver_changedThisRound,
			anno_silver_compiler_definition_flow_driver_inferFlowTypes,
			anno_silver_compiler_definition_flow_driver_inferGraphs
			);
	}

	/** Constructs a non-unique instance. @see #PinferStateVal(silver.core.NOriginInfo, boolean, Object, Object, Object, Object) */
	public PinferStateVal(final silver.core.NOriginInfo origin,
		final Object anno_silver_compiler_definition_flow_driver_changedLastRound,
		final Object anno_silver_compiler_definition_flow_driver_changedThisRound,
		final Object anno_silver_compiler_definition_flow_driver_inferFlowTypes,
		final Object anno_silver_compiler_definition_flow_driver_inferGraphs) {
		this(origin, false,
			anno_silver_compiler_definition_flow_driver_changedLastRound,
			anno_silver_compiler_definition_flow_driver_changedThisRound,
			anno_silver_compiler_definition_flow_driver_inferFlowTypes,
			anno_silver_compiler_definition_flow_driver_inferGraphs);
	}

	/** Constructs an instance without origin information. @see #PinferStateVal(silver.core.NOriginInfo, boolean, Object, Object, Object, Object) */
	public PinferStateVal(boolean isUniqueInvocation,
		final Object anno_silver_compiler_definition_flow_driver_changedLastRound,
		final Object anno_silver_compiler_definition_flow_driver_changedThisRound,
		final Object anno_silver_compiler_definition_flow_driver_inferFlowTypes,
		final Object anno_silver_compiler_definition_flow_driver_inferGraphs) {
		this(null, isUniqueInvocation,
			anno_silver_compiler_definition_flow_driver_changedLastRound,
			anno_silver_compiler_definition_flow_driver_changedThisRound,
			anno_silver_compiler_definition_flow_driver_inferFlowTypes,
			anno_silver_compiler_definition_flow_driver_inferGraphs);
	}

	/** Constructs an instance without origin information. @see #PinferStateVal(silver.core.NOriginInfo, boolean, Object, Object, Object, Object) */
	public PinferStateVal(
		final Object anno_silver_compiler_definition_flow_driver_changedLastRound,
		final Object anno_silver_compiler_definition_flow_driver_changedThisRound,
		final Object anno_silver_compiler_definition_flow_driver_inferFlowTypes,
		final Object anno_silver_compiler_definition_flow_driver_inferGraphs) {
		// Passes a null origin, and through the chained constructor a false uniqueness flag.
		this(null,
			anno_silver_compiler_definition_flow_driver_changedLastRound,
			anno_silver_compiler_definition_flow_driver_changedThisRound,
			anno_silver_compiler_definition_flow_driver_inferFlowTypes,
			anno_silver_compiler_definition_flow_driver_inferGraphs);
	}
	/**
	 * Returns a new value in which each non-null slot of the array replaces the annotation at the
	 * same position, while each null slot keeps the current value; for example {null, s, null,
	 * null} changes only changedThisRound. A null array returns this node itself. The copy is
	 * built with a null origin, so it also gets a false uniqueness flag.
	 */
	@Override
	public final PinferStateVal updateAnnos(final Object[] annotationValues) {
		// Requires a non-unique node; like the length check below, this is only enforced when the
		// JVM runs with assertions enabled.
		assert !this.isUnique;
		if(annotationValues == null) {
			return this;
		} else {
			// The array must hold exactly one slot per annotation, in the constructor's order.
			assert annotationValues.length == 4;
			return new PinferStateVal(null,
				(annotationValues[0] != null) ? annotationValues[0] : anno_silver_compiler_definition_flow_driver_changedLastRound,
				(annotationValues[1] != null) ? annotationValues[1] : anno_silver_compiler_definition_flow_driver_changedThisRound,
				(annotationValues[2] != null) ? annotationValues[2] : anno_silver_compiler_definition_flow_driver_inferFlowTypes,
				(annotationValues[3] != null) ? annotationValues[3] : anno_silver_compiler_definition_flow_driver_inferGraphs);
		}
	}

	/** @return The name of child with index {@code index}. */
	@Override
	public String getNameOfChild(final int index) {
		// With no children, every index falls to the default, so no child has a name.
		switch(index) {
			default: return null;
		}
	}

	/** @return Whether the child with index {@code index} can be decorated. */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			default: return false;
		}
	}

	/** @return The child with index {@code index}. */
	@Override
	public Object getChild(final int index) {
		// Every index, including negative or very large ones, returns null rather than throwing,
		// since there are no children to index.
		switch(index) {
			default: return null;
		}
	}

	/** @return The lazy child with index {@code index}. */
	@Override
	public Object getChildLazy(final int index) {
		// Lazy children are absent as well, so this also returns null for every index.
		switch(index) {
			default: return null;
		}
	}

	/** @return The child decoration site for the child with index {@code index}. */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	/** @return Total number of children this node has. */
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Reads the static table shared by all instances; an index at or above
	 * NInferStateVal.num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * The local tables read here and below are all sized by num_local_attrs, so a key must be
	 * below that count.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * localDecorable starts all false, as a new boolean array does.
	 */
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	/** @return total number of local attributes of this node's production. */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/** @return According to 'index', return the name of the local attribute as a String */
	public final String getNameOfLocalAttr(final int index) {
		// Names come from occurs_local, which starts filled with nulls and is only as long as
		// num_local_attrs.
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:flow:driver:inferStateVal";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:driver:InferStateVal");
	}
	// This production has no attribute definitions
	static void initProductionAttributeDefinitions() { }

	public static final common.NodeFactory<NInferStateVal> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NInferStateVal> {
		public Factory() {}
		/**
		 * Ignores originCtx and children; annotations must hold the four values in declaration
		 * order, and the node is built with no origin and as not unique.
		 */
		public final NInferStateVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinferStateVal(false,annotations[0],annotations[1],annotations[2],annotations[3]);
		}
		/**
		 * Describes a function of zero positional and four named parameters (two string sets, a
		 * map from strings to string graphs, and a map from strings to ProductionGraph) that
		 * yields InferStateVal.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{"changedLastRound", "changedThisRound", "inferFlowTypes", "inferGraphs"}), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new common.BaseTypeRep("silver:compiler:definition:flow:driver:InferStateVal")); }
    	public final String toString() { return "silver:compiler:definition:flow:driver:inferStateVal"; }
	}

	/**
	 * Runtime type information for this production, used to rebuild nodes from ASTs or from raw
	 * value arrays.
	 */
	public static final common.RTTIManager.Prodleton<PinferStateVal> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PinferStateVal> {
		public Prodleton() { }

		/**
		 * Rebuilds a node from a reflected AST. The result type must unify with InferStateVal,
		 * there must be no child ASTs, and the annotation names must match the expected list
		 * exactly. Each annotation AST is then reified into its declared type using rules, and a
		 * failure is rethrown naming the production and the annotation that failed.
		 */
		@Override
		public PinferStateVal reify(final silver.core.NAST origAST,
			final common.ConsCell rules,
			final common.TypeRep resultType,
			final silver.core.NAST[] childASTs,
			final String[] annotationNames,
			final silver.core.NAST[] annotationASTs) {
			// ci hands out annotation positions 0 to 3 in declaration order, matching each name's
			// index in expectedAnnotationNames, so annotationASTs is read positionally.
			int ci = 0;
			// Names and ASTs are paired by position, so both arrays must have the same length;
			// this is only checked when assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final int _anno_silver_compiler_definition_flow_driver_changedLastRound = ci++;
			final int _anno_silver_compiler_definition_flow_driver_changedThisRound = ci++;
			final int _anno_silver_compiler_definition_flow_driver_inferFlowTypes = ci++;
			final int _anno_silver_compiler_definition_flow_driver_inferGraphs = ci++;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:driver:InferStateVal");
			// resultType is the type the caller expects, and a mismatch fails before any
			// annotation is converted.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:driver:inferStateVal AST.");
			} else if(childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:driver:inferStateVal expected 0 child(ren), but got " + childASTs.length + ".");
			} else {
				final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:flow:driver:changedLastRound", "silver:compiler:definition:flow:driver:changedThisRound", "silver:compiler:definition:flow:driver:inferFlowTypes", "silver:compiler:definition:flow:driver:inferGraphs"};
				// Arrays.equals compares order as well as content, so the same four names in
				// another order are rejected, as is any missing or extra name.
				if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:driver:inferStateVal expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				} else {
					// Each annotation is converted in its own try block, so the error names
					// exactly which annotation could not be reified.
					final Object _tmp_anno_silver_compiler_definition_flow_driver_changedLastRound;
					try {
						_tmp_anno_silver_compiler_definition_flow_driver_changedLastRound = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), new common.BaseTypeRep("String")), annotationASTs[_anno_silver_compiler_definition_flow_driver_changedLastRound]);
					} catch(final common.exceptions.SilverException e) {
						throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:flow:driver:inferStateVal", "silver:compiler:definition:flow:driver:changedLastRound", e);
					}
					final Object _tmp_anno_silver_compiler_definition_flow_driver_changedThisRound;
					try {
						_tmp_anno_silver_compiler_definition_flow_driver_changedThisRound = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), new common.BaseTypeRep("String")), annotationASTs[_anno_silver_compiler_definition_flow_driver_changedThisRound]);
					} catch(final common.exceptions.SilverException e) {
						throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:flow:driver:inferStateVal", "silver:compiler:definition:flow:driver:changedThisRound", e);
					}
					final Object _tmp_anno_silver_compiler_definition_flow_driver_inferFlowTypes;
					try {
						_tmp_anno_silver_compiler_definition_flow_driver_inferFlowTypes = common.Reflection.reify(rules, new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), new common.BaseTypeRep("String"))), annotationASTs[_anno_silver_compiler_definition_flow_driver_inferFlowTypes]);
					} catch(final common.exceptions.SilverException e) {
						throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:flow:driver:inferStateVal", "silver:compiler:definition:flow:driver:inferFlowTypes", e);
					}
					final Object _tmp_anno_silver_compiler_definition_flow_driver_inferGraphs;
					try {
						_tmp_anno_silver_compiler_definition_flow_driver_inferGraphs = common.Reflection.reify(rules, new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), annotationASTs[_anno_silver_compiler_definition_flow_driver_inferGraphs]);
					} catch(final common.exceptions.SilverException e) {
						throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:flow:driver:inferStateVal", "silver:compiler:definition:flow:driver:inferGraphs", e);
					}
					// The converted values go to the four-value constructor, so the node has no
					// origin and is not unique.
					return new PinferStateVal(
						_tmp_anno_silver_compiler_definition_flow_driver_changedLastRound,
						_tmp_anno_silver_compiler_definition_flow_driver_changedThisRound,
						_tmp_anno_silver_compiler_definition_flow_driver_inferFlowTypes,
						_tmp_anno_silver_compiler_definition_flow_driver_inferGraphs);
				}
			}
		}

		/**
		 * Builds a node from values already in memory and skips every check that reify makes.
		 * children is ignored, and annotationValues must list the four values in declaration
		 * order; for example, annotationValues[1] becomes changedThisRound.
		 */
		@Override
		public PinferStateVal constructDirect(final Object[] children, final Object[] annotationValues) {
			int ci = 0;
			ci = 0;
			final Object _tmp_anno_silver_compiler_definition_flow_driver_changedLastRound = annotationValues[ci];
			ci++;
			final Object _tmp_anno_silver_compiler_definition_flow_driver_changedThisRound = annotationValues[ci];
			ci++;
			final Object _tmp_anno_silver_compiler_definition_flow_driver_inferFlowTypes = annotationValues[ci];
			ci++;
			final Object _tmp_anno_silver_compiler_definition_flow_driver_inferGraphs = annotationValues[ci];
			ci++;
			return new PinferStateVal(
				_tmp_anno_silver_compiler_definition_flow_driver_changedLastRound,
				_tmp_anno_silver_compiler_definition_flow_driver_changedThisRound,
				_tmp_anno_silver_compiler_definition_flow_driver_inferFlowTypes,
				_tmp_anno_silver_compiler_definition_flow_driver_inferGraphs);
		}

		public String getName() {
			return "silver:compiler:definition:flow:driver:inferStateVal";
		}

		public common.RTTIManager.Nonterminalton<NInferStateVal> getNonterminalton() {
			return nonterminalton;
		}

		/**
		 * Human-readable signature: nothing comes before the semicolon because there are no
		 * children, followed by each annotation with its type.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:definition:flow:driver:InferStateVal ::= ; changedLastRound::silver:util:treeset:Set<String> changedThisRound::silver:util:treeset:Set<String> inferFlowTypes::silver:util:treemap:Map<String silver:util:graph:Graph<String>> inferGraphs::silver:util:treemap:Map<String silver:compiler:definition:flow:driver:ProductionGraph>)";
		}

		/**
		 * Counts agree with childNames and with expectedAnnotationNames in reify: zero children
		 * and four annotations.
		 */
		public int getChildCount() {
			return 0;
		}

		public int getAnnoCount() {
			return 4;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PinferStateVal> getProdleton() {
		return prodleton;
	}

	/**
	 * Both child tables are empty because the production has no children.
	 */
	public final static String[] childNames = new String[]{};
	public final static String[] childTypes = new String[]{};
	/**
	 * The local-attribute count comes from the package Init, and every per-local array below is
	 * sized by it.
	 */
	public static final int num_local_attrs = silver.compiler.definition.flow.driver.Init.count_local__ON__silver_compiler_definition_flow_driver_inferStateVal;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These slots are static, so they are shared by every instance of the production rather than
	 * held per node.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInferStateVal.num_syn_attrs];
	/**
	 * There are no rows because no children exist to receive inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes  = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * Each row stays null until something fills it; getLocalInheritedAttributes returns whatever
	 * row is there.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

}
