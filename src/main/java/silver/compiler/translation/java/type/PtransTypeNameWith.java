/*
 * Computes the class-name form of a Type from two arguments, the Type and a TyVar list, by making
 * both of them children of a function node and decorating it. Only the Type child is decorated.
 * invoke reads the transTypeName synthesized attribute from it, the same attribute PtransTypeName
 * reads. The static tables and child accessors follow the same pattern as the other function nodes
 * here.
 */
package silver.compiler.translation.java.type;

/**
 * The name of a type as it appears in generated class names, its type variables numbered by bv.
 */
public final class PtransTypeNameWith extends common.FunctionNode {
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_type_transTypeNameWith;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Two slots; only slot 0 is filled, for the decorated Type.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Room for the Type child's inherited attributes, sized by the count NType gives.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	private Object child_t;
	private Object child_bv;

	public PtransTypeNameWith(final Object c_t, final Object c_bv) {
		super();
		this.child_t = c_t;
		this.child_bv = c_bv;
	}

	/**
	 * The TyVar list at index 1 is kept as a plain value and is never decorated.
	 */
	public boolean isChildDecorable(final int index) { return index == 0; }
	public Object getChild(final int index) {
		switch (index) {
		// Storing the forced value back means each child is evaluated at most once, and
		// getChildLazy later returns the value rather than the thunk.
		case 0: return child_t = common.Util.demand(child_t);
		case 1: return child_bv = common.Util.demand(child_bv);
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_t;
		case 1: return child_bv;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so null is returned.
	 */
	public common.Lazy getChildDecSite(final int index) { return null; }
	public final int getNumberOfChildren() { return 2; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:translation:java:type:transTypeNameWith"; }

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_t, final Object c_bv) {
		try {
			final common.DecoratedNode context = new PtransTypeNameWith(c_t, c_bv).decorate(originCtx);
			// The Type is reached decorated through this node, and the synthesized string is
			// rewrapped in a fresh StringCatter.
			return new common.StringCatter(context.childDecorated(0).synthesized(Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type).toString());
		} catch (final Throwable t) {
			// Failures are rethrown with this function's name attached.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:type:transTypeNameWith", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the Type and children[1] is the TyVar list.
			return PtransTypeNameWith.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			// Type and a list of TyVar in, String out.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:translation:java:type:transTypeNameWith"; }
	}
}
