/*
 * Replaces the value paired with the first occurrence of a string key in a list of (String, value)
 * pairs. It returns `just` the rebuilt list, or `nothing` when no pair has that key. `invoke`
 * decorates a node holding the three children and matches the list as empty or cons, then matches
 * the head as a pair. It then either swaps in the new value, or recurses on the tail and
 * re-attaches the unchanged head. Pairs, list cells and children are wrapped in thunks, so element
 * work waits until the result is demanded.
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
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Ppair;

public final class PreplaceAssociated extends FunctionNode
{
  /**
   * Child positions used by `getChild`, `getChildLazy` and `context.childAsIs`/`childAsIsLazy`;
   * key is 0, replacement value is 1, association list is 2.
   */
  public static final int i_key = 0;
  public static final int i_newVal = 1;
  public static final int i_container = 2;
  /**
   * Declared runtime type per child slot, in index order; the value slot is plain `Object` because
   * its type is the function's type variable.
   */
  public static final Class<?>[] childTypes = new Class<?>[]{StringCatter.class, Object.class, ConsCell.class};
  /**
   * The local-attribute count comes from `Init`, and it sizes the three local arrays below, which
   * are indexed by the same key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_replaceAssociated;
  public static final String[] occurs_local = new String[PreplaceAssociated.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[PreplaceAssociated.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PreplaceAssociated.num_local_attrs][];
  /**
   * Each child field holds either an unevaluated thunk or its forced value; the typed getters
   * replace the thunk with the value on first demand.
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

  
  public final StringCatter getChild_key() {
    // Assigning the demanded result back into the field caches it, so later calls skip
    // re-evaluation; the cast fails if the forced value is not a `StringCatter`.
    return (StringCatter) (this.child_key = Util.demand(this.child_key)); 
  }

  
  /**
   * Same demand-and-cache step, but without a cast, since the value may be of any type.
   */
  public final Object getChild_newVal() {
    return this.child_newVal = Util.demand(this.child_newVal);
  }

  
  public final ConsCell getChild_container() {
    return (ConsCell) (this.child_container = Util.demand(this.child_container)); 
  }

  /**
   * Forces the requested child through its getter; an index outside 0..2 yields null rather than
   * throwing.
   */
  public Object getChild(final int index)
  {
    switch(index) {
    case 0: return this.getChild_key();
    case 1: return this.getChild_newVal();
    case 2: return this.getChild_container();
    default: return null;
    }
  }
  /**
   * Returns the child exactly as stored, possibly still a thunk, so callers can pass it on without
   * forcing it.
   */
  public Object getChildLazy(final int index)
  {
    switch(index) {
    case 0: return this.child_key;
    case 1: return this.child_newVal;
    case 2: return this.child_container;
    default: return null;
    }
  }
  public final int getNumberOfChildren()
  {
    return 3;
  }
	/**
	 * These accessors read the static tables shared by every instance, so all calls of this
	 * function see the same attribute layout.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PreplaceAssociated.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PreplaceAssociated.childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return PreplaceAssociated.localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
  public String getName() {
    return "silver:compiler:extension:abella_compilation:replaceAssociated";
  }
  
  /**
   * Entry point for replaceAssociated. For example, key "b", value 9 and [("a",1),("b",2),("c",3)]
   * give just([("a",1),("b",9),("c",3)]), while key "z" on the same list gives nothing.
   */
  public static silver.core.NMaybe invoke(final OriginContext originCtx, final Object c_key, final Object c_newVal, final Object c_container) {
    try {
    // Decorating the fresh node gives `context`, through which the nested matchers read the key,
    // value and list by index.
    final DecoratedNode context = (new PreplaceAssociated(c_key, c_newVal, c_container)).decorate(originCtx);
    // The outer thunk is evaluated at once at the end of this call, so the list spine is matched
    // eagerly; only the built cells stay lazy.
    return (silver.core.NMaybe)new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() {
  public final silver.core.NMaybe eval(){
    // Matcher over the list argument, which is forced from child 2 and passed as `scrutineeIter`.
    return new common.PatternLazy<ConsCell, silver.core.NMaybe>() {
      public final silver.core.NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
        ConsCell scrutinee = scrutineeIter;
        {
          // A non-empty list splits into head and tail, each behind its own thunk, so the tail is
          // only taken if the head's key does not match.
          if (!scrutineeIter.nil()) {
            final Thunk<NPair> headPair = (new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                public final NPair eval() {
                  return  (NPair) scrutinee.head();
                }
              }));
            final Thunk<ConsCell> restList = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  return scrutinee.tail();
                }
              }));
            return  (silver.core.NMaybe) (new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() {
                public final silver.core.NMaybe eval() {
                  Thunk<silver.core.NPair> headMatch = (new Thunk<silver.core.NPair>(new Thunk.Evaluable<silver.core.NPair>() {
                      public final silver.core.NPair eval() {
                        return  (NPair) headPair.eval();
                      }
                    }));
                  {
                    // Second matcher, over the decorated head; it expects a `Ppair` and reads its
                    // key and value as lazy children.
                    return new common.PatternLazy<DecoratedNode, silver.core.NMaybe>() {
                      public final silver.core.NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        // The loop follows forwarding: if the node is not directly a pair but
                        // forwards, the match is retried on the forwarded node.
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.undecorate();
                          {
                            if (scrutineeNode instanceof Ppair) {
                              final Thunk<StringCatter> pairKey = (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                  public final StringCatter eval() {
                                    return  (StringCatter) scrutinee.childAsIs(0);
                                  }
                                }));
                              final Thunk<Object> pairValue = (new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return  (Object) scrutinee.childAsIs(1);
                                  }
                                }));
                              return  (silver.core.NMaybe) (new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() {
                                  public final silver.core.NMaybe eval() {
                                    Thunk<ConsCell> tl = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                        public final ConsCell eval() {
                                          return  (ConsCell) restList.eval();
                                        }
                                      }));
                                    return  (silver.core.NMaybe) (new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() {
                                        public final silver.core.NMaybe eval() {
                                          Thunk<Object> value = (new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return  (Object) pairValue.eval();
                                              }
                                            }));
                                          return  (silver.core.NMaybe) (new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() {
                                              public final silver.core.NMaybe eval() {
                                                Thunk<StringCatter> localKey = (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                    public final StringCatter eval() {
                                                      return  (StringCatter) pairKey.eval();
                                                    }
                                                  }));
                                                // Compares the requested key with this pair's key
                                                // using the String `Eq` instance; on equality the
                                                // result is just a new cell whose pair has the new
                                                // value, followed by the original tail unchanged.
                                                return((boolean) ((boolean)((Boolean)(new silver.core.Isilver_core_Eq_String().getMember_eq()).invoke(originCtx, new Object [] {context.childAsIsLazy(0), localKey}, null))) != false ?  (silver.core.NMaybe)new silver.core.Pjust((new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        return  (Object) silver.core.Pcons.invoke(originCtx, (new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              // The pair keeps the list's own key, which the check
                                                              // above found equal to the requested one, and takes
                                                              // the replacement value lazily from child 1.
                                                              return  (Object) new silver.core.Ppair(localKey, context.childAsIsLazy(1));
                                                            }
                                                          })), tl);
                                                      }
                                                    }))) : (new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      // Recursive call on the tail, still lazy here; it is
                                                      // only run when the result matcher below decorates
                                                      // its result.
                                                      Thunk<silver.core.NMaybe> restMatch = (new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                          public final silver.core.NMaybe eval() {
                                                            // Key and value are passed through lazily, so each
                                                            // level of recursion shares the same unforced
                                                            // children.
                                                            return (silver.core.NMaybe)silver.compiler.extension.abella_compilation.PreplaceAssociated.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), tl);
                                                          }
                                                        }));
                                                      {
                                                        // Third matcher, over the recursive result; `just`
                                                        // and `nothing` are handled, and other nodes are
                                                        // followed through their forwards.
                                                        return new common.PatternLazy<DecoratedNode, silver.core.NMaybe>() {
                                                          public final silver.core.NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                            while (true) {
                                                              DecoratedNode scrutinee = scrutineeIter;
                                                              Node scrutineeNode = scrutinee.undecorate();
                                                              {
                                                                // The key was found further down: the result wraps
                                                                // the rebuilt tail, with the current pair put back
                                                                // in front unchanged.
                                                                if (scrutineeNode instanceof Pjust) {
                                                                  final Thunk<ConsCell> newTailPv = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                      public final ConsCell eval() {
                                                                        return  (ConsCell) scrutinee.childAsIs(0);
                                                                      }
                                                                    }));
                                                                  return  (silver.core.NMaybe) (new Thunk<silver.core.NMaybe>(new Thunk.Evaluable<silver.core.NMaybe>() {
                                                                      public final silver.core.NMaybe eval() {
                                                                        Thunk<ConsCell> newTail = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                                            public final ConsCell eval() {
                                                                              return  (ConsCell) newTailPv.eval();
                                                                            }
                                                                          }));
                                                                        return new silver.core.Pjust((new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return  (Object) silver.core.Pcons.invoke(originCtx, (new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                  public final Object eval() {
                                                                                    // The original key and value are reused as they
                                                                                    // were; only the deeper pair holds the replacement.
                                                                                    return  (Object) new silver.core.Ppair(localKey, value);
                                                                                  }
                                                                                })), newTail);
                                                                            }
                                                                          })));
                                                                      }
                                                                    }).eval());
                                                                }
                                                                // Nothing from the tail means the key is absent
                                                                // everywhere, and that result passes straight up
                                                                // through each level.
                                                                if (scrutineeNode instanceof Pnothing) {
                                                                  return new silver.core.Pnothing();
                                                                }
                                                                // A node that is neither `just` nor `nothing` and
                                                                // has no forward cannot be matched, so a runtime
                                                                // error is raised.
                                                                if (!scrutineeIter.undecorate().hasForward()) {
                                                                  return (silver.core.NMaybe)silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Util.sv:24:16\n"));
                                                                }
                                                                // Retry the match on the forwarded node, which may
                                                                // turn out to be `just` or `nothing`.
                                                                scrutineeIter = scrutineeIter.forward();
                                                              }
                                                            }
                                                          }
                                                        }.eval(context, ((NMaybe) restMatch.eval()).decorate(context, (Lazy[]) null));
                                                      }
                                                    }
                                                  }).eval()));
                                              }
                                            }).eval());
                                        }
                                      }).eval());
                                  }
                                }).eval());
                            }
                            // Same forward-or-fail rule for the head, when it is not a pair.
                            if (!scrutineeIter.undecorate().hasForward()) {
                              return (silver.core.NMaybe)silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Util.sv:19:9\n"));
                            }
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }
                      }
                    }.eval(context, ((NPair) headMatch.eval()).decorate(context, (Lazy[]) null));
                  }
                }
              }).eval());
          }
          // The empty list has no pair to replace, so the result is nothing.
          if (scrutinee.nil()) {
            return new silver.core.Pnothing();
          }
          return (silver.core.NMaybe)silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Util.sv:19:9\n"));
        }
      }
    }.eval(context, ((ConsCell) (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          // The list argument is forced here, at the start of the outer match, and not when
          // `invoke` is first called.
          return  (ConsCell) context.childAsIs(2);
        }
      })).eval()));
  }
}).eval();
} catch (Throwable t) {
    // Any failure, including the pattern-match errors above, is wrapped so the trace names this
    // function.
    throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:replaceAssociated", t);
}
  }

  /**
   * Shared factory instance used to call this function from arrays of children.
   */
  public static final NodeFactory<? extends NMaybe> factory = new Factory();

  public static final class Factory extends NodeFactory<silver.core.NMaybe>
  {
    /**
     * Expects exactly three children, in key, value, list order; the three are handed to `invoke`
     * without being forced.
     */
    public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)
    { 
      return (silver.core.NMaybe)silver.compiler.extension.abella_compilation.PreplaceAssociated.invoke(originCtx, children[0], children[1], children[2]);
    }

    public final AppTypeRep getType()
    {
      VarTypeRep freshTypeVar_46134 = new VarTypeRep();
      // Builds the type String -> a -> [Pair<String, a>] -> Maybe<[Pair<String, a>]>. The single
      // fresh variable is shared, so the new value must have the same type as the list's values.
      return new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("String")), freshTypeVar_46134), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), freshTypeVar_46134))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), freshTypeVar_46134))));
    }
    
    public final String toString()
    {
      return "silver:compiler:extension:abella_compilation:replaceAssociated";
    }
  }

}
