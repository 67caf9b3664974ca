/*
 * Models the empty case of a strict comment-block sequence: a node with no children, no
 * annotations and no forward, whose three synthesized attributes each evaluate to the empty list.
 * Per-production attribute tables are held in static arrays, and the instance accessors index
 * straight into them. initProductionAttributeDefinitions fills the synthesized slots; until it
 * runs, getSynthesized returns null for them. New instances come from the constructors, from
 * Factory.invoke with a fresh construction origin, from Prodleton.reify after it checks a
 * reflected AST, or from duplicate and updateOriginInfo, which carry new origin information.
 */
package silver.compiler.extension.doc.core.doclang;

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

public final class PnilCommentBlocks extends NDclCommentStrictBlocks {
  /**
   * Both child tables are empty, so childInheritedAttributes below is an outer array of length
   * zero, and any key passed to getChildInheritedAttributes is out of range.
   */
  public static final String[] childNames = new String[0];

  public static final String[] childTypes = new String[0];

  /**
   * Every per-local table below is sized by this count, so the keys used by getLocal,
   * getLocalDecSite, isLocalDecorable and getLocalIsForward must be in 0..count-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_nilCommentBlocks;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Slots start out null; only the three filled by initProductionAttributeDefinitions get
   * evaluators.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public static final Lazy[][] childInheritedAttributes = new Lazy[childTypes.length][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * This table is sized by the inherited-attribute count and returned by
   * getForwardInheritedAttributes, even though hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Empty because the production has no children whose inherited context would need type
   * variables.
   */
  public static final int[] childInhContextTypeVars = new int[0];

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Main constructor; the other three delegate here, filling in a null origin, a false uniqueness
   * flag, or both.
   */
  public PnilCommentBlocks(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(origin, isUniqueInvocation);
  }

  public PnilCommentBlocks(final NOriginInfo  origin) {
    this(origin, false);
  }

  public PnilCommentBlocks(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PnilCommentBlocks() {
    this(null);
  }

  @Override
  public final PnilCommentBlocks updateAnnos(final Object[] annos) {
    // Annotations can only be replaced on a non-unique node. A null array keeps this node, and a
    // non-null array must be empty; the copy keeps the origin but, through the one-argument
    // constructor, is not unique.
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PnilCommentBlocks(origin);
  }

  @Override
  public String getNameOfChild(final int index) {
    // The switch holds only a default, so every index returns null. The other child accessors
    // below follow the same pattern and return null or false.
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      default:
        return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:nilCommentBlocks erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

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
    return "silver:compiler:extension:doc:core:doclang:nilCommentBlocks";
  }

  @Override
  public NDclCommentStrictBlocks duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo newOrigin;
    if (redex != null) {
      newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnilCommentBlocks(newOrigin, this.isUnique);
  }

  @Override
  public NDclCommentStrictBlocks updateOriginInfo(final NOriginInfo oi) {
    return new PnilCommentBlocks(oi, this.isUnique);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks");
  }

  /**
   * Fills the three synthesized slots for the other blocks, parameter blocks and config arguments.
   * Each evaluator reads the context's origin context and returns the empty list, and
   * getSourceLocation reports the span of the defining rule in the grammar source.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] =
      new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 236, 4, 236, 25, 10271, 10292);
      }
    };

    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] =
      new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 237, 4, 237, 25, 10297, 10318);
      }
    };

    synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] =
      new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 238, 4, 238, 24, 10323, 10343);
      }
    };

  }

  /**
   * One shared reflection handle for this production, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PnilCommentBlocks> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PnilCommentBlocks> {
    @Override
    public PnilCommentBlocks reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks");
      // The requested type must unify with the nonterminal type; if it does not, reify fails
      // before looking at children.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:nilCommentBlocks AST.");
      }

      // Any child AST at all is an error, since the production takes none.
      if (childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:nilCommentBlocks expected 0 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[0];
      // Comparing against an empty array means any supplied annotation name, even one, fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:core:doclang:nilCommentBlocks expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // The origin points at the source AST and the rules, and is tagged as coming from
      // reification.
      return new PnilCommentBlocks(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
    }

    @Override
    public PnilCommentBlocks constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;

      return new PnilCommentBlocks();
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:doc:core:doclang:nilCommentBlocks";
    }

    @Override
    public RTTIManager.Nonterminalton<NDclCommentStrictBlocks> getNonterminalton() {
      return NDclCommentStrictBlocks.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Empty right-hand side, matching a child count and annotation count of zero.
      return "(silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks ::= )";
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
      // The inherited-attribute occurrence names come from the nonterminal base class, not from
      // this production.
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
  public RTTIManager.Prodleton<PnilCommentBlocks> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory for building this production as a value of the nonterminal type.
   */
  public static final NodeFactory<NDclCommentStrictBlocks> factory = new Factory();

  public static final class Factory extends NodeFactory<NDclCommentStrictBlocks> {
    @Override
    public final NDclCommentStrictBlocks invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Arguments are ignored; the origin comes from the calling origin context, and the node is
      // never unique.
      return new PnilCommentBlocks(originCtx.makeNewConstructionOrigin(true), false);
    }

    @Override
    public final AppTypeRep getType() {
      // A function type of arity zero whose result is the nonterminal, so invoking it takes no
      // arguments.
      return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:doclang:nilCommentBlocks";
    }
  }

}
