/*
 * Represents the negation of an expression-tree node with one lazily forced ASTExpr child, and
 * defines two synthesized attributes in static tables shared by every instance. The pp attribute
 * joins a "-" text to the child's document, and the value attribute negates the child's integer or
 * float value, following forwards until one matches and raising an error otherwise. Prodleton
 * rebuilds the node from reflected child ASTs after checking the result type, the child count and
 * the annotations, while Factory and constructDirect build it straight from a children array.
 * getSynthesized returns null for any slot that initProductionAttributeDefinitions has not yet
 * assigned.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Production 'negASTExpr' of the nonterminal ASTExpr, with its single child stored in child_a.
 */
public final class PnegASTExpr extends NASTExpr {
  /**
   * Index of the only child, used by getChild, getChildLazy and both attribute equations to reach
   * child a.
   */
  public static final int i_a = 0;
  /**
   * One type name per child, in child order, handed out by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {"silver:rewrite:ASTExpr"};

  /**
   * Sized from the Init count; getNameOfLocalAttr and getLocal index these arrays by the same key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_negASTExpr;
  public static final String occurs_local[] = new String[num_local_attrs];

  /**
   * Static tables indexed by ASTExpr attribute numbers, so every instance of this production
   * shares the same attribute definitions.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
  /**
   * One row per child; the static block below sizes row 0 to hold every inherited attribute of
   * ASTExpr.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {
    childInheritedAttributes[0] = new common.Lazy[NASTExpr.num_inh_attrs];
  }
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{ -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds whatever the constructor received, possibly not yet evaluated, until getChild_a demands
   * it.
   */
  private Object child_a;
  /**
   * The origin argument is not stored, so both constructors build identical nodes from the same
   * child.
   */
  public PnegASTExpr(final NOriginInfo origin, final Object child_a) {
    this.child_a = child_a;
  }
  public PnegASTExpr(final Object child_a) {
    this(null, child_a);
  }
  @SuppressWarnings("unchecked")
  public final NASTExpr getChild_a() {
    // The demanded result is written back into the field, so later calls and getChildLazy see the
    // evaluated child instead of demanding it again.
    child_a = common.Util.demand(child_a);
    return (NASTExpr)child_a;
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_a: return getChild_a();
      // Any index other than 0 yields null instead of throwing.
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns the field exactly as stored, without demanding it, so a child that was never
      // forced stays unevaluated.
      case i_a: return child_a;
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 1; }
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public boolean hasForward() { return false; }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // hasForward always reports false, so reaching this means a caller asked for a forward without
    // checking hasForward first.
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:negASTExpr erroneously claimed to forward");
  }
  @Override
  public common.Lazy getForwardInheritedAttributes(int index) {
    return forwardInheritedAttributes[index];
  }
  @Override
  public common.Lazy getLocal(int key) {
    return localAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override
  public String getName() { return "silver:rewrite:negASTExpr"; }
  @Override
  public final common.TypeRep getType() {
    try {
      // Forces the child and checks that its runtime type unifies with ASTExpr before reporting
      // ASTExpr as this node's own type.
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:rewrite:ASTExpr"), common.Reflection.getType(getChild_a()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      // Wraps any unification failure with the child name and production, so a mismatch deep in
      // the tree shows where it came from.
      throw new common.exceptions.TraceException("While constructing type of child 'a' of production 'silver:rewrite:negASTExpr'", e);
    }
    return new common.BaseTypeRep("silver:rewrite:ASTExpr");
  }
  /*package protected*/ static void initProductionAttributeDefinitions() {
    // silver:langutil:pp

    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
      // Builds a Pcat of two thunks, so neither the "-" text nor the child's document is built
      // until the Pcat demands it.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Pcat(new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // silver:langutil:pp
          public final Object eval() {
            return new Ptext(new StringCatter("-"));
        }}), new Thunk(new Thunk.Evaluable<Object>() {
          // silver:langutil:pp
          public final Object eval() {
            // Passes the child's pp attribute lazily through the Show instance's pp member, so the
            // child is decorated only when this side of the Pcat is evaluated.
            return (NDocument) new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
        }}));
      }
    };

    // silver:rewrite:value

    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
      // Returns a thunk, so matching on the child's value happens only when the value is demanded.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk<Object>(new Thunk.Evaluable<Object>() {
          // silver:rewrite:value
          public final NAST eval() {
            // Used only when no case matches and no further forward exists; evaluating it calls
            // Perror with the message "Invalid values".
            final Thunk<NAST> fail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
              public final NAST eval() {
                return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                  // silver:rewrite:value
                  public final NAST eval() {
                    new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                      // silver:rewrite:value
                      public final NAST eval() {
                        return (NAST) Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:rewrite ASTExpr.sv:327:4\n"));
                    }});
                    return (NAST) Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Invalid values"));
                }}).eval();
            }});
            return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
              // silver:rewrite:value
              public final NAST eval() {
                // Reads the child's value attribute through attrAccessCopy on a new OriginContext
                // built from this node.
                final Thunk<NAST> currMatch = new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                  // silver:rewrite:value
                  public final NAST eval() {
                    return (NAST) new OriginContext(context.undecorate(), null).attrAccessCopy((Tracked)context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                }});
                return new PatternLazy<DecoratedNode, NAST>() {
                  public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    // Tries each case on the current scrutinee; when none matches and the node
                    // forwards, it retries on the forwarded node, so a production that forwards to
                    // floatAST or integerAST still matches.
                    while(true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = scrutinee.undecorate();
                      // For example, a child value of floatAST(2.5) yields a new floatAST whose
                      // payload thunk gives -2.5.
                      if(scrutineeNode instanceof PfloatAST) {
                        final Thunk<Float> pvFloatX = new Thunk(new Thunk.Evaluable<Float>() {
                          // silver:rewrite:value
                          public final Float eval() {
                            return (Float) scrutinee.childAsIs(0);
                        }});
                        return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                          // silver:rewrite:value
                          public final NAST eval() {
                            final Thunk<Float> x = new Thunk<Float>(new Thunk.Evaluable<Float>() {
                              // silver:rewrite:value
                              public final Float eval() {
                                return (Float) pvFloatX.eval();
                            }});
                            // makeNewConstructionOrigin(true) gives the new node an origin derived
                            // from this negation node, not from the child.
                            return new PfloatAST(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              // silver:rewrite:value
                              public final Object eval() {
                                return -x.eval();
                            }}));
                        }}).eval();
                      }
                      // For example, integerAST(3) yields integerAST(-3); Java integer negation
                      // wraps, so Integer.MIN_VALUE stays Integer.MIN_VALUE.
                      if(scrutineeNode instanceof PintegerAST) {
                        final Thunk<Integer> pvIntX = new Thunk(new Thunk.Evaluable<Integer>() {
                          // silver:rewrite:value
                          public final Integer eval() {
                            return (Integer) scrutinee.childAsIs(0);
                        }});
                        return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
                          // silver:rewrite:value
                          public final NAST eval() {
                            final Thunk<Integer> x = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
                              // silver:rewrite:value
                              public final Integer eval() {
                                return (Integer) pvIntX.eval();
                            }});
                            return new PintegerAST(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              // silver:rewrite:value
                              public final Object eval() {
                                return -x.eval();
                            }}));
                        }}).eval();
                      }
                      // The loop ends either by returning a match or by failing once the current
                      // node no longer forwards.
                      if(scrutineeIter.undecorate().hasForward()) {
                        scrutineeIter = scrutineeIter.forward();
                      } else {
                        return (NAST) fail.eval();
                      }
                    }
                  }
                }.eval(context, ((NAST) currMatch.eval()).decorate(context, (Lazy[]) null));
            }}).eval();
        }}).eval();
      }
    };
  }
  /**
   * Single shared instance that runtime reflection uses to reify or directly construct this
   * production.
   */
  public static final RTTIManager.Prodleton<PnegASTExpr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnegASTExpr> {
    @Override
    public PnegASTExpr reify(final NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; otherwise mismatched arrays reach the name
      // comparison below.
      assert annotationNames.length == annotationASTs.length;
      // Check that the given type is consitent with the given TypeRep
      common.TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");

      // A requested result type that does not unify with ASTExpr, such as one naming another
      // nonterminal, raises SilverError before any child is reified.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:negASTExpr AST.");

      // Exactly one child AST is accepted; zero or two children both throw.
      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:rewrite:negASTExpr expected 1 child(ren), but got " + childASTs.length + ".");

      // The empty list means any non-empty annotationNames fails the Arrays.equals check below.
      final String[] expectedAnnotationNames = new String[] {  };

      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:rewrite:negASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      final Object child_a;
      try {
        // Reifies the child against ASTExpr with the same rules; failures are rethrown naming
        // production, child "a", child count 1 and index 0.
        child_a = common.Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:negASTExpr", "a", 1, 0, e);
      }

      // Uses the one-argument constructor, so the rebuilt node gets a null origin.
      return new PnegASTExpr(child_a);
    }

    @Override
    public PnegASTExpr constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks the children array in order; annos is never read because this production
      // has no annotations.
      int counter = 0;

      final Object child_a = children[counter++];

      counter = 0;

      return new PnegASTExpr(child_a);
    }

    @Override public String getName() { return "silver:rewrite:negASTExpr"; }
    @Override public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }
    /**
     * Signature text in the source language's notation, used when describing this production.
     */
    @Override public String getTypeUnparse() { return "top::ASTExpr ::= a::ASTExpr "; }
    @Override public int getChildCount() { return 1; }
    @Override public int getAnnoCount() { return 0; }
    @Override public String[] getOccursInh() { return PnegASTExpr.occurs_inh; }
    @Override public String[] getChildTypes() { return PnegASTExpr.childTypes; }
    @Override public common.Lazy[][] getChildInheritedAttributes() { return PnegASTExpr.childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<PnegASTExpr> getProdleton() { return prodleton; }
  /**
   * Shared factory that builds this production from a children array.
   */
  public static final common.NodeFactory<NASTExpr> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NASTExpr> {
    @Override
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Both originCtx and annotations are ignored, and only children[0] is used, so extra
      // elements are silently dropped.
      return new silver.rewrite.PnegASTExpr(children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function type, with no named parameters, taking an ASTExpr and
      // returning an ASTExpr.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }
    @Override
    public final String toString() {
      return "silver:rewrite:negASTExpr";
    }
  }

}
