/*
 * Evaluates a predicate on the datum of the scope held as the first element of a pair and returns
 * the predicate's Boolean unchanged. It behaves like the Maybe-returning variant except that it
 * gives the bare truth value instead of the scope. A nested factory exposes it as a first-class
 * function.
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

/**
 * Boolean ::= (Boolean ::= Datum) Pair<Decorated Scope [String]>
 * {Translated from silver:compiler:extension:scopegraphs}
 */
public final class PapplyScopePredV {
	/**
	 * The pair is forced only inside the argument thunk, so neither the pair nor the datum is
	 * evaluated unless the predicate uses its argument.
	 */
	public static Boolean invoke(final OriginContext originCtx, final Object __POLY_scopePred, final Object __POLY_datums) {
		DecoratedNode context = TopNode.singleton;
		try {
			// Applies the predicate to the datum of the pair's scope
			return (Boolean)((NodeFactory)Util.demand(__POLY_scopePred)).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((DecoratedNode)Util.uncheckedCast(((Afst)Util.demand(__POLY_datums)).getAnno_silver_core_fst())).synthesized(Init.silver_compiler_extension_scopegraphs_datum__ON__silver_compiler_extension_scopegraphs_Scope); }}) }, null);
		} catch (Throwable t) {
			// Errors from the cast, the pair access or the predicate itself are rethrown with this
			// function's name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:applyScopePredV", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] params, final Object[] namedParams) {
			// Passes the predicate and the pair positionally and ignores named parameters.
			return PapplyScopePredV.invoke(originCtx, params[0], params[1]);
		}

		@Override
		public final AppTypeRep getType() {
			
			new VarTypeRep();
			
			// This type differs from the Maybe-returning variant only in its final result, which
			// is Boolean.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:scopegraphs:Datum")), new BaseTypeRep("Boolean"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:applyScopePredV";
		}
	}
	
	
}
