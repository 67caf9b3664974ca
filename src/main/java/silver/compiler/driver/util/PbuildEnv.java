/*
 * Builds a BuildEnv node with no children, whose data sits in four annotations (silverHome,
 * silverGen, grammarPath and silverHostGen) that are handed to the NBuildEnv constructor. It
 * defines one synthesized attribute, defaultSilverGen, derived from silverHome when the node is
 * decorated. Prodleton rebuilds the node from a reflected AST, checking the type, the child count
 * and the exact annotation list before reifying each annotation. Factory builds it from a plain
 * argument array. Because there are no children, every child query returns null, false or 0
 * whatever the index.
 */
package silver.compiler.driver.util;

/**
 * The build environment built by fromArgsAndEnv; the inferred generated directory is home's "generated/".
 */
public final class PbuildEnv extends NBuildEnv {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * The local-attribute tables below all share this size and this indexing, and each accessor
	 * further down returns the entry at the key it is given.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_buildEnv;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * This has zero rows because the production has no children, so getChildInheritedAttributes
	 * throws ArrayIndexOutOfBoundsException for any key.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
	}

	/**
	 * All three constructors end here, and the annotation values reach NBuildEnv unchanged in the
	 * order silverHome, silverGen, grammarPath, silverHostGen, which updateAnnos, reify,
	 * constructDirect and Factory all follow too.
	 */
	public PbuildEnv(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object anno_silver_compiler_driver_util_silverHome, final Object anno_silver_compiler_driver_util_silverGen, final Object anno_silver_compiler_driver_util_grammarPath, final Object anno_silver_compiler_driver_util_silverHostGen) {
		super(isUniqueInvocation, anno_silver_compiler_driver_util_silverHome, anno_silver_compiler_driver_util_silverGen, anno_silver_compiler_driver_util_grammarPath, anno_silver_compiler_driver_util_silverHostGen);
	}
	public PbuildEnv(final boolean isUniqueInvocation, final Object anno_silver_compiler_driver_util_silverHome, final Object anno_silver_compiler_driver_util_silverGen, final Object anno_silver_compiler_driver_util_grammarPath, final Object anno_silver_compiler_driver_util_silverHostGen) {
		this(null, isUniqueInvocation, anno_silver_compiler_driver_util_silverHome, anno_silver_compiler_driver_util_silverGen, anno_silver_compiler_driver_util_grammarPath, anno_silver_compiler_driver_util_silverHostGen);
	}
	/**
	 * This short form makes a non-unique node, the only kind on which updateAnnos passes its
	 * assertion.
	 */
	public PbuildEnv(final Object anno_silver_compiler_driver_util_silverHome, final Object anno_silver_compiler_driver_util_silverGen, final Object anno_silver_compiler_driver_util_grammarPath, final Object anno_silver_compiler_driver_util_silverHostGen) {
		this(null, false, anno_silver_compiler_driver_util_silverHome, anno_silver_compiler_driver_util_silverGen, anno_silver_compiler_driver_util_grammarPath, anno_silver_compiler_driver_util_silverHostGen);
	}

	/**
	 * It returns this when annos is null; otherwise annos must hold exactly the four annotation
	 * values in constructor order, and the result is a new non-unique node while this one is left
	 * unchanged.
	 */
	public final PbuildEnv updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) return this;
		assert annos.length == 4;
		return new PbuildEnv(annos[0], annos[1], annos[2], annos[3]);
	}
	public String getNameOfChild(final int index) {
		// No index is both at least 0 and below 0, so this always returns null, which matches the
		// empty childNames.
		return index >= 0 && index < 0 ? childNames[index] : null;
	}
	public boolean isChildDecorable(final int index) {
		switch (index) {
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch (index) {
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) { return null; }
	public final int getNumberOfChildren() { return 0; }
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * The undecorated copy is rebuilt purely from this node's own annotation fields; context is
	 * not read, since there are no children to undecorate.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PbuildEnv(this.anno_silver_compiler_driver_util_silverHome, this.anno_silver_compiler_driver_util_silverGen, this.anno_silver_compiler_driver_util_grammarPath, this.anno_silver_compiler_driver_util_silverHostGen);
	}
	public boolean hasForward() { return false; }
	/**
	 * hasForward returns false, so a call here means a caller skipped that check, and it fails
	 * with an internal error instead of returning a node.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:buildEnv erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:driver:util:buildEnv"; }
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv"); }

	static void initProductionAttributeDefinitions() {
		// The decorated node is cast to AsilverHome to read silverHome, and "generated/" is
		// appended to its text with no separator. So a home of "s/" gives "s/generated/", while
		// "s" gives "sgenerated/"; silverHome must therefore end in a separator for a subdirectory
		// path to result.
		synthesizedAttributes[Init.silver_compiler_driver_util_defaultSilverGen__ON__silver_compiler_driver_util_BuildEnv] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(((AsilverHome) context.getNode()).getAnno_silver_compiler_driver_util_silverHome().toString() + "generated/");
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PbuildEnv> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<PbuildEnv> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PbuildEnv> {
		public PbuildEnv reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The checks run in order (result type, child count, annotation names), and each one
			// throws SilverError on the first mismatch, before any annotation is reified.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:buildEnv AST.");
			}
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:buildEnv expected 0 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals compares position by position, so the AST must list exactly these four
			// names in this order; the same names reordered, or with one missing or one extra, are
			// rejected.
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:driver:util:silverHome", "silver:compiler:driver:util:silverGen", "silver:compiler:driver:util:grammarPath", "silver:compiler:driver:util:silverHostGen"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:buildEnv expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each annotation is reified against its declared type (String for the first two, a
			// list of String for the last two), and any failure is rewrapped so that the trace
			// names this production and the annotation that failed.
			Object anno_silver_compiler_driver_util_silverHome = null;
			try {
				anno_silver_compiler_driver_util_silverHome = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:util:buildEnv", "silver:compiler:driver:util:silverHome", e);
			}
			Object anno_silver_compiler_driver_util_silverGen = null;
			try {
				anno_silver_compiler_driver_util_silverGen = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:util:buildEnv", "silver:compiler:driver:util:silverGen", e);
			}
			Object anno_silver_compiler_driver_util_grammarPath = null;
			try {
				anno_silver_compiler_driver_util_grammarPath = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), annotationASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:util:buildEnv", "silver:compiler:driver:util:grammarPath", e);
			}
			Object anno_silver_compiler_driver_util_silverHostGen = null;
			try {
				anno_silver_compiler_driver_util_silverHostGen = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), annotationASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:util:buildEnv", "silver:compiler:driver:util:silverHostGen", e);
			}
			return new PbuildEnv(anno_silver_compiler_driver_util_silverHome, anno_silver_compiler_driver_util_silverGen, anno_silver_compiler_driver_util_grammarPath, anno_silver_compiler_driver_util_silverHostGen);
		}
		/**
		 * Annotations are taken by position, 0 to 3, in constructor order, and children is ignored
		 * since there are none; annos needs at least four entries or this throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public PbuildEnv constructDirect(final Object[] children, final Object[] annos) {
			final Object anno_silver_compiler_driver_util_silverHome = annos[0];
			final Object anno_silver_compiler_driver_util_silverGen = annos[1];
			final Object anno_silver_compiler_driver_util_grammarPath = annos[2];
			final Object anno_silver_compiler_driver_util_silverHostGen = annos[3];
			return new PbuildEnv(anno_silver_compiler_driver_util_silverHome, anno_silver_compiler_driver_util_silverGen, anno_silver_compiler_driver_util_grammarPath, anno_silver_compiler_driver_util_silverHostGen);
		}
		public String getName() { return "silver:compiler:driver:util:buildEnv"; }
		public common.RTTIManager.Nonterminalton<NBuildEnv> getNonterminalton() { return NBuildEnv.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:driver:util:BuildEnv ::= )"; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 4; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<NBuildEnv> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NBuildEnv> {
		public final NBuildEnv invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// This passes false for uniqueness and reads neither originCtx nor children.
			return new PbuildEnv(false, annotations[0], annotations[1], annotations[2], annotations[3]);
		}
		public final common.TypeRep getType() {
			// This is a curried type: the four-argument function type, which carries the four
			// annotation names, is applied in turn to String, String, [String] and [String], and
			// then to the BuildEnv result, matching the annotation order.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {"silverHome", "silverGen", "grammarPath", "silverHostGen"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv"));
		}
		public final String toString() { return "silver:compiler:driver:util:buildEnv"; }
	}
}
