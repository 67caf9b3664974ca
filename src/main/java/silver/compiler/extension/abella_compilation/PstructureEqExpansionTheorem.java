/*
 * Builds a theorem name from an AbellaType and a component string, in the form "$structure_eq__" +
 * unparse(ty) + "__" + component + "__expand". The invoke method decorates a node holding both
 * children, then builds the string with four right-nested Semigroup appends. Each right operand
 * sits in a thunk, so the type is unparsed and the component string is read only as the
 * concatenation is forced. The factory passes its two child values through to invoke. Any
 * Throwable raised while building the string is rethrown as a TraceException naming the function.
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

public final class PstructureEqExpansionTheorem extends FunctionNode {
	public static final int i_ty = 0;
	/**
	 * The component is child 1 and is read with childAsIsLazy, undecorated, because it is a
	 * String.
	 */
	public static final int i_component = 1;
	public static final Class<?>[] childTypes = new Class<?>[] {NAbellaType.class,StringCatter.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_structureEqExpansionTheorem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * There are two child slots, but only slot 0, the type, gets an inherited-attribute array;
	 * slot 1 stays null for the string child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs];
	}
	private Object child_ty;
	private Object child_component;
	public PstructureEqExpansionTheorem(final Object c_ty, final Object c_component) {
		super();
		this.child_ty = c_ty;
		this.child_component = c_component;
	}
	/**
	 * Both getters force a deferred child and write the forced value back to the field, so each
	 * child is evaluated at most once through them.
	 */
	public final NAbellaType getChild_ty() { return (NAbellaType) (child_ty = Util.demand(this.child_ty)); }
	public final StringCatter getChild_component() { return (StringCatter) (child_component = Util.demand(this.child_component)); }
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_ty : return this.getChild_ty();
		case i_component : return this.getChild_component();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_ty : return this.child_ty;
		case i_component : return this.child_component;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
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
	public String getName() { return "silver:compiler:extension:abella_compilation:structureEqExpansionTheorem"; }
	public final static NodeFactory<? extends StringCatter> factory = new Factory();
	public final static class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are taken by position, with index 0 as the type and index 1 as the
			// component, matching i_ty and i_component.
			return PstructureEqExpansionTheorem.invoke(originCtx, children[0],children[1]);
		}
		public final AppTypeRep getType() {
			// Builds the curried function type AbellaType -> String -> String, with two
			// parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:abella_compilation:structureEqExpansionTheorem"; }
	}
	/**
	 * Traced with a type unparsing to "nat" and the component "succ": "$structure_eq__" + ("nat" +
	 * ("__" + ("succ" + "__expand"))) gives "$structure_eq__nat__succ__expand". The component is
	 * inserted verbatim, without any escaping.
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object c_ty, final Object c_component) {
		try {
			// Decoration is needed before childDecoratedSynthesizedLazy(0, …) can read the type's
			// unparse attribute.
			final DecoratedNode context = new PstructureEqExpansionTheorem(c_ty,c_component).decorate(originCtx);
			return ((StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("$structure_eq__"),new Thunk(new Thunk.Evaluable() {
				public final Object eval() { return ((StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType),new Thunk(new Thunk.Evaluable() {
					public final Object eval() { return ((StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("__"),new Thunk(new Thunk.Evaluable() {
						// The innermost append joins the still-lazy component with "__expand"; it
						// is evaluated only when the enclosing append forces this thunk.
						public final Object eval() { return ((StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(1),new StringCatter("__expand")}, null)); }
					})}, null)); }
				})}, null)); }
			})}, null));
		} catch(final Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:structureEqExpansionTheorem", t);
		}
	}
}
