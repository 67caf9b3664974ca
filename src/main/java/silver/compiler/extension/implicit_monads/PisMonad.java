/*
 * Decides whether a type has a silver:core:Monad instance in the given environment. invoke strips
 * decoration from the type with dropDecorated, decorates the result, and matches it, following
 * forwards, against an application node. When an application is found, the instance lookup uses
 * the application's first child; otherwise it uses the stripped type itself. Either way, the
 * answer is whether getInstanceDcl returns a non-empty list.
 */
package silver.compiler.extension.implicit_monads;

public final class PisMonad {
	public static final common.NodeFactory<java.lang.Boolean> factory = new Factory();

	// True if a Monad instance exists for the type constructor of an applied type, or else for the type itself.
	public static java.lang.Boolean invoke(final common.OriginContext originCtx, final Object ty, final Object env) {
	final common.DecoratedNode context = common.TopNode.singleton;
	try {
	return (java.lang.Boolean) new common.Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
		public final java.lang.Boolean eval() {
			// dropped is computed once and shared by both branches: it is decorated for the match
			// and used directly by the whole-type lookup.
			final common.Thunk<silver.compiler.definition.type.NType> dropped = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
				public final silver.compiler.definition.type.NType eval() {
					return silver.compiler.extension.implicit_monads.PdropDecorated.invoke(originCtx, ty);
				}
			});
			return (java.lang.Boolean) new common.Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
				public final java.lang.Boolean eval() {
					// matchFail0 is the normal branch for non-application types, not an error: it
					// looks up the instance on the whole stripped type.
					final common.Thunk<java.lang.Boolean> matchFail0 = new common.Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
						public final java.lang.Boolean eval() {
							return (java.lang.Boolean) new common.Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
								public final java.lang.Boolean eval() {
									new common.Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
										public final java.lang.Boolean eval() {
											return (java.lang.Boolean) common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Util.sv:38:2\n")));
										}
									});
									return (java.lang.Boolean) new common.Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
										public final java.lang.Boolean eval() {
											final common.Thunk<silver.compiler.definition.type.NType> t = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() {
												public final silver.compiler.definition.type.NType eval() {
													return (silver.compiler.definition.type.NType) dropped.eval();
												}
											});
											// Any number of matching instance declarations above
											// zero gives true; an empty result gives false.
											return ((java.lang.Integer) ((common.NodeFactory<java.lang.Object>)common.Util.<common.NodeFactory<java.lang.Object>>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(
												originCtx,
												new Object[] {new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
													public final java.lang.Object eval() {
														return silver.compiler.definition.env.PgetInstanceDcl.invoke(
															originCtx,
															new common.StringCatter("silver:core:Monad"),
															t,
															env);
													}
												})},
												null)) > 0;
										}
									}).eval();
								}
							}).eval();
						}
					});
					return new common.PatternLazy<common.DecoratedNode, java.lang.Boolean>() {
						public final java.lang.Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
							// The loop retries the match on each forward in turn, so a type that
							// only forwards to an application still takes the application branch.
							while (true) {
								common.DecoratedNode scrutinee = scrutineeIter;
								common.Node scrutineeNode = scrutinee.getNode();
								// For an application, the lookup targets child 0, the part being
								// applied, rather than the whole applied type; child 1 is not
								// used.
								if (scrutineeNode instanceof silver.compiler.definition.type.PappType) {
									final common.Thunk<common.DecoratedNode> appType = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
										public final common.DecoratedNode eval() {
											return scrutinee.childDecorated(0);
										}
									});
									new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {	public final common.DecoratedNode eval() { return scrutinee.childDecorated(1);}});
									return (java.lang.Boolean) new common.Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
										public final java.lang.Boolean eval() {
											final common.Thunk<java.lang.Boolean> matchFail1 = new common.Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
												public final java.lang.Boolean eval() {
													return (java.lang.Boolean) matchFail0.eval();
												}
											});
											return (java.lang.Boolean) new common.Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
												public final java.lang.Boolean eval() {
													new common.Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
														public final java.lang.Boolean eval() {
															return (java.lang.Boolean) matchFail1.eval();
														}
													});
													return (java.lang.Boolean) new common.Thunk(new common.Thunk.Evaluable<java.lang.Boolean>() {
														public final java.lang.Boolean eval() {
															final common.Thunk<common.DecoratedNode> t = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																public final common.DecoratedNode eval() {
																	return (common.DecoratedNode) appType.eval();
																}
															});
															return ((java.lang.Integer) ((common.NodeFactory<java.lang.Object>)common.Util.<common.NodeFactory<java.lang.Object>>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(
																originCtx,
																new Object[] {new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
																	public final java.lang.Object eval() {
																		// getInstanceDcl receives a plain type, so the
																		// decorated child is turned back into an undecorated
																		// value here.
																		return silver.compiler.definition.env.PgetInstanceDcl.invoke(
																			originCtx,
																			new common.StringCatter("silver:core:Monad"),
																			common.Thunk.transformUndecorate(t, originCtx),
																			env);
																	}
																})},
																null)) > 0;
														}
													}).eval();
												}
											}).eval();
										}
									}).eval();
								}
								// No forward is left and no application was found, so the result
								// comes from the whole-type lookup.
								if(!scrutineeIter.getNode().hasForward()){
									return (java.lang.Boolean) matchFail0.eval();
								}
								scrutineeIter = scrutineeIter.forward();
							}
						}
					}.eval(context, ((common.Decorable) dropped.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
				}
			}).eval();
		}
	}).eval();
	}
	catch (java.lang.Throwable __t) {
		// Failures are rethrown wrapped with the function's qualified name.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:isMonad", __t);
	}
	}

public static final class Factory extends common.NodeFactory<java.lang.Boolean> {
	public final java.lang.Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// children[0] is the type and children[1] is the environment; annotations are ignored.
		return (java.lang.Boolean) silver.compiler.extension.implicit_monads.PisMonad.invoke(originCtx, children[0], children[1]);
	}
	public final common.AppTypeRep getType() {
		// Encodes the runtime type Type -> Env -> Boolean.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
			new common.FunctionTypeRep(2, new String[]{}), 
				new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("Boolean"));
	}
	public final java.lang.String toString() {
		return "silver:compiler:extension:implicit_monads:isMonad";
	}
}
}
