/*
 * Defines a Term node with a head term f and an argument list args, whose forward is an
 * applicationTerm over the same two children, built on demand by a local attribute. Children are
 * stored as given, possibly unevaluated, and replaced by their values the first time a getter
 * demands them. The static attribute tables are shared by every instance and filled by
 * initProductionAttributeDefinitions; until it runs, the unparse and fwd slots are null.
 * Decoration reaches those tables through getSynthesized, getLocal and evalForward, while the
 * nested Prodleton and Factory build instances from reified ASTs or plain child arrays.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;

/**
 * Production top::Term ::= f::Term args::TermList with no annotations; hasForward always returns
 * true, so decoration can always fall through to the node produced by the fwd local attribute.
 */
public final class PdisambiguateApplicationTerm extends NTerm {
	/**
	 * Child positions shared by getChild, getChildLazy, the childInheritedAttributes outer index
	 * and childDecorated calls in the attribute code.
	 */
	public static final int i_f = 0;
	public static final int i_args = 1;
	/**
	 * Full nonterminal names of the children in child order, handed out by
	 * Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:abella:Term","silver:compiler:extension:abella_compilation:abella:TermList",};
	/**
	 * Count taken from Init; it sizes occurs_local, localAttributes, localInheritedAttributes and
	 * localInhContextTypeVars, and indexes into them must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_disambiguateApplicationTerm;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerm.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NTerm.num_syn_attrs];
	/**
	 * Outer index is the child position; each inner table is sized in the static block below to
	 * the inherited-attribute count of that child's nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1,-1,};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Child f is a Term and child args a TermList, so each table is sized by its own
		// nonterminal's inherited count rather than a shared one.
		childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NTermList.num_inh_attrs];
	}

	public PdisambiguateApplicationTerm(final NOriginInfo origin, final Object c_f, final Object c_args) {
		super();
		// Children may be thunks here; nothing is evaluated until getChild_f or getChild_args is
		// called.
		this.child_f = c_f;
		this.child_args = c_args;
	}
	/**
	 * Convenience form that passes a null origin; Prodleton and Factory both build nodes through
	 * it.
	 */
	public PdisambiguateApplicationTerm(final Object c_f, final Object c_args) {
		this(null, c_f, c_args);
	}
	private Object child_f;
	/**
	 * Forces the stored child with Util.demand, casts it to NTerm and writes the value back, so
	 * later calls return it without demanding again; a non-Term value fails the cast.
	 */
	public final NTerm getChild_f() {
		NTerm result = (NTerm)Util.demand(child_f);
		child_f = result;
		return result;
	}
	private Object child_args;
	/**
	 * Same demand-and-cache step as getChild_f, with the value cast to NTermList.
	 */
	public final NTermList getChild_args() {
		NTermList result = (NTermList)Util.demand(child_args);
		child_args = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		// Forces the child through its getter; any index other than 0 or 1 yields null rather than
		// an exception.
		switch (index) {
		case 0: return this.getChild_f();
		case 1: return this.getChild_args();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored form without forcing it: a thunk before the matching getter has run,
		// the cached value after.
		switch (index) {
		case 0: return child_f;
		case 1: return child_args;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Only the unparse slot of this shared table is filled by this class.
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Decorates the fwd local attribute in the given context and strips the decoration, so the
		// forward is the plain applicationTerm node that local produced.
		return (NTerm)context.localDecorated(Init.silver_compiler_extension_abella_compilation_abella_SilverAbellaTerms_sv_279_2_fwd__ON__silver_compiler_extension_abella_compilation_abella_disambiguateApplicationTerm).undecorate();
	}
	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:disambiguateApplicationTerm";
	}
	@Override
	public final TypeRep getType() {
		try {
			// Unifies each forced child's runtime type with its declared nonterminal; a failed
			// unification or any SilverException is rethrown as a TraceException naming the child,
			// and the result is always Term.
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_f()))) { throw new SilverInternalError("Unification failed."); }
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'f' of production 'silver:compiler:extension:abella_compilation:abella:disambiguateApplicationTerm'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList"), Reflection.getType(this.getChild_args()))) { throw new SilverInternalError("Unification failed."); }
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'args' of production 'silver:compiler:extension:abella_compilation:abella:disambiguateApplicationTerm'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
	}

	/**
	 * Fills the shared unparse and fwd slots; both closures read children only through the
	 * DecoratedNode passed to eval, so one closure serves every instance.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term] =
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Unparse is f's unparse appended to a lazily built " " plus args' unparse;
					// for example f unparsing to "x" and args to "a b" gives "x a b".
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new Thunk(new Thunk.Evaluable<Object>() {

						@Override
						public final Object eval() {
							// The space and args' unparse are combined inside a thunk, so args is
							// unparsed only when the append demands its second operand.
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" "), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_TermList)}, null);
						}
					})}, null);
				}
			};
		// Computes the forward by matching f against nameTerm, then args against singleTermList,
		// then that single element against pairTerm, nesting one PatternLazy per level.
		localAttributes[Init.silver_compiler_extension_abella_compilation_abella_SilverAbellaTerms_sv_279_2_fwd__ON__silver_compiler_extension_abella_compilation_abella_disambiguateApplicationTerm] =
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Match f against nameTerm and args against a single pairTerm; every branch yields applicationTerm(f, args)
					return new Thunk(new Thunk.Evaluable<NTerm>() {

						@Override
						public final NTerm eval() {
							// Decorated child f, demanded once as the first scrutinee of the outer
							// match.
							final Thunk<DecoratedNode> fExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

								@Override
								public final DecoratedNode eval() {
									return context.childDecorated(0);
								}
							});
							return (NTerm)new Thunk(new Thunk.Evaluable<NTerm>() {

								@Override
								public final NTerm eval() {
									// Decorated child args, demanded only after f has matched
									// nameTerm.
									final Thunk<DecoratedNode> argsExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

										@Override
										public final DecoratedNode eval() {
											return context.childDecorated(1);
										}
									});
									return (NTerm)new Thunk(new Thunk.Evaluable<NTerm>() {

										@Override
										public final NTerm eval() {
											// Fallback for the outer level; every inner failure
											// handler chains back to it, and evaluating it builds
											// applicationTerm from the two children.
											final Thunk<NTerm> failOuter = new Thunk(new Thunk.Evaluable<NTerm>() {

												@Override
												public final NTerm eval() {
													return (NTerm)new Thunk(new Thunk.Evaluable<NTerm>() {

														@Override
														public final NTerm eval() {
															final Thunk<NTerm> failInner = new Thunk(new Thunk.Evaluable<NTerm>() {

																@Override
																public final NTerm eval() {
																	return (NTerm)Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella SilverAbellaTerms.sv:280:8\n")));
																}
															});
															return (NTerm)new Thunk(new Thunk.Evaluable<NTerm>() {

																@Override
																public final NTerm eval() {
																	new Thunk(new Thunk.Evaluable<NTerm>() {

																		@Override
																		public final NTerm eval() {
																			return failInner.eval();
																		}
																	});
																	// The new node receives f and args through
																	// transformUndecorate of the lazily decorated
																	// children, so it gets the plain children rather
																	// than their decorated copies.
																	return new PapplicationTerm(Thunk.transformUndecorate(context.childDecoratedLazy(0)), Thunk.transformUndecorate(context.childDecoratedLazy(1)));
																}
															}).eval();
														}
													}).eval();
												}
											});
											// Each level loops over the scrutinee's forwarding
											// chain: it tests the current node's production, and
											// if that does not match, steps to its forward and
											// tests again.
											return new PatternLazy<DecoratedNode, NTerm>() {

												@Override
												public final NTerm eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
													while (true) {
														DecoratedNode scrutinee = scrutineeIter;
														final Node scrutineeNode = scrutinee.undecorate();
														// On a nameTerm match, child 0 is kept as a lazy
														// StringCatter, read with childAsIs since it is not
														// a decorable node.
														if (scrutineeNode instanceof PnameTerm) {
															final Thunk<StringCatter> prodName = new Thunk(new Thunk.Evaluable<StringCatter>() {

																@Override
																public final StringCatter eval() {
																	return (StringCatter)scrutinee.childAsIs(0);
																}
															});
															return (NTerm)new Thunk(new Thunk.Evaluable<NTerm>() {

																@Override
																public final NTerm eval() {
																	// Failure handler for later levels once f has
																	// matched; it defers to failOuter.
																	final Thunk<NTerm> failPname = new Thunk(new Thunk.Evaluable<NTerm>() {

																		@Override
																		public final NTerm eval() {
																			return failOuter.eval();
																		}
																	});
																	return (NTerm)new Thunk(new Thunk.Evaluable<NTerm>() {

																		@Override
																		public final NTerm eval() {
																			// Failure handler for the args level, deferring to
																			// failPname.
																			final Thunk<NTerm> failSingle = new Thunk(new Thunk.Evaluable<NTerm>() {

																				@Override
																				public final NTerm eval() {
																					return failPname.eval();
																				}
																			});
																			// Second level: args, decorated in the outer
																			// context, is the scrutinee.
																			return new PatternLazy<DecoratedNode, NTerm>() {

																				@Override
																				public final NTerm eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																					while (true) {
																						DecoratedNode scrutinee = scrutineeIter;
																						final Node scrutineeNode = scrutinee.undecorate();
																						// On a singleTermList match, its only element is
																						// taken decorated as the next scrutinee.
																						if (scrutineeNode instanceof PsingleTermList) {
																							final Thunk<DecoratedNode> singleElem = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

																								@Override
																								public final DecoratedNode eval() {
																									return scrutinee.childDecorated(0);
																								}
																							});
																							return (NTerm)new Thunk(new Thunk.Evaluable<NTerm>() {

																								@Override
																								public final NTerm eval() {
																									// Failure handler for the element level, deferring
																									// to failSingle.
																									final Thunk<NTerm> failSingleElem = new Thunk(new Thunk.Evaluable<NTerm>() {

																										@Override
																										public final NTerm eval() {
																											return failSingle.eval();
																										}
																									});
																									// Third level: the single element is matched against
																									// pairTerm.
																									return new PatternLazy<DecoratedNode, NTerm>() {

																										@Override
																										public final NTerm eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																											while (true) {
																												DecoratedNode scrutinee = scrutineeIter;
																												final Node scrutineeNode = scrutinee.undecorate();
																												// A pairTerm match binds its first child lazily; the
																												// result is then built from this production's own
																												// children, not from the matched parts.
																												if (scrutineeNode instanceof PpairTerm) {
																													final Thunk<DecoratedNode> pairContents = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

																														@Override
																														public final DecoratedNode eval() {
																															return scrutinee.childDecorated(0);
																														}
																													});
																													return (NTerm)new Thunk(new Thunk.Evaluable<NTerm>() {

																														@Override
																														public final NTerm eval() {
																															new Thunk(new Thunk.Evaluable<NTerm>() {

																																@Override
																																public final NTerm eval() {
																																	return failSingleElem.eval();
																																}
																															});
																															return (NTerm)new Thunk(new Thunk.Evaluable<NTerm>() {

																																@Override
																																public final NTerm eval() {
																																	new Thunk(new Thunk.Evaluable<DecoratedNode>() {

																																		@Override
																																		public final DecoratedNode eval() {
																																			return pairContents.eval();
																																		}
																																	});
																																	return (NTerm)new Thunk(new Thunk.Evaluable<NTerm>() {

																																		@Override
																																		public final NTerm eval() {
																																			new Thunk(new Thunk.Evaluable<StringCatter>() {

																																				@Override
																																				public final StringCatter eval() {
																																					return prodName.eval();
																																				}
																																			});
																																			// Success case of all three levels: applicationTerm
																																			// over the undecorated f and args.
																																			return new PapplicationTerm(Thunk.transformUndecorate(context.childDecoratedLazy(0)), Thunk.transformUndecorate(context.childDecoratedLazy(1)));
																																		}
																																	}).eval();
																																}
																															}).eval();
																														}
																													}).eval();
																												}
																												// A non-pairTerm element with no forward ends this
																												// level through failSingleElem; one that forwards,
																												// say to a pairTerm, matches on the next pass.
																												if (!scrutineeIter.undecorate().hasForward()) {
																													return failSingleElem.eval();
																												}
																												scrutineeIter=scrutineeIter.forward();
																											}
																										}
																									}.eval(context, singleElem.eval());
																								}
																							}).eval();
																						}
																						// A non-singleTermList args with no forward fails
																						// through failSingle; otherwise its forward is
																						// tested next.
																						if (!scrutineeIter.undecorate().hasForward()) {
																							return failSingle.eval();
																						}
																						scrutineeIter=scrutineeIter.forward();
																					}
																				}
																			}.eval(context, argsExpr.eval());
																		}
																	}).eval();
																}
															}).eval();
														}
														// A non-nameTerm f with no forward fails through
														// failOuter; otherwise the loop retries on its
														// forward.
														if (!scrutineeIter.undecorate().hasForward()) {
															return failOuter.eval();
														}
														scrutineeIter=scrutineeIter.forward();
													}
												}
											}.eval(context, fExpr.eval());
										}
									}).eval();
								}
							}).eval();
						}
					}).eval();
				}
			};
	}
	/**
	 * Runtime type information for this production: rebuilds nodes from AST values and reports its
	 * name, signature, child count and shared tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PdisambiguateApplicationTerm> {
		@Override
		public PdisambiguateApplicationTerm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and annotation ASTs must pair up one to one; the check only fires when Java
			// assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
			// The requested result type must unify with Term, otherwise reify stops before
			// touching any child.
			if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:disambiguateApplicationTerm AST."); }
			// Exactly two child ASTs are needed, in the order f then args.
			if(childASTs.length != 2) { throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:disambiguateApplicationTerm expected 2 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[0];
			// The expected name list is empty, so any annotation at all, even a single name,
			// raises a SilverError listing what was found.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:disambiguateApplicationTerm expected " +
					Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_f = null;
			Object c_args = null;
			try {
				// Each child is reified against its declared nonterminal; a failure is wrapped
				// with the production name, child name, child count and position, so it shows
				// which child broke.
				c_f = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]);
			}
			catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:disambiguateApplicationTerm", "f", 2, 0, e);
			}
			try {
				c_args = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList"), childASTs[1]);
			}
			catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:disambiguateApplicationTerm", "args", 2, 1, e);
			}
			return new PdisambiguateApplicationTerm(c_f, c_args);
		}
		@Override
		public PdisambiguateApplicationTerm constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position, f then args; the annotation array is not consulted.
			int counter = 0;
			final Object c_f = children[counter];
			counter++;
			final Object c_args = children[counter];
			counter++;
			counter = 0;
			return new PdisambiguateApplicationTerm(c_f, c_args);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:abella:disambiguateApplicationTerm";
		}
		@Override
		public RTTIManager.Nonterminalton<NTerm> getNonterminalton() {
			return NTerm.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text in Silver syntax matching childTypes and the Term result used above.
			return "top::Term ::= f::Term args::TermList ";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			// occurs_inh is inherited from NTerm, so all Term productions report the same
			// inherited attributes.
			return PdisambiguateApplicationTerm.occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return PdisambiguateApplicationTerm.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PdisambiguateApplicationTerm.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PdisambiguateApplicationTerm> getProdleton() {
		return prodleton;
	}
	/**
	 * Single shared instance returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PdisambiguateApplicationTerm> prodleton = new Prodleton();

	public static final NodeFactory<NTerm> factory = new Factory();
	public static final class Factory extends NodeFactory<NTerm> {
		@Override
		public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a node from positions 0 and 1; the origin context and annotations are not
			// used.
			return new PdisambiguateApplicationTerm(children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type built as nested applications: a two-argument function with no
			// named parameters taking Term and TermList and returning Term.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:disambiguateApplicationTerm";
		}
	}

}
