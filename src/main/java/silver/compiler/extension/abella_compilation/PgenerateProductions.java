/*
 * Renders a list of (name, AbellaType) pairs as text, one line per pair in list order. Each line
 * is "Type ", then PnameToProd of the name, three spaces, the type's unparse attribute and ".\n".
 * invoke decorates a function node holding the list and then matches on it. For a cons cell, the
 * head is matched against Ppair, following forwards until a Ppair appears, and its line is
 * appended to a recursive call on the tail; nil yields the empty string. Intermediate values sit
 * in Thunks, so the head, tail, name and type are computed only when the appends demand them.
 */
package silver.compiler.extension.abella_compilation;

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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Ppair;

public final class PgenerateProductions extends FunctionNode {

	public static final int i_prods = 0;
	public static final Class<?> [] childTypes = new Class<?> [] {ConsCell.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateProductions;
	public static final String [] occurs_local = new String [num_local_attrs];
	public static final Lazy [] [] childInheritedAttributes = new Lazy [1] [];
	public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
	public static final Lazy [] [] localInheritedAttributes = new Lazy [num_local_attrs] [];
	/**
	 * The list argument is held evaluated or not until getChild_prods demands it and stores the
	 * result back here.
	 */
	private Object child_prods;
	public PgenerateProductions(final Object c_prods) { super(); this.child_prods = c_prods; }
	public final ConsCell getChild_prods() { return (ConsCell) (child_prods = Util.demand(child_prods)); }
	public final Object getChild(final int i) { switch(i) { case 0: return getChild_prods(); default: return null; } } public final Object getChildLazy(final int i) { switch(i) { case 0: return child_prods; default: return null; } }
	public final int getNumberOfChildren() { return 1; }
	public final Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public final Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public final Lazy getLocal(final int i) { return localAttributes[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public final String getName() { return "silver:compiler:extension:abella_compilation:generateProductions"; }
	/**
	 * Worked example: for [("a", t1), ("b", t2)] the result is "Type " + nameToProd("a") + "   " +
	 * unparse(t1) + ".\n". That is followed by the same shape for "b", and then by the "" returned
	 * by the final call on the empty tail.
	 */
	public static final StringCatter invoke(final OriginContext originCtx, final Object c_prods) {
		try {
			final DecoratedNode context = (DecoratedNode) new PgenerateProductions(c_prods).decorate(originCtx);
			return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

				@Override
				public final StringCatter eval() {
					final Thunk<ConsCell> prodsMatch = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							// Child 0 is read back from the decorated context and cast to
							// ConsCell, because the match below must test it for nil.
							return (ConsCell) context.childAsIs(0);
						}
					});
					return new PatternLazy<ConsCell, StringCatter>() {

						public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
							final ConsCell scrutinee = scrutineeIter;
							// This is the non-empty case. Head and tail are each wrapped in a
							// thunk, so neither is taken until a later step needs it.
							if (true && !scrutineeIter.nil() ) { { 
								final Thunk<NPair> headPair = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
									@Override
									public final NPair eval() {
										return (NPair) scrutinee.head();
									}
								});
								final Thunk<ConsCell> restProds = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										return scrutinee.tail();
									}
								});
								return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

									@Override
									public final StringCatter eval() {
										final Thunk<NPair> headMatch = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
											@Override
											public final NPair eval() {
												return (NPair) headPair.eval();
											}
										});
										return new PatternLazy<DecoratedNode, StringCatter>() {

											// Each pass of the loop tests one node of the
											// decorated head's forwarding chain.
											public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while (true) {
													final DecoratedNode scrutinee = scrutineeIter;
													// Only a Ppair node is destructured. Child 0 becomes
													// the production name and child 1 its AbellaType,
													// and both are read lazily.
													if (true && scrutinee.undecorate() instanceof Ppair ) { { 
														final Thunk<StringCatter> prodName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
															@Override
															public final StringCatter eval() {
																return (StringCatter) scrutinee.childAsIs(0);
															}
														});
														final Thunk<NAbellaType> prodType = new Thunk<NAbellaType>(new Thunk.Evaluable<NAbellaType>() {
															@Override
															public final NAbellaType eval() {
																return (NAbellaType) scrutinee.childAsIs(1);
															}
														});
														return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

															@Override
															public final StringCatter eval() {
																final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return (ConsCell) restProds.eval();
																	}
																});
																return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

																	@Override
																	public final StringCatter eval() {
																		final Thunk<NAbellaType> ty = new Thunk<NAbellaType>(new Thunk.Evaluable<NAbellaType>() {
																			@Override
																			public final NAbellaType eval() {
																				return (NAbellaType) prodType.eval();
																			}
																		});
																		return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

																			@Override
																			public final StringCatter eval() {
																				final Thunk<StringCatter> prod = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																					@Override
																					public final StringCatter eval() {
																						return (StringCatter) prodName.eval();
																					}
																				});
																				// The appends nest to the right: "Type " +
																				// (nameToProd(prod) + ("   " + (unparse(ty) + (".\n"
																				// + recursive result)))). Every right operand is
																				// passed as a thunk.
																				return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Type "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return  (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								return PnameToProd.invoke(originCtx, prod);
																							}
																						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								return  (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("   "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																									@Override
																									public final Object eval() {
																										return  (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												// The type node is decorated with this function's
																												// context and no inherited attributes, only to read
																												// its unparse synthesized attribute.
																												return  (StringCatter) ((NAbellaType) ty.eval()).decorate(context, (Lazy[]) null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType);
																											}
																										}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												return  (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(".\n"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														// Recursion on the tail, which bottoms out when the
																														// tail is nil and the call returns "".
																														return PgenerateProductions.invoke(originCtx, rest);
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
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													} }
													// A node that is not a Ppair and has no forward
													// cannot match, so evaluation stops with a
													// pattern-match error. Otherwise the loop retries
													// with the forwarded node.
													if (!scrutineeIter.undecorate().hasForward()) {
														return (StringCatter) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:21:5\n"));
													}
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, ((NPair) headMatch.eval()).decorate(context, (Lazy[]) null));
									}
								}).eval();
							} }
							// An empty list ends the recursion with the empty string, so an empty
							// input yields "" and every non-empty input ends in ".\n".
							if (scrutinee.nil()) {
								return new StringCatter("");
							}
							return (StringCatter) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:21:5\n"));
						}
					}.eval(context, (ConsCell) prodsMatch.eval());
				}
			}).eval();
		} catch (final Throwable t) {
			// The cause is kept and this function's name is added. Because the function recurses,
			// a failure deep in the list can be wrapped once per enclosing call.
			throw new TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:generateProductions", t);
		}
	}

	public static final NodeFactory<? extends StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		public final StringCatter invoke(final OriginContext originCtx, final Object[] c, final Object[] anno) {
			// c[0] is the list of pairs, and annotations are not used.
			return PgenerateProductions.invoke(originCtx, c[0]);
		}
		public final AppTypeRep getType() {
							// A one-argument function type from a list of Pair(String, AbellaType)
							// to String.
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), new BaseTypeRep("String"));
						}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:generateProductions";
		}
	}
}
