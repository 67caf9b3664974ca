/*
 * Computes the string used as an Abella type's match name by lazily pattern-matching the shape of
 * an AbellaType tree. invoke decorates a fresh PtypeToMatchName around its argument and matches on
 * the decorated child. A two-argument application headed by Init.global_pairTypeName gives the
 * pair's type-name match name followed by both argument match names in parentheses. A one-argument
 * application headed by "list" gives the list match name followed by its argument's match name.
 * Any other shape falls back to PtypeNameToMatchName on the type's unparse, because each nested
 * failure thunk defers outward to matchFailTop; argument names come from recursive invoke calls.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

/**
 * One decorable function node holding a single AbellaType child; the static tables below describe
 * that child and the node's locals to the runtime's decoration machinery, and invoke is the entry
 * point that builds and evaluates a node.
 */
public final class PtypeToMatchName extends FunctionNode {
  /**
   * Index of the only child, the AbellaType being named; getChild and getChildLazy answer only for
   * this index.
   */
  public static final int i_ty = 0;
  /**
   * Local attribute count is taken from Init so that the arrays below and getNumberOfLocalAttrs
   * agree on the same size.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_typeToMatchName;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child; slot 0 is filled in the static block with room for every inherited
   * attribute an AbellaType can receive.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * A single entry for the single child; -1 records that the child's inherited context has no type
   * variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by NAbellaType.num_inh_attrs so that any inherited attribute index of an AbellaType
    // can be stored for child 0.
    childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs];
  }
  /**
   * Holds either a not-yet-demanded value or, after getChild_ty has run once, the demanded
   * NAbellaType itself.
   */
  private Object childTy;
  /**
   * Stores the child as given, possibly unevaluated; nothing is demanded until the child is read
   * or the node is decorated and matched.
   */
  public PtypeToMatchName(final Object ty) {
    super();
    this.childTy = ty;
  }
  public final NAbellaType getChild_ty() {
    // Util.demand forces a lazy child to its value; the cast fails with ClassCastException if the
    // argument was not an NAbellaType.
    final NAbellaType undecTmp = (NAbellaType) (Util.demand(childTy));
    // Writing the forced value back means later calls reuse it instead of demanding again, and
    // getChildLazy then returns the evaluated node.
    childTy = undecTmp;
    return undecTmp;
  }
  @Override
  public Object getChild(final int index) {
    // Only index 0 exists; any other index, including negative ones, returns null rather than
    // throwing.
    switch (index) {
    case 0: return this.getChild_ty();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild this returns the field untouched, so a caller sees the unevaluated value if
    // getChild_ty has not yet run.
    switch (index) {
    case 0: return this.childTy;
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PtypeToMatchName.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PtypeToMatchName.childInheritedAttributes[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return PtypeToMatchName.localAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PtypeToMatchName.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PtypeToMatchName.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:typeToMatchName";
  }
  @SuppressWarnings("unchecked")
  public static StringCatter invoke(final common.OriginContext originCtx, final Object ty) {
    try {
      // Decoration gives the child a DecoratedNode so that childDecorated and the unparse
      // synthesized attribute can be read during matching.
      final DecoratedNode context = new PtypeToMatchName(ty).decorate(originCtx);
      return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
        public final StringCatter eval() {
          // The scrutinee of the outermost match is the decorated ty child; it is computed only
          // when the match starts.
          final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return context.childDecorated(0);
            }
          });
          return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
            public final StringCatter eval() {
              // Outermost failure continuation; every inner failure thunk eventually defers to
              // this one, so any type not handled by the pair or list case ends here.
              final Thunk<StringCatter> matchFailTop = new Thunk(new Thunk.Evaluable<StringCatter>() {
                public final StringCatter eval() {
                  return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                    public final StringCatter eval() {
                      new Thunk(new Thunk.Evaluable<StringCatter>() {
                        public final StringCatter eval() {
                          return (StringCatter) Util.<StringCatter>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella NameTranslation.sv:277:5\n")));
                        }
                      });
                      // Reads the child's unparse synthesized attribute lazily and names it
                      // through PtypeNameToMatchName; for a type that is a bare name this is the
                      // only path taken.
                      return PtypeNameToMatchName.invoke(originCtx, (Object) context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType));
                    }
                  }).eval();
                }
              });
              // Pair and list type applications get a structured match name; anything else falls back to the unparsed type name
              return new PatternLazy<DecoratedNode, StringCatter>() {
                @SuppressWarnings("unchecked")
                @Override
                public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  // Loops so that a node which is not itself a PfunctorAbellaType can be retried
                  // through its forward; the loop ends either by returning a match result or by
                  // calling matchFailTop when no forward remains.
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    Node scrutineeNode = scrutinee.undecorate();
                    // A functor application has child 0 as the applied type and child 1 as its
                    // last argument, bound as argty below.
                    if (scrutineeNode instanceof PfunctorAbellaType) {
                      // Thunk for child 0, the head of the application, which becomes the
                      // scrutinee of the next nested match.
                      final Thunk<DecoratedNode> scrutineeTmp = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(0);
                        }
                      });
                      // The last argument of the application; for list it is the element type, for
                      // a pair it is the second component.
                      Thunk<DecoratedNode> argty = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(1);
                        }
                      });
                      return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                        public final StringCatter eval() {
                          // Failure inside the functor branch falls back to the top-level unparse
                          // naming, so a functor whose head is neither a pair nor list still gets
                          // a match name.
                          final Thunk<StringCatter> matchFailFunctor = new Thunk(new Thunk.Evaluable<StringCatter>() {
                            public final StringCatter eval() {
                              return (StringCatter) matchFailTop.eval();
                            }
                          });
                          // Second-level match on the head of the outer application,
                          // distinguishing a nested application (a pair candidate) from a plain
                          // name (a list candidate).
                          return new PatternLazy<DecoratedNode, StringCatter>() {
                            @SuppressWarnings("unchecked")
                            @Override
                            public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                              while (true) {
                                final DecoratedNode scrutinee = scrutineeIter;
                                Node scrutineeNode = scrutinee.undecorate();
                                // A nested application means the type looks like head applied to
                                // aty and then to argty, the two-argument shape a pair uses.
                                if (scrutineeNode instanceof PfunctorAbellaType) {
                                  final Thunk<DecoratedNode> innerTmp = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                    public final DecoratedNode eval() {
                                      return scrutinee.childDecorated(0);
                                    }
                                  });
                                  // First argument of the two-argument application; for a pair
                                  // type it is the first component, while argty is the second.
                                  Thunk<DecoratedNode> aty = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                    public final DecoratedNode eval() {
                                      return scrutinee.childDecorated(1);
                                    }
                                  });
                                  return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                      // Failure here defers to matchFailFunctor rather than trying
                                      // the name branch below, because this return already left
                                      // the loop for the functor case.
                                      final Thunk<StringCatter> matchFailApp = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                        public final StringCatter eval() {
                                          return (StringCatter) matchFailFunctor.eval();
                                        }
                                      });
                                      return new PatternLazy<DecoratedNode, StringCatter>() {
                                        @SuppressWarnings("unchecked")
                                        @Override
                                        public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                          while (true) {
                                            final DecoratedNode scrutinee = scrutineeIter;
                                            Node scrutineeNode = scrutinee.undecorate();
                                            // The head of a two-argument application must be a
                                            // plain type name for the pair case to apply; any
                                            // other head fails outward to matchFailApp.
                                            if (scrutineeNode instanceof PnameAbellaType) {
                                              // The name string stored as child 0 of a
                                              // PnameAbellaType, taken as is with no decoration.
                                              Thunk<StringCatter> pty = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                public final StringCatter eval() {
                                                  return (StringCatter) scrutinee.childAsIs(0);
                                                }
                                              });
                                              return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                public final StringCatter eval() {
                                                  // The chain matchFailPty, matchFailPty2 and
                                                  // matchFailEq each just defer outward, so a name
                                                  // that is not the pair name ends at matchFailTop.
                                                  final Thunk<StringCatter> matchFailPty = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                    public final StringCatter eval() {
                                                      return (StringCatter) matchFailApp.eval();
                                                    }
                                                  });
                                                  return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                    public final StringCatter eval() {
                                                      final Thunk<StringCatter> matchFailPty2 = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                        public final StringCatter eval() {
                                                          return (StringCatter) matchFailPty.eval();
                                                        }
                                                      });
                                                      return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                        public final StringCatter eval() {
                                                          final Thunk<StringCatter> matchFailEq = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                            public final StringCatter eval() {
                                                              return (StringCatter) matchFailPty2.eval();
                                                            }
                                                          });
                                                          // Evaluates to true only when the head name equals
                                                          // Init.global_pairTypeName; true selects the pair
                                                          // result, false falls to matchFailEq.
                                                          return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                                            public final Boolean eval() {
                                                              new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                public final DecoratedNode eval() {
                                                                  return (DecoratedNode) argty.eval();
                                                                }
                                                              });
                                                              return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                public final Boolean eval() {
                                                                  new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                    public final DecoratedNode eval() {
                                                                      return (DecoratedNode) aty.eval();
                                                                    }
                                                                  });
                                                                  return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                    public final Boolean eval() {
                                                                      final Thunk<StringCatter> ptyStr = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                        public final StringCatter eval() {
                                                                          return (StringCatter) pty.eval();
                                                                        }
                                                                      });
                                                                      // String equality goes through the Eq String
                                                                      // instance's eq member, with the name passed as a
                                                                      // thunk and compared with the global pair type name.
                                                                      return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { ptyStr, Init.global_pairTypeName }, null);
                                                                    }
                                                                  }).eval();
                                                                }
                                                              }).eval();
                                                            }
                                                          }).eval()).booleanValue()
                                                              ? (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                public final StringCatter eval() {
                                                                  // bty is the second pair component, the same node as
                                                                  // argty.
                                                                  Thunk<DecoratedNode> bty = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                    public final DecoratedNode eval() {
                                                                      return (DecoratedNode) argty.eval();
                                                                    }
                                                                  });
                                                                  return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                    public final StringCatter eval() {
                                                                      // aty2 is the first pair component, the same node as
                                                                      // aty.
                                                                      Thunk<DecoratedNode> aty2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                        public final DecoratedNode eval() {
                                                                          return (DecoratedNode) aty.eval();
                                                                        }
                                                                      });
                                                                      return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                        public final StringCatter eval() {
                                                                          new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                            public final StringCatter eval() {
                                                                              return (StringCatter) pty.eval();
                                                                            }
                                                                          });
                                                                          // Builds the pair match name by right-nested
                                                                          // appends: the pair type name's match name, a space,
                                                                          // the first component's match name in parentheses, a
                                                                          // space, then the second's in parentheses; for
                                                                          // components A and B this gives P (mA) (mB), where
                                                                          // P, mA and mB are the computed names.
                                                                          return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return PtypeNameToMatchName.invoke(originCtx, (Object) Init.global_pairTypeName);
                                                                            }
                                                                          }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter(" "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("("), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    public final Object eval() {
                                                                                      return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
                                                                                        public final Object eval() {
                                                                                          // Recursive call names the first component;
                                                                                          // transformUndecorate strips decoration so invoke
                                                                                          // receives a plain tree and decorates it afresh.
                                                                                          return PtypeToMatchName.invoke(originCtx, Thunk.<Object>transformUndecorate(aty2));
                                                                                        }
                                                                                      }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                        public final Object eval() {
                                                                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter(") "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                            public final Object eval() {
                                                                                              return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("("), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                public final Object eval() {
                                                                                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                    public final Object eval() {
                                                                                                      // Recursive call for the second component, enclosed
                                                                                                      // in parentheses by the surrounding appends.
                                                                                                      return PtypeToMatchName.invoke(originCtx, Thunk.<Object>transformUndecorate(bty));
                                                                                                    }
                                                                                                  }), new StringCatter(")") }, null);
                                                                                                }
                                                                                              }) }, null);
                                                                                            }
                                                                                          }) }, null);
                                                                                        }
                                                                                      }) }, null);
                                                                                    }
                                                                                  }) }, null);
                                                                                }
                                                                              }) }, null);
                                                                            }
                                                                          }) }, null);
                                                                        }
                                                                      }).eval();
                                                                    }
                                                                  }).eval();
                                                                }
                                                              }).eval()
                                                              : (StringCatter) matchFailEq.eval();
                                                        }
                                                      }).eval();
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                            // The head of a two-argument application was not a
                                            // name; follow its forward if it has one and retry,
                                            // otherwise fail outward through matchFailApp.
                                            if (!scrutineeIter.undecorate().hasForward()) { return (StringCatter) matchFailApp.eval(); } scrutineeIter = scrutineeIter.forward();
                                          }
                                        }
                                      }.eval(context, (DecoratedNode) innerTmp.eval());
                                    }
                                  }).eval();
                                }
                                // Reached only when the head of the outer application is not
                                // itself an application; a named head is the one-argument case
                                // such as list.
                                if (scrutineeNode instanceof PnameAbellaType) {
                                  Thunk<StringCatter> nameTmp = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                      return (StringCatter) scrutinee.childAsIs(0);
                                    }
                                  });
                                  return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                      // A named head that is not "list" fails to matchFailFunctor
                                      // and so to the unparse fallback at the top.
                                      final Thunk<StringCatter> matchFailName = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                        public final StringCatter eval() {
                                          return (StringCatter) matchFailFunctor.eval();
                                        }
                                      });
                                      return new PatternLazy<StringCatter, StringCatter>() {
                                        @SuppressWarnings("unchecked")
                                        @Override
                                        public final StringCatter eval(final DecoratedNode context, StringCatter scrutineeIter) {
                                          final StringCatter scrutinee = scrutineeIter;
                                          // Only the literal name list is handled; for element
                                          // type T the result is the list type name's match name,
                                          // a space, and T's match name in parentheses.
                                          if (scrutinee.equals("list")) {
                                            return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                                              public final StringCatter eval() {
                                                new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                  public final StringCatter eval() {
                                                    return (StringCatter) matchFailName.eval();
                                                  }
                                                });
                                                return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                  public final StringCatter eval() {
                                                    // The list's element type is the outer application's
                                                    // only argument.
                                                    Thunk<DecoratedNode> listArgty = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                      public final DecoratedNode eval() {
                                                        return (DecoratedNode) argty.eval();
                                                      }
                                                    });
                                                    // Appends nest to the right: list match name, then a
                                                    // space, then the parenthesised element match name.
                                                    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        return PtypeNameToMatchName.invoke(originCtx, (Object) new StringCatter("list"));
                                                      }
                                                    }), new Thunk(new Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter(" "), new Thunk(new Thunk.Evaluable<Object>() {
                                                          public final Object eval() {
                                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("("), new Thunk(new Thunk.Evaluable<Object>() {
                                                              public final Object eval() {
                                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                    // Recursion names the element type, so a list of
                                                                    // pairs is named by the pair case inside the
                                                                    // parentheses.
                                                                    return PtypeToMatchName.invoke(originCtx, Thunk.<Object>transformUndecorate(listArgty));
                                                                  }
                                                                }), new StringCatter(")") }, null);
                                                              }
                                                            }) }, null);
                                                          }
                                                        }) }, null);
                                                      }
                                                    }) }, null);
                                                  }
                                                }).eval();
                                              }
                                            }).eval();
                                          }
                                          // Any name other than list reaches this same fallback.
                                          return (StringCatter) matchFailName.eval();
                                        }
                                      }.eval(context, (StringCatter) nameTmp.eval());
                                    }
                                  }).eval();
                                }
                                // The head was neither an application nor a name; follow its
                                // forward if present, otherwise fail outward to matchFailFunctor.
                                if (!scrutineeIter.undecorate().hasForward()) { return (StringCatter) matchFailFunctor.eval(); } scrutineeIter = scrutineeIter.forward();
                              }
                            }
                          }.eval(context, (DecoratedNode) scrutineeTmp.eval());
                        }
                      }).eval();
                    }
                    // The type was not a functor application at all; a forwarding node is retried
                    // through its forward, and anything else goes to the unparse fallback.
                    if (!scrutineeIter.undecorate().hasForward()) { return (StringCatter) matchFailTop.eval(); } scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, (DecoratedNode) matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (final Throwable t) {
      // Wraps any Throwable from decoration or matching, including failures from the recursive
      // calls, so the error carries this function's name.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:typeToMatchName", t);
    }
  }
  /**
   * Exposes the function as a first-class value of type AbellaType to String for callers that
   * apply functions generically.
   */
  public static final class Factory extends NodeFactory<StringCatter> {
    public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses only the first child; annotations are ignored and fewer than one child throws
      // ArrayIndexOutOfBoundsException.
      return PtypeToMatchName.invoke(originCtx, children[0]);
    }
    public final AppTypeRep getType() {
      // Describes a one-argument function with no named parameters, applied to AbellaType and
      // returning String.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("String"));
    }
    public final String toString() {
      // Same qualified name as getName, so a function value prints as the function it wraps.
      return "silver:compiler:extension:abella_compilation:abella:typeToMatchName";
    }
  }
  /**
   * Shared instance; the factory holds no state, so one instance serves every caller.
   */
  public static final NodeFactory<StringCatter> factory = new Factory();
}
