/*
 * Builds the name "$structure_eq", separator, the type's unparse text, separator, "symm" for an
 * AbellaType, where the separator is Init.global_name_sep. The five pieces are joined by String
 * Semigroup appends that nest to the right, and each inner join is wrapped in a thunk that its
 * enclosing append evaluates. invoke decorates a new one-child node to reach the child's unparse
 * attribute, while the other members expose that child and the locals table to the runtime.
 * Failures become a TraceException that names this function.
 */
package silver.compiler.extension.abella_compilation.abella;

public final class PtypeToStructureEq_Symm extends common.FunctionNode {

	public static final int i_ty = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_typeToStructureEq_Symm;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row for the single child, sized to the number of inherited attributes of AbellaType.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	static {
		childInheritedAttributes[i_ty] = new common.Lazy[silver.compiler.extension.abella_compilation.abella.NAbellaType.num_inh_attrs];
	}
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the raw argument until getChild_ty demands it, and the resulting AbellaType
	 * afterwards.
	 */
	private Object child_ty;

	public PtypeToStructureEq_Symm(final Object c_ty) {
		super();
		this.child_ty = c_ty;
	}
	public final silver.compiler.extension.abella_compilation.abella.NAbellaType getChild_ty() {
		final silver.compiler.extension.abella_compilation.abella.NAbellaType result = (silver.compiler.extension.abella_compilation.abella.NAbellaType) common.Util.demand(this.child_ty);
		// Writing the result back means the thunk is forced at most once through this getter.
		this.child_ty = result;
		return result;
	}
	public Object getChild(final int index) {
		switch (index) {
		case i_ty: return getChild_ty();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		// Gives back the child without demanding it.
		case i_ty: return child_ty;
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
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
		return "silver:compiler:extension:abella_compilation:abella:typeToStructureEq_Symm";
	}
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_ty) {
		try {
			// Decoration is needed only to read the child's unparse attribute.
			final common.DecoratedNode context = (new PtypeToStructureEq_Symm(c_ty)).decorate(originCtx);
// The outermost append puts the fixed prefix in front of everything built in the thunks below.
return (common.StringCatter) ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("$structure_eq"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		// The second level places the separator before the type text.
		return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {Init.global_name_sep, new common.Thunk(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		// The third level adds the type's unparse text, read lazily from the decorated child.
		return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_ty, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType), new common.Thunk(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		// The innermost append is the separator plus "symm"; with separator S and unparse T, the
		// whole result reads "$structure_eq" S T S "symm".
		return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {Init.global_name_sep, new common.StringCatter("symm")}, null);
	}
})}, null);
	}
})}, null);
	}
})}, null);
		} catch (final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:typeToStructureEq_Symm", t); } 
	}
	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public Factory() { super(); }
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is used; any named arguments are ignored.
			return PtypeToStructureEq_Symm.invoke(originCtx, children[i_ty]);
		}
		public final common.AppTypeRep getType() {
			// Describes a function of one AbellaType argument that returns String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:abella:typeToStructureEq_Symm"; }
	}
}
