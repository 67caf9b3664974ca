/*
 * Supplies failure for the MaybeT transformer over an inner monad whose Monad dictionary is passed
 * in at construction. fail ignores its message and wraps, in a maybeT node, the inner monad's pure
 * applied to nothing, so a failed computation becomes an inner action that yields nothing. The
 * same inner dictionary also builds the Monad superclass.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_MonadFail_silver_core_MaybeT_a0 implements CMonadFail {
  static final DecoratedNode context = TopNode.singleton;

  /**
   * Inner monad's dictionary, shared by the superclass and fail, and fixed once the instance is
   * built.
   */
  public final CMonad d_silver_core_Monad_a0;

  public Isilver_core_MonadFail_silver_core_MaybeT_a0(CMonad d_silver_core_Monad_a0) {
    this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
  }
  
  public final CMonad getSuper_silver_core_Monad() {
    // Passes the same inner dictionary on, so both instances work over the same inner monad.
    return new Isilver_core_Monad_silver_core_MaybeT_a0(d_silver_core_Monad_a0);
  }
  public NodeFactory<NMaybeT> getMember_fail() {
    return new NodeFactory<NMaybeT>() {
    public final NMaybeT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNTs) {
    
      // Only the wrapped value is lazy, so constructing the node does not touch the inner monad.
      return new PmaybeT(false, new Thunk(new Thunk.Evaluable<Object>(){
        public final Object eval() {
          // Reaches pure through Monad then Applicative and calls it with one positional argument
          // and no named arguments.
          return Util.<NodeFactory>uncheckedCast(d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure()).invoke(originCtx, new Object[]{new Pnothing(false)}, null);
        }
      }));
    }
    
      public final TypeRep getType() {
        VarTypeRep typeVariable1 = new VarTypeRep();
        VarTypeRep typeVariable2 = new VarTypeRep();
    
        // Reports String -> MaybeT m a, with typeVariable1 as the inner monad and typeVariable2 as
        // the value type.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), typeVariable1), typeVariable2));
    
      }
      
      public final String toString() {
        return "lambda at silver:core:Maybe.sv:137:9";
      }
    };
  }
  
}
