/*
 * Represents the type syntax `PartiallyDecorated t with i` as a TypeExpr node with four children:
 * the keyword token, the type t, the `with` token and the type i. Its attribute equations are lazy
 * closures kept in static arrays that initProductionAttributeDefinitions fills, and decorated
 * nodes read them by attribute index through getSynthesized and getChildInheritedAttributes. The
 * equations compute the unparse string, a partially decorated typerep, an errors collection made
 * from the children's errors plus two local checks, and the kinds of type variables written as i.
 * Children are stored as given and resolved and cached on first access. The nested Prodleton and
 * Factory build nodes from reflected ASTs or from positional argument arrays.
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

import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinhSetKind;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PpartiallyDecoratedType;
import silver.compiler.definition.type.PprettyKind;
import silver.compiler.definition.type.PskolemType;
import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pnew;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

public final class PpartialRefTypeExpr extends NTypeExpr {
	/**
	 * Child slot indices used by getChild, getChildLazy and the attribute equations; slots 0 and 2
	 * hold the keyword tokens, and slots 1 and 3 hold the TypeExpr children t and i.
	 */
	public static final int i__G_3 = 0;
	public static final int i_t = 1;
	public static final int i__G_1 = 2;
	public static final int i_i = 3;
	/**
	 * Declared nonterminal type for each child slot, null for the two terminal slots; its length
	 * of 4 matches getNumberOfChildren and the child count checked in reify.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:type:syntax:TypeExpr"};

	/**
	 * The local attribute count comes from the shared Init table, so occurs_local,
	 * localAttributes, localInheritedAttributes and localInhContextTypeVars all have this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_partialRefTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized by the nonterminal's attribute counts and indexed by Init attribute ids; an entry
	 * stays null when this production has no equation for that attribute.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
	/**
	 * The outer index is the child slot, and only t and i get inner arrays, so the entries for the
	 * terminal slots 0 and 2 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	static {
		childInheritedAttributes[i_t] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_i] = new Lazy[NTypeExpr.num_inh_attrs];
	}

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field first holds whatever the constructor received and is overwritten with the
	 * resolved value the first time its getter runs.
	 */
	private Object childPartiallyDecorated;
	private Object childT;
	private Object childWith;
	private Object childI;

	/**
	 * Stores the children as given without resolving them; the location annotation is handed to
	 * the NTypeExpr superclass.
	 */
	public PpartialRefTypeExpr(final NOriginInfo origin, Object _childPartiallyDecorated, Object _childT, Object _childWith, Object _childI, Object annoSilver_core_locationDotlocation) {
		super(annoSilver_core_locationDotlocation);
		this.childPartiallyDecorated = _childPartiallyDecorated;
		this.childT = _childT;
		this.childWith = _childWith;
		this.childI = _childI;
	}

	/**
	 * Convenience form that passes a null origin to the full constructor.
	 */
	public PpartialRefTypeExpr(Object _childPartiallyDecorated, Object _childT, Object _childWith, Object _childI, Object annoSilver_core_locationDotlocation) {
		this(null, _childPartiallyDecorated, _childT, _childWith, _childI, annoSilver_core_locationDotlocation);
	}

	public final TPartiallyDecorated_tkwd getChild__G_3() {
		// Resolves the stored child through Util.demand, casts it to the keyword token type and
		// writes it back, so later calls and getChildLazy see the resolved node; a child of
		// another class fails the cast with ClassCastException.
		TPartiallyDecorated_tkwd undecChildPartiallyDecorated = (TPartiallyDecorated_tkwd)(Util.demand(this.childPartiallyDecorated));
		this.childPartiallyDecorated = undecChildPartiallyDecorated;
		return undecChildPartiallyDecorated;
	}
	public final NTypeExpr getChild_t() {
		// Same resolve, cast and cache pattern as getChild__G_3, applied to the TypeExpr child t.
		NTypeExpr undecChildT = (NTypeExpr)(Util.demand(this.childT));
		this.childT = undecChildT;
		return undecChildT;
	}
	public final TWith_kwd getChild__G_1() {
		// Same pattern for the `with` keyword token in slot 2.
		TWith_kwd undecChildWith = (TWith_kwd)(Util.demand(this.childWith));
		this.childWith = undecChildWith;
		return undecChildWith;
	}
	public final NTypeExpr getChild_i() {
		// Same pattern for the TypeExpr child i, the inherited-set part of the syntax.
		NTypeExpr undecChildI = (NTypeExpr)(Util.demand(this.childI));
		this.childI = undecChildI;
		return undecChildI;
	}
	/**
	 * Maps a slot index to the resolved child through the typed getters; any index outside 0 to 3
	 * yields null rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i__G_3:
				return this.getChild__G_3();
			case i_t:
				return this.getChild_t();
			case i__G_1:
				return this.getChild__G_1();
			case i_i:
				return this.getChild_i();
			default:
				return null;
		}
	}
	/**
	 * Returns the raw field without resolving it, so the result is whatever was passed to the
	 * constructor until the matching getter has run once.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_3:
				return this.childPartiallyDecorated;
			case i_t:
				return this.childT;
			case i__G_1:
				return this.childWith;
			case i_i:
				return this.childI;
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Looks up the shared static array directly; an index with no equation in this production
	 * returns null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(int attrKey) {
		return localInheritedAttributes[attrKey];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(int attrKey) {
		return childInheritedAttributes[attrKey];
	}

	/**
	 * This production supplies its own equations and does not forward, so evalForward is not
	 * expected to be reached; it throws an internal error if it is.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:partialRefTypeExpr erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public Lazy getLocal(int index) {
		return localAttributes[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int attrIndex) {
		return occurs_local[attrIndex];
	}

	public String getName() {
		return "silver:compiler:definition:type:syntax:partialRefTypeExpr";
	}

	/**
	 * Checks each child's runtime type against the declared signature in slot order, which
	 * resolves all four children; the first mismatch throws SilverInternalError, rewrapped in a
	 * TraceException that names the child. When every check passes the node's type is TypeExpr.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:PartiallyDecorated_tkwd"), Reflection.getType(getChild__G_3()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:definition:type:syntax:partialRefTypeExpr'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), Reflection.getType(getChild_t()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 't' of production 'silver:compiler:definition:type:syntax:partialRefTypeExpr'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:With_kwd"), Reflection.getType(getChild__G_1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:definition:type:syntax:partialRefTypeExpr'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), Reflection.getType(getChild_i()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'i' of production 'silver:compiler:definition:type:syntax:partialRefTypeExpr'", e);
		}
		return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}

	/**
	 * Installs this production's equations into the static arrays; until it runs, those slots hold
	 * null and lookups find no equations.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is the keyword, t's unparse, " with ", then i's unparse; with t unparsing as Foo
		// and i as r the result is "PartiallyDecorated Foo with r".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Each append takes its right operand as a thunk, so the nested appends and the
				// children's unparse strings are evaluated only when the outer string is demanded.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter("PartiallyDecorated "), new Thunk(new Thunk.Evaluable() {
					final public Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk(new Thunk.Evaluable() {
							final public Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" with "), context.childDecoratedSynthesizedLazy(i_i, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
							}
						})}, null);
					}
				})}, null);
			}
		};
		// Supplies child i's onNt inherited attribute with t's typerep, linking the inherited-set
		// expression to the type written before `with`.
		childInheritedAttributes[i_i][Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Builds the partially decorated type from t's typerep and i's typerepInhSet, both
				// passed as lazy child attribute values rather than computed here.
				return new PpartiallyDecoratedType(context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_i, Init.silver_compiler_definition_type_syntax_typerepInhSet__ON__silver_compiler_definition_type_syntax_TypeExpr));
			}
		};
		// errors is a collection attribute: when the slot is still empty a CAerrors holder is
		// created, and each later contribution repeats this check so setBase and addPiece never
		// run on null.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr])).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The base value appends i's errorsInhSet list in front of t's errors list, using
				// the list semigroup append.
				return ((NodeFactory)(Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_i, Init.silver_compiler_definition_type_syntax_errorsInhSet__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
			}
		});
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		// The base type of t must be a nonterminal or a skolem to be PartiallyDecorated
		((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr])).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Reads t's typerep, decorates it with no inherited attributes and takes its
				// baseType; that decorated base type is the scrutinee of the match below.
				return (ConsCell)(new Thunk(new Thunk.Evaluable() {
					final public Object eval() {
						Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
							final public Object eval() {
								return ((Decorable)(context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])(null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type);
							}
						});
						return (ConsCell)(new Thunk(new Thunk.Evaluable() {
							final public Object eval() {
								// Result when the base type matches neither accepted case: a
								// one-element list with an error located at t, whose text is t's
								// unparse followed by the fixed message; for t unparsing as Foo it
								// reads "Foo is not a nonterminal, and cannot be
								// PartiallyDecorated."
								Thunk matchFail = new Thunk(new Thunk.Evaluable() {
									final public Object eval() {
										return (ConsCell)(new Thunk(new Thunk.Evaluable() {
											final public Object eval() {
												new Thunk(new Thunk.Evaluable() {
													final public Object eval() {
														return (ConsCell)(Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax TypeExpr.sv:358:4\n"))));
													}
												});
												return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
													final public Object eval() {
														return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk(new Thunk.Evaluable() {
															final public Object eval() {
																// The error location comes from t itself, via Pnew
																// on the lazily decorated child, so it points at the
																// decorated type rather than at the whole
																// expression.
																return ((Alocation)(Util.<Alocation>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(i_t))))).getAnno_silver_core_location();
															}
														}), new Thunk(new Thunk.Evaluable() {
															final public Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(" is not a nonterminal, and cannot be PartiallyDecorated.")}, null);
															}
														}));
													}
												}), ((ConsCell)(ConsCell.nil)));
											}
										})).eval();
									}
								});
								// Matching loop: inspect the scrutinee's undecorated node, and if
								// it is neither a nonterminal type nor a skolem type, move to its
								// forward and try again; only a node without a forward ends in
								// matchFail.
								return new PatternLazy<DecoratedNode, ConsCell>() {
									final public ConsCell eval(final DecoratedNode scrutinee_thunk, DecoratedNode scrutineeIter_thunk) {
										while(true) {
											DecoratedNode scrutinee = scrutineeIter_thunk;
											Node scrutineeNode = ((Node)scrutinee.undecorate());
											// A nonterminal base type is accepted: its name, args
											// and flag children are bound as thunks that the
											// result does not use, and the piece contributes the
											// empty list.
											if(scrutineeNode instanceof PnonterminalType) {
												Thunk scrutineeAsPnonterminalType_name = new Thunk(new Thunk.Evaluable() {
													final public Object eval() {
														return (StringCatter)(scrutinee.childAsIs(0));
													}
												});
												Thunk scrutineeAsPnonterminalType_args = new Thunk(new Thunk.Evaluable() {
													final public Object eval() {
														return (ConsCell)(scrutinee.childAsIs(1));
													}
												});
												Thunk scrutineeAsPnonterminalType_flag = new Thunk(new Thunk.Evaluable() {
													final public Object eval() {
														return (Boolean)(scrutinee.childAsIs(2));
													}
												});
												return (ConsCell)(new Thunk(new Thunk.Evaluable() {
													final public Object eval() {
														Thunk matchFailNested = new Thunk(new Thunk.Evaluable() {
															final public Object eval() {
																return (ConsCell)(matchFail.eval());
															}
														});
														return (ConsCell)(new Thunk(new Thunk.Evaluable() {
															final public Object eval() {
																Thunk matchFailNested2 = new Thunk(new Thunk.Evaluable() {
																	final public Object eval() {
																		return (ConsCell)(matchFailNested.eval());
																	}
																});
																return (ConsCell)(new Thunk(new Thunk.Evaluable() {
																	final public Object eval() {
																		new Thunk(new Thunk.Evaluable() {
																			final public Object eval() {
																				return (ConsCell)(matchFailNested2.eval());
																			}
																		});
																		return ((ConsCell)(ConsCell.nil));
																	}
																})).eval();
															}
														})).eval();
													}
												})).eval();
											}
											// A skolem base type is accepted too and contributes
											// the empty list.
											if(scrutineeNode instanceof PskolemType) {
												new Thunk(new Thunk.Evaluable() {
													final public Object eval() {
														return scrutinee.childDecorated(0);
													}
												});
												return (ConsCell)(new Thunk(new Thunk.Evaluable() {
													final public Object eval() {
														new Thunk(new Thunk.Evaluable() {
															final public Object eval() {
																return (ConsCell)(matchFail.eval());
															}
														});
														return ((ConsCell)(ConsCell.nil));
													}
												})).eval();
											}
											// Following forwards lets a type whose forward is a
											// nonterminal or skolem pass the check; the loop ends
											// either at a match or at a node with no forward.
											if(!scrutineeIter_thunk.undecorate().hasForward()) {
												return (ConsCell)(matchFail.eval());
											} else {
												scrutineeIter_thunk = scrutineeIter_thunk.forward();
											}
										}
									}
								}.eval(context, ((NType)(matchExpr.eval())).decorate(context, (Lazy[])(null)));
							}
						})).eval();
					}
				})).eval();
			}
		});
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		// i must have kind InhSet
		((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr])).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Contributes an error only when i's typerep kind differs from the InhSet kind,
				// compared through the Kind instances of compareTo and isEqual; when the kinds are
				// equal the piece is the empty list.
				return Util.<Boolean>uncheckedCast(Util.<NodeFactory>uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind).getMember_neq()).invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
					final public Object eval() {
						return ((Decorable)(context.childDecorated(i_i).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])(null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);
					}
				}), new Thunk(new Thunk.Evaluable() {
					final public Object eval() {
						return new PinhSetKind();
					}
				})}, null)).booleanValue() ? Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
					final public Object eval() {
						return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk(new Thunk.Evaluable() {
							final public Object eval() {
								// The location is taken from child i, so the kind error points at
								// the inherited-set expression.
								return ((Alocation)(Util.<Alocation>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedLazy(i_i))))).getAnno_silver_core_location();
							}
						}), new Thunk(new Thunk.Evaluable() {
							final public Object eval() {
								// The message joins i's unparse, the pretty-printed kind and the
								// fixed tail; with i unparsing as r and prettyKind giving K it
								// reads "r has kind K, but kind InhSet is expected here".
								return new StringCatter((StringCatter)(context.childDecorated(i_i).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new StringCatter(new StringCatter(" has kind "), new StringCatter(PprettyKind.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
									final public Object eval() {
										return ((Decorable)(context.childDecorated(i_i).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])(null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);
									}
								})), new StringCatter(", but kind InhSet is expected here"))));
							}
						}));
					}
				}), ((ConsCell)(ConsCell.nil))) : ((ConsCell)(ConsCell.nil));
			}
		});
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr])).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
		});
		// lexicalTyVarKinds is also a collection attribute, guarded the same way so addPiece never
		// runs on a null slot.
		if(synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		// A type variable given as i gets kind InhSet
		((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr])).addPiece(new Lazy() {
			// Matches child i, following forwards; a type variable expression yields a single pair
			// of its lexeme and the InhSet kind, and any other shape that ends without a forward
			// yields nil. With i written as the variable r, the piece is the list [(r, InhSet)].
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (ConsCell)(new Thunk(new Thunk.Evaluable() {
					final public Object eval() {
						Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
							final public Object eval() {
								return ((DecoratedNode)(context.childDecorated(i_i)));
							}
						});
						return (ConsCell)(new Thunk(new Thunk.Evaluable() {
							final public Object eval() {
								// Unlike the errors check, failing this match is not an error:
								// matchFail produces the empty list, so non-variable forms of i
								// add no kind entries.
								Thunk matchFail = new Thunk(new Thunk.Evaluable() {
									final public Object eval() {
										return (ConsCell)(new Thunk(new Thunk.Evaluable() {
											final public Object eval() {
												new Thunk(new Thunk.Evaluable() {
													final public Object eval() {
														return (ConsCell)(Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax TypeExpr.sv:370:4\n"))));
													}
												});
												return ((ConsCell)(ConsCell.nil));
											}
										})).eval();
									}
								});
								return new PatternLazy<DecoratedNode, ConsCell>() {
									final public ConsCell eval(final DecoratedNode scrutinee_thunk, DecoratedNode scrutineeIter_thunk) {
										while(true) {
											DecoratedNode scrutinee = scrutineeIter_thunk;
											Node scrutineeNode = ((Node)scrutinee.undecorate());
											if(scrutineeNode instanceof PtypeVariableTypeExpr) {
												Thunk scrutineeAsPtypeVariableTypeExpr_tv = new Thunk(new Thunk.Evaluable() {
													final public Object eval() {
														return (TIdLower_t)(scrutinee.childAsIs(0));
													}
												});
												return (ConsCell)(new Thunk(new Thunk.Evaluable() {
													final public Object eval() {
														new Thunk(new Thunk.Evaluable() {
															final public Object eval() {
																return (ConsCell)(matchFail.eval());
															}
														});
														return (ConsCell)(new Thunk(new Thunk.Evaluable() {
															final public Object eval() {
																Thunk tv = new Thunk(new Thunk.Evaluable() {
																	final public Object eval() {
																		return (TIdLower_t)(scrutineeAsPtypeVariableTypeExpr_tv.eval());
																	}
																});
																return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
																	final public Object eval() {
																		// The pair is keyed by the token's lexeme, the
																		// variable's text as written, with the kind built
																		// lazily.
																		return new Ppair(((TIdLower_t)(tv.eval())).lexeme, new Thunk(new Thunk.Evaluable() {
																			final public Object eval() {
																				return new PinhSetKind();
																			}
																		}));
																	}
																}), ((ConsCell)(ConsCell.nil)));
															}
														})).eval();
													}
												})).eval();
											}
											// A node with no forward ends the search with the
											// empty result; otherwise the loop retries on the
											// forwarded node.
											if(!scrutineeIter_thunk.undecorate().hasForward()) {
												return (ConsCell)(matchFail.eval());
											} else {
												scrutineeIter_thunk = scrutineeIter_thunk.forward();
											}
										}
									}
								}.eval(context, ((DecoratedNode)(matchExpr.eval())));
							}
						})).eval();
					}
				})).eval();
			}
		});
	}

	/**
	 * Runtime type information for this production, used to rebuild nodes from reflected ASTs and
	 * to report the production's name, signature, child count and annotation count.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PpartialRefTypeExpr> {
		public PpartialRefTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs must pair up one-to-one; this assert only runs when Java assertions
			// are enabled.
			assert(annotationNames.length == annotationASTs.length);
			int annotationIndex = 0;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			// A caller asking for a type that does not unify with TypeExpr is rejected, with both
			// types named in the message.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:partialRefTypeExpr AST.");
			}
			// Exactly four children are required, matching the two tokens and two types shown in
			// getTypeUnparse.
			if(childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:partialRefTypeExpr expected 4 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location"};
			// The annotation names must equal the single name silver:core:location; a missing or
			// extra annotation is rejected before any child is reified.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:partialRefTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object reifyChild__G_3 = null;
			try {
				// Each child is reified against its declared type in slot order, and a failure is
				// rewrapped with the child name, the child count 4 and its index, so the trace
				// shows which child stopped reification.
				reifyChild__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:PartiallyDecorated_tkwd"), childASTs[i__G_3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:partialRefTypeExpr", "_G_3", 4, 0, e);
			}
			Object reifyChildT = null;
			try {
				reifyChildT = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_t]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:partialRefTypeExpr", "t", 4, 1, e);
			}
			Object reifyChild__G_1 = null;
			try {
				reifyChild__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[i__G_1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:partialRefTypeExpr", "_G_1", 4, 2, e);
			}
			Object reifyChildI = null;
			try {
				reifyChildI = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_i]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:partialRefTypeExpr", "i", 4, 3, e);
			}
			Object reifyAnno_silver_core_location = null;
			try {
				// The location is reified as silver:core:Location from the first annotation AST,
				// the only one the name check allows.
				reifyAnno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:partialRefTypeExpr", "silver:core:location", e);
			}
			return new PpartialRefTypeExpr(reifyChild__G_3, reifyChildT, reifyChild__G_1, reifyChildI, reifyAnno_silver_core_location);
		}
		/**
		 * Takes the children positionally in slot order and the location from annos[0], with no
		 * type or count checks; arrays shorter than four children or one annotation throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public PpartialRefTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object reifyChild__G_3 = children[counter];
			counter++;
			Object reifyChildT = children[counter];
			counter++;
			Object reifyChild__G_1 = children[counter];
			counter++;
			Object reifyChildI = children[counter];
			counter++;
			counter = 0;
			Object reifyAnno_silver_core_location = annos[counter];
			counter++;
			return new PpartialRefTypeExpr(reifyChild__G_3, reifyChildT, reifyChild__G_1, reifyChildI, reifyAnno_silver_core_location);
		}
		public String getName() {
			return "silver:compiler:definition:type:syntax:partialRefTypeExpr";
		}
		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
			return NTypeExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::TypeExpr ::= 'PartiallyDecorated' t::TypeExpr 'with' i::TypeExpr ";
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {  return occurs_inh; }
		public String[] getChildTypes() {  return childTypes; }
		public Lazy[][] getChildInheritedAttributes() {  return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PpartialRefTypeExpr> getProdleton() {
		return prodleton;
	}
	/**
	 * Positional constructor exposed as a NodeFactory, so the production can be invoked like a
	 * function value.
	 */
	public static final class Factory extends NodeFactory<NTypeExpr> {
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not passed on, so the node is built through the five-argument
			// constructor with a null origin.
			return new PpartialRefTypeExpr(children[0], children[1], children[2], children[3], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried type: a function of four positional arguments and one named annotation
			// location, applied in turn to the four child types, the Location type and the
			// TypeExpr result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("silver:compiler:definition:type:syntax:PartiallyDecorated_tkwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}
		public final String toString() {
			return "silver:compiler:definition:type:syntax:partialRefTypeExpr";
		}
	}
	/**
	 * Shared instances: getProdleton returns this one, and factory serves positional construction.
	 */
	public static final RTTIManager.Prodleton<PpartialRefTypeExpr> prodleton = new Prodleton();
	public static final NodeFactory<NTypeExpr> factory = new Factory();
}
