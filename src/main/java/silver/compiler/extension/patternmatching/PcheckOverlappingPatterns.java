/*
 * Implements a function that takes a list of Expr and a list of AbstractMatchRule and returns a
 * list of Message, as the factory's type shows. invoke wraps both lists in a node, decorates it,
 * and pattern-matches the rule list through nested lazy thunks. If the first rule, after following
 * forwards, is a PmatchRule with an empty pattern list, the result is the errors local. Every
 * other non-empty list falls back to the allConCase, allVarCase or mixedCase local, chosen by
 * which of the expression list, varRules and prodRules are empty. The static arrays describe local
 * attributes shared by all instances, indexed by local number.
 */
package silver.compiler.extension.patternmatching;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.core.NMaybe;

public final class PcheckOverlappingPatterns extends FunctionNode {
	/**
	 * Child positions used by getChild, getChildLazy and the childAsIs lookups in invoke; es is 0
	 * and ml is 1.
	 */
	public static final int i_es = 0;
	public static final int i_ml = 1;
	/**
	 * Count of local attributes taken from Init; it sizes every per-local array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_checkOverlappingPatterns;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Two rows, one per child, returned unchecked by getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean [] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, both -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	public static final int [] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a value still to be forced or, once getChild_es has run, the forced ConsCell.
	 */
	private Object child_es;
	private Object child_ml;

	public PcheckOverlappingPatterns(final Object c_es, final Object c_ml) {
		super();
		this.child_es = c_es;
		this.child_ml = c_ml;
	}

	public final ConsCell getChild_es() {
		// Util.demand forces the stored value; writing it back on the next line lets later calls
		// return the list without forcing it again.
		final ConsCell undecChild = (ConsCell) Util.demand(child_es);
		child_es = undecChild;
		return undecChild;
	}
	public final ConsCell getChild_ml() {
		final ConsCell undecChild = (ConsCell) Util.demand(child_ml);
		child_ml = undecChild;
		return undecChild;
	}

	/**
	 * Neither child is decorable, and out-of-range indices also give false.
	 */
	public boolean isChildDecorable(int i) {
		switch (i) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}

	/**
	 * Returns the forced child list, forcing and caching it through the getters; any index other
	 * than 0 or 1 gives null.
	 */
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_es();
			case 1: return getChild_ml();
			default: return null;
		}
	}

	/**
	 * Returns the raw field without forcing, so the result may be pending or already forced
	 * depending on whether getChild_es or getChild_ml ran first.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return child_es;
			case 1: return child_ml;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() { return 2; }


	/**
	 * No bounds check: an index outside 0 to num_local_attrs minus 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getLocalInheritedAttributes(int index) {
		return localInheritedAttributes[index];
	}

	/**
	 * Only indices 0 and 1 exist; a row not filled in elsewhere comes back null.
	 */
	public Lazy[] getChildInheritedAttributes(int index) {
		return childInheritedAttributes[index];
	}
	public boolean isLocalDecorable(int index) { return localDecorable[index]; }

	public Lazy getLocal(int index) { return localAttributes[index]; }
	public Lazy getLocalDecSite(int index) { return localDecSites[index]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }

	public String getName() { return "silver:compiler:extension:patternmatching:checkOverlappingPatterns"; }

	/**
	 * Builds and decorates a node for the two children, then evaluates the match over the rule
	 * list against that decorated node, whose children and locals all later lookups read.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_es, final Object c_ml) {
		try {
			final DecoratedNode context = new PcheckOverlappingPatterns(c_es, c_ml).decorate(originCtx);
			return (ConsCell) new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval(){
					// Reads the ml child as is, lazily, so the rule list is only fetched when the
					// match below starts.
					final common.Thunk<ConsCell> matchExpr = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval(){
							return (ConsCell) context.childAsIs(PcheckOverlappingPatterns.i_ml);
						}
					});
					return (ConsCell) new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval(){
							// Fallback: choose the overlap check by which kinds of rules are present
							final common.Thunk<ConsCell> matchFail = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval(){
									return (ConsCell) new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval(){
											new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval(){
													return (ConsCell) common.Util.<ConsCell>uncheckedCast(
														silver.core.Perror.invoke(
															originCtx,
															new common.StringCatter(
																"Error: pattern match failed at " +
																	"silver:compiler:extension:patternmatching:Case.sv:489:4\n"
															)
														)
													);
												}
											});
											// Tests run in order: empty es gives nil whatever the
											// rules; otherwise empty varRules gives allConCase,
											// then empty prodRules gives allVarCase, else
											// mixedCase. Because varRules is tested first, when
											// both varRules and prodRules are empty allConCase is
											// chosen.
											return silver.core.Pnull.invoke(
												originCtx,
												context.childAsIsLazy(PcheckOverlappingPatterns.i_es)
											).booleanValue()
											? ConsCell.nil
											: silver.core.Pnull.invoke(
												originCtx,
												context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_461_8_varRules__ON__silver_compiler_extension_patternmatching_checkOverlappingPatterns)
											).booleanValue()
											? (ConsCell) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_467_8_allConCase__ON__silver_compiler_extension_patternmatching_checkOverlappingPatterns)
											: silver.core.Pnull.invoke(
												originCtx,
												context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_462_8_prodRules__ON__silver_compiler_extension_patternmatching_checkOverlappingPatterns)
											).booleanValue()
											? (ConsCell) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_477_8_allVarCase__ON__silver_compiler_extension_patternmatching_checkOverlappingPatterns)
											: (ConsCell) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_484_8_mixedCase__ON__silver_compiler_extension_patternmatching_checkOverlappingPatterns);
										}
									}).eval();
								}
							});
							// Matches the rule list: a cons cell leads to inspecting its head
							// rule, an empty list yields nil.
							return new common.PatternLazy<ConsCell,ConsCell>() {
								public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
									final ConsCell scrutinee = scrutineeIter;
									if(!(scrutineeIter.nil())) {
										// The head rule is fetched lazily and only forced when it
										// is decorated below.
										final common.Thunk<NAbstractMatchRule> tmpRule = new common.Thunk<NAbstractMatchRule>(new common.Thunk.Evaluable<NAbstractMatchRule>() {
											public final NAbstractMatchRule eval() {
												return (NAbstractMatchRule)(scrutinee.head());
											}
										});

										new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return scrutinee.tail();
											}
										});

										return (ConsCell) new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												// A failed match on the head rule falls through to
												// matchFail, the fallback above.
												final common.Thunk<ConsCell> matchFailRule = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell)(matchFail.eval());
													}
												});
												// Matches the decorated head rule, looping through
												// its forwards until a PmatchRule is found or no
												// forward remains.
												return new common.PatternLazy<DecoratedNode,ConsCell>() {
													public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
														while (true) {
															final DecoratedNode scrutinee = scrutineeIter;
															common.Node scrutineeNode = scrutinee.getNode();
															if(scrutineeNode instanceof PmatchRule){
																// The three PmatchRule children: 0 is the pattern
																// list, 1 a Maybe, 2 a decorated child; each is read
																// only when its thunk is forced.
																final common.Thunk<ConsCell> pats = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) scrutinee.childAsIs(0);
																	}
																});
																final common.Thunk<NMaybe> pvMaybe = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
																	public final NMaybe eval() {
																		return (NMaybe) scrutinee.childAsIs(1);
																	}
																});
																final common.Thunk<DecoratedNode> pvDecorated = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
																	public final DecoratedNode eval() {
																		return scrutinee.childDecorated(2);
																	}
																});
																return (ConsCell) new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		// A non-matching pattern list chains to
																		// matchFailRule and from there to the fallback.
																		final common.Thunk<ConsCell> matchFailPat = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																			public final ConsCell eval() {
																				return (ConsCell)(matchFailRule.eval());
																			}
																		});
																		return new common.PatternLazy<ConsCell,ConsCell>() {
																			public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
																				final ConsCell scrutinee = scrutineeIter;
																				// Only an empty pattern list matches here; a
																				// PmatchRule with patterns drops to matchFailPat
																				// below.
																				if(scrutinee.nil()) {
																					return (ConsCell) new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																						public final ConsCell eval() {
																							final common.Thunk<ConsCell> matchFailNil = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																								public final ConsCell eval() {
																									return (ConsCell)(matchFailPat.eval());
																								}
																							});
																							return (ConsCell) new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																								public final ConsCell eval() {
																									final common.Thunk<ConsCell> matchFailNilInner = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																										public final ConsCell eval() {
																											return (ConsCell)(matchFailNil.eval());
																										}
																									});
																									return (ConsCell) new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																										public final ConsCell eval() {
																											new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																												public final ConsCell eval() {
																													return (ConsCell)(matchFailNilInner.eval());
																												}
																											});
																											return (ConsCell) new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																												public final ConsCell eval() {
																													new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
																														public final DecoratedNode eval() {
																															return (DecoratedNode)(pvDecorated.eval());
																														}
																													});
																													return (ConsCell) new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																														public final ConsCell eval() {
																															new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
																																public final NMaybe eval() {
																																	return (NMaybe)(pvMaybe.eval());
																																}
																															});
																															// The context here is the function's own decorated
																															// node passed down through each eval, so this reads
																															// the function's errors local, not anything on the
																															// rule.
																															return (ConsCell) context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_449_8_errors__ON__silver_compiler_extension_patternmatching_checkOverlappingPatterns);
																														}
																													}).eval();
																												}
																											}).eval();
																										}
																									}).eval();
																								}
																							}).eval();
																						}
																					}).eval();
																				}
																				// Non-empty pattern list: result comes from the
																				// fallback chain, for example mixedCase when es,
																				// varRules and prodRules are all non-empty.
																				return (ConsCell)(matchFailPat.eval());
																			}
																		}.eval(context, (ConsCell)(pats.eval()));
																	}
																}).eval();
															}
															// When the current node is not a PmatchRule and has
															// no forward, matching stops and the fallback chain
															// decides the result.
															if(!scrutineeIter.getNode().hasForward())
																return (ConsCell)(matchFailRule.eval());
															// Replaces the scrutinee with its forwarded form and
															// retries the PmatchRule test on it.
															scrutineeIter = scrutineeIter.forward();
														}
													}
												}.eval(context, ((common.Decorable) tmpRule.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
											}
										}).eval();
									}
									// An empty rule list yields an empty message list without
									// consulting any local.
									if(scrutinee.nil())
										return ConsCell.nil;
									return (ConsCell)(matchFail.eval());
								}
							}.eval(context, (ConsCell)(matchExpr.eval()));
						}
					}).eval();
				}
			}).eval();
		} catch(Throwable t) {
			// Wraps any failure, including errors from forced thunks, with the function's name so
			// the trace shows where evaluation failed.
			throw new common.exceptions.TraceException(
				"Error while evaluating function silver:compiler:extension:patternmatching:checkOverlappingPatterns",
				t);
		}
	}
/**
 * Shared factory through which callers apply this function by position rather than through invoke
 * directly.
 */
public static final NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {
	@Override
	public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Children are positional, with 0 as the expression list and 1 as the rule list; named
		// arguments are ignored.
		return PcheckOverlappingPatterns.invoke(originCtx, children[0], children[1]);
	}
	@Override		public final common.AppTypeRep getType() {
		// Describes the type as a two-argument function from a list of Expr and a list of
		// AbstractMatchRule to a list of Message, with no named parameters.
		return new common.AppTypeRep(
			new common.AppTypeRep(
				new common.AppTypeRep(
					new common.FunctionTypeRep(
						2,
						new String[] {
							
						}
					)
,
					new common.AppTypeRep(
						new common.BaseTypeRep(
							"[]"
						)
,
						new common.BaseTypeRep(
							"silver:compiler:definition:core:Expr"
						)
					)
				)
,
				new common.AppTypeRep(
					new common.BaseTypeRep(
						"[]"
					)
,
					new common.BaseTypeRep(
						"silver:compiler:extension:patternmatching:AbstractMatchRule"
					)
				)
			)
,
			new common.AppTypeRep(
				new common.BaseTypeRep(
					"[]"
				)
,
				new common.BaseTypeRep(
					"silver:langutil:Message"
				)
			)
		);
	}
	/**
	 * Gives the same fully qualified name as getName.
	 */
	@Override		public final String toString() {
		return "silver:compiler:extension:patternmatching:checkOverlappingPatterns";
	}
}
}
