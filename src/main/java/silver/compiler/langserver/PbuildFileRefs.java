/*
 * Builds a lookup map whose keys are file paths and whose values pair a source location with the
 * root spec and item found at it. The map is filled from two sources for each root spec in rs. The
 * accessor yields (location, item) pairs, and each is resolved to the compiled grammar named by
 * the item's source grammar. The accessList yields env items for each of the spec's defs, and each
 * is keyed by its declaration's own location. All work is wrapped in thunks, so nothing past the
 * outer list is computed until PdirectBuildTree or a map lookup demands it.
 */
package silver.compiler.langserver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.AsourceLocation;
import silver.compiler.definition.env.PdirectBuildTree;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.NPair;
import silver.core.PflatMap;
import silver.core.Phead;
import silver.core.Ppair;
import silver.util.treemap.Plookup;

/**
 * Builds a map from each file name of the given root specs to the reference locations found in it.
 */
public final class PbuildFileRefs {

	/**
	 * Type parameters accessor, accessList and rs are thunks or values that are demanded here.
	 * sourceLocation and sourceGrammar are not read in this body. The result is whatever
	 * PdirectBuildTree builds from the flat list of (key, (location, (root spec, item))) pairs.
	 */
	public static final TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object sourceLocation, final Object sourceGrammar, final Object accessor, final Object accessList, final Object rs) {
		// Env items decorated further down get this shared top node as their parent, so they need
		// no inherited attributes from a real tree.
		final DecoratedNode context = TopNode.singleton;
		try {
			// The argument list is passed as a lazy thunk, so the flatMap over every root spec
			// only runs when the tree builder forces it.
			return PdirectBuildTree.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@SuppressWarnings("unchecked")
						public final Object eval() {
							// Runs the per-root-spec lambda on each element of rs and concatenates
							// the lists it returns, using the list Plus monoid.
							return Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<common.ConsCell>() {
		// rootSpecArgs[0] is the decorated RootSpec being processed. The result is the
		// accessor-derived entries followed by the def-derived entries for that spec.
		public final ConsCell invoke(final OriginContext originCtx, final Object[] rootSpecArgs, final Object[] namedArgs) {
			// Append over lists puts the accessor entries first and the env-item entries second,
			// so each spec contributes its accessor results ahead of its defs.
			return (ConsCell)((NodeFactory)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(originCtx,
					new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return (Object)new Isilver_core_Functor_List().getMember_map().invoke(originCtx,
									new Object[] { new NodeFactory<NPair>() {
										// pairArgs[0] is one (Location, item) pair from the
										// accessor. It becomes (grammarSource ++ filename,
										// (location, (compiled grammar, item))).
										public final NPair invoke(final OriginContext originCtx, final Object[] pairArgs, final Object[] namedArgs) {
											// The key string joins the spec's grammar source with
											// the location's file name. For example, "src/g/" and
											// "A.sv" give the key "src/g/A.sv", so files with the
											// same name in different grammars get distinct keys.
											return (NPair)new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
																	new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return (Object)(((DecoratedNode)Util.demandIndex(rootSpecArgs, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec));
																				}
																			}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return (Object)(((NLocation)((Afst)Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst()).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location));
																						}
																					}) }, null);
														}
													}), new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	// The location itself is kept unchanged as the first
																	// element of the value pair.
																	return (Object)((Afst)Util.demandIndex(pairArgs, 0)).getAnno_silver_core_fst();
																}
															}), new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// Takes the first entry that the lookup returns. The
																				// lookup runs only when this thunk is forced, so the
																				// cost is paid only for entries whose grammar is
																				// actually read.
																				return (Object)Phead.invoke(originCtx,
																						new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										// Finds entries keyed by the item's sourceGrammar
																										// annotation in the compiledGrammars map, which is
																										// inherited by this root spec.
																										return (Object)Plookup.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																		public final Object eval() {
																																			return (Object)((AsourceGrammar)((Asnd)Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd()).getAnno_silver_compiler_definition_env_sourceGrammar();
																																		}
																																	}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																				public final Object eval() {
																																					return (Object)((DecoratedNode)Util.demandIndex(rootSpecArgs, 0)).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_RootSpec);
																																				}
																																			}));
																									}
																				}));
																			}
																		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						// The item from the accessor's pair is kept as the
																						// last element, next to the resolved compiled
																						// grammar.
																						return (Object)((Asnd)Util.demandIndex(pairArgs, 0)).getAnno_silver_core_snd();
																					}
																				}))));
										}
										// Describes this lambda as a function from Pair<Location,
										// b> to Pair<String, Pair<Location, Pair<Decorated
										// RootSpec, b>>>, where b stands for the item type.
										public final TypeRep getType() {
											new VarTypeRep();
											return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("b70821"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("b70821")))));
										}
										public final String toString() {
											return "lambda at silver:compiler:langserver:ReferenceLocations.sv:264:8";
										}
									}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													// The accessor is demanded and then called with the
													// current root spec. Its list of (Location, item)
													// pairs is what the map step walks.
													return (Object)((NodeFactory<common.ConsCell>)Util.demand(accessor)).invoke(originCtx,
															new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return (Object)Util.demandIndex(rootSpecArgs, 0);
																		}
																	}) }, null);
												}
											}) }, null);
						}
					}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Second half of the append: this walks the spec's defs, and
									// each def can give zero or more env items.
									return (Object)PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<common.ConsCell>() {
		// defArgs[0] is one Def taken from the root spec's defs list. The result is one map entry
		// for each env item that accessList returns for it.
		public final ConsCell invoke(final OriginContext originCtx, final Object[] defArgs, final Object[] namedArgs) {
			return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx,
					new Object[] { new NodeFactory<NPair>() {
						// envItemArgs[0] is one EnvItem. Each of the three thunks below decorates
						// it again on its own with the top-node context and reads its dcl
						// attribute, copied through attrAccessCopyPoly.
						public final NPair invoke(final OriginContext originCtx, final Object[] envItemArgs, final Object[] namedArgs) {
							// Builds the key the same way as the accessor branch: the grammar
							// source joined to the file name, here taken from the declaration's
							// sourceLocation annotation.
							return (NPair)new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
													new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return (Object)(((DecoratedNode)Util.demandIndex(rootSpecArgs, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec));
																}
															}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return (Object)((AsourceLocation)originCtx.attrAccessCopyPoly(((Decorable)Util.demandIndex(envItemArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem))).getAnno_silver_compiler_definition_env_sourceLocation().synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
																		}
																	}) }, null);
										}
									}), new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													// The value's location is the declaration's
													// sourceLocation, so env-item entries point at where
													// the item was declared.
													return (Object)((AsourceLocation)originCtx.attrAccessCopyPoly(((Decorable)Util.demandIndex(envItemArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem))).getAnno_silver_compiler_definition_env_sourceLocation();
												}
											}), new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															// Unlike the accessor branch, this entry stores the
															// root spec itself rather than a grammar looked up
															// from it.
															return (Object)Util.demandIndex(rootSpecArgs, 0);
														}
													}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		// The item stored is the declaration taken from the
																		// env item, not the env item itself.
																		return (Object)originCtx.attrAccessCopyPoly(((Decorable)Util.demandIndex(envItemArgs, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem));
																	}
																}))));
					}
					public final TypeRep getType() {
						new VarTypeRep();
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("b70821"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("b70821")))));
					}
					public final String toString() {
						return "lambda at silver:compiler:langserver:ReferenceLocations.sv:270:10";
					}
				}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// accessList is demanded and applied to the current Def, giving
								// the list of env items to index.
								return (Object)((NodeFactory<common.ConsCell>)Util.demand(accessList)).invoke(originCtx,
										new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return (Object)Util.demandIndex(defArgs, 0);
													}
												}) }, null);
							}
						}) }, null);
		}
		// Describes the per-def lambda: it takes a Def and returns a list of the same keyed pairs
		// that the accessor branch produces.
		public final TypeRep getType() {
			new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Def")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("b70821"))))));
		}
		public final String toString() {
			return "lambda at silver:compiler:langserver:ReferenceLocations.sv:269:12";
		}
	}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Supplies the root spec's synthesized defs list as the input that flatMap
					// walks over.
					return (Object)(((DecoratedNode)Util.demandIndex(rootSpecArgs, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_defs__ON__silver_compiler_driver_util_RootSpec));
				}
			}));
								}
							}) }, null);
		}
		// Describes the per-root-spec lambda: it takes a Decorated RootSpec and returns a list of
		// keyed location pairs.
		public final TypeRep getType() {
			new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("b70821"))))));
		}
		public final String toString() {
			return "lambda at silver:compiler:langserver:ReferenceLocations.sv:263:26";
		}
	}, rs));
						}
					}));
		}catch(Throwable t) {
			// Any failure while building the map, including one raised inside a lazily forced
			// thunk that runs here, is rethrown wrapped with the function's qualified name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:langserver:buildFileRefs", t);
		}
	}

	/**
	 * Returns a factory that keeps the two annotation values and passes them on each call.
	 */
	public static final NodeFactory<TreeMap<Object, ConsCell>> getFactory(final Object sourceLocation, final Object sourceGrammar) {
		return new Factory(sourceLocation, sourceGrammar);
	}
	/**
	 * Adapts this function to the generic NodeFactory calling form, so it can be passed around as
	 * a first-class Silver function value.
	 */
	public static final class Factory extends NodeFactory<TreeMap<Object, ConsCell>> {
		/**
		 * These fields are captured once at construction and passed unchanged to every call of
		 * invoke.
		 */
		public final Object d_silver_compiler_definition_env_sourceLocation_a0;
		public final Object d_silver_compiler_definition_env_sourceGrammar_a0;
		public Factory(final Object sourceLocation, final Object sourceGrammar) {
			super();
			this.d_silver_compiler_definition_env_sourceLocation_a0 = sourceLocation;
			this.d_silver_compiler_definition_env_sourceGrammar_a0 = sourceGrammar;
		}
		/**
		 * children must hold exactly the three positional arguments in the order accessor,
		 * accessList, rs. Named arguments are not used.
		 */
		public final TreeMap<Object, ConsCell> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return (TreeMap<Object, ConsCell>)PbuildFileRefs.invoke(originCtx, d_silver_compiler_definition_env_sourceLocation_a0, d_silver_compiler_definition_env_sourceGrammar_a0, children[0], children[1], children[2]);
		}
		/**
		 * A single fresh type variable is shared by the accessor's result, the env item type and
		 * the map's value type, which ties all three item types together.
		 */
		public final AppTypeRep getType() {
			VarTypeRep freshTypeVar_70821 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), freshTypeVar_70821)))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Def")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), freshTypeVar_70821)))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), freshTypeVar_70821))));
		}
		/**
		 * The function's qualified Silver name is used as its printed form.
		 */
		public final String toString() {
			return "silver:compiler:langserver:buildFileRefs";
		}
	}
}
