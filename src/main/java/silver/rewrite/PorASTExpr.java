/*
 * Represents an expression node that joins two ASTExpr children, a and b, with a logical or. The
 * children are held possibly unevaluated and are forced and cached on first access through
 * getChild_a or getChild_b. Static attribute tables are shared by all instances and filled by
 * initProductionAttributeDefinitions. That method defines a pretty-print of the form "(a || b)"
 * and a value attribute. The value is b's value when a's value is boolean false, and a fresh
 * boolean true AST when a's value is true. Prodleton rebuilds a node from a reflected AST after
 * checking its shape, and Factory builds one from a plain array of children.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.Lazy;
import common.PatternLazy;

public final class PorASTExpr extends NASTExpr {
  /**
   * Child positions used by getChild, getChildLazy, isChildDecorable and the attribute equations
   * below; a is 0 and b is 1, matching the order in childNames and childTypes.
   */
  public static final int i_a = 0;
  public static final int i_b = 1;
  public static final String[] childNames = {"a", "b"};
  public static final String[] childTypes = {"silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr"};
  /**
   * Local attribute count taken from Init; every per-local array below is sized by it, so an index
   * passed to the local accessors must be below this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_orASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of ASTExpr, indexed by the Init constants; a slot stays
   * null until initProductionAttributeDefinitions stores an equation in it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
  /**
   * One row per child, each allocated in the static block below with room for every inherited
   * attribute of ASTExpr.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites  = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {
    childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NASTExpr.num_inh_attrs];
  }

  /**
   * Both children have -1 here, one entry per child in child order.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either a not-yet-evaluated value or the NASTExpr it produced; getChild_a replaces it
   * with the forced result.
   */
  private Object child_a;
  private Object child_b;
  /**
   * Main constructor; the other three fill in a null origin and/or a false uniqueness flag before
   * delegating here.
   */
  public PorASTExpr(final silver.core.NOriginInfo origin_auto_dcl_, final boolean isUniqueInvocation_auto__, final Object child_a, final Object child_b) {
    super(origin_auto_dcl_, isUniqueInvocation_auto__);
    this.child_a = child_a;
    this.child_b = child_b;
  }
  public PorASTExpr(final silver.core.NOriginInfo origin_auto_dcl_, final Object child_a, final Object child_b) {
    this(origin_auto_dcl_, false, child_a, child_b);
  }
  public PorASTExpr(final boolean isUniqueInvocation_auto__, final Object child_a, final Object child_b) {
    this(null, isUniqueInvocation_auto__, child_a, child_b);
  }
  public PorASTExpr(final Object child_a, final Object child_b) {
    this(null, child_a, child_b);
  }
  public final silver.rewrite.NASTExpr getChild_a() {
    // Util.demand forces the stored value, and writing the result back means later calls, and
    // getChildLazy, see the evaluated node instead of evaluating it again.
    final silver.rewrite.NASTExpr result = (silver.rewrite.NASTExpr) common.Util.demand(child_a);
    child_a = result;
    return result;
  }
  public final silver.rewrite.NASTExpr getChild_b() {
    final silver.rewrite.NASTExpr result = (silver.rewrite.NASTExpr) common.Util.demand(child_b);
    child_b = result;
    return result;
  }
  /**
   * Both real children can be decorated; any index other than 0 or 1 gets false rather than an
   * exception.
   */
  public boolean isChildDecorable(final int index_auto__) {
    switch (index_auto__) {
      case i_a:
        return true;
      case i_b:
        return true;
    }
    return false;
  }
  /**
   * Forces the requested child; an out-of-range index yields null instead of throwing.
   */
  public Object getChild(final int index_auto__) {
    switch (index_auto__) {
      case i_a:
        return getChild_a();
      case i_b:
        return getChild_b();
    }
    return null;
  }
  /**
   * Returns the stored child as is, without forcing it, so it may still be unevaluated if its
   * getter has not been called.
   */
  public Object getChildLazy(final int index_auto__) {
    switch (index_auto__) {
      case i_a:
        return child_a;
      case i_b:
        return child_b;
    }
    return null;
  }
  /**
   * The switch has no cases, so null comes back for every index.
   */
  public common.Lazy getChildDecSite(final int index_auto__) {
    switch (index_auto__) {
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Looks up the shared equation table; the result is null for an attribute with no equation here
   * or before initProductionAttributeDefinitions has run.
   */
  public common.Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  public common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  /**
   * Rebuilds an undecorated copy that keeps this node's origin and takes both children, still
   * lazy, from the decorated context.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PorASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  /**
   * This production has no forward, so evalForward below is not expected to be reached and throws
   * if it is.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:orASTExpr erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:rewrite:orASTExpr";
  }
  /**
   * With a redex, the copy's origin records both this node and the redex; without one, only this
   * node. Children are duplicated with a null redex, so only the top copy carries it. Duplicating
   * with redex r therefore gives a root whose origin names r while both child copies get plain
   * origins, and each origin also carries the given notes.
   */
  public silver.rewrite.NASTExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final silver.core.NOriginInfo oi;
    if (redex != null) {
      oi = (silver.core.NOriginInfo) new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, java.lang.Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = (silver.core.NOriginInfo) new silver.core.PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Forces both children to duplicate them, keeping the uniqueness flag of this node.
    return (silver.rewrite.NASTExpr) new PorASTExpr(oi, isUnique, getChild_a().duplicate(null, notes), getChild_b().duplicate(null, notes));
  }
  /**
   * Only the origin changes; the children are passed over unforced, so a lazy child stays lazy in
   * the new node.
   */
  public silver.rewrite.NASTExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
    return (silver.rewrite.NASTExpr) new PorASTExpr(oi, isUnique, child_a, child_b);
  }
  /**
   * Builds a new type object on each call rather than sharing one.
   */
  public final common.TypeRep getType() {
    return (common.TypeRep) new common.BaseTypeRep("silver:rewrite:ASTExpr");
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PorASTExpr> {
    /**
     * Checks run in a fixed order before any child is built: the result type must unify with
     * ASTExpr, there must be exactly two child ASTs, and there must be no annotations. Each
     * failure raises a SilverError naming this production.
     */
    public PorASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Sanity Check
      assert annotationNames.length == annotationASTs.length;

      final common.TypeRep givenType = (common.TypeRep) new common.BaseTypeRep("silver:rewrite:ASTExpr");
      // A requested result type that cannot unify with ASTExpr fails here, before the child count
      // is looked at.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:orASTExpr AST.");
      }
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:rewrite:orASTExpr expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name at all makes the arrays differ and
      // raises an error.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:orASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_a;
      final Object c_b;
      // Each child is reified as ASTExpr; a failure is wrapped with the child's name, the child
      // count 2 and its position, 0 for a and 1 for b, so the trace shows which child broke.
      try {
        c_a = (java.lang.Object) common.Reflection.reify(rules, (common.TypeRep)new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:orASTExpr", "a", 2, 0, se);
      }
      try {
        c_b = (java.lang.Object) common.Reflection.reify(rules, (common.TypeRep)new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
      } catch(common.exceptions.SilverException se) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:orASTExpr", "b", 2, 1, se);
      }

      // The new node's origin points back at the source AST and the rule list, marked as coming
      // from reification.
      return new PorASTExpr(
        (silver.core.NOriginInfo) new silver.core.PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_a,
        c_b);
    }
    /**
     * Reads children[0] as a and children[1] as b, ignores annos, and builds the node with no
     * origin and a false uniqueness flag.
     */
    public PorASTExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_a = children[counter];
      counter++;
      final Object c_b = children[counter];
      counter++;
      counter = 0;
      return new PorASTExpr(c_a, c_b);
    }
    public String getName() { return "silver:rewrite:orASTExpr"; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    /**
     * Links this production to the shared ASTExpr nonterminal descriptor.
     */
    public common.RTTIManager.Nonterminalton<silver.rewrite.NASTExpr> getNonterminalton() { return silver.rewrite.NASTExpr.nonterminalton; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    /**
     * Signature text naming the result and both children with their types.
     */
    public String getTypeUnparse() {
      return "top::ASTExpr ::= a::ASTExpr b::ASTExpr ";
    }
  }
  public common.RTTIManager.Prodleton<PorASTExpr> getProdleton() { return prodleton; }
  /**
   * Single shared Prodleton instance returned by getProdleton for every node.
   */
  public static final common.RTTIManager.Prodleton<PorASTExpr> prodleton = new Prodleton();

  public static final class Factory extends common.NodeFactory<silver.rewrite.NASTExpr> {
    public final silver.rewrite.NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, this takes its origin from the calling context and passes children
      // 0 and 1 through unforced; the annotations array is not read.
      return new PorASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // A two-parameter function type applied in turn to the first parameter type, the second
      // parameter type and then the result type, all ASTExpr.
      return (AppTypeRep)
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new common.FunctionTypeRep(2, new String[] {}),
              new common.BaseTypeRep("silver:rewrite:ASTExpr")
            ),
            new common.BaseTypeRep("silver:rewrite:ASTExpr")
          ),
          new common.BaseTypeRep("silver:rewrite:ASTExpr")
        );
    }
    public final String toString() {
      return "silver:rewrite:orASTExpr";
    }
  }
  /**
   * Shared factory used to build this production as a function value.
   */
  public static final common.NodeFactory<silver.rewrite.NASTExpr> factory = new Factory();
  /**
   * Fills the shared synthesized table; it must have run before any decorated node reads pp or
   * value, or getSynthesized returns null for them.
   */
  static void initProductionAttributeDefinitions() {
    {
      // Builds the pretty-print document "(" then a's pp, " || ", b's pp and ")". Each child's
      // document is wrapped in a thunk, so it is computed only when that part is forced.
      synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
                    return new silver.langutil.pp.Pcat(
                (boolean) false,
                new silver.langutil.pp.Pcat(
                (boolean) false,
                new silver.langutil.pp.Ptext(
                (boolean) false,
                (common.StringCatter) new common.StringCatter("(")
                ),
                new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval(){
                      // Passes child a's pp attribute, taken lazily from the decorated child, to
                      // the pp member of the Show instance for Document.
                      return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(),null),new Object[]{context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
                    } }
                    )
                ),
                new silver.langutil.pp.Pcat(
                (boolean) false,
                new silver.langutil.pp.Pcat(
                (boolean) false,
                new silver.langutil.pp.Ptext(
                (boolean) false,
                (common.StringCatter) new common.StringCatter(" || ")
                ),
                new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval(){
                      // Same conversion as for a, applied to child b's pp attribute.
                      return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(),null),new Object[]{context.childDecoratedSynthesizedLazy(i_b, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
                    } }
                    )
                ),
                new silver.langutil.pp.Ptext(
                (boolean) false,
                (common.StringCatter) new common.StringCatter(")")
                )
                )
                )
                ;
        }
        // Source position reported for this equation, used when its evaluation fails.
        public final silver.core.NLocation getSourceLocation() {
          return (silver.core.NLocation) new silver.core.Ploc(
                (common.StringCatter) new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"),
                (java.lang.Integer) 141,
                (java.lang.Integer) 11,
                (java.lang.Integer) 141,
                (java.lang.Integer) 35,
                (java.lang.Integer) 3462,
                (java.lang.Integer) 3486
                )
                ;
        }
      };
    }
    {
      // Computes the or of the two children's values as an AST, evaluating b only when a is false.
      synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
                    return new common.Thunk(
                new common.Thunk.Evaluable<silver.core.NAST>() {
                  public final silver.core.NAST eval() {
                    // Lazily copies child a's value attribute so the match below works on its own
                    // copy.
                    final common.Thunk<silver.core.NAST> matchExpr = 
                new common.Thunk(
                new common.Thunk.Evaluable<silver.core.NAST>() {
                  public final silver.core.NAST eval() {
                    return (silver.core.NAST) (silver.core.NAST) new common.OriginContext(context.getNode(),null).attrAccessCopy((silver.core.NAST) context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                  }}
                )
                ;
                    // Fallback used when a's value is not a boolean AST; evaluating it raises an
                    // error with the message "Invalid values".
                    final common.Thunk<silver.core.NAST> matchFail = 
                new common.Thunk(
                new common.Thunk.Evaluable<silver.core.NAST>() {
                  public final silver.core.NAST eval() {
                    return (silver.core.NAST) (silver.core.NAST) new common.Thunk(
                new common.Thunk.Evaluable<silver.core.NAST>() {
                  public final silver.core.NAST eval() {
                    new common.Thunk(
                new common.Thunk.Evaluable<silver.core.NAST>() {
                  public final silver.core.NAST eval() {
                    return (silver.core.NAST) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(),null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:143:4\n")));
                  }}
                )
                ;
                    return (silver.core.NAST) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(),null), new common.StringCatter("Invalid values")));
                  }}
                )
                .eval();
                  }}
                )
                ;
                    // The match loop: a's value is decorated with no inherited attributes and
                    // tested for a booleanAST node. If it is not one and it forwards, the loop
                    // retries on its forward; if it does not forward, matchFail is used.
                    return new PatternLazy<common.DecoratedNode, silver.core.NAST>() {
                  public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) { 
                    while(true) {
                      final common.DecoratedNode scrutinee = (common.DecoratedNode) scrutineeIter;
                      final common.Node scrutineeNode = (common.Node) scrutinee.getNode();
                      if (scrutineeNode instanceof silver.core.PbooleanAST) {
                        final common.Thunk<java.lang.Boolean> pv = 
                new common.Thunk(
                new common.Thunk.Evaluable<java.lang.Boolean>() {
                  public final java.lang.Boolean eval() {
                    // The Boolean held as child 0 of the booleanAST node, read without decoration.
                    return (java.lang.Boolean) (java.lang.Boolean) scrutinee.childAsIs(0);
                  }}
                )
                ;
                        return (silver.core.NAST) (silver.core.NAST) new common.Thunk(
                new common.Thunk.Evaluable<silver.core.NAST>() {
                  public final silver.core.NAST eval() {
                    final common.Thunk<silver.core.NAST> matchFailBool = 
                new common.Thunk(
                new common.Thunk.Evaluable<silver.core.NAST>() {
                  public final silver.core.NAST eval() {
                    return (silver.core.NAST) matchFail.eval();
                  }}
                )
                ;
                    return new PatternLazy<java.lang.Boolean, silver.core.NAST>() {
                  public final silver.core.NAST eval(final common.DecoratedNode context, final java.lang.Boolean scrutineeIter) { 
                    java.lang.Boolean scrutinee;
                    while(true) {
                      scrutinee = (java.lang.Boolean) scrutineeIter;
                      // False means the result is b's value, copied. True means a new booleanAST
                      // with value true and b is never evaluated. For example, a evaluating to
                      // true with b undefined still yields true.
                      if (!scrutinee) {
                        return (silver.core.NAST) (silver.core.NAST) new common.OriginContext(context.getNode(),null).attrAccessCopy((silver.core.NAST) context.childDecorated(i_b).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
                      } if (true == scrutinee) {
                        return new silver.core.PbooleanAST(
                (silver.core.NOriginInfo) new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),
                (boolean) false,
                java.lang.Boolean.valueOf(true)
                )
                ;
                      } {
                        // Reached only when the Boolean is neither false nor true; it falls back
                        // to the same error as matchFail.
                        return (silver.core.NAST) matchFailBool.eval();
                      }
                    }
                  }
                }
                .eval(context, pv.eval())
                ;
                  }}
                )
                .eval();
                      } if (!scrutineeIter.getNode().hasForward()) {
                        // The scrutinee is not a booleanAST and has no forward left to try, so
                        // matching ends in an error.
                        return (silver.core.NAST) matchFail.eval();
                      } scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }
                .eval(context, ((common.Decorable)matchExpr.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null))
                ;
                  }}
                )
                .eval();
                }
                // Source span reported for the value equation, used when its evaluation fails.
                public final silver.core.NLocation getSourceLocation() {
                  return (silver.core.NLocation) new silver.core.Ploc(
                (common.StringCatter) new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"),
                (java.lang.Integer) 143,
                (java.lang.Integer) 4,
                (java.lang.Integer) 147,
                (java.lang.Integer) 7,
                (java.lang.Integer) 3506,
                (java.lang.Integer) 3642
                )
                ;
                }
              };
    }
  }

}
