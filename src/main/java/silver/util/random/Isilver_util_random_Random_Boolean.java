/*
 * Produces random Booleans by mapping a uniform draw from the Integers 0 and 1 through a function
 * that turns 1 into true and every other value into false.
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
 * Random for Boolean: true or false, as likely as each other.
 */
public class Isilver_util_random_Random_Boolean extends Object implements CRandom {
  static final DecoratedNode context = TopNode.singleton;
  public Isilver_util_random_Random_Boolean() {
    super();
  }
  public NRandomGen getMember_random() {
    return new silver.core.PmapRandomGen(new NodeFactory<Boolean>() {
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Only 1 gives true. The inner generator is limited to 0 and 1, so each Boolean comes from
        // exactly one of the two Integers.
        return ((Integer) Util.demandIndex(args, 0)).intValue() == 1;
      }
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Boolean"));
      }
      public final String toString() {
        return "silver:util:random:randomBoolean";
      }
    }, new PrandomIntegerRange(false, 0, 1));
  }
}
