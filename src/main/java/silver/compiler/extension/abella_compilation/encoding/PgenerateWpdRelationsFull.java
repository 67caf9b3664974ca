/*
 * Turns a list of names into text with two "Type" declaration lines per name, in list order.
 * invoke decorates a one-child node that holds the list, reads the list back from that node, and
 * pattern matches on it. An empty list yields the empty string. A non-empty list builds the two
 * lines for its head and appends the result of calling invoke again on its tail. Each name goes
 * through PnameToNonterminalType and then PwpdNodeTypeName or PwpdTypeName for the declared name,
 * and through PnameToNonterminal for the type written after it.
 */
package silver.compiler.extension.abella_compilation.encoding;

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

import silver.compiler.extension.abella_compilation.abella.PnameToNonterminal;
import silver.compiler.extension.abella_compilation.abella.PnameToNonterminalType;
import silver.compiler.extension.abella_compilation.abella.PwpdNodeTypeName;
import silver.compiler.extension.abella_compilation.abella.PwpdTypeName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

public final class PgenerateWpdRelationsFull extends FunctionNode {
	/**
	 * Index of the only child, the list of names, as used by getChild and getChildLazy.
	 */
	public static final int i_nonterminals = 0;
	
	
	
	
	
	/**
	 * Local attribute count read from Init. It sizes occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars, so all four arrays share one index
	 * space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdRelationsFull;
	
	public static final String[] occurs_local =new String[PgenerateWpdRelationsFull.num_local_attrs];
	
	
	
	
	
	
	/**
	 * Holds one row because the function has one child. getChildInheritedAttributes indexes it
	 * directly, so any key other than 0 throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	
	public static final Lazy[] localAttributes =new Lazy[PgenerateWpdRelationsFull.num_local_attrs];
	
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[PgenerateWpdRelationsFull.num_local_attrs][];
	
	
	
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	
	public static final int[] localInhContextTypeVars =new int[PgenerateWpdRelationsFull.num_local_attrs];
	
	
	
	
	
	
	/**
	 * Holds the argument as it was passed until getChild_nonterminals first runs and replaces it
	 * with the evaluated ConsCell.
	 */
	private Object child_nonterminals;
	
	/**
	 * Stores the argument without forcing it, so building the node never evaluates the list.
	 */
	public PgenerateWpdRelationsFull(final Object c_nonterminals) {
		super();
		
		
		child_nonterminals = c_nonterminals;
	}
	
	/**
	 * Forces the stored child once and writes the result back into the field, so later calls skip
	 * evaluation and getChildLazy sees the same list. A value that is not a ConsCell fails the
	 * cast with ClassCastException.
	 */
	public final ConsCell getChild_nonterminals() {
		final ConsCell result = (ConsCell) Util.demand(child_nonterminals);
		child_nonterminals = result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Any index other than 0 returns null rather than throwing.
		case 0: return getChild_nonterminals();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the field as stored. It is the forced list only if getChild_nonterminals has
		// already run.
		case 0: return child_nonterminals;
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PgenerateWpdRelationsFull.localInheritedAttributes[key];
	}
	
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PgenerateWpdRelationsFull.childInheritedAttributes[key];
	}
	
	
	@Override
	public Lazy getLocal(final int key) {
		return PgenerateWpdRelationsFull.localAttributes[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PgenerateWpdRelationsFull.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PgenerateWpdRelationsFull.occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:generateWpdRelationsFull";
	}
	
	public static StringCatter invoke(final OriginContext originCtx, final Object c_nonterminals) {
		try {
		// The decorated node is captured by every thunk below, and the list is read from it
		// through childAsIs(0) instead of from the raw argument.
		final DecoratedNode context = new PgenerateWpdRelationsFull(c_nonterminals).decorate(originCtx);
		return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
			public final StringCatter eval() {
				final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						return (ConsCell)context.childAsIs(0);
					}
				});
				return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
					@Override
					public final StringCatter eval() {
						// Fallback used when no branch matches: it calls Perror with a
						// pattern-failure message instead of returning text.
						final Thunk<StringCatter> matchFail = new Thunk(new Thunk.Evaluable<StringCatter>() {
							
							public final StringCatter eval() {
								return Util.<StringCatter>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:248:5\n")));
							}
						});
						return new PatternLazy<ConsCell, StringCatter>(){
							@Override
							public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
								final ConsCell scrutinee =  scrutineeIter;
								// Non-empty case: nt and rest wrap head and tail in thunks, so
								// neither is read until the string below needs it.
								if(!scrutineeIter.nil()) {
									
									final Thunk<StringCatter> nt = new Thunk(new Thunk.Evaluable<StringCatter>() {
										
										public final StringCatter eval() {
											return (StringCatter)scrutinee.head();
										}
									});
									
									final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable<ConsCell>() {
										
										public final ConsCell eval() {
											return scrutinee.tail();
										}
									});
									return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
										@Override
										public final StringCatter eval() {
											// Only forwards to the outer matchFail, so a failure
											// at this nesting level reports the same message.
											final Thunk<StringCatter> matchFailInner = new Thunk(new Thunk.Evaluable<StringCatter>() {
												
												public final StringCatter eval() {
													return matchFail.eval();
												}
											});
											return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
												@Override
												public final StringCatter eval() {
													new Thunk(new Thunk.Evaluable<StringCatter>() {
														
														public final StringCatter eval() {
															return matchFailInner.eval();
														}
													});
													return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
														@Override
														public final StringCatter eval() {
															final Thunk<ConsCell> tail = new Thunk(new Thunk.Evaluable<ConsCell>() {
																
																public final ConsCell eval() {
																	return rest.eval();
																}
															});
															return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
																@Override
																public final StringCatter eval() {
																	final Thunk<StringCatter> ntLocal = new Thunk(new Thunk.Evaluable<StringCatter>() {
																		
																		public final StringCatter eval() {
																			return nt.eval();
																		}
																	});
																	// The concatenation is right-nested: "Type " +
																	// node-type name + three spaces + nonterminal name +
																	// " -> $node_tree -> prop.\n", then the same layout
																	// using PwpdTypeName, then the text for the tail.
																	// For ["a","b"] this gives a's two lines, then b's
																	// two lines, then "" from the empty tail: four lines
																	// in all.
																	return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Type "), new Thunk(new Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return PwpdNodeTypeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							// Both the node-type and the plain-type lookups
																							// start from PnameToNonterminalType applied to the
																							// same head name through ntLocal.
																							return PnameToNonterminalType.invoke(originCtx, ntLocal);
																						}}));
																				}})), new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("   "), new Thunk(new Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(new Thunk(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										// The same nonterminal name is written after both
																										// declared names, so the two lines for one list
																										// entry differ only in the declared name.
																										return PnameToNonterminal.invoke(originCtx, ntLocal);
																									}})), new Thunk(new Thunk.Evaluable<Object>() {
																										public final Object eval() {
																											return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" -> $node_tree -> prop.\n"), new Thunk(new Thunk.Evaluable<Object>() {
																												public final Object eval() {
																													return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Type "), new Thunk(new Thunk.Evaluable<Object>() {
																														public final Object eval() {
																															return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(new Thunk(new Thunk.Evaluable<Object>() {
																																public final Object eval() {
																																	return PwpdTypeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
																																		public final Object eval() {
																																			return PnameToNonterminalType.invoke(originCtx, ntLocal);
																																		}}));
																																}})), new Thunk(new Thunk.Evaluable<Object>() {
																																	public final Object eval() {
																																		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("   "), new Thunk(new Thunk.Evaluable<Object>() {
																																			public final Object eval() {
																																				return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(new Thunk(new Thunk.Evaluable<Object>() {
																																					public final Object eval() {
																																						return PnameToNonterminal.invoke(originCtx, ntLocal);
																																					}})), new Thunk(new Thunk.Evaluable<Object>() {
																																						public final Object eval() {
																																							return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" -> $node_tree -> prop.\n"), new Thunk(new Thunk.Evaluable<Object>() {
																																								public final Object eval() {
																																									// The recursive call receives only the tail, so each
																																									// step shortens the list by one and the empty-list
																																									// branch ends the recursion. Recursion depth equals
																																									// list length. The call sits inside a thunk handed
																																									// to append, so it runs when append evaluates that
																																									// argument.
																																									return PgenerateWpdRelationsFull.invoke(originCtx, tail);
																																								}})}, null);
																																						}})}, null);
																																			}})}, null);
																																}})}, null);
																													}})}, null);
																										}})}, null);
																							}})}, null);
																				}})}, null);
																		}})}, null);
																	}})}, null);
																}}).eval();
														}}).eval();
												}}).eval();
										}}).eval();
								}
								// The empty list, including an empty list on the first call, ends
								// the recursion with empty text.
								if(scrutinee.nil()) {
									return new StringCatter("");
									}
								return matchFail.eval();
							}
						}.eval(context, matchExpr.eval());
					}
				}).eval();
			}
		}).eval();
		} catch (Throwable t) {
			// Any Throwable raised while evaluating, including the one from Perror, is rethrown
			// wrapped in a TraceException that names this function.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateWpdRelationsFull", t);
		}
	}
	
	public static final NodeFactory<StringCatter> factory = new Factory();
	
	public static final class Factory extends NodeFactory<StringCatter> {
		
		public Factory() { super(); }
		
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored; only the first child is passed on, unforced.
			return PgenerateWpdRelationsFull.invoke(originCtx, children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from a list of String to String.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));        }
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:generateWpdRelationsFull";
		}
	}
}
