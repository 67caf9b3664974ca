/*
 * Builds a type's matching-relation name by joining strings, packaged as a function node with one
 * child. invoke wraps the argument in a node and decorates it to obtain a context. It then appends
 * "$match" to a deferred second append of name_sep and the child, which is read lazily through
 * that context. For a type name T the result is "$match", then name_sep, then T. The static arrays
 * describe the node's locals and inherited attributes to the runtime, and Factory exposes invoke
 * as a String -> String function value.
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

/**
 * Function typeNameToMatchName: String -> String. It names the matching relation of a type:
 * "$match", then name_sep, then the type name.
 */
public final class PtypeNameToMatchName extends FunctionNode {
	/**
	 * Index of the only child, used by getChild and getChildLazy.
	 */
	public static final int i_name = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_typeNameToMatchName;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized for exactly one child, matching getNumberOfChildren. childInhContextTypeVars likewise
	 * holds one entry.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the argument as given, possibly unevaluated. getChild_name overwrites it with the
	 * demanded value.
	 */
	private Object name;
	public PtypeNameToMatchName(final Object c_name) {
		super();
		this.name = c_name;
	}

	public final StringCatter getChild_name() {
		StringCatter result;
		result = (StringCatter) Util.demand(name);
		// Caching the demanded value means later calls, and getChildLazy, return the evaluated
		// StringCatter instead of demanding the original again.
		name = result;
		return result;
	}
	public Object getChild(int i) {
		switch(i) {
		case i_name:
			return getChild_name();
		// Any index other than i_name yields null rather than throwing.
		default:
			return null;
		}
	}
	public Object getChildLazy(int i) {
		switch(i) {
		case i_name:
			// Returns the field without demanding it. It is either the original lazy argument or,
			// after getChild_name has run, the cached StringCatter.
			return name;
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
		return "silver:compiler:extension:abella_compilation:abella:typeNameToMatchName";
	}
	public static StringCatter invoke(final OriginContext originCtx, final Object c_name) {
		try {
			// Decoration supplies the context whose childAsIsLazy(0) hands the child to the inner
			// append without forcing it.
			final common.DecoratedNode context = new PtypeNameToMatchName(c_name).decorate(originCtx);
			// The second operand is a Thunk, so name_sep and the child are only combined when the
			// String semigroup's append demands that operand.
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("$match"), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{Init.global_name_sep, context.childAsIsLazy(0)}, null);
				}
			})}, null);
		} catch(Throwable t) {
			// Failures anywhere, including a failed cast of the result to StringCatter, are
			// rethrown with the function's name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:typeNameToMatchName", t);
		}
	}
	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is passed as given, so it may stay lazy. Named arguments are ignored.
			return PtypeNameToMatchName.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:typeNameToMatchName";
		}
	}
	public static final NodeFactory<StringCatter> factory = new Factory();
}
