/*
 * Produces a generator of Location values that uses no randomness: genArb wraps a single text
 * location in RandomGen pure. The location text is the prefix "arbitrary at depth " followed by
 * the depth argument rendered by the Integer toString instance, so depth 3 yields "arbitrary at
 * depth 3".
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

import silver.core.Isilver_core_Applicative_silver_core_RandomGen;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NRandomGen;
import silver.core.PtxtLoc;

public class Isilver_util_random_Arbitrary_silver_core_Location extends Object implements CArbitrary {
  static final DecoratedNode context = TopNode.singleton;

  public Isilver_util_random_Arbitrary_silver_core_Location() {
    super();
  }

  public NodeFactory<NRandomGen> getMember_genArb() {
    return new NodeFactory<NRandomGen>() {
      public final NRandomGen invoke(final OriginContext originCtx, final Object[] args, final Object[] args_named) {
        // PtxtLoc receives its text as a Thunk, so the concatenation and the depth conversion run
        // only if the location text is demanded.
        return (silver.core.NRandomGen)(new Isilver_core_Applicative_silver_core_RandomGen().getMember_pure()).invoke(originCtx, new Object[] {(new PtxtLoc(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
             // Semigroup append joins the fixed prefix with the converted depth; the prefix
             // already ends in a space, so no separator is added.
             return (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {(new StringCatter("arbitrary at depth ")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                 return (new Isilver_core_ConvertiblePrim_Integer().getMember_toString()).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                     // The depth stays unevaluated until toString demands it, so an unused
                     // location never forces the argument.
                     return Util.demandIndex(args, 0);
                    
                  }
                  })}, null);
                
              }
            })}, null);
            
          }
        })))}, null);
        
      }
      // Runtime type: a one-argument function from Integer depth to RandomGen Location, with no
      // type variables because the result type is concrete.
      public final TypeRep getType() {
        return (new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {})), (new BaseTypeRep("Integer")))), (new AppTypeRep((new BaseTypeRep("silver:core:RandomGen")), (new BaseTypeRep("silver:core:Location"))))));
        
      }
      
      public final String toString() {
        return "lambda at silver:util:random:Arbitrary.sv:36:11";
      }
    };
  }
}
