/*
 * Flattens a pattern-matching PatternList into a list of Pattern values placed in front of an
 * accumulator list. The list argument is demanded and decorated, then tried against the one, snoc,
 * and more/nil productions in turn. Each matcher follows forwarding until its production matches.
 * When a matcher runs out of forwards, it evaluates the next matcher's thunk, and the last one
 * ends in an error. The Factory exposes the same function to callers that pass arguments as a
 * children array.
 */
package silver.compiler.extension.convenienceaspects;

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

import silver.compiler.definition.core.TComma_t;
import silver.compiler.extension.patternmatching.NPatternList;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PpatternList_snoc;
import silver.core.Perror;

public final class PcollectPatternsFromPatternList {
/**
 * The result is the patterns of list in source order, followed by accum. For example,
 * snoc(one(p1), ",", p2) with accum [] becomes invoke(one(p1), [p2]), which gives [p1, p2].
 * Likewise, more(p1, ",", nil) with accum [q] gives [p1, q].
 */
public static ConsCell invoke(final OriginContext originCtx, final Object list, final Object accum) {
  // Every matcher decorates the list with this top-level node as parent, passing no inherited
  // attributes and no forward parent.
  final DecoratedNode context = TopNode.singleton;
  try {
    // The list argument is only demanded when a matcher evaluates this thunk. All three matchers
    // share it, and each one calls decorate on its result separately.
    final Thunk<NPatternList> matchExpr_thunk = new Thunk<NPatternList>(new Thunk.Evaluable<NPatternList>() {
      @Override
      public final NPatternList eval() {
        return (NPatternList) Util.demand(list);
      }
    });
    // tried if the "one" branch does not match: the "snoc" branch
    final Thunk<ConsCell> fail_production_silver_compiler_extension_patternmatching_PatternList_one = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
        // tried if the "snoc" branch does not match: the "more" and "nil" branches
        final Thunk<ConsCell> fail_production_silver_compiler_extension_patternmatching_PatternList_snoc = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          @Override
          public final ConsCell eval() {
            // default case
            final Thunk<ConsCell> fail_production_silver_compiler_extension_patternmatching_PatternList_more = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
                // Reached only after the one, snoc and more/nil matchers have all exhausted their
                // forwarding chains without a match. The cast only satisfies the declared return
                // type.
                return (ConsCell) Util.uncheckedCast(
                    Perror.invoke(
                      originCtx,
                      new StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:26:2\n")
                    )
                  );
              } // end eval
            } // end anonymous class
            );
            // "more" and "nil" branches
            return new PatternLazy<DecoratedNode, ConsCell>() {
              @Override
              public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                // follow forwards until a production matches or none is left
                while(true) {
                  // Copied into a final local so the child thunks below can capture the node of
                  // the current pass.
                  final DecoratedNode scrutinee = scrutineeIter;
                  if (scrutinee.getNode() instanceof PpatternList_more) {
                    final Thunk<DecoratedNode> more_matchExpr_h_thunk = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                      @Override
                      public final DecoratedNode eval() {
                        return (scrutinee.childDecorated(0));
                      }
                    });
                    final Thunk<TComma_t> more_matchExpr_c1_thunk = new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() {
                      @Override
                      public final TComma_t eval() {
                        // The comma is a terminal, so it is read with childAsIs instead of being
                        // decorated.
                        return (TComma_t) (scrutinee.childAsIs(1));
                      }
                    });
                    final Thunk<DecoratedNode> more_matchExpr_t_thunk = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                      @Override
                      public final DecoratedNode eval() {
                        return (scrutinee.childDecorated(2));
                      }
                    });
                    // The head is undecorated back into a plain Pattern. The tail is a Thunk, so
                    // recursion over the rest of the list waits until a consumer demands it. Any
                    // failure in the tail therefore surfaces only at that point.
                    return new ConsCell(
                        Thunk.transformUndecorate(more_matchExpr_h_thunk, originCtx),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return PcollectPatternsFromPatternList.invoke(originCtx, Thunk.transformUndecorate(more_matchExpr_t_thunk, originCtx), accum);
                          }
                        }));
                  }
                  // An empty list ends the walk, so the result here is exactly accum. It is the
                  // only branch that demands accum.
                  if (scrutinee.getNode() instanceof PpatternList_nil) {
                    return (ConsCell) Util.demand(accum);
                  }
                  // With no forward left, there is no other production to try, so control goes to
                  // the error thunk.
                  if (!scrutinee.getNode().hasForward()) {
                    return (ConsCell) fail_production_silver_compiler_extension_patternmatching_PatternList_more.eval();
                  }
                  // Forwarding lets a production that forwards to more or nil still be matched by
                  // this loop.
                  scrutineeIter = scrutinee.forward();
                }
              } // end eval
            }.eval(context, ((Decorable) matchExpr_thunk.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
          } // end eval
        } // end anonymous class
        );
        // "snoc" branch
        return new PatternLazy<DecoratedNode, ConsCell>() {
          @Override
          public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
            while(true) {
              final DecoratedNode scrutinee = scrutineeIter;
              // snoc keeps the front of the list in child 0 and the last pattern in child 2, which
              // is the reverse of the child layout in more.
              if (scrutinee.getNode() instanceof PpatternList_snoc) {
                final Thunk<DecoratedNode> snoc_matchExpr_t_thunk = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                  @Override
                  public final DecoratedNode eval() {
                    return (scrutinee.childDecorated(0));
                  }
                });
                final Thunk<TComma_t> snoc_matchExpr_c1_thunk = new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() {
                  @Override
                  public final TComma_t eval() {
                    return (TComma_t) (scrutinee.childAsIs(1));
                  }
                });
                final Thunk<DecoratedNode> snoc_matchExpr_h_thunk = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                  @Override
                  public final DecoratedNode eval() {
                    return (scrutinee.childDecorated(2));
                  }
                });
                // The last pattern is consed onto accum before recursing on the front, so the
                // patterns still come out in source order. Unlike the more case, this recursion
                // runs immediately.
                return PcollectPatternsFromPatternList.invoke(originCtx,
                    Thunk.transformUndecorate(snoc_matchExpr_t_thunk, originCtx),
                    new ConsCell(Thunk.transformUndecorate(snoc_matchExpr_h_thunk, originCtx), accum));
              }
              // When this chain has no more forwards, the more/nil matcher is tried. It decorates
              // the list again and starts again from the undecorated node.
              if (!scrutinee.getNode().hasForward()) {
                return (ConsCell) fail_production_silver_compiler_extension_patternmatching_PatternList_snoc.eval();
              }
              scrutineeIter = scrutinee.forward();
            }
          } // end eval
        }.eval(context, ((Decorable) matchExpr_thunk.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
      }  // end eval
    }  // end anonymous class
    );
    // "one" branch
    return new PatternLazy<DecoratedNode, ConsCell>() {
      @Override
      public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
        while(true) {
          final DecoratedNode scrutinee = scrutineeIter;
          // one holds its single pattern at child 0 and is the base case of snoc lists.
          if (scrutinee.getNode() instanceof PpatternList_one) {
            final Thunk<DecoratedNode> alt1_matchExpr_c1_thunk = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              @Override
              public final DecoratedNode eval() {
                return (scrutinee.childDecorated(0));
              }
            });
            // accum is attached as passed, without being demanded.
            return new ConsCell(Thunk.transformUndecorate(alt1_matchExpr_c1_thunk, originCtx), accum);
          }
          // Failing here falls through to the snoc matcher, which itself falls through to
          // more/nil.
          if (!scrutinee.getNode().hasForward()) {
            return (ConsCell) fail_production_silver_compiler_extension_patternmatching_PatternList_one.eval();
          }
          scrutineeIter = scrutinee.forward();
        }
      } // end eval
    }.eval(context, ((Decorable) matchExpr_thunk.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
  } catch (Throwable __t) {
    // Any throwable from matching, decoration or the pattern-match error is wrapped with this
    // function's name, building a trace of nested calls.
    throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:collectPatternsFromPatternList", __t);
  }
}

/**
 * Single shared instance through which the function is called as a first-class value.
 */
public static final NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {
  public Factory() { super(); }
  @Override
  public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // children[0] is the list and children[1] the accumulator. Named arguments are ignored.
    return PcollectPatternsFromPatternList.invoke(originCtx, children[0], children[1]);
  }
  @Override
  public final String toString() { return "silver:compiler:extension:convenienceaspects:collectPatternsFromPatternList"; }
  @Override
  public final common.AppTypeRep getType() {
    // The curried type is a two-argument function applied first to PatternList and then to a list
    // of Pattern, with a list of Pattern as the result.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")));
  }
}
}
