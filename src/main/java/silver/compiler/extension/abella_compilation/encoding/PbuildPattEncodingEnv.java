/*
 * Folds a list of decorated patterns into an encoding environment, a list of Pair String (Pair
 * Term Term). `invoke` decorates a fresh node so that its two children can be read through
 * `context`, then matches on the pattern list. For a cons cell, the head pattern is re-decorated
 * with its encodingEnv inherited attribute set to the current env. Its synthesized encodingEnv_up
 * then becomes the env for a recursive call on the tail. An empty list returns env unchanged.
 * Children start as thunks or values and are forced on first access through the `getChild_*`
 * getters, which cache the forced value in the same field.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;

import silver.compiler.extension.patternmatching.NPattern;
import silver.core.Perror;

public final class PbuildPattEncodingEnv extends FunctionNode {
	/**
	 * Child positions: env is child 0 and patts is child 1, matching `childAsIs(0)` and
	 * `childAsIs(1)` in `invoke` and the order of `children` in the factory.
	 */
	public static final int i_env = 0;
	public static final int i_patts = 1;
	/**
	 * The local-attribute count comes from Init and sizes `occurs_local`, `localAttributes`,
	 * `localInheritedAttributes` and `localInhContextTypeVars`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_buildPattEncodingEnv;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * This table is indexed by child position, and this class assigns neither entry, so both stay
	 * null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the unevaluated argument or, once a getter has run, the forced value.
	 */
	private Object child_env;
	private Object child_patts;
	public PbuildPattEncodingEnv(final Object c_env, final Object c_patts) {
		super();
		this.child_env = c_env;
		this.child_patts = c_patts;
	}
	/**
	 * `common.Util.demand` forces the stored env and writes the result back, so later calls skip
	 * evaluation; the cast requires the forced value to be a ConsCell.
	 */
	public final ConsCell getChild_env() {
		final ConsCell result = (ConsCell) common.Util.demand(this.child_env);
		this.child_env = result;
		return result;
	}
	public final ConsCell getChild_patts() {
		final ConsCell result = (ConsCell) common.Util.demand(this.child_patts);
		this.child_patts = result;
		return result;
	}
	/**
	 * `getChild` forces the child, while `getChildLazy` returns the stored object as it is; any
	 * index other than 0 or 1 yields null in both.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_env();
		case 1:
			return this.getChild_patts();
		default:
			return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_env;
		case 1:
			return this.child_patts;
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:buildPattEncodingEnv";
	}
	/**
	 * Arguments may be thunks; nothing is forced until the match below reads patts, and env is
	 * read only on the nil branch or when a pattern demands its encodingEnv.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_env, final Object c_patts) {
		try {
			final DecoratedNode context = (new PbuildPattEncodingEnv(c_env, c_patts)).decorate(originCtx);
			// Matches on patts: for p::tl, recurses with p's encodingEnv_up as the new env; for [] yields env.
			return (ConsCell) (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
					final common.Thunk<ConsCell> matchExpr = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							// Child 1 is the patts list being matched.
							return (ConsCell) (context.childAsIs(1));
						}
					});
					return (ConsCell) (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							// `matchFail` calls Perror with the source location message; it is
							// reached only when the list is neither a cons nor nil.
							final common.Thunk<ConsCell> matchFail = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									return (ConsCell) common.Util.uncheckedCast(Perror.invoke(originCtx,
											new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Case.sv:55:5\n")));
								}
							});
							return new PatternLazy<ConsCell, ConsCell>() {
								public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
									final ConsCell scrutinee = scrutineeIter;
									// In the cons branch, head and tail are wrapped in thunks so
									// that neither is read before the recursive call needs it.
									if (!scrutineeIter.nil()) {
										final common.Thunk<DecoratedNode> pattHead = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
											public final DecoratedNode eval() {
												return (DecoratedNode) scrutinee.head();
											}
										});
										final common.Thunk<ConsCell> pattTail = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return scrutinee.tail();
											}
										});
										return (ConsCell) (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												final common.Thunk<ConsCell> nestedFail = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell) matchFail.eval();
													}
												});
												return (ConsCell) (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return (ConsCell) nestedFail.eval();
															}
														});
														return (ConsCell) (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																final common.Thunk<ConsCell> tl = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) pattTail.eval();
																	}
																});
																return (ConsCell) (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		final common.Thunk<DecoratedNode> p = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
																			public final DecoratedNode eval() {
																				return (DecoratedNode) pattHead.eval();
																			}
																		});
																		// This recurses on the tail with the head's output
																		// as the new env. For example, with patts [p1, p2]
																		// and env e, the call becomes
																		// invoke(p1.encodingEnv_up given e, [p2]), then
																		// invoke(p2.encodingEnv_up given that env, []),
																		// which returns the last env.
																		return PbuildPattEncodingEnv.invoke(originCtx,
																				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						// The pattern is undecorated and decorated again
																						// under `context`, so the encodingEnv supplied here
																						// takes effect instead of whatever inherited
																						// attributes the incoming decoration carried.
																						// `populateInh` fills only the encodingEnv slot
																						// among `NPattern.num_inh_attrs`.
																						return ((NPattern) ((DecoratedNode) p.eval()).undecorate())
																								.decorate(context,
																										common.Util.populateInh(NPattern.num_inh_attrs,
																												new int[] {Init.silver_compiler_extension_abella_compilation_encoding_encodingEnv__ON__silver_compiler_extension_patternmatching_Pattern},
																												new Lazy[] {new Lazy() {
																													// When the pattern demands encodingEnv, this Lazy
																													// runs with the parent node as `context`, so
																													// `childAsIs(0)` yields this call's env.
																													public final Object eval(final DecoratedNode context) {
																														final OriginContext originCtx = context.originCtx;
																														return context.childAsIs(0);
																													}
																												}}))
																								.synthesized(Init.silver_compiler_extension_abella_compilation_encoding_encodingEnv_up__ON__silver_compiler_extension_patternmatching_Pattern);
																					}
																				}), tl);
																	}
																})).eval();
															}
														})).eval();
													}
												})).eval();
											}
										})).eval();
									}
									// An empty pattern list returns env unchanged, which ends the
									// recursion.
									if (scrutinee.nil()) {
										return (ConsCell) context.childAsIs(0);
									}
									return (ConsCell) matchFail.eval();
								}
							}.eval(context, (ConsCell) matchExpr.eval());
						}
					})).eval();
				}
			})).eval();
		} catch (Throwable t) {
			// Any Throwable, including the Perror match failure, is rethrown wrapped with this
			// function's name so the trace shows which function failed.
			throw new common.exceptions.TraceException(
					"Error while evaluating function silver:compiler:extension:abella_compilation:encoding:buildPattEncodingEnv",
					t);
		}
	}

	/**
	 * A single shared factory lets callers apply this function through the generic NodeFactory
	 * interface.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {
		}
		/**
		 * Positional children map to env and patts; named arguments are ignored.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children,
				final Object[] namedNotApplicable) {
			return PbuildPattEncodingEnv.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * The type is a two-argument function from a list of Pair String (Pair Term Term) and a
		 * list of Decorated Pattern to a list of Pair String (Pair Term Term).
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(new FunctionTypeRep(2,  new String[] {}),
									new AppTypeRep(new BaseTypeRep("[]"),
											new AppTypeRep(
													new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")),
													new AppTypeRep(
															new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
																	new BaseTypeRep(
																			"silver:compiler:extension:abella_compilation:abella:Term")),
															new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"))))),
							new AppTypeRep(new BaseTypeRep("[]"),
									new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))),
					new AppTypeRep(new BaseTypeRep("[]"),
							new AppTypeRep(
									new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")),
									new AppTypeRep(
											new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
													new BaseTypeRep(
															"silver:compiler:extension:abella_compilation:abella:Term")),
											new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")))));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:buildPattEncodingEnv";
		}
	}
}
