/*
 * An instance supplies random as a RandomGen. By default, randomT wraps a run of that generator
 * from a token in a NodeFactory, so it can be applied like any other function.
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
 * Type class for values that can be drawn at random: random draws one; randomT runs it from a
 * token, giving the value and the token for the next draw.
 */
public interface CRandom {
  default CRandom currentInstance() {
    return this;
  }
  public NRandomGen getMember_random();
  public default NodeFactory<silver.core.NPair> getMember_randomT() {
    return new NodeFactory<silver.core.NPair>() {
      public final silver.core.NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // The token is args[0]. The generator comes from currentInstance(), which is this unless
        // it is overridden, and PrunTokenRandomGen gives back the drawn value paired with the next
        // token.
        return PrunTokenRandomGen.invoke(originCtx, args[0], currentInstance().getMember_random());
      }
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:RandomToken")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new VarTypeRep()), new BaseTypeRep("silver:core:RandomToken")));
      }
      public final String toString() {
        return "silver:util:random:randomT";
      }
    };
  }
}
