/*
 * Decides whether a Type value is a decorated type and returns a Boolean. The static invoke wraps
 * its argument in a PisDecorated node, decorates it, and takes the decorated child. A loop then
 * tests whether that child's undecorated node is a PdecoratedType and, if it is not, follows the
 * forwarding chain one step at a time. The first PdecoratedType found yields true, and reaching a
 * node with no forward yields false. The static factory exposes the same call through NodeFactory
 * for callers that pass their arguments as an array.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.Node;
import common.NodeFactory;
import common.StringCatter;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;

/**
 * Function node with a single child, the Type argument at index i_ty (0); its metadata accessors
 * read the static tables below, which every instance shares.
 */
public final class PisDecorated extends FunctionNode {

public static final int i_ty = 0;
/**
 * Every local-attribute table below is sized by this count from Init, so getLocal,
 * getLocalInheritedAttributes and getNameOfLocalAttr accept keys from 0 to num_local_attrs - 1.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_isDecorated;
public static final String [] occurs_local = new String[num_local_attrs];
/**
 * One row per child; row 0 is filled in the static block with one slot per inherited attribute of
 * the Type nonterminal.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	childInheritedAttributes[0] = new common.Lazy[NType.num_inh_attrs];
}

	/**
	 * Holds the argument as passed, possibly still unevaluated, until getChild_ty replaces it with
	 * the forced value.
	 */
	private Object child_ty;
	public PisDecorated(final Object p_ty) {
		super();
		this.child_ty = p_ty;
	}
@SuppressWarnings("unchecked")
	public final NType getChild_ty() {
		// Forces the stored value and writes the result back, so later calls get the cached NType
		// without forcing it again.
		this.child_ty = common.Util.demand(this.child_ty);
		return (NType)this.child_ty;
	}
	public Object getChild(final int i) {
		switch(i) {
			case 0: return this.getChild_ty();
			default: return null;
		}
	}
	/**
	 * Returns the stored value without forcing it, so the result can be an unevaluated thunk if
	 * getChild_ty has not run yet.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return this.child_ty;
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() { return "silver:compiler:extension:abella_compilation:encoding:isDecorated"; }

	/**
	 * Each nested thunk is evaluated as soon as it is built, so this returns an already computed
	 * Boolean rather than a deferred one.
	 */
	public static Boolean invoke(final common.OriginContext originCtx, final Object p_ty) {
		try {
			
			// Decoration supplies the context through which the child Type is obtained in
			// decorated form.
			final common.DecoratedNode context = new PisDecorated(p_ty).decorate(originCtx);

			return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
				@Override
				public final Boolean eval() {
					final common.Thunk<DecoratedNode> matchExpr = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
						@Override
						public final DecoratedNode eval() {
							return context.childDecorated(i_ty);
						}
});

					// match
					return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
						@Override
						public final Boolean eval() {
							// Fallback for when no node in the forwarding chain matches: it builds
							// a thunk that would report the pattern-match error, never calls eval
							// on it, and returns false.
							final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
								@Override
								public final Boolean eval() {
									return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
											@Override
											public final Boolean eval() {
												new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {@Override public final Boolean eval() { return (Boolean)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Types.sv:275:5\n"))); }
												});
												return false;
											}
									}).eval();
								}
							});

							// unify clauses
							final common.PatternLazy<DecoratedNode, Boolean> firstPattern = new common.PatternLazy<DecoratedNode, Boolean>() {
								@Override
								public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
									// Walks the forwarding chain. For example, a Type node that is
									// not a PdecoratedType but forwards to one fails the test on
									// the first pass, moves to its forward on the second, and
									// returns true there.
									while(true) {
										final DecoratedNode scrutinee = scrutineeIter;

										final Node scrutineeNode = scrutinee.undecorate();

										// match PdecoratedType
										if(scrutineeNode instanceof PdecoratedType) {
											final common.Thunk<DecoratedNode> nt_0 = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(0);
												}
											});
											final common.Thunk<DecoratedNode> nt_1 = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
												@Override
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(1);
												}
											});
											return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
												@Override
												public final Boolean eval() {
													final common.Thunk<Boolean> matchFail2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															return (Boolean)matchFail.eval();
														}
													});
													return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {@Override public final Boolean eval() { return (Boolean)matchFail2.eval(); }
															});
															// Any PdecoratedType matches whatever its two
															// children hold, because their thunks are never
															// demanded here.
															return true;
														}
													}).eval();
												}
											}).eval();
										}
									
										// Only a node without a forward ends the walk with the
										// false fallback; a match anywhere earlier in the chain
										// has already returned true.
										if(scrutineeIter.undecorate().hasForward()) {
											scrutineeIter = scrutineeIter.forward();
										} else {
											return (Boolean)matchFail.eval();
										}
									}
								}
							};

							return firstPattern.eval(context, (DecoratedNode)matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
	}
	catch (final Throwable t) {
		// Any failure during evaluation, including one raised while decorating the argument, is
		// rethrown wrapped with this function's name for tracing.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:isDecorated", t);
	}
	}

	/**
	 * Adapter that lets generic callers invoke isDecorated with an argument array; only
	 * children[0] is used, and annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PisDecorated.invoke(originCtx, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
	// Describes the function as taking one argument of type Type and returning Boolean.
	return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:isDecorated";
		}
	}

	/**
	 * Shared factory instance through which isDecorated is called via NodeFactory.
	 */
	public final static NodeFactory<Boolean> factory = new Factory();
}
