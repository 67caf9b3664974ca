/*
 * Turns a list of name strings into one text block with one declaration line per name, built by
 * recursion over the list. For a non-empty list, the head is passed to nameToNodeType and wrapped
 * as "Kind <that result>   type.\n". That line is followed by the result of calling this same
 * function on the tail. An empty list yields "", which ends the recursion. The static invoke
 * decorates a node that holds the list as its only child and pattern-matches on that child. The
 * Factory lets callers reach the same invoke through a generic children array.
 */
package silver.compiler.extension.abella_compilation;

import silver.core.Isilver_core_Semigroup_String;

// function silver:compiler:extension:abella_compilation:generateNodeTypes
public final class PgenerateNodeTypes extends common.FunctionNode {
	/**
	 * Child index 0 is the only child slot; getChild, getChildLazy and the match in invoke
	 * (context.childAsIs(0)) all read this position.
	 */
	public static final int i_nonterminals = 0;
	public static final Class<?> []childTypes = {common.ConsCell.class};
	/**
	 * The count of local attributes comes from Init and sizes the three static local arrays below.
	 * Because they are static, every instance of this class shares them.
	 */
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_generateNodeTypes;
	public static final String []occurs_local = new String[num_local_attrs];
	/**
	 * There is one outer slot per child, so the outer length of 1 matches getNumberOfChildren. The
	 * inner arrays start as null, as Java creates them.
	 */
	public static final common.Lazy [][]childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy []localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy [][]localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Holds the argument as passed in, which may still be unevaluated. After the first
	 * getChild_nonterminals call it holds the forced list.
	 */
	private Object nonterminals;
	public PgenerateNodeTypes(final Object c_nonterminals) { nonterminals=c_nonterminals; }
	/**
	 * Util.demand forces the value and stores the result back into the field. Later calls then
	 * reuse the forced list instead of evaluating it again.
	 */
	public final common.ConsCell getChild_nonterminals() { return (common.ConsCell)(nonterminals = common.Util.demand(nonterminals)); }
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_nonterminals();
			default: return null;
		}
	}
	/**
	 * Returns the field as currently stored: a pending value before any demand, or the list after
	 * getChild has run. Any index other than 0 gives null.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return nonterminals;
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	/**
	 * These lookups index the static arrays without range checks, so an index outside their length
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:extension:abella_compilation:generateNodeTypes"; }

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_nonterminals) {
		try {
			// Decorating a node around the argument lets the pattern match below read the list
			// back as child 0 of that node.
			final common.DecoratedNode context = new PgenerateNodeTypes(c_nonterminals).decorate(originCtx);
			return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable() {
				public final common.StringCatter eval() {
					// The child is read only when currMatch is evaluated, which happens just
					// before the match runs.
					final common.Thunk<common.ConsCell> currMatch = new common.Thunk(new common.Thunk.Evaluable() { public final common.ConsCell eval() {return (common.ConsCell)context.childAsIs(0); }});
					return new common.PatternLazy<common.ConsCell, common.StringCatter> () { public final common.StringCatter eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
						final common.ConsCell scrutinee = scrutineeIter;
						// Cons case: the head (the current name) and the tail are each bound in
						// their own thunk, so neither is read until the text that uses it is
						// needed.
						if(!scrutineeIter.nil()) {
							final common.Thunk<common.StringCatter> ntPv = new common.Thunk(new common.Thunk.Evaluable() { public final common.StringCatter eval() {return (common.StringCatter)scrutinee.head(); }});
							final common.Thunk<common.ConsCell> restPv = new common.Thunk(new common.Thunk.Evaluable() { public final common.ConsCell eval() {return scrutinee.tail(); }});return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable() {
								public final common.StringCatter eval() {
									final common.Thunk<common.ConsCell> rest = new common.Thunk(new common.Thunk.Evaluable() { public final common.ConsCell eval() {return (common.ConsCell)restPv.eval(); }});return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable() {
										public final common.StringCatter eval() {
											// The result is built as "Kind " + (nameToNodeType(nt)
											// + ("   type.\n" + rest's text)). For the list ["a",
											// "b"] this gives "Kind " + nameToNodeType("a") + "
											// type.\n" + "Kind " + nameToNodeType("b") + "
											// type.\n" + "".
											final common.Thunk<common.StringCatter> nt = new common.Thunk(new common.Thunk.Evaluable() { public final common.StringCatter eval() {return (common.StringCatter)ntPv.eval(); }});return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
new common.StringCatter("Kind "),new common.Thunk(new common.Thunk.Evaluable() {
											public final Object eval() { return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
new common.Thunk(new common.Thunk.Evaluable() {
											public final Object eval() { return silver.compiler.extension.abella_compilation.PnameToNodeType.invoke(originCtx, nt); }
											}),new common.Thunk(new common.Thunk.Evaluable() {
											public final Object eval() { return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
new common.StringCatter("   type.\n"),new common.Thunk(new common.Thunk.Evaluable() {
											// The recursive call on the tail is wrapped in a
											// thunk, so it runs only when append demands that
											// operand. Each level decorates a fresh node whose
											// child is the shorter list.
											public final Object eval() { return silver.compiler.extension.abella_compilation.PgenerateNodeTypes.invoke(originCtx, rest); }
											})
											}, null);
											}
											}),
}, null);
											}
											}),
}, null);
										}
									}).eval();
								}
							}).eval();
						}
						// The nil case returns an empty string. This ends the recursion and also
						// makes an empty input list produce "".
						if(scrutinee.nil()) {
							return new common.StringCatter("");
						}
						return (common.StringCatter)silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:34:5\n"));
					}
}.eval(context, currMatch.eval());
				}
			}).eval();
		} catch(final Throwable __t) {
			// Any throwable is rethrown inside a TraceException naming this function. A failure
			// deep in the recursion therefore surfaces wrapped once per level it passed through.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateNodeTypes", __t);
		}
	}

	public static final common.NodeFactory<? extends common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		/**
		 * Only children[0] is passed on; the named-argument array is ignored.
		 */
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PgenerateNodeTypes.invoke(originCtx, children[0]); }
		public final common.AppTypeRep getType() {
			// Describes a one-parameter function type, taking a list of String and returning
			// String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String"));
		}

		public final String toString() { return "silver:compiler:extension:abella_compilation:generateNodeTypes"; }
	}
}
