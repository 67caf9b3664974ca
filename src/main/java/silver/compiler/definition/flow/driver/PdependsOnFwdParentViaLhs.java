/*
 * Looks up the value declarations for the name `termProd` in `realEnv` and answers a Boolean from
 * the first one found. An empty lookup gives true. Otherwise the result is true if the declaration
 * has an implemented signature, or if any input element of its named signature is shared. Only the
 * head of the list is examined, and extra declarations are never read. All values are lazy thunks,
 * forced in the order the Boolean operators need them.
 */
package silver.compiler.definition.flow.driver;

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

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PgetValueDcl;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.NMaybe;
import silver.core.Pany;
import silver.core.Perror;

public final class PdependsOnFwdParentViaLhs {
	public static Boolean invoke(final OriginContext originCtx, final Object termProd, final Object realEnv) {
		// The singleton top node serves as the parent for each `decorate` call, both here and
		// inside the mapped lambda.
		final DecoratedNode context = TopNode.singleton;
		try {
			return (Boolean) (new Thunk(new Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {
				// The declaration list is computed lazily and forced once, when the pattern match
				// below starts.
				Thunk<ConsCell> dclListExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						return PgetValueDcl.invoke(originCtx, termProd, realEnv);
					}
				});
				return (Boolean) (new Thunk(new Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
					// This fallback raises an error through `Perror`. A list is either nil or not,
					// so both checks below cover every case and this line is reached only
					// defensively.
					Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
						public final Boolean eval() {
							return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:633:2\n")));
						}
					});
					return new PatternLazy<ConsCell, Boolean>() {
						public final Boolean eval(final DecoratedNode context, final ConsCell scrutineeArg) {
							ConsCell scrutinee = scrutineeArg;
							// For a non-empty list, only the head is bound as the declaration; any
							// further entries have no effect on the result.
							if (!scrutineeArg.nil()) {
								Thunk<NValueDclInfo> pvDcl = new Thunk(new Thunk.Evaluable<NValueDclInfo>() {
									public final NValueDclInfo eval() {
										return (NValueDclInfo) scrutinee.head();
									}
								});
								new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										return scrutinee.tail();
									}
								});
								return (Boolean) (new Thunk(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										Thunk<Boolean> innerMatchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												return (Boolean) matchFail.eval();
											}
										});
										return (Boolean) (new Thunk(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												new Thunk(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return (Boolean) innerMatchFail.eval();
													}
												});
												return (Boolean) (new Thunk(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
													Thunk<NValueDclInfo> dcl = new Thunk(new Thunk.Evaluable<NValueDclInfo>() {
														public final NValueDclInfo eval() {
															return (NValueDclInfo) pvDcl.eval();
														}
													});
													// The first operand decorates the declaration and
													// tests whether its implemented signature is `just`.
													// `||` skips the scan of input elements whenever
													// that test holds.
													return (Boolean) ((NMaybe) ((Decorable) dcl.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_implementedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe) || (Boolean) Util.uncheckedCast(Pany.invoke(originCtx, new Isilver_core_HeytingAlgebra_Boolean(), new Thunk(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															// The element list is mapped to Booleans and then
															// folded by `Pany` using the Boolean Heyting-algebra
															// instance. For example, elements with shared flags
															// [false, true] map to [false, true], and the fold
															// gives true.
															return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new NodeFactory<Boolean>() {
																public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
																	// Each element arrives as the first argument,
																	// possibly unevaluated; it is demanded, decorated,
																	// and asked for its shared flag.
																	return (Boolean) ((Decorable) Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
																}
																public final TypeRep getType() {
																	// The lambda reports the type `NamedSignatureElement
																	// -> Boolean` so it can be handled like any other
																	// function value.
																	return new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[0])), (new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")))), new BaseTypeRep("Boolean"));
																}
																public final String toString() {
																	return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:633:2";
																}
																}, (new Thunk(new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	// The list being mapped is the input elements of the
																	// declaration's named signature. It is a separate
																	// attribute from the implemented signature tested
																	// first.
																	return ((NNamedSignature) ((Decorable) dcl.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
																}
																}))}, null);
														}
													})));
													}
												})).eval();
											}
										})).eval();
									}
								})).eval();
							}
							// When the environment has no declaration for the name, the answer is
							// true.
							if (scrutinee.nil()) {
								return true;
							}
							return (Boolean) matchFail.eval();
						}
					}.eval(context, (ConsCell) dclListExpr.eval());
					}
				})).eval();
				}
			})).eval();
		} catch (Throwable t) {
			// Failures are rethrown inside a trace exception that names the function, keeping the
			// original cause attached.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:dependsOnFwdParentViaLhs", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The two children are passed in order as the name and the environment.
			return PdependsOnFwdParentViaLhs.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// The built type is `String -> Env -> Boolean`, matching the two arguments.
			return new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(2, new String[0])), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("Boolean"));
		}

		public final String toString() {
			return "silver:compiler:definition:flow:driver:dependsOnFwdParentViaLhs";
		}
	}
}
