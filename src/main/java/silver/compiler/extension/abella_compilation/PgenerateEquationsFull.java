/*
 * Turns a list of (attribute name, list of (nonterminal name, AbellaType)) pairs into lines of
 * text, one per nonterminal of each attribute, in list order. The outer list is walked by
 * recursion: each call decorates a node around its argument and matches the list. It then matches
 * the head against the pair production, following forwards until it finds one. For that head,
 * foldr builds one line per nonterminal name, taken with map fst over the inner list. The fold's
 * seed is the recursive result for the rest of the outer list, so all lines join into one string,
 * and an empty list gives "".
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
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.Pfst;
import silver.core.Ppair;

public final class PgenerateEquationsFull extends FunctionNode {

  /**
   * Index of the only child, used by getChild/getChildLazy and by childAsIs in invoke.
   */
  public static final int i_attrOccurrences = 0;

public static final Class<?>[] childTypes = {ConsCell.class};

  /**
   * Starts as the caller's argument, possibly a thunk; getChild_attrOccurrences replaces it with
   * the forced list.
   */
  private Object child_attrOccurrences;

public PgenerateEquationsFull(final Object p0) {
  super();
this.child_attrOccurrences = p0;

                }

public final ConsCell getChild_attrOccurrences() {
    // Forces the child with Util.demand and caches the result, so repeated calls evaluate it once.
    return (ConsCell) (this.child_attrOccurrences = Util.demand(this.child_attrOccurrences));
}

  @Override
  public final Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_attrOccurrences();
      default: return null;
    }
  }

  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_attrOccurrences;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

/**
 * The count of locals comes from Init and sizes the static arrays below, which every instance
 * shares.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateEquationsFull;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * A single row because there is one child.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

@Override
public final Lazy[] getLocalInheritedAttributes(final int attr) {
  return localInheritedAttributes[attr];
}

  @Override
  public final Lazy[] getChildInheritedAttributes(final int attr) {
    return childInheritedAttributes[attr];
  }

  @Override
  public final Lazy getLocal(final int attr) {
    return localAttributes[attr];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public final String getName() {
    return "silver:compiler:extension:abella_compilation:generateEquationsFull";
  }

	public static StringCatter invoke(final OriginContext originCtx, final Object p0) {
    // Decorating the node gives the context whose child the outer match reads.
    try {final DecoratedNode context = new PgenerateEquationsFull(p0).decorate(originCtx);

    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
        public final StringCatter eval() {
          final Thunk<ConsCell> currMatch = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              return (ConsCell) context.childAsIs(i_attrOccurrences);
            }
          });
          final class MatchClosure0 extends PatternLazy<ConsCell, StringCatter> {

        @Override
        public final StringCatter eval(final DecoratedNode context, final ConsCell list) {
          // Cons case: the head pair and the rest of the list are bound as thunks and forced only
          // when the body needs them.
          if (!list.nil()) {final Thunk<NPair> pair = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
            public final NPair eval() {
              return (NPair) list.head();
            }
          });
          final Thunk<ConsCell> restList = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              return (ConsCell) list.tail();
            }
          });
          return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                public final StringCatter eval() {
                  final Thunk<NPair> pairMatch = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                    public final NPair eval() {
                      return (NPair) pair.eval();
                    }
                  });
                  // Matches the decorated head pair; the loop below walks forwards until the
                  // undecorated node is a Ppair or no forward remains.
                  final class MatchClosure1 extends PatternLazy<DecoratedNode, StringCatter> {

        // Follows forwards until the pair production is reached.
        @Override
        public final StringCatter eval(final DecoratedNode context, DecoratedNode currMatch) {
          while (true) {
            final DecoratedNode iter = currMatch;
            final Node mt = iter.undecorate();
            if (mt instanceof Ppair) {
              final Thunk<StringCatter> attrThunk = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                public final StringCatter eval() {
                  // Child 0 of the pair is the attribute name and child 1 is the list of
                  // (nonterminal name, type) pairs, both read without further decoration.
                  return (StringCatter) iter.childAsIs(0);
                }
              });
              final Thunk<ConsCell> ntstysThunk = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  return (ConsCell) iter.childAsIs(1);
                }
              });
              return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                    public final StringCatter eval() {
                      final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return (ConsCell) restList.eval();
                        }
                      });
                      return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            final Thunk<ConsCell> ntstys = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell) ntstysThunk.eval();
                              }
                            });
                            return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                public final StringCatter eval() {
                                  final Thunk<StringCatter> attr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                      return (StringCatter) attrThunk.eval();
                                    }
                                  });
                                  // Builds one line per nonterminal name and prepends it to the
                                  // accumulated text. Example: for ("a", [("N", t1), ("M", t2)])
                                  // and nothing after it, the result is line(N) + line(M) + "".
                                  // line(N) is "Type " + equationName(a, type of N) + "   " +
                                  // nonterminal(N) + " -> " + nonterminal(N) + " -> $node_tree ->
                                  // prop.\n".
                                  return (StringCatter) Pfoldr.invoke(originCtx, new NodeFactory<StringCatter>() {
                                      public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
                                        // children[0] is the current element from the mapped list
                                        // and children[1] is the fold of the elements after it;
                                        // both may still be thunks.
                                        final Object nt = children[0];
                                        final Object innerRest = children[1];
                                        return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {

            (new StringCatter("Type ")),

            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {

            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PequationName.invoke(originCtx, attr, new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The type handed to PequationName is derived from the nonterminal name, so each
                // line's equation name depends on both the attribute and the nonterminal.
                return PnameToNonterminalType.invoke(originCtx, (StringCatter) Util.demand(nt));
              }
            }));
              }
            }),

            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {

            (new StringCatter("   ")),

            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {

            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The nonterminal text is computed twice per line, once here and once after " ->
                // ", and both calls take the same forced name.
                return PnameToNonterminal.invoke(originCtx, (StringCatter) Util.demand(nt));
              }
            }),

            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {

            (new StringCatter(" -> ")),

            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {

            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PnameToNonterminal.invoke(originCtx, (StringCatter) Util.demand(nt));
              }
            }),

            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {

            (new StringCatter(" -> $node_tree -> prop.\n")),

            (StringCatter) Util.demand(innerRest)

      }, null);
              }
            })

      }, null);
              }
            })

      }, null);
              }
            })

      }, null);
              }
            })

      }, null);
              }
            })

      }, null);
              }
            })

      }, null);
                                      }

            public final TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("String") ), new BaseTypeRep("String") ), new BaseTypeRep("String") );
            }

            public final String toString() {
              // Label used in messages to identify this fold function.
              return "lambda at silver:compiler:extension:abella_compilation:Generate.sv:207:13";
            }
          },
                                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The fold's seed is the output for the remaining outer list, which flattens all
                // attributes' lines into one string.
                return PgenerateEquationsFull.invoke(originCtx, rest);
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Mapping Pfst over ntstys keeps only the nonterminal names; the AbellaType halves
                // are not read by the lambda.
                return (ConsCell) new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {Pfst.factory, ntstys}, null);
              }
            }));
                                }
                              }).eval();
                          }
                        }).eval();
                    }
                  }).eval();
            }
            // A node that is neither a Ppair nor forwarding cannot match, so Perror is called with
            // the pattern-match failure message.
            if (!currMatch.undecorate().hasForward()) {
              return (StringCatter) Perror.invoke(
                originCtx,
                new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:204:5\n")
              );
            }
            // Moves to the forwarded node and retries the Ppair test on the next loop pass.
            currMatch = currMatch.forward();
          }
        }
      }
      // The head pair is decorated with no inherited attributes (null) before matching, since the
      // match only reads its two children.
      return (StringCatter) new MatchClosure1().eval(context, ((NPair) pairMatch.eval()).decorate(context, (Lazy[]) null));
                }
              }).eval();
          }
          // Empty input ends the recursion with "", which is also the innermost seed of every
          // fold.
          if (list.nil()) {return new StringCatter("");}
          return (StringCatter) Perror.invoke(
            originCtx,
            new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:204:5\n")
          );
        }
      }
      return (StringCatter) new MatchClosure0().eval(context, (ConsCell) currMatch.eval());
    }
  }).eval();
} catch (final Throwable t) {
  // Wraps any Throwable from forcing children or nested calls with this function's qualified name,
  // adding one trace level per recursive call.
  throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateEquationsFull", t);
}}

  public static final NodeFactory<? extends StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Generic entry point: children[0] must hold the attribute-occurrence list.
			return PgenerateEquationsFull.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes the function type: list of pairs of String and list of (String,
			// AbellaType) pairs, returning String.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String") ), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String") ), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType") ) ) ) ) ), new BaseTypeRep("String") );

		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:generateEquationsFull";
		}
	}
}
