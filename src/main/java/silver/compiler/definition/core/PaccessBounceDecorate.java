/*
 * Defines an Expr node with three children that holds no attribute equations of its own and gets
 * its meaning entirely by forwarding. The children are a decorated expression e, a decorated
 * attribute reference q and an Access target. evalForward builds an accessBouncer node around a
 * decorateExprWithEmpty expression, which wraps the already-decorated e with built "decorate",
 * "with", "{" and "}" tokens; q and target are passed along. getChildDecSite points the decoration
 * sites of e and q into that forward tree, so it must stay in step with the shape evalForward
 * builds. Prodleton rebuilds the node from a reified AST after checking type, child count and
 * annotations, and Factory builds it from a plain child array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The attribute tables below are static, so every instance shares them; each instance holds only
 * its three children and its origin info.
 */
public final class PaccessBounceDecorate extends NExpr {
  /**
   * Child indices used by the constructors, getChild, getChildDecSite and the reify error traces:
   * e is 0, q is 1, target is 2.
   */
  public static final int i_e = 0;
  public static final int i_q = 1;
  public static final int i_target = 2;
  public static final String[] childNames = { "e", "q", "target" };

  /**
   * All three entries are null.
   */
  public static final String[] childTypes = { null, null, null };

  /**
   * All the local-attribute arrays below are sized by this count taken from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_accessBounceDecorate;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row per child. Only rows 0 and 1 are allocated below, sized by the inherited-attribute
   * counts of Expr and QNameAttrOccur. Row 2 stays null, since target is never decorated here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static { childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs]; }
  static { childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs]; }
  /**
   * Empty because the production defines no attribute equations, so every attribute the node
   * answers comes through its forward.
   */
  static void initProductionAttributeDefinitions() {
    
  }

  /**
   * Holds either a thunk or, after the first getChild_e call, the demanded DecoratedNode.
   */
  private Object child_e;

  private Object child_q;

  private Object child_target;

  /**
   * Children are stored exactly as given, possibly as unevaluated thunks; nothing is demanded at
   * construction.
   */
  public PaccessBounceDecorate(final NOriginInfo originInfo, final boolean isUniqueDecorator, final Object c_e, final Object c_q, final Object c_target) {
    super(originInfo, isUniqueDecorator);
    this.child_e = c_e;
    this.child_q = c_q;
    this.child_target = c_target;
  }

  /**
   * The shorter constructors default isUniqueDecorator to false and originInfo to null.
   */
  public PaccessBounceDecorate(final NOriginInfo originInfo, final Object c_e, final Object c_q, final Object c_target) {
    this(originInfo, false, c_e, c_q, c_target);
  }

  public PaccessBounceDecorate(final boolean isUniqueDecorator, final Object c_e, final Object c_q, final Object c_target) {
    this(null, isUniqueDecorator, c_e, c_q, c_target);
  }

  public PaccessBounceDecorate(final Object c_e, final Object c_q, final Object c_target) {
    this(null, c_e, c_q, c_target);
  }

  /**
   * Util.demand forces the stored value and the result overwrites the field, so later calls skip
   * evaluation. The cast throws ClassCastException if the value is not a DecoratedNode.
   */
  public final DecoratedNode getChild_e() {
    final DecoratedNode result = (DecoratedNode) Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  public final DecoratedNode getChild_q() {
    final DecoratedNode result = (DecoratedNode) Util.demand(this.child_q);
    this.child_q = result;
    return result;
  }

  /**
   * target is held as a NodeFactory<NExpr> rather than a decorated node, which matches
   * isChildDecorable returning false for index 2.
   */
  public final NodeFactory<NExpr> getChild_target() {
    final NodeFactory<NExpr> result = (NodeFactory<NExpr>) Util.demand(this.child_target);
    this.child_target = result;
    return result;
  }

  /**
   * e and q arrive already decorated, while target is passed on undecorated; any index outside 0–2
   * also gives false.
   */
  @Override
  public boolean isChildDecorable(final int childIndex) {
    switch(childIndex) {
case 0: return true;
case 1: return true;
case 2: return false;
default: return false;}}

  /**
   * Demands and caches the child through its getter; an index outside 0–2 yields null.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
case 0: return this.getChild_e();
case 1: return this.getChild_q();
case 2: return this.getChild_target();
default: return null;}}

  /**
   * Returns the stored field without forcing it, so the caller may get a thunk or an
   * already-demanded value.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
case 0: return this.child_e;
case 1: return this.child_q;
case 2: return this.child_target;
default: return null;}}

  /**
   * Maps each decorated child to the place where it is decorated inside the forward tree; target
   * and any other index get null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
// The forward is an accessBouncer whose child 0 is the decorateExprWithEmpty node. That node's
// child 1 is the DecorationSiteWrapper around e, so the path is forward, child 0, then child 1.
case 0: return to -> to.forward().childDecorated(0).childDecorated(1);
// q is passed straight through as child 1 of the accessBouncer.
case 1: return to -> to.forward().childDecorated(1);
default: return null;}}

  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  /**
   * Undecorating yields the undecorated form of the node this one is the forward of, not a rebuilt
   * copy of itself.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  /**
   * Returning true routes attribute demands to evalForward, since no equations are defined
   * locally.
   */
  @Override public boolean hasForward() { return true; }

  /**
   * Every origin in the built tree is derived from context.getNode() with a fresh OriginContext.
   */
  public Node evalForward(final DecoratedNode context) {
    // Each token location is fromMaybe(bogusLoc, getParsedOriginLocation(ambient origin)), so a
    // token gets the parsed location when the origin carries one and a bogus location otherwise.
    // Tokens and the wrapper sit in thunks and are built only when demanded. The wrapper takes
    // context.childDecorated(0), so the forward reuses the already-decorated e. q goes in lazily
    // decorated and target as-is. duplicateForForwarding ties the result to this node under the
    // "Expr.sv:556:4" label. Reordering these arguments breaks the paths in getChildDecSite.
    return new PaccessBouncer(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PdecorateExprWithEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TDecorate_kwd(new StringCatter("decorate"), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TWith_kwd(new StringCatter("with"), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TLCurly_t(new StringCatter("{"), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new TRCurly_t(new StringCatter("}"), (NLocation)Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})), context.childDecoratedLazy(1), context.childAsIsLazy(2)).duplicateForForwarding(context.getNode(), "Expr.sv:556:4");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes;}

  public boolean getLocalIsForward(final int key) { return localIsForward[key];}

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public Lazy getLocalDecSite(final int key) { return localDecSites[key];}

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int attrIndex) {
    return occurs_local[attrIndex];
  }

  public String getName() {
          return "silver:compiler:definition:core:accessBounceDecorate";
  }

  /**
   * Makes a copy with the same child references and uniqueness flag; only the origin info differs.
   */
  public NExpr duplicate(final Node forwardNode, final ConsCell forwardNotes) {
    NOriginInfo oi;
    // With a forward node, the copy records both origin and redex; without one, it records the
    // origin only.
    if (forwardNode != null) {
          oi = new PoriginAndRedexOriginInfo(this, forwardNode, forwardNotes, true, forwardNotes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
          oi = new PoriginOriginInfo(this, true, forwardNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Passes the raw fields, so thunks are shared with the copy rather than forced.
    return new PaccessBounceDecorate(oi, this.isUnique, this.child_e, this.child_q, this.child_target);}

  /**
   * Keeps the same children and uniqueness flag but replaces the origin info.
   */
  public NExpr updateOriginInfo(final NOriginInfo newOI) {
    return new PaccessBounceDecorate(newOI, this.isUnique, this.child_e, this.child_q, this.child_target);}

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");}

  /**
   * Single shared runtime descriptor that reflection uses to reify or construct this production.
   */
  public static final RTTIManager.Prodleton<PaccessBounceDecorate> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PaccessBounceDecorate> {
    /**
     * Rebuilds the node from a reflected AST. Type, child count and annotation mismatches throw
     * SilverError before any child is reified.
     */
    public PaccessBounceDecorate reify(final NAST ast, final ConsCell inhs, final TypeRep reifiedType_, final NAST[] reifiedChildren_, final String[] reifiedAnnoNames, final NAST[] reifiedAnnotations) {
      assert reifiedAnnoNames.length == reifiedAnnotations.length;
      final TypeRep expectedType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Fails unless the requested type unifies with Expr.
      if (!TypeRep.unify(reifiedType_, expectedType)) { throw new SilverError("reify is constructing " + reifiedType_.toString() + ", but found " + expectedType.toString() + " production silver:compiler:definition:core:accessBounceDecorate AST."); }
      // Requires exactly 3 children; for example, 2 children gives "expected 3 child(ren), but got
      // 2."
      if (reifiedChildren_.length != 3) { throw new SilverError("Production silver:compiler:definition:core:accessBounceDecorate expected 3 child(ren), but got " + reifiedChildren_.length + "."); }
      final String[] expectedAnnoNames = {  };
      // The production declares no annotations, so any annotation name in the AST fails this
      // check.
      if (! Arrays.equals(reifiedAnnoNames, expectedAnnoNames)) { throw new SilverError("Production silver:compiler:definition:core:accessBounceDecorate expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(reifiedAnnoNames, "none") + "."); }
      final NAST reifiedChild_e_ = reifiedChildren_[0];
      final Object c_e;
      try {
        // e and q are reified as Decorated types, target as a plain Access.
        c_e = Reflection.reify(inhs, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), reifiedChild_e_);
      } catch (final SilverException e_) {
        // Wraps the failure with the production name, child name, child count 3 and child index,
        // so the trace shows which child failed.
        throw new ChildReifyTraceException("silver:compiler:definition:core:accessBounceDecorate", "e", 3, 0, e_);
      }
      final NAST reifiedChild_q_ = reifiedChildren_[1];
      final Object c_q;
      try {
        c_q = Reflection.reify(inhs, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), reifiedChild_q_);
      } catch (final SilverException e_) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:accessBounceDecorate", "q", 3, 1, e_);
      }
      final NAST reifiedChild_target_ = reifiedChildren_[2];
      final Object c_target;
      try {
        c_target = Reflection.reify(inhs, new BaseTypeRep("silver:compiler:definition:core:Access"), reifiedChild_target_);
      } catch (final SilverException e_) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:accessBounceDecorate", "target", 3, 2, e_);
      }
      // The origin marks the node as coming from reification of ast.
      return new PaccessBounceDecorate(new PoriginOriginInfo(ast, true, inhs, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q, c_target);
    }

    /**
     * Reads children positionally in e, q, target order; annotationValues is not read.
     */
    public PaccessBounceDecorate constructDirect(final Object[] childValues, final Object[] annotationValues) {
      int nextInt = 0;
      final Object c_e = (Object) childValues[nextInt];
      nextInt++;
      final Object c_q = (Object) childValues[nextInt];
      nextInt++;
      final Object c_target = (Object) childValues[nextInt];
      nextInt++;
        nextInt = 0;
      return new PaccessBounceDecorate(c_e, c_q, c_target);
    }

    public String getName() { return "silver:compiler:definition:core:accessBounceDecorate"; }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

    public String getTypeUnparse() { return "Expr ::= @e::Expr @q::QNameAttrOccur target::Access "; }

    public int getChildCount() { return 3; }

    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return PaccessBounceDecorate.occurs_inh; }

    public String[] getChildNames() { return PaccessBounceDecorate.childNames; }

    public String[] getChildTypes() { return PaccessBounceDecorate.childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return PaccessBounceDecorate.childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<PaccessBounceDecorate> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NExpr> {
    /**
     * Takes children 0–2 positionally and ignores annotations; the origin comes from originCtx.
     */
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PaccessBounceDecorate(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);}

    /**
     * Curried function type: a three-argument function applied in turn to Decorated Expr,
     * Decorated QNameAttrOccur and Access, with result Expr.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {  }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Access")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString() { return "silver:compiler:definition:core:accessBounceDecorate"; }}

}
