/*
 * Defines a driver action whose run attribute walks a list of decorated root specs, prints each
 * spec's grammar messages through eprintln and folds the results into one integer exit code. Run
 * pattern-matches the list. On a cons cell it builds an IO that first prints the head's messages,
 * and only when there are any. It then decorates a fresh copy of this production over the tail and
 * maps that action's integer through the head's error status. The empty list yields pure(0), which
 * ends the recursion. Attribute definitions sit in static tables shared by every instance and are
 * filled by initProductionAttributeDefinitions. The Prodleton and Factory build instances from an
 * AST or from a child array.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.driver.util.NDriverAction;
import silver.core.NAST;
import silver.core.NIO;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * A production of the DriverAction nonterminal with a single child, specs, of type [Decorated
 * RootSpec]; it never forwards and declares no annotations.
 */
public final class PprintAllBindingErrorsHelp extends NDriverAction {
	/**
	 * Index of the specs child, used by getChild, getChildLazy and the match on childAsIs(0).
	 */
	public static final int i_specs = 0;
	public static final String[] childNames = { "specs" };
	/**
	 * A null entry per child; it is returned unchanged by Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = { null };
	/**
	 * The local attribute count comes from the grammar's Init class, so every local-attribute
	 * array below is sized from it, and getNumberOfLocalAttrs reports it.
	 */
	public static final int num_local_attrs = silver.compiler.driver.Init.count_local__ON__silver_compiler_driver_printAllBindingErrorsHelp;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of DriverAction; initProductionAttributeDefinitions fills
	 * the run and order slots, and getSynthesized reads them by index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * A single row because there is one child; the row stays null here since the specs are already
	 * decorated and are not decorated again.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The value -1 for the only child is what the runtime reads as the child's inherited-context
	 * type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the raw lazy value passed to a constructor or, once getChild_specs has run, the
	 * demanded ConsCell.
	 */
	private Object child_specs;

	/**
	 * Main constructor; originInfo is accepted for signature compatibility, and only the
	 * forwarding flag goes to the superclass.
	 */
	public PprintAllBindingErrorsHelp(final NOriginInfo originInfo, final boolean inhsForwardFlag, final Object c_specs) {
		super(inhsForwardFlag);
		this.child_specs = c_specs;
	}

	/**
	 * Defaults inhsForwardFlag to false; the two constructors below also default originInfo to
	 * null, so all four end in the first one.
	 */
	public PprintAllBindingErrorsHelp(final NOriginInfo originInfo, final Object c_specs) {
		this(originInfo, false, c_specs);
	}

	public PprintAllBindingErrorsHelp(final boolean inhsForwardFlag, final Object c_specs) {
		this(null, inhsForwardFlag, c_specs);
	}

	public PprintAllBindingErrorsHelp(final Object c_specs) {
		this(null, c_specs);
	}

	/**
	 * Forces the lazy child with Util.demand and stores the result back into the field, so later
	 * reads, including getChildLazy, see the evaluated list rather than the original thunk.
	 */
	public final ConsCell getChild_specs() {
		final ConsCell result = (ConsCell) Util.demand(this.child_specs);
		this.child_specs = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_specs();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_specs;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Undecorating returns the same node, since none of its state depends on a decoration context.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if the runtime ignores hasForward returning false, so any call signals an
	 * internal inconsistency.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:driver:printAllBindingErrorsHelp erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return PprintAllBindingErrorsHelp.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return PprintAllBindingErrorsHelp.localIsForward[key];
	}

	public boolean isLocalDecorable(final int index) {
		return PprintAllBindingErrorsHelp.localDecorable[index];
	}

	public Lazy getLocal(final int key) {
		return PprintAllBindingErrorsHelp.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return PprintAllBindingErrorsHelp.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:driver:printAllBindingErrorsHelp";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:DriverAction");
	}

	/**
	 * Must run before any instance is decorated, because the getters above read only these static
	 * tables and would otherwise return null attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// Defines run. With specs = [A, B], run prints A's messages, then evaluates run on [B],
		// and combines B's code with A's error status.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The whole IO is built lazily, so nothing is printed or matched until the outer
				// thunk is evaluated.
				return new Thunk(new Thunk.Evaluable<NIO>() {
					@Override
					public final NIO eval() {
						final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								// childAsIs takes the list without further decoration, matching
								// isChildDecorable returning false.
								return (ConsCell) context.childAsIs(0);
							}
						});
						return (NIO) new Thunk(new Thunk.Evaluable<NIO>() {
							@Override
							public final NIO eval() {
								// Fallback for a list that is neither nil nor cons; it raises an
								// error naming the source location of the match.
								final Thunk<NIO> matchFail = new Thunk(new Thunk.Evaluable<NIO>() {
									@Override
									public final NIO eval() {
										return (NIO) Util.<NIO> uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:DriverAction.sv:56:4\n")));
									}
								});
								return new PatternLazy<ConsCell, NIO>() { @Override
 public final NIO eval(final DecoratedNode context, final ConsCell scrutineeIter) {
 ConsCell scrutinee = scrutineeIter;
 // Cons case: head and tail are bound lazily, so the tail is only touched when the recursive
 // action is built.
 if (!scrutineeIter.nil())
									{
										final Thunk<DecoratedNode> spec = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public final DecoratedNode eval() {
												return (DecoratedNode) scrutinee.head();
											}
										});
										final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												return scrutinee.tail();
											}
										});
										return (NIO) new Thunk(new Thunk.Evaluable<NIO>() {
											@Override
											public final NIO eval() {
												final Thunk<NIO> matchFailInner = new Thunk(new Thunk.Evaluable<NIO>() {
													@Override
													public final NIO eval() {
														return (NIO) matchFail.eval();
													}
												});
												return (NIO) new Thunk(new Thunk.Evaluable<NIO>() {
													@Override
													public final NIO eval() {
														new Thunk(new Thunk.Evaluable<NIO>() {
															@Override
															public final NIO eval() {
																return (NIO) matchFailInner.eval();
															}
														});
														return (NIO) new Thunk(new Thunk.Evaluable<NIO>() {
															@Override
															public final NIO eval() {
																final Thunk<ConsCell> restChild = new Thunk(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return (ConsCell) rest.eval();
																	}
																});
																return (NIO) new Thunk(new Thunk.Evaluable<NIO>() {
																	@Override
																	public final NIO eval() {
																		final Thunk<DecoratedNode> specDec = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																			@Override
																			public final DecoratedNode eval() {
																				return (DecoratedNode) spec.eval();
																			}
																		});
																		// applySecond sequences two IO actions and keeps
																		// only the second's result, so the printing for this
																		// spec happens before the tail's actions run and
																		// messages appear in list order.
																		return (NIO) Util.<NIO> uncheckedCast(silver.core.PapplySecond.invoke(new OriginContext(context.getNode(), null), new silver.core.Isilver_core_Apply_silver_core_IO(), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// unless skips the printing action when its
																				// condition holds, that is, when this spec's
																				// grammarErrors list is empty.
																				return Util.<Object> uncheckedCast(silver.core.Punless.invoke(new OriginContext(context.getNode(), null), new silver.core.Isilver_core_Applicative_silver_core_IO(), new Thunk(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return silver.core.Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								return ((DecoratedNode) specDec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec);
																							}
																						}));
																					}
																				}), new Thunk(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return silver.core.Peprintln.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								// Builds "Errors for " + declaredName + "\n" + the
																								// concatenated rendered messages, using the String
																								// semigroup's append nested right to left.
																								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("Errors for "), new Thunk(new Thunk.Evaluable<Object>() {
																									@Override
																									public final Object eval() {
																										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												return ((DecoratedNode) specDec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);
																											}
																										}), new Thunk(new Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("\n"), new Thunk(new Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														// flatMap with the String monoid applies
																														// renderMessages, partially applied to the
																														// grammarSource at argument position 0, to each
																														// error and concatenates the strings.
																														return Util.<Object> uncheckedCast(silver.core.PflatMap.invoke(new OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_String(), new Thunk(new Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																return PrenderMessages.factory.invokePartial(new int[] { 0 }, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
																																	@Override
																																	public final Object eval() {
																																		return ((DecoratedNode) specDec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);
																																	}
																																}) });
																															}
																														}), new Thunk(new Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																return ((DecoratedNode) specDec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec);
																															}
																														})));
																													}
																												}) }, null);
																											}
																										}) }, null);
																									}
																								}) }, null);
																							}
																						}));
																					}
																				})));
																			}
																		}), new Thunk(new Thunk.Evaluable<NIO>() {
																			@Override
																			public final NIO eval() {
																				// Whether this spec counts as failing is computed by
																				// grammarContainsErrors from its grammarErrors and
																				// the warnError setting read from the CmdArgs config
																				// inherited by the spec. As a result, a spec can
																				// print messages yet still count as passing.
																				final Thunk<Boolean> containsErrors = new Thunk(new Thunk.Evaluable<Boolean>() {
																					@Override
																					public final Boolean eval() {
																						return PgrammarContainsErrors.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								return ((DecoratedNode) specDec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec);
																							}
																						}), new Thunk(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								return ((DecoratedNode) ((DecoratedNode) specDec.eval()).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_RootSpec)).synthesized(silver.compiler.driver.Init.silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs);
																							}
																						}));
																					}
																				});
																				// Maps over the tail's IO result to get this level's
																				// exit code, so the code depends on both this spec
																				// and every later one.
																				return (NIO) new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<Integer>() {
																					@Override
																					public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
																						// Yields 0 only if this spec has no errors and the
																						// tail returned 0, otherwise 20. Example: [A ok, B
																						// failing] gives B = 20, then for A false && (20 ==
																						// 0) gives 20; [A ok] gives A over pure(0) = 0.
																						return Integer.valueOf(!((Boolean) containsErrors.eval()).booleanValue() && ((Integer) Util.demandIndex(args, 0)).intValue() == 0 ? 0 : 20);
																					}
																					@Override
																					public final TypeRep getType() {
																						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
																					}
																					@Override
																					public final String toString() {
																						return "lambda at silver:compiler:driver:DriverAction.sv:56:4";
																					}
																				}, new Thunk(new Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						// Recursion on the tail: a new instance over
																						// restChild is decorated in the same context with no
																						// inherited attributes, and its run attribute
																						// supplies the IO for the rest of the list.
																						return ((Decorable) new PprintAllBindingErrorsHelp(false, restChild)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction);
																					}
																				}) }, null);
																			}
																		})));
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
										}).eval();
									}
									// Nil case, reached only when the cons branch did not return;
									// an empty list, including the end of every recursion,
									// succeeds with exit code 0.
									if (scrutinee.nil())
									{
										return (NIO) new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(new OriginContext(context.getNode(), null), new Object[] { 0 }, null);
									}
									return (NIO) matchFail.eval();
	}

	}.eval(context, (ConsCell) matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			// Reports the source span of the run definition for error messages; the integers give
			// start line and column, end line and column, and character offsets.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/DriverAction.sv"), Integer.valueOf(56), Integer.valueOf(4), Integer.valueOf(65), Integer.valueOf(7), Integer.valueOf(1530), Integer.valueOf(2020));
			}
		};
		// The order attribute is the constant 1 for this action.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return 1;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/driver/DriverAction.sv"), Integer.valueOf(67), Integer.valueOf(14), Integer.valueOf(67), Integer.valueOf(15), Integer.valueOf(2037), Integer.valueOf(2038));
			}
		};
	}

	/**
	 * Singleton handle used by the reflection runtime and returned from getProdleton.
	 */
	public static final RTTIManager.Prodleton<PprintAllBindingErrorsHelp> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PprintAllBindingErrorsHelp> {
		@Override
		public final PprintAllBindingErrorsHelp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:DriverAction");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:printAllBindingErrorsHelp AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:driver:printAllBindingErrorsHelp expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {  };
			// An empty expected array means any non-empty annotationNames fails, and the message
			// lists both sides through Util.namesToString.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:driver:printAllBindingErrorsHelp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_specs = null;
			try {
				// The child is reified with the type list of Decorated RootSpec. Failures are
				// rethrown as a trace exception naming the production, the child name, the child
				// count and index 0.
				c_specs = Reflection.<Object>reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:driver:printAllBindingErrorsHelp", "specs", 1, 0, e);
			}
			return new PprintAllBindingErrorsHelp(c_specs);
		}
		@Override
		public final PprintAllBindingErrorsHelp constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c_specs = children[counter];
			counter++;
			counter = 0;
			return new PprintAllBindingErrorsHelp(c_specs);
		}
		public final String getName() {
			return "silver:compiler:driver:printAllBindingErrorsHelp";
		}
		public final RTTIManager.Nonterminalton<NDriverAction> getNonterminalton() {
			return NDriverAction.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Human-readable signature of the production, in the grammar's own notation.
			return "top::DriverAction ::= specs::[Decorated RootSpec] ";
		}
		public final int getChildCount() {
			return 1;
		}
		public final int getAnnoCount() {
			return 0;
		}
		/**
		 * occurs_inh is inherited from NDriverAction, because this class declares no field of that
		 * name.
		 */
		public final String[] getOccursInh() {
			return PprintAllBindingErrorsHelp.occurs_inh;
		}
		public final String[] getChildNames() {
			return PprintAllBindingErrorsHelp.childNames;
		}
		public final String[] getChildTypes() {
			return PprintAllBindingErrorsHelp.childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return PprintAllBindingErrorsHelp.childInheritedAttributes;
		}
	}

	@Override
	public final RTTIManager.Prodleton<PprintAllBindingErrorsHelp> getProdleton() {
		return PprintAllBindingErrorsHelp.prodleton;
	}

	public static final NodeFactory<NDriverAction> factory = new Factory();

	/**
	 * Generic constructor used where the production is passed as a function value. It expects the
	 * specs list at children[0] and ignores the origin context and annotations.
	 */
	public static final class Factory extends NodeFactory<NDriverAction> {
		@Override
		public final NDriverAction invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PprintAllBindingErrorsHelp(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Type of the production as a function of one argument from the list of Decorated
			// RootSpec to DriverAction, built from nested AppTypeRep nodes.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new BaseTypeRep("silver:compiler:driver:util:DriverAction"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:driver:printAllBindingErrorsHelp";
		}
	}
}
