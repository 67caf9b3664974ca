/*
 * Builds and describes the empty case of a ProdNameList tree node for the Silver attribute-grammar
 * runtime: a leaf with no children, no annotations and no forward. Static attribute tables are
 * sized from NProdNameList and Init counts and are shared by every instance, and the instance
 * getters simply index into them. initProductionAttributeDefinitions fills the two synthesized
 * slots it defines, unparse and names; any slot not filled stays null. Nodes come from the
 * constructors, from duplicate and updateOriginInfo, which carry origin information, from
 * Factory.invoke, which builds from an OriginContext, or from Prodleton.reify, which rebuilds from
 * an AST after checking its shape.
 */
package silver.compiler.extension.autoattr;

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

/**
 * Production for silver:compiler:extension:autoattr:prodNameListNil
 */
public final class PprodNameListNil extends silver.compiler.extension.autoattr.NProdNameList {

  /**
   * Empty because the production has zero children; getChildNames and getChildTypes return these
   * arrays.
   */
  public static final String[] childNames = new String[]{
  };

  public static final String[] childTypes = new String[]{
  };

  /**
   * Local-attribute count comes from Init, and every per-local array below is sized by it and
   * indexed by the same local key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_prodNameListNil;
  public static final String[] occurs_local = new String[PprodNameListNil.num_local_attrs];

  /**
   * One slot per synthesized attribute of the nonterminal; only the unparse and names slots are
   * set in this file, after initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProdNameList.num_syn_attrs];
  /**
   * Has no rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for every
   * key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][]{
  };
  public static final boolean[] localDecorable = new boolean[PprodNameListNil.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PprodNameListNil.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PprodNameListNil.num_local_attrs];
  /**
   * One row per local attribute; the rows start null because only the outer array is allocated
   * here.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PprodNameListNil.num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited-attribute count and shared through
   * getForwardInheritedAttributes, even though hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProdNameList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PprodNameListNil.num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]{
  };

  public static final int[] localInhContextTypeVars = new int[PprodNameListNil.num_local_attrs];


  /**
   * Primary constructor; the others default origin to null and isUniqueInvocation to false before
   * delegating here.
   */
  public PprodNameListNil(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }

  public PprodNameListNil(final NOriginInfo origin) {
    this(origin, false);
  }

  public PprodNameListNil(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PprodNameListNil() {
    this(null);
  }

  @Override
  public final PprodNameListNil updateAnnos(final Object[] annos) {
    // Must not be called on a unique node; a null annos array returns this node unchanged,
    // otherwise a fresh node is built with the same origin, since there are no annotations to
    // apply.
    assert (!isUnique);
    if (annos == null) {
      return this;
    }
    assert (annos.length == 0);
    return new PprodNameListNil(origin);
  }

  @Override
  public String getNameOfChild(final int index) {
    // With no children, every index falls through to the default, so names, children, lazy
    // children and decoration sites are all null.
    switch (index) {
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  /**
   * Fixed at zero to match the empty childNames and childTypes arrays.
   */
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return PprodNameListNil.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PprodNameListNil.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PprodNameListNil.childInheritedAttributes[key];
  }

  /**
   * Nothing beneath this node can be decorated, so the undecorated form is the node itself.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    // Callers are expected to check this before evalForward, which throws SilverInternalError if
    // it is reached anyway.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    {{
    throw new SilverInternalError("Production silver:compiler:extension:autoattr:prodNameListNil erroneously claimed to forward");}}
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PprodNameListNil.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return PprodNameListNil.localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return PprodNameListNil.localDecorable[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return PprodNameListNil.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return PprodNameListNil.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PprodNameListNil.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PprodNameListNil.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:prodNameListNil";
  }

  @Override
  public NProdNameList duplicate(final Node redex, final ConsCell notes) {
    // A non-null redex produces origin info that records both this node and the redex with the
    // given notes; otherwise only this node is recorded. The unique flag is kept in both cases.
    return new PprodNameListNil((redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique);
  }

  @Override
  public NProdNameList updateOriginInfo(final NOriginInfo oi) {
    // Builds a new node carrying the given origin info and the same unique flag.
    return new PprodNameListNil(oi, isUnique);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList");
  }

  /**
   * Fills the synthesized-attribute table; until it runs, getSynthesized returns null for these
   * two indices.
   */
  static void initProductionAttributeDefinitions() {
    // unparse always yields an empty string, because an empty list prints nothing.
    PprodNameListNil.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter("");
      }

      @Override
      public final NLocation getSourceLocation() {
        // Points at the grammar source span that defines this equation, for error reports.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(185), Integer.valueOf(2), Integer.valueOf(185), Integer.valueOf(19), Integer.valueOf(6053), Integer.valueOf(6070));
      }
    };
    // names always yields the empty list ConsCell.nil.
    PprodNameListNil.synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }

      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), Integer.valueOf(186), Integer.valueOf(2), Integer.valueOf(186), Integer.valueOf(17), Integer.valueOf(6073), Integer.valueOf(6088));
      }
    };
  }

  /**
   * Single shared Prodleton instance that getProdleton returns.
   */
  public static final RTTIManager.Prodleton<PprodNameListNil> prodleton = new PprodNameListNil.Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PprodNameListNil> {
    public Prodleton() {}

    @Override
    public PprodNameListNil reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:prodNameListNil AST.");
      }
      if (childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:extension:autoattr:prodNameListNil expected " + 0 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{
      };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:prodNameListNil expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // The rebuilt node's origin points at the source AST and its rules, tagged as coming from
      // reification.
      return new PprodNameListNil(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }

    @Override
    public PprodNameListNil constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      return new PprodNameListNil();
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:autoattr:prodNameListNil";
    }

    @Override
    public RTTIManager.Nonterminalton<NProdNameList> getNonterminalton() {
      return NProdNameList.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Type signature text of a production with no parameters that yields ProdNameList.
      return "(silver:compiler:extension:autoattr:ProdNameList ::= )";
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
      return PprodNameListNil.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PprodNameListNil.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PprodNameListNil.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PprodNameListNil.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PprodNameListNil> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NProdNameList> factory = new Factory();

  public static final class Factory extends NodeFactory<NProdNameList> {
    public Factory() {}
    @Override
    public final NProdNameList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      {{
        // Takes its origin from the caller's origin context and is never unique; the children and
        // annotations arguments are ignored because both are empty for this production.
        return new PprodNameListNil(originCtx.makeNewConstructionOrigin(true), false);
      }}
    }

    @Override
    public final AppTypeRep getType() {
      // Function type with zero parameters, applied to produce a ProdNameList.
      return new AppTypeRep(new FunctionTypeRep(0, new String[]{
        }), new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:prodNameListNil";
    }
  }

}
