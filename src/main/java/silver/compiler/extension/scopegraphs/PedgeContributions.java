/*
 * Generates one collection-contribution production statement per label name and joins them into a
 * single statement. invoke creates a per-label lambda, then folds the label list with
 * PfoldrLastElem, chaining the lambda's statements with PproductionStmtAppend. For each label, the
 * lambda inspects the already decorated expression, following forwards. It accepts a bare name or
 * a bare name followed by a dot and a plain attribute name. Any other shape goes to Perror.
 * Factory exposes invoke as a four-argument NodeFactory with its declared type, and any Throwable
 * raised while building the result is rethrown as a TraceException.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.modification.collection.PattrContainsAppend;
import silver.compiler.modification.collection.TContains_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.PfoldrLastElem;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

/**
 * Has no instance state; its members are the static invoke, the shared factory field and the
 * nested Factory class that wraps invoke.
 */
public final class PedgeContributions {
	/**
	 * Arguments may be lazy and are forced only where used. lhs is a DefLHS, attrOccur a
	 * QNameAttrOccur, expr a decorated Expr and labels a list of strings, as declared in
	 * Factory.getType. Example: lhs named top, attrOccur named edges, expr `s`, labels lex and
	 * var. This yields `s.lex <- top.edges_lex;` appended before `s.var <- top.edges_var;`.
	 */
	public static NProductionStmt invoke(final OriginContext originCtx, final Object lhs, final Object attrOccur, final Object expr, final Object labels) {
		// TopNode.singleton is the decoration context used whenever lhs and attrOccur are
		// decorated, with no inherited attributes supplied, purely to read their synthesized name.
		// It is also the context handed to every pattern match below.
		final DecoratedNode context = TopNode.singleton;
		// Every step of building the statement runs inside this try, so an error raised anywhere
		// while forcing the fold ends in the catch below.
		try {
			// The outer Thunk is forced immediately with eval, so invoke returns a built node; the
			// children of that node are still passed as thunks.
			return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
				public final NProductionStmt eval() {
					// Builds one `<-` contribution statement for a single label name.
					final Thunk<NodeFactory<NProductionStmt>> edgeContrib =
						new Thunk(new Thunk.Evaluable<NodeFactory<NProductionStmt>>() {
								// The thunk's value is a function value from a label String to a
								// ProductionStmt. Both fold factories further down force it and
								// then invoke it with one label.
								public final NodeFactory<NProductionStmt> eval() {
									return
									new NodeFactory<NProductionStmt>() {
										// edgeArgs holds exactly one meaningful entry, the label
										// name at index 0. It is read lazily through
										// Util.demandIndex wherever the label is spliced into a
										// generated name; namedArgs is ignored.
										public final NProductionStmt invoke(final OriginContext originCtx, final Object[] edgeArgs, final Object[] namedArgs) {
											return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
												public final NProductionStmt eval() {
													// The decorated expression is demanded here and
													// matched twice per label: first by the base-name
													// match at the end of this scope, then, if that
													// fails, again by the access match inside
													// fallbackOuter.
													final Thunk<DecoratedNode> matchedExpr =
														new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																public final DecoratedNode eval() {
																	return (DecoratedNode) (Util.demand(expr));
																}
															});
													// The nested new-Thunk-then-eval wrappers in this
													// method only open new scopes for local bindings;
													// each one is evaluated on the spot.
													return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
														public final NProductionStmt eval() {
															// Tried when the expression is not a plain name: match `qn1.qn2`.
															final Thunk<NProductionStmt> fallbackOuter =
																new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																		// Evaluated only when the first match finds no
																		// PbaseExpr anywhere in the expression's forwarding
																		// chain; it reruns the expression through the
																		// three-level access match.
																		public final NProductionStmt eval() {
																			return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																				public final NProductionStmt eval() {
																					// Every failing branch of the access match ends
																					// here, by direct call or through the chain of
																					// fallbacks built on it. Evaluating it reports an
																					// error via Perror instead of producing a statement.
																					final Thunk<NProductionStmt> fallbackMatch =
																						new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																								public final NProductionStmt eval() {
																									return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																										public final NProductionStmt eval() {
																											new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																												public final NProductionStmt eval() {
																													return (NProductionStmt) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:DclInfo.sv:70:4\n")));
																												}
																											});
																											// Reached only after the expression has failed both
																											// shapes, including after every forward has been
																											// tried. The message passed to Perror names the
																											// function.
																											return (NProductionStmt) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Impossible(?) silver:compiler:extension:scopegraphs:edgeContributions")));
																										}
																									}).eval();
																								}
																							});
																					// The anonymous PatternLazy is applied at once to
																					// the decorated expression. Its loop tests the
																					// current node's production and, on a mismatch,
																					// either moves to the node's forward or gives up to
																					// fallbackMatch.
																					return new PatternLazy<DecoratedNode, NProductionStmt>() {
																						// The context parameter shadows the outer one but
																						// receives the same TopNode.singleton from the call
																						// site.
																						public final NProductionStmt eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																							// Each pass either returns or replaces scrutineeIter
																							// with its forward, so a production that forwards to
																							// an access still matches on the access it forwards
																							// to.
																							for (;;) {
																								final DecoratedNode scrutinee = scrutineeIter;
																								Node scrutineeNode = scrutinee.getNode();
																								// For an access node, child 0 is the accessed
																								// expression, child 1 the dot token and child 2 the
																								// attribute occurrence. Only children 0 and 2 feed
																								// the nested matches.
																								if (scrutineeNode instanceof Paccess) {
																									final Thunk<DecoratedNode> accessLhs =
																										new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																												public final DecoratedNode eval() {
																													return (DecoratedNode) (scrutinee.childDecorated(0));
																												}
																											});
																									new Thunk(new Thunk.Evaluable<TDot_t>() {
																											public final TDot_t eval() {
																												return (TDot_t) (scrutinee.childAsIs(1));
																											}
																										});
																									final Thunk<DecoratedNode> accessAttr =
																										new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																												public final DecoratedNode eval() {
																													return (DecoratedNode) (scrutinee.childDecorated(2));
																												}
																											});
																									// Second level: the accessed expression must itself
																									// be a PbaseExpr. It is tried on accessLhs with the
																									// same loop that follows forwards.
																									return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																										public final NProductionStmt eval() {
																											// fallbackAccess, and fallbackBase, fallbackBaseAttr
																											// and fallbackName built on top of it, each only
																											// delegate one level outward. A mismatch at any
																											// depth therefore reaches fallbackMatch and its
																											// error.
																											final Thunk<NProductionStmt> fallbackAccess =
																												new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																														public final NProductionStmt eval() {
																															return (NProductionStmt) (fallbackMatch.eval());
																														}
																													});
																											return new PatternLazy<DecoratedNode, NProductionStmt>() {
																												public final NProductionStmt eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																													for (;;) {
																														final DecoratedNode scrutinee = scrutineeIter;
																														Node scrutineeNode = scrutinee.getNode();
																														// Child 0 of a base expression is the QName that
																														// becomes the DefLHS of the generated statement.
																														if (scrutineeNode instanceof PbaseExpr) {
																															final Thunk<DecoratedNode> baseQName =
																																new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																																		public final DecoratedNode eval() {
																																			return (DecoratedNode) (scrutinee.childDecorated(0));
																																		}
																																	});
																															return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																																public final NProductionStmt eval() {
																																	final Thunk<NProductionStmt> fallbackBase =
																																		new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																																				public final NProductionStmt eval() {
																																					return (NProductionStmt) (fallbackAccess.eval());
																																				}
																																			});
																																	return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																																		public final NProductionStmt eval() {
																																			// Only aliases fallbackBase inside this scope,
																																			// keeping the chain of delegations toward the error
																																			// intact.
																																			final Thunk<NProductionStmt> fallbackBaseAttr =
																																				new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																																						public final NProductionStmt eval() {
																																							return (NProductionStmt) (fallbackBase.eval());
																																						}
																																					});
																																			return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																																				public final NProductionStmt eval() {
																																					final Thunk<NProductionStmt> fallbackName =
																																						new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																																								public final NProductionStmt eval() {
																																									return (NProductionStmt) (fallbackBaseAttr.eval());
																																								}
																																							});
																																					// Third level: the attribute after the dot must be a
																																					// PqNameAttrOccur, matched on accessAttr. Its child
																																					// 0 is the QName whose synthesized name is the base
																																					// of the target attribute.
																																					return new PatternLazy<DecoratedNode, NProductionStmt>() {
																																						public final NProductionStmt eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																																							for (;;) {
																																								final DecoratedNode scrutinee = scrutineeIter;
																																								Node scrutineeNode = scrutinee.getNode();
																																								if (scrutineeNode instanceof PqNameAttrOccur) {
																																									final Thunk<DecoratedNode> attrName =
																																										new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																																												public final DecoratedNode eval() {
																																													return (DecoratedNode) (scrutinee.childDecorated(0));
																																												}
																																											});
																																									return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																																										public final NProductionStmt eval() {
																																											new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																																													public final NProductionStmt eval() {
																																														return (NProductionStmt) (fallbackName.eval());
																																													}
																																												});
																																											return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																																												public final NProductionStmt eval() {
																																													// attrNameDecorated and baseNameDecorated below only
																																													// rebind the two matched QNames for the construction
																																													// that follows.
																																													final Thunk<DecoratedNode> attrNameDecorated =
																																														new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																																																public final DecoratedNode eval() {
																																																	return (DecoratedNode) (attrName.eval());
																																																}
																																															});
																																													return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																																														public final NProductionStmt eval() {
																																															final Thunk<DecoratedNode> baseNameDecorated =
																																																new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																																																		public final DecoratedNode eval() {
																																																			return (DecoratedNode) (baseQName.eval());
																																																		}
																																																	});
																																															// Builds `qn.attr_label <- lhsName.occ_label;` for
																																															// an input of the form `qn.attr`. The DefLHS reuses
																																															// the matched QName, undecorated through
																																															// Thunk.transformUndecorate. Example: expr
																																															// `x.scope`, label lex, lhs top, attrOccur edges
																																															// gives `x.scope_lex <- top.edges_lex;`.
																																															return new PattrContainsAppend(originCtx.makeNewConstructionOrigin(true), false, new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(baseNameDecorated, originCtx)), new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																// Each synthetic token takes its location from the
																																																// ambient origin when getParsedOriginLocation yields
																																																// one. Otherwise it uses the fixed Ploc default
																																																// given to PfromMaybe; the same scheme repeats for
																																																// every token below.
																																																return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), Integer.valueOf(77), Integer.valueOf(20), Integer.valueOf(77), Integer.valueOf(21), Integer.valueOf(2513), Integer.valueOf(2514)), new Thunk(new Thunk.Evaluable<Object>() {
																																																public final Object eval() {
																																																	return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
																																																	}
																																																}))));
																																																}
																																															}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																// Concatenation uses the String Semigroup's append,
																																																// nested as name ++ ("_" ++ label). For the name
																																																// scope and the label lex, it gives scope_lex.
																																																return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																return ((DecoratedNode) attrNameDecorated.eval()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
																																																}
																																															}), new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new StringCatter("_"), new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																// The label from the lambda's single argument is
																																																// inserted here, after the underscore.
																																																return Util.demandIndex(edgeArgs, 0);
																																																}
																																															})}, null);
																																																}
																																															})}, null);
																																																}
																																															}));
																																																}
																																															})), new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																// The `<-` token is the operator of the
																																																// PattrContainsAppend node being assembled. It sits
																																																// between the target attribute and the right-hand
																																																// expression.
																																																return new TContains_t(new StringCatter("<-"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), Integer.valueOf(77), Integer.valueOf(59), Integer.valueOf(77), Integer.valueOf(61), Integer.valueOf(2552), Integer.valueOf(2554)), new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
																																																}
																																															}))));
																																															}
																																															}), new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																																															// The right-hand side starts with a base expression
																																															// naming the production's left-hand side. That name
																																															// is taken from the name attribute synthesized on
																																															// DefLHS.
																																															public final Object eval() {
																																																return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																// lhs is decorated again on each evaluation of this
																																																// thunk, solely to read name. attrOccur gets the
																																																// same treatment further down.
																																																return ((Decorable)(Util.demand(lhs))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS);
																																																}
																																															}));
																																																}
																																															})), new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), Integer.valueOf(77), Integer.valueOf(84), Integer.valueOf(77), Integer.valueOf(85), Integer.valueOf(2577), Integer.valueOf(2578)), new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
																																																}
																																															}))));
																																															}
																																															}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																// attrOccur's name is the prefix of the attribute
																																																// read on the right. Each label therefore reads its
																																																// own attribute, for example edges_lex and edges_var
																																																// for the labels lex and var.
																																																return ((Decorable)(Util.demand(attrOccur))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur);
																																																}
																																															}), new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new StringCatter("_"), new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																return Util.demandIndex(edgeArgs, 0);
																																																}
																																															})}, null);
																																																}
																																															})}, null);
																																																}
																																															}));
																																																}
																																															}))), new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																// The semicolon token closes the generated
																																																// statement.
																																																return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), Integer.valueOf(77), Integer.valueOf(123), Integer.valueOf(77), Integer.valueOf(124), Integer.valueOf(2616), Integer.valueOf(2617)), new Thunk(new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
																																																}
																																															}))));
																																															}
																																															}));
																																														}
																																													}).eval();
																																												}
																																											}).eval();
																																										}
																																									}).eval();
																																								}
																																								else {
																																									// When the attribute after the dot is not a plain
																																									// attribute occurrence and nothing forwards to one,
																																									// control goes back through fallbackName to the
																																									// error.
																																									if (!(scrutineeIter.getNode()).hasForward()) {
																																										return (NProductionStmt) (fallbackName.eval());
																																									}
																																									else {
																																										// Moving to the forward lets a production that
																																										// forwards to a PqNameAttrOccur be matched like one.
																																										scrutineeIter = scrutineeIter.forward();
																																									}
																																								}
																																							}
																																						}
																																					}.eval(context, (DecoratedNode) (accessAttr.eval()));
																																				}
																																			}).eval();
																																		}
																																	}).eval();
																																}
																															}).eval();
																														}
																														else {
																															// When the accessed expression has no PbaseExpr in
																															// its forwarding chain, the statement cannot be
																															// built and fallbackAccess leads to the error.
																															if (!(scrutineeIter.getNode()).hasForward()) {
																																return (NProductionStmt) (fallbackAccess.eval());
																															}
																															else {
																																scrutineeIter = scrutineeIter.forward();
																															}
																														}
																													}
																												}
																											}.eval(context, (DecoratedNode) (accessLhs.eval()));
																										}
																									}).eval();
																								}
																								else {
																									// When neither the expression nor anything it
																									// forwards to is an access, the access match fails
																									// and fallbackMatch reports the error.
																									if (!(scrutineeIter.getNode()).hasForward()) {
																										return (NProductionStmt) (fallbackMatch.eval());
																									}
																									else {
																										scrutineeIter = scrutineeIter.forward();
																									}
																								}
																							}
																						}
																					}.eval(context, (DecoratedNode) (matchedExpr.eval()));
																				}
																			}).eval();
																		}
																	});
															// This first match runs directly on the expression.
															// A PbaseExpr, possibly reached via forwards, takes
															// the short form below; anything else goes to
															// fallbackOuter for the access form.
															return new PatternLazy<DecoratedNode, NProductionStmt>() {
																public final NProductionStmt eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																	for (;;) {
																		final DecoratedNode scrutinee = scrutineeIter;
																		Node scrutineeNode = scrutinee.getNode();
																		if (scrutineeNode instanceof PbaseExpr) {
																			// Child 0 of the base expression is the QName of the
																			// scope being contributed to.
																			final Thunk<DecoratedNode> baseQName2 =
																				new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																						public final DecoratedNode eval() {
																							return (DecoratedNode) (scrutinee.childDecorated(0));
																						}
																					});
																			return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																				public final NProductionStmt eval() {
																					new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																							public final NProductionStmt eval() {
																								return (NProductionStmt) (fallbackOuter.eval());
																							}
																						});
																					return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
																						public final NProductionStmt eval() {
																							// baseNameOnly only rebinds the matched QName for
																							// the construction below.
																							final Thunk<DecoratedNode> baseNameOnly =
																								new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																										public final DecoratedNode eval() {
																											return (DecoratedNode) (baseQName2.eval());
																										}
																									});
																							// Builds `qn.label <- lhsName.occ_label;` for a
																							// bare-name input. Unlike the access form, the
																							// target attribute is the label itself, with no
																							// prefix. Example: expr `s`, label lex, lhs top,
																							// attrOccur edges gives `s.lex <- top.edges_lex;`.
																							return new PattrContainsAppend(originCtx.makeNewConstructionOrigin(true), false, new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(baseNameOnly, originCtx)), new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), Integer.valueOf(73), Integer.valueOf(19), Integer.valueOf(73), Integer.valueOf(20), Integer.valueOf(2314), Integer.valueOf(2315)), new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
																								}
																							}))));
																							}
																							}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								// Here the label alone names the target attribute;
																								// it is not joined to any other string.
																								return Util.demandIndex(edgeArgs, 0);
																								}
																							}));
																								}
																							})), new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new TContains_t(new StringCatter("<-"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), Integer.valueOf(73), Integer.valueOf(39), Integer.valueOf(73), Integer.valueOf(41), Integer.valueOf(2334), Integer.valueOf(2336)), new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
																								}
																							}))));
																							}
																							}), new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return ((Decorable)(Util.demand(lhs))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS);
																								}
																							}));
																								}
																							})), new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), Integer.valueOf(73), Integer.valueOf(64), Integer.valueOf(73), Integer.valueOf(65), Integer.valueOf(2359), Integer.valueOf(2360)), new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
																								}
																							}))));
																							}
																							}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								// As in the access form, attrOccur's name ++ "_" ++
																								// label names the attribute read from the left-hand
																								// side.
																								return ((Decorable)(Util.demand(attrOccur))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur);
																								}
																							}), new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[] {new StringCatter("_"), new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return Util.demandIndex(edgeArgs, 0);
																								}
																							})}, null);
																								}
																							})}, null);
																								}
																							}));
																								}
																							}))), new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), Integer.valueOf(73), Integer.valueOf(103), Integer.valueOf(73), Integer.valueOf(104), Integer.valueOf(2398), Integer.valueOf(2399)), new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
																								}
																							}))));
																							}
																							}));
																						}
																					}).eval();
																				}
																			}).eval();
																		}
																		else {
																			// A node with no PbaseExpr in its forwarding chain
																			// does not fit the short form, so it is retried as
																			// an access through fallbackOuter.
																			if (!(scrutineeIter.getNode()).hasForward()) {
																				return (NProductionStmt) (fallbackOuter.eval());
																			}
																			else {
																				// Following the forward lets expressions that
																				// forward to a plain name take the short form.
																				scrutineeIter = scrutineeIter.forward();
																			}
																		}
																	}
																}
															}.eval(context, (DecoratedNode) (matchedExpr.eval()));
														}
													}).eval();
												}
											}).eval();
										}

										// Reports the lambda's type as a one-argument function
										// from String to ProductionStmt, matching its single label
										// argument.
										public final TypeRep getType() {
											return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
										}

										// Gives a readable label for the lambda, pointing at its
										// source position.
										public final String toString() {
											return "lambda at silver:compiler:extension:scopegraphs:DclInfo.sv:69:49";
										}
									};
								}
							});
					// PfoldrLastElem receives a combining factory, a factory for a lone element,
					// and the labels. The combining factory puts each label's statement before the
					// statement already built for the rest, so contributions follow the order of
					// the labels.
					return (NProductionStmt) Util.uncheckedCast(PfoldrLastElem.invoke(originCtx, new NodeFactory<NProductionStmt>() {
						// contribArgs[0] is the current label and contribArgs[1] the
						// ProductionStmt already built for the rest; named arguments are ignored.
						public final NProductionStmt invoke(final OriginContext originCtx, final Object[] contribArgs, final Object[] namedArgs) {
							// Both children of the append node are given as thunks, so the label's
							// statement and the rest are built only when demanded.
							return new PproductionStmtAppend(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return ((NodeFactory) (edgeContrib.eval())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return Util.demandIndex(contribArgs, 0);
									}
								})}, null);
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return Util.demandIndex(contribArgs, 1);
									}
								}));
							}

						// Reports the type of a two-argument function taking a String and a
						// ProductionStmt and returning a ProductionStmt.
						public final TypeRep getType() {
							return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
						}

						public final String toString() {
							return "lambda at silver:compiler:extension:scopegraphs:DclInfo.sv:84:6";
						}
					}, new NodeFactory<NProductionStmt>() {
						// Builds the statement for a lone label directly, with no
						// PproductionStmtAppend around it. The statement comes from the same
						// lambda used by the combining factory.
						public final NProductionStmt invoke(final OriginContext originCtx, final Object[] labelArgs, final Object[] namedArgs) {
							return
							(NProductionStmt) (((NodeFactory) (edgeContrib.eval())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return Util.demandIndex(labelArgs, 0);
							}
						})}, null));
						}

					// Reports the same String-to-ProductionStmt type as the lambda it wraps.
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
					}

					public final String toString() {
						return "lambda at silver:compiler:extension:scopegraphs:DclInfo.sv:85:6";
					}
				}, labels));
			}
			}).eval();
		}
		catch (Throwable t) {
			// Keeps the original Throwable as the cause and adds the function's qualified name, so
			// a failing contribution, including a Perror for an unsupported expression shape, is
			// attributed to this function in the trace.
			throw new TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:edgeContributions", t);
		}

	}

	/**
	 * Shared stateless instance, for callers that apply the function through the NodeFactory
	 * interface instead of calling invoke directly.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		/**
		 * children must hold at least four entries, in the order lhs, attrOccur, expr and labels.
		 * They are passed on unforced, and named arguments are not accepted.
		 */
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PedgeContributions.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		/**
		 * Declares DefLHS, QNameAttrOccur, a decorated Expr and a list of String, returning
		 * ProductionStmt. The Expr must be decorated because invoke casts the demanded value to
		 * DecoratedNode before matching.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		/**
		 * Returns the function's fully qualified name, used when the factory is displayed.
		 */
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:edgeContributions";
		}
	}
}
