/*
 * Builds, from a list of nonterminal name strings, a text of relation type declarations, with two
 * lines for each name. The first line starts with "Type " and the type from PwpdNodeTypeName. The
 * second starts with "Type " and the type from PwpdTypeName. Both lines go on with three spaces,
 * the PnameToNonterminal text for the name and " -> $node_tree -> prop.". The static invoke wraps
 * the list in a node, decorates it, splits the list into head and tail, and appends the result of
 * a recursive call on the tail after the head's two lines. An empty list yields the empty string,
 * so a two-name list gives four lines in list order.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

/**
 * Function node whose single child is the name list; invoke creates and decorates one so that the
 * list can be read back through a decorated context.
 */
public final class PgenerateWpdRelationsFull extends FunctionNode {
  /**
   * Child index of the name list, matching case 0 in getChild and getChildLazy.
   */
  public static final int i_nonterminals = 0;
  /**
   * One entry per child, giving the class the child is expected to have: a cons list.
   */
  public static final Class<?>[] childTypes = {ConsCell.class};
  /**
   * Count of local attributes comes from Init, and both local attribute tables below are sized
   * from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateWpdRelationsFull;
  public static final String[]  occurs_local = new String[num_local_attrs];
  /**
   * One slot for the single child; this file assigns no entry to it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  // Local Attributes
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[localAttributes.length][];

  /**
   * Holds the argument as passed, possibly unevaluated, until getChild_nonterminals stores the
   * demanded list here.
   */
  private Object child_nonterminals;
  public PgenerateWpdRelationsFull(final Object p_nonterminals) {
    super();
    this.child_nonterminals = p_nonterminals;
  }
  /**
   * Forces the stored value with Util.demand and writes the result back, so later calls demand the
   * stored result rather than the original argument.
   */
  public final ConsCell getChild_nonterminals() {
    return (ConsCell) (this.child_nonterminals = Util.demand(this.child_nonterminals));
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_nonterminals();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_nonterminals;
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PgenerateWpdRelationsFull.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PgenerateWpdRelationsFull.childInheritedAttributes[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return PgenerateWpdRelationsFull.localAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PgenerateWpdRelationsFull.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:generateWpdRelationsFull";
  }
  /**
   * Entry point; the list may be passed lazily, and any Throwable raised while evaluating,
   * including the pattern-match error, is rethrown as a TraceException naming this function.
   */
  public static StringCatter invoke(final OriginContext originCtx, final Object p_nonterminals) {
    try {

    // Decorating gives the DecoratedNode whose child 0 is the list matched below.
    final DecoratedNode context2 = new PgenerateWpdRelationsFull(p_nonterminals).decorate(originCtx);
    return (StringCatter) new Thunk(new Thunk.Evaluable() {
      @Override
      public final StringCatter eval() {
        // Reads the list child as stored, without decorating it, and casts it to ConsCell.
        final Thunk<ConsCell> currMatch = new Thunk(new Thunk.Evaluable() {
          @Override
          public final ConsCell eval() {
            return ((ConsCell) (context2.childAsIs(0)));
          }
        });
        // Matches on the list: a non-empty list takes the cons branch and an empty one returns the
        // empty string.
        return new PatternLazy<ConsCell, StringCatter>() {
          public final StringCatter eval(final DecoratedNode context, final ConsCell list) {
            ConsCell scrutinee = list;
            if (!list.nil()) {
              // head and tail are wrapped in thunks, so scrutinee.head() and scrutinee.tail() run
              // only when the strings or the recursive call ask for them.
              final Thunk<StringCatter> head = new Thunk(new Thunk.Evaluable() {
                @Override
                public final StringCatter eval() {
                  return ((StringCatter) (scrutinee.head()));
                }
              });
              final Thunk<ConsCell> tail = new Thunk(new Thunk.Evaluable() {
                @Override
                public final ConsCell eval() {
                  return scrutinee.tail();
                }
              });
              return (StringCatter) new Thunk(new Thunk.Evaluable() {
                @Override
                public final StringCatter eval() {
                  // rest is the tail handed to the recursive invoke at the end of the
                  // concatenation.
                  final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable() {
                    @Override
                    public final ConsCell eval() {
                      return ((ConsCell) (tail.eval()));
                    }
                  });
                  return (StringCatter) new Thunk(new Thunk.Evaluable() {
                    @Override
                    public final StringCatter eval() {
                      // nt is the head name; the same thunk is handed to all four name conversions
                      // below.
                      final Thunk<StringCatter> nt = new Thunk(new Thunk.Evaluable() {
                        @Override
                        public final StringCatter eval() {
                          return ((StringCatter) (head.eval()));
                        }
                      });
                      // Right-nested append chain: "Type " + node type name + "   " + nonterminal
                      // text + " -> $node_tree -> prop.\n", then the same shape with the
                      // PwpdTypeName type, then the result for rest. For a one-name list the
                      // recursion contributes "", so the output is exactly those two lines.
                      return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Type "), new Thunk(new Thunk.Evaluable() {
                        @Override
                        public final Object eval() {
                          return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
                            @Override
                            public final Object eval() {
                              // Node type name: the name is first turned into a nonterminal type
                              // by PnameToNonterminalType, then passed to PwpdNodeTypeName.
                              return silver.compiler.extension.abella_compilation.PwpdNodeTypeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                                @Override
                                public final Object eval() {
                                  return silver.compiler.extension.abella_compilation.PnameToNonterminalType.invoke(originCtx, nt);
                                }
                              }));
                            }
                          }), new Thunk(new Thunk.Evaluable() {
                            @Override
                            public final Object eval() {
                              return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("   "), new Thunk(new Thunk.Evaluable() {
                                @Override
                                public final Object eval() {
                                  return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
                                    @Override
                                    public final Object eval() {
                                      // Nonterminal text for the name, placed between the type and
                                      // the arrow.
                                      return silver.compiler.extension.abella_compilation.PnameToNonterminal.invoke(originCtx, nt);
                                    }
                                  }), new Thunk(new Thunk.Evaluable() {
                                    @Override
                                    public final Object eval() {
                                      return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" -> $node_tree -> prop.\n"), new Thunk(new Thunk.Evaluable() {
                                        @Override
                                        public final Object eval() {
                                          return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Type "), new Thunk(new Thunk.Evaluable() {
                                            @Override
                                            public final Object eval() {
                                              return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
                                                @Override
                                                public final Object eval() {
                                                  // Second line applies PwpdTypeName to the same
                                                  // nonterminal type, instead of PwpdNodeTypeName.
                                                  return silver.compiler.extension.abella_compilation.PwpdTypeName.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                                                    @Override
                                                    public final Object eval() {
                                                      return silver.compiler.extension.abella_compilation.PnameToNonterminalType.invoke(originCtx, nt);
                                                    }
                                                  }));
                                                }
                                              }), new Thunk(new Thunk.Evaluable() {
                                                @Override
                                                public final Object eval() {
                                                  return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("   "), new Thunk(new Thunk.Evaluable() {
                                                    @Override
                                                    public final Object eval() {
                                                      return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
                                                        @Override
                                                        public final Object eval() {
                                                          return silver.compiler.extension.abella_compilation.PnameToNonterminal.invoke(originCtx, nt);
                                                        }
                                                      }), new Thunk(new Thunk.Evaluable() {
                                                        @Override
                                                        public final Object eval() {
                                                          return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" -> $node_tree -> prop.\n"), new Thunk(new Thunk.Evaluable() {
                                                            @Override
                                                            public final Object eval() {
                                                              // Recursive call on the tail; each call removes one
                                                              // element, so a list of n names takes n+1 calls, the
                                                              // last hitting the empty case.
                                                              return silver.compiler.extension.abella_compilation.PgenerateWpdRelationsFull.invoke(originCtx, rest);
                                                            }
                                                          })}, null);
                                                        }
                                                      })}, null);
                                                    }
                                                  })}, null);
                                                }
                                              })}, null);
                                            }
                                          })}, null);
                                        }
                                      })}, null);
                                    }
                                  })}, null);
                                }
                              })}, null);
                            }
                          })}, null);
                        }
                      })}, null);
                    }
                  }).eval();
                }
              }).eval();
            } else if (list.nil()) {
              // Base case of the recursion; appending it leaves the lines before it unchanged.
              return new StringCatter("");
            }
            // Fallback that raises an error through Perror if neither branch returned; the message
            // names the source location of the match.
            return ((StringCatter) (Perror.invoke(
                    originCtx,
                    new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:222:5\n"))));
          }
        }.eval(context2, ((ConsCell) (currMatch.eval())));
      }
      // eval()
    }).eval();
    }  catch (Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateWpdRelationsFull", t); }

  }
  /**
   * Shared factory through which the runtime can apply this function via NodeFactory.
   */
  public static final NodeFactory<? extends StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory() { super(); }
    @Override
    public final StringCatter invoke(final common.OriginContext context, final Object[] children, final Object[] annotations) {
      // Only children[0] is used and is passed on as given, possibly unevaluated; annotations are
      // ignored.
      return silver.compiler.extension.abella_compilation.PgenerateWpdRelationsFull.invoke(context, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Reports the type as a one-argument function from a list of String to String.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:generateWpdRelationsFull";
    }
  }
}
