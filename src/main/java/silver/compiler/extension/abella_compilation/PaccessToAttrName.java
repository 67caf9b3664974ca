/*
 * Computes a substring of a string argument, with bounds read from two local attributes. invoke
 * wraps the argument in a node, decorates it so the locals registered in Init for this function
 * can be evaluated, and passes the child to silver.core.Psubstring unforced. Factory exposes the
 * same call through the generic NodeFactory interface, for callers that hold arguments as an
 * array.
 */
package silver.compiler.extension.abella_compilation;

import common.StringCatter;

public final class PaccessToAttrName extends common.FunctionNode {
	public static final int i_str = 0;
	public static final Class<?> [] childTypes = { StringCatter.class };
	/**
	 * The local-attribute count comes from Init, and it sizes occurs_local, localAttributes and
	 * localInheritedAttributes, so all three arrays share one index space keyed by the Init local
	 * indices.
	 */
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_accessToAttrName;
	public static final String[] occurs_local = new String [PaccessToAttrName.num_local_attrs];
	/**
	 * There is a single row here because the function has exactly one child, the string at index
	 * i_str.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[PaccessToAttrName.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PaccessToAttrName.num_local_attrs][];
	/**
	 * This holds either the string itself or a deferred value until getChild_str forces it.
	 */
	private Object child_str;

	public PaccessToAttrName(final Object anno_str) {
		super();
		this.child_str = anno_str;
	}

	public final StringCatter getChild_str() {
		// Demanding writes the forced value back into the field, so later calls return the cached
		// StringCatter instead of re-evaluating the thunk.
		return (StringCatter)(this.child_str = common.Util.demand(this.child_str));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_str: return this.getChild_str();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Unlike getChild, this hands back the field unforced, so callers can pass it on
			// without evaluating it.
			case i_str: return this.child_str;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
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
		return PaccessToAttrName.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PaccessToAttrName.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:accessToAttrName";
	}

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object anno_str) {
		try {
			// The node must be decorated before the locals firstSplit and lastSplit can be read,
			// because they are evaluated against this context.
			final common.DecoratedNode context = (new PaccessToAttrName(anno_str)).decorate(originCtx);
			// The start index is firstSplit plus 3 and the end index is lastSplit, both applied to
			// child 0. For example, if firstSplit is 5 and lastSplit is 12, the result spans
			// indices 8 to 12 of the string. The start is a thunk, so the local is read only when
			// the substring needs it.
			return silver.core.Psubstring.invoke (originCtx, new common.Thunk(new common.Thunk.Evaluable() { @Override public final Object eval() {
				return ((((Integer)(context.localAsIs(silver.compiler.extension.abella_compilation.Init.firstSplit__ON__silver_compiler_extension_abella_compilation_accessToAttrName))).intValue() + 3)); }}), context.localAsIsLazy(silver.compiler.extension.abella_compilation.Init.lastSplit__ON__silver_compiler_extension_abella_compilation_accessToAttrName), context.childAsIsLazy(0));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException ("Error while evaluating function silver:compiler:extension:abella_compilation:accessToAttrName", t);
		}
	}

	public static final common.NodeFactory<? extends StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<StringCatter> {
		public Factory() {}

		@Override
		public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is used, and named arguments are ignored because the function
			// declares none.
			return PaccessToAttrName.invoke(originCtx, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// This describes the type String -> String as a one-argument function type applied to
			// its argument type and then its result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:accessToAttrName";
		}
	}
}
