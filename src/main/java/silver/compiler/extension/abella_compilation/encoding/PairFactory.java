/*
 * Serves as the step function for the fold in FoldArgs, taking an AbellaType and an accumulated
 * Pair and returning a new Pair whose Integer comes from NextIndexThunk and whose String comes
 * from AppendA.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;

import silver.core.NPair;
import silver.core.Ppair;

class PairFactory extends NodeFactory<NPair> {
  final FoldArgs outer;
  PairFactory(final FoldArgs outer) {
    super();
    this.outer = outer;
  }
  
  @Override
  public final NPair invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotation) {
    // Only the two thunks are built here; both capture lambdaArgs rather than reading the
    // accumulated Pair now.
    return new Ppair(new Thunk(new NextIndexThunk(this, lambdaArgs)), new Thunk(new AppendA(this, originCtx, lambdaArgs)));
  }
  
  @Override
  public final TypeRep getType() {
    // Declares the type AbellaType -> Pair<Integer, String> -> Pair<Integer, String>, matching the
    // fold's element and accumulator.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new BaseTypeRep("String")));
  }
  
  @Override
  public final String toString() {
    return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:2353:27";
  }
  
}
