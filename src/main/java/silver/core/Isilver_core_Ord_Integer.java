/*
 * Gives integers an ordering. A three-way compare is built as an inline factory over two forced
 * arguments, while the four relational members hand back prebuilt comparison factories. The Eq
 * superclass is supplied by a new integer Eq instance on each request.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;

public class Isilver_core_Ord_Integer implements COrd {
  static final DecoratedNode context = TopNode.singleton;

  
  public final CEq getSuper_silver_core_Eq() {
    // Not cached, so each request allocates a new Eq instance.
    return new Isilver_core_Eq_Integer();
  }
  public NodeFactory<Integer> getMember_compare() {
    return new NodeFactory<Integer>() {
    // Integer.compare is used instead of subtraction, which would overflow, e.g. Integer.MIN_VALUE
    // minus 1 wraps to a large positive value, whereas compare gives a negative result.
    public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNTs) {
    
      // Only the sign counts: negative means the first argument is smaller, zero equal, positive
      // larger, e.g. 3 and 7 give a negative value.
      return Integer.valueOf(Integer.compare(Util.<Integer>demandIndex(args, 0), Util.<Integer>demandIndex(args, 1)));
    }
    
      public final TypeRep getType() {
    
        // Reports Integer -> Integer -> Integer, a function of arity two returning the sign-coded
        // result.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
    
      }
      
      public final String toString() {
        return "lambda at silver:core:Ord.sv:58:12";
      }
    };
  }
  /**
   * Returns the factories' shared static instances, so no allocation happens per call.
   */
  public NodeFactory<Boolean> getMember_lt() {
    return PltInteger.factory;
  }
  public NodeFactory<Boolean> getMember_lte() {
    return PlteInteger.factory;
  }
  public NodeFactory<Boolean> getMember_gt() {
    return PgtInteger.factory;
  }
  public NodeFactory<Boolean> getMember_gte() {
    return PgteInteger.factory;
  }
  
}
