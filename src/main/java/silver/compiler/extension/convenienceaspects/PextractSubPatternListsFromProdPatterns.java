/*
 * Turns a pattern list into a new pattern list made of the sub-patterns of each
 * production-application pattern in it, flattened in order. The input's patterns are first
 * collected into a list with an empty accumulator, and each one is then mapped to a list. To do
 * that, the pattern is decorated at the top node and its forward chain is walked until a
 * production application is found, whose child 2 (its argument pattern list) is collected the same
 * way. A pattern with no such node anywhere on its chain maps to the empty list. The per-pattern
 * lists are joined with a right fold and rebuilt into a PatternList; everything sits in thunks, so
 * work happens only as the result is demanded.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.NPatternList;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Perror;
import silver.core.Pfoldr;

public final class PextractSubPatternListsFromProdPatterns {

/**
 * c_pl may be a PatternList or a lazy value yielding one, and it is handed unchanged to
 * collectPatternsFromPatternList. Example: if the collected list is [f(x, y), z, g(w)], where f
 * and g are production applications and z is not, the mapped lists are [x, y], [] and [w], each in
 * the order collectPatternsFromPatternList returns them, and the result is the PatternList built
 * from [x, y, w].
 */
public static NPatternList invoke(final OriginContext originCtx, final Object c_pl) {
// The top node serves as the parent when each mapped pattern is decorated below, and no inherited
// attributes are supplied there.
final DecoratedNode context = TopNode.singleton;
try {
    // The flattened list is passed as one thunk, so the fold and the map run only when
    // makePatternListFromListofPatterns demands that list.
    return PmakePatternListFromListofPatterns.invoke(originCtx, 
      new Thunk(
      new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          return Util.uncheckedCast( 
            Pfoldr.invoke(originCtx,
              new Thunk(
              new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The fold combines with the append member of the Semigroup instance built over
                  // the list Alt instance. With nil as the seed, foldr joins [[x, y], [], [w]]
                  // into [x, y, w], and an empty input list yields the empty list.
                  return Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(
                    new Isilver_core_Alt_List())
                    .getMember_append());
                }
              }),
              ConsCell.nil,
                new Thunk(
                new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Maps the lambda below over the collected patterns; the list it maps over is
                    // the thunk given last, so it is built only when the map demands it.
                    return new Isilver_core_Functor_List()
                      .getMember_map().invoke(originCtx, new Object[]{new NodeFactory<ConsCell>() {
                      @Override
                      public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                        return (ConsCell) new Thunk(
                          new Thunk.Evaluable<ConsCell>() {
                            @Override
                            public final ConsCell eval() {
                              // case e of -----------------------------
                              final Thunk<NPattern> matchExpr = 
                                new Thunk(
                                new Thunk.Evaluable<NPattern>() {
                                  @Override
                                  public final NPattern eval() {
                                    return (NPattern) Util.demandIndex(lambdaArgs, 0);
                                  }
                                });
                              return (ConsCell) new Thunk(
                                new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                          // This is the result when no node on the pattern's forward chain is a
                          // production application: the empty list, so such patterns add nothing
                          // to the output.
                          final Thunk<ConsCell> matchFail = 
                            new Thunk( 
                            new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                return (ConsCell) new Thunk( 
                                    new Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() {
                                        // The error is built lazily and never demanded; the result is the empty list.
                                        new Thunk(
                                          new Thunk.Evaluable<ConsCell>() {
                                            @Override
                                            public final ConsCell eval() {
                                              return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx,
                                                new StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:46:25\n")));
                                            }
                                          });
                                        return ConsCell.nil;
                                      }
                                    }).eval();
                              }
                            });
                          
                          // The match runs on the pattern decorated under the top node with no
                          // inherited or forward-parent values. scrutineeIter starts at that
                          // decorated pattern and moves one forward per turn of the loop.
                          return new PatternLazy<DecoratedNode, ConsCell>() {
                          @Override
                          public final ConsCell eval(DecoratedNode context,
                                                     DecoratedNode scrutineeIter)  {
                            while (true) {
                              final DecoratedNode scrutinee = 
                              scrutineeIter; 
                              Node scrutineeNode = scrutinee.getNode();
                              // Only a node built by the production-application production
                              // matches. Its children are a decorated child at 0, the left
                              // parenthesis at 1, the sub-pattern list at 2 and the right
                              // parenthesis at 3.
                              if (scrutineeNode instanceof PprodAppPattern) {
                                new Thunk( 
                                    new Thunk.Evaluable<DecoratedNode>() {
                                      @Override
                                      public final DecoratedNode eval() {
                                        return scrutinee.childDecorated(0);
                                      }
                                    });
                                new Thunk( 
                                    new Thunk.Evaluable<TLParen_t>() {
                                      @Override
                                      public final TLParen_t eval() {
                                        return (TLParen_t) scrutinee.childAsIs(1);
                                      }
                                    });
                                // Child 2 is the only child whose value reaches the result, and it
                                // is taken decorated under the matched node.
                                final Thunk<DecoratedNode> subPatternsNode = 
                                  new Thunk( 
                                    new Thunk.Evaluable<DecoratedNode>() {
                                      @Override
                                      public final DecoratedNode eval() {
                                        return scrutinee.childDecorated(2);
                                      }
                                    });
                                new Thunk( 
                                    new Thunk.Evaluable<TRParen_t>() {
                                      @Override
                                      public final TRParen_t eval() {
                                        return (TRParen_t) scrutinee.childAsIs(3);
                                      }
                                    });
                                return (ConsCell) new Thunk( 
                                    new Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() {
                                        // Each nested failure thunk only delegates to the one
                                        // outside it, ending at matchFail, so a failure at any
                                        // depth of this branch also yields the empty list.
                                        final Thunk<ConsCell> matchFail2 = 
                                           new Thunk( 
                                            new Thunk.Evaluable<ConsCell>() {
                                              @Override
                                              public final ConsCell eval() {
                                                return (ConsCell) matchFail.eval();
                                              }
                                            });
                                        return (ConsCell) new Thunk( 
                                            new Thunk.Evaluable<ConsCell>() {
                                              @Override
                                              public final ConsCell eval() {
                                                final Thunk<ConsCell> matchFail3 = 
                                                   new Thunk( 
                                                    new Thunk.Evaluable<ConsCell>() {
                                                      @Override
                                                      public final ConsCell eval() {
                                                        return (ConsCell) matchFail2.eval();
                                                      }
                                                    });
                                                return (ConsCell) new Thunk( 
                                                    new Thunk.Evaluable<ConsCell>() {
                                                      @Override
                                                      public final ConsCell eval() {
                                                        final Thunk<ConsCell> matchFail4 = 
                                                           new Thunk( 
                                                            new Thunk.Evaluable<ConsCell>() {
                                                              @Override
                                                              public final ConsCell eval() {
                                                                return (ConsCell) matchFail3.eval();
                                                              }
                                                            });
                                                        return (ConsCell) new Thunk( 
                                                            new Thunk.Evaluable<ConsCell>() {
                                                              @Override
                                                              public final ConsCell eval() {
                                                                new Thunk( 
                                                                    new Thunk.Evaluable<ConsCell>() {
                                                                      @Override
                                                                      public final ConsCell eval() {
                                                                        return (ConsCell) matchFail4.eval();
                                                                      }
                                                                    });
                                                                return (ConsCell) new Thunk( 
                                                                    new Thunk.Evaluable<ConsCell>() {
                                                                      @Override
                                                                      public final ConsCell eval() {
                                                                        final Thunk<DecoratedNode> patterns =
                                                                          new Thunk( 
                                                                            new Thunk.Evaluable<DecoratedNode>() {
                                                                              @Override
                                                                              public final DecoratedNode eval() {
                                                                                // The decorated sub-pattern list is turned back into
                                                                                // a plain tree by transformUndecorate before
                                                                                // collection, the same form in which c_pl is
                                                                                // collected at the top.
                                                                                return (DecoratedNode) subPatternsNode.eval();
                                                                              }
                                                                            });
                                                                        // collectPatternsFromPatternList(ps, [])
                                                                        return PcollectPatternsFromPatternList.invoke(originCtx,
                                                                          Thunk.transformUndecorate(patterns, originCtx), ConsCell.nil);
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
                              // A node with no forward ends the walk with the empty list.
                              // Otherwise the loop retries on the forward, so a pattern that only
                              // forwards to a production application still yields its
                              // sub-patterns. For a chain p forwarding to q forwarding to a
                              // production application, the loop checks p, then q, then matches on
                              // the third node.
                              if (!scrutineeIter.getNode().hasForward()) {
                                return (ConsCell) matchFail.eval();
                              }
                              scrutineeIter = scrutineeIter.forward();
                            }
                          }
                        }.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null)); 
                                  }
                                }).eval();
                            }
                          }).eval();
                      }
                      @Override
                      public final TypeRep getType() {
                        // The runtime type reported for the lambda is a one-argument function from
                        // Pattern to a list of Pattern.
                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,  new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")));
                      }
                      @Override
                      public final String toString() {
                        // Names the lambda by its source position, for use in error traces.
                        return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:46:8";
                      }
                    }, 
                      new Thunk(
                      new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // collectPatternsFromPatternList(pl, [])
                          return PcollectPatternsFromPatternList.invoke(originCtx, c_pl, ConsCell.nil);
                        }
                      })}, null);
                  }
                })
              ));
        }
      }));
} catch (final Throwable t) {
  // Any Throwable raised while the result is built inside this call, including one from a thunk
  // forced here, is wrapped with the function's name. Thunks forced later, after this method has
  // returned, are outside this handler.
  throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:extractSubPatternListsFromProdPatterns", t);
}}

/**
 * A shared factory that lets the function be passed around and applied as a value.
 */
public static final NodeFactory<NPatternList> factory = new Factory();

public static final class Factory extends NodeFactory<NPatternList> {
	@Override
	public final NPatternList invoke(final OriginContext originCtx,
		final Object[]   children, final Object[]   namedNotApplicable) {
		// Only the first positional argument is used; named arguments are ignored.
		return PextractSubPatternListsFromProdPatterns.invoke(originCtx, children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// The type reported for the function value is PatternList to PatternList.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,  new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:convenienceaspects:extractSubPatternListsFromProdPatterns";
	}
}
}
