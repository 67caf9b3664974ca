/*
 * Builds the string "$wpd_node_" followed by the unparse attribute of one AbellaType argument, so
 * a type that unparses as T gives $wpd_node_T. invoke places the argument as the node's only child
 * and decorates the node before reading the attribute. The child getters and the static attribute
 * tables serve the decoration machinery inherited from FunctionNode. Factory forwards a children
 * array to invoke and reports the function type AbellaType to String.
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
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;

public final class PwpdNodeTypeName extends FunctionNode {

	/**
	 * Index of the single child, matching case 0 in getChild and getChildLazy and row 0 of
	 * childInheritedAttributes.
	 */
	public static final int i_treeTy = 0;
	public static final Class<?> [] childTypes = { NAbellaType.class };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_wpdNodeTypeName;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared across all instances. Row 0 holds one slot for each inherited attribute of
	 * NAbellaType.
	 */
	public static final Lazy[][] childInheritedAttributes;
	static { childInheritedAttributes = new Lazy[1][]; childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs]; }
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	private Object treeTy;
	public PwpdNodeTypeName(final Object treeTy) {
		super();
		this.treeTy = treeTy;
	}
	
	/**
	 * Writes the demanded value back into treeTy, so later calls reuse it. A non-NAbellaType
	 * argument fails the cast here.
	 */
	public final NAbellaType getChild_treeTy() { return (NAbellaType) (treeTy = Util.demand(treeTy)); }
	
	@Override public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_treeTy();
			default: return null;
		}
	}
	
	/**
	 * Gives the stored value without demanding it. Indexes other than 0 return null.
	 */
	@Override public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return treeTy;
			default: return null;
		}
	}
	
	@Override public final int getNumberOfChildren() { return 1; }
	
	@Override public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	@Override public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	@Override public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public String getName() { return "silver:compiler:extension:abella_compilation:wpdNodeTypeName"; }
	
	public static StringCatter invoke(final OriginContext originCtx, final Object treeTy) {
		try {
			PwpdNodeTypeName node = new PwpdNodeTypeName(treeTy);
			DecoratedNode context = node.decorate(originCtx);
			// A single append: the literal prefix, followed by a lazy reference to the unparse
			// attribute of the decorated child 0.
			return (StringCatter)new Isilver_core_Semigroup_String()
				.getMember_append()
				.invoke(originCtx, new Object[]{new StringCatter("$wpd_node_"), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType)} , null);
			} catch(Throwable t) {
				// Wraps any failure, including cast errors, in a TraceException carrying this
				// function's name, with the original as its cause.
				throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:wpdNodeTypeName", t);
			}
		}
	
	public static final class Factory extends NodeFactory<StringCatter> {
		
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Maps children[0] to treeTy and ignores named arguments. The array must have at least
			// one element.
			return PwpdNodeTypeName.invoke(originCtx, children[0]);
		}
		
		public final AppTypeRep getType() {
			// Describes the function type AbellaType to String, with arity 1 and no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new BaseTypeRep("String"));
		}
		
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:wpdNodeTypeName";
		}
		
	}
	public static final NodeFactory<? extends StringCatter> factory = new Factory();
	
}
