/*
 * Builds, lazily, the list of (production name, vertex) pairs reachable from a starting vertex by
 * following reference decoration sites recorded in the flow environment. The static invoke
 * decorates a node holding the three children, puts the input pair at the head, and defers the
 * tail into a thunk that pattern-matches on the vertex kind. Local and rhs vertices, bare or
 * wrapped in a trans-attribute vertex, look up their decoration sites and flatMap this same
 * function over them within the same production. A subterm vertex restarts the search in its
 * remote production at the matching rhs vertex, while lhs, forward and anonymous vertices end the
 * list. The nested Factory exposes the function as a value, so the recursive flatMap calls can
 * partially apply it.
 */
package silver.compiler.analysis.warnings.flow;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PanonVertexType;
import silver.compiler.definition.flow.ast.PforwardVertexType_real;
import silver.compiler.definition.flow.ast.PlhsVertexType_real;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.compiler.definition.flow.env.PlookupLocalRefDecSite;
import silver.compiler.definition.flow.env.PlookupLocalTransRefDecSite;
import silver.compiler.definition.flow.env.PlookupRefDecSite;
import silver.compiler.definition.flow.env.PlookupTransRefDecSite;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Ppair;

/**
 * Function node with three children: the production name, the vertex and the flow environment. It
 * only exists so invoke can decorate it and read the children lazily through the resulting
 * DecoratedNode.
 */
@SuppressWarnings("unused")
public final class PlookupAllDecSites extends FunctionNode {

/**
 * Child indices used with childAsIsLazy and invokePartial. They must match the constructor order
 * and the cases in getChild and getChildLazy.
 */
public static final int i_prodName = 0;
public static final int i_vt = 1;
public static final int i_flowEnv = 2;
/**
 * Local-attribute tables are sized from a shared count, and every per-local array below has this
 * length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_lookupAllDecSites;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per child. The code shown never fills these slots, so lookups by child index return
 * null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * -1 for each of the three children.
 */
public static final int[] childInhContextTypeVars = {-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk. The
 * matching getter replaces it with the demanded value.
 */
private Object child_prodName;
private Object child_vt;
private Object child_flowEnv;
public PlookupAllDecSites(final Object c_prodName, final Object c_vt, final Object c_flowEnv) {
	super();
	this.child_prodName = c_prodName;
	this.child_vt = c_vt;
	this.child_flowEnv = c_flowEnv;
}
/**
 * Forces the stored child and writes the result back into the field. A second call then skips the
 * demand and returns the cached StringCatter; the same pattern holds for the other two getters.
 */
public final StringCatter getChild_prodName() {
	StringCatter undecorated = (StringCatter)Util.demand(child_prodName);
	child_prodName = undecorated;
	return undecorated;
}
public final NVertexType getChild_vt() {
	NVertexType undecorated = (NVertexType)Util.demand(child_vt);
	child_vt = undecorated;
	return undecorated;
}
public final NFlowEnv getChild_flowEnv() {
	NFlowEnv undecorated = (NFlowEnv)Util.demand(child_flowEnv);
	child_flowEnv = undecorated;
	return undecorated;
}
/**
 * Strict access by index: 0, 1 and 2 force the production name, vertex and flow environment
 * respectively. Any other index yields null rather than throwing.
 */
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return this.getChild_prodName();

	case 1:
		return this.getChild_vt();

	case 2:
		return this.getChild_flowEnv();

	default:
		return null;

	}

}

/**
 * Like getChild but returns the field as stored, so a child that has not been demanded comes back
 * still unevaluated.
 */
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		return child_prodName;

	case 1:
		return child_vt;

	case 2:
		return child_flowEnv;

	default:
		return null;

	}

}

/**
 * No child has a decoration site, so every index, valid or not, returns null.
 */
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default:
		return null;

	}

}

public final int getNumberOfChildren() {
	return 3;
}
/**
 * Indexes directly into the static arrays. A key outside 0 to num_local_attrs - 1 throws
 * ArrayIndexOutOfBoundsException instead of returning null.
 */
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}

public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
/**
 * Fully qualified name; the same string appears in the TraceException message and
 * Factory.toString.
 */
public String getName() {
	return "silver:compiler:analysis:warnings:flow:lookupAllDecSites";
}
/**
 * Returns a list whose head is always the (prodName, vt) pair itself, followed by the sites
 * reachable from vt. Any Throwable raised while building the list is wrapped in a TraceException
 * naming this function. Errors from the deferred tail surface only when that tail is forced, which
 * happens after this try block has returned.
 */
public static final ConsCell invoke(final common.OriginContext originCtx, final Object c_prodName, final Object c_vt, final Object c_flowEnv) {
 try {
// Decorating gives access to the children as lazy values, so neither the name nor the vertex is
// forced just to build the head pair.
final DecoratedNode context = new PlookupAllDecSites(c_prodName, c_vt, c_flowEnv).decorate(originCtx);
return 
		new ConsCell(
		new Ppair(false, context.childAsIsLazy(0), context.childAsIsLazy(1)),
		new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() {
		// The match on the vertex runs only when the tail is demanded. A caller that reads just
		// the head never evaluates vt.
		public final ConsCell eval() {
			final Thunk<NVertexType> matchExpr = new Thunk<NVertexType>((new Thunk.Evaluable<NVertexType>() {
			public final NVertexType eval() {
				return (NVertexType)context.childAsIs(PlookupAllDecSites.i_vt);
			}
			}));
			return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
			public final ConsCell eval() {
				// Shared fallback for the outer match. It raises a core error naming the pattern
				// that failed, and it runs only if no case below returns.
				final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
					return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow Inh.sv:1029:4\n")));
				}});
				// Dispatches on the runtime class of the demanded vertex. Each case returns, so
				// the instanceof checks act as exclusive alternatives tried in order.
				return new PatternLazy<NVertexType, ConsCell>() {
				public final ConsCell eval(final DecoratedNode context, final NVertexType scrutineeIter) {
					final NVertexType scrutineeNode = scrutineeIter;
					// An anonymous vertex contributes nothing beyond the head pair, so its tail is
					// the empty list.
					if (scrutineeNode instanceof PanonVertexType) {
						final Thunk<StringCatter> anonFName = new Thunk<StringCatter>((new Thunk.Evaluable<StringCatter>() {
						public final StringCatter eval() {
							return ((PanonVertexType)(scrutineeNode)).getChild_x();
						}
						}));
						return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							new Thunk((new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								return (ConsCell)matchFail.eval();
							}
							}));
							return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								new Thunk((new Thunk.Evaluable<StringCatter>() {
								public final StringCatter eval() {
									return (StringCatter)anonFName.eval();
								}
								}));
								return (ConsCell)ConsCell.nil;
							}
							})).eval();
						}
						})).eval();
					}
					// Forward and lhs vertices also end the chain here, with an empty tail.
					if (scrutineeNode instanceof PforwardVertexType_real) {
						return (ConsCell)ConsCell.nil;
					}
					if (scrutineeNode instanceof PlhsVertexType_real) {
						return (ConsCell)ConsCell.nil;
					}
					// Local vertex: the flow environment gives the places where this local is
					// taken by reference. Each resulting vertex is expanded recursively in the
					// same production.
					if (scrutineeNode instanceof PlocalVertexType) {
						final Thunk<StringCatter> localFName = new Thunk<StringCatter>((new Thunk.Evaluable<StringCatter>() {
						public final StringCatter eval() {
							return ((PlocalVertexType)(scrutineeNode)).getChild_fName();
						}
						}));
						return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							new Thunk((new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								return (ConsCell)matchFail.eval();
							}
							}));
							return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								final Thunk<StringCatter> fName = new Thunk<StringCatter>((new Thunk.Evaluable<StringCatter>() {
								public final StringCatter eval() {
									return (StringCatter)localFName.eval();
								}
								}));
								// flatMap with the list monoid maps the partially applied lookup
								// over each site vertex and concatenates the resulting lists in
								// order. For example, if the sites are [local a, rhs y] in
								// production p, the tail is lookupAllDecSites(p, local a) followed
								// by lookupAllDecSites(p, rhs y).
								return (ConsCell)Util.<ConsCell>uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new Thunk<Object>((new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Fixes the production name (slot 0) and flow environment
									// (slot 2) from this call, leaving the vertex slot (1) for
									// each element that flatMap supplies.
									return PlookupAllDecSites.factory.invokePartial(new int[]{i_prodName,i_flowEnv}, new Object[]{context.childAsIsLazy(PlookupAllDecSites.i_prodName), context.childAsIsLazy(PlookupAllDecSites.i_flowEnv)});
								}
								})), new Thunk<Object>((new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Unlike the rhs lookup below, this lookup takes only the
									// local's name and the flow environment, not the production
									// name.
									return PlookupLocalRefDecSite.invoke(originCtx, fName, context.childAsIsLazy(PlookupAllDecSites.i_flowEnv));
								}
								}))));
							}
							})).eval();
						}
						})).eval();
					}
					// Rhs vertex: the same flatMap pattern, except that the sites come from the
					// reference lookup keyed by both the current production name and the child's
					// signature name.
					if (scrutineeNode instanceof PrhsVertexType) {
						final Thunk<StringCatter> rhsSigName = new Thunk<StringCatter>((new Thunk.Evaluable<StringCatter>() {
						public final StringCatter eval() {
							return ((PrhsVertexType)(scrutineeNode)).getChild_sigName();
						}
						}));
						return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							new Thunk((new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								return (ConsCell)matchFail.eval();
							}
							}));
							return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								final Thunk<StringCatter> sigName = new Thunk<StringCatter>((new Thunk.Evaluable<StringCatter>() {
								public final StringCatter eval() {
									return (StringCatter)rhsSigName.eval();
								}
								}));
								return (ConsCell)Util.<ConsCell>uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new Thunk<Object>((new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return PlookupAllDecSites.factory.invokePartial(new int[]{i_prodName,i_flowEnv}, new Object[]{context.childAsIsLazy(PlookupAllDecSites.i_prodName), context.childAsIsLazy(PlookupAllDecSites.i_flowEnv)});
								}
								})), new Thunk<Object>((new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return PlookupRefDecSite.invoke(originCtx, context.childAsIsLazy(PlookupAllDecSites.i_prodName), sigName, context.childAsIsLazy(PlookupAllDecSites.i_flowEnv));
								}
								}))));
							}
							})).eval();
						}
						})).eval();
					}
					// A subterm vertex carries its own production name and signature name. The
					// parent child is not needed to choose the result.
					if (scrutineeNode instanceof PsubtermVertexType) {
						new Thunk<NVertexType>((new Thunk.Evaluable<NVertexType>() {
						public final NVertexType eval() {
							return ((PsubtermVertexType)(scrutineeNode)).getChild_parent();
						}
						}));
						// Captured lazily so the remote production name is read only if the
						// recursive call below demands it.
						final Thunk<StringCatter> remoteProdName = new Thunk<StringCatter>((new Thunk.Evaluable<StringCatter>() {
						public final StringCatter eval() {
							return ((PsubtermVertexType)(scrutineeNode)).getChild_prodName();
						}
						}));
						final Thunk<StringCatter> subSigName = new Thunk<StringCatter>((new Thunk.Evaluable<StringCatter>() {
						public final StringCatter eval() {
							return ((PsubtermVertexType)(scrutineeNode)).getChild_sigName();
						}
						}));
						return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							final Thunk<ConsCell> matchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								return (ConsCell)matchFail.eval();
							}});
							return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								final Thunk<ConsCell> matchFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									return (ConsCell)matchFail2.eval();
								}});
								return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									new Thunk((new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										return (ConsCell)matchFail3.eval();
									}
									}));
									return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										final Thunk<StringCatter> sigName2 = new Thunk<StringCatter>((new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return (StringCatter)subSigName.eval();
										}
										}));
										return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											final Thunk<StringCatter> remoteProdName2 = new Thunk<StringCatter>((new Thunk.Evaluable<StringCatter>() {
											public final StringCatter eval() {
												return (StringCatter)remoteProdName.eval();
											}
											}));
											// Switches to the remote production and treats the
											// subterm as an rhs vertex with the same signature
											// name. The whole result of the recursive call becomes
											// this tail without a flatMap, so it begins with the
											// pair (remoteProdName, rhs sigName). Termination
											// depends on the flow environment's site data, not on
											// anything checked here.
											return (ConsCell)PlookupAllDecSites.invoke(originCtx, remoteProdName2, new PrhsVertexType(false, sigName2), context.childAsIsLazy(PlookupAllDecSites.i_flowEnv));
										}
										})).eval();
									}
									})).eval();
								}
								})).eval();
							}
							})).eval();
						}
						})).eval();
					}
					// Trans-attribute vertex: the wrapped vertex is matched again in a nested
					// pattern, and the attribute name is passed along to the trans-specific site
					// lookups.
					if (scrutineeNode instanceof PtransAttrVertexType) {
						final Thunk<NVertexType> innerVt = new Thunk<NVertexType>((new Thunk.Evaluable<NVertexType>() {
						public final NVertexType eval() {
							return ((PtransAttrVertexType)(scrutineeNode)).getChild_v();
						}
						}));
						final Thunk<StringCatter> transAttr = new Thunk<StringCatter>((new Thunk.Evaluable<StringCatter>() {
						public final StringCatter eval() {
							return ((PtransAttrVertexType)(scrutineeNode)).getChild_transAttr();
						}
						}));
						return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							// Fallback for the inner match. Unlike the outer fallback, it yields
							// an empty tail rather than an error, so a trans-attribute vertex
							// wrapping anything other than a local or rhs vertex just ends the
							// list.
							final Thunk<ConsCell> matchFail4 = new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									final Thunk<ConsCell> matchFail5 = new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										return (ConsCell)matchFail.eval();
									}});
									return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										new Thunk((new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											return (ConsCell)matchFail5.eval();
										}
										}));
										return (ConsCell)ConsCell.nil;
									}
									})).eval();
								}
								})).eval();
							}});
							// Inner match on the vertex wrapped by the trans-attribute vertex. Its
							// own context and scrutinee parameters shadow the outer ones, while
							// the outer prodName and flowEnv are still reached via the enclosing
							// decorated node.
							return new PatternLazy<NVertexType, ConsCell>() {
							public final ConsCell eval(final DecoratedNode context, final NVertexType scrutineeIter) {
								final NVertexType scrutineeNode = scrutineeIter;
								// A wrapped local vertex uses the trans-attribute variant of the
								// local lookup, keyed by the local's name and the attribute name.
								if (scrutineeNode instanceof PlocalVertexType) {
									final Thunk<StringCatter> localFName2 = new Thunk<StringCatter>((new Thunk.Evaluable<StringCatter>() {
									public final StringCatter eval() {
										return ((PlocalVertexType)(scrutineeNode)).getChild_fName();
									}
									}));
									return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										final Thunk<ConsCell> matchFail6 = new Thunk(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											return (ConsCell)matchFail4.eval();
										}});
										return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											new Thunk((new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell)matchFail6.eval();
											}
											}));
											return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												final Thunk<StringCatter> transAttr2 = new Thunk<StringCatter>((new Thunk.Evaluable<StringCatter>() {
												public final StringCatter eval() {
													return (StringCatter)transAttr.eval();
												}
												}));
												return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													final Thunk<StringCatter> fName2 = new Thunk<StringCatter>((new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
														return (StringCatter)localFName2.eval();
													}
													}));
													// The same flatMap expansion as in the plain local
													// case. Each site vertex is expanded in the current
													// production, and the per-site lists are
													// concatenated.
													return (ConsCell)Util.<ConsCell>uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new Thunk<Object>((new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return PlookupAllDecSites.factory.invokePartial(new int[]{i_prodName,i_flowEnv}, new Object[]{context.childAsIsLazy(PlookupAllDecSites.i_prodName), context.childAsIsLazy(PlookupAllDecSites.i_flowEnv)});
													}
													})), new Thunk<Object>((new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return PlookupLocalTransRefDecSite.invoke(originCtx, fName2, transAttr2, context.childAsIsLazy(PlookupAllDecSites.i_flowEnv));
													}
													}))));
												}
												})).eval();
											}
											})).eval();
										}
										})).eval();
									}
									})).eval();
								}
								// A wrapped rhs vertex uses the trans-attribute reference lookup,
								// which needs the current production, the signature name and the
								// attribute name.
								if (scrutineeNode instanceof PrhsVertexType) {
									final Thunk<StringCatter> rhsSigName2 = new Thunk<StringCatter>((new Thunk.Evaluable<StringCatter>() {
									public final StringCatter eval() {
										return ((PrhsVertexType)(scrutineeNode)).getChild_sigName();
									}
									}));
									return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										final Thunk<ConsCell> matchFail7 = new Thunk(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											return (ConsCell)matchFail4.eval();
										}});
										return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											new Thunk((new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell)matchFail7.eval();
											}
											}));
											return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												final Thunk<StringCatter> transAttr3 = new Thunk<StringCatter>((new Thunk.Evaluable<StringCatter>() {
												public final StringCatter eval() {
													return (StringCatter)transAttr.eval();
												}
												}));
												return (ConsCell)new Thunk((new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													final Thunk<StringCatter> sigName3 = new Thunk<StringCatter>((new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
														return (StringCatter)rhsSigName2.eval();
													}
													}));
													return (ConsCell)Util.<ConsCell>uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new Thunk<Object>((new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return PlookupAllDecSites.factory.invokePartial(new int[]{i_prodName,i_flowEnv}, new Object[]{context.childAsIsLazy(PlookupAllDecSites.i_prodName), context.childAsIsLazy(PlookupAllDecSites.i_flowEnv)});
													}
													})), new Thunk<Object>((new Thunk.Evaluable<Object>() {
													public final Object eval() {
														// Argument order is production, signature, attribute
														// and then environment. This differs from the local
														// variant, which takes no production name.
														return PlookupTransRefDecSite.invoke(originCtx, context.childAsIsLazy(PlookupAllDecSites.i_prodName), sigName3, transAttr3, context.childAsIsLazy(PlookupAllDecSites.i_flowEnv));
													}
													}))));
												}
												})).eval();
											}
											})).eval();
										}
										})).eval();
									}
									})).eval();
								}
								// Reached only when the wrapped vertex is neither local nor rhs;
								// delegates to the empty-tail fallback above.
								return (ConsCell)matchFail4.eval();
							}
							}.eval(context, (NVertexType)innerVt.eval());
						}
						})).eval();
					}
					// Reached only for a vertex kind with no case above. Evaluating the shared
					// fallback raises the pattern-match error at the moment the tail is forced.
					return (ConsCell)matchFail.eval();
				}
			}.eval(context, (NVertexType)matchExpr.eval());
			}
			})).eval();
		}
		}))
		);
 }catch(Throwable t){throw (new TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:lookupAllDecSites", t));}}

/**
 * Shared factory instance. The recursive flatMap calls use it to build partial applications of
 * this function.
 */
public static final NodeFactory<ConsCell> factory = new Factory();

/**
 * Adapts the static invoke to the generic NodeFactory interface, so the function can be passed
 * around and partially applied.
 */
public static final class Factory extends NodeFactory<ConsCell> {
public Factory() {}
/**
 * Expects the children array in child-index order (name, vertex, environment). Any named arguments
 * are ignored.
 */
public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	return PlookupAllDecSites.invoke(originCtx, children[0], children[1], children[2]);
}
/**
 * Describes the curried type String -> VertexType -> FlowEnv -> [Pair<String, VertexType>]. Three
 * argument types are applied to a three-argument function constructor, and the list-of-pairs
 * result type comes last.
 */
public final AppTypeRep getType() {
	return
		new AppTypeRep(
		new AppTypeRep(
		new AppTypeRep(
		new AppTypeRep(
		new FunctionTypeRep(3, new String[]{}), 
		new BaseTypeRep("String")), 
		new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), 
		new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), 
		new AppTypeRep(
		new BaseTypeRep("[]"), 
		new AppTypeRep(
		new AppTypeRep(
		new BaseTypeRep("silver:core:Pair"), 
		new BaseTypeRep("String")), 
		new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")))
		);
}
/**
 * Returns the same qualified name as getName on the node class.
 */
public final String toString() {
	return "silver:compiler:analysis:warnings:flow:lookupAllDecSites";
}
}}
