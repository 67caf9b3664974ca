/*
 * Generates random Either values from two element generators, one for each type parameter. genArb
 * first draws a random Boolean through the RandomGen bind. The continuation then picks a side:
 * true maps Left over the first element generator's output, and false maps Right over the
 * second's. The depth argument given to genArb is passed unchanged to whichever element generator
 * is chosen, and only that one is invoked for a given draw.
 */
package silver.util.random;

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

import silver.core.Isilver_core_Bind_silver_core_RandomGen;
import silver.core.Isilver_core_Functor_silver_core_RandomGen;
import silver.core.NRandomGen;
import silver.core.Pleft;
import silver.core.Pright;

public class Isilver_util_random_Arbitrary_silver_core_Either_a0_a1 extends Object implements CArbitrary {
  static final DecoratedNode context = TopNode.singleton;

  /**
   * Generator for the Left side; its genArb is consulted only when the coin flip comes up true.
   */
  public final CArbitrary d_silver_util_random_Arbitrary_a0;
  /**
   * Generator for the Right side; its genArb is consulted only when the coin flip comes up false.
   */
  public final CArbitrary d_silver_util_random_Arbitrary_a1;

  public Isilver_util_random_Arbitrary_silver_core_Either_a0_a1(final CArbitrary d_silver_util_random_Arbitrary_a0, final CArbitrary d_silver_util_random_Arbitrary_a1) {
    super();
    this.d_silver_util_random_Arbitrary_a0 = d_silver_util_random_Arbitrary_a0;
    this.d_silver_util_random_Arbitrary_a1 = d_silver_util_random_Arbitrary_a1;
  }

  public NodeFactory<NRandomGen> getMember_genArb() {
    return new NodeFactory<NRandomGen>() {
      public final NRandomGen invoke(final OriginContext originCtx, final Object[] args, final Object[] args_named) {
        // The Boolean generator is wrapped in a Thunk, so it is built only when bind demands it;
        // bind then hands the drawn value to the continuation below.
        return (silver.core.NRandomGen)new Isilver_core_Bind_silver_core_RandomGen().getMember_bind().invoke(originCtx, new Object[] {(new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
             return (new Isilver_util_random_Random_Boolean()).getMember_random();
            
          }
        })), (new NodeFactory<silver.core.NRandomGen>() {
          // Continuation for bind: index 0 of flipArgs holds the drawn Boolean. For example, true
          // yields Left(x) with x from the first element generator, and false yields Right(y) with
          // y from the second.
          public final silver.core.NRandomGen invoke(final OriginContext originCtx, final Object[] flipArgs, final Object[] args_named) {
            // Depth arguments below refer to the outer generator's args, not the coin flip
            return ((Boolean)Util.demandIndex(flipArgs, 0)).booleanValue() ? (silver.core.NRandomGen)(new Isilver_core_Functor_silver_core_RandomGen().getMember_map()).invoke(originCtx, new Object[] {Pleft.factory, (new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                 // Depth is forwarded as a lazy Thunk over the outer args, so it is read only if
                 // the element generator demands it.
                 return ((NodeFactory<? extends silver.core.NRandomGen>)Util.uncheckedCast((d_silver_util_random_Arbitrary_a0.getMember_genArb()))).invoke(originCtx, new Object[] {(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                     return Util.demandIndex(args, 0);
                    
                  }
                  }))}, null);
                
              }
            }))}, null) : (silver.core.NRandomGen)(new Isilver_core_Functor_silver_core_RandomGen().getMember_map()).invoke(originCtx, new Object[] {Pright.factory, (new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                 // Same forwarding as the Left branch, but through the second element generator,
                 // so both sides see the identical depth.
                 return ((NodeFactory<? extends silver.core.NRandomGen>)Util.uncheckedCast((d_silver_util_random_Arbitrary_a1.getMember_genArb()))).invoke(originCtx, new Object[] {(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                     return Util.demandIndex(args, 0);
                    
                  }
                  }))}, null);
                
              }
            }))}, null);
            
          }
          // Type of the continuation: a one-argument function from Boolean to RandomGen of Either,
          // whose Either parameters are fixed base names rather than fresh variables.
          public final TypeRep getType() {
            new VarTypeRep();
            new VarTypeRep();
            return (new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {})), (new BaseTypeRep("Boolean")))), (new AppTypeRep((new BaseTypeRep("silver:core:RandomGen")), (new AppTypeRep((new AppTypeRep((new BaseTypeRep("silver:core:Either")), (new BaseTypeRep("b39346")))), (new BaseTypeRep("b39347"))))))));
            
          }
          
          public final String toString() {
            return "lambda at silver:util:random:Arbitrary.sv:45:17";
          }
        })}, null);
        
      }
      // Type of the whole generator: Integer depth to RandomGen of Either over two fresh type
      // variables, created anew on each call.
      public final TypeRep getType() {
        final VarTypeRep var_tv_0 = (new VarTypeRep());
        final VarTypeRep var_tv_1 = (new VarTypeRep());
        return (new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {})), (new BaseTypeRep("Integer")))), (new AppTypeRep((new BaseTypeRep("silver:core:RandomGen")), (new AppTypeRep((new AppTypeRep((new BaseTypeRep("silver:core:Either")), var_tv_0)), var_tv_1))))));
        
      }
      
      // Label that identifies this lambda when it is printed.
      public final String toString() {
        return "lambda at silver:util:random:Arbitrary.sv:44:11";
      }
    };
  }
}
