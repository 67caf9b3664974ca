/*
 * Cuts a qualified name back to its prefix, keeping characters from index 0 up to a cut point
 * taken from one of two local attributes of this function: lastColon when it is zero or more, else
 * lastEncodedSep. invoke decorates a node holding the name so those locals and the child can be
 * read lazily through its context. Factory routes argument arrays to invoke, and any failure
 * surfaces as a TraceException naming the function.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.FunctionNode;
import common.OriginContext;
import common.StringCatter;

public final class PnameToGrammar extends FunctionNode {

	public static final int i_name = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_nameToGrammar;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// the child value, possibly still a thunk until demanded
	private Object child_name;

	/**
	 * Stores the name unforced; the locals read it through the decorated context.
	 */
	public PnameToGrammar(final Object c_name) {
		super();

		this.child_name = c_name;
	}

	/**
	 * Forces the child and caches the StringCatter back into the field, so later calls skip the
	 * forcing.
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
		return "silver:compiler:extension:abella_compilation:abella:nameToGrammar";
	}

	// function for operator "silver:compiler:extension:abella_compilation:abella:nameToGrammar"
	public static StringCatter invoke(final OriginContext originCtx, final Object c_name) {
		// Only the chosen branch runs, so lastEncodedSep is looked up just when lastColon is
		// negative. Example: if lastColon is 3, the result is substring(0, 3, name), the first
		// three characters; if lastColon is -1, the test 0 >= 0 fails and the end index comes from
		// lastEncodedSep instead.
		try {

			// bindings
			final common.DecoratedNode context = new PnameToGrammar(c_name).decorate(originCtx);

			// cut the name at the last colon if there is one, otherwise at the last encoded separator
			return (((Boolean)new silver.core.Isilver_core_Ord_Integer().getMember_gte().invoke(originCtx, new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_abella_NameTranslation_sv_430_2_lastColon__ON__silver_compiler_extension_abella_compilation_abella_nameToGrammar), 0 }, null)).booleanValue()) ? silver.core.Psubstring.invoke(originCtx, 0, context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_abella_NameTranslation_sv_430_2_lastColon__ON__silver_compiler_extension_abella_compilation_abella_nameToGrammar), context.childAsIsLazy(0)) : (silver.core.Psubstring.invoke(originCtx, 0, context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_abella_NameTranslation_sv_429_2_lastEncodedSep__ON__silver_compiler_extension_abella_compilation_abella_nameToGrammar), context.childAsIsLazy(0)));
		} catch(final Throwable t) {
			// Wraps every failure from the comparison, the locals or substring so the trace names
			// this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:nameToGrammar", t);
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
			return PnameToGrammar.invoke(originCtx, children[0]);
		}

		/**
		 * Type is a one-argument function from String to String.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}

		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:nameToGrammar";
		}
	}

}
