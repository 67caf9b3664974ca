/*
 * Models a WaterItem node for a literal quote token. It holds that token as its only child and
 * produces fixed output for it. Its two synthesized equations never read the child: waterString
 * yields a backslash followed by a double quote, and waterDoc yields a text document holding a
 * bare double quote. Because the child is never decorated, undecorating returns the node itself,
 * and duplicate reuses the child reference without forcing it. Nodes come from AST reification
 * through Prodleton, from Factory or constructDirect, or from the copy methods.
 */
package silver.compiler.extension.templating.syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Ptext;

public final class PwaterQuote extends NWaterItem {
  public static final int i__G_0 = 0;
  public static final String[] childNames = {"_G_0"};
  /**
   * The child's type entry is null; its type, LiteralQuote, is named only in reify, the factory
   * type and getTypeUnparse.
   */
  public static final String[] childTypes = {null};
  /**
   * The local-attribute count comes from Init and sizes every per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_waterQuote;
  public static final String[] occurs_local = new String[PwaterQuote.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NWaterItem.num_syn_attrs];
  /**
   * Row 0 is never allocated here, which fits the child never being decorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PwaterQuote.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PwaterQuote.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PwaterQuote.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PwaterQuote.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NWaterItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PwaterQuote.num_local_attrs];
  public static final int[] childInhContextTypeVars   = {-1};
  public static final int[] localInhContextTypeVars = new int[PwaterQuote.num_local_attrs];
  /**
   * Holds the raw constructor argument until getChild__G_0 forces it and stores the TLiteralQuote
   * in its place.
   */
  private Object child__G_0;
  public  PwaterQuote(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _G_0) {
    super(origin, isUniqueInvocation);
    this.child__G_0 = _G_0;
  }
  public  PwaterQuote(final NOriginInfo origin, final Object _G_0) {
    this(origin, false, _G_0);
  }
  public  PwaterQuote(final boolean isUniqueInvocation, final Object _G_0) {
    this(null, isUniqueInvocation, _G_0);
  }
  public  PwaterQuote(final Object _G_0) {
    this(null, _G_0);
  }
  /**
   * Util.demand forces a lazy value, and caching it in the field avoids forcing it again. The cast
   * fails if the value is not a TLiteralQuote.
   */
  public final TLiteralQuote getChild__G_0() {
    final TLiteralQuote result = (TLiteralQuote) Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }
  /**
   * With no annotations declared, a null array returns this node and any other array must be
   * empty. The copy keeps the origin but not the unique flag.
   */
  public final PwaterQuote updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PwaterQuote(this.origin, this.child__G_0);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "_G_0";
      default: return null;
    }
  }
  /**
   * Both branches return false, because the token child is never decorated.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      default: return false;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_0();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child__G_0;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy getSynthesized(final int index) {
    return PwaterQuote.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PwaterQuote.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PwaterQuote.childInheritedAttributes[key];
  }
  /**
   * Returns this node, since no decorable child sits beneath it that would need an undecorated
   * view.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  /**
   * The production does not forward, so evalForward throws if it is ever called.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:waterQuote erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return PwaterQuote.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return PwaterQuote.localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return PwaterQuote.localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return PwaterQuote.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return PwaterQuote.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PwaterQuote.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PwaterQuote.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:templating:syntax:waterQuote";
  }
  /**
   * Origin info is built as in the other productions: it records the redex when one is given,
   * otherwise only this node. The token child is reused as stored, neither forced nor duplicated.
   */
  public NWaterItem duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo moi;
    if (redex != null) {
      moi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      moi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PwaterQuote(moi, this.isUnique, this.child__G_0);
  }
  /**
   * Makes a shallow copy with the given origin, keeping isUnique and the child reference.
   */
  public NWaterItem updateOriginInfo(final NOriginInfo oi) {
    return new PwaterQuote(oi, this.isUnique, this.child__G_0);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
  }
  /**
   * Must run before waterString or waterDoc is demanded on a decorated PwaterQuote, because
   * unfilled slots are null.
   */
  static void initProductionAttributeDefinitions() {
    // waterString is a constant two-character string, a backslash then a double quote, which is
    // the escaped form of the quote in string output.
    PwaterQuote.synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem] = new Lazy() {public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new StringCatter("\\\"");
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), (int)179, (int)2, (int)179, (int)27, (int)4954, (int)4979);
    }};
  // waterDoc is a pretty-printing text document holding just the unescaped double quote, so
  // document output differs from waterString by the backslash.
  PwaterQuote.synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem] = new Lazy() {public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new Ptext(false, new StringCatter("\""));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), (int)180, (int)2, (int)180, (int)28, (int)4982, (int)5008);
    }};
  }
  public static final RTTIManager.Prodleton<PwaterQuote> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PwaterQuote> {
    public  Prodleton() { super(); }
    /**
     * Checks that the result type unifies with WaterItem, that there is exactly one child AST and
     * that there are no annotations. Each failure throws a SilverError naming this production.
     */
    public PwaterQuote reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:waterQuote AST.");
      if (childASTs.length != 1) throw new SilverError("Production silver:compiler:extension:templating:syntax:waterQuote expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:templating:syntax:waterQuote expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object _G_0 = null;
      try {
        // The child AST is reified as a LiteralQuote token. A SilverException is rewrapped with
        // the child's name and index for the trace.
        _G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralQuote"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:waterQuote", "_G_0", 1, PwaterQuote.i__G_0, e);
      }
      // The origin links the new node to the source AST and marks it as set by reification.
      return new PwaterQuote(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _G_0);
    }
    /**
     * Takes the token from children[0] and ignores annos. The node gets a null origin and is not
     * unique.
     */
    public PwaterQuote constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object _G_0 = children[counter];
      ++counter;
      counter = 0;
      return new PwaterQuote(_G_0);
    }
    public String getName() {
      return "silver:compiler:extension:templating:syntax:waterQuote";
    }
    public RTTIManager.Nonterminalton<NWaterItem> getNonterminalton() {
      return NWaterItem.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:extension:templating:syntax:WaterItem ::= silver:compiler:extension:templating:syntax:LiteralQuote)";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PwaterQuote.occurs_inh;
    }
    public String[] getChildNames() {
      return PwaterQuote.childNames;
    }
    public String[] getChildTypes() {
      return PwaterQuote.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PwaterQuote.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PwaterQuote> getProdleton() {
    return PwaterQuote.prodleton;
  }
  public static final NodeFactory<NWaterItem> factory = new Factory();
  public static final class Factory extends NodeFactory<NWaterItem> {
    /**
     * Builds a non-unique node with an origin from the caller's context, reading only children[0].
     */
    public final NWaterItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PwaterQuote(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    public final AppTypeRep getType() {
    // Encodes the production type WaterItem ::= LiteralQuote as a one-argument function type
    // applied to the token type and the result type.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralQuote")), new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem"));
    }
    public final String toString() {
      return "silver:compiler:extension:templating:syntax:waterQuote";
    }
  }
}
