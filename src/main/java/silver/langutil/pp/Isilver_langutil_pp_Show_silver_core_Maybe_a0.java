/*
 * Builds a pretty-printing document for a Maybe value using one stored CShow dictionary for the
 * payload type. The factory from getMember_pp forces its first argument and matches it against
 * Pjust and Pnothing. A Pjust becomes "just(", the payload document run through the Document
 * instance's pp, and ")". A Pnothing becomes the fixed text "nothing()". Everything else reaches
 * the pattern-failure error. All work is deferred in Thunks until the result is demanded.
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

import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

public class Isilver_langutil_pp_Show_silver_core_Maybe_a0 implements CShow {

	/**
	 * Passed into PatternLazy.eval below; the match body does not read it.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Used only for the payload of a Pjust.
	 */
	public final CShow d_silver_langutil_pp_Show_a0;

	public Isilver_langutil_pp_Show_silver_core_Maybe_a0(final CShow d_silver_langutil_pp_Show_a0) {
		this.d_silver_langutil_pp_Show_a0 = d_silver_langutil_pp_Show_a0;
	}
	@Override
	public NodeFactory<NDocument> getMember_pp() {
		return new NodeFactory<NDocument>() {
			@Override
			public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNodes) {
				return
					/*
					*
					* show function for Maybe<a>
					*
					*
					*/
					(NDocument) new Thunk<NDocument>(
						new Thunk.Evaluable<NDocument>() {
							@Override
							public final NDocument eval() {
								// Deferring the demand keeps the argument unforced until the match
								// runs at the end of this method.
								final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(
									new Thunk.Evaluable<NMaybe>() {
										@Override
										public final NMaybe eval() {
											return (NMaybe)Util.demandIndex(args,0);
										}
									}
								);
								return (NDocument) new Thunk<NDocument>(
									new Thunk.Evaluable<NDocument>() {
										@Override
										public final NDocument eval() {
											// Only evaluated if the value is neither Pjust nor
											// Pnothing; it raises an error through Perror.
											final Thunk<NDocument> matchFail = new Thunk<NDocument>(new Thunk.Evaluable<NDocument>() {
												@Override
												public final NDocument eval() {
													return (NDocument)Util.<NDocument>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:langutil:pp:Show.sv:91:4\n")));
												}
											});
											return new PatternLazy<NMaybe,NDocument>() {
												@Override
												public final NDocument eval(final DecoratedNode context, final NMaybe scrutineeIter) {
													NMaybe scrutineeNode = (NMaybe)scrutineeIter;
													if(scrutineeNode instanceof Pjust) {
														// The payload is read lazily through getChild__G_0,
														// so an unused or unevaluated payload is never
														// forced.
														final Thunk<Object> a0 = new Thunk<Object>(
															new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return ((Pjust)scrutineeNode).getChild__G_0();
																}
															});return
															/*
															*
															* just case
															*
															*
															*/
															new Pcat(false,
																new Pcat(false,
																	new Ptext(false,
																		new StringCatter("just(") ), new Thunk<Object>(
																	new Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			// For example, a just whose payload prints as text
																			// "x" becomes cat(cat(text "just(", pp(text "x")),
																			// text ")").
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
													// Nothing has no payload, so no dictionary is
													// consulted and the output is always the same text.
													if(scrutineeNode instanceof Pnothing) {
														return
															/*
															*
															* nothing case
															*
															*
															*/
															new Ptext(false,
																new StringCatter("nothing()") );
													}
													// Reached only for a Maybe that is neither Pjust nor
													// Pnothing.
													return (NDocument)matchFail.eval();
												}}.eval(Isilver_langutil_pp_Show_silver_core_Maybe_a0.context, (NMaybe)matchExpr.eval());
									}}).eval();
							}}).eval();
			}

			@Override
			public final TypeRep getType() {
				// A fresh type variable per call gives the type Maybe a -> Document.
				final VarTypeRep typeVarA = new VarTypeRep();
				return
					new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), typeVarA)), new BaseTypeRep("silver:langutil:pp:Document"));
			}
			@Override
			public final String toString() {
				return "lambda at silver:langutil:pp:Show.sv:90:7";
			}

		};
	}
}
