/*
 * Evaluates a Boolean test on an AbellaType: it is true only when the value is a nameAbellaType
 * node whose name begins with "$nt_". invoke wraps the argument in a new function node, decorates
 * it, and pattern-matches the decorated child. The match follows forwards until it finds a
 * nameAbellaType or no forward remains. Each path that does not end at a matching name evaluates
 * to false. Factory exposes the same test as a one-argument function value over child arrays.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.core.Perror;
import silver.core.PstartsWith;

public final class PtyIsNonterminal extends FunctionNode {
/**
 * Index of the only child, the AbellaType argument.
 */
public static final int i_ty = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_tyIsNonterminal;
public static final String[] occurs_local = new String [num_local_attrs];
/**
 * One row for the single child; the static block below sizes row 0 to NAbellaType's
 * inherited-attribute count.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs];
}
/**
 * Holds either the raw argument or a pending value until getChild_ty replaces it with the demanded
 * result.
 */
private Object child_ty;
public final NAbellaType getChild_ty() {
	// Util.demand forces a pending value. Storing the result back means later calls skip that work
	// and see the same node.
	final NAbellaType retVal = (NAbellaType)Util.demand(child_ty);
	child_ty = retVal;
	return retVal;
}
public PtyIsNonterminal(final Object c_ty) {
	super();
	this.child_ty = c_ty;
}
@Override public final Object getChild(final int index) {
	switch(index) {
		case 0: return getChild_ty();
		default: return null;
	}
}
/**
 * Returns the stored child without forcing it, unlike getChild.
 */
@Override public final Object getChildLazy(final int index) {
	switch(index) {
		case 0: return child_ty;
		default: return null;
	}
}
@Override public final int getNumberOfChildren() { return 1; }
@Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
@Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
@Override public Lazy getLocal(final int key) { return localAttributes[key]; }
@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
@Override public final String getName() { return "silver:compiler:extension:abella_compilation:abella:tyIsNonterminal"; }
// True when the type is a nameAbellaType whose name starts with "$nt_"
@SuppressWarnings("unchecked")
public static Boolean invoke(final OriginContext originCtx, final Object c_ty) {
	try {
		// Decorating a fresh node lets context.childDecorated(0) supply the argument as a
		// decorated AbellaType for the match.
		final DecoratedNode context = new PtyIsNonterminal(c_ty).decorate(originCtx);
		return (Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() {
		
			@Override
			public final Boolean eval() {
				// The scrutinee is computed lazily and forced once, when the pattern evaluator is
				// started at the end of this block.
				final Thunk<DecoratedNode> matchExpr = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
				
					@Override
					public final DecoratedNode eval() {
						return context.childDecorated(0);
					}
				});
				return (Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() {
				
					@Override
					public final Boolean eval() {
						// Shared fallback for every failed case; the error thunk inside it is
						// created without being evaluated, and the fallback itself evaluates to
						// false.
						final Thunk<Boolean> outerMatchFail = new Thunk<>(new Thunk.Evaluable<Boolean>() {
						
							@Override
							public final Boolean eval() {
								return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
								
									@Override
									public final Boolean eval() {
										new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										
											@Override
											public final Boolean eval() {
												return (Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella AbellaTypes.sv:176:5\n")));
											}
										});
										return false;
									}
								})).eval();
							}
						});
						return (new PatternLazy<DecoratedNode, Boolean>() {
							@Override
							public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								// Walks the forwarding chain. Each pass tests the current node
								// and, if it is not a nameAbellaType, moves on to its forward.
								while(true) {
									final DecoratedNode scrutinee = scrutineeIter;
									final Node scrutineeNode = scrutinee.undecorate();
									if (scrutineeNode instanceof PnameAbellaType) {
										// childAsIs(0) takes the name child without decorating it;
										// it is used as a string.
										final Thunk<StringCatter> nameThunk = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
										
											@Override
											public final StringCatter eval() {
												return scrutinee.<StringCatter>childAsIs(0);
											}
										});
										return (Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() {
										
											@Override
											public final Boolean eval() {
												final Thunk<Boolean> innerMatchFail = new Thunk<>(new Thunk.Evaluable<Boolean>() {
												
													@Override
													public final Boolean eval() {
														return (Boolean)(outerMatchFail).eval();
													}
												});
												return (((Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() {
												
													@Override
													public final Boolean eval() {
														final Thunk<StringCatter> name = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
														
															@Override
															public final StringCatter eval() {
																return (StringCatter)(nameThunk).eval();
															}
														});
														// Example: the name "$nt_Expr" passes and yields
														// true, while "int" fails the guard and drops to
														// innerMatchFail, giving false.
														return (PstartsWith.invoke(originCtx, new StringCatter("$nt_"), name));
													}
												})).eval()).booleanValue()?(Boolean)(new Thunk<>(new Thunk.Evaluable<Boolean>() {
												
													@Override
													public final Boolean eval() {
														new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
														
															@Override
															public final StringCatter eval() {
																return (StringCatter)(nameThunk).eval();
															}
														});
														return (true);
													}
												})).eval():(Boolean)(innerMatchFail).eval());
											}
										})).eval();
									}
									// A node with no forward ends the search, since no further
									// form remains to test.
									if (!scrutineeIter.undecorate().hasForward()) {
										return (Boolean)(outerMatchFail).eval();
									}
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}).eval(context, (DecoratedNode)matchExpr.eval());
					}
				})).eval();
			}
		})).eval();
	} catch (final Throwable t) {
		// Any Throwable raised during evaluation is rethrown inside a TraceException naming this
		// function, with the original kept as the cause.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:tyIsNonterminal", t);
	}
}
public static final NodeFactory<Boolean> factory = new Factory();

public static final class Factory extends NodeFactory<Boolean> {

	

	@Override
	public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Reads only children[0], so the array needs at least one element; the named-argument
		// array is ignored.
		return PtyIsNonterminal.invoke(originCtx, children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// Describes a one-argument function from AbellaType to Boolean.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")),new common.BaseTypeRep("Boolean"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:abella:tyIsNonterminal";
	}
}
}
