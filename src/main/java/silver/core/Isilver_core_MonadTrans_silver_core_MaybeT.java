/*
 * Lifts an inner monadic action into MaybeT. The returned factory maps the just constructor over
 * its argument using the inner monad's Functor map, reached through Bind and Apply. It wraps the
 * result in a maybeT node, so every lifted action ends in a present value unless the inner monad
 * fails on its own terms.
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

public class Isilver_core_MonadTrans_silver_core_MaybeT implements CMonadTrans {
  static final DecoratedNode context = TopNode.singleton;

  
  /**
   * Each call builds a new factory capturing the given dictionary.
   */
  public NodeFactory<NMaybeT> getMember_lift(final CMonad monad) {
    return new NodeFactory<NMaybeT>() {
    public final NMaybeT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNTs) {
    
      // Construction stays lazy, and the inner map runs only when the wrapped value is demanded.
      return new PmaybeT(false, new Thunk(new Thunk.Evaluable<Object>(){
        public final Object eval() {
          // Mapping just over m a yields m (Maybe a), which is the representation maybeT wraps.
          return Util.<NodeFactory>uncheckedCast(monad.getSuper_silver_core_Bind().getSuper_silver_core_Apply().getSuper_silver_core_Functor().getMember_map()).invoke(originCtx, new Object[]{Pjust.factory, new Thunk(new Thunk.Evaluable<Object>(){
            public final Object eval() {
              // Forces the argument, the inner action, only at map time.
              return Util.<Object>demandIndex(args, 0);
            }
          })}, null);
        }
      }));
    }
    
      public final TypeRep getType() {
        VarTypeRep typeVariable1 = new VarTypeRep();
        VarTypeRep typeVariable2 = new VarTypeRep();
    
        // Reports m a -> MaybeT m a over two fresh type variables.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(typeVariable1, typeVariable2)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), typeVariable1), typeVariable2));
    
      }
      
      public final String toString() {
        return "lambda at silver:core:Maybe.sv:161:9";
      }
    };
  }
  
}
