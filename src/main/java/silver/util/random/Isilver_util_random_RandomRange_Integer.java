/*
 * Provides RandomRange for Integer by checking the two bounds and then building a
 * PrandomIntegerRange generator. Its Random superclass is a fresh Integer Random instance on every
 * request.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.NRandomGen;
import silver.core.Perror;

/**
 * RandomRange for Integer: an Integer between the two bounds, both included, each as likely as
 * the others. An empty range is an error.
 */
public class Isilver_util_random_RandomRange_Integer extends Object implements CRandomRange {
  static final DecoratedNode context = TopNode.singleton;
  public Isilver_util_random_RandomRange_Integer() {
    super();
  }
  public final CRandom getSuper_silver_util_random_Random() {
    return new Isilver_util_random_Random_Integer();
  }
  public NodeFactory<NRandomGen> getMember_randomRange() {
    return new NodeFactory<NRandomGen>() {
      public final NRandomGen invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        final Integer lo = (Integer) Util.demandIndex(args, 0);
        final Integer hi = (Integer) Util.demandIndex(args, 1);
        // Both bounds are demanded first. If lo is above hi, for example [5, 3], the result goes
        // through Perror with the message Empty Integer range [5, 3] and no generator is built. If
        // lo equals hi, the generator always yields that one value. Because of this check, the
        // span that PrandomIntegerRange computes is always at least 1.
        if (lo.intValue() > hi.intValue()) {
          return (NRandomGen) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Empty Integer range [" + lo + ", " + hi + "]")));
        }
        return new PrandomIntegerRange(false, lo, hi);
      }
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new BaseTypeRep("Integer")));
      }
      public final String toString() {
        return "silver:util:random:randomRange";
      }
    };
  }
}
