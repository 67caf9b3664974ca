/*
 * Builds a single Abella "Define" clause as one string, for one group within a component. The
 * decorated node supplies locals through Init indices: "nt", an AbellaType that gives the relation
 * name, its type text and the tree constructor name; "bodyCall", a pair whose second part lists
 * the existential variables and whose first part is the clause body; and "associatedStr", extra
 * conjuncts that are added only when non-empty. The text is built by right-nested String appends
 * wrapped in thunks, so each piece is computed only when the concatenation is forced. The other
 * component function maps this over groups, with the group as argument 0.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Pimplode;

/**
 * Function node over a group, the associated-attribute grouping and a component name; locals
 * computed from these feed the clause text.
 */
public final class PgenerateWpdNodeRelationsComponentGroup extends FunctionNode {
	public static final int i_group = 0;
	public static final int i_associatedByGroups = 1;
	public static final int i_component = 2;
	/**
	 * Runtime classes of the three children in index order: two lists and a string.
	 */
	public static final Class<?> [] childTypes = new Class<?> [] {ConsCell.class, ConsCell.class, StringCatter.class, };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child; must match the 3 returned by getNumberOfChildren.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Each field holds its argument as passed, possibly unevaluated, until a typed getter demands
	 * it and stores the result back.
	 */
	private Object child_group;
	private Object child_associatedByGroups;
	private Object child_component;
	public PgenerateWpdNodeRelationsComponentGroup(final Object c_group, final Object c_associatedByGroups, final Object c_component) {
		super();
		this.child_group = c_group;
		this.child_associatedByGroups = c_associatedByGroups;
		this.child_component = c_component;
	}

	public final ConsCell getChild_group() {
		// Writes the demanded value back into the field, so the argument is evaluated once and
		// later calls reuse it.
		return (ConsCell) (child_group = Util.demand(child_group));
	}

	public final ConsCell getChild_associatedByGroups() {
		return (ConsCell) (child_associatedByGroups = Util.demand(child_associatedByGroups));
	}

	public final StringCatter getChild_component() {
		return (StringCatter) (child_component = Util.demand(child_component));
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i_group: return getChild_group();
		case i_associatedByGroups: return getChild_associatedByGroups();
		case i_component: return getChild_component();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i_group: return child_group;
		case i_associatedByGroups: return child_associatedByGroups;
		case i_component: return child_component;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:generateWpdNodeRelationsComponentGroup";
	}

	// Builds the Abella "Define" clause relating a node type's tree to the component for one group.
	public static StringCatter invoke(final OriginContext originCtx, final Object c_group, final Object c_associatedByGroups, final Object c_component) {
		try {
			// Decorating makes the locals nt, bodyCall and associatedStr available; each is
			// computed on first use.
			final DecoratedNode context = new PgenerateWpdNodeRelationsComponentGroup(c_group, c_associatedByGroups, c_component).decorate(originCtx);
			// For example, if nt gives relation name W, type text T and constructor K, the
			// component is c, bodyCall's second part is [A, B] and its first part is P, and
			// associatedStr is empty, the result is "Define W__c : T -> $node_tree -> prop by", a
			// newline, "   W__c Tree (K Node CL) :=", a newline, "      exists A B,", a newline,
			// then "P." and a newline.
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
					new StringCatter("Define "),
					new Thunk(new Thunk.Evaluable() {

						@Override
						public final Object eval() {
							return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
									new Thunk(new Thunk.Evaluable() {

										@Override
										public final Object eval() {
											// The relation name is built from the undecorated nt,
											// so the wpd naming function receives a plain
											// AbellaType rather than the decorated form.
											return PwpdNodeTypeName.invoke(originCtx, Thunk.transformUndecorate(context.localDecoratedLazy(Init.nt__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup)));
										}
									}),
									new Thunk(new Thunk.Evaluable() {

										@Override
										public final Object eval() {
											// The relation name is the nt-based name, "__", then
											// the component name, and the same pattern is repeated
											// in the clause head below so that both spellings
											// match.
											return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
													new StringCatter("__"),
													new Thunk(new Thunk.Evaluable() {

														@Override
														public final Object eval() {
															// Child 2 is the component string, passed lazily so
															// it is forced only when this append runs.
															return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																	context.childAsIsLazy(2),
																	new Thunk(new Thunk.Evaluable() {

																		@Override
																		public final Object eval() {
																			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																					new StringCatter(" : "),
																					new Thunk(new Thunk.Evaluable() {

																						@Override
																						public final Object eval() {
																							return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																									new Thunk(new Thunk.Evaluable() {

																										@Override
																										public final Object eval() {
																											// The unparse attribute of the decorated nt supplies
																											// the first argument type in the relation signature.
																											return (StringCatter) context.localDecorated(Init.nt__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType);
																										}
																									}),
																									new Thunk(new Thunk.Evaluable() {

																										@Override
																										public final Object eval() {
																											// The relation takes the node value and a $node_tree
																											// and is a proposition; the text after "by" starts
																											// the clause on a new line.
																											return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																													new StringCatter(" -> $node_tree -> prop by\n"),
																													new Thunk(new Thunk.Evaluable() {

																														@Override
																														public final Object eval() {
																															return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																																	new StringCatter("   "),
																																	new Thunk(new Thunk.Evaluable() {

																																		@Override
																																		public final Object eval() {
																																			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																																					new Thunk(new Thunk.Evaluable() {

																																						@Override
																																						public final Object eval() {
																																							// The head repeats the relation name from the
																																							// signature, so any change to the naming must stay
																																							// the same in both places.
																																							return PwpdNodeTypeName.invoke(originCtx, Thunk.transformUndecorate(context.localDecoratedLazy(Init.nt__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup)));
																																						}
																																					}),
																																					new Thunk(new Thunk.Evaluable() {

																																						@Override
																																						public final Object eval() {
																																							return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																																									new StringCatter("__"),
																																									new Thunk(new Thunk.Evaluable() {

																																										@Override
																																										public final Object eval() {
																																											return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																																													context.childAsIsLazy(2),
																																													new Thunk(new Thunk.Evaluable() {

																																														@Override
																																														public final Object eval() {
																																															// The head's tree argument has the shape Tree
																																															// (constructor Node CL): the node variable is named
																																															// Node and the child list is named CL.
																																															return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																																																	new StringCatter(" Tree ("),
																																																	new Thunk(new Thunk.Evaluable() {

																																																		@Override
																																																		public final Object eval() {
																																																			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																																																					new Thunk(new Thunk.Evaluable() {

																																																						@Override
																																																						public final Object eval() {
																																																							// The tree constructor name also comes from the
																																																							// undecorated nt, so it matches the node type named
																																																							// in the signature.
																																																							return PnodeTreeConstructorName.invoke(originCtx, Thunk.transformUndecorate(context.localDecoratedLazy(Init.nt__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup)));
																																																						}
																																																					}),
																																																					new Thunk(new Thunk.Evaluable() {

																																																						@Override
																																																						public final Object eval() {
																																																							// The head ends with ":=" and a line break; the
																																																							// clause body follows, indented.
																																																							return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																																																									new StringCatter(" Node CL) :=\n"),
																																																									new Thunk(new Thunk.Evaluable() {

																																																										@Override
																																																										public final Object eval() {
																																																											// The body starts by binding, with exists, the
																																																											// variables that the body call uses.
																																																											return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																																																													new StringCatter("      exists "),
																																																													new Thunk(new Thunk.Evaluable() {

																																																														@Override
																																																														public final Object eval() {
																																																															return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																																																																	new Thunk(new Thunk.Evaluable() {

																																																																		@Override
																																																																		public final Object eval() {
																																																																			// The existential variables come from bodyCall's
																																																																			// second part and are joined with single spaces in
																																																																			// list order.
																																																																			return Pimplode.invoke(originCtx, new StringCatter(" "), new Thunk(new Thunk.Evaluable() {

																																																																				@Override
																																																																				public final Object eval() {
																																																																					// Reads the snd attribute of the decorated bodyCall
																																																																					// pair, which is the list of variable names.
																																																																					return (ConsCell) context.localDecorated(Init.bodyCall__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																																																																				}
																																																																			}));
																																																																		}
																																																																	}),
																																																																	new Thunk(new Thunk.Evaluable() {

																																																																		@Override
																																																																		public final Object eval() {
																																																																			// A comma and newline end the exists binder before
																																																																			// the body itself.
																																																																			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																																																																					new StringCatter(",\n"),
																																																																					new Thunk(new Thunk.Evaluable() {

																																																																						@Override
																																																																						public final Object eval() {
																																																																							return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																																																																									new Thunk(new Thunk.Evaluable() {

																																																																										@Override
																																																																										public final Object eval() {
																																																																											// The fst of bodyCall is the body text placed right
																																																																											// after the binder.
																																																																											return (StringCatter) context.localDecorated(Init.bodyCall__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																																																																										}
																																																																									}),
																																																																									new Thunk(new Thunk.Evaluable() {

																																																																										@Override
																																																																										public final Object eval() {
																																																																											return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																																																																													new Thunk(new Thunk.Evaluable() {

																																																																														@Override
																																																																														public final Object eval() {
																																																																															// Conjuncts for associated attributes are added only
																																																																															// when associatedStr differs from the empty string.
																																																																															// Otherwise a conjunction symbol, a newline and a
																																																																															// nine-space indent come before associatedStr, so
																																																																															// the body reads P /\ Q. In every case the clause is
																																																																															// closed by ".\n".
																																																																															return (((Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {
																																																																																	context.localAsIsLazy(Init.associatedStr__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup),
																																																																																	new StringCatter(""),
																																																																															}, null))).booleanValue() ? new StringCatter("") : ((StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
																																																																																	new StringCatter(" /\\\n         "),
																																																																																	context.localAsIsLazy(Init.associatedStr__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroup),
																																																																															}, null));
																																																																														}
																																																																													}),
																																																																													new StringCatter(".\n")}, null);
																																																																										}
																																																																									})}, null);
																																																																						}
																																																																					}),}, null);
																																																																		}
																																																																	})}, null);
																																																														}
																																																													})}, null);
																																																										}
																																																									}),}, null);
																																																						}
																																																					})}, null);
																																																		}
																																																	})}, null);
																																														}
																																													}),}, null);
																																										}
																																									}),}, null);
																																						}
																																					})}, null);
																																		}
																																	})}, null);
																														}
																													}),}, null);
																										}
																									})}, null);
																						}
																					}),}, null);
																		}
																	})}, null);
														}
													}),}, null);
										}
									}),}, null);
						}
					}),}, null);
		} catch (final Throwable t) {
			// Any throwable from building the clause, including errors raised while forcing
			// locals, is wrapped so the trace names this function.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateWpdNodeRelationsComponentGroup", t);
		}
	}

	/**
	 * Factory that the component function partially applies, filling parameters 1 and 2 and
	 * leaving parameter 0, the group, for map to supply.
	 */
	public static final NodeFactory<? extends StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are read positionally: group, associatedByGroups, component; annotations
			// are unused.
			return PgenerateWpdNodeRelationsComponentGroup.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried three-parameter type: a list of String pairs nested with AbellaType and
			// String pairs, a list of String and String-list pairs, and a String, returning
			// String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:generateWpdNodeRelationsComponentGroup";
		}

	}
}
