/*
 * Computes a refined substitution for a type whose inherited-attribute set is still an unknown
 * variable. The given substitution is first applied to the type, and the result is decorated and
 * matched against a decorated-type shape whose second child is a type variable, following forwards
 * whenever a node does not match directly. On a match, that variable is bound to an inherited-set
 * type with an empty list, and the binding is composed onto the incoming substitution. On any
 * other shape, the incoming substitution comes back unchanged. The stages are thunks that invoke
 * evaluates in order, while the new binding reaches composeSubst as a thunk.
 */
package silver.compiler.analysis.typechecking.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PcomposeSubst;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PinhSetType;
import silver.compiler.definition.type.PperformSubstitution;
import silver.compiler.definition.type.Psubst;
import silver.compiler.definition.type.PvarType;
import silver.core.Perror;

public final class PspecializeRefSet {

/**
 * subst and type may arrive lazy and are demanded only where used: type inside
 * performSubstitution, and subst on either result path. Example: if substituting turns type into a
 * decorated type whose second child is the variable i, the result is subst composed with i mapped
 * to an empty inherited-set type.
 */
public static NSubstitution invoke(OriginContext originCtx, final Object subst, final Object type) {
final DecoratedNode context = TopNode.singleton;
try {
return new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
	@Override
	public final NSubstitution eval() {
		// Substitution is applied before matching, so a variable that subst already binds to a
		// concrete set no longer matches the variable case and falls through to the unchanged
		// result.
		final Thunk<NType> matchExpr = new Thunk<NType>(new Thunk.Evaluable<NType>() {
			@Override
			public final NType eval() {
				return PperformSubstitution.invoke(originCtx, type, subst);
			}
		});
		return new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
			@Override
			public final NSubstitution eval() {
				// When the pattern does not match, the substitution is returned unchanged
				final Thunk<NSubstitution> matchFail0 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
					@Override
					public final NSubstitution eval() {
						return new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
							@Override
							public final NSubstitution eval() {
								new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
									@Override public final NSubstitution eval() { return Util.<NSubstitution>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:typechecking:core:Checking.sv:80:2\n"))); }
								});
								return (NSubstitution) Util.demand(subst);
							}
						}).eval();
					}
				});
				// Matcher for the outer decorated-type pattern: it starts at the decorated
				// substituted type, and when the current node is not a decoratedType it moves to
				// that node's forward and retries.
				return new PatternLazy<DecoratedNode, NSubstitution>() {
					@Override
					public final NSubstitution eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
						while (true) {
							final DecoratedNode scrutinee = scrutineeIter;
							final Node scrutineeNode = scrutinee.getNode();
							if (scrutineeNode instanceof PdecoratedType) {
								new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
									@Override public final DecoratedNode eval() { return scrutinee.childDecorated(0); }
								});
								// Only the second child, the inherited-set position, feeds the
								// nested pattern below.
								final Thunk<DecoratedNode> tmp = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
									@Override public final DecoratedNode eval() { return scrutinee.childDecorated(1); }
								});
								return new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
									@Override
									public final NSubstitution eval() {
										// Failures chain from matchFail2 through matchFail1 to
										// matchFail0, so a mismatch at either level yields the
										// unchanged substitution.
										final Thunk<NSubstitution> matchFail1 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
											@Override
											public final NSubstitution eval() {
												return matchFail0.eval();
											}
										});
										return new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
											@Override
											public final NSubstitution eval() {
												final Thunk<NSubstitution> matchFail2 = new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
													@Override
													public final NSubstitution eval() {
														return matchFail1.eval();
													}
												});
												// Nested matcher run on the decorated second child,
												// with the same forward-following loop as the outer
												// one.
												return new PatternLazy<DecoratedNode, NSubstitution>() {
													@Override
													public final NSubstitution eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
														while (true) {
															final DecoratedNode scrutinee = scrutineeIter;
															final Node scrutineeNode = scrutinee.getNode();
															if (scrutineeNode instanceof PvarType) {
																final Thunk<NTyVar> i = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
																	@Override
																	public final NTyVar eval() {
																		// The variable is taken undecorated because it is
																		// used only as the variable to bind in the new
																		// substitution.
																		return (NTyVar) scrutinee.childAsIs(0);
																	}
																});
																return new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
																	@Override
																	public final NSubstitution eval() {
																		new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
																			@Override public final NSubstitution eval() { return matchFail2.eval(); }
																		});
																		return new Thunk<NSubstitution>(new Thunk.Evaluable<NSubstitution>() {
																			@Override
																			public final NSubstitution eval() {
																				final Thunk<NTyVar> tyVar = new Thunk<NTyVar>(new Thunk.Evaluable<NTyVar>() {
																					@Override
																					public final NTyVar eval() {
																						return i.eval();
																					}
																				});
																				// The new binding maps the variable to an
																				// inherited-set type with an empty list, and
																				// composeSubst combines it with subst rather than
																				// replacing subst.
																				return PcomposeSubst.invoke(originCtx, subst, new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return Psubst.invoke(originCtx, tyVar, new PinhSetType(originCtx.makeNewConstructionOrigin(true), false, ConsCell.nil)); } }));
																			}
																		}).eval();
																	}
																}).eval();
															}
															if (!scrutineeIter.getNode().hasForward()) { return matchFail2.eval(); }
															scrutineeIter = scrutineeIter.forward();
														}
													}
												}.eval(context, tmp.eval());
											}
										}).eval();
									}
								}).eval();
							}
							// Reaching a node with no forward means no decorated type was found
							// anywhere along the forwarding chain.
							if (!scrutineeIter.getNode().hasForward()) { return matchFail0.eval(); }
							scrutineeIter = scrutineeIter.forward();
						}
					}
				}.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
			}
		}).eval();
	}
}).eval();
} catch (Throwable t) {
	// Any failure is rewrapped with the function's qualified name, so the trace shows which
	// function was being evaluated.
	throw new TraceException("Error while evaluating function silver:compiler:analysis:typechecking:core:specializeRefSet", t);
}
}

public static final NodeFactory<NSubstitution> factory = new Factory();

/**
 * Lets the runtime call this function generically: children 0 and 1 become subst and type in that
 * order, and named arguments are ignored.
 */
public static final class Factory extends NodeFactory<NSubstitution> {
@Override
public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PspecializeRefSet.invoke(originCtx, children[0], children[1]);
}
@Override
public final AppTypeRep getType() {
// The type representation is Substitution -> Type -> Substitution, a two-argument function with no
// named parameters.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Substitution"));
}
@Override
public final String toString() {
return "silver:compiler:analysis:typechecking:core:specializeRefSet";
}
}
}
