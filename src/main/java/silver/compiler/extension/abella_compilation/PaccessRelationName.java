/*
 * Builds an access relation name from an Abella type and an attribute name: a fixed prefix, the
 * attribute name, a separator and the type's unparse. invoke decorates a new node so that the type
 * child can receive inherited attributes and be asked for its unparse attribute. It then joins the
 * pieces with String semigroup appends whose later pieces are thunks. Factory lets generic callers
 * apply the same function to a positional child array.
 */
package silver.compiler.extension.abella_compilation;

import common.NodeFactory;
import common.StringCatter;

import silver.core.Isilver_core_Semigroup_String;

public final class PaccessRelationName extends common.FunctionNode {

	/**
	 * treeTy is child 0 and attrName is child 1, although the output string puts attrName first.
	 */
	public static final int i_treeTy = 0;
	public static final int i_attrName = 1;
	public static final Class<?>[] childTypes = {NAbellaType.class, StringCatter.class};
	
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_accessRelationName;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	static {
		
		// Only treeTy is a nonterminal, so it alone gets an inherited-attribute table, sized to
		// the AbellaType inherited count; attrName is a String and keeps a null slot.
		childInheritedAttributes[i_treeTy] = new common.Lazy[NAbellaType.num_inh_attrs];
		
		
	}


	public PaccessRelationName(final Object c_treeTy, final Object c_attrName) {
		super();
		
		this.child_treeTy = c_treeTy;
		this.child_attrName = c_attrName;
		
	}

	// Children
	private Object child_treeTy;
	public final NAbellaType getChild_treeTy() {
		// Demands the stored child and keeps the result in the field so later calls reuse it.
		child_treeTy = common.Util.demand(child_treeTy);
		return (NAbellaType)child_treeTy;
	}
	
	private Object child_attrName;
	public final StringCatter getChild_attrName() {
		child_attrName = common.Util.demand(child_attrName);
		return (StringCatter)child_attrName;
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_treeTy();
		case 1: return getChild_attrName();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_treeTy;
		case 1: return child_attrName;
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
		return "silver:compiler:extension:abella_compilation:accessRelationName";
	}

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_treeTy, final Object c_attrName) {
		// Any Throwable raised while this block runs, during decoration or appending, is rethrown
		// as a TraceException naming this function.
		try {
			common.DecoratedNode context = new PaccessRelationName(c_treeTy, c_attrName).decorate(originCtx);
	// The result is "$access_$_" + attrName + "_$_" + unparse(treeTy); for attrName "env" and a
	// type whose unparse is "U", the result is "$access_$_env_$_U". The unparse is requested
	// through childDecoratedSynthesizedLazy, so the decorated type child is queried lazily rather
	// than before the call.
	return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
		new common.StringCatter("$access_$_"),
		new common.Thunk<Object>(
			new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
		return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
			context.childAsIsLazy(1),
			new common.Thunk<Object>(
				new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
		return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
			new common.StringCatter("_$_"),
			context.childDecoratedSynthesizedLazy(i_treeTy, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType)
		}, null);
	}
}
			)
		}, null);
	}
}
			)
		}, null);
		
		} catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:accessRelationName", t);
		}
	}

	public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() {
			super();
		}

		@Override
		public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Delegates to invoke with children[0] as treeTy and children[1] as attrName; the
			// annotations are ignored.
			return PaccessRelationName.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Encodes AbellaType -> String -> String by applying a two-argument function type to
			// each parameter type in order and then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:accessRelationName";
		}
	}

	public static final NodeFactory<? extends StringCatter> factory = new Factory();
}
