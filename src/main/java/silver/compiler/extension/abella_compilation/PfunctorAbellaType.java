/*
 * Defines the AbellaType node that applies one type to another: it holds a functor type and an
 * argument type as its two children. Children may be stored unevaluated and are forced on first
 * access. Attribute behaviour lives in static tables of Lazy evaluators:
 * initProductionAttributeDefinitions fills them and the getters index them, so that method must
 * run before any slot is read or the getters return null. The tables pass the inherited replaceVar
 * and replaceTy values unchanged to both children and compute unparse, isAtomic, resultType,
 * headTypeName, argumentTypes, isRelation and replacedTy from the children. reify rebuilds a node
 * from an AST after checking its type, child count and annotations, and Factory builds one from a
 * child array.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NTyVar;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Both children are AbellaType nodes and there are no annotations; hasForward is false, so
 * attributes come only from the static tables below and never from a forward.
 */
public final class PfunctorAbellaType extends NAbellaType  {

	/**
	 * Child indices shared by getChild, getChildLazy, the attribute tables and reify: 0 is the
	 * functor, 1 is the argument.
	 */
	public static final int i_functorTy = 0;
	public static final int i_argTy = 1;
	/**
	 * Entry order follows the child indices above.
	 */
	public static final Class<?>[] childTypes = { NAbellaType.class, NAbellaType.class };


	/**
	 * The local attribute count comes from Init. occurs_local, localAttributes and
	 * localInheritedAttributes are all sized by it, and getLocal, getNameOfLocalAttr and
	 * getLocalInheritedAttributes index them directly, so an index at or past num_local_attrs
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_functorAbellaType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static and shared by every node of this production, so an entry assigned
	 * once applies to all instances. A slot that was never assigned stays null, and the matching
	 * getter returns that null.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAbellaType.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAbellaType.num_syn_attrs];
	/**
	 * The outer index is the child id, which is 0 or 1. The inner arrays are created in the static
	 * block below.
	 */
	public static final Lazy[][] childInheritedAttributes  = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes  = new Lazy[num_local_attrs][];

	static {
		// Each child gets its own row sized to AbellaType's inherited attribute count, so an Init
		// attribute index can be used directly as the column.
		childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NAbellaType.num_inh_attrs];
	}

	// Node factory for this production.
	public static final NodeFactory<NAbellaType> factory = new Factory();

	/**
	 * Each field holds either a forced NAbellaType or a value not yet evaluated. The getChild_
	 * methods overwrite the field with the forced result.
	 */
	private Object functorTy;
	private Object argTy;

	/**
	 * The origin argument is not stored by this class, and super() receives nothing from it.
	 */
	public PfunctorAbellaType(final NOriginInfo origin,  Object functorTy, Object argTy) {
		super();
		this.functorTy = functorTy;
		this.argTy = argTy;
	}
	/**
	 * Delegates with a null origin. Both reify and Factory use this form.
	 */
	public PfunctorAbellaType( Object functorTy, Object argTy) { 
		this(null,functorTy,argTy);
	}

	/**
	 * The demanded value is written back into the field, so later calls skip forcing it, and
	 * getChildLazy then returns the forced node too. If the demanded value is not an NAbellaType,
	 * the cast throws ClassCastException.
	 */
	public final NAbellaType getChild_functorTy() {
		functorTy = Util.demand(functorTy);
		return (NAbellaType) functorTy;
	}

	public final NAbellaType getChild_argTy() {
		argTy = Util.demand(argTy);
		return (NAbellaType) argTy;
	}

	@Override
	public Object getChild(int i) {
		// An index other than 0 or 1 yields null instead of throwing.
		switch (i) {
		case 0: return getChild_functorTy();
		case 1: return getChild_argTy();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(int i) {
		// Returns the stored field as is, without forcing it. After getChild has run for that
		// index, this is the forced node.
		switch (i) {
		case 0: return functorTy;
		case 1: return argTy;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int prodOccurenceId) {
		// prodOccurenceId is an Init index for an attribute occurring on AbellaType. The result is
		// null when initProductionAttributeDefinitions has not filled that slot.
		return synthesizedAttributes[prodOccurenceId];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int lhsOccurenceId) {
		return localInheritedAttributes[lhsOccurenceId];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childId) {
		// Only childId 0 or 1 is valid. Any other value throws ArrayIndexOutOfBoundsException.
		return childInheritedAttributes[childId];
	}

	@Override
	public boolean hasForward() {
		// The production never forwards. evalForward below throws if it is called anyway.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:functorAbellaType erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	@Override
	public Lazy getLocal(final int localsIndex) {
		return localAttributes[localsIndex];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:functorAbellaType"; }
	

	@Override
	public final TypeRep getType() {
		try {
			// Calling getChild_functorTy here forces the child. Its runtime type must unify with
			// AbellaType, or a SilverInternalError is raised. That error, or any SilverException
			// from Reflection.getType, is wrapped in a TraceException that names the child.
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"), Reflection.getType(getChild_functorTy()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'functorTy' of production 'silver:compiler:extension:abella_compilation:functorAbellaType'", e);
		}
		try {
			// The same check runs for the argument child, after the functor check, so a bad
			// functor is reported first.
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"), Reflection.getType(getChild_argTy()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'argTy' of production 'silver:compiler:extension:abella_compilation:functorAbellaType'", e);
		}
		// The result is the fixed AbellaType base type, not one derived from the children.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType");
	}

	/**
	 * Fills the static tables. Each Lazy receives the decorated node of this production as
	 * context, so context.childDecorated and context.inherited refer to this node's children and
	 * inputs.
	 */
	static void initProductionAttributeDefinitions() {
		// The parent's inherited replaceVar value is copied unchanged to the functor child and, in
		// the next entry, to the argument child.
		childInheritedAttributes[0][Init.silver_compiler_extension_abella_compilation_replaceVar__ON__silver_compiler_extension_abella_compilation_AbellaType] =  new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (NTyVar) context.inherited(Init.silver_compiler_extension_abella_compilation_replaceVar__ON__silver_compiler_extension_abella_compilation_AbellaType);
			}
		};
		childInheritedAttributes[1][Init.silver_compiler_extension_abella_compilation_replaceVar__ON__silver_compiler_extension_abella_compilation_AbellaType] =  new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (NTyVar) context.inherited(Init.silver_compiler_extension_abella_compilation_replaceVar__ON__silver_compiler_extension_abella_compilation_AbellaType);
			}
		};
		// replaceTy is passed down the same way to both children, so the whole subtree sees one
		// replacement pair.
		childInheritedAttributes[0][Init.silver_compiler_extension_abella_compilation_replaceTy__ON__silver_compiler_extension_abella_compilation_AbellaType] =  new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (NAbellaType) context.inherited(Init.silver_compiler_extension_abella_compilation_replaceTy__ON__silver_compiler_extension_abella_compilation_AbellaType);
			}
		};
		childInheritedAttributes[1][Init.silver_compiler_extension_abella_compilation_replaceTy__ON__silver_compiler_extension_abella_compilation_AbellaType] =  new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (NAbellaType) context.inherited(Init.silver_compiler_extension_abella_compilation_replaceTy__ON__silver_compiler_extension_abella_compilation_AbellaType);
			}
		};

		// unparse is the functor's unparse, a space, and then the argument's unparse, which is
		// parenthesised unless the argument's isAtomic is true. Example: a functor unparsing to
		// "list" with a non-atomic argument "list nat" gives "list (list nat)", and with an atomic
		// argument "nat" it gives "list nat". The Thunks delay each right-hand piece until append
		// demands it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_functorTy, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType), new common.Thunk<Object >(
					new common.Thunk.Evaluable<Object >() {
						@Override
						public final Object eval() {
							return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter(" "), new common.Thunk<Object >(
					new common.Thunk.Evaluable<Object >() {
						@Override
						public final Object eval() {
							// isAtomic of the argument is read first. If it is true, the bare
							// unparse is used; otherwise "(" is prepended and ")" appended.
							return ((boolean)((common.DecoratedNode)context.childDecorated(i_argTy)).synthesized(Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_AbellaType))?((common.StringCatter)context.childDecorated(i_argTy).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType)):((common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter("("), new common.Thunk<Object >(
					new common.Thunk.Evaluable<Object >() {
						@Override
						public final Object eval() {
							return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_argTy, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType), new common.StringCatter(")")}, null);
						}
					})}, null));
						}
					})}, null);
						}
					})}, null);
			}
		};

		// Always false, so a functor application used as the argument of another application is
		// wrapped in parentheses by the unparse rule above.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return false;
			}
		};

		// The node itself, undecorated, is its own result type.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_resultType__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (NAbellaType) context.undecorate();
			}
		};

		// The head name is taken from the functor child. In a nested application such as (f a) b,
		// the recursion reaches the innermost functor.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_headTypeName__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (silver.core.NMaybe) context.childDecorated(i_functorTy).synthesized(Init.silver_compiler_extension_abella_compilation_headTypeName__ON__silver_compiler_extension_abella_compilation_AbellaType);
			}
		};

		// The result is always the empty list, whatever the children hold.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_argumentTypes__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (common.ConsCell) common.ConsCell.nil;
			}
		};

		// isRelation matches on the shape of the functor child and has three outcomes. If the
		// functor is itself a functorAbellaType whose functor is a nameAbellaType "$pair" and
		// whose argument A passes tyIsNonterminal, the result is "$split " followed by wpdTypeName
		// of A. If the functor is a nameAbellaType "list" and this node's argument is a
		// nameAbellaType "$char", the result is "is_string". Every other shape uses fail.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_isRelation__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<common.StringCatter>(
						new common.Thunk.Evaluable<common.StringCatter>() {
							public final common.StringCatter eval() {
								// Fallback for unmatched shapes: the children's isRelation values joined as "f (a)".
								final common.Thunk<common.StringCatter> fail = new common.Thunk<common.StringCatter>(
										new common.Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												return (common.StringCatter)new common.Thunk<common.StringCatter>(
														new common.Thunk.Evaluable<common.StringCatter>() {
															public final common.StringCatter eval() {
																new common.Thunk<common.StringCatter>(
																		new common.Thunk.Evaluable<common.StringCatter>() {
																			public final common.StringCatter eval() {
																				return (common.StringCatter)silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Error: pattern match failed at " + "silver:compiler:extension:abella_compilation AbellaTypes.sv:85:6" + "\n"));
																			}
																		});
																return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_functorTy, Init.silver_compiler_extension_abella_compilation_isRelation__ON__silver_compiler_extension_abella_compilation_AbellaType), new common.Thunk<Object >(
																		new common.Thunk.Evaluable<Object >() {
																			@Override
																			public final Object eval() {
																				return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter(" ("), new common.Thunk<Object >(
																						new common.Thunk.Evaluable<Object >() {
																							@Override
																							public final Object eval() {
																								return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_argTy, Init.silver_compiler_extension_abella_compilation_isRelation__ON__silver_compiler_extension_abella_compilation_AbellaType), new common.StringCatter(")")}, null);
																							}
																						})}, null);
																			}
																		})}, null);
															}
														}).eval();
											}
										});

								return (common.StringCatter)new common.Thunk<common.StringCatter>(
										new common.Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												// Decorating the functor child is delayed until the
												// pattern below demands the scrutinee.
												final common.Thunk<DecoratedNode> matchTy = new common.Thunk<DecoratedNode>(
														new common.Thunk.Evaluable<DecoratedNode>() {
															public final DecoratedNode eval() {
																return context.childDecorated(i_functorTy);
															}
														});

												return new common.PatternLazy<DecoratedNode, common.StringCatter>() {
													public common.StringCatter eval(final DecoratedNode context,
															DecoratedNode scrutineeIter) {
														// Tries each constructor case on the scrutinee. If
														// none matches and the node forwards, the loop
														// retries on its forward; if it does not forward,
														// fail is used. A production that forwards to
														// functorAbellaType or nameAbellaType is therefore
														// matched as that shape.
														while(true) {
															final DecoratedNode scrutinee = scrutineeIter;
															final Node scrutineeNode = scrutinee.undecorate();
															// Nested application case: pvFunctor and pvArg below
															// are the children of the matched inner functor
															// node, decorated lazily, not this node's own
															// children.
															if (scrutineeNode instanceof PfunctorAbellaType) {
																final common.Thunk<DecoratedNode> pvFunctor = new common.Thunk<DecoratedNode>(
																		new common.Thunk.Evaluable<DecoratedNode>() {
																			public final DecoratedNode eval() {
																				return scrutinee.childDecorated(i_functorTy);
																			}
																		});

																final common.Thunk<DecoratedNode> pvArg = new common.Thunk<DecoratedNode>(
																		new common.Thunk.Evaluable<DecoratedNode>() {
																			public final DecoratedNode eval() {
																				// pvArg is the A in ($pair A) B. This node's own
																				// argument B is not consulted in this case.
																				return scrutinee.childDecorated(i_argTy);
																			}
																		});

																return (common.StringCatter)new common.Thunk<common.StringCatter>(
																		new common.Thunk.Evaluable<common.StringCatter>() {
																			public final common.StringCatter eval() {
																				final common.Thunk<DecoratedNode> functorMatch = new common.Thunk<DecoratedNode>(
																						new common.Thunk.Evaluable<DecoratedNode>() {
																							public final DecoratedNode eval() {
																								return pvFunctor.eval();
																							}
																						});

																				return new common.PatternLazy<DecoratedNode, common.StringCatter>() {
																					public common.StringCatter eval(final DecoratedNode context,
																							DecoratedNode scrutineeIter) {
																						// Same forward-following loop, now applied to the
																						// inner functor.
																						while(true) {
																							final DecoratedNode scrutinee = scrutineeIter;
																							final Node scrutineeNode = scrutinee.undecorate();
																							if (scrutineeNode instanceof PnameAbellaType) {
																								final common.Thunk<common.StringCatter> functorName = new common.Thunk<common.StringCatter>(
																										new common.Thunk.Evaluable<common.StringCatter>() {
																											public final common.StringCatter eval() {
																												// Child 0 of the name node is read without
																												// decoration and treated as the type name string.
																												return (common.StringCatter) scrutinee.childAsIs(0);
																											}
																										});

																								return (common.StringCatter)new common.Thunk<common.StringCatter>(
																										new common.Thunk.Evaluable<common.StringCatter>() {
																											public final common.StringCatter eval() {
																												final common.Thunk<common.StringCatter> nameMatch = new common.Thunk<common.StringCatter>(
																														new common.Thunk.Evaluable<common.StringCatter>() {
																															public final common.StringCatter eval() {
																																return functorName.eval();
																															}
																														});

																												return new common.PatternLazy<common.StringCatter, common.StringCatter>() {
																													public common.StringCatter eval(final DecoratedNode context,
																															common.StringCatter scrutineeIter) {
																														final common.StringCatter scrutinee = (common.StringCatter) scrutineeIter;
																														// Only an exact "$pair" name continues. Any other
																														// name reaches fail at the end of this match.
																														if (scrutinee.equals("$pair")) {
																															return ((boolean)new common.Thunk<Boolean>(
																																	new common.Thunk.Evaluable<Boolean>() {
																																		public final Boolean eval() {
																																			final common.Thunk<DecoratedNode> checkNt = new common.Thunk<DecoratedNode>(
																																					new common.Thunk.Evaluable<DecoratedNode>() {
																																						public final DecoratedNode eval() {
																																							return pvArg.eval();
																																						}
																																					});

																																			// tyIsNonterminal is applied to the undecorated
																																			// inner argument A. When it returns false, the
																																			// result comes from fail.
																																			return (boolean)silver.compiler.extension.abella_compilation.PtyIsNonterminal.invoke(new common.OriginContext(context.undecorate(), null), common.Thunk.transformUndecorate(checkNt));
																																		}
																																	}).eval())?(common.StringCatter)new common.Thunk<common.StringCatter>(
																																	new common.Thunk.Evaluable<common.StringCatter>() {
																																		public final common.StringCatter eval() {
																																			final common.Thunk<DecoratedNode> nameNt = new common.Thunk<DecoratedNode>(
																																					new common.Thunk.Evaluable<DecoratedNode>() {
																																						public final DecoratedNode eval() {
																																							return pvArg.eval();
																																						}
																																					});

																																			return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter("$split "), new common.Thunk<Object >(
																																					new common.Thunk.Evaluable<Object >() {
																																						@Override
																																						public final Object eval() {
																																							// wpdTypeName of the same inner argument A is
																																							// appended after the "$split " prefix.
																																							return silver.compiler.extension.abella_compilation.PwpdTypeName.invoke(new common.OriginContext(context.undecorate(), null), common.Thunk.transformUndecorate(nameNt));
																																						}
																																					})}, null);
																																		}
																																	}).eval():fail.eval();
																														}
																														return fail.eval();
																													}
																												}.eval(context,nameMatch.eval());
																											}
																										}).eval();
																							}
																							// The inner functor is not a name node and does not
																							// forward, so no case applies.
																							if (!scrutineeIter.undecorate().hasForward()) {
																								return fail.eval();
																							}
																							scrutineeIter = scrutineeIter.forward();
																						}
																					}
																				}.eval(context,functorMatch.eval());
																			}
																		}).eval();
															}

															// Simple case: the functor child itself is a name
															// node.
															if (scrutineeNode instanceof PnameAbellaType) {
																final common.Thunk<common.StringCatter> listName = new common.Thunk<common.StringCatter>(
																		new common.Thunk.Evaluable<common.StringCatter>() {
																			public final common.StringCatter eval() {
																				return (common.StringCatter) scrutinee.childAsIs(0);
																			}
																		});

																return (common.StringCatter)new common.Thunk<common.StringCatter>(
																		new common.Thunk.Evaluable<common.StringCatter>() {
																			public final common.StringCatter eval() {
																				final common.Thunk<common.StringCatter> listMatch = new common.Thunk<common.StringCatter>(
																						new common.Thunk.Evaluable<common.StringCatter>() {
																							public final common.StringCatter eval() {
																								return listName.eval();
																							}
																						});

																				return new common.PatternLazy<common.StringCatter, common.StringCatter>() {
																					public common.StringCatter eval(final DecoratedNode context,
																							common.StringCatter scrutineeIter) {
																						final common.StringCatter scrutinee = (common.StringCatter) scrutineeIter;
																						// Only the name "list" continues. Any other name
																						// falls back to fail.
																						if (scrutinee.equals("list")) {
																							return (common.StringCatter)new common.Thunk<common.StringCatter>(
																									new common.Thunk.Evaluable<common.StringCatter>() {
																										public final common.StringCatter eval() {
																											final common.Thunk<DecoratedNode> elemMatch = new common.Thunk<DecoratedNode>(
																													new common.Thunk.Evaluable<DecoratedNode>() {
																														public final DecoratedNode eval() {
																															// Here the argument matched is this node's own
																															// argTy, read through the outer context, because a
																															// name node has no argument of its own.
																															return context.childDecorated(i_argTy);
																														}
																													});

																											return new common.PatternLazy<DecoratedNode, common.StringCatter>() {
																												public common.StringCatter eval(final DecoratedNode context,
																														DecoratedNode scrutineeIter) {
																													while(true) {
																														final DecoratedNode scrutinee = scrutineeIter;
																														final Node scrutineeNode = scrutinee.undecorate();
																														if (scrutineeNode instanceof PnameAbellaType) {
																															final common.Thunk<common.StringCatter> elemName = new common.Thunk<common.StringCatter>(
																																	new common.Thunk.Evaluable<common.StringCatter>() {
																																		public final common.StringCatter eval() {
																																			return (common.StringCatter) scrutinee.childAsIs(0);
																																		}
																																	});

																															return (common.StringCatter)new common.Thunk<common.StringCatter>(
																																	new common.Thunk.Evaluable<common.StringCatter>() {
																																		public final common.StringCatter eval() {
																																			final common.Thunk<common.StringCatter> elemNameMatch = new common.Thunk<common.StringCatter>(
																																					new common.Thunk.Evaluable<common.StringCatter>() {
																																						public final common.StringCatter eval() {
																																							return elemName.eval();
																																						}
																																					});

																																			return new common.PatternLazy<common.StringCatter, common.StringCatter>() {
																																				public common.StringCatter eval(final DecoratedNode context,
																																						common.StringCatter scrutineeIter) {
																																					final common.StringCatter scrutinee = (common.StringCatter) scrutineeIter;
																																					// A "$char" element name gives the constant
																																					// "is_string". Any other element name falls back to
																																					// fail.
																																					if (scrutinee.equals("$char")) {
																																						return new common.StringCatter("is_string");
																																					}
																																					return fail.eval();
																																				}
																																			}.eval(context,elemNameMatch.eval());
																																		}
																																	}).eval();
																														}
																														// The argument is not a name node and does not
																														// forward, so fail is used.
																														if (!scrutineeIter.undecorate().hasForward()) {
																															return fail.eval();
																														}
																														scrutineeIter = scrutineeIter.forward();
																													}
																												}
																											}.eval(context,elemMatch.eval());
																										}
																									}).eval();
																						}
																						return fail.eval();
																					}
																				}.eval(context,listMatch.eval());
																			}
																		}).eval();
															}

															// The functor child matched neither case and cannot
															// forward any further.
															if (!scrutineeIter.undecorate().hasForward()) {
																return fail.eval();
															}
															scrutineeIter = scrutineeIter.forward();
														}
													}
												}.eval(context,matchTy.eval());
											}
										}).eval();
							}
						}).eval();
			}
		};

		// replacedTy builds a new functor node whose children are lazy references to each child's
		// replacedTy. Substitution in a child only happens when the new node's child is demanded.
		// The new node is made through the two-argument constructor, so it has no origin.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_replacedTy__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new PfunctorAbellaType( context.childDecoratedSynthesizedLazy(i_functorTy, Init.silver_compiler_extension_abella_compilation_replacedTy__ON__silver_compiler_extension_abella_compilation_AbellaType), context.childDecoratedSynthesizedLazy(i_argTy, Init.silver_compiler_extension_abella_compilation_replacedTy__ON__silver_compiler_extension_abella_compilation_AbellaType));
			}
		};

	}

	/**
	 * Rebuilds a node from an AST. Checks are made in order: the result type, then the child
	 * count, then the annotations, and finally each child is reified. The first check that fails
	 * throws.
	 */
	public static PfunctorAbellaType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType");
		// The requested resultType must unify with AbellaType. A request for any other nonterminal
		// fails here with a message naming both types.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:functorAbellaType AST.");
		}
		// Exactly two child ASTs are required. For example, three would report "expected 2
		// child(ren), but got 3."
		if (childASTs.length != 2) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:functorAbellaType expected 2 child(ren), but got " + childASTs.length + ".");
		}
		// The expected annotation list is empty, so any annotation name at all makes Arrays.equals
		// false.
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:functorAbellaType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object functorTy = null; 
		Object argTy = null; 
		try {
			// Each child is reified as an AbellaType. A failure is rethrown with the production
			// name, the child name, the child count 2 and the child index, so the functor is
			// reported as index 0 and the argument as index 1.
			functorTy = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:functorAbellaType", "functorTy", 2, 0, e);
		}
		try {
			argTy = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:functorAbellaType", "argTy", 2, 1, e);
		}
		// Built through the two-argument constructor, so the node has no origin.
		return new PfunctorAbellaType(functorTy, argTy);
	}

	public static final class Factory extends NodeFactory<NAbellaType> {
		/**
		 * originCtx and annotations are not used. children must hold at least two entries: entries
		 * past index 1 are ignored, and the two used are stored without forcing.
		 */
		public final NAbellaType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfunctorAbellaType(children[0], children[1]);
		}

		public final AppTypeRep getType() {
			// The nested AppTypeRep applies a two-parameter FunctionTypeRep with no named
			// parameters to three AbellaType types. This matches the production's shape of two
			// AbellaType children producing an AbellaType.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"));
		}

		/**
		 * Returns the same full production name that getName reports.
		 */
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:functorAbellaType";
		}
	}
}
