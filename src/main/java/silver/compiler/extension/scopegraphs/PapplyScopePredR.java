/*
 * Implements a function that applies a predicate to the datum of the scope stored as the first
 * element of a pair. When the predicate returns true, it yields that scope wrapped in a just
 * value; otherwise it yields the shared nothing value. The nested factory lets the function be
 * passed as a value by forwarding its two positional arguments to invoke.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Afst;
import silver.core.NMaybe;
import silver.core.Pjust;
import silver.core.Pnothing;

/**
 * Maybe<Decorated Scope> ::= (Boolean ::= Datum) Pair<Decorated Scope [String]>
 * {Translated from silver:compiler:extension:scopegraphs}
 */
public final class PapplyScopePredR {
	/**
	 * Both arguments may be unevaluated thunks that are forced on demand. The predicate receives
	 * the datum inside a thunk, so the datum attribute is computed only if the predicate reads it.
	 * The pair's second element is never read.
	 */
	public static NMaybe invoke(final OriginContext originCtx, final Object __POLY_scopePred, final Object __POLY_datums) {
		DecoratedNode context = TopNode.singleton;
		try {
			// Applies the predicate to the datum of the pair's scope; yields that scope if it holds
			return ((Boolean)((NodeFactory)Util.demand(__POLY_scopePred)).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((DecoratedNode)Util.uncheckedCast(((Afst)Util.demand(__POLY_datums)).getAnno_silver_core_fst())).synthesized(Init.silver_compiler_extension_scopegraphs_datum__ON__silver_compiler_extension_scopegraphs_Scope); }}) }, null)).booleanValue() ? new Pjust(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return Util.uncheckedCast(((Afst)Util.demand(__POLY_datums)).getAnno_silver_core_fst()); }})) : Pnothing.singleton;
		} catch (Throwable t) {
			// Any failure, including a cast error or an error raised inside the predicate, is
			// wrapped with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:applyScopePredR", t);
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {
		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] params, final Object[] namedParams) {
			// params[0] is the predicate and params[1] is the pair; named parameters are ignored.
			return PapplyScopePredR.invoke(originCtx, params[0], params[1]);
		}

		@Override
		public final AppTypeRep getType() {
			
			new VarTypeRep();
			
			// Encodes (Boolean ::= Datum), Pair<Decorated Scope [String]> to Maybe<Decorated
			// Scope> by applying the two-argument function constructor to each argument type and
			// then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:scopegraphs:Datum")), new BaseTypeRep("Boolean"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:applyScopePredR";
		}
	}
	
	
}
