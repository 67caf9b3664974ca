/*
 * Defines the quoteExpr production for Silver `Expr` nodes, whose four children are a prefix
 * token, `{`, an inner expression and `}`. The children are kept as lazy values, and each typed
 * getter forces its child once and caches the result. The unparse attribute is the only attribute
 * this code defines. It wraps the inner expression's unparse in `Silver_Expr {...}`. Every other
 * meaning comes from forwarding: the undecorated inner expression is passed through
 * `Preflect.invoke` and then `Ptranslate.invoke`. Nodes can be built three ways: by the
 * constructors, by `Factory` from a child array, or by `Prodleton` when reifying an AST.
 */
package silver.compiler.extension.silverconstruction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.metatranslation.Ptranslate;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.reflect.util.Preflect;

public final class PquoteExpr extends NExpr {
  /**
   * Child index constants. They must stay in step with the constructor argument order,
   * `childNames`, `childTypes` and the index switches below, because each of these addresses the
   * same four children by position.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_ast = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = new String[] {
  "_G_3",
  "_G_2",
  "ast",
  "_G_0",
  };
  /**
   * Only the `ast` child records a nonterminal type name. The three terminal children have null
   * entries.
   */
  public static final String[] childTypes = new String[] {
  null,
  null,
  "silver:compiler:definition:core:Expr",
  null,
  };
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Holds one slot per child. Only slot 2 is filled, because `ast` is the only child that
   * `isChildDecorable` reports as decorable and can receive inherited attributes.
   */
  public static final  Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
  childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }
  /**
   * The local attribute count comes from the generated `Init` class. Every local table below is
   * sized by it, so their keys must lie in the range 0 to `num_local_attrs - 1`.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_quoteExpr;
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the four children, one entry per child index.
   */
  public static final int[] childInhContextTypeVars= new int[]{-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars= new int[num_local_attrs];
  /**
   * Each child field starts as whatever object the caller passed, which may be an unevaluated
   * thunk. A getter overwrites it with the forced value.
   */
  private Object child_prefix;
  private Object child_open;
  private Object child_ast;
  private Object child_close;
  /**
   * Primary constructor. The other three constructors supply a null origin, false for
   * `isUniqueInvocation`, or both.
   */
  public PquoteExpr(NOriginInfo origin, boolean isUniqueInvocation, Object c_prefix, Object c_open, Object c_ast, Object c_close) {
    super(origin, isUniqueInvocation);
    this.child_prefix = c_prefix;
    this.child_open = c_open;
    this.child_ast = c_ast;
    this.child_close = c_close;
  }
  public PquoteExpr(NOriginInfo origin, Object c_prefix, Object c_open, Object c_ast, Object c_close) {
    this(origin, false, c_prefix, c_open, c_ast, c_close);
  }
  public PquoteExpr(boolean isUniqueInvocation, Object c_prefix, Object c_open, Object c_ast, Object c_close) {
    this(null, isUniqueInvocation, c_prefix, c_open, c_ast, c_close);
  }
  public PquoteExpr(Object c_prefix, Object c_open, Object c_ast, Object c_close) {
    this(null, c_prefix, c_open, c_ast, c_close);
  }
  public final TSilverExpr_t getChild__G_3() {
    TSilverExpr_t result;
    // `Util.demand` forces the child if it is lazy. Writing the result back means later calls skip
    // re-evaluation. The cast fails with `ClassCastException` if the child is not a
    // `TSilverExpr_t`.
    result = (TSilverExpr_t) common.Util.demand(this.child_prefix);
    this.child_prefix = result;
    return result;
  }
  public final TLCurly_t getChild__G_2() {
    TLCurly_t result;
    result = (TLCurly_t) common.Util.demand(this.child_open);
    this.child_open = result;
    return result;
  }
  public final NExpr getChild_ast() {
    NExpr result;
    result = (NExpr) common.Util.demand(this.child_ast);
    this.child_ast = result;
    return result;
  }
  public final TRCurly_t getChild__G_0() {
    TRCurly_t result;
    result = (TRCurly_t) common.Util.demand(this.child_close);
    this.child_close = result;
    return result;
  }
  /**
   * @return this, except updated to have any new or modified annotations as given.
   */
  public final PquoteExpr updateAnnos(/*no annotations on this production*/final Object[] annotations) {
    // A null annotation array returns this node unchanged. A non-null array must be empty, since
    // the production has no annotations. The copy keeps the origin, but the
    // four-argument-plus-origin constructor sets `isUniqueInvocation` to false.
    assert !this.isUnique;
    if (annotations == null) return this;
    assert annotations.length == 0;
    
    return new PquoteExpr(this.origin, this.child_prefix, this.child_open, this.child_ast, this.child_close);
  }
  public String getNameOfChild(int index) {
    switch (index) {
      case i__G_3: //_G_3
        return "_G_3";
      case i__G_2: //_G_2
        return "_G_2";
      case i_ast: //ast
        return "ast";
      case i__G_0: //_G_0
        return "_G_0";
      default: return null;
    }
  }
  public boolean isChildDecorable(int index) {
    switch (index) {
      case i__G_3: //_G_3
        return false;
      case i__G_2: //_G_2
        return false;
      case i_ast: //ast
        return true;
      case i__G_0: //_G_0
        return false;
      default: return false;
    }
  }
  /**
   * Unlike `getChildLazy`, this forces the child through its typed getter and caches the result.
   * An index outside 0 to 3 yields null.
   */
  public Object getChild(int index) {
    switch (index) {
      case 0: //_G_3
        return this.getChild__G_3();
      case 1: //_G_2
        return this.getChild__G_2();
      case 2: //ast
        return this.getChild_ast();
      case 3: //_G_0
        return this.getChild__G_0();
      default:
      return null;
    }
  }
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: //_G_3
        return this.child_prefix;
      case 1: //_G_2
        return this.child_open;
      case 2: //ast
        return this.child_ast;
      case 3: //_G_0
        return this.child_close;
      default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int index) {
    return childInheritedAttributes[index];
  }
  /**
   * Rebuilds the node with the `ast` child replaced by the context's undecorated lazy version of
   * child 2. The token children are reused as they are, and the new node is not unique.
   */
  public Node evalUndecorate(final DecoratedNode context) {
      return new PquoteExpr(origin, this.child_prefix, this.child_open, context.childUndecoratedLazy(2), this.child_close);
  }
  public boolean hasForward() {
    return true;
  }
  /**
   * The outer `Thunk` delays reflection until `Ptranslate` demands its argument. The result is
   * then duplicated against `context.getNode()`, which gives it forwarding origin information
   * tagged with the source position string.
   */
  public Node evalForward(final DecoratedNode context) {
      // forwards to the translation of the reflected AST of the quoted expression
      return (Node)Ptranslate.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // `transformUndecorate` turns the decorated `ast` child back into an undecorated tree
          // before `Preflect.invoke` receives it. A fresh `OriginContext` with no notes is built
          // for each call.
          return Preflect.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)));
        }
      })).duplicateForForwarding(context.getNode(), "Syntax.sv:29:14");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  public static final String[] occurs_local = new String[num_local_attrs];
  public String getName() {
    return "silver:compiler:extension:silverconstruction:quoteExpr";
  }
  /**
   * When `redex` is non-null, the origin records both this node and the redex; otherwise it
   * records only this node. The `ast` child is forced and duplicated with a null redex, and the
   * token children are shared with the original.
   */
  public final NExpr duplicate(Node redex, common.ConsCell notes) {
    return new PquoteExpr(
        (redex != null) ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT),
        this.isUnique, this.child_prefix, this.child_open, this.getChild_ast().duplicate(null, notes), this.child_close);
  }
  public final NExpr updateOriginInfo(NOriginInfo oi) {
    // Unlike `updateAnnos`, this keeps the current `isUnique` flag.
    return new PquoteExpr(oi, this.isUnique, this.child_prefix, this.child_open, this.child_ast, this.child_close);
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  static void initProductionAttributeDefinitions() {
    // Concatenates three pieces: the literal `Silver_Expr {`, the `ast` child's unparse, and `}`.
    // For example, an inner unparse of `x + 1` yields `Silver_Expr {x + 1}`. Calling
    // `childDecorated(2)` decorates the inner expression.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
OriginContext originCtx=context.originCtx;return new StringCatter(new StringCatter("Silver_Expr {"),new StringCatter((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new StringCatter("}")));
    }
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"),28, 2, 28, 48, 827, 873);
    }
    };
  }
  public final static class Prodleton extends common.RTTIManager.Prodleton<PquoteExpr> {
    /**
     * Checks three things in order before reifying any child: that the result type unifies with
     * `Expr`, that there are exactly 4 child ASTs, and that there are no annotation names. Any
     * mismatch throws a `SilverError` that names the production.
     */
    public final PquoteExpr reify(final NAST origAST, final ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:quoteExpr AST.");
      }
      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:quoteExpr expected " + 4 + " child(ren), but got " + childASTs.length + ".");
      }
      String[] expAnnotationNames = new String[]{};
      // Only an empty `annotationNames` array equals the expected empty array. Any name at all
      // causes the error below.
      if (!java.util.Arrays.equals(annotationNames, expAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:quoteExpr expected " + common.Util.namesToString(expAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_prefix;
      try {
        // Each child is reified against its declared type in positional order. A failure is
        // rewrapped in `ChildReifyTraceException` with the child's name and index, so the error
        // shows which child broke.
        c_prefix = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:SilverExpr_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteExpr", "_G_3", 4, 0, e);
      }
      
      Object c_open;
      try {
        c_open = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteExpr", "_G_2", 4, 1, e);
      }
      
      Object c_ast;
      try {
        c_ast = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteExpr", "ast", 4, 2, e);
      }
      
      Object c_close;
      try {
        c_close = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteExpr", "_G_0", 4, 3, e);
      }
      
      
      
      // The origin marks the node as produced by reification from `origAST`, and it carries the
      // rules list.
      return new PquoteExpr(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_prefix, c_open, c_ast, c_close);
    }
    /**
     * Reads `children[0]` to `children[3]` in the same order as the child index constants, so the
     * array must have at least four entries. `annotations` is ignored, and the node gets no
     * origin.
     */
    public final PquoteExpr constructDirect(final Object[] children, final Object[] annotations) {
      int c = 0;
      Object c_prefix = children[c];
      c++;
      Object c_open = children[c];
      c++;
      Object c_ast = children[c];
      c++;
      Object c_close = children[c];
      c++;c = 0;
      return new PquoteExpr(c_prefix, c_open, c_ast, c_close);
    }
    public String getName()
    {
        return "silver:compiler:extension:silverconstruction:quoteExpr";
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton()
    {
        return NExpr.nonterminalton;
    }
    public String getTypeUnparse()
    {
        return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:silverconstruction:SilverExpr_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
    }
    public int getChildCount()
    {
        return 4;
    }
    public int getAnnoCount()
    {
        return 0;
    }
    public String[] getOccursInh()
    {
        return occurs_inh;
    }
    public String[] getChildNames()
    {
        return childNames;
    }
    public String[] getChildTypes()
    {
        return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes()
    {
        return childInheritedAttributes;
    }
  };
  public RTTIManager.Prodleton<PquoteExpr> getProdleton()
  {
      return prodleton;
  }
  /**
   * A single shared `Prodleton` instance, which `getProdleton` returns for every node.
   */
  public static final RTTIManager.Prodleton<PquoteExpr> prodleton = new Prodleton();
  public final static class Factory extends NodeFactory<NExpr> {
    /**
     * The origin is made from the caller's context, and the node is not unique. Only the first
     * four array entries are used, and `annotations` is ignored.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PquoteExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    public final AppTypeRep getType() {
      // Builds a curried function type: a four-argument function with no named annotations,
      // applied in turn to the prefix, `{`, `Expr` and `}` types, with `Expr` as the final result
      // type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:extension:silverconstruction:SilverExpr_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {
      return "silver:compiler:extension:silverconstruction:quoteExpr";
    }
  }
  /**
   * The shared factory instance, typed as a producer of `NExpr`.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
}
