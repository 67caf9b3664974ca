/*
 * Models a less-than expression in the rewrite grammar's ASTExpr tree, with two child expressions
 * a and b. Children may be stored unevaluated and are forced on first access by the typed getters,
 * which cache the result. Static tables shared by every instance hold the attribute definitions
 * that initProductionAttributeDefinitions installs: a pretty-printed "(a < b)" document and a
 * value that compares the children's values when both are floats, both integers or both strings,
 * producing a boolean AST. The nested Prodleton rebuilds nodes from reflective ASTs and the
 * Factory builds them from argument arrays, and both go through the constructors.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;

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

// production silver:rewrite:ltASTExpr
// top::ASTExpr ::= a::ASTExpr b::ASTExpr
public final class PltASTExpr extends NASTExpr {

  // Child indices and names
  public static final int i_a = 0;
  public static final int i_b = 1;
  /**
   * Names are listed in index order, so childNames[i_a] is "a" and childNames[i_b] is "b".
   */
  public static final String childNames[] = new String[] {
    "a",
    "b",
  };

  // Children
  private Object child_a;
  /**
   * Each child field holds either an unevaluated value or its forced result, because the getters
   * overwrite the field once the value has been demanded.
   */
  private Object child_b;

  /**
   * Forces the stored child and writes the result back, so later calls skip the demand. The cast
   * fails with ClassCastException if the forced value is not an NASTExpr.
   */
  public final silver.rewrite.NASTExpr getChild_a() {
    silver.rewrite.NASTExpr result = (silver.rewrite.NASTExpr) common.Util.demand(child_a);
    child_a = result;
    return result;
  }

  /**
   * Works the same way as getChild_a, for the second child.
   */
  public final silver.rewrite.NASTExpr getChild_b() {
    silver.rewrite.NASTExpr result = (silver.rewrite.NASTExpr) common.Util.demand(child_b);
    child_b = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int child) {
    // Both children are trees that can be decorated, and any other index is reported as not
    // decorable.
    switch(child) {
      case i_a : {
        return true;
      }
      case i_b : {
        return true;
      }
      default: return false;
    }
  }

  @Override
  public Object getChild(final int child) {
    // Forces the child through the caching getter. An index outside 0..1 gives null rather than an
    // exception.
    switch(child) {
      case i_a : {
        return getChild_a();
      }
      case i_b : {
        return getChild_b();
      }
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int child) {
    // Returns the raw field without forcing it. The result may be a pending value or an already
    // forced node, depending on whether a getter has run.
    switch(child) {
      case i_a : {
        return this.child_a;
      }
      case i_b : {
        return this.child_b;
      }
      default: return null;
    }
  }

  public Lazy getChildDecSite(final int child) {
    // No child has a decoration site, so every index gives null.
    switch(child) {
      default: return null;
    }
  }


  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  public Lazy getSynthesized(final int attrOffset) {
    // Reads the static table shared by all instances, so every ltASTExpr node uses the same
    // attribute definitions, indexed by offsets from Init.
    return synthesizedAttributes[attrOffset];
  }

  public Lazy[] getLocalInheritedAttributes(final int attrOffset) {
    return localInheritedAttributes[attrOffset];
  }

  public Lazy[] getChildInheritedAttributes(final int childOffset) {
    return childInheritedAttributes[childOffset];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node with the same origin. Children 0 and 1 are taken from the decorated
    // context's undecorated views, so the new node does not reuse this node's child fields.
    return new PltASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  @Override
  public boolean hasForward() {
    // The production defines its attributes directly instead of forwarding, so evalForward should
    // never be reached.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:ltASTExpr erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int attrOffset) { return localIsForward[attrOffset]; }

  public boolean isLocalDecorable(final int attrOffset) { return localDecorable[attrOffset]; }

  public Lazy getLocal(final int attrOffset) { return localAttributes[attrOffset]; }

  public Lazy getLocalDecSite(final int attrOffset) { return localDecSites[attrOffset]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  // Constructor for abstract nodes and origin analysis
  public PltASTExpr(final NOriginInfo origin, final boolean isUnique, final Object c_a, final Object c_b) {
    // Stores children as given, without forcing them; isUnique is handed to the superclass
    // unchanged.
    super(origin, isUnique);
    this.child_a = c_a;
    this.child_b = c_b;
  }

  // Convenience constructors
  public PltASTExpr(final NOriginInfo origin, final Object c_a, final Object c_b) {
    // Nodes built with this constructor are marked not unique.
    this(origin, false, c_a, c_b);
  }

  public PltASTExpr(final boolean isUnique, final Object c_a, final Object c_b) {
    // Leaves the origin null, so the node carries no origin information.
    this(null, isUnique, c_a, c_b);
  }

  public PltASTExpr(final Object c_a, final Object c_b) {
    this(null, c_a, c_b);
  }

  @Override
  public String getName() {
    return "silver:rewrite:ltASTExpr";
  }

  /**
   * Copies the subtree for origin tracking. The origin records this node and the substitutions,
   * plus the redex when one is given. Children are duplicated with a null redex, so only the top
   * node of the copy refers to the redex. Calling the getters forces both children.
   */
  @Override
  public silver.rewrite.NASTExpr duplicate(final common.Node redex, final common.ConsCell substs) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, substs, true, substs, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, substs, common.OriginsUtil.SET_AT_NEW_OIT);
    }

    return new PltASTExpr(
      oi,
      this.isUnique,
      this.getChild_a().duplicate(null, substs),
      this.getChild_b().duplicate(null, substs));
  }

  @Override
  public silver.rewrite.NASTExpr updateOriginInfo(final NOriginInfo oi) {
    // Keeps the raw child fields, so updating the origin does not force pending children.
    return new PltASTExpr(oi, this.isUnique, this.child_a, this.child_b);
  }

  @Override
  public final common.TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTExpr");
  }

  static void initProductionAttributeDefinitions() {
    // The pp attribute builds cat(cat(text "(", pp a), cat(cat(text " < ", pp b), text ")")). For
    // children that print as x and 2 the document renders "(x < 2)". Each child's pp is wrapped in
    // a thunk, so it is evaluated only when the document needs it.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new StringCatter("(")), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);}})), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new StringCatter(" < ")), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_b, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);}})), new silver.langutil.pp.Ptext(false, new StringCatter(")"))));}
      // Gives the grammar source span of this definition as start line and column, end line and
      // column, and character offsets.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), 177, 11, 177, 34, 4381, 4404);
      }
    };
    // The value attribute binds __LHS and __RHS as thunks that copy the value attribute of
    // children a and b. The LHS is decorated and matched first. If it is a float, integer or
    // string, the RHS is decorated and matched against the same kind. Every mismatch falls through
    // a chain of __match_fail thunks that ends at __match_fail_11. Nothing is evaluated until the
    // outer thunk is forced.
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {final common.Thunk<NAST> __LHS = new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST)new common.OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));}});return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {final common.Thunk<NAST> __RHS = new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST)new common.OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.childDecorated(i_b).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));}});return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {final common.Thunk<NAST> __match_fail_11 = new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {final common.Thunk<NAST> __patternFailure = new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST) common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:179:4\n")));}});return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST)__patternFailure.eval();}});return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST)__RHS.eval();}});return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST)__LHS.eval();}});return (NAST) common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("TODO: overloaded operator")));}}).eval();}}).eval();}}).eval();}}).eval();}});return new common.PatternLazy<DecoratedNode, NAST>() { public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                // Tries each pattern against the current node. If none matches, the loop follows
                // the forward chain, so a node that forwards to a floatAST, integerAST or
                // stringAST still matches.
                while (true) {
                  final DecoratedNode scrutinee = scrutineeIter;
                  final Node scrutineeNode = scrutinee.getNode();
                  // The float payload is read lazily from child 0 of the matched node.
                  if (scrutineeNode instanceof PfloatAST) {
                    final common.Thunk<Float> __pv_x = new common.Thunk(new common.Thunk.Evaluable<Float>() { public final Float eval() { return (Float)scrutinee.childAsIs(0);}});
                    // The inner match runs on the decorated RHS, and its failure thunks chain back
                    // to __match_fail_11.
                    return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {final common.Thunk<NAST> __match_fail_7 = new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {return (NAST) __match_fail_11.eval();}});return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {final common.Thunk<NAST> __match_fail_8 = new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {return (NAST) __match_fail_7.eval();}});return new common.PatternLazy<DecoratedNode, NAST>() { public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                               while (true) {
                                 final DecoratedNode scrutinee = scrutineeIter;
                                 final Node scrutineeNode = scrutinee.getNode();
                                 if (scrutineeNode instanceof PfloatAST) {
                                   final common.Thunk<Float> __pv_y = new common.Thunk(new common.Thunk.Evaluable<Float>() { public final Float eval() { return (Float)scrutinee.childAsIs(0);}});
                                   // Builds a booleanAST whose payload is computed lazily. For x =
                                   // 1.5 and y = 2.0 it holds true.
                                   return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST)__match_fail_8.eval();}});return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {final common.Thunk<Float> __y = new common.Thunk(new common.Thunk.Evaluable<Float>() { public final Float eval() { return (Float)__pv_y.eval();}});return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {final common.Thunk<Float> __x = new common.Thunk(new common.Thunk.Evaluable<Float>() { public final Float eval() { return (Float)__pv_x.eval();}});return new PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return __x.eval() < __y.eval();}}));}}).eval();}}).eval();}}).eval();
                                 }
                                 // If the RHS is not a float and cannot forward, __match_fail_8
                                 // delegates through __match_fail_7 to __match_fail_11. A float
                                 // compared with an integer therefore reaches the general
                                 // fallback, not an implicit conversion.
                                 if (!scrutineeIter.getNode().hasForward()) return (NAST) __match_fail_8.eval();
                                 scrutineeIter = scrutineeIter.forward();
                               }
                             }}.eval(context, ((common.Decorable)__RHS.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));}}).eval();}}).eval();
                  }
                  // Integer case: this follows the float case but compares with intValue.
                  if (scrutineeNode instanceof PintegerAST) {
                    final common.Thunk<Integer> __pv_x = new common.Thunk(new common.Thunk.Evaluable<Integer>() { public final Integer eval() { return (Integer)scrutinee.childAsIs(0);}});
                    return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {final common.Thunk<NAST> __match_fail_5 = new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {return (NAST) __match_fail_11.eval();}});return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {final common.Thunk<NAST> __match_fail_6 = new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {return (NAST) __match_fail_5.eval();}});return new common.PatternLazy<DecoratedNode, NAST>() { public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                               while (true) {
                                 final DecoratedNode scrutinee = scrutineeIter;
                                 final Node scrutineeNode = scrutinee.getNode();
                                 if (scrutineeNode instanceof PintegerAST) {
                                   final common.Thunk<Integer> __pv_y = new common.Thunk(new common.Thunk.Evaluable<Integer>() { public final Integer eval() { return (Integer)scrutinee.childAsIs(0);}});
                                   // Compares the unboxed ints. For x = 3 and y = 3 the result is
                                   // false, since the test is strict.
                                   return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST)__match_fail_6.eval();}});return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {final common.Thunk<Integer> __y = new common.Thunk(new common.Thunk.Evaluable<Integer>() { public final Integer eval() { return (Integer)__pv_y.eval();}});return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {final common.Thunk<Integer> __x = new common.Thunk(new common.Thunk.Evaluable<Integer>() { public final Integer eval() { return (Integer)__pv_x.eval();}});return new PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return __x.eval().intValue() < __y.eval().intValue();}}));}}).eval();}}).eval();}}).eval();
                                 }
                                 // A non-integer RHS with no forward falls through __match_fail_6
                                 // and __match_fail_5 to __match_fail_11.
                                 if (!scrutineeIter.getNode().hasForward()) return (NAST) __match_fail_6.eval();
                                 scrutineeIter = scrutineeIter.forward();
                               }
                             }}.eval(context, ((common.Decorable)__RHS.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));}}).eval();}}).eval();
                  }
                  // String case: both payloads are StringCatter values and are converted with
                  // toString before comparing.
                  if (scrutineeNode instanceof PstringAST) {
                    final common.Thunk<StringCatter> __pv_x = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)scrutinee.childAsIs(0);}});
                    return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {final common.Thunk<NAST> __match_fail_3 = new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {return (NAST) __match_fail_11.eval();}});return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {final common.Thunk<NAST> __match_fail_4 = new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {return (NAST) __match_fail_3.eval();}});return new common.PatternLazy<DecoratedNode, NAST>() { public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                 while (true) {
                                   final DecoratedNode scrutinee = scrutineeIter;
                                   final Node scrutineeNode = scrutinee.getNode();
                                   if (scrutineeNode instanceof PstringAST) {
                                     final common.Thunk<StringCatter> __pv_y = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)scrutinee.childAsIs(0);}});
                                     // String.compareTo orders by UTF-16 code units. For example,
                                     // "apple" < "banana" is true, and "B" < "a" is also true
                                     // because uppercase letters have smaller code units.
                                     return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() { return (NAST)__match_fail_4.eval();}});return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {final common.Thunk<StringCatter> __y = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)__pv_y.eval();}});return (NAST) new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {final common.Thunk<StringCatter> __x = new common.Thunk(new common.Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)__pv_x.eval();}});return new PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return __x.eval().toString().compareTo(__y.eval().toString()) < 0;}}));}}).eval();}}).eval();}}).eval();
                                   }
                                   // A non-string RHS with no forward falls through __match_fail_4
                                   // and __match_fail_3 to __match_fail_11.
                                   if (!scrutineeIter.getNode().hasForward()) return (NAST) __match_fail_4.eval();
                                   scrutineeIter = scrutineeIter.forward();
                                 }
                               }}.eval(context, ((common.Decorable)__RHS.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));}}).eval();}}).eval();
                  }
                  // If the LHS matches no literal kind and has no forward, the whole match falls
                  // to __match_fail_11.
                  if (!scrutineeIter.getNode().hasForward()) return (NAST) __match_fail_11.eval();
                  scrutineeIter = scrutineeIter.forward();
                }
              }}.eval(context, ((common.Decorable)__LHS.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));}}).eval();}}).eval();}}).eval();
      }
      // Gives the grammar source span that covers the whole pattern match.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), 179, 4, 184, 7, 4424, 4741);
      }
    };
  }
  /**
   * Supports reflection. reify rebuilds a node from a generic AST after checking its type, child
   * count and annotations, and constructDirect builds one from already-made children.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.rewrite.PltASTExpr> {
    @Override public silver.rewrite.PltASTExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      if (annotationNames.length != annotationASTs.length) {
        assert false;
      }
      final common.TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      // Unification can bind type variables in resultType, so a polymorphic request is accepted if
      // it can become ASTExpr.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:ltASTExpr AST.");
      }
      // Exactly two children are required, because the production has no optional children.
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:rewrite:ltASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The production has no annotations, so any annotation name makes this check fail.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:ltASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_a;
      // A child that fails to reify is rethrown with the production name, the child name, the
      // child count (2) and the index, so the error points at the failing child.
      try {
        c_a = common.Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:ltASTExpr", "a", 2, 0, e);
      }
      final Object c_b;
      try {
        c_b = common.Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:ltASTExpr", "b", 2, 1, e);
      }
      // The origin marks the node as produced by reification from origAST under the given rules.
      return new PltASTExpr(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
    }
    /**
     * Reads children in the order a, b and ignores annos. The array must have at least two
     * entries, or indexing throws.
     */
    @Override public silver.rewrite.PltASTExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_a = children[counter];
      counter++;
      final Object c_b = children[counter];
      counter++;
      counter = 0;
      return new PltASTExpr(c_a, c_b);
    }
    public String getName() {
      return "silver:rewrite:ltASTExpr";
    }
    public common.RTTIManager.Nonterminalton<silver.rewrite.NASTExpr> getNonterminalton() {
      // Returns the shared ASTExpr nonterminal descriptor, the same object for every production of
      // that type.
      return silver.rewrite.NASTExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // Gives the production's signature as text, for display.
      return "top::ASTExpr ::= a::ASTExpr b::ASTExpr ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      // Returns the occurs_inh list, which is not defined in this class, so it comes from the
      // superclass.
      return occurs_inh;
    }
    public String[] getChildNames() {
      return PltASTExpr.childNames;
    }
    public String[] getChildTypes() {
      return PltASTExpr.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PltASTExpr.childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<silver.rewrite.PltASTExpr> getProdleton() {
    return prodleton;
  }

  public final static String[] childTypes = new String[] {
    "silver:rewrite:ASTExpr",
    "silver:rewrite:ASTExpr",
  };

  /**
   * The size comes from Init, so every local-attribute table below has the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_ltASTExpr;

  public final static String[] occurs_local = new String[num_local_attrs];

  /**
   * Sized to the synthesized attributes of ASTExpr. Only the slots assigned in
   * initProductionAttributeDefinitions are set; the rest stay null.
   */
  public final static common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
    /**
     * One row per child, allocated in the static block below and shared by all instances.
     */
    public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Sized to ASTExpr's inherited attributes even though the production never forwards.
   */
  public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];

  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A single shared Prodleton, returned by getProdleton for every instance.
   */
  public static final common.RTTIManager.Prodleton<silver.rewrite.PltASTExpr> prodleton = new Prodleton();

  public final static int[] childInhContextTypeVars = new int[] { -1, -1 };

  public final static int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Gives each child a row for every inherited attribute of ASTExpr. Entries stay null until
    // definitions are stored.
    childInheritedAttributes[0] = new common.Lazy[NASTExpr.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NASTExpr.num_inh_attrs];
  }

  /**
   * A shared factory that builds nodes from argument arrays.
   */
  public static final NodeFactory<silver.rewrite.NASTExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<silver.rewrite.NASTExpr> {
    @Override
    public final silver.rewrite.NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin is derived from the calling context. Annotations are ignored, and children are
      // passed through unforced.
      return new silver.rewrite.PltASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Encodes the function type ASTExpr × ASTExpr → ASTExpr as a two-argument FunctionTypeRep
      // with no named parameters, applied first to the argument types and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }
    @Override
    public final String toString() {
      return "silver:rewrite:ltASTExpr";
    }
  }
}
