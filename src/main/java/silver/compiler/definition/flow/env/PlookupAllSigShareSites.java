/*
 * Collects every share site recorded for one signature input of a production: first the ones
 * stored under the production's own name, then, when the production implements another signature,
 * the ones stored under that signature's full name for the input at the same position. Both parts
 * come from PlookupSigShareSites and are joined with the list Semigroup's append. The second part
 * is a chain of lazy pattern matches: the value declarations found for the production, then the
 * first declaration's implemented signature, then the implemented input names dropped up to the
 * input's position. Any failed match yields the empty list, so the result is then just the first
 * part.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PgetValueDcl;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NMaybe;
import silver.core.Pdrop;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.PpositionOf;

/**
 * Static holder for one curried function of four arguments, reached directly through invoke or
 * generically through the shared factory instance.
 */
public final class PlookupAllSigShareSites {
  /**
   * Arguments come in as plain Objects, which may be Thunks or values, and are passed on unchanged
   * to the callees; prod names the production, sigName the input whose sites are wanted, flowEnv
   * the flow environment and env the general environment used to find the production's
   * declaration. Nothing is evaluated here beyond building the append call.
   */
  public static common.ConsCell invoke(final OriginContext originCtx, final Object prod, final Object sigName, final Object flowEnv, final Object env) {
    // The top-level node acts as the decoration context for the declaration and signature nodes
    // decorated below, which need no inherited attributes.
    final DecoratedNode context = TopNode.singleton;
    try {
    // The append method is taken from the Semigroup instance built over the list Alternative
    // instance, and it gets its two operands as unevaluated Thunks, so each list is computed only
    // when append forces it; the final null stands for having no named arguments.
    return (common.ConsCell)((common.NodeFactory<Object>)common.Util.<common.NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Share sites stored directly under the production's name for this input; this list always
        // comes first in the result.
        return PlookupSigShareSites.invoke(originCtx, prod, sigName, flowEnv);
      }
    }), new Thunk(new Thunk.Evaluable<common.ConsCell>() {
      public final common.ConsCell eval() {
        // The production's value declarations, looked up by name in env; only the head of this
        // list is ever used.
        final Thunk<common.ConsCell> dclsMatch = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            return PgetValueDcl.invoke(originCtx, prod, env);
          }
        });
        // Matches the declaration list; the pattern-match closures below are built inside one
        // another, so each fallback thunk can reach the one declared further out.
        return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            // Fallback reached whenever any of the nested matches fails; it ends in the empty
            // list, which makes the second append operand empty.
            final Thunk<common.ConsCell> dclFail = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(Perror.<common.ConsCell>invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:117:2\n")));
                      }
                    });
                    // An empty declaration list, or any failure passed down to this point, gives
                    // nil here.
                    return common.ConsCell.nil;
                  }
                }).eval();
              }
            });
            // Anonymous matcher applied to the forced declaration list; its eval takes the current
            // context and the scrutinee, and falls through to dclFail unless the list is a cons.
            return new PatternLazy<common.ConsCell, common.ConsCell>() {
              public final common.ConsCell eval(final DecoratedNode context, common.ConsCell scrutineeIter) {
                final common.ConsCell scrutinee = scrutineeIter;
                if(!scrutineeIter.nil()) {
                  // Only the first declaration is bound; the tail thunk next to it is built but
                  // never forced.
                  final Thunk<NValueDclInfo> dcl = new Thunk(new Thunk.Evaluable<NValueDclInfo>() {
                    public final NValueDclInfo eval() {
                      return (NValueDclInfo)scrutinee.head();
                    }
                  });
                  new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                    public final common.ConsCell eval() {
                      return scrutinee.tail();
                    }
                  });
                  // The nested thunks that follow are evaluated at once with eval(); they exist
                  // only to scope the bindings and fallbacks of each pattern level.
                  return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                    public final common.ConsCell eval() {
                      // listFail and listFail2 just forward to dclFail, so a failure at any inner
                      // level still ends in the empty list.
                      final Thunk<common.ConsCell> listFail = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                        public final common.ConsCell eval() {
                          return (common.ConsCell)dclFail.eval();
                        }
                      });
                      return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                        public final common.ConsCell eval() {
                          final Thunk<common.ConsCell> listFail2 = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                            public final common.ConsCell eval() {
                              return (common.ConsCell)listFail.eval();
                            }
                          });
                          return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                            public final common.ConsCell eval() {
                              // The implementedSignature attribute of the first declaration, read
                              // after decorating it with no inherited attributes; it is a Maybe,
                              // which is Just only when the production implements some signature.
                              final Thunk<NMaybe> maybeExpr = new Thunk(new Thunk.Evaluable<NMaybe>() {
                                public final NMaybe eval() {
                                  return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
                                    public final NMaybe eval() {
                                      final Thunk<NValueDclInfo> dclInfo = new Thunk(new Thunk.Evaluable<NValueDclInfo>() {
                                        public final NValueDclInfo eval() {
                                          return (NValueDclInfo)dcl.eval();
                                        }
                                      });
                                      return (NMaybe)((Decorable)dclInfo.eval()).decorate(context, (common.Lazy[])null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_implementedSignature__ON__silver_compiler_definition_env_ValueDclInfo);
                                    }
                                  }).eval();
                                }
                              });
                              return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                public final common.ConsCell eval() {
                                  // Failure path for the Maybe match; it goes back through
                                  // listFail2 to dclFail and so gives nil.
                                  final Thunk<common.ConsCell> maybeFail = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                    public final common.ConsCell eval() {
                                      return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                        public final common.ConsCell eval() {
                                          new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                            public final common.ConsCell eval() {
                                              return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(Perror.<common.ConsCell>invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:117:2\n")));
                                            }
                                          });
                                          return (common.ConsCell)listFail2.eval();
                                        }
                                      }).eval();
                                    }
                                  });
                                  // Matcher on the implemented-signature Maybe; only the Pjust
                                  // constructor is handled, and every other constructor takes
                                  // maybeFail.
                                  return new PatternLazy<NMaybe, common.ConsCell>() {
                                    public final common.ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                      final NMaybe scrutineeNode = scrutineeIter;
                                      if(scrutineeNode instanceof Pjust) {
                                        final Thunk<NNamedSignature> pjustSig = new Thunk(new Thunk.Evaluable<NNamedSignature>() {
                                          public final NNamedSignature eval() {
                                            // The payload of the Just, cast to the implemented
                                            // NamedSignature.
                                            return (NNamedSignature)common.Util.<NNamedSignature>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                                          }
                                        });
                                        return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                          public final common.ConsCell eval() {
                                            new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                              public final common.ConsCell eval() {
                                                return (common.ConsCell)maybeFail.eval();
                                              }
                                            });
                                            return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                              public final common.ConsCell eval() {
                                                // Rebinding of the Just payload under the name that
                                                // the steps below use.
                                                final Thunk<NNamedSignature> sig = new Thunk(new Thunk.Evaluable<NNamedSignature>() {
                                                  public final NNamedSignature eval() {
                                                    return (NNamedSignature)pjustSig.eval();
                                                  }
                                                });
                                                return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                                  public final common.ConsCell eval() {
                                                    // Rebinds the same first declaration so its own
                                                    // named signature can be read in the position
                                                    // lookup.
                                                    final Thunk<NValueDclInfo> valueDcl = new Thunk(new Thunk.Evaluable<NValueDclInfo>() {
                                                      public final NValueDclInfo eval() {
                                                        return (NValueDclInfo)dcl.eval();
                                                      }
                                                    });
                                                    return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                                      public final common.ConsCell eval() {
                                                        // Input names of the implemented signature with
                                                        // leading entries dropped; the count dropped is the
                                                        // position of sigName among the production's own
                                                        // input names, so the head of the result is the
                                                        // implemented input at that position. Example: own
                                                        // inputs [l, r], sigName r gives position 1;
                                                        // implemented inputs [left, right] dropped by 1 give
                                                        // [right], so right is looked up.
                                                        final Thunk<common.ConsCell> droppedNames = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                                          public final common.ConsCell eval() {
                                                            return Pdrop.<common.ConsCell>invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                                              public final Object eval() {
                                                                // Position of sigName in the production's input-name
                                                                // list, compared with the String Eq instance.
                                                                return PpositionOf.invoke(originCtx, new Isilver_core_Eq_String(), sigName, new Thunk(new Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                    // Reads namedSignature of the decorated declaration,
                                                                    // then that signature's inputNames synthesized
                                                                    // attribute, which is the list searched for sigName.
                                                                    return ((NNamedSignature)((Decorable)valueDcl.eval()).decorate(context, (common.Lazy[])null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
                                                                  }
                                                                }));
                                                              }
                                                            }), new Thunk(new Thunk.Evaluable<Object>() {
                                                              public final Object eval() {
                                                                // The list that is dropped from is the implemented
                                                                // signature's inputNames, not the production's.
                                                                return ((NNamedSignature)sig.eval()).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
                                                              }
                                                            }));
                                                          }
                                                        });
                                                        return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                                          public final common.ConsCell eval() {
                                                            // Failure path for an empty dropped list, such as
                                                            // when the implemented signature has no input at
                                                            // that position; it yields nil directly rather than
                                                            // going back up the chain.
                                                            final Thunk<common.ConsCell> sigListFail = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                                              public final common.ConsCell eval() {
                                                                return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                                                  public final common.ConsCell eval() {
                                                                    new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                                                      public final common.ConsCell eval() {
                                                                        return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(Perror.<common.ConsCell>invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:FlowEnv.sv:117:2\n")));
                                                                      }
                                                                    });
                                                                    return common.ConsCell.nil;
                                                                  }
                                                                }).eval();
                                                              }
                                                            });
                                                            // Matcher on the dropped name list; only a cons is
                                                            // used, and only its head.
                                                            return new PatternLazy<common.ConsCell, common.ConsCell>() {
                                                              public final common.ConsCell eval(final DecoratedNode context, common.ConsCell scrutineeIter) {
                                                                final common.ConsCell scrutinee = scrutineeIter;
                                                                if(!scrutineeIter.nil()) {
                                                                  // The implemented signature's input name at the
                                                                  // matched position.
                                                                  final Thunk<StringCatter> nameHead = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                    public final StringCatter eval() {
                                                                      return (StringCatter)scrutinee.head();
                                                                    }
                                                                  });
                                                                  new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                                                    public final common.ConsCell eval() {
                                                                      return scrutinee.tail();
                                                                    }
                                                                  });
                                                                  return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                                                    public final common.ConsCell eval() {
                                                                      final Thunk<common.ConsCell> nameFail = new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                                                        public final common.ConsCell eval() {
                                                                          return (common.ConsCell)sigListFail.eval();
                                                                        }
                                                                      });
                                                                      return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                                                        public final common.ConsCell eval() {
                                                                          new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                                                            public final common.ConsCell eval() {
                                                                              return (common.ConsCell)nameFail.eval();
                                                                            }
                                                                          });
                                                                          return (common.ConsCell)new Thunk(new Thunk.Evaluable<common.ConsCell>() {
                                                                            public final common.ConsCell eval() {
                                                                              // Rebinding of that input name for the lookup call.
                                                                              final Thunk<StringCatter> name = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                                public final StringCatter eval() {
                                                                                  return (StringCatter)nameHead.eval();
                                                                                }
                                                                              });
                                                                              // Same lookup as the first append operand, but keyed
                                                                              // by the implemented signature's fullName and its
                                                                              // matching input name, so sites recorded on the
                                                                              // signature are found for this production's input.
                                                                              return PlookupSigShareSites.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return ((NNamedSignature)sig.eval()).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
                                                                                }
                                                                              }), name, flowEnv);
                                                                            }
                                                                          }).eval();
                                                                        }
                                                                      }).eval();
                                                                    }
                                                                  }).eval();
                                                                }
                                                                // Empty dropped list: the result of this branch is
                                                                // sigListFail's nil.
                                                                return (common.ConsCell)sigListFail.eval();
                                                              }
                                                            }.<common.ConsCell>eval(context, (common.ConsCell)droppedNames.eval());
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
                                      // Not a Just, so the production implements no signature and
                                      // this part contributes nothing.
                                      return (common.ConsCell)maybeFail.eval();
                                    }
                                  }.<common.ConsCell>eval(context, (NMaybe)maybeExpr.eval());
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                  }).eval();
                }
                // No declaration was found for prod, so the second append operand is empty.
                return (common.ConsCell)dclFail.eval();
              }
            }.<common.ConsCell>eval(context, (common.ConsCell)dclsMatch.eval());
          }
        }).eval();
      }
    })}, null);
    } catch (Throwable t) {
      // Any Throwable raised while evaluating, including errors from forced thunks, is wrapped
      // with the function's qualified name so the failure trace shows which function it passed
      // through.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:lookupAllSigShareSites", t);
    }
  }

  /**
   * Shared factory instance for callers that apply this function generically through an array of
   * arguments.
   */
  public static final common.NodeFactory<common.ConsCell> factory = new Factory();

  /**
   * Generic adapter that turns an argument array into the four positional arguments of the static
   * invoke.
   */
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    public Factory() {}

    /**
     * children must hold at least four entries in the order prod, sigName, flowEnv, env; named
     * arguments are not used and are ignored.
     */
    public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Indices 0 to 3 map straight onto the static invoke's parameters, with no forcing or
      // conversion.
      return PlookupAllSigShareSites.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }

    public final AppTypeRep getType() {
      // Curried type String -> String -> FlowEnv -> Env -> [Pair<String, VertexType>], built by
      // applying a four-parameter function type constructor one argument type at a time and then
      // the result type, a list of String and VertexType pairs.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"))));
    }

    public final String toString() {
      // Qualified function name, the same one used in the error trace message.
      return "silver:compiler:definition:flow:env:lookupAllSigShareSites";
    }
  }
}
