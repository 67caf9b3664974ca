/*
 * Builds a name string for an equation on a child: equationName(attr, ty), then separator,
 * production name, separator, child index. invoke wraps its four arguments in a decorated node so
 * that each one is read lazily through the context, and every part of the concatenation is a Thunk
 * that append demands. Any failure is rethrown with the function's name attached. Factory adapts
 * the same call to an argument array.
 */
package silver.compiler.extension.abella_compilation.abella;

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

public final class PinhChildEquationName extends FunctionNode {
	/**
	 * Argument slots in call order: attr, ty, prod, index. invoke reads the children through
	 * context by these numbers.
	 */
	public static final int i_attr = 0;
	public static final int i_ty = 1;
	public static final int i_prod = 2;
	public static final int i_index = 3;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_inhChildEquationName;
	public static final String[] occurs_local = new String[PinhChildEquationName.num_local_attrs];
	/**
	 * One row per argument.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[PinhChildEquationName.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PinhChildEquationName.num_local_attrs][];
	public static final int[] childInhContextTypeVars =  {-1, -1, -1, -1};
	
	public static final int[] localInhContextTypeVars = new int[PinhChildEquationName.num_local_attrs];
	static {
		// Only slot 1, the AbellaType argument, gets a row for inherited attributes. The other
		// three arguments are strings.
		childInheritedAttributes[1] = new Lazy[NAbellaType.num_inh_attrs];
	}
/**
 * Each field holds the value as passed, possibly unevaluated, until its getter forces it and
 * stores the forced value back.
 */
private Object child_attr;
	private Object child_ty;
	private Object child_prod;
	private Object child_index;
	
	public PinhChildEquationName(final Object c_attr, final Object c_ty, final Object c_prod, final Object c_index) {
		this.child_attr = c_attr;
		this.child_ty = c_ty;
		this.child_prod = c_prod;
		this.child_index = c_index;
	}
	
	@SuppressWarnings("unchecked")
	public final StringCatter getChild_attr() {
		// Forces the attr argument and caches it. The cast fails if the value is not a
		// StringCatter.
		StringCatter u = (StringCatter) Util.demand(this.child_attr);
		this.child_attr = u;
		return u;
	}
	
	@SuppressWarnings("unchecked")
	public final NAbellaType getChild_ty() {
		NAbellaType u = (NAbellaType) Util.demand(this.child_ty);
		this.child_ty = u;
		return u;
	}
	
	@SuppressWarnings("unchecked")
	public final StringCatter getChild_prod() {
		StringCatter u = (StringCatter) Util.demand(this.child_prod);
		this.child_prod = u;
		return u;
	}
	
	@SuppressWarnings("unchecked")
	public final StringCatter getChild_index() {
		StringCatter u = (StringCatter) Util.demand(this.child_index);
		this.child_index = u;
		return u;
	}
	
	@Override
	public Object getChild(final int num) {
		switch(num) {
		case i_attr: return this.getChild_attr();
		case i_ty: return this.getChild_ty();
		case i_prod: return this.getChild_prod();
		case i_index: return this.getChild_index();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int num) {
		switch(num) {
		case i_attr: return this.child_attr;
		case i_ty: return this.child_ty;
		case i_prod: return this.child_prod;
		case i_index: return this.child_index;
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	public Lazy[] getChildInheritedAttributes(final int prod) {
		return childInheritedAttributes[prod];
	}
	
	@Override
	public Lazy getLocal(final int num) {
		return localAttributes[num];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PinhChildEquationName.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int num) {
		return PinhChildEquationName.occurs_local[num];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:inhChildEquationName";
	}
	/**
	 * The result nests as append(equationName(attr, ty), append(sep, append(prod, append(sep,
	 * index)))). If equationName gave "eq", the separator were "_", prod were "p" and index were
	 * "1", the result would be "eq_p_1".
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object c_attr, final Object c_ty, final Object c_prod, final Object c_index) {
	
	try {
		// Decorating gives access to ty as a decorated child. Building the node does not force any
		// argument.
		final DecoratedNode context = new PinhChildEquationName(c_attr, c_ty, c_prod, c_index).decorate(originCtx);
		return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { 
			@Override
			public final Object eval() {
				// ty is taken decorated and turned back into an undecorated AbellaType by
				// transformUndecorate, which is the form PequationName receives.
				return PequationName.invoke(originCtx, context.childAsIsLazy(PinhChildEquationName.i_attr), Thunk.transformUndecorate(context.childDecoratedLazy(PinhChildEquationName.i_ty)));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() { 
			@Override
			public final Object eval() {
				// Init.global_name_sep appears twice: between the equation name and prod, and
				// between prod and index.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {Init.global_name_sep, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(PinhChildEquationName.i_prod), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {Init.global_name_sep, context.childAsIsLazy(PinhChildEquationName.i_index)}, null);
							}
						})}, null);
					}
				})}, null);
			}
		})}, null);
	} catch(Throwable t) {
		// Catches every Throwable, Errors included, and adds the function name to the trace.
		throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:inhChildEquationName", t);
	}
}
	
	public static final class Factory extends NodeFactory<StringCatter> {
		
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The array must hold at least four entries, in the order attr, ty, prod, index.
			return PinhChildEquationName.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Encodes String -> AbellaType -> String -> String -> String as nested applications of
			// a four-argument function type.
			return new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:inhChildEquationName";
		}
	}
	
	public static final NodeFactory<StringCatter> factory = new Factory();
}
