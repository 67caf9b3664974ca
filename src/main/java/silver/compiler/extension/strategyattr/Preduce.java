/*
 * Defines the reduce strategy expression as a node with no attribute behaviour of its own: it
 * forwards to a tree built from other strategy productions. That tree is a repeat around a
 * recursive combinator whose body chooses between a some-traversal that refers back to the
 * recursion variable and the original child s. The recursion variable's name is a local attribute
 * built from "reduce_" and an integer from genInt. Each generated node gets a name made from this
 * node's genName annotation plus a fixed suffix, and a fixed source location. Equations live in
 * static tables shared by all instances, and the nested Prodleton and Factory classes build
 * instances from an AST, from arrays, or as a function value, always passing one child, then
 * genName, then location.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgenInt;
import silver.core.Ploc;
import silver.core.Pnew;

/**
 * Production node of nonterminal StrategyExpr with a single child; each instance keeps only its
 * child, while every attribute equation sits in the static tables below.
 */
public final class Preduce extends NStrategyExpr {

	/**
	 * Position of child s used by getChild, getChildLazy and Factory.invoke; the only valid child
	 * index is 0.
	 */
	public final static int i_s = 0;
	/**
	 * Declared nonterminal of each child by index, returned by Prodleton.getChildTypes; one entry
	 * because the production has one child.
	 */
	public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr" };
	/**
	 * Count comes from Init and sizes occurs_local, localAttributes, localInheritedAttributes and
	 * localInhContextTypeVars, so all four share the same index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_reduce;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equation tables are static, so every reduce node shares one set;
	 * getForwardInheritedAttributes and getSynthesized return whatever a slot holds, null
	 * included.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * One row per child, indexed like childTypes; row 0 is allocated in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	/**
	 * Only the recVarName slot is written, by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {
	-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Allocated eagerly with one slot per inherited attribute of StrategyExpr, so
		// getChildInheritedAttributes(0) returns an array rather than null.
		childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated thunk or, after getChild_s has run once, the demanded
	 * StrategyExpr itself.
	 */
	private Object child_s;

	/**
	 * Only genName and loc reach the superclass; s is stored as given, so building a reduce node
	 * does not force its child.
	 */
	public Preduce(final NOriginInfo origin, final Object s,
			final Object genName, final Object loc) {
		super(genName, loc);
		this.child_s = s;
	}

	/**
	 * Form used by reify, constructDirect and Factory.invoke; it passes a null origin.
	 */
	public Preduce(final Object s, final Object genName, final Object loc) {
		this(null, s, genName, loc);
	}

	/**
	 * Forces the child with Util.demand and writes the result back into child_s, so later calls
	 * reuse the value instead of re-running the thunk; the cast throws ClassCastException if the
	 * demanded value is not a StrategyExpr.
	 */
	public final NStrategyExpr getChild_s() {
		final NStrategyExpr result = (NStrategyExpr) Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}

	/**
	 * Index 0 forces and returns child s; any other index yields null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_s();
		default:
			return null;
		}
	}

	/**
	 * Returns the field as it stands, which may be a thunk or, once getChild_s has run, the
	 * evaluated child; nothing is evaluated here.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_s;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Plain lookups into the shared static tables; an out-of-range index throws
	 * ArrayIndexOutOfBoundsException rather than returning null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Always true, since reduce gets its meaning only through evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds repeatS(recComb(x, choice(someTraversal(nameRef(x)), s))), where x comes from the
	 * recVarName local. Every argument is wrapped in a Thunk, so no part of the tree, no name and
	 * no location is computed until the forward is used. The last two arguments of each node built
	 * here are a name string and a Ploc, in the order Preduce's own constructor takes genName and
	 * loc.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The repeat is the outermost node; its second argument appends an empty string to
		// genName, so with genName "g" its name is "g".
		return new PrepeatS(
				new Thunk(
						new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
								// Binder of the recursion. The name made here and the qualified
								// name used by nameRef further down both read the same recVarName
								// local rather than each calling genInt, so the reference points
								// at this binder.
								return new PrecComb(
										new Thunk(
												new Thunk.Evaluable<Object>() {

													@Override
													public final Object eval() {
														return PmakeName
																.invoke(new OriginContext(
																		context.undecorate(),
																		null),
																		context
																				.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_47_2_recVarName__ON__silver_compiler_extension_strategyattr_reduce),
																		new Thunk(
																				new Thunk.Evaluable<Object>() {

																					@Override
																					public final Object eval() {
																						// Location records for generated nodes are fixed
																						// values that name StrategyUtils.sv; they are not
																						// taken from this node's loc annotation.
																						return new Ploc(
																								new StringCatter(
																										"StrategyUtils.sv"),
																								Integer.valueOf(50),
																								Integer.valueOf(17),
																								Integer.valueOf(50),
																								Integer.valueOf(34),
																								Integer.valueOf(1281),
																								Integer.valueOf(1298));
																					}
																				}));
													}
												}),
										new Thunk(
												new Thunk.Evaluable<Object>() {

													@Override
													public final Object eval() {
														// Choice whose left branch is the some-traversal and
														// whose right branch is the original child s. The
														// child is passed through transformUndecorate of
														// decorated child 0, so the forward tree holds s as
														// a plain term.
														return new Pchoice(
																new Thunk(
																		new Thunk.Evaluable<Object>() {

																			@Override
																			public final Object eval() {
																				// Applies the recursion variable through
																				// someTraversal, which is named genName plus
																				// "_repeat_arg_left"; for genName "g" that is
																				// "g_repeat_arg_left".
																				return new PsomeTraversal(
																						new Thunk(
																								new Thunk.Evaluable<Object>() {

																									@Override
																									public final Object eval() {
																										// Reference back to the binder, qualified with
																										// makeQName from the same recVarName local. It gets
																										// the longest suffix, so genName "g" gives
																										// "g_repeat_arg_left_some_arg".
																										return new PnameRef(
																												new Thunk(
																														new Thunk.Evaluable<Object>() {

																															@Override
																															public final Object eval() {
																																return PmakeQName
																																		.invoke(new OriginContext(
																																				context.undecorate(),
																																				null),
																																				context
																																						.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_47_2_recVarName__ON__silver_compiler_extension_strategyattr_reduce),
																																				new Thunk(
																																						new Thunk.Evaluable<Object>() {

																																							@Override
																																							public final Object eval() {
																																								return new Ploc(
																																										new StringCatter(
																																												"StrategyUtils.sv"),
																																										Integer.valueOf(50),
																																										Integer.valueOf(43),
																																										Integer.valueOf(50),
																																										Integer.valueOf(69),
																																										Integer.valueOf(1307),
																																										Integer.valueOf(1333));
																																							}
																																						}));
																															}
																														}),
																												new Thunk(
																														new Thunk.Evaluable<Object>() {

																															@Override
																															public final Object eval() {
																																// Appends through the String Semigroup instance. The
																																// first operand is a thunk, so genName is read only
																																// when this name is demanded.
																																return new Isilver_core_Semigroup_String()
																																		.getMember_append()
																																		.invoke(new OriginContext(
																																				context.undecorate(),
																																				null),
																																				new Object[] {
																																						new Thunk(
																																								new Thunk.Evaluable<Object>() {

																																									@Override
																																									public final Object eval() {
																																										// Pnew applied to the decorated context yields a
																																										// node whose genName annotation is read. The
																																										// unchecked cast to AgenName assumes that node
																																										// carries the annotation and fails at runtime if it
																																										// does not.
																																										return ((AgenName) Util
																																												.uncheckedCast(Pnew
																																														.invoke(new OriginContext(
																																																context.undecorate(),
																																																null),
																																																context)))
																																												.getAnno_silver_compiler_extension_strategyattr_genName();
																																									}
																																								}),
																																						new StringCatter(
																																								"_repeat_arg_left_some_arg") },
																																				null);
																															}
																														}),
																												new Thunk(
																														new Thunk.Evaluable<Object>() {

																															@Override
																															public final Object eval() {
																																return new Ploc(
																																		new StringCatter(
																																				"StrategyUtils.sv"),
																																		Integer.valueOf(50),
																																		Integer.valueOf(43),
																																		Integer.valueOf(50),
																																		Integer.valueOf(69),
																																		Integer.valueOf(1307),
																																		Integer.valueOf(1333));
																															}
																														}));
																									}
																								}),
																						new Thunk(
																								new Thunk.Evaluable<Object>() {

																									@Override
																									public final Object eval() {
																										// The some-traversal's name is genName plus
																										// "_repeat_arg_left".
																										return new Isilver_core_Semigroup_String()
																												.getMember_append()
																												.invoke(new OriginContext(
																														context.undecorate(),
																														null),
																														new Object[] {
																																new Thunk(
																																		new Thunk.Evaluable<Object>() {

																																			@Override
																																			public final Object eval() {
																																				return ((AgenName) Util
																																						.uncheckedCast(Pnew
																																								.invoke(new OriginContext(
																																										context.undecorate(),
																																										null),
																																										context)))
																																						.getAnno_silver_compiler_extension_strategyattr_genName();
																																			}
																																		}),
																																new StringCatter(
																																		"_repeat_arg_left") },
																														null);
																									}
																								}),
																						new Thunk(
																								new Thunk.Evaluable<Object>() {

																									@Override
																									public final Object eval() {
																										return new Ploc(
																												new StringCatter(
																														"StrategyUtils.sv"),
																												Integer.valueOf(50),
																												Integer.valueOf(38),
																												Integer.valueOf(50),
																												Integer.valueOf(70),
																												Integer.valueOf(1302),
																												Integer.valueOf(1334));
																									}
																								}));
																			}
																		}),
																Thunk
																		.transformUndecorate(context
																				.childDecoratedLazy(0)),
																new Thunk(
																		new Thunk.Evaluable<Object>() {

																			@Override
																			public final Object eval() {
																				// The choice is named genName plus "_repeat_arg",
																				// the same string given to recComb below.
																				return new Isilver_core_Semigroup_String()
																						.getMember_append()
																						.invoke(new OriginContext(
																								context.undecorate(),
																								null),
																								new Object[] {
																										new Thunk(
																												new Thunk.Evaluable<Object>() {

																													@Override
																													public final Object eval() {
																														return ((AgenName) Util
																																.uncheckedCast(Pnew
																																		.invoke(new OriginContext(
																																				context.undecorate(),
																																				null),
																																				context)))
																																.getAnno_silver_compiler_extension_strategyattr_genName();
																													}
																												}),
																										new StringCatter(
																												"_repeat_arg") },
																								null);
																			}
																		}),
																new Thunk(
																		new Thunk.Evaluable<Object>() {

																			@Override
																			public final Object eval() {
																				return new Ploc(
																						new StringCatter(
																								"StrategyUtils.sv"),
																						Integer.valueOf(50),
																						Integer.valueOf(38),
																						Integer.valueOf(50),
																						Integer.valueOf(90),
																						Integer.valueOf(1302),
																						Integer.valueOf(1354));
																			}
																		}));
													}
												}),
										new Thunk(
												new Thunk.Evaluable<Object>() {

													@Override
													public final Object eval() {
														// recComb's own name is genName plus "_repeat_arg";
														// with genName "g" that is "g_repeat_arg", shared
														// with the inner choice.
														return new Isilver_core_Semigroup_String()
																.getMember_append()
																.invoke(new OriginContext(
																		context.undecorate(),
																		null),
																		new Object[] {
																				new Thunk(
																						new Thunk.Evaluable<Object>() {

																							@Override
																							public final Object eval() {
																								return ((AgenName) Util
																										.uncheckedCast(Pnew
																												.invoke(new OriginContext(
																														context.undecorate(),
																														null),
																														context)))
																										.getAnno_silver_compiler_extension_strategyattr_genName();
																							}
																						}),
																				new StringCatter(
																						"_repeat_arg") },
																null);
													}
												}),
										new Thunk(
												new Thunk.Evaluable<Object>() {

													@Override
													public final Object eval() {
														return new Ploc(
																new StringCatter(
																		"StrategyUtils.sv"),
																Integer.valueOf(50),
																Integer.valueOf(13),
																Integer.valueOf(50),
																Integer.valueOf(90),
																Integer.valueOf(1277),
																Integer.valueOf(1354));
													}
												}));
							}
						}),
				new Thunk(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						// The repeat's name appends the empty string, which leaves genName
						// unchanged in the result of the append member.
						return new Isilver_core_Semigroup_String()
								.getMember_append()
								.invoke(new OriginContext(
										context.undecorate(),
										null),
										new Object[] {
												new Thunk(
														new Thunk.Evaluable<Object>() {

															@Override
															public final Object eval() {
																return ((AgenName) Util
																		.uncheckedCast(Pnew
																				.invoke(new OriginContext(
																						context.undecorate(),
																						null),
																						context)))
																		.getAnno_silver_compiler_extension_strategyattr_genName();
															}
														}),
												new StringCatter(
														"") },
										null);
					}
				}),
				new Thunk(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						// Location record of the outermost repeat node.
						return new Ploc(new StringCatter(
								"StrategyUtils.sv"),
								Integer.valueOf(50),
								Integer.valueOf(6),
								Integer.valueOf(50),
								Integer.valueOf(91),
								Integer.valueOf(1270),
								Integer.valueOf(1355));
					}
				}));
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	/**
	 * Installs the equation for the recVarName local into the shared localAttributes table. Until
	 * this runs, that slot is null and getLocal returns null for it. It writes only this one slot
	 * and leaves the synthesized and inherited tables untouched.
	 */
	static void initProductionAttributeDefinitions() {
		{
			// Evaluated against each decorated reduce node that demands recVarName, with that node
			// as context.
			Preduce.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_47_2_recVarName__ON__silver_compiler_extension_strategyattr_reduce] = new Lazy() {

				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx1 = context.originCtx;
					// Appends "reduce_" to the toString text of genInt's integer; if genInt
					// returns 7, the name is "reduce_7". The integer part is a thunk, so genInt is
					// called only when the name is actually demanded.
					return new Isilver_core_Semigroup_String()
							.getMember_append()
							.invoke(new OriginContext(context.undecorate(),
									null),
									new Object[] {
											new StringCatter("reduce_"),
											new Thunk(
													new Thunk.Evaluable<Object>() {

														@Override
														public final Object eval() {
															return new Isilver_core_ConvertiblePrim_Integer()
																	.getMember_toString()
																	.invoke(new OriginContext(
																			context.undecorate(),
																			null),
																			new Object[] {
																					new Thunk(
																							new Thunk.Evaluable<Object>() {

																								@Override
																								public final Object eval() {
																									return PgenInt
																											.invoke(new OriginContext(
																													context.undecorate(),
																													null));
																								}
																							}) },
																			null);
														}
													}) },
									null);
				}
			};
		}
	}

	/**
	 * Count from Init, which matches the length of every local table above.
	 */
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * Fully qualified production name; Prodleton.getName and Factory.toString return the same
	 * text.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:reduce";
	}

	/**
	 * Forces child s to read its runtime type and checks that it unifies with StrategyExpr before
	 * returning StrategyExpr. A SilverException raised in the check is rethrown as a
	 * TraceException naming child s and this production.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep
					.unify(new BaseTypeRep(
							"silver:compiler:extension:strategyattr:StrategyExpr"),
							Reflection.getType(this.getChild_s()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException(
					"While constructing type of child 's' of production 'silver:compiler:extension:strategyattr:reduce'",
					e);
		}
		return new BaseTypeRep(
				"silver:compiler:extension:strategyattr:StrategyExpr");
	}

	@Override
	public RTTIManager.Prodleton<Preduce> getProdleton() {
		return Preduce.prodleton;
	}

	/**
	 * One shared runtime-type descriptor, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<Preduce> prodleton = new Prodleton();

	/**
	 * Lets the reflection layer rebuild a reduce node from an AST and inspect its shape: name,
	 * nonterminal, child and annotation counts and types.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Preduce> {

		/**
		 * Checks in order that the result type unifies with StrategyExpr, that there is exactly
		 * one child AST, and that the annotation names are exactly genName then location. It then
		 * reifies the child and both annotations, wrapping each failure in a trace exception that
		 * names the part that failed.
		 */
		@Override
		public Preduce reify(final NAST origAST, final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; the index constants below assume
			// names and values line up.
			assert annotationNames.length == annotationASTs.length;
			// Positions fixed by the name check below: genName at 0, location at 1.
			final int i_genName = 0;
			final int i_loc = 1;
			{
				final TypeRep given_type = new BaseTypeRep(
						"silver:compiler:extension:strategyattr:StrategyExpr");
				if (!TypeRep.unify(resultType, given_type)) {
					throw new SilverError(
							"reify is constructing "
									+ resultType.toString()
									+ ", but found "
									+ given_type.toString()
									+ " production silver:compiler:extension:strategyattr:reduce AST.");
				}
			}
			if (childASTs.length != 1) {
				throw new SilverError(
						"Production silver:compiler:extension:strategyattr:reduce expected 1 child(ren), but got "
								+ childASTs.length + ".");
			}
			// Arrays.equals compares by position, so the same two names in reverse order are
			// rejected; an empty name array is reported as "none" in the message.
			if (!Arrays
					.equals(annotationNames,
							new String[] {
									"silver:compiler:extension:strategyattr:genName",
									"silver:core:location" })) {
				throw new SilverError(
						"Production silver:compiler:extension:strategyattr:reduce expected "
								+ Util.namesToString(
										new String[] {
												"silver:compiler:extension:strategyattr:genName",
												"silver:core:location" }, "no")
								+ " annotation(s), but got "
								+ Util.namesToString(annotationNames, "none")
								+ ".");
			}
			Object child_s = null;
			try {
				// The child is reified against StrategyExpr. A failure becomes
				// ChildReifyTraceException carrying the child name s, a child count of 1 and index
				// 0.
				child_s = Reflection
						.reify(rules,
								new BaseTypeRep(
										"silver:compiler:extension:strategyattr:StrategyExpr"),
										childASTs[0 + 0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:strategyattr:reduce", "s",
						1, 0, e);
			}
			Object anno_silver_compiler_extension_strategyattr_genName = null;
			try {
				// genName is reified as a String.
				anno_silver_compiler_extension_strategyattr_genName = Reflection
						.reify(rules, new BaseTypeRep("String"),
								annotationASTs[i_genName]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException(
						"silver:compiler:extension:strategyattr:reduce",
						"silver:compiler:extension:strategyattr:genName", e);
			}
			Object anno_silver_core_location = null;
			try {
				// location is reified as silver:core:Location.
				anno_silver_core_location = Reflection.reify(rules,
						new BaseTypeRep("silver:core:Location"),
						annotationASTs[i_loc]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException(
						"silver:compiler:extension:strategyattr:reduce",
						"silver:core:location", e);
			}
			// Uses the three-argument constructor, so a reified node gets a null origin.
			return new Preduce(child_s,
					anno_silver_compiler_extension_strategyattr_genName,
					anno_silver_core_location);
		}

		/**
		 * Takes the child and annotations by position without checking lengths, so short arrays
		 * throw ArrayIndexOutOfBoundsException. The counter is reset to 0 between the arrays
		 * because each is indexed from its own start.
		 */
		@Override
		public Preduce constructDirect(final Object[] children,
				final Object[] annos) {
			int counter = 0;
			final Object child_s = children[counter];
			counter++;
			counter = 0;
			final Object anno_silver_compiler_extension_strategyattr_genName = annos[counter];
			counter++;
			final Object anno_silver_core_location = annos[counter];
			counter++;
			return new Preduce(
					child_s,
					anno_silver_compiler_extension_strategyattr_genName,
					anno_silver_core_location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:reduce";
		}

		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text as shown to users: one StrategyExpr child named s, producing a
			// StrategyExpr.
			return "top::StrategyExpr ::= s::StrategyExpr ";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		/**
		 * Two annotations, genName and location, matching the arrays reify and constructDirect
		 * expect.
		 */
		@Override
		public int getAnnoCount() {
			return 2;
		}

		/**
		 * Preduce.occurs_inh resolves to a static field from a supertype, since this class
		 * declares none.
		 */
		@Override
		public String[] getOccursInh() {
			return Preduce.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return Preduce.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Preduce.childInheritedAttributes;
		}
	}

	public final static NodeFactory<NStrategyExpr> factory = new Factory();

	/**
	 * The constructor as a first-class function value: invoke takes child s from children[i_s],
	 * genName from anno_vals[0] and location from anno_vals[1].
	 */
	public final static class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext origin,
				final Object[] children, final Object[] anno_vals) {
			return new Preduce(children[i_s], anno_vals[0],
					anno_vals[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: a FunctionTypeRep with one positional parameter and the named
			// parameters genName and location, applied in turn to StrategyExpr, String, Location
			// and StrategyExpr. These match the child, the two annotations in the listed order,
			// and the StrategyExpr that invoke returns.
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(
									new AppTypeRep(
											new FunctionTypeRep(
													1,
													new String[] {
															"genName",
															"location" }),
															new BaseTypeRep(
																	"silver:compiler:extension:strategyattr:StrategyExpr")),
																	new BaseTypeRep(
																			"String")),
																			new BaseTypeRep(
																					"silver:core:Location")),
																					new BaseTypeRep(
																							"silver:compiler:extension:strategyattr:StrategyExpr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:reduce";
		}
	}
}
