/*
 * Decides whether every Type in a lazily supplied list is a type variable, returning true for an
 * empty list. invoke demands the list, decorates its head with no inherited attributes, and tests
 * whether the node is a skolemType or a varType. If neither matches, it follows forwards until one
 * does or a node without a forward is reached. A match recurses on the tail, so there is one
 * nested call per element; a non-match yields false through the chained f2 and f1 thunks. Any
 * Throwable is rethrown inside a TraceException naming the function.
 */
package silver.compiler.modification.primitivepattern;

@SuppressWarnings("unused")
public final class PisOnlyTyVars {
	/**
	 * Example: for [varType a, skolemType b] the head matches, the call recurses on [skolemType
	 * b], that recurses on [], and the empty list returns true. For [varType a, t], where t is
	 * neither kind and has no forward, the second call returns false, and that value propagates
	 * out unchanged.
	 */
	public static java.lang.Boolean invoke(final common.OriginContext originCtx, final java.lang.Object ls) {
		common.DecoratedNode context = common.TopNode.singleton;
		try {
			return (java.lang.Boolean)new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
				// The argument may be a thunk; demanding it gives the cons cell that the match
				// below examines.
				common.Thunk<common.ConsCell> s = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
					return (common.ConsCell)common.Util.demand(ls);
				} });
				return (java.lang.Boolean)new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
					// f1 is the fallback for a failed match and evaluates to false.
					common.Thunk<java.lang.Boolean> f1 = new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
						return (java.lang.Boolean)new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
							common.Thunk<java.lang.Boolean> impossible = new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
								return (java.lang.Boolean)common.Util.<java.lang.Boolean>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:322:2\n")));
							} });
							return false;
						} }).eval();
					} });
					return new common.PatternLazy<common.ConsCell, java.lang.Boolean>() { public final java.lang.Boolean eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
						common.ConsCell scrutinee = scrutineeIter;
						// For a non-empty list, head and tail are wrapped in thunks. The head is
						// forced only for decoration, and the tail is forced only after the head
						// has matched.
						if (!scrutineeIter.nil()) {
							common.Thunk<silver.compiler.definition.type.NType> h = new common.Thunk<silver.compiler.definition.type.NType>(new common.Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() { 
								return (silver.compiler.definition.type.NType)scrutinee.head();
							} });
							common.Thunk<common.ConsCell> t = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
								return scrutinee.tail();
							} });
							return (java.lang.Boolean)new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
								// f2 delegates to f1, so every failing case in the inner match
								// also yields false.
								common.Thunk<java.lang.Boolean> f2 = new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
									return (java.lang.Boolean)f1.eval();
								} });
								return new common.PatternLazy<common.DecoratedNode, java.lang.Boolean>() { public final java.lang.Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
									// Walks the forwarding chain of the decorated head. Each step
									// tests the current node against the two accepted productions
									// and moves to the forward only when neither matches.
									while(true) {
										common.DecoratedNode scrutinee = scrutineeIter;
										final common.Node scrutineeNode = scrutinee.getNode();
										// A skolem type counts as a type variable. Its child v1 is
										// bound but never forced; only the tail is checked
										// further.
										if (scrutineeNode instanceof silver.compiler.definition.type.PskolemType) {
											common.Thunk<silver.compiler.definition.type.NTyVar> v1 = new common.Thunk<silver.compiler.definition.type.NTyVar>(new common.Thunk.Evaluable<silver.compiler.definition.type.NTyVar>() { public final silver.compiler.definition.type.NTyVar eval() { 
												return (silver.compiler.definition.type.NTyVar)scrutinee.childAsIs(0);
											} });
											return (java.lang.Boolean)new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
												common.Thunk<java.lang.Boolean> f3 = new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
													return (java.lang.Boolean)f2.eval();
												} });
												return (java.lang.Boolean)new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
													common.Thunk<java.lang.Boolean> f4 = new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
														return (java.lang.Boolean)f3.eval();
													} });
													return (java.lang.Boolean)new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
														common.Thunk<common.ConsCell> tt = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
															return (common.ConsCell)t.eval();
														} });
														return silver.compiler.modification.primitivepattern.PisOnlyTyVars.invoke(originCtx, tt);
													} }).eval();
												} }).eval();
											} }).eval();
										} else if (scrutineeNode instanceof silver.compiler.definition.type.PvarType) {
											// A plain type variable is accepted the same way as a
											// skolem and likewise continues with the tail.
											common.Thunk<silver.compiler.definition.type.NTyVar> v2 = new common.Thunk<silver.compiler.definition.type.NTyVar>(new common.Thunk.Evaluable<silver.compiler.definition.type.NTyVar>() { public final silver.compiler.definition.type.NTyVar eval() { 
												return (silver.compiler.definition.type.NTyVar)scrutinee.childAsIs(0);
											} });
											return (java.lang.Boolean)new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
												common.Thunk<java.lang.Boolean> f5 = new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
													return (java.lang.Boolean)f2.eval();
												} });
												return (java.lang.Boolean)new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
													common.Thunk<java.lang.Boolean> f6 = new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
														return (java.lang.Boolean)f5.eval();
													} });
													return (java.lang.Boolean)new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() { public final java.lang.Boolean eval() { 
														common.Thunk<common.ConsCell> tt = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
															return (common.ConsCell)t.eval();
														} });
														return silver.compiler.modification.primitivepattern.PisOnlyTyVars.invoke(originCtx, tt);
													} }).eval();
												} }).eval();
											} }).eval();
										}
										// With no further forward to try, the head is not a type
										// variable, so the result is false.
										if (!scrutineeIter.getNode().hasForward()){
											return (java.lang.Boolean)f2.eval();
										}
										
										// Replaces the current node with its forward and tests
										// again, so a type that forwards to a variable type is
										// accepted.
										scrutineeIter = scrutineeIter.forward();
									}
								}}.eval(context, common.Util.<common.Decorable>uncheckedCast(h.eval()).decorate(context, ((common.Lazy[]) null), ((common.Lazy) null)));
								
							} }).eval();
						}
						// Only the empty list reaches this test, since the non-empty branch always
						// returns above; it falls through to true.
						if (scrutinee.nil()) {
						}
						else {
							return (java.lang.Boolean)f1.eval();
						}
						
						return true;
							}
							
						}.eval(context, (common.ConsCell)s.eval());
						
						
					} }).eval();
					
				} }).eval();
			
		} catch (Throwable t) {
			// Wraps any failure, including errors from demanding the list or decorating an
			// element, with this function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:primitivepattern:isOnlyTyVars", t);
		}
	}

	public static final common.NodeFactory<java.lang.Boolean> factory = new Factory();

	public static final class Factory extends common.NodeFactory<java.lang.Boolean> {
		public Factory() {}

		public final java.lang.Boolean invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] namedNotApplicable) {
			// Passes the single argument through unevaluated; invoke demands it.
			return silver.compiler.modification.primitivepattern.PisOnlyTyVars.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() {
			// Describes the function type as taking a list of Type and returning Boolean.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("Boolean"));
		}
		public final java.lang.String toString() {
			return "silver:compiler:modification:primitivepattern:isOnlyTyVars";
		}
	}

}
