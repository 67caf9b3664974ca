/*
 * Implements the rewriting extension's choice expression `s1 <+ s2` as an Expr production. It has
 * three children: two expressions and the choice token between them. Its meaning comes by
 * forwarding: evalForward builds the call `silver:rewrite:choice(s1, s2)` and passes the decorated
 * children through DecorationSiteWrapper. getChildDecSite walks that same forward tree to find
 * where each child is decorated, so the two methods must change together. The only equation
 * defined here is unparse, which initProductionAttributeDefinitions installs in the shared
 * synthesizedAttributes table. The nested Prodleton rebuilds the node from an AST during
 * reification, and Factory builds it from an argument array.
 */
package silver.compiler.extension.rewriting;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production
public final class PchoiceOperator extends NExpr {

  // Paramters
  public static final int i_s1 = 0;
  /**
   * Index of the choice token, placed between the two expressions to match the parameter order in
   * getTypeUnparse. getChildDecSite has no case for it, because the token is never decorated.
   */
  public static final int i__G_1 = 1;
  public static final int i_s2 = 2;

  // Child Data
  public static final String[] childNames = {
      "s1",
      "_G_1",
      "s2"
  };

  /**
   * Nonterminal type names per child index. The token slot is null because that child is a
   * terminal, which agrees with isChildDecorable returning false for index 1.
   */
  public static final String[] childTypes = {
      "silver:compiler:definition:core:Expr",
      null,
      "silver:compiler:definition:core:Expr"
  };

  // local attributes
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_choiceOperator;
  /**
   * Local attribute names indexed by local key, returned by getNameOfLocalAttr. The length comes
   * from the count Init keeps for this production.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized attribute equations indexed by the NExpr attribute index and shared by every
   * instance. A slot that is never assigned makes getSynthesized return null for that attribute.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Inherited attribute equations for the forward tree. Nothing in this class assigns a slot, and
   * getForwardInheritedAttributes returns this array itself.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * These per-local tables are sized by num_local_attrs and indexed by local key, and the accessor
   * methods below read them directly.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One row of inherited attribute equations per child. The static block allocates rows only for
   * the two expression children, so row 1 stays null for the token.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    // The row for s1 has one slot per inherited attribute of Expr, so any Expr attribute index is
    // in range.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  
    // The row for s2 gets the same sizing. Index 1 is skipped because the token takes no inherited
    // attributes.
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  
    };
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each slot first holds whatever the caller passed, possibly an unevaluated thunk. The matching
   * getter overwrites it with the demanded value on first access.
   */
  private Object child_s1;
  private Object child__G_1;
  private Object child_s2;

  /**
   * Main constructor. Children are stored exactly as given and are not forced here.
   */
  public PchoiceOperator(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c__G_1, final Object c_s2) {
    super(origin, isUniqueInvocation);

    this.child_s1 = c_s1;
    this.child__G_1 = c__G_1;
    this.child_s2 = c_s2;
  }

  /**
   * The convenience constructors below pass false for isUniqueInvocation, null for the origin, or
   * both.
   */
  public PchoiceOperator(final NOriginInfo origin, final Object c_s1, final Object c__G_1, final Object c_s2) {
    this(origin, false, c_s1, c__G_1, c_s2);
  }

  public PchoiceOperator(final boolean isUniqueInvocation, final Object c_s1, final Object c__G_1, final Object c_s2) {
    this(null, isUniqueInvocation, c_s1, c__G_1, c_s2);
  }

  public PchoiceOperator(final Object c_s1, final Object c__G_1, final Object c_s2) {
    this(null, c_s1, c__G_1, c_s2);
  }

  /**
   * Forces the child with Util.demand and writes the result back into the field. Later getter
   * calls and getChildLazy then see the evaluated node instead of re-running a thunk.
   */
  public final NExpr getChild_s1() {
    final NExpr undecorated = (NExpr)Util.demand(child_s1);
    child_s1 = undecorated;
    return undecorated;
  }

  /**
   * Uses the same demand-and-cache pattern as getChild_s1, cast to the terminal type.
   */
  public final TChoice_t getChild__G_1() {
    final TChoice_t undecorated = (TChoice_t)Util.demand(child__G_1);
    child__G_1 = undecorated;
    return undecorated;
  }

  /**
   * Uses the same demand-and-cache pattern for the second expression.
   */
  public final NExpr getChild_s2() {
    final NExpr undecorated = (NExpr)Util.demand(child_s2);
    child_s2 = undecorated;
    return undecorated;
  }

  /**
   * Returns a copy with new annotations. This production declares none, so null keeps this node
   * and any other array must be empty. The assertion rejects nodes built as a unique invocation.
   */
  public final PchoiceOperator updateAnnos(final Object[] annos) {
    assert !this.isUnique;
    if (annos == null) return this;
    assert (annos.length == 0);
    return new PchoiceOperator(this.origin, this.child_s1, this.child__G_1, this.child_s2);
  }

  @Override
  public String getNameOfChild(final int index) {
    // Returns the same names as childNames, with null for any unknown index.
    switch (index) {
    case i_s1: return "s1";
    case i__G_1: return "_G_1";
    case i_s2: return "s2";
    default: return null;
    }
  }

  /**
   * Only the two Expr children are decorated; the token at index 1 is carried as a plain value.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i_s1: return true;
    case i__G_1: return false;
    case i_s2: return true;
    default: return false;
    }
  }

  /**
   * Forces the child through its getter, unlike getChildLazy, which may hand back an unevaluated
   * thunk.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_s1: return (silver.compiler.definition.core.NExpr)this.getChild_s1();
    case i__G_1: return (TChoice_t)this.getChild__G_1();
    case i_s2: return (silver.compiler.definition.core.NExpr)this.getChild_s2();
    default: return null;
    }
  }

  /**
   * Returns the raw stored value, which stays an unforced thunk until the matching getter has run.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_s1: return child_s1;
    case i__G_1: return child__G_1;
    case i_s2: return child_s2;
    default: return null;
    }
  }

  /**
   * Reports where each expression child is actually decorated, which is inside the tree built by
   * evalForward rather than on this node. For s1 the path is: the forward's child 2 (the
   * PsnocAppExprs argument list), its child 0 (PoneAppExprs), that node's child 0
   * (PpresentAppExpr), then child 0 (the wrapper). Each index mirrors a constructor argument
   * position in evalForward.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    case i_s1: return new Lazy () {
    @Override
    public final Object eval(final DecoratedNode context) {
      return ((DecoratedNode) ((DecoratedNode) ((DecoratedNode) context
          .forward().childDecorated(2))
          .childDecorated(0))
          .childDecorated(0))
          .childDecorated(0);
    }
  };
    // For s2 the path is shorter. Inside PsnocAppExprs the second argument is child 2, after the
    // PoneAppExprs list at 0 and the comma token at 1, and its child 0 is the wrapper.
    case i_s2: return new Lazy () {
    @Override
    public final Object eval(final DecoratedNode context) {
      return ((DecoratedNode) ((DecoratedNode) context.forward().childDecorated(2))
          .childDecorated(2))
          .childDecorated(0);
    }
  };
    // The token has no decoration site, so index 1 and any out-of-range index yield null.
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Indexes the static table directly, so a slot never assigned returns null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Index 1 returns null, because only rows 0 and 2 are allocated in the static block.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy that keeps this node's origin. Each expression child is taken in
   * undecorated form from the decorated context, and the stored token is reused.
   */
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    return new PchoiceOperator(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
  }

  /**
   * Every instance forwards, to the tree that evalForward builds.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward: `s1 <+ s2` becomes the application `silver:rewrite:choice(s1, s2)`. The
   * function name is a PqNameCons chain `silver : rewrite :` ending in PqNameId `choice`. The
   * arguments are PoneAppExprs holding s1, extended by PsnocAppExprs with a comma and s2. Each new
   * token takes its location from fromMaybe: the ambient origin's parsed location if there is one,
   * otherwise a fixed Ploc. duplicateForForwarding links the result back to this node.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Each token sits in its own Thunk, so its location lookup runs only when that token is
    // demanded. Both arguments wrap this node's decorated children, so the forward refers to the
    // same decorations that getChildDecSite locates.
    return (Node) (new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(40), Integer.valueOf(28), Integer.valueOf(40), Integer.valueOf(34), Integer.valueOf(1514), Integer.valueOf(1520)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(40), Integer.valueOf(34), Integer.valueOf(40), Integer.valueOf(35), Integer.valueOf(1520), Integer.valueOf(1521)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TIdLower_t(new StringCatter("rewrite"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(40), Integer.valueOf(35), Integer.valueOf(40), Integer.valueOf(42), Integer.valueOf(1521), Integer.valueOf(1528)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(40), Integer.valueOf(42), Integer.valueOf(40), Integer.valueOf(43), Integer.valueOf(1528), Integer.valueOf(1529)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TIdLower_t(new StringCatter("choice"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(40), Integer.valueOf(43), Integer.valueOf(40), Integer.valueOf(49), Integer.valueOf(1529), Integer.valueOf(1535)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(40), Integer.valueOf(49), Integer.valueOf(40), Integer.valueOf(50), Integer.valueOf(1535), Integer.valueOf(1536)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (DecoratedNode) context.childDecorated(0)); }}))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(40), Integer.valueOf(60), Integer.valueOf(40), Integer.valueOf(61), Integer.valueOf(1546), Integer.valueOf(1547)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (DecoratedNode) context.childDecorated(2)); }}))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(40), Integer.valueOf(72), Integer.valueOf(40), Integer.valueOf(73), Integer.valueOf(1558), Integer.valueOf(1559)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}))).duplicateForForwarding(context.getNode(), "Rewriting.sv:40:14");
  }

  /**
   * Returns the shared static array, not a copy, so every instance gets the same one.
   */
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * These local-attribute lookups index the static tables directly. A key outside 0 to
   * num_local_attrs - 1 throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:rewriting:choiceOperator";
  }

  /**
   * Copies the subtree for origin tracking. The copy's origin points back at this node, plus the
   * redex when one is given, and the notes are passed along. Both expressions are forced and
   * duplicated recursively with no redex, while the token object is reused as is.
   */
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi = (redex != null) ?
        new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) :
        new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PchoiceOperator(oi, this.isUnique, this.getChild_s1().duplicate(null, notes), child__G_1, this.getChild_s2().duplicate(null, notes));
  }

  /**
   * Returns the same node with a new origin. Children are passed unforced, so any pending thunks
   * stay pending.
   */
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PchoiceOperator(oi, this.isUnique, child_s1, child__G_1, child_s2);
  }

  /**
   * The type is the fixed Expr, the same one reify checks against.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  /**
   * Installs this production's own equations into the static table. Until it runs, the unparse
   * slot is null and getSynthesized returns null for it.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Concatenates the children's unparse around the operator inside parentheses. For example,
      // if s1 unparses to `a` and s2 to `b`, the result is `(a <+ b)`. The token child is not
      // consulted.
      return new StringCatter(new StringCatter("("), new StringCatter((StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(new StringCatter(" <+ "),new StringCatter((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new StringCatter(")")))));
    }

    // Gives the grammar source location of this equation in Rewriting.sv.
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(52), Integer.valueOf(1435), Integer.valueOf(1485)); }
  };
  }

  /**
   * A single shared runtime type-info object for the production, which getProdleton also returns.
   */
  public static final RTTIManager.Prodleton<PchoiceOperator> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PchoiceOperator> {
    public Prodleton() {
      super();
    }

    /**
     * Rebuilds the node from an AST. It checks that the requested type unifies with Expr, and that
     * exactly three child ASTs and no annotations are given. It then reifies each child against
     * its declared type.
     */
    @Override
    public PchoiceOperator reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:choiceOperator AST.");
      if(childASTs.length != 3) throw new SilverError("Production silver:compiler:extension:rewriting:choiceOperator expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {};
      // Arrays.equals against an empty array accepts only a zero-length names list.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:rewriting:choiceOperator expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      final Object c_s1;
      try {
        // Each child is reified inside its own try, so a failure is rethrown naming that child and
        // its index out of three. For example, a bad token AST is reported as `_G_1` at index 1.
        c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:choiceOperator", "s1", 3, 0, e);
      }
      final Object c__G_1;
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:rewriting:Choice_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:choiceOperator", "_G_1", 3, 1, e);
      }
      final Object c_s2;
      try {
        c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:choiceOperator", "s2", 3, 2, e);
      }
      // The origin records the AST and rules with SET_FROM_REIFICATION_OIT, unlike duplicate,
      // which uses SET_AT_NEW_OIT.
      return new PchoiceOperator(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c__G_1, c_s2);
    }

    /**
     * Reads the children positionally in the order s1, token, s2, and ignores annos. The node gets
     * a null origin and isUniqueInvocation false.
     */
    @Override
    public PchoiceOperator constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_s1 = children[counter];
      counter++;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_s2 = children[counter];
      counter++;
      counter = 0;
      return new PchoiceOperator(c_s1, c__G_1, c_s2);
    }

    public String getName() {
      return "silver:compiler:extension:rewriting:choiceOperator";
    }

    /**
     * Links this production to the Expr nonterminal's runtime info.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    /**
     * Shows the result type first, then the three child types in index order.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:extension:rewriting:Choice_t silver:compiler:definition:core:Expr)";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() { return PchoiceOperator.occurs_inh; }
    public String[] getChildNames() { return PchoiceOperator.childNames; }
    public String[] getChildTypes() { return PchoiceOperator.childTypes; }
    /**
     * These accessors expose the class's static tables directly, not copies.
     */
    public Lazy[][] getChildInheritedAttributes() { return PchoiceOperator.childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PchoiceOperator> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds instances from an argument array.
   */
  public static final common.NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() {
      super();
    }

    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PchoiceOperator(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type: FunctionTypeRep with three parameters and no named annotations,
      // applied to Expr, Choice_t and Expr in child order, then to Expr as the result. This
      // matches getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:rewriting:Choice_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:rewriting:choiceOperator";
    }
  }
}
