/*
 * Reduces a list of parsed elements to a single element by a left-to-right scan that carries an
 * optional accumulator, with invoke calling itself once per list cell. While the accumulator is
 * Pnothing, the first head becomes the accumulator, unless it is a PextensibleMutualTheoremGroup
 * whose second child is non-empty, which raises an error. After that, a head is merged into the
 * accumulator only when both are groups with empty second children and Pnull of PintersectThms on
 * their first children is false; the merged value is a new group built from PunionThms, and every
 * other head is dropped. At the end of the list the accumulator's payload is returned, and
 * Pnothing there raises an error through Perror. The node class holds the two children lazily so
 * invoke can decorate them, and Factory lets generic code call the same function with an argument
 * array.
 */
package silver.compiler.extension.abella_compilation;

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
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement;
import silver.compiler.extension.abella_compilation.parsing_thms.PextensibleMutualTheoremGroup;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Pnull;

/**
 * Function node with two children, the element list and the Maybe accumulator; invoke creates an
 * instance on every call so that it can decorate it and read child 1 through a DecoratedNode.
 */
public final class PfindFirst extends FunctionNode {

/**
 * Slot of the list argument; getChild, getChildLazy and the context.childAsIs(0) read in invoke
 * all rely on this being 0.
 */
public static final int i_fsts = 0;
/**
 * Slot of the Maybe accumulator; it is the only child read decorated, through childDecorated(1)
 * and childDecoratedLazy(1), which is why only entry 1 of childInheritedAttributes is allocated.
 */
public static final int i_thusFar = 1;
/**
 * Count of locals comes from Init and sizes the three per-local arrays below; the matching in
 * invoke reads no locals, so these arrays are only reached through the generic getters.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_findFirst;
 public static final String[] occurs_local = new String[num_local_attrs];
 /**
  * Indexed by child number. Entry 0 stays null because the list child is only read as is, while
  * entry 1 is filled in the static block.
  */
 public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
 public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
 public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
 /**
  * Single shared Factory instance, assigned in the static block after the array setup.
  */
 public static final NodeFactory<NParsedElement> factory;
 
 static {
   
   // Slot 1 has to exist before child 1 is decorated; it is sized by NMaybe.num_inh_attrs and its
   // entries are left null, so the accumulator is decorated without any inherited attribute
   // supplied here.
   childInheritedAttributes[1] = new Lazy[silver.core.NMaybe.num_inh_attrs];
   factory = new Factory();
 }
 
 /**
  * Holds one entry per child, in the same order as i_fsts and i_thusFar; both entries are -1.
  */
 public static final int[] childInhContextTypeVars = new int[] {-1, -1};
 



/**
 * Sized like the other per-local arrays and never written here, so every entry stays 0.
 */
public static final int[] localInhContextTypeVars = new int[num_local_attrs];



/**
 * Stores the arguments exactly as passed, which may be unevaluated thunks; nothing is forced until
 * a typed getter runs or the decorated context reads a child.
 */
public PfindFirst(final Object c_fsts, final Object c_thusFar) {
super();

this.child_fsts = c_fsts;
this.child_thusFar = c_thusFar;
}




/**
 * Forces the list child with Util.demand and writes the forced value back into the field, so later
 * calls and getChildLazy see the ConsCell itself rather than the thunk; the cast throws
 * ClassCastException if the forced value is not a ConsCell.
 */
public final ConsCell getChild_fsts() {
  ConsCell tmpresult = (ConsCell) Util.demand(this.child_fsts);
  this.child_fsts = tmpresult;
  return tmpresult;
}

private Object child_fsts;
/**
 * Same force-and-store pattern as getChild_fsts for the accumulator; the stored value afterwards
 * is the undecorated NMaybe, not a DecoratedNode.
 */
public final NMaybe getChild_thusFar() {
  NMaybe tmpresult = (NMaybe) Util.demand(this.child_thusFar);
  this.child_thusFar = tmpresult;
  return tmpresult;
}

private Object child_thusFar;

/**
 * Dispatches on the child index to the forcing getters, so this call also replaces a lazy child
 * with its value as a side effect; any index other than 0 or 1 yields null rather than an
 * exception.
 */
public Object getChild(final int i) {
  switch (i) {
  case i_fsts: return getChild_fsts();
  case i_thusFar: return getChild_thusFar();
  default: return null;
  }
}

/**
 * Returns the stored child without forcing it, so the result is a thunk or an already forced value
 * depending on whether a getter ran first; unknown indices give null.
 */
public Object getChildLazy(final int i) {
  switch (i) {
    case i_fsts: return this.child_fsts;
    case i_thusFar: return this.child_thusFar;
  }
  return null;
}

/**
 * Fixed at two to match i_fsts and i_thusFar and the length of childInheritedAttributes.
 */
public final int getNumberOfChildren() {
  return 2;
}

/**
 * Returns the shared static array for local i with no bounds check, so i must be below
 * num_local_attrs.
 */
public Lazy[] getLocalInheritedAttributes(final int i) {
  return localInheritedAttributes[i];
}

/**
 * Returns null for child 0 and the Maybe inherited-attribute array for child 1; any index from 2
 * upward throws ArrayIndexOutOfBoundsException because the outer array has length 2.
 */
public Lazy[] getChildInheritedAttributes(final int i) {
  return childInheritedAttributes[i];
}

/**
 * Every instance shares these static Lazy entries, so a local here is not per node.
 */
public Lazy getLocal(final int i) {
  return localAttributes[i];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}

/**
 * Same qualified name as Factory.toString and the TraceException message in invoke.
 */
public String getName() {
  return "silver:compiler:extension:abella_compilation:findFirst";
}

  /**
   * Builds a PfindFirst node, decorates it with originCtx and evaluates the match at once: each
   * nested Thunk is created and immediately evaluated, so the result is a computed element, not a
   * pending thunk. The recursive calls run inside these evaluations, so the Java stack grows with
   * every list cell scanned. Example: with fsts [g1, g2, x], where g1 and g2 are groups with empty
   * second children whose first lists give a non-empty PintersectThms, and thusFar Pnothing, the
   * calls carry Pjust(g1), then Pjust of the union group, then drop x and return the union group.
   */
  public static NParsedElement invoke(final OriginContext originCtx, final Object c_fsts, final Object c_thusFar) {
    try {
  // Decorating gives child 1 as a DecoratedNode, which the forward-following Maybe matches below
  // need; the node and its context are rebuilt on every recursive call, never reused.
  final DecoratedNode context = (new PfindFirst(c_fsts, c_thusFar)).decorate(originCtx);
  return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
    public final NParsedElement eval() {
      // Child 0 is read as is and never decorated; the list is matched only by nil, head and tail.
      Thunk<ConsCell> fsts_reify = new Thunk(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() { return (ConsCell) context.childAsIs(0); }
      });
      return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
        public final NParsedElement eval() {
          // Decorated view of the accumulator; all three Maybe matches below start from this same
          // DecoratedNode.
          Thunk<DecoratedNode> thusFar_reify = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() { return context.childDecorated(1); }
          });
          return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
            public final NParsedElement eval() {
              // Last fallback of the whole match, raising Perror with a fixed message. It is
              // reached when the accumulator is neither Pjust nor Pnothing after every forward has
              // been followed, or when the list is neither nil nor a cons.
              Thunk<NParsedElement> outerMatchFail = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                public final NParsedElement eval() {
                  return (NParsedElement) Util.uncheckedCast(Perror.invoke(originCtx,
                      new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:450:5\n")));
                }
              });
              // Outer match on the list: a cons cell goes to the head analysis, nil returns the
              // accumulator's payload, and anything else falls to outerMatchFail.
              return new PatternLazy<ConsCell, NParsedElement>() {
                public final NParsedElement eval(final DecoratedNode context, ConsCell scrutineeIter) {
                  ConsCell scrutinee = scrutineeIter;
                  if (!scrutineeIter.nil()) {
                    // Head and tail are captured lazily; the tail thunk is shared by every
                    // recursive call below, and each call wraps it in its own thunk before passing
                    // it on.
                    Thunk<NParsedElement> headElem_reify = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                      public final NParsedElement eval() { return (NParsedElement) scrutinee.head(); }
                    });
                    Thunk<ConsCell> restFsts_reify = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() { return scrutinee.tail(); }
                    });
                    return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                      public final NParsedElement eval() {
                        // Taken when the head is not a mergeable theorem group
                        Thunk<NParsedElement> groupMatchFail = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                          // Besides heads that are not groups, this fallback is also reached from
                          // a group head with an empty second child while the accumulator is still
                          // not Pjust, so in that state the Pnothing case below makes the head the
                          // accumulator whether it is a group or not.
                          public final NParsedElement eval() {
                            return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                              public final NParsedElement eval() {
                                // The three thusFarFail thunks only pass control one to the next
                                // and end in outerMatchFail, so an accumulator that is neither
                                // Pjust nor Pnothing gets the generic pattern-match error.
                                Thunk<NParsedElement> thusFarFail3 = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                  public final NParsedElement eval() {
                                    return (NParsedElement) outerMatchFail.eval();
                                  }
                                });
                                return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                  public final NParsedElement eval() {
                                    Thunk<NParsedElement> thusFarFail2 = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                      public final NParsedElement eval() {
                                        return (NParsedElement) thusFarFail3.eval();
                                      }
                                    });
                                    return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                      public final NParsedElement eval() {
                                        Thunk<NParsedElement> thusFarFail1 = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                          public final NParsedElement eval() {
                                            return (NParsedElement) thusFarFail2.eval();
                                          }
                                        });
                                        // Match on the decorated accumulator: Pjust keeps it and
                                        // drops the head, Pnothing starts it with the head, and
                                        // any other node is followed through its forwards until
                                        // one of these matches or no forward remains.
                                        return new PatternLazy<DecoratedNode, NParsedElement>() {
                                          public final NParsedElement eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                            while (true) {
                                              DecoratedNode scrutinee = scrutineeIter;
                                              // undecorate yields the production node so
                                              // instanceof can pick the case; the loop repeats
                                              // this test on each forwarded node in turn.
                                              Node scrutineeNode = scrutinee.undecorate();
                                              // An accumulator already exists and the head did not
                                              // qualify for merging, so the head is discarded and
                                              // the scan continues with the unchanged Maybe.
                                              if (scrutineeNode instanceof Pjust) {
                                                new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                  public final NParsedElement eval() {
                                                    return (NParsedElement) scrutinee.childAsIs(0);
                                                  }
                                                });
                                                return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                  public final NParsedElement eval() {
                                                    new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                      public final NParsedElement eval() {
                                                        return (NParsedElement) thusFarFail1.eval();
                                                      }
                                                    });
                                                    return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                      public final NParsedElement eval() {
                                                        Thunk<ConsCell> restKeep_reify = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                          public final ConsCell eval() {
                                                            return (ConsCell) restFsts_reify.eval();
                                                          }
                                                        });
                                                        // Passes the same accumulator again, taken lazily
                                                        // from the decorated context and undecorated, so the
                                                        // next node decorates it afresh instead of sharing
                                                        // this decoration.
                                                        return PfindFirst.invoke(originCtx,
                                                            restKeep_reify,
                                                            Thunk.transformUndecorate(context.childDecoratedLazy(1)));
                                                      }
                                                    }).eval();
                                                  }
                                                }).eval();
                                              }
                                              // No accumulator yet: the head itself becomes the
                                              // accumulator as Pjust, group or not, and the scan
                                              // continues on the tail.
                                              if (scrutineeNode instanceof Pnothing) {
                                                return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                  public final NParsedElement eval() {
                                                    Thunk<ConsCell> restStart_reify = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                      public final ConsCell eval() {
                                                        return (ConsCell) restFsts_reify.eval();
                                                      }
                                                    });
                                                    return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                      public final NParsedElement eval() {
                                                        Thunk<NParsedElement> x_reify = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                          public final NParsedElement eval() {
                                                            return (NParsedElement) headElem_reify.eval();
                                                          }
                                                        });
                                                        // Example: for fsts [x, y] with x not a group and
                                                        // thusFar Pnothing, this call runs with [y] and
                                                        // Pjust(x); y is then dropped by the Pjust case or
                                                        // by innerFail, and x is returned at the end of the
                                                        // list.
                                                        return PfindFirst.invoke(originCtx,
                                                            restStart_reify,
                                                            new Thunk(new Thunk.Evaluable<Object>() {
                                                              public final Object eval() {
                                                                return new Pjust(x_reify);
                                                              }
                                                            }));
                                                      }
                                                    }).eval();
                                                  }
                                                }).eval();
                                              }
                                              // No case matched at this level; when the node has
                                              // no forward, control goes to thusFarFail1 and from
                                              // there to the generic error, otherwise the loop
                                              // retries on the forward.
                                              if (!scrutineeIter.undecorate().hasForward()) {
                                                return (NParsedElement) thusFarFail1.eval();
                                              }
                                              // Moves to the forwarded node; the loop leaves only
                                              // through a return.
                                              scrutineeIter = scrutineeIter.forward();
                                            }
                                          }
                                        }.eval(context, (DecoratedNode) thusFar_reify.eval());
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        });
                        // Match on the decorated head: only a PextensibleMutualTheoremGroup,
                        // reached directly or through forwarding, enters the merge logic, and
                        // every other head goes to groupMatchFail.
                        return new PatternLazy<DecoratedNode, NParsedElement>() {
                          public final NParsedElement eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                            while (true) {
                              DecoratedNode scrutinee = scrutineeIter;
                              Node scrutineeNode = scrutinee.undecorate();
                              if (scrutineeNode instanceof PextensibleMutualTheoremGroup) {
                                // Child 0 of the head group is the athms list used as the first
                                // operand of PintersectThms and PunionThms; child 1 is matched
                                // next and must be empty for the head to be merged.
                                Thunk<ConsCell> groupAthms_reify = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell) scrutinee.childAsIs(0);
                                  }
                                });
                                Thunk<ConsCell> groupExtra_reify = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell) scrutinee.childAsIs(1);
                                  }
                                });
                                return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                  public final NParsedElement eval() {
                                    // The athmsFail chain ends in groupMatchFail, so a head group
                                    // that does not lead to a merge decision is handled like a
                                    // head that is not a group.
                                    Thunk<NParsedElement> athmsFail2 = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                      public final NParsedElement eval() {
                                        return (NParsedElement) groupMatchFail.eval();
                                      }
                                    });
                                    return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                      public final NParsedElement eval() {
                                        Thunk<NParsedElement> athmsFail1 = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                          public final NParsedElement eval() {
                                            return (NParsedElement) athmsFail2.eval();
                                          }
                                        });
                                        // Match on the head group's second child: a non-empty list
                                        // ends in an error, and an empty one goes on to inspect
                                        // the accumulator.
                                        return new PatternLazy<ConsCell, NParsedElement>() {
                                          public final NParsedElement eval(final DecoratedNode context, ConsCell scrutineeIter) {
                                            ConsCell scrutinee = scrutineeIter;
                                            // A head group with anything in its second child is
                                            // rejected with Perror whatever the accumulator holds,
                                            // so such a group can never become or join the
                                            // accumulator.
                                            if (!scrutineeIter.nil()) {
                                              new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                public final StringCatter eval() {
                                                  return (StringCatter) scrutinee.head();
                                                }
                                              });
                                              new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  return scrutinee.tail();
                                                }
                                              });
                                              return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                public final NParsedElement eval() {
                                                  Thunk<NParsedElement> nonNilFail3 = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                    public final NParsedElement eval() {
                                                      return (NParsedElement) athmsFail1.eval();
                                                    }
                                                  });
                                                  return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                    public final NParsedElement eval() {
                                                      Thunk<NParsedElement> nonNilFail2 = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                        public final NParsedElement eval() {
                                                          return (NParsedElement) nonNilFail3.eval();
                                                        }
                                                      });
                                                      return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                        public final NParsedElement eval() {
                                                          Thunk<NParsedElement> nonNilFail1 = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                            public final NParsedElement eval() {
                                                              return (NParsedElement) nonNilFail2.eval();
                                                            }
                                                          });
                                                          return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                            public final NParsedElement eval() {
                                                              new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                                public final NParsedElement eval() {
                                                                  return (NParsedElement) nonNilFail1.eval();
                                                                }
                                                              });
                                                              return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                                public final NParsedElement eval() {
                                                                  new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                    public final ConsCell eval() {
                                                                      return (ConsCell) restFsts_reify.eval();
                                                                    }
                                                                  });
                                                                  // Error for a head group whose second child is
                                                                  // non-empty; no recursive call follows, so the scan
                                                                  // of the remaining tail stops here.
                                                                  return (NParsedElement) Util.uncheckedCast(Perror.invoke(originCtx,
                                                                      new StringCatter("Impossible")));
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
                                            // Second child is empty: the head can be merged only
                                            // if the accumulator is Pjust of a group whose own
                                            // second child is also empty.
                                            if (scrutinee.nil()) {
                                              return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                public final NParsedElement eval() {
                                                  Thunk<NParsedElement> nilFail2 = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                    public final NParsedElement eval() {
                                                      return (NParsedElement) athmsFail1.eval();
                                                    }
                                                  });
                                                  return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                    public final NParsedElement eval() {
                                                      // If the accumulator is not Pjust, this chain leads
                                                      // back through athmsFail1 to groupMatchFail, whose
                                                      // Pnothing case makes this head the accumulator.
                                                      Thunk<NParsedElement> nilFail1 = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                        public final NParsedElement eval() {
                                                          return (NParsedElement) nilFail2.eval();
                                                        }
                                                      });
                                                      // Match on the accumulator for the merge path; only
                                                      // Pjust goes on, and anything without a further
                                                      // forward goes to nilFail1.
                                                      return new PatternLazy<DecoratedNode, NParsedElement>() {
                                                        public final NParsedElement eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                          while (true) {
                                                            DecoratedNode scrutinee = scrutineeIter;
                                                            Node scrutineeNode = scrutinee.undecorate();
                                                            // Accumulator holds a value; it is decorated below
                                                            // so the group match can read its children and
                                                            // follow its forwards.
                                                            if (scrutineeNode instanceof Pjust) {
                                                              Thunk<NParsedElement> inner_reify = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                                public final NParsedElement eval() {
                                                                  return (NParsedElement) scrutinee.childAsIs(0);
                                                                }
                                                              });
                                                              return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                                public final NParsedElement eval() {
                                                                  // Keeps the accumulated value and skips the head
                                                                  Thunk<NParsedElement> innerFail = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                                    // Reached when the accumulated value is not a group,
                                                                    // or is a group whose second child is non-empty;
                                                                    // either way the accumulator stays as it is.
                                                                    public final NParsedElement eval() {
                                                                      return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                                        public final NParsedElement eval() {
                                                                          new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                                            public final NParsedElement eval() {
                                                                              return (NParsedElement) nilFail1.eval();
                                                                            }
                                                                          });
                                                                          return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                                            public final NParsedElement eval() {
                                                                              Thunk<ConsCell> restNoGroup_reify = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                public final ConsCell eval() {
                                                                                  return (ConsCell) restFsts_reify.eval();
                                                                                }
                                                                              });
                                                                              return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                                                public final NParsedElement eval() {
                                                                                  new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                    public final ConsCell eval() {
                                                                                      return (ConsCell) groupAthms_reify.eval();
                                                                                    }
                                                                                  });
                                                                                  // Same accumulator passed on undecorated as in the
                                                                                  // non-group case, so the head is dropped and the
                                                                                  // tail is scanned next.
                                                                                  return PfindFirst.invoke(originCtx,
                                                                                      restNoGroup_reify,
                                                                                      Thunk.transformUndecorate(context.childDecoratedLazy(1)));
                                                                                }
                                                                              }).eval();
                                                                            }
                                                                          }).eval();
                                                                        }
                                                                      }).eval();
                                                                    }
                                                                  });
                                                                  // Match on the decorated accumulated value: a group
                                                                  // enters the second-child check, and anything
                                                                  // without a further forward goes to innerFail.
                                                                  return new PatternLazy<DecoratedNode, NParsedElement>() {
                                                                    public final NParsedElement eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                                      while (true) {
                                                                        DecoratedNode scrutinee = scrutineeIter;
                                                                        Node scrutineeNode = scrutinee.undecorate();
                                                                        if (scrutineeNode instanceof PextensibleMutualTheoremGroup) {
                                                                          // Child 0 of the accumulated group is bthms, the
                                                                          // second operand of PintersectThms and PunionThms;
                                                                          // child 1 is checked before any merge.
                                                                          Thunk<ConsCell> innerBthms_reify = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                            public final ConsCell eval() {
                                                                              return (ConsCell) scrutinee.childAsIs(0);
                                                                            }
                                                                          });
                                                                          Thunk<ConsCell> innerExtra_reify = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                            public final ConsCell eval() {
                                                                              return (ConsCell) scrutinee.childAsIs(1);
                                                                            }
                                                                          });
                                                                          return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                                            public final NParsedElement eval() {
                                                                              Thunk<NParsedElement> bthmsFail2 = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                                                public final NParsedElement eval() {
                                                                                  return (NParsedElement) innerFail.eval();
                                                                                }
                                                                              });
                                                                              return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                                                public final NParsedElement eval() {
                                                                                  Thunk<NParsedElement> bthmsFail1 = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                                                    public final NParsedElement eval() {
                                                                                      return (NParsedElement) bthmsFail2.eval();
                                                                                    }
                                                                                  });
                                                                                  // Match on the accumulated group's second child:
                                                                                  // only the empty list reaches the merge decision,
                                                                                  // and anything else falls through bthmsFail1 to
                                                                                  // innerFail, which keeps the accumulator.
                                                                                  return new PatternLazy<ConsCell, NParsedElement>() {
                                                                                    public final NParsedElement eval(final DecoratedNode context, ConsCell scrutineeIter) {
                                                                                      ConsCell scrutinee = scrutineeIter;
                                                                                      if (scrutinee.nil()) {
                                                                                        return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                                                          public final NParsedElement eval() {
                                                                                            Thunk<ConsCell> bthms_reify = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                              public final ConsCell eval() {
                                                                                                return (ConsCell) innerBthms_reify.eval();
                                                                                              }
                                                                                            });
                                                                                            return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                                                              public final NParsedElement eval() {
                                                                                                // Both branches of the merge decision continue on
                                                                                                // this same tail thunk; only the accumulator passed
                                                                                                // along differs.
                                                                                                Thunk<ConsCell> restMerge_reify = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                  public final ConsCell eval() {
                                                                                                    return (ConsCell) restFsts_reify.eval();
                                                                                                  }
                                                                                                });
                                                                                                return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                                                                                  public final NParsedElement eval() {
                                                                                                    Thunk<ConsCell> athms_reify = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                                      public final ConsCell eval() {
                                                                                                        return (ConsCell) groupAthms_reify.eval();
                                                                                                      }
                                                                                                    });
                                                                                                    // Groups sharing theorems are merged; disjoint ones are skipped
                                                                                                    return Pnull.invoke(originCtx,
                                                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                          public final Object eval() {
                                                                                                            // Pnull receives the PintersectThms result as a
                                                                                                            // thunk. When it is true the head is dropped and the
                                                                                                            // accumulator passes on unchanged; when it is false,
                                                                                                            // the athms and bthms thunks are reused by
                                                                                                            // PunionThms below, so both operations read the same
                                                                                                            // lists.
                                                                                                            return PintersectThms.invoke(originCtx,
                                                                                                                athms_reify,
                                                                                                                bthms_reify);
                                                                                                          }
                                                                                                        })).booleanValue()
                                                                                                        ? PfindFirst.invoke(originCtx,
                                                                                                            restMerge_reify,
                                                                                                            Thunk.transformUndecorate(context.childDecoratedLazy(1)))
                                                                                                        : PfindFirst.invoke(originCtx,
                                                                                                            restMerge_reify,
                                                                                                            new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                              public final Object eval() {
                                                                                                                // Example: if PintersectThms of head list [a, b] and
                                                                                                                // accumulated list [b, c] is not reported empty by
                                                                                                                // Pnull, the next call gets Pjust of a new group
                                                                                                                // built from PunionThms([a, b], [b, c]).
                                                                                                                return new Pjust(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                  public final Object eval() {
                                                                                                                    // The merged group always gets ConsCell.nil as its
                                                                                                                    // second child, so it still passes the
                                                                                                                    // empty-second-child checks and can be merged again
                                                                                                                    // with later heads, letting the accumulated union
                                                                                                                    // grow across the scan.
                                                                                                                    return new PextensibleMutualTheoremGroup(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                      public final Object eval() {
                                                                                                                        return PunionThms.invoke(originCtx,
                                                                                                                            athms_reify,
                                                                                                                            bthms_reify);
                                                                                                                      }
                                                                                                                    }), ConsCell.nil);
                                                                                                                  }
                                                                                                                }));
                                                                                                              }
                                                                                                            }));
                                                                                                  }
                                                                                                }).eval();
                                                                                              }
                                                                                            }).eval();
                                                                                          }
                                                                                        }).eval();
                                                                                      }
                                                                                      // Accumulated group has a non-empty second child, so
                                                                                      // the head is not merged and innerFail keeps the
                                                                                      // accumulator and moves on to the tail.
                                                                                      return (NParsedElement) bthmsFail1.eval();
                                                                                    }
                                                                                  }.eval(context, (ConsCell) innerExtra_reify.eval());
                                                                                }
                                                                              }).eval();
                                                                            }
                                                                          }).eval();
                                                                        }
                                                                        // The accumulated value did not match a group at
                                                                        // this level; its forward is tried next, and without
                                                                        // one the head is dropped through innerFail.
                                                                        if (!scrutineeIter.undecorate().hasForward()) {
                                                                          return (NParsedElement) innerFail.eval();
                                                                        }
                                                                        scrutineeIter = scrutineeIter.forward();
                                                                      }
                                                                    }
                                                                  }.eval(context,
                                                                      ((NParsedElement) inner_reify.eval()).decorate(context, (Lazy[]) null));
                                                                }
                                                              }).eval();
                                                            }
                                                            // Accumulator is neither Pjust nor forwards any
                                                            // further; nilFail1 chains back to groupMatchFail,
                                                            // which starts the accumulator with this head when
                                                            // it is Pnothing.
                                                            if (!scrutineeIter.undecorate().hasForward()) {
                                                              return (NParsedElement) nilFail1.eval();
                                                            }
                                                            scrutineeIter = scrutineeIter.forward();
                                                          }
                                                        }
                                                      }.eval(context, (DecoratedNode) thusFar_reify.eval());
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                            // Fallback of the second-child match, which leads
                                            // through athmsFail2 to groupMatchFail.
                                            return (NParsedElement) athmsFail1.eval();
                                          }
                                        }.eval(context, (ConsCell) groupExtra_reify.eval());
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                              // Head has no more forwards and never matched a group, so it is
                              // handled as a plain element by groupMatchFail.
                              if (!scrutineeIter.undecorate().hasForward()) {
                                return (NParsedElement) groupMatchFail.eval();
                              }
                              // Tries the head's forward so that productions forwarding to a group
                              // are also merged.
                              scrutineeIter = scrutineeIter.forward();
                            }
                          }
                        }.eval(context,
                            ((NParsedElement) headElem_reify.eval()).decorate(context, (Lazy[]) null));
                      }
                    }).eval();
                  }
                  if (scrutinee.nil()) {
                    // End of the list: the accumulated value is the result
                    return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                      public final NParsedElement eval() {
                        // Only an accumulator that is neither Pjust nor Pnothing after all
                        // forwards reaches this, and it ends in the generic pattern-match error.
                        Thunk<NParsedElement> emptyFail = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                          public final NParsedElement eval() {
                            return (NParsedElement) outerMatchFail.eval();
                          }
                        });
                        return new PatternLazy<DecoratedNode, NParsedElement>() {
                          public final NParsedElement eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                            while (true) {
                              DecoratedNode scrutinee = scrutineeIter;
                              Node scrutineeNode = scrutinee.undecorate();
                              // The Pjust payload is returned as is, neither decorated nor
                              // checked, so an element that is not a group is a valid result.
                              if (scrutineeNode instanceof Pjust) {
                                Thunk<NParsedElement> justVal_reify = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                  public final NParsedElement eval() {
                                    return (NParsedElement) scrutinee.childAsIs(0);
                                  }
                                });
                                return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                  public final NParsedElement eval() {
                                    new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                      public final NParsedElement eval() {
                                        return (NParsedElement) emptyFail.eval();
                                      }
                                    });
                                    return (NParsedElement) new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                      public final NParsedElement eval() {
                                        Thunk<NParsedElement> result_reify = new Thunk(new Thunk.Evaluable<NParsedElement>() {
                                          public final NParsedElement eval() {
                                            return (NParsedElement) justVal_reify.eval();
                                          }
                                        });
                                        // Forces the stored element and returns it as the result
                                        // of the whole scan; nothing further is merged at this
                                        // point.
                                        return (NParsedElement) result_reify.eval();
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                              // Empty list with no accumulator, for example an empty fsts passed
                              // together with Pnothing, is an error rather than a default value.
                              if (scrutineeNode instanceof Pnothing) {
                                return (NParsedElement) Util.uncheckedCast(Perror.invoke(originCtx,
                                    new StringCatter("Impossible")));
                              }
                              // Follows the accumulator's forwards; without one, emptyFail raises
                              // the generic error.
                              if (!scrutineeIter.undecorate().hasForward()) {
                                return (NParsedElement) emptyFail.eval();
                              }
                              scrutineeIter = scrutineeIter.forward();
                            }
                          }
                        }.eval(context, (DecoratedNode) thusFar_reify.eval());
                      }
                    }).eval();
                  }
                  // List is neither nil nor a cons cell, so the generic pattern-match error
                  // applies.
                  return (NParsedElement) outerMatchFail.eval();
                }
              }.eval(context, (ConsCell) fsts_reify.eval());
            }
          }).eval();
        }
      }).eval();
    }
  }).eval();

   } catch (Throwable t) {
     // Wraps any Throwable raised while matching or recursing with this function's name; because
     // the recursive calls run inside this try, an error deep in the scan is wrapped once for each
     // level above it.
     throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:findFirst", t);
   }
  }

/**
 * Adapts the generic NodeFactory call to invoke, taking the two arguments from the children array
 * by position.
 */
public static final class Factory extends NodeFactory<NParsedElement> {
@Override
public final NParsedElement invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
 // Annotations are ignored; children must hold at least two entries in i_fsts, i_thusFar order, or
 // indexing throws.
 return PfindFirst.invoke(originCtx, children[0], children[1]);
}
@Override
public final AppTypeRep getType() {
 // Builds a two-argument function type applied first to a list of ParsedElement, then to Maybe of
 // ParsedElement, with ParsedElement as the result, matching the invoke signature.
 return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement"))), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement"));
}
@Override
public final String toString() {
 // Same qualified name as getName, so the factory and the node describe themselves alike.
 return "silver:compiler:extension:abella_compilation:findFirst";
}
}
}
