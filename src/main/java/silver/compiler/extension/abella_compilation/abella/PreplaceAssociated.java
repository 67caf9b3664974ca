/*
 * Returns a copy of a string-keyed list of pairs in which the first pair whose key equals the
 * given key gets the new value, wrapped in just, or nothing when no key matches or the list is
 * empty. The static invoke builds and decorates a node that holds the three children, then matches
 * the list as cons or nil, the head as a pair, and the recursive result as just or nothing.
 * Pattern-match scopes nest through thunks that are evaluated at once. Values such as the head,
 * tail and pair parts are held lazily until a branch needs them. The Factory exposes the same
 * function generically, with its polymorphic type.
 */
package silver.compiler.extension.abella_compilation.abella;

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

import silver.core.Isilver_core_Eq_String;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Ppair;

/**
 * Replace the value of the first pair in an association list whose key matches the given key
 * with the new value; nothing if no key matches.
 */
public final class PreplaceAssociated extends FunctionNode {
  /**
   * Child slot indices used by getChild, getChildLazy and childAsIs: 0 is the key, 1 is the
   * replacement value and 2 is the association list.
   */
  public static final int i_key = 0;
  public static final int i_newVal = 1;
  public static final int i_container = 2;
  /**
   * Size of the local-attribute tables below; the count is read from Init, so these arrays match
   * whatever locals are registered for this function.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_replaceAssociated;
  public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per child for inherited-attribute thunks; no static block fills them here, so every
 * entry stays null for all three children.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * One entry per child, each -1, so no child takes its inherited context from a type variable.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * These hold either an unevaluated thunk or, after the matching getter runs, the forced value,
   * which the getter writes back.
   */
  private Object child_key;
  private Object child_newVal;
  private Object child_container;
  public PreplaceAssociated(final Object c_key, final Object c_newVal, final Object c_container) {
    super();
    this.child_key = c_key;
    this.child_newVal = c_newVal;
    this.child_container = c_container;

  }
/**
 * Forces the key child and writes the forced value back into the field, so later calls return the
 * cached string without evaluating again; a child that is not a StringCatter fails at the cast.
 */
public final StringCatter getChild_key() {
    StringCatter undecCh = (StringCatter) Util.demand(this.child_key);
    this.child_key = undecCh;
    return undecCh;
  }
/**
 * Same force-and-cache step as for the key, but with no cast, because the value type is a type
 * variable and may be anything.
 */
public final Object getChild_newVal() {
    Object undecCh = Util.demand(this.child_newVal);
    this.child_newVal = undecCh;
    return undecCh;
  }
/**
 * Forces the list child and caches it; the cast requires the list to be a ConsCell.
 */
public final ConsCell getChild_container() {
    ConsCell undecCh = (ConsCell) Util.demand(this.child_container);
    this.child_container = undecCh;
    return undecCh;
  }
  /**
   * Strict access by slot index: each known index forces and caches its child, and any index
   * outside 0 to 2 gives null instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    Object value;
    switch (index) {
    case 0: value = getChild_key(); break;
    case 1: value = getChild_newVal(); break;
    case 2: value = getChild_container(); break;
    default: value = null;
    }
    return value;
  }

  /**
   * Lazy access: returns the field as it stands, a thunk if the child has not been demanded yet or
   * the cached value if it has; out-of-range indices give null.
   */
  @Override
  public Object getChildLazy(final int index) {
    Object value;
    switch (index) {
    case 0: value = this.child_key; break;
    case 1: value = this.child_newVal; break;
    case 2: value = this.child_container; break;
    default: value = null;
    }
    return value;
  }
  @Override

  public final int getNumberOfChildren() {
    return 3;
  }


  /**
   * These three accessors index straight into the static tables, so a key outside their bounds
   * throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
  	return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
  	return childInheritedAttributes[key];
  }
  @Override
  public Lazy getLocal(final int key) {
  	return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:replaceAssociated";
  }
  /**
   * Entry point for the whole search; the key, value and list may arrive as thunks, and the
   * recursive step calls back here with the same key and value and the list tail. Any Throwable
   * raised while the result is computed is wrapped in a TraceException that names this function,
   * so a failure k levels deep ends up wrapped k+1 times.
   */
  public static  NMaybe  invoke(final OriginContext originCtx, Object c_key, Object c_newVal, Object c_container) {
    try {
    // Decorating gives the DecoratedNode whose childAsIs and childAsIsLazy calls the inner
    // closures use to reach the three children.
    final DecoratedNode context = new PreplaceAssociated(c_key, c_newVal, c_container).decorate(originCtx);
    // Every nested Thunk that is built and then evaluated at once only opens a scope for the next
    // pattern variables; none of them delays work past this call.
    return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
      @Override
      public final NMaybe eval() {
        // Reads the list child from the decorated node only when the cons/nil match demands it.
        Thunk<ConsCell> containerExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
          @Override
          public final ConsCell eval() {
            return (ConsCell) context.childAsIs(2);
          }
        });
        return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
          @Override
          public final NMaybe eval() {
            // Fallback for when the list matches neither cons nor nil; the inner fallbacks chain
            // back to it, so every failed match ends in this error call.
            Thunk<NMaybe> listMatchFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
              @Override
              public final NMaybe eval() {
                return (NMaybe) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella Util.sv:19:9\n")));
              }
            });
            // Match the container against cons / nil
            return new PatternLazy<ConsCell, NMaybe>() {
              @Override
              public final NMaybe eval(DecoratedNode context, ConsCell scrutineeIter) {
                ConsCell scrutinee = scrutineeIter;
                // A non-empty list takes the cons branch. The nil check further down only runs for
                // an empty list, so the final fallback after it is reached only by a list that is
                // neither.
                if (!scrutineeIter.nil()) {
                  // Head and tail are taken lazily, so the tail is not demanded when the key
                  // matches at the head; it is passed along only as a thunk.
                  Thunk<NPair> headPair = new Thunk(new Thunk.Evaluable<NPair>() {
                    @Override
                    public final NPair eval() {
                      return (NPair) scrutinee.head();
                    }
                  });
                  Thunk<ConsCell> tailList = new Thunk(new Thunk.Evaluable<ConsCell>() {
                    @Override
                    public final ConsCell eval() {
                      return scrutinee.tail();
                    }
                  });
                  return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
                    @Override
                    public final NMaybe eval() {
                      // Pair-match failure falls through to the list-match failure, giving one
                      // common error path.
                      Thunk<NMaybe> pairMatchFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
                        @Override
                        public final NMaybe eval() {
                          return (NMaybe) listMatchFail.eval();
                        }
                      });
                      // Match the head against a pair, following forwards
                      return new PatternLazy<DecoratedNode, NMaybe>() {
                        @Override
                        public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                          // Loops over the head and each of its forwards until one undecorates to
                          // a Ppair; if it runs out of forwards first, the pair fallback raises
                          // the error.
                          while (true) {
                            DecoratedNode scrutinee = scrutineeIter;
                            Node scrutineeNode = scrutinee.undecorate();
                            if (scrutineeNode instanceof Ppair) {
                              // Pair parts are read lazily through childAsIs, so a value that the
                              // branch taken never uses is never forced.
                              Thunk<StringCatter> pairFirst = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                @Override
                                public final StringCatter eval() {
                                  return (StringCatter) scrutinee.childAsIs(0);
                                }
                              });
                              Thunk<Object> pairSecond = new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return scrutinee.childAsIs(1);
                                }
                              });
                              return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
                                @Override
                                public final NMaybe eval() {
                                  // The key, value and tail fallbacks below each just hand off to
                                  // the one above them, so none of them adds a new error case.
                                  Thunk<NMaybe> keyMatchFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
                                    @Override
                                    public final NMaybe eval() {
                                      return (NMaybe) pairMatchFail.eval();
                                    }
                                  });
                                  return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
                                    @Override
                                    public final NMaybe eval() {
                                      Thunk<NMaybe> valueMatchFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
                                        @Override
                                        public final NMaybe eval() {
                                          return (NMaybe) keyMatchFail.eval();
                                        }
                                      });
                                      return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
                                        @Override
                                        public final NMaybe eval() {
                                          new Thunk(new Thunk.Evaluable<NMaybe>() {
                                            @Override
                                            public final NMaybe eval() {
                                              return (NMaybe) valueMatchFail.eval();
                                            }
                                          });
                                          return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
                                            @Override
                                            public final NMaybe eval() {
                                              // tl is the list after the head; it is demanded only
                                              // when a cons cell is built from it or the recursive
                                              // search forces it.
                                              Thunk<ConsCell> tl = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                @Override
                                                public final ConsCell eval() {
                                                  return (ConsCell) tailList.eval();
                                                }
                                              });
                                              return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
                                                @Override
                                                public final NMaybe eval() {
                                                  // b is the head pair's existing value, kept so it
                                                  // can be put back unchanged when the match happens
                                                  // further down the list.
                                                  Thunk<Object> b = new Thunk(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                      return pairSecond.eval();
                                                    }
                                                  });
                                                  return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
                                                    @Override
                                                    public final NMaybe eval() {
                                                      // a is the head key. The next statement compares the
                                                      // call's key with a using the String Eq instance's
                                                      // eq member: a match builds the result right away,
                                                      // otherwise the search goes on in the tail. With key
                                                      // "b" on [("a",1),("b",2),("c",3)], "a" does not
                                                      // match and the search moves on; "b" then matches in
                                                      // the recursive call.
                                                      Thunk<StringCatter> a = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                        @Override
                                                        public final StringCatter eval() {
                                                          return (StringCatter) pairFirst.eval();
                                                        }
                                                      });
                                                      // Key found: replace this pair's value; otherwise search the tail
                                                      return ((Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{context.childAsIsLazy(0), a}, null)).booleanValue()
                                                          ? new Pjust(new Thunk(new Thunk.Evaluable<Object>() {
                                                            @Override
                                                            public final Object eval() {
                                                              return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                                                @Override
                                                                public final Object eval() {
                                                                  // The new pair keeps the existing key a with the
                                                                  // call's new value, read lazily from child 1, and
                                                                  // stays in front of the untouched tail, so any later
                                                                  // pair with the same key is left as it was.
                                                                  return new Ppair(a, context.childAsIsLazy(1));
                                                                }
                                                              }), tl);
                                                            }
                                                          }))
                                                          : (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
                                                            @Override
                                                            public final NMaybe eval() {
                                                              // The recursive call searches only the tail, with
                                                              // the same key and value passed as lazy children; on
                                                              // the empty tail it yields nothing.
                                                              Thunk<NMaybe> recursiveResult = new Thunk(new Thunk.Evaluable<NMaybe>() {
                                                                @Override
                                                                public final NMaybe eval() {
                                                                  // Each level adds one Java stack frame and one
                                                                  // decorated node, so a very long list with no match
                                                                  // near the front can run deep.
                                                                  return PreplaceAssociated.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), tl);
                                                                }
                                                              });
                                                              return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
                                                                @Override
                                                                public final NMaybe eval() {
                                                                  // This error call is reached only if the recursive
                                                                  // result is neither just nor nothing after following
                                                                  // all of its forwards.
                                                                  Thunk<NMaybe> maybeMatchFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
                                                                    @Override
                                                                    public final NMaybe eval() {
                                                                      return (NMaybe) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella Util.sv:24:16\n")));
                                                                    }
                                                                  });
                                                                  // Match the result of the recursive search against just / nothing
                                                                  return new PatternLazy<DecoratedNode, NMaybe>() {
                                                                    @Override
                                                                    public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                                                      while (true) {
                                                                        DecoratedNode scrutinee = scrutineeIter;
                                                                        Node scrutineeNode = scrutinee.undecorate();
                                                                        // Just from the tail means the key was found further
                                                                        // down. The head is rebuilt in front of the updated
                                                                        // tail: in the example, the inner result Just
                                                                        // [("b",9),("c",3)] becomes Just
                                                                        // [("a",1),("b",9),("c",3)].
                                                                        if (scrutineeNode instanceof Pjust) {
                                                                          Thunk<ConsCell> justValue = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                            @Override
                                                                            public final ConsCell eval() {
                                                                              return (ConsCell) scrutinee.childAsIs(0);
                                                                            }
                                                                          });
                                                                          return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
                                                                            @Override
                                                                            public final NMaybe eval() {
                                                                              new Thunk(new Thunk.Evaluable<NMaybe>() {
                                                                                @Override
                                                                                public final NMaybe eval() {
                                                                                  return (NMaybe) maybeMatchFail.eval();
                                                                                }
                                                                              });
                                                                              return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
                                                                                @Override
                                                                                public final NMaybe eval() {
                                                                                  Thunk<ConsCell> newtl = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                                    @Override
                                                                                    public final ConsCell eval() {
                                                                                      return (ConsCell) justValue.eval();
                                                                                    }
                                                                                  });
                                                                                  // The outer just wraps a thunk, so the cons cell is
                                                                                  // built only when the caller demands the list.
                                                                                  return new Pjust(new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    @Override
                                                                                    public final Object eval() {
                                                                                      return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                        @Override
                                                                                        public final Object eval() {
                                                                                          // The untouched head is rebuilt from the same key a
                                                                                          // and original value b instead of reusing the old
                                                                                          // Ppair node.
                                                                                          return new Ppair(a, b);
                                                                                        }
                                                                                      }), newtl);
                                                                                    }
                                                                                  }));
                                                                                }
                                                                              }).eval();
                                                                            }
                                                                          }).eval();
                                                                        }
                                                                        // Nothing from the tail means no key matched
                                                                        // anywhere, so nothing is passed up unchanged, for
                                                                        // example for key "z" on the list above.
                                                                        if (scrutineeNode instanceof Pnothing) {
                                                                          return new Pnothing();
                                                                        }
                                                                        // When neither constructor matches and no forward
                                                                        // exists, the match fails; otherwise the loop tries
                                                                        // the forward next.
                                                                        if (!scrutineeIter.undecorate().hasForward()) {
                                                                          return (NMaybe) maybeMatchFail.eval();
                                                                        }
                                                                        scrutineeIter = scrutineeIter.forward();
                                                                      }
                                                                    }
                                                                  }.eval(context, ((NMaybe) recursiveResult.eval()).decorate(context, (Lazy[]) null));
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
                              }).eval();
                            }
                            // A head that is not a pair and has no forward ends with the
                            // pattern-match error; otherwise the loop retries with the forward.
                            if (!scrutineeIter.undecorate().hasForward()) {
                              return (NMaybe) pairMatchFail.eval();
                            }
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }
                      }.eval(context, ((NPair) headPair.eval()).decorate(context, (Lazy[]) null));
                    }
                  }).eval();
                }
                // For the empty list the result is nothing, which is also the base case that ends
                // the recursion when no key matches.
                if (scrutinee.nil()) {
                  return new Pnothing();
                }
                return (NMaybe) listMatchFail.eval();
              }
            }.eval(context, (ConsCell) containerExpr.eval());
          }
        }).eval();
      }
    }).eval();
    }

    catch (Throwable t) {
    // The function name added here gives each level of recursion its own trace entry.
    throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:replaceAssociated", t);
    }
  }

/**
 * Shared factory instance for generic callers that pass children as an array instead of calling
 * invoke directly.
 */
public static final NodeFactory<NMaybe> factory = new Factory();

  public static final class Factory extends NodeFactory<NMaybe> {

    public Factory() { super(); }
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are read by position in the same order as the child indices, so the array must
      // hold at least three entries; annotations are ignored.
      return PreplaceAssociated.invoke(originCtx, children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      // One fresh type variable shared by the value argument, the list element and the result
      // list, so all three must be the same value type.
      VarTypeRep valueType = new VarTypeRep();
    	
    	// The type built here is String -> v -> [Pair<String, v>] -> Maybe<[Pair<String, v>]>, as
    	// a curried chain of AppTypeRep applied to a three-argument FunctionTypeRep with no named
    	// parameters.
    	return (AppTypeRep) new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("String")), valueType), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), valueType))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), valueType))));
    }

    /**
     * Gives the same full name as getName.
     */
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:replaceAssociated";
    }
  }

}
