/*
 * Reconciles two terms of the same shape, each paired with a list of lists of metaterms, so that
 * matching positions end up with one shared variable, and returns the unified term with both
 * rewritten lists. The static invoke decorates a node holding the four arguments, matches the
 * first term by constructor, then matches the second term against that same constructor.
 * Application and cons terms recurse on their parts, and the lists returned by one recursive call
 * feed the next; application arguments go through makeConsistentNames_help_list. Equal name, nil
 * or variable terms pass the lists on unchanged, while two different variables are both replaced
 * by one variable with an index from genInt. A shape mismatch, once forwards are followed, reaches
 * Perror with both terms unparsed.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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

import silver.compiler.extension.abella_compilation.abella.NTerm;
import silver.compiler.extension.abella_compilation.abella.PapplicationTerm;
import silver.compiler.extension.abella_compilation.abella.PconsTerm;
import silver.compiler.extension.abella_compilation.abella.PnameTerm;
import silver.compiler.extension.abella_compilation.abella.PnilTerm;
import silver.compiler.extension.abella_compilation.abella.PreplaceVar;
import silver.compiler.extension.abella_compilation.abella.PvarTerm;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.PgenInt;
import silver.core.Ppair;

/**
 * Node for one call of the function: it holds the four arguments as children so the two Term
 * arguments can be decorated and pattern-matched. Callers go through the static invoke or through
 * Factory rather than building this node themselves.
 */
public final class PmakeConsistentNames_help extends FunctionNode {

	/**
	 * Child positions in constructor order. invoke, getChild, getChildLazy and the pattern
	 * branches all rely on this order: hd1, body1, hd2, body2.
	 */
	public static final int i_hd1 = 0;
	public static final int i_body1 = 1;
	public static final int i_hd2 = 2;
	public static final int i_body2 = 3;

	/**
	 * Count of local attributes taken from Init; the per-node tables below are sized by it and
	 * indexed by the same keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_makeConsistentNames_help;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by child position. Only the two Term children, 0 and 2, get arrays sized for Term's
	 * inherited attributes. Entries 1 and 3, the metaterm lists, stay null because those children
	 * are only read as-is here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, all -1, matching the four children declared above.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Runs once at class load, before any node is decorated, so the Term children have their
		// inherited-attribute slots ready.
		childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTerm.num_inh_attrs];
	}

	/**
	 * Lets the function be passed as a first-class value. invoke reads children[0] to children[3]
	 * in the order hd1, body1, hd2, body2 and ignores annotations. Any other order would hand a
	 * list where a Term is expected.
	 */
	public static final class Factory extends NodeFactory<NPair> {
		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return (NPair)PmakeConsistentNames_help.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:makeConsistentNames_help";
		}
		/**
		 * Builds the function type: four arguments (Term, list of lists of Metaterm, Term, list of
		 * lists of Metaterm) returning Pair of Term and a Pair of two lists of lists of Metaterm.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))));
		}
	}
	/**
	 * Shared factory instance; it holds no state, so one instance serves every caller.
	 */
	public static final NodeFactory<NPair> factory = new Factory();

	/**
	 * Stores each argument as given, which may be an unevaluated thunk. Nothing is forced until a
	 * getter or the pattern match asks for it.
	 */
	public PmakeConsistentNames_help(final Object c_hd1, final Object c_body1, final Object c_hd2, final Object c_body2) {
		super();
		child_hd1 = c_hd1;
		child_body1 = c_body1;
		child_hd2 = c_hd2;
		child_body2 = c_body2;
	}
	private Object child_hd1;
	/**
	 * Forces the stored child with Util.demand and writes the forced value back into the field, so
	 * later calls and getChildLazy see the value instead of the thunk. A value of the wrong type
	 * fails here at the cast.
	 */
	public final NTerm getChild_hd1() {
		NTerm tmp = (NTerm)Util.demand(child_hd1);
		child_hd1 = tmp;
		return tmp;
	}
	private Object child_body1;
	/**
	 * Same force-and-cache step as getChild_hd1. The list is returned whole; its elements are not
	 * forced.
	 */
	public final ConsCell getChild_body1() {
		ConsCell tmp = (ConsCell)Util.demand(child_body1);
		child_body1 = tmp;
		return tmp;
	}
	private Object child_hd2;
	/**
	 * Same force-and-cache step for the second term.
	 */
	public final NTerm getChild_hd2() {
		NTerm tmp = (NTerm)Util.demand(child_hd2);
		child_hd2 = tmp;
		return tmp;
	}
	private Object child_body2;
	/**
	 * Same force-and-cache step for the second list.
	 */
	public final ConsCell getChild_body2() {
		ConsCell tmp = (ConsCell)Util.demand(child_body2);
		child_body2 = tmp;
		return tmp;
	}
	/**
	 * Forces the child at the index through its getter. Any index outside 0 to 3 yields null
	 * rather than an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_hd1();
		case 1: return getChild_body1();
		case 2: return getChild_hd2();
		case 3: return getChild_body2();
		default: return null;
		}
	}
	/**
	 * Returns the stored object without forcing it. That is a thunk before the matching getter has
	 * run and the forced value afterwards; indexes outside 0 to 3 yield null.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_hd1;
		case 1: return child_body1;
		case 2: return child_hd2;
		case 3: return child_body2;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Looks up by key in the static table; a key outside the table throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	/**
	 * For keys 1 and 3 this returns null, since only the Term children received arrays.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	/**
	 * Same for every node of this class, since the tables are static.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:makeConsistentNames_help";
	}

	/**
	 * Computes the result by pattern matching. hd1 picks the constructor, and hd2 must have the
	 * same constructor. Each branch returns Pair(term, Pair(newBody1, newBody2)), whose parts are
	 * thunks built on demand. Example: nilTerm with nilTerm gives Pair(nilTerm, Pair(body1,
	 * body2)) with both lists untouched.
	 */
	public static NPair invoke(final OriginContext originCtx, final Object c_hd1, final Object c_body1, final Object c_hd2, final Object c_body2) {
		try {
		// Decorating the new node gives a context through which the Term children are reached as
		// decorated nodes. The matches test their constructors, and unparse is read from them for
		// the error message.
		final common.DecoratedNode context = new PmakeConsistentNames_help(c_hd1, c_body1, c_hd2, c_body2).decorate(originCtx);
		// This outer thunk is evaluated at once before invoke returns, so the match itself runs
		// during the call. The parts of the returned pair stay lazy.
		return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {


					// Scrutinee of the outer match: the decorated first term.
					final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

					
					
					return (DecoratedNode)context.childDecorated(PmakeConsistentNames_help.i_hd1);
				}});
					return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {


					// Scrutinee of every inner match. Each inner match starts again from the
					// decorated second term, whatever forwarding the outer match followed on hd1.
					final Thunk<DecoratedNode> matchExpr2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

					
					
					return (DecoratedNode)context.childDecorated(PmakeConsistentNames_help.i_hd2);
				}});
					return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

					// Reports both terms when no case of the match applies
					final Thunk<NPair> matchFail = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
					// The value matchFail yields when the outer match or any inner match fails.
					// Every inner failure thunk delegates down a chain to matchFail, so all shape
					// mismatches end here.
					return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {


					final Thunk<NPair> matchFail2 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

					
					
					return (NPair)Util.<NPair>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:1199:5\n")));
				}});
					return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

					new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
						return (NPair)matchFail2.eval();
					}});
					// The message passed to Perror is built by four nested string appends.
					// Example: terms that unparse as A and B give "Unexpected case in
					// makeConsistentNames_help (A  ;  B)", with two spaces on each side of the
					// semicolon.
					return (NPair)Util.<NPair>uncheckedCast(Perror.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

					
					
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Unexpected case in makeConsistentNames_help"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

					
					
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" ("), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

					
					
					// Unparse of the first term is read lazily from the decorated child, so it is
					// only computed if this failure path is taken.
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.childDecoratedSynthesizedLazy(PmakeConsistentNames_help.i_hd1, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

					
					
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("  ;  "),  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

						
						
						// Innermost append: unparse of the second term followed by the closing
						// parenthesis.
						return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.childDecoratedSynthesizedLazy(PmakeConsistentNames_help.i_hd2, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new StringCatter(")")}, null);
					}})}, null);
				}})}, null);
			}})}, null);
		}})}, null);
	}})));
					}}).eval();
					}}).eval();
				}});
					// Outer match over hd1. Each loop pass tests the five handled constructors in
					// turn. On no match it either replaces the scrutinee with its forward and
					// tries again, or gives up through matchFail. A production that forwards to
					// one of these terms is therefore handled as its forward.
					return new PatternLazy<DecoratedNode, NPair>() {public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {

						while(true) {
						final DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
						final Node scrutineeNode = (Node)scrutinee.undecorate();
						
						// Application case: the second term must also be an application. The
						// function parts are reconciled first, then the argument lists.
						if (scrutineeNode instanceof PapplicationTerm) {
							// Children 0 and 1 of the application are the function and argument
							// list, bound lazily so they are decorated only when a recursive call
							// demands them.
							final Thunk<DecoratedNode> pvF1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

								
								
								return (DecoratedNode)scrutinee.childDecorated(0);
							}});
							final Thunk<DecoratedNode> pvArgs1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

								
								
								return (DecoratedNode)scrutinee.childDecorated(1);
							}});
							return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

								// matchFail3 to matchFail5 each just delegate to the one before. A
								// failure of the inner match below therefore reports both original
								// terms through matchFail.
								final Thunk<NPair> matchFail3 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

									
									
									return (NPair)matchFail.eval();
								}});
								return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

									final Thunk<NPair> matchFail4 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

										
										
										return (NPair)matchFail3.eval();
									}});
									return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

										final Thunk<NPair> matchFail5 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

											
											
											return (NPair)matchFail4.eval();
										}});
										// Inner match over hd2, with the same forward-following
										// loop as the outer match but accepting only an
										// application.
										return new PatternLazy<DecoratedNode, NPair>() {public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {

											while(true) {
											final DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
											final Node scrutineeNode = (Node)scrutinee.undecorate();
											
											// Second term is an application too, so its function
											// and arguments are bound the same way as the first
											// term's.
											if (scrutineeNode instanceof PapplicationTerm) {
												final Thunk<DecoratedNode> pvF2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

													
													
													return (DecoratedNode)scrutinee.childDecorated(0);
												}});
												final Thunk<DecoratedNode> pvArgs2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

													
													
													return (DecoratedNode)scrutinee.childDecorated(1);
												}});
												return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

													// matchFail6 and matchFail7 also only delegate down
													// the chain; neither is reached on this path.
													final Thunk<NPair> matchFail6 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

														
														
														return (NPair)matchFail5.eval();
													}});
													return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

														final Thunk<NPair> matchFail7 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

															
															
															return (NPair)matchFail6.eval();
														}});
														return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

															// Aliases for the pattern variables. Each simply
															// forwards to its binding thunk, which keeps
															// everything lazy until the recursive calls below
															// need it.
															final Thunk<DecoratedNode> args2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

																
																
																return (DecoratedNode)pvArgs2.eval();
															}});
															return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																final Thunk<DecoratedNode> f2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

																	
																	
																	return (DecoratedNode)pvF2.eval();
																}});
																return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																	final Thunk<DecoratedNode> args1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

																		
																		
																		return (DecoratedNode)pvArgs1.eval();
																	}});
																	return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																		final Thunk<DecoratedNode> f1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

																			
																			
																			return (DecoratedNode)pvF1.eval();
																		}});
																		return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																			// Function heads first; their updated bodies feed the argument lists
																			final Thunk<NPair> fsub = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																				
																				
																				// Recursive call on the two function parts. The
																				// decorated parts are turned back into plain terms,
																				// and the original bodies are passed on from this
																				// node without being forced.
																				return (NPair)PmakeConsistentNames_help.invoke(originCtx, (Object)Thunk.transformUndecorate(f1), context.childAsIsLazy(PmakeConsistentNames_help.i_body1), (Object)Thunk.transformUndecorate(f2), context.childAsIsLazy(PmakeConsistentNames_help.i_body2));
																			}});
																			return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																				// Argument lists are reconciled by the list helper,
																				// given the bodies that fsub returned. fsub.snd.fst
																				// is the rewritten first body and fsub.snd.snd the
																				// rewritten second body, so any renaming done for
																				// the function heads is already applied.
																				final Thunk<NPair> argsub = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																					
																					
																					return (NPair)PmakeConsistentNames_help_list.invoke(originCtx, (Object)Thunk.transformUndecorate(args1), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																						
																						
																						// Projection pattern used throughout: decorate the
																						// pair, read snd, decorate that inner pair, and read
																						// fst (or snd). This takes one list out of
																						// Pair(term, Pair(body1, body2)).
																						return ((Decorable)((NPair)fsub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																					}}), (Object)Thunk.transformUndecorate(args2), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																						
																						
																						return ((Decorable)((NPair)fsub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																					}}));
																				}});
																				// Result term is application(fsub.fst, argsub.fst).
																				// Its bodies come only from argsub, which already
																				// include fsub's renaming. Example: if fsub renames
																				// x and argsub renames y, argsub's bodies carry both
																				// renamings.
																				return (NPair)new Ppair(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																					
																					
																					return new PapplicationTerm(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																						
																						
																						return ((NPair)fsub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																					}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																						
																						
																						return ((NPair)argsub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																					}}));
																				}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																					
																					
																					return (Object)new Ppair(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																						
																						
																						return ((Decorable)((NPair)argsub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																					}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																						
																						
																						return ((Decorable)((NPair)argsub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																					}}));
																				}}));
																			}}).eval();
																		}}).eval();
																	}}).eval();
																}}).eval();
															}}).eval();
														}}).eval();
													}}).eval();
												}}).eval();
											} else {
                                              // Second term is not an application. If it forwards,
                                              // the loop retries with the forward; otherwise
                                              // failure reaches matchFail through the chain.
                                              if (!scrutineeIter.undecorate().hasForward()) {
											   return (NPair)matchFail5.eval();
											  } else {
											   scrutineeIter = (DecoratedNode)scrutineeIter.forward();
											  }
											}
											}
										}}.eval(context, matchExpr2.eval());
									}}).eval();
								}}).eval();
							}}).eval();
						} else {
						// Cons case: heads are reconciled first and tails second, each by a
						// recursive call on this function.
						if (scrutineeNode instanceof PconsTerm) {
							final Thunk<DecoratedNode> pvT11 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

								
								
								return (DecoratedNode)scrutinee.childDecorated(0);
							}});
							final Thunk<DecoratedNode> pvT12 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

								
								
								return (DecoratedNode)scrutinee.childDecorated(1);
							}});
							return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

								// matchFail8 to matchFail10 only delegate to matchFail, so a
								// mismatch in the inner cons match reports both original terms.
								final Thunk<NPair> matchFail8 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

									
									
									return (NPair)matchFail.eval();
								}});
								return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

									final Thunk<NPair> matchFail9 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

										
										
										return (NPair)matchFail8.eval();
									}});
									return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

										final Thunk<NPair> matchFail10 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

											
											
											return (NPair)matchFail9.eval();
										}});
										// Inner match over hd2 that accepts only a cons term, with
										// the same forward-following loop.
										return new PatternLazy<DecoratedNode, NPair>() {public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {

											while(true) {
											final DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
											final Node scrutineeNode = (Node)scrutinee.undecorate();
											
											// Children 0 and 1 of each cons are head and tail: t11
											// and t12 for the first term, t21 and t22 for the
											// second.
											if (scrutineeNode instanceof PconsTerm) {
												final Thunk<DecoratedNode> pvT21 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

													
													
													return (DecoratedNode)scrutinee.childDecorated(0);
												}});
												final Thunk<DecoratedNode> pvT22 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

													
													
													return (DecoratedNode)scrutinee.childDecorated(1);
												}});
												return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

													final Thunk<NPair> matchFail11 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

														
														
														return (NPair)matchFail10.eval();
													}});
													return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

														final Thunk<NPair> matchFail12 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

															
															
															return (NPair)matchFail11.eval();
														}});
														return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

															final Thunk<DecoratedNode> t22 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

																
																
																return (DecoratedNode)pvT22.eval();
															}});
															return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																final Thunk<DecoratedNode> t21 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

																	
																	
																	return (DecoratedNode)pvT21.eval();
																}});
																return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																	final Thunk<DecoratedNode> t12 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

																		
																		
																		return (DecoratedNode)pvT12.eval();
																	}});
																	return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																		final Thunk<DecoratedNode> t11 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {

																			
																			
																			return (DecoratedNode)pvT11.eval();
																		}});
																		return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																			// Heads first, with the original bodies from this
																			// node.
																			final Thunk<NPair> sub1 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																				
																				
																				return (NPair)PmakeConsistentNames_help.invoke(originCtx, (Object)Thunk.transformUndecorate(t11), context.childAsIsLazy(PmakeConsistentNames_help.i_body1), (Object)Thunk.transformUndecorate(t21), context.childAsIsLazy(PmakeConsistentNames_help.i_body2));
																			}});
																			return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																				// Tails second, given the bodies from sub1, so any
																				// renaming chosen for the heads is seen while the
																				// tails are processed. Example: cons(var(a,1), nil)
																				// with cons(var(b,3), nil) gives sub1 renaming both
																				// to var(a,n); sub2 then matches nil with nil and
																				// returns sub1's bodies unchanged.
																				final Thunk<NPair> sub2 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																					
																					
																					return (NPair)PmakeConsistentNames_help.invoke(originCtx, (Object)Thunk.transformUndecorate(t12), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																						
																						
																						return ((Decorable)((NPair)sub1.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																					}}), (Object)Thunk.transformUndecorate(t22), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																						
																						
																						return ((Decorable)((NPair)sub1.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																					}}));
																				}});
																				// Result is cons(sub1.fst, sub2.fst) with sub2's
																				// bodies, which hold the renamings from both head
																				// and tail.
																				return (NPair)new Ppair(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																					
																					
																					return new PconsTerm(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																						
																						
																						return ((NPair)sub1.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																					}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																						
																						
																						return ((NPair)sub2.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																					}}));
																				}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																					
																					
																					return (Object)new Ppair(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																						
																						
																						return ((Decorable)((NPair)sub2.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																					}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																						
																						
																						return ((Decorable)((NPair)sub2.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																					}}));
																				}}));
																			}}).eval();
																		}}).eval();
																	}}).eval();
																}}).eval();
															}}).eval();
														}}).eval();
													}}).eval();
												}}).eval();
											} else {
                                              // Second term is not a cons: follow its forward if
                                              // there is one, otherwise fail through the chain.
                                              if (!scrutineeIter.undecorate().hasForward()) {
											   return (NPair)matchFail10.eval();
											  } else {
											   scrutineeIter = (DecoratedNode)scrutineeIter.forward();
											  }
											}
											}
										}}.eval(context, matchExpr2.eval());
									}}).eval();
								}}).eval();
							}}).eval();
						} else {
						// Name case. Child 0 is read as-is as a string, without decoration.
						if (scrutineeNode instanceof PnameTerm) {
							final Thunk<StringCatter> pvName1 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {

								
								
								return (StringCatter)scrutinee.childAsIs(0);
							}});
							return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

								// matchFail13 and matchFail14 delegate to matchFail for an inner
								// mismatch.
								final Thunk<NPair> matchFail13 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

									
									
									return (NPair)matchFail.eval();
								}});
								return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

									final Thunk<NPair> matchFail14 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

										
										
										return (NPair)matchFail13.eval();
									}});
									// Inner match over hd2 that accepts only a name term.
									return new PatternLazy<DecoratedNode, NPair>() {public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {

										while(true) {
										final DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
										final Node scrutineeNode = (Node)scrutinee.undecorate();
										
										if (scrutineeNode instanceof PnameTerm) {
											final Thunk<StringCatter> pvName2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {

												
												
												return (StringCatter)scrutinee.childAsIs(0);
											}});
											return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

												final Thunk<NPair> matchFail15 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

													
													
													return (NPair)matchFail14.eval();
												}});
												return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

													final Thunk<StringCatter> name2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {

														
														
														return (StringCatter)pvName2.eval();
													}});
													return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

														final Thunk<StringCatter> name1 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {

															
															
															return (StringCatter)pvName1.eval();
														}});
														// Compares the two strings with the String Eq
														// instance. If they are equal, the result is a new
														// nameTerm with name1 and both bodies untouched. If
														// they differ, for example f and g, the result is
														// Perror with the constants message; nothing is
														// renamed.
														return (NPair)(((Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{name1, name2}, null)).booleanValue() ? (NPair)new Ppair(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

															
															
															return new PnameTerm(name1);
														}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

															
															
															return new Ppair(context.childAsIsLazy(PmakeConsistentNames_help.i_body1), context.childAsIsLazy(PmakeConsistentNames_help.i_body2));
														}})) : (NPair)Util.<NPair>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Name terms must match because they are constants"))));
													}}).eval();
												}}).eval();
											}}).eval();
										} else {
                                          // Second term is not a name term: follow its forward or
                                          // fail through the chain.
                                          if (!scrutineeIter.undecorate().hasForward()) {
										   return (NPair)matchFail14.eval();
										  } else {
										   scrutineeIter = (DecoratedNode)scrutineeIter.forward();
										  }
										}
										}
									}}.eval(context, matchExpr2.eval());
								}}).eval();
							}}).eval();
						} else {
						// Nil case. There are no children to bind, so only the second term's shape
						// is checked.
						if (scrutineeNode instanceof PnilTerm) {
							return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

								final Thunk<NPair> matchFail16 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

									
									
									return (NPair)matchFail.eval();
								}});
								return new PatternLazy<DecoratedNode, NPair>() {public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {

									while(true) {
									final DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
									final Node scrutineeNode = (Node)scrutinee.undecorate();
									
									// Both terms are nil. The result is a fresh nilTerm, and the
									// bodies are passed through unchanged and unforced.
									if (scrutineeNode instanceof PnilTerm) {
										return (NPair)new Ppair(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

											
											
											return new PnilTerm();
										}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

											
											
											return new Ppair(context.childAsIsLazy(PmakeConsistentNames_help.i_body1), context.childAsIsLazy(PmakeConsistentNames_help.i_body2));
										}}));
									} else {
                                      // Second term is not nil: follow its forward or fail.
                                      // Example: nil against a cons ends in the unparse error.
                                      if (!scrutineeIter.undecorate().hasForward()) {
									   return (NPair)matchFail16.eval();
									  } else {
									   scrutineeIter = (DecoratedNode)scrutineeIter.forward();
									  }
									}
									}
								}}.eval(context, matchExpr2.eval());
							}}).eval();
						} else {
						// Variable case. Child 0 is the name string and child 1 the Integer index,
						// both read as-is.
						if (scrutineeNode instanceof PvarTerm) {
							final Thunk<StringCatter> pvName1v = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {

								
								
								return (StringCatter)scrutinee.childAsIs(0);
							}});
							final Thunk<Integer> pvI1 = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {

								
								
								return (Integer)scrutinee.childAsIs(1);
							}});
							return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

								// matchFail17 to matchFail19 delegate to matchFail for an inner
								// mismatch.
								final Thunk<NPair> matchFail17 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

									
									
									return (NPair)matchFail.eval();
								}});
								return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

									final Thunk<NPair> matchFail18 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

										
										
										return (NPair)matchFail17.eval();
									}});
									return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

										final Thunk<NPair> matchFail19 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

											
											
											return (NPair)matchFail18.eval();
										}});
										// Inner match over hd2 that accepts only a variable term.
										return new PatternLazy<DecoratedNode, NPair>() {public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {

											while(true) {
											final DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
											final Node scrutineeNode = (Node)scrutinee.undecorate();
											
											// Second term is a variable too; its name and index
											// are bound lazily.
											if (scrutineeNode instanceof PvarTerm) {
												final Thunk<StringCatter> pvName2v = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {

													
													
													return (StringCatter)scrutinee.childAsIs(0);
												}});
												final Thunk<Integer> pvI2 = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {

													
													
													return (Integer)scrutinee.childAsIs(1);
												}});
												return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

													// matchFail20 and matchFail21 only delegate down the
													// chain; this branch never calls them.
													final Thunk<NPair> matchFail20 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

														
														
														return (NPair)matchFail19.eval();
													}});
													return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

														final Thunk<NPair> matchFail21 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

															
															
															return (NPair)matchFail20.eval();
														}});
														return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

															// Aliases for the bound name and index of each side,
															// kept lazy like the binding thunks.
															final Thunk<Integer> i2 = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {

																
																
																return (Integer)pvI2.eval();
															}});
															return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																final Thunk<StringCatter> name2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {

																	
																	
																	return (StringCatter)pvName2v.eval();
																}});
																return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																	final Thunk<Integer> i1 = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {

																		
																		
																		return (Integer)pvI1.eval();
																	}});
																	return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																		// The test that follows needs both name and index
																		// equal. var(x,1) with var(x,1) keeps var(x,1) and
																		// both bodies. var(x,1) with var(x,2), or var(x,1)
																		// with var(y,1), takes the renaming branch.
																		final Thunk<StringCatter> name1 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {

																			
																			
																			return (StringCatter)pvName1v.eval();
																		}});
																		// Differing variables are both renamed to one fresh variable in their bodies
																		return (NPair)(((Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{name1, name2}, null)).booleanValue() && ((Boolean)new Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, new Object[]{i1, i2}, null)).booleanValue() ? (NPair)new Ppair(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																			
																			
																			return new PvarTerm(name1, i1);
																		}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																			
																			
																			return new Ppair(context.childAsIsLazy(PmakeConsistentNames_help.i_body1), context.childAsIsLazy(PmakeConsistentNames_help.i_body2));
																		}})) : (NPair)new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {

																			// Fresh index from genInt, taken only on the
																			// renaming branch. The same newVar thunk is used for
																			// the result term and for both replacement terms
																			// below.
																			final Thunk<Integer> newVar = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { public final Integer eval() {

																				
																				
																				return (Integer)PgenInt.invoke(originCtx);
																			}});
																			return (NPair)new Ppair(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																				
																				
																				// Result variable keeps the first term's name with
																				// the fresh index; name2 does not appear in the
																				// result term.
																				return new PvarTerm(name1, newVar);
																			}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																				
																				
																				return (Object)new Ppair(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																					
																					
																					// Rewrites body1 with two maps: the outer map runs
																					// over the list of lists, and the inner map runs
																					// over each inner list of metaterms. Example: with
																					// (x,1) and fresh n, each x with index 1 in body1
																					// becomes var(x,n).
																					return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{
																					new NodeFactory<ConsCell>() { 
																						public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs1, final Object[] annotationAccess) {
																							return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																								
																								
																								// Partial application fixes replaceVar's first two
																								// arguments, the pair (name1, i1) to find and
																								// var(name1, newVar) to put in its place. Each
																								// metaterm handed over by the inner map fills the
																								// remaining argument.
																								return (Object)PreplaceVar.factory.invokePartial(new int[]{0, 1}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																									
																									
																									return new Ppair(name1, i1);
																								}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																									
																									
																									return new PvarTerm(name1, newVar);
																								}})});
																							}}), Util.demandIndex(lambdaArgs1, 0)}, null);
																						}
																						// Type of the per-inner-list lambda: a list of
																						// metaterms to a list of metaterms.
																						public final TypeRep getType() {
																							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")));
																						}
																						public final String toString() {
																							return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1229:22";
																						}
																					}, context.childAsIsLazy(PmakeConsistentNames_help.i_body1)}, null);
																				}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																					
																					
																					// Rewrites body2 the same way, but it looks for
																					// (name2, i2). Both bodies therefore end up using
																					// the same var(name1, newVar).
																					return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{
																					new NodeFactory<ConsCell>() { 
																						public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs2, final Object[] annotationAccess) {
																							return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																								
																								
																								// Same partial application as for body1, but keyed
																								// on the second variable's name and index.
																								return (Object)PreplaceVar.factory.invokePartial(new int[]{0, 1}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																									
																									
																									return new Ppair(name2, i2);
																								}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {

																									
																									
																									return new PvarTerm(name1, newVar);
																								}})});
																							}}), Util.demandIndex(lambdaArgs2, 0)}, null);
																						}
																						// Same list-of-metaterms to list-of-metaterms type
																						// as the first lambda.
																						public final TypeRep getType() {
																							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")));
																						}
																						public final String toString() {
																							return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1233:22";
																						}
																					}, context.childAsIsLazy(PmakeConsistentNames_help.i_body2)}, null);
																				}}));
																			}}));
																		}}).eval());
																	}}).eval();
																}}).eval();
															}}).eval();
														}}).eval();
													}}).eval();
												}}).eval();
											} else {
                                              // Second term is not a variable: follow its forward
                                              // or fail. Example: var(x,1) against a name term
                                              // ends in the unparse error.
                                              if (!scrutineeIter.undecorate().hasForward()) {
											   return (NPair)matchFail19.eval();
											  } else {
											   scrutineeIter = (DecoratedNode)scrutineeIter.forward();
											  }
											}
											}
										}}.eval(context, matchExpr2.eval());
									}}).eval();
								}}).eval();
							}}).eval();
						} else {
						 
						// First term matched none of the five constructors. Follow its forward and
						// loop again, or, with no forward, take matchFail, which reports both
						// terms.
						if (!scrutineeIter.undecorate().hasForward()) {
						  return (NPair)matchFail.eval();
						 } else {
						  scrutineeIter = (DecoratedNode)scrutineeIter.forward();
						 }
						}
						}
						}
						}
						}
						}
					}}.eval(context, matchExpr.eval());
				}}).eval();
				}}).eval();
			}}).eval();
		} catch (final Throwable t) {
			// Any Throwable raised inside the try, including one from a nested recursive call, is
			// wrapped with this function's name and the original kept as the cause. Nested calls
			// add one wrapper per level.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:makeConsistentNames_help", t);
		}
	}
}
