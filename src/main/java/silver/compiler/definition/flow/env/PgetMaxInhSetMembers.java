/*
 * Computes, for a type, the largest set of inherited-attribute names it can be assumed to carry,
 * paired with the type variables that set depends on. invoke decorates a node holding the seen
 * list, the type, the environment and the FlowEnv. It then pattern-matches the decorated type,
 * following forwards until one of four handled constructors matches. Handled constructors answer
 * directly with an empty variable list. Every other case falls to a shared lazy fail thunk, which
 * combines the pairs in the recurse local: it intersects their name sets and unions their
 * variables with the type's own free variables. The nested Factory exposes invoke to callers
 * passing positional children.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinhSetConstType;
import silver.compiler.definition.type.PinhSetType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PvarType;
import silver.core.Isilver_core_Alt_silver_core_Maybe;
import silver.core.Isilver_core_Apply_silver_core_Maybe;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Plus_silver_core_Maybe;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.Pfst;
import silver.core.Pintersect;
import silver.core.Pjust;
import silver.core.Plift2;
import silver.core.Pnothing;
import silver.core.Ppair;
import silver.core.Psnd;
import silver.core.Psort;
import silver.core.Punions;

public final class PgetMaxInhSetMembers extends FunctionNode {

	public static final int i_seen = 0;
	public static final int i_t = 1;
	public static final int i_env = 2;
	public static final int i_flowEnv = 3;

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_getMaxInhSetMembers;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PgetMaxInhSetMembers.num_local_attrs];

	static {
		
		// Slot arrays exist only for the Type child (1) and the FlowEnv child (3); the seen list
		// and the already decorated Env keep null.
		PgetMaxInhSetMembers.childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
		
		PgetMaxInhSetMembers.childInheritedAttributes[3] = new Lazy[NFlowEnv.num_inh_attrs];
	}

	private Object child_seen; // ConsCell
	private Object child_t; // NType
	private Object child_env; // DecoratedNode
	private Object child_flowEnv; // NFlowEnv
	public PgetMaxInhSetMembers(final Object c_seen, final Object c_t, final Object c_env, final Object c_flowEnv) {
		super();
		this.child_seen = c_seen;
		this.child_t = c_t;
		this.child_env = c_env;
		this.child_flowEnv = c_flowEnv;
	}

	public final ConsCell getChild_seen() {
		// Each getter forces its child once and caches the forced value in the field.
		this.child_seen = Util.demand(this.child_seen);
		return (ConsCell) this.child_seen;
	}

	public final NType getChild_t() {
		this.child_t = Util.demand(this.child_t);
		return (NType) this.child_t;
	}

	public final DecoratedNode getChild_env() {
		this.child_env = Util.demand(this.child_env);
		return (DecoratedNode) this.child_env;
	}

	public final NFlowEnv getChild_flowEnv() {
		this.child_flowEnv = Util.demand(this.child_flowEnv);
		return (NFlowEnv) this.child_flowEnv;
	}

	public Object getChild(final int i) {
		switch(i) {
		case 0: return getChild_seen();
		case 1: return getChild_t();
		case 2: return getChild_env();
		case 3: return getChild_flowEnv();
		// Indices outside 0..3 yield null.
		default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return this.child_seen;
		case 1: return this.child_t;
		case 2: return this.child_env;
		case 3: return this.child_flowEnv;
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		return PgetMaxInhSetMembers.localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return PgetMaxInhSetMembers.childInheritedAttributes[i];
	}

	public Lazy getLocal(final int i) {
		return PgetMaxInhSetMembers.localAttributes[i];
	}

	public final int getNumberOfLocalAttrs() {
		return PgetMaxInhSetMembers.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return PgetMaxInhSetMembers.occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:definition:flow:env:getMaxInhSetMembers";
	}

	public static NPair invoke(final OriginContext originCtx, final Object c_seen, final Object c_t, final Object c_env, final Object c_flowEnv) {
		try {
			// Decorating first lets the pattern match and the fail branch read both the decorated
			// type child and the recurse local from one context.
			final DecoratedNode context = (new PgetMaxInhSetMembers(c_seen, c_t, c_env, c_flowEnv)).decorate(originCtx);
			return (NPair)new Thunk(new Thunk.Evaluable() {

				public final NPair eval() {
					// fail is only forced by branches that give no direct answer, so the recursive
					// combination below is never computed for the handled cases.
					final Thunk<NPair> fail = new Thunk(new Thunk.Evaluable() {

						public final NPair eval() {
							return (NPair)new Thunk(new Thunk.Evaluable() {

								public final NPair eval() {
									new Thunk(new Thunk.Evaluable() { public final NPair eval() { return (NPair)Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env FlowEnv.sv:229:4\n" + "")); } });
									// The first component is the sorted, combined Maybe name list;
									// the second is the union of type variables.
									return new Ppair(new Thunk(new Thunk.Evaluable() {

										public final Object eval() {
											// map over Maybe applies sort only when the fold
											// produced a just list, so a nothing result stays
											// nothing.
											return (NMaybe)(new Isilver_core_Functor_silver_core_Maybe()).getMember_map().invoke(originCtx, new Object[] {Psort.getFactory(new Isilver_core_Ord_String()), new Thunk(new Thunk.Evaluable() {

												public final Object eval() {
													return (NMaybe)Pfoldr.invoke(originCtx, new NodeFactory<NMaybe>(){

														public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
															final Object inhs1 = args[0];
															final Object inhs2 = args[1];
															// Alt picks the lift2 intersection when both inputs
															// are just, otherwise whichever one is just, else
															// nothing. Trace with fsts [just([a,b]), nothing,
															// just([b,c])]: from the right, just([b,c]) with the
															// nothing seed gives just([b,c]); nothing with that
															// still gives just([b,c]); just([a,b]) with it gives
															// just([b]).
															return (NMaybe)(new Isilver_core_Alt_silver_core_Maybe()).getMember_alt().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {

																public final Object eval() {
																	return (NMaybe)Plift2.invoke(originCtx, new Isilver_core_Apply_silver_core_Maybe(), Pintersect.getFactory(new Isilver_core_Eq_String()), (NMaybe)Util.demand(inhs1), (NMaybe)Util.demand(inhs2));
																}

															}), new Thunk(new Thunk.Evaluable() {

																public final Object eval() {
																	return (NMaybe)(new Isilver_core_Alt_silver_core_Maybe()).getMember_alt().invoke(originCtx, new Object[] {(NMaybe)Util.demand(inhs1), (NMaybe)Util.demand(inhs2)}, null);
																}

															})}, null);
														}

														public final TypeRep getType() {
															return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
														}

														public final String toString() {
															return "lambda at silver:compiler:definition:flow:env:FlowEnv.sv:235:8";
														}

													}, new Thunk(new Thunk.Evaluable() {

														public final Object eval() {
															// The fold seed is Maybe's empty value, nothing, so
															// an empty recurse list makes the first component
															// nothing.
															return (NMaybe)(new Isilver_core_Plus_silver_core_Maybe()).getMember_empty();
														}

													}), new Thunk(new Thunk.Evaluable() {

														public final Object eval() {
															// Only the first component of each recurse pair
															// feeds the fold.
															return (ConsCell)(new Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[] {Pfst.factory, context.localAsIsLazy(Init.recurse__ON__silver_compiler_definition_flow_env_getMaxInhSetMembers)}, null);
														}

													}));
												}

											})}, null);
										}

									}), new Thunk(new Thunk.Evaluable() {

										public final Object eval() {
											// unions compares with TyVar equality, so a variable
											// shared by several lists appears once.
											return Punions.invoke(originCtx, new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_TyVar, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_TyVar), new Thunk(new Thunk.Evaluable() {

												public final Object eval() {
													// The type's own free variables come first, followed
													// by the second component of each recurse pair.
													return Pcons.invoke(originCtx, context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type), new Thunk(new Thunk.Evaluable() {

														public final Object eval() {
															return (ConsCell)(new Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[] {Psnd.factory, context.localAsIsLazy(Init.recurse__ON__silver_compiler_definition_flow_env_getMaxInhSetMembers)}, null);
														}

													}));
												}

											}));
										}

									}));
								}

							}).eval();
						}

					});

					return (NPair)new Thunk(new Thunk.Evaluable() {

						public final NPair eval() {
							final Thunk<DecoratedNode> currMatch = new Thunk(new Thunk.Evaluable(){

								public final DecoratedNode eval() {
									// The scrutinee is the decorated type child, so the loop below
									// can follow its forward.
									return context.childDecorated(1);
								}

							});

							return (new PatternLazy<DecoratedNode, NPair>(){

								public final NPair eval(final DecoratedNode context, DecoratedNode iter_scrutinee) {
									// Follow forwards until a pattern matches or none remain.
									while(true) {
										final DecoratedNode scrutinee = iter_scrutinee;
										final Node scrutineeNode = scrutinee.undecorate();
										if(scrutineeNode instanceof PinhSetConstType) {
											new Thunk(new Thunk.Evaluable() {

												public final StringCatter eval() {
													return (StringCatter)scrutinee.childAsIs(0);
												}

											});

											// A constant inherited-set type answers nothing, with
											// no type variables.
											return new Ppair(new Thunk(new Thunk.Evaluable() {

												public final Object eval() {
													return new Pnothing();
												}

											}), ConsCell.nil);
										} else if(scrutineeNode instanceof PinhSetType) {
											final Thunk<ConsCell> inhsPv = new Thunk(new Thunk.Evaluable() {

												public final ConsCell eval() {
													return (ConsCell)scrutinee.childAsIs(0);
												}

											});

											return (NPair)new Thunk(new Thunk.Evaluable() {

												public final NPair eval() {
													final Thunk<ConsCell> inhs = new Thunk(new Thunk.Evaluable() {

														public final ConsCell eval() {
															return (ConsCell)inhsPv.eval();
														}

													});

													// An explicit inherited set answers just its listed
													// names, left unsorted, with no type variables.
													return new Ppair(new Thunk(new Thunk.Evaluable() {

														public final Object eval() {
															return new Pjust(inhs);
														}

													}), ConsCell.nil);
												}

											}).eval();
										} else if(scrutineeNode instanceof PskolemType) {
											final Thunk<DecoratedNode> tvPv = new Thunk(new Thunk.Evaluable() {

												public final DecoratedNode eval() {
													return scrutinee.childDecorated(0);
												}

											});

											return ((Boolean)(new Thunk(new Thunk.Evaluable() {

												public final Boolean eval() {
													final Thunk<DecoratedNode> tv = new Thunk(new Thunk.Evaluable() {

														public final DecoratedNode eval() {
															return (DecoratedNode)tvPv.eval();
														}

													});

													// Checks the skolem's undecorated variable against
													// the seen list using TyVar equality.
													return Pcontains.invoke(originCtx, new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_TyVar, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_TyVar), Thunk.transformUndecorate(tv), context.childAsIsLazy(0));
												}

											})).eval()) ? (NPair)new Thunk(new Thunk.Evaluable() {

												public final NPair eval() {
													new Thunk(new Thunk.Evaluable() {

														public final DecoratedNode eval() {
															return (DecoratedNode)tvPv.eval();
														}

													});

													// A skolem already in seen answers nothing; one not
													// in seen goes to fail instead.
													return new Ppair(new Thunk(new Thunk.Evaluable() {

														public final Object eval() {
															return new Pnothing();
														}

													}), ConsCell.nil);
												}

											}).eval() : (NPair)fail.eval();
										} else if(scrutineeNode instanceof PvarType) {
											new Thunk(new Thunk.Evaluable() {

												public final DecoratedNode eval() {
													return scrutinee.childDecorated(0);
												}

											});

											// A plain type variable answers just the empty name
											// list, not nothing, with no type variables.
											return new Ppair(new Thunk(new Thunk.Evaluable() {

												public final Object eval() {
													return new Pjust(ConsCell.nil);
												}

											}), ConsCell.nil);
										} else {
											if(iter_scrutinee.undecorate().hasForward()) {
												iter_scrutinee = iter_scrutinee.forward();
												continue;
											}
										}
										// Reached when no handled constructor matched and the node
										// has no forward.
										return (NPair)fail.eval();
									}
								}

							}).eval(context, currMatch.eval());
						}

					}).eval();
				}

			}).eval();
		} catch(final Throwable t) {
			// Failures are rewrapped with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:getMaxInhSetMembers", t);
		}
	}

	public static final class Factory extends NodeFactory<NPair> {

		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children must be seen, type, env and flowEnv, in that order; named arguments are
			// ignored.
			return PgetMaxInhSetMembers.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		public final AppTypeRep getType() {
			// Declares [TyVar] -> Type -> Decorated Env -> FlowEnv -> Pair<Maybe<[String]>,
			// [TyVar]>.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))));
		}

		public final String toString() {
			return "silver:compiler:definition:flow:env:getMaxInhSetMembers";
		}

	}

	public static final NodeFactory<? extends NPair> factory = new Factory();

}
