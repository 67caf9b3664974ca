/*
 * Appends two ASTPatterns lists by recursion on the left one. invoke demands and decorates the
 * left argument, rebuilds each cons cell around a lazily computed append of its tail, and returns
 * the demanded right list at nil. For l = cons(a, nil) and r = R, the first call yields cons(a,
 * ⟨append(nil, R)⟩), and forcing that tail yields R, so the result is cons(a, R). Factory offers
 * the same call with the children passed as an array.
 */
package silver.rewrite;

import silver.core.Perror;

public final class PappendASTPatterns {

	public static NASTPatterns invoke(final common.OriginContext originCtx, final Object data_silver_rewrite_l, final Object data_silver_rewrite_r) {
	common.DecoratedNode context = common.TopNode.singleton;
	try {
	
		// Code for function body
		return
		(new common.Thunk<NASTPatterns>(new common.Thunk.Evaluable<NASTPatterns>() {
			public final NASTPatterns eval() {
	
				// The list being matched on
				final common.Thunk<NASTPatterns> matchExpr_0 = 
				new common.Thunk<NASTPatterns>(new common.Thunk.Evaluable<NASTPatterns>() {
					public final NASTPatterns eval() {
				return
				
				(NASTPatterns)common.Util.demand(data_silver_rewrite_l);
				
					}
				});
				
				// Held in a Thunk so the error call is made only when the left value matches
				// neither constructor and has no forward left to follow.
				final common.Thunk<NASTPatterns> matchFail_0 = 
				
				new common.Thunk<NASTPatterns>(new common.Thunk.Evaluable<NASTPatterns>() {
					public final NASTPatterns eval() {
				return
				
				(NASTPatterns)common.Util.<NASTPatterns>uncheckedCast(Perror.invoke(originCtx,new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:162:2\n")));
				
					}
				});
				
				
				return (NASTPatterns)(
				(new common.PatternLazy<common.DecoratedNode, NASTPatterns>() { public final NASTPatterns eval(common.DecoratedNode context, common.DecoratedNode iter_1) {
					// A node that matches neither cons nor nil is replaced by its forward and
					// tested again; each pass either returns or moves one forward further.
					while(true) {
						final common.DecoratedNode scrutinee = iter_1;
						common.Node scrutineeNode = scrutinee.getNode();
						if (scrutineeNode instanceof silver.rewrite.PconsASTPattern) {
							
							// Head (child 0) and tail (child 1) are read lazily from the decorated
							// cell and undecorated with the same origin context before going into
							// the new cell.
							final common.Thunk<common.DecoratedNode> undec_0 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return scrutinee.childDecorated(0); }});
							final common.Thunk<common.DecoratedNode> undec_1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return scrutinee.childDecorated(1); }});
					
							// cons(h, t) -> cons(h, append(t, r))
							return new silver.rewrite.PconsASTPattern(originCtx.makeNewConstructionOrigin(true),
									false,
									common.Thunk.transformUndecorate(undec_0, originCtx),
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The tail's append runs only when this Thunk is evaluated, so
									// building one cell does not walk the rest of the list.
									return PappendASTPatterns.invoke(originCtx, common.Thunk.transformUndecorate(undec_1, originCtx), data_silver_rewrite_r);
								}
							}));
							
						}
						if (scrutineeNode instanceof silver.rewrite.PnilASTPattern) {
							// An empty left list ends the recursion; r is demanded only here.
							return (NASTPatterns)common.Util.demand(data_silver_rewrite_r);
						}
						// No constructor matched: follow the forward, or fail if there is none
						if (iter_1.getNode().hasForward()) { iter_1 = iter_1.forward(); } else { return (NASTPatterns)matchFail_0.eval(); }
					}
				}}
				).eval(context, ((common.Decorable)matchExpr_0.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null)));
				
					}
		}
		))
		
		.eval();
		
	} catch (Throwable t) {
		// Any Throwable from the body is rethrown wrapped with this function's name for tracing.
		throw new common.exceptions.TraceException("Error while evaluating function silver:rewrite:appendASTPatterns", t);
	}
	}

	public static final common.NodeFactory<NASTPatterns> factory = new Factory();

	// Factory to call the function.
	public static final class Factory extends common.NodeFactory<NASTPatterns> {

		public final NASTPatterns invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PappendASTPatterns.invoke(originCtx, children[0], children[1]);
		}

		public final common.AppTypeRep getType() {
			// The type is the two-argument function type applied to three ASTPatterns types.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.FunctionTypeRep(2, new String[0]), 
						new common.BaseTypeRep("silver:rewrite:ASTPatterns")), 
					new common.BaseTypeRep("silver:rewrite:ASTPatterns")), 
				new common.BaseTypeRep("silver:rewrite:ASTPatterns"));
		}

		public final String toString() { return "silver:rewrite:appendASTPatterns"; }
	}
}
