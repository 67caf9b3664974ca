/*
 * Merges one association list into another, where each entry pairs a String key with a list of
 * values, by walking the first list one cell at a time. For each head pair it asks PfindAssociated
 * whether the key is already in the second list. If so, it builds the appended value list and
 * installs it with PreplaceAssociated; if not, it conses the pair onto the front. In both cases it
 * recurses on the tail with the updated second list, and once the first list is empty the
 * accumulated second list is the result. The node class keeps the two arguments as lazily demanded
 * children, and static tables sized at class load hold the function's attribute metadata.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.PfindAssociated;
import silver.compiler.extension.abella_compilation.abella.PreplaceAssociated;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Ppair;

/**
 * Function node for the two-argument merge. An instance exists only so invoke can decorate it and
 * read its children back through the DecoratedNode; the merge logic itself lives in the static
 * invoke.
 */
public final class PcombineAssociations extends FunctionNode {
   /**
    * Shared factory that lets the runtime call this function as a first-class value, for example
    * when it is passed to higher-order code, without naming the class directly.
    */
   public static final NodeFactory<ConsCell> factory = new Factory();

   /**
    * Adapts the generic NodeFactory calling convention, a positional children array, to the static
    * invoke method.
    */
   public static final class Factory extends NodeFactory<ConsCell> {
      /**
       * Expects exactly two positional arguments, the source list at index 0 and the target list
       * at index 1. The named-argument array is not read, because the function declares no named
       * parameters.
       */
      public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
         return PcombineAssociations.invoke(originCtx, children[0], children[1]);
      }

      /**
       * Builds the runtime type of the function: two arguments and a result, all of the same list
       * type.
       */
      public final AppTypeRep getType() {
         // One type variable is created per call and reused in all three positions, so the element
         // type of every value list must agree across both inputs and the output.
         final VarTypeRep tv_9_ = new VarTypeRep();
         // The nesting reads as Function(2) applied to arg1, then arg2, then the result. Each of
         // the three is a list of Pair(String, list of tv_9_), and the empty String array means
         // the function has no named parameters.
         return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), tv_9_)))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), tv_9_)))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), tv_9_))));
      }

      /**
       * Reports the fully qualified function name, the same string getName returns, so diagnostics
       * print the function and not an object identity.
       */
      public final String toString() {
         return "silver:compiler:extension:abella_compilation:encoding:combineAssociations";
      }
   }

   /**
    * Index of the source list among the children. getChild, getChildLazy and invoke's childAsIs(0)
    * all rely on it being 0.
    */
   public static final int i_l1 = 0;
   /**
    * Index of the target list among the children. invoke reads it with childAsIsLazy(1) so it is
    * not forced until a lookup or the empty case needs it.
    */
   public static final int i_l2 = 1;
   /**
    * Holds either an unevaluated thunk or, after getChild_l1 has run once, the demanded ConsCell
    * itself.
    */
   private Object child_l1;
   /**
    * Same lazy-then-cached storage as child_l1, for the second list.
    */
   private Object child_l2;
   /**
    * Count of local attributes, read from Init during static initialisation. Every per-local array
    * below is sized by it, so they all stay in step.
    */
   public static final int num_local_attrs;
   public static final String[] occurs_local;
   /**
    * One row per child, two rows in all, filled in by the runtime rather than here.
    */
   public static final Lazy[][] childInheritedAttributes;
   public static final Lazy[] localAttributes;
   public static final Lazy[][] localInheritedAttributes;
   /**
    * One entry per child; both are set to -1 in the static block.
    */
   public static final int[] childInhContextTypeVars;
   public static final int[] localInhContextTypeVars;

   /**
    * Stores both arguments exactly as given, without evaluating them, so callers can pass thunks
    * and pay only for what the merge actually reads.
    */
   public PcombineAssociations(final Object l1__NodeFactory_ConsCell, final Object l2__NodeFactory_ConsCell) {
      this.child_l1 = l1__NodeFactory_ConsCell;
      this.child_l2 = l2__NodeFactory_ConsCell;
   }

   /**
    * Forces the first child and writes the result back into the field, so repeated calls and later
    * getChildLazy reads reuse the evaluated list instead of demanding it again.
    */
   public final ConsCell getChild_l1() {
      ConsCell undecChild = (ConsCell)Util.demand(this.child_l1);
      this.child_l1 = undecChild;
      return undecChild;
   }

   /**
    * Forces and caches the second child the same way as getChild_l1.
    */
   public final ConsCell getChild_l2() {
      ConsCell undecChild = (ConsCell)Util.demand(this.child_l2);
      this.child_l2 = undecChild;
      return undecChild;
   }

   /**
    * Evaluating accessor by child index. Index 0 and 1 go through the caching getters; any other
    * index gives null instead of throwing.
    */
   public Object getChild(final int i) {
      switch (i) {
         case 0:
            return this.getChild_l1();
         case 1:
            return this.getChild_l2();
         default:
            return null;
      }
   }

   /**
    * Returns the stored child without forcing it. Before the matching getter has run this is the
    * original thunk; afterwards it is the cached ConsCell. An out-of-range index gives null.
    */
   public Object getChildLazy(final int i) {
      switch (i) {
         case 0:
            return this.child_l1;
         case 1:
            return this.child_l2;
         default:
            return null;
      }
   }

   /**
    * Fixed at two, matching the two child slots and the two rows of childInheritedAttributes.
    */
   public final int getNumberOfChildren() {
      return 2;
   }

   /**
    * Plain table lookup with no bounds check, so an index outside the local-attribute count throws
    * ArrayIndexOutOfBoundsException.
    */
   public Lazy[] getLocalInheritedAttributes(final int attrOccurrencesIndex) {
      return localInheritedAttributes[attrOccurrencesIndex];
   }

   /**
    * Lookup into the two-row child table. Only indices 0 and 1 are valid.
    */
   public Lazy[] getChildInheritedAttributes(final int attrOccurrencesIndex) {
      return childInheritedAttributes[attrOccurrencesIndex];
   }

   /**
    * Returns the shared static slot for a local attribute; every instance of this function sees
    * the same array.
    */
   public Lazy getLocal(final int occurrencesIndex) {
      return localAttributes[occurrencesIndex];
   }

   public final int getNumberOfLocalAttrs() {
      return num_local_attrs;
   }

   /**
    * Name lookup into occurs_local, whose length equals num_local_attrs.
    */
   public final String getNameOfLocalAttr(final int i) {
      return occurs_local[i];
   }

   /**
    * Qualified name used by the runtime when reporting this function, identical to the factory's
    * toString.
    */
   public String getName() {
      return "silver:compiler:extension:abella_compilation:encoding:combineAssociations";
   }

   // Merges the entries of l1 into l2, appending the value lists of entries that share a key.
   public static ConsCell invoke(final OriginContext originCtx, final Object l1__NodeFactory_ConsCell, final Object l2__NodeFactory_ConsCell) {
      // Every failure inside the merge, including failures from nested recursive calls, is caught
      // below and wrapped once per recursion level.
      try {
         // Wrapping the raw arguments in a node and decorating it gives a context from which the
         // children can be read as-is (forced) or lazily.
         final DecoratedNode context = (new PcombineAssociations(l1__NodeFactory_ConsCell, l2__NodeFactory_ConsCell)).decorate(originCtx);
         // The outer thunks are evaluated immediately below. They only keep the evaluation shape
         // uniform; they do not postpone the result.
         return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
               // Forces the first list as-is so the pattern match can test whether it is a cons
               // cell or nil.
               final Thunk<ConsCell> l1Value = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                     return (ConsCell)context.childAsIs(0);
                  }
               });
               return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                     // Fallback when the list matches neither cons nor nil. It raises a Silver
                     // error via Perror instead of returning a value.
                     final Thunk<ConsCell> matchFail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                           return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Attributes.sv:42:5\n")));
                        }
                     });
                     // Pattern matcher over the first list. Its eval receives the decorated
                     // context and the forced first list, and returns the merged list.
                     return new PatternLazy<ConsCell, ConsCell>() {
                        public final ConsCell eval(final DecoratedNode decorated, ConsCell l1Iter) {
                           final ConsCell l1Cell = l1Iter;
                           // Cons case: the head pair is processed and the rest of the first list
                           // is handed to a recursive call.
                           if (!l1Iter.nil()) {
                              // The head is cast to NPair when demanded, so a non-pair head would
                              // fail at this cast inside the catch block.
                              final Thunk<NPair> headPair = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                 public final NPair eval() {
                                    return (NPair)l1Cell.head();
                                 }
                              });
                              // Tail of the first list, kept lazy; it is only demanded when the
                              // recursive call starts its own match.
                              final Thunk<ConsCell> tailList = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                 public final ConsCell eval() {
                                    return l1Cell.tail();
                                 }
                              });
                              return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                 public final ConsCell eval() {
                                    // The inner matcher's failure delegates to the outer failure,
                                    // so a bad head pair reports the same error as a bad list.
                                    final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                       public final ConsCell eval() {
                                          return (ConsCell)matchFail1.eval();
                                       }
                                    });
                                    return new PatternLazy<DecoratedNode, ConsCell>() {
                                       public final ConsCell eval(final DecoratedNode decorated, DecoratedNode pairIter) {
                                          // Loops until it finds a Ppair, following the
                                          // decoration's forward chain if the head is some other
                                          // production that forwards to a pair.
                                          while (true) {
                                             final DecoratedNode pairNode = pairIter;
                                             Node pairUndecorated = pairNode.undecorate();
                                             // A Ppair gives access to its two children: the key
                                             // at index 0 and the value list at index 1.
                                             if (pairUndecorated instanceof Ppair) {
                                                // The key is only forced when findAssociated or
                                                // replaceAssociated compares it.
                                                final Thunk<StringCatter> pairKey = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                   public final StringCatter eval() {
                                                      return (StringCatter)pairNode.childAsIs(0);
                                                   }
                                                });
                                                // The value list from the first association list; it
                                                // is never forced on the not-found path, where it is
                                                // stored as-is in the new pair.
                                                final Thunk<ConsCell> pairValue = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                   public final ConsCell eval() {
                                                      return (ConsCell)pairNode.childAsIs(1);
                                                   }
                                                });
                                                return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                   public final ConsCell eval() {
                                                      // Failure thunks form a chain in which each
                                                      // delegates to the one before it, so every failure
                                                      // in this branch surfaces as the single outer
                                                      // list-match error.
                                                      final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                         public final ConsCell eval() {
                                                            return (ConsCell)matchFail2.eval();
                                                         }
                                                      });
                                                      return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                         public final ConsCell eval() {
                                                            final Thunk<ConsCell> matchFail4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                               public final ConsCell eval() {
                                                                  return (ConsCell)matchFail3.eval();
                                                               }
                                                            });
                                                            return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                               public final ConsCell eval() {
                                                                  new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                     public final ConsCell eval() {
                                                                        return (ConsCell)matchFail4.eval();
                                                                     }
                                                                  });
                                                                  return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                     public final ConsCell eval() {
                                                                        // Alias for the tail of the first list. Both
                                                                        // recursive calls pass it, so recursion stops after
                                                                        // one step per element of the first list.
                                                                        final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                           public final ConsCell eval() {
                                                                              return (ConsCell)tailList.eval();
                                                                           }
                                                                        });
                                                                        return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                           public final ConsCell eval() {
                                                                              // Alias of the value list as lst, the left operand
                                                                              // of the append in the found case.
                                                                              final Thunk<ConsCell> lst = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                 public final ConsCell eval() {
                                                                                    return (ConsCell)pairValue.eval();
                                                                                 }
                                                                              });
                                                                              return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                 public final ConsCell eval() {
                                                                                    // Key alias shared by the lookup, the replacement
                                                                                    // and the new pair, so all three read one memoised
                                                                                    // key.
                                                                                    final Thunk<StringCatter> key = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                                                       public final StringCatter eval() {
                                                                                          return (StringCatter)pairKey.eval();
                                                                                       }
                                                                                    });
                                                                                    return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                       public final ConsCell eval() {
                                                                                          // Looks the key up in the second list, passed
                                                                                          // lazily. The result decides between the
                                                                                          // append-and-replace path and the prepend path.
                                                                                          final Thunk<NMaybe> found = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                                                             public final NMaybe eval() {
                                                                                                return PfindAssociated.invoke(originCtx, key, decorated.childAsIsLazy(1));
                                                                                             }
                                                                                          });
                                                                                          return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                             public final ConsCell eval() {
                                                                                                // Reached only if the lookup result matches neither
                                                                                                // Pjust nor Pnothing after following forwards.
                                                                                                final Thunk<ConsCell> matchFail5 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                   public final ConsCell eval() {
                                                                                                      return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Attributes.sv:45:7\n")));
                                                                                                   }
                                                                                                });
                                                                                                return new PatternLazy<DecoratedNode, ConsCell>() {
                                                                                                   public final ConsCell eval(final DecoratedNode decorated, DecoratedNode foundIter) {
                                                                                                      // Same forward-following loop as for the pair, here
                                                                                                      // over the Maybe returned by PfindAssociated.
                                                                                                      while (true) {
                                                                                                         final DecoratedNode foundNode = foundIter;
                                                                                                         Node foundUndecorated = foundNode.undecorate();
                                                                                                         // Key already present: justValue holds the value
                                                                                                         // list that the second list currently has for that
                                                                                                         // key.
                                                                                                         if (foundUndecorated instanceof Pjust) {
                                                                                                            final Thunk<ConsCell> justValue = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                               public final ConsCell eval() {
                                                                                                                  return (ConsCell)foundNode.childAsIs(0);
                                                                                                               }
                                                                                                            });
                                                                                                            return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                               public final ConsCell eval() {
                                                                                                                  new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                                     public final ConsCell eval() {
                                                                                                                        return (ConsCell)matchFail5.eval();
                                                                                                                     }
                                                                                                                  });
                                                                                                                  return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                                     public final ConsCell eval() {
                                                                                                                        // Second list's existing values, the right operand
                                                                                                                        // of the append.
                                                                                                                        final Thunk<ConsCell> lst2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                                           public final ConsCell eval() {
                                                                                                                              return (ConsCell)justValue.eval();
                                                                                                                           }
                                                                                                                        });
                                                                                                                        // Recurses on the tail with a lazily built new
                                                                                                                        // second list. The recursion's own result is
                                                                                                                        // returned directly, so the call is the last step of
                                                                                                                        // this branch.
                                                                                                                        return PcombineAssociations.invoke(originCtx, rest, new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                                           public final ConsCell eval() {
                                                                                                                              // Asks PreplaceAssociated to set the key to the
                                                                                                                              // combined values in the second list. The updated
                                                                                                                              // list is taken from its Pjust; any other outcome
                                                                                                                              // aborts.
                                                                                                                              final Thunk<NMaybe> replaced = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                                                                                                                                 public final NMaybe eval() {
                                                                                                                                    return PreplaceAssociated.invoke(originCtx, key, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                       public final Object eval() {
                                                                                                                                          // Appends through the list Semigroup instance with
                                                                                                                                          // lst first, so values from the first list come
                                                                                                                                          // before the existing ones. Example: lst [1] and
                                                                                                                                          // lst2 [3] give [1, 3] for that key.
                                                                                                                                          return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(originCtx, new Object[]{lst, lst2}, (Object[])null);
                                                                                                                                       }
                                                                                                                                    }), decorated.childAsIsLazy(1));
                                                                                                                                 }
                                                                                                                              });
                                                                                                                              return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                                                 public final ConsCell eval() {
                                                                                                                                    // Error for a replacement result that is neither
                                                                                                                                    // Pjust nor Pnothing after following forwards.
                                                                                                                                    final Thunk<ConsCell> matchFail6 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                                                       public final ConsCell eval() {
                                                                                                                                          return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Attributes.sv:49:12\n")));
                                                                                                                                       }
                                                                                                                                    });
                                                                                                                                    return new PatternLazy<DecoratedNode, ConsCell>() {
                                                                                                                                       public final ConsCell eval(final DecoratedNode decorated, DecoratedNode replacedIter) {
                                                                                                                                          // Forward-following match over the Maybe returned by
                                                                                                                                          // PreplaceAssociated.
                                                                                                                                          while (true) {
                                                                                                                                             final DecoratedNode replacedNode = replacedIter;
                                                                                                                                             Node replacedUndecorated = replacedNode.undecorate();
                                                                                                                                             // Successful replacement: the wrapped list becomes
                                                                                                                                             // the second argument of the recursive call.
                                                                                                                                             if (replacedUndecorated instanceof Pjust) {
                                                                                                                                                final Thunk<ConsCell> replacedValue = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                                                                   public final ConsCell eval() {
                                                                                                                                                      return (ConsCell)replacedNode.childAsIs(0);
                                                                                                                                                   }
                                                                                                                                                });
                                                                                                                                                return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                                                                   public final ConsCell eval() {
                                                                                                                                                      new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                                                                         public final ConsCell eval() {
                                                                                                                                                            return (ConsCell)matchFail6.eval();
                                                                                                                                                         }
                                                                                                                                                      });
                                                                                                                                                      return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                                                                         public final ConsCell eval() {
                                                                                                                                                            // The wrapped list is forced and returned as the new
                                                                                                                                                            // second list.
                                                                                                                                                            final Thunk<ConsCell> x = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                                                                                                               public final ConsCell eval() {
                                                                                                                                                                  return (ConsCell)replacedValue.eval();
                                                                                                                                                               }
                                                                                                                                                            });
                                                                                                                                                            return (ConsCell)x.eval();
                                                                                                                                                         }
                                                                                                                                                      })).eval();
                                                                                                                                                   }
                                                                                                                                                })).eval();
                                                                                                                                             }

                                                                                                                                             // A Pnothing here means the key was found by the
                                                                                                                                             // lookup but could not be replaced; this raises a
                                                                                                                                             // Silver error instead of continuing with an
                                                                                                                                             // unchanged list.
                                                                                                                                             if (replacedUndecorated instanceof Pnothing) {
                                                                                                                                                return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("This combineAssociations here")));
                                                                                                                                             }

                                                                                                                                             // With no forward left to follow, the value is no
                                                                                                                                             // known Maybe constructor, so the match fails.
                                                                                                                                             if (!replacedIter.undecorate().hasForward()) {
                                                                                                                                                return (ConsCell)matchFail6.eval();
                                                                                                                                             }

                                                                                                                                             // Moves to the forwarded tree and retries the
                                                                                                                                             // Pjust/Pnothing tests on it.
                                                                                                                                             replacedIter = replacedIter.forward();
                                                                                                                                          }
                                                                                                                                       }
                                                                                                                                    }.eval(decorated, ((NMaybe)replaced.eval()).decorate(decorated, (Lazy[])null));
                                                                                                                                 }
                                                                                                                              })).eval();
                                                                                                                           }
                                                                                                                        }));
                                                                                                                     }
                                                                                                                  })).eval();
                                                                                                               }
                                                                                                            })).eval();
                                                                                                         }

                                                                                                         // Key absent: the original pair's key and values are
                                                                                                         // prepended to the second list and the tail is
                                                                                                         // merged into that. Example: source [("b",[2]),
                                                                                                         // ("c",[4])] into a target with neither key gives
                                                                                                         // [("c",[4]), ("b",[2]), ...target], so new keys end
                                                                                                         // up at the front in reverse order.
                                                                                                         if (foundUndecorated instanceof Pnothing) {
                                                                                                            return PcombineAssociations.invoke(originCtx, rest, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                               public final Object eval() {
                                                                                                                  // Builds the new cons lazily. The new pair is made
                                                                                                                  // from the key and lst thunks, not from the original
                                                                                                                  // pair node.
                                                                                                                  return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                     public final Object eval() {
                                                                                                                        return new Ppair(key, lst);
                                                                                                                     }
                                                                                                                  }), decorated.childAsIsLazy(1));
                                                                                                               }
                                                                                                            }));
                                                                                                         }

                                                                                                         // No forward left and not a Maybe constructor, so
                                                                                                         // the lookup result cannot be matched.
                                                                                                         if (!foundIter.undecorate().hasForward()) {
                                                                                                            return (ConsCell)matchFail5.eval();
                                                                                                         }

                                                                                                         // Retries the Pjust/Pnothing tests on the forwarded
                                                                                                         // tree.
                                                                                                         foundIter = foundIter.forward();
                                                                                                      }
                                                                                                   }
                                                                                                }.eval(decorated, ((NMaybe)found.eval()).decorate(decorated, (Lazy[])null));
                                                                                             }
                                                                                          })).eval();
                                                                                       }
                                                                                    })).eval();
                                                                                 }
                                                                              })).eval();
                                                                           }
                                                                        })).eval();
                                                                     }
                                                                  })).eval();
                                                               }
                                                            })).eval();
                                                         }
                                                      })).eval();
                                                   }
                                                })).eval();
                                             }

                                             // The head has no Ppair form on its forward chain, so
                                             // the head-pair match fails through the chained
                                             // error.
                                             if (!pairIter.undecorate().hasForward()) {
                                                return (ConsCell)matchFail2.eval();
                                             }

                                             // Follows one forwarding step and tests again for
                                             // Ppair.
                                             pairIter = pairIter.forward();
                                          }
                                       }
                                    }.eval(decorated, ((NPair)headPair.eval()).decorate(decorated, (Lazy[])null));
                                 }
                              })).eval();
                           }

                           // Empty first list ends the recursion: the second list, including all
                           // prepends and replacements made so far, is forced and returned.
                           if (l1Cell.nil()) {
                              return (ConsCell)decorated.childAsIs(1);
                           }

                           return (ConsCell)matchFail1.eval();
                        }
                     }.eval(context, (ConsCell)l1Value.eval());
                  }
               })).eval();
            }
         })).eval();
      } catch (Throwable t) {
         // Adds this function's name to the error chain. With recursion, a failure deep in the
         // list is wrapped once per level above it.
         throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:combineAssociations", t);
      }
   }

   static {
      // Local-attribute count comes from the generated Init class; all per-local arrays below are
      // sized from it.
      num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_combineAssociations;
      // Names of local attributes, indexed like localAttributes.
      occurs_local = new String[num_local_attrs];
      // Two rows, one for each child, with each row left null here for the runtime to fill.
      childInheritedAttributes = new Lazy[2][];
      // Shared slots for local attribute definitions, read by getLocal.
      localAttributes = new Lazy[num_local_attrs];
      // Per-local inherited-attribute rows, left null until the runtime fills them.
      localInheritedAttributes = new Lazy[num_local_attrs][];
      // One -1 entry for each of the two children.
      childInhContextTypeVars = new int[]{-1, -1};
      // Per-local context type variable entries, sized to the local-attribute count.
      localInhContextTypeVars = new int[num_local_attrs];
   }
}
