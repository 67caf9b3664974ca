/*
 * Builds a string naming an equation from an attribute name and an Abella type: "$", the name,
 * "__", then the type's unparse. For example, "foo" with a type unparsing to "nat" gives
 * "$foo__nat". invoke wraps the arguments in a node and decorates it so that the type child can be
 * decorated and its unparse read. It then joins the pieces with right-nested appends, each tail
 * deferred in a Thunk. Factory exposes the same call as a String → AbellaType → String function
 * value.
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

import silver.core.Isilver_core_Semigroup_String;

public final class PequationName extends FunctionNode {
	public static final int i_attr = 0;
	public static final int i_ty = 1;
	/**
	 * The first child is a plain string and the second is an AbellaType node.
	 */
	public static final Class<?> [] childTypes = { StringCatter.class, NAbellaType.class };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_equationName;
	public static final String [] occurs_local = new String [num_local_attrs];
	public static final Lazy [][] childInheritedAttributes = new Lazy[2][];
	/* Local Attributes */
	public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
	/* Local Inherited Attributes */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		// Only ty gets a row, sized to AbellaType's inherited attributes; attr is a String, not a
		// node, so its row stays null.
		childInheritedAttributes[i_ty] = new Lazy[NAbellaType.num_inh_attrs];
		
	}
	
	private Object child_attr;
	private Object child_ty;
	/**
	 * Stores both arguments as passed; nothing is demanded until a getter runs.
	 */
	public PequationName(Object c_attr, Object c_ty) {
		super();
		this.child_attr = c_attr;
		this.child_ty = c_ty;
	}

	/**
	 * Writes Util.demand's result back, then casts; a non-StringCatter value throws
	 * ClassCastException.
	 */
	public final StringCatter getChild_attr() {
		child_attr = Util.demand(child_attr);
		return (StringCatter)child_attr;
	}

	public final NAbellaType getChild_ty() {
		child_ty = Util.demand(child_ty);
		return (NAbellaType)child_ty;
	}

	/**
	 * Indices other than i_attr and i_ty give null.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_attr : return getChild_attr();
			case i_ty : return getChild_ty();
			default: return null;
		}
	}
	/**
	 * Returns the stored value without demanding it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_attr : return child_attr;
			case i_ty : return child_ty;
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 2;
	}
	
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	
    public String getName() {
    	return "silver:compiler:extension:abella_compilation:equationName";
    }
    
    /**
     * Any Throwable thrown here, including one raised while building the string, is rewrapped with
     * this function's name.
     */
    public static StringCatter invoke(final OriginContext originCtx, Object c_attr, Object c_ty) {
		try {
			// Decoration is needed because the type's unparse is read through
			// childDecoratedSynthesizedLazy, which works on a DecoratedNode.
			final DecoratedNode context = (new PequationName(c_attr, c_ty)).decorate(originCtx);
			return (StringCatter)(new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{new StringCatter("$"), new common.Thunk(new common.Thunk.Evaluable() {
				public final Object eval() {
					// The name is taken as it is, undecorated, since it is a string.
					return (StringCatter)(new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(i_attr), new common.Thunk(new common.Thunk.Evaluable() {
						public final Object eval() {
							// The innermost append joins "__" with the type's unparse.
							return (StringCatter)(new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{new StringCatter("__"), context.childDecoratedSynthesizedLazy(i_ty, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType)}, null);
						}
					})}, null);
				}
			})}, null);
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:equationName", t);
		}
    }
	
	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Forwards the first two entries of children, in order, to the static invoke.
			return PequationName.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Encodes a two-parameter function taking String then AbellaType and returning String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:equationName";
		}
	}
	public static final NodeFactory<? extends StringCatter> factory = new Factory();

}
