/*
 * Builds a pretty-printing document for an Either value from two stored CShow dictionaries, one
 * for the left payload type and one for the right. The factory from getMember_pp forces its first
 * argument, checks whether it is a Pleft or a Pright, and builds a Pcat tree: "left(" or "right(",
 * then the payload's document, then ")". The payload is printed by the matching dictionary, and
 * that result is passed through the Document instance's pp. Each step sits in a Thunk, so nothing
 * is computed until the tree is demanded. Any other Either value falls through to the
 * pattern-failure error.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

import silver.core.NEither;
import silver.core.Perror;
import silver.core.Pleft;
import silver.core.Pright;

public class Isilver_langutil_pp_Show_silver_core_Either_a0_a1 implements CShow {

	/**
	 * Shared top-level decoration context, handed to PatternLazy.eval below; the match body never
	 * reads it.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Dictionary used only for Pleft payloads.
	 */
	public final CShow d_silver_langutil_pp_Show_a0;
	/**
	 * Dictionary used only for Pright payloads.
	 */
	public final CShow d_silver_langutil_pp_Show_a1;

	/**
	 * No null checks are made, so a null dictionary only fails when a value of that side is
	 * printed.
	 */
	public Isilver_langutil_pp_Show_silver_core_Either_a0_a1(final CShow d_silver_langutil_pp_Show_a0, final CShow d_silver_langutil_pp_Show_a1) {
		this.d_silver_langutil_pp_Show_a0 = d_silver_langutil_pp_Show_a0;
		this.d_silver_langutil_pp_Show_a1 = d_silver_langutil_pp_Show_a1;
	}
	@Override
	public NodeFactory<NDocument> getMember_pp() {
		return new NodeFactory<NDocument>() {
			@Override
			public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNodes) {
				return
					/*
					*
					* show function for Either<a b>
					*
					*
					*/
					(NDocument) new Thunk<NDocument>(
						new Thunk.Evaluable<NDocument>() {
							@Override
							public final NDocument eval() {
								// Wrapping the demand in a Thunk means the scrutinee is forced
								// only when the PatternLazy call at the end runs.
								final Thunk<NEither> matchExpr = new Thunk<NEither>(
									new Thunk.Evaluable<NEither>() {
										@Override
										public final NEither eval() {
											return (NEither)Util.demandIndex(args,0);
										}
									}
								);
								return (NDocument) new Thunk<NDocument>(
									new Thunk.Evaluable<NDocument>() {
										@Override
										public final NDocument eval() {
											// Evaluated only if neither constructor test matches;
											// it calls Perror with a pattern-match-failed message
											// instead of returning a document.
											final Thunk<NDocument> matchFail = new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() {
												@Override
												public final NDocument eval() {
													return (NDocument)Util.<NDocument>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:langutil:pp:Show.sv:99:4\n")));
												}
											});
											return new PatternLazy<NEither,NDocument>() {
												@Override
												public final NDocument eval(final DecoratedNode context, final NEither scrutineeIter) {
													NEither scrutineeNode = (NEither)scrutineeIter;
													if(scrutineeNode instanceof Pleft) {
														// The payload is fetched lazily, so it is forced
														// only if the left printer actually demands its
														// argument.
														final Thunk<Object> a0 = new Thunk<Object>(
															new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return ((Pleft)scrutineeNode).getChild_value();
																}
															});return
															/*
															*
															* left case
															*
															*
															*/
															new Pcat(false,
																new Pcat(false,
																	new Ptext(false,
																		new StringCatter("left(") ), new Thunk<Object>(
																	new Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			// The left printer's result is run through the
																			// Document instance's pp before concatenation. For
																			// example, a left holding a value the a0 printer
																			// renders as text "3" gives cat(cat(text "left(",
																			// pp(text "3")), text ")").
																			return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx,
																			new Object[]{
																				new Thunk<Object>(
																					new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return ((NodeFactory)Util.uncheckedCast(d_silver_langutil_pp_Show_a0.getMember_pp())).invoke(originCtx,
																							new Object[]{
																								a0
																							,
																							}, null);
																						}
																					})
																			,},null);
																		}
																	}) ), new Ptext(false,
																	new StringCatter(")") ) );
													}
													// This branch mirrors the left case. The local here
													// is also named a0 but holds the right payload, and
													// it is printed with d_silver_langutil_pp_Show_a1.
													if(scrutineeNode instanceof Pright) {
														final Thunk<Object> a0 = new Thunk<Object>(
															new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return ((Pright)scrutineeNode).getChild_value();
																}
															});return
															/*
															*
															* right case
															*
															*
															*/
															new Pcat(false,
																new Pcat(false,
																	new Ptext(false,
																		new StringCatter("right(") ), new Thunk<Object>(
																	new Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx,
																			new Object[]{
																				new Thunk<Object>(
																					new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							// The right dictionary is used here, so a swapped
																							// constructor argument order would print each side
																							// with the other side's printer.
																							return ((NodeFactory)Util.uncheckedCast(d_silver_langutil_pp_Show_a1.getMember_pp())).invoke(originCtx,
																							new Object[]{
																								a0
																							,
																							}, null);
																						}
																					})
																			,},null);
																		}
																	}) ), new Ptext(false,
																	new StringCatter(")") ) );
													}
													// Reached only for an Either that is neither Pleft
													// nor Pright.
													return (NDocument)matchFail.eval();
												}}.eval(Isilver_langutil_pp_Show_silver_core_Either_a0_a1.context, (NEither)matchExpr.eval());
									}}).eval();
							}}).eval();
			}

			@Override
			public final TypeRep getType() {
				// Fresh type variables are created on every call, so each returned type is a
				// separate Either a b -> Document with unshared variables.
				final VarTypeRep typeVarA = new VarTypeRep();
				final VarTypeRep typeVarB = new VarTypeRep();
				return
					new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), typeVarA), typeVarB)), new BaseTypeRep("silver:langutil:pp:Document"));
			}
			@Override
			public final String toString() {
				// A fixed label used when the factory is printed, not its behaviour.
				return "lambda at silver:langutil:pp:Show.sv:98:7";
			}

		};
	}
}
