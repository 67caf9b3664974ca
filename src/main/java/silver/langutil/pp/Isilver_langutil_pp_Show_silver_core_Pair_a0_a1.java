/*
 * Builds a pretty-printing document for a pair: "(", the first component, ", ", the rest, and ")".
 * The first component is printed with a plain CShow dictionary. The second is printed with a
 * CShowTuple dictionary through getMember_ppTuple, so the tail is handled by the tuple printer
 * rather than as a nested pair. Both results pass through the Document instance's pp. Both
 * components are read lazily from the same args[0], through its fst and snd annotations. There is
 * no pattern match, so no failure branch exists.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

import silver.core.Afst;
import silver.core.Asnd;

public class Isilver_langutil_pp_Show_silver_core_Pair_a0_a1 implements CShow {

	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Prints the first component.
	 */
	public final CShow d_silver_langutil_pp_Show_a0;
	/**
	 * Prints the second component through ppTuple rather than pp.
	 */
	public final CShowTuple d_silver_langutil_pp_ShowTuple_a1;

	public Isilver_langutil_pp_Show_silver_core_Pair_a0_a1(final CShow d_silver_langutil_pp_Show_a0, final CShowTuple d_silver_langutil_pp_ShowTuple_a1) {
		this.d_silver_langutil_pp_Show_a0 = d_silver_langutil_pp_Show_a0;
		this.d_silver_langutil_pp_ShowTuple_a1 = d_silver_langutil_pp_ShowTuple_a1;
	}
	@Override
	public NodeFactory<NDocument> getMember_pp() {
		return new NodeFactory<NDocument>() {
			@Override
			public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNodes) {
				return
					/*
					*
					* show function for Pair<a b>
					*
					*
					*/
					new Pcat(false,
						new Pcat(false,
							new Ptext(false,
								new StringCatter("(") ), new Thunk<Object>(
							new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx,
									new Object[]{
										new Thunk<Object>(
											new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return ((NodeFactory)Util.uncheckedCast(d_silver_langutil_pp_Show_a0.getMember_pp())).invoke(originCtx,
													new Object[]{
														new Thunk<Object>(
															new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	// The cast to Afst requires the argument to carry
																	// the fst annotation; another value would fail here
																	// when this thunk is forced.
																	return ((Afst)Util.demandIndex(args,0)).getAnno_silver_core_fst();
																}
															}
														)
													,}, null);
												}
											})
									,},null);
								}
							}) ), new Pcat(false,
							new Pcat(false,
								new Ptext(false,
									new StringCatter(", ") ), new Thunk<Object>(
								new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx,
										new Object[]{
											new Thunk<Object>(
												new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// Because the tail goes through ppTuple, what
														// appears between ", " and ")" is decided by the
														// CShowTuple dictionary, not by this class.
														return ((NodeFactory)Util.uncheckedCast(d_silver_langutil_pp_ShowTuple_a1.getMember_ppTuple())).invoke(originCtx,
														new Object[]{
															new Thunk<Object>(
																new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		// Like the first component, the cast to Asnd
																		// requires the argument to carry the snd annotation.
																		return ((Asnd)Util.demandIndex(args,0)).getAnno_silver_core_snd();
																	}
																}
															)
														,}, null);
													}
												})
										,},null);
									}
								}) ), new Ptext(false,
								new StringCatter(")") ) ) );
			}

			@Override
			public final TypeRep getType() {
				// Two fresh variables give the type Pair a b -> Document.
				final VarTypeRep typeVarA = new VarTypeRep();
				final VarTypeRep typeVarB = new VarTypeRep();
				return
					new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), typeVarA), typeVarB)), new BaseTypeRep("silver:langutil:pp:Document"));
			}
			@Override
			public final String toString() {
				return "lambda at silver:langutil:pp:Show.sv:66:7";
			}

		};
	}
}
