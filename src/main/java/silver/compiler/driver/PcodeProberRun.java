/*
 * Exposes codeProberRun, which runs a compilation for a code-probing session and returns the
 * compilation's result inside an IO action. It first logs the argument list and splits it: all but
 * the last argument go to cmdLineRunInitial together with the parser, and the last one is kept as
 * the target file name. When the run fails, the error message is printed and the process exits
 * with the error's code. When it succeeds, every tree in the compilation is marked as not in the
 * main file, and then the files of each recompiled grammar whose path matches the target are
 * marked as in it. The static factory lets callers invoke this function through the NodeFactory
 * interface.
 */
package silver.compiler.driver;

/**
 * Holds only static members. The work is built as a chain of lazy thunks and IO combinators, so
 * nothing runs until the returned IO action is executed.
 */
public final class PcodeProberRun {
  // Runs the compiler with all but the last argument, then marks the files matching the last argument as in the main file.
  public static silver.core.NIO invoke(final common.OriginContext originCtx, final Object c_args, final Object c_svParser) {
    // This root context is what the pattern match below receives as its decoration context.
    final common.DecoratedNode context = common.TopNode.singleton;

    // Any failure while the IO chain is being built is caught below and rethrown with this
    // function's name attached.
    try {
      // applySecond runs the logging action, drops its result and yields the result of the second
      // action. The argument line is therefore printed before the compiler starts.
      return ((silver.core.NIO)(common.Util.<silver.core.NIO>uncheckedCast((silver.core.PapplySecond.invoke(originCtx, new silver.core.Isilver_core_Apply_silver_core_IO(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return silver.core.Peprintln.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Builds the log line by appending the space-joined arguments to a fixed prefix.
              // With args ["-I", "src", "a/B.sv"] it prints "codeProberRun -I src a/B.sv".
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("codeProberRun "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // implode puts the separator only between elements, so an empty argument list
                  // adds nothing after the prefix.
                  return silver.core.Pimplode.invoke(originCtx, new common.StringCatter(" "), c_args);
                }
              })}, null);
            }
          }));
        }
      }), new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
        // Runs after the log line. It sets up the two lazy views of the argument list that the
        // rest of the chain shares.
        public final silver.core.NIO eval() {
          // fileName is the last argument. It is forced only inside the file filter further down,
          // so it is never evaluated when no recompiled grammar has files.
          final common.Thunk<common.StringCatter> fileName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
            public final common.StringCatter eval() {
              return common.Util.<common.StringCatter>uncheckedCast(silver.core.Plast.invoke(originCtx, c_args));
            }
          });

          return (silver.core.NIO)(new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
            public final silver.core.NIO eval() {
              // svArgs is every argument except the last. These are the real compiler options, so
              // the last argument never reaches the command-line parser.
              final common.Thunk<common.ConsCell> svArgs = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                public final common.ConsCell eval() {
                  return silver.core.Pinit.invoke(originCtx, c_args);
                }
              });

              // The IO bind runs the initial compilation and then passes its Either result to the
              // continuation below as eitherArgs[0].
              return (silver.core.NIO)(new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // cmdLineRunInitial yields an EitherT value. Its run attribute unwraps it into
                  // an IO action that produces Either a RunError or a Compilation.
                  return silver.compiler.driver.PcmdLineRunInitial.invoke(originCtx, svArgs, c_svParser).synthesized(silver.core.Init.silver_core_run__ON__silver_core_EitherT);
                }
              }), new common.NodeFactory<silver.core.NIO>() {
                // Continuation of the first bind. It receives the Either from the compiler run and
                // returns an IO action that yields the final Compilation.
                public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] eitherArgs, final Object[] namedArgs) {
                  // The "finished" line is printed before the result is inspected, so it appears
                  // on both the success path and the failure path.
                  return (silver.core.NIO)(common.Util.<silver.core.NIO>uncheckedCast(silver.core.PapplySecond.invoke(originCtx, new silver.core.Isilver_core_Apply_silver_core_IO(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // A fixed message with no data from the run. It only marks in the log that
                      // the initial compilation has returned.
                      return silver.core.Peprintln.invoke(originCtx, new common.StringCatter("codeProberRun finished"));
                    }
                  }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // A second bind. Its first action turns the Either into a plain Compilation,
                      // or exits. The lambda passed after it then applies the main-file marking to
                      // that Compilation.
                      return new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[]{new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
                        public final silver.core.NIO eval() {
                          // The match scrutinee is pulled lazily from the continuation's single
                          // argument.
                          final common.Thunk<silver.core.NEither> matchExpr = new common.Thunk<silver.core.NEither>(new common.Thunk.Evaluable<silver.core.NEither>() {
                            public final silver.core.NEither eval() {
                              // demandIndex forces the value at index 0. The value may still be an
                              // unevaluated thunk at this point.
                              return ((silver.core.NEither)(common.Util.<silver.core.NEither>demandIndex(eitherArgs, 0)));
                            }
                          });

                          return (silver.core.NIO)(new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
                            public final silver.core.NIO eval() {
                              // Used when the value is neither a Left nor a Right. It raises a
                              // runtime error that names the source position of the match.
                              final common.Thunk<silver.core.NIO> matchFail = new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
                                public final silver.core.NIO eval() {
                                  // Perror aborts evaluation instead of producing an IO action. No
                                  // value of the expected type can be returned on this path.
                                  return common.Util.<silver.core.NIO>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:driver:CodeProber.sv:14:4\n")));
                                }
                              });

                              // A two-case match on Either. Each branch checks the concrete
                              // production class with instanceof, and a value that fails both
                              // checks falls through to matchFail.
                              return (new common.PatternLazy<silver.core.NEither, silver.core.NIO>() {
                                public final silver.core.NIO eval(final common.DecoratedNode context, final silver.core.NEither scrutineeIter) {
                                  final silver.core.NEither scrutineeNode = ((silver.core.NEither)(scrutineeIter));

                                  // Left case: the compiler run failed with a RunError.
                                  if (scrutineeNode instanceof silver.core.Pleft) {
                                    final common.Thunk<silver.compiler.driver.NRunError> leftValue;

                                    // The RunError child is read lazily. It is forced only when
                                    // errMsg or code is demanded.
                                    leftValue = new common.Thunk<silver.compiler.driver.NRunError>(new common.Thunk.Evaluable<silver.compiler.driver.NRunError>() {
                                      public final silver.compiler.driver.NRunError eval() {
                                        return common.Util.<silver.compiler.driver.NRunError>uncheckedCast(((silver.core.Pleft)(scrutineeNode)).getChild_value());
                                      }
                                    });

                                    return (silver.core.NIO)(new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
                                      public final silver.core.NIO eval() {
                                        common.Thunk<silver.core.NIO> matchFallThrough = new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
                                          public final silver.core.NIO eval() {
                                            return ((silver.core.NIO)(matchFail.eval()));
                                          }
                                        });

                                        return (silver.core.NIO)(new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
                                          public final silver.core.NIO eval() {
                                            final common.Thunk<silver.compiler.driver.NRunError> runError = new common.Thunk<silver.compiler.driver.NRunError>(new common.Thunk.Evaluable<silver.compiler.driver.NRunError>() {
                                              public final silver.compiler.driver.NRunError eval() {
                                                return ((silver.compiler.driver.NRunError)(leftValue.eval()));
                                              }
                                            });

                                            // Prints the RunError's message and then exits. The
                                            // exit action comes second in applySecond, so the
                                            // message is always printed before the process stops.
                                            return (silver.core.NIO)(common.Util.<silver.core.NIO>uncheckedCast(silver.core.PapplySecond.invoke(originCtx, new silver.core.Isilver_core_Apply_silver_core_IO(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return silver.core.Peprintln.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    // RunError is cast to its errMsg annotation
                                                    // interface to read the text to print.
                                                    return ((silver.compiler.driver.AerrMsg)(runError.eval())).getAnno_silver_compiler_driver_errMsg();
                                                  }
                                                }));
                                              }
                                            }), new silver.core.Pexit(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                // The exit status is taken from the RunError's code
                                                // annotation, so the process's exit status is
                                                // whatever code the failing stage set.
                                                return ((silver.compiler.driver.Acode)(runError.eval())).getAnno_silver_compiler_driver_code();
                                              }
                                            })))));
                                          }
                                        }).eval());
                                      }
                                    }).eval());
                                  }
                                  // Right case: compilation succeeded, and the Compilation is
                                  // passed on unchanged.
                                  if (scrutineeNode instanceof silver.core.Pright) {
                                    final common.Thunk<silver.compiler.driver.util.NCompilation> rightValue;

                                    rightValue = new common.Thunk<silver.compiler.driver.util.NCompilation>(new common.Thunk.Evaluable<silver.compiler.driver.util.NCompilation>() {
                                      public final silver.compiler.driver.util.NCompilation eval() {
                                        return common.Util.<silver.compiler.driver.util.NCompilation>uncheckedCast(((silver.core.Pright)(scrutineeNode)).getChild_value());
                                      }
                                    });

                                    return (silver.core.NIO)(new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
                                      public final silver.core.NIO eval() {
                                        common.Thunk<silver.core.NIO> matchFallThrough = new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
                                          public final silver.core.NIO eval() {
                                            return ((silver.core.NIO)(matchFail.eval()));
                                          }
                                        });

                                        return (silver.core.NIO)(new common.Thunk<silver.core.NIO>(new common.Thunk.Evaluable<silver.core.NIO>() {
                                          public final silver.core.NIO eval() {
                                            final common.Thunk<silver.compiler.driver.util.NCompilation> comp = new common.Thunk<silver.compiler.driver.util.NCompilation>(new common.Thunk.Evaluable<silver.compiler.driver.util.NCompilation>() {
                                              public final silver.compiler.driver.util.NCompilation eval() {
                                                return ((silver.compiler.driver.util.NCompilation)(rightValue.eval()));
                                              }
                                            });

                                            // pure wraps the Compilation as an IO result without
                                            // further effects, so the next bind step receives it
                                            // directly.
                                            return (silver.core.NIO)(new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[]{comp}, null));
                                          }
                                        }).eval());
                                      }
                                    }).eval());
                                  }

                                  // Reached only if the scrutinee is neither a Pleft nor a Pright.
                                  return ((silver.core.NIO)(matchFail.eval()));
                                }
                              }.eval(context, ((silver.core.NEither)(matchExpr.eval()))));
                            }
                          }).eval());
                        }
                      }), new common.NodeFactory<silver.core.NIO>() {
                        // Continuation of the second bind. compArgs[0] is the successful
                        // Compilation, and this lambda yields an IO action that returns that same
                        // Compilation after its flags are updated.
                        public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] compArgs, final Object[] namedArgs) {
                          // ap runs the left action, which clears the main-file flag on the whole
                          // tree, before the right action, which sets it on the matching files. If
                          // the order were reversed, the reset would wipe out the marks.
                          return (silver.core.NIO)(new silver.core.Isilver_core_Apply_silver_core_IO().getMember_ap().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // map replaces the Unit from the reset with a two-argument function.
                              // That function ignores both Units and returns the Compilation, so
                              // the value ap finally produces is the Compilation from compArgs.
                              return new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[]{new common.NodeFactory<common.NodeFactory<silver.compiler.driver.util.NCompilation>>() {
                                public final common.NodeFactory<silver.compiler.driver.util.NCompilation> invoke(final common.OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
                                  return new common.NodeFactory<silver.compiler.driver.util.NCompilation>() {
                                    public final silver.compiler.driver.util.NCompilation invoke(final common.OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
                                      // Returns the Compilation captured from the outer
                                      // continuation, not anything derived from the Unit
                                      // arguments.
                                      return ((silver.compiler.driver.util.NCompilation)(common.Util.<silver.compiler.driver.util.NCompilation>demandIndex(compArgs, 0)));
                                    }

                                    // Runtime type representation of the inner lambda: a
                                    // one-argument function from Unit to Compilation.
                                    public final common.TypeRep getType() {
                                      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:core:Unit")), new common.BaseTypeRep("silver:compiler:driver:util:Compilation"));
                                    }

                                    public final String toString() {
                                      return "lambda at silver:compiler:driver:CodeProber.sv:19:2";
                                    }
                                  };
                                }

                                public final common.TypeRep getType() {
                                  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:core:Unit")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:core:Unit")), new common.BaseTypeRep("silver:compiler:driver:util:Compilation")));
                                }

                                public final String toString() {
                                  return "lambda at silver:compiler:driver:CodeProber.sv:19:2";
                                }
                              }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // With false as the first argument, this clears the main-file
                                  // flag on the Compilation as a whole. This step runs before any
                                  // file is marked.
                                  return silver.core.PsetTreeIsInMainFile.invoke(originCtx, false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return common.Util.demandIndex(compArgs, 0);
                                    }
                                  }));
                                }
                              })}, null);
                            }
                          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // traverse_ runs setTreeIsInMainFile(true, ...) on each matching
                              // file in list order and discards the results. An empty list
                              // produces a no-op action.
                              return common.Util.<Object>uncheckedCast(silver.core.Ptraverse_.invoke(originCtx, new silver.core.Isilver_core_Applicative_silver_core_IO(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // Partial application that fixes argument index 0 to true, which
                                  // leaves a one-argument function over the tree being marked.
                                  return silver.core.PsetTreeIsInMainFile.factory.invokePartial(new int[]{0}, new Object[]{true});
                                }
                              }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // flatMap applies the per-grammar filter to each recompiled
                                  // grammar. The list monoid then concatenates the per-grammar
                                  // results into one flat list of files to mark.
                                  return common.Util.<Object>uncheckedCast(silver.core.PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
                                    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] specArgs, final Object[] namedArgs) {
                                      // Keeps only the files of one grammar spec whose
                                      // reconstructed path equals the target file name.
                                      return silver.core.Pfilter.invoke(originCtx, new common.NodeFactory<Boolean>() {
                                        public final Boolean invoke(final common.OriginContext originCtx, final Object[] fileArgs, final Object[] namedArgs) {
                                          // Compares a reconstructed path with fileName, which is
                                          // the last command-line argument.
                                          return silver.compiler.driver.PisSameFile.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  // The grammar's source location is the prefix of the
                                                  // reconstructed path.
                                                  return ((common.DecoratedNode)(common.Util.<common.DecoratedNode>demandIndex(specArgs, 0))).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);
                                                }
                                              }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  // Joins the prefix and the file name with a slash.
                                                  // For example, grammarSource "src/a" and filename
                                                  // "B.sv" give "src/a/B.sv", which is then compared
                                                  // with fileName.
                                                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("/"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      // fromJust is applied to the file's parsed origin
                                                      // location without a check, so each filtered file
                                                      // needs a Just location for its filename to be read.
                                                      return ((silver.core.NLocation)(silver.core.PgetParsedOriginLocation.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          return common.Util.demandIndex(fileArgs, 0);
                                                        }
                                                      })).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe))).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
                                                    }
                                                  })}, null);
                                                }
                                              })}, null);
                                            }
                                          }), fileName);
                                        }

                                        public final common.TypeRep getType() {
                                          return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:File"))), new common.BaseTypeRep("Boolean"));
                                        }

                                        public final String toString() {
                                          return "lambda at silver:compiler:driver:CodeProber.sv:22:13";
                                        }
                                      }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          // The candidate list is the files attribute of the
                                          // grammar spec being examined.
                                          return ((common.DecoratedNode)(common.Util.<common.DecoratedNode>demandIndex(specArgs, 0))).synthesized(silver.compiler.driver.Init.silver_compiler_driver_files__ON__silver_compiler_driver_util_RootSpec);
                                        }
                                      }));
                                    }

                                    public final common.TypeRep getType() {
                                      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:File"))));
                                    }

                                    public final String toString() {
                                      return "lambda at silver:compiler:driver:CodeProber.sv:21:12";
                                    }
                                  }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      // Only recompiled grammars are searched, so files that were
                                      // not rebuilt in this run are never marked as in the main
                                      // file.
                                      return ((silver.compiler.driver.util.NCompilation)(common.Util.<silver.compiler.driver.util.NCompilation>demandIndex(compArgs, 0))).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_Compilation);
                                    }
                                  })));
                                }
                              })));
                            }
                          })}, null));
                        }

                        // Runtime type representation of this continuation: a function from
                        // Compilation to an IO action that yields a Compilation.
                        public final common.TypeRep getType() {
                          return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:driver:util:Compilation")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:compiler:driver:util:Compilation")));
                        }

                        public final String toString() {
                          return "lambda at silver:compiler:driver:CodeProber.sv:13:2";
                        }
                      }}, null);
                    }
                  }))));
                }

                public final common.TypeRep getType() {
                  // Runtime type representation of the first continuation: a function from Either
                  // RunError Compilation to an IO action that yields a Compilation.
                  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), new common.BaseTypeRep("silver:compiler:driver:RunError")), new common.BaseTypeRep("silver:compiler:driver:util:Compilation"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:compiler:driver:util:Compilation")));
                }

                public final String toString() {
                  return "lambda at silver:compiler:driver:CodeProber.sv:10:2";
                }
              }}, null));
            }
          }).eval());
        }
      }))))));
    } catch (final Throwable t) {
      // Wraps any Throwable thrown during evaluation and keeps the original as the cause, so the
      // trace names this function.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:codeProberRun", t);
    }
  }

  /**
   * Shared factory instance for callers that invoke codeProberRun as a first-class function value.
   */
  public static final common.NodeFactory<silver.core.NIO> factory = new Factory();

  /**
   * Adapts the generic NodeFactory call shape to invoke. Positional children map to the two
   * parameters, and named arguments are ignored.
   */
  public static final class Factory extends common.NodeFactory<silver.core.NIO> {
    public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the argument list and children[1] is the parser. Both are passed through
      // unchanged, as thunks or as values.
      return PcodeProberRun.invoke(originCtx, children[0], children[1]);
    }

    public final common.AppTypeRep getType() {
      // Type representation of the function: it takes a list of Strings and a two-String parser
      // that returns a ParseResult of File, and it yields an IO action over a Compilation.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), new common.BaseTypeRep("silver:compiler:definition:core:File")))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:compiler:driver:util:Compilation")));
    }

    public final String toString() {
      // Returns the fully qualified function name, which matches the name used in the error trace
      // above.
      return "silver:compiler:driver:codeProberRun";
    }
  }
}
