/*
 * Builds a dictionary field name from a class name and a type. It wraps the arguments in a
 * function node, decorates that node, and joins the class name with the type's transTypeName. The
 * static tables describe this node's children and locals to the runtime. getChild and getChildLazy
 * share the three child fields, so forcing a child once stores its value for later reads.
 */
package silver.compiler.translation.java.type;

/**
 * The name of the field holding the dictionary of a type class constraint, e.g. d_silver_core_Eq_a0.
 */
public final class PmakeConstraintDictName extends common.FunctionNode {
	/**
	 * Every per-local table below is sized by this count, so one index addresses the same local in
	 * each of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_type_makeConstraintDictName;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only child 1, the Type, gets a slot array for inherited attributes, which matches
		// isChildDecorable. Children 0 and 2 are never decorated here.
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	private Object child_className;
	private Object child_t;
	private Object child_bv;

	public PmakeConstraintDictName(final Object c_className, final Object c_t, final Object c_bv) {
		super();
		this.child_className = c_className;
		this.child_t = c_t;
		this.child_bv = c_bv;
	}

	public boolean isChildDecorable(final int index) { return index == 1; }
	public Object getChild(final int index) {
		switch (index) {
		// Forcing a child writes the value back into its field, so the thunk is evaluated at most
		// once and getChildLazy then sees the value.
		case 0: return child_className = common.Util.demand(child_className);
		case 1: return child_t = common.Util.demand(child_t);
		case 2: return child_bv = common.Util.demand(child_bv);
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_className;
		case 1: return child_t;
		case 2: return child_bv;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) { return null; }
	public final int getNumberOfChildren() { return 3; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:translation:java:type:makeConstraintDictName"; }

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_className, final Object c_t, final Object c_bv) {
		try {
			final common.DecoratedNode context = new PmakeConstraintDictName(c_className, c_t, c_bv).decorate(originCtx);
			// Every colon in the class name is turned into an underscore, so silver:core:Eq
			// becomes silver_core_Eq. The type part is the transTypeName synthesized on the
			// decorated Type child.
			return new common.StringCatter("d_" + common.Util.demand(context.childAsIs(0)).toString().replace(':', '_') + "_" + context.childDecorated(1).synthesized(Init.silver_compiler_translation_java_type_transTypeName__ON__silver_compiler_definition_type_Type).toString());
		} catch (final Throwable t) {
			// Any failure, including a failed cast or a missing attribute, is rethrown wrapped
			// with this function's name, so the trace shows where evaluation broke.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:type:makeConstraintDictName", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmakeConstraintDictName.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final common.TypeRep getType() {
			// Describes a function of three arguments, String, Type and a list of TyVar, returning
			// String. The arguments are in the same order Factory.invoke passes the children.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:translation:java:type:makeConstraintDictName"; }
	}
}
