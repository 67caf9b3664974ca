/*
 * Builds a theorem name string from an attribute name and a type name by lazy concatenation.
 * invoke decorates a node holding both children, then joins a fixed prefix, the attribute, a fixed
 * separator, the type and a fixed suffix with the String semigroup append. The appends nest to the
 * right inside thunks, so each later piece is computed only when the previous append demands it.
 * Factory forwards array-based calls to invoke with the two children in declaration order.
 */
package silver.compiler.extension.abella_compilation;

import common.StringCatter;

public final class PaccessUniqueThm extends common.FunctionNode {
	public static final int i_attr = 0;
	public static final int i_ty = 1;
	/**
	 * Both children are strings. Index i_attr (0) is the attribute and i_ty (1) is the type, and
	 * invoke reads them by these positions.
	 */
	public static final Class<?> [] childTypes = { StringCatter.class, StringCatter.class };
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_accessUniqueThm;
	public static final String[] occurs_local = new String [PaccessUniqueThm.num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[PaccessUniqueThm.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PaccessUniqueThm.num_local_attrs][];
	private Object child_attr;
	private Object child_ty;

	public PaccessUniqueThm(final Object anno_attr, final Object anno_ty) {
		super();
		this.child_attr = anno_attr;
		this.child_ty = anno_ty;
	}

	public final StringCatter getChild_attr() {
		// Forcing replaces the stored thunk with its value, so the attribute string is computed at
		// most once per node.
		return (StringCatter)(this.child_attr = common.Util.demand(this.child_attr));
	}

	public final StringCatter getChild_ty() {
		// This caches the type string the same way, independently of the attribute child.
		return (StringCatter)(this.child_ty = common.Util.demand(this.child_ty));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_attr: return this.getChild_attr();
			case i_ty: return this.getChild_ty();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_attr: return this.child_attr;
			case i_ty: return this.child_ty;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PaccessUniqueThm.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PaccessUniqueThm.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:accessUniqueThm";
	}

	/**
	 * The argument order matters: anno_attr lands in the middle of the name after the prefix, and
	 * anno_ty lands before the suffix. Swapping them swaps their places in the output.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object anno_attr, final Object anno_ty) {
		try {
			final common.DecoratedNode context = (new PaccessUniqueThm(anno_attr, anno_ty)).decorate(originCtx);
			// The result is "$access_$_" + attr + "_$_" + ty + "__unique". For example, attr "env"
			// and ty "Expr" give "$access_$_env_$_Expr__unique". A new Semigroup instance is
			// created for each append, and this outer append places the prefix first.
			return (StringCatter)((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{(new common.StringCatter("$access_$_")), (new common.Thunk(new common.Thunk.Evaluable() { @Override public final Object eval() {
				// The children come from the decorated context as lazy values, so an attribute
				// thunk is passed into append unforced.
				return (StringCatter)((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{context.childAsIsLazy(0), (new common.Thunk(new common.Thunk.Evaluable() { @Override public final Object eval() {
					return (StringCatter)((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{(new common.StringCatter("_$_")), (new common.Thunk(new common.Thunk.Evaluable() { @Override public final Object eval() {
						// The innermost append puts the type string before the literal suffix
						// "__unique". It is the only level where both operands are given directly
						// rather than as a thunk.
						return (StringCatter)((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{context.childAsIsLazy(1), (new common.StringCatter("__unique"))}, null);
					}}))}, null);
					}}))}, null);
				}}))}, null);
		} catch (final Throwable t) {
			// Any failure during the appends, including one raised while forcing a child, is
			// rewrapped with this function's name so the trace shows where it happened.
			throw new common.exceptions.TraceException ("Error while evaluating function silver:compiler:extension:abella_compilation:accessUniqueThm", t);
		}
	}

	public static final common.NodeFactory<? extends StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<StringCatter> {
		public Factory() {}

		@Override
		public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] becomes the attribute and children[1] the type. The named-argument array
			// is not consulted.
			return PaccessUniqueThm.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// This encodes String -> String -> String as a two-argument function type applied to
			// two String arguments and a String result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:accessUniqueThm";
		}
	}
}
