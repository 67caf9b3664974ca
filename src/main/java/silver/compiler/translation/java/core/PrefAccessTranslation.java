/*
 * Builds the Java expression text that generated code uses to reach a reference decoration site,
 * given the environment, the flow environment, the left-hand-side nonterminal name and a flow
 * vertex. The static invoke forces the vertex and matches it against the vertex constructors in
 * turn. For each kind it either returns a string such as context.forward() or hands a message to
 * Perror when that kind cannot be such a site. Local and translation-attribute sites look up a
 * declaration in the environment and splice in a synthesized index attribute. Subterm sites
 * recurse on their parent vertex and append a child access. Factory exposes the same function as a
 * NodeFactory with a curried four-argument Silver type.
 */
package silver.compiler.translation.java.core;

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

import silver.compiler.definition.env.NOccursDclInfo;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PanonVertexType;
import silver.compiler.definition.flow.ast.PforwardParentVertexType;
import silver.compiler.definition.flow.ast.PforwardVertexType_real;
import silver.compiler.definition.flow.ast.PlhsVertexType_real;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

/**
 * Translate the access to a decoration site, accessing the correct slot/whatever
 */
public final class PrefAccessTranslation {
  /**
   * Returns generated Java source text, not a runtime value: each accepting branch concatenates
   * StringCatter pieces, and each rejected vertex kind calls Perror. Parameters are typed as
   * Object because they may arrive either as plain values or as deferred ones; c_v in particular
   * is a Thunk when this method calls itself for a subterm's parent.
   */
  public static StringCatter invoke(final OriginContext originCtx, final Object c_env, final Object c_flowEnv, final Object c_lhsNtName, final Object c_v) {
    // TopNode.singleton is the decoration context both for the pattern matchers below and for
    // decorating the declaration records whose synthesized index attributes are read; no inherited
    // attributes are supplied to those records.
    final DecoratedNode context = TopNode.singleton;
    // Every nested thunk below is evaluated immediately with .eval(), so the whole translation,
    // including any Perror call, runs inside this try and its failures reach the catch.
    try {
      return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
        public final StringCatter eval() {
          final Thunk<NVertexType> vertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
            public final NVertexType eval() {
              // Forcing with Util.demand lets the same code accept a raw NVertexType from Factory
              // or a Thunk from the recursive subterm case.
              return ((NVertexType) Util.demand(c_v));
            }
          });
          return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            public final StringCatter eval() {
              // Shared fallback for a vertex that matches none of the eight constructor tests
              // below; the subterm and translation-attribute branches also chain their own
              // fallbacks back to this one.
              final Thunk<StringCatter> p_0_unmatchedFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                public final StringCatter eval() {
                  return (StringCatter) (Util.<StringCatter>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:336:2\n"))));
                }
              });
              // The matcher tests the forced vertex against each constructor class in sequence
              // with instanceof and returns from the first hit, so a new vertex kind needs its own
              // test placed before the final fallback.
              return new PatternLazy<NVertexType, StringCatter>() {
                // The parameter named context shadows the outer variable, but the call site passes
                // that same TopNode.singleton in.
                public final StringCatter eval(final DecoratedNode context, final NVertexType scrutineeIter) {
                  final NVertexType scrutineeNode = ((NVertexType) (scrutineeIter));
                  // An anonymous decorate vertex has no slot that a reference could project from,
                  // so this branch ends in Perror with a dedicated message rather than the generic
                  // match failure.
                  if (((scrutineeNode instanceof PanonVertexType))) {
                    new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        return ((StringCatter) (((PanonVertexType) (scrutineeNode)).getChild_x()));
                      }
                    });
                    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter) p_0_unmatchedFail.eval();
                          }
                        });
                        return (StringCatter) (Util.<StringCatter>uncheckedCast(Perror.invoke(originCtx, new StringCatter("dec site projection shouldn't happen with anon decorate"))));
                      }
                    }).eval();
                  }


                  // The forward-parent, lhs and rhs kinds are rejected the same way, so code is
                  // produced only for forwards, locals, subterms of an accepted site, and
                  // translation attributes on the lhs.
                  if (((scrutineeNode instanceof PforwardParentVertexType))) {
                    return (StringCatter) (Util.<StringCatter>uncheckedCast(Perror.invoke(originCtx, new StringCatter("forward parent shouldn't be a ref decoration site"))));
                  }


                  // A forward vertex needs no lookup: the text is the fixed call
                  // context.forward(), which also serves as the base that nested subterm accesses
                  // build on.
                  if (((scrutineeNode instanceof PforwardVertexType_real))) {
                    return new StringCatter("context.forward()");
                  }


                  if (((scrutineeNode instanceof PlhsVertexType_real))) {
                    return (StringCatter) (Util.<StringCatter>uncheckedCast(Perror.invoke(originCtx, new StringCatter("lhs can't be a ref decoration site"))));
                  }

                  // For a local, the generated code addresses the decorated local by its occurs
                  // index. That index is not stored on the vertex, so it is fetched from the value
                  // declaration registered under the local's name.
                  if (((scrutineeNode instanceof PlocalVertexType))) {
                    final Thunk<StringCatter> localName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        return ((StringCatter) (((PlocalVertexType) (scrutineeNode)).getChild_fName()));
                      }
                    });


                    // The layers of thunks here only rebind names (localName to fName, then the
                    // head to dcl), so the steps run in this order: resolve the name, look it up,
                    // match the result list, read the index.
                    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter) p_0_unmatchedFail.eval();
                          }
                        });
                        return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            final Thunk<StringCatter> fName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                return (StringCatter) (localName.eval());
                              }
                            });


                            return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                final Thunk<ConsCell> declList = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    // PgetValueDcl yields a list of the declarations found for
                                    // fName in c_env; the matcher below distinguishes an empty
                                    // list from a non-empty one.
                                    return PgetValueDcl.invoke(originCtx, fName, c_env);
                                  }
                                });


                                return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                  public final StringCatter eval() {
                                    // Fallback for the declaration-list matcher, reporting the
                                    // same generic match-failure message as p_0.
                                    final Thunk<StringCatter> p_1_noDeclFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                      public final StringCatter eval() {
                                        return (StringCatter) (Util.<StringCatter>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:336:2\n"))));
                                      }
                                    });
                                    // The PatternLazy is evaluated at once with TopNode as context
                                    // and the forced declaration list as its scrutinee.
                                    return new PatternLazy<ConsCell, StringCatter>() {
                                      public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                        final ConsCell scrutinee = ((ConsCell) (scrutineeIter));
                                        // When one or more declarations are found, only the head
                                        // is used and the tail is never inspected. A name declared
                                        // twice therefore translates using whichever declaration
                                        // the lookup lists first.
                                        if (((!scrutineeIter.nil()))) {
                                          final Thunk<NValueDclInfo> valueDcl = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
                                            public final NValueDclInfo eval() {
                                              return ((NValueDclInfo) (scrutinee.head()));
                                            }
                                          });
                                          new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              return (scrutinee.tail());
                                            }
                                          });
                                          return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                            public final StringCatter eval() {
                                              final Thunk<StringCatter> p_2_valueDeclFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                public final StringCatter eval() {
                                                  return (StringCatter) (p_1_noDeclFail.eval());
                                                }
                                              });
                                              return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                public final StringCatter eval() {
                                                  new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                    public final StringCatter eval() {
                                                      return (StringCatter) p_2_valueDeclFail.eval();
                                                    }
                                                  });
                                                  return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                    public final StringCatter eval() {
                                                      final Thunk<NValueDclInfo> dcl = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
                                                        public final NValueDclInfo eval() {
                                                          return ((NValueDclInfo) (valueDcl.eval()));
                                                        }
                                                      });
                                                      // The declaration is decorated against TopNode with
                                                      // null for both Lazy arguments, and its synthesized
                                                      // attrOccursIndex text becomes the call argument.
                                                      // For an index text I, the result is
                                                      // context.localDecorated(I).
                                                      return new StringCatter(new StringCatter("context.localDecorated("), new StringCatter(((StringCatter) (((Decorable) (dcl.eval())).decorate(context, ((Lazy[]) (null)), ((Lazy) (null))).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo))), new StringCatter(")")));
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                          }).eval();
                                        }
                                        // An empty lookup means the local is not in scope. The
                                        // message is built lazily inside a Thunk, appending fName
                                        // to a fixed prefix through the String semigroup's append
                                        // member, before it reaches Perror.
                                        if (((scrutinee.nil()))) {
                                          return (StringCatter) (Util.<StringCatter>uncheckedCast(Perror.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return ((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new StringCatter("Couldn't find decl for local "), fName}, null);
                                            }
                                          }))));
                                        }

                                        return (StringCatter) (p_1_noDeclFail.eval());
                                      }
                                    }.eval(context, declList.eval());
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    }).eval();
                  }

                  // A child (rhs) vertex is rejected with its own message, whatever signature name
                  // it carries.
                  if (((scrutineeNode instanceof PrhsVertexType))) {
                    final Thunk<StringCatter> rhsSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        return ((StringCatter) (((PrhsVertexType) (scrutineeNode)).getChild_sigName()));
                      }
                    });


                    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter) p_0_unmatchedFail.eval();
                          }
                        });
                        return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                return (StringCatter) rhsSigName.eval();
                              }
                            });
                            return (StringCatter) (Util.<StringCatter>uncheckedCast(Perror.invoke(originCtx, new StringCatter("child can't be a ref decoration site"))));
                          }
                        }).eval();
                      }
                    }).eval();
                  }

                  // A subterm site is reached by first producing the access text for its parent
                  // vertex and then selecting one child of that decorated node. Chains of subterms
                  // therefore nest their childDecorated calls outward from the base site.
                  if (((scrutineeNode instanceof PsubtermVertexType))) {
                    final Thunk<NVertexType> parentVertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
                      public final NVertexType eval() {
                        return ((NVertexType) (((PsubtermVertexType) (scrutineeNode)).getChild_parent()));
                      }
                    });
                    final Thunk<StringCatter> subtermProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        return ((StringCatter) (((PsubtermVertexType) (scrutineeNode)).getChild_prodName()));
                      }
                    });
                    final Thunk<StringCatter> subtermSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        return ((StringCatter) (((PsubtermVertexType) (scrutineeNode)).getChild_sigName()));
                      }
                    });


                    // The layered fallbacks p_3 and p_4 each lead back to p_0. The nested thunks
                    // rebind sigName, prodName and the parent before the single concatenation at
                    // the end.
                    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        final Thunk<StringCatter> p_3_subtermFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter) (p_0_unmatchedFail.eval());
                          }
                        });
                        return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            final Thunk<StringCatter> p_4_subtermFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                return (StringCatter) (p_3_subtermFail.eval());
                              }
                            });
                            return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                  public final StringCatter eval() {
                                    return (StringCatter) p_4_subtermFail.eval();
                                  }
                                });
                                return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                  public final StringCatter eval() {
                                    final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                      public final StringCatter eval() {
                                        return (StringCatter) (subtermSigName.eval());
                                      }
                                    });
                                    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                      public final StringCatter eval() {
                                        final Thunk<StringCatter> prodName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                          public final StringCatter eval() {
                                            return (StringCatter) (subtermProdName.eval());
                                          }
                                        });
                                        return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                          public final StringCatter eval() {
                                            // The parent is passed on as a Thunk, and the
                                            // recursive call forces it through Util.demand. An
                                            // error for the parent, such as an lhs parent,
                                            // surfaces from that call already wrapped in its own
                                            // TraceException and is wrapped again by this one.
                                            final Thunk<NVertexType> p_5_parent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
                                              public final NVertexType eval() {
                                                return (NVertexType) (parentVertex.eval());
                                              }
                                            });
                                            // Concatenates the parent text, .childDecorated(, the
                                            // PmakeProdName form of the production name, .i_
                                            // followed by the signature name, and a closing
                                            // parenthesis. For a subterm with signature name e
                                            // whose parent is a forward vertex, this gives
                                            // context.forward().childDecorated(P.i_e), where P is
                                            // what PmakeProdName returns for prodName; a second
                                            // level wraps that whole text again.
                                            return new StringCatter(PrefAccessTranslation.invoke(originCtx, c_env, c_flowEnv, c_lhsNtName, p_5_parent), new StringCatter(new StringCatter(".childDecorated("), new StringCatter(PmakeProdName.invoke(originCtx, prodName), new StringCatter(new StringCatter(".i_"), new StringCatter((StringCatter) (sigName.eval()), new StringCatter(")"))))));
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

                  // A translation attribute vertex is accepted only when the vertex it is attached
                  // to is the lhs. That inner vertex is matched separately below.
                  if (((scrutineeNode instanceof PtransAttrVertexType))) {
                    final Thunk<NVertexType> innerVertex = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
                      public final NVertexType eval() {
                        return ((NVertexType) (((PtransAttrVertexType) (scrutineeNode)).getChild_v()));
                      }
                    });
                    final Thunk<StringCatter> transAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        return ((StringCatter) (((PtransAttrVertexType) (scrutineeNode)).getChild_transAttr()));
                      }
                    });


                    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        // Fallback for the inner match: any inner vertex other than the lhs ends
                        // in Perror with the non-lhs translation-attribute message.
                        final Thunk<StringCatter> p_6_transAttrFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                final Thunk<StringCatter> p_7_transAttrFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                  public final StringCatter eval() {
                                    return (StringCatter) (p_0_unmatchedFail.eval());
                                  }
                                });
                                return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                  public final StringCatter eval() {
                                    new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                      public final StringCatter eval() {
                                        return (StringCatter) p_7_transAttrFail.eval();
                                      }
                                    });
                                    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                      public final StringCatter eval() {
                                        new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                          public final StringCatter eval() {
                                            return (StringCatter) transAttrName.eval();
                                          }
                                        });
                                        return (StringCatter) (Util.<StringCatter>uncheckedCast(Perror.invoke(originCtx, new StringCatter("trans attr on non-lhs can't be a ref decoration site"))));
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        });
                        // Matches the vertex the translation attribute hangs off. The lhs test is
                        // the only one, so forward, local and every other inner kind take p_6.
                        return new PatternLazy<NVertexType, StringCatter>() {
                          public final StringCatter eval(final DecoratedNode context, final NVertexType scrutineeIter) {
                            final NVertexType scrutineeNode = ((NVertexType) (scrutineeIter));
                            if (((scrutineeNode instanceof PlhsVertexType_real))) {
                              return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                public final StringCatter eval() {
                                  new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                      return (StringCatter) p_6_transAttrFail.eval();
                                    }
                                  });
                                  return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                      final Thunk<StringCatter> transAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                        public final StringCatter eval() {
                                          return (StringCatter) (transAttrName.eval());
                                        }
                                      });
                                      return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                        public final StringCatter eval() {
                                          // The occurs index text is computed in this thunk and
                                          // then spliced three times into the output below.
                                          final Thunk<StringCatter> transIndexName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                            public final StringCatter eval() {
                                              return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                public final StringCatter eval() {
                                                  final Thunk<ConsCell> occursDcls = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      // The occurs-on declaration is looked up for the
                                                      // attribute on c_lhsNtName, the left-hand-side
                                                      // nonterminal, since the inner vertex has just
                                                      // matched as the lhs.
                                                      return PgetOccursDcl.invoke(originCtx, transAttr, c_lhsNtName, c_env);
                                                    }
                                                  });
                                                  return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                    public final StringCatter eval() {
                                                      // Fallback for the occurs-list matcher, carrying the
                                                      // generic match-failure message.
                                                      final Thunk<StringCatter> p_8_occursFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                        public final StringCatter eval() {
                                                          return (StringCatter) (Util.<StringCatter>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:336:2\n"))));
                                                        }
                                                      });
                                                      return new PatternLazy<ConsCell, StringCatter>() {
                                                        public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                          final ConsCell scrutinee = ((ConsCell) (scrutineeIter));
                                                          // As with locals, a non-empty result uses its head
                                                          // only and leaves the tail unexamined.
                                                          if (((!scrutineeIter.nil()))) {
                                                            final Thunk<NOccursDclInfo> occursHead = new Thunk<NOccursDclInfo>(new Thunk.Evaluable<NOccursDclInfo>() {
                                                              public final NOccursDclInfo eval() {
                                                                return ((NOccursDclInfo) (scrutinee.head()));
                                                              }
                                                            });
                                                            new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                                              public final ConsCell eval() {
                                                                return (scrutinee.tail());
                                                              }
                                                            });


                                                            // p_9 chains back to p_8, the generic failure used
                                                            // if the occurs-list match falls through.
                                                            return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                              public final StringCatter eval() {
                                                                final Thunk<StringCatter> p_9_occursFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                                  public final StringCatter eval() {
                                                                    return (StringCatter) (p_8_occursFail.eval());
                                                                  }
                                                                });
                                                                return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                                  public final StringCatter eval() {
                                                                    new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                                      public final StringCatter eval() {
                                                                        return (StringCatter) p_9_occursFail.eval();
                                                                      }
                                                                    });
                                                                    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                                      public final StringCatter eval() {
                                                                        final Thunk<NOccursDclInfo> occursDcl = new Thunk<NOccursDclInfo>(new Thunk.Evaluable<NOccursDclInfo>() {
                                                                          public final NOccursDclInfo eval() {
                                                                            return ((NOccursDclInfo) (occursHead.eval()));
                                                                          }
                                                                        });
                                                                        // Decorating the occurs declaration against TopNode
                                                                        // and reading attrGlobalOccursInitIndex gives the
                                                                        // index text that the generated code uses for this
                                                                        // attribute.
                                                                        return ((StringCatter) (((Decorable) (occursDcl.eval())).decorate(context, ((Lazy[]) (null)), ((Lazy) (null))).synthesized(Init.silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo)));
                                                                      }
                                                                    }).eval();
                                                                  }
                                                                }).eval();
                                                              }
                                                            }).eval();
                                                          }
                                                          // An empty list means no occurs declaration for the
                                                          // attribute was found on the lhs nonterminal. The
                                                          // message names both, forcing c_lhsNtName with
                                                          // Util.demand because it may arrive deferred.
                                                          if (((scrutinee.nil()))) {
                                                            return (StringCatter) (Util.<StringCatter>uncheckedCast(Perror.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                              public final Object eval() {
                                                                return new StringCatter(new StringCatter("Trans attr "), new StringCatter((StringCatter) (transAttr.eval()), new StringCatter(new StringCatter(" occurs on "), new StringCatter((StringCatter) (Util.<StringCatter>demand(c_lhsNtName)), new StringCatter(" dcl not found!")))));
                                                              }
                                                            }))));
                                                          }

                                                          return (StringCatter) (p_8_occursFail.eval());
                                                        }
                                                      }.eval(context, occursDcls.eval());
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                          });
                                          // For an index text I, the output is
                                          // context.translation(I, I_inhs, I_dec_site). The same
                                          // text is the first argument and also the stem of the
                                          // two companion names, so the generated code refers to
                                          // names I_inhs and I_dec_site beside I.
                                          return new StringCatter(new StringCatter("context.translation("), new StringCatter((StringCatter) (transIndexName.eval()), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter) (transIndexName.eval()), new StringCatter(new StringCatter("_inhs, "), new StringCatter((StringCatter) (transIndexName.eval()), new StringCatter("_dec_site)")))))));
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                            return (StringCatter) (p_6_transAttrFail.eval());
                          }
                        }.eval(context, innerVertex.eval());
                      }
                    }).eval();
                  }

                  // Reached for any vertex object that is none of the eight tested classes; the
                  // generic match-failure message goes to Perror.
                  return (StringCatter) (p_0_unmatchedFail.eval());
                }
              }.eval(context, vertex.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (final Throwable t) {
      // Any Throwable from the evaluation, including failures signalled through Perror, is
      // rethrown wrapped in a TraceException naming the Silver function. Recursive subterm calls
      // therefore stack one such wrapper per level.
      throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:refAccessTranslation", t);
    }
  }

  /**
   * Shared NodeFactory instance through which this function can be applied as a value rather than
   * by a direct static call.
   */
  public static final NodeFactory<StringCatter> factory = new Factory();

  /**
   * Adapts the static invoke to the NodeFactory interface used for function values.
   */
  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory() {
      super();
    }

    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are positional: env, flow env, lhs nonterminal name, then the vertex. Named
      // arguments are ignored, and fewer than four children raise ArrayIndexOutOfBoundsException.
      return PrefAccessTranslation.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds the curried type Env -> FlowEnv -> String -> VertexType -> String by applying a
      // four-parameter FunctionTypeRep, with no named parameters, to each argument type in order
      // and finally to the String result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String"));
    }

    @Override
    public final String toString() {
      // Returns the qualified Silver function name, the same name that appears in the
      // TraceException message.
      return "silver:compiler:translation:java:core:refAccessTranslation";
    }
  }
}
