/*
 * Prefixes a name with "$nt_", so "Expr" becomes "$nt_Expr". invoke decorates a node that holds
 * the name so the body can reach it as child 0, then appends it to the fixed prefix. Factory
 * routes an argument array to the same invoke, and errors come back wrapped in a TraceException.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.FunctionNode;
import common.OriginContext;
import common.StringCatter;

public final class PnameToNonterminal extends FunctionNode {

	public static final int i_name = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_nameToNonterminal;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// the child value, possibly still a thunk until demanded
	private Object child_name;

	/**
	 * Stores the name unforced until something demands it.
	 */
	public PnameToNonterminal(final Object c_name) {
		super();

		this.child_name = c_name;
	}

	/**
	 * Forces the child and caches the StringCatter back into the field, so a second call returns
	 * it directly.
	 */
	public final StringCatter getChild_name() {
		final StringCatter result = (StringCatter) common.Util.demand(this.child_name);
		this.child_name = result;
		return result;
	}

	public final Object getChild(final int index) {
		switch (index) {
		case i_name:
			return this.getChild_name();
		default:
			return null;
		}
	}

	public final Object getChildLazy(final int index) {
		switch (index) {
		case i_name:
			return this.child_name;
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
		return "silver:compiler:extension:abella_compilation:abella:nameToNonterminal";
	}

	// function for operator "silver:compiler:extension:abella_compilation:abella:nameToNonterminal"
	public static StringCatter invoke(final OriginContext originCtx, final Object c_name) {
		// childAsIsLazy(0) hands the name to append without forcing it first; an empty name gives
		// just "$nt_".
		try {

			// bindings
			final common.DecoratedNode context = new PnameToNonterminal(c_name).decorate(originCtx);

			// "$nt_" ++ name
			return (StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("$nt_"), context.childAsIsLazy(0) }, null);
		} catch(final Throwable t) {
			// Any Throwable, including a failed StringCatter cast, is rethrown with this
			// function's name in the trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:nameToNonterminal", t);
		}
	}

	/*
	 * Factory and type representation
	 */

	public final static common.NodeFactory<StringCatter> factory = new Factory();

	public final static class Factory extends common.NodeFactory<StringCatter> {

		public Factory() {}

		/**
		 * Passes only children[0] on to invoke.
		 */
		public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PnameToNonterminal.invoke(originCtx, children[0]);
		}

		/**
		 * Type is a one-argument function from String to String.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}

		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:nameToNonterminal";
		}
	}

}
