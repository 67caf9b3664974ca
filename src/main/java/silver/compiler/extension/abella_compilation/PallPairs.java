/*
 * Produces every unordered pair of list elements taken in list order, as silver:core:Pair values.
 * invoke decorates a node holding the list, then pattern-matches it. A non-empty list yields the
 * head paired with each later element, appended to the recursive result for the tail. An empty
 * list yields nil, which ends the recursion. The head, tail and recursive call are all wrapped in
 * thunks, so elements and pairs are produced only as the result list is consumed. Factory exposes
 * the function with the polymorphic type [a] -> [Pair<a,a>].
 */
package silver.compiler.extension.abella_compilation;

import common.ConsCell;

public final class PallPairs extends common.FunctionNode {
	public static final int i_a = 0;
	/**
	 * The single child is a list, represented as a ConsCell.
	 */
	public static final Class<?> [] childTypes = { ConsCell.class };
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_allPairs;
	public static final String[] occurs_local = new String [PallPairs.num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[PallPairs.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PallPairs.num_local_attrs][];
	private Object child_a;

	public PallPairs(final Object anno_a) {
		super();
		this.child_a = anno_a;
	}

	public final ConsCell getChild_a() {
		// The forced list is cached back into child_a, so repeated access does not re-run its
		// thunk.
		return (ConsCell)(this.child_a = common.Util.demand(this.child_a));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_a: return this.getChild_a();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_a: return this.child_a;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PallPairs.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PallPairs.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:allPairs";
	}

	/**
	 * For [a, b, c] the result is [(a,b), (a,c), (b,c)]: the head pairs come first, then the pairs
	 * of the tail. A list of n elements yields n*(n-1)/2 pairs, so an empty or one-element list
	 * yields nil.
	 */
	public static ConsCell invoke(final common.OriginContext originCtx, final Object anno_a) {
		try {
			final common.DecoratedNode context = (new PallPairs(anno_a)).decorate(originCtx);
			return (ConsCell)((new common.Thunk(new common.Thunk.Evaluable() { @Override public final ConsCell eval() {
				// The scrutinee is read from child 0 of the decorated node inside a thunk, and it
				// is forced only when the match below begins.
				final common.Thunk<ConsCell> currMatch = new common.Thunk(new common.Thunk.Evaluable() { @Override public final ConsCell eval() { return (ConsCell)context.childAsIs(0); }});
				return new common.PatternLazy<ConsCell, ConsCell>() { @Override public final ConsCell eval(final common.DecoratedNode context, final ConsCell scrutineeIter) {
					final ConsCell scrutinee = scrutineeIter;
					// The cons case is tested first. Here head and tail are bound lazily, so
					// neither is computed unless the appended result reaches it.
					if (!scrutineeIter.nil()) {
						final common.Thunk<Object> head = new common.Thunk(new common.Thunk.Evaluable() { @Override public final Object eval() { return scrutinee.head(); }});

						final common.Thunk<ConsCell> tail = new common.Thunk(new common.Thunk.Evaluable() { @Override public final ConsCell eval() { return scrutinee.tail(); }});
						return (ConsCell)(new common.Thunk(new common.Thunk.Evaluable() { @Override public final ConsCell eval() {
							// rest is the tail. It is shared by the map call and the recursive
							// call, so the tail is forced at most once for both.
							final common.Thunk<ConsCell> rest = new common.Thunk(new common.Thunk.Evaluable() { @Override public final ConsCell eval() { return (ConsCell)tail.eval(); }});
							return (ConsCell)(new common.Thunk(new common.Thunk.Evaluable() { @Override public final ConsCell eval() {
								// item is the head. It becomes the first component of every pair
								// built at this level.
								final common.Thunk<Object> item = new common.Thunk(new common.Thunk.Evaluable() { @Override public final Object eval() { return head.eval(); }});
								// pair the head with each later element, then append the pairs of the rest
								return (ConsCell)((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append()).invoke(originCtx, new Object[]{(new common.Thunk(new common.Thunk.Evaluable() { @Override public final Object eval() {
									return ((ConsCell)((new silver.core.Isilver_core_Functor_List()).getMember_map()).invoke(originCtx, new Object[]{(new common.Thunk(new common.Thunk.Evaluable() { @Override public final Object eval() {
										// Partially applying Ppair with only argument slot 0
										// filled gives a function that builds a pair of item and
										// its argument. Mapped over rest, this turns [b, c] into
										// [(a,b), (a,c)] when item is a.
										return silver.core.Ppair.factory.invokePartial(new int[]{0}, new Object[]{item});
									}})), rest}, null));
								}})), (new common.Thunk(new common.Thunk.Evaluable() { @Override public final Object eval() {
									// The recursion runs on rest, which is strictly shorter, so it
									// eventually reaches the nil case.
									return PallPairs.invoke(originCtx, rest);
								}}))}, null);
							}})).eval(); }})).eval();
					}
					// The empty list contributes no pairs. This is also the result once the
					// recursion reaches the end of the list.
					if (scrutinee.nil()) {
						return ConsCell.nil;
					}
					return (ConsCell)silver.core.Perror.invoke(originCtx, (new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Util.sv:38:5\n")));
				}}.eval(context, (ConsCell)currMatch.eval()); }})).eval());
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException ("Error while evaluating function silver:compiler:extension:abella_compilation:allPairs", t);
		}
	}

	public static final common.NodeFactory<? extends ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<ConsCell> {
		public Factory() {}

		@Override
		public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the list. Named arguments are ignored.
			return PallPairs.invoke(originCtx, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// A single fresh type variable is used for both the input element type and both pair
			// components, which ties them to the same type.
			final common.VarTypeRep freshTypeVar_46174 = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_46174)), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), freshTypeVar_46174), freshTypeVar_46174)));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:allPairs";
		}
	}
}
