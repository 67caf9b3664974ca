/*
 * Concatenates two NamedASTExprs lists, walking only the left one. The left list is decorated and
 * its constructors are tested; a cons cell is copied with the same head and a deferred append of
 * its tail onto r, and a nil yields r itself. The right list is never inspected before that point.
 * Example: l = cons(x, cons(y, nil)) gives cons(x, ⟨append(cons(y, nil), r)⟩), which forces to
 * cons(x, cons(y, r)).
 */
package silver.rewrite;

import silver.core.Perror;

public final class PappendNamedASTExprs {

	/**
	 * Parameters are untyped Objects and may be unevaluated; matchExpr_0 forces the left one, and
	 * the right one is forced only at nil.
	 */
	public static NNamedASTExprs invoke(final common.OriginContext originCtx, final Object data_silver_rewrite_l, final Object data_silver_rewrite_r) {
	common.DecoratedNode context = common.TopNode.singleton;
	try {
	
		// Code for function body
		return
		(new common.Thunk<NNamedASTExprs>(new common.Thunk.Evaluable<NNamedASTExprs>() {
			public final NNamedASTExprs eval() {
	
				// The list being matched on
				final common.Thunk<NNamedASTExprs> matchExpr_0 = 
				new common.Thunk<NNamedASTExprs>(new common.Thunk.Evaluable<NNamedASTExprs>() {
					public final NNamedASTExprs eval() {
				return
				
				(NNamedASTExprs)common.Util.demand(data_silver_rewrite_l);
				
					}
				});
				
				// Evaluated only on the failing path, after every forward of the left value has
				// been tried.
				final common.Thunk<NNamedASTExprs> matchFail_0 = 
				
				new common.Thunk<NNamedASTExprs>(new common.Thunk.Evaluable<NNamedASTExprs>() {
					public final NNamedASTExprs eval() {
				return
				
				(NNamedASTExprs)common.Util.<NNamedASTExprs>uncheckedCast(Perror.invoke(originCtx,new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:511:2\n")));
				
					}
				});
				
				
				return (NNamedASTExprs)(
				(new common.PatternLazy<common.DecoratedNode, NNamedASTExprs>() { public final NNamedASTExprs eval(common.DecoratedNode context, common.DecoratedNode iter_1) {
					// Re-examines the current node on each pass; iter_1 advances to the forward
					// when neither list constructor matches.
					while(true) {
						final common.DecoratedNode scrutinee = iter_1;
						common.Node scrutineeNode = scrutinee.getNode();
						if (scrutineeNode instanceof silver.rewrite.PconsNamedASTExpr) {
							
							final common.Thunk<common.DecoratedNode> undec_0 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return scrutinee.childDecorated(0); }});
							// The tail child is kept as a lazy decorated node; only the deferred
							// recursive call below turns it back into an undecorated value.
							final common.Thunk<common.DecoratedNode> undec_1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() { return scrutinee.childDecorated(1); }});
					
							// cons(h, t) -> cons(h, append(t, r))
							return new silver.rewrite.PconsNamedASTExpr(originCtx.makeNewConstructionOrigin(true),
									false,
									common.Thunk.transformUndecorate(undec_0, originCtx),
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Recursion happens inside this Thunk, so the new cell can be
									// returned before the remaining cells are appended.
									return PappendNamedASTExprs.invoke(originCtx, common.Thunk.transformUndecorate(undec_1, originCtx), data_silver_rewrite_r);
								}
							}));
							
						}
						if (scrutineeNode instanceof silver.rewrite.PnilNamedASTExpr) {
							return (NNamedASTExprs)common.Util.demand(data_silver_rewrite_r);
						}
						// No constructor matched: follow the forward, or fail if there is none
						if (iter_1.getNode().hasForward()) { iter_1 = iter_1.forward(); } else { return (NNamedASTExprs)matchFail_0.eval(); }
					}
				}}
				).eval(context, ((common.Decorable)matchExpr_0.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null)));
				
					}
		}
		))
		
		.eval();
		
	} catch (Throwable t) {
		// Wrapping attaches the function name to whatever failed, including errors from forcing l
		// or r.
		throw new common.exceptions.TraceException("Error while evaluating function silver:rewrite:appendNamedASTExprs", t);
	}
	}

	public static final common.NodeFactory<NNamedASTExprs> factory = new Factory();

	// Factory to call the function.
	public static final class Factory extends common.NodeFactory<NNamedASTExprs> {

		public final NNamedASTExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] and children[1] become l and r; the named-argument array is not read.
			return PappendNamedASTExprs.invoke(originCtx, children[0], children[1]);
		}

		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.FunctionTypeRep(2, new String[0]), 
						new common.BaseTypeRep("silver:rewrite:NamedASTExprs")), 
					new common.BaseTypeRep("silver:rewrite:NamedASTExprs")), 
				new common.BaseTypeRep("silver:rewrite:NamedASTExprs"));
		}

		public final String toString() { return "silver:rewrite:appendNamedASTExprs"; }
	}
}
