/*
 * Supplies list equality and inequality, built on an element-level CEq passed in at construction.
 * Each member returns a NodeFactory whose invoke forces the left list, then the right list, and
 * matches each as cons or nil. Two conses compare their heads with the element dictionary and
 * their tails through currentInstance(). Two nils give the answer directly, and any mixed shape
 * goes to a shared fallback thunk. Heads and tails stay wrapped in thunks, so an element is
 * evaluated only when the element comparison demands it, and each factory's getType reports a
 * two-list-to-Boolean type.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import common.VarTypeRep;

// instance Eq a => Eq [a]
public class Isilver_core_Eq_List_a0 implements CEq
{
  /**
   * Shared top-level node handed to every PatternLazy.eval as its context; the match bodies shown
   * here do not read it.
   */
  static final DecoratedNode context = TopNode.singleton;
  
  /**
   * Element-type dictionary whose eq and neq decide every head comparison, while tails are
   * compared through currentInstance(); being final, it stays fixed for the life of this instance.
   */
  public final CEq d_silver_core_Eq_a0;
  
  public Isilver_core_Eq_List_a0(CEq d_silver_core_Eq_a0)
  {
    this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
  }
  
  /**
   * Returns a new factory on every call; its invoke yields true only when both lists have the same
   * length and every pair of heads is equal under the element dictionary. Example: [1,2] against
   * [1,3] matches cons/cons, 1 equals 1, then [2] against [3] gives 2 versus 3 false, so the
   * result is false.
   */
  public NodeFactory<Boolean>getMember_eq()
  {
    return new NodeFactory<Boolean>() {
      
        public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs)
        {
          final Thunk leftList = new Thunk(new Thunk.Evaluable() {
            
            public final Object eval()
            {
              // Argument 0 is the left list; the cast throws ClassCastException if it is not a
              // ConsCell, and it runs only when the outer match forces leftList.
              return ((ConsCell)Util.demandIndex(args, 0));
            }
            
          });
          final Thunk rightList = new Thunk(new Thunk.Evaluable() {
            
            public final Object eval()
            {
              // Argument 1, the right list, is forced only after the left list's shape is known,
              // by whichever inner match runs.
              return ((ConsCell)Util.demandIndex(args, 1));
            }
            
          });
          // catch-all case of the match: lists of different shape are not equal
          final Thunk fallback = new Thunk(new Thunk.Evaluable() {
            
            public final Object eval()
            {
              return // match
                (new Thunk(new Thunk.Evaluable() {
                  
                  public final Object eval()
                  {
                    // Error thunk for a failed match; Perror is reached only if something forces
                    // matchError.
                    Thunk matchError = new Thunk(new Thunk.Evaluable() {
                      
                      public final Object eval()
                      {
                        return // call error
                          (new Thunk(new Thunk.Evaluable() {
                            
                            public final Object eval()
                            {
                              // The result of Perror is cast to Boolean so that the error case
                              // fits the match's Boolean result type.
                              return ((Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:List.sv:5:4\n"))));
                            }
                            
                          })).eval();
                      }
                      
                    });
                    return (new Thunk(new Thunk.Evaluable() {
                        
                        public final Object eval()
                        {
                          // the error case is built but never forced
                          new Thunk(new Thunk.Evaluable() {
                            
                            public final Object eval()
                            {
                              return (matchError).eval();
                            }
                            
                          });
                          // Mismatched shapes, for example [1] against [], end here with false.
                          return false;
                        }
                        
                      })).eval();
                  }
                  
                })).eval();
            }
            
          });
          // Forces leftList first and runs the outer match on it; each branch then runs its own
          // inner match on rightList, so the left list is always examined before the right.
          return (Boolean)(new Thunk(new Thunk.Evaluable() {
            
            public final Object eval()
            {
              //match begins at silver:core:List.sv:5:4
              return(new PatternLazy<ConsCell, Boolean>() {        
                        
                        // scrutineeIter is the forced left list; it is copied to a final local so
                        // the head and tail thunks below can capture it.
                        public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter)
                        {
                          final ConsCell scrutinee = scrutineeIter;

                          // Left list non-empty: bind its head and tail lazily, then match the
                          // right list.
                          if( !(scrutineeIter.nil()) ) {
                            /* c  head : a */
                            final Thunk headThunk1 = new Thunk(new Thunk.Evaluable() {
                              public final Object eval()
                              {
                                // The head is read only if headThunk1 is forced by the element eq.
                                return scrutinee.head();
                              }
                            });                                               
                            /* c  tail : [a] */
                            final Thunk tailThunk1 = new Thunk(new Thunk.Evaluable() {
                              public final Object eval()
                              {
                                return scrutinee.tail();
                              }
                            });                                               
                            return (Boolean) (new Thunk(new Thunk.Evaluable() {
                              public final Object eval()
                              {
                                // The inner match takes the forced right list; this scrutinee
                                // shadows the outer one, which is why the left cell's parts were
                                // already bound to headThunk1 and tailThunk1.
                                return(new PatternLazy<ConsCell, Boolean>() {        

                                          public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter)
                                          {
                                            final ConsCell scrutinee = scrutineeIter;

                                            // Both lists are non-empty, so all four parts (two
                                            // heads, two tails) are now bound as thunks.
                                            if( !(scrutineeIter.nil()) ) {
                                              /* c  head : a */
                                              final Thunk headThunk2 = new Thunk(new Thunk.Evaluable() {
                                                public final Object eval()
                                                {
                                                  return scrutinee.head();
                                                }
                                              });                                               
                                              /* c  tail : [a] */
                                              final Thunk tailThunk2 = new Thunk(new Thunk.Evaluable() {
                                                public final Object eval()
                                                {
                                                  return scrutinee.tail();
                                                }
                                              });                                               
                                              return (Boolean) (new Thunk(new Thunk.Evaluable() {
                                                public final Object eval()
                                                {
                                                  return // heads equal and tails equal
                                                    (new Thunk(new Thunk.Evaluable() {
                                                      
                                                      public final Object eval()
                                                      {
                                                        // Heads are compared first with the element
                                                        // dictionary, and && short-circuits, so when the
                                                        // heads differ the tail thunks are never forced and
                                                        // recursion stops. Thunks, not values, are passed,
                                                        // and namedArgs is null.
                                                        return((((Boolean)((NodeFactory<Boolean>)Util.<NodeFactory<Boolean>>uncheckedCast(Isilver_core_Eq_List_a0.this.d_silver_core_Eq_a0.getMember_eq())).invoke(originCtx, new Object[]{
                                                          headThunk1,
                                                          headThunk2
                                                        }, null)) && ((Boolean)((NodeFactory<Boolean>)Util.<NodeFactory<Boolean>>uncheckedCast(Isilver_core_Eq_List_a0.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[]{
                                                                   tailThunk1,
                                                                   tailThunk2
                                                                 }, null)))); 
                                                      }
                                                      
                                                    })).eval();
                                                }
                                                
                                              })).eval();}
                                            // Right list empty while the left is not, for example
                                            // [x] against []: the fallback gives false.
                                            return (Boolean) (fallback).eval ();
                                          }
                                        }.eval(context,(ConsCell)(rightList).eval ()));

                              }
                            })).eval();}
                          // Left list empty: the answer depends only on whether the right list is
                          // empty too.
                          if( scrutinee.nil() ) {
                            return (Boolean) (new Thunk(new Thunk.Evaluable() {
                              public final Object eval()
                              {
                                return(new PatternLazy<ConsCell, Boolean>() {        

                                          public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter)
                                          {
                                            final ConsCell scrutinee = scrutineeIter;

                                            if( (scrutineeIter.nil()) ) {
                                              // [] against [] is the base case where recursion on
                                              // equal tails ends with true.
                                              return  true;}
                                            // [] against a non-empty list gives false through the
                                            // fallback.
                                            return (Boolean) (fallback).eval ();
                                          }
                                        }.eval(context,(ConsCell)(rightList).eval()));

                              }
                            })).eval();}
                          return (Boolean) (fallback).eval ();
                        }
                      }.eval(context,(ConsCell)(leftList).eval()));

            }
          })).eval();
        }
        
          public final TypeRep getType() {
              // A new type variable is made per call and used in both list positions, so the two
              // arguments must share one element type.
              VarTypeRep freshTypeVar = new VarTypeRep();
// The nested applications apply the two-argument function constructor to [a], then [a], then
// Boolean, giving [a] -> [a] -> Boolean.
return new AppTypeRep(
       new AppTypeRep(
         new AppTypeRep (
           new FunctionTypeRep (2, new String[0]),
           new AppTypeRep (new BaseTypeRep ("[]"),
             (freshTypeVar))),
         new AppTypeRep (new BaseTypeRep ("[]"),
           (freshTypeVar))),
       new BaseTypeRep ("Boolean"));
          }
        
          public final String toString()
          {
            // Label shown when the factory is printed; it names the source location of the lambda.
            return "lambda at silver:core:List.sv:4:7";
          }
      
    };
  }
  
  /**
   * Mirrors getMember_eq with the results flipped: true as soon as a head pair differs or the
   * lengths differ. Example: neq [] [] gives false; neq [1] [1,2] compares 1 with 1 via element
   * neq (false), then the tails [] and [2] reach the fallback, giving true.
   */
  public NodeFactory<Boolean>getMember_neq()
  {
    return new NodeFactory<Boolean>() {
      
        public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs)
        {
          final Thunk leftList = new Thunk(new Thunk.Evaluable() {
            
            public final Object eval()
            {
              // Argument 0, the left list, is cast to ConsCell and forced only when the outer
              // match begins.
              return ((ConsCell)Util.demandIndex(args, 0));
            }
            
          });
          final Thunk rightList = new Thunk(new Thunk.Evaluable() {
            
            public final Object eval()
            {
              // Argument 1, the right list, is forced by the inner match after the left list's
              // shape is known.
              return ((ConsCell)Util.demandIndex(args, 1));
            }
            
          });
          // catch-all case of the match: lists of different shape are unequal
          final Thunk fallback = new Thunk(new Thunk.Evaluable() {
            
            public final Object eval()
            {
              return // match
                (new Thunk(new Thunk.Evaluable() {
                  
                  public final Object eval()
                  {
                    // Error thunk for a failed match in neq; Perror runs only if matchError is
                    // forced.
                    Thunk matchError = new Thunk(new Thunk.Evaluable() {
                      
                      public final Object eval()
                      {
                        return // call error
                          (new Thunk(new Thunk.Evaluable() {
                            
                            public final Object eval()
                            {
                              return ((Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:List.sv:11:4\n"))));
                            }
                            
                          })).eval();
                      }
                      
                    });
                    return (new Thunk(new Thunk.Evaluable() {
                        
                        public final Object eval()
                        {
                          // the error case is built but never forced
                          new Thunk(new Thunk.Evaluable() {
                            
                            public final Object eval()
                            {
                              return (matchError).eval();
                            }
                            
                          });
                          // Different lengths count as unequal, so this fallback answers true.
                          return true;
                        }
                        
                      })).eval();
                  }
                  
                })).eval();
            }
            
          });
          // As in eq, the left list is forced and matched first, and the right list is matched
          // inside each branch.
          return (Boolean)(new Thunk(new Thunk.Evaluable() {
            
            public final Object eval()
            {
              //match begins at silver:core:List.sv:11:4
              return(new PatternLazy<ConsCell, Boolean>() {        
                        
                        public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter)
                        {
                          final ConsCell scrutinee = scrutineeIter;

                          // Left list non-empty: its head and tail are bound lazily before the
                          // right list is examined.
                          if( !(scrutineeIter.nil()) ) {
                            /* c  head : a */
                            final Thunk headThunk1 = new Thunk(new Thunk.Evaluable() {
                              public final Object eval()
                              {
                                return scrutinee.head();
                              }
                            });                                               
                            /* c  tail : [a] */
                            final Thunk tailThunk1 = new Thunk(new Thunk.Evaluable() {
                              public final Object eval()
                              {
                                return scrutinee.tail();
                              }
                            });                                               
                            return (Boolean) (new Thunk(new Thunk.Evaluable() {
                              public final Object eval()
                              {
                                return(new PatternLazy<ConsCell, Boolean>() {        

                                          public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter)
                                          {
                                            final ConsCell scrutinee = scrutineeIter;

                                            // Both lists are non-empty here, so the heads can be
                                            // compared and the tails recursed on.
                                            if( !(scrutineeIter.nil()) ) {
                                              /* c  head : a */
                                              final Thunk headThunk2 = new Thunk(new Thunk.Evaluable() {
                                                public final Object eval()
                                                {
                                                  return scrutinee.head();
                                                }
                                              });                                               
                                              /* c  tail : [a] */
                                              final Thunk tailThunk2 = new Thunk(new Thunk.Evaluable() {
                                                public final Object eval()
                                                {
                                                  return scrutinee.tail();
                                                }
                                              });                                               
                                              return (Boolean) (new Thunk(new Thunk.Evaluable() {
                                                public final Object eval()
                                                {
                                                  return // heads differ or tails differ
                                                    (new Thunk(new Thunk.Evaluable() {
                                                      
                                                      public final Object eval()
                                                      {
                                                        // || short-circuits, so once the element neq reports
                                                        // differing heads the tails are never compared;
                                                        // otherwise recursion continues on the tails through
                                                        // currentInstance().
                                                        return((((Boolean)((NodeFactory<Boolean>)Util.<NodeFactory<Boolean>>uncheckedCast(Isilver_core_Eq_List_a0.this.d_silver_core_Eq_a0.getMember_neq())).invoke(originCtx, new Object[]{
                                                          headThunk1,
                                                          headThunk2
                                                        }, null)) || ((Boolean)((NodeFactory<Boolean>)Util.<NodeFactory<Boolean>>uncheckedCast(Isilver_core_Eq_List_a0.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[]{
                                                                   tailThunk1,
                                                                   tailThunk2
                                                                 }, null)))); 
                                                      }
                                                      
                                                    })).eval();
                                                }
                                                
                                              })).eval();}
                                            // Non-empty left against empty right goes to the
                                            // fallback, which gives true.
                                            return (Boolean) (fallback).eval ();
                                          }
                                        }.eval(context,(ConsCell)(rightList).eval ()));

                              }
                            })).eval();}
                          // Left list empty: the result depends only on whether the right list is
                          // also empty.
                          if( scrutinee.nil() ) {
                            return (Boolean) (new Thunk(new Thunk.Evaluable() {
                              public final Object eval()
                              {
                                return(new PatternLazy<ConsCell, Boolean>() {        

                                          public final Boolean eval(DecoratedNode context, ConsCell scrutineeIter)
                                          {
                                            final ConsCell scrutinee = scrutineeIter;

                                            if( (scrutineeIter.nil()) ) {
                                              // Both lists are empty and no difference was found,
                                              // so the result is false; recursion on equal lists
                                              // ends here.
                                              return  false;}
                                            // Empty left against a non-empty right goes to the
                                            // fallback, which gives true.
                                            return (Boolean) (fallback).eval ();
                                          }
                                        }.eval(context,(ConsCell)(rightList).eval()));

                              }
                            })).eval();}
                          return (Boolean) (fallback).eval ();
                        }
                      }.eval(context,(ConsCell)(leftList).eval()));

            }
          })).eval();
        }
        
          public final TypeRep getType() {
              // Same type shape as the eq factory: both lists share one fresh element variable,
              // giving [a] -> [a] -> Boolean.
              VarTypeRep freshTypeVar = new VarTypeRep();
return new AppTypeRep(
       new AppTypeRep(
         new AppTypeRep (
           new FunctionTypeRep (2, new String[0]),
           new AppTypeRep (new BaseTypeRep ("[]"),
             (freshTypeVar))),
         new AppTypeRep (new BaseTypeRep ("[]"),
           (freshTypeVar))),
       new BaseTypeRep ("Boolean"));
          }
        
          public final String toString()
          {
            // Label shown when the neq factory is printed; it points at its own source location.
            return "lambda at silver:core:List.sv:10:8";
          }
      
    };
  }
  
}
