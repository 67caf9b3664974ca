/*
 * Builds text recursively from a list: each element contributes the unparsed form of a definition
 * followed by a newline, and the empty list ends the text with "". invoke decorates a node holding
 * the three arguments, reads child 0 as the list and branches on whether it is empty. In the
 * non-empty branch, the definition comes from the node's local attribute, and the tail is handed
 * to a recursive invoke with the same component and inherited-attribute arguments. Nested Thunk
 * wrappers delay each piece until it is demanded, and Semigroup_String append joins them.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Perror;

/**
 * Same node shape as the entry function, except child 0 holds the attribute list being consumed
 * one element at a time.
 */
public final class PgenerateAttrEquationComponentRelations_help extends FunctionNode {
   public static final int i_attrs = 0;
   public static final int i_component = 1;
   public static final int i_inheritedAttrs = 2;
   public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateAttrEquationComponentRelations_help;
   public static final String[] occurs_local = new String[num_local_attrs];
   public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
   public static final Lazy[] localAttributes;
   public static final Lazy[][] localInheritedAttributes;
   public static final int[] childInhContextTypeVars;
   public static final int[] localInhContextTypeVars;
   /**
    * Children are stored as given and may be thunks until a getter forces them.
    */
   private Object child_attrs;
   private Object child_component;
   private Object child_inheritedAttrs;

   public PgenerateAttrEquationComponentRelations_help(Object c_attrs, Object c_component, Object c_inheritedAttrs) {
      this.child_attrs = c_attrs;
      this.child_component = c_component;
      this.child_inheritedAttrs = c_inheritedAttrs;
   }

   /**
    * Forces the attribute list once and caches the resulting ConsCell in the field.
    */
   public final ConsCell getChild_attrs() {
      ConsCell result = (ConsCell)Util.demand(this.child_attrs);
      this.child_attrs = result;
      return result;
   }

   public final StringCatter getChild_component() {
      StringCatter result = (StringCatter)Util.demand(this.child_component);
      this.child_component = result;
      return result;
   }

   public final ConsCell getChild_inheritedAttrs() {
      ConsCell result = (ConsCell)Util.demand(this.child_inheritedAttrs);
      this.child_inheritedAttrs = result;
      return result;
   }

   /**
    * Forced child by position; indexes outside 0 to 2 give null.
    */
   public Object getChild(int index) {
      switch(index) {
      case 0:
         return this.getChild_attrs();
      case 1:
         return this.getChild_component();
      case 2:
         return this.getChild_inheritedAttrs();
      default:
         return null;
      }
   }

   /**
    * Stored child by position, left unevaluated.
    */
   public Object getChildLazy(int index) {
      switch(index) {
      case 0:
         return this.child_attrs;
      case 1:
         return this.child_component;
      case 2:
         return this.child_inheritedAttrs;
      default:
         return null;
      }
   }

   public final int getNumberOfChildren() {
      return 3;
   }

   public Lazy[] getLocalInheritedAttributes(int key) {
      return localInheritedAttributes[key];
   }

   public Lazy[] getChildInheritedAttributes(int key) {
      return childInheritedAttributes[key];
   }

   public Lazy getLocal(int key) {
      return localAttributes[key];
   }

   public final int getNumberOfLocalAttrs() {
      return num_local_attrs;
   }

   public final String getNameOfLocalAttr(int index) {
      return occurs_local[index];
   }

   public String getName() {
      return "silver:compiler:extension:abella_compilation:encoding:generateAttrEquationComponentRelations_help";
   }

   /**
    * For attrs holding two elements whose definitions unparse to "A" and "B", the result is "A" +
    * "\n" + ("B" + "\n" + ""), which is "A\nB\n". Every definition, including the last, is
    * followed by a newline.
    */
   public static StringCatter invoke(OriginContext originCtx, Object c_attrs, Object c_component, Object c_inheritedAttrs) {
      try {
         PgenerateAttrEquationComponentRelations_help $fn = new PgenerateAttrEquationComponentRelations_help(c_attrs, c_component, c_inheritedAttrs);
         // The decorated node is what the local definition attribute and the lazy children are
         // read from in the branches below.
         DecoratedNode $context = $fn.decorate(originCtx);
         return (StringCatter)(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            public final StringCatter eval() {
               // Child 0 is read as-is and only cast to a list when the match below forces it.
               Thunk<ConsCell> __pv_expr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                     return (ConsCell)$context.childAsIs(0);
                  }
               });
               return (StringCatter)(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                  public final StringCatter eval() {
                     // Error thunk that calls Perror with the match location; it runs only if a
                     // branch demands it.
                     final Thunk<StringCatter> __pv_fail__ = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                        public final StringCatter eval() {
                           return (StringCatter)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:903:5\n")));
                        }
                     });
                     // Non-empty list: unparsed definition, a newline, then the rest; empty list: "".
                     return new PatternLazy<ConsCell, StringCatter>() {
                        // Branches on nil() of the forced list: a cons cell takes the append path,
                        // and anything else goes to the else branch.
                        public final StringCatter eval(DecoratedNode context, ConsCell scrutineeIter) {
                           final ConsCell __pv_scrutinee = scrutineeIter;
                           if (!__pv_scrutinee.nil()) {
                              // Head and tail are wrapped in thunks, so neither is read from the
                              // cons cell until something demands it.
                              final Thunk<NPair> __pv_hd = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                 public final NPair eval() {
                                    return (NPair)__pv_scrutinee.head();
                                 }
                              });
                              final Thunk<ConsCell> __pv_tl = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                 public final ConsCell eval() {
                                    return __pv_scrutinee.tail();
                                 }
                              });
                              return (StringCatter)(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                 public final StringCatter eval() {
                                    final Thunk<StringCatter> __pp_fail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                       public final StringCatter eval() {
                                          return (StringCatter)__pv_fail__.eval();
                                       }
                                    });
                                    return (StringCatter)(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                       public final StringCatter eval() {
                                          new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                             public final StringCatter eval() {
                                                return (StringCatter)__pp_fail.eval();
                                             }
                                          });
                                          return (StringCatter)(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                             public final StringCatter eval() {
                                                // The tail thunk is handed unevaluated to the
                                                // recursive call, so the rest of the list is forced
                                                // only when that call runs.
                                                final Thunk<ConsCell> tl = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                   public final ConsCell eval() {
                                                      return (ConsCell)__pv_tl.eval();
                                                   }
                                                });
                                                return (StringCatter)(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                   public final StringCatter eval() {
                                                      new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                                         public final NPair eval() {
                                                            return (NPair)__pv_hd.eval();
                                                         }
                                                      });
                                                      // Outer append: unparsed definition on the left, and
                                                      // the newline plus the recursive remainder on the
                                                      // right.
                                                      return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                         public final Object eval() {
                                                            // The definition is a local attribute of this node,
                                                            // decorated and asked for its unparse synthesized
                                                            // attribute, which yields the text for the current
                                                            // element.
                                                            return $context.localDecorated(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_900_2_defn__ON__silver_compiler_extension_abella_compilation_encoding_generateAttrEquationComponentRelations_help).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Definition);
                                                         }
                                                      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                         public final Object eval() {
                                                            // Inner append puts the literal "\n" ahead of the
                                                            // text built from the tail.
                                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                               public final Object eval() {
                                                                  // Each list element adds one nested invoke, so
                                                                  // recursion depth grows with the list length;
                                                                  // component and inherited attributes are passed
                                                                  // along unchanged and unforced.
                                                                  return PgenerateAttrEquationComponentRelations_help.invoke(originCtx, tl, $context.childAsIsLazy(1), $context.childAsIsLazy(2));
                                                               }
                                                            })}, (Object[])null);
                                                         }
                                                      })}, (Object[])null);
                                                   }
                                                })).eval();
                                             }
                                          })).eval();
                                       }
                                    })).eval();
                                 }
                              })).eval();
                           } else {
                              // For an empty list this returns the empty string, which ends the
                              // recursion.
                              return __pv_scrutinee.nil() ? new StringCatter("") : (StringCatter)__pv_fail__.eval();
                           }
                        }
                     }.eval($context, (ConsCell)__pv_expr.eval());
                  }
               })).eval();
            }
         })).eval();
      } catch (Throwable t) {
         // Each level's failures are wrapped in a TraceException that names this helper, with the
         // underlying Throwable as the cause.
         String message = "Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateAttrEquationComponentRelations_help";
         throw new TraceException(message, t);
      }
   }

   public static final NodeFactory<StringCatter> factory;

   static {
      // All three children get the value -1.
      childInhContextTypeVars = new int[]{-1, -1, -1};
      localAttributes = new Lazy[num_local_attrs];
      localInheritedAttributes = new Lazy[num_local_attrs][];
      localInhContextTypeVars = new int[num_local_attrs];
      factory = new Factory();
   }

   public static final class Factory extends NodeFactory<StringCatter> {
      /**
       * Forwards the first three array entries as attrs, component and inheritedAttrs; the
       * named-argument array is not used.
       */
      public final StringCatter invoke(OriginContext originCtx, Object[] children, Object[] namedNotApplicable) {
         return PgenerateAttrEquationComponentRelations_help.invoke(originCtx, children[0], children[1], children[2]);
      }

      public final AppTypeRep getType() {
         // Same signature shape as the entry function: list of Pair(String, Pair(AbellaType, list
         // of DefClause)), String and list of String, returning String.
         return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause")))))), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
      }

      public final String toString() {
         return "silver:compiler:extension:abella_compilation:encoding:generateAttrEquationComponentRelations_help";
      }
   }
}
