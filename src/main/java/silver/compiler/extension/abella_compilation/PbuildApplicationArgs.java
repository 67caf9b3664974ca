/*
 * Turns a non-empty list of terms into a term list. A one-element list becomes a one-element term
 * list, and a longer list becomes a cons whose head is the first term and whose tail comes from
 * calling invoke again on the rest. All the work happens inside invoke, which decorates a node
 * holding the list and then matches on it in two stages: first on whether the list is a cons, then
 * on whether its tail is empty. An empty input list raises an error through Perror instead of
 * returning a result. The result is lazy: the recursive call for the tail runs only when that tail
 * is demanded.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

public final class PbuildApplicationArgs extends FunctionNode {
	public static final int i_args = 0;
	public static final Class<?>[] childTypes = new Class<?>[] {ConsCell.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_buildApplicationArgs;
	public static final String[] occurs_local = new String[PbuildApplicationArgs.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PbuildApplicationArgs.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PbuildApplicationArgs.num_local_attrs][];
	/**
	 * The input list, either a ConsCell or a thunk yielding one until getChild_args forces it.
	 */
	private Object args;
	
	public PbuildApplicationArgs(final Object args) {
		super();
		this.args = args;
		
	}
	public final ConsCell getChild_args() {
		// Forces and caches the list, so later reads do not evaluate it again.
		return (ConsCell) (args = Util.demand(args));
	}
	
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_args();
			default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return args;
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:extension:abella_compilation:buildApplicationArgs";
	}
	public static NTermList invoke(final OriginContext originCtx, final Object args) {
		try {
			final DecoratedNode context = (new PbuildApplicationArgs(args)).decorate(originCtx);
			return (NTermList) (new Thunk<NTermList>(new Thunk.Evaluable<NTermList>() {
				public final NTermList eval() {
					// The value being matched is read from child 0 of the decorated node; it sits
					// in a thunk, so the list is not forced before the match starts.
					final Thunk<ConsCell> currMatch = new Thunk(new Thunk.Evaluable() {
						public final ConsCell eval() {
							return (ConsCell) (context.childAsIs(0));
						}
					});
					return ( new PatternLazy<ConsCell, NTermList>(){
						public final NTermList eval(final DecoratedNode context, final ConsCell scrutineeIter) {
							final ConsCell scrutinee = scrutineeIter;
							// Cons case: the head and tail are bound lazily as x and tmp, and both
							// inner cases below share them.
							if(!scrutineeIter.nil()) {
								final Thunk<NTerm> x = new Thunk(new Thunk.Evaluable() {
									public final NTerm eval() {
										return (NTerm) (scrutinee.head());
									}
								});
								final Thunk<ConsCell> tmp = new Thunk(new Thunk.Evaluable() {
									public final ConsCell eval() {
										return (ConsCell) (scrutinee.tail());
									}
								});
								// Trace for [a, b]: the outer list is a cons; its tail [b] is not
								// empty, so the fallback builds cons(a, invoke([b])), and
								// invoke([b]) finds an empty tail and yields singleTermList(b).
								return (NTermList) (new Thunk<NTermList>(new Thunk.Evaluable<NTermList>() {
									public final NTermList eval() {
										// Fallback for a cons whose tail is not empty, taken when
										// the one-element case below does not match; it builds
										// cons(first, invoke(rest)).
										final Thunk<NTermList> fail = new Thunk(new Thunk.Evaluable() {
											public final NTermList eval() {
												return (NTermList) (new Thunk<NTermList>(new Thunk.Evaluable<NTermList>() {
													public final NTermList eval() {
														new Thunk<NTermList>(new Thunk.Evaluable<NTermList>() {
															public final NTermList eval() {
																return (NTermList) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Util.sv:87:5\n"));
															}
														});
														return (NTermList) (new Thunk<NTermList>(new Thunk.Evaluable<NTermList>() {
															public final NTermList eval() {
																final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable() {
																	public final ConsCell eval() {
																		return (ConsCell) (tmp.eval());
																	}
																});
																return (NTermList) (new Thunk<NTermList>(new Thunk.Evaluable<NTermList>() {
																	public final NTermList eval() {
																		final Thunk<NTerm> first = new Thunk(new Thunk.Evaluable() {
																			public final NTerm eval() {
																				return (NTerm) (x.eval());
																			}
																		});
																		// The tail sits in a thunk, so for [a, b, c] only
																		// the outer cons is built now; invoke on [b, c] runs
																		// when that tail is first read.
																		return (NTermList) (new PconsTermList(first, new Thunk(new Thunk.Evaluable() {
																			public final Object eval() {
																				return PbuildApplicationArgs.invoke(originCtx, rest);
																			}
																		})));
																	}
																}).eval());
															}
														}).eval());
													}
												}).eval());
											}
										});
										return (NTermList) (new Thunk<NTermList>(new Thunk.Evaluable<NTermList>() {
											public final NTermList eval() {
												// Second-stage scrutinee: the tail of the input
												// list, forced only when this inner match is
												// evaluated.
												final Thunk<ConsCell> tailMatch = new Thunk(new Thunk.Evaluable() {
													public final ConsCell eval() {
														return (ConsCell) (tmp.eval());
													}
												});
												return (NTermList) ( new PatternLazy<ConsCell, NTermList>(){
													public final NTermList eval(final DecoratedNode context, final ConsCell scrutineeIter) {
														final ConsCell scrutinee = scrutineeIter;
														// An empty tail means the input had exactly one
														// element, so the result is a one-element term list
														// rather than a cons.
														if(scrutinee.nil()) {
															return (NTermList) (new Thunk<NTermList>(new Thunk.Evaluable<NTermList>() {
																public final NTermList eval() {
																	final Thunk<NTerm> x2 = new Thunk(new Thunk.Evaluable() {
																		public final NTerm eval() {
																			return (NTerm) (x.eval());
																		}
																	});
																	return (NTermList) (new PsingleTermList(x2));
																}
															}).eval());
														}
														// A non-empty tail defers to the cons-building
														// fallback defined above.
														return fail.eval();
													}
												}).eval(context, tailMatch.eval());
											}
										}).eval());
									}
								}).eval());
							}
							// Reached only when the outer list is not a cons; an empty list is
							// rejected with an error message.
							if(scrutinee.nil()) {
								return (NTermList) Perror.invoke(originCtx, new StringCatter("Should not call buildApplicationArgs with an empty list"));
							}
							return (NTermList) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Util.sv:87:5\n"));
						}
					}).eval(context, currMatch.eval());
				}
			})).eval();
		} catch (Throwable t) {
			// Errors from the match or from Perror are rethrown wrapped with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:buildApplicationArgs", t);
		}
	}
	public static final NodeFactory<? extends NTermList> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NTermList> {
		public Factory() { super(); }
		public final NTermList invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Array-based entry point; children[0] is the list and is passed on lazily.
			return PbuildApplicationArgs.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// The type is [Term] -> TermList.
			return new  AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"))), new BaseTypeRep("silver:compiler:extension:abella_compilation:TermList"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:buildApplicationArgs";
		}
	}
	
	
}
