/*
 * Models a Water node built from a single WaterItem child, and supplies the hooks the
 * attribute-evaluation runtime uses to decorate it. The child is stored as a possibly lazy object.
 * getChild_h forces it on first access and caches the forced value in the same field. Attribute
 * equations live in the static synthesizedAttributes table, which
 * initProductionAttributeDefinitions fills. Both equations pass the decorated child's waterString
 * and waterDoc up unchanged. Nodes are built by reification from an AST through Prodleton, from an
 * array through Factory or constructDirect, or as copies with new origin data through duplicate
 * and updateOriginInfo.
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

public final class PwaterOne extends NWater {
  public static final int i_h = 0;
  public static final String[] childNames = {"h"};
  public static final String[] childTypes = {"silver:compiler:extension:templating:syntax:WaterItem"};
  /**
   * The local-attribute count comes from Init, and every per-local table below is sized by it, so
   * they all share the same key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_waterOne;
  public static final String[] occurs_local = new String[PwaterOne.num_local_attrs];
  /**
   * Indexed by the synthesized-attribute slots of the Water nonterminal; each entry stays null
   * until initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NWater.num_syn_attrs];
  /**
   * One row per child; the static block allocates row 0 with one slot per WaterItem inherited
   * attribute.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PwaterOne.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PwaterOne.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PwaterOne.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PwaterOne.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NWater.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PwaterOne.num_local_attrs];
  public static final int[] childInhContextTypeVars   = {-1};
  public static final int[] localInhContextTypeVars = new int[PwaterOne.num_local_attrs];
  /**
   * Holds either the raw constructor argument or, after getChild_h has run, the forced NWaterItem
   * that replaced it.
   */
  private Object child_h;
  static {
    // This must run before getChildInheritedAttributes(0) is used, because that call would
    // otherwise hand back a null row.
    PwaterOne.childInheritedAttributes[0] = new Lazy[NWaterItem.num_inh_attrs];
  }
  /**
   * Every other constructor delegates here, supplying null for a missing origin and false for a
   * missing uniqueness flag.
   */
  public  PwaterOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h) {
    super(origin, isUniqueInvocation);
    this.child_h = h;
  }
  public  PwaterOne(final NOriginInfo origin, final Object h) {
    this(origin, false, h);
  }
  public  PwaterOne(final boolean isUniqueInvocation, final Object h) {
    this(null, isUniqueInvocation, h);
  }
  public  PwaterOne(final Object h) {
    this(null, h);
  }
  /**
   * Util.demand forces the stored value if it is lazy. Writing the result back lets later calls
   * skip the forcing. The cast fails if the value is not an NWaterItem.
   */
  public final NWaterItem getChild_h() {
    final NWaterItem result = (NWaterItem) Util.demand(this.child_h);
    this.child_h = result;
    return result;
  }
  /**
   * The production declares no annotations, so a null array returns this node and any other array
   * must be empty. The copy keeps the origin, but the two-argument constructor resets the unique
   * flag to false.
   */
  public final PwaterOne updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PwaterOne(this.origin, this.child_h);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "h";
      default: return null;
    }
  }
  public boolean isChildDecorable(final int index) {
    switch(index) {
      // Only index 0, the WaterItem child, is decorable, so the runtime may attach inherited
      // attributes to it; every other index reports false.
      case 0: return true;
      default: return false;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_h();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_h;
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
    return PwaterOne.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PwaterOne.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PwaterOne.childInheritedAttributes[key];
  }
  /**
   * Rebuilds the node from the context's undecorated view of child 0 and keeps this node's origin,
   * so decoration applied to the child is not carried over.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PwaterOne(this.origin, context.childUndecoratedLazy(0));
  }
  /**
   * The production does not forward, so evalForward throws if it is ever called.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:waterOne erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return PwaterOne.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return PwaterOne.localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return PwaterOne.localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return PwaterOne.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return PwaterOne.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PwaterOne.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PwaterOne.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:templating:syntax:waterOne";
  }
  /**
   * Makes a deep copy. With a non-null redex, the new origin records both this node and the redex;
   * otherwise it records only this node. The child is forced and duplicated with a null redex, so
   * it gets plain origin info, while the copy keeps isUnique.
   */
  public NWater duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo moi;
    if (redex != null) {
      moi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      moi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PwaterOne(moi, this.isUnique, this.getChild_h().duplicate(null, notes));
  }
  /**
   * Makes a shallow copy with the given origin; the child object is shared and not forced.
   */
  public NWater updateOriginInfo(final NOriginInfo oi) {
    return new PwaterOne(oi, this.isUnique, this.child_h);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:templating:syntax:Water");
  }
  /**
   * Must run before any decorated PwaterOne is asked for waterString or waterDoc, because
   * getSynthesized returns null for an unfilled slot.
   */
  static void initProductionAttributeDefinitions() {
    // waterString is whatever the decorated child h computes for its own waterString, so the
    // result depends entirely on which WaterItem production h is.
    PwaterOne.synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_Water] = new Lazy() {public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.childDecorated(PwaterOne.i_h).synthesized(Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), (int)133, (int)2, (int)133, (int)34, (int)3915, (int)3947);
    }};
  // waterDoc likewise copies the decorated child's waterDoc, read through the WaterItem slot
  // rather than the Water slot.
  PwaterOne.synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_Water] = new Lazy() {public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.childDecorated(PwaterOne.i_h).synthesized(Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), (int)134, (int)2, (int)134, (int)28, (int)3950, (int)3976);
    }};
  }
  public static final RTTIManager.Prodleton<PwaterOne> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PwaterOne> {
    public  Prodleton() { super(); }
    /**
     * Checks run in order: the result type must unify with Water, there must be exactly one child
     * AST, and there must be no annotations. Each failure throws a SilverError that names this
     * production.
     */
    public PwaterOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:Water");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:waterOne AST.");
      if (childASTs.length != 1) throw new SilverError("Production silver:compiler:extension:templating:syntax:waterOne expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:templating:syntax:waterOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object h = null;
      // A failure while reifying the child as a WaterItem is rewrapped, so the trace names child h
      // at index i_h.
      try {
        h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:waterOne", "h", 1, PwaterOne.i_h, e);
      }
      // The rebuilt node's origin points back at the AST it came from and is marked as set by
      // reification.
      return new PwaterOne(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), h);
    }
    /**
     * Reads h from children[0] and ignores annos. The node gets a null origin and a false unique
     * flag.
     */
    public PwaterOne constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object h = children[counter];
      ++counter;
      counter = 0;
      return new PwaterOne(h);
    }
    public String getName() {
      return "silver:compiler:extension:templating:syntax:waterOne";
    }
    public RTTIManager.Nonterminalton<NWater> getNonterminalton() {
      return NWater.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:extension:templating:syntax:Water ::= silver:compiler:extension:templating:syntax:WaterItem)";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PwaterOne.occurs_inh;
    }
    public String[] getChildNames() {
      return PwaterOne.childNames;
    }
    public String[] getChildTypes() {
      return PwaterOne.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PwaterOne.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PwaterOne> getProdleton() {
    return PwaterOne.prodleton;
  }
  public static final NodeFactory<NWater> factory = new Factory();
  public static final class Factory extends NodeFactory<NWater> {
    public final NWater invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node whose origin comes from the caller's origin context. Only
      // children[0] is read, and the annotations are ignored.
      return new PwaterOne(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    public final AppTypeRep getType() {
    // Describes the production as a one-argument function type applied to WaterItem, yielding
    // Water, to match getTypeUnparse.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:templating:syntax:WaterItem")), new BaseTypeRep("silver:compiler:extension:templating:syntax:Water"));
    }
    public final String toString() {
      return "silver:compiler:extension:templating:syntax:waterOne";
    }
  }
}
