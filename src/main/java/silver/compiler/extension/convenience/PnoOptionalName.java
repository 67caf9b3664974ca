/*
 * Represents the childless production noOptionalName of the OptionalName nonterminal as a runtime
 * tree node. A node comes from Factory.invoke with a context-made origin, from Prodleton.reify
 * once an AST passes the type, child-count and annotation checks, or from constructDirect with no
 * origin. Every instance shares the static attribute tables, sized from num_local_attrs and
 * supertype counts, and the accessor overrides index straight into them. Forwarding is absent, so
 * evalUndecorate yields the node itself and evalForward only throws.
 */
package silver.compiler.extension.convenience;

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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class PnoOptionalName extends NOptionalName {
  /**
   * Main constructor; the remaining three delegate here, supplying a null origin and false
   * uniqueness when those are omitted.
   */
  public PnoOptionalName(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }
  public PnoOptionalName(final NOriginInfo origin) {
    this(origin, false);
  }
  public PnoOptionalName(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PnoOptionalName() {
    this(null);
  }

  @Override
  public boolean isChildDecorable(int i) {
    // No children exist, so every index hits the default and reports not decorable; the child
    // getters below return null for any index in the same way.
    switch(i) {
      default:
        return false;
    }
  }

  @Override
  public Object getChild(int i) {
    switch(i) {
      default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(int i) {
    switch(i) {
      default:
      return null;
    }
  }

  @Override
  public Lazy getChildDecSite(int c) {
    switch(c) {
      default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 0; }

  /**
   * Empty since there are no children; Prodleton returns these as the child names and types.
   */
  public final static String[] childNames = new String[0];
  public final static String[] childTypes = new String[0];
  /**
   * Local-attribute count from Init, which sizes each per-local table below; valid keys run from 0
   * to num_local_attrs minus one.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_noOptionalName;

  public final static String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute, sized by num_syn_attrs from a supertype; getSynthesized
   * hands back the slot directly, null when unset.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Zero rows because there are zero children, so any index passed to getChildInheritedAttributes
   * is out of range.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[0][];

  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public final static int[] childInhContextTypeVars = new int[0];
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  @Override
  public Lazy getSynthesized(final int attrRef) {
    return synthesizedAttributes[attrRef];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int attrRef) {
    return localInheritedAttributes[attrRef];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int attrRef) {
    return childInheritedAttributes[attrRef];
  }

  /**
   * With nothing beneath it to undecorate, the node is its own undecorated form.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() { return false; }

  /**
   * Only reachable when a caller skips the hasForward check, which answers false.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:convenience:noOptionalName erroneously claimed to forward");
  }

  /**
   * Sized by num_inh_attrs from a supertype and returned as a whole by
   * getForwardInheritedAttributes.
   */
  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int attrRef) {
    return localIsForward[attrRef];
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
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }




  @Override
  public String getName() { return "silver:compiler:extension:convenience:noOptionalName"; }

  /**
   * Builds a copy whose origin info points back at this node, also recording the redex when one is
   * passed and the notes in either case; isUnique is kept.
   */
  @Override
  public NOptionalName duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo originInfo;
    if (redex != null) {
      originInfo = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      originInfo = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnoOptionalName(originInfo, isUnique);
  }
  /**
   * Origin and uniqueness are the only state, so building a fresh node with the new origin copies
   * everything.
   */
  @Override
  public NOptionalName updateOriginInfo(final NOriginInfo newOriginInfo) {
    return new PnoOptionalName(newOriginInfo, isUnique);
  }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:convenience:OptionalName"); }

  /**
   * Empty: no attribute equations are defined for this production here, leaving the static tables
   * untouched by this step.
   */
  static void initProductionAttributeDefinitions() {
    
  }

  public static final RTTIManager.Prodleton<PnoOptionalName> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnoOptionalName> {
    @Override
    public PnoOptionalName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenience:OptionalName");
      // unify checks the requested type against OptionalName; asking for any other nonterminal
      // fails here.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:noOptionalName AST.");
      }

      if (childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:extension:convenience:noOptionalName expected 0 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[]{};
      // Comparing with an empty array succeeds only when the AST carries no annotation names.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:convenience:noOptionalName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // The origin keeps the source AST and rules and is tagged as coming from reification.
      return new PnoOptionalName(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }

    @Override
    public PnoOptionalName constructDirect(final Object[] undecChildren, final Object[] annoValues) {
      int counter = 0;


      counter = 0;


      return new PnoOptionalName();
    }

    @Override
    public String getName() { return "silver:compiler:extension:convenience:noOptionalName"; }

    @Override
    public RTTIManager.Nonterminalton<NOptionalName> getNonterminalton() {
      return NOptionalName.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:convenience:OptionalName ::= )";
    }

    @Override
    public int getChildCount() {
      return 0;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PnoOptionalName> getProdleton() { return prodleton; } 

  public static final NodeFactory<NOptionalName> factory = new Factory();

  public static final class Factory extends NodeFactory<NOptionalName> {
    @Override
    public final NOptionalName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnoOptionalName(originCtx.makeNewConstructionOrigin(true), false);
    }

    // Assumes no explicit type variables
    @Override
    public final AppTypeRep getType() {
      // Function type of zero parameters returning OptionalName, in line with the Prodleton
      // unparse string.
      return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:extension:convenience:OptionalName"));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:convenience:noOptionalName"; }
  }

}
