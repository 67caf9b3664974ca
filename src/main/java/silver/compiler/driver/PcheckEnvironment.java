/*
 * Builds an IO action that checks the build environment and yields a list of error messages, which
 * is empty when nothing is wrong. Two IO results feed one curried function through the IO
 * Applicative. The first is whether the silverGen annotation names a directory. The second is the
 * grammarPath entries filtered down to those that are neither a directory nor a jar file. The
 * function then reports at most one problem, checking silverHome first, then silverGen, then the
 * grammar path. The nested Factory exposes the same call through the generic NodeFactory
 * interface.
 */
package silver.compiler.driver;

public final class PcheckEnvironment {
  /**
   * c_benv is demanded each time one of its annotations is read and is cast to the matching
   * annotation interface, so one BuildEnv value supplies silverHome, silverGen, grammarPath and
   * the synthesized default silverGen.
   */
  public static silver.core.NIO invoke(common.OriginContext originCtx, Object c_benv) {
    common.DecoratedNode context = common.TopNode.singleton;
    try {
      // Applicative ap applies the IO-wrapped function built by the map below to the IO-wrapped
      // filtered path list, so the returned action combines both checks into one result list.
      return (silver.core.NIO)new silver.core.Isilver_core_Apply_silver_core_IO().
            getMember_ap().invoke(originCtx, 
                new Object[]{new common.Thunk<Object>(
                new common.Thunk.Evaluable() {
                  // Mapping over the isDirectory action for silverGen partially applies the
                  // two-level lambda to that Boolean, leaving an IO of a function that still waits
                  // for the list of bad path entries.
                  public final Object eval() {return new silver.core.Isilver_core_Functor_silver_core_IO().
                        getMember_map().invoke(originCtx, 
                            new Object[]{new common.NodeFactory<common.NodeFactory<common.ConsCell>>() {
                              // genIsDirArgs[0]: whether the SILVER_GEN location is a directory
                              public final common.NodeFactory<common.ConsCell> invoke(final common.OriginContext 
                                  originCtx, final Object[] genIsDirArgs, final Object[] namedNotApplicable) {
                                // The inner function keeps the Boolean captured by the outer one
                                // and builds a fresh ConsCell list holding zero or one message.
                                return new common.NodeFactory<common.ConsCell>() {
                                  // badPathArgs[0]: grammar path entries that are neither a directory nor a jar
                                  public final common.ConsCell invoke(final common.OriginContext originCtx, 
                                      final Object[] badPathArgs, final Object[] namedNotApplicable) {
                                    // Conditions are tested in a fixed order and the first that
                                    // holds decides the result, so later problems stay unreported
                                    // until earlier ones are gone. A silverHome equal to exactly
                                    // "/" gives the SILVER_HOME message whatever the directory
                                    // checks found. Otherwise a non-directory silverGen gives one
                                    // of two messages, chosen by whether silverGen matches the
                                    // defaultSilverGen attribute synthesized on the BuildEnv, with
                                    // both compared as Java strings. For example, silverHome
                                    // "/opt/silver", a directory silverGen and bad entries ["x"]
                                    // yield only the grammar path message.
                                    return ((silver.compiler.driver.util.AsilverHome)common.Util.demand(c_benv)).getAnno_silver_compiler_driver_util_silverHome().toString().equals(new common.StringCatter("/").toString())?new common.ConsCell(new common.StringCatter("Missing SILVER_HOME or --silver-home <path>.\nThis should have been set up by the 'silver' script.\n"), 
                                        common.ConsCell.nil):!((Boolean)common.Util.demandIndex(genIsDirArgs, 0)).booleanValue()?((silver.compiler.driver.util.AsilverGen)common.Util.demand(c_benv)).getAnno_silver_compiler_driver_util_silverGen().toString().equals(((common.StringCatter)((silver.compiler.driver.util.NBuildEnv)common.Util.demand(c_benv)).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_defaultSilverGen__ON__silver_compiler_driver_util_BuildEnv)).toString()) ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                          // Chosen when silverGen equals the synthesized default;
                                          // two nested String appends put the path between the
                                          // fixed prefix and " is not a directory.\n".
                                          public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().
                                                getMember_append().invoke(originCtx, 
                                                    new Object[]{new common.StringCatter("Missing SILVER_GEN or -G <path>.\nThis should have been inferable, but "), new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                                          public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().
                                                                getMember_append().invoke(originCtx, 
                                                                    new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                                                          public final Object eval() {return ((silver.compiler.driver.util.AsilverGen)common.Util.demand(c_benv)).getAnno_silver_compiler_driver_util_silverGen();
                                                                          }
                                                                        }), new common.StringCatter(" is not a directory.\n")}
                                                                  , null);
                                                            }
                                                        })}
                                                  , null);
                                              }
                                            }), 
                                            common.ConsCell.nil) : new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                              // Chosen when silverGen differs from the default;
                                              // for silverGen "out" the text is "Supplied
                                              // SILVER_GEN location out is not a directory.\n".
                                              public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().
                                                    getMember_append().invoke(originCtx, 
                                                        new Object[]{new common.StringCatter("Supplied SILVER_GEN location "), new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                                              public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().
                                                                    getMember_append().invoke(originCtx, 
                                                                        new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                                                              public final Object eval() {return ((silver.compiler.driver.util.AsilverGen)common.Util.demand(c_benv)).getAnno_silver_compiler_driver_util_silverGen();
                                                                              }
                                                                            }), new common.StringCatter(" is not a directory.\n")}
                                                                      , null);
                                                                }
                                                            })}
                                                      , null);
                                                  }
                                                }), 
                                                common.ConsCell.nil) : !silver.core.Pnull.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                              // Reached only when silverHome is not "/" and
                                              // silverGen is a directory; a non-empty list of bad
                                              // entries gives the grammar path message, and an
                                              // empty one gives the empty result list.
                                              public final Object eval() {return common.Util.demandIndex(badPathArgs, 0);
                                              }
                                            })).booleanValue()?new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                              public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().
                                                    getMember_append().invoke(originCtx, 
                                                        new Object[]{new common.StringCatter("Failed to find include dirs or jars in grammar path: "), new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                                              // Entries are joined with ", " and no newline is
                                                              // appended, so bad entries ["a", "b.txt"] give
                                                              // "Failed to find include dirs or jars in grammar
                                                              // path: a, b.txt".
                                                              public final Object eval() {return silver.core.Pimplode.invoke(originCtx, 
                                                                    new common.StringCatter(", "), new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                                                          public final Object eval() {return common.Util.demandIndex(badPathArgs, 0);
                                                                          }
                                                                        }));
                                                                }
                                                            })}
                                                      , null);
                                                  }
                                                }), 
                                                common.ConsCell.nil) : common.ConsCell.nil;
                                  }
                                  // Runtime type of the inner function: a one-argument function
                                  // from a String list to a String list.
                                  public final common.TypeRep getType() {return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
                                  }
                                  // The enclosing level reports the same source lambda label,
                                  // because both levels are the two curried halves of one lambda.
                                  public final String toString() {return "lambda at silver:compiler:driver:Command.sv:232:4";
                                  }
                                };
                              }
                              // Runtime type of the outer level: Boolean to a function from String
                              // list to String list, which is the curried shape that map followed
                              // by ap needs.
                              public final common.TypeRep getType() {return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))));
                              }
                              public final String toString() {return "lambda at silver:compiler:driver:Command.sv:232:4";
                              }
                            }, new silver.core.PisDirectory(false, new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                    // The silverGen annotation is read inside a thunk and passed
                                    // to isDirectory, whose IO result becomes genIsDirArgs[0].
                                    public final Object eval() {return ((silver.compiler.driver.util.AsilverGen)common.Util.demand(c_benv)).getAnno_silver_compiler_driver_util_silverGen();
                                    }
                                  }))}
                            , null);
                    }
                  }), new common.Thunk<Object>(new common.Thunk.Evaluable() {
                        // filterM runs the IO predicate for each grammarPath entry in the IO
                        // Applicative and keeps the entries whose predicate yields true;
                        // uncheckedCast lets the generic result go into ap as an Object thunk.
                        public final Object eval() {return common.Util.uncheckedCast(silver.core.PfilterM.invoke(originCtx, 
                                new silver.core.Isilver_core_Applicative_silver_core_IO(), new common.NodeFactory<silver.core.NIO>() {
                                  // keeps the grammar path entries that are neither a directory nor a jar file
                                  public final silver.core.NIO invoke(final common.OriginContext originCtx, 
                                      final Object[] pathArgs, final Object[] namedNotApplicable) {
                                    // For one entry the predicate combines two IO checks in the
                                    // same way as the outer function: map over isDirectory, then
                                    // ap with isJarFile.
                                    return (silver.core.NIO)new silver.core.Isilver_core_Apply_silver_core_IO().
                                          getMember_ap().invoke(originCtx, 
                                              new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                                  public final Object eval() {return new silver.core.Isilver_core_Functor_silver_core_IO().
                                                        getMember_map().invoke(originCtx, 
                                                            new Object[]{new common.NodeFactory<common.NodeFactory<Boolean>>() {
                                                                public final common.NodeFactory<Boolean> invoke(final common.OriginContext originCtx, final Object[] isDirArgs, final Object[] namedNotApplicable) {
                                                                  return new common.NodeFactory<Boolean>() {
                                                                    // Receives the isJarFile result after the enclosing
                                                                    // call has captured the isDirectory result.
                                                                    public final Boolean invoke(final common.OriginContext originCtx, final Object[] isJarArgs, final Object[] namedNotApplicable) {
                                                                      // True only when both checks are false: an entry
                                                                      // checked as (true, false) or (false, true) is
                                                                      // dropped, while one checked as (false, false) is
                                                                      // kept as a bad entry.
                                                                      return !(Boolean)common.Util.demandIndex(isDirArgs, 0) && !(Boolean)common.Util.demandIndex(isJarArgs, 0);
                                                                    }
                                                                    public final common.TypeRep getType() {return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean"));
                                                                    }
                                                                    public final String toString() {return "lambda at silver:compiler:driver:Command.sv:234:8";
                                                                    }
                                                                  };
                                                                }
                                                                public final common.TypeRep getType() {return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean")));
                                                                }
                                                                public final String toString() {return "lambda at silver:compiler:driver:Command.sv:234:8";
                                                                }
                                                              }, new silver.core.PisDirectory(false, new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                                                      public final Object eval() {return common.Util.demandIndex(pathArgs, 0);
                                                                      }
                                                                    }))}
                                                              , null);
                                                    }
                                                  }), new silver.core.PisJarFile(false, new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                                      // The jar check reads the same pathArgs[0] entry as
                                                      // the directory check, so both results describe one
                                                      // path.
                                                      public final Object eval() {return common.Util.demandIndex(pathArgs, 0);
                                                      }
                                                    }))}
                                              , null);
                                  }
                                  // Runtime type of the predicate: String to IO Boolean, the shape
                                  // filterM requires of its element test.
                                  public final common.TypeRep getType() {return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Boolean")));
                                  }
                                  public final String toString() {return "lambda at silver:compiler:driver:Command.sv:233:46";
                                  }
                                }, new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                      // filterM keeps the surviving grammarPath entries in their
                                      // original order, which is the order they appear in in the
                                      // message.
                                      public final Object eval() {return ((silver.compiler.driver.util.AgrammarPath)common.Util.demand(c_benv)).getAnno_silver_compiler_driver_util_grammarPath();
                                      }
                                    })));
                        }
                      })}
                , null);
    } catch (Throwable __t) {
      // Any exception raised while this method builds the action, including a failed demand or
      // cast of c_benv, is wrapped with the function name so the trace shows where evaluation
      // failed.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:checkEnvironment", __t);
    }
  }
  

  /**
   * Shared factory instance for callers that apply checkEnvironment as a first-class function
   * value.
   */
  public static final common.NodeFactory<silver.core.NIO> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.core.NIO>
  {
    public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)
    {
      // The single child is the BuildEnv and is passed through as-is; any extra children and all
      // named arguments are ignored.
      return PcheckEnvironment.invoke(originCtx, children[0]);
    }
    public final common.AppTypeRep getType() {
      // Declared type BuildEnv -> IO [String], built anew on each call.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))));
    }
    public final String toString()
    {
      return "silver:compiler:driver:checkEnvironment";
    }
  }

}
