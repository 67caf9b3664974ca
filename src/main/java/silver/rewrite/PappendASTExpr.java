/*
 * Represents an expression node with two ASTExpr children, a and b, and gives it two synthesized
 * attributes: a pretty-printed document of the form "(a ++ b)", and a value attribute that
 * combines the values of the two children. Children are stored as objects that may not be
 * evaluated yet; the getters force them on first access and cache the result in the field.
 * Attribute definitions live in static tables indexed by Init constants, and
 * initProductionAttributeDefinitions must fill them before a decorated node asks for pp or value.
 * The nested Prodleton rebuilds a node from reflected ASTs after checking its type, child count
 * and annotations, while Factory builds one from an array of two children.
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;
import silver.reflect.PappendASTs;

/**
 * All per-production attribute tables below are static, so every instance shares the same
 * definitions and only the two child fields vary per node.
 */
public final class PappendASTExpr extends NASTExpr {
  /**
   * Child positions used by the isChildDecorable, getChild and getChildLazy switches; a is child 0
   * and b is child 1, in the same order as childNames and childTypes.
   */
  public static final int i_a = 0;
  public static final int i_b = 1;

  public static final String[] childNames = {"a", "b"};
  public static final String[] childTypes = {"silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr"};

  /**
   * The local count comes from Init, and every local table below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_appendASTExpr;
  public static final String[] occurs_local = new String[PappendASTExpr.num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count; initProductionAttributeDefinitions
   * fills only the pp and value slots, and the other slots stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
  /**
   * One row per child; the static block allocates each row with the nonterminal's
   * inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  public static final boolean[] localDecorable = new boolean[PappendASTExpr.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PappendASTExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PappendASTExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PappendASTExpr.num_local_attrs][];

  /**
   * Returned by getForwardInheritedAttributes even though hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[PappendASTExpr.num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[PappendASTExpr.num_local_attrs];

  /**
   * Holds either an unevaluated thunk or an already forced NASTExpr; the getter overwrites it with
   * the forced node.
   */
  private Object child_a;
  private Object child_b;

  static {
    PappendASTExpr.childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];

    PappendASTExpr.childInheritedAttributes[1] = new Lazy[NASTExpr.num_inh_attrs];

  }

  /**
   * Primary constructor that the shorter ones delegate to; for example, new PappendASTExpr(x, y)
   * arrives here with a null origin and isUniqueInvocation false.
   */
  public PappendASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
    super(origin, isUniqueInvocation);
    this.child_a = c_a;
    this.child_b = c_b;

  }
  public PappendASTExpr(final NOriginInfo origin, final Object c_a, final Object c_b) {
    this(origin, false, c_a, c_b);
  }
  public PappendASTExpr(final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
    this(null, isUniqueInvocation, c_a, c_b);
  }
  public PappendASTExpr(final Object c_a, final Object c_b) {
    this(null, c_a, c_b);
  }


  /**
   * Util.demand forces the stored child, and the write-back means a thunk is evaluated at most
   * once here; afterwards getChildLazy returns the node itself. The cast throws if the child is
   * not an NASTExpr.
   */
  public final NASTExpr getChild_a() {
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
   * Both children are ASTExpr nodes, so both report decorable; an index other than 0 or 1 returns
   * false rather than throwing.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    case i_a: return true;
    case i_b: return true;
    default: return false;
    }
  }

  /**
   * Forces the child through its getter, whereas getChildLazy below returns the stored object
   * untouched; an out-of-range index yields null in both.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
    case i_a: return this.getChild_a();
    case i_b: return this.getChild_b();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case i_a: return this.child_a;
    case i_b: return this.child_b;
    default: return null;
    }
  }
  /**
   * No child has a decoration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * The index is a synthesized slot of the nonterminal; slots this class does not define return
   * null.
   */
  public Lazy getSynthesized(final int i) {
    return PappendASTExpr.synthesizedAttributes[i];
  }

  public Lazy[] getLocalInheritedAttributes(final int i) {
    return PappendASTExpr.localInheritedAttributes[i];
  }

  public Lazy[] getChildInheritedAttributes(final int i) {
    return PappendASTExpr.childInheritedAttributes[i];
  }

  /**
   * Builds an undecorated copy from the context's undecorated children, keeping this node's
   * origin; the children are passed lazily, so they are not forced here.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PappendASTExpr(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward returns false, so reaching this method means the caller broke that contract, and it
   * throws SilverInternalError.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:appendASTExpr erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return PappendASTExpr.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int localIndex) {
    return PappendASTExpr.localIsForward[localIndex];
  }

  public boolean isLocalDecorable(final int localIndex) {
    return PappendASTExpr.localDecorable[localIndex];
  }

  public Lazy getLocal(final int localIndex) {
    return PappendASTExpr.localAttributes[localIndex];
  }

  public Lazy getLocalDecSite(final int localIndex) {
    return PappendASTExpr.localDecSites[localIndex];
  }

  public final int getNumberOfLocalAttrs() {
    return PappendASTExpr.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int attrIndex) {
    return PappendASTExpr.occurs_local[attrIndex];
  }

  public String getName() {
    return "silver:rewrite:appendASTExpr";
  }

  /**
   * When a redex is given, the copy's origin records both this node and the redex; otherwise it
   * records only this node. Both children are forced and duplicated recursively with a null redex,
   * so only the top copy carries the redex.
   */
  public NASTExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PappendASTExpr(oi, this.isUnique, this.getChild_a().duplicate(null, notes), this.getChild_b().duplicate(null, notes));
  }
  /**
   * Unlike duplicate, this keeps the stored child objects without forcing or copying them, and
   * replaces only the origin.
   */
  public NASTExpr updateOriginInfo(final NOriginInfo oi) {
    return new PappendASTExpr(oi, this.isUnique, this.child_a, this.child_b);
  }

  public final TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:ASTExpr");
  }

  /**
   * Must run before any decorated instance of this class asks for pp or value, because those table
   * slots start out null.
   */
  static void initProductionAttributeDefinitions() {
    // pp builds cat(cat(text "(", pp a), cat(cat(text " ++ ", pp b), text ")")); children that
    // print as x and y give "(x ++ y)". Each child's document sits in a thunk, so it is computed
    // only when that part of the output is demanded.
    PappendASTExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("(")), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // childDecoratedSynthesizedLazy passes child a's pp attribute unevaluated to the
              // Show Document pp member.
              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
            }
          })), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" ++ ")), new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
            }
          })), new Ptext(false, new StringCatter(")"))));
        }

        // Source span of this attribute's definition, used when reporting errors raised while
        // evaluating it.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(338), Integer.valueOf(11), Integer.valueOf(338), Integer.valueOf(35), Integer.valueOf(9189), Integer.valueOf(9213));
        }
      };

    // Two list ASTs are appended, two string ASTs are concatenated; any other pair is an error.
    PappendASTExpr.synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] =
      new Lazy() {
        // The nesting runs as follows: a thunk for a's value, then a thunk for b's value, then the
        // failOuter fallback, and finally a match on a's decorated value, with a separate match on
        // b inside each successful branch.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          // Copies child a's value through attrAccessCopy; this thunk is forced only when the
          // outer match decorates it as its scrutinee.
          final Thunk<NAST> _match_gen_var_0 = new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          return (NAST) new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)
          );
          }
          });
          return new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          // Child b's value is decorated separately inside the list branch and the string branch,
          // so it is demanded only after a has matched one of those two shapes.
          final Thunk<NAST> _match_gen_var_1 = new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          return (NAST) new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)
          );
          }
          });
          return new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          // The shared fallback for every mismatched pair; when forced, it raises an error with
          // the message "Invalid values" through Perror.
          final Thunk<NAST> failOuter = new common.Thunk<>(new Thunk.Evaluable<NAST>() {
                public final NAST eval() {
          return new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          final Thunk<NAST> failMatch = new common.Thunk<>(new Thunk.Evaluable<NAST>() {
                public final NAST eval() {
          return (NAST)Util.uncheckedCast( Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:340:4\n") )
          );
          }
              });
          return new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          return failMatch.eval();
          }
          });
          return (NAST)Util.uncheckedCast( Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values") )
          );
          }
          }).eval();
          }
          }).eval();
          }
              });
          // Matches on the node under a's value. If that node is neither a listAST nor a stringAST
          // but forwards, the loop follows the forward and tests again, so a production that
          // forwards to a listAST still takes the list branch.
          return new common.PatternLazy<DecoratedNode, NAST>() {
            public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
            while (true) {
              final DecoratedNode scrutinee = scrutineeIter;
              final Node scrutineeNode = scrutinee.getNode();
            if (scrutineeNode instanceof silver.core.PlistAST) {
          // The decorated list held by a's listAST, computed only if the append result is
          // demanded.
          final Thunk<DecoratedNode> listLeft = new common.Thunk<>(new common.Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
          return scrutinee.childDecorated(0);
          }
          });
          return new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          // Both failure continuations lead to failOuter, so a mismatch on b ends in the same
          // "Invalid values" error as a mismatch on a.
          final Thunk<NAST> _match_failure_continuation_1 = new common.Thunk<>(new Thunk.Evaluable<NAST>() {
                public final NAST eval() {
          return failOuter.eval();
          }
              });
          return new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          final common.Thunk<NAST> _match_failure_continuation_2 = new common.Thunk<>(new Thunk.Evaluable<NAST>() {
                public final NAST eval() {
          return _match_failure_continuation_1.eval();
          }
              });
          // Inner match on b's value, using the same forwarding loop. For example, if a is a
          // listAST and b a stringAST that does not forward, the loop exits through
          // _match_failure_continuation_2 and then failOuter.
          return new common.PatternLazy<DecoratedNode, NAST>() {
            public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
            while (true) {
              final DecoratedNode scrutinee = scrutineeIter;
              final Node scrutineeNode = scrutinee.getNode();
            if (scrutineeNode instanceof silver.core.PlistAST) {
          final Thunk<DecoratedNode> listRight = new common.Thunk<>(new common.Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
          return scrutinee.childDecorated(0);
          }
          });
          return new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          return _match_failure_continuation_2.eval();
          }
          });
          return new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          final Thunk<DecoratedNode> yList = new common.Thunk<>(new common.Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
          return listRight.eval();
          }
          });
          return new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          final Thunk<DecoratedNode> xList = new common.Thunk<>(new common.Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
          return listLeft.eval();
          }
          });
          // The result is a fresh listAST whose origin comes from this node's context. Its child
          // is a thunk that calls appendASTs on the undecorated left and right lists in that
          // order, so the append runs only when the list is demanded.
          return new PlistAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
          return PappendASTs.invoke(new OriginContext(context.getNode(), null), common.Thunk.transformUndecorate(xList, new OriginContext(context.getNode(), null)), common.Thunk.transformUndecorate(yList, new OriginContext(context.getNode(), null)));
          }
          }));
          }
          }).eval();
          }
          }).eval();
          }
          }).eval();
            }
              // Stops when b's node does not forward; otherwise it steps to the forwarded node and
              // retries the listAST test.
              if (! scrutineeIter.getNode().hasForward()) return _match_failure_continuation_2.eval();
              scrutineeIter = scrutineeIter.forward();
            }
            }
          }
          .eval(context, ((common.Decorable)_match_gen_var_1.eval()).decorate(context, (Lazy[])null, (Lazy)null));
          }
          }).eval();
          }
          }).eval();
            }
            // In the string branch, childAsIs takes the raw StringCatter without decorating it,
            // since a string child carries no attributes.
            if (scrutineeNode instanceof silver.core.PstringAST) {
            final Thunk<StringCatter> strLeft = new common.Thunk<>(new common.Thunk.Evaluable<StringCatter>() {
          public final StringCatter eval() {
          return (StringCatter) scrutinee.childAsIs(0);
          }
          });
          return new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          final Thunk<NAST> _match_failure_continuation_1 = new common.Thunk<>(new Thunk.Evaluable<NAST>() {
                public final NAST eval() {
          return failOuter.eval();
          }
              });
          return new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          final common.Thunk<NAST> _match_failure_continuation_2 = new common.Thunk<>(new Thunk.Evaluable<NAST>() {
                public final NAST eval() {
          return _match_failure_continuation_1.eval();
          }
              });
          return new common.PatternLazy<DecoratedNode, NAST>() {
            public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
            while (true) {
              final DecoratedNode scrutinee = scrutineeIter;
              final Node scrutineeNode = scrutinee.getNode();
            if (scrutineeNode instanceof silver.core.PstringAST) {
            // Raw string of b's stringAST, read only when the concatenation is forced.
            final Thunk<StringCatter> strRight = new common.Thunk<>(new common.Thunk.Evaluable<StringCatter>() {
          public final StringCatter eval() {
          return (StringCatter) scrutinee.childAsIs(0);
          }
          });
          return new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          return _match_failure_continuation_2.eval();
          }
          });
          return new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          final Thunk<StringCatter> yStr = new common.Thunk<>(new common.Thunk.Evaluable<StringCatter>() {
          public final StringCatter eval() {
          return strRight.eval();
          }
          });
          return new common.Thunk<>(new common.Thunk.Evaluable<NAST>() {
          public final NAST eval() {
          final Thunk<StringCatter> xStr = new common.Thunk<>(new common.Thunk.Evaluable<StringCatter>() {
          public final StringCatter eval() {
          return strLeft.eval();
          }
          });
          // Builds a fresh stringAST whose child is the String semigroup append of left then
          // right; for example, "ab" and "cd" give "abcd". Both string thunks are passed unforced.
          return new PstringAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {xStr, yStr}, null);
          }
          }));
          }
          }).eval();
          }
          }).eval();
          }
          }).eval();
            }
              // Same forwarding fallback as in the list branch, ending in failOuter when b's node
              // has no forward.
              if (! scrutineeIter.getNode().hasForward()) return _match_failure_continuation_2.eval();
              scrutineeIter = scrutineeIter.forward();
            }
            }
          }
          .eval(context, ((common.Decorable)_match_gen_var_1.eval()).decorate(context, (Lazy[])null, (Lazy)null));
          }
          }).eval();
          }
          }).eval();
            }
              // Reached when a's node is neither a listAST nor a stringAST at the current
              // forwarding step; with no further forward, the whole match fails through failOuter.
              if (! scrutineeIter.getNode().hasForward()) return failOuter.eval();
              scrutineeIter = scrutineeIter.forward();
            }
            }
          }
          .eval(context, ((common.Decorable)_match_gen_var_0.eval()).decorate(context, (Lazy[])null, (Lazy)null));
          }
          }).eval();
          }
          }).eval();
          }
          }).eval();
        }

        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(340), Integer.valueOf(4), Integer.valueOf(344), Integer.valueOf(7), Integer.valueOf(9233), Integer.valueOf(9417));
        }
      };

  }
  public static final class Prodleton extends RTTIManager.Prodleton<PappendASTExpr> {
    /**
     * Checks run in this order: the requested type must unify with ASTExpr, there must be exactly
     * two child ASTs, and there must be no annotations; only then are the children reified. For
     * example, three child ASTs give "expected 2 child(ren), but got 3.".
     */
    public PappendASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:appendASTExpr AST.");
      }

      if (childASTs.length != 2) {
        throw new SilverError("Production silver:rewrite:appendASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      // Comparison with an empty array, so any non-empty list of annotation names is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:appendASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_a;
      Object c_b;
      c_a = null;
      // Each child is reified in its own try block, so a failure is wrapped in a
      // ChildReifyTraceException that names the child ("a" at index 0 or "b" at index 1) out of 2.
      try {
      c_a = Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      c_b = null;
      } catch(SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:appendASTExpr", "a", 2, 0, e);
      }
      try {
      c_b = Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
      } catch(SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:appendASTExpr", "b", 2, 1, e);
      }
      // The origin records origAST and the rules, tagged SET_FROM_REIFICATION_OIT, marking the
      // node as built through reflection.
      return new PappendASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
    }
    /**
     * Takes children 0 and 1 in order and builds a node with no origin; annotations are not read,
     * which matches getAnnoCount returning 0.
     */
    public PappendASTExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_a = children[counter];
      ++counter;
      Object c_b = children[counter];
      ++counter;
      counter = 0;
      return new PappendASTExpr(c_a, c_b);
    }
    public String getName() {
      return "silver:rewrite:appendASTExpr";
    }
    public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
      return NASTExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::ASTExpr ::= a::ASTExpr b::ASTExpr ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PappendASTExpr.occurs_inh;
    }
    public String[] getChildNames() {
      return PappendASTExpr.childNames;
    }
    public String[] getChildTypes() {
      return PappendASTExpr.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PappendASTExpr.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PappendASTExpr> getProdleton() {
    return PappendASTExpr.prodleton;
  }
  /**
   * Single shared instances, returned by getProdleton and used for construction through the
   * factory.
   */
  public static final RTTIManager.Prodleton<PappendASTExpr> prodleton = new PappendASTExpr.Prodleton();
  public static final NodeFactory<NASTExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NASTExpr> {
    /**
     * The origin comes from originCtx.makeNewConstructionOrigin(true); the children are passed on
     * without being forced, and annotations are not read.
     */
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PappendASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Encodes ASTExpr ::= ASTExpr ASTExpr as nested applications: a two-argument FunctionTypeRep
      // applied to the result type first, then to each parameter type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }
    public final String toString() {
      return "silver:rewrite:appendASTExpr";
    }
  }
}
