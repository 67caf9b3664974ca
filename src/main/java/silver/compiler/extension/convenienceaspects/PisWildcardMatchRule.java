/*
 * Decides whether a pattern-match rule's leading pattern is a wildcard or a variable. It does this
 * by decorating the rule as the only child of a short-lived function node and then running a
 * lazily evaluated, nested case analysis over it. The static invoke method does all the work. The
 * instance members and static tables only describe the single child slot and the local-attribute
 * layout that the runtime queries, and Factory exposes invoke through the generic NodeFactory
 * interface. Four alternative groups are tried in a fixed order, each falling back to the next
 * through a chain of failure thunks, and finally to false.
 */
package silver.compiler.extension.convenienceaspects;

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

import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.extension.patternmatching.NMatchRule;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PpatternList_snoc;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.core.Perror;

/**
 * Represents one call of the function as a node with exactly one child, so the runtime can
 * decorate the argument and supply its inherited attributes. The switches, counts and array sizes
 * below all assume that single child at index 0.
 */
public final class PisWildcardMatchRule extends FunctionNode {
  /**
   * Keeps the argument exactly as received, without forcing it. getChild_mRule demands it on first
   * access and replaces the stored value with the result.
   */
  public PisWildcardMatchRule(final Object __SEexp_mRule) {
    super();
    child_mRule = __SEexp_mRule;
  }
  /**
   * Index of the only child. The switch statements in getChild, getChildLazy and isChildDecorable
   * use the literal 0 rather than this constant, so the two must stay equal.
   */
  public static final int i_mRule = 0;
  /**
   * Forces the stored child through Util.demand and writes the result back into child_mRule, so
   * later calls and getChildLazy see the already demanded value. The cast throws
   * ClassCastException if the argument is not an NMatchRule.
   */
  public final NMatchRule getChild_mRule() {
    NMatchRule tmp = (NMatchRule)common.Util.demand(child_mRule);
    child_mRule = tmp;
    return tmp;
  }
  /**
   * Only index 0 is reported decorable, matching the single child. Any other index, negatives
   * included, yields false instead of throwing.
   */
  public boolean isChildDecorable(int index) {
    switch (index) {
      case 0: return true;
    default: return false;
    }
  }
  /**
   * Returns the forced child for index 0 by going through getChild_mRule, which also caches it in
   * the field. Out-of-range indices give null rather than an exception.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_mRule();
      default: return null;
    }
  }
  /**
   * Unlike getChild, returns the field as it currently stands. That is the unforced argument until
   * getChild_mRule has run once, and the demanded NMatchRule afterwards.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_mRule;
      default: return null;
    }
  }
  /**
   * Every index, including 0, yields null, so no separate decoration site is recorded for the
   * child.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  /**
   * Must equal the number of cases answered in getChild and the lengths of
   * childInheritedAttributes and childInhContextTypeVars, all of which are sized for one child.
   */
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Number of local attribute slots, read from the Init class of this package. Every
   * local-attribute table below is allocated with this length, so key arguments to the local
   * accessors must lie in 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = silver.compiler.extension.convenienceaspects.Init.count_local__ON__silver_compiler_extension_convenienceaspects_isWildcardMatchRule;
  /**
   * Names of local attributes by index, read by getNameOfLocalAttr. The array is created empty and
   * this class assigns no entries, so any slot never written reads as null.
   */
  public static final String[] occurs_local = new String[PisWildcardMatchRule.num_local_attrs];
  /**
   * Looks up the row of inherited-attribute equations for a local attribute key. A key outside the
   * table throws ArrayIndexOutOfBoundsException, and a row never assigned comes back as null.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PisWildcardMatchRule.localInheritedAttributes[key];
  }
  /**
   * Returns the inherited-attribute row for the child at key. Only key 0 exists, and its row is
   * allocated in the static block with one slot per NMatchRule inherited attribute.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PisWildcardMatchRule.childInheritedAttributes[key];
  }
  /**
   * Reads the static flag for the local. Java boolean arrays start as false, so a slot never set
   * reports not decorable.
   */
  public boolean isLocalDecorable(final int key) {
    return PisWildcardMatchRule.localDecorable[key];
  }
  public static final boolean[] localDecorable = new boolean[PisWildcardMatchRule.num_local_attrs];
  /**
   * These tables are static and shared by every instance, so the equation returned for a key does
   * not depend on which instance is asked.
   */
  public Lazy getLocal(final int key) {
    return PisWildcardMatchRule.localAttributes[key];
  }
  public static final Lazy[] localAttributes = new Lazy[PisWildcardMatchRule.num_local_attrs];
  /**
   * Same indexing as getLocal, applied to the decoration-site table. Entries never assigned stay
   * null.
   */
  public Lazy getLocalDecSite(final int key) {
    return PisWildcardMatchRule.localDecSites[key];
  }
  public static final Lazy[] localDecSites = new Lazy[PisWildcardMatchRule.num_local_attrs];
  /**
   * Only the outer dimension is sized here. Each row starts as null, so
   * getLocalInheritedAttributes returns null for any row never assigned.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PisWildcardMatchRule.num_local_attrs][];
  /**
   * Holds one entry per child, so its length must follow getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = {-1};
  /**
   * Outer length 1 for the single child. Row 0 is filled in by the static block near the end of
   * the class, which must stay textually after this declaration because static initializers run in
   * source order.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  /**
   * Reports the shared static count, which is the same for every instance.
   */
  public final int getNumberOfLocalAttrs() {
    return PisWildcardMatchRule.num_local_attrs;
  }
  /**
   * Indexes into occurs_local. It throws for an index at or above num_local_attrs and returns null
   * for a name that was never stored.
   */
  public final String getNameOfLocalAttr(int index) {
    return PisWildcardMatchRule.occurs_local[index];
  }
  /**
   * One int per local attribute. Each value defaults to zero because nothing in this class writes
   * to the array.
   */
  public static final int[] localInhContextTypeVars = new int[PisWildcardMatchRule.num_local_attrs];
  /**
   * The same fully qualified name appears in the TraceException message and in Factory.toString,
   * so renaming the function means changing all three strings.
   */
  public String getName() { return "silver:compiler:extension:convenienceaspects:isWildcardMatchRule"; }
  // True when the first pattern of the match rule is a variable or wildcard pattern, false otherwise.
  public static Boolean invoke(final OriginContext originCtx, final Object mRule) {
    // Any Throwable raised while decorating or matching, including one surfacing from a nested
    // thunk, is caught at the end and rewrapped so the trace names this function.
    try {
      // Wraps the raw argument in a fresh node of this class and decorates it with the caller's
      // origin context. Decorating here is what lets childDecorated(0) hand back a decorated
      // MatchRule for the case analysis.
      final DecoratedNode context = new PisWildcardMatchRule(mRule).decorate(originCtx);
      // This outer thunk is built and evaluated immediately, so the whole match runs within the
      // invoke call and its Boolean is returned directly.
      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
        public final Boolean eval() {
          // Postpones fetching the decorated child until the outermost PatternLazy is handed its
          // scrutinee as the last argument of its eval call.
          final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
            public final DecoratedNode eval() {
              return (DecoratedNode)(context.childDecorated(0));
            }
          }
          );
          // A second immediately evaluated layer. It exists to keep matchFail0 in scope for every
          // deeper failure chain.
          return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
            public final Boolean eval() {
              // Last-resort failure continuation. Every other failure thunk in the method
              // eventually delegates down to this one, so it decides the result when nothing
              // matches. Example: a PmatchRule_c whose child 0 is not a PpatternList_more,
              // PpatternList_one or PpatternList_snoc, and forwards to none of them, passes
              // through matchFail1, 2, 3 and 4 and lands here.
              final Thunk<Boolean> matchFail0 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                public final Boolean eval() {
                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                    public final Boolean eval() {
                      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                        public final Boolean eval() {
                          return (Boolean)(Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:417:6\n"))));
                        }
                      }
                      );
                      // Returns false as the function's result for any match rule that none of the
                      // four alternative groups accepts.
                      return false;
                    }
                  }
                  )).eval();
                }
              }
              );
              // Outermost case. It checks that the decorated argument is a PmatchRule_c and then
              // runs the alternative groups on its child 0. The node arrives as the second eval
              // parameter so the loop can replace it with its forward.
              return (new PatternLazy<DecoratedNode, Boolean>() {
                public final Boolean eval(final DecoratedNode context, DecoratedNode scrutinee_) {
                  // Each iteration tests the current node. If no constructor test matches, the
                  // node is replaced by its forward and tested again; only a node without a
                  // forward drops to the failure thunk. A chain of several forwards is followed to
                  // its end this way.
                  while (true) {
                    // Copies the loop variable into a final local. The anonymous Thunk classes
                    // below may capture only final or effectively final variables, and scrutinee_
                    // is reassigned at the bottom of the loop.
                    final DecoratedNode scrutinee = (DecoratedNode)(scrutinee_);
                    Node scrutineeNode = scrutinee.getNode();
                    // A PmatchRule_c returns whatever the inner groups decide from this branch. It
                    // is never forwarded here, even when every inner alternative fails.
                    if (scrutineeNode instanceof PmatchRule_c) {
                      // Child 0 of the rule holds the pattern list. pv1 is shared by all four
                      // groups, and each group evaluates it and starts its own matching loop from
                      // it.
                      final Thunk<DecoratedNode> pv1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                        public final DecoratedNode eval() {
                          return (DecoratedNode)(scrutinee.childDecorated(0));
                        }
                      }
                      );
                      new Thunk<TArrow_kwd>(new Thunk.Evaluable<TArrow_kwd>() { 
                        public final TArrow_kwd eval() {
                          return (TArrow_kwd)(scrutinee.childAsIs(1));
                        }
                      }
                      );
                      // The Boolean outcome is decided by the shape of child 0. pv2 appears only
                      // inside thunks that the success branches construct before returning true.
                      final Thunk<DecoratedNode> pv2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                        public final DecoratedNode eval() {
                          return (DecoratedNode)(scrutinee.childDecorated(2));
                        }
                      }
                      );
                      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                        public final Boolean eval() {
                          // matchFail1 is the continuation for when the first group (a wildcard
                          // head in a PpatternList_more or PpatternList_one) fails. Evaluating it
                          // runs the second group, the PpatternList_snoc wildcard check, with
                          // matchFail2 as that group's fallback.
                          final Thunk<Boolean> matchFail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                            public final Boolean eval() {
                              return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                public final Boolean eval() {
                                  // matchFail2 runs the third group, a PvarPattern at the head of
                                  // a PpatternList_more or PpatternList_one. If that fails,
                                  // control falls through to matchFail3.
                                  final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                    public final Boolean eval() {
                                      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                        public final Boolean eval() {
                                          // matchFail3 runs the fourth and last group, a
                                          // PvarPattern inside a PpatternList_snoc, and that
                                          // group's own fallback is matchFail4.
                                          final Thunk<Boolean> matchFail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                            public final Boolean eval() {
                                              return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                public final Boolean eval() {
                                                  // matchFail4 links the fourth group straight to
                                                  // matchFail0, so once this group fails only the
                                                  // false result remains.
                                                  final Thunk<Boolean> matchFail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                    public final Boolean eval() {
                                                      return (Boolean)(matchFail0.eval());
                                                    }
                                                  }
                                                  );
                                                  // Fourth group: the pattern list must be a
                                                  // PpatternList_snoc whose child 0 is a
                                                  // PpatternList_one whose child 0 is a PvarPattern.
                                                  // Any other PpatternList_snoc, such as one whose
                                                  // child 0 is itself a PpatternList_snoc, fails the
                                                  // inner test and ends at false.
                                                  return (new PatternLazy<DecoratedNode, Boolean>() {
                                                    public final Boolean eval(final DecoratedNode context, DecoratedNode scrutinee_) {
                                                      while (true) {
                                                        final DecoratedNode scrutinee = (DecoratedNode)(scrutinee_);
                                                        Node scrutineeNode = scrutinee.getNode();
                                                        // Only PpatternList_snoc is tested at this level. A
                                                        // PpatternList_one or PpatternList_more was already
                                                        // examined by groups one and three, so here those go
                                                        // to the forward step and then fail.
                                                        if (scrutineeNode instanceof PpatternList_snoc) {
                                                          // Child 0 of the PpatternList_snoc is the list
                                                          // before the comma. The next level requires it to be
                                                          // a PpatternList_one.
                                                          final Thunk<DecoratedNode> pv3 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                                            public final DecoratedNode eval() {
                                                              return (DecoratedNode)(scrutinee.childDecorated(0));
                                                            }
                                                          }
                                                          );
                                                          new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() { 
                                                            public final TComma_t eval() {
                                                              return (TComma_t)(scrutinee.childAsIs(1));
                                                            }
                                                          }
                                                          );
                                                          new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                                            public final DecoratedNode eval() {
                                                              return (DecoratedNode)(scrutinee.childDecorated(2));
                                                            }
                                                          }
                                                          );
                                                          return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                            public final Boolean eval() {
                                                              // matchFail5 receives a PpatternList_snoc with the
                                                              // wrong kind of child 0. It passes straight to
                                                              // matchFail4 and so to matchFail0.
                                                              final Thunk<Boolean> matchFail5 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                public final Boolean eval() {
                                                                  return (Boolean)(matchFail4.eval());
                                                                }
                                                              }
                                                              );
                                                              return (new PatternLazy<DecoratedNode, Boolean>() {
                                                                public final Boolean eval(final DecoratedNode context, DecoratedNode scrutinee_) {
                                                                  while (true) {
                                                                    final DecoratedNode scrutinee = (DecoratedNode)(scrutinee_);
                                                                    Node scrutineeNode = scrutinee.getNode();
                                                                    // Requiring PpatternList_one here means the pattern
                                                                    // inspected is child 0 of that PpatternList_one.
                                                                    // Lists with any other structure under the
                                                                    // PpatternList_snoc are not looked into.
                                                                    if (scrutineeNode instanceof PpatternList_one) {
                                                                      // pv4 is the single pattern held by the inner
                                                                      // PpatternList_one and is the scrutinee for the
                                                                      // PvarPattern test.
                                                                      final Thunk<DecoratedNode> pv4 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                                                        public final DecoratedNode eval() {
                                                                          return (DecoratedNode)(scrutinee.childDecorated(0));
                                                                        }
                                                                      }
                                                                      );
                                                                      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                        public final Boolean eval() {
                                                                          // matchFail6 handles a pattern that is not a
                                                                          // PvarPattern and has no forward. It unwinds through
                                                                          // matchFail5 and matchFail4 to matchFail0.
                                                                          final Thunk<Boolean> matchFail6 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                            public final Boolean eval() {
                                                                              return (Boolean)(matchFail5.eval());
                                                                            }
                                                                          }
                                                                          );
                                                                          return (new PatternLazy<DecoratedNode, Boolean>() {
                                                                            public final Boolean eval(final DecoratedNode context, DecoratedNode scrutinee_) {
                                                                              while (true) {
                                                                                final DecoratedNode scrutinee = (DecoratedNode)(scrutinee_);
                                                                                Node scrutineeNode = scrutinee.getNode();
                                                                                // A PvarPattern here is the last shape the function
                                                                                // accepts. Its child 0 is wrapped in a thunk, but
                                                                                // the result is true whatever that child holds.
                                                                                if (scrutineeNode instanceof PvarPattern) {
                                                                                  new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                                                                    public final DecoratedNode eval() {
                                                                                      return (DecoratedNode)(scrutinee.childDecorated(0));
                                                                                    }
                                                                                  }
                                                                                  );
                                                                                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                    public final Boolean eval() {
                                                                                      // matchFail7 through matchFail10 each delegate to
                                                                                      // the one before, back to matchFail6, and perform no
                                                                                      // test of their own.
                                                                                      final Thunk<Boolean> matchFail7 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                        public final Boolean eval() {
                                                                                          return (Boolean)(matchFail6.eval());
                                                                                        }
                                                                                      }
                                                                                      );
                                                                                      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                        public final Boolean eval() {
                                                                                          final Thunk<Boolean> matchFail8 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                            public final Boolean eval() {
                                                                                              return (Boolean)(matchFail7.eval());
                                                                                            }
                                                                                          }
                                                                                          );
                                                                                          return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                            public final Boolean eval() {
                                                                                              final Thunk<Boolean> matchFail9 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                                public final Boolean eval() {
                                                                                                  return (Boolean)(matchFail8.eval());
                                                                                                }
                                                                                              }
                                                                                              );
                                                                                              return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                                public final Boolean eval() {
                                                                                                  final Thunk<Boolean> matchFail10 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                                    public final Boolean eval() {
                                                                                                      return (Boolean)(matchFail9.eval());
                                                                                                    }
                                                                                                  }
                                                                                                  );
                                                                                                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                                    public final Boolean eval() {
                                                                                                      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                                        public final Boolean eval() {
                                                                                                          return (Boolean)(matchFail10.eval());
                                                                                                        }
                                                                                                      }
                                                                                                      );
                                                                                                      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                                        public final Boolean eval() {
                                                                                                          new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                                                                                            public final DecoratedNode eval() {
                                                                                                              return (DecoratedNode)(pv2.eval());
                                                                                                            }
                                                                                                          }
                                                                                                          );
                                                                                                          // Success for the fourth group. Reaching here means
                                                                                                          // PmatchRule_c, PpatternList_snoc, PpatternList_one
                                                                                                          // and PvarPattern were found in that nesting,
                                                                                                          // possibly after following forwards at each level.
                                                                                                          return true;
                                                                                                        }
                                                                                                      }
                                                                                                      )).eval();
                                                                                                    }
                                                                                                  }
                                                                                                  )).eval();
                                                                                                }
                                                                                              }
                                                                                              )).eval();
                                                                                            }
                                                                                          }
                                                                                          )).eval();
                                                                                        }
                                                                                      }
                                                                                      )).eval();
                                                                                    }
                                                                                  }
                                                                                  )).eval();
                                                                                }
                                                                                // Reached when the pattern is not a PvarPattern. A
                                                                                // pattern that forwards is unwrapped and retested,
                                                                                // so a pattern forwarding to a PvarPattern still
                                                                                // counts.
                                                                                if (!scrutinee_.getNode().hasForward())
                                                                                  return (Boolean)(matchFail6.eval());
                                                                                // Replaces the scrutinee with its forward and loops.
                                                                                // The final copy at the top of the loop then
                                                                                // refreshes the captured variable for the new node.
                                                                                scrutinee_ = (DecoratedNode)(scrutinee_.forward());
                                                                              }
                                                                            }
                                                                          }
                                                                          ).eval(context, (DecoratedNode)(pv4.eval()));
                                                                        }
                                                                      }
                                                                      )).eval();
                                                                    }
                                                                    // Reached when the PpatternList_snoc's child 0 is
                                                                    // not a PpatternList_one. Following forwards here
                                                                    // lets a list that forwards to a PpatternList_one
                                                                    // still match.
                                                                    if (!scrutinee_.getNode().hasForward())
                                                                      return (Boolean)(matchFail5.eval());
                                                                    scrutinee_ = (DecoratedNode)(scrutinee_.forward());
                                                                  }
                                                                }
                                                              }
                                                              ).eval(context, (DecoratedNode)(pv3.eval()));
                                                            }
                                                          }
                                                          )).eval();
                                                        }
                                                        // If pv1 is not a PpatternList_snoc and does not
                                                        // forward to one, group four fails through
                                                        // matchFail4 to false.
                                                        if (!scrutinee_.getNode().hasForward())
                                                          return (Boolean)(matchFail4.eval());
                                                        scrutinee_ = (DecoratedNode)(scrutinee_.forward());
                                                      }
                                                    }
                                                  }
                                                  ).eval(context, (DecoratedNode)(pv1.eval()));
                                                }
                                              }
                                              )).eval();
                                            }
                                          }
                                          );
                                          // Third group: accepts a PvarPattern at child 0 of a
                                          // PpatternList_more, or at child 0 of a
                                          // PpatternList_one. Both constructors are tested in the
                                          // same iteration before any forwarding, so a node
                                          // matching either one is not forwarded at this level.
                                          return (new PatternLazy<DecoratedNode, Boolean>() {
                                            public final Boolean eval(final DecoratedNode context, DecoratedNode scrutinee_) {
                                              while (true) {
                                                final DecoratedNode scrutinee = (DecoratedNode)(scrutinee_);
                                                Node scrutineeNode = scrutinee.getNode();
                                                // For PpatternList_more the head pattern is child 0.
                                                // Children 1 and 2 are wrapped in thunks but do not
                                                // affect the result.
                                                if (scrutineeNode instanceof PpatternList_more) {
                                                  final Thunk<DecoratedNode> pv5 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                                    public final DecoratedNode eval() {
                                                      return (DecoratedNode)(scrutinee.childDecorated(0));
                                                    }
                                                  }
                                                  );
                                                  new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() { 
                                                    public final TComma_t eval() {
                                                      return (TComma_t)(scrutinee.childAsIs(1));
                                                    }
                                                  }
                                                  );
                                                  new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                                    public final DecoratedNode eval() {
                                                      return (DecoratedNode)(scrutinee.childDecorated(2));
                                                    }
                                                  }
                                                  );
                                                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                    public final Boolean eval() {
                                                      // If the head of the PpatternList_more is not a
                                                      // PvarPattern, this continuation returns to
                                                      // matchFail3 and group four. The PpatternList_one
                                                      // branch is not tried, because a node cannot be both
                                                      // constructors.
                                                      final Thunk<Boolean> matchFail11 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                        public final Boolean eval() {
                                                          return (Boolean)(matchFail3.eval());
                                                        }
                                                      }
                                                      );
                                                      return (new PatternLazy<DecoratedNode, Boolean>() {
                                                        public final Boolean eval(final DecoratedNode context, DecoratedNode scrutinee_) {
                                                          while (true) {
                                                            final DecoratedNode scrutinee = (DecoratedNode)(scrutinee_);
                                                            Node scrutineeNode = scrutinee.getNode();
                                                            if (scrutineeNode instanceof PvarPattern) {
                                                              new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                                                public final DecoratedNode eval() {
                                                                  return (DecoratedNode)(scrutinee.childDecorated(0));
                                                                }
                                                              }
                                                              );
                                                              return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                public final Boolean eval() {
                                                                  // matchFail12 through matchFail15 form another chain
                                                                  // of plain delegation back to matchFail11.
                                                                  final Thunk<Boolean> matchFail12 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                    public final Boolean eval() {
                                                                      return (Boolean)(matchFail11.eval());
                                                                    }
                                                                  }
                                                                  );
                                                                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                    public final Boolean eval() {
                                                                      final Thunk<Boolean> matchFail13 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                        public final Boolean eval() {
                                                                          return (Boolean)(matchFail12.eval());
                                                                        }
                                                                      }
                                                                      );
                                                                      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                        public final Boolean eval() {
                                                                          final Thunk<Boolean> matchFail14 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                            public final Boolean eval() {
                                                                              return (Boolean)(matchFail13.eval());
                                                                            }
                                                                          }
                                                                          );
                                                                          return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                            public final Boolean eval() {
                                                                              final Thunk<Boolean> matchFail15 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                public final Boolean eval() {
                                                                                  return (Boolean)(matchFail14.eval());
                                                                                }
                                                                              }
                                                                              );
                                                                              return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                public final Boolean eval() {
                                                                                  new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                    public final Boolean eval() {
                                                                                      return (Boolean)(matchFail15.eval());
                                                                                    }
                                                                                  }
                                                                                  );
                                                                                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                    public final Boolean eval() {
                                                                                      new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                                                                        public final DecoratedNode eval() {
                                                                                          return (DecoratedNode)(pv2.eval());
                                                                                        }
                                                                                      }
                                                                                      );
                                                                                      // Success for a PvarPattern head in a
                                                                                      // PpatternList_more. Example, assuming no node
                                                                                      // forwards: group one rejects the head at its
                                                                                      // PwildcPattern test, group two finds no
                                                                                      // PpatternList_snoc, and group three arrives here
                                                                                      // with true.
                                                                                      return true;
                                                                                    }
                                                                                  }
                                                                                  )).eval();
                                                                                }
                                                                              }
                                                                              )).eval();
                                                                            }
                                                                          }
                                                                          )).eval();
                                                                        }
                                                                      }
                                                                      )).eval();
                                                                    }
                                                                  }
                                                                  )).eval();
                                                                }
                                                              }
                                                              )).eval();
                                                            }
                                                            // Heads that are not PvarPattern are unwrapped
                                                            // through their forwards before this branch gives
                                                            // up.
                                                            if (!scrutinee_.getNode().hasForward())
                                                              return (Boolean)(matchFail11.eval());
                                                            scrutinee_ = (DecoratedNode)(scrutinee_.forward());
                                                          }
                                                        }
                                                      }
                                                      ).eval(context, (DecoratedNode)(pv5.eval()));
                                                    }
                                                  }
                                                  )).eval();
                                                }
                                                // Reached only when the node is not a
                                                // PpatternList_more, because that branch always
                                                // returns. A single-pattern list gets the same head
                                                // test.
                                                if (scrutineeNode instanceof PpatternList_one) {
                                                  // pv6 is the lone pattern of the PpatternList_one.
                                                  final Thunk<DecoratedNode> pv6 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                                    public final DecoratedNode eval() {
                                                      return (DecoratedNode)(scrutinee.childDecorated(0));
                                                    }
                                                  }
                                                  );
                                                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                    public final Boolean eval() {
                                                      // A lone pattern that is not a variable falls back
                                                      // to matchFail3 and group four. There a
                                                      // PpatternList_one fails the PpatternList_snoc test
                                                      // and, without a forward, ends at false.
                                                      final Thunk<Boolean> matchFail16 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                        public final Boolean eval() {
                                                          return (Boolean)(matchFail3.eval());
                                                        }
                                                      }
                                                      );
                                                      return (new PatternLazy<DecoratedNode, Boolean>() {
                                                        public final Boolean eval(final DecoratedNode context, DecoratedNode scrutinee_) {
                                                          while (true) {
                                                            final DecoratedNode scrutinee = (DecoratedNode)(scrutinee_);
                                                            Node scrutineeNode = scrutinee.getNode();
                                                            if (scrutineeNode instanceof PvarPattern) {
                                                              new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                                                public final DecoratedNode eval() {
                                                                  return (DecoratedNode)(scrutinee.childDecorated(0));
                                                                }
                                                              }
                                                              );
                                                              return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                public final Boolean eval() {
                                                                  final Thunk<Boolean> matchFail17 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                    public final Boolean eval() {
                                                                      return (Boolean)(matchFail16.eval());
                                                                    }
                                                                  }
                                                                  );
                                                                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                    public final Boolean eval() {
                                                                      final Thunk<Boolean> matchFail18 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                        public final Boolean eval() {
                                                                          return (Boolean)(matchFail17.eval());
                                                                        }
                                                                      }
                                                                      );
                                                                      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                        public final Boolean eval() {
                                                                          new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                            public final Boolean eval() {
                                                                              return (Boolean)(matchFail18.eval());
                                                                            }
                                                                          }
                                                                          );
                                                                          // Success for a lone PvarPattern inside a
                                                                          // PpatternList_one.
                                                                          return true;
                                                                        }
                                                                      }
                                                                      )).eval();
                                                                    }
                                                                  }
                                                                  )).eval();
                                                                }
                                                              }
                                                              )).eval();
                                                            }
                                                            // A lone pattern that is not a PvarPattern is
                                                            // retested through its forwards before matchFail16
                                                            // is used.
                                                            if (!scrutinee_.getNode().hasForward())
                                                              return (Boolean)(matchFail16.eval());
                                                            scrutinee_ = (DecoratedNode)(scrutinee_.forward());
                                                          }
                                                        }
                                                      }
                                                      ).eval(context, (DecoratedNode)(pv6.eval()));
                                                    }
                                                  }
                                                  )).eval();
                                                }
                                                // When pv1 is neither constructor after all forwards
                                                // are followed, group three fails to matchFail3.
                                                if (!scrutinee_.getNode().hasForward())
                                                  return (Boolean)(matchFail3.eval());
                                                scrutinee_ = (DecoratedNode)(scrutinee_.forward());
                                              }
                                            }
                                          }
                                          ).eval(context, (DecoratedNode)(pv1.eval()));
                                        }
                                      }
                                      )).eval();
                                    }
                                  }
                                  );
                                  // Second group: a PwildcPattern inside a PpatternList_one that
                                  // is child 0 of a PpatternList_snoc. It runs only after group
                                  // one has rejected pv1, and every failure here continues to
                                  // group three through matchFail2.
                                  return (new PatternLazy<DecoratedNode, Boolean>() {
                                    public final Boolean eval(final DecoratedNode context, DecoratedNode scrutinee_) {
                                      while (true) {
                                        final DecoratedNode scrutinee = (DecoratedNode)(scrutinee_);
                                        Node scrutineeNode = scrutinee.getNode();
                                        if (scrutineeNode instanceof PpatternList_snoc) {
                                          // pv7 is the part before the comma. It must be a
                                          // PpatternList_one for this group to continue.
                                          final Thunk<DecoratedNode> pv7 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                            public final DecoratedNode eval() {
                                              return (DecoratedNode)(scrutinee.childDecorated(0));
                                            }
                                          }
                                          );
                                          new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() { 
                                            public final TComma_t eval() {
                                              return (TComma_t)(scrutinee.childAsIs(1));
                                            }
                                          }
                                          );
                                          new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                            public final DecoratedNode eval() {
                                              return (DecoratedNode)(scrutinee.childDecorated(2));
                                            }
                                          }
                                          );
                                          return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                            public final Boolean eval() {
                                              // matchFail19 covers a PpatternList_snoc whose child
                                              // 0 is not a PpatternList_one and sends control on
                                              // to group three.
                                              final Thunk<Boolean> matchFail19 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                public final Boolean eval() {
                                                  return (Boolean)(matchFail2.eval());
                                                }
                                              }
                                              );
                                              return (new PatternLazy<DecoratedNode, Boolean>() {
                                                public final Boolean eval(final DecoratedNode context, DecoratedNode scrutinee_) {
                                                  while (true) {
                                                    final DecoratedNode scrutinee = (DecoratedNode)(scrutinee_);
                                                    Node scrutineeNode = scrutinee.getNode();
                                                    if (scrutineeNode instanceof PpatternList_one) {
                                                      // pv8 is the pattern held in that PpatternList_one
                                                      // and is tested for a wildcard.
                                                      final Thunk<DecoratedNode> pv8 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                                        public final DecoratedNode eval() {
                                                          return (DecoratedNode)(scrutinee.childDecorated(0));
                                                        }
                                                      }
                                                      );
                                                      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                        public final Boolean eval() {
                                                          // matchFail20 covers a pattern that is not a
                                                          // wildcard. Because it chains through matchFail19 to
                                                          // matchFail2, a PvarPattern in this position is
                                                          // accepted later by group four.
                                                          final Thunk<Boolean> matchFail20 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                            public final Boolean eval() {
                                                              return (Boolean)(matchFail19.eval());
                                                            }
                                                          }
                                                          );
                                                          return (new PatternLazy<DecoratedNode, Boolean>() {
                                                            public final Boolean eval(final DecoratedNode context, DecoratedNode scrutinee_) {
                                                              while (true) {
                                                                final DecoratedNode scrutinee = (DecoratedNode)(scrutinee_);
                                                                Node scrutineeNode = scrutinee.getNode();
                                                                // The PwildcPattern's only child is read as a token
                                                                // with childAsIs, without decoration, and the result
                                                                // does not depend on it.
                                                                if (scrutineeNode instanceof PwildcPattern) {
                                                                  new Thunk<TUnderScore_t>(new Thunk.Evaluable<TUnderScore_t>() { 
                                                                    public final TUnderScore_t eval() {
                                                                      return (TUnderScore_t)(scrutinee.childAsIs(0));
                                                                    }
                                                                  }
                                                                  );
                                                                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                    public final Boolean eval() {
                                                                      final Thunk<Boolean> matchFail21 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                        public final Boolean eval() {
                                                                          return (Boolean)(matchFail20.eval());
                                                                        }
                                                                      }
                                                                      );
                                                                      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                        public final Boolean eval() {
                                                                          final Thunk<Boolean> matchFail22 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                            public final Boolean eval() {
                                                                              return (Boolean)(matchFail21.eval());
                                                                            }
                                                                          }
                                                                          );
                                                                          return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                            public final Boolean eval() {
                                                                              final Thunk<Boolean> matchFail23 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                public final Boolean eval() {
                                                                                  return (Boolean)(matchFail22.eval());
                                                                                }
                                                                              }
                                                                              );
                                                                              return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                public final Boolean eval() {
                                                                                  final Thunk<Boolean> matchFail24 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                    public final Boolean eval() {
                                                                                      return (Boolean)(matchFail23.eval());
                                                                                    }
                                                                                  }
                                                                                  );
                                                                                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                    public final Boolean eval() {
                                                                                      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                        public final Boolean eval() {
                                                                                          return (Boolean)(matchFail24.eval());
                                                                                        }
                                                                                      }
                                                                                      );
                                                                                      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                                        public final Boolean eval() {
                                                                                          new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                                                                            public final DecoratedNode eval() {
                                                                                              return (DecoratedNode)(pv2.eval());
                                                                                            }
                                                                                          }
                                                                                          );
                                                                                          // Success for a wildcard inside a PpatternList_one
                                                                                          // under a PpatternList_snoc.
                                                                                          return true;
                                                                                        }
                                                                                      }
                                                                                      )).eval();
                                                                                    }
                                                                                  }
                                                                                  )).eval();
                                                                                }
                                                                              }
                                                                              )).eval();
                                                                            }
                                                                          }
                                                                          )).eval();
                                                                        }
                                                                      }
                                                                      )).eval();
                                                                    }
                                                                  }
                                                                  )).eval();
                                                                }
                                                                // A pattern that is not a wildcard is unwrapped
                                                                // through its forwards before matchFail20 is used.
                                                                if (!scrutinee_.getNode().hasForward())
                                                                  return (Boolean)(matchFail20.eval());
                                                                scrutinee_ = (DecoratedNode)(scrutinee_.forward());
                                                              }
                                                            }
                                                          }
                                                          ).eval(context, (DecoratedNode)(pv8.eval()));
                                                        }
                                                      }
                                                      )).eval();
                                                    }
                                                    // A child 0 that is not a PpatternList_one is
                                                    // retested through its forwards before matchFail19
                                                    // is used.
                                                    if (!scrutinee_.getNode().hasForward())
                                                      return (Boolean)(matchFail19.eval());
                                                    scrutinee_ = (DecoratedNode)(scrutinee_.forward());
                                                  }
                                                }
                                              }
                                              ).eval(context, (DecoratedNode)(pv7.eval()));
                                            }
                                          }
                                          )).eval();
                                        }
                                        // A pv1 that is not a PpatternList_snoc, after forwards
                                        // are followed, moves on to group three.
                                        if (!scrutinee_.getNode().hasForward())
                                          return (Boolean)(matchFail2.eval());
                                        scrutinee_ = (DecoratedNode)(scrutinee_.forward());
                                      }
                                    }
                                  }
                                  ).eval(context, (DecoratedNode)(pv1.eval()));
                                }
                              }
                              )).eval();
                            }
                          }
                          );
                          // First group, tried as soon as a PmatchRule_c is found: a PwildcPattern
                          // at child 0 of a PpatternList_more or inside a PpatternList_one.
                          // Example: a rule whose list is a PpatternList_one around a
                          // PwildcPattern takes the PpatternList_one branch below, finds the
                          // wildcard and returns true without evaluating any other group's
                          // continuation.
                          return (new PatternLazy<DecoratedNode, Boolean>() {
                            public final Boolean eval(final DecoratedNode context, DecoratedNode scrutinee_) {
                              while (true) {
                                final DecoratedNode scrutinee = (DecoratedNode)(scrutinee_);
                                Node scrutineeNode = scrutinee.getNode();
                                // PpatternList_more is tested before PpatternList_one. The
                                // branches exclude each other, and forwarding pv1 is considered
                                // only when neither applies.
                                if (scrutineeNode instanceof PpatternList_more) {
                                  // pv9 is the head pattern of the PpatternList_more.
                                  final Thunk<DecoratedNode> pv9 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                    public final DecoratedNode eval() {
                                      return (DecoratedNode)(scrutinee.childDecorated(0));
                                    }
                                  }
                                  );
                                  new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() { 
                                    public final TComma_t eval() {
                                      return (TComma_t)(scrutinee.childAsIs(1));
                                    }
                                  }
                                  );
                                  new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                    public final DecoratedNode eval() {
                                      return (DecoratedNode)(scrutinee.childDecorated(2));
                                    }
                                  }
                                  );
                                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                    public final Boolean eval() {
                                      // matchFail25 handles a head that is not a wildcard and
                                      // moves on to group two through matchFail1.
                                      final Thunk<Boolean> matchFail25 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                        public final Boolean eval() {
                                          return (Boolean)(matchFail1.eval());
                                        }
                                      }
                                      );
                                      return (new PatternLazy<DecoratedNode, Boolean>() {
                                        public final Boolean eval(final DecoratedNode context, DecoratedNode scrutinee_) {
                                          while (true) {
                                            final DecoratedNode scrutinee = (DecoratedNode)(scrutinee_);
                                            Node scrutineeNode = scrutinee.getNode();
                                            // Accepts a PwildcPattern head. A head that forwards
                                            // to one is also accepted through the forward step
                                            // below.
                                            if (scrutineeNode instanceof PwildcPattern) {
                                              new Thunk<TUnderScore_t>(new Thunk.Evaluable<TUnderScore_t>() { 
                                                public final TUnderScore_t eval() {
                                                  return (TUnderScore_t)(scrutinee.childAsIs(0));
                                                }
                                              }
                                              );
                                              return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                public final Boolean eval() {
                                                  final Thunk<Boolean> matchFail26 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                    public final Boolean eval() {
                                                      return (Boolean)(matchFail25.eval());
                                                    }
                                                  }
                                                  );
                                                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                    public final Boolean eval() {
                                                      final Thunk<Boolean> matchFail27 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                        public final Boolean eval() {
                                                          return (Boolean)(matchFail26.eval());
                                                        }
                                                      }
                                                      );
                                                      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                        public final Boolean eval() {
                                                          final Thunk<Boolean> matchFail28 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                            public final Boolean eval() {
                                                              return (Boolean)(matchFail27.eval());
                                                            }
                                                          }
                                                          );
                                                          return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                            public final Boolean eval() {
                                                              final Thunk<Boolean> matchFail29 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                public final Boolean eval() {
                                                                  return (Boolean)(matchFail28.eval());
                                                                }
                                                              }
                                                              );
                                                              return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                public final Boolean eval() {
                                                                  new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                    public final Boolean eval() {
                                                                      return (Boolean)(matchFail29.eval());
                                                                    }
                                                                  }
                                                                  );
                                                                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                                    public final Boolean eval() {
                                                                      new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                                                        public final DecoratedNode eval() {
                                                                          return (DecoratedNode)(pv2.eval());
                                                                        }
                                                                      }
                                                                      );
                                                                      // Success for a wildcard head in a
                                                                      // PpatternList_more.
                                                                      return true;
                                                                    }
                                                                  }
                                                                  )).eval();
                                                                }
                                                              }
                                                              )).eval();
                                                            }
                                                          }
                                                          )).eval();
                                                        }
                                                      }
                                                      )).eval();
                                                    }
                                                  }
                                                  )).eval();
                                                }
                                              }
                                              )).eval();
                                            }
                                            // A head that is not a wildcard and has no forward
                                            // ends this branch through matchFail25.
                                            if (!scrutinee_.getNode().hasForward())
                                              return (Boolean)(matchFail25.eval());
                                            scrutinee_ = (DecoratedNode)(scrutinee_.forward());
                                          }
                                        }
                                      }
                                      ).eval(context, (DecoratedNode)(pv9.eval()));
                                    }
                                  }
                                  )).eval();
                                }
                                // Single-pattern variant of the same test, reached only if the
                                // node is not a PpatternList_more.
                                if (scrutineeNode instanceof PpatternList_one) {
                                  // pv10 is the only pattern in the PpatternList_one.
                                  final Thunk<DecoratedNode> pv10 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { 
                                    public final DecoratedNode eval() {
                                      return (DecoratedNode)(scrutinee.childDecorated(0));
                                    }
                                  }
                                  );
                                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                    public final Boolean eval() {
                                      // matchFail30 sends a lone pattern that is not a wildcard to
                                      // matchFail1 and group two. Example, assuming no forwards: a
                                      // lone PvarPattern fails here, group two fails because pv1
                                      // is not a PpatternList_snoc, and group three returns true
                                      // from its PpatternList_one branch.
                                      final Thunk<Boolean> matchFail30 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                        public final Boolean eval() {
                                          return (Boolean)(matchFail1.eval());
                                        }
                                      }
                                      );
                                      return (new PatternLazy<DecoratedNode, Boolean>() {
                                        public final Boolean eval(final DecoratedNode context, DecoratedNode scrutinee_) {
                                          while (true) {
                                            final DecoratedNode scrutinee = (DecoratedNode)(scrutinee_);
                                            Node scrutineeNode = scrutinee.getNode();
                                            if (scrutineeNode instanceof PwildcPattern) {
                                              new Thunk<TUnderScore_t>(new Thunk.Evaluable<TUnderScore_t>() { 
                                                public final TUnderScore_t eval() {
                                                  return (TUnderScore_t)(scrutinee.childAsIs(0));
                                                }
                                              }
                                              );
                                              return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                public final Boolean eval() {
                                                  final Thunk<Boolean> matchFail31 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                    public final Boolean eval() {
                                                      return (Boolean)(matchFail30.eval());
                                                    }
                                                  }
                                                  );
                                                  return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                    public final Boolean eval() {
                                                      final Thunk<Boolean> matchFail32 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                        public final Boolean eval() {
                                                          return (Boolean)(matchFail31.eval());
                                                        }
                                                      }
                                                      );
                                                      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                        public final Boolean eval() {
                                                          new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { 
                                                            public final Boolean eval() {
                                                              return (Boolean)(matchFail32.eval());
                                                            }
                                                          }
                                                          );
                                                          // Success for a lone wildcard.
                                                          return true;
                                                        }
                                                      }
                                                      )).eval();
                                                    }
                                                  }
                                                  )).eval();
                                                }
                                              }
                                              )).eval();
                                            }
                                            // Reached when the lone pattern is not a
                                            // PwildcPattern. Its forwards are tried before falling
                                            // back.
                                            if (!scrutinee_.getNode().hasForward())
                                              return (Boolean)(matchFail30.eval());
                                            scrutinee_ = (DecoratedNode)(scrutinee_.forward());
                                          }
                                        }
                                      }
                                      ).eval(context, (DecoratedNode)(pv10.eval()));
                                    }
                                  }
                                  )).eval();
                                }
                                // A pv1 that is neither list constructor and has no forward goes
                                // to matchFail1. The remaining groups still run, each following
                                // pv1's forwards on its own.
                                if (!scrutinee_.getNode().hasForward())
                                  return (Boolean)(matchFail1.eval());
                                scrutinee_ = (DecoratedNode)(scrutinee_.forward());
                              }
                            }
                          }
                          ).eval(context, (DecoratedNode)(pv1.eval()));
                        }
                      }
                      )).eval();
                    }
                    // Reached when the argument is not a PmatchRule_c. With no forward left, the
                    // result comes from matchFail0 and none of the four groups runs.
                    if (!scrutinee_.getNode().hasForward())
                      return (Boolean)(matchFail0.eval());
                    // Following the forward lets a MatchRule built by another constructor that
                    // forwards to a PmatchRule_c be analysed the same way.
                    scrutinee_ = (DecoratedNode)(scrutinee_.forward());
                  }
                }
              }
              ).eval(context, (DecoratedNode)(matchExpr.eval()));
            }
          }
          )).eval();
        }
      }
      )).eval();
    } catch (Throwable t) {
      // The caught throwable is passed as the cause, so the underlying failure stays visible
      // beneath this function's name in the trace.
      throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:isWildcardMatchRule", t);
    }
  }
  /**
   * Holds the argument. It starts as whatever the constructor received and is overwritten with the
   * demanded NMatchRule on the first getChild_mRule call, which is why it is not final.
   */
  private Object child_mRule;
  static {
    // Sizes the child's inherited-attribute row to the number of inherited attributes NMatchRule
    // declares. The entries are not assigned anywhere in this class.
    PisWildcardMatchRule.childInheritedAttributes[0] = new Lazy[NMatchRule.num_inh_attrs];
  }
  /**
   * Shared instance used by code that calls functions generically through NodeFactory.
   */
  public static final NodeFactory<Boolean> factory = new Factory();
  /**
   * Adapter that maps the positional-argument calling convention onto the static invoke method.
   */
  public static final class Factory extends NodeFactory<Boolean> {
    public Factory() { super(); }
    /**
     * Takes the single argument from children[0] and ignores annotations. An empty children array
     * throws ArrayIndexOutOfBoundsException, and any extra elements are ignored.
     */
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PisWildcardMatchRule.invoke(originCtx, children[0]);
    }
    /**
     * Builds a new type representation on each call: a function type constructor of arity 1
     * applied first to the MatchRule base type and then to Boolean. This mirrors invoke's
     * parameter and return types.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new BaseTypeRep("Boolean"));
    }
    /**
     * Returns the same qualified name as getName.
     */
    public final String toString() { return "silver:compiler:extension:convenienceaspects:isWildcardMatchRule"; }
  }
}
