/*
 * Joins two NamedASTPatterns lists. The left list is demanded, decorated and matched; each cons
 * cell is rebuilt over a lazy append of its tail, and nil hands back the demanded right list. With
 * l = nil the result is just r; with l = cons(p, nil) it is cons(p, r) once the tail is forced.
 * The Factory routes array-based calls into invoke.
 */
package silver.rewrite;

import silver.core.Perror;

public final class PappendNamedASTPatterns {

	public static NNamedASTPatterns invoke(final common.OriginContext originCtx, final Object data_silver_rewrite_l, final Object data_silver_rewrite_r) {
	common.DecoratedNode context = common.TopNode.singleton;
	try {
	
		// Code for function body
		return
		(new common.Thunk<NNamedASTPatterns>(new common.Thunk.Evaluable<NNamedASTPatterns>() {
			public final NNamedASTPatterns eval() {
	
				// The list being matched on
				final common.Thunk<NNamedASTPatterns> matchExpr_0 = 
				new common.Thunk<NNamedASTPatterns>(new common.Thunk.Evaluable<NNamedASTPatterns>() {
					public final NNamedASTPatterns eval() {
				return
				
				(NNamedASTPatterns)common.Util.demand(data_silver_rewrite_l);
				
					}
				});
				
				// Deferred so the error path costs nothing unless the match loop runs out of
				// forwards.
				final common.Thunk<NNamedASTPatterns> matchFail_0 = 
				
				new common.Thunk<NNamedASTPatterns>(new common.Thunk.Evaluable<NNamedASTPatterns>() {
					public final NNamedASTPatterns eval() {
				return
				
				(NNamedASTPatterns)common.Util.<NNamedASTPatterns>uncheckedCast(Perror.invoke(originCtx,new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:192:2\n")));
				
					}
				});
				
				
				return (NNamedASTPatterns)(
				(new common.PatternLazy<common.DecoratedNode, NNamedASTPatterns>() { public final NNamedASTPatterns eval(common.DecoratedNode context, common.DecoratedNode iter_1) {
					// Loop invariant: iter_1 is the node currently being matched, starting from
					// the decorated left list and moving only along forwards.
					while(true) {
						final common.DecoratedNode scrutinee = iter_1;
						common.Node scrutineeNode = scrutinee.getNode();
						if (scrutineeNode instanceof silver.rewrite.PconsNamedASTPattern) {
							
							// Children 0 and 1 are the head and tail of the cell; each is fetched
							// on first use rather than up front.
							final common.Thunk<common.DecoratedNode> undec_0 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return scrutinee.childDecorated(0); }});
							final common.Thunk<common.DecoratedNode> undec_1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return scrutinee.childDecorated(1); }});
					
							// cons(h, t) -> cons(h, append(t, r))
							return new silver.rewrite.PconsNamedASTPattern(originCtx.makeNewConstructionOrigin(true),
									false,
									common.Thunk.transformUndecorate(undec_0, originCtx),
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The tail is undecorated with the caller's origin context and
									// appended to r only when this Thunk is demanded.
									return PappendNamedASTPatterns.invoke(originCtx, common.Thunk.transformUndecorate(undec_1, originCtx), data_silver_rewrite_r);
								}
							}));
							
						}
						if (scrutineeNode instanceof silver.rewrite.PnilNamedASTPattern) {
							// Base case: nothing is left of l, so the demanded r is the whole
							// result.
							return (NNamedASTPatterns)common.Util.demand(data_silver_rewrite_r);
						}
						// No constructor matched: follow the forward, or fail if there is none
						if (iter_1.getNode().hasForward()) { iter_1 = iter_1.forward(); } else { return (NNamedASTPatterns)matchFail_0.eval(); }
					}
				}}
				).eval(context, ((common.Decorable)matchExpr_0.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null)));
				
					}
		}
		))
		
		.eval();
		
	} catch (Throwable t) {
		// Every Throwable from the body is rethrown with this function's name attached.
		throw new common.exceptions.TraceException("Error while evaluating function silver:rewrite:appendNamedASTPatterns", t);
	}
	}

	public static final common.NodeFactory<NNamedASTPatterns> factory = new Factory();

	// Factory to call the function.
	public static final class Factory extends common.NodeFactory<NNamedASTPatterns> {

		public final NNamedASTPatterns invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PappendNamedASTPatterns.invoke(originCtx, children[0], children[1]);
		}

		public final common.AppTypeRep getType() {
			// Builds the type as a two-argument function type applied in turn to three
			// NamedASTPatterns types.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.FunctionTypeRep(2, new String[0]), 
						new common.BaseTypeRep("silver:rewrite:NamedASTPatterns")), 
					new common.BaseTypeRep("silver:rewrite:NamedASTPatterns")), 
				new common.BaseTypeRep("silver:rewrite:NamedASTPatterns"));
		}

		/**
		 * Returns the qualified function name, the same one used in the trace message.
		 */
		public final String toString() { return "silver:rewrite:appendNamedASTPatterns"; }
	}
}
