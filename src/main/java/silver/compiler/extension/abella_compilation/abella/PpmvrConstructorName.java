/*
 * Computes a String by joining "$pmvr", the global name separator and the ty argument. invoke
 * wraps the argument in a node and decorates it, so the child can be read back through the
 * decorated context. Any Throwable raised while building the string is rethrown as a
 * TraceException that names the function. Factory adapts array-style calls to invoke.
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

public final class PpmvrConstructorName extends FunctionNode {
	public static final int i_ty = 0;
	/**
	 * Sizes the local-attribute tables; localAttributes, occurs_local and localInheritedAttributes
	 * all share this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_pmvrConstructorName;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object ty;
	/**
	 * Keeps ty unevaluated; it may be a thunk or a string.
	 */
	public PpmvrConstructorName(final Object c_ty) {
		super();
		this.ty = c_ty;
	}

	/**
	 * Forces ty, caches the value in the field, and casts it to a string.
	 */
	public final StringCatter getChild_ty() {
		StringCatter result;
		result = (StringCatter) Util.demand(ty);
		ty = result;
		return result;
	}
	/**
	 * Index 0 forces ty; any other index returns null.
	 */
	public Object getChild(int i) {
		switch(i) {
		case i_ty:
			return getChild_ty();
		default:
			return null;
		}
	}
	public Object getChildLazy(int i) {
		switch(i) {
		case i_ty:
			return ty;
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy[] getLocalInheritedAttributes(int attribute) {
		return localInheritedAttributes[attribute];
	}
	public Lazy[] getChildInheritedAttributes(int attribute) {
		return childInheritedAttributes[attribute];
	}
	public Lazy getLocal(int attribute) {
		return localAttributes[attribute];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int localAttr) {
		return occurs_local[localAttr];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:pmvrConstructorName";
	}
	// Builds "$pmvr" ++ name_sep ++ ty
	public static StringCatter invoke(final OriginContext originCtx, final Object c_ty) {
		try {
			// Decoration gives the later thunk a context through which it can reach the argument.
			final common.DecoratedNode context = new PpmvrConstructorName(c_ty).decorate(originCtx);
			// The outer append runs at once, but its tail is a Thunk, so the separator and ty are
			// joined only when that part is demanded. Example: ty "nat" gives "$pmvr" ++ (name_sep
			// ++ "nat").
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("$pmvr"), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// childAsIsLazy(0) passes the argument through without forcing or decorating
					// it.
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{Init.global_name_sep, context.childAsIsLazy(0)}, null);
				}
			})}, null);
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:pmvrConstructorName", t);
		}
	}
	public static final class Factory extends NodeFactory<StringCatter> {
		/**
		 * Only children[0] is used; the named-argument array is ignored.
		 */
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PpmvrConstructorName.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// Type String -> String with one positional parameter.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:pmvrConstructorName";
		}
	}
	public static final NodeFactory<StringCatter> factory = new Factory();
}
