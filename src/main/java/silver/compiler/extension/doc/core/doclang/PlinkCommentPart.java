/*
 * Models the link part of a documentation comment, the '@link' '[' id ']' form, as a node of the
 * DclCommentPart nonterminal whose four terminal children are demanded only when needed.
 * initProductionAttributeDefinitions sets up its behaviour once for all instances. A local
 * equation looks up the id's lexeme in the docEnv inherited attribute, and both the body and the
 * errors equations pattern match on that local list. A lookup yielding exactly one declaration
 * renders as the id with its grammar, file name and line, and adds no error. Zero or several
 * matches render as a broken link and add one warning to the errors collection. The Prodleton and
 * Factory build instances from reified ASTs or from a positional child array.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.AsourceLocation;
import silver.compiler.extension.doc.core.NDocDclInfo;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PchildParserLoc;
import silver.core.Perror;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.Pwrn;
import silver.util.treemap.Plookup;

/**
 * Non-forwarding production. Every attribute it answers comes from the static tables below, which
 * are shared by all instances and indexed by numbers kept in Init.
 */
public final class PlinkCommentPart extends NDclCommentPart {
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_id = 2;
	public static final int i__G_0 = 3;

	/**
	 * Names per slot, in the same order as the index constants. The type entry for each of the
	 * four slots is null.
	 */
	public static final String[] childNames = new String[] { "_G_3", "_G_2", "id", "_G_0" };
	public static final String[] childTypes = new String[] { null, null, null, null };
	/**
	 * Sized by a count kept in Init. occurs_local and the other per-local arrays are indexed by
	 * the local attribute numbers Init assigns, so they all share this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_linkCommentPart;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but the rows themselves are not allocated here, so
	 * getChildInheritedAttributes returns whatever has been stored for that child index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds what the constructor was given, possibly an unevaluated thunk.
	 * The matching getter then overwrites it with the demanded value.
	 */
	private Object childLink;
	private Object childOpenBracket;
	private Object childId;
	private Object childCloseBracket;
	/**
	 * Main constructor, to which the other three delegate. Children are stored as given, with no
	 * evaluation at construction time.
	 */
	@SuppressWarnings("unchecked")
	public PlinkCommentPart(final NOriginInfo origin, final boolean isUniqueInvocation, Object cLink, Object cOpenBracket, Object cId, Object cCloseBracket) {
		super(origin, isUniqueInvocation);
		this.childLink = cLink;
		this.childOpenBracket = cOpenBracket;
		this.childId = cId;
		this.childCloseBracket = cCloseBracket;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PlinkCommentPart(final NOriginInfo origin, Object cLink, Object cOpenBracket, Object cId, Object cCloseBracket) {
		this (origin, false, cLink, cOpenBracket, cId, cCloseBracket);
	}
	/**
	 * Leaves the origin null.
	 */
	public PlinkCommentPart(final boolean isUniqueInvocation, Object cLink, Object cOpenBracket, Object cId, Object cCloseBracket) {
		this (null, isUniqueInvocation, cLink, cOpenBracket, cId, cCloseBracket);
	}
	/**
	 * No origin and not a unique invocation. constructDirect builds nodes through this form.
	 */
	public PlinkCommentPart(Object cLink, Object cOpenBracket, Object cId, Object cCloseBracket) {
		this (null, cLink, cOpenBracket, cId, cCloseBracket);
	}
	/**
	 * Demands the keyword child, casts it to TLink_t and stores the result back in the field. A
	 * later getChildLazy(0) then returns the evaluated terminal instead of the thunk.
	 */
	public final TLink_t getChild__G_3() {
		TLink_t result = (TLink_t) Util.demand(childLink);
		childLink = result;
		return result;
	}

	/**
	 * Same demand-and-store pattern for slot 1.
	 */
	public final TOpenBracket_t getChild__G_2() {
		TOpenBracket_t result = (TOpenBracket_t) Util.demand(childOpenBracket);
		childOpenBracket = result;
		return result;
	}

	/**
	 * Slot 2, the id terminal whose lexeme the equations use as the lookup key and in the rendered
	 * text.
	 */
	public final TId_t getChild_id() {
		TId_t result = (TId_t) Util.demand(childId);
		childId = result;
		return result;
	}

	/**
	 * Same demand-and-store pattern for slot 3.
	 */
	public final TCloseBracket_t getChild__G_0() {
		TCloseBracket_t result = (TCloseBracket_t) Util.demand(childCloseBracket);
		childCloseBracket = result;
		return result;
	}

	/**
	 * All four children are terminals, so no child is decorable; every index, including one out of
	 * range, answers false.
	 */
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return false;
		case 3:
			return false;
		default:
			return false;
		}
	}
	/**
	 * Forces the child at slot i through its typed getter. An index outside 0 to 3 yields null
	 * rather than an exception.
	 */
	public Object getChild(final int i) {
		switch (i) {
		case 0:
			return this.getChild__G_3();
		case 1:
			return this.getChild__G_2();
		case 2:
			return this.getChild_id();
		case 3:
			return this.getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Returns the field as it stands, without forcing it. The result is a thunk or an already
	 * demanded terminal, depending on whether the getter has run.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0:
			return this.childLink;
		case 1:
			return this.childOpenBracket;
		case 2:
			return this.childId;
		case 3:
			return this.childCloseBracket;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default:return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Reads the shared equation table. i is an index assigned by Init, and a value outside the
	 * array throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(final int dcl) {
		return localInheritedAttributes[dcl];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * The node is already undecorated, so it returns itself.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	/**
	 * Never forwards, so evalForward below only throws; reaching it means a caller ignored
	 * hasForward.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:doclang:linkCommentPart erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int dcl) {
		return localIsForward[dcl];
	}
	public boolean isLocalDecorable(final int dcl) {
		return localDecorable[dcl];
	}
	public Lazy getLocal(final int dcl) {
		return localAttributes[dcl];
	}
	public Lazy getLocalDecSite(final int dcl) {
		return localDecSites[dcl];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:linkCommentPart";
	}
	/**
	 * Copies the node with origin info that records this node as the origin, plus the redex when
	 * one is given. The four child objects and the uniqueness flag are passed on as they are, so
	 * the two nodes hold the same child references.
	 */
	public NDclCommentPart duplicate(final common.Node redex, final common.ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PlinkCommentPart(oi, this.isUnique, this.childLink, this.childOpenBracket, this.childId, this.childCloseBracket);
	}
	/**
	 * Same children and uniqueness flag; only the origin info is replaced.
	 */
	public NDclCommentPart updateOriginInfo(NOriginInfo oi) {
		return new PlinkCommentPart(oi, this.isUnique, this.childLink, this.childOpenBracket, this.childId, this.childCloseBracket);
	}

	/**
	 * Answers with the nonterminal type, not the production name.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart");
	}
	/**
	 * Installs this production's equations into the static tables. Both body and errors read the
	 * local by its Init index, so it must be installed before either is demanded. Evaluation is
	 * lazy, so the order of the three assignments here does not matter.
	 */
	static void initProductionAttributeDefinitions() {
		localAttributes[Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_396_10_res__ON__silver_compiler_extension_doc_core_doclang_linkCommentPart] = new PlinkCommentPart.Lset_sv_396_10_res_();
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = new PlinkCommentPart.Lbody();
		// The errors slot holds a collection. On first use the CAerrors container is created, and
		// then this production's piece is added. Without the null check, addPiece would be called
		// on an empty slot.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart]).addPiece(new PlinkCommentPart.Lerrors());
	}
	// Declarations found for the link's id in the doc environment
	private static final class Lset_sv_396_10_res_ implements Lazy {
		/**
		 * Calls lookup with the id terminal's lexeme as the key and this node's docEnv inherited
		 * attribute as the map. The returned list of entries for that key is what Lbody and
		 * Lerrors cast to ConsCell and match on.
		 */
		public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;


			return Plookup.invoke(new OriginContext(context.getNode(), null), ((TId_t)context.childAsIs(2)).lexeme, context.contextInheritedLazy(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(396), Integer.valueOf(30), Integer.valueOf(396), Integer.valueOf(62), Integer.valueOf(14939), Integer.valueOf(14971));
		}
	}
	// "id at grammar/file#line" for a single match, otherwise marks the link as broken
	private static final class Lbody implements Lazy {
		/**
		 * Matches the local lookup result against a one-element list. The outer matcher requires a
		 * non-empty list and binds its head and tail; the inner matcher then requires the tail to
		 * be empty. Every failure path chains back to matchFail, so an empty list and a list of
		 * two or more entries both produce the broken link text.
		 */
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<common.StringCatter>() {
				public final common.StringCatter eval() {
					// Reads the local lazily, so the lookup only runs when the match below forces
					// it.
					final Thunk<common.ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							return (common.ConsCell)context.localAsIs(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_396_10_res__ON__silver_compiler_extension_doc_core_doclang_linkCommentPart);
						}
					});
					return (common.StringCatter)new Thunk(new Thunk.Evaluable<common.StringCatter>() {
						public final common.StringCatter eval() {
							// Fallback for any list other than a single entry. For an id with
							// lexeme foo it returns "foo (**BROKEN LINK**)".
							final Thunk<common.StringCatter> matchFail = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
								public final common.StringCatter eval() {
									return (common.StringCatter)new Thunk(new Thunk.Evaluable<common.StringCatter>() {
										public final common.StringCatter eval() {
											new Thunk(new Thunk.Evaluable<common.StringCatter>() {
												public final common.StringCatter eval() {
													return (common.StringCatter)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:doclang:DclComment.sv:397:15\n")));
												}
											});
											return new common.StringCatter(((TId_t)context.childAsIs(2)).lexeme, new common.StringCatter(" (**BROKEN LINK**)"));
										}
									}).eval();
								}
							});

							// First pattern, a cons cell. Head and tail are wrapped in thunks, so
							// neither is read until a later step needs it.
							return new PatternLazy<common.ConsCell, common.StringCatter>() {
								public final common.StringCatter eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
									final common.ConsCell scrutinee = scrutineeIter;
									if(!scrutineeIter.nil()) {
										final Thunk<NDocDclInfo> svPvDcl = new Thunk(new Thunk.Evaluable<NDocDclInfo>() {public final NDocDclInfo eval() {return (NDocDclInfo)scrutinee.head();}});

										final Thunk<common.ConsCell> svTmpPv = new Thunk(new Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {return scrutinee.tail();}});

										return (common.StringCatter)new Thunk(new Thunk.Evaluable<common.StringCatter>() {
											public final common.StringCatter eval() {
												// matchFail2 and matchFail3 only pass the fallback
												// along, one layer for each nested pattern.
												final Thunk<common.StringCatter> matchFail2 = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
													public final common.StringCatter eval() {
														return (common.StringCatter)matchFail.eval();
													}
												});

												return (common.StringCatter)new Thunk(new Thunk.Evaluable<common.StringCatter>() {
													public final common.StringCatter eval() {
														final Thunk<common.StringCatter> matchFail3 = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
															public final common.StringCatter eval() {
																return (common.StringCatter)matchFail2.eval();
															}
														});

														return new PatternLazy<common.ConsCell, common.StringCatter>() {
															public final common.StringCatter eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
																final common.ConsCell scrutinee = scrutineeIter;
																// Only an empty tail means the lookup found exactly
																// one entry.
																if(scrutinee.nil()) {
																	return (common.StringCatter)new Thunk(new Thunk.Evaluable<common.StringCatter>() {
																		public final common.StringCatter eval() {
																			final Thunk<NDocDclInfo> dcl = new Thunk(new Thunk.Evaluable<NDocDclInfo>() {public final NDocDclInfo eval() {return (NDocDclInfo)svPvDcl.eval();}});

																			return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{((TId_t)context.childAsIs(2)).lexeme, new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" at "), new Thunk(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																								public final Object eval() {
																									// The declaration info carries its grammar and
																									// location as annotations, hence the casts to
																									// AsourceGrammar and AsourceLocation on the same dcl
																									// value.
																									return ((AsourceGrammar)dcl.eval()).getAnno_silver_compiler_definition_env_sourceGrammar();
																								}
																							}), new Thunk(new Thunk.Evaluable<Object>() {
																								public final Object eval() {
																									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("/"), new Thunk(new Thunk.Evaluable<Object>() {
																										public final Object eval() {
																											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																												public final Object eval() {
																													// File name and line are synthesized attributes of
																													// the location. The line is an integer, so it goes
																													// through the ConvertiblePrim toString member before
																													// being appended.
																													return ((AsourceLocation)dcl.eval()).getAnno_silver_compiler_definition_env_sourceLocation().synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
																												}
																											}), new Thunk(new Thunk.Evaluable<Object>() {
																												public final Object eval() {
																													return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("#"), new Thunk(new Thunk.Evaluable<Object>() {
																														public final Object eval() {
																															return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																																public final Object eval() {
																																	return ((AsourceLocation)dcl.eval()).getAnno_silver_compiler_definition_env_sourceLocation().synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
																																}
																															})}, null);
																														}
																													})}, null);
																												}
																											})}, null);
																										}
																									})}, null);
																								}
																							})}, null);
																						}
																					})}, null);
																				}
																			})}, null);
																		}
																	}).eval();
																}
																// Tail not empty: two or more matches, so the broken
																// link text.
																return (common.StringCatter)matchFail3.eval();
															}}.eval(context, (common.ConsCell)svTmpPv.eval());
													}
												}).eval();
											}
										}).eval();
									}
									// Empty list: no match, which takes the same fallback.
									return (common.StringCatter)matchFail.eval();}}.eval(context, (common.ConsCell)matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(397), Integer.valueOf(15), Integer.valueOf(400), Integer.valueOf(18), Integer.valueOf(14988), Integer.valueOf(15223));
		}
	}
	// No errors for a single match, otherwise a broken link warning
	private static final class Lerrors implements Lazy {
		/**
		 * Uses the same match structure as Lbody on the same local list, so a link that renders as
		 * broken is also the one that contributes a warning. A single match contributes an empty
		 * list; anything else contributes a one-element list.
		 */
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<common.ConsCell>() {
				public final common.ConsCell eval() {
					// Same lazy read of the local as in Lbody; if body has already forced it, the
					// list is not recomputed.
					final Thunk<common.ConsCell> matchExpr2 = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							return (common.ConsCell)context.localAsIs(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_396_10_res__ON__silver_compiler_extension_doc_core_doclang_linkCommentPart);
						}
					});

					return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							final Thunk<common.ConsCell> matchFail4 = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											new Thunk(new Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													return (common.ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:doclang:DclComment.sv:401:18\n")));
												}
											});
											// The warning is the only element, consed onto nil.
											// Its location and message are passed as thunks, so
											// neither is computed unless the warning is inspected.
											return new common.ConsCell(new Pwrn(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													// The location comes from childParserLoc, which
													// combines the offsetLocation inherited attribute
													// with this node's parsed origin location, followed
													// by four zero integer arguments.
													return PchildParserLoc.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart), new Thunk(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															// Takes the fromJust value of
															// getParsedOriginLocation for this node.
															return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), context).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
														}
													}), 0, 0, 0, 0);
												}
											}), new Thunk(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													// For id foo the message reads: Broken doc link to
													// `foo`.
													return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Broken doc link to `"), new Thunk(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{((TId_t)context.childAsIs(2)).lexeme, new common.StringCatter("`")}, null);
														}
													})}, null);
												}
											})), common.ConsCell.nil);
										}
									}).eval();
								}
							});

							return new PatternLazy<common.ConsCell, common.ConsCell>() {
								public final common.ConsCell eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
									final common.ConsCell scrutinee = scrutineeIter;
									// Outer pattern: a cons cell, with head and tail bound lazily
									// as in Lbody.
									if(!scrutineeIter.nil()) {
										final Thunk<NDocDclInfo> svPvDcl2 = new Thunk(new Thunk.Evaluable<NDocDclInfo>() {public final NDocDclInfo eval() {return (NDocDclInfo)scrutinee.head();}});

										final Thunk<common.ConsCell> svTmpPv2 = new Thunk(new Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {return scrutinee.tail();}});

										return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												final Thunk<common.ConsCell> matchFail5 = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														return (common.ConsCell)matchFail4.eval();
													}
												});

												return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														final Thunk<common.ConsCell> matchFail6 = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																return (common.ConsCell)matchFail5.eval();
															}
														});

														return new PatternLazy<common.ConsCell, common.ConsCell>() {
															public final common.ConsCell eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
																final common.ConsCell scrutinee = scrutineeIter;
																// Exactly one match contributes no errors.
																if(scrutinee.nil()) {
																	return common.ConsCell.nil;
																}
																// Tail not empty: several matches, so the chain
																// falls back to matchFail4.
																return (common.ConsCell)matchFail6.eval();}}.eval(context, (common.ConsCell)svTmpPv2.eval());
													}
												}).eval();
											}
										}).eval();
									}
									// Empty list: no match, which also leads to the warning.
									return (common.ConsCell)matchFail4.eval();}}.eval(context, (common.ConsCell)matchExpr2.eval());
						}
					}).eval();
				}
			}).eval();
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(401), Integer.valueOf(18), Integer.valueOf(405), Integer.valueOf(21), Integer.valueOf(15243), Integer.valueOf(15492));
		}
	}
	/**
	 * Returns the single shared runtime type object for this production.
	 */
	public RTTIManager.Prodleton<PlinkCommentPart> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PlinkCommentPart> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PlinkCommentPart> {
		/**
		 * Rebuilds a node from an AST. The requested result type must unify with DclCommentPart,
		 * and the AST must have exactly four children and no annotations; otherwise a SilverError
		 * is thrown before any child is reified.
		 */
		public PlinkCommentPart reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:linkCommentPart AST.");
			}
			if (childASTs.length != 4) { throw new SilverError("Production silver:compiler:extension:doc:core:doclang:linkCommentPart expected " + (4) + " child(ren), but got " + (childASTs.length) + "."); }
			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:doc:core:doclang:linkCommentPart expected " + (Util.namesToString(expectedAnnotationNames, "no")) + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object cLink = null;
			Object cOpenBracket;
			// Reifies each child against its own terminal type, in slot order. A failure is
			// rethrown as ChildReifyTraceException naming the production, the child, the total of
			// 4 and the child's index, which locates the failing subtree.
			try {
				cLink = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Link_t"), childASTs[0]);
				cOpenBracket = null;
			}
			catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:linkCommentPart", "_G_3", 4, 0, e); }
			Object cId;
			try {
				cOpenBracket = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:OpenBracket_t"), childASTs[1]);
				cId = null;
			}
			catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:linkCommentPart", "_G_2", 4, 1, e); }
			Object cCloseBracket;
			try {
				cId = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t"), childASTs[2]);
				cCloseBracket = null;
			}
			catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:linkCommentPart", "id", 4, 2, e); }
			try {
				cCloseBracket = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:CloseBracket_t"), childASTs[3]);
			}
			catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:linkCommentPart", "_G_0", 4, 3, e); }

			// Origin info records the source AST and the rules, marked as set by reification.
			return new PlinkCommentPart(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cLink, cOpenBracket, cId, cCloseBracket);
		}

		/**
		 * Takes the four children positionally in slot order and ignores annos. The resulting node
		 * has no origin info.
		 */
		public PlinkCommentPart constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object cLink = children[counter];
			counter++;
			final Object cOpenBracket = children[counter];
			counter++;
			final Object cId = children[counter];
			counter++;
			final Object cCloseBracket = children[counter];
			counter++;
			counter = 0;

			return new PlinkCommentPart(cLink, cOpenBracket, cId, cCloseBracket);
		}
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:linkCommentPart";
		}
		public RTTIManager.Nonterminalton<NDclCommentPart> getNonterminalton() {
			return NDclCommentPart.nonterminalton;
		}
		/**
		 * Signature text for this production, with children in the same order as the index
		 * constants.
		 */
		public String getTypeUnparse() {
			return "top::DclCommentPart ::= '@link' '[' id::Id_t ']' ";
		}

		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}
	/**
	 * Exposes the production as a NodeFactory: invoke builds a node from a positional child array.
	 */
	public static final NodeFactory<NDclCommentPart> factory = new Factory();
	public static final class Factory extends NodeFactory<NDclCommentPart> {
		@SuppressWarnings("unchecked")
		public final NDclCommentPart invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children must be in slot order. Annotations are ignored, and the origin is a new
			// construction origin taken from the caller's context.
			return new PlinkCommentPart(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// Curried function type: the four terminal arguments in slot order, then the
			// DclCommentPart result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Link_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:OpenBracket_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:CloseBracket_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart"));
		}
		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:linkCommentPart";
		}
	}

}
