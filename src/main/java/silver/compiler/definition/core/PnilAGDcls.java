/*
 * Defines the zero-child, annotation-free, non-forwarding production `nilAGDcls` of nonterminal
 * `AGDcls` as a runtime node class. Per-production equations live in static tables sized from
 * `Init` counts and shared by every instance. `initProductionAttributeDefinitions` fills only the
 * `unparse` slot, with an empty string. Each instance carries its own origin info, and
 * `updateAnnos`, `duplicate` and `updateOriginInfo` replace it by building a new node rather than
 * mutating this one. The nested `Prodleton` rebuilds nodes from reified ASTs or direct arguments,
 * and `Factory` builds them from an `OriginContext`.
 */
package silver.compiler.definition.core;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnilAGDcls extends NAGDcls {
  public static final String[] childNames = new String[] {};
  public static final String[] childTypes = new String[] {};
  /**
   * Every local-attribute table below is sized by this count, so they stay the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nilAGDcls;
  public static final String[] occurs_local = new String[PnilAGDcls.num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute index; any slot not assigned in
   * `initProductionAttributeDefinitions` stays null, and `getSynthesized` returns that null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcls.num_syn_attrs];
  /**
   * The outer array has length zero because there are no children, so
   * `getChildInheritedAttributes` throws `ArrayIndexOutOfBoundsException` for any key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[PnilAGDcls.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PnilAGDcls.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PnilAGDcls.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PnilAGDcls.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcls.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PnilAGDcls.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{};
  public static final int[] localInhContextTypeVars = new int[PnilAGDcls.num_local_attrs];

  // Constructor taking origin and uniqueness
  public PnilAGDcls(final NOriginInfo origin, final boolean isUniqueInvocation) {
    // Origin and uniqueness are stored by the superclass; this production has no children to
    // record.
    super(origin, isUniqueInvocation);

  }
  // Constructor taking origin
  public PnilAGDcls(final NOriginInfo origin) {
    this(origin, false);
  }
  // Constructor taking uniqueness
  public PnilAGDcls(final boolean isUniqueInvocation) {
    // A null origin means the node is built with no origin information.
    this(null, isUniqueInvocation);
  }
  // Constructor taking neither origin nor uniqueness
  public PnilAGDcls() {
    this(null);
  }

  @Override
  public final PnilAGDcls updateAnnos(final Object[] annos) {
    // The assertions only run with `-ea`; with them off, a unique node or a non-empty array passes
    // through.
    assert !this.isUnique;

    // A null array means no change and returns this same instance; otherwise the array must be
    // empty, and a fresh non-unique node with the same origin is built.
    if(annos == null) {
      return this;
    } else {
      assert annos.length == 0;
      return new PnilAGDcls(this.origin);
    }
  }

  // Accessor for child names
  @Override
  public String getNameOfChild(final int index) {
    // With no children, every index falls to the default and yields null; the same holds for the
    // accessors below.
    switch(index) {
      default:
        return null;
    }
  }

  // Accessor for child decorability
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      default:
        return false;
    }
  }

  // Accessor for children
  @Override
  public Object getChild(final int index) {
    switch(index) {
      default:
        return null;
    }
  }

  // Accessor for lazy children (allows skipping forcing the demand)
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      default:
        return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  // Accessor for synthesized attributes
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  // Accessor for local (to production) inherited attributes
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  // Accessor for child inherited attributes
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  // Undecorated copy of this node
  public Node evalUndecorate(DecoratedNode context) {
    // There are no children or annotations to strip, so the undecorated form is the node itself.
    return this;
  }

  // Does this have a forward, and hence is able to be further duplicated?
  @Override public boolean hasForward() { return false; }

  // This production does not forward
  public Node evalForward(final DecoratedNode context) {
    // `hasForward` returns false, so reaching this indicates an internal inconsistency rather than
    // bad user input.
    throw new SilverInternalError("Production silver:compiler:definition:core:nilAGDcls erroneously claimed to forward");
  }

  // Accessor for forward inherited attributes
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  // Accessor for local is forward
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  // Count of local attributes
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  // Accessor for local name list
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  // Accessor for the production's name
  @Override
  public String getName() {
    return "silver:compiler:definition:core:nilAGDcls";
  }

  // Duplication of this node including annotations
  @Override
  public NAGDcls duplicate(final Node redex, final ConsCell notes) {
    // With a redex, the new origin records both this node and the redex along with the notes;
    // without one, only this node and the notes are recorded.
    Object loi;
    if(redex != null) {
      loi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      loi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The copy keeps the uniqueness flag of the source node.
    return new PnilAGDcls((NOriginInfo)loi, this.isUnique);
  }

  // Update Origin Info
  @Override
  public NAGDcls updateOriginInfo(final NOriginInfo oi) {
    // Builds a new node instead of mutating this one, so other holders of the old node keep the
    // old origin.
    return new PnilAGDcls(oi, this.isUnique);
  }

  // Access to nonterminal id
  @Override
  public final TypeRep getType() {
    // A new `BaseTypeRep` is built on each call; compare types by value, not identity.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcls");
  }

  // Set up equation-defined synthesized occurs
  static void initProductionAttributeDefinitions() {
    // start initProductionAttributeDefinitions
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcls] = new Lazy() {
  // The unparse of this production is the empty string; string results are built as `StringCatter`
  // values.
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return
        /*silver:core:""*/new StringCatter("");

  }
      @Override
      public final NLocation getSourceLocation() {
        // Source position of the defining equation, returned for diagnostics about this attribute.
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"), Integer.valueOf(24), Integer.valueOf(2), Integer.valueOf(24), Integer.valueOf(19), Integer.valueOf(1005), Integer.valueOf(1022));
      }
    };
    // end initProductionAttributeDefinitions
  }


  // Reification/RTTI required static fields
  public static final RTTIManager.Prodleton<PnilAGDcls> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PnilAGDcls> {
    public PnilAGDcls reify(final NAST origAST, final common.ConsCell rules , final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The check is an assertion only; with assertions off, mismatched lengths reach the name
      // comparison instead.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcls");
      // The requested type must unify with `AGDcls`, otherwise a `SilverError` is thrown.
      if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nilAGDcls AST.");
      // For example, an AST with one child fails here with "expected 0 child(ren), but got 1."
      if(childASTs.length != 0) throw new SilverError("Production silver:compiler:definition:core:nilAGDcls expected 0 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[]  {};
      // The names must equal the empty array exactly, so any annotation at all is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:nilAGDcls expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // The rebuilt node's origin points at the source AST and the supplied rules.
      return new PnilAGDcls(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }

    public PnilAGDcls constructDirect(final Object[] children, final Object[] annotations) {
      // Both argument arrays are ignored, since the production takes no children or annotations.
      int childIndex = 0;
      childIndex = 0;
      return new PnilAGDcls();
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:nilAGDcls";
    }

    @Override
    public RTTIManager.Nonterminalton<NAGDcls> getNonterminalton() {
      return NAGDcls.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AGDcls ::= )";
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
      // Lists the inherited attributes occurring on the nonterminal, read through the production's
      // own class.
      return PnilAGDcls.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PnilAGDcls.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PnilAGDcls.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PnilAGDcls.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PnilAGDcls> getProdleton() {
    return prodleton;
  }

  // Factory required static field

  public static final class Factory extends NodeFactory<NAGDcls> {
    @Override
    public final NAGDcls invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children and annotations are ignored; the origin comes from the context, and factory-built
      // nodes are never unique.
      return new PnilAGDcls(originCtx.makeNewConstructionOrigin(true), false);
    }
    @Override
    public final common.AppTypeRep getType() {
      // The type is a zero-parameter function returning `AGDcls`, matching `getTypeUnparse`.
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:AGDcls"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:nilAGDcls";
    }
  }

  /**
   * Shared stateless factory used wherever this production is invoked as a function value.
   */
  public static final NodeFactory<NAGDcls> factory = new Factory();
}
