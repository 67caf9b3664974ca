/*
 * Builds the failure action for IO as a factory that takes one String message and sequences two IO
 * actions through the IO Apply instance. The first action prints the message and the second exits
 * the process. The message is wrapped in thunks, so it is forced only when applySecond evaluates
 * the first action, and getType reports String -> IO a.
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

public class Isilver_core_MonadFail_silver_core_IO implements CMonadFail {
  static final DecoratedNode context = TopNode.singleton;

  
  public final CMonad getSuper_silver_core_Monad() {
    // A new Monad instance is built on every call rather than cached.
    return new Isilver_core_Monad_silver_core_IO();
  }
  public NodeFactory<NIO> getMember_fail() {
    return new NodeFactory<NIO>() {
    public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNTs) {
    
      // Print the message to stderr, then exit with status 1
      return Util.<NIO>uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(), new Thunk<Object>(new Thunk.Evaluable<Object>(){
        // The thunk defers building the print action until applySecond demands its first operand.
        public final Object eval() {
          return Peprintln.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>(){
            public final Object eval() {
              // Forces the first and only positional argument, the message string, at print time.
              return Util.<Object>demandIndex(args, 0);
            }
          }));
        }
      }), new Pexit(false, Integer.valueOf(1))));
    }
    
      // A fresh type variable per call keeps the result type independent across uses, giving
      // String -> IO a.
      public final TypeRep getType() {
        VarTypeRep typeVariable = new VarTypeRep();
    
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), typeVariable));
    
      }
      
      public final String toString() {
        return "lambda at silver:core:IO.sv:69:9";
      }
    };
  }
  
}
