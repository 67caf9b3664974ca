/*
 * Turns a list of match rules into one expression by recursing down the list: each rule's body
 * becomes the branch taken when its guard holds, and the rest of the list becomes the fallback
 * branch. `invoke` decorates a fresh node that holds the rule list and the fallback expression,
 * then matches the list. If the list is non-empty, it decorates the head rule and follows forwards
 * until it reaches a `PmatchRule`. It then reads that rule's optional guard pair and builds an
 * `if`, a `case` or the bare body. `failExpr` travels unchanged through every recursive call and
 * is returned once the list runs out. A chain of failure thunks, all ending in one `Perror` call,
 * handles shapes the matches do not cover.
 */
package silver.compiler.extension.patternmatching;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Ppair;

/**
 * Function node with two children: the rule list at index 0 and the fallback expression at index
 * 1. Callers use the static `invoke` or the `factory`; the instance exists only so that `invoke`
 * can decorate it and read its children back.
 */
public final class PbuildMatchWhenConditionals extends common.FunctionNode {
	/**
	 * Child index of the rule list; `getChild`, `getChildLazy` and `childAsIs(0)` in `invoke` use
	 * the same position.
	 */
	public static final int i_ml = 0;
	/**
	 * Child index of the fallback expression; `invoke` reads it with `childDecorated(1)` and
	 * `childDecoratedLazy(1)`.
	 */
	public static final int i_failExpr = 1;
  /**
   * The local-attribute count comes from `Init`, so every array sized by it below has exactly as
   * many slots as `Init` reports for this function.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_buildMatchWhenConditionals;
  /**
   * Names of local attributes by index, returned by `getNameOfLocalAttr`; entries stay null unless
   * filled in from outside this class.
   */
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * One slot per child for that child's inherited-attribute thunks; only the fallback-expression
   * slot is allocated, in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes= new Lazy[2][];
  /**
   * Thunks for local attributes by index, shared by every instance because the array is static;
   * `getLocal` reads from it.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Decoration-site thunks for locals by index, served by `getLocalDecSite`.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Per-local arrays of inherited-attribute thunks, served by `getLocalInheritedAttributes`; the
   * inner arrays are not allocated here.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child; both children are given -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  /**
   * Per-local counterpart of `childInhContextTypeVars`, sized to the local count and left at
   * Java's default of zeros.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Shared factory that builds this function's result from a generic children array; see `Factory`
   * below.
   */
  public static final common.NodeFactory<NExpr> factory = new Factory();

  static {
    // Gives the `NExpr` child an array sized to `NExpr`'s inherited-attribute count; slot 0 for
    // the rule list stays null, so `getChildInheritedAttributes(0)` returns null.
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
  }

  // Trivial constructor
  public PbuildMatchWhenConditionals(final Object c_ml, final Object c_failExpr) {
    // The superclass constructor runs first, before the children are stored.
    super();
    // Stores the argument as given, which may be an unevaluated thunk; nothing is forced until an
    // accessor asks for it.
    this.child_ml = c_ml;
    this.child_failExpr = c_failExpr;
  }

  // Child accessors for children
  public final ConsCell getChild_ml() {
    // `demand` yields the evaluated list whether the field holds a thunk or an already-computed
    // value.
    final ConsCell result = common.Util.<ConsCell>demand(this.child_ml);
    // Writes the forced value back so later calls skip re-evaluation; after this,
    // `getChildLazy(0)` returns the value rather than the thunk.
    this.child_ml = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as `getChild_ml`, for the fallback expression.
   */
  public final NExpr getChild_failExpr() {
    final NExpr result = common.Util.<NExpr>demand(this.child_failExpr);
    this.child_failExpr = result;
    return result;
  }

  /**
   * Holds either a thunk or an evaluated `ConsCell`, depending on whether `getChild_ml` has run
   * yet.
   */
  private Object child_ml;
  private Object child_failExpr;

  /**
   * Gives forced values by index, so calling it has the side effect of caching the child.
   */
  @Override
  public Object getChild(final int i) {
    // Index 0 is the rule list and index 1 the fallback expression, matching `i_ml` and
    // `i_failExpr`.
    switch(i) {
      case 0: return getChild_ml();
      case 1: return getChild_failExpr();
      // Any index outside 0 and 1 returns null instead of throwing.
      default: return null;
    }
  }

  /**
   * Returns the raw stored object without forcing it, so the caller may receive a thunk or a
   * value.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return child_ml;
      case 1: return child_failExpr;
      default: return null;
    }
  }

  /**
   * No child has a decoration site here, so every index returns null.
   */
  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Fixed at two, matching the two cases in `getChild` and the length of
    // `childInhContextTypeVars`.
    return 2;
  }

  // Local thunk accessors
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    // Returns the inner array stored for that local, which is null unless one was assigned; an
    // out-of-range index throws.
    return this.localInheritedAttributes[index];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int index) {
    // Index 0 gives null and index 1 gives the array allocated in the static block.
    return this.childInheritedAttributes[index];
  }

  @Override
  public common.Lazy getLocal(final int i) {
    // Reads the shared static array, so all instances see the same local thunks.
    return localAttributes[i];
  }
  @Override
  public common.Lazy getLocalDecSite(final int i) {
    // Same static-array lookup as `getLocal`, for decoration sites.
    return localDecSites[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    // Returns the static count even though it is accessed through `this`.
    return this.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    // Looks up the name in `occurs_local`, which is null for any unassigned index.
    return this.occurs_local[i];
  }

  public String getName() {
    // The same qualified name appears in the `TraceException` message and in `Factory.toString`,
    // so a failure trace can be matched to this function.
    return "silver:compiler:extension:patternmatching:buildMatchWhenConditionals";
  }

  // Folds the rules into nested conditionals: a guard expression gives an if-then-else, a guard
  // pattern gives a case, an unguarded rule gives its body, and the empty list gives failExpr
  public static NExpr invoke(final common.OriginContext originCtx, final Object c_ml, final Object c_failExpr) {
    // Everything below runs inside one try, so any throwable raised while this method evaluates is
    // wrapped with the function's name.
    try {
      // Decorating a fresh node lets the body read its children through the `DecoratedNode` API,
      // and `context` is captured by every nested thunk below.
      final DecoratedNode context = new PbuildMatchWhenConditionals(c_ml, c_failExpr).decorate(originCtx);
      return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
        public final NExpr eval() {
          // Reads the rule list as-is, with no decoration, because a `ConsCell` is matched
          // structurally rather than as a tree node.
          final common.Thunk<ConsCell> matchExpr = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              return (ConsCell)context.childAsIs(0);
            }
          });
          return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
            public final NExpr eval() {
              // Root of the failure chain: every later failure thunk delegates, directly or
              // through others, to this single `Perror` call.
              final common.Thunk<NExpr> matchFail = new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                public final NExpr eval() {
                  // The message is a fixed string; it is built only if a failure branch actually
                  // forces this thunk.
                  return (NExpr)common.Util.<NExpr>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching Case.sv:1322:4\n")));
                }
              });
              // First match, on the list: a non-empty list goes down the rule path, and an empty
              // list yields the fallback expression.
              return new common.PatternLazy<ConsCell, NExpr>() {
                public final NExpr eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                  final ConsCell scrutinee = scrutineeIter;
                  // Only a non-empty list has a head and tail to bind, so they are set up inside
                  // this branch.
                  if (!scrutineeIter.nil()) {
                    // The head is cast to `NAbstractMatchRule` without a check; a list holding
                    // anything else fails at the cast inside the thunk.
                    final common.Thunk<NAbstractMatchRule> rule = new common.Thunk(new common.Thunk.Evaluable<NAbstractMatchRule>() {
                      public final NAbstractMatchRule eval() {
                        return (NAbstractMatchRule)scrutinee.head();
                      }
                    });
                    // The tail is kept lazy and is forced only when a recursive call is built for
                    // the else or wildcard branch.
                    final common.Thunk<ConsCell> tl = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell)scrutinee.tail();
                      }
                    });
                    return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                      public final NExpr eval() {
                        // Failure thunk for the rule match, which forwards to `matchFail`.
                        final common.Thunk<NExpr> ruleFail = new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                          public final NExpr eval() {
                            return (NExpr)matchFail.eval();
                          }
                        });
                        // Second match, on the decorated head rule. Its loop walks forwards until
                        // it finds a `PmatchRule`, or stops at a node with no forward.
                        return new common.PatternLazy<DecoratedNode, NExpr>() {
                          public final NExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                            // Each pass checks the current node and either returns or moves to its
                            // forward, so a rule that forwards through several steps is still
                            // handled.
                            while (true) {
                              DecoratedNode scrutinee = scrutineeIter;
                              Node scrutineeNode = scrutinee.getNode();
                              // Only a `PmatchRule` exposes the guard at child 1 and the body at
                              // child 2 that the rest of this branch reads.
                              if (scrutineeNode instanceof PmatchRule) { 
                                new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)scrutinee.childAsIs(0);
                                  }
                                });
                                // Child 1 is an optional pair: nothing means an unguarded rule,
                                // and just holds a condition together with an optional pattern.
                                final common.Thunk<NMaybe> guard = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
                                  public final NMaybe eval() {
                                    return (NMaybe)scrutinee.childAsIs(1);
                                  }
                                });
                                // The body is taken decorated and later undecorated before it is
                                // placed into the output, so the built expression holds an
                                // undecorated tree.
                                final common.Thunk<DecoratedNode> body = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
                                  public final DecoratedNode eval() {
                                    return (DecoratedNode)scrutinee.childDecorated(2);
                                  }
                                });
                                return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                  public final NExpr eval() {
                                    // Failure thunk for this rule's branch, forwarding to
                                    // `ruleFail`.
                                    final common.Thunk<NExpr> matchRuleFail = new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                      public final NExpr eval() {
                                        return (NExpr)ruleFail.eval();
                                      }
                                    });
                                    return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                      public final NExpr eval() {
                                        // Failure thunk for the guard match, used when the guard
                                        // is neither just nor nothing.
                                        final common.Thunk<NExpr> guardFail = new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                          public final NExpr eval() {
                                            return (NExpr)matchRuleFail.eval();
                                          }
                                        });
                                        // Third match, on the optional guard: just leads to the
                                        // condition-and-pattern checks, and nothing returns the
                                        // body alone.
                                        return new common.PatternLazy<NMaybe, NExpr>() {
                                          public final NExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                            NMaybe scrutineeNode = scrutineeIter;
                                            // A present guard carries a pair whose `fst`
                                            // annotation is the condition expression and whose
                                            // `snd` annotation is an optional pattern.
                                            if (scrutineeNode instanceof Pjust) { 
                                              // The pair is read with an unchecked cast; `c` and
                                              // the `snd` match below both force this same thunk.
                                              final common.Thunk<NPair> guardPair = new common.Thunk(new common.Thunk.Evaluable<NPair>() {
                                                public final NPair eval() {
                                                  return (NPair)common.Util.<NPair>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                                                }
                                              });
                                              return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                public final NExpr eval() {
                                                  // Failure thunk for the pair match, forwarding to
                                                  // `guardFail`.
                                                  final common.Thunk<NExpr> pairFail = new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                    public final NExpr eval() {
                                                      return (NExpr)guardFail.eval();
                                                    }
                                                  });
                                                  // Fourth match: a `Ppair` continues to the `snd`
                                                  // check, and any other `NPair` falls to `pairFail`.
                                                  return new common.PatternLazy<NPair, NExpr>() {
                                                    public final NExpr eval(final DecoratedNode context, final NPair scrutineeIter) {
                                                      NPair scrutineeNode = scrutineeIter;
                                                      // The pair's fields are read later as annotations
                                                      // through `guardPair`, so this branch binds nothing
                                                      // from the `Ppair` itself.
                                                      if (scrutineeNode instanceof Ppair) { 
                                                        return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                          public final NExpr eval() {
                                                            final common.Thunk<NExpr> pairBodyFail = new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                              public final NExpr eval() {
                                                                return (NExpr)pairFail.eval();
                                                              }
                                                            });
                                                            return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                              public final NExpr eval() {
                                                                // Failure thunk for the `snd` match, used when the
                                                                // optional pattern is neither just nor nothing.
                                                                final common.Thunk<NExpr> sndFail = new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                  public final NExpr eval() {
                                                                    return (NExpr)pairBodyFail.eval();
                                                                  }
                                                                });
                                                                // Fifth match, on the pair's `snd`: a pattern
                                                                // produces a `case` expression, and no pattern
                                                                // produces an `if` expression.
                                                                return new common.PatternLazy<NMaybe, NExpr>() {
                                                                  public final NExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                                                    NMaybe scrutineeNode = scrutineeIter;
                                                                    // A pattern is present, so the condition is matched
                                                                    // against it, and any value that misses the pattern
                                                                    // drops through to the remaining rules.
                                                                    if (scrutineeNode instanceof Pjust) { 
                                                                      // The pattern is cast without a check and goes into
                                                                      // a single-pattern rule as `p`.
                                                                      final common.Thunk<NPattern> pattern = new common.Thunk(new common.Thunk.Evaluable<NPattern>() {
                                                                        public final NPattern eval() {
                                                                          return (NPattern)common.Util.<NPattern>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                                                                        }
                                                                      });
                                                                      return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                        public final NExpr eval() {
                                                                          final common.Thunk<NExpr> patternFail = new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                            public final NExpr eval() {
                                                                              return (NExpr)sndFail.eval();
                                                                            }
                                                                          });
                                                                          return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                            public final NExpr eval() {
                                                                              final common.Thunk<NExpr> patternBodyFail = new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                                public final NExpr eval() {
                                                                                  return (NExpr)patternFail.eval();
                                                                                }
                                                                              });
                                                                              return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                                public final NExpr eval() {
                                                                                  new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                                    public final NExpr eval() {
                                                                                      return (NExpr)patternBodyFail.eval();
                                                                                    }
                                                                                  });
                                                                                  // Tail of the rule list for the recursive call; it
                                                                                  // is forced only if the wildcard branch's thunk is
                                                                                  // evaluated.
                                                                                  final common.Thunk<ConsCell> tl2 = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
                                                                                    public final ConsCell eval() {
                                                                                      return (ConsCell)tl.eval();
                                                                                    }
                                                                                  });
                                                                                  return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                                    public final NExpr eval() {
                                                                                      // Body of the current rule, undecorated when placed
                                                                                      // as the first case arm.
                                                                                      final common.Thunk<DecoratedNode> e = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
                                                                                        public final DecoratedNode eval() {
                                                                                          return (DecoratedNode)body.eval();
                                                                                        }
                                                                                      });
                                                                                      return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                                        public final NExpr eval() {
                                                                                          // Indirection to the pattern from the guard pair,
                                                                                          // used as the only pattern of the first arm.
                                                                                          final common.Thunk<NPattern> p = new common.Thunk(new common.Thunk.Evaluable<NPattern>() {
                                                                                            public final NPattern eval() {
                                                                                              return (NPattern)pattern.eval();
                                                                                            }
                                                                                          });
                                                                                          return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                                            public final NExpr eval() {
                                                                                              // The condition is the pair's `fst` annotation; here
                                                                                              // it becomes the scrutinee of the built `case`.
                                                                                              final common.Thunk<NExpr> c = new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                                                public final NExpr eval() {
                                                                                                  return (NExpr)common.Util.<NExpr>uncheckedCast(((NPair)guardPair.eval()).getAnno_silver_core_fst());
                                                                                                }
                                                                                              });
                                                                                              return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                                                public final NExpr eval() {
                                                                                                  // Builds `case c of | p -> body | _ -> rest end`,
                                                                                                  // where `rest` is this function applied to the tail.
                                                                                                  // For example, one rule with condition `y`, pattern
                                                                                                  // `q` and body `b`, plus fallback `f`, gives `case y
                                                                                                  // of | q -> b | _ -> f end`.
                                                                                                  return (new PcaseExpr_c(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                    public final Object eval() {
                                                                                                      // Each keyword token is built with its literal text
                                                                                                      // and a fixed `Ploc` location, so every synthesized
                                                                                                      // `case` carries the same positions whatever the
                                                                                                      // input.
                                                                                                      return new TCase_kwd(new StringCatter("case"), new Ploc(false, new StringCatter("Case.sv"), 1331, 8, 1331, 12, 53630, 53634));
                                                                                                    }
                                                                                                  }), new PexprsSingle(false, c), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                    public final Object eval() {
                                                                                                      return new TOf_kwd(new StringCatter("of"), new Ploc(false, new StringCatter("Case.sv"), 1331, 22, 1331, 24, 53644, 53646));
                                                                                                    }
                                                                                                  }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                    public final Object eval() {
                                                                                                      // The optional leading bar is written explicitly
                                                                                                      // before the first arm.
                                                                                                      return new TOpt_Vbar_t(new StringCatter("|"), new Ploc(false, new StringCatter("Case.sv"), 1332, 8, 1332, 9, 53655, 53656));
                                                                                                    }
                                                                                                  }), new PmRuleList_cons(false, new PmatchRule_c(false, new PpatternList_one(false, p), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                    public final Object eval() {
                                                                                                      return new TArrow_kwd(new StringCatter("->"), new Ploc(false, new StringCatter("Case.sv"), 1332, 22, 1332, 24, 53669, 53671));
                                                                                                    }
                                                                                                  }), common.Thunk.transformUndecorate(e)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                    public final Object eval() {
                                                                                                      // The bar that separates the pattern arm from the
                                                                                                      // wildcard arm.
                                                                                                      return new TVbar_kwd(new StringCatter("|"), new Ploc(false, new StringCatter("Case.sv"), 1333, 8, 1333, 9, 53689, 53690));
                                                                                                    }
                                                                                                  }), new PmRuleList_one(false, new PmatchRule_c(false, new PpatternList_one(false, new PwildcPattern(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                    public final Object eval() {
                                                                                                      // The `_` token for the wildcard arm, so any value
                                                                                                      // not matching `p` reaches the rest of the rules.
                                                                                                      return new TUnderScore_t(new StringCatter("_"), new Ploc(false, new StringCatter("Case.sv"), 1333, 10, 1333, 11, 53691, 53692));
                                                                                                    }
                                                                                                  }))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                    public final Object eval() {
                                                                                                      return new TArrow_kwd(new StringCatter("->"), new Ploc(false, new StringCatter("Case.sv"), 1333, 12, 1333, 14, 53693, 53695));
                                                                                                    }
                                                                                                  }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                    public final Object eval() {
                                                                                                      // Recursing on the tail with the same fallback means
                                                                                                      // that once the list empties, the innermost wildcard
                                                                                                      // arm yields `failExpr`.
                                                                                                      return PbuildMatchWhenConditionals.invoke(originCtx, tl2, common.Thunk.transformUndecorate(context.childDecoratedLazy(1)));
                                                                                                    }
                                                                                                  })))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                    public final Object eval() {
                                                                                                      // Closing `end` token with its own fixed location.
                                                                                                      return new TEnd_kwd(new StringCatter("end"), new Ploc(false, new StringCatter("Case.sv"), 1334, 8, 1334, 11, 53752, 53755));
                                                                                                    }
                                                                                                  })));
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
                                                                      }).eval();
                                                                    }
                                                                    // No pattern is given, so the condition is used as a
                                                                    // boolean test, and the rest of the rules form the
                                                                    // else branch.
                                                                    if (scrutineeNode instanceof Pnothing) { 
                                                                      return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                        public final NExpr eval() {
                                                                          final common.Thunk<NExpr> noPatternFail = new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                            public final NExpr eval() {
                                                                              return (NExpr)sndFail.eval();
                                                                            }
                                                                          });
                                                                          return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                            public final NExpr eval() {
                                                                              new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                                public final NExpr eval() {
                                                                                  return (NExpr)noPatternFail.eval();
                                                                                }
                                                                              });
                                                                              // Tail thunk for the else branch, forced only when
                                                                              // that branch is built.
                                                                              final common.Thunk<ConsCell> tl2 = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
                                                                                public final ConsCell eval() {
                                                                                  return (ConsCell)tl.eval();
                                                                                }
                                                                              });
                                                                              return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                                public final NExpr eval() {
                                                                                  final common.Thunk<DecoratedNode> e = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
                                                                                    public final DecoratedNode eval() {
                                                                                      return (DecoratedNode)body.eval();
                                                                                    }
                                                                                  });
                                                                                  return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                                    public final NExpr eval() {
                                                                                      // Condition taken from the pair's `fst` annotation,
                                                                                      // used here as the `if` test.
                                                                                      final common.Thunk<NExpr> c = new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                                        public final NExpr eval() {
                                                                                          return (NExpr)common.Util.<NExpr>uncheckedCast(((NPair)guardPair.eval()).getAnno_silver_core_fst());
                                                                                        }
                                                                                      });
                                                                                      return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                                                        public final NExpr eval() {
                                                                                          // Builds `if c then body else rest`. For example,
                                                                                          // rules with conditions `x` and `y`, bodies `a` and
                                                                                          // `b`, and fallback `f` nest into `if x then a else
                                                                                          // if y then b else f`.
                                                                                          return (new PifThenElse(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                            public final Object eval() {
                                                                                              return new TIf_kwd(new StringCatter("if"), new Ploc(false, new StringCatter("Case.sv"), 1325, 8, 1325, 10, 53448, 53450));
                                                                                            }
                                                                                          }), c, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                            public final Object eval() {
                                                                                              return new TThen_kwd(new StringCatter("then"), new Ploc(false, new StringCatter("Case.sv"), 1326, 8, 1326, 12, 53468, 53472));
                                                                                            }
                                                                                          }), common.Thunk.transformUndecorate(e), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                            public final Object eval() {
                                                                                              return new TElse_kwd(new StringCatter("else"), new Ploc(false, new StringCatter("Case.sv"), 1327, 8, 1327, 12, 53490, 53494));
                                                                                            }
                                                                                          }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                            public final Object eval() {
                                                                                              // The same recursion as in the `case` branch, so
                                                                                              // every else branch of the chain ends at `failExpr`.
                                                                                              return PbuildMatchWhenConditionals.invoke(originCtx, tl2, common.Thunk.transformUndecorate(context.childDecoratedLazy(1)));
                                                                                            }
                                                                                          })));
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
                                                                    // Reached when `snd` is neither just nor nothing,
                                                                    // and it ends in the shared match-failure error.
                                                                    return (NExpr)sndFail.eval();
                                                                  }
                                                                }.eval(context, (NMaybe)common.Util.<NMaybe>uncheckedCast(((NPair)guardPair.eval()).getAnno_silver_core_snd()));
                                                              }
                                                            }).eval();
                                                          }
                                                        }).eval();
                                                      }
                                                      // Reached when the guard pair is not a `Ppair`.
                                                      return (NExpr)pairFail.eval();
                                                    }
                                                  }.eval(context, (NPair)guardPair.eval());
                                                }
                                              }).eval();
                                            }
                                            // An unguarded rule always matches, so its body is
                                            // returned by itself and any rules after it are not
                                            // used. For example, with rule bodies `a` then `b`,
                                            // where the first rule is unguarded, the result is
                                            // just `a`.
                                            if (scrutineeNode instanceof Pnothing) { 
                                              return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                public final NExpr eval() {
                                                  final common.Thunk<NExpr> noGuardFail = new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                    public final NExpr eval() {
                                                      return (NExpr)guardFail.eval();
                                                    }
                                                  });
                                                  return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                    public final NExpr eval() {
                                                      new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                        public final NExpr eval() {
                                                          return (NExpr)noGuardFail.eval();
                                                        }
                                                      });
                                                      new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
                                                        public final ConsCell eval() {
                                                          return (ConsCell)tl.eval();
                                                        }
                                                      });
                                                      return (NExpr)new common.Thunk(new common.Thunk.Evaluable<NExpr>() {
                                                        public final NExpr eval() {
                                                          final common.Thunk<DecoratedNode> e = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
                                                            public final DecoratedNode eval() {
                                                              return (DecoratedNode)body.eval();
                                                            }
                                                          });
                                                          // Undecorates the decorated body so the result is a
                                                          // plain `NExpr`, as in the other branches.
                                                          return (NExpr)(e.eval()).undecorate();
                                                        }
                                                      }).eval();
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                            // Reached when the guard is neither just nor nothing.
                                            return (NExpr)guardFail.eval();
                                          }
                                        }.eval(context, (NMaybe)guard.eval());
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                              // A node that is not a `PmatchRule` and has no forward cannot be
                              // read as a rule, so this path fails through `ruleFail`.
                              if (!scrutineeIter.getNode().hasForward()) {
                                return (NExpr)ruleFail.eval();
                              }
                              // Moves to the forward and loops, so the `PmatchRule` check runs
                              // again on what the rule forwards to.
                              scrutineeIter = scrutineeIter.forward();
                            }
                          }
                        }.eval(context, (DecoratedNode)rule.eval().decorate(context, (common.Lazy[])null));
                      }
                    }).eval();
                  }
                  // Base case: an empty rule list, whether given at the top level or reached by
                  // recursion, produces the fallback expression.
                  if (scrutinee.nil()) { 
                    // Decorates child 1 and then undecorates it, which returns a plain `NExpr` for
                    // the caller.
                    return (NExpr)context.childDecorated(1).undecorate();
                  }
                  // Reached only when the list is neither non-empty nor nil.
                  return (NExpr)matchFail.eval();
                }
              }.eval(context, (ConsCell)matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (Throwable t) {
      // Wraps the throwable with the function name as the message and keeps the original as the
      // cause.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:buildMatchWhenConditionals", t);
    }
  }

  /**
   * Generic entry point that lets this function be called from an array of children with no
   * knowledge of its parameter types.
   */
  public static final class Factory extends common.NodeFactory<NExpr> {
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The array order must match the child indices, with the rule list first and the fallback
      // expression second; `annotations` is not read.
      return PbuildMatchWhenConditionals.invoke(originCtx, children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Describes the function type from a list of `AbstractMatchRule` and an `Expr` to an `Expr`,
      // built by applying a two-parameter function type to each argument type and then to the
      // result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    /**
     * Returns the same qualified name as `getName`, so the factory prints as the function it
     * builds.
     */
    public final String toString() { return "silver:compiler:extension:patternmatching:buildMatchWhenConditionals"; }
  }

}
