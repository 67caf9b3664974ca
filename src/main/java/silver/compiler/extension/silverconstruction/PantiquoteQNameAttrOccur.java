/*
 * Represents the Silver `$QNameAttrOccur{ e }` antiquote as a QNameAttrOccur node with four
 * children: the antiquote token, a left curly, an Expr and a right curly. Children are held as
 * possibly-unevaluated values, and the typed getters force them on first use and cache the result
 * in the field. Attribute behaviour lives in static tables shared by every instance, filled by
 * initProductionAttributeDefinitions, so each node only carries its origin and its four child
 * fields. The node always forwards to a qNameAttrOccur over a qNameError carrying an error
 * message. Prodleton rebuilds nodes from ASTs during reification, and Factory builds them from a
 * positional child array.
 */
package silver.compiler.extension.silverconstruction;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameError;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PantiquoteQNameAttrOccur extends NQNameAttrOccur {
  /**
   * Child positions used by every switch below; e at index 2 is the only nonterminal child, which
   * is why slot 2 alone is decorable and the same index appears as 0x2 in evalUndecorate.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = {"_G_3", "_G_2", "e", "_G_0"};
  /**
   * Parallel to childNames; the three token children have null here and only e has a type name.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr", null};

  /**
   * Local attribute count from Init; it sizes every local table below, so all of them share one
   * index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteQNameAttrOccur;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Static and shared by all instances, indexed by synthesized attribute number; entries left null
   * have no equation in this production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NQNameAttrOccur.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    // Only child e receives inherited attributes, so slots 0, 1 and 3 stay null and
    // getChildInheritedAttributes returns null for them.
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NQNameAttrOccur.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field starts as whatever the caller passed, possibly an unevaluated value, and is
   * overwritten by its getter with the forced result so later calls skip evaluation.
   */
  private Object childAntiquote;
  private Object childLcurly;
  private Object child_e;
  private Object childRcurly;

  public PantiquoteQNameAttrOccur(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cAntiquote, final Object cLcurly, final Object c_e, final Object cRcurly) {
    super(origin, isUniqueInvocation);
    this.childAntiquote = cAntiquote;
    this.childLcurly = cLcurly;
    this.child_e = c_e;
    this.childRcurly = cRcurly;
  }
  public PantiquoteQNameAttrOccur(final NOriginInfo origin, final Object cAntiquote, final Object cLcurly, final Object c_e, final Object cRcurly) { this(origin, false, cAntiquote, cLcurly, c_e, cRcurly); }
  public PantiquoteQNameAttrOccur(final boolean isUniqueInvocation, final Object cAntiquote, final Object cLcurly, final Object c_e, final Object cRcurly) { this(null, isUniqueInvocation, cAntiquote, cLcurly, c_e, cRcurly); }
  public PantiquoteQNameAttrOccur(final Object cAntiquote, final Object cLcurly, final Object c_e, final Object cRcurly) { this(null, cAntiquote, cLcurly, c_e, cRcurly); }
  /**
   * Util.demand forces the stored value; the cast throws ClassCastException if the child holds
   * another type, and a successful result replaces the field.
   */
  public final TAntiquoteQNameAttrOccur_t getChild__G_3() { final TAntiquoteQNameAttrOccur_t result = (TAntiquoteQNameAttrOccur_t)Util.demand(childAntiquote); childAntiquote = result; return result; }
  public final TLCurly_t getChild__G_2() { final TLCurly_t result = (TLCurly_t)Util.demand(childLcurly); childLcurly = result; return result; }
  public final NExpr getChild_e() { final NExpr result = (NExpr)Util.demand(child_e); child_e = result; return result; }
  public final TRCurly_t getChild__G_0() { final TRCurly_t result = (TRCurly_t)Util.demand(childRcurly); childRcurly = result; return result; }

  @Override
  public final PantiquoteQNameAttrOccur updateAnnos(final Object[] new_annos) {
    // The production declares no annotations, so a null array returns this node and any non-null
    // array must be empty; the copy reuses the raw child fields without forcing them.
    assert !isUnique;
    if (new_annos == null) return this;
    assert new_annos.length == 0;
    return new PantiquoteQNameAttrOccur(origin, childAntiquote, childLcurly, child_e, childRcurly);
  }

  @Override
  public String getNameOfChild(final int num) {
    switch(num) {
      case 0: return "_G_3";
      case 1: return "_G_2";
      case 2: return "e";
      case 3: return "_G_0";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int num) {
    switch(num) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int num) {
    switch(num) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild_e();
      case 3: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int num) {
    // Returns the stored field as is, forced or not, letting callers pass children on without
    // evaluating them.
    switch(num) {
      case 0: return childAntiquote;
      case 1: return childLcurly;
      case 2: return child_e;
      case 3: return childRcurly;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int num) {
    // No child has a decoration site, so null is returned for every index.
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public Lazy getSynthesized(final int num) {
    return synthesizedAttributes[num];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int prod) {
    return localInheritedAttributes[prod];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Token children are reused unchanged, while e is replaced by the undecorated form the
    // decorated context holds for child 2, keeping this node's origin.
    return new PantiquoteQNameAttrOccur(origin, childAntiquote, childLcurly, context.childUndecoratedLazy(0x2), childRcurly);
  }

  @Override
  public boolean hasForward() {
    // Always true, so decoration always consults evalForward for attributes this production does
    // not define.
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Forwards to an error name reporting that the antiquote is used outside a quoted literal
    return (Node) new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameError(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("$QNameAttrOccur should not occur outside of quoted Silver literal")); } }), ConsCell.nil))).duplicateForForwarding(context.getNode(), "Syntax.sv:145:4");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int num) {
    return localIsForward[num];
  }

  @Override
  public boolean isLocalDecorable(final int num) {
    return localDecorable[num];
  }

  @Override
  public Lazy getLocal(final int num) {
    return localAttributes[num];
  }

  @Override
  public Lazy getLocalDecSite(final int num) {
    return localDecSites[num];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur";
  }

  @Override
  public NQNameAttrOccur duplicate(final Node redex, final ConsCell forwardNotes) {
    // With a redex the copy records both this node and the redex, otherwise only this node; e is
    // forced and deep-duplicated with the same notes while the tokens are shared as stored.
    return new PantiquoteQNameAttrOccur((redex != null) ? new PoriginAndRedexOriginInfo(this, redex, forwardNotes, true, forwardNotes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, forwardNotes, OriginsUtil.SET_AT_NEW_OIT), isUnique, childAntiquote, childLcurly, getChild_e().duplicate(null, forwardNotes), childRcurly);
  }

  @Override
  public NQNameAttrOccur updateOriginInfo(final NOriginInfo origin) {
    // Only the origin changes; isUnique and all four child fields carry over without forcing.
    return new PantiquoteQNameAttrOccur(origin, isUnique, childAntiquote, childLcurly, child_e, childRcurly);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur");
  }

  static void initProductionAttributeDefinitions() {
    // Unparse wraps child 2's decorated unparse in the antiquote syntax, so if e unparses as "x"
    // the result is "$QNameAttrOccur{x}".
    PantiquoteQNameAttrOccur.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("$QNameAttrOccur{"), new StringCatter(((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter("}")));
      } public final NLocation getSourceLocation() {  return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), Integer.valueOf(143), Integer.valueOf(2), Integer.valueOf(143), Integer.valueOf(50), Integer.valueOf(4145), Integer.valueOf(4193)); }
    };
  }

  public static final RTTIManager.Prodleton<PantiquoteQNameAttrOccur> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteQNameAttrOccur> {
    public Prodleton() {}

    @Override
    public PantiquoteQNameAttrOccur reify(final NAST origAST, final ConsCell rules,
                                          TypeRep resultType, final NAST[] childASTs,
                                          final String[] annotationNames, final NAST[] annotationASTs) {
      // The name and AST arrays must be parallel; here both must end up empty, as checked below.
      assert annotationNames.length == annotationASTs.length;

      // Unify resultType against return type
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur");
      // Unification fails when the caller expects a type other than QNameAttrOccur, and the error
      // reports both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur AST.");

      // Sanity check the number of children
      if (childASTs.length != 4)
        throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur expected 4 child(ren), but got " + childASTs.length + ".");

      // Reify the annotations
      final String[] expectedAnnotationNames = new String[] {};
      // Comparing against an empty array means any supplied annotation name causes an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Reify each child
      Object cAntiquote = null;
      // Each child is reified against its declared type; a failure is rewrapped with the child
      // name, the child count 4 and its index, so the trace shows which position failed.
      try {
        cAntiquote = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteQNameAttrOccur_t"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur", "_G_3", 4, 0, e);
      }
      Object cLcurly = null;
      try {
        cLcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur", "_G_2", 4, 1, e);
      }
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur", "e", 4, 2, e);
      }
      Object cRcurly = null;
      try {
        cRcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur", "_G_0", 4, 3, e);
      }

      // Create the resulting Node
      return new PantiquoteQNameAttrOccur(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cAntiquote, cLcurly, c_e, cRcurly);
    }

    @Override
    public PantiquoteQNameAttrOccur constructDirect(final Object[] constList, final Object[] annotationList) {
      // Read values from arrays and construct
      int counter = 0;
      // Children are read positionally 0 to 3, so constList needs at least four entries;
      // annotationList is not read because the production has no annotations.
      final Object cAntiquote = constList[counter];
      counter++;
      final Object cLcurly = constList[counter];
      counter++;
      final Object c_e = constList[counter];
      counter++;
      final Object cRcurly = constList[counter];
      counter++;
      counter = 0;
      // The four-argument constructor leaves the origin null and isUniqueInvocation false.
      return new PantiquoteQNameAttrOccur(cAntiquote, cLcurly, c_e, cRcurly);
    }

    @Override public String getName() { return "silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur"; }

    @Override public RTTIManager.Nonterminalton<NQNameAttrOccur> getNonterminalton() { return NQNameAttrOccur.nonterminalton; }

    @Override public String getTypeUnparse() { return "(silver:compiler:definition:core:QNameAttrOccur ::= silver:compiler:extension:silverconstruction:AntiquoteQNameAttrOccur_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)"; }

    @Override public int getChildCount() { return 4; }

    @Override public int getAnnoCount() { return 0; }

    @Override public String[] getOccursInh() { return PantiquoteQNameAttrOccur.occurs_inh; }

    @Override public String[] getChildNames() { return PantiquoteQNameAttrOccur.childNames; }

    @Override public String[] getChildTypes() { return PantiquoteQNameAttrOccur.childTypes; }

    @Override public Lazy[][] getChildInheritedAttributes() { return PantiquoteQNameAttrOccur.childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PantiquoteQNameAttrOccur> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NQNameAttrOccur> factory = new Factory();
  public static final class Factory extends NodeFactory<NQNameAttrOccur> {
    public Factory() {}

    @Override
    public final NQNameAttrOccur invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node with a fresh construction origin from the context; children map
      // positionally to antiquote, left curly, e and right curly, and annotations are not read.
      return new PantiquoteQNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried type: a four-argument function applied in turn to the four child types, with
      // QNameAttrOccur as the final result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteQNameAttrOccur_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:silverconstruction:antiquoteQNameAttrOccur";
    }
  }
}
