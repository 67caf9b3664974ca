/*
 * Builds the text of one definition block for a component: a header with the definition name, its
 * type and "by", followed by one clause per pair in group. Each pair's first and second values,
 * together with the undecorated local nt and the component name, go to
 * PgenerateStructureEqComponentBodies, and the resulting clauses are joined with ";" and a
 * newline. Decorating the node first makes the local nt available to every later step. Each piece
 * of text sits in a nested thunk, so it is computed only when the append chain forces it. Failures
 * are rethrown as a TraceException naming this function.
 */
package silver.compiler.extension.abella_compilation;

public final class PgenerateStructureEqComponentGroup extends common.FunctionNode {

	/**
	 * Positions of the two arguments, in childTypes order; Factory and getChild rely on them.
	 */
	public static final int i_group = 0;
	public static final int i_component = 1;
	/**
	 * group holds a list of pairs of a String and an AbellaType, as Factory.getType states;
	 * component is a String.
	 */
	public static final Class<?>[] childTypes = {
	common.ConsCell.class,
	common.StringCatter.class
	};

	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentGroup;

	public static final String[] occurs_local = new String [num_local_attrs];
	/**
	 * No static block fills this table, so both entries stay null and neither child gets
	 * inherited-attribute slots.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	private Object child_group;
	private Object child_component;

	public PgenerateStructureEqComponentGroup(final Object c_group, final Object c_component) {
		super();
		this.child_group = c_group;
		this.child_component = c_component;
	}

	/**
	 * The forced value replaces the stored object, so later calls reuse it instead of demanding
	 * again.
	 */
	public final common.ConsCell getChild_group() {
		return (common.ConsCell) (child_group = common.Util.demand(child_group));
	}
	public final common.StringCatter getChild_component() {
		return (common.StringCatter) (child_component = common.Util.demand(child_component));
	}

	/**
	 * Forces the requested child; any index other than 0 or 1 yields null.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_group();
		case 1:
			return getChild_component();
		default:
			return null;
		}
	}
	/**
	 * Returns the child as stored, without forcing it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_group;
		case 1:
			return child_component;
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}


	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}



	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:generateStructureEqComponentGroup";
	}

	/**
	 * The header uses nt three times: once undecorated for the name, and twice as its unparse,
	 * which gives both argument types. Example: if the name call yields N, component is c and nt
	 * unparses to T, the header is "Define N__c : T -> T -> prop by" and a newline, followed by
	 * the joined clauses.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_group, final Object c_component) {
		try {
			// Every thunk below reads the local nt or a child through this context, so decoration
			// must happen before any of them runs.
			final common.DecoratedNode context = new PgenerateStructureEqComponentGroup(c_group, c_component).decorate(originCtx);
			final common.StringCatter result;
			// Builds "Define <name>__<component> : <nt> -> <nt> -> prop by\n" followed by the clauses joined with ";\n"
			result = (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("Define "), new common.Thunk<Object>(new common.Thunk.Evaluable() {
				@Override
				public final Object eval() {
					return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable() {
						@Override
						public final Object eval() {
							// transformUndecorate hands PtypeToStructureEqName the plain type
							// rather than the decorated local; each clause below receives nt the
							// same way.
							return silver.compiler.extension.abella_compilation.PtypeToStructureEqName.invoke(originCtx, common.Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.abella_compilation.Init.nt__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentGroup)));
						}
					}), new common.Thunk<Object>(new common.Thunk.Evaluable() {
						@Override
						public final Object eval() {
							return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("__"), new common.Thunk<Object>(new common.Thunk.Evaluable() {
								@Override
								public final Object eval() {
									return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(i_component), new common.Thunk<Object>(new common.Thunk.Evaluable() {
										@Override
										public final Object eval() {
											return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter(" : "), new common.Thunk<Object>(new common.Thunk.Evaluable() {
												@Override
												public final Object eval() {
													return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable() {
														@Override
														public final Object eval() {
															// Reads the unparse synthesized attribute from the
															// decorated local nt; this lookup is repeated for
															// the second occurrence rather than shared.
															return (common.StringCatter) context.localDecorated(silver.compiler.extension.abella_compilation.Init.nt__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentGroup).synthesized(silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType);
														}
													}), new common.Thunk<Object>(new common.Thunk.Evaluable() {
														@Override
														public final Object eval() {
															return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter(" -> "), new common.Thunk<Object>(new common.Thunk.Evaluable() {
																@Override
																public final Object eval() {
																	return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable() {
																		@Override
																		public final Object eval() {
																			return (common.StringCatter) context.localDecorated(silver.compiler.extension.abella_compilation.Init.nt__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentGroup).synthesized(silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType);
																		}
																	}), new common.Thunk<Object>(new common.Thunk.Evaluable() {
																		@Override
																		public final Object eval() {
																			return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter(" -> prop by\n"), new common.Thunk<Object>(new common.Thunk.Evaluable() {
																				@Override
																				public final Object eval() {
																					// Joins the per-pair clauses, in list order, with a
																					// semicolon and newline between them.
																					return silver.core.Pimplode.invoke(originCtx, new common.StringCatter(";\n"), new common.Thunk<Object>(new common.Thunk.Evaluable() {
																						@Override
																						public final Object eval() {
																							// Maps over the still-unforced group list, yielding
																							// one clause string per pair in the same order.
																							return (common.ConsCell)new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<common.StringCatter>() {
																								@Override
																								public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
																									// The list element is captured as given and demanded
																									// separately inside each of the two thunks below.
																									final Object pair = args[0];
																									return silver.compiler.extension.abella_compilation.PgenerateStructureEqComponentBodies.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable() {
																										@Override
																										public final Object eval() {
																											// The pair is decorated with this function's context
																											// and no inherited attributes to read fst, which
																											// becomes the prod argument of the clause.
																											return ((common.StringCatter)((silver.core.NPair) common.Util.demand(pair)).decorate(context, (common.Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair));
																										}
																									}), new common.Thunk<Object>(new common.Thunk.Evaluable() {
																										@Override
																										public final Object eval() {
																											// snd becomes the prodTy argument; the pair is
																											// decorated again here, so reading fst and snd each
																											// costs a separate decoration.
																											return ((silver.compiler.extension.abella_compilation.NAbellaType)((silver.core.NPair) common.Util.demand(pair)).decorate(context, (common.Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair));
																										}
																									}), common.Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.abella_compilation.Init.nt__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentGroup)), context.childAsIsLazy(i_component));
																								}
																								// Reports the lambda's type as a Pair of String and
																								// AbellaType mapped to String, matching the elements
																								// of group.
																								public final common.TypeRep getType() {
																									return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {
																									}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"))), new common.BaseTypeRep("String"));
																								}
																								// Identifies the lambda by its source location when
																								// it is printed or appears in a trace.
																								public final String toString() {
																									return "lambda at silver:compiler:extension:abella_compilation:Generate.sv:156:17";
																								}
																							}, context.childAsIsLazy(i_group)}, null);
																						}
																					}));
																				}
																			})}, null);
																		}
																	})}, null);
																}
															})}, null);
														}
													})}, null);
												}
											})}, null);
										}
									})}, null);
								}
							})}, null);
						}
					})}, null);
				}
			})}, null);
			return result;
		} catch (Throwable t) {
			// Wraps any Throwable, including a failed cast inside the thunks, so the trace names
			// this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateStructureEqComponentGroup", t);
		}
	}
	/**
	 * Calls invoke with children in i_group, i_component order; the named-argument array is not
	 * read.
	 */
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenerateStructureEqComponentGroup.invoke(originCtx, children[i_group], children[i_component]);
		}
		/**
		 * Curried type: a list of String and AbellaType pairs, then a String, giving a String.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {
		}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:generateStructureEqComponentGroup";
		}
	}

	public static final common.NodeFactory<? extends common.StringCatter> factory = new Factory();
}
