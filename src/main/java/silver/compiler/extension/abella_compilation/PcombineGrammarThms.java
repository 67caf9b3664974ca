/*
 * Merges a grammar's interface element list with the elements parsed from its theorem file. The
 * result is either an error message (Left) or the combined element list (Right). The static invoke
 * decorates a node holding its four arguments and matches the head of the interface list. When
 * that head is an extensible mutual theorem group, it also matches the head of the theorem file
 * list. Each case recurses on the shortened lists and conses one rebuilt element onto the
 * recursive Right result, while theorem names taken from the theorem file go through
 * PbuildEncodedName with the current grammar and interface elements keep their names. The grammar
 * and filename children pass unchanged into every recursive call, and Factory exposes the same
 * function through the NodeFactory interface.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.PbuildEncodedName;
import silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement;
import silver.compiler.extension.abella_compilation.parsing_thms.PextensibleMutualTheoremGroup;
import silver.compiler.extension.abella_compilation.parsing_thms.PnonextensibleTheorem;
import silver.compiler.extension.abella_compilation.parsing_thms.PsplitElement;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NEither;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.Pfilter;
import silver.core.Pfst;
import silver.core.Pimplode;
import silver.core.Pleft;
import silver.core.Pnull;
import silver.core.Ppair;
import silver.core.Pright;

/**
 * Function node whose four children are the invoke arguments in order. Decorating an instance
 * gives the matching code in invoke a DecoratedNode context. From that context, childAsIs and
 * childAsIsLazy read the arguments back by index.
 */
public final class PcombineGrammarThms extends FunctionNode {
	/**
	 * Child index constants in constructor and invoke argument order: 0 is the current grammar, 1
	 * the theorem filename, 2 the interface element list and 3 the theorem file element list.
	 * getChild, getChildLazy and every childAsIs(n) or childAsIsLazy(n) call in invoke depend on
	 * this numbering, so it must not be reordered on its own.
	 */
	public static final int i_currentGrammar = 0;
	public static final int i_thmFilename = 1;
	public static final int i_interface = 2;
	public static final int i_thmFile = 3;
	/**
	 * Size of every local-attribute table below, taken from the Init count for this function. This
	 * keeps the tables, getNumberOfLocalAttrs and getNameOfLocalAttr consistent with each other.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_combineGrammarThms;
	public static final String[] occurs_local = new String[PcombineGrammarThms.num_local_attrs];
	/**
	 * One inherited-attribute slot per child, so the outer length of 4 must stay equal to
	 * getNumberOfChildren and to the number of index constants.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[PcombineGrammarThms.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PcombineGrammarThms.num_local_attrs][];
	/**
	 * One entry per child, each set to -1, in the same order as the index constants.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PcombineGrammarThms.num_local_attrs];

	/**
	 * Each child field first holds whatever the constructor received, possibly an unevaluated
	 * thunk. Once its getter runs, the field holds the demanded value instead, and getChildLazy
	 * returns whichever of the two is currently stored.
	 */
	private Object child_currentGrammar;
	private Object child_thmFilename;
	private Object child_interface;
	private Object child_thmFile;

	/**
	 * Stores the four arguments without evaluating them. Nothing is demanded until a getter runs
	 * or the decorated node asks for a child, so a recursive call can pass lazy list tails here
	 * cheaply.
	 */
	public PcombineGrammarThms(final Object c_currentGrammar, final Object c_thmFilename, final Object c_interface,
			final Object c_thmFile) {
		super();
		this.child_currentGrammar = c_currentGrammar;
		this.child_thmFilename = c_thmFilename;
		this.child_interface = c_interface;
		this.child_thmFile = c_thmFile;
	}

	/**
	 * Demands the child and writes the result back into the field, so later calls return the
	 * cached StringCatter without evaluating the thunk again. The cast throws ClassCastException
	 * if the stored value yields another type.
	 */
	public final StringCatter getChild_currentGrammar() {
		final StringCatter result = (StringCatter) Util.demand(this.child_currentGrammar);
		this.child_currentGrammar = result;
		return result;
	}

	/**
	 * Same demand-and-cache step as the grammar getter, applied to the theorem filename used in
	 * error messages.
	 */
	public final StringCatter getChild_thmFilename() {
		final StringCatter result = (StringCatter) Util.demand(this.child_thmFilename);
		this.child_thmFilename = result;
		return result;
	}

	/**
	 * Demands and caches the interface element list. After the first call the field no longer
	 * holds a thunk, so getChildLazy also returns the evaluated list.
	 */
	public final ConsCell getChild_interface() {
		final ConsCell result = (ConsCell) Util.demand(this.child_interface);
		this.child_interface = result;
		return result;
	}

	/**
	 * Demands and caches the theorem file element list, with the same write-back as the other
	 * getters.
	 */
	public final ConsCell getChild_thmFile() {
		final ConsCell result = (ConsCell) Util.demand(this.child_thmFile);
		this.child_thmFile = result;
		return result;
	}

	/**
	 * Forced access by index, with each case going through the caching getter. Indexes outside 0
	 * to 3 return null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		return switch (index) {
		case i_currentGrammar -> getChild_currentGrammar();
		case i_thmFilename -> getChild_thmFilename();
		case i_interface -> getChild_interface();
		case i_thmFile -> getChild_thmFile();
		default -> null;
		};
	}

	/**
	 * Unforced access: returns the field as stored, which may still be a thunk. Callers that only
	 * pass a child on, as invoke does with childAsIsLazy(0) and (1) in its recursive calls,
	 * therefore avoid evaluating it. Unknown indexes return null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		return switch (index) {
		case i_currentGrammar -> this.child_currentGrammar;
		case i_thmFilename -> this.child_thmFilename;
		case i_interface -> this.child_interface;
		case i_thmFile -> this.child_thmFile;
		default -> null;
		};
	}

	/**
	 * Fixed at 4, matching the index constants, the constructor and the outer length of
	 * childInheritedAttributes.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Looks up the static table by key, so every instance shares the same arrays. A key outside
	 * the table throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PcombineGrammarThms.localInheritedAttributes[key];
	}

	/**
	 * Shared per-child table indexed by the child constants; any key outside 0 to 3 throws.
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PcombineGrammarThms.childInheritedAttributes[key];
	}

	/**
	 * Returns the shared local-attribute definition for the key from the static table sized by
	 * num_local_attrs.
	 */
	@Override
	public Lazy getLocal(final int key) {
		return PcombineGrammarThms.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PcombineGrammarThms.num_local_attrs;
	}

	/**
	 * Name lookup in the shared occurs_local array, valid for indexes below num_local_attrs.
	 */
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PcombineGrammarThms.occurs_local[index];
	}

	/**
	 * Fully qualified function name. The same text appears in the TraceException message in invoke
	 * and in Factory.toString.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:combineGrammarThms";
	}

	// Walks the interface elements and the theorem file elements together, checking that extensible
	// mutual theorem groups agree and encoding theorem names for the current grammar.
	public static NEither invoke(final OriginContext originCtx, final Object c_currentGrammar,
			final Object c_thmFilename, final Object c_interface, final Object c_thmFile) {
		// All evaluation runs inside this try. Any failure, including the Perror calls made when
		// no pattern applies, is rethrown as a TraceException naming this function, and each
		// recursive invoke adds its own wrapper around deeper failures.
		try {
			// Decorating a fresh node gives a DecoratedNode whose childAsIs and childAsIsLazy
			// calls supply the four arguments. Every recursive call builds and decorates its own
			// node in the same way.
			final DecoratedNode context = new PcombineGrammarThms(c_currentGrammar, c_thmFilename, c_interface, c_thmFile)
					.decorate(originCtx);
			// Each new Thunk with an immediate eval binds one let-style value lazily and then
			// evaluates the body at once. As a result, invoke returns a computed NEither rather
			// than a deferred one.
			return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
				@Override
				public final NEither eval() {
					// Interface element list, demanded only when the match at the end of this
					// chain inspects it.
					final Thunk<ConsCell> interfaceList = new Thunk(new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							return (ConsCell) context.childAsIs(2);
						}
					});
					return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
						@Override
						public final NEither eval() {
							// Theorem file element list. It is returned as is when the interface
							// is empty, and it is passed whole into recursive calls that advance
							// only the interface list.
							final Thunk<ConsCell> thmFileList = new Thunk(new Thunk.Evaluable<ConsCell>() {
								@Override
								public final ConsCell eval() {
									return (ConsCell) context.childAsIs(3);
								}
							});
							return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
								@Override
								public final NEither eval() {
									// Final fallback for every shape the cases below do not
									// handle. Every nested failure thunk chains back to this one,
									// and evaluating it calls Perror with the fixed message below.
									final Thunk<NEither> failAll = new Thunk(new Thunk.Evaluable<NEither>() {
										@Override
										public final NEither eval() {
											return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
												@Override
												public final NEither eval() {
													final Thunk<NEither> failImpossible = new Thunk(new Thunk.Evaluable<NEither>() {
														@Override
														public final NEither eval() {
															return (NEither) Util.uncheckedCast(
																	Perror.invoke(originCtx, new StringCatter(
																			"Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:317:5\n")));
														}
													});
													return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
														@Override
														public final NEither eval() {
															new Thunk(new Thunk.Evaluable<NEither>() {
																@Override
																public final NEither eval() {
																	return (NEither) failImpossible.eval();
																}
															});
															// Message passed to Perror whenever no case applies.
															// Examples are an interface group with a non-empty
															// second child, or an empty theorem file list while
															// an interface group still needs a partner.
															return (NEither) Util.uncheckedCast(Perror.invoke(originCtx,
																	new StringCatter("Impossible for any other case to arise")));
														}
													}).eval();
												}
											}).eval();
										}
									});
									// Match on the interface list. A non-empty list branches on
									// the form of its head element, and an empty list returns the
									// theorem file list as Right.
									return new PatternLazy<ConsCell, NEither>() {
										@Override
										public final NEither eval(final DecoratedNode context,
												final ConsCell scrutineeIter) {
											final ConsCell scrutinee = scrutineeIter;
											// Non-empty interface: the head and tail are bound
											// lazily, so only the branch actually taken demands
											// them.
											if (!scrutineeIter.nil()) {
												final Thunk<NParsedElement> firstElement = new Thunk(
														new Thunk.Evaluable<NParsedElement>() {
															@Override
															public final NParsedElement eval() {
																return (NParsedElement) scrutinee.head();
															}
														});
												final Thunk<ConsCell> interfaceRest = new Thunk(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return scrutinee.tail();
													}
												});
												return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
													@Override
													public final NEither eval() {
														// Failure continuation for the interface head. Every
														// failure nested inside this branch chains through
														// here to failAll.
														final Thunk<NEither> failElement = new Thunk(new Thunk.Evaluable<NEither>() {
															@Override
															public final NEither eval() {
																return (NEither) failAll.eval();
															}
														});
														// Match on the decorated interface head. The while
														// loop tests each production class in turn; if none
														// matches, it follows the node's forward chain and
														// tests again, and it fails once a node has no
														// forward.
														return new PatternLazy<DecoratedNode, NEither>() {
															@Override
															public final NEither eval(final DecoratedNode context,
																	DecoratedNode scrutineeIter) {
																while (true) {
																	final DecoratedNode scrutinee = scrutineeIter;
																	final Node scrutineeNode = scrutinee.undecorate();
																	// Interface head is an extensible mutual theorem
																	// group. Its first child holds the theorem entries,
																	// and this case continues only if its second child
																	// is the empty list.
																	if (scrutineeNode instanceof PextensibleMutualTheoremGroup) {
																		// First child of the interface group: going by the
																		// map lambda's type below, a list of Pair(String,
																		// Pair(Metaterm, String)) entries whose first
																		// components are the theorem names.
																		final Thunk<ConsCell> interfaceThms = new Thunk(
																				new Thunk.Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() {
																						return (ConsCell) scrutinee.childAsIs(0);
																					}
																				});
																		// Second child of the interface group. The match
																		// that uses it accepts only the empty list.
																		final Thunk<ConsCell> interfaceTail = new Thunk(
																				new Thunk.Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() {
																						return (ConsCell) scrutinee.childAsIs(1);
																					}
																				});
																		return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																			@Override
																			public final NEither eval() {
																				final Thunk<NEither> failInterfaceGroup = new Thunk(
																						new Thunk.Evaluable<NEither>() {
																							@Override
																							public final NEither eval() {
																								return (NEither) failElement.eval();
																							}
																						});
																				return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																					@Override
																					public final NEither eval() {
																						final Thunk<NEither> failInterfaceNil = new Thunk(
																								new Thunk.Evaluable<NEither>() {
																									@Override
																									public final NEither eval() {
																										return (NEither) failInterfaceGroup.eval();
																									}
																								});
																						// Checks the interface group's second child. Only an
																						// empty list continues to the theorem file match,
																						// and anything else falls through to the failure
																						// chain.
																						return new PatternLazy<ConsCell, NEither>() {
																							@Override
																							public final NEither eval(final DecoratedNode context,
																									final ConsCell scrutineeIter) {
																								final ConsCell scrutinee = scrutineeIter;
																								if (scrutinee.nil()) {
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<NEither> failNilInner = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failInterfaceNil.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<NEither> failNilTail = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failNilInner.eval();
																								}
																								});
																								// Match on the theorem file list while an interface
																								// group waits for a partner. A non-empty list is
																								// inspected at its head; an empty list fails through
																								// to failAll, since the pending group has nothing to
																								// pair with.
																								return new PatternLazy<ConsCell, NEither>() {
																								@Override
																								public final NEither eval(final DecoratedNode context,
																										final ConsCell scrutineeIter) {
																								final ConsCell scrutinee = scrutineeIter;
																								if (!scrutineeIter.nil()) {
																								// Head and tail of the theorem file list, bound
																								// lazily for the case match on the head below.
																								final Thunk<NParsedElement> thmFileHead = new Thunk(new Thunk.Evaluable<NParsedElement>() {
																								@Override
																								public final NParsedElement eval() {
																								return (NParsedElement) scrutinee.head();
																								}
																								});
																								final Thunk<ConsCell> thmFileRest = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return scrutinee.tail();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<NEither> failThmHead = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failNilTail.eval();
																								}
																								});
																								// Match on the decorated theorem file head. The
																								// cases decide whether the pending interface group
																								// is paired with this element now, or whether this
																								// theorem file element is emitted first and the
																								// group stays pending.
																								return new PatternLazy<DecoratedNode, NEither>() {
																								@Override
																								public final NEither eval(final DecoratedNode context,
																										DecoratedNode scrutineeIter) {
																								while (true) {
																								final DecoratedNode scrutinee = scrutineeIter;
																								final Node scrutineeNode = scrutinee.undecorate();
																								// Theorem file head is also an extensible group, and
																								// its second child decides the path. If it is empty,
																								// the group is emitted alone and the interface group
																								// stays pending. If it is non-empty, the two groups'
																								// names are compared.
																								if (scrutineeNode instanceof PextensibleMutualTheoremGroup) {
																								// Entries of the theorem file group. Their names get
																								// encoded in both paths before the entries enter the
																								// result.
																								final Thunk<ConsCell> thmThms = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) scrutinee.childAsIs(0);
																								}
																								});
																								// Second child of the theorem file group. In the
																								// comparison path it is treated as a list of strings
																								// and checked against the interface group's names.
																								final Thunk<ConsCell> thmTail = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) scrutinee.childAsIs(1);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<NEither> failThmGroup = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failThmHead.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Used when the theorem file's group has a non-empty second child
																								final Thunk<NEither> failThmMismatch = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Body of the comparison path. It binds the
																								// remaining lists and both groups' contents,
																								// computes the extra and missing names, and either
																								// returns a Left message or recurses with both lists
																								// advanced.
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<NEither> failThmGroupInner = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failThmGroup.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failThmGroupInner.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Theorem file list after this group, used by the
																								// recursive call below.
																								final Thunk<ConsCell> tfRest = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) thmFileRest.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Names listed in the theorem file group's second
																								// child; both filters below use this list.
																								final Thunk<ConsCell> oldThms = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) thmTail.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Theorem file group's entries, later mapped to
																								// encoded names in the merged group.
																								final Thunk<ConsCell> thmThmsCopy = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) thmThms.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Interface list after the pending group, used by
																								// the recursive call below.
																								final Thunk<ConsCell> intRest = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) interfaceRest.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Interface group's entries, which become the front
																								// of the merged group unchanged.
																								final Thunk<ConsCell> interfaceThmsCopy = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) interfaceThms.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Interface names: the first component of each
																								// interface entry, found by mapping Pfst over the
																								// list. For example, entries (a, …) and (b, …) give
																								// [a, b].
																								final Thunk<ConsCell> interfaceNames = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) new Isilver_core_Functor_List()
																										.getMember_map()
																										.invoke(originCtx,
																												new Object[] { Pfst.factory, interfaceThmsCopy }, null);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Names in oldThms with no equal string in
																								// interfaceNames, compared with Eq_String. For
																								// example, oldThms [a, c] and interfaceNames [a, b]
																								// give extraThms [c]. Duplicates in oldThms are
																								// kept.
																								final Thunk<ConsCell> extraThms = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return Pfilter.invoke(originCtx,
																										new NodeFactory<Boolean>() {
																								@Override
																								public final Boolean invoke(final OriginContext originCtx,
																										final Object[] args,
																										final Object[] namedArgs) {
																								// Keeps a name only when interfaceNames does not
																								// contain it, so the filter yields the names present
																								// in the theorem file group alone.
																								return !Pcontains.invoke(originCtx,
																										new Isilver_core_Eq_String(),
																										Util.demandIndex(args, 0),
																										interfaceNames);
																								}

																								@Override
																								public final TypeRep getType() {
																								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
																										new String[] {}),
																										new BaseTypeRep("String")),
																										new BaseTypeRep("Boolean"));
																								}

																								@Override
																								public final String toString() {
																								return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:378:18";
																								}
																								}, oldThms);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Interface names that oldThms does not contain.
																								// With the earlier lists [a, c] and [a, b] this
																								// gives missingThms [b]. An empty oldThms makes
																								// every interface name missing.
																								final Thunk<ConsCell> missingThms = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return Pfilter.invoke(originCtx,
																										new NodeFactory<Boolean>() {
																								@Override
																								public final Boolean invoke(final OriginContext originCtx,
																										final Object[] args,
																										final Object[] namedArgs) {
																								// Keeps an interface name only when oldThms does not
																								// list it.
																								return !Pcontains.invoke(originCtx,
																										new Isilver_core_Eq_String(),
																										Util.demandIndex(args, 0),
																										oldThms);
																								}

																								@Override
																								public final TypeRep getType() {
																								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
																										new String[] {}),
																										new BaseTypeRep("String")),
																										new BaseTypeRep("Boolean"));
																								}

																								@Override
																								public final String toString() {
																								return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:382:18";
																								}
																								}, interfaceNames);
																								}
																								});
																								// The error cases are checked in order: both lists
																								// non-empty, then extra names only, then missing
																								// names only. The code recurses only when both lists
																								// are empty, that is, when the two name sets agree.
																								// Order and repeats do not matter, so [b, a] agrees
																								// with [a, b].
																								return !Pnull.invoke(originCtx, extraThms).booleanValue()
																										&& !Pnull.invoke(originCtx, missingThms).booleanValue()
																										? new Pleft(new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								// Message built by right-nested String appends.
																								// childAsIsLazy(1) inserts the theorem filename and
																								// childAsIsLazy(0) the current grammar. With the
																								// example lists the full text reads "Theorem file F
																								// for G contains a mutual theorem group with extra
																								// theorems c and missing theorems b".
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { new StringCatter("Theorem file "),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { context.childAsIsLazy(1),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { new StringCatter(" for "),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { context.childAsIsLazy(0),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { new StringCatter(" contains a "),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { new StringCatter("mutual theorem group with extra theorems "),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								// Pimplode joins the names with a bare comma, so
																								// extra names [c, d] print as c,d.
																								return Pimplode.invoke(originCtx,
																										new StringCatter(","),
																										extraThms);
																								}
																								}), new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { new StringCatter(" and missing "),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { new StringCatter("theorems "),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return Pimplode.invoke(originCtx,
																										new StringCatter(","),
																										missingThms);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								})) : !Pnull.invoke(originCtx, extraThms).booleanValue()
																										? new Pleft(new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { new StringCatter("Theorem file "),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { context.childAsIsLazy(1),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { new StringCatter(" for "),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { context.childAsIsLazy(0),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { new StringCatter(" contains a "),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { new StringCatter("mutual theorem group with extra theorems "),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return Pimplode.invoke(originCtx,
																										new StringCatter(","),
																										extraThms);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								})) : !Pnull.invoke(originCtx, missingThms).booleanValue()
																										? new Pleft(new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { new StringCatter("Theorem file "),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { context.childAsIsLazy(1),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { new StringCatter(" for "),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { context.childAsIsLazy(0),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { new StringCatter(" contains a "),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { new StringCatter("mutual theorem group with missing "),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(originCtx,
																										new Object[] { new StringCatter("theorems "),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return Pimplode.invoke(originCtx,
																										new StringCatter(","),
																										missingThms);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								}) }, null);
																								}
																								})) : (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<NEither> matchExprRec = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Recursive call that drops the interface group and
																								// the theorem file group. The grammar and filename
																								// are passed on lazily, unchanged.
																								return PcombineGrammarThms.invoke(originCtx,
																										context.childAsIsLazy(0),
																										context.childAsIsLazy(1),
																										intRest,
																										tfRest);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Reached only if the recursive result is neither a
																								// Left nor a Right after its forwards are followed.
																								final Thunk<NEither> failRec = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) Util.uncheckedCast(Perror.invoke(originCtx,
																										new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:401:14\n")));
																								}
																								});
																								// The recursive result is demanded and decorated
																								// here, so recursion runs eagerly down both lists
																								// before this level builds its element. Nesting
																								// depth therefore grows with the number of elements
																								// consumed.
																								return new PatternLazy<DecoratedNode, NEither>() {
																								@Override
																								public final NEither eval(final DecoratedNode context,
																										DecoratedNode scrutineeIter) {
																								while (true) {
																								final DecoratedNode scrutinee = scrutineeIter;
																								final Node scrutineeNode = scrutinee.undecorate();
																								// A Left from deeper in the lists is returned with
																								// its message unchanged, and this level's group is
																								// discarded. Because each level runs its own name
																								// check before recursing, the error reported is the
																								// first one in list order.
																								if (scrutineeNode instanceof Pleft) {
																								final Thunk<StringCatter> leftMsg = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) scrutinee.childAsIs(0);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failRec.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<StringCatter> msg = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) leftMsg.eval();
																								}
																								});
																								return new Pleft(msg);
																								}
																								}).eval();
																								}
																								}).eval();
																								}
																								// Right: the merged group is consed onto the
																								// recursively combined rest of the lists.
																								if (scrutineeNode instanceof Pright) {
																								final Thunk<ConsCell> rightRest = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) scrutinee.childAsIs(0);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failRec.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) rightRest.eval();
																								}
																								});
																								return new Pright(new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return Pcons.invoke(originCtx,
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								// Merged group: the interface entries unchanged,
																								// followed by the theorem file entries with encoded
																								// names, and an empty second child. For example,
																								// interface [(a, …)] and theorem file [(b, …)] give
																								// [(a, …), (encoded b, …)], with b encoded against
																								// the current grammar.
																								return new PextensibleMutualTheoremGroup(new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								// List append through the Semigroup instance built
																								// on Alt_List, with the interface entries first and
																								// the mapped theorem file entries after them.
																								return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())
																										.getMember_append()))
																										.invoke(originCtx,
																										new Object[] { interfaceThmsCopy,
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Functor_List()
																										.getMember_map()
																										.invoke(originCtx,
																										new Object[] { new NodeFactory<NPair>() {
																								// Rebuilds one entry. The name goes through
																								// PbuildEncodedName with the current grammar, and
																								// the Metaterm and String of the inner pair are
																								// copied into a fresh inner pair.
																								@Override
																								public final NPair invoke(final OriginContext originCtx,
																										final Object[] args,
																										final Object[] namedArgs) {
																								return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return PbuildEncodedName.invoke(originCtx,
																										context.childAsIsLazy(0),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								// Decorating the pair argument with this node as
																								// context exposes its fst synthesized attribute, the
																								// theorem name.
																								return ((Decorable) Util.demandIndex(args,
																										0)).decorate(context, (Lazy[]) null)
																										.synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																								}
																								}));
																								}
																								}), new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								// Two decorations reach into the nested pair: first
																								// the snd of the outer pair, then the fst of that
																								// inner pair, the Metaterm. The next thunk does the
																								// same for the inner snd.
																								return ((Decorable) ((Decorable) Util.demandIndex(args,
																										0)).decorate(context, (Lazy[]) null)
																										.synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
																										.decorate(context, (Lazy[]) null)
																										.synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																								}
																								}), new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return ((Decorable) ((Decorable) Util.demandIndex(args,
																										0)).decorate(context, (Lazy[]) null)
																										.synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
																										.decorate(context, (Lazy[]) null)
																										.synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																								}
																								}));
																								}
																								}));
																								}

																								@Override
																								public final TypeRep getType() {
																								// Type of the lambda: from Pair(String,
																								// Pair(Metaterm, String)) to the same type.
																								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
																										new String[] {}),
																										new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
																										new BaseTypeRep("String")),
																										new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
																										new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")),
																										new BaseTypeRep("String")))),
																										new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
																										new BaseTypeRep("String")),
																										new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
																										new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")),
																										new BaseTypeRep("String"))));
																								}

																								@Override
																								public final String toString() {
																								return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:407:29";
																								}
																								}, thmThmsCopy }, null);
																								}
																								}) }, null);
																								}
																								}), ConsCell.nil);
																								}
																								}), rest);
																								}
																								}));
																								}
																								}).eval();
																								}
																								}).eval();
																								}
																								// No production matched, so the loop follows the
																								// forward chain if there is one, and otherwise fails
																								// with the message above.
																								if (!scrutineeIter.undecorate().hasForward()) {
																								return (NEither) failRec.eval();
																								}
																								scrutineeIter = scrutineeIter.forward();
																								}
																								}
																								}.eval(context,
																										((NEither) matchExprRec.eval())
																										.decorate(context, (Lazy[]) null));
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
																								}).eval();
																								}
																								}).eval();
																								}
																								});
																								// Match on the theorem file group's second child. An
																								// empty list runs the emit-alone path below, and a
																								// non-empty list goes to failThmMismatch for the
																								// name comparison.
																								return new PatternLazy<ConsCell, NEither>() {
																								@Override
																								public final NEither eval(final DecoratedNode context,
																										final ConsCell scrutineeIter) {
																								final ConsCell scrutinee = scrutineeIter;
																								if (scrutinee.nil()) {
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failThmMismatch.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Theorem file list after this group, the only list
																								// this path advances.
																								final Thunk<ConsCell> tfRestNil = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) thmFileRest.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<ConsCell> thmThmsNil = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) thmThms.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) interfaceRest.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) interfaceThms.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// The recursion keeps the whole interface list
																								// (childAsIsLazy(2)) and advances only the theorem
																								// file list. The pending interface group is
																								// therefore tried again against the next theorem
																								// file element.
																								final Thunk<NEither> matchExprNil = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return PcombineGrammarThms.invoke(originCtx,
																										context.childAsIsLazy(0),
																										context.childAsIsLazy(1),
																										context.childAsIsLazy(2),
																										tfRestNil);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Reached only if the recursive result matches
																								// neither Left nor Right.
																								final Thunk<NEither> failNil = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) Util.uncheckedCast(Perror.invoke(originCtx,
																										new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:363:7\n")));
																								}
																								});
																								return new PatternLazy<DecoratedNode, NEither>() {
																								@Override
																								public final NEither eval(final DecoratedNode context,
																										DecoratedNode scrutineeIter) {
																								while (true) {
																								final DecoratedNode scrutinee = scrutineeIter;
																								final Node scrutineeNode = scrutinee.undecorate();
																								// A Left from the recursion is passed up unchanged,
																								// dropping the group built at this level.
																								if (scrutineeNode instanceof Pleft) {
																								final Thunk<StringCatter> leftMsgNil = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) scrutinee.childAsIs(0);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failNil.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<StringCatter> msgNil = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) leftMsgNil.eval();
																								}
																								});
																								return new Pleft(msgNil);
																								}
																								}).eval();
																								}
																								}).eval();
																								}
																								// Right: this theorem file group is placed ahead of
																								// whatever the recursion produced, including the
																								// interface group once it finds its partner.
																								if (scrutineeNode instanceof Pright) {
																								final Thunk<ConsCell> rightRestNil = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) scrutinee.childAsIs(0);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failNil.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<ConsCell> restNil = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) rightRestNil.eval();
																								}
																								});
																								return new Pright(new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return Pcons.invoke(originCtx,
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								// Emitted group holds only the theorem file entries
																								// with encoded names, and its second child is the
																								// empty list. Nothing from the pending interface
																								// group is merged in on this path.
																								return new PextensibleMutualTheoremGroup(new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Isilver_core_Functor_List()
																										.getMember_map()
																										.invoke(originCtx,
																										new Object[] { new NodeFactory<NPair>() {
																								@Override
																								public final NPair invoke(final OriginContext originCtx,
																										final Object[] args,
																										final Object[] namedArgs) {
																								return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								// Same entry rebuild as the merged path: the name is
																								// encoded with the current grammar and the inner
																								// pair is copied.
																								return PbuildEncodedName.invoke(originCtx,
																										context.childAsIsLazy(0),
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return ((Decorable) Util.demandIndex(args,
																										0)).decorate(context, (Lazy[]) null)
																										.synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																								}
																								}));
																								}
																								}), new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return ((Decorable) ((Decorable) Util.demandIndex(args,
																										0)).decorate(context, (Lazy[]) null)
																										.synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
																										.decorate(context, (Lazy[]) null)
																										.synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
																								}
																								}), new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return ((Decorable) ((Decorable) Util.demandIndex(args,
																										0)).decorate(context, (Lazy[]) null)
																										.synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
																										.decorate(context, (Lazy[]) null)
																										.synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																								}
																								}));
																								}
																								}));
																								}

																								@Override
																								public final TypeRep getType() {
																								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
																										new String[] {}),
																										new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
																										new BaseTypeRep("String")),
																										new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
																										new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")),
																										new BaseTypeRep("String")))),
																										new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
																										new BaseTypeRep("String")),
																										new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
																										new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")),
																										new BaseTypeRep("String"))));
																								}

																								@Override
																								public final String toString() {
																								return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:368:22";
																								}
																								}, thmThmsNil }, null);
																								}
																								}), ConsCell.nil);
																								}
																								}), restNil);
																								}
																								}));
																								}
																								}).eval();
																								}
																								}).eval();
																								}
																								// No production matched and no forward remains, so
																								// the match fails with the error above.
																								if (!scrutineeIter.undecorate().hasForward()) {
																								return (NEither) failNil.eval();
																								}
																								scrutineeIter = scrutineeIter.forward();
																								}
																								}
																								}.eval(context,
																										((NEither) matchExprNil.eval())
																										.decorate(context, (Lazy[]) null));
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
																								}).eval();
																								}
																								}).eval();
																								}
																								// Non-empty second child: go to the comparison path.
																								return (NEither) failThmMismatch.eval();
																								}
																								}.eval(context,
																										(ConsCell) thmTail.eval());
																								}
																								}).eval();
																								}
																								}).eval();
																								}
																								// Theorem file head is a non-extensible theorem
																								// while an interface group is pending. It is emitted
																								// before that group, and the whole interface list is
																								// passed to the recursion so the group is matched
																								// later.
																								if (scrutineeNode instanceof PnonextensibleTheorem) {
																								final Thunk<StringCatter> theoremName = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) scrutinee.childAsIs(0);
																								}
																								});
																								final Thunk<DecoratedNode> theoremStmt = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																								@Override
																								public final DecoratedNode eval() {
																								// The statement child is read decorated. The rebuilt
																								// theorem receives it undecorated through
																								// Thunk.transformUndecorate.
																								return scrutinee.childDecorated(1);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<NEither> failThmA = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failThmHead.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<NEither> failThmB = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failThmA.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failThmB.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<ConsCell> tfRestB = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) thmFileRest.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<DecoratedNode> stmtB = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																								@Override
																								public final DecoratedNode eval() {
																								return (DecoratedNode) theoremStmt.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<StringCatter> nameB = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) theoremName.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) interfaceRest.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) interfaceThms.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<NEither> matchExprB = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Recursion with the full interface list and the
																								// theorem file tail. Only the theorem file list
																								// shrinks at this level.
																								return PcombineGrammarThms.invoke(originCtx,
																										context.childAsIsLazy(0),
																										context.childAsIsLazy(1),
																										context.childAsIsLazy(2),
																										tfRestB);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Reached only if the recursive result is neither
																								// Left nor Right after following forwards.
																								final Thunk<NEither> failB = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) Util.uncheckedCast(Perror.invoke(originCtx,
																										new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:345:7\n")));
																								}
																								});
																								return new PatternLazy<DecoratedNode, NEither>() {
																								@Override
																								public final NEither eval(final DecoratedNode context,
																										DecoratedNode scrutineeIter) {
																								while (true) {
																								final DecoratedNode scrutinee = scrutineeIter;
																								final Node scrutineeNode = scrutinee.undecorate();
																								// A Left from deeper down is returned unchanged, and
																								// this theorem is dropped.
																								if (scrutineeNode instanceof Pleft) {
																								final Thunk<StringCatter> leftMsgB = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) scrutinee.childAsIs(0);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failB.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<StringCatter> msgB = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) leftMsgB.eval();
																								}
																								});
																								return new Pleft(msgB);
																								}
																								}).eval();
																								}
																								}).eval();
																								}
																								// Right: the rebuilt theorem is consed onto the
																								// recursive list.
																								if (scrutineeNode instanceof Pright) {
																								final Thunk<ConsCell> rightRestB = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) scrutinee.childAsIs(0);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failB.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<ConsCell> restB = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) rightRestB.eval();
																								}
																								});
																								return new Pright(new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return Pcons.invoke(originCtx,
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								// The name is encoded with the current grammar and
																								// the statement is carried over unchanged. For
																								// example, theorem t becomes
																								// PbuildEncodedName(grammar, t) with the same
																								// statement.
																								return new PnonextensibleTheorem(new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return PbuildEncodedName.invoke(originCtx,
																										context.childAsIsLazy(0),
																										nameB);
																								}
																								}), Thunk.transformUndecorate(stmtB));
																								}
																								}), restB);
																								}
																								}));
																								}
																								}).eval();
																								}
																								}).eval();
																								}
																								// No production matched and no forward remains, so
																								// the match fails with the error above.
																								if (!scrutineeIter.undecorate().hasForward()) {
																								return (NEither) failB.eval();
																								}
																								scrutineeIter = scrutineeIter.forward();
																								}
																								}
																								}.eval(context,
																										((NEither) matchExprB.eval())
																										.decorate(context, (Lazy[]) null));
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
																								// Theorem file head is a split element while an
																								// interface group is pending. It is copied
																								// unchanged, with no name encoding, ahead of the
																								// recursive result, and the interface list is passed
																								// on whole.
																								if (scrutineeNode instanceof PsplitElement) {
																								final Thunk<StringCatter> splitName = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) scrutinee.childAsIs(0);
																								}
																								});
																								final Thunk<ConsCell> splitNames = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) scrutinee.childAsIs(1);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<NEither> failSplitA = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failThmHead.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<NEither> failSplitB = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failSplitA.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failSplitB.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<ConsCell> tfRestS = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) thmFileRest.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<ConsCell> namesS = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) splitNames.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<StringCatter> nameS = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) splitName.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) interfaceRest.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) interfaceThms.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<NEither> matchExprS = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Recursion with the full interface list and the
																								// theorem file tail.
																								return PcombineGrammarThms.invoke(originCtx,
																										context.childAsIsLazy(0),
																										context.childAsIsLazy(1),
																										context.childAsIsLazy(2),
																										tfRestS);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<NEither> failS = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) Util.uncheckedCast(Perror.invoke(originCtx,
																										new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:355:7\n")));
																								}
																								});
																								return new PatternLazy<DecoratedNode, NEither>() {
																								@Override
																								public final NEither eval(final DecoratedNode context,
																										DecoratedNode scrutineeIter) {
																								while (true) {
																								final DecoratedNode scrutinee = scrutineeIter;
																								final Node scrutineeNode = scrutinee.undecorate();
																								// A Left from deeper down is passed up unchanged.
																								if (scrutineeNode instanceof Pleft) {
																								final Thunk<StringCatter> leftMsgS = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) scrutinee.childAsIs(0);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failS.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<StringCatter> msgS = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) leftMsgS.eval();
																								}
																								});
																								return new Pleft(msgS);
																								}
																								}).eval();
																								}
																								}).eval();
																								}
																								// Right: the copied split element is consed onto the
																								// recursive list.
																								if (scrutineeNode instanceof Pright) {
																								final Thunk<ConsCell> rightRestS = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) scrutinee.childAsIs(0);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failS.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<ConsCell> restS = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) rightRestS.eval();
																								}
																								});
																								return new Pright(new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return Pcons.invoke(originCtx,
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								// Split element rebuilt from the same name and names
																								// list. Unlike theorems, its name is not encoded.
																								return new PsplitElement(nameS,
																										namesS);
																								}
																								}), restS);
																								}
																								}));
																								}
																								}).eval();
																								}
																								}).eval();
																								}
																								// No production matched and no forward remains, so
																								// the match fails with the error above.
																								if (!scrutineeIter.undecorate().hasForward()) {
																								return (NEither) failS.eval();
																								}
																								scrutineeIter = scrutineeIter.forward();
																								}
																								}
																								}.eval(context,
																										((NEither) matchExprS.eval())
																										.decorate(context, (Lazy[]) null));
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
																								// Theorem file head fits none of the handled forms.
																								// After forwards are followed, the match fails
																								// through failThmHead, which chains to failAll.
																								if (!scrutineeIter.undecorate().hasForward()) {
																								return (NEither) failThmHead.eval();
																								}
																								scrutineeIter = scrutineeIter.forward();
																								}
																								}
																								}.eval(context,
																										((NParsedElement) thmFileHead.eval())
																										.decorate(context, (Lazy[]) null));
																								}
																								}).eval();
																								}
																								// Theorem file list is empty while an interface
																								// group still waits for a partner, so this fails
																								// through to failAll.
																								return (NEither) failNilTail.eval();
																								}
																								}.eval(context,
																										(ConsCell) thmFileList.eval());
																								}
																								}).eval();
																								}
																								}).eval();
																								}
																								// An interface group with a non-empty second child
																								// is not handled and falls through to failAll.
																								return (NEither) failInterfaceNil.eval();
																							}
																						}.eval(context, (ConsCell) interfaceTail.eval());
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																	// Interface head is a non-extensible theorem. It is
																	// kept as given, without encoding, and the recursion
																	// advances only the interface list while passing the
																	// whole theorem file list on.
																	if (scrutineeNode instanceof PnonextensibleTheorem) {
																		final Thunk<StringCatter> interfaceThmName = new Thunk(
																				new Thunk.Evaluable<StringCatter>() {
																					@Override
																					public final StringCatter eval() {
																						return (StringCatter) scrutinee.childAsIs(0);
																					}
																				});
																		final Thunk<DecoratedNode> interfaceThmStmt = new Thunk(
																				new Thunk.Evaluable<DecoratedNode>() {
																					@Override
																					public final DecoratedNode eval() {
																						return scrutinee.childDecorated(1);
																					}
																				});
																		return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																			@Override
																			public final NEither eval() {
																				final Thunk<NEither> failIntThmA = new Thunk(new Thunk.Evaluable<NEither>() {
																					@Override
																					public final NEither eval() {
																						return (NEither) failElement.eval();
																					}
																				});
																				return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																					@Override
																					public final NEither eval() {
																						final Thunk<NEither> failIntThmB = new Thunk(new Thunk.Evaluable<NEither>() {
																							@Override
																							public final NEither eval() {
																								return (NEither) failIntThmA.eval();
																							}
																						});
																						return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																							@Override
																							public final NEither eval() {
																								final Thunk<NEither> failIntThmC = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failIntThmB.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failIntThmC.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<ConsCell> tfI = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) thmFileList.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<ConsCell> intRestI = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) interfaceRest.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<DecoratedNode> stmtI = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																								@Override
																								public final DecoratedNode eval() {
																								return (DecoratedNode) interfaceThmStmt.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<StringCatter> nameI = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) interfaceThmName.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<NEither> matchExprI = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Recursion with the interface tail and the
																								// untouched theorem file list.
																								return PcombineGrammarThms.invoke(originCtx,
																										context.childAsIsLazy(0),
																										context.childAsIsLazy(1),
																										intRestI,
																										tfI);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<NEither> failI = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) Util.uncheckedCast(Perror.invoke(originCtx,
																										new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:330:7\n")));
																								}
																								});
																								return new PatternLazy<DecoratedNode, NEither>() {
																								@Override
																								public final NEither eval(final DecoratedNode context,
																										DecoratedNode scrutineeIter) {
																								while (true) {
																								final DecoratedNode scrutinee = scrutineeIter;
																								final Node scrutineeNode = scrutinee.undecorate();
																								// A Left from the recursion is returned unchanged,
																								// and this interface theorem is dropped.
																								if (scrutineeNode instanceof Pleft) {
																								final Thunk<StringCatter> leftMsgI = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) scrutinee.childAsIs(0);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failI.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<StringCatter> msgI = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) leftMsgI.eval();
																								}
																								});
																								return new Pleft(msgI);
																								}
																								}).eval();
																								}
																								}).eval();
																								}
																								// Right: the interface theorem is consed onto the
																								// recursive list.
																								if (scrutineeNode instanceof Pright) {
																								final Thunk<ConsCell> rightRestI = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) scrutinee.childAsIs(0);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failI.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<ConsCell> restI = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) rightRestI.eval();
																								}
																								});
																								return new Pright(new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return Pcons.invoke(originCtx,
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								// Interface theorem rebuilt with its original name
																								// and its undecorated statement. Only names coming
																								// from the theorem file are encoded.
																								return new PnonextensibleTheorem(nameI,
																										Thunk.transformUndecorate(stmtI));
																								}
																								}), restI);
																								}
																								}));
																								}
																								}).eval();
																								}
																								}).eval();
																								}
																								// No production matched and no forward remains, so
																								// the match fails with the error above.
																								if (!scrutineeIter.undecorate().hasForward()) {
																								return (NEither) failI.eval();
																								}
																								scrutineeIter = scrutineeIter.forward();
																								}
																								}
																								}.eval(context,
																										((NEither) matchExprI.eval())
																										.decorate(context, (Lazy[]) null));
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
																	// Interface head is a split element. It is copied
																	// unchanged, and the recursion advances only the
																	// interface list.
																	if (scrutineeNode instanceof PsplitElement) {
																		final Thunk<StringCatter> interfaceSplitName = new Thunk(
																				new Thunk.Evaluable<StringCatter>() {
																					@Override
																					public final StringCatter eval() {
																						return (StringCatter) scrutinee.childAsIs(0);
																					}
																				});
																		final Thunk<ConsCell> interfaceSplitNames = new Thunk(
																				new Thunk.Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() {
																						return (ConsCell) scrutinee.childAsIs(1);
																					}
																				});
																		return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																			@Override
																			public final NEither eval() {
																				final Thunk<NEither> failIntSplitA = new Thunk(new Thunk.Evaluable<NEither>() {
																					@Override
																					public final NEither eval() {
																						return (NEither) failElement.eval();
																					}
																				});
																				return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																					@Override
																					public final NEither eval() {
																						final Thunk<NEither> failIntSplitB = new Thunk(new Thunk.Evaluable<NEither>() {
																							@Override
																							public final NEither eval() {
																								return (NEither) failIntSplitA.eval();
																							}
																						});
																						return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																							@Override
																							public final NEither eval() {
																								final Thunk<NEither> failIntSplitC = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failIntSplitB.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failIntSplitC.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<ConsCell> tfSplit = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) thmFileList.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<ConsCell> intRestSplit = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) interfaceRest.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<ConsCell> namesSplit = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) interfaceSplitNames.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<StringCatter> nameSplit = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) interfaceSplitName.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<NEither> matchExprSplit = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								// Recursion with the interface tail and the
																								// untouched theorem file list.
																								return PcombineGrammarThms.invoke(originCtx,
																										context.childAsIsLazy(0),
																										context.childAsIsLazy(1),
																										intRestSplit,
																										tfSplit);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<NEither> failSplit = new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) Util.uncheckedCast(Perror.invoke(originCtx,
																										new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:337:7\n")));
																								}
																								});
																								return new PatternLazy<DecoratedNode, NEither>() {
																								@Override
																								public final NEither eval(final DecoratedNode context,
																										DecoratedNode scrutineeIter) {
																								while (true) {
																								final DecoratedNode scrutinee = scrutineeIter;
																								final Node scrutineeNode = scrutinee.undecorate();
																								// A Left from the recursion is returned unchanged.
																								if (scrutineeNode instanceof Pleft) {
																								final Thunk<StringCatter> leftMsgSplit = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) scrutinee.childAsIs(0);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failSplit.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<StringCatter> msgSplit = new Thunk(new Thunk.Evaluable<StringCatter>() {
																								@Override
																								public final StringCatter eval() {
																								return (StringCatter) leftMsgSplit.eval();
																								}
																								});
																								return new Pleft(msgSplit);
																								}
																								}).eval();
																								}
																								}).eval();
																								}
																								// Right: the copied split element is consed onto the
																								// recursive list.
																								if (scrutineeNode instanceof Pright) {
																								final Thunk<ConsCell> rightRestSplit = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) scrutinee.childAsIs(0);
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								return (NEither) failSplit.eval();
																								}
																								});
																								return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
																								@Override
																								public final NEither eval() {
																								final Thunk<ConsCell> restSplit = new Thunk(new Thunk.Evaluable<ConsCell>() {
																								@Override
																								public final ConsCell eval() {
																								return (ConsCell) rightRestSplit.eval();
																								}
																								});
																								return new Pright(new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								return Pcons.invoke(originCtx,
																										new Thunk(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																								// Rebuilt from the interface element's own name and
																								// names list, with no encoding.
																								return new PsplitElement(nameSplit,
																										namesSplit);
																								}
																								}), restSplit);
																								}
																								}));
																								}
																								}).eval();
																								}
																								}).eval();
																								}
																								// No production matched and no forward remains, so
																								// the match fails with the error above.
																								if (!scrutineeIter.undecorate().hasForward()) {
																								return (NEither) failSplit.eval();
																								}
																								scrutineeIter = scrutineeIter.forward();
																								}
																								}
																								}.eval(context,
																										((NEither) matchExprSplit.eval())
																										.decorate(context, (Lazy[]) null));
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
																	// Interface head fits none of the three element
																	// forms. After forwards are followed, the match
																	// fails through failElement to failAll.
																	if (!scrutineeIter.undecorate().hasForward()) {
																		return (NEither) failElement.eval();
																	}
																	scrutineeIter = scrutineeIter.forward();
																}
															}
														}.eval(context,
																((NParsedElement) firstElement.eval()).decorate(context, (Lazy[]) null));
													}
												}).eval();
											}
											// Empty interface: the theorem file list is returned
											// as Right without further processing, so any
											// remaining theorem file elements keep their names
											// unencoded. For example, interface [] and theorem
											// file [t] give Right([t]).
											if (scrutinee.nil()) {
												return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
													@Override
													public final NEither eval() {
														new Thunk(new Thunk.Evaluable<NEither>() {
															@Override
															public final NEither eval() {
																return (NEither) failAll.eval();
															}
														});
														return (NEither) new Thunk(new Thunk.Evaluable<NEither>() {
															@Override
															public final NEither eval() {
																final Thunk<ConsCell> emptyRest = new Thunk(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return (ConsCell) thmFileList.eval();
																	}
																});
																return new Pright(emptyRest);
															}
														}).eval();
													}
												}).eval();
											}
											// Fallback of the list match, for a list that passes
											// neither of the checks above.
											return (NEither) failAll.eval();
										}
									}.eval(context, (ConsCell) interfaceList.eval());
								}
							}).eval();
						}
					}).eval();
				}
			}).eval();
		} catch (final Throwable t) {
			// Wraps any failure with this function's name. Recursive calls run inside this try, so
			// a failure deep in the lists arrives wrapped once per enclosing invoke.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:combineGrammarThms", t);
		}
	}

	/**
	 * Shared factory instance for calling this function through the generic NodeFactory interface.
	 */
	public static final NodeFactory<NEither> factory = new Factory();

	public static final class Factory extends NodeFactory<NEither> {
		@Override
		public final NEither invoke(final OriginContext originCtx, final Object[] children,
				final Object[] namedNotApplicable) {
			// Passes the four positional children straight to invoke in index order. Named
			// arguments are not used.
			return PcombineGrammarThms.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// Type String -> String -> [ParsedElement] -> [ParsedElement] -> Either(String,
			// [ParsedElement]), in the argument order of invoke.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4,
					new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"),
							new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement"))),
					new AppTypeRep(new BaseTypeRep("[]"),
							new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement"))),
					new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")),
							new AppTypeRep(new BaseTypeRep("[]"),
									new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement"))));
		}

		@Override
		public final String toString() {
			// Same qualified name that getName returns.
			return "silver:compiler:extension:abella_compilation:combineGrammarThms";
		}
	}
}
