/*
 * Builds, for each (string, AbellaType) element in the inner list of every entry of this node's
 * local list, a nested tuple of the entry's string, the entry's AbellaType, the element's string,
 * and an Abella term paired with a singleton premise list holding true. invoke decorates a fresh
 * node so the nested lambdas can read that local and the componentName child through one shared
 * decoration context. flatMap over the local list maps each entry's inner list and concatenates
 * the results in order. All pieces are thunks, so nothing is computed until demanded, and any
 * throwable is rethrown as a TraceException naming the function.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.NTerm;
import silver.compiler.extension.abella_compilation.abella.PbuildApplication;
import silver.compiler.extension.abella_compilation.abella.PequationName;
import silver.compiler.extension.abella_compilation.abella.PnameTerm;
import silver.compiler.extension.abella_compilation.abella.PnameToProd;
import silver.compiler.extension.abella_compilation.abella.PtrueMetaterm;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.PflatMap;
import silver.core.Pfoldr;
import silver.core.Ppair;

/**
 * A function node with three children. The child accessors and the static attribute tables serve
 * the decoration machinery; invoke holds the actual computation.
 */
public final class PproduceMissingEquationInfo extends FunctionNode {
	/**
	 * Child indices; they must match the order used by the constructor, getChild, getChildLazy and
	 * the factory's args array.
	 */
	public static final int i_attrEqInfo = 0;
	public static final int i_componentName = 1;
	public static final int i_env = 2;
	/**
	 * Local attribute count comes from the shared Init tables, which also size every per-local
	 * array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_produceMissingEquationInfo;
	/**
	 * Indexed by local attribute number; getNameOfLocalAttr reads from here.
	 */
	public static final String[] occurs_local = new String [num_local_attrs];
	/**
	 * One slot per child (three), looked up by getChildInheritedAttributes with the child index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	/**
	 * Local attribute definitions, indexed by the same keys as occurs_local and returned by
	 * getLocal.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds whatever the caller passed (possibly an unevaluated thunk) and
	 * is replaced by the forced value on first access.
	 */
	private Object attrEqInfo;
	private Object componentName;
	private Object env;
	/**
	 * Stores the arguments without forcing them, so a child that is never read is never evaluated.
	 */
	public PproduceMissingEquationInfo(final Object c_attrEqInfo, final Object c_componentName, final Object c_env) {
		super();
		this.attrEqInfo = c_attrEqInfo;
		this.componentName = c_componentName;
		this.env = c_env;
	}
	/**
	 * Forces the child once and writes the result back into the field. Later calls then skip
	 * Util.demand and return the cached ConsCell.
	 */
	public final ConsCell getChild_attrEqInfo() {
		final ConsCell result = (ConsCell) Util.demand(this.attrEqInfo);
		this.attrEqInfo = result;
		return result;
	}
	/**
	 * Same demand-and-cache pattern as getChild_attrEqInfo, cast to StringCatter.
	 */
	public final StringCatter getChild_componentName() {
		final StringCatter result = (StringCatter) Util.demand(this.componentName);
		this.componentName = result;
		return result;
	}
	/**
	 * Same demand-and-cache pattern, cast to DecoratedNode.
	 */
	public final DecoratedNode getChild_env() {
		final DecoratedNode result = (DecoratedNode) Util.demand(this.env);
		this.env = result;
		return result;
	}
	/**
	 * Forcing access by index: 0, 1 and 2 go to the typed getters above, and any other index
	 * yields null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return getChild_attrEqInfo();
			case 1:
				return getChild_componentName();
			case 2:
				return getChild_env();
			default:
				return null;
		}
	}
	/**
	 * Returns the raw field without forcing it. After a typed getter has run, this is the cached
	 * value rather than the original thunk.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return this.attrEqInfo;
			case 1:
				return this.componentName;
			case 2:
				return this.env;
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Both table lookups index directly into static arrays, so an out-of-range key throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:produceMissingEquationInfo";
	}
	/**
	 * Takes the three children unforced. The result has the same element type as attrEqInfo.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_attrEqInfo, final Object c_componentName, final Object c_env) {
		try {
			// The decorated node is the context every nested lambda decorates its pairs against.
			// It also supplies the local list and childAsIsLazy(1) used further down.
			final DecoratedNode context = new PproduceMissingEquationInfo(c_attrEqInfo, c_componentName, c_env).decorate(originCtx);
			// flatMap with the list monoid (Plus_List) concatenates the list returned for each
			// entry. Two entries yielding two and three tuples give one list of five, in entry
			// order.
			return (ConsCell) Util.uncheckedCast(PflatMap.invoke(originCtx,
				new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()),
				new NodeFactory<ConsCell>() {
				// Receives one entry of the local list in rhsArgs[0], shaped Pair(String,
				// Pair(AbellaType, [Pair(String, AbellaType)])), and maps over the entry's inner
				// list.
				public final ConsCell invoke(final OriginContext originCtx, final Object[] rhsArgs, final Object[] namedArgs) {
					return (ConsCell) new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{
						new NodeFactory<NPair>() {
						// mapArgs[0] is one Pair(String, AbellaType) from the entry's inner list;
						// rhsArgs is still visible here from the enclosing lambda.
						public final NPair invoke(final OriginContext originCtx, final Object[] mapArgs, final Object[] namedRhsArgs) {
							// The whole body is wrapped in a thunk and evaluated immediately, so
							// treeTm below is a local lazy value built fresh for each element.
							return (NPair) new Thunk(new Thunk.Evaluable<NPair>() {
								public final NPair eval() {
									// tree term: the production applied to one name per argument type
									final Thunk<NTerm> treeTm = new Thunk<NTerm>(new Thunk.Evaluable<NTerm>() {
										public final NTerm eval() {
											// The head is the element's string converted by
											// nameToProd. The argument list is the fold result
											// below.
											return PbuildApplication.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return new PnameTerm(new Thunk(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															return PnameToProd.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	// fst of the element pair, the String half.
																	return ((Decorable) Util.demandIndex(mapArgs, 0)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																}}));
														}}));
												}}),
												new Thunk(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													// foldr runs from the right end of the argument-type
													// list. For types [a, b, c], c gets T0, b gets T1
													// and a gets T2, giving terms [T2, T1, T0] and
													// counter 3. With no argument types the fold returns
													// (0, []) unchanged.
													return ((Decorable) Util.uncheckedCast(Pfoldr.invoke(originCtx,
														// increments the counter and prepends the name "T" <> toString(counter)
														new NodeFactory<NPair>() {
															// foldArgs[0] is the current AbellaType and is never
															// read. Only the number of argument types affects
															// the names. foldArgs[1] is the accumulated
															// (counter, terms) pair.
															public final NPair invoke(final OriginContext originCtx, final Object[] foldArgs, final Object[] namedNotApplicable) {
																return new Ppair(
																	new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		// New counter is the old one plus one, so the next
																		// element to the left gets the next number.
																		return Integer.valueOf(((Integer) ((Decorable) Util.demandIndex(foldArgs, 1)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair)).intValue() + 1);
																	}}),
																	new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return Pcons.invoke(originCtx,
																			new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new PnameTerm(new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("T"), new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							// Reads the old counter, not the incremented one, so
																							// the rightmost argument is named T0 rather than T1.
																							return ((Decorable) Util.demandIndex(foldArgs, 1)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																						}})}, null);
																					}})}, null);
																				}}));
																			}}),
																			new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// The already-built terms become the tail, which
																				// keeps names in left-to-right argument order.
																				return ((Decorable) Util.demandIndex(foldArgs, 1)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																			}}));
																	}}));
															}

															// Type of the fold lambda: (AbellaType,
															// Pair(Integer, [Term])) -> Pair(Integer, [Term]).
															public final TypeRep getType() {
																return new AppTypeRep(new AppTypeRep(new AppTypeRep(
																				new FunctionTypeRep(
																					2, new String[]{}),
																					new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")),
																				new AppTypeRep(
																					new AppTypeRep(
																						new BaseTypeRep("silver:core:Pair"),
																						new BaseTypeRep("Integer")),
																					new AppTypeRep(
																						new BaseTypeRep("[]"),
																						new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")))),
																			new AppTypeRep(
																				new AppTypeRep(
																					new BaseTypeRep("silver:core:Pair"),
																					new BaseTypeRep("Integer")),
																				new AppTypeRep(
																					new BaseTypeRep("[]"),
																					new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"))));
															}

															// Descriptive label for this lambda, shown when it
															// is printed or traced.
															public final String toString() {
																return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1278:34";
															}
														},
														// init: counter 0, no terms
														new Thunk(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															return new Ppair(Integer.valueOf(0), ConsCell.nil);
														}}),
														// list: argument types of the production's type
														new Thunk(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															// Decorates the element's AbellaType (snd) and reads
															// its argumentTypes synthesized attribute.
															return ((Decorable) ((Decorable) Util.demandIndex(mapArgs, 0))
																	.decorate(context, (Lazy[]) null).synthesized(
																		silver.core.Init.silver_core_snd__ON__silver_core_Pair))
																.decorate(context, (Lazy[]) null).synthesized(
																		silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_argumentTypes__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
														}}))
													// drop the counter, keep the terms
													)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
												}}));
										}
									});
									// Result nesting: Pair(entry string, Pair(entry AbellaType,
									// Pair(element string, Pair(term, [[true]])))).
									return new Ppair(
										new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											// fst of the entry, the entry's String, repeated
											// unchanged in every tuple built from this entry.
											return ((Decorable) Util.demandIndex(rhsArgs, 0)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
										}}),
										new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return new Ppair(
												new Thunk(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													// fst of the entry's snd, the entry's AbellaType.
													return ((Decorable) ((Decorable) Util.demandIndex(rhsArgs, 0))
														.decorate(context, (Lazy[]) null)
														.synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
														.decorate(context, (Lazy[]) null)
														.synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
												}}),
												new Thunk(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return new Ppair(
														new Thunk(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															return ((Decorable) Util.demandIndex(mapArgs, 0)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
														}}),
														new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
															return new Ppair(
																new Thunk(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	// The head name is equationName(entry string, entry
																	// AbellaType), then name_sep, then componentName.
																	// Arguments are, in order: TreeName, the tree term,
																	// NodeTree.
																	return PbuildApplication.invoke(originCtx,
																		new Thunk(new Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return new PnameTerm(new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]
																					{
																						new Thunk(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							// Takes the same two values placed in the first two
																							// tuple slots, so the name stays consistent with
																							// them.
																							return PequationName.invoke(originCtx,
																								new Thunk(new Thunk.Evaluable<Object>() {
																								public final Object eval() {
																									return ((Decorable) Util.demandIndex(rhsArgs, 0)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																								}}),
																								new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
																									return ((Decorable)((Decorable) Util.demandIndex(rhsArgs, 0)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[]) null).synthesized(
																									silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																								}}));
																						}}),
																						new Thunk(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							// componentName is passed through childAsIsLazy(1)
																							// as a lazy value, not forced here.
																							return new Isilver_core_Semigroup_String().getMember_append().invoke(
																								originCtx,
																								new Object[]{
																									silver.compiler.extension.abella_compilation.abella.Init.global_name_sep,
																									context.childAsIsLazy(1)}, null);
																						}})
																					}, null);
																			}}));
																		}}),
																		new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
																			return Pcons.invoke(originCtx,
																				new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
																					// The three-element argument list is built with
																					// nested Pcons calls ending in nil, so its order is
																					// exactly TreeName, treeTm, NodeTree.
																					return new PnameTerm(new StringCatter("TreeName"));
																				}}),
																				new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
																					return Pcons.invoke(originCtx, treeTm,
																						new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
																							return Pcons.invoke(originCtx,
																								new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
																									return new PnameTerm(new StringCatter("NodeTree"));
																								}}),
																								ConsCell.nil);
																						}}));
																				}}));
																		}}));
																}}),
																new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
																	// A list holding one inner list, which holds a
																	// single true metaterm.
																	return Pcons.invoke(originCtx,
																		new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
																			return Pcons.invoke(originCtx,
																				new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
																					return new PtrueMetaterm();
																				}}),
																				ConsCell.nil);
																		}}),
																		ConsCell.nil);
																}}));
														}}));
												}}));
										}}));
								}}).eval();
						}

						// Type of the map lambda: Pair(String, AbellaType) -> Pair(String,
						// Pair(AbellaType, Pair(String, Pair(Term, [[Metaterm]])))).
						public final TypeRep getType() {
							return new AppTypeRep(new AppTypeRep(
									new FunctionTypeRep(1, new String[]{}),
									new AppTypeRep(
										new AppTypeRep(
											new BaseTypeRep("silver:core:Pair"),
											new BaseTypeRep("String")),
										new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))),
								new AppTypeRep(
									new AppTypeRep(
										new BaseTypeRep("silver:core:Pair"),
										new BaseTypeRep("String")),
									new AppTypeRep(
										new AppTypeRep(
											new BaseTypeRep("silver:core:Pair"),
											new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")),
										new AppTypeRep(
											new AppTypeRep(
												new BaseTypeRep("silver:core:Pair"),
												new BaseTypeRep("String")),
											new AppTypeRep(
												new AppTypeRep(
													new BaseTypeRep("silver:core:Pair"),
													new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),
												new AppTypeRep(
													new BaseTypeRep("[]"),
													new AppTypeRep(
														new BaseTypeRep("[]"),
														new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))))));
						}

						// Descriptive label for the map lambda.
						public final String toString() {
							return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1274:19";
						}},
						new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// snd of the entry's snd is the inner list of (String, AbellaType)
							// pairs that map walks. An empty inner list contributes nothing to the
							// flatMap result.
							return ((Decorable)
								((Decorable) Util.demandIndex(rhsArgs, 0))
									.decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
								.decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
						}})}, null);
				}

				// Type of the flatMap lambda: one entry of the local list to a list of the nested
				// result tuples.
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(
							new FunctionTypeRep(1, new String[]{}),
							new AppTypeRep(
								new AppTypeRep(
									new BaseTypeRep("silver:core:Pair"),
									new BaseTypeRep("String")),
								new AppTypeRep(
									new AppTypeRep(
										new BaseTypeRep("silver:core:Pair"),
										new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")),
									new AppTypeRep(
										new BaseTypeRep("[]"),
										new AppTypeRep(
											new AppTypeRep(
												new BaseTypeRep("silver:core:Pair"),
												new BaseTypeRep("String")),
											new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))),
						new AppTypeRep(
							new BaseTypeRep("[]"),
							new AppTypeRep(
								new AppTypeRep(
									new BaseTypeRep("silver:core:Pair"),
									new BaseTypeRep("String")),
								new AppTypeRep(
									new AppTypeRep(
										new BaseTypeRep("silver:core:Pair"),
										new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")),
									new AppTypeRep(
										new AppTypeRep(
											new BaseTypeRep("silver:core:Pair"),
											new BaseTypeRep("String")),
										new AppTypeRep(
											new AppTypeRep(
												new BaseTypeRep("silver:core:Pair"),
												new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),
											new AppTypeRep(
												new BaseTypeRep("[]"),
												new AppTypeRep(
													new BaseTypeRep("[]"),
													new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))))))));
				}

				// Descriptive label for the flatMap lambda.
				public final String toString() {
					return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1273:13";
				}},
				context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1242_2_missingProdsByAttr__ON__silver_compiler_extension_abella_compilation_encoding_produceMissingEquationInfo)));
		}
		catch (final Throwable t) {
			// Wraps any throwable, including cast failures from the unchecked casts above, so the
			// trace names this function.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:produceMissingEquationInfo", t);
		}
	}
	/**
	 * Shared factory instance, used when this function is passed as a value instead of called
	 * through invoke.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		/**
		 * args must hold attrEqInfo, componentName and env at positions 0, 1 and 2. Named
		 * arguments are ignored.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
			return PproduceMissingEquationInfo.invoke(originCtx, args[0], args[1], args[2]);
		}
		/**
		 * Function type: ([result tuple], String, Decorated Env) -> [result tuple], where the
		 * first parameter and the result share one element type.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(
				new FunctionTypeRep(3, new String[]{}),
				new AppTypeRep(
					new BaseTypeRep("[]"),
					new AppTypeRep(
						new AppTypeRep(
							new BaseTypeRep("silver:core:Pair"),
							new BaseTypeRep("String")),
						new AppTypeRep(
							new AppTypeRep(
								new BaseTypeRep("silver:core:Pair"),
								new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")),
							new AppTypeRep(
								new AppTypeRep(
									new BaseTypeRep("silver:core:Pair"),
									new BaseTypeRep("String")),
								new AppTypeRep(
									new AppTypeRep(
										new BaseTypeRep("silver:core:Pair"),
										new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),
									new AppTypeRep(
										new BaseTypeRep("[]"),
										new AppTypeRep(
											new BaseTypeRep("[]"),
											new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))))))),
				new BaseTypeRep("String")),
				new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))),
				new AppTypeRep(
					new BaseTypeRep("[]"),
					new AppTypeRep(
						new AppTypeRep(
							new BaseTypeRep("silver:core:Pair"),
							new BaseTypeRep("String")),
						new AppTypeRep(
							new AppTypeRep(
								new BaseTypeRep("silver:core:Pair"),
								new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")),
							new AppTypeRep(
								new AppTypeRep(
									new BaseTypeRep("silver:core:Pair"),
									new BaseTypeRep("String")),
								new AppTypeRep(
									new AppTypeRep(
										new BaseTypeRep("silver:core:Pair"),
										new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),
									new AppTypeRep(
										new BaseTypeRep("[]"),
										new AppTypeRep(
											new BaseTypeRep("[]"),
											new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))))))));
		}

		/**
		 * The fully qualified function name, the same one used in getName.
		 */
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:produceMissingEquationInfo";
		}
	}

}
