/*
 * Models a `!=` expression node with three children: a left expression, the operator token, and a
 * right expression. Each child is stored as given, possibly unevaluated, and is forced and cached
 * on first access through its getter. The node forwards: evalForward builds a call of the
 * qualified name silver:core:neq applied to the decorated e1 and e2, and getChildDecSite gives the
 * path to each operand inside that call. The one attribute set here is unparse, installed into the
 * shared synthesizedAttributes table by initProductionAttributeDefinitions. Factory builds
 * instances from child arrays, and Prodleton also rebuilds them from reified ASTs after checking
 * type, child count and annotations.
 */
package silver.compiler.definition.core;

import silver.core.NOriginInfo;

public final class PneqOp extends NExpr {
  /**
   * Child index constants used by every switch below and by Factory.invoke; the order e1, op, e2
   * matches the constructor arguments and the entries of childNames and childTypes.
   */
  public static final int i_e1 = 0;
  public static final int i_op = 1;
  public static final int i_e2 = 2;
  public static final String[] childNames = { "e1", "op", "e2" };
  /**
   * The operator slot has no nonterminal type, which matches isChildDecorable returning false for
   * it and the static block leaving it without an inherited-attribute array.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };
  /**
   * All the local tables below are sized by this count, so any key passed to the local getters
   * must be below it or the array access throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_neqOp;
  public static final String[] occurs_local = new String[PneqOp.num_local_attrs];
  /**
   * Shared by all instances and indexed by NExpr synthesized-attribute indexes; a slot stays null
   * unless initProductionAttributeDefinitions fills it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[PneqOp.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PneqOp.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PneqOp.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PneqOp.num_local_attrs][];
  /**
   * Returned unchanged by getForwardInheritedAttributes; nothing in this file writes into it.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PneqOp.num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PneqOp.num_local_attrs];

  static {
    // Only the two expression children get inherited-attribute arrays, so
    // getChildInheritedAttributes(i_op) returns null.
    childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Each child field holds the constructor argument until its getter forces it, after which it
   * holds the forced value.
   */
  private Object child_e1;
  private Object child_op;
  private Object child_e2;

  /**
   * Every other constructor funnels into this one; isUniqueInvocation is passed straight to the
   * superclass.
   */
  public PneqOp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
    super(origin, isUniqueInvocation);
    this.child_e1 = c_e1;
    this.child_op = c_op;
    this.child_e2 = c_e2;
  }

  /**
   * The remaining constructors fill in defaults: isUniqueInvocation false and, where omitted, a
   * null origin.
   */
  public PneqOp(final NOriginInfo origin, final Object c_e1, final Object c_op, final Object c_e2) {
    this(origin, false, c_e1, c_op, c_e2);
  }

  public PneqOp(final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
    this(null, isUniqueInvocation, c_e1, c_op, c_e2);
  }

  public PneqOp(final Object c_e1, final Object c_op, final Object c_e2) {
    this(null, c_e1, c_op, c_e2);
  }

  public final NExpr getChild_e1() {
    // demand forces a lazy child, and writing the result back means later calls skip the forcing;
    // a child of the wrong type fails here with a ClassCastException.
    final NExpr result = (NExpr) common.Util.demand(this.child_e1);
    this.child_e1 = result;
    return result;
  }
  public final TNEQ_t getChild_op() {
    final TNEQ_t result = (TNEQ_t) common.Util.demand(this.child_op);
    this.child_op = result;
    return result;
  }
  public final NExpr getChild_e2() {
    final NExpr result = (NExpr) common.Util.demand(this.child_e2);
    this.child_e2 = result;
    return result;
  }

  /**
   * Only the two Expr children are decorable; the token and any out-of-range index report false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i_e1: return true;
    case i_op: return false;
    case i_e2: return true;
    default: return false;
    }
  }

  /**
   * Forces the requested child through its getter, so it also caches the value; an unknown index
   * yields null.
   */
  public Object getChild(final int index) {
    switch (index) {
    case i_e1: return this.getChild_e1();
    case i_op: return this.getChild_op();
    case i_e2: return this.getChild_e2();
    default: return null;
    }
  }

  /**
   * Returns the stored field without forcing it, so the result is an unevaluated child if no
   * getter has run yet, or the cached value if one has.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_e1: return this.child_e1;
    case i_op: return this.child_op;
    case i_e2: return this.child_e2;
    default: return null;
    }
  }

  /**
   * Paths follow the constructor argument order in evalForward: child 2 of the application is the
   * snoc list, its child 0 is the one-element list, whose child 0 is the present argument holding
   * e1 as its child 0.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    case i_e1: return context -> context
      .forward()
      .childDecorated(2)
      .childDecorated(0)
      .childDecorated(0)
      .childDecorated(0);
    case i_op: return null;
    // For e2, child 2 of the snoc list is the second present argument, and its child 0 holds e2.
    case i_e2: return context -> context
      .forward()
      .childDecorated(2)
      .childDecorated(2)
      .childDecorated(0);
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Returns null for attributes this production does not define; an index at or above
   * NExpr.num_syn_attrs throws.
   */
  public common.Lazy getSynthesized(final int index) {
    return PneqOp.synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PneqOp.localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PneqOp.childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the undecorated forms of e1 and e2 supplied by the context, keeping the
   * same origin and the original operator token object.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PneqOp(
      this.origin,
      context.childUndecoratedLazy(i_e1),
      this.child_op,
      context.childUndecoratedLazy(i_e2));
  }

  /**
   * Returning true makes the runtime use evalForward for attributes not defined on this
   * production.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the application silver:core:neq(e1, e2) as a full tree: a base expression over a
   * qualified name made of nested qualifier cells, the parenthesised argument list, and fresh
   * tokens for every piece. Finally duplicateForForwarding ties the new tree to this node.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return (common.Node)new PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    // Each token is created inside a thunk, so it is only built when demanded; fromMaybe uses the
    // parsed origin location of the ambient origin when there is one and otherwise falls back to
    // the fixed Ploc given first.
    return (Object)new TIdLower_t(new common.StringCatter("silver"),
(silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
new silver.core.Ploc(false,new common.StringCatter("Expr.sv"),Integer.valueOf(830),Integer.valueOf(28),Integer.valueOf(830),Integer.valueOf(34),Integer.valueOf(26554),Integer.valueOf(26560)),new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (Object)new TColon_t(new common.StringCatter(":"),
(silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
new silver.core.Ploc(false,new common.StringCatter("Expr.sv"),Integer.valueOf(830),Integer.valueOf(34),Integer.valueOf(830),Integer.valueOf(35),Integer.valueOf(26560),Integer.valueOf(26561)),new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (Object)new TIdLower_t(new common.StringCatter("core"),
(silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
new silver.core.Ploc(false,new common.StringCatter("Expr.sv"),Integer.valueOf(830),Integer.valueOf(35),Integer.valueOf(830),Integer.valueOf(39),Integer.valueOf(26561),Integer.valueOf(26565)),new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (Object)new TColon_t(new common.StringCatter(":"),
(silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
new silver.core.Ploc(false,new common.StringCatter("Expr.sv"),Integer.valueOf(830),Integer.valueOf(39),Integer.valueOf(830),Integer.valueOf(40),Integer.valueOf(26565),Integer.valueOf(26566)),new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (Object)new TIdLower_t(new common.StringCatter("neq"),
(silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
new silver.core.Ploc(false,new common.StringCatter("Expr.sv"),Integer.valueOf(830),Integer.valueOf(40),Integer.valueOf(830),Integer.valueOf(43),Integer.valueOf(26566),Integer.valueOf(26569)),new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (Object)new TLParen_t(new common.StringCatter("("),
(silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
new silver.core.Ploc(false,new common.StringCatter("Expr.sv"),Integer.valueOf(830),Integer.valueOf(43),Integer.valueOf(830),Integer.valueOf(44),Integer.valueOf(26569),Integer.valueOf(26570)),new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PsnocAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    // The argument is e1 as decorated in this node's context, wrapped as an Expr, rather than a
    // new undecorated copy; this is the decoration that getChildDecSite for e1 leads to.
    return (Object)new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PneqOp.i_e1));
  }
}))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    // The comma separating the two arguments follows the same lazy token and location pattern as
    // the name parts.
    return (Object)new TComma_t(new common.StringCatter(","),
(silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
new silver.core.Ploc(false,new common.StringCatter("Expr.sv"),Integer.valueOf(830),Integer.valueOf(54),Integer.valueOf(830),Integer.valueOf(55),Integer.valueOf(26580),Integer.valueOf(26581)),new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
}), new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    // Same wrapping as for e1, using the decorated e2 child.
    return (Object)new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PneqOp.i_e2));
  }
}))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (Object)new TRParen_t(new common.StringCatter(")"),
(silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
new silver.core.Ploc(false,new common.StringCatter("Expr.sv"),Integer.valueOf(830),Integer.valueOf(66),Integer.valueOf(830),Integer.valueOf(67),Integer.valueOf(26592),Integer.valueOf(26593)),new common.Thunk(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
  }
}))));
  }
})).duplicateForForwarding(context.getNode(), "Expr.sv:830:14");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return PneqOp.forwardInheritedAttributes;
  }

  /**
   * These local-attribute lookups all read shared static tables indexed by key, so keys must be
   * below num_local_attrs.
   */
  public boolean getLocalIsForward(final int key) {
    return PneqOp.localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return PneqOp.localDecorable[key];
  }

  public common.Lazy getLocal(final int key) {
    return PneqOp.localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return PneqOp.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PneqOp.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    // Returns null for an index whose name was never stored in occurs_local.
    return PneqOp.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:core:neqOp";
  }

  /**
   * With a redex, the new origin records both this node and the redex; without one, it records
   * only this node. e1 and e2 are deep-duplicated with a null redex, while the operator token
   * object is shared.
   */
  public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi = (redex != null)
      ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT)
      : new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    // getChild_e1 and getChild_e2 force the children first, because duplicate must be called on
    // the node value and not on an unevaluated one.
    return new PneqOp(oi, this.isUnique, this.getChild_e1().duplicate(null, notes), this.child_op, this.getChild_e2().duplicate(null, notes));
  }

  public NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Passes the raw child fields through, so unevaluated children stay unevaluated in the copy.
    return new PneqOp(oi, this.isUnique, this.child_e1, this.child_op, this.child_e2);
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Must run before unparse is requested; until it does, getSynthesized returns null for that
   * slot.
   */
  static void initProductionAttributeDefinitions() {
    PneqOp.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The result is append(e1.unparse, append(" != ", e2.unparse)); for operands unparsing to
        // "a" and "b" this gives "a != b".
        return new silver.core.Isilver_core_Semigroup_String().getMember_append()
          .invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PneqOp.i_e1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new common.Thunk(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
  // The inner append is wrapped in a thunk, so e2's unparse and the separator are only joined when
  // the outer append demands them.
  return new silver.core.Isilver_core_Semigroup_String().getMember_append()
    .invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" != "),context.childDecoratedSynthesizedLazy(PneqOp.i_e2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}
, null);
}
})}
, null);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"),Integer.valueOf(828),Integer.valueOf(16),Integer.valueOf(828),Integer.valueOf(50),Integer.valueOf(26489),Integer.valueOf(26523));
      }
    };
  }

  public static final class Factory extends common.NodeFactory<NExpr> {
    /**
     * Children are read by index constant, so the caller's array must use the order e1, op, e2;
     * the origin comes from the calling context.
     */
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PneqOp(originCtx.makeNewConstructionOrigin(true), children[i_e1], children[i_op], children[i_e2]);
    }
    public final common.AppTypeRep getType() {
      // Encodes the curried type Expr, then the NEQ_t token, then Expr, giving Expr, as nested
      // applications over a three-argument function type.
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.FunctionTypeRep(3, new String[0]),
              new common.BaseTypeRep("silver:compiler:definition:core:Expr")),
            new common.BaseTypeRep("silver:compiler:definition:core:NEQ_t")),
          new common.BaseTypeRep("silver:compiler:definition:core:Expr")),
        new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:neqOp";
    }
  }

  public final common.RTTIManager.Prodleton<PneqOp> getProdleton() {
    return PneqOp.prodleton;
  }

  /**
   * A single shared instance handles reflection for this production; getProdleton returns it for
   * every node.
   */
  public static final common.RTTIManager.Prodleton<PneqOp> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PneqOp> {
    public final PneqOp reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Annotation names and their ASTs are paired by position, so the two arrays must have equal
      // length.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      // The requested result type must unify with Expr; otherwise reification stops with an error
      // naming both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:neqOp AST.");
      }
      // Exactly three child ASTs are accepted, one per child slot.
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:neqOp expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // This production takes no annotations, so any non-empty name array is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:neqOp expected " + common.Util.namesToString(expectedAnnotationNames, "no"/*annos*/) + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none"/*annos*/) + ".");
      }
      Object c_e1;
      Object c_op;
      Object c_e2;
      // Each child is reified in its own try block, so a failure is rethrown tagged with that
      // child's name and position (e1 at 0, op at 1, e2 at 2).
      try {
        c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
        c_op = null;
      } catch (final common.exceptions.SilverException e) {
        // Wrap an exception, so we know which child it comes from.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:neqOp", "e1", 3, 0, e);
      }
      try {
        // The token child is reified against the NEQ_t type instead of Expr.
        c_op = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NEQ_t"), childASTs[1]);
        c_e2 = null;
      } catch (final common.exceptions.SilverException e) {
        // Wrap an exception, so we know which child it comes from.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:neqOp", "op", 3, 1, e);
      }
      try {
        c_e2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        // Wrap an exception, so we know which child it comes from.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:neqOp", "e2", 3, 2, e);
      }
      // The origin marks the node as coming from reification and keeps the source AST and the
      // rules.
      return new PneqOp(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c_op, c_e2);
    }
    /**
     * Children are taken positionally as e1, op, e2; the annotation array is ignored and the node
     * is built with no origin.
     */
    public final PneqOp constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e1 = children[counter];
      ++counter;
      final Object c_op = children[counter];
      ++counter;
      final Object c_e2 = children[counter];
      ++counter;
      counter = 0;
      return new PneqOp(c_e1, c_op, c_e2);
    }
    public final String getName() {
      return "silver:compiler:definition:core:neqOp";
    }
    public final common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public final String getTypeUnparse() {
      // A readable signature showing the child names and the literal operator token.
      return "top::Expr ::= e1::Expr op::'!=' e2::Expr ";
    }
    public final int getChildCount() {
      return 3;
    }
    public final int getAnnoCount() {
      return 0;
    }
    public final String[] getOccursInh() {
      return PneqOp.occurs_inh;
    }
    public final String[] getChildNames() {
      return PneqOp.childNames;
    }
    public final String[] getChildTypes() {
      return PneqOp.childTypes;
    }
    public final common.Lazy[][] getChildInheritedAttributes() {
      return PneqOp.childInheritedAttributes;
    }
  }

  /**
   * Shared factory instance, used to build this production from a child array.
   */
  public static final common.NodeFactory<NExpr> factory = new Factory();
}
