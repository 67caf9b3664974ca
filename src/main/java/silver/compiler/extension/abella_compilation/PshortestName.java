/*
 * Computes a String-to-String function. It wraps the name in a one-child function node and
 * decorates it, so the local index attribute can be read from the node. The result is then either
 * the part of the name after that index or the whole name. Both direct callers and Factory go
 * through invoke, and any failure is wrapped in a TraceException naming the function.
 */
package silver.compiler.extension.abella_compilation;

import common.Lazy;
import common.NodeFactory;
import common.StringCatter;

import silver.core.Isilver_core_Ord_Integer;
import silver.core.Psubstring;

public final class PshortestName extends common.FunctionNode {
	public static final int i_name = 0;
	public static final Class<?>[] childTypes = new Class<?>[]{StringCatter.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_shortestName;
	public static final String[] occurs_local = new String[PshortestName.num_local_attrs];
	@SuppressWarnings("unchecked")
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PshortestName.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PshortestName.num_local_attrs][];
	@SuppressWarnings("unchecked")
	private Object child_name;
	@SuppressWarnings("unchecked")
	public final StringCatter getChild_name() {
		// Forces the stored argument and keeps the forced value in the field for later calls.
		return (StringCatter) (child_name = common.Util.demand(child_name));
	}
	public PshortestName(final Object child_name) {
		super();
		this.child_name = child_name;
	}
	public Object getChild(final int i) {
		switch(i) {
		case 0:
			return getChild_name();
		default:
			return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0:
			return child_name;
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public final int getNumberOfLocalAttrs() {
		return PshortestName.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return PshortestName.occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:shortestName";
	}
	/**
	 * Each call builds and decorates a fresh node with the caller's origin context. Because the
	 * index is a local of that node, it is evaluated per call and is not shared between calls.
	 */
	public static StringCatter invoke(final common.OriginContext originCtx, final Object child_name) {
		try {
			final common.DecoratedNode context = (new PshortestName(child_name)).decorate(originCtx);
			// With a non-negative index, keep only the part after it; otherwise the name is returned unchanged
			return (((Boolean)new Isilver_core_Ord_Integer().getMember_gte().invoke(originCtx, new Object[] {context.localAsIsLazy(Init.index__ON__silver_compiler_extension_abella_compilation_shortestName), 0}, null))).booleanValue() ? Psubstring.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The start offset is index + 1, which drops the character at the index itself.
				// For example, index 3 on a 10-character name keeps positions 4 through 9, six
				// characters.
				return (int) context.localAsIs(Init.index__ON__silver_compiler_extension_abella_compilation_shortestName) + 1;
			}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The end offset is the full length of the name, so the kept part always runs to
				// its end.
				return ((StringCatter) context.childAsIs(0)).length();
			}}), context.childAsIsLazy(0)) : (StringCatter)context.childAsIs(0);
		} catch(final Throwable e) {
			// Catches every Throwable, errors included, and rethrows it with the function's name
			// attached.
			throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:shortestName", e);
		}
	}
	public static final NodeFactory<? extends StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() { super(); }
		@Override
		public final StringCatter invoke(final common.OriginContext originCtxt, final Object[] children, final Object[] annotations) {
			// Passes only children[0] through; the annotations array is ignored.
			return PshortestName.invoke(originCtxt, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes the type String -> String: a one-argument function type applied to String,
			// giving String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:shortestName";
		}
	}
}
