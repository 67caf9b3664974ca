/*
 * Lifts an inner monadic action into EitherT. Given the inner monad's dictionary, it returns a
 * factory whose call maps the right constructor over the argument with the inner Functor's map,
 * reached through Bind, Apply and Functor. It then wraps the result in an eitherT node, so a
 * lifted action succeeds with whatever the inner action yields.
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

public class Isilver_core_MonadTrans_silver_core_EitherT_a0 implements CMonadTrans {
  static final DecoratedNode context = TopNode.singleton;

  
  /**
   * The monad dictionary is captured by the returned factory, and each call builds a new factory.
   */
  public NodeFactory<NEitherT> getMember_lift(final CMonad monad) {
    return new NodeFactory<NEitherT>() {
    public final NEitherT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNTs) {
    
      // The thunk delays the map call until the eitherT content is demanded.
      return new PeitherT(false, new Thunk(new Thunk.Evaluable<Object>(){
        public final Object eval() {
          // Passing the right constructor's factory as the function turns m a into m (Either e a)
          // without running the inner action here.
          return Util.<NodeFactory>uncheckedCast(monad.getSuper_silver_core_Bind().getSuper_silver_core_Apply().getSuper_silver_core_Functor().getMember_map()).invoke(originCtx, new Object[]{Pright.factory, new Thunk(new Thunk.Evaluable<Object>(){
            public final Object eval() {
              // The lifted action itself is forced only when map needs it.
              return Util.<Object>demandIndex(args, 0);
            }
          })}, null);
        }
      }));
    }
    
      public final TypeRep getType() {
        VarTypeRep typeVariable1 = new VarTypeRep();
        VarTypeRep typeVariable2 = new VarTypeRep();
        VarTypeRep typeVariable3 = new VarTypeRep();
    
        // Reports m a -> EitherT e m a, where typeVariable1 is the monad, typeVariable2 the value
        // and typeVariable3 the left type.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(typeVariable1, typeVariable2)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), typeVariable3), typeVariable1), typeVariable2));
    
      }
      
      public final String toString() {
        return "lambda at silver:core:Either.sv:184:9";
      }
    };
  }
  
}
