/*
 * Produces random Integers over the whole int range with a single PrandomIntegerRange generator.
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
 * Random for Integer: any Integer, each as likely as the others.
 */
public class Isilver_util_random_Random_Integer extends Object implements CRandom {
  static final DecoratedNode context = TopNode.singleton;
  public Isilver_util_random_Random_Integer() {
    super();
  }
  public NRandomGen getMember_random() {
    // The span from MIN_VALUE to MAX_VALUE is 2^32 values. PrandomIntegerRange computes that span
    // in long, so it does not overflow.
    return new PrandomIntegerRange(false, Integer.MIN_VALUE, Integer.MAX_VALUE);
  }
}
