/*
 * Draws a random Boolean within an inclusive range given as low bound, then high bound.
 * randomRange pattern-matches the low bound first and, within each branch, the high bound, giving
 * four outcomes. A range from false to false yields false, false to true delegates to the plain
 * Boolean random generator, and true to true yields true. A range from true to false reports
 * "Empty Boolean range" through Perror. getSuper supplies that same plain Boolean generator as the
 * Random superclass instance.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.Isilver_core_Applicative_silver_core_RandomGen;
import silver.core.NRandomGen;
import silver.core.Perror;

public class Isilver_util_random_RandomRange_Boolean extends Object implements CRandomRange {
  /**
   * Top-level decoration context passed to the outer pattern evaluation; the inner patterns reuse
   * the context they receive.
   */
  static final DecoratedNode context = TopNode.singleton;

  public Isilver_util_random_RandomRange_Boolean() {
    super();
  }

  /**
   * Returns a new Random Boolean instance on each call, serving as the superclass dictionary for
   * this range instance.
   */
  public final CRandom getSuper_silver_util_random_Random() {
    return new Isilver_util_random_Random_Boolean();
  }

  public NodeFactory<NRandomGen> getMember_randomRange() {
    return new NodeFactory<NRandomGen>() {
      public final NRandomGen invoke(final OriginContext originCtx, final Object[] args, final Object[] args_named) {
        // Each nested Thunk is evaluated at once by its trailing eval call, so the layering only
        // scopes the scrutinee and error thunks; the result is produced within this invoke.
        return (silver.core.NRandomGen)new Thunk<silver.core.NRandomGen>(new Thunk.Evaluable<silver.core.NRandomGen>() {
          public final silver.core.NRandomGen eval() {
            // Low bound, read from args index 0 and demanded when the outer pattern is evaluated.
            final Thunk<Boolean> matchScrutinee_0 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                return ((Boolean)Util.demandIndex(args, 0));
              }
            }));
            return (silver.core.NRandomGen)new Thunk<silver.core.NRandomGen>(new Thunk.Evaluable<silver.core.NRandomGen>() {
              public final silver.core.NRandomGen eval() {
                // High bound, read from args index 1; it is demanded only inside a branch of the
                // outer match, after the low bound.
                final Thunk<Boolean> matchScrutinee_1 = (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                    return ((Boolean)Util.demandIndex(args, 1));
                  }
                }));
                return (silver.core.NRandomGen)new Thunk<silver.core.NRandomGen>(new Thunk.Evaluable<silver.core.NRandomGen>() {
                  public final silver.core.NRandomGen eval() {
                    // Shared fallback that reports a pattern-match failure; it is built lazily, so
                    // it is evaluated only if a match falls through both tests.
                    final Thunk<silver.core.NRandomGen> matchError_2 = (new Thunk<silver.core.NRandomGen>(new Thunk.Evaluable<silver.core.NRandomGen>() {
                      public final silver.core.NRandomGen eval() {
                        return (silver.core.NRandomGen)Util.uncheckedCast((Perror.invoke(originCtx, (new StringCatter("Error: pattern match failed at silver:util:random:Random.sv:62:4\n")))));
                      }
                    }));
                    return (new PatternLazy<Boolean,silver.core.NRandomGen>() {
                      public final silver.core.NRandomGen eval(DecoratedNode context, Boolean expectedScrutinee) {
                        final Boolean scrutinee = expectedScrutinee;
                        // Low bound false: every high bound is valid, so the inner match picks
                        // between a constant false and a fresh draw.
                        if (!scrutinee) {
                          return (silver.core.NRandomGen)new Thunk<silver.core.NRandomGen>(new Thunk.Evaluable<silver.core.NRandomGen>() {
                            public final silver.core.NRandomGen eval() {
                              // The inner fallback forwards to the outer one, so both match levels
                              // report the same failure message.
                              final Thunk<silver.core.NRandomGen> matchError_3 = (new Thunk<silver.core.NRandomGen>(new Thunk.Evaluable<silver.core.NRandomGen>() {
                                public final silver.core.NRandomGen eval() {
                                  return (silver.core.NRandomGen)matchError_2.eval();
                                }
                              }));
                              return (new PatternLazy<Boolean,silver.core.NRandomGen>() {
                                public final silver.core.NRandomGen eval(DecoratedNode context, Boolean expectedScrutinee) {
                                  final Boolean scrutinee = expectedScrutinee;
                                  if (!scrutinee) {
                                    // Range false to false: the only allowed value is false, so
                                    // pure returns it without drawing any randomness.
                                    return (silver.core.NRandomGen)(new Isilver_core_Applicative_silver_core_RandomGen().getMember_pure()).invoke(originCtx, new Object[] {false}, null);
                                    
                                  }
                                  if (scrutinee) {
                                    // Range false to true covers both values, so the unrestricted
                                    // Boolean generator is used.
                                    return (new Isilver_util_random_Random_Boolean()).getMember_random();
                                    
                                  }
                                  {
                                    return (silver.core.NRandomGen)matchError_3.eval();
                                  }
                                }
                              }).eval(context, matchScrutinee_1.eval());
                              
                            }
                          }).eval();
                          
                        }
                        // Low bound true: the high bound decides between a constant true and an
                        // empty range.
                        if (scrutinee) {
                          return (silver.core.NRandomGen)new Thunk<silver.core.NRandomGen>(new Thunk.Evaluable<silver.core.NRandomGen>() {
                            public final silver.core.NRandomGen eval() {
                              final Thunk<silver.core.NRandomGen> matchError_3 = (new Thunk<silver.core.NRandomGen>(new Thunk.Evaluable<silver.core.NRandomGen>() {
                                public final silver.core.NRandomGen eval() {
                                  return (silver.core.NRandomGen)matchError_2.eval();
                                }
                              }));
                              return (new PatternLazy<Boolean,silver.core.NRandomGen>() {
                                public final silver.core.NRandomGen eval(DecoratedNode context, Boolean expectedScrutinee) {
                                  final Boolean scrutinee = expectedScrutinee;
                                  if (!scrutinee) {
                                    // Range true to false has its low bound above its high bound,
                                    // so it is empty and an error is reported instead of a
                                    // generator.
                                    return (silver.core.NRandomGen)Util.uncheckedCast((Perror.invoke(originCtx, (new StringCatter("Empty Boolean range")))));
                                  }
                                  if (scrutinee) {
                                    // Range true to true: only true fits, so it is returned
                                    // through pure.
                                    return (silver.core.NRandomGen)(new Isilver_core_Applicative_silver_core_RandomGen().getMember_pure()).invoke(originCtx, new Object[] {true}, null);
                                    
                                  }
                                  {
                                    return (silver.core.NRandomGen)matchError_3.eval();
                                  }
                                }
                              }).eval(context, matchScrutinee_1.eval());
                              
                            }
                          }).eval();
                          
                        }
                        {
                          return (silver.core.NRandomGen)matchError_2.eval();
                        }
                      }
                    }).eval(Isilver_util_random_RandomRange_Boolean.context, matchScrutinee_0.eval());
                    
                  }
                }).eval();
                
              }
            }).eval();
            
          }
        }).eval();
        
      }
      public final TypeRep getType() {
        // Runtime type: a two-argument function from two Boolean bounds to RandomGen Boolean.
        return (new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(2, new String[] {})), (new BaseTypeRep("Boolean")))), (new BaseTypeRep("Boolean")))), (new AppTypeRep((new BaseTypeRep("silver:core:RandomGen")), (new BaseTypeRep("Boolean"))))));
        
      }
      
      public final String toString() {
        return "lambda at silver:util:random:Random.sv:61:16";
      }
    };
  }
}
