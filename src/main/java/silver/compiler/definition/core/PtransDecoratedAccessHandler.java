/*
 * Builds an Expr node from a decorated expression e and a decorated attribute-occurrence name q.
 * The node does not forward; it computes two synthesized attributes itself: an unparse string of
 * e's text, a dot, then q's text, and a type taken from q's type representation. Static tables
 * indexed by Init constants are shared by every instance, and their synthesized slots stay null
 * until initProductionAttributeDefinitions fills them. Each child is stored as a possibly lazy
 * object and replaced by its demanded DecoratedNode on first access. Prodleton rebuilds a node
 * from an AST by reflection, and Factory builds one from an origin context and a children array.
 */
package silver.compiler.definition.core;

public final class PtransDecoratedAccessHandler extends
    silver.compiler.definition.core.NExpr {
  /**
   * Index of child e, used as the switch key in the child accessors and as its row in
   * childInheritedAttributes.
   */
  public static final int i_e = 0;

  public static final int i_q = 1;

  /**
   * Child names in index order, so position 0 matches i_e and position 1 matches i_q.
   */
  public static final String[] childNames = {"e","q"};

  public static final String[] childTypes = {null,null};

  /**
   * The local attribute count comes from Init, and every local table below is sized by it, so all
   * of them share one index space.
   */
  public static final int num_local_attrs =
      Init.count_local__ON__silver_compiler_definition_core_transDecoratedAccessHandler;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per Expr synthesized attribute; only the unparse and typerep slots are assigned in
   * initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];

  /**
   * One row per child; the static block sizes each row by the inherited-attribute count of that
   * child's nonterminal.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1,-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The rows differ in length because e is an Expr and q is a QNameAttrOccur, and each
    // nonterminal has its own inherited-attribute count.
    childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
    childInheritedAttributes[i_q] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
  }

  /**
   * Main constructor; the other three delegate here, supplying a null origin, a false uniqueness
   * flag, or both.
   */
  public PtransDecoratedAccessHandler(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
    super(origin, isUniqueInvocation);
    this.child_e = c_e;
    this.child_q = c_q;
  }

  public PtransDecoratedAccessHandler(final silver.core.NOriginInfo origin, final Object c_e, final Object c_q) {
    this(origin, false, c_e, c_q);
  }

  public PtransDecoratedAccessHandler(final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
    this(null, isUniqueInvocation, c_e, c_q);
  }

  public PtransDecoratedAccessHandler(final Object c_e, final Object c_q) {
    this(null, c_e, c_q);
  }

  private Object child_e;

  /**
   * Util.demand forces the stored value, which may be a thunk, and the result is cast to
   * DecoratedNode and written back to child_e so later calls skip evaluation; a value of another
   * type fails the cast with ClassCastException.
   */
  public final common.DecoratedNode getChild_e() {
    common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_e);
    child_e = result;
    return result;
  }

  private Object child_q;

  /**
   * Same demand-and-cache step as getChild_e, applied to q.
   */
  public final common.DecoratedNode getChild_q() {
    common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_q);
    child_q = result;
    return result;
  }

  /**
   * Both children are decorable, and any other index gives false.
   */
  public final boolean isChildDecorable(final int index) {
    switch (index) {
      case i_e : return true;
      case i_q : return true;
      default : return false;
    }
  }

  /**
   * Forces the child through its getter; an out-of-range index returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_e : return getChild_e();
      case i_q : return getChild_q();
      default : return null;
    }
  }

  /**
   * Returns the stored value without forcing it, so the result is a thunk until a getter has
   * cached the DecoratedNode.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_e : return child_e;
      case i_q : return child_q;
      default : return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default : return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Undecorating returns the forward parent's undecorated node rather than building a new node of
   * this production.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  /**
   * Always false; evalForward below throws if forwarding is attempted anyway.
   */
  public final boolean hasForward() {
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:transDecoratedAccessHandler erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public final String getName() {
    return "silver:compiler:definition:core:transDecoratedAccessHandler";
  }

  /**
   * With a redex the copy gets origin-and-redex info, and without one it gets plain origin info;
   * both record notes and SET_AT_NEW_OIT. The isUnique flag and both child objects are passed over
   * unchanged, so the copy shares its children with this node.
   */
  public silver.compiler.definition.core.NExpr duplicate(common.Node redex, common.ConsCell notes) {
    silver.core.NOriginInfo oi;
    if(redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PtransDecoratedAccessHandler(oi, this.isUnique, this.child_e, this.child_q);
  }

  /**
   * Builds the same node as duplicate, but with origin info supplied by the caller.
   */
  public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
    return new PtransDecoratedAccessHandler(oi, this.isUnique, this.child_e, this.child_q);
  }
  /**
   * The static type is always plain Expr.
   */
  @Override
  public common.TypeRep getType() {
    return new common.BaseTypeRep(
        "silver:compiler:definition:core:Expr");
  }

  static void initProductionAttributeDefinitions() {
    // The unparse equation appends e's unparse to a Thunk that itself appends "." to q's unparse,
    // so the right-hand part is computed only when the outer append forces it. For example, e
    // unparsing to "x" and q to "a" gives "x.a".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
          new common.OriginContext(context.getNode(), null),
          new Object[] {
            context.<Object>childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
            new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
                  new common.OriginContext(context.getNode(), null),
                  new Object[] {
                    new common.StringCatter("."),
                    context.<Object>childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),
                  },
                  null
              );
              }
            }
            )
          },
          null
        );
        
      }

      // Reports where this equation is defined, for use in error messages.
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(604), Integer.valueOf(16), Integer.valueOf(604), Integer.valueOf(45), Integer.valueOf(21090), Integer.valueOf(21119));
      }
    }
    ;
    // The typerep equation reads q's typerep and copies it with attrAccessCopy. It decorates the
    // copy with this node as parent and no inherited attributes, then copies that node's
    // asDecoratedType attribute again, giving q's attribute type as its decorated form.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((silver.compiler.definition.type.NType)new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NType)context.<common.Decorable>childDecorated(i_q).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur)))).decorate((common.DecoratedNode)context,(common.Lazy[])null,(common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type));
        
      }

      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(606), Integer.valueOf(16), Integer.valueOf(606), Integer.valueOf(41), Integer.valueOf(21140), Integer.valueOf(21165));
      }
    }
    ;
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.core.PtransDecoratedAccessHandler> {

    public PtransDecoratedAccessHandler reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Annotation names and their ASTs are parallel arrays and must have equal lengths.
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType =
          new common.BaseTypeRep(
              "silver:compiler:definition:core:Expr");
      // Fails when the requested result type cannot unify with Expr; a request for a String, for
      // instance, raises this SilverError.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:transDecoratedAccessHandler AST.");
      }
      // Exactly two child ASTs are accepted, one for e and one for q.
      if (childASTs.length != 2)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:transDecoratedAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");
      // The production takes no annotations, so any non-empty annotationNames fails the equality
      // check.
      String[] expectedAnnotationNames = {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:transDecoratedAccessHandler expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_e = null;
      Object c_q = null;
      try {
        // Each child is reified at its decorated type. A failure is wrapped with the production
        // name, the child name, the child count 2 and the child's index, so the trace shows which
        // child failed.
        c_e = common.Reflection.reify(rules, new common.DecoratedTypeRep(
            new common.BaseTypeRep(
                "silver:compiler:definition:core:Expr")), childASTs[0]);
      }
      catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transDecoratedAccessHandler", "e", 2, 0, e);
      }
      try {
        c_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(
            new common.BaseTypeRep(
                "silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      }
      catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transDecoratedAccessHandler", "q", 2, 1, e);
      }
      // The origin records origAST and the rules with SET_FROM_REIFICATION_OIT, unlike the
      // SET_AT_NEW_OIT used by duplicate.
      return new PtransDecoratedAccessHandler(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
    }

    /**
     * Children are taken by position, e at 0 and q at 1, and annos is ignored; the two-argument
     * constructor gives a null origin and a false uniqueness flag.
     */
    public PtransDecoratedAccessHandler constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_e = children[counter];
      counter += 1;
      Object c_q = children[counter];
      counter += 1;
      counter = 0;
      return new PtransDecoratedAccessHandler(c_e, c_q);
    }

    public String getName() {
      return "silver:compiler:definition:core:transDecoratedAccessHandler";
    }

    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
      return silver.compiler.definition.core.NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      // Both children carry @, matching the decorated child types used in reify and in
      // Factory.getType.
      return "top::Expr ::= @e::Expr @q::QNameAttrOccur ";
    }

    public int getChildCount() {
      return 2;
    }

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

    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }


  }

  public common.RTTIManager.Prodleton<silver.compiler.definition.core.PtransDecoratedAccessHandler> getProdleton() {
    return PtransDecoratedAccessHandler.prodleton;
  }

  /**
   * This single shared instance is what getProdleton returns for every node.
   */
  public static final common.RTTIManager.Prodleton<silver.compiler.definition.core.PtransDecoratedAccessHandler> prodleton = new Prodleton();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {

    /**
     * The origin comes from makeNewConstructionOrigin(true) on the caller's context; children[0]
     * becomes e, children[1] becomes q, and annotations are ignored.
     */
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtransDecoratedAccessHandler(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }

    public final common.AppTypeRep getType() {
      // A curried type with two parameters and an empty name list: decorated Expr, then decorated
      // QNameAttrOccur, giving Expr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}),
          new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))),
          new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),
          new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString() {
      return "silver:compiler:definition:core:transDecoratedAccessHandler";
    }

  }

  /**
   * Shared factory instance used to construct this production from an origin context and children.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
}
