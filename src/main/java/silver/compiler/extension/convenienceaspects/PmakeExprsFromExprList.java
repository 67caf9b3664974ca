/*
 * Builds an Exprs tree from a list of Expr values. An empty list gives exprsEmpty; otherwise the
 * list is folded from the right so that every element but the last becomes an exprsCons with a
 * comma token, and the last becomes an exprsSingle. Each created node gets a new construction
 * origin from the caller's origin context, and failures are rethrown as a TraceException naming
 * the function.
 */
package silver.compiler.extension.convenienceaspects;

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
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExprs;
import silver.compiler.definition.core.PexprsCons;
import silver.compiler.definition.core.PexprsEmpty;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.TComma_t;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfoldrLastElem;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pnull;

public final class PmakeExprsFromExprList {

public static NExprs invoke(final OriginContext originCtx, final Object c_l) {
final DecoratedNode context = TopNode.singleton;
try {
    // Empty input takes its own branch and gives exprsEmpty. A non-empty list goes through the
    // fold, so [a, b, c] becomes exprsCons(a, ",", exprsCons(b, ",", exprsSingle(c))).
    return 
      Pnull.invoke(originCtx, c_l).booleanValue() ?
      new PexprsEmpty(originCtx.makeNewConstructionOrigin(true),
        false) :
      
      (NExprs) Util.uncheckedCast(PfoldrLastElem.invoke(originCtx, new NodeFactory<NExprs>() {
      @Override
      public final NExprs invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
        return new PexprsCons(originCtx.makeNewConstructionOrigin(true),
          false,
          
          new Thunk(
            new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return Util.demandIndex(lambdaArgs, 0);
              }
            })
        , 
          new Thunk(
            new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The comma token is synthesized with the text "," and is located at the ambient
                // origin's parsed location when one exists, else at bogusLoc. bogusLoc is computed
                // only when no parsed location is found.
                return new TComma_t(new StringCatter(","),
                  (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
                    new Thunk(
                      new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return PbogusLoc.invoke(originCtx);
                        }
                      }),
                    new Thunk(
                      new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx,
                            new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
              }
            })
        , 
          new Thunk(
            new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Index 1 holds the already folded rest of the list, so each cons nests the
                // remainder to its right.
                return Util.demandIndex(lambdaArgs, 1);
              }
            })
        );
      }
      @Override
      public final TypeRep getType() {
        // The reported type, Expr and Exprs to Exprs, matches the fold step.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,  new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Exprs")), new BaseTypeRep("silver:compiler:definition:core:Exprs"));
      }
      @Override
      public final String toString() {
        return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:62:6";
      }
    }, 
      new NodeFactory<NExprs>() {
      @Override
      public final NExprs invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
        // The last element stands alone, with no trailing comma.
        return new PexprsSingle(originCtx.makeNewConstructionOrigin(true),
          false,
          
          new Thunk(
            new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return Util.demandIndex(lambdaArgs, 0);
              }
            })
        );
      }
      @Override
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,  new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Exprs"));
      }
      @Override
      public final String toString() {
        return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:63:6";
      }
    }, c_l));
} catch (final Throwable t) {
  // Failures raised within this call are rethrown with the function's name for tracing.
  throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makeExprsFromExprList", t);
}}

public static final NodeFactory<NExprs> factory = new Factory();

public static final class Factory extends NodeFactory<NExprs> {
	@Override
	public final NExprs invoke(final OriginContext originCtx,
		final Object[]   children, final Object[]   namedNotApplicable) {
		// Applies the function to its single positional argument; named arguments are not used.
		return PmakeExprsFromExprList.invoke(originCtx, children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,  new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:Exprs"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:convenienceaspects:makeExprsFromExprList";
	}
}
}
