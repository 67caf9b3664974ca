/*
 * Represents an empty list of annotation arguments in an application expression, a node with no
 * children and no annotations. Its equations give unparse "", isPartial false, appExprSize 0,
 * empty lists for partialAnnoTypereps, annoIndexConverted and annoIndexSupplied, and
 * missingAnnotations equal to the inherited remainingFuncAnnotations. The equations live in static
 * tables shared by all instances and indexed by Init slots. initProductionAttributeDefinitions
 * fills them, and it must run before evaluation or lookups return null. Nodes come from direct
 * construction, Factory.invoke or a checked Prodleton.reify, and duplicate and updateOriginInfo
 * copy a node with a new origin.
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
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PemptyAnnoAppExprs extends NAnnoAppExprs {

  /**
   * Both arrays are empty since no child exists.
   */
  public static final String[] childNames = new String[0];
  public static final String[] childTypes = new String[0];

  /**
   * Init supplies the local count that sizes occurs_local and every per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_emptyAnnoAppExprs;
  public static final String[] occurs_local = new String [num_local_attrs];

  /**
   * Shared by all instances and indexed by Init slots; slots without an equation in
   * initProductionAttributeDefinitions stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy [num_syn_attrs];
  /**
   * Zero-length, so getChildInheritedAttributes fails with ArrayIndexOutOfBoundsException for
   * every index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy [num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by num_inh_attrs although this node never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public PemptyAnnoAppExprs(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PemptyAnnoAppExprs(final NOriginInfo origin) {
    this(origin, false);
  }

  // Construct with an empty origin
  public PemptyAnnoAppExprs(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  /**
   * Leaves the origin null and the node not unique.
   */
  public PemptyAnnoAppExprs() {
    this((NOriginInfo)null);
  }

  /**
   * A null array returns this instance unchanged. A non-null array must be empty and yields a new
   * node with the same origin, with isUnique reset to false.
   */
  @Override
  public final PemptyAnnoAppExprs updateAnnos(final Object[] annos) {
    assert !isUnique;
    if(annos == null)
      return this;

    assert annos.length == 0;
    return new PemptyAnnoAppExprs(origin);
  }

  /**
   * Every child accessor takes the default branch for every index, because the production has no
   * children.
   */
  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 0; }

  /**
   * Returns null if the slot has no equation here, or if initProductionAttributeDefinitions has
   * not yet run.
   */
  public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

  /**
   * Returns this node unchanged.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode originCtx) { return this; }

  @Override
  public boolean hasForward() { return false; }

  /**
   * Reached only if a caller ignores hasForward returning false, and it throws an internal error.
   */
  @Override
  public Node evalForward(final DecoratedNode originCtx) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:emptyAnnoAppExprs erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

  @Override
  public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

  @Override
  public Lazy getLocal(final int i) { return localAttributes[i]; }

  @Override
  public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

  @Override
  public final int getNumberOfLocalAttrs() {return num_local_attrs;}

  @Override
  public final String getNameOfLocalAttr(final int i){ return occurs_local[i];}

  @Override
  public String getName() { return "silver:compiler:definition:core:emptyAnnoAppExprs"; }

  /**
   * A non-null redex adds redex information to the new origin; otherwise the origin names only
   * this node. The copy keeps isUnique.
   */
  @Override
  public NAnnoAppExprs duplicate(final Node redex, final common.ConsCell originNotes) {
    final NOriginInfo newOrigin;
    if (redex != null) {
      newOrigin = new silver.core.PoriginAndRedexOriginInfo(this, redex, originNotes, true, originNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOrigin = new silver.core.PoriginOriginInfo(this, true, originNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PemptyAnnoAppExprs(newOrigin, isUnique);
  }

  /**
   * Builds a copy carrying the given origin and the same isUnique flag.
   */
  public NAnnoAppExprs updateOriginInfo(final NOriginInfo newOrigin)
  {
    return new PemptyAnnoAppExprs(newOrigin, isUnique);
  }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"); }

  /**
   * Fills seven synthesized slots; each getSourceLocation reports where that equation is written
   * in Expr.sv.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new common.StringCatter("");
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1275, 2, 1275, 19, 39546, 39563);
      }
    };

    // No annotation arguments are present, so the application is not partial.
    synthesizedAttributes[Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return false;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1277, 2, 1277, 24, 39567, 39589);
      }
    };

    // The size of an empty list is 0.
    synthesizedAttributes[Init.silver_compiler_definition_core_appExprSize__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return 0;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1278, 2, 1278, 22, 39592, 39612);
      }
    };

    // Nothing here consumes an annotation, so every annotation still remaining from the parent
    // counts as missing.
    synthesizedAttributes[Init.silver_compiler_definition_core_missingAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Passes the inherited list through unchanged; evaluating it requires the parent to supply
        // remainingFuncAnnotations.
        return context.inherited(Init.silver_compiler_definition_core_remainingFuncAnnotations__ON__silver_compiler_definition_core_AnnoAppExprs);
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1280, 2, 1280, 56, 39616, 39670);
      }
    };

    // The next three equations each return the shared empty ConsCell, as there are no annotation
    // entries to report.
    synthesizedAttributes[Init.silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1282, 2, 1282, 31, 39676, 39705);
      }
    };

    synthesizedAttributes[Init.silver_compiler_definition_core_annoIndexConverted__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1283, 2, 1283, 30, 39708, 39736);
      }
    };

    synthesizedAttributes[Init.silver_compiler_definition_core_annoIndexSupplied__ON__silver_compiler_definition_core_AnnoAppExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1284, 2, 1284, 29, 39739, 39766);
      }
    };
  }

  /**
   * The single reflection descriptor, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PemptyAnnoAppExprs> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PemptyAnnoAppExprs> {
    public Prodleton() {}

    /**
     * Checks, in order, that resultType unifies with AnnoAppExprs, that there are no child ASTs
     * and that there are no annotation names; the first failed check throws SilverError.
     */
    @Override
    public PemptyAnnoAppExprs reify(final silver.core.NAST origAST, final common.ConsCell origNotes, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:emptyAnnoAppExprs AST.");
      }
      if (childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:definition:core:emptyAnnoAppExprs expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String [0];
      // For example, passing annotationNames {"x"} fails here, because only an empty array equals
      // the expected one.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:emptyAnnoAppExprs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // The origin records the source AST and notes and is marked as set by reification.
      return new PemptyAnnoAppExprs(new silver.core.PoriginOriginInfo(origAST, true, origNotes, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
    }

    /**
     * Ignores its arguments and returns a node with a null origin.
     */
    @Override
    public PemptyAnnoAppExprs constructDirect(final Object[] children, final Object[] annos) {
      return new PemptyAnnoAppExprs();
    }

    public String getName() {
      return "silver:compiler:definition:core:emptyAnnoAppExprs";
    }

    public common.RTTIManager.Nonterminalton<NAnnoAppExprs> getNonterminalton() {
      return NAnnoAppExprs.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:AnnoAppExprs ::= )";
    }

    public int getChildCount() { return 0; }

    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<PemptyAnnoAppExprs> getProdleton() { return prodleton; }

  public static final NodeFactory<NAnnoAppExprs> factory = new Factory();

  public static final class Factory extends NodeFactory<NAnnoAppExprs> {
    public Factory() {}

    /**
     * Ignores children and annotations; the origin is built by originCtx and the node is not
     * unique.
     */
    @Override
    public final NAnnoAppExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PemptyAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false);
    }

    @Override
    public final AppTypeRep getType() {
      // A zero-argument function type returning AnnoAppExprs.
      return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"));
    }

    @Override
    public final String toString() { return "silver:compiler:definition:core:emptyAnnoAppExprs"; }
  }
}
