/*
 * Builds a function name string by joining the prefix "$fun", the global name separator and the
 * input string s. invoke wraps s in a decorated node so the body can read it as child 0, then
 * evaluates two nested string appends; Factory exposes the same call to callers that hold an
 * argument array. Any Throwable during evaluation is rethrown as a TraceException naming this
 * function.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.FunctionNode;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;

public final class PnameToFun extends FunctionNode {

	public static final int i_s = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_nameToFun;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// the child value, possibly still a thunk until demanded
	private Object child_s;

	/**
	 * Stores the argument unforced; getChild_s forces it on first use.
	 */
	public PnameToFun(final Object c_s) {
		super();

		this.child_s = c_s;
	}

	/**
	 * Forces the child and caches the StringCatter back into the field, so a second call does not
	 * force again.
	 */
	public final StringCatter getChild_s() {
		final StringCatter result = (StringCatter) common.Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}

	public final Object getChild(final int index) {
		switch (index) {
		case i_s:
			return this.getChild_s();
		default:
			return null;
		}
	}

	public final Object getChildLazy(final int index) {
		switch (index) {
		case i_s:
			return this.child_s;
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public final String getName() {
		return "silver:compiler:extension:abella_compilation:abella:nameToFun";
	}

	// function for operator "silver:compiler:extension:abella_compilation:abella:nameToFun"
	public static StringCatter invoke(final OriginContext originCtx, final Object c_s) {
		// Decorating first gives the body a context whose childAsIsLazy(0) hands s on unforced;
		// the inner append of separator and s sits in a Thunk, so it runs only when the outer
		// append demands its right side. Example: with s = "add", the result is "$fun", then
		// Init.global_name_sep, then "add".
		try {

			// bindings
			final common.DecoratedNode context = new PnameToFun(c_s).decorate(originCtx);

			// "$fun" ++ name_sep ++ s
			return (StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("$fun"), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { Init.global_name_sep, context.childAsIsLazy(0) }, null); } }) }, null);
		} catch(final Throwable t) {
			// Wraps every failure, including a failed StringCatter cast, so the trace names this
			// function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:nameToFun", t);
		}
	}

	/*
	 * Factory and type representation
	 */

	public final static common.NodeFactory<StringCatter> factory = new Factory();

	public final static class Factory extends common.NodeFactory<StringCatter> {

		public Factory() {}

		/**
		 * Passes only children[0] on; the named arguments are not read.
		 */
		public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PnameToFun.invoke(originCtx, children[0]);
		}

		/**
		 * Type is a one-argument function from String to String.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}

		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:nameToFun";
		}
	}

}
