/*
 * Defines the only RunError production shown here: a node with no children carrying two
 * annotations, an Integer code and a String errMsg, which the constructors pass straight to the
 * NRunError superclass. It defines no attribute equations of its own, so its static tables stay as
 * allocated. Instances come from the constructors, updateAnnos, evalUndecorate, the Factory, or
 * the Prodleton's reflection of ASTs. Every one of these paths keeps the order code first, errMsg
 * second.
 */
package silver.compiler.driver;

/**
 * A run of the compiler that stopped with the given status and message.
 */
public final class PrunError extends NRunError {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * Local tables share this size; with no children, the child tables below have no entries.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_runError;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Zero rows because there are no children, so getChildInheritedAttributes fails for any key.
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
	 * The origin is dropped; code and errMsg are forwarded to the superclass without being
	 * demanded here.
	 */
	public PrunError(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object anno_silver_compiler_driver_code, final Object anno_silver_compiler_driver_errMsg) {
		super(isUniqueInvocation, anno_silver_compiler_driver_code, anno_silver_compiler_driver_errMsg);
	}
	public PrunError(final boolean isUniqueInvocation, final Object anno_silver_compiler_driver_code, final Object anno_silver_compiler_driver_errMsg) {
		this(null, isUniqueInvocation, anno_silver_compiler_driver_code, anno_silver_compiler_driver_errMsg);
	}
	public PrunError(final Object anno_silver_compiler_driver_code, final Object anno_silver_compiler_driver_errMsg) {
		this(null, false, anno_silver_compiler_driver_code, anno_silver_compiler_driver_errMsg);
	}

	/**
	 * Replacing annotations yields a fresh non-unique node taking annos[0] as code and annos[1] as
	 * errMsg; a null array keeps this node.
	 */
	public final PrunError updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) return this;
		assert annos.length == 2;
		return new PrunError(annos[0], annos[1]);
	}
	public String getNameOfChild(final int index) {
		// The range 0 <= index < 0 is empty, so every index yields null.
		return index >= 0 && index < 0 ? childNames[index] : null;
	}
	public boolean isChildDecorable(final int index) {
		switch (index) {
		default: return false;
		}
	}
	/**
	 * With no children, every index falls to the default null.
	 */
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
	 * Copies the two annotation values into a new node; the context is not consulted.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PrunError(this.anno_silver_compiler_driver_code, this.anno_silver_compiler_driver_errMsg);
	}
	public boolean hasForward() { return false; }
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward is false, so this is reached only by a caller that ignores that answer.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:runError erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:driver:runError"; }
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:RunError"); }

	/**
	 * Empty because the production defines no synthesized or local attribute equations.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final common.RTTIManager.Prodleton<PrunError> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<PrunError> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PrunError> {
		public PrunError reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checked only by assertion; the two arrays must be parallel because annotationASTs is
			// read by position below.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:RunError");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:runError AST.");
			}
			// A RunError AST with any children is rejected before its annotations are looked at.
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:runError expected 0 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals makes order matter, so the names must be exactly code then errMsg; a
			// reordered or partial set is rejected.
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:driver:code", "silver:compiler:driver:errMsg"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:runError expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object anno_silver_compiler_driver_code = null;
			try {
				// annotationASTs[0] is reified as the Integer code, relying on the order just
				// checked.
				anno_silver_compiler_driver_code = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// The wrapper names the annotation that failed, so errors in code and in errMsg
				// can be told apart.
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:runError", "silver:compiler:driver:code", e);
			}
			Object anno_silver_compiler_driver_errMsg = null;
			try {
				// annotationASTs[1] becomes the String errMsg.
				anno_silver_compiler_driver_errMsg = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:driver:runError", "silver:compiler:driver:errMsg", e);
			}
			return new PrunError(anno_silver_compiler_driver_code, anno_silver_compiler_driver_errMsg);
		}
		public PrunError constructDirect(final Object[] children, final Object[] annos) {
			// The children array is ignored; only the two annotation slots are read, in code,
			// errMsg order.
			final Object anno_silver_compiler_driver_code = annos[0];
			final Object anno_silver_compiler_driver_errMsg = annos[1];
			return new PrunError(anno_silver_compiler_driver_code, anno_silver_compiler_driver_errMsg);
		}
		public String getName() { return "silver:compiler:driver:runError"; }
		public common.RTTIManager.Nonterminalton<NRunError> getNonterminalton() { return NRunError.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:driver:RunError ::= )"; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<NRunError> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NRunError> {
		public final NRunError invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The values arrive as annotations, not children, and the node is always non-unique.
			return new PrunError(false, annotations[0], annotations[1]);
		}
		public final common.TypeRep getType() {
			// The names array lists code and errMsg, so the Integer and String parameters are
			// named rather than positional.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"code", "errMsg"}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:RunError"));
		}
		public final String toString() { return "silver:compiler:driver:runError"; }
	}
}
