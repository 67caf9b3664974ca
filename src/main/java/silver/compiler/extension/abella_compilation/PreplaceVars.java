/*
 * Applies a series of type-variable replacements to an AbellaType, one pair at a time. invoke
 * matches the vars list, and then the replaceTys list. When both lists are non-empty it decorates
 * the current original type with the head variable and head type as the inherited replaceVar and
 * replaceTy attributes. It reads the synthesized replacedTy and calls itself on both tails, using
 * that result as the new original. When either list is empty the match takes the fail branch,
 * which returns the current original type unchanged and so ends the recursion.
 */
package silver.compiler.extension.abella_compilation;

import silver.compiler.definition.type.NTyVar;

public final class PreplaceVars extends common.FunctionNode {

 /**
  * Child positions: 0 is the TyVar list, 1 the AbellaType list to substitute, 2 the type being
  * rewritten.
  */
 public static final int i_vars = 0;
 public static final int i_replaceTys = 1;
 public static final int i_original = 2;
 public static final Class<?>[] childTypes = { common.ConsCell.class,
                                               common.ConsCell.class,
                                               NAbellaType.class };
 
 public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_replaceVars;
 public static final String[] occurs_local = new String [num_local_attrs];
 public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [3][];
 static {
  // Only the AbellaType child gets an inherited-attribute array; the two list slots stay null.
  childInheritedAttributes[2] = new common.Lazy[NAbellaType.num_inh_attrs];
 }
 
 public static final common.Lazy[] localAttributes = new common.Lazy [num_local_attrs];
 public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
 
 private Object vars;
 private Object replaceTys;
 private Object original;
 

 public PreplaceVars(final Object vars, final Object replaceTys, final Object original) {
  super();
  this.vars = vars;
  this.replaceTys = replaceTys;
  this.original = original;
 }

 public final common.ConsCell getChild_vars() {
  // Forcing replaces the stored lazy list, so the recursive call's tail thunks are evaluated at
  // most once through this node.
  return (common.ConsCell) (this.vars = common.Util.demand(this.vars));
 }

 public final common.ConsCell getChild_replaceTys() {
  return (common.ConsCell) (this.replaceTys = common.Util.demand(this.replaceTys));
 }

 public final NAbellaType getChild_original() {
  // In recursive calls this child arrives as a thunk holding the previous step's replacedTy, so it
  // is first computed here.
  return (NAbellaType) (this.original = common.Util.demand(this.original));
 }

 public final Object getChild(final int i) {
  // Out-of-range indices return null.
  switch(i) {
  case 0:
   return this.getChild_vars();
  case 1:
   return this.getChild_replaceTys();
  case 2:
   return this.getChild_original();
  default:
   return null;
  }
 }

 @Override
 public final Object getChildLazy(final int i) {
  switch(i) {
  case 0:
   return this.vars;
  case 1:
   return this.replaceTys;
  case 2:
   return this.original;
  default:
   return null;
  }
 }

 public final int getNumberOfChildren() {
  return 3;
 }

 public final common.Lazy[] getLocalInheritedAttributes(final int i) {
  return localInheritedAttributes[i];
 }
 public final common.Lazy[] getChildInheritedAttributes(final int i) {
  return childInheritedAttributes[i];
 }

 public final common.Lazy getLocal(final int i) {
  return localAttributes[i];
 }
 public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
 }
 public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
 }

 public final String getName() {
  return "silver:compiler:extension:abella_compilation:replaceVars";
 }

 /**
  * Typed to produce an AbellaType, the same type as the original argument.
  */
 public static final common.NodeFactory<? extends NAbellaType> factory = new Factory();

 public static final class Factory extends common.NodeFactory<NAbellaType> {
  public Factory() {}

  @Override
  public final NAbellaType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
   return PreplaceVars.invoke(originCtx, children[0], children[1], children[2]);
  }

  @Override
  public final common.AppTypeRep getType() {
   // Function type of arity three: list of TyVar, list of AbellaType, AbellaType, returning
   // AbellaType.
   return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"))), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"));
  }

  @Override
  public final String toString() {
   return "silver:compiler:extension:abella_compilation:replaceVars";
  }
 }

 public static NAbellaType invoke(final common.OriginContext originCtx, final Object vars40_13_t, final Object replaceTys41_13_t, final Object original42_13_t) {
  try {
   final common.DecoratedNode context = new PreplaceVars(vars40_13_t, replaceTys41_13_t, original42_13_t).decorate(originCtx);
   // The whole match is wrapped in a thunk and evaluated at once, so tmpVal already holds the
   // final type.
   final Object tmpVal = new common.Thunk(new common.Thunk.Evaluable() { @Override
    public final NAbellaType eval() {
     // Shared fallback for both mismatches: the vars list being empty, or vars non-empty while the
     // types list is empty.
     final common.Thunk fail = new common.Thunk(new common.Thunk.Evaluable() { @Override
      public final NAbellaType eval() {
       return (NAbellaType)new common.Thunk(new common.Thunk.Evaluable() { @Override
        public final NAbellaType eval() {
         new common.Thunk(new common.Thunk.Evaluable() { @Override
          public final NAbellaType eval() {
           return (NAbellaType)silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation AbellaTypes.sv:127:5\n"));
          }
         });
         // The fallback's value is the current original type, undecorated; for vars [] and tys []
         // the result is just the input type.
         return (NAbellaType)context.childDecorated(2).undecorate();
        }
       }).eval();
      }
     });
     return (NAbellaType)new common.Thunk(new common.Thunk.Evaluable() { @Override
      public final NAbellaType eval() {
       // The outer match scrutinizes the vars list as-is, without decorating it.
       final common.Thunk varsMatch = new common.Thunk(new common.Thunk.Evaluable() { @Override
        public final common.ConsCell eval() {
         return (common.ConsCell)context.childAsIs(0);
        }
       });
       return new common.PatternLazy<common.ConsCell, NAbellaType>() { @Override
        public final NAbellaType eval(final common.DecoratedNode context, common.ConsCell scrutinee) {
         // A non-empty vars list leads on to matching the types list; an empty one goes straight
         // to fail.
         if (!scrutinee.nil()) {
          // Head and tail are deferred, so a head variable is only read if the replacement
          // actually needs it.
          final common.Thunk headVar = new common.Thunk(new common.Thunk.Evaluable() {
           @Override
           public final NTyVar eval() {
            return (NTyVar)scrutinee.head();
           }
          });
          final common.Thunk tailVar = new common.Thunk(new common.Thunk.Evaluable() {
           @Override
           public final common.ConsCell eval() {
            return scrutinee.tail();
           }
          });
          return (NAbellaType)new common.Thunk(new common.Thunk.Evaluable() { @Override
           public final NAbellaType eval() {
            final common.Thunk tysMatch = new common.Thunk(new common.Thunk.Evaluable() { @Override
             public final common.ConsCell eval() {
              return (common.ConsCell)context.childAsIs(1);
             }
            });
            // Inner match on the types list, nested inside the vars match so both heads are in
            // scope together.
            return new common.PatternLazy<common.ConsCell, NAbellaType>() { @Override
             public final NAbellaType eval(final common.DecoratedNode context, common.ConsCell scrutinee) {
              // Both lists non-empty: pair the two heads and recurse on both tails. With vars [a,
              // b] and tys [T1, T2], the first step replaces a with T1 in X to give X1, and the
              // next step replaces b with T2 in X1. The final call on [] and [] returns that last
              // type.
              if (!scrutinee.nil()) {
               final common.Thunk headTy = new common.Thunk(new common.Thunk.Evaluable() {
                @Override
                public final NAbellaType eval() {
                 return (NAbellaType)scrutinee.head();
                }
               });
               final common.Thunk tailTy = new common.Thunk(new common.Thunk.Evaluable() {
                @Override
                public final common.ConsCell eval() {
                 return scrutinee.tail();
                }
               });
               return (NAbellaType)new common.Thunk(new common.Thunk.Evaluable() { @Override
                public final NAbellaType eval() {
                 // tysrest, ty, vrest and v are the pattern-bound names; each just re-reads the
                 // corresponding head or tail thunk.
                 final common.Thunk tysrest = new common.Thunk(new common.Thunk.Evaluable() { @Override
                  public final common.ConsCell eval() {
                   return (common.ConsCell)tailTy.eval();
                  }
                 });
                 return (NAbellaType)new common.Thunk(new common.Thunk.Evaluable() { @Override
                  public final NAbellaType eval() {
                   final common.Thunk ty = new common.Thunk(new common.Thunk.Evaluable() { @Override
                    public final NAbellaType eval() {
                     return (NAbellaType)headTy.eval();
                    }
                   });
                   return (NAbellaType)new common.Thunk(new common.Thunk.Evaluable() { @Override
                    public final NAbellaType eval() {
                     final common.Thunk vrest = new common.Thunk(new common.Thunk.Evaluable() { @Override
                      public final common.ConsCell eval() {
                       return (common.ConsCell)tailVar.eval();
                      }
                     });
                     return (NAbellaType)new common.Thunk(new common.Thunk.Evaluable() { @Override
                      public final NAbellaType eval() {
                       final common.Thunk v = new common.Thunk(new common.Thunk.Evaluable() { @Override
                        public final NTyVar eval() {
                         return (NTyVar)headVar.eval();
                        }
                       });
                       // Each step's replaced type is passed to the recursive call as a thunk, so
                       // it is only computed when the next step demands its original child.
                       return PreplaceVars.invoke(originCtx, vrest, tysrest, new common.Thunk(new common.Thunk.Evaluable() { @Override
                        public final Object eval() {
                         // The original type is re-decorated with this node as parent so that it
                         // sees exactly this step's variable and replacement type.
                         final common.DecoratedNode tmpVal =((NAbellaType)context.childDecorated(2).undecorate()).decorate(
                         context, common.Util.populateInh(NAbellaType.num_inh_attrs, new int[] {
                          Init.silver_compiler_extension_abella_compilation_replaceVar__ON__silver_compiler_extension_abella_compilation_AbellaType,
                          Init.silver_compiler_extension_abella_compilation_replaceTy__ON__silver_compiler_extension_abella_compilation_AbellaType
                         }, new common.Lazy[] {
                          new common.Lazy() { @Override
                           public final Object eval(final common.DecoratedNode context) {
                            final common.OriginContext originCtx = context.originCtx;
                            // Supplies replaceVar from the head of the vars list.
                            return (NTyVar)v.eval();
                           }
                          },
                          new common.Lazy() { @Override
                           public final Object eval(final common.DecoratedNode context) {
                            final common.OriginContext originCtx = context.originCtx;
                            // Supplies replaceTy from the head of the types list.
                            return (NAbellaType)ty.eval();
                           }
                          }}));
                         // replacedTy of the decorated type is this step's result and becomes the
                         // original of the recursive call.
                         return (NAbellaType)tmpVal.synthesized(Init.silver_compiler_extension_abella_compilation_replacedTy__ON__silver_compiler_extension_abella_compilation_AbellaType);
                        }
                       }));
                      }
                     }).eval();
                    }
                   }).eval();
                  }
                 }).eval();
                }
               }).eval();
              }
              else {
               // Types list exhausted while vars remain: the result is the type after the pairs
               // already applied. For example, vars [a, b] with tys [T1] yields X1, with b left
               // unreplaced.
               return (NAbellaType)fail.eval();
              }
             }
            }.eval(context, (common.ConsCell)tysMatch.eval());
           }
          }).eval();
         }
         else {
          // Vars list exhausted: any remaining types are ignored and the current type is returned.
          return (NAbellaType)fail.eval();
         }
        }
       }.eval(context, (common.ConsCell)varsMatch.eval());
      }
     }).eval();
    }
   }).eval();
   return (NAbellaType)tmpVal;
  }
  catch (final Throwable t) {
   // Wraps any failure from any depth of the recursion with this function's name; nested calls add
   // their own wrapping.
   throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:replaceVars", t);
  }
 }
}
