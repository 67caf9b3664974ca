/*
 * Renders a list of (production name, AbellaType) pairs as one text block with one line per pair.
 * For each element it emits "Type ", the nameToProd result for the name, three spaces, the
 * unparsed type and ".\n", then recurses on the tail. invoke decorates a fresh node around the
 * list and matches it against cons and nil. For a cons cell it decorates the head and matches it
 * against the pair pattern, following forwards until a Ppair is found. An empty list gives the
 * empty string. A head that is not a pair and has no forward leads to a pattern-match error, which
 * is wrapped with the function name in a TraceException.
 */
package silver.compiler.extension.abella_compilation.encoding;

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
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.NAbellaType;
import silver.compiler.extension.abella_compilation.abella.PnameToProd;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Ppair;

@SuppressWarnings({"unused", "unchecked"})
public final class PgenerateProductions extends FunctionNode {

  // Index of the only child, the list of pairs.
  public static final int i_prods = 0;
  // Number of locals; it sizes every per-local array below, and all of them are indexed by the
  // same local key.
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateProductions;
  public static final String[] occurs_local = new String[num_local_attrs];
  // A single slot because the function has one child; any key other than 0 throws
  // ArrayIndexOutOfBoundsException.
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final common.Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Starts as the caller's argument, possibly unevaluated, and is overwritten with the demanded
  // list on the first getChild_prods call.
  private Object child_prods;

  public PgenerateProductions(final Object c_prods) {
    super();
    this.child_prods = c_prods;
  }

  // leave unsynchronized for now
  public final ConsCell getChild_prods() {
    // Demands the argument and stores the result back in the field, so repeat calls skip the
    // demand; a non-list value fails here with ClassCastException.
    ConsCell tmp = (ConsCell) Util.demand(child_prods);
    child_prods = tmp;
    return tmp;
  }

  // Forced access; only index 0 exists, and any other index returns null.
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_prods();
      default:
        return null;
    }
  }

  // Unforced access that returns the stored argument as it is, evaluated or not.
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return child_prods;
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:generateProductions";
  }

  // Called once per list element through the recursion below; each call builds and decorates its
  // own node for the remaining list.
  public static StringCatter invoke(final OriginContext originCtx, final Object c_prods) {
    try {
    final DecoratedNode context = (new PgenerateProductions(c_prods)).decorate(originCtx);
    return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter> () {
      public final StringCatter eval() {
        // the case value
        final Thunk<ConsCell> matchExpr = new Thunk(
          new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval(){
              // Takes the list child without forcing its elements; only the outer cons or nil cell
              // is demanded when the match runs.
              return (ConsCell) context.childAsIs(0);
            }
          }
        );
        // start the checking for next rule (if not failed, forward error)
        final Thunk<StringCatter> matchFail1 = new Thunk(
          new Thunk.Evaluable<StringCatter>() {
            public final StringCatter eval() {
              // Error raised when no rule matches. It is reached directly from the list match and,
              // through matchFail2, from a failed head match, so both report the same message.
              return (StringCatter) Util.<Object> uncheckedCast(
                Perror.invoke(
                  originCtx,
                  (new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:26:5\n"))
                )
                );
            }
          }
        );
        // matches the list against the cons and nil patterns
        class InnerLazy extends PatternLazy<ConsCell,StringCatter> {
          /**
           * Dispatches on the list: cons first, then nil. Only the cons branch looks at the head,
           * so an empty list never demands any pair or type.
           */
          public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
            ConsCell scrutinee = scrutineeIter;
            if (!scrutineeIter.nil()) {
              // Head and tail are bound as deferred values. The head is demanded straight away for
              // the pair match, while the tail is demanded only when the recursive call's text is
              // needed.
              final Thunk<NPair> pair = new Thunk(
                new Thunk.Evaluable<NPair>() {
                  public final NPair eval() {
                    return (NPair) scrutinee.head();
                  }
                }
              );
              final Thunk<ConsCell> rest = new Thunk(
                new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return (ConsCell) scrutinee.tail();
                  }
                }
              );

              // start the checking for next rule (if not, forward error)
              final Thunk<StringCatter> matchFail2 = new Thunk(
                new Thunk.Evaluable<StringCatter>() {
                  // A failed head match falls back to the list-level failure instead of trying
                  // another rule.
                  public final StringCatter eval() {
                    return (StringCatter) matchFail1.eval();
                  }
                }
              );

              // match the head against the pair pattern
              return (StringCatter) new PatternLazy<DecoratedNode, StringCatter>() {
                // Matches a decorated head against the pair pattern. It loops rather than
                // recursing, so a chain of forwards of any length uses constant stack.
                public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                  //handles any number of indirections
                  while (true) {
                  DecoratedNode scrutinee = scrutineeIter;
                  // The type test runs on the undecorated node, because the production class is
                  // what identifies the pattern.
                  Node scrutineeNode = scrutinee.undecorate();

                  // On a Ppair, child 0 is the production name string and child 1 is the type;
                  // both are read lazily from the decorated scrutinee.
                  if ((((common.Node) scrutineeNode) instanceof Ppair)) {
                    // access the children of the matched pair
                    final Thunk<StringCatter> prod = new Thunk(
                      new Thunk.Evaluable<StringCatter>() {
                        public final StringCatter eval() {
                          return (StringCatter) scrutinee.childAsIs(0);
                        }
                      }
                    );
                    final Thunk<NAbellaType> ty = new Thunk(
                            new Thunk.Evaluable<NAbellaType>() {
                              public final NAbellaType eval() {
                                return (NAbellaType) scrutinee.childAsIs(1);
                              }
                            });

                      return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            // start the checking for next rule (if not, forward error)
                            final Thunk<StringCatter> matchFail3 = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                       return (StringCatter) matchFail2.eval();
                                    }
                            });
                                    return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                                            public final StringCatter eval() {
                                                // start the checking for next rule (if not, forward error)
                                                final Thunk<StringCatter> matchFail4 = new Thunk(
                                                  new Thunk.Evaluable<StringCatter>() {
                                                    public final StringCatter eval() {
                                                      return (StringCatter) matchFail3.eval();
                                                    }
                                                  });
                                                  return (StringCatter) new Thunk(
                                                    new Thunk.Evaluable<StringCatter>() {
                                                      public final StringCatter eval() {
                                                        new Thunk(
                                                          new Thunk.Evaluable<StringCatter>() {
                                                            public final StringCatter eval() {
                                                              return (StringCatter) matchFail4.eval();
                                                            }
                                                          });
                                                        return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                          public final StringCatter eval() {
                                                              // the tail, passed to the recursive call
                                                              final Thunk<ConsCell> tailOfList = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                      public final ConsCell eval() {
                                                                        return (ConsCell) rest.eval();
                                                                      }
                                                              });
                                                              final Thunk<NAbellaType> typeValue = new Thunk(new Thunk.Evaluable<NAbellaType>() {
                                                                      public final NAbellaType eval() {
                                                                        return (NAbellaType) ty.eval();
                                                                      }
                                                              });
                                                              final Thunk<StringCatter> prodValue = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                                public final StringCatter eval() {
                                                                    return (StringCatter) prod.eval();
                                                                }
                                                              });
                                                            // Builds the line right-nested as "Type " ++
                                                            // (nameToProd(prod) ++ ("   " ++ (unparse(ty) ++
                                                            // (".\n" ++ rest)))). For a two-element list the
                                                            // text is two such lines in list order, each ending
                                                            // in a newline, and the innermost rest is the empty
                                                            // string from the nil case.
                                                            return (StringCatter) (new Isilver_core_Semigroup_String()).getMember_append().invoke(
                                                              originCtx, new Object[]{
                                                                  new StringCatter("Type "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                    public final Object eval() {
                                                                      return (new Isilver_core_Semigroup_String()).getMember_append().invoke(
                                                                        originCtx, new Object[]{
                                                                          new Thunk(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              // The production name is passed on lazily; its form
                                                                              // in the output is decided by nameToProd.
                                                                              return PnameToProd.invoke(originCtx, prodValue);
                                                                            }
                                                                          }),
                                                                          new Thunk(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval(){
                                                                            return (new Isilver_core_Semigroup_String()).getMember_append().invoke(
                                                                            originCtx, new Object[]{
                                                                                new StringCatter("   "),
                                                                                new Thunk(new Thunk.Evaluable<Object>() {
                                                                                  public final Object eval(){
                                                                                    return (new Isilver_core_Semigroup_String()).getMember_append().invoke(
                                                                                      originCtx, new Object[]{
                                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                                          public final Object eval() {
                                                                                            // unparse the type
                                                                                            return ((NAbellaType)typeValue.eval()).decorate(context, (Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
                                                                                          }
                                                                                        }),
                                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                                          public final Object eval() {
                                                                                          return (new Isilver_core_Semigroup_String()).getMember_append().invoke(originCtx, new Object[]{new StringCatter(".\n"),
                                                                                            new Thunk(new Thunk.Evaluable<Object>() {
                                                                                              public final Object eval() {
                                                                                                // recurse on the rest of the list
                                                                                                return PgenerateProductions.invoke(originCtx,tailOfList);
                                                                                              }
                                                                                            })}, (Object[])null);
                                                                                          }
                                                                                        })
                                                                                      }, (Object[])null);
                                                                                    }
                                                                                }) }, (Object[])null);
                                                                            }
                                                                          })
                                                                      },
                                                                      (Object[])null);
                                                                    }
                                                                  })},
                                                              (Object[])null);
                                                          }
                                                        }).eval();
                                                      }
                                                    }).eval();
                                            }
                                    }).eval();
                          }
                      }).eval();
                  }
                  // When the head is not a Ppair, the loop follows its forward and tests again; a
                  // node with no forward ends the search with the match error.
                  if (!scrutineeIter.undecorate().hasForward()) {
                    return (StringCatter) matchFail2.eval();
                  }
                  // Replaces the loop variable, so the next pass tests the forwarded node against
                  // the same pattern.
                  scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, ((NPair) pair.eval()).decorate(context,(Lazy[])null));
            }

            // nil case
            if (scrutinee.nil()) {
            return new StringCatter("");
            }

            // match failure
            return (StringCatter) matchFail1.eval();
         }
      }
      
      // A single matcher instance that is applied to the list child.
      InnerLazy lazyThunk = new InnerLazy();
      
      // Demands the list to choose a branch, while the elements stay deferred.
      return (StringCatter) lazyThunk.eval(context,(ConsCell) matchExpr.eval()
        );
      }
    }).eval();
  } catch (Throwable t) {
    // Any throwable from evaluation, the match error included, is wrapped with this function's
    // name.
    throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateProductions", t);
  }
}

// Exposes the function through the generic NodeFactory call path.
public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter>
{
  public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
  {
    // Uses only children[0]; annotations are ignored.
    return PgenerateProductions.invoke(originCtx, children[0]);
  }
  public final AppTypeRep getType()
  {
    // Encodes the signature: one argument, a list of Pair<String, AbellaType>, returning a String.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new BaseTypeRep("String"));
  }
  public final String toString()
  {
    return "silver:compiler:extension:abella_compilation:encoding:generateProductions";
  }
}
}
