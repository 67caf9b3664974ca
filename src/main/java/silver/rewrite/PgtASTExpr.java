/*
 * Represents one greater-than node of the rewrite expression tree, with two ASTExpr children, a
 * and b. Each child is held either as a pending value or as a node, and is forced on first access.
 * Attribute equations live in static tables that every instance shares, and
 * initProductionAttributeDefinitions fills them. Its pp equation prints the node as "(a > b)". Its
 * value equation matches the values of both children by kind and builds a boolean AST of the
 * comparison. Prodleton rebuilds nodes from reflected ASTs or plain child arrays, and Factory
 * builds them when the production is called as a function.
 */
package silver.rewrite;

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
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PgtASTExpr extends NASTExpr {

  /**
   * Positional index of child a, passed to the DecoratedNode accessors such as childDecorated and
   * childUndecoratedLazy, and used for the per-child arrays.
   */
  public static final int i_a = 0;
  /**
   * Positional index of child b; it matches the order of childNames, childTypes and the
   * constructor arguments.
   */
  public static final int i_b = 1;

  /**
   * Indexed by i_a and i_b; reify error traces and the Prodleton report these names.
   */
  public static final String[] childNames = {"a", "b"};

  /**
   * Both children have the same nonterminal type, so reify checks each of them against the same
   * base type.
   */
  public static final String[] childTypes = {"silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr"};

  /**
   * The size comes from the shared Init counts and sizes every local-attribute table below; if
   * this count is zero, the tables are empty and no local key is valid.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_gtASTExpr;

  /**
   * Indexed by local key, and read by getNameOfLocalAttr; no slot is filled in this class.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by every instance and indexed by the Init attribute numbers for ASTExpr. Only the pp
   * and value slots get equations, in initProductionAttributeDefinitions; getSynthesized returns
   * null for any other slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];

  /**
   * Outer index is the child index and inner index is the inherited-attribute number; the static
   * block allocates both inner arrays so that equations can be stored by index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  /**
   * Parallel to localAttributes; it tells the runtime whether the local at a key should be
   * decorated.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  /**
   * Decoration sites for locals, read through getLocalDecSite; like the other local tables, it is
   * left unfilled here.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Sized for every inherited attribute of ASTExpr, though hasForward returns false, so the
   * forward is never built.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * A value of -1 for both children means neither child's inherited context comes from a type
   * variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated child or the NASTExpr it evaluates to; getChild_a replaces the
   * first with the second.
   */
  private Object child_a;

  private Object child_b;

  static {
    // Without these allocations, any equation stored for a child's inherited attribute would hit a
    // null inner array.
    childInheritedAttributes[i_a] = new Lazy[NASTExpr.num_inh_attrs];
    childInheritedAttributes[i_b] = new Lazy[NASTExpr.num_inh_attrs];
  }

  /**
   * One shared runtime-type descriptor, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PgtASTExpr> prodleton = new Prodleton();

  public static final NodeFactory<NASTExpr> factory = new Factory();

  /**
   * The full constructor; the other three delegate here, passing false for uniqueness and null for
   * the origin when those are not given.
   */
  public PgtASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
    super(origin, isUniqueInvocation);
    this.child_a = c_a;
    this.child_b = c_b;
  }

  public PgtASTExpr(final NOriginInfo origin, final Object c_a, final Object c_b) {
    this(origin, false, c_a, c_b);
  }

  public PgtASTExpr(final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
    this(null, isUniqueInvocation, c_a, c_b);
  }

  public PgtASTExpr(final Object c_a, final Object c_b) {
    this(null, c_a, c_b);
  }

  public final NASTExpr getChild_a() {
    // Util.demand forces a pending child. Writing the result back means later calls, and
    // getChildLazy, see the evaluated node rather than evaluating it again.
    final NASTExpr result = (NASTExpr) Util.demand(this.child_a);
    this.child_a = result;
    return result;
  }

  public final NASTExpr getChild_b() {
    final NASTExpr result = (NASTExpr) Util.demand(this.child_b);
    this.child_b = result;
    return result;
  }

  /**
   * Both children are nonterminals, so both can be decorated; any other index reports false
   * instead of throwing.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return true;
    case 1: return true;
    default: return false;
    }
  }

  /**
   * Goes through the getters, so the child is forced and cached; an index outside 0 and 1 yields
   * null.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_a();
    case 1: return getChild_b();
    default: return null;
    }
  }

  /**
   * Returns the stored field as it is, without forcing, so a pending child stays pending.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_a;
    case 1: return this.child_b;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index, including 0 and 1, yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Reads the shared table directly; the index must be within NASTExpr.num_syn_attrs, otherwise
   * the array access throws.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the context's lazy undecorated children and keeps this
   * node's origin, so neither child is forced here.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PgtASTExpr(this.origin, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_b));
  }

  /**
   * Because this returns false, the pattern loops in the value equation stop here instead of
   * calling forward.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    // This can only be reached if a caller ignores hasForward, which returns false.
    throw new SilverInternalError("Production silver:rewrite:gtASTExpr erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:rewrite:gtASTExpr";
  }

  /**
   * Marks the copy as originating from this node, and also from the redex when one is given. Both
   * children are forced and copied recursively with a null redex, so only the top node of the copy
   * records the redex. The uniqueness flag is carried over.
   */
  public NASTExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PgtASTExpr(oi, this.isUnique, this.getChild_a().duplicate(null, notes), this.getChild_b().duplicate(null, notes));
  }

  public NASTExpr updateOriginInfo(final NOriginInfo oi) {
    // Swaps only the origin; the children are shared unforced, so pending children remain pending
    // in the new node.
    return new PgtASTExpr(oi, this.isUnique, this.child_a, this.child_b);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTExpr");
  }

  /**
   * Must run before any pp or value attribute of this production is demanded, since until then
   * both table slots are null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        //src: silver:langutil:pp
        //from: silver:rewrite:gtASTExpr
        //in: silver:rewrite:ASTExpr
        final OriginContext originCtx = context.originCtx;
        // Builds cat(cat(text "(", pp of a), cat(cat(text " > ", pp of b), text ")")). For
        // example, if a prints as 1 and b prints as 2, the document reads "(1 > 2)". The
        // children's documents sit in thunks, so they are computed only when the document is
        // rendered.
        return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Applies the Show instance's pp member for Document to child a's pp attribute, which
            // is passed as a lazy value, under a fresh origin context naming this node.
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
          }
        })), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" > ")), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_b, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
          }
        })), new Ptext(false, new StringCatter(")"))));
      }
      // The source span of the pp equation, used to locate it in diagnostics.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(164), Integer.valueOf(11), Integer.valueOf(164), Integer.valueOf(34), Integer.valueOf(3934), Integer.valueOf(3957));
      }
    };
    // Matches (a.value, b.value) as two floats, integers or strings and yields a boolean AST of a > b.
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
      // The result is a chain of nested thunks: first the value of a, then the value of b, then a
      // shared fallback, and finally a pattern match on a's value that nests a match on b's value.
      public final Object eval(final DecoratedNode context) {
        //src: silver:rewrite:value
        //from: silver:rewrite:gtASTExpr
        //in: silver:rewrite:ASTExpr
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<NAST>() {
          public final NAST eval() {
            // Reads child a's value attribute and copies it with attrAccessCopy under this node's
            // origin context; later steps read it through this thunk.
            final Thunk<NAST> aValue = new Thunk(new Thunk.Evaluable<NAST>() {
              public final NAST eval() {
                return (NAST) new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
              }
            });
            return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
              public final NAST eval() {
                // The same step for child b; each inner match decorates this value afresh as its
                // scrutinee.
                final Thunk<NAST> bValue = new Thunk(new Thunk.Evaluable<NAST>() {
                  public final NAST eval() {
                    return (NAST) new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.childDecorated(i_b).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                  }
                });
                return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                  public final NAST eval() {
                    // The single fallback reached through every failure thunk below, whether a's
                    // value is not a float, integer or string, or b's value does not have the same
                    // kind as a's value.
                    final Thunk<NAST> failAll = new Thunk(new Thunk.Evaluable<NAST>() {
                      public final NAST eval() {
                        return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                          public final NAST eval() {
                            final Thunk<NAST> patternError = new Thunk(new Thunk.Evaluable<NAST>() {
                              public final NAST eval() {
                                return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:166:4\n")));
                              }
                            });
                            return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                              public final NAST eval() {
                                new Thunk(new Thunk.Evaluable<NAST>() {
                                  public final NAST eval() {
                                    return (NAST) patternError.eval();
                                  }
                                });
                                return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                                  public final NAST eval() {
                                    new Thunk(new Thunk.Evaluable<NAST>() {
                                      public final NAST eval() {
                                        return (NAST) bValue.eval();
                                      }
                                    });
                                    return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                                      public final NAST eval() {
                                        new Thunk(new Thunk.Evaluable<NAST>() {
                                          public final NAST eval() {
                                            return (NAST) aValue.eval();
                                          }
                                        });
                                        return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("TODO: overloaded operator")));
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Decorates a's value with this context and matches on it. The loop tests the
                    // float, integer and string cases in turn; if none matches, it moves to the
                    // node's forward and tests again, and it falls back to failAll once no forward
                    // is left.
                    return new PatternLazy<DecoratedNode, NAST>() {
                      public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          // The float case. The branch returns whatever the nested match on b's
                          // value yields, so it never falls through to the integer or string
                          // tests.
                          if (scrutineeNode instanceof PfloatAST) {
                            // Reads the first child of the float node lazily, casting it to Float.
                            final Thunk<Float> floatX = new Thunk(new Thunk.Evaluable<Float>() {
                              public final Float eval() {
                                return (Float) scrutinee.childAsIs(0);
                              }
                            });
                            return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                              public final NAST eval() {
                                // Failure for the float branch, routed to failAll; it is reached
                                // when b's value is not a float.
                                final Thunk<NAST> floatFail = new Thunk(new Thunk.Evaluable<NAST>() {
                                  public final NAST eval() {
                                    return (NAST) failAll.eval();
                                  }
                                });
                                return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                                  public final NAST eval() {
                                    final Thunk<NAST> floatYFail = new Thunk(new Thunk.Evaluable<NAST>() {
                                      public final NAST eval() {
                                        return (NAST) floatFail.eval();
                                      }
                                    });
                                    // Matches on b's value, decorated afresh with this context,
                                    // using the same loop that follows forwards.
                                    return new PatternLazy<DecoratedNode, NAST>() {
                                      public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                        while (true) {
                                          final DecoratedNode scrutinee = scrutineeIter;
                                          final Node scrutineeNode = scrutinee.getNode();
                                          if (scrutineeNode instanceof PfloatAST) {
                                            final Thunk<Float> floatY = new Thunk(new Thunk.Evaluable<Float>() {
                                              public final Float eval() {
                                                return (Float) scrutinee.childAsIs(0);
                                              }
                                            });
                                            return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                                              public final NAST eval() {
                                                new Thunk(new Thunk.Evaluable<NAST>() {
                                                  public final NAST eval() {
                                                    return (NAST) floatYFail.eval();
                                                  }
                                                });
                                                return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                                                  public final NAST eval() {
                                                    final Thunk<Float> y = new Thunk(new Thunk.Evaluable<Float>() {
                                                      public final Float eval() {
                                                        return (Float) floatY.eval();
                                                      }
                                                    });
                                                    return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                                                      public final NAST eval() {
                                                        final Thunk<Float> x = new Thunk(new Thunk.Evaluable<Float>() {
                                                          public final Float eval() {
                                                            return (Float) floatX.eval();
                                                          }
                                                        });
                                                        // Builds a new boolean AST whose origin is a fresh
                                                        // construction from this node; the comparison itself
                                                        // stays in a thunk. For example, x = 2.5 and y = 1.0
                                                        // give true, and equal floats give false.
                                                        return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                          public final Object eval() {
                                                            // Both Float objects are unboxed before the numeric
                                                            // comparison.
                                                            return (Float) x.eval() > (Float) y.eval();
                                                          }
                                                        }));
                                                      }
                                                    }).eval();
                                                  }
                                                }).eval();
                                              }
                                            }).eval();
                                          }
                                          // If b's value is not a float, it is followed through
                                          // its forwards. A node that cannot forward ends in
                                          // floatYFail, so a float compared with an integer fails;
                                          // there is no promotion between kinds.
                                          if (scrutineeIter.getNode().hasForward()) {
                                            scrutineeIter = scrutineeIter.forward();
                                          } else {
                                            return (NAST) floatYFail.eval();
                                          }
                                        }
                                      }
                                    }.eval(context, ((Decorable) bValue.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                          // The integer case; it has the same structure as the float case, with
                          // Integer values.
                          if (scrutineeNode instanceof PintegerAST) {
                            // Reads the first child of the integer node lazily, casting it to
                            // Integer.
                            final Thunk<Integer> intX = new Thunk(new Thunk.Evaluable<Integer>() {
                              public final Integer eval() {
                                return (Integer) scrutinee.childAsIs(0);
                              }
                            });
                            return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                              public final NAST eval() {
                                // Failure for the integer branch, routed to failAll; it is reached
                                // when b's value is not an integer.
                                final Thunk<NAST> intFail = new Thunk(new Thunk.Evaluable<NAST>() {
                                  public final NAST eval() {
                                    return (NAST) failAll.eval();
                                  }
                                });
                                return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                                  public final NAST eval() {
                                    final Thunk<NAST> intYFail = new Thunk(new Thunk.Evaluable<NAST>() {
                                      public final NAST eval() {
                                        return (NAST) intFail.eval();
                                      }
                                    });
                                    // Matches on b's value, decorated afresh, and expects another
                                    // integer node.
                                    return new PatternLazy<DecoratedNode, NAST>() {
                                      public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                        while (true) {
                                          final DecoratedNode scrutinee = scrutineeIter;
                                          final Node scrutineeNode = scrutinee.getNode();
                                          if (scrutineeNode instanceof PintegerAST) {
                                            final Thunk<Integer> intY = new Thunk(new Thunk.Evaluable<Integer>() {
                                              public final Integer eval() {
                                                return (Integer) scrutinee.childAsIs(0);
                                              }
                                            });
                                            return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                                              public final NAST eval() {
                                                new Thunk(new Thunk.Evaluable<NAST>() {
                                                  public final NAST eval() {
                                                    return (NAST) intYFail.eval();
                                                  }
                                                });
                                                return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                                                  public final NAST eval() {
                                                    final Thunk<Integer> y = new Thunk(new Thunk.Evaluable<Integer>() {
                                                      public final Integer eval() {
                                                        return (Integer) intY.eval();
                                                      }
                                                    });
                                                    return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                                                      public final NAST eval() {
                                                        final Thunk<Integer> x = new Thunk(new Thunk.Evaluable<Integer>() {
                                                          public final Integer eval() {
                                                            return (Integer) intX.eval();
                                                          }
                                                        });
                                                        // As in the float case, a new boolean AST is built
                                                        // with a fresh construction origin, and the
                                                        // comparison is deferred in a thunk.
                                                        return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                          public final Object eval() {
                                                            // A plain int comparison, so it is strict: x = 3 and
                                                            // y = 3 give false, and x = 4 and y = 3 give true.
                                                            return ((Integer) x.eval()).intValue() > ((Integer) y.eval()).intValue();
                                                          }
                                                        }));
                                                      }
                                                    }).eval();
                                                  }
                                                }).eval();
                                              }
                                            }).eval();
                                          }
                                          // A non-integer b value is followed through its
                                          // forwards; when no forward is left, the result is
                                          // intYFail and so failAll.
                                          if (scrutineeIter.getNode().hasForward()) {
                                            scrutineeIter = scrutineeIter.forward();
                                          } else {
                                            return (NAST) intYFail.eval();
                                          }
                                        }
                                      }
                                    }.eval(context, ((Decorable) bValue.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                          // The string case; it has the same structure, but holds StringCatter
                          // values.
                          if (scrutineeNode instanceof PstringAST) {
                            // Reads the first child of the string node lazily, casting it to
                            // StringCatter.
                            final Thunk<StringCatter> stringX = new Thunk(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                return (StringCatter) scrutinee.childAsIs(0);
                              }
                            });
                            return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                              public final NAST eval() {
                                // Failure for the string branch, routed to failAll; it is reached
                                // when b's value is not a string.
                                final Thunk<NAST> stringFail = new Thunk(new Thunk.Evaluable<NAST>() {
                                  public final NAST eval() {
                                    return (NAST) failAll.eval();
                                  }
                                });
                                return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                                  public final NAST eval() {
                                    final Thunk<NAST> stringYFail = new Thunk(new Thunk.Evaluable<NAST>() {
                                      public final NAST eval() {
                                        return (NAST) stringFail.eval();
                                      }
                                    });
                                    // Matches on b's value, decorated afresh, and expects another
                                    // string node.
                                    return new PatternLazy<DecoratedNode, NAST>() {
                                      public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                        while (true) {
                                          final DecoratedNode scrutinee = scrutineeIter;
                                          final Node scrutineeNode = scrutinee.getNode();
                                          if (scrutineeNode instanceof PstringAST) {
                                            final Thunk<StringCatter> stringY = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                              public final StringCatter eval() {
                                                return (StringCatter) scrutinee.childAsIs(0);
                                              }
                                            });
                                            return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                                              public final NAST eval() {
                                                new Thunk(new Thunk.Evaluable<NAST>() {
                                                  public final NAST eval() {
                                                    return (NAST) stringYFail.eval();
                                                  }
                                                });
                                                return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                                                  public final NAST eval() {
                                                    final Thunk<StringCatter> y = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                      public final StringCatter eval() {
                                                        return (StringCatter) stringY.eval();
                                                      }
                                                    });
                                                    return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
                                                      public final NAST eval() {
                                                        final Thunk<StringCatter> x = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                          public final StringCatter eval() {
                                                            return (StringCatter) stringX.eval();
                                                          }
                                                        });
                                                        // As in the other cases, the result is a new boolean
                                                        // AST holding a deferred comparison.
                                                        return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                          public final Object eval() {
                                                            // Both values are turned into Strings and compared
                                                            // lexicographically by String.compareTo. For
                                                            // example, "b" against "abc" gives 'b' > 'a', which
                                                            // is positive, so the result is true. "ab" against
                                                            // "abc" gives a negative result because the shorter
                                                            // prefix sorts first, so the result is false. Equal
                                                            // strings give false.
                                                            return ((StringCatter) x.eval()).toString().compareTo(((StringCatter) y.eval()).toString()) > 0;
                                                          }
                                                        }));
                                                      }
                                                    }).eval();
                                                  }
                                                }).eval();
                                              }
                                            }).eval();
                                          }
                                          // A non-string b value is followed through its forwards;
                                          // when no forward is left, the result is stringYFail and
                                          // so failAll.
                                          if (scrutineeIter.getNode().hasForward()) {
                                            scrutineeIter = scrutineeIter.forward();
                                          } else {
                                            return (NAST) stringYFail.eval();
                                          }
                                        }
                                      }
                                    }.eval(context, ((Decorable) bValue.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                          // Reached only when a's value matched none of the three kinds; the loop
                          // retries with the forward when the node has one.
                          if (scrutineeIter.getNode().hasForward()) {
                            scrutineeIter = scrutineeIter.forward();
                          } else {
                            // No forward is left and no case matched, so the whole value equation
                            // takes the shared fallback.
                            return (NAST) failAll.eval();
                          }
                        }
                      }
                    }.eval(context, ((Decorable) aValue.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
      // The source span of the value equation, used to locate it in diagnostics.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(166), Integer.valueOf(4), Integer.valueOf(171), Integer.valueOf(7), Integer.valueOf(3977), Integer.valueOf(4294));
      }
    };
  }

  /**
   * Runtime type information for this production; the reflection and reification code uses it to
   * rebuild nodes and to report names, types and counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PgtASTExpr> {
    /**
     * Before building anything, it checks in order that the result type unifies with ASTExpr, that
     * there are exactly two children and that there are no annotations. It then reifies each child
     * as ASTExpr. A failure in a child is rethrown with the production name, the child's name and
     * the child's position, so that nested errors can be traced.
     */
    public PgtASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This is only checked when JVM assertions are enabled; otherwise lists of different lengths
      // reach the name comparison below.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:gtASTExpr AST.");
      }
      // For example, a reflected AST with three children fails here with a message that reports 3.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:rewrite:gtASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so any annotation name at all makes Arrays.equals false and
      // raises the error.
      final String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:gtASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_a = null;
      Object c_b;
      try {
        // Child a is reified before child b, so when both are malformed the error names child a.
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:gtASTExpr", "a", 2, 0, e);
      }
      try {
        c_b = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:gtASTExpr", "b", 2, 1, e);
      }
      // The origin records the source AST and the rules and is marked as coming from reification.
      return new PgtASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
    }
    /**
     * Takes the first two entries of children positionally and ignores annos; an array with fewer
     * than two entries throws ArrayIndexOutOfBoundsException. The resulting node has a null
     * origin.
     */
    public PgtASTExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_a = children[counter];
      counter++;
      final Object c_b = children[counter];
      counter++;
      counter = 0;
      return new PgtASTExpr(c_a, c_b);
    }
    public String getName() {
      return "silver:rewrite:gtASTExpr";
    }
    public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // The signature text, with both children and the result of type ASTExpr; it matches
      // childNames and childTypes.
      return "top::ASTExpr ::= a::ASTExpr b::ASTExpr ";
    }
    /**
     * This count agrees with getNumberOfChildren and with the check in reify.
     */
    public int getChildCount() {
      return 2;
    }
    /**
     * Zero annotations; this agrees with the empty list that reify expects.
     */
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    /**
     * Gives the same shared array that the instance method reads by key, so changes made through
     * either path are seen by both.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PgtASTExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Used when the production is called as a function value; its invoke builds the node eagerly,
   * but it passes each child on unevaluated.
   */
  public static final class Factory extends NodeFactory<NASTExpr> {
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin is derived from the caller's origin context as a new construction; children at
      // index 2 and above are ignored.
      return new PgtASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Describes a two-argument function type with no named parameters: it is applied in turn to
      // ASTExpr and ASTExpr, and it yields ASTExpr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }
    public final String toString() {
      return "silver:rewrite:gtASTExpr";
    }
  }
}
