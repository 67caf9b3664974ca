/*
 * Generates random Pair values from two component generators, one for each type parameter. genArb
 * lifts the pair constructor over the RandomGen Apply instance with lift2, combining the first
 * component's generator with the second's. Both component generators receive the same depth
 * argument unchanged, each through its own lazy Thunk over the outer args.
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

import silver.core.Isilver_core_Apply_silver_core_RandomGen;
import silver.core.NRandomGen;
import silver.core.Plift2;
import silver.core.Ppair;

public class Isilver_util_random_Arbitrary_silver_core_Pair_a0_a1 extends Object implements CArbitrary {
  static final DecoratedNode context = TopNode.singleton;

  /**
   * Generator for the first pair component, fed the incoming depth as is.
   */
  public final CArbitrary d_silver_util_random_Arbitrary_a0;
  /**
   * Generator for the second pair component, also fed the incoming depth as is.
   */
  public final CArbitrary d_silver_util_random_Arbitrary_a1;

  public Isilver_util_random_Arbitrary_silver_core_Pair_a0_a1(final CArbitrary d_silver_util_random_Arbitrary_a0, final CArbitrary d_silver_util_random_Arbitrary_a1) {
    super();
    this.d_silver_util_random_Arbitrary_a0 = d_silver_util_random_Arbitrary_a0;
    this.d_silver_util_random_Arbitrary_a1 = d_silver_util_random_Arbitrary_a1;
  }

  public NodeFactory<NRandomGen> getMember_genArb() {
    return new NodeFactory<NRandomGen>() {
      public final NRandomGen invoke(final OriginContext originCtx, final Object[] args, final Object[] args_named) {
        // lift2 takes the Apply instance plus three thunks: the combining function and the two
        // generators. Each thunk is evaluated only when lift2 demands it.
        return (silver.core.NRandomGen)Util.uncheckedCast(Plift2.invoke(originCtx, new Isilver_core_Apply_silver_core_RandomGen(), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
             // invokeNamedPartial with positions 0 and 1 left open turns the pair constructor into
             // a two-argument function that lift2 can apply to the two generated values.
             return Ppair.factory.invokeNamedPartial(new int[] {0, 1}, null, null);
            
          }
        })), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
             return ((NodeFactory<? extends silver.core.NRandomGen>)Util.uncheckedCast((d_silver_util_random_Arbitrary_a0.getMember_genArb()))).invoke(originCtx, new Object[] {(new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                 return Util.demandIndex(args, 0);
                
              }
              }))}, null);
            
          }
        })), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
             // The depth is not reduced before it reaches either component, so nested pairs see
             // the same depth as the outer call.
             return ((NodeFactory<? extends silver.core.NRandomGen>)Util.uncheckedCast((d_silver_util_random_Arbitrary_a1.getMember_genArb()))).invoke(originCtx, new Object[] {(new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                 return Util.demandIndex(args, 0);
                
              }
              }))}, null);
            
          }
        }))));
        
      }
      public final TypeRep getType() {
        final VarTypeRep var_tv_0 = (new VarTypeRep());
        final VarTypeRep var_tv_1 = (new VarTypeRep());
        // Runtime type: Integer depth to RandomGen of Pair over two fresh type variables.
        return (new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {})), (new BaseTypeRep("Integer")))), (new AppTypeRep((new BaseTypeRep("silver:core:RandomGen")), (new AppTypeRep((new AppTypeRep((new BaseTypeRep("silver:core:Pair")), var_tv_0)), var_tv_1))))));
        
      }
      
      public final String toString() {
        return "lambda at silver:util:random:Arbitrary.sv:40:11";
      }
    };
  }
}
