/*
 * Builds a name string made of "$structure_eq", then Init.global_name_sep, then the unparse text
 * of an AbellaType, joined by two String Semigroup appends. As in the neighbouring functions,
 * invoke decorates a fresh one-child node only so it can read the child's unparse attribute. The
 * remaining members expose that single child and the locals table to the runtime. Errors raised
 * while building the string are wrapped in a TraceException that names this function.
 */
package silver.compiler.extension.abella_compilation.abella;

public final class PtypeToStructureEqName extends common.FunctionNode {

	public static final int i_ty = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_typeToStructureEqName;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized for one child; each row has one slot per inherited attribute of AbellaType.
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
	 * Starts as the argument exactly as passed and is replaced by the demanded AbellaType on the
	 * first call to getChild_ty.
	 */
	private Object child_ty;

	public PtypeToStructureEqName(final Object c_ty) {
		super();
		this.child_ty = c_ty;
	}
	public final silver.compiler.extension.abella_compilation.abella.NAbellaType getChild_ty() {
		final silver.compiler.extension.abella_compilation.abella.NAbellaType result = (silver.compiler.extension.abella_compilation.abella.NAbellaType) common.Util.demand(this.child_ty);
		// Caching the forced value avoids evaluating the same thunk twice.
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
		// Returns the stored value without forcing it.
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
		return "silver:compiler:extension:abella_compilation:abella:typeToStructureEqName";
	}
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_ty) {
		try {
			// The decorated node exists only so that the child's unparse can be requested through
			// childDecoratedSynthesizedLazy.
			final common.DecoratedNode context = (new PtypeToStructureEqName(c_ty)).decorate(originCtx);
// The outer append joins the literal prefix to a thunk, and that thunk appends the separator to
// the unparse; with separator S and unparse T the result reads "$structure_eq" S T.
return (common.StringCatter) ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("$structure_eq"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return ((silver.core.Isilver_core_Semigroup_String) new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {Init.global_name_sep, context.childDecoratedSynthesizedLazy(i_ty, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)}, null);
	}
})}, null);
		} catch (final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:typeToStructureEqName", t); } 
	}
	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public Factory() { super(); }
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Forwards the single positional child; the named-argument array is not used.
			return PtypeToStructureEqName.invoke(originCtx, children[i_ty]);
		}
		public final common.AppTypeRep getType() {
			// Describes a function of one AbellaType argument that returns String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:abella:typeToStructureEqName"; }
	}
}
