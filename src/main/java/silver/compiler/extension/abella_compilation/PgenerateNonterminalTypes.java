/*
 * Builds a text block from a list of name strings, one "Kind … type." line per element, by
 * recursing over the list. Each non-empty step hands the head to nameToNonterminal and emits "Kind
 * " followed by that result, then "   type.\n". It then appends whatever the same function
 * produces for the tail. The empty list produces "", so a list of n names yields n lines in list
 * order. The static invoke decorates a node around the list and pattern-matches its single child.
 * The nested Factory forwards a children array to that same invoke.
 */
package silver.compiler.extension.abella_compilation;

import silver.core.Isilver_core_Semigroup_String;

// function silver:compiler:extension:abella_compilation:generateNonterminalTypes
public final class PgenerateNonterminalTypes extends common.FunctionNode {
	/**
	 * Position of the single child; the accessors and the match in invoke (childAsIs(0)) all use
	 * slot 0.
	 */
	public static final int i_nonterminals = 0;
	public static final Class<?> []childTypes = {common.ConsCell.class};
	/**
	 * The local-attribute count is read from Init and sizes occurs_local, localAttributes and
	 * localInheritedAttributes. All three are static, so every node of this function shares them.
	 */
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_generateNonterminalTypes;
	public static final String []occurs_local = new String[num_local_attrs];
	/**
	 * The outer length 1 matches the one child reported by getNumberOfChildren. The inner arrays
	 * are null until assigned.
	 */
	public static final common.Lazy [][]childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy []localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy [][]localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Starts as the raw argument, possibly unevaluated, and is replaced by the forced list on
	 * first demand.
	 */
	private Object nonterminals;
	public PgenerateNonterminalTypes(final Object c_nonterminals) { nonterminals=c_nonterminals; }
	/**
	 * Util.demand evaluates the stored value and the assignment caches it. A second call returns
	 * the same list without evaluating it again.
	 */
	public final common.ConsCell getChild_nonterminals() { return (common.ConsCell)(nonterminals = common.Util.demand(nonterminals)); }
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_nonterminals();
			default: return null;
		}
	}
	/**
	 * Gives back the field untouched, so the caller may receive an unevaluated value if getChild
	 * has not run yet. Indexes other than 0 return null.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return nonterminals;
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	/**
	 * No range checks are made here; an index beyond the array length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:extension:abella_compilation:generateNonterminalTypes"; }

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_nonterminals) {
		try {
			// The list becomes child 0 of a decorated node, which is where the match below reads
			// it from.
			final common.DecoratedNode context = new PgenerateNonterminalTypes(c_nonterminals).decorate(originCtx);
			return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable() {
				public final common.StringCatter eval() {
					// Reading the child is deferred to currMatch.eval(), which is called right as
					// the match starts.
					final common.Thunk<common.ConsCell> currMatch = new common.Thunk(new common.Thunk.Evaluable() { public final common.ConsCell eval() {return (common.ConsCell)context.childAsIs(0); }});
					return new common.PatternLazy<common.ConsCell, common.StringCatter> () { public final common.StringCatter eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
						final common.ConsCell scrutinee = scrutineeIter;
						// Non-empty list: the head is cast to StringCatter and the tail is kept as
						// a ConsCell. Both are bound lazily through thunks.
						if(!scrutineeIter.nil()) {
							final common.Thunk<common.StringCatter> ntPv = new common.Thunk(new common.Thunk.Evaluable() { public final common.StringCatter eval() {return (common.StringCatter)scrutinee.head(); }});
							final common.Thunk<common.ConsCell> restPv = new common.Thunk(new common.Thunk.Evaluable() { public final common.ConsCell eval() {return scrutinee.tail(); }});return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable() {
								public final common.StringCatter eval() {
									final common.Thunk<common.ConsCell> rest = new common.Thunk(new common.Thunk.Evaluable() { public final common.ConsCell eval() {return (common.ConsCell)restPv.eval(); }});return (common.StringCatter)new common.Thunk(new common.Thunk.Evaluable() {
										public final common.StringCatter eval() {
											// Produces "Kind " + (nameToNonterminal(nt) + ("
											// type.\n" + tail text)). For ["x"] this is "Kind " +
											// nameToNonterminal("x") + "   type.\n" + "", because
											// the one-element tail is empty.
											final common.Thunk<common.StringCatter> nt = new common.Thunk(new common.Thunk.Evaluable() { public final common.StringCatter eval() {return (common.StringCatter)ntPv.eval(); }});return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
new common.StringCatter("Kind "),new common.Thunk(new common.Thunk.Evaluable() {
											public final Object eval() { return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
new common.Thunk(new common.Thunk.Evaluable() {
											public final Object eval() { return silver.compiler.extension.abella_compilation.PnameToNonterminal.invoke(originCtx, nt); }
											}),new common.Thunk(new common.Thunk.Evaluable() {
											public final Object eval() { return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
new common.StringCatter("   type.\n"),new common.Thunk(new common.Thunk.Evaluable() {
											// Recurses on the tail inside a thunk, so the call
											// happens only when the surrounding append asks for
											// it. Every level builds its own decorated node for
											// the shorter list.
											public final Object eval() { return silver.compiler.extension.abella_compilation.PgenerateNonterminalTypes.invoke(originCtx, rest); }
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
						// An empty list yields "". This is both the base case of the recursion and
						// the result for empty input.
						if(scrutinee.nil()) {
							return new common.StringCatter("");
						}
						// Raises an error through Perror with a match-failure message; it is
						// reached only when neither case above has returned.
						return (common.StringCatter)silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:8:5\n"));
					}
}.eval(context, currMatch.eval());
				}
			}).eval();
		} catch(final Throwable __t) {
			// Any throwable is wrapped in a TraceException carrying this function's name.
			// Recursive calls add one wrapper per level on the way out.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateNonterminalTypes", __t);
		}
	}

	public static final common.NodeFactory<? extends common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		/**
		 * Forwards children[0] as the list argument and ignores namedNotApplicable.
		 */
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PgenerateNonterminalTypes.invoke(originCtx, children[0]); }
		public final common.AppTypeRep getType() {
			// Describes a one-argument function type from a list of String to String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String"));
		}

		public final String toString() { return "silver:compiler:extension:abella_compilation:generateNonterminalTypes"; }
	}
}
