/*
 * Builds a theorem name for a given AbellaType by concatenating "$structure_eq__", the type's
 * unparse and "__equal". The invoke method decorates a node holding the type so that the child can
 * be decorated and its unparse attribute read. The string is then assembled with right-nested
 * Semigroup appends whose inner part sits in thunks, so the type is unparsed only when that part
 * is forced. The factory adapts the child array to invoke for callers that hold a function value.
 * Errors are rethrown as a TraceException naming the function.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;

public final class PstructureEqEqualTheorem extends FunctionNode {
	public static final int i_ty = 0;
	public static final Class<?>[] childTypes = new Class<?>[] {NAbellaType.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_structureEqEqualTheorem;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		// The type child gets slots sized by AbellaType's inherited-attribute count; no entries
		// are assigned in this node, so the child is decorated without extra inherited equations
		// from here.
		childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs];
	}
	private Object child_ty;
	public PstructureEqEqualTheorem(final Object c_ty) {
		super();
		this.child_ty = c_ty;
	}
	/**
	 * Forces a deferred child once and caches the result in the field.
	 */
	public final NAbellaType getChild_ty() { return (NAbellaType) (child_ty = Util.demand(this.child_ty)); }
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_ty : return this.getChild_ty();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_ty : return this.child_ty;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:structureEqEqualTheorem"; }
	public final static NodeFactory<? extends StringCatter> factory = new Factory();
	public final static class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PstructureEqEqualTheorem.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// Builds the function type AbellaType -> String, with one parameter.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:abella_compilation:structureEqEqualTheorem"; }
	}
	/**
	 * Traced for a type whose unparse is "nat": the outer append joins "$structure_eq__" with a
	 * thunk, and forcing that thunk gives "nat" + "__equal", so the result is
	 * "$structure_eq__nat__equal".
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object c_ty) {
		try {
			// The node must be decorated before childDecoratedSynthesizedLazy can reach the type's
			// unparse attribute.
			final DecoratedNode context = new PstructureEqEqualTheorem(c_ty).decorate(originCtx);
			return ((StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("$structure_eq__"),new Thunk(new Thunk.Evaluable() {
				// The unparse value is passed lazily, so it is computed only when this append
				// needs it.
				public final Object eval() { return ((StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType),new StringCatter("__equal")}, null)); }
			})}, null));
		} catch(final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:structureEqEqualTheorem", t);
		}
	}
}
