/*
 * Turns one AbellaType into a name string: "$wpd_" followed by the type's unparsed text. invoke
 * decorates a node holding the single child and appends the prefix to that child's unparse
 * attribute. The Factory forwards the first element of an argument array to invoke.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.Util;

import silver.core.Isilver_core_Semigroup_String;

public final class PwpdTypeName extends common.FunctionNode {

	public static final int i_treeTy = 0;

	public static final Class<?>[] childTypes = new Class<?>[] {
		NAbellaType.class
	};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_wpdTypeName;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		// The only child is an AbellaType, so slot 0 gets an inherited-attribute array sized by
		// NAbellaType.num_inh_attrs.
		childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs];
	}

	@SuppressWarnings("unchecked")
	public PwpdTypeName(final Object c_treeTy) {
		super();
		this.child_treeTy = c_treeTy;
	}

	final public NAbellaType getChild_treeTy() {
		// The forced value replaces the stored field, so the child is demanded once.
		return (NAbellaType)(this.child_treeTy = Util.demand(this.child_treeTy));
	}
	private Object child_treeTy;

	@Override
	public Object getChild(final int i) {
		switch(i) {
			// Index 0 gives the forced child; every other index gives null.
			case i_treeTy: return this.getChild_treeTy();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_treeTy: return this.child_treeTy;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	@Override
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:wpdTypeName"; }

	/**
	 * For a treeTy that unparses to "nat", the result is "$wpd_nat". Only two pieces are joined,
	 * so a single append call is made, with the unparse passed lazily from the decorated child.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_treeTy) {
		try {
			final common.DecoratedNode context = new PwpdTypeName(c_treeTy).decorate(originCtx);
			// "$wpd_" ++ treeTy.unparse
			return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("$wpd_"),context.childDecoratedSynthesizedLazy(i_treeTy, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType)}, null);
		} catch (final Throwable t) {
			// Any error is rethrown as a TraceException naming this function, with the original
			// kept as the cause.
			throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:wpdTypeName", t);
		}
	}

	public static final class Factory extends NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is read; extra elements and namedNotApplicable are ignored.
			return PwpdTypeName.invoke(originCtx, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// The arity-1 function type is applied to AbellaType and yields String.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new BaseTypeRep("String"));

		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:wpdTypeName";
		}
	}

	public static final common.NodeFactory<? extends common.StringCatter> factory = new Factory();

}
