/*
 * Builds the string "$" ++ prod ++ "_local_" ++ attr from two String arguments. invoke wraps the
 * arguments in a node, decorates it, and reads them back lazily through the decorated context
 * while chaining Semigroup appends. For example, attr "x" and prod "p" give "$p_local_x". Factory
 * offers the same call through a positional children array, and any failure surfaces as a
 * TraceException that names this function.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;

public final class PlocalEquationName extends FunctionNode {

	/**
	 * Argument positions; the output puts position 1 (prod) before position 0 (attr).
	 */
	public static final int i_attr = 0;
	public static final int i_prod = 1;
	
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_localEquationName;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Two slots, one per argument, and none is filled here, so getChildInheritedAttributes returns
	 * null for both.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Keeps both arguments unforced; they are demanded only when the append chain reaches them.
	 */
	public PlocalEquationName(final Object c_attr, final Object c_prod) {
		child_attr = c_attr;
		child_prod = c_prod;
	}
	
	
	
	private Object child_attr;
	@SuppressWarnings("unchecked")
	public final StringCatter getChild_attr() {
		// Forces and caches the argument; the cast throws if it is not a StringCatter.
		final StringCatter tmp = (StringCatter) Util.demand(child_attr);
		child_attr = tmp;
		return tmp;
	}
	private Object child_prod;
	@SuppressWarnings("unchecked")
	public final StringCatter getChild_prod() {
		final StringCatter tmp = (StringCatter) Util.demand(child_prod);
		child_prod = tmp;
		return tmp;
	}
	/**
	 * Any index other than 0 or 1 returns null.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_attr();
		case 1:
			return getChild_prod();
		default:
			return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_attr;
		case 1:
			return child_prod;
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs () {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:localEquationName";
	}
	
	/**
	 * Decorating first gives the nested thunks a context from which to read the arguments lazily.
	 * Each tail is a Thunk, so prod is forced only once "$" has been appended, and attr last.
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object c_attr, final Object c_prod) {
		try {
			final DecoratedNode context = new PlocalEquationName(c_attr, c_prod).decorate(originCtx);
			return (StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {(new StringCatter("$")), new Thunk(
				new Thunk.Evaluable<Object>() { public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(1), new Thunk(
							new Thunk.Evaluable<Object>() { public final Object eval() {
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {(new StringCatter("_local_")), context.childAsIsLazy(0)}, null);
								}
							})}, null);
					}
				})}, null);
		} catch (Throwable t) {
			// Any Throwable, including Errors and the cast in the return, is rethrown wrapped with
			// this function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:localEquationName", t);
		}
	}
	public static final NodeFactory<StringCatter> factory = new Factory();
	
	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is attr and children[1] is prod, the same order as invoke;
			// namedNotApplicable is ignored.
			return PlocalEquationName.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type String -> String -> String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:localEquationName";
		}
	}
	
}
