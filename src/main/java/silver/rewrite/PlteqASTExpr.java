/*
 * Represents a less-than-or-equal node in the rewrite expression tree, with two ASTExpr children a
 * and b, and defines two synthesized attributes for it: a pretty-printed document and a computed
 * value. The static tables are shared by every instance; initProductionAttributeDefinitions fills
 * the synthesized slots once, and the instance getters simply index into those tables. The value
 * equation demands each child's value and decorates it. It then matches the constructor, following
 * forwards when needed, until both sides are the same kind of float, integer or string node, and
 * returns a booleanAST whose flag is computed lazily. Prodleton and Factory give the runtime two
 * other ways to build this node: from reified child ASTs after type, arity and annotation checks,
 * or directly from a positional argument array.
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

public final class PlteqASTExpr extends NASTExpr {
  /**
   * Child positions used by getChild, getChildLazy and the attribute equations
   * (childDecorated(i_a), childDecorated(i_b)); they must stay in step with childNames, childTypes
   * and the constructor argument order.
   */
  public static final int i_a = 0;
  public static final int i_b = 1;
  /**
   * Parallel to i_a and i_b: index 0 describes child a and index 1 describes child b. Prodleton
   * returns both arrays to the runtime as they are.
   */
  public static final String[] childNames = {"a", "b"};
  public static final String[] childTypes = {"silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr"};
  /**
   * The local attribute count comes from Init and sizes every per-local array below, so all of
   * them share one key space; an out-of-range key throws ArrayIndexOutOfBoundsException from the
   * getters.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_lteqASTExpr;
  public static final String[] occurs_local = new String[PlteqASTExpr.num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized attribute count and indexed by Init constants.
   * initProductionAttributeDefinitions assigns only the pp and value slots, so getSynthesized
   * returns null for every other slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
  /**
   * One row per child, allocated in the static block below, so getChildInheritedAttributes(0) and
   * (1) return arrays rather than null; each row is sized by the nonterminal's inherited attribute
   * count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[PlteqASTExpr.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PlteqASTExpr.num_local_attrs];
  public static final Lazy[] localDecSites    = new Lazy[PlteqASTExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PlteqASTExpr.num_local_attrs][];
  /**
   * Kept for the runtime interface; since hasForward is false, no forward is ever built that would
   * read these entries.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
  public static final boolean[] localIsForward         = new boolean[PlteqASTExpr.num_local_attrs];
  /**
   * Both children use -1 here, one entry per child in the same order as i_a and i_b.
   */
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Row for child a at i_a; the next line creates the row for child b at i_b.
    childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NASTExpr.num_inh_attrs];
  }
  
  /**
   * Holds either the value passed to the constructor, which may still be unevaluated, or, after
   * the first getChild_a call, the demanded NASTExpr itself.
   */
  private Object childA;
  private Object childB;
  
  /**
   * Main constructor; the other three pass defaults down to it: false for isUniqueInvocation and
   * null for origin.
   */
  public PlteqASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childA, final Object childB) {
    super(origin, isUniqueInvocation);
    this.childA = childA;
    this.childB = childB;
  }
  public PlteqASTExpr(final NOriginInfo origin, final Object childA, final Object childB) {
    this(origin, false, childA, childB);
  }
  public PlteqASTExpr(final boolean isUniqueInvocation, final Object childA, final Object childB) {
    this(null, isUniqueInvocation, childA, childB);
  }
  public PlteqASTExpr(final Object childA, final Object childB) {
    this(null, childA, childB);
  }
  /**
   * Demands childA and writes the result back into the field, so later calls and getChildLazy see
   * the evaluated node instead of evaluating again. If the demanded value is not a NASTExpr, the
   * cast throws ClassCastException.
   */
  public final NASTExpr getChild_a() {
    final NASTExpr result = (NASTExpr) Util.demand(childA);
    childA = result;
    return result;
  }
  
  
  /**
   * Same demand-and-cache scheme as getChild_a, applied to childB.
   */
  public final NASTExpr getChild_b() {
    final NASTExpr result = (NASTExpr) Util.demand(childB);
    childB = result;
    return result;
  }
  
  
  /**
   * Both children are decorable nodes; any index other than 0 or 1 reports false instead of
   * throwing.
   */
  public final boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return true;
    case 1: return true;
    default: return false;
    }
  }
  /**
   * Returns demanded children through the caching getters; index 2 or more gives null.
   */
  public final Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_a();
    case 1: return getChild_b();
    default: return null;
    }
  }
  /**
   * Returns the raw fields without demanding them, so the result may be an unevaluated value
   * unless getChild has already run for that index.
   */
  public final Object getChildLazy(final int index) {
    switch(index) {
    case 0: return childA;
    case 1: return childB;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so this returns null for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * These accessors index directly into the shared static tables, so every instance of this
   * production sees the same equations.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Builds a fresh node that keeps this node's origin, with children taken from the decorated
   * context's undecorated child values rather than from this node's own fields.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PlteqASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  /**
   * The production never forwards, so the pattern loops elsewhere stop at a node of this kind
   * instead of calling forward().
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward(); it throws instead of returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:lteqASTExpr erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public final String getName() { return "silver:rewrite:lteqASTExpr"; }
  /**
   * Copies the whole subtree. The new top node's origin names this node, plus the redex when one
   * is given; the children are duplicated with a null redex, so only the top copy records it,
   * while all copies get the same notes.
   */
  public final NASTExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Both children are demanded here, so a node with unevaluated children evaluates them before
    // copying.
    return new PlteqASTExpr(oi, this.isUnique, this.getChild_a().duplicate(null, notes), this.getChild_b().duplicate(null, notes));
  }
  /**
   * Changes only the origin; the child fields are shared as they stand, which may include
   * unevaluated values, and are not copied.
   */
  public final NASTExpr updateOriginInfo(final NOriginInfo oi) {
    return new PlteqASTExpr(oi, this.isUnique, this.childA, this.childB);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTExpr");
  }
  /**
   * Fills the two synthesized attribute slots. Until this runs, getSynthesized returns null for pp
   * and value, so it must run before any decorated node of this production is asked for them.
   */
  static void initProductionAttributeDefinitions() {
    {
      // The pp equation builds the document "(" + pp(a) + " <= " + pp(b) + ")". Each child's
      // document is wrapped in a Thunk, so it is produced only when the Cat is taken apart; for
      // example, children printing as x and 3 give "(x <= 3)".
      synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              
              // Takes child a's pp attribute through the Document Show instance's pp member, under
              // a fresh origin context for this node; the equation for b below does the same.
              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
            }
          })), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" <= ")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              
              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_b, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
            }
          })), new Ptext(false, new StringCatter(")"))));
        }
        // Returns a fixed location record for this equation, which the runtime can attach to
        // errors raised while it is evaluated.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(203), Integer.valueOf(11), Integer.valueOf(203), Integer.valueOf(35), Integer.valueOf(5283), Integer.valueOf(5307));
        }
      };
    }
    
    {
      // The value equation. Each stage is a Thunk that is immediately evaluated, so the nesting
      // controls scope, not timing; only the named thunks (leftExpr, rightExpr, the fail thunks,
      // the scrutinee children) defer work.
      synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Matches both operand values: float, integer or string pairs give a booleanAST, anything else an error
          return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
            public final NAST eval() {
              
              // Child a's value attribute, copied through attrAccessCopy under an origin context
              // for this node; it is demanded only when the outer match starts at the end of this
              // equation.
              final Thunk<NAST> leftExpr = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                public final NAST eval() {
                  
                  return (NAST)new OriginContext(context.getNode(), null).attrAccessCopy((NAST) (context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
                }
              });
              return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                public final NAST eval() {
                  
                  // Child b's value, demanded inside each case of the outer match only after the
                  // left side has matched float, integer or string; a left side that matches none
                  // of these never evaluates b.
                  final Thunk<NAST> rightExpr = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                      
                      return (NAST)new OriginContext(context.getNode(), null).attrAccessCopy((NAST) (context.childDecorated(i_b).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
                    }
                  });
                  return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                      
                      // The shared failure result. Every case that cannot finish, whether the left
                      // side is unmatched or the right side is of a different kind, ends here, and
                      // evaluating it returns the result of a Perror call.
                      final Thunk<NAST> matchFailed = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                        public final NAST eval() {
                          
                          return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                            public final NAST eval() {
                              
                              final Thunk<NAST> patternError = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                public final NAST eval() {
                                  
                                  //silver:rewrite:ASTExpr.sv:205:4:
                                  return (NAST)Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:205:4\n")));
                                }
                              });
                              return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                public final NAST eval() {
                                  
                                  new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    public final NAST eval() {
                                      
                                      return (NAST)patternError.eval();
                                    }
                                  });
                                  return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    public final NAST eval() {
                                      
                                      new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                        public final NAST eval() {
                                          
                                          return (NAST)rightExpr.eval();
                                        }
                                      });
                                      return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                        public final NAST eval() {
                                          
                                          new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                            public final NAST eval() {
                                              
                                              return (NAST)leftExpr.eval();
                                            }
                                          });
                                          //silver:rewrite:ASTExpr.sv:205:4:
                                          return (NAST)Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("TODO: overloaded operator")));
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
                      // Outer match on the decorated left value. Each pass of the loop tests the
                      // current node's constructor. If none of the three kinds matches, the loop
                      // moves to the node's forward and tries again, and it gives up through
                      // matchFailed once a node has no forward.
                      return new PatternLazy<DecoratedNode, NAST>() {
                        public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            final Node scrutineeNode = scrutinee.getNode();
                            if (scrutineeNode instanceof PfloatAST) {
                              // Reads child 0 of the matched float node lazily; the value is
                              // unboxed only when the final comparison runs.
                              final Thunk<Float> scrutFloatX = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                public final Float eval() {
                                  
                                  return (Float)scrutinee.childAsIs(0);
                                }
                              });
                              return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                public final NAST eval() {
                                  
                                  // floatFail and floatFailY both reach matchFailed, so a float on
                                  // the left paired with a non-float on the right fails in the
                                  // same way as an unmatched left side.
                                  final Thunk<NAST> floatFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    public final NAST eval() {
                                      
                                      return (NAST) matchFailed.eval();
                                    }
                                  });
                                  return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    public final NAST eval() {
                                      
                                      final Thunk<NAST> floatFailY = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                        public final NAST eval() {
                                          
                                          return (NAST) floatFail.eval();
                                        }
                                      });
                                      // Inner match on the decorated right value, using the same
                                      // forward walk as the outer loop. Only another floatAST is
                                      // accepted; an integer on the right is not converted and
                                      // leads to floatFailY.
                                      return new PatternLazy<DecoratedNode, NAST>() {
                                        public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                          while (true) {
                                            final DecoratedNode scrutinee = scrutineeIter;
                                            final Node scrutineeNode = scrutinee.getNode();
                                            if (scrutineeNode instanceof PfloatAST) {
                                              final Thunk<Float> scrutFloatPvY = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                public final Float eval() {
                                                  
                                                  return (Float)scrutinee.childAsIs(0);
                                                }
                                              });
                                              return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                public final NAST eval() {
                                                  
                                                  new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                    public final NAST eval() {
                                                      
                                                      return (NAST) floatFailY.eval();
                                                    }
                                                  });
                                                  return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                    public final NAST eval() {
                                                      
                                                      final Thunk<Float> floatY = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                        public final Float eval() {
                                                          
                                                          return (Float)scrutFloatPvY.eval();
                                                        }
                                                      });
                                                      return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                        public final NAST eval() {
                                                          
                                                          final Thunk<Float> floatX = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                            public final Float eval() {
                                                              
                                                              return (Float)scrutFloatX.eval();
                                                            }
                                                          });
                                                          // Builds the result node with a new construction
                                                          // origin for this node. The Boolean is left in a
                                                          // Thunk, so both Floats are unboxed only when
                                                          // someone reads it; for example, 1.5 and 2.0 give
                                                          // true.
                                                          return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              
                                                              return (Float) floatX.eval() <= (Float) floatY.eval();
                                                            }
                                                          }));
                                                        }
                                                      }).eval();
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                            // The right node is not a float. If it forwards, the
                                            // loop retries on the forward node; otherwise the case
                                            // fails through the fail chain to matchFailed.
                                            if (!scrutineeIter.getNode().hasForward()) {
                                              return (NAST) floatFailY.eval();
                                            }
                                            scrutineeIter = scrutineeIter.forward();
                                          }
                                        }
                                      }.eval(context, ((Decorable) rightExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                            // Integer case, built in the same way as the float case but with its
                            // own fail chain that also ends in matchFailed.
                            if (scrutineeNode instanceof PintegerAST) {
                              final Thunk<Integer> scrutIntX = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                public final Integer eval() {
                                  
                                  return (Integer)scrutinee.childAsIs(0);
                                }
                              });
                              return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                public final NAST eval() {
                                  
                                  final Thunk<NAST> intFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    public final NAST eval() {
                                      
                                      return (NAST) matchFailed.eval();
                                    }
                                  });
                                  return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    public final NAST eval() {
                                      
                                      final Thunk<NAST> intFailY = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                        public final NAST eval() {
                                          
                                          return (NAST) intFail.eval();
                                        }
                                      });
                                      // Inner match that accepts only an integerAST on the right;
                                      // a float or string there falls through to intFailY.
                                      return new PatternLazy<DecoratedNode, NAST>() {
                                        public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                          while (true) {
                                            final DecoratedNode scrutinee = scrutineeIter;
                                            final Node scrutineeNode = scrutinee.getNode();
                                            if (scrutineeNode instanceof PintegerAST) {
                                              final Thunk<Integer> scrutIntPvY = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                public final Integer eval() {
                                                  
                                                  return (Integer)scrutinee.childAsIs(0);
                                                }
                                              });
                                              return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                public final NAST eval() {
                                                  
                                                  new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                    public final NAST eval() {
                                                      
                                                      return (NAST) intFailY.eval();
                                                    }
                                                  });
                                                  return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                    public final NAST eval() {
                                                      
                                                      final Thunk<Integer> intY = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                        public final Integer eval() {
                                                          
                                                          return (Integer)scrutIntPvY.eval();
                                                        }
                                                      });
                                                      return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                        public final NAST eval() {
                                                          
                                                          final Thunk<Integer> intX = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                            public final Integer eval() {
                                                              
                                                              return (Integer)scrutIntX.eval();
                                                            }
                                                          });
                                                          // Compares the two unboxed ints lazily; for example,
                                                          // 3 and 3 give true because the test is <=, while 4
                                                          // and 3 give false.
                                                          return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              
                                                              return ((Integer) intX.eval()).intValue() <= ((Integer) intY.eval()).intValue();
                                                            }
                                                          }));
                                                        }
                                                      }).eval();
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                            // Keeps following forwards on the right side until an
                                            // integer node appears or a node has no forward.
                                            if (!scrutineeIter.getNode().hasForward()) {
                                              return (NAST) intFailY.eval();
                                            }
                                            scrutineeIter = scrutineeIter.forward();
                                          }
                                        }
                                      }.eval(context, ((Decorable) rightExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                            // String case; both operands are StringCatter values and are compared
                            // by their toString forms.
                            if (scrutineeNode instanceof PstringAST) {
                              final Thunk<StringCatter> scrutStringX = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                public final StringCatter eval() {
                                  
                                  return (StringCatter)scrutinee.childAsIs(0);
                                }
                              });
                              return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                public final NAST eval() {
                                  
                                  final Thunk<NAST> stringFail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    public final NAST eval() {
                                      
                                      return (NAST) matchFailed.eval();
                                    }
                                  });
                                  return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    public final NAST eval() {
                                      
                                      final Thunk<NAST> stringFailY = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                        public final NAST eval() {
                                          
                                          return (NAST) stringFail.eval();
                                        }
                                      });
                                      // Inner match that accepts only a stringAST on the right.
                                      return new PatternLazy<DecoratedNode, NAST>() {
                                        public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                          while (true) {
                                            final DecoratedNode scrutinee = scrutineeIter;
                                            final Node scrutineeNode = scrutinee.getNode();
                                            if (scrutineeNode instanceof PstringAST) {
                                              final Thunk<StringCatter> scrutStringPvY = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                public final StringCatter eval() {
                                                  
                                                  return (StringCatter)scrutinee.childAsIs(0);
                                                }
                                              });
                                              return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                public final NAST eval() {
                                                  
                                                  new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                    public final NAST eval() {
                                                      
                                                      return (NAST) stringFailY.eval();
                                                    }
                                                  });
                                                  return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                    public final NAST eval() {
                                                      
                                                      final Thunk<StringCatter> stringY = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                        public final StringCatter eval() {
                                                          
                                                          return (StringCatter)scrutStringPvY.eval();
                                                        }
                                                      });
                                                      return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                        public final NAST eval() {
                                                          
                                                          final Thunk<StringCatter> stringX = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                            public final StringCatter eval() {
                                                              
                                                              return (StringCatter)scrutStringX.eval();
                                                            }
                                                          });
                                                          return new PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              
                                                              // String.compareTo orders strings by UTF-16 code
                                                              // units, so "abc" <= "abd" is true, since 'c' comes
                                                              // before 'd', and "B" <= "a" is also true, because
                                                              // uppercase letters have smaller code units.
                                                              return ((StringCatter) stringX.eval()).toString().compareTo(((StringCatter) stringY.eval()).toString()) <= 0;
                                                            }
                                                          }));
                                                        }
                                                      }).eval();
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                            // Keeps following forwards on the right side until a
                                            // string node appears or a node has no forward.
                                            if (!scrutineeIter.getNode().hasForward()) {
                                              return (NAST) stringFailY.eval();
                                            }
                                            scrutineeIter = scrutineeIter.forward();
                                          }
                                        }
                                      }.eval(context, ((Decorable) rightExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                            // The left node is none of the three kinds. The loop follows its
                            // forward if it has one; otherwise the whole value is the matchFailed
                            // result.
                            if (!scrutineeIter.getNode().hasForward()) {
                              return (NAST) matchFailed.eval();
                            }
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }
                      }.eval(context, ((Decorable) leftExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
                    }
                  }).eval();
                }
              }).eval();
            }
          }).eval();
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(205), Integer.valueOf(4), Integer.valueOf(210), Integer.valueOf(7), Integer.valueOf(5327), Integer.valueOf(5647));
        }
      };
    }
    
  }
  /**
   * Runtime type information for this production: it builds nodes from reified ASTs and describes
   * the production's signature, children and tables.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PlteqASTExpr> {
    
    /**
     * Checks the requested type, child count and annotations in that order, then reifies each
     * child as an ASTExpr. Any mismatch throws SilverError before any child is reified.
     */
    public final PlteqASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when the JVM runs with assertions enabled; otherwise unequal lengths go on to
      // the name check.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      // Unifies the requested result type with ASTExpr, so a request for another type fails here
      // with both types named in the message.
      if(!(TypeRep.unify(resultType, givenType)))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:lteqASTExpr AST.");
      if(childASTs.length != 2)
        throw new SilverError("Production silver:rewrite:lteqASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
      // The production takes no annotations, so only an empty annotationNames array passes
      // Arrays.equals; any name fails.
      final String[] expectedAnnotationNames = new String[]{};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:rewrite:lteqASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Tracks which child is being reified, so a failure can name its position; a failure in b
      // reports index 1 out of 2 children.
      int counter = 0;
      Object childA, childB;
      try {
        childA = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:lteqASTExpr", "a", 2, counter + 0, e);
      }
      counter++;
      try {
        childB = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:lteqASTExpr", "b", 2, counter + 0, e);
      }
      counter++;
      // The new node's origin records the source AST and the rules used, marked as set during
      // reification.
      return new PlteqASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childA, childB);
    }
    
    /**
     * Takes the children by position without demanding them; annotations are ignored, and the node
     * is built with a null origin.
     */
    public final PlteqASTExpr constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      Object
      childA        = children[counter++],
      childB        = children[counter++];
      counter = 0;
      return new PlteqASTExpr(childA, childB);
    }
    
    public final String getName() {
      return "silver:rewrite:lteqASTExpr";
    }
    
    /**
     * All productions of ASTExpr share the nonterminal's nonterminalton.
     */
    public final RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }
    
    /**
     * The signature string lists children in the same order as childNames and childTypes.
     */
    public final String getTypeUnparse() {
      return "top::ASTExpr ::= a::ASTExpr b::ASTExpr ";
    }
    
    public final int getChildCount() {
      return 2;
    }
    
    public final int getAnnoCount() {
      return 0;
    }
    
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    
    public final String[] getChildNames() {
      return childNames;
    }
    
    public final String[] getChildTypes() {
      return childTypes;
    }
    
    /**
     * Returns the shared static rows, not copies, so writes through this array are seen by every
     * node of this production.
     */
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * One shared Prodleton instance, returned by getProdleton on every node.
   */
  public static final RTTIManager.Prodleton<PlteqASTExpr> prodleton = new Prodleton();
  public final RTTIManager.Prodleton<PlteqASTExpr> getProdleton() { return prodleton; }
  /**
   * Builds nodes when the production is called as a function value: children arrive by position
   * and unevaluated, and annotations are ignored.
   */
  public final static class Factory extends NodeFactory<NASTExpr> {
    
    public Factory() {}
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, this gives the node a new construction origin taken from the
      // caller's origin context.
      return new PlteqASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Describes the production as a two-parameter function type applied in turn to the type of
      // child a, the type of child b and the result type, all ASTExpr, matching the signature in
      // getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }
    public final String toString() {
      return "silver:rewrite:lteqASTExpr";
    }
  }
  /**
   * One shared factory, used wherever this production is passed around as a function value.
   */
  public static final NodeFactory<NASTExpr> factory = new Factory();
}
