/*
 * Represents the empty case of the NtList tree type: a node with no children and no annotations
 * whose unparse attribute evaluates to an empty string. Nodes are built through the constructors,
 * the shared factory, the Prodleton's constructDirect, or reify, which first checks the expected
 * type, the child count and the annotation names. Static arrays sized by the local and attribute
 * counts are shared by every instance and read through the index-based accessors. The unparse
 * entry is filled only when initProductionAttributeDefinitions runs. duplicate, updateOriginInfo
 * and updateAnnos return new nodes carrying new origin information rather than changing this one.
 */
package silver.compiler.definition.flow.syntax;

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

public final class PnilNtList extends NNtList {

  /**
   * Main constructor; the other three pass a null origin, a false uniqueness flag, or both, so new
   * PnilNtList() has neither.
   */
  public PnilNtList(final NOriginInfo origin, final boolean isUnique) {
    super(origin, isUnique);
  }

  public PnilNtList(final NOriginInfo origin) {
    this(origin, false);
  }

  public PnilNtList(final boolean isUnique) {
    this(null, isUnique);
  }

  public PnilNtList() {
    this(null, false);
  }

  @Override
  public final PnilNtList updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be re-annotated. Null annotations return this same node; otherwise
    // a new node keeps the origin but not the uniqueness flag.
    assert (!this.isUnique);

    if (annos == null) {
      return this;
    }

    // The production declares no annotations, so any non-null array must be empty.
    assert (annos.length == 0);

    return new PnilNtList(this.origin);
  }

  /**
   * Count of local attributes; it sizes every per-local array below so their indices line up.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_syntax_nilNtList;

  public static final String[] occurs_local =
     new String[num_local_attrs];

  public static final NodeFactory<NNtList> factory = new Factory();

  public static final class Factory extends NodeFactory<NNtList> {
    public Factory() {}

    @Override
    public final NNtList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children and annotations are ignored because the production takes none; only the origin is
      // taken from the calling context.
      return new PnilNtList(originCtx.makeNewConstructionOrigin(true), false);
    }

    @Override
    public final AppTypeRep getType() {
      // A zero-argument function type that yields NtList, matching the constructor's signature.
      return new AppTypeRep(new FunctionTypeRep(0, new String[]{
          }), new BaseTypeRep("silver:compiler:definition:flow:syntax:NtList"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:syntax:nilNtList";
    }
  }

  public static final boolean[] localDecorable =
     new boolean[num_local_attrs];

  public static final String[] childNames = new String[] {};

  public static final String[] childTypes = new String[] {};

  /**
   * With zero children every index falls to the default case, so each child query returns null or
   * false.
   */
  public String getNameOfChild(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public boolean isChildDecorable(final int index) {
    switch (index) {
      default: return false;
    }
  }

  public Object getChild(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
      default: return null;
    }
  }
    
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 0;
  }
  public static final Lazy[] localAttributes =
     new Lazy[num_local_attrs];

  /**
   * Sized by the nonterminal's synthesized attribute count; getSynthesized returns null for any
   * slot that is not assigned.
   */
  public static final Lazy[] synthesizedAttributes =
     new Lazy[NNtList.num_syn_attrs];
  /**
   * Empty because there are no children, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for any key.
   */
  public static final Lazy[][] childInheritedAttributes =
     new Lazy[][] {
    };

  public static final Lazy[] localDecSites =
    new Lazy[num_local_attrs];

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public static final Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes =
     new Lazy[num_inh_attrs];

    @Override
    public Lazy[] getLocalInheritedAttributes(int key) {
      return localInheritedAttributes[key];
    }

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  public static final int[] childInhContextTypeVars = new int[] {
    };

  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
      @Override
      public Lazy[] getChildInheritedAttributes(int key) {
        return childInheritedAttributes[key];
      }

      /**
       * There are no decorated children to strip, so the node itself is its undecorated form.
       */
      @Override
      public Node evalUndecorate(DecoratedNode context) {
        return this;
      }

      public final boolean hasForward() {
        return false;
      }
  
      /**
       * Reachable only if a forward is requested despite hasForward returning false; it throws
       * instead of producing a tree.
       */
      public final Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production silver:compiler:definition:flow:syntax:nilNtList erroneously claimed to forward");
      }

      public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public final boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
    public final Lazy getLocalDecSite(final int key) {
      return localDecSites[key];
    }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

    @Override
    public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:flow:syntax:NtList");
    }

      @Override
      public String getName() {
        return "silver:compiler:definition:flow:syntax:nilNtList";
      }

  /**
   * Builds a copy whose origin points back to this node. When a redex is given it is recorded as
   * well, with notes passed in both note positions. The uniqueness flag is kept.
   */
  public NNtList duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex,
          notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes,
          OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnilNtList(oi, this.isUnique);
  }

  /**
   * Same contents with the given origin in place of the current one; the uniqueness flag is kept.
   */
  public NNtList updateOriginInfo(final NOriginInfo oi) {
    return new PnilNtList(oi, this.isUnique);
  }
  // initProductionAttributeDefinitions()
  static void initProductionAttributeDefinitions() {
    // silver:langutil:unparse
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtList] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

          // The empty list always unparses to the empty string, whatever the decoration context
          // holds.
          return new StringCatter("");
          }
              // Reports a fixed location in the grammar source file for this attribute definition.
              public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), 284, 2, 284, 19, 10263, 10280);
              }
            };
    }

  /**
   * Single runtime descriptor for this production, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PnilNtList> prodleton = new Prodleton();

  public static final class Prodleton
      extends RTTIManager.Prodleton<PnilNtList> {
    public Prodleton() {}

    @Override
    public String getName() {
      return "silver:compiler:definition:flow:syntax:nilNtList";
    }

    @Override
    public RTTIManager.Nonterminalton<NNtList> getNonterminalton() {
      return NNtList.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:syntax:NtList ::= )";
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
    public String[] getOccursInh() {return PnilNtList.occurs_inh;}

    @Override
    public String[] getChildNames() {
      return PnilNtList.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PnilNtList.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PnilNtList.childInheritedAttributes;
    }

    @Override
    public PnilNtList constructDirect(final Object[] children, final Object[] annos) {
      // Both arrays are ignored because there are no children or annotations; the result has no
      // origin and is not unique.
      return new PnilNtList();
    }

    @Override
    public PnilNtList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: type unification, then child count, then annotation names. The first
      // one that fails throws SilverError.
      assert (annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:syntax:NtList");
      // For example, a resultType of NtList unifies and passes, while a resultType naming another
      // type throws with both types in the message.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:syntax:nilNtList AST.");
      }

      // Any child AST is an error; for example, one child gives "expected 0 child(ren), but got
      // 1."
      if (childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:definition:flow:syntax:nilNtList expected 0 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[0];
      // The names are compared against an empty array, so even a single annotation name is
      // rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:syntax:nilNtList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // The origin records the source AST and the rules, and is marked as coming from reification.
      final PnilNtList result = new PnilNtList(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
      return result;
    }
  }

  @Override
  public RTTIManager.Prodleton<PnilNtList> getProdleton() {
    return prodleton;
  }
}
