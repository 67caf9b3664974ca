/*
 * Implements the deque init function as a node with one child, the deque argument. Its static
 * invoke decorates that node and then pattern-matches the decorated child to build the result. The
 * match first follows forwarding until it reaches a Pdeque node, then reads that node's four
 * positional children lazily as left length, left list, right length and right list. The cases run
 * in a fixed order, first a non-empty left list with an empty right list and then a non-empty
 * right list, and a chain of deferred fallback thunks links each failed test to the next and ends
 * in an error. The nested Factory and the static factory field let the runtime build the same call
 * from an argument array and report its type. The static arrays describe the attribute slots that
 * the runtime reads through the accessor methods.
 */
package silver.util.deque;

import common.DecoratedNode;
import common.Node;
import common.OriginContext;

/**
 * Runtime node for one call of the function. It holds the single argument in child_q and answers
 * the generic FunctionNode queries about children and local attributes, while the static invoke
 * performs the computation.
 */
public final class Pinit extends common.FunctionNode {
  /**
   * Index of the only child, the deque argument. It is used by the child accessor switches and by
   * context.childDecorated in invoke.
   */
  public static final int i_q = 0;
  /**
   * Count of local attributes, taken from Init. Every per-local array below is sized by it, so any
   * local index must be below this value or the array accessors throw
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_util_deque_init;
  /**
   * Names of local attributes by index, read by getNameOfLocalAttr. Slots that are never assigned
   * stay null.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Holds one row per child, so only index i_q is valid. The row starts null, and the static block
   * below replaces it with an array of inherited-attribute slots.
   */
  public static final common.Lazy[][] childInheritedAttributes = { null, };
  /**
   * Per-local flags, all false until assigned. They are indexed from 0 to num_local_attrs - 1 and
   * returned unchanged by isLocalDecorable.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Lazy slots for locals, all null until assigned. getLocal returns them as stored.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * Holds one row of inherited attributes per local. Each row is null unless assigned, so
   * getLocalInheritedAttributes can return null.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Holds one entry per child, set to -1 for the deque child. The per-local counterpart below
   * holds one int per local, all starting at 0.
   */
  public static final int[] childInhContextTypeVars = { -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Allocates one slot for each inherited attribute counted by NDeque.num_inh_attrs, for the
    // deque child. The static block runs during class initialization, so the row exists before any
    // Pinit is constructed or decorated.
    childInheritedAttributes[i_q] = new common.Lazy[NDeque.num_inh_attrs];
  }

  /**
   * Stores the argument as given, which may still be unevaluated. getChild_q forces it later, and
   * getChildLazy hands it out as it is.
   */
  public  Pinit(final Object c_q) {
    super();
    this.child_q = c_q;
  }

  /**
   * Holds either the raw argument or, after getChild_q has run, the demanded NDeque. What it holds
   * therefore changes on first access.
   */
  private Object child_q;
  /**
   * Demands the stored value with Util.demand, casts it to NDeque and writes the result back into
   * child_q. Later calls then reuse that value instead of demanding it again. A value that is not
   * an NDeque fails here with ClassCastException.
   */
  public final silver.util.deque.NDeque getChild_q() {
    final silver.util.deque.NDeque tmp_child_q = (silver.util.deque.NDeque)common.Util.demand(child_q);
    child_q = tmp_child_q;
    return tmp_child_q;
  }

  @Override
  public final boolean isChildDecorable(final int i) {
    // Only child 0, the deque, may be decorated. Any other index answers false instead of
    // throwing.
    switch (i) {
    case 0: return true;
    default: return false;
    }
  }

  @Override
  public final Object getChild(final int i) {
    // Index 0 returns the demanded deque through getChild_q, which also caches it. Any other index
    // returns null.
    switch (i) {
    case 0: return getChild_q();
    default: return null;
    }
  }

  @Override
  public final Object getChildLazy(final int i) {
    // Returns the stored field without demanding it. The caller gets either the raw argument or
    // the already demanded NDeque, depending on whether getChild_q ran earlier.
    switch (i) {
    case 0: return child_q;
    default: return null;
    }
  }

  @Override
  public final common.Lazy getChildDecSite(final int i) {
    // No child has a decoration site here, so every index, including 0, returns null.
    switch (i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Agrees with the single index 0 handled by the switches above.
    return 1;
  }

  /**
   * Builds this function from a positional argument array, so the runtime can call it generically.
   */
  public static final class Factory extends common.NodeFactory<silver.util.deque.NDeque> {
    public  Factory() { super(); }
    @Override
    public final silver.util.deque.NDeque invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only children[0] is read. Further entries and the named-argument array are ignored, and an
      // empty children array throws ArrayIndexOutOfBoundsException.
      return silver.util.deque.Pinit.invoke(originCtx, children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // A fresh type variable is created for each getType call and shared by the argument and the
      // result. The reported type therefore says init returns a Deque over the same element type
      // it receives.
      common.VarTypeRep freshTypeVar_5893 = new common.VarTypeRep();
      // The function type constructor is applied first to the Deque argument type and then to the
      // Deque result type, both over freshTypeVar_5893.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:deque:Deque"), freshTypeVar_5893)), new common.AppTypeRep(new common.BaseTypeRep("silver:util:deque:Deque"), freshTypeVar_5893));
    }
    @Override
    public final String toString() {
      // Gives the same qualified name that getName returns on the node.
      return "silver:util:deque:init";
    }
  }
  /**
   * Factory has no fields, so this one shared instance serves every caller.
   */
  public static final common.NodeFactory<silver.util.deque.NDeque> factory = new Factory();

  // Decorable attributes
  public final common.Lazy[] getLocalInheritedAttributes(final int index) {
    // Returns the row for a local as stored, which may be null. An index outside 0 to
    // num_local_attrs - 1 throws.
    return localInheritedAttributes[index];
  }
  public final common.Lazy[] getChildInheritedAttributes(final int index) {
    // Only index i_q, which is 0, exists. For it, the array allocated in the static block is
    // returned.
    return childInheritedAttributes[index];
  }
  public final boolean isLocalDecorable(final int i) {
    // Reads a static table, so every Pinit node gives the same answer for the same index.
    return localDecorable[i];
  }
  public final common.Lazy getLocal(final int i) {
    // Returns the lazy stored for local i, or null if none was assigned.
    return localAttributes[i];
  }
  public final common.Lazy getLocalDecSite(final int i) {
    // Also reads a static table that starts all null.
    return localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    // Returns the same count that sizes every per-local array above.
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    // Returns the stored name by index, or null when no name was assigned.
    return occurs_local[index];
  }

  // Pattern match on the deque: a non-empty left list with an empty right list yields an empty deque,
  // a non-empty right list loses its head, anything else is an error.
  public static silver.util.deque.NDeque invoke(final OriginContext originCtx, final Object c_q) {
    // Every step, from decoration to the final match, runs inside this try block. A failure
    // anywhere is therefore reported with this function's name.
    try {
    // Decorates a fresh node holding the argument. The resulting context is what childDecorated
    // later uses to decorate the deque child.
    final DecoratedNode context =
      (DecoratedNode)new silver.util.deque.Pinit(c_q).decorate(originCtx);
    // Each Thunk in this nest is built and then evaluated at once with .eval(). The nesting only
    // orders the local bindings, and the result is computed when invoke runs.
    return
      new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
        @Override
        public final silver.util.deque.NDeque eval() {
          // Deferred lookup of the decorated deque child. It is first evaluated when the matcher
          // at the bottom is started with matchExpr.eval().
          common.Thunk<DecoratedNode> matchExpr =
            new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
              @Override
              public final DecoratedNode eval() {
                return (DecoratedNode)context.childDecorated(i_q);
              }
            });
          return
            new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
              @Override
              public final silver.util.deque.NDeque eval() {
                // Last fallback of the chain, reached when no case matches. It stays unevaluated
                // unless some failure path demands it, so a matching case never raises the error.
                common.Thunk<silver.util.deque.NDeque> matchFail_1 =
                  new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                    @Override
                    public final silver.util.deque.NDeque eval() {
                      return
                        new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                          @Override
                          public final silver.util.deque.NDeque eval() {
                            new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                              @Override
                              public final silver.util.deque.NDeque eval() {
                                return (silver.util.deque.NDeque)common.Util.<silver.util.deque.NDeque>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:util:deque:Deque.sv:55:9\n")));
                              }
                            });
                            // Perror receives the empty-deque message, and uncheckedCast only
                            // makes the call fit the NDeque return type. For example, a Pdeque
                            // whose left and right lists are both empty reaches this line through
                            // matchFail_10, 9, 8, 2 and 1.
                            return (silver.util.deque.NDeque)common.Util.<silver.util.deque.NDeque>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Requested init of empty deque")));
                          }
                        }).eval();
                    }
                  });
                // Matcher over the decorated deque. The loop inside lets it look through
                // forwarding nodes until it finds a Pdeque.
                return
                  new common.PatternLazy<DecoratedNode, silver.util.deque.NDeque>() {
                    public final silver.util.deque.NDeque eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                      // Each pass tests the current node. Only the forwarding step at the bottom
                      // continues the loop, and every other path returns.
                      while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      // Only a Pdeque node has the four-child layout read below. Any other
                      // production goes to the forwarding check.
                      if (scrutineeNode instanceof silver.util.deque.Pdeque) {
                        // The four fields are read by position with childAsIs, without decoration:
                        // 0 is the left length, 1 the left list, 2 the right length and 3 the
                        // right list. Each thunk is read only if a case demands it.
                        common.Thunk<Integer> leftLength =
                          new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
                            @Override
                            public final Integer eval() {
                              return (Integer)scrutinee.childAsIs(0);
                            }
                          });
                        common.Thunk<common.ConsCell> leftList =
                          new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                            @Override
                            public final common.ConsCell eval() {
                              return (common.ConsCell)scrutinee.childAsIs(1);
                            }
                          });
                        common.Thunk<Integer> rightLength =
                          new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
                            @Override
                            public final Integer eval() {
                              return (Integer)scrutinee.childAsIs(2);
                            }
                          });
                        common.Thunk<common.ConsCell> rightList =
                          new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                            @Override
                            public final common.ConsCell eval() {
                              return (common.ConsCell)scrutinee.childAsIs(3);
                            }
                          });
                        return
                          new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                            @Override
                            public final silver.util.deque.NDeque eval() {
                              // Failure inside the Pdeque branch ends at matchFail_1, the
                              // empty-deque error.
                              common.Thunk<silver.util.deque.NDeque> matchFail_2 =
                                new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                  @Override
                                  public final silver.util.deque.NDeque eval() {
                                    return matchFail_1.eval();
                                  }
                                });
                              return
                                new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                  @Override
                                  public final silver.util.deque.NDeque eval() {
                                    // The second case, a non-empty right list, is held as the
                                    // fallback of the first case. The first case is tried first,
                                    // so a deque with both lists non-empty also lands here.
                                    common.Thunk<silver.util.deque.NDeque> matchFail_7 =
                                      new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                        @Override
                                        public final silver.util.deque.NDeque eval() {
                                          return
                                            new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                              @Override
                                              public final silver.util.deque.NDeque eval() {
                                                // matchFail_8, matchFail_9 and matchFail_10 each
                                                // only forward to the previous fallback. A failed
                                                // second case therefore ends in matchFail_2 and the
                                                // error.
                                                common.Thunk<silver.util.deque.NDeque> matchFail_8 =
                                                  new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                    @Override
                                                    public final silver.util.deque.NDeque eval() {
                                                      return matchFail_2.eval();
                                                    }
                                                  });
                                                return
                                                  new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                    @Override
                                                    public final silver.util.deque.NDeque eval() {
                                                      common.Thunk<silver.util.deque.NDeque> matchFail_9 =
                                                        new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                          @Override
                                                          public final silver.util.deque.NDeque eval() {
                                                            return matchFail_8.eval();
                                                          }
                                                        });
                                                      return
                                                        new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                          @Override
                                                          public final silver.util.deque.NDeque eval() {
                                                            common.Thunk<silver.util.deque.NDeque> matchFail_10 =
                                                              new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                                @Override
                                                                public final silver.util.deque.NDeque eval() {
                                                                  return matchFail_9.eval();
                                                                }
                                                              });
                                                            // Tests the right list. This is reached either when
                                                            // the left list is empty or when both lists are
                                                            // non-empty.
                                                            return
                                                              new common.PatternLazy<common.ConsCell, silver.util.deque.NDeque>() {
                                                                public final silver.util.deque.NDeque eval(final DecoratedNode context, common.ConsCell scrutineeIter) {
                                                                  final common.ConsCell scrutinee = scrutineeIter;
                                                                  // For a non-empty right list, the head and tail are
                                                                  // bound lazily, and the tail feeds the result.
                                                                  if (!scrutineeIter.nil()) {
                                                                    common.Thunk<Object> rightHead =
                                                                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                        @Override
                                                                        public final Object eval() {
                                                                          return scrutinee.head();
                                                                        }
                                                                      });
                                                                    common.Thunk<common.ConsCell> rightTail =
                                                                      new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                        @Override
                                                                        public final common.ConsCell eval() {
                                                                          return scrutinee.tail();
                                                                        }
                                                                      });
                                                                    return
                                                                      new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                                        @Override
                                                                        public final silver.util.deque.NDeque eval() {
                                                                          common.Thunk<silver.util.deque.NDeque> matchFail_11 =
                                                                            new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                                              @Override
                                                                              public final silver.util.deque.NDeque eval() {
                                                                                return matchFail_10.eval();
                                                                              }
                                                                            });
                                                                          return
                                                                            new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                                              @Override
                                                                              public final silver.util.deque.NDeque eval() {
                                                                                new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                                                  @Override
                                                                                  public final silver.util.deque.NDeque eval() {
                                                                                    return matchFail_11.eval();
                                                                                  }
                                                                                });
                                                                                return
                                                                                  new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                                                    @Override
                                                                                    public final silver.util.deque.NDeque eval() {
                                                                                      // rt is the right list without its head and is
                                                                                      // passed on to Pcheck.
                                                                                      common.Thunk<common.ConsCell> rt =
                                                                                        new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                                          @Override
                                                                                          public final common.ConsCell eval() {
                                                                                            return rightTail.eval();
                                                                                          }
                                                                                        });
                                                                                      return
                                                                                        new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                                                          @Override
                                                                                          public final silver.util.deque.NDeque eval() {
                                                                                            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                              @Override
                                                                                              public final Object eval() {
                                                                                                return rightHead.eval();
                                                                                              }
                                                                                            });
                                                                                            return
                                                                                              new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                                                                @Override
                                                                                                public final silver.util.deque.NDeque eval() {
                                                                                                  // rn, l and ln rebind the right length, left list
                                                                                                  // and left length. Each defers to the matching
                                                                                                  // Pdeque field thunk, so no field is read until
                                                                                                  // Pcheck demands it.
                                                                                                  common.Thunk<Integer> rn =
                                                                                                    new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
                                                                                                      @Override
                                                                                                      public final Integer eval() {
                                                                                                        return rightLength.eval();
                                                                                                      }
                                                                                                    });
                                                                                                  return
                                                                                                    new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                                                                      @Override
                                                                                                      public final silver.util.deque.NDeque eval() {
                                                                                                        common.Thunk<common.ConsCell> l =
                                                                                                          new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                                                            @Override
                                                                                                            public final common.ConsCell eval() {
                                                                                                              return leftList.eval();
                                                                                                            }
                                                                                                          });
                                                                                                        return
                                                                                                          new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                                                                            @Override
                                                                                                            public final silver.util.deque.NDeque eval() {
                                                                                                              common.Thunk<Integer> ln =
                                                                                                                new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
                                                                                                                  @Override
                                                                                                                  public final Integer eval() {
                                                                                                                    return leftLength.eval();
                                                                                                                  }
                                                                                                                });
                                                                                                              // Pcheck receives the left side unchanged and the
                                                                                                              // right side one element shorter, all as thunks.
                                                                                                              // Example: left length 2 with a two-item list and
                                                                                                              // right length 3 with a three-item list gives
                                                                                                              // Pcheck(2, the same left list, 2, the last two
                                                                                                              // right items).
                                                                                                              return silver.util.deque.Pcheck.invoke(originCtx, ln, l,
                                                                                                                new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                  @Override
                                                                                                                  public final Object eval() {
                                                                                                                    // Computed only when Pcheck demands it, so a right
                                                                                                                    // length of 3 becomes 2. intValue unboxes the
                                                                                                                    // Integer read by childAsIs(2).
                                                                                                                    return rn.eval().intValue() - 1;
                                                                                                                  }
                                                                                                                }), rt);
                                                                                                            }
                                                                                                          }).eval();
                                                                                                      }
                                                                                                    }).eval();
                                                                                                }
                                                                                              }).eval();
                                                                                          }
                                                                                        }).eval();
                                                                                    }
                                                                                  }).eval();
                                                                              }
                                                                            }).eval();
                                                                        }
                                                                      }).eval();
                                                                  }
                                                                  // The right list is empty here, and the first case
                                                                  // did not match, so the left list was empty too. The
                                                                  // chain through matchFail_9, 8, 2 and 1 raises the
                                                                  // error.
                                                                  return matchFail_10.eval();
                                                                }
                                                              }
                                                              .eval(context, (common.ConsCell)(rightList.eval()));
                                                          }
                                                        }).eval();
                                                    }
                                                  }).eval();
                                              }
                                            }).eval();
                                        }
                                      });
                                    // The first case tests the left list. An empty left list goes
                                    // directly to matchFail_7 and the second case.
                                    return
                                      new common.PatternLazy<common.ConsCell, silver.util.deque.NDeque>() {
                                        public final silver.util.deque.NDeque eval(final DecoratedNode context, common.ConsCell scrutineeIter) {
                                          final common.ConsCell scrutinee = scrutineeIter;
                                          // Only the left list's non-emptiness is used; none of
                                          // its elements reach the result.
                                          if (!scrutineeIter.nil()) {
                                            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                return scrutinee.head();
                                              }
                                            });
                                            new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                              @Override
                                              public final common.ConsCell eval() {
                                                return scrutinee.tail();
                                              }
                                            });
                                            return
                                              new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                @Override
                                                public final silver.util.deque.NDeque eval() {
                                                  // matchFail_3 through matchFail_6 each forward to
                                                  // the previous fallback and end at matchFail_7. A
                                                  // failed inner right-list test therefore runs the
                                                  // second case.
                                                  common.Thunk<silver.util.deque.NDeque> matchFail_3 =
                                                    new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                      @Override
                                                      public final silver.util.deque.NDeque eval() {
                                                        return matchFail_7.eval();
                                                      }
                                                    });
                                                  return
                                                    new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                      @Override
                                                      public final silver.util.deque.NDeque eval() {
                                                        common.Thunk<silver.util.deque.NDeque> matchFail_4 =
                                                          new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                            @Override
                                                            public final silver.util.deque.NDeque eval() {
                                                              return matchFail_3.eval();
                                                            }
                                                          });
                                                        return
                                                          new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                            @Override
                                                            public final silver.util.deque.NDeque eval() {
                                                              common.Thunk<silver.util.deque.NDeque> matchFail_5 =
                                                                new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                                  @Override
                                                                  public final silver.util.deque.NDeque eval() {
                                                                    return matchFail_4.eval();
                                                                  }
                                                                });
                                                              return
                                                                new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                                  @Override
                                                                  public final silver.util.deque.NDeque eval() {
                                                                    common.Thunk<silver.util.deque.NDeque> matchFail_6 =
                                                                      new common.Thunk<silver.util.deque.NDeque>(new common.Thunk.Evaluable<silver.util.deque.NDeque>() {
                                                                        @Override
                                                                        public final silver.util.deque.NDeque eval() {
                                                                          return matchFail_5.eval();
                                                                        }
                                                                      });
                                                                    // Inner test of the first case, applied to the right
                                                                    // list.
                                                                    return
                                                                      new common.PatternLazy<common.ConsCell, silver.util.deque.NDeque>() {
                                                                        public final silver.util.deque.NDeque eval(final DecoratedNode context, common.ConsCell scrutineeIter) {
                                                                          final common.ConsCell scrutinee = scrutineeIter;
                                                                          // A non-empty left list with an empty right list
                                                                          // yields a fresh empty deque from Pempty, whatever
                                                                          // the left length. Example: left length 1 with one
                                                                          // item and right length 0 returns Pempty.
                                                                          if (scrutinee.nil()) {
                                                                            return silver.util.deque.Pempty.invoke(originCtx);
                                                                          }
                                                                          // The right list is non-empty, so this falls back
                                                                          // through matchFail_6 to matchFail_7. There the same
                                                                          // right list is matched again and its head dropped.
                                                                          return matchFail_6.eval();
                                                                        }
                                                                      }
                                                                      .eval(context, (common.ConsCell)(rightList.eval()));
                                                                  }
                                                                }).eval();
                                                            }
                                                          }).eval();
                                                      }
                                                    }).eval();
                                                }
                                              }).eval();
                                          }
                                          // With the left list empty, only the second case can
                                          // still apply.
                                          return matchFail_7.eval();
                                        }
                                      }
                                      .eval(context, (common.ConsCell)(leftList.eval()));
                                  }
                                }).eval();
                            }
                          }).eval();
                      }
                      // The node is not a Pdeque. Without a forward it cannot match, so the error
                      // fallback runs.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return matchFail_1.eval();
                      }
                      // Follows the forward and repeats the Pdeque test on the forwarded node. The
                      // loop ends once it reaches either a Pdeque or a node with no forward.
                      scrutineeIter = scrutineeIter.forward();
                      }
                    }
                  }
                  .eval(context, (DecoratedNode)(matchExpr.eval()));
              }
            }).eval();
        }
      }).eval();
    } catch (Throwable t) {
      // Wraps the failure with this function's name and keeps the original as the cause. A failed
      // match therefore reports both the empty-deque message and the function name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:util:deque:init", t);
    }
  }

  /**
   * Same qualified name used by Factory.toString and in the TraceException message.
   */
  @Override
  public final String getName() { return "silver:util:deque:init"; }
}
