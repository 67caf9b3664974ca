/*
 * Collects the full name of each inherited-attribute declaration found in a decorated
 * environment's attrTree. Data passes through three lazy stages. First, flatMap turns each map
 * into name/declaration pairs with toList and concatenates them. Next, filter keeps pairs whose
 * declaration is an inhDcl, following forwards when needed. Finally, map replaces each kept pair
 * with its declaration's fullName. For example, maps holding "a" bound to an inhDcl with fullName
 * "g:a" and "b" bound to another kind of declaration yield ["g:a"]. Repeats across maps are all
 * kept, and an empty attrTree gives an empty list.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.PinhDcl;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Perror;
import silver.core.Pfilter;
import silver.core.PflatMap;
import silver.util.treemap.PtoList;

public final class PfindAllInhAttrs extends FunctionNode {
  public static final int i_e = 0;
  /**
   * The per-local tables below are sized from this Init count, so they always agree with each
   * other.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_findAllInhAttrs;
  public static final String[] occurs_local = new String[PfindAllInhAttrs.num_local_attrs];
  /**
   * This is a single slot, for child e at index 0.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[PfindAllInhAttrs.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PfindAllInhAttrs.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[PfindAllInhAttrs.num_local_attrs];
  /**
   * Holds the caller's value, possibly a thunk, until getChild_e forces and caches it.
   */
  private Object e;

  public PfindAllInhAttrs(final Object e) {
    super();
    this.e = e;
  }

  public final DecoratedNode getChild_e() {
    // Forces the environment and writes it back so later reads skip evaluation. The cast requires
    // an already decorated node.
    DecoratedNode result = (DecoratedNode)Util.demand(this.e);
    this.e = result;
    return result;
  }

  /**
   * Only index 0 is valid; any other index gives null.
   */
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild_e();
    default: return null;
    }
  }

  /**
   * Returns e without forcing it, so a pending thunk stays pending.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return this.e;
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PfindAllInhAttrs.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PfindAllInhAttrs.childInheritedAttributes[key];
  }

  public Lazy getLocal(final int key) {
    return PfindAllInhAttrs.localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PfindAllInhAttrs.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return PfindAllInhAttrs.occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:findAllInhAttrs";
  }

  /**
   * Decorates the node first so that context exists for decorating pairs and declarations inside
   * the lambdas. It then evaluates map(fullName, filter(isInh, flatMap(toList, e.attrTree))).
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object e) {
    try {
      final DecoratedNode context = (DecoratedNode)(new PfindAllInhAttrs(e)).decorate(originCtx);
      // The outer stage is the List Functor map. Its list argument is a Thunk, so the filter and
      // flatMap stages run only when the result is demanded.
      return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new NodeFactory() {
        public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
          // Decorates the pair and reads snd to get the declaration, then decorates that and reads
          // fullName. Both decorations use this function's context and pass no extra inherited
          // attributes.
          return (StringCatter)((Decorable)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
        }

        public final TypeRep getType() {
          // The map lambda takes a Pair of String and AttributeDclInfo to a String.
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"))), new BaseTypeRep("String"));
        }

        public final String toString() {
          return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1953:9";
        }

      }, new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          // The middle stage is filter, with a predicate that pattern-matches the declaration held
          // in each pair.
          return Pfilter.invoke(originCtx, new NodeFactory() {
            public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
              return (Boolean)new Thunk(new Thunk.Evaluable() {
                public final Boolean eval() {
                  // matchExpr defers fetching snd, so the declaration is read only when the match
                  // actually runs.
                  final Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
                    public final NAttributeDclInfo eval() {
                      return (NAttributeDclInfo)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
                    }
                  });
                  return (Boolean)new Thunk(new Thunk.Evaluable() {
                    public final Boolean eval() {
                      // This is the fallback when no inhDcl is found, and it evaluates to false.
                      // Other kinds of declaration are therefore dropped from the list instead of
                      // ending the filter.
                      final Thunk matchFail = new Thunk(new Thunk.Evaluable() {
                        public final Boolean eval() {
                          return (Boolean)new Thunk(new Thunk.Evaluable() {
                            public final Boolean eval() {
                              new Thunk(new Thunk.Evaluable() {
                                public final Boolean eval() {
                                  return ((Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:1955:18\n"))));
                                }
                              });
                              return false;
                            }
                          }).eval();
                        }
                      });
                      // Walks the declaration and then its forward chain until some node
                      // undecorates to a PinhDcl.
                      return (Boolean)new PatternLazy<DecoratedNode, Boolean>() {
                        public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            // undecorate exposes the concrete node class, so instanceof can tell
                            // which kind of declaration this is.
                            Node scrutineeNode = scrutinee.undecorate();
                            // An inhDcl at the current node ends the walk with a true result.
                            if (scrutineeNode instanceof PinhDcl) {
                              new Thunk(new Thunk.Evaluable() {
                                public final StringCatter eval() {
                                  return ((StringCatter)scrutinee.childAsIs(0));
                                }
                              }
                              );
                              new Thunk(new Thunk.Evaluable() {
                                public final ConsCell eval() {
                                  return ((ConsCell)scrutinee.childAsIs(1));
                                }
                              }
                              );
                              new Thunk(new Thunk.Evaluable() {
                                public final DecoratedNode eval() {
                                  return scrutinee.childDecorated(2);
                                }
                              }
                              );
                              // matchFail2 chains to matchFail1, which chains to matchFail. The
                              // innermost step returns true directly, so a matched inhDcl yields
                              // true.
                              return (Boolean)new Thunk(new Thunk.Evaluable() {
                                public final Boolean eval() {
                                  final Thunk matchFail1 = new Thunk(new Thunk.Evaluable() {
                                    public final Boolean eval() {
                                      return ((Boolean)matchFail.eval());
                                    }
                                  });
                                  return (Boolean)new Thunk(new Thunk.Evaluable() {
                                    public final Boolean eval() {
                                      final Thunk matchFail2 = new Thunk(new Thunk.Evaluable() {
                                        public final Boolean eval() {
                                          return ((Boolean)matchFail1.eval());
                                        }
                                      });
                                      return (Boolean)new Thunk(new Thunk.Evaluable() {
                                        public final Boolean eval() {
                                          new Thunk(new Thunk.Evaluable() {
                                            public final Boolean eval() {
                                              return ((Boolean)matchFail2.eval());
                                            }
                                          });
                                          return true;
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                            // When the current node is not an inhDcl but forwards, the test is
                            // retried on its forward. A declaration that forwards to an inhDcl
                            // therefore still counts; otherwise the loop ends.
                            if (scrutineeIter.undecorate().hasForward()) {
                              scrutineeIter = scrutineeIter.forward();
                            } else break;
                          }
                          // This is reached only after the forward chain ends without an inhDcl.
                          return ((Boolean)matchFail.eval());
                        }
                      }
                      .eval(context, ((NAttributeDclInfo)matchExpr.eval()).decorate(context, (Lazy[])null));
                    }
                  }).eval();
                }
              }).eval();
            }

            public final TypeRep getType() {
              // The predicate takes a Pair of String and AttributeDclInfo to a Boolean.
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"))), new BaseTypeRep("Boolean"));
            }

            public final String toString() {
              return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1954:16";
            }

          }, new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              // The inner stage is flatMap under the List monoid built from Plus_List. It
              // concatenates the lists from each map, in order, into one list of pairs.
              return Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory() {
                public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                  // toList turns one map into its list of name/declaration pairs.
                  return PtoList.invoke(originCtx, Util.demandIndex(args, 0));
                }

                public final TypeRep getType() {
                  // The lambda takes a Map from String to AttributeDclInfo to a list of
                  // String/AttributeDclInfo pairs.
                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"))));
                }

                public final String toString() {
                  return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1959:24";
                }

              }, context.childAsIsSynthesizedLazy(PfindAllInhAttrs.i_e, silver.compiler.definition.env.Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env)));
            }
          }));
        }
      })}, null);
    } catch (Throwable __t) {
      // Any Throwable raised while this call runs is rethrown with the function's name attached.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:findAllInhAttrs", __t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only children[0] is used, as the environment, and named arguments are ignored.
      return PfindAllInhAttrs.invoke(originCtx, children[0]);
    }

    public final AppTypeRep getType() {
      // This is a function of one decorated Env that returns a list of Strings.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:encoding:findAllInhAttrs";
    }
  }

}
