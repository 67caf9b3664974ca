/*
 * Defines the childless AbellaType production for the wildcard type, which unparses as "_". Its
 * synthesized attribute definitions live in static tables shared by all instances.
 * initProductionAttributeDefinitions fills these tables, and getSynthesized only indexes into
 * them. The node never forwards. The Prodleton builds it from an AST after checking that the
 * result type, the child count and the annotation list match an empty production, and the Factory
 * builds it from argument arrays that it ignores.
 */
package silver.compiler.extension.abella_compilation.abella;

public final class PunderscoreAbellaType extends silver.compiler.extension.abella_compilation.abella.NAbellaType {

	@SuppressWarnings("unchecked")
	public PunderscoreAbellaType(final silver.core.NOriginInfo origin) {
		super();
	}
	public PunderscoreAbellaType() {
		this(null);
	}
	/**
	 * This array is empty because the production takes no children.
	 */
	public static final String[] childTypes = new String[] {
	};
	/**
	 * Every index returns null, since there are no children to return.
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
	public final int getNumberOfChildren() { return 0; }
	/**
	 * Returns the shared Lazy for that attribute index; the slot is null until
	 * initProductionAttributeDefinitions has run, and it stays null for any attribute this
	 * production gives no definition.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Returning false keeps the runtime from asking this node for a forward.
	 */
	public boolean hasForward() {
		return false;
	}
	/**
	 * Only reachable if a caller ignores hasForward; it fails loudly instead of inventing a
	 * forward tree.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:underscoreAbellaType erroneously claimed to forward");
	}
	public common.Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_underscoreAbellaType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and sized to AbellaType's inherited attributes.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAbellaType.num_inh_attrs];
	/**
	 * One slot per synthesized attribute of AbellaType, filled by
	 * initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAbellaType.num_syn_attrs];
	/**
	 * Zero rows, matching zero children.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:underscoreAbellaType";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType");
	}
	/**
	 * Assigns the shared definitions once for all instances; all of them are constants except
	 * resultType and replacedTy, which return the node being decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// The wildcard prints as a single underscore.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new common.StringCatter("_");
	}
};
		// The wildcard is reported as atomic.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return true;
	}
};
		// The wildcard's result type is the wildcard itself, recovered by undecorating the context
		// node.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_resultType__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return (silver.compiler.extension.abella_compilation.abella.NAbellaType) context.undecorate();
	}
};
		// Wrapped in just, so callers get a head name of "_" rather than an empty optional.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_headTypeName__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new silver.core.Pjust(new common.StringCatter("_"));
	}
};
		// The argument-type list is empty because a wildcard carries no argument types.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_argumentTypes__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return common.ConsCell.nil;
	}
};
		// A fixed relation name that does not depend on the context.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isRelation__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new common.StringCatter("is_underscore");
	}
};
		// Replacement leaves the wildcard unchanged and again returns the undecorated node.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_replacedTy__ON__silver_compiler_extension_abella_compilation_abella_AbellaType] = new common.Lazy() {
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return (silver.compiler.extension.abella_compilation.abella.NAbellaType) context.undecorate();
	}
};
	}
	public static final common.RTTIManager.Prodleton<PunderscoreAbellaType> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PunderscoreAbellaType> {
		@Override
		public PunderscoreAbellaType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Each annotation name must have a matching AST.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType");
			// Rejects any requested result type that does not unify with AbellaType.
			if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:underscoreAbellaType AST."); }
			// Any child AST is an error, because the production takes none.
			if (childASTs.length != 0) { throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:underscoreAbellaType expected 0 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {
			};
			// Only an empty annotation-name list passes this check.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:underscoreAbellaType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// There are no child or annotation ASTs to convert, so a fresh node is all that is
			// needed.
			return new PunderscoreAbellaType();
		}
		@Override
		public PunderscoreAbellaType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PunderscoreAbellaType();
		}
		public String getName() { return "silver:compiler:extension:abella_compilation:abella:underscoreAbellaType"; }
		public common.RTTIManager.Nonterminalton<NAbellaType> getNonterminalton() { return NAbellaType.nonterminalton; }
		/**
		 * The signature text has an empty right-hand side, matching zero children.
		 */
		public String getTypeUnparse() { return "top::AbellaType ::= "; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PunderscoreAbellaType.occurs_inh; }
		public String[] getChildTypes() { return PunderscoreAbellaType.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return PunderscoreAbellaType.childInheritedAttributes; }
	}
	public common.RTTIManager.Prodleton<PunderscoreAbellaType> getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<NAbellaType> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NAbellaType> {
		public Factory() { super(); }
		@Override
		public final NAbellaType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The argument arrays are ignored, since the production takes no children or
			// annotations.
			return new PunderscoreAbellaType();
		}
		public final common.AppTypeRep getType() {
			// Describes a function of zero arguments that returns AbellaType.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:abella:underscoreAbellaType"; }
	}
}
