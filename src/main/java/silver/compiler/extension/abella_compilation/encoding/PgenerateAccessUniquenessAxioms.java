/*
 * Builds one text block of Abella uniqueness theorems, one per name, from a lazily evaluated
 * function node with four children. invoke wraps its four arguments in a node and decorates it. It
 * then joins three list-valued locals of that decoration (attrs, then locals, then fwds) and folds
 * the joined list from the right. Each fold step puts a "Theorem … unique" statement and a "skip."
 * line for the current name in front of the text built so far, starting from the empty string. The
 * child getters force and cache their values, and the static tables answer lookups by child or
 * local key.
 */
package silver.compiler.extension.abella_compilation.encoding;

public final class PgenerateAccessUniquenessAxioms extends common.FunctionNode {

	/**
	 * Positions of the four children in the array passed to Factory.invoke; getChild and
	 * getChildLazy use the same order, 0 through 3.
	 */
	public final static int i_attrOccurrences = 0;
	public final static int i_localAttrs = 1;
	public final static int i_new_nonterminals = 2;
	public final static int i_env = 3;
	/**
	 * The number of locals comes from Init and sizes every per-local static table below, so any
	 * key passed to getLocal or getNameOfLocalAttr must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateAccessUniquenessAxioms;

	/**
	 * Names of the locals by key, read by getNameOfLocalAttr; a slot that is never assigned stays
	 * null.
	 */
	public final static String occurs_local[] = new String[num_local_attrs];
	/**
	 * One row per child, four in all; getChildInheritedAttributes returns the row for the given
	 * child index, and a row stays null unless assigned.
	 */
	public final static common.Lazy childInheritedAttributes[][] = new common.Lazy[4][];
	/**
	 * Static, so it is shared by every instance of this node; getLocal returns the entry for a
	 * key.
	 */
	public final static common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
	public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Holds -1 for each of the four children.
	 */
	public final static int[] childInhContextTypeVars= new int[]{-1,-1,-1,-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds either the unevaluated argument or, once its getter has run, the forced
	 * result.
	 */
	private Object attrOccurrences, localAttrs, new_nonterminals, env;

	/**
	 * Stores the arguments as given, without evaluating them.
	 */
	public PgenerateAccessUniquenessAxioms(final Object parent0, final Object parent1, final Object parent2, final Object parent3) {
		this.attrOccurrences = parent0;
		this.localAttrs = parent1;
		this.new_nonterminals = parent2;
		this.env = parent3;
	}

	/**
	 * Forces the child through Util.demand and writes the result back into the field, so later
	 * calls hand demand an already-forced value; the cast throws ClassCastException if the value
	 * is not a ConsCell.
	 */
	public final common.ConsCell getChild_attrOccurrences() {
		common.ConsCell result = (common.ConsCell) common.Util.demand(attrOccurrences);
		attrOccurrences = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern as the first child.
	 */
	public final common.ConsCell getChild_localAttrs() {
		common.ConsCell result = (common.ConsCell) common.Util.demand(localAttrs);
		localAttrs = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern as the first child.
	 */
	public final common.ConsCell getChild_new_nonterminals() {
		common.ConsCell result = (common.ConsCell) common.Util.demand(new_nonterminals);
		new_nonterminals = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern, but the fourth child is cast to a decorated node rather than a
	 * list.
	 */
	public final common.DecoratedNode getChild_env() {
		common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(env);
		env = result;
		return result;
	}

	/**
	 * Forces the child at index 0 to 3 through its getter; any other index yields null instead of
	 * an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_attrOccurrences();
			case 1: return this.getChild_localAttrs();
			case 2: return this.getChild_new_nonterminals();
			case 3: return this.getChild_env();
			default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, so the result may be a pending value or one
	 * already cached by a getter.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return attrOccurrences;
			case 1: return localAttrs;
			case 2: return new_nonterminals;
			case 3: return env;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 4; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:generateAccessUniquenessAxioms";
	}

	/**
	 * Returns the joined theorem text; if all three lists are empty, foldr returns the initial
	 * empty StringCatter.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, Object parent0, Object parent1, Object parent2, Object parent3) {
		try {
			// Decoration is needed so that the three locals can be read from the context further
			// down.
			final common.DecoratedNode context = (new PgenerateAccessUniquenessAxioms(parent0, parent1, parent2, parent3)).decorate(originCtx);
			// foldr applies the lambda as f(element, rest), so the names keep their list order in
			// the output: for ["a", "b"] the text is the block for a, then the block for b, then
			// "".
			return (common.StringCatter) common.Util.uncheckedCast(silver.core.Pfoldr.invoke(originCtx, new common.NodeFactory<common.StringCatter>() {
				public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// Each append takes its right operand as a Thunk, so the nested chain builds
					// "Theorem " + name + separator + "unique : forall Tree Node V V',\n" + "   "
					// + name + " Tree Node V ->\n" + "   " + name + " Tree Node V' -> V = V'.\n" +
					// "skip.\n" + rest, evaluating each tail only when it is demanded.
					return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append() .
						invoke(originCtx, new Object[] { new common.StringCatter("Theorem "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append() .
									invoke(originCtx, new Object[] { common.Util.demandIndex(args, 0), new common.Thunk(new common.Thunk.Evaluable<Object>() {
										public final Object eval() {
											return new silver.core.Isilver_core_Semigroup_String().getMember_append() .
												invoke(originCtx, new Object[] { silver.compiler.extension.abella_compilation.abella.Init.global_name_sep, new common.Thunk(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new silver.core.Isilver_core_Semigroup_String().getMember_append() .
															invoke(originCtx, new Object[] { new common.StringCatter("unique : forall Tree Node V V',\n") , new common.Thunk(new common.Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return new silver.core.Isilver_core_Semigroup_String().getMember_append() .
																		invoke(originCtx, new Object[] { new common.StringCatter("   ") , new common.Thunk(new common.Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// args[0] is the current name; it is demanded at
																				// each of its three uses in the statement.
																				return new silver.core.Isilver_core_Semigroup_String().getMember_append() .
																					invoke(originCtx, new Object[] { common.Util.demandIndex(args, 0), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return new silver.core.Isilver_core_Semigroup_String().getMember_append() .
																								invoke(originCtx, new Object[] { new common.StringCatter(" Tree Node V ->\n") , new common.Thunk(new common.Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new silver.core.Isilver_core_Semigroup_String().getMember_append() .
																											invoke(originCtx, new Object[] { new common.StringCatter("   ") , new common.Thunk(new common.Thunk.Evaluable<Object>() {
																												public final Object eval() {
																													return new silver.core.Isilver_core_Semigroup_String().getMember_append() .
																														invoke(originCtx, new Object[] { common.Util.demandIndex(args, 0), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																return new silver.core.Isilver_core_Semigroup_String().getMember_append() .
																																	invoke(originCtx, new Object[] { new common.StringCatter(" Tree Node V' -> V = V'.\n") , new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																		public final Object eval() {
																																			// The last link puts the skip line in front of
																																			// args[1], which is the folded text of the remaining
																																			// names.
																																			return new silver.core.Isilver_core_Semigroup_String().getMember_append() .
																																				invoke(originCtx, new Object[] { new common.StringCatter("skip.\n"), common.Util.demandIndex(args, 1)}, null);
																																		}
																																	 }) }, null);
																															}
																														 }) }, null);
																												}
																											 }) }, null);
																									}
																								 }) }, null);
																						}
																					 }) }, null);
																			}
																		 }) }, null);
																}
															 }) }, null);
													}
												 }) }, null);
										}
									 }) }, null);
							}
						 }) }, null);
				}
				public final common.TypeRep getType() {
					// The lambda's type is String to String to String, meaning two String
					// arguments and a String result.
					return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
				}
				public final String toString() {
					return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:737:11";
				}
			}, new common.StringCatter(""), new common.Thunk(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					// List append from the Alt instance for lists, nested to the right so the
					// joined order is attrs, then locals, then fwds.
					return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())) .
						invoke(originCtx, new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_719_2_attrs__ON__silver_compiler_extension_abella_compilation_encoding_generateAccessUniquenessAxioms), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Puts locals before fwds; the result is appended after attrs.
								return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())) .
									invoke(originCtx, new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_729_2_locals__ON__silver_compiler_extension_abella_compilation_encoding_generateAccessUniquenessAxioms), context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_725_2_fwds__ON__silver_compiler_extension_abella_compilation_encoding_generateAccessUniquenessAxioms)}, null);
							}
						 }) }, null);
				}
			 })));
		} catch (Throwable t) {
			// Any failure, including a failed cast, is wrapped in a TraceException that names this
			// function and keeps the original as its cause.
			throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:encoding:generateAccessUniquenessAxioms", t);
		}
	}

	/**
	 * Shared factory instance for callers that invoke this function through the generic
	 * NodeFactory interface.
	 */
	public final static common.NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		/**
		 * Unpacks the children by the index constants and delegates to the static invoke; the
		 * annotations argument is not used.
		 */
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PgenerateAccessUniquenessAxioms.invoke(originCtx, children[i_attrOccurrences], children[i_localAttrs], children[i_new_nonterminals], children[i_env]);
		}

		public final common.AppTypeRep getType() {
			// The type is a list of pairs of String and a list of (String, AbellaType) pairs, then
			// that same list type again, then a list of String, then a decorated Env, returning
			// String, matching the four children in order.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:Env"))), new common.BaseTypeRep("String"));
		}

		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:generateAccessUniquenessAxioms";
		}
	}

}
