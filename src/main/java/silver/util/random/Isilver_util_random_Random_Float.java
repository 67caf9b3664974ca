/*
 * Produces random Floats by drawing an integer from 0 to 2^24 − 1 and dividing it by 2^24.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.NRandomGen;

/**
 * Random for Float: a Float from 0, included, to 1, excluded.
 */
public class Isilver_util_random_Random_Float extends Object implements CRandom {
  static final DecoratedNode context = TopNode.singleton;
  public Isilver_util_random_Random_Float() {
    super();
  }
  public NRandomGen getMember_random() {
    return new silver.core.PmapRandomGen(new NodeFactory<Float>() {
      public final Float invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // A float's significand holds 24 bits, so every integer drawn here converts to a float
        // exactly. 0 maps to 0.0 and 16777215 maps to 1 − 2^-24, the largest possible result, so
        // 1.0 is never produced.
        return ((Integer) Util.demandIndex(args, 0)).intValue() / (float) (1 << 24);
      }
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Float"));
      }
      public final String toString() {
        return "silver:util:random:randomFloat";
      }
    }, new PrandomIntegerRange(false, 0, (1 << 24) - 1));
  }
}
