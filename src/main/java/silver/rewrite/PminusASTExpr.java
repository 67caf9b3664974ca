/*
 * Represents a subtraction node in the rewrite expression tree, with two ASTExpr children a and b
 * that may be stored unevaluated and are demanded on first access. Static tables indexed by
 * attribute numbers from Init hold the equations, and initProductionAttributeDefinitions fills in
 * two of them: a pretty-print document and a computed value that subtracts two integers or two
 * floats. The nested Factory and Prodleton create instances from child arrays or from reified
 * ASTs, and the reify path first checks the result type, child count and annotations. The node
 * never forwards, and the duplicate and origin-update methods return new nodes carrying new origin
 * information.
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
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PminusASTExpr extends NASTExpr {
  /**
   * Child index constants used by the tables below; a is the left operand (minuend) and b is the
   * right operand (subtrahend).
   */
  public static final int i_a = 0;
  public static final int i_b = 1;
  /**
   * Parallel to childTypes: each name at position i has the grammar type at the same position.
   */
  public static final String[] childNames = new String[]{"a","b"};
  public static final String[] childTypes = new String[]{"silver:rewrite:ASTExpr","silver:rewrite:ASTExpr"};
  /**
   * Sizes every per-local table below, so all of those arrays share this one length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_minusASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute number; only slots assigned in
   * initProductionAttributeDefinitions are non-null, and getSynthesized returns whatever slot is
   * asked for, null included.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, each allocated by the static block with length num_inh_attrs, so both
   * children accept equations for any inherited attribute index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];;
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for both children, one entry per child.
   */
  public static final int[] childInhContextTypeVars    = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static { childInheritedAttributes[0] = new Lazy[num_inh_attrs]; childInheritedAttributes[1] = new Lazy[num_inh_attrs]; }

  /**
   * Main constructor; the others delegate here, defaulting origin to null and isUniqueInvocation
   * to false. Children are kept as given and may be thunks that are only forced by the getters.
   */
  public PminusASTExpr(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_a, final Object c_b) {
    super(origin, isUniqueInvocation);
    child_a = c_a;
    child_b = c_b;
  }
  public PminusASTExpr(final NOriginInfo origin, final Object c_a, final Object c_b) {
    this(origin, false, c_a, c_b);
  }
  public PminusASTExpr(final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
    this(null, isUniqueInvocation, c_a, c_b);
  }
  public PminusASTExpr(final Object c_a, final Object c_b) {
    this(null, c_a, c_b);
  }

  /**
   * Holds either an unevaluated child or, after getChild_a runs once, the demanded NASTExpr.
   */
  private Object child_a;
  public final NASTExpr getChild_a() {
    // The demanded value is written back to the field, so later calls and getChildLazy see the
    // evaluated node rather than the original lazy object.
    NASTExpr result = (NASTExpr) Util.demand(child_a);
    child_a = result;
    return result;
  }
  private Object child_b;
  /**
   * Same demand-and-store pattern as getChild_a; the cast fails if the demanded value is not an
   * NASTExpr.
   */
  public final NASTExpr getChild_b() {
    NASTExpr result = (NASTExpr) Util.demand(child_b);
    child_b = result;
    return result;
  }

  /**
   * Both children are tree nodes, so both report true; any index other than 0 or 1 gives false.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0:
      return true;
    case 1:
      return true;
    default:
      return false;
    }
  }

  /**
   * Forces the child through its getter, which also caches it; an out-of-range index returns null
   * instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return getChild_a();
    case 1:
      return getChild_b();
    default:
      return null;
    }
  }

  /**
   * Returns the stored object as is, without demanding it, so callers may receive a thunk if the
   * child has not been forced yet.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return child_a;
    case 1:
      return child_b;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public Lazy getSynthesized(int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }

  /**
   * Both lookups index straight into the static tables, so an out-of-range attrIndex throws
   * ArrayIndexOutOfBoundsException rather than returning null.
   */
  public Lazy[]  getLocalInheritedAttributes(int attrIndex) {
    return localInheritedAttributes[attrIndex];
  }
  public Lazy[] getChildInheritedAttributes(int attrIndex) {
    return childInheritedAttributes[attrIndex];
  }
  /**
   * Rebuilds the node from the context's undecorated child views, keeping this node's origin; the
   * new node is not marked as a unique invocation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PminusASTExpr(this.origin,context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  /**
   * Always false, which is why evalForward below throws instead of building anything.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production silver:rewrite:minusASTExpr erroneously claimed to forward");
  }
  /**
   * Shared static table of length num_inh_attrs; since this node never forwards, nothing in this
   * file fills it.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * All four local-attribute accessors index the static tables sized by num_local_attrs.
   */
  public boolean getLocalIsForward(int attrIndex) {
    return localIsForward[attrIndex];
  }
  public boolean isLocalDecorable(int attrIndex) {
    return localDecorable[attrIndex];
  }

  public Lazy getLocal(int attrIndex) {
    return localAttributes[attrIndex];
  }
  public Lazy getLocalDecSite(int attrIndex) {
    return localDecSites[attrIndex];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr (int i) {
    return occurs_local[i];
  }

  /**
   * Matches the name used by Factory.toString, the Prodleton and the error messages.
   */
  public String getName() {
    return "silver:rewrite:minusASTExpr";
  }
  /**
   * Deep copy: the new top node records this node as its origin and, when redex is non-null, also
   * the redex; children are copied with a null redex but the same notes.
   */
  public NASTExpr duplicate(Node redex, ConsCell notes) {
    NOriginInfo oi;
    // With a redex the origin info stores both this node and the redex; otherwise only this node.
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Both getters demand the children before copying, so duplicating forces any unevaluated
    // child.
    return new PminusASTExpr(oi, isUnique, (NASTExpr)this.getChild_a().duplicate(null, notes), (NASTExpr)this.getChild_b().duplicate(null, notes));
  }
  /**
   * Shallow: the new node shares this node's child fields as stored, possibly still unevaluated,
   * and only the origin changes.
   */
  public NASTExpr updateOriginInfo(NOriginInfo oi) {
    return new PminusASTExpr(oi, isUnique, this.child_a, this.child_b);
  }
  /**
   * A fresh BaseTypeRep is created on each call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTExpr");
  }
  /**
   * Builds nodes from positional children; annotations are ignored, and the origin comes from the
   * caller's origin context.
   */
  public final static class Factory extends NodeFactory<NASTExpr> {
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children must hold at least two entries; index 0 becomes a and index 1 becomes b.
      return new PminusASTExpr(originCtx.makeNewConstructionOrigin(true),  children[0], children[1]);
    }
    public  final AppTypeRep getType() {
      // Encodes a two-argument function type: the innermost application adds argument a, the next
      // adds argument b, and the outermost adds the ASTExpr result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }

    public final String toString() { return "silver:rewrite:minusASTExpr"; }
  }

  /**
   * Single shared instances; getProdleton returns this prodleton.
   */
  public static final RTTIManager.Prodleton<PminusASTExpr> prodleton = new Prodleton();
  public static final NodeFactory<NASTExpr> factory = new Factory();
  /**
   * Installs the attribute equations into synthesizedAttributes. It must run before any decorated
   * node reads those slots, or getSynthesized returns null for them.
   */
  static void initProductionAttributeDefinitions() { 
    {
      // The pretty-print equation builds a Document from a left parenthesis, the left child's
      // document, the text " - ", the right child's document and a right parenthesis. For example,
      // if a prints as x and b prints as 3, the result reads (x - 3).
      synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Each child's document sits inside a Thunk, so a child's pp attribute is only computed
          // when this part of the Document is demanded.
          return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Passes the child's lazily computed pp attribute through the Show instance's pp
              // member to produce the Document that is placed between the texts.
              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
            }
          })), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" - ")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
            }
          })), new Ptext(false, new StringCatter(")"))));
        }
        // Returns the span of this equation in the grammar source as start and end line and column
        // plus start and end character offsets.
        public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(290), Integer.valueOf(11), Integer.valueOf(290), Integer.valueOf(34), Integer.valueOf(8021), Integer.valueOf(8044));}
      };
    }
    {
      // value: a - b when both are floats or both are integers, otherwise an error
      synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
        // Operand a's value is matched first; b's value is only decorated and matched once a has
        // matched a float or an integer, so an a that is neither never causes b to be evaluated.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
            public final NAST eval() {
              // Copies the left child's value attribute under a fresh origin context; the Thunk
              // delays this until the pattern match decorates it.
              final Thunk<NAST> matchExprA = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                public final NAST eval() {
                  return new OriginContext(context.getNode(), null).<NAST>attrAccessCopy((NAST)context.childDecorated(0).<NAST>synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                }
              });
              return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                public final NAST eval() {
                  // Built inside the thunk that runs after matchExprA is set up, and only
                  // evaluated by the inner matches.
                  final Thunk<NAST> matchExprB = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                      return new OriginContext(context.getNode(), null).<NAST>attrAccessCopy((NAST)context.childDecorated(1).<NAST>synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                    }
                  });
                  return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                    public final NAST eval() {
                      // Shared failure result for every mismatch: whichever operand fails to
                      // match, the chain of fail thunks ends here and the value becomes an error
                      // with the message Invalid values.
                      final Thunk<NAST> failOuter = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                        public final NAST eval() {
                          return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                            public final NAST eval() {
                              final Thunk<NAST> failInner = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                public final NAST eval() {
                                  // Its message names the pattern-match failure, but the value
                                  // returned by failOuter comes from the Perror call below.
                                  return Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:292:4\n")));
                                }
                              });
                              return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                public final NAST eval() {
                                  new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    public final NAST eval() {
                                      return (NAST) failInner.eval();
                                    }
                                  });
                                  // This is the error a maintainer will see for mixed or
                                  // non-numeric operands, such as an integer minus a float.
                                  return Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values")));
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                      });
                      // Matches the decorated value of a against PfloatAST and then PintegerAST.
                      // If neither matches, it follows the forward chain and tries again, and
                      // fails only when a node with no forward is reached.
                      return new PatternLazy<DecoratedNode, NAST>() {
                        public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          while(true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            final Node scrutineeNode = scrutinee.getNode();
                            // Float branch: b must also be a PfloatAST, possibly reached by
                            // forwarding, or evaluation falls through failFloatY and failFloatX to
                            // failOuter.
                            if(scrutineeNode instanceof PfloatAST) {
                              // Reads the float payload as child 0 only when demanded; the cast
                              // assumes PfloatAST stores a Float there.
                              final Thunk<Float> pvFloatX = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                public final Float eval() {
                                  return (Float) scrutinee.childAsIs(0);
                                }
                              });
                              // The fail thunks chain upward (failFloatY to failFloatX to
                              // failOuter), so a failure at any depth produces the same shared
                              // error.
                              return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                public final NAST eval() {
                                  final Thunk<NAST> failFloatX = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    public final NAST eval() {
                                      return (NAST) failOuter.eval();
                                    }
                                  });
                                  return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    public final NAST eval() {
                                      final Thunk<NAST> failFloatY = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                        public final NAST eval() {
                                          return (NAST) failFloatX.eval();
                                        }
                                      });
                                      // Inner match on b's decorated value, following the same
                                      // forward-and-retry loop as the outer match.
                                      return new PatternLazy<DecoratedNode, NAST>() {
                                        public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                          while(true) {
                                            final DecoratedNode scrutinee = scrutineeIter;
                                            final Node scrutineeNode = scrutinee.getNode();
                                            // Both operands are floats, so the result is a new
                                            // PfloatAST built from a new construction origin.
                                            if(scrutineeNode instanceof PfloatAST) {
                                              final Thunk<Float> pvFloatY = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                public final Float eval() {
                                                  return (Float) scrutinee.childAsIs(0);
                                                }
                                              });
                                              return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                public final NAST eval() {
                                                  new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                    public final NAST eval() {
                                                      return (NAST) failFloatY.eval();
                                                    }
                                                  });
                                                  return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                    public final NAST eval() {
                                                      final Thunk<Float> floatY = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                        public final Float eval() {
                                                          return (Float) pvFloatY.eval();
                                                        }
                                                      });
                                                      return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                        public final NAST eval() {
                                                          final Thunk<Float> floatX = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                                                            public final Float eval() {
                                                              return (Float) pvFloatX.eval();
                                                            }
                                                          });
                                                          // The difference itself is a Thunk, so floatX and
                                                          // floatY are only unboxed when the new node's
                                                          // payload is demanded.
                                                          return new PfloatAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              // Float arithmetic: for example, 1.5 minus 0.25
                                                              // gives 1.25, and the result stays a Float.
                                                              return ((Float) floatX.eval()) - ((Float) floatY.eval());
                                                            }
                                                          }));
                                                        }
                                                      }).eval();
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                            // With no forward left to try, b is not a float, so
                                            // the whole value falls back to the shared error.
                                            if(!(scrutineeIter.getNode().hasForward())) {
                                              return (NAST) failFloatY.eval();
                                            }
                                            // Replaces the scrutinee with its forward and loops,
                                            // so a node that forwards to a PfloatAST still
                                            // matches.
                                            scrutineeIter = scrutineeIter.forward();
                                          }
                                        }
                                      }.eval(context, ((Decorable)matchExprB.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                            else
                            if(scrutineeNode instanceof PintegerAST) {
                              // Integer branch: mirrors the float branch, reading a's int payload
                              // lazily as child 0.
                              final Thunk<Integer> pvIntX = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                public final Integer eval() {
                                  return (Integer) scrutinee.childAsIs(0);
                                }
                              });
                              return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                public final NAST eval() {
                                  final Thunk<NAST> failIntX = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    public final NAST eval() {
                                      return (NAST) failOuter.eval();
                                    }
                                  });
                                  return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                    public final NAST eval() {
                                      final Thunk<NAST> failIntY = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                        public final NAST eval() {
                                          return (NAST) failIntX.eval();
                                        }
                                      });
                                      // Matches b against PintegerAST only; a float b here leads
                                      // through failIntY and failIntX to the Invalid values error.
                                      return new PatternLazy<DecoratedNode, NAST>() {
                                        public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                          while(true) {
                                            final DecoratedNode scrutinee = scrutineeIter;
                                            final Node scrutineeNode = scrutinee.getNode();
                                            // Both operands are integers, so the result is a new
                                            // PintegerAST whose payload is computed lazily.
                                            if(scrutineeNode instanceof PintegerAST) {
                                              final Thunk<Integer> pvIntY = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                public final Integer eval() {
                                                  return (Integer) scrutinee.childAsIs(0);
                                                }
                                              });
                                              return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                public final NAST eval() {
                                                  new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                    public final NAST eval() {
                                                      return (NAST) failIntY.eval();
                                                    }
                                                  });
                                                  return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                    public final NAST eval() {
                                                      final Thunk<Integer> intY = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                        public final Integer eval() {
                                                          return (Integer) pvIntY.eval();
                                                        }
                                                      });
                                                      return new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                                                        public final NAST eval() {
                                                          final Thunk<Integer> intX = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                                                            public final Integer eval() {
                                                              return (Integer) pvIntX.eval();
                                                            }
                                                          });
                                                          return new PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              // Uses Java int subtraction: 5 minus 3 gives 2, and
                                                              // overflow wraps, so Integer.MIN_VALUE minus 1
                                                              // yields Integer.MAX_VALUE.
                                                              return ((Integer) intX.eval()).intValue() - ((Integer) intY.eval()).intValue();
                                                            }
                                                          }));
                                                        }
                                                      }).eval();
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                            // When b has no further forward and still is not an
                                            // integer, the match gives up with the shared error.
                                            if(!(scrutineeIter.getNode().hasForward())) {
                                              return (NAST) failIntY.eval();
                                            }
                                            scrutineeIter = scrutineeIter.forward();
                                          }
                                        }
                                      }.eval(context, ((Decorable)matchExprB.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                            // Reached when a is neither a float nor an integer at this step of its
                            // forward chain; once no forward remains, the result is the shared
                            // error and b is never touched.
                            if(!(scrutineeIter.getNode().hasForward())) {
                              return (NAST) failOuter.eval();
                            }
                            // Advances a's scrutinee to its forward before trying both patterns
                            // again.
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }
                      }.eval(context, ((Decorable)matchExprA.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                    }
                  }).eval();
                }
              }).eval();
            }
          }).eval();
        }
        // Covers the span of the value equation, in the same line, column and offset form as the
        // pretty-print location.
        public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(292), Integer.valueOf(4), Integer.valueOf(296), Integer.valueOf(7), Integer.valueOf(8064), Integer.valueOf(8240));}
      };
    }
  }

  /**
   * Runtime type information for this production, used to rebuild nodes from ASTs and to report
   * names, child counts and types.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PminusASTExpr> {
    /**
     * Rebuilds a node from ASTs in three steps: it checks that the requested type unifies with
     * ASTExpr, that there are exactly two children, and that there are no annotations. Only then
     * does it reify each child and tag the result with reification origin info.
     */
    public final PminusASTExpr reify(
      NAST origAST,
      ConsCell rules,
      TypeRep resultType,
      NAST[] childASTs,
      String[] annotationNames,
      NAST[] annotationASTs)
    {
      // Checked only when Java assertions are enabled; with them off, mismatched array lengths
      // pass this point and are handled by the annotation name check below.
      assert(annotationNames.length == annotationASTs.length);

      TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      // Unification with the expected type comes first, so a wrong requested type is reported
      // before any child count or annotation problem.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:minusASTExpr AST.");
      }          

      if (childASTs.length != 2) {
        throw new SilverError("Production silver:rewrite:minusASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }

      String[] expectedAnnotationNames = new String[] {};
      // The production declares no annotations, so any non-empty annotationNames array is
      // rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:minusASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // These locals shadow the static i_a and i_b constants with the same values, 0 and 1.
      Object c_a = null;
      int i_a = 0;
      Object c_b = null;
      int i_b = 1;

      // Children are reified in order a then b, so a failure in a stops the process before b is
      // attempted.
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[i_a]);
      } catch (SilverException e) {
        // Wraps the failure with the production name, the child name, the child count and the
        // child index, keeping the original exception as the cause.
        throw new ChildReifyTraceException("silver:rewrite:minusASTExpr", "a", 2, i_a, e);
      }

      try {
        c_b = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[i_b]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:minusASTExpr", "b", 2, i_b, e);
      }

      // The origin records the source AST and the rules used, marked as set from reification.
      return new PminusASTExpr(
          new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
          c_a,
          c_b
          );
    }
    /**
     * Builds a node straight from positional children with no checks and no origin; annos is
     * ignored, and children must have at least two entries.
     */
    public final PminusASTExpr constructDirect(Object[] children, Object[] annos) {
      int counter;
      counter = 0;
      Object c_a = children[counter];
      counter++;
      Object c_b = children[counter];
      counter++;

      // The counter is reset to mark the start of annotation reading, but no annotations are read
      // since the production has none.
      counter = 0;

      return new PminusASTExpr(
          c_a,
          c_b
      );

    }

    public String getName() {
      return "silver:rewrite:minusASTExpr";
    }

    public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }

    /**
     * Human-readable signature: a production returning ASTExpr from children a and b, both of type
     * ASTExpr.
     */
    public String getTypeUnparse() {
      return "top::ASTExpr ::= a::ASTExpr b::ASTExpr ";
    }

    /**
     * Kept consistent with getNumberOfChildren and with the two-entry child tables above.
     */
    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns the inherited-attribute name table used by this class; it is not declared in this
     * file.
     */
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
     * Exposes the same shared static table the node instances use, so changes through either path
     * are seen by both.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Every instance returns the same static prodleton.
   */
  @Override
  public RTTIManager.Prodleton<PminusASTExpr> getProdleton() {
    return prodleton;
  }
}
