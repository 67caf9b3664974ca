/*
 * Produces one complete Define block as a String, using a list of (String, AbellaType) pairs and a
 * component name. `invoke` decorates an instance so that it can read the local nt, which is
 * defined elsewhere, and the two children. It then builds a header from nt's wpd type name, the
 * global name separator, the component, nt's unparsed form and " -> $node_tree -> prop by\n". It
 * maps each pair through `PgenerateWpdNtRelationsComponentBodies` and joins the resulting clauses
 * with ";\n" after the header.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.Util;

import silver.compiler.extension.abella_compilation.abella.PwpdTypeName;

public final class PgenerateWpdNtRelationsComponentGroup extends FunctionNode {

	/**
	 * Child positions matching `getChild`, `getChildLazy` and the order `Factory` reads from its
	 * children array.
	 */
	public static final int i_group = 0;
	public static final int i_component = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNtRelationsComponentGroup;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * No static block fills this array, so both entries stay null, and neither the list child nor
	 * the String child gets inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_group;
	private Object child_component;

	public PgenerateWpdNtRelationsComponentGroup(final Object c_group, final Object c_component) {
		super();
		this.child_group = c_group;
		this.child_component = c_component;

	}

	/**
	 * Forces the deferred list and caches it back into the field, so later reads skip evaluation;
	 * the cast throws if the value is not a ConsCell.
	 */
	public final ConsCell getChild_group() {
		ConsCell undecorated = (ConsCell) Util.demand(child_group);
		child_group = undecorated;
		return undecorated;
	}

	public final StringCatter getChild_component() {
		StringCatter undecorated = (StringCatter) Util.demand(child_component);
		child_component = undecorated;
		return undecorated;
	}

	@Override
	public Object getChild(final int index) {
		// Returns forced children; any index other than 0 or 1 gives null.
		switch (index) {
		case 0:
			return getChild_group();
		case 1:
			return getChild_component();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored objects unforced, which may still be thunks if neither getter has
		// run.
		switch (index) {
		case 0:
			return child_group;
		case 1:
			return child_component;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:generateWpdNtRelationsComponentGroup";
	}

	/**
	 * With wpd name "W", separator "S", component "c" and unparse "T", the result starts "Define
	 * WSc : T -> $node_tree -> prop by\n" and continues with the joined clause bodies.
	 */
	public final static StringCatter invoke(final OriginContext originCtx, final Object c_group, final Object c_component) {
		try {
			// The decorated context supplies both the local nt and lazy access to the children;
			// every nested thunk below captures it.
			final DecoratedNode context = new PgenerateWpdNtRelationsComponentGroup(c_group, c_component).decorate(originCtx);
			return (StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[]{new common.StringCatter("Define "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				final public Object eval() {
					return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						final public Object eval() {
							// `transformUndecorate` hands `wpdTypeName` the plain AbellaType
							// behind the decorated local nt, rather than the decorated node.
							return PwpdTypeName.invoke(originCtx, common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_409_2_nt__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNtRelationsComponentGroup)));
						}
					}),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						final public Object eval() {
							return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[]{silver.compiler.extension.abella_compilation.abella.Init.global_name_sep, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								final public Object eval() {
									// Child 1 is read as is, so the component string is inserted
									// unforced here and is the same value passed to every clause
									// below.
									return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[]{context.childAsIsLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										final public Object eval() {
											return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[]{new common.StringCatter(" : "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												final public Object eval() {
													return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														final public Object eval() {
															// The unparse text is a synthesized attribute, so it
															// is read from the decorated local rather than from
															// the undecorated value used for the type name.
															return context.localDecorated(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_409_2_nt__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNtRelationsComponentGroup).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
														}
													}),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														final public Object eval() {
															return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[]{new common.StringCatter(" -> $node_tree -> prop by\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																final public Object eval() {
																	// `implode` puts ";\n" only between clauses, so a
																	// group of three pairs yields three clauses and two
																	// separators, with none after the last.
																	return (silver.core.Pimplode.invoke(originCtx,new common.StringCatter(";\n"),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		final public Object eval() {
																			// `map` runs over the group child (index 0) in list
																			// order, so the clauses come out in the same order
																			// as the pairs.
																			return (new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[]{new common.NodeFactory<StringCatter>() {
																				@Override
																				public final StringCatter invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
																					// Each pair supplies its String as prod and its
																					// AbellaType as prodTy; nt and component are the
																					// same for every pair in the group.
																					return PgenerateWpdNtRelationsComponentBodies.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																						final public Object eval() {
																							// The pair is decorated with this node as parent and
																							// no inherited attributes so that fst can be read;
																							// the thunk below decorates it again separately to
																							// read snd.
																							return ((common.Decorable)common.Util.demandIndex(lambdaArgs, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																						}
																					}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																						final public Object eval() {
																							return ((common.Decorable)common.Util.demandIndex(lambdaArgs, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																						}
																					}), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_409_2_nt__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNtRelationsComponentGroup)), context.childAsIsLazy(1));
																				}
																				// Describes the lambda as taking one Pair of String
																				// and AbellaType and returning String.
																				public final common.TypeRep getType() {
																					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))), new common.BaseTypeRep("String"));
																				}
																				public final String toString() {
																					return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:418:13";
																				}
																			}, context.childAsIsLazy(0)}, null);
																		}
																	})));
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
		} catch (final Throwable t) {
			// Errors from building the Define block are rethrown as a TraceException naming this
			// function, with the original cause kept.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateWpdNtRelationsComponentGroup", t);
		}
	}

	/**
	 * Array-based entry point; `children` must hold the group list first and the component string
	 * second.
	 */
	public final static class Factory extends common.NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenerateWpdNtRelationsComponentGroup.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Reads as a two-argument function from a list of Pair of String and AbellaType and a
			// String, to String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:generateWpdNtRelationsComponentGroup";
		}

	}

	public final static common.NodeFactory<StringCatter> factory = new Factory();
}
