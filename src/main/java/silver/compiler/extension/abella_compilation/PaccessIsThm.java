/*
 * Computes a theorem name string from an attribute name and a type name by joining fixed
 * separators around the two strings. invoke decorates a fresh node so both children can be read
 * lazily through its context. It then builds the result through nested String semigroup appends
 * whose right operands are thunks. Factory exposes the same function to generic callers that pass
 * a positional child array.
 */
package silver.compiler.extension.abella_compilation;

import common.NodeFactory;
import common.StringCatter;

import silver.core.Isilver_core_Semigroup_String;

public final class PaccessIsThm extends common.FunctionNode {

	/**
	 * Positions of the two String children, as read by childAsIsLazy in invoke and by getChild.
	 */
	public static final int i_attr = 0;
	public static final int i_ty = 1;
	public static final Class<?>[] childTypes = {StringCatter.class, StringCatter.class};
	
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_accessIsThm;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Both children are Strings, and no static block here fills a slot for either child, so these
	 * per-production arrays are only sized.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];


	public PaccessIsThm(final Object c_attr, final Object c_ty) {
		super();
		
		this.child_attr = c_attr;
		this.child_ty = c_ty;
		
	}

	// Children
	private Object child_attr;
	public final StringCatter getChild_attr() {
		// Demands the stored child and keeps the result in the field so later calls reuse it.
		child_attr = common.Util.demand(child_attr);
		return (StringCatter)child_attr;
	}
	
	private Object child_ty;
	public final StringCatter getChild_ty() {
		child_ty = common.Util.demand(child_ty);
		return (StringCatter)child_ty;
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_attr();
		case 1: return getChild_ty();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_attr;
		case 1: return child_ty;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@SuppressWarnings("unchecked")
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@SuppressWarnings("unchecked")
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@SuppressWarnings("unchecked")
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:accessIsThm";
	}

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_attr, final Object c_ty) {
		// Any Throwable raised while this block runs, during decoration or appending, is rethrown
		// as a TraceException naming this function.
		try {
			common.DecoratedNode context = new PaccessIsThm(c_attr, c_ty).decorate(originCtx);
	// The result is "$access_$_" + attr + "_$_" + ty + "__is"; for attr "x" and ty "T" this gives
	// "$access_$_x_$_T__is". Each append takes a literal or a lazy child on the left and wraps the
	// rest of the string in a thunk rather than computing it up front.
	return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
		new common.StringCatter("$access_$_"),
		new common.Thunk<Object>(
			new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
		return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
			context.childAsIsLazy(0),
			new common.Thunk<Object>(
				new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
		return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
			new common.StringCatter("_$_"),
			new common.Thunk<Object>(
				new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
		return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
			context.childAsIsLazy(1),
			new common.StringCatter("__is")
		}, null);
	}
}
			)
		}, null);
	}
}
			)
		}, null);
	}
}
			)
		}, null);
		
		} catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:accessIsThm", t);
		}
	}

	public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() {
			super();
		}

		@Override
		public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Delegates to invoke with children[0] as attr and children[1] as ty; annotations are
			// ignored.
			return PaccessIsThm.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Encodes String -> String -> String by applying a two-argument function type to each
			// parameter type and then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:accessIsThm";
		}
	}

	public static final NodeFactory<? extends StringCatter> factory = new Factory();
}
