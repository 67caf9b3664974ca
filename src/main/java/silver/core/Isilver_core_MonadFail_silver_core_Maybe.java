/*
 * Supplies failure for Maybe by discarding the message and returning the nothing value. The Monad
 * superclass is a new Maybe Monad instance on each request.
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
import common.VarTypeRep;

public class Isilver_core_MonadFail_silver_core_Maybe implements CMonadFail {
  static final DecoratedNode context = TopNode.singleton;

  
  public final CMonad getSuper_silver_core_Monad() {
    return new Isilver_core_Monad_silver_core_Maybe();
  }
  public NodeFactory<NMaybe> getMember_fail() {
    return new NodeFactory<NMaybe>() {
    public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNTs) {
    
      // The args array is never read, so a lazy message argument is never forced.
      return new Pnothing(false);
    }
    
      public final TypeRep getType() {
        VarTypeRep typeVariable = new VarTypeRep();
    
        // Describes the fail function as String -> Maybe a, with a fresh variable for the element
        // type.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), typeVariable));
    
      }
      
      public final String toString() {
        return "lambda at silver:core:Maybe.sv:53:9";
      }
    };
  }
  
}
