/*
 * Extracts the first argument of an application term. The Term child is matched against
 * applicationTerm, its argument list is matched against consTermList, and the head term is
 * returned undecorated. Each match walks the scrutinee's forwarding chain, so a node that forwards
 * to one of these shapes also matches. A failed match at either level reaches the same shared fail
 * thunk, which raises an error. The evaluation is built from nested Thunks, each forced at once
 * with eval().
 */
package silver.compiler.extension.abella_compilation;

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
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

public final class PnodetreeToNode extends FunctionNode {

	/**
	 * Index of the sole Term child, used by the accessors and by invoke.
	 */
	public static final int i_ntr = 0;

	public static final Class<?> [] childTypes = {
		NTerm.class
	};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_nodetreeToNode;

	public static final String [] occurs_local =
		new String[num_local_attrs];

	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	static {
		// The child's inherited-attribute slots are sized from NTerm's inherited attribute count.
		childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
	}

	public static final Lazy[] localAttributes =
		new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes =
		new Lazy[num_local_attrs][];

	/**
	 * Holds the raw argument until getChild_ntr demands it and stores the forced Term back.
	 */
	private Object ntr;

	public PnodetreeToNode(final Object a0) {
		super();

		this.ntr = a0;
	}

	public final NTerm getChild_ntr() {
		// Forces the argument once and caches it in the field, so repeated calls do not force it
		// again.
		return (NTerm) (this.ntr = Util.demand(this.ntr));
	}

	@Override
	public final Object getChild(final int index) {
		switch(index) {
		case i_ntr: return this.getChild_ntr();
		default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
		case i_ntr: return this.ntr;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return PnodetreeToNode.localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return PnodetreeToNode.childInheritedAttributes[key];
	}

	@Override
	public final Lazy getLocal(final int key) {
		return PnodetreeToNode.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PnodetreeToNode.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PnodetreeToNode.occurs_local[index];
	}

	@Override
	public final String getName() {
		return "silver:compiler:extension:abella_compilation:nodetreeToNode";
	}

	public static final NTerm invoke(final OriginContext originCtx, final Object a0) {
		try {
			// The node is decorated so that childDecorated can give the Term child as a
			// DecoratedNode to match on.
			final DecoratedNode context = (new PnodetreeToNode(a0)).decorate(originCtx);
			return (NTerm) new Thunk<NTerm>(new Thunk.Evaluable<NTerm>() {

				@Override
				public NTerm eval() {
					// This is the shared failure path for both pattern levels; it is built once
					// but is evaluated only when a match runs out of forwards.
					Thunk<NTerm> fail = new Thunk<NTerm>(new Thunk.Evaluable<NTerm>() {

						@Override
						public NTerm eval() {
							return (NTerm) new Thunk<NTerm>(new Thunk.Evaluable<NTerm>() {

								@Override
								public NTerm eval() {
									new Thunk<NTerm>(new Thunk.Evaluable<NTerm>() {

										@Override
										public NTerm eval() {
											return (NTerm) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Util.sv:121:5\n"));
										}});
									// A term that is not an application with a non-empty argument
									// list ends up here and raises an error with this message.
									return (NTerm) Perror.invoke(originCtx, new StringCatter("Impossible nodetree structure"));
								}}).eval();
						}});
					return (NTerm) new Thunk<NTerm>(new Thunk.Evaluable<NTerm>() {

						@Override
						public NTerm eval() {
							// Scrutinee for the outer match, which is the decorated Term child.
							Thunk<DecoratedNode> termMatch = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

								@Override
								public DecoratedNode eval() {
									return (DecoratedNode) context.childDecorated(i_ntr);
								}});
							return new PatternLazy<DecoratedNode, NTerm>() {

								@Override
								public NTerm eval(DecoratedNode context, DecoratedNode scrutineeIter) {
									// Tests the current node, then moves on to the node it
									// forwards to; the loop ends either by returning the matched
									// result or by calling fail when the chain has no forward
									// left.
									for (;;) {
										final DecoratedNode scrutinee = scrutineeIter;
										Node scrutineeNode = scrutinee.undecorate();
										if (scrutineeNode instanceof PapplicationTerm) {
											new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

												@Override
												public DecoratedNode eval() {
													return (DecoratedNode) scrutinee.childDecorated(0);
												}});
											// Child 1 of the application is its argument list,
											// which becomes the scrutinee of the inner match.
											final Thunk<DecoratedNode> argList = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

												@Override
												public DecoratedNode eval() {
													return (DecoratedNode) scrutinee.childDecorated(1);
												}});
											return (NTerm) new Thunk<NTerm>(new Thunk.Evaluable<NTerm>() {

												@Override
												public NTerm eval() {
													Thunk<DecoratedNode> argsMatch = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

														@Override
														public DecoratedNode eval() {
															return (DecoratedNode) argList.eval();
														}});
													// Inner match over the argument list, built the same
													// way as the outer one, with its own forwarding loop
													// but the same fail thunk.
													return (NTerm) new PatternLazy<DecoratedNode, NTerm>() {

														@Override
														public NTerm eval(DecoratedNode context, DecoratedNode scrutineeIter) {
															for (;;) {
																final DecoratedNode scrutinee = scrutineeIter;
																Node scrutineeNode = scrutinee.undecorate();
																// For example, for an application whose arguments
																// are [x, y], child 0 of the cons node is x, and x
																// is returned; the tail is never inspected.
																if (scrutineeNode instanceof PconsTermList) {
																	Thunk<DecoratedNode> head = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

																		@Override
																		public DecoratedNode eval() {
																			return (DecoratedNode) scrutinee.childDecorated(0);
																		}});
																	new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

																		@Override
																		public DecoratedNode eval() {
																			return (DecoratedNode) scrutinee.childDecorated(1);
																		}});
																	return (NTerm) new Thunk<NTerm>(new Thunk.Evaluable<NTerm>() {

																		@Override
																		public NTerm eval() {
																			Thunk<DecoratedNode> headMatch = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

																				@Override
																				public DecoratedNode eval() {
																					return (DecoratedNode) head.eval();
																				}});
																			// undecorate drops the decoration so the caller gets
																			// a plain Term rather than a DecoratedNode.
																			return (NTerm) ((DecoratedNode) headMatch.eval()).undecorate();
																		}}).eval();
																}
																// An empty list, or any other non-cons list with no
																// forward, falls through to the shared failure, so
																// an application with zero arguments is an error.
																if (!scrutineeIter.undecorate().hasForward()) {
																	return (NTerm) fail.eval();
																}
																scrutineeIter = scrutineeIter.forward();
															}
														}}.eval(context, (DecoratedNode) argsMatch.eval());
												}}).eval();
										}
										// A top-level term that is not an application and has no
										// forward also ends in the same error.
										if (!scrutineeIter.undecorate().hasForward()) {
											return (NTerm) fail.eval();
										}
										scrutineeIter = scrutineeIter.forward();
									}
								}}.eval(context, (DecoratedNode) termMatch.eval());
						}}).eval();
				}}).eval();
		}
		catch(final Throwable t) {
			// Every failure, including the error raised by fail, is rewrapped with this function's
			// name for the trace.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:nodetreeToNode", t);
		}
	}

	public static final class Factory extends NodeFactory<NTerm> {

		@Override
		public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is handed on unforced; the named-argument array is ignored.
			return PnodetreeToNode.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Encodes the function type Term -> Term as nested type applications.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[0]),new BaseTypeRep("silver:compiler:extension:abella_compilation:Term")),new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:nodetreeToNode";
		}

	}

	public static final NodeFactory<? extends NTerm> factory = new Factory();

}
