/*
 * Extracts the left value of an Either, returning a supplied default when the value is a right.
 * The Either child is decorated and matched through its undecorated node: a left yields its own
 * child 0, and a right yields the default o. When the node is neither, the match follows the
 * node's forward and tries again, and it raises the pattern-match error only when no forward
 * remains. The Factory exposes the function with the type Either a b -> a -> a.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.Thunk;
import common.Util;
import common.VarTypeRep;

public final class PfromLeft extends FunctionNode {

	/**
	 * Child indices: e is the Either being inspected, and o is the default returned for a right.
	 */
	public final static int i_e = 0;
	public final static int i_o = 1;
	public final static int num_local_attrs = Init.count_local__ON__silver_core_fromLeft;
	public final static String[] occurs_local = new String[num_local_attrs];
	public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static int[] childInhContextTypeVars = new int[] { -1, -1 };
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object e;
	private Object o;

	static {
		// Child e is decorated during the match, so its slot gets an inherited-attribute array
		// sized for Either; the array's entries stay null here.
		childInheritedAttributes[0] = new Lazy[NEither.num_inh_attrs];
	}

	public PfromLeft(final Object e, final Object o) {
		super();
		this.e = e;
		this.o = o;
	}

	public final NEither getChild_e() {
		// Forces the child and stores the NEither back, so it is evaluated only once.
		final NEither result = (NEither)Util.demand(this.e);
		this.e = result;
		return result;
	}

	public final Object getChild_o() {
		// The default can be of any type, so it is only forced, not cast.
		final Object result = Util.demand(this.o);
		this.o = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_e();
		case 1:
			return this.getChild_o();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.e;
		case 1:
			return this.o;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PfromLeft.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PfromLeft.childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PfromLeft.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PfromLeft.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PfromLeft.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:core:fromLeft";
	}

	public static Object invoke(final OriginContext originCtx, final Object arg_e, final Object arg_o) {
		try {
			final DecoratedNode context = new PfromLeft(arg_e, arg_o).decorate(originCtx);
			return new Thunk(new Thunk.Evaluable<Object>() {
				
				@Override
				public final Object eval() {
					final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
						
						@Override
						public final DecoratedNode eval() {
							// Unlike a list, the Either is matched in decorated form so that its
							// forwards can be followed below.
							return context.childDecorated(0);
						}
					}
					);
					return new Thunk(new Thunk.Evaluable<Object>() {
						
						@Override
						public final Object eval() {
							final Thunk<Object> matchFail = new Thunk(new Thunk.Evaluable<Object>() {
								
								@Override
								public final Object eval() {
									// Reported when the value is neither a left nor a right and no
									// further forward exists.
									return Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:core Either.sv:214:9\n"));
								}
							}
							);
							return new PatternLazy<DecoratedNode, Object>() {
								
								@Override
								public final Object eval(final common.DecoratedNode context, DecoratedNode current) {
									// Each pass inspects one node. The loop ends by returning from
									// a matching branch or from matchFail, and otherwise moves
									// current to its forward.
									while(true) {
										final DecoratedNode scrutinee = current;
										final Node scrutineeNode = scrutinee.undecorate();
										// For a left node, the result is that node's child 0
										// as-is; the chain of thunks around it is evaluated at
										// once, so the value is read here.
										if(scrutineeNode instanceof Pleft) {
											final Thunk<Object> pvA = new Thunk(new Thunk.Evaluable<Object>() {
												
												@Override
												public final Object eval() {
													return scrutinee.childAsIs(0);
												}
											}
											);
											return new Thunk(new Thunk.Evaluable<Object>() {
												
												@Override
												public final Object eval() {
													new Thunk(new Thunk.Evaluable<Object>() {
														
														@Override
														public final Object eval() {
															return matchFail.eval();
														}
													}
													);
													return new Thunk<Object>(new Thunk.Evaluable<Object>() {
														
														@Override
														public final Object eval() {
															final Thunk<Object> a = new Thunk(new Thunk.Evaluable<Object>() {
																
																@Override
																public final Object eval() {
																	return pvA.eval();
																}
															}
															);
															return a.eval();
														}
													}).eval();
												}
											}).eval();
										}
										// For a right node the payload is ignored and the default
										// child is returned as-is. For example, fromLeft(right(7),
										// 0) gives 0, while fromLeft(left(4), 0) gives 4.
										if(scrutineeNode instanceof Pright) {
											new Thunk(new Thunk.Evaluable<Object>() {
												
												@Override
												public final Object eval() {
													return scrutinee.childAsIs(0);
												}
											}
											);
											return new Thunk<Object>(new Thunk.Evaluable<Object>() {
												
												@Override
												public final Object eval() {
													new Thunk(new Thunk.Evaluable<Object>() {
														
														@Override
														public final Object eval() {
															return matchFail.eval();
														}
													}
													);
													return context.childAsIs(1);
												}
											}).eval();
										}
										// A node that is neither a left nor a right but forwards
										// is retried as its forward, so a production that forwards
										// to left or right still matches.
										if(!(current.undecorate()).hasForward()) {
											return matchFail.eval();
										}
										current = current.forward();
									}
								}
							}.eval(context, (DecoratedNode)(matchExpr.eval()));
						}
					}).eval();
				}
			}
			).eval();
		}
		catch(final Throwable t) {
			// Any Throwable raised while computing the result is wrapped with this function's
			// name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:fromLeft", t);
		}
	}

	public static final class Factory extends NodeFactory<Object> {

		public Factory() {
			super();
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are passed by position: 0 is the Either and 1 is the default; annotations
			// are ignored.
			return PfromLeft.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_659 = new VarTypeRep();
			final VarTypeRep freshTypeVar_660 = new VarTypeRep();
			// Type Either a b -> a -> a, with freshTypeVar_659 as a and freshTypeVar_660 as b.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), freshTypeVar_659), freshTypeVar_660)), freshTypeVar_659), freshTypeVar_659);
		}

		@Override
		public final String toString() {
			return "silver:core:fromLeft";
		}
	}

	public final static NodeFactory<? extends Object> factory = new Factory();
}
