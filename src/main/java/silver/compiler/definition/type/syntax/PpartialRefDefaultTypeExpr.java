/*
 * Represents the type expression `PartiallyDecorated t` when it is written without an explicit
 * reference set, and defines its attributes. Its unparse prefixes "PartiallyDecorated " to the
 * child's unparse. Its typerep wraps the child's type in a partially decorated type whose
 * reference set is the sorted, concatenated inherited attributes that the flow environment gives
 * for the child's type name. Its errors piece matches on the child's base type: a nonterminal
 * gives no error, a skolem gives one error, and any other type gives a different error.
 * initProductionAttributeDefinitions has to run before a node is decorated, because the attribute
 * tables start empty and getSynthesized reads them directly.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.flow.env.PgetInhsForNtRef;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinhSetType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PpartiallyDecoratedType;
import silver.compiler.definition.type.PskolemType;
import silver.core.Alocation;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pnew;
import silver.core.Psort;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

/**
 * Production 'silver:compiler:definition:type:syntax:partialRefDefaultTypeExpr'.
 */
public final class PpartialRefDefaultTypeExpr extends NTypeExpr {

	/**
	 * Child index of the keyword token; getChild, getChildLazy and constructDirect all rely on it
	 * being 0.
	 */
	public static final int i__G_1 = 0;
	/**
	 * Child index of the wrapped type expression, which is the only child that gets inherited
	 * attributes, a decorated form and synthesized attributes.
	 */
	public static final int i_t = 1;
	/**
	 * Declared child types in index order; the keyword slot is null and the TypeExpr slot names
	 * its nonterminal.
	 */
	public static final String[] childTypes = {
		null,
		"silver:compiler:definition:type:syntax:TypeExpr"
	};
	/**
	 * The number of locals comes from Init, and the other per-local arrays are sized by this
	 * count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_partialRefDefaultTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized for every TypeExpr inherited attribute, but this file puts nothing in it because the
	 * production never forwards.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
	/**
	 * Indexed by TypeExpr synthesized-attribute numbers from Init; it is filled only by
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
	/**
	 * There is one row for each of the two children; the keyword row stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][] ;
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// only the TypeExpr child receives inherited attributes
		childInheritedAttributes[i_t] = new Lazy[NTypeExpr.num_inh_attrs];
	}

	/**
	 * Children are kept as given, which may be unevaluated, and are resolved on first access. The
	 * origin argument is not stored by this constructor.
	 */
	public PpartialRefDefaultTypeExpr(final NOriginInfo origin, final Object c_ref, final Object c_t, Object ia_silver_core_location) {
		super(ia_silver_core_location);
		this.childRef = c_ref;
		this.child_t = c_t;
	}

	/**
	 * Convenience form with no origin information.
	 */
	public PpartialRefDefaultTypeExpr(final Object c_ref, final Object c_t, Object ia_silver_core_location) {
		this(null, c_ref, c_t, ia_silver_core_location);
	}

	private Object childRef;
	/**
	 * Demands the keyword child and writes the result back into the field, so the value is
	 * resolved only once and later calls return the same object.
	 */
	public final TPartiallyDecorated_tkwd getChild__G_1() {
		final TPartiallyDecorated_tkwd undecorated = (TPartiallyDecorated_tkwd) Util.demand(childRef);
		childRef = undecorated;
		return undecorated;
	}
	private Object child_t;
	/**
	 * Same demand-and-cache pattern as the keyword child, cast to NTypeExpr.
	 */
	public final NTypeExpr getChild_t() {
		final NTypeExpr undecorated = (NTypeExpr) Util.demand(child_t);
		child_t = undecorated;
		return undecorated;
	}

	/**
	 * Returns demanded children and yields null for any index other than 0 or 1.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i__G_1: return getChild__G_1();
		case i_t: return getChild_t();
		default: return null;
		}
	}

	/**
	 * Returns the stored field as is, which may be unevaluated or already cached by an earlier
	 * getChild call.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i__G_1: return this.childRef;
		case i_t: return this.child_t;
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Callers are expected to check hasForward first; since it returns false, reaching this method
	 * means that contract was broken.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:partialRefDefaultTypeExpr erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:definition:type:syntax:partialRefDefaultTypeExpr";
	}

	/**
	 * Checks that each demanded child unifies with its declared type and wraps any failure in a
	 * TraceException naming that child. When both checks pass, the result is always plain
	 * TypeExpr.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:PartiallyDecorated_tkwd"), Reflection.getType(this.getChild__G_1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:definition:type:syntax:partialRefDefaultTypeExpr'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), Reflection.getType(this.getChild_t()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 't' of production 'silver:compiler:definition:type:syntax:partialRefDefaultTypeExpr'", e);
		}

		return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}

	/**
	 * Installs this production's unparse and typerep equations and adds its piece to the shared
	 * errors collection. Each equation reads the child `t` through the DecoratedNode passed to
	 * eval, so nothing is computed until the attribute is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Appends the child's unparse after the keyword text; for example, a child
				// unparsing as "Foo" yields "PartiallyDecorated Foo".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("PartiallyDecorated "), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The first argument is the child's typerep. The second is a lazily built
				// reference set, built inside out from the thunks below.
				return new PpartiallyDecoratedType(context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The reference set is an inherited-set type built from a sorted list of
						// strings.
						return new PinhSetType(new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Sorting with the String ordering makes the set the same no
								// matter what order the lookup returns names in.
								return Psort.invoke(new OriginContext(context.undecorate(), null), new Isilver_core_Ord_String(), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Flattens the list of lists that the lookup returns,
										// using list concatenation as the monoid.
										return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat())).invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// Looks up the inherited attributes for a reference
												// to the named nonterminal in the flowEnv that this
												// node inherits.
												return PgetInhsForNtRef.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														// Decorates the child's typerep with no inherited
														// attributes so that its typeName can be read.
														return ((Decorable)context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
													}
												}), context.contextInheritedLazy(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr));
											}
										})}, null);
									}
								}));
							}
						}));
					}
				}));
			}
		};
		// The errors attribute is a collection, and the null check keeps any collection already
		// installed so pieces added earlier are not lost.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The match subject is the base type of the child's typerep, read after
						// decorating that typerep with no inherited attributes.
						final Thunk<Object> matchExpr = new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return (NType)((Decorable)context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type);
							}
						});
						return new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Fallback for any base type that neither case below handles. It
								// yields one error at the child's location; for example, a child
								// unparsing as "Int" gives "Int is not a nonterminal, and cannot
								// be PartiallyDecorated."
								final Thunk<Object> matchFail1 = new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax TypeExpr.sv:386:4\n"));
													}
												});
												return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																// The error location is the location annotation of a
																// fresh undecorated copy of the child.
																return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(i_t)))).getAnno_silver_core_location();
															}
														}), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(" is not a nonterminal, and cannot be PartiallyDecorated.")}, null);
															}
														}));
													}
												}), ConsCell.nil);
											}
										}).eval();
									}
								});
								// Tries each case against the scrutinee in turn, and the loop
								// retries after following forwards.
								return new PatternLazy<DecoratedNode, Object>() {
									public final Object eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										for(;;) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.undecorate();
											// A nonterminal base type is the valid case.
											if(scrutineeNode instanceof PnonterminalType) {
												new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return (StringCatter)scrutinee.childAsIs(0);
													}
												});
												new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return (ConsCell)scrutinee.childAsIs(1);
													}
												});
												new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return (Boolean)scrutinee.childAsIs(2);
													}
												});
												// The nonterminal case always ends in an empty list,
												// so it adds no error.
												return new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														final Thunk<Object> matchFail3 = new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return matchFail1.eval();
															}
														});
														return new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																final Thunk<Object> matchFail2 = new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return matchFail3.eval();
																	}
																});
																return new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return matchFail2.eval();
																			}
																		});
																		return ConsCell.nil;
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// A type variable (skolem) has no known nonterminal
											// and so no reference set to infer, so the user must
											// write one explicitly.
											if(scrutineeNode instanceof PskolemType) {
												new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return scrutinee.childDecorated(0);
													}
												});
												return new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return matchFail1.eval();
															}
														});
														// Builds a single-element error list located at the
														// child.
														return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(i_t)))).getAnno_silver_core_location();
																	}
																}), new StringCatter("polymorphic PartiallyDecorated types must specify an explicit reference set"));
															}
														}), ConsCell.nil);
													}
												}).eval();
											}
											// If the scrutinee forwards, its forward is matched
											// again, so a type that forwards to a nonterminal
											// still counts as one.
											if(scrutineeIter.undecorate().hasForward()) {
												scrutineeIter = scrutineeIter.forward();
												continue;
											}
											// Reached only when no case matched and there is no
											// forward to follow.
											return matchFail1.eval();
										}
									}
								}.eval(context, ((NType)matchExpr.eval()).decorate(context, (Lazy[])null));
							}
						}).eval();
					}
				}).eval();
			}
		});
	}
	/**
	 * Runtime type information used to rebuild this production from an AST and to build it from
	 * arrays of children and annotations.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PpartialRefDefaultTypeExpr> {

		/**
		 * Checks the result type, child count and annotation names before it reifies the two
		 * children and the location annotation in order. Any failure in a child is rethrown naming
		 * the production, the child and its position out of two.
		 */
		public PpartialRefDefaultTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			// The requested type must unify with TypeExpr; a request for any other nonterminal
			// fails here.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:partialRefDefaultTypeExpr AST."); 

			// For example, an AST with 3 children fails with "expected 2 child(ren), but got 3."
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:partialRefDefaultTypeExpr expected 2 child(ren), but " +
						"got " + childASTs.length + ".");
			}

			// The annotation names must match exactly, in content and order, so a missing or extra
			// annotation is rejected.
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:partialRefDefaultTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Child 0 is reified as the keyword terminal type.
			Object c_ref = null;
			try {
				c_ref = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:PartiallyDecorated_tkwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:partialRefDefaultTypeExpr", "_G_1", 2, 0, e);
			}

			Object c_t = null;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:partialRefDefaultTypeExpr", "t", 2, 1, e);
			}

			Object ia_silver_core_location = null;
			try {
				// Exactly one annotation was confirmed above, so index 0 is the location.
				ia_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:partialRefDefaultTypeExpr", "silver:core:location", e);
			}

			return new PpartialRefDefaultTypeExpr(c_ref, c_t, ia_silver_core_location);
		}

		/**
		 * Takes children in index order (keyword, then type) and then the single location
		 * annotation.
		 */
		@Override
		public PpartialRefDefaultTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			int c = 0;
			final Object c_ref = children[c++];
			final Object c_t = children[c++];
			// The counter is reset because annotations are indexed separately from children.
			c = 0;
			final Object ia_silver_core_location = annos[c++];
			return new PpartialRefDefaultTypeExpr(c_ref, c_t, ia_silver_core_location);
		}

		public String getName() {
			return "silver:compiler:definition:type:syntax:partialRefDefaultTypeExpr";
		}
		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
			return NTypeExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::TypeExpr ::= 'PartiallyDecorated' t::TypeExpr ";
		}

		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * A shared instance of the runtime type information, returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PpartialRefDefaultTypeExpr> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PpartialRefDefaultTypeExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds nodes from positional children and annotations without the type checks that reify
	 * performs.
	 */
	public static final NodeFactory<NTypeExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NTypeExpr> {
		/**
		 * The origin context is not passed on, so nodes built here use the constructor without
		 * origin information.
		 */
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpartialRefDefaultTypeExpr(children[0], children[1], annotations[0]);
		}

		/**
		 * Encodes a function of two positional children and one named "location" annotation that
		 * returns TypeExpr, applied in the order keyword, TypeExpr, Location, then the result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("silver:compiler:definition:type:syntax:PartiallyDecorated_tkwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}

		public final String toString() {
			return "silver:compiler:definition:type:syntax:partialRefDefaultTypeExpr";
		}
	}

}
