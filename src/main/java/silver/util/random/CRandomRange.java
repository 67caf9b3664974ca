/*
 * An instance supplies randomRange, a factory from two bounds to a RandomGen, together with its
 * Random superclass instance. By default, randomRangeT applies randomRange and then runs the
 * resulting generator through PrunTokenRandomGen.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

import silver.core.NRandomGen;

/**
 * Type class for values that can be drawn at random between two bounds, both included:
 * randomRange draws one; randomRangeT runs it from a token, giving the value and the next token.
 */
public interface CRandomRange {
  default CRandomRange currentInstance() {
    return this;
  }
  public CRandom getSuper_silver_util_random_Random();
  public NodeFactory<NRandomGen> getMember_randomRange();
  public default NodeFactory<silver.core.NPair> getMember_randomRangeT() {
    return new NodeFactory<silver.core.NPair>() {
      public final silver.core.NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // The arguments are lo, hi and a token. The two bounds go to randomRange as its children,
        // with no named arguments, and the generator it returns is run from args[2]. So
        // randomRangeT(1, 6, t) gives a value from randomRange(1, 6) paired with a new token.
        return PrunTokenRandomGen.invoke(originCtx, args[2], currentInstance().getMember_randomRange().invoke(originCtx, new Object[] {args[0], args[1]}, null));
      }
      public final TypeRep getType() {
        final VarTypeRep a = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), a), a), new BaseTypeRep("silver:core:RandomToken")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), a), new BaseTypeRep("silver:core:RandomToken")));
      }
      public final String toString() {
        return "silver:util:random:randomRangeT";
      }
    };
  }
}
