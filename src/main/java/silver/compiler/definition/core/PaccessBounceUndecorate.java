/*
 * Defines a Silver expression production with three children: a decorated expression e, a
 * decorated attribute-occurrence name q, and an access target. Instead of computing a result
 * directly, it forwards to an accessBouncer tree that wraps e in a call to
 * silver:core:getTermThatWasDecorated and passes q and target along. The decoration sites declared
 * for e and q both point into that forward tree. Undecorating a decorated instance yields the node
 * it was forwarded from. The nested Prodleton and Factory build instances from reflected ASTs or
 * runtime child arrays, and the static tables give the runtime its per-child and per-local
 * attribute slots.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PaccessBounceUndecorate extends NExpr {
  /**
   * Child indices; they match the order of childNames, the constructor parameters and the cases of
   * getChild, getChildLazy, isChildDecorable and getChildDecSite.
   */
  public static final int i_e = 0;
  public static final int i_q = 1;
  public static final int i_target = 2;
  public static final String[] childNames = { "e", "q", "target" };
  public static final String[] childTypes = { null, null, null };
  /**
   * The local attribute count comes from the shared Init counter, and every per-local array below
   * is sized by it, so index i in each array refers to the same local.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_accessBounceUndecorate;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  /**
   * One row per child. Only e and q get rows, sized by the inherited-attribute counts of Expr and
   * QNameAttrOccur. Row 2 stays null because target is never decorated here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized for Expr's inherited attributes, because this production forwards to another Expr.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
  }

  /**
   * Each child field holds either the value passed to the constructor (possibly an unevaluated
   * thunk) or, once its getter has run, the demanded value itself.
   */
  private Object child_e;
  private Object child_q;
  private Object child_target;

  /**
   * Main constructor; the other three fill in a null origin and/or a false uniqueness flag and
   * delegate here.
   */
  public PaccessBounceUndecorate(final NOriginInfo __origin, final boolean __unique, final Object child_e, final Object child_q, final Object child_target) {
    super(__origin, __unique);
    this.child_e = child_e;
    this.child_q = child_q;
    this.child_target = child_target;
  }

  public PaccessBounceUndecorate(final NOriginInfo __origin, final Object child_e, final Object child_q, final Object child_target) {
    this(__origin, false, child_e, child_q, child_target);
  }

  public PaccessBounceUndecorate(final boolean __unique, final Object child_e, final Object child_q, final Object child_target) {
    this(null, __unique, child_e, child_q, child_target);
  }

  public PaccessBounceUndecorate(final Object child_e, final Object child_q, final Object child_target) {
    this(null, child_e, child_q, child_target);
  }

  public final common.DecoratedNode getChild_e() {
    // demand forces the stored value. Writing the result back means later calls, and getChildLazy,
    // see the evaluated node rather than re-running the thunk.
    common.DecoratedNode t = (common.DecoratedNode) common.Util.demand(child_e);
    child_e = t;
    return t;
  }

  public final common.DecoratedNode getChild_q() {
    common.DecoratedNode t = (common.DecoratedNode) common.Util.demand(child_q);
    child_q = t;
    return t;
  }

  /**
   * target is demanded as a factory for Expr nodes rather than as a decorated node, consistent
   * with it not being decorable.
   */
  public final common.NodeFactory<silver.compiler.definition.core.NExpr> getChild_target() {
    common.NodeFactory<silver.compiler.definition.core.NExpr> t = (common.NodeFactory<silver.compiler.definition.core.NExpr>) common.Util.demand(child_target);
    child_target = t;
    return t;
  }

  @Override
  public boolean isChildDecorable(final int i) {
    // e and q are the @ (decorated) children of the signature; target is passed along as is. Any
    // index outside 0..2 reports false.
    switch(i) {
      case 0:
        return true;
      case 1:
        return true;
      case 2:
        return false;
      default:
        return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
      case 0:
        return this.getChild_e();
      case 1:
        return this.getChild_q();
      case 2:
        return this.getChild_target();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0:
        return child_e;
      case 1:
        return child_q;
      case 2:
        return child_target;
      default:
        return null;
    }
  }

  /**
   * Decoration sites say where each decorated child receives its inherited attributes; here both
   * sites lie inside the forward tree built by evalForward.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      case 0:
        // Walks from the forward to the application (child 0), then its argument list (child 2),
        // then the present argument (child 0), then that argument's expression (child 0). That
        // expression is the DecorationSiteWrapper built around e in evalForward.
        return (common.Lazy) context -> ((((((DecoratedNode)context.forward()).childDecorated(0)).childDecorated(2)).childDecorated(0))).childDecorated(0);

      case 1:
        // q is the second child of the accessBouncer forward, so it is decorated at that position.
        return (common.Lazy) context -> ((common.DecoratedNode)context.forward()).childDecorated(1);

      // target, and any other index, has no decoration site.
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  public common.Lazy getSynthesized(final int index) {
    // Attribute tables are static, so every instance of this production shares the same equations.
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  /**
   * Undecorating does not rebuild an accessBounceUndecorate; the result is the undecorated form of
   * the node this one was forwarded from.
   */
  public common.Node evalUndecorate(final DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  public boolean hasForward() {
    return true;
  }

  // Forwards to accessBouncer, applying silver:core:getTermThatWasDecorated to the decorated e
  public common.Node evalForward(final DecoratedNode context) {
    // The forward has the shape accessBouncer(application(baseExpr(qName), '(', one present
    // argument, ',', no annotations, ')'), decorated q, target as is). Every construction origin
    // is derived from this node, and the finished tree is duplicated for forwarding with this node
    // recorded as its source.
    return new silver.compiler.definition.core.PaccessBouncer(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.Papplication(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The function name is built lazily by qName from the fully qualified string.
        return PqName.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("silver:core:getTermThatWasDecorated"));
      }
    })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Each token's location comes from fromMaybe: the location parsed from the ambient origin
        // when one exists, otherwise bogusLoc. For example, with no parsed location, '(' gets the
        // bogus location.
        return new TLParen_t(new common.StringCatter("("), ((NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    })))));
      }
    }), new PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The single argument wraps context.childDecorated(0), the already-decorated e;
        // getChildDecSite case 0 resolves to this wrapper node.
        return new DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    }))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The comma and the closing paren below get their locations the same way as the opening
        // paren.
        return new TComma_t(new common.StringCatter(","), ((NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    })))));
      }
    }), new PemptyAnnoAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TRParen_t(new common.StringCatter(")"), ((NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
      }
    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    })))));
      }
    })), context.childDecoratedLazy(1), context.childAsIsLazy(2)).duplicateForForwarding(context.getNode(), "Expr.sv:562:14");
  }

  /**
   * Shared static table of inherited attributes supplied to the forward.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int pos) {
    return occurs_local[pos];
  }

  public String getName() {
    return "silver:compiler:definition:core:accessBounceUndecorate";
  }

  /**
   * The copy shares this node's child fields, whether thunks or values; only the origin info is
   * new. With a redex, the origin records both this node and the redex; with none, only this node.
   * Both branches mark the origin as set at a new construction and attach the notes.
   */
  public NExpr duplicate(final common.Node redex, final common.ConsCell __notes) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, __notes, Boolean.valueOf(true), __notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), __notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PaccessBounceUndecorate(oi, this.isUnique, this.child_e, this.child_q, this.child_target);
  }

  /**
   * Keeps the same children and uniqueness flag and swaps in only the given origin info.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PaccessBounceUndecorate(oi, this.isUnique, this.child_e, this.child_q, this.child_target);
  }

  /**
   * The runtime type is always the plain Expr nonterminal, with no type arguments.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Empty, so no attribute equations are registered through this method.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.core.PaccessBounceUndecorate> {
    @Override
    public PaccessBounceUndecorate reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] astChildren, final String[] annotationNames, final NAST[] annotationValues) {
      // Checks run in order before any child is reified: the result type must unify with Expr,
      // there must be exactly three AST children, and there must be no annotations. Each failed
      // check throws a SilverError naming the production.
      assert annotationNames.length == annotationValues.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:accessBounceUndecorate AST.");
      }
      if(astChildren.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:accessBounceUndecorate expected 3 child(ren), but got " + astChildren.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // The expected name list is empty, so any supplied annotation makes this comparison fail.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:accessBounceUndecorate expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object child_e = null;
      Object child_q = null;
      Object child_target = null;
      try {
        // e and q are reified at decorated types and target at the plain Access type, following
        // the production signature.
        child_e = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr")), astChildren[0]);
        child_q = null;
      } catch(common.exceptions.SilverException e) {
        // The failure is wrapped with the production name, child name, child count and index, so
        // the trace shows which child could not be reified.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:accessBounceUndecorate", "e", 3, 0, e);
      }
      try {
        child_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), astChildren[1]);
        child_target = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:accessBounceUndecorate", "q", 3, 1, e);
      }
      try {
        child_target = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Access"), astChildren[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:accessBounceUndecorate", "target", 3, 2, e);
      }

      // The origin is marked as set from reification and points back at the source AST and rules.
      return new PaccessBounceUndecorate(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_e, child_q, child_target);
    }

    @Override
    public PaccessBounceUndecorate constructDirect(final Object[] children, final Object[] annotations) {
      int counter;

      counter = 0;
      // Children are read by position in signature order. Annotations are ignored because the
      // production declares none.
      final Object child_e = children[counter++];
      final Object child_q = children[counter++];
      final Object child_target = children[counter++];

      counter = 0;
      return new PaccessBounceUndecorate(child_e, child_q, child_target);
    }

    public String getName() {
      return "silver:compiler:definition:core:accessBounceUndecorate";
    }

    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
      return silver.compiler.definition.core.NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      // The @ marks on e and q mean those children are supplied already decorated.
      return "Expr ::= @e::Expr @q::QNameAttrOccur target::Access ";
    }

    public int getChildCount() {
      return 3;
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

  public common.RTTIManager.Prodleton<PaccessBounceUndecorate> getProdleton() {
    return prodleton;
  }

  /**
   * Single shared Prodleton, also returned by every instance's getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PaccessBounceUndecorate> prodleton = new Prodleton();

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by position, so the array needs at least three entries. The origin is a
      // fresh construction origin from the calling context.
      return new PaccessBounceUndecorate(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }

    public final common.AppTypeRep getType() {
      // Curried type: a three-argument function applied in turn to decorated Expr, decorated
      // QNameAttrOccur and Access, yielding Expr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new common.BaseTypeRep("silver:compiler:definition:core:Access")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString() {
      return "silver:compiler:definition:core:accessBounceUndecorate";
    }
  }

  /**
   * Single shared factory instance for building this production from a child array.
   */
  public static final common.NodeFactory<NExpr> factory = new Factory();
}
