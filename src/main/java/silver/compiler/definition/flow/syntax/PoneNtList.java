/*
 * Represents a list of nonterminal names that holds exactly one NtName child, as a node of the
 * NtList type. All instances share static tables of attribute definitions, while each instance
 * keeps only its origin, its uniqueness flag and its child. Nodes are built by the constructors,
 * by the Factory from a children array, or by the Prodleton from an AST via reify or from raw
 * arrays via constructDirect. The child may start as an unevaluated thunk and is forced and cached
 * by getChild_h on first access. The synthesized table has a single slot set up, unparse, and it
 * copies the child's unparse.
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

public final class PoneNtList extends NNtList {
  /**
   * Index of the only child; getNameOfChild, getChild and getChildLazy all answer for index 0 and
   * return null or false for any other index.
   */
  public static final int i_h = 0;
  public static final String[] childNames = { "h" };
  public static final String[] childTypes = { "silver:compiler:definition:flow:syntax:NtName" };

  /**
   * Sizes every per-local table below, so all of them share one length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_syntax_oneNtList;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; row 0 is sized by NtName's inherited attribute count, and its slots start
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[0] = new Lazy[NNtName.num_inh_attrs];

  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A single entry, -1, for the one child.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either a thunk or an already computed NtName; getChild_h overwrites it with the forced
   * value.
   */
  private Object child_h;
  public static final RTTIManager.Prodleton<PoneNtList> prodleton = new Prodleton();
  /**
   * Primary constructor; the three shorter ones fill in a null origin, a false uniqueness flag, or
   * both.
   */
  public PoneNtList(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h) {
    super(origin, isUniqueInvocation);

    this.child_h = c_h;

  }
  public PoneNtList(final NOriginInfo origin, final Object c_h) {
    this(origin, false, c_h);
  }
  public PoneNtList(final boolean isUniqueInvocation, final Object c_h) {
    this(null, isUniqueInvocation, c_h);
  }
  public PoneNtList(final Object c_h) {
    this(null, c_h);
  }
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.flow.syntax.NNtName getChild_h() {
    // Forcing the child and storing it back means later calls skip evaluation, and getChildLazy
    // then returns the computed node instead of the thunk.
    final silver.compiler.definition.flow.syntax.NNtName result = (silver.compiler.definition.flow.syntax.NNtName) Util.demand(this.child_h);
    this.child_h = result;
    return result;
  }
  @Override
  public final PoneNtList updateAnnos(final Object[] annos) {
    // The production has no annotations, so a non-null array must be empty; the copy keeps the
    // same origin and the child in whatever state it is in, evaluated or not.
    assert !isUnique;
    if(annos == null)
      return this;
    assert annos.length == 0;
    return new PoneNtList(this.origin, this.child_h);
  }
  @Override
  public String getNameOfChild(int index)  {
    switch(index) {
    case 0: return "h";
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(int index)  {
    switch(index) {
    case 0: return true;
    default: return false;
    }
  }
  @Override
  public Object getChild(int index)  {
    switch(index) {
    case 0: return getChild_h();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(int index)  {
    switch(index) {
    case 0: return this.child_h;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(int index)  {
    switch(index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return this.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return this.childInheritedAttributes[key];
  }
  /**
   * Rebuilds the node around the context's lazily undecorated child 0, keeping this node's origin.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PoneNtList(this.origin, context.childUndecoratedLazy(0));
  }
  public boolean hasForward()
  {
    return false;
  }
  /**
   * Only reachable if a caller ignores hasForward returning false, so it throws instead of
   * building a forward.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:flow:syntax:oneNtList erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return this.localIsForward[key];
  }
  public boolean isLocalDecorable(int key) {
    return this.localDecorable[key];
  }
  public Lazy getLocal(int key) {
    return this.localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return this.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:flow:syntax:oneNtList";
  }

  @Override
  public NNtList duplicate(final Node redex, final ConsCell notes) {

    // With a redex the new origin records both this node and the redex, for example during a
    // rewrite; otherwise it records only this node.
    final Object o;
    if(redex != null)
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);

    // Unlike updateOriginInfo, this forces the child and duplicates it too, passing a null redex
    // so only the top node records the redex.
    return new PoneNtList((NOriginInfo)o, this.isUnique, this.getChild_h().duplicate(null, notes));
  }
  @Override
  public NNtList updateOriginInfo(final NOriginInfo oi) {
    // Shares the same child object, so a thunk stays unevaluated.
    return new PoneNtList(oi, this.isUnique, this.child_h);
  }

  // the type of this production's signature
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:syntax:NtList");

  }

  static void initProductionAttributeDefinitions() {
    // Fills the unparse slot with a thunk that decorates child 0 and returns its NtName unparse
    // unchanged, so a one-element list prints exactly like its single name.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtList] = new Lazy() {
  public final Object eval(final DecoratedNode context	) {
final OriginContext originCtx = context.originCtx;
return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtName);
}
public final NLocation getSourceLocation() {
// Source span of the attribute definition, used when reporting where this equation came from.
return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(289), Integer.valueOf(2), Integer.valueOf(289), Integer.valueOf(26), Integer.valueOf(10343), Integer.valueOf(10367));
}
};

  }

  public final static class Prodleton extends RTTIManager.Prodleton<PoneNtList> {
    public PoneNtList reify(final NAST origAST, ConsCell rules,
      final TypeRep resultType,
      final NAST[] childASTs,
      final String[] annotationNames,
      final NAST[] annotationASTs
    ) {
      // Names and their ASTs are paired by position, so the arrays must have equal length.
      assert annotationNames.length == annotationASTs.length;

      // check production type against expected production type
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:syntax:NtList");

      // Unification lets a more general expected type, such as a type variable, accept NtList; a
      // mismatch is reported before any child is built.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:syntax:oneNtList AST.");
      }

      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:flow:syntax:oneNtList expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }

      String[] expectedAnnotationNames = new String[] {};
      // Compared with an empty array, so any annotation name at all makes reification fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:syntax:oneNtList expected " +Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +Util.namesToString(annotationNames, "none") + ".");

      Object c_h = null;
      try {
        // Any failure while reifying the child is rewrapped with the production name, child name
        // "h", child count 1 and index 0 so the trace points to this position.
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:syntax:NtName"), childASTs[0]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:syntax:oneNtList", "h", 1, 0, ex);
      }

      return new PoneNtList(
        new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_h);
    }
    @Override
    public PoneNtList constructDirect(Object[] children, Object[] annos) {
      // Reads the children array in order; annos is ignored and the node gets a null origin and a
      // false uniqueness flag.
      int counter = 0;
      final Object c_h = children[counter];
      counter++;
      counter = 0;
      return new PoneNtList(
        c_h);
    }
    public String getName() {
      return "silver:compiler:definition:flow:syntax:oneNtList";
    }

    /**
     * Ties this production to the NtList nonterminal's runtime type information.
     */
    public RTTIManager.Nonterminalton<NNtList> getNonterminalton() {
      return NNtList.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:syntax:NtList ::= silver:compiler:definition:flow:syntax:NtName)";
    }

    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    @Override
    public String[] getOccursInh() {
      // The occurs_inh list comes from the NtList parent class.
      return PoneNtList.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PoneNtList.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PoneNtList.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PoneNtList.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PoneNtList> getProdleton() {
    return prodleton;
  }
  public final static NodeFactory<NNtList> factory = new Factory();

  public final static class Factory extends NodeFactory<NNtList> {
    public Factory() {}
    @Override
    public final NNtList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Nodes made through the factory are never unique, and their origin comes from the caller's
      // origin context.
      return new PoneNtList(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Built as a one-argument function type applied to NtName and then to NtList, matching the
      // signature text in getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:syntax:NtName")), new BaseTypeRep("silver:compiler:definition:flow:syntax:NtList"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:syntax:oneNtList";
    }
  }
}
