/*
 * Computes the closure of lexer-class superclass names by walking a worklist. Each call
 * pattern-matches toExpand. An empty list returns seen. A head already in seen is skipped, and the
 * call recurses on the rest. Otherwise the head is consed onto seen, and its superclasses, taken
 * from the lexer class declarations found for it in env e, are put ahead of the rest. For example,
 * seen=[], toExpand=["A"], with A's superclasses ["B"] and B having none, gives seen=["A"],
 * toExpand=["B"], then seen=["B","A"], toExpand=[], and returns ["B","A"]. Every step is built as
 * nested thunks that are evaluated immediately.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.PflatMap;

public final class PexpandTransitiveSuperClasses {
	// Works through the toExpand list, adding each unseen class name to seen and queueing its superclasses.
	public static ConsCell invoke(final OriginContext originCtx, final Object seen, final Object toExpand, final Object e) {
		// Declarations are decorated against this top-level context when their superClasses
		// attribute is read.
		DecoratedNode context = TopNode.singleton;
		try {
			return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				@Override
				public final ConsCell eval() {
					Thunk<ConsCell> matchExpr;
					// The toExpand list is forced only when the match below inspects it.
					matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					
						public final ConsCell eval() {
							return (ConsCell) Util.demand(toExpand);
						}
					});
					return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							Thunk<ConsCell> matchFail;
							// Fallback that raises a pattern-match error through Perror when
							// neither branch below returns.
							matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							
								public final ConsCell eval() {
									return Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:modification:copper:Env.sv:85:2\n")));
								}
							});
							return new PatternLazy<ConsCell, ConsCell>() {
								public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
									ConsCell scrutinee;
									scrutinee = scrutineeIter;
									// Cons case: the head and tail are wrapped in thunks so each
									// is read only if the branch needs it.
									if (!scrutineeIter.nil()) {
										final Thunk<StringCatter> scrutineeHead;
										scrutineeHead = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										
											public final StringCatter eval() {
												return (StringCatter) scrutinee.head();
											}
										});
										final Thunk<ConsCell> scrutineeTail;
										scrutineeTail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
										
											public final ConsCell eval() {
												return (ConsCell) scrutinee.tail();
											}
										});
										return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												Thunk<ConsCell> matchFailInner;
												matchFailInner = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												
													public final ConsCell eval() {
														return (ConsCell) matchFail.eval();
													}
												});
												return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
														
															public final ConsCell eval() {
																return (ConsCell) matchFailInner.eval();
															}
														});
														return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																final Thunk<ConsCell> rest;
																rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																
																	public final ConsCell eval() {
																		return (ConsCell) scrutineeTail.eval();
																	}
																});
																return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																
																	public final ConsCell eval() {
																		final Thunk<StringCatter> name;
																		name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																		
																			public final StringCatter eval() {
																				return (StringCatter) scrutineeHead.eval();
																			}
																		});
																		// String equality against seen ensures each name is
																		// expanded once. That makes the recursion end even
																		// when superclasses refer back to an earlier class,
																		// e.g. A→B→A stops at the second A.
																		return Pcontains.invoke(originCtx, new Isilver_core_Eq_String(), name, seen).booleanValue() ?
																		PexpandTransitiveSuperClasses.invoke(originCtx, seen, rest, e) :
																		PexpandTransitiveSuperClasses.invoke(originCtx, new ConsCell(name, seen), new Thunk(new Thunk.Evaluable<Object>() {
																		
																			public final Object eval() {
																				// Appends the new superclass names before rest, so
																				// expansion is depth-first: a class's superclasses
																				// are visited before the remaining worklist.
																				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																				
																					public final Object eval() {
																						// flatMap concatenates, across every declaration
																						// returned for the name, the superClasses list read
																						// from each decorated ValueDclInfo.
																						return Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
																						public ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
																							return (ConsCell) ((Decorable) Util.demandIndex(children, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo);
																						}
																						public final TypeRep getType() {
																							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
																						}
																						public String toString() {
																							return "lambda at silver:compiler:modification:copper:Env.sv:85:2";
																						}
																					}, new Thunk(new Thunk.Evaluable<Object>() {
																					
																						public final Object eval() {
																							// Looks up the lexer class declarations for the
																							// current name in env e; the name is passed as a
																							// thunk.
																							return PgetLexerClassDcl.invoke(originCtx, name, e);
																						}
																					})));
																					}
																				}), rest}, null);
																			}
																		}), e);
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
										}).eval();
									}
									// Empty worklist: the accumulated seen list is the result,
									// with the most recently added names first.
									if (scrutinee.nil()) {
										return (ConsCell) Util.demand(seen);
									}
									return matchFail.eval();
								}
							}.eval(context, matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		} catch (Throwable s) {
			// Any failure, including a raised pattern-match error, is rethrown with this
			// function's name for tracing.
			throw new TraceException("Error while evaluating function silver:compiler:modification:copper:expandTransitiveSuperClasses", s);
		}
	}
	
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() { super(); }
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
				// Children map positionally to seen, toExpand and the env e.
				return PexpandTransitiveSuperClasses.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))); }

		@Override
		public final String toString() { return "silver:compiler:modification:copper:expandTransitiveSuperClasses"; }
	}
}
