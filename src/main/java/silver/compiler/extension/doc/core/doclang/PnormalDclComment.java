/*
 * Defines the normalDclComment production, whose node holds three children: a leading terminal, a
 * DclCommentBlocks subtree and a trailing terminal. initProductionAttributeDefinitions fills
 * static tables shared by all instances with lazy equations. Local attributes split the blocks
 * child's otherBlocks by tag name and put the parameter blocks in declared parameter order. Those
 * locals feed three things: the rendered body, a list of consistency messages that become warnings
 * in the errors collection, and the doEmit flag. A config result built from the child's configArgs
 * supplies both the config errors and the upDocConfig contribution. The rest of the class is
 * accessors that the runtime uses to read children and tables by index, to copy nodes and to
 * rebuild them from an AST.
 */
package silver.compiler.extension.doc.core.doclang;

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
import common.OriginsUtil;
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

import silver.compiler.extension.doc.core.CAupDocConfig;
import silver.compiler.extension.doc.core.PdoesExcludeFile;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.Plookup;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PpositionOf;
import silver.core.PsortBy;
import silver.langutil.CAerrors;
import silver.langutil.NMessage;
import silver.langutil.Pwrn;

/**
 * One node of this production; its attribute equations live in static tables indexed by Init
 * constants, and a node stores only its three children.
 */
public final class PnormalDclComment extends NDclComment {
	/**
	 * Child indices: 0 is the leading terminal, 1 the blocks subtree and 2 the trailing terminal;
	 * the names _G_2 and _G_0 are kept as they stand and match childNames below.
	 */
	public static final int i__G_2 = 0;
	public static final int i_blocks = 1;
	public static final int i__G_0 = 2;
	/**
	 * childTypes uses null for the two terminal children and a type name only for the nonterminal
	 * blocks child at index 1.
	 */
	public static final String[] childNames = {"_G_2", "blocks", "_G_0"};
	public static final String[] childTypes = {null, "silver:compiler:extension:doc:core:doclang:DclCommentBlocks", null} ;
	/**
	 * The local count comes from Init, and every per-local array below is sized by it, so each
	 * local key indexes all of them consistently.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_normalDclComment;
	public static final String[] occurs_local = new String[PnormalDclComment.num_local_attrs];
	/**
	 * Synthesized equations shared by all nodes of this production, indexed by NDclComment's
	 * synthesized-attribute numbers and filled once in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDclComment.num_syn_attrs];
	/**
	 * One row per child; only row 1 is allocated, in the static block at the end, because only the
	 * blocks child is decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[PnormalDclComment.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PnormalDclComment.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PnormalDclComment.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PnormalDclComment.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDclComment.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PnormalDclComment.num_local_attrs];
	/**
	 * -1 for each of the three children.
	 */
	public final static int[] childInhContextTypeVars = {-1, -1, -1};
	public final static int[] localInhContextTypeVars = new int[PnormalDclComment.num_local_attrs];
	/**
	 * Child fields start as whatever the caller passed, possibly an unevaluated thunk, and each
	 * getter overwrites its field with the demanded value so later reads skip evaluation.
	 */
	private Object childInitialIgnore;
	private Object childBlocks;
	private Object childFinalIgnore;
	// Installs the local, synthesized and collection attribute equations of this production.
	static void initProductionAttributeDefinitions() {
				// warningBlocks holds the entries of the blocks child's otherBlocks that
				// getBlocksNamed selects for the tag "warning"; the next four locals repeat this
				// with "prodAttr", "return", "forward" and "normal".
				PnormalDclComment.localAttributes[Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_82_10_warningBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return PgetBlocksNamed.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks), new StringCatter("warning"));
					}

					// Reports where this equation sits in the grammar source, for use in
					// diagnostics raised while it is evaluated; every getSourceLocation here does
					// the same for its own equation.
					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(82), Integer.valueOf(36), Integer.valueOf(82), Integer.valueOf(81), Integer.valueOf(3238), Integer.valueOf(3283));
					}

				};
				PnormalDclComment.localAttributes[Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_83_10_prodAttrBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return PgetBlocksNamed.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks), new StringCatter("prodAttr"));
					}

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(83), Integer.valueOf(37), Integer.valueOf(83), Integer.valueOf(83), Integer.valueOf(3322), Integer.valueOf(3368));
					}

				};
				PnormalDclComment.localAttributes[Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_84_10_returnBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return PgetBlocksNamed.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks), new StringCatter("return"));
					}

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(84), Integer.valueOf(35), Integer.valueOf(84), Integer.valueOf(79), Integer.valueOf(3405), Integer.valueOf(3449));
					}

				};
				// forwardBlocks is counted in errs, where more than one, or any in a
				// non-production comment, yields a message.
				PnormalDclComment.localAttributes[Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_85_10_forwardBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return PgetBlocksNamed.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks), new StringCatter("forward"));
					}

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(85), Integer.valueOf(36), Integer.valueOf(85), Integer.valueOf(81), Integer.valueOf(3487), Integer.valueOf(3532));
					}

				};
				PnormalDclComment.localAttributes[Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_86_10_normalBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return PgetBlocksNamed.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks), new StringCatter("normal"));
					}

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(86), Integer.valueOf(35), Integer.valueOf(86), Integer.valueOf(79), Integer.valueOf(3569), Integer.valueOf(3613));
					}

				};
				// An absent inherited paramNames (Nothing) becomes the empty list, so the sort and
				// the arity check below can treat "no parameters known" as zero names; the @param
				// check further down reads the inherited Maybe directly to tell absence apart from
				// an empty list.
				PnormalDclComment.localAttributes[Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_88_10_paramNamesOrEmpty__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), ConsCell.nil, context.contextInheritedLazy(Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment)));
					}

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(88), Integer.valueOf(40), Integer.valueOf(88), Integer.valueOf(69), Integer.valueOf(3656), Integer.valueOf(3685));
					}

				};
				// Sorts the blocks child's paramBlocks, pairs of name and text, by each name's
				// position in paramNamesOrEmpty, then keeps only the text via snd. For example,
				// names ["x","y"] and blocks [("y","b"),("x","a")] give positions 1 and 0, so the
				// sort yields [("x","a"),("y","b")] and the result is ["a","b"].
				PnormalDclComment.localAttributes[Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_90_10_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{silver.core.Init.global_snd, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The less-than for sortBy: pair 0 precedes pair 1 when its fst
								// has a strictly smaller position in paramNamesOrEmpty; the
								// argument thunks delay reading fst until positionOf demands it.
								return PsortBy.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
									public final Boolean invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
										return PpositionOf.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return Util.uncheckedCast(((Afst)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst());
											}

										}), context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_88_10_paramNamesOrEmpty__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)) < PpositionOf.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return Util.uncheckedCast(((Afst)Util.demandIndex(lambdaArgs, 1)).getAnno_silver_core_fst());
											}

										}), context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_88_10_paramNamesOrEmpty__ON__silver_compiler_extension_doc_core_doclang_normalDclComment));
									}

									// The comparator's runtime type: two String pairs in, a
									// Boolean out.
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))), new BaseTypeRep("Boolean"));
									}

									public final String toString() {
										return "lambda at silver:compiler:extension:doc:core:doclang:DclComment.sv:92:13";
									}

								}, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks));
							}

						})}, null);
					}

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(91), Integer.valueOf(8), Integer.valueOf(94), Integer.valueOf(32), Integer.valueOf(3731), Integer.valueOf(3937));
					}

				};
				// errs is one flat list of message strings, made by appending, in this order: the
				// arity or checkParams result, the duplicate forward and return checks, the
				// placement checks for @return, @forward, @prodattr and @param, and finally the
				// config errors from confResult. Each right operand is a thunk, so later checks
				// run only when the list is walked that far.
				PnormalDclComment.localAttributes[Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_96_10_errs__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return (((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The arity message appears only when paramBlocks is non-empty and
								// its length differs from paramNamesOrEmpty; with names ["x","y"]
								// and one block it fires, and with zero blocks it does not. In the
								// other cases checkParams gets the expected names and the names
								// the blocks actually carry, taken by mapping fst over the child's
								// unsorted paramBlocks.
								return ((Integer)((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_90_10_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)}, null)).intValue() != ((Integer)((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_88_10_paramNamesOrEmpty__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)}, null)).intValue() && (((Integer)((((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()))).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_90_10_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)}, null)))!= (0)) ? new ConsCell(new StringCatter("Arity doesn't match in doc-comment"), ConsCell.nil) : PcheckParams.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_88_10_paramNamesOrEmpty__ON__silver_compiler_extension_doc_core_doclang_normalDclComment), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{silver.core.Init.global_fst, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks)}, null);
									}

								}));
							}

						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return (((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// More than one forward block is reported; a single one is
										// allowed.
										return (((Integer)((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_85_10_forwardBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)}, null))> (1)) ? new ConsCell(new StringCatter("More than one forward block in doc-comment"), ConsCell.nil) : ConsCell.nil;
									}

								}), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return (((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// Same rule for return blocks: one is allowed, two
												// or more give one message.
												return (((Integer)((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_84_10_returnBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)}, null))> (1)) ? new ConsCell(new StringCatter("More than one return block in doc-comment"), ConsCell.nil) : ConsCell.nil;
											}

										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return (((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														// Any return block is reported unless the inherited
														// isForWhat equals "function"; the comparison
														// converts both StringCatters to plain Java strings.
														return (((Integer)((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_84_10_returnBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)}, null))> (0)) && (!(((StringCatter)context.inherited(Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment)).toString().equals((new StringCatter("function")).toString()))) ? new ConsCell(new StringCatter("@return in non-function doc-comment"), ConsCell.nil) : ConsCell.nil;
													}

												}), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return (((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																// Any forward block is reported unless isForWhat
																// equals "production".
																return (((Integer)((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_85_10_forwardBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)}, null))> (0)) && (!(((StringCatter)context.inherited(Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment)).toString().equals((new StringCatter("production")).toString()))) ? new ConsCell(new StringCatter("@forward in non-production doc-comment"), ConsCell.nil) : ConsCell.nil;
															}

														}), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return (((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		// prodAttr blocks are allowed only when isForWhat is
																		// "function" or "production"; any other value with
																		// at least one such block gives the message.
																		return (((Integer)((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_83_10_prodAttrBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)}, null))> (0)) && ((!(((StringCatter)context.inherited(Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment)).toString().equals((new StringCatter("function")).toString()))) && ((!(((StringCatter)context.inherited(Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment)).toString().equals((new StringCatter("production")).toString()))))) ? new ConsCell(new StringCatter("@prodattr in non function-or-production doc comment"), ConsCell.nil) : ConsCell.nil;
																	}

																}), new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return (((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// @param is reported when parameter blocks exist but
																				// paramNames is Nothing, meaning the documented item
																				// has no parameter list at all; a Just of an empty
																				// list does not trigger this message.
																				return (((Integer)((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_90_10_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)}, null))> (0)) && (!((Boolean)((NMaybe)context.inherited(Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))) ? new ConsCell(new StringCatter("@param doesn't belong in this doc comment"), ConsCell.nil) : ConsCell.nil;
																			}

																		}), new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// The last segment is the fst of confResult, which
																				// holds the errors from processing the config
																				// options.
																				return Util.uncheckedCast(((Afst)context.localAsIs(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_120_10_confResult__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)).getAnno_silver_core_fst());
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

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(97), Integer.valueOf(8), Integer.valueOf(106), Integer.valueOf(22), Integer.valueOf(3975), Integer.valueOf(4965));
					}

				};
				// The errors collection object is created on first use; the same guard appears
				// before addPiece, so whichever runs first creates it and the second reuses it
				// instead of replacing the base.
				if (PnormalDclComment.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] == null) {
					PnormalDclComment.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
				}
				(((CollectionAttribute)PnormalDclComment.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment])).setBase(new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NMessage>() {
							public final NMessage invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
								// Each message gets its own construction origin; the location is
								// taken lazily from the inherited offsetLocation, so it is read
								// only when the warning is inspected.
								return new Pwrn(originCtx.makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Util.demandIndex(lambdaArgs, 0);
									}

								}));
							}

							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:langutil:Message"));
							}

							public final String toString() {
								return "lambda at silver:compiler:extension:doc:core:doclang:DclComment.sv:108:23";
							}

						},context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_96_10_errs__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)}, null);
					}

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(108), Integer.valueOf(18), Integer.valueOf(108), Integer.valueOf(71), Integer.valueOf(4986), Integer.valueOf(5039));
					}

				});
				if (PnormalDclComment.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] == null) {
					PnormalDclComment.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
				}
				(((CollectionAttribute)PnormalDclComment.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment])).addPiece(new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return context.childDecorated(1).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks);
					}

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(109), Integer.valueOf(18), Integer.valueOf(109), Integer.valueOf(31), Integer.valueOf(5059), Integer.valueOf(5072));
					}

				});
				// body joins the block texts with a blank line ("\n\n") in a fixed order: warning,
				// param, prodAttr, return, forward, then normal. For example, warningBlocks ["W"]
				// and normalBlocks ["N"] with the rest empty give "W\n\nN"; reordering the appends
				// reorders the rendered documentation.
				PnormalDclComment.synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter("\n\n"), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return (((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_82_10_warningBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return (((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_90_10_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return (((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_83_10_prodAttrBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return (((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_84_10_returnBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return (((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_85_10_forwardBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment), context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_86_10_normalBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)}, null);
															}

														})}, null);
													}

												})}, null);
											}

										})}, null);
									}

								})}, null);
							}

						}));
					}

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(112), Integer.valueOf(8), Integer.valueOf(118), Integer.valueOf(25), Integer.valueOf(5099), Integer.valueOf(5283));
					}

				};
				// confResult processes the child's configArgs, with empty lists in the first and
				// third argument positions; its fst feeds errs and its snd feeds upDocConfig, so
				// both read one shared evaluation of this local.
				PnormalDclComment.localAttributes[Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_120_10_confResult__ON__silver_compiler_extension_doc_core_doclang_normalDclComment] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return PprocessConfigOptions.invoke(new OriginContext(context.getNode(), null), ConsCell.nil, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks), ConsCell.nil);
					}

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(120), Integer.valueOf(58), Integer.valueOf(120), Integer.valueOf(105), Integer.valueOf(5344), Integer.valueOf(5391));
					}

				};
				// upDocConfig is also a collection; this production's base value is the snd of
				// confResult, created lazily like the errors collection above.
				if (PnormalDclComment.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] == null) {
					PnormalDclComment.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
				}
				(((CollectionAttribute)PnormalDclComment.synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment])).setBase(new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						return Util.uncheckedCast(((Asnd)context.localAsIs(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_120_10_confResult__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)).getAnno_silver_core_snd());
					}

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(121), Integer.valueOf(23), Integer.valueOf(121), Integer.valueOf(37), Integer.valueOf(5416), Integer.valueOf(5430));
					}

				});
				// doEmit is true only when three conditions hold: otherBlocks and paramBlocks
				// together hold at least one entry; doesExcludeFile is false for the inherited
				// downDocConfig; and the "hide" option does not evaluate to true. A comment with
				// no blocks, for example, never emits regardless of config.
				PnormalDclComment.synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						// The outer fromMaybe(false, …) reads the hide value's asBool, so if that
						// value has no boolean reading the comment is treated as not hidden.
						return (((Integer)((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks)}, null)) + ((Integer)((NodeFactory<Object>)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_doclang_DclComment_sv_90_10_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_normalDclComment)}, null)) != (0)) && (!(PdoesExcludeFile.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment)))) && (!((Boolean)Util.<Boolean>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), false, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// When configArgs has no "hide" entry, a keyword value "off" is
								// synthesized as the default; it is decorated with no inherited
								// attributes only to read asBool.
								return Util.<Decorable>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new PkwdValue(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// The synthesized keyword's location is the parsed origin
										// location of the ambient origin when one exists,
										// otherwise bogusLoc.
										return new TConfigValueKeyword_t(new StringCatter("off"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
											}

										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
											}

										}))));
									}

								})), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Plookup.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), new StringCatter("hide"), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks));
									}

								}))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_extension_doc_core_doclang_asBool__ON__silver_compiler_extension_doc_core_doclang_ConfigValue);
							}

						})))));
					}

					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(124), Integer.valueOf(8), Integer.valueOf(126), Integer.valueOf(129), Integer.valueOf(5458), Integer.valueOf(5697));
					}

				};
	}
	/**
	 * Stores all three children as given without forcing them; isUniqueInvocation and origin go to
	 * the superclass.
	 */
	public PnormalDclComment(final NOriginInfo origin, final boolean isUniqueInvocation, final Object e_initialIgnore, final Object e_blocks, final Object e_finalIgnore) {
		super(origin, isUniqueInvocation);
		this.childInitialIgnore = e_initialIgnore;
		this.childBlocks = e_blocks;
		this.childFinalIgnore = e_finalIgnore;
	}
	/**
	 * Convenience constructors fill in isUniqueInvocation=false and/or a null origin.
	 */
	public PnormalDclComment(final NOriginInfo origin, final Object e_initialIgnore, final Object e_blocks, final Object e_finalIgnore) {
		this(origin, false, e_initialIgnore, e_blocks, e_finalIgnore);
	}
	public PnormalDclComment(final boolean isUniqueInvocation, final Object e_initialIgnore, final Object e_blocks, final Object e_finalIgnore) {
		this(null, isUniqueInvocation, e_initialIgnore, e_blocks, e_finalIgnore);
	}
	public PnormalDclComment(final Object e_initialIgnore, final Object e_blocks, final Object e_finalIgnore) {
		this(null, e_initialIgnore, e_blocks, e_finalIgnore);
	}
	/**
	 * Forces the leading terminal child and caches the forced value back into its field; the same
	 * demand-and-cache pattern is used for the other two getters.
	 */
	public final TInitialIgnore_t getChild__G_2() {
		final TInitialIgnore_t result = (TInitialIgnore_t)Util.demand(this.childInitialIgnore);
		this.childInitialIgnore = result;
		return result;
	}
	public final NDclCommentBlocks getChild_blocks() {
		final NDclCommentBlocks result = (NDclCommentBlocks)Util.demand(this.childBlocks);
		this.childBlocks = result;
		return result;
	}
	public final TFinalIgnore_t getChild__G_0() {
		final TFinalIgnore_t result = (TFinalIgnore_t)Util.demand(this.childFinalIgnore);
		this.childFinalIgnore = result;
		return result;
	}
	/**
	 * Only index 1, the DclCommentBlocks subtree, is decorable; both terminals and any
	 * out-of-range index return false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			default: return false;
		}
	}
	/**
	 * Forces the requested child through its getter; an index outside 0 to 2 yields null.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild__G_2();
			case 1: return this.getChild_blocks();
			case 2: return this.getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing, which may still be a thunk if its getter was never
	 * called.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.childInitialIgnore;
			case 1: return this.childBlocks;
			case 2: return this.childFinalIgnore;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * These lookups read the shared static tables, so any node of this production answers the same
	 * for the same key.
	 */
	public Lazy getSynthesized(final int index) {
		return PnormalDclComment.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PnormalDclComment.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PnormalDclComment.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds a node from a decorated one: the terminals and origin are kept, and the blocks
	 * child is replaced by the context's undecorated form of child 1.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnormalDclComment(origin, this.childInitialIgnore, context.childUndecoratedLazy(1), this.childFinalIgnore);
	}
	/**
	 * This production does not forward, so evalForward is never expected to be called and throws
	 * if it is.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:normalDclComment erroneously claimed to forward");
	}
	/**
	 * The forward-inherited table is still returned because the runtime's interface asks for it;
	 * nothing in this file fills it.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return PnormalDclComment.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return PnormalDclComment.localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return PnormalDclComment.localDecorable[key];
	}
	/**
	 * Local equations are looked up by the Init key, for example warningBlocks or confResult,
	 * which initProductionAttributeDefinitions installed.
	 */
	public Lazy getLocal(final int key) {
		return PnormalDclComment.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return PnormalDclComment.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PnormalDclComment.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PnormalDclComment.occurs_local[index];
	}
	/**
	 * Builds a node from a positional children array in constructor order (leading terminal,
	 * blocks, trailing terminal), with an origin derived from the calling context.
	 */
	public static final class Factory extends NodeFactory<NDclComment> {
		public final NDclComment invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnormalDclComment(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}
		/**
		 * Runtime type of the factory: a three-argument function from the two terminal types and
		 * DclCommentBlocks to DclComment.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:InitialIgnore_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:FinalIgnore_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"));
		}
		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:normalDclComment";
		}
	}
	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:normalDclComment";
	}
	/**
	 * Copies the node with an origin that records this node and, when a redex is given, the redex
	 * too; the blocks child is forced and duplicated with the same notes, while the terminal
	 * children are reused as stored.
	 */
	public NDclComment duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? (new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT)) : (new silver.core.PoriginOriginInfo(this, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT));
		return new PnormalDclComment(oi, this.isUnique, this.childInitialIgnore, this.getChild_blocks().duplicate(null, notes), this.childFinalIgnore);
	}
	/**
	 * Same children, unforced, under a new origin; the uniqueness flag carries over.
	 */
	public NDclComment updateOriginInfo(final NOriginInfo oi) {
		return new PnormalDclComment(oi, this.isUnique, this.childInitialIgnore, this.childBlocks, this.childFinalIgnore);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment");
	}

	/**
	 * Single shared Prodleton instance that the RTTI layer uses to reify and construct this
	 * production by name.
	 */
	public static final RTTIManager.Prodleton<PnormalDclComment> prodleton = new PnormalDclComment.Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnormalDclComment> {
		/**
		 * Rebuilds a node from an AST. It checks, in order, that resultType unifies with
		 * DclComment, that there are exactly three children and that there are no annotations,
		 * then reifies each child against its expected type. A failure in a child is rethrown with
		 * that child's name and index so the trace shows where reification stopped.
		 */
		public PnormalDclComment reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:normalDclComment AST.");
			}

			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:normalDclComment expected 3 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:normalDclComment expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object _G_2 = null;
			Object blocks;

			try {
				_G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:InitialIgnore_t"), childASTs[(int)(0)]);
				blocks = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:normalDclComment", "_G_2", 3, 0, e);
			}
			Object _G_0;

			try {
				blocks = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks"), childASTs[(int)(1)]);
				_G_0 = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:normalDclComment", "blocks", 3, 1, e);
			}
			try {
				_G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:FinalIgnore_t"), childASTs[(int)(2)]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:normalDclComment", "_G_0", 3, 2, e);
			}
			// The resulting node's origin records the source AST and the rules, marked as set
			// during reification.
			return new PnormalDclComment(new silver.core.PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _G_2, blocks, _G_0);
		}
		/**
		 * Takes children positionally in constructor order and builds a node with no origin; annos
		 * is not read.
		 */
		public PnormalDclComment constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object _G_2 = children[(int)(counter)];
			counter++;
			final Object blocks = children[(int)(counter)];
			counter++;
			final Object _G_0 = children[(int)(counter)];
			counter++;
			counter = 0;
			return new PnormalDclComment(_G_2, blocks, _G_0);
		}
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:normalDclComment";
		}
		public RTTIManager.Nonterminalton<NDclComment> getNonterminalton() {
			return NDclComment.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text for the production: one DclComment result from an unnamed leading
			// terminal, the blocks child and an unnamed trailing terminal.
			return "top::DclComment ::= InitialIgnore_t blocks::DclCommentBlocks FinalIgnore_t ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PnormalDclComment.occurs_inh;
		}
		public String[] getChildNames() {
			return PnormalDclComment.childNames;
		}
		public String[] getChildTypes() {
			return PnormalDclComment.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PnormalDclComment.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PnormalDclComment> getProdleton() {
		return PnormalDclComment.prodleton;
	}

	/**
	 * The static block allocates the inherited-attribute row for child 1, sized by
	 * DclCommentBlocks' inherited count; rows 0 and 2 stay null because those children are
	 * terminals.
	 */
	public static final NodeFactory<NDclComment> factory = new Factory();	static {
		PnormalDclComment.childInheritedAttributes[1] = new Lazy[NDclCommentBlocks.num_inh_attrs];
	}
}
