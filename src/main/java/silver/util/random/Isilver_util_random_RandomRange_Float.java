/*
 * Draws a random Float from a range given as low bound, then high bound. randomRange first
 * compares the bounds. If low exceeds high, it reports an error naming both; otherwise it maps a
 * scaling function over the plain Float generator that getSuper also supplies. Equal bounds are
 * accepted and produce the low bound for any finite sample, since the scale factor becomes zero.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_Functor_silver_core_RandomGen;
import silver.core.NRandomGen;
import silver.core.Perror;

public class Isilver_util_random_RandomRange_Float extends Object implements CRandomRange {
  static final DecoratedNode context = TopNode.singleton;

  public Isilver_util_random_RandomRange_Float() {
    super();
  }

  public final CRandom getSuper_silver_util_random_Random() {
    return new Isilver_util_random_Random_Float();
  }

  public NodeFactory<NRandomGen> getMember_randomRange() {
    return new NodeFactory<NRandomGen>() {
      public final NRandomGen invoke(final OriginContext originCtx, final Object[] args, final Object[] args_named) {
        // Only a low bound strictly greater than the high bound is rejected. The message puts both
        // bounds, each converted by the Float toString instance, in brackets separated by a comma,
        // and it is built only when Perror demands it.
        return (((Float)Util.demandIndex(args, 0)).floatValue() > ((Float)Util.demandIndex(args, 1)).floatValue()) ? (silver.core.NRandomGen)Util.uncheckedCast(Perror.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
             return new StringCatter(new StringCatter("Empty Float range ["), new StringCatter((StringCatter)(new Isilver_core_ConvertiblePrim_Float().getMember_toString()).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                 return Util.demandIndex(args, 0);
                
              }
              })}, null), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter)(new Isilver_core_ConvertiblePrim_Float().getMember_toString()).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                     return Util.demandIndex(args, 1);
                    
                  }
                  })}, null), new StringCatter("]")))));
            
          }
        }))) : (silver.core.NRandomGen)(new Isilver_core_Functor_silver_core_RandomGen().getMember_map()).invoke(originCtx, new Object[] {(new NodeFactory<java.lang.Float>() {
          // Here args holds only the sample passed by map, so the bounds come from context_args.
          // For example, bounds 2.0 and 6.0 with sample 0.25 give 0.25 * (6.0 - 2.0) + 2.0 = 3.0.
          public final java.lang.Float invoke(final OriginContext originCtx, final Object[] args, final Object[] args_named) {
            // Scale a uniform sample from [0, 1) into the requested range
            return ((Float)(float)((Float)Util.demandIndex(args, 0)) * (float)((float)((Float)Util.demandIndex(context_args, 1)) - (float)((Float)Util.demandIndex(context_args, 0)))) + (float)((Float)Util.demandIndex(context_args, 0));
            
          }
          public final TypeRep getType() {
            return (new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {})), (new BaseTypeRep("Float")))), (new BaseTypeRep("Float"))));
            
          }
          
          public final String toString() {
            return "lambda at silver:util:random:Random.sv:57:13";
          }
          // Reference to the outer randomRange args, needed because the inner invoke parameter
          // named args shadows them.
          private final Object[] context_args;
          
          {
            // This instance initializer runs when the lambda object is created, binding the bounds
            // before map can call invoke.
            this.context_args = args;
          }
        }), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
             // Plain Float generator whose samples the scaling function transforms; it is built
             // only when map demands this thunk.
             return (new Isilver_util_random_Random_Float()).getMember_random();
            
          }
        }))}, null);
        
      }
      public final TypeRep getType() {
        // Runtime type: a two-argument function from two Float bounds to RandomGen Float.
        return (new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(2, new String[] {})), (new BaseTypeRep("Float")))), (new BaseTypeRep("Float")))), (new AppTypeRep((new BaseTypeRep("silver:core:RandomGen")), (new BaseTypeRep("Float"))))));
        
      }
      
      public final String toString() {
        return "lambda at silver:util:random:Random.sv:55:16";
      }
    };
  }
}
