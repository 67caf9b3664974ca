/*
 * Classifies a type against a list of already-seen type variables and an environment, giving a
 * pair of an optional sorted string list and a list of type variables. invoke builds a node over
 * the three children, decorates it, and matches the decorated type child, following forwards until
 * one of three shapes fits. An inh-set type yields its own string list, a var type yields an empty
 * list, and a skolem already in seen yields nothing. Any other type, including an unseen skolem,
 * falls to a default that folds the pairs held in the local recurse attribute. Children are stored
 * unforced and cached once demanded.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinhSetType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PvarType;
import silver.core.Isilver_core_Alt_silver_core_Maybe;
import silver.core.Isilver_core_Apply_silver_core_Maybe;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Plus_silver_core_Maybe;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.Pintersect;
import silver.core.Pjust;
import silver.core.Plift2;
import silver.core.Pnothing;
import silver.core.Ppair;
import silver.core.Psort;
import silver.core.Punions;

/**
 * One instance holds the three children of a single call; the static tables below are shared by
 * all instances.
 */
public final class PgetMaxInhSetMembers extends FunctionNode {
	/**
	 * Child positions used by getChild, getChildLazy and the Factory's children array: seen is 0,
	 * t is 1, e is 2.
	 */
	public static final int i_seen = 0;
	public static final int i_t = 1;
	public static final int i_e = 2;
	/**
	 * Number of local attributes, taken from Init; it sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_getMaxInhSetMembers;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One row per child; only the row for child t gets an array, sized to the inherited attributes
	 * of NType, because t is the only decorable child; rows 0 and 2 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
		};
	/**
	 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and
	 * its getter replaces it with the forced value on first access.
	 */
	private Object child_seen;
	private Object child_t;
	private Object child_e;
	
	public PgetMaxInhSetMembers(final Object c_seen, final Object c_t, final Object c_e) {
		super();
		this.child_seen = c_seen;
		this.child_t = c_t;
		this.child_e = c_e;
		
		}
	
	/**
	 * Forces the seen list with Util.demand and writes it back to the field, so later calls and
	 * getChildLazy see the evaluated list instead of re-running the thunk.
	 */
	@SuppressWarnings("unchecked")
	public final ConsCell getChild_seen() {
		ConsCell undecChild = (ConsCell)Util.demand(this.child_seen);
		this.child_seen = undecChild;
		return undecChild;
	}
	
	
	/**
	 * Same demand-and-cache step for the type child; the cast throws ClassCastException if the
	 * demanded value is not an NType.
	 */
	@SuppressWarnings("unchecked")
	public final NType getChild_t() {
		NType undecChild = (NType)Util.demand(this.child_t);
		this.child_t = undecChild;
		return undecChild;
	}
	
	
	/**
	 * Same demand-and-cache step for the environment child.
	 */
	@SuppressWarnings("unchecked")
	public final NEnv getChild_e() {
		NEnv undecChild = (NEnv)Util.demand(this.child_e);
		this.child_e = undecChild;
		return undecChild;
	}
	
	
	/**
	 * Only the type child is decorable, matching the single non-null row in
	 * childInheritedAttributes; unknown indices also report false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index){
		case 0: return false; // seen
		case 1: return true; // t
		case 2: return false; // e
		default: return false;}
	}
	
	/**
	 * Returns the forced child for indices 0 to 2, caching it through the getters; any other index
	 * gives null rather than throwing.
	 */
	@SuppressWarnings("unchecked")
	public Object getChild(final int index) {
		switch(index){
		case 0: return this.getChild_seen();
		case 1: return this.getChild_t();
		case 2: return this.getChild_e();
		default: return null;}
	}
	
	
	/**
	 * Returns the stored child without forcing it, so the result may still be a thunk unless a
	 * getter has already run.
	 */
	public Object getChildLazy(final int index) {
		switch(index){
		case 0: return this.child_seen;
		case 1: return this.child_t;
		case 2: return this.child_e;
		default: return null;
		}
	}
	
	/**
	 * Only child t has a decoration site: it is the first child of the decorated local found under
	 * the Init index for that local, so t is decorated through that local rather than on its own.
	 * Every other index yields null.
	 */
	@SuppressWarnings("unchecked")
	public Lazy getChildDecSite(final int index) {
		switch(index){
		case 1:
			return context -> ((DecoratedNode)context.localDecorated(silver.compiler.definition.env.Init.silver_compiler_definition_env_Env_sv_330_8_c__ON__silver_compiler_definition_env_getMaxInhSetMembers)).childDecorated(0);
		default: return null;
		}
	}
	
	
	public final int getNumberOfChildren() { return 3; }
	
	/**
	 * These lookups index the static per-local tables directly; a key outside 0 to
	 * num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	
	/**
	 * Same qualified name as in the TraceException message and the Factory's toString.
	 */
	public String getName() { return "silver:compiler:definition:env:getMaxInhSetMembers"; }
	/**
	 * Evaluates the function body on the given children.
	 * @param originCtx Context information about the origin of this call
	 * @param c_seen Child seen
	 * @param c_t Child t
	 * @param c_e Child e
	 * @return The resulting pair
	 */
	public static final NPair invoke(final OriginContext originCtx, final Object c_seen, final Object c_t, final Object c_e) {
		// Any failure during evaluation, including errors thrown inside the nested thunks, is
		// rethrown as a TraceException naming this function, with the original as its cause.
		try {
		
		return (NPair)(new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
			public final NPair eval() {
				// A fresh node is decorated on every call, so locals such as recurse are never
				// shared between calls.
				final DecoratedNode context = new PgetMaxInhSetMembers(c_seen,c_t,c_e).decorate(originCtx);
				return (NPair)(new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
					public final NPair eval() {
						// The scrutinee is the decorated type child; the thunk delays decorating
						// it until the pattern loop starts.
						Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return ((DecoratedNode)context.childDecorated(1));
							}
						});
						
						
						return (NPair)(new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
							public final NPair eval() {
								// Default branch, reached when no case matches after all forwards
								// or when a skolem is not in seen; being a thunk, it runs only if
								// reached.
								Thunk<NPair> matchFail = new Thunk(new Thunk.Evaluable<NPair>() {
									public final NPair eval() {
										return (NPair)(new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
											public final NPair eval() {
												new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
													public final NPair eval() {
														return (NPair)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:339:4\n")));
													}
												});
												// Builds the default pair. Its first part comes from
												// the fst of each recurse entry, folded right to
												// left from an empty seed; if a list results, it is
												// sorted by string order.
												return (new Ppair(false, ((Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return (Object)(new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(originCtx, new Object[] { Psort.getFactory(new Isilver_core_Ord_String()), ((Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																// The fold combines each element a with the
																// accumulated b. If both are just, the result is
																// just their intersection; if only one is just, alt
																// picks it; if both are nothing, the result is
																// nothing. Example: the fsts [just ["a","b"],
																// nothing, just ["b","c"]] give just ["b","c"] at
																// the last step, the nothing keeps it, and the first
																// step intersects to just ["b"], which sorts to just
																// ["b"].
																return (Object)Util.uncheckedCast(Pfoldr.invoke(originCtx, new NodeFactory<NMaybe>() {
																	public final NMaybe invoke(final OriginContext originCtx2, final Object[] lambdaArgs, final Object[] namedNotApplicable2) {
																		return (NMaybe)(new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(originCtx2, new Object[] { ((Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return (Object)Util.uncheckedCast(Plift2.invoke(originCtx2, new Isilver_core_Apply_silver_core_Maybe(), Pintersect.getFactory(new Isilver_core_Eq_String()), ((Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return (Object)Util.demandIndex(lambdaArgs, 0);
																					}
																				}))), ((Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return (Object)Util.demandIndex(lambdaArgs, 1);
																					}
																				}))) ));
																			}
																		}))), ((Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// Fallback when lift2 gave nothing: Maybe's alt
																				// returns a if it is just, otherwise b.
																				return (Object)(new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(originCtx2, new Object[] { ((Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return (Object)Util.demandIndex(lambdaArgs, 0);
																					}
																				}))), ((Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return (Object)Util.demandIndex(lambdaArgs, 1);
																					}
																				}))) }, null));
																			}
																		}))) }, null));
																	}
																	
																	// The lambda takes two Maybe [String] values and
																	// returns one, matching the fst entries of recurse.
																	public final TypeRep getType() {
																		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
																	}
																	
																	public final String toString() {
																		return "lambda at silver:compiler:definition:env:Env.sv:343:6";
																	}
																}, ((Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	// The fold seed is the Plus instance's empty for
																	// Maybe, so an empty recurse list yields nothing,
																	// and sorting leaves it nothing.
																	public final Object eval() {
																		return (Object)(new Isilver_core_Plus_silver_core_Maybe().getMember_empty());
																	}
																}))), ((Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		// Projects the first part of each recurse pair;
																		// localAsIsLazy passes recurse unevaluated, so it is
																		// computed only if the fold is forced.
																		return (Object)(new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { silver.core.Init.global_fst, context.localAsIsLazy(Init.silver_compiler_definition_env_Env_sv_333_8_recurse__ON__silver_compiler_definition_env_getMaxInhSetMembers) }, null));
																	}
																}))) ));
															}
														}))) }, null));
													}
												}))), ((Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														// The second part of the pair unions the free
														// variables of the decorated type with the snd list
														// of every recurse entry, comparing them by TyVar
														// equality.
														return (Object)(Punions.invoke(originCtx, new Isilver_core_Eq_silver_compiler_definition_type_TyVar(), new ConsCell(((Object)(context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type))), ((Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return (Object)(new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { silver.core.Init.global_snd, context.localAsIsLazy(Init.silver_compiler_definition_env_Env_sv_333_8_recurse__ON__silver_compiler_definition_env_getMaxInhSetMembers) }, null));
															}
														}))) ) ));
													}
												}))) ));
											}
										})).eval();
									}
								});
								
								
								
								
								
								
								
								
								// Walks the scrutinee and then its forwards. Each pass tests the
								// node's production class: a match returns at once, otherwise the
								// loop moves to the forward or runs the default branch.
								return (NPair)(new PatternLazy<DecoratedNode,NPair>() {
									public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											
											final DecoratedNode scrutinee = scrutineeIter;
											
											Node scrutineeNode = scrutinee.getNode();
											// Inh-set type: the result is just its first child
											// list, as stored and unsorted, with no type
											// variables; the default branch is not run.
											if (scrutineeNode instanceof PinhSetType) {
												final Thunk<ConsCell> pvInhs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell)(((ConsCell)scrutinee.childAsIs(0)));
													}
												});
												return (NPair)(new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
													public final NPair eval() {
														new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
															public final NPair eval() {
																return (NPair)matchFail.eval();
															}
														});
														return (NPair)(new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
															public final NPair eval() {
																final Thunk<ConsCell> inhs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)(pvInhs.eval());
																	}
																});
																
																return new Ppair(false, new Pjust(false, inhs), ConsCell.nil);
																}
														})).eval();
														}
												})).eval();}
											else if (scrutineeNode instanceof PskolemType) {
												final Thunk<NTyVar> pvTv = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
													public final NTyVar eval() {
														return (NTyVar)(((NTyVar)scrutinee.childAsIs(0)));
													}
												});
												return (NPair)(new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
													public final NPair eval() {
														Thunk<NPair> matchFailSkolem = new Thunk(new Thunk.Evaluable<NPair>() {
															public final NPair eval() {
																return (NPair)matchFail.eval();
															}
														});
														
														
														return (((Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																final Thunk<NTyVar> tv = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
																	public final NTyVar eval() {
																		return (NTyVar)(pvTv.eval());
																	}
																});
																
																// Tests membership of the skolem's variable in the
																// unforced seen child using TyVar equality. True
																// gives nothing with no variables; false goes
																// straight to the default branch without trying
																// forwards.
																return (Boolean)(Pcontains.invoke(originCtx, new Isilver_core_Eq_silver_compiler_definition_type_TyVar(), tv, ((Object)(context.childAsIsLazy(0)))));
															}
														})).eval()).booleanValue()?(NPair)(new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
															public final NPair eval() {
																new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
																	public final NTyVar eval() {
																		return (NTyVar)(pvTv.eval());
																	}
																});
																return new Ppair(false, new Pnothing(false), ConsCell.nil);
															}
														})).eval():(NPair)matchFailSkolem.eval());
													}
												})).eval();}
											else if (scrutineeNode instanceof PvarType) {
												new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
													public final NTyVar eval() {
														return (NTyVar)(((NTyVar)scrutinee.childAsIs(0)));
													}
												});
												return (NPair)(new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
													public final NPair eval() {
														new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
															public final NPair eval() {
																return (NPair)matchFail.eval();
															}
														});
														return new Ppair(false, new Pjust(false, ConsCell.nil), ConsCell.nil);
													}
												})).eval();}
											
											// No case matched this node, so try its forward;
											// productions that forward to one of the three shapes
											// are handled like that shape.
											if (scrutineeIter.getNode().hasForward()) {
												scrutineeIter = scrutineeIter.forward();
											} else {
												// With nothing left to forward to, the default
												// branch gives the result.
												return (NPair)matchFail.eval();
											}
											
										} // Loop over all forwarded nodes
									} // eval()
								}).eval(context, (DecoratedNode)matchExpr.eval());
							}
						})).eval();}
				})).eval();
			}
		})).eval();
		}
		catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getMaxInhSetMembers",t);
		}
	}
	
	/**
	 * Lets the function be applied through the generic NodeFactory interface; it takes seen, t and
	 * e from positions 0, 1 and 2 of the children array and ignores named arguments.
	 */
	public static final class Factory extends NodeFactory<NPair> {
		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetMaxInhSetMembers.invoke(originCtx, children[0], children[1], children[2]);
			}
		
		/**
		 * Function type [TyVar] -> Type -> Env -> Pair<Maybe<[String]>, [TyVar]>, built by
		 * applying a three-argument function type to each parameter and then to the result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))));
		}
		
		public final String toString() {
			return "silver:compiler:definition:env:getMaxInhSetMembers";
		}
	}
	/**
	 * A single shared factory instance, for passing this function as a value.
	 */
	public static final NodeFactory<NPair> factory = new Factory();
	
}
