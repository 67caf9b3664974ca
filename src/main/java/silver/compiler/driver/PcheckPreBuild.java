/*
 * Checks the grammar names given for a build and uses pure to wrap the resulting error list in IO.
 * The action carries no effects of its own. An empty list of grammars gives a single message.
 * Otherwise each name is examined on its own, and flatMap joins the per-name lists using the list
 * Monoid. A name containing a slash is reported as such; failing that, one containing a dot is
 * reported; otherwise the name adds nothing.
 */
package silver.compiler.driver;

public final class PcheckPreBuild {
  public static silver.core.NIO invoke(common.OriginContext originCtx, Object c_benv, Object c_buildGrammars) {
    common.DecoratedNode context = common.TopNode.singleton;
    try {
      // pure only lifts the already described list into IO, so callers can sequence this check
      // with the effectful ones.
      return (silver.core.NIO)new silver.core.Isilver_core_Applicative_silver_core_IO().
            getMember_pure().invoke(originCtx, 
                new Object[]{new common.Thunk<Object>(
                new common.Thunk.Evaluable() {
                  // An empty c_buildGrammars stops here with one message and skips the per-name
                  // checks; for example, [] gives ["No grammar(s) to build were specified.\n"].
                  public final Object eval() {return silver.core.Pnull.invoke(originCtx, c_buildGrammars).booleanValue()?new common.ConsCell(new common.StringCatter("No grammar(s) to build were specified.\n"), 
                            common.ConsCell.nil):(common.ConsCell)common.Util.uncheckedCast(silver.core.PflatMap.invoke(originCtx, 
                              new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
                                // grammarArgs[0]: one grammar name given to build
                                public final common.ConsCell invoke(final common.OriginContext originCtx, 
                                    final Object[] grammarArgs, final Object[] namedNotApplicable) {
                                  // indexOf returns -1 when the substring is absent, so any other
                                  // value means the name contains it. The slash test comes first,
                                  // so "a/b.c" yields only the slash message. The list ["a/b",
                                  // "c.d", "e"] yields two messages, one per offending name, in
                                  // input order.
                                  return silver.core.PindexOf.invoke(originCtx, 
                                          new common.StringCatter("/"), new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                                public final Object eval() {return common.Util.demandIndex(grammarArgs, 0);
                                                }
                                              })).intValue() != -1?new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                              // The message ends with the offending name followed
                                              // by a newline, built by two nested String appends.
                                              public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().
                                                    getMember_append().invoke(originCtx, 
                                                        new Object[]{new common.StringCatter("Build grammar appears to contain slashes: "), new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                                              public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().
                                                                    getMember_append().invoke(originCtx, 
                                                                        new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                                                              public final Object eval() {return common.Util.demandIndex(grammarArgs, 0);
                                                                              }
                                                                            }), new common.StringCatter("\n")}
                                                                      , null);
                                                                }
                                                            })}
                                                      , null);
                                                }
                                              }), 
                                              common.ConsCell.nil):silver.core.PindexOf.invoke(originCtx, 
                                              new common.StringCatter("."), new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                                    public final Object eval() {return common.Util.demandIndex(grammarArgs, 0);
                                                    }
                                                  })).intValue() != -1?new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                                  // Reached only for names without a slash, so a name
                                                  // is never reported twice.
                                                  public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().
                                                        getMember_append().invoke(originCtx, 
                                                            new Object[]{new common.StringCatter("Build grammar appears to contain dots: "), new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                                                  public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().
                                                                        getMember_append().invoke(originCtx, 
                                                                            new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable() {
                                                                                  public final Object eval() {return common.Util.demandIndex(grammarArgs, 0);
                                                                                  }
                                                                                }), new common.StringCatter("\n")}
                                                                          , null);
                                                                    }
                                                                })}
                                                          , null);
                                                    }
                                                  }), 
                                                  common.ConsCell.nil):
                                                  common.ConsCell.nil;
                                }
                                // Runtime type of the per-name function: String to a String list,
                                // which is the element function shape flatMap needs.
                                public final common.TypeRep getType() {return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
                                }
                                public final String toString() {return "lambda at silver:compiler:driver:Command.sv:257:17";
                                }
                              }, c_buildGrammars));
                  }
                })}
          , null);
    } catch (Throwable __t) {
      // Any exception raised while this method builds the action is wrapped with the function name
      // so the trace shows where evaluation failed.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:checkPreBuild", __t);
    }
  }
  

  /**
   * Shared factory instance for callers that apply checkPreBuild as a first-class function value.
   */
  public static final common.NodeFactory<silver.core.NIO> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.core.NIO>
  {
    public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)
    {
      // children[0] and children[1] map to benv and buildGrammars in that order; named arguments
      // are ignored.
      return PcheckPreBuild.invoke(originCtx, children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Declared type BuildEnv -> [String] -> IO [String], a two-argument function.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))));
    }
    public final String toString()
    {
      return "silver:compiler:driver:checkPreBuild";
    }
  }

}
