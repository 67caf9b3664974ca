/*
 * Models a Silver `Name` that is written as an antiquote token, a left curly, an expression and a
 * right curly. Each child is held as a possibly lazy object that its getter forces and caches on
 * first use. The node always forwards to an ordinary name built from the string "err". The only
 * attribute it defines itself is `unparse`, which wraps the child expression's unparse as
 * "$Name{…}". Static per-production tables, sized from `Init` counts, are shared by every instance
 * and filled by `initProductionAttributeDefinitions`. The nested `Prodleton` rebuilds nodes from
 * reflected ASTs, and `Factory` builds them from a child array during evaluation.
 */
package silver.compiler.extension.silverconstruction;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PantiquoteName extends NName {
  /**
   * Child slot indices. The order 0..3 matches the constructor arguments, `childNames`,
   * `childTypes` and the switches below, and `reify` uses these constants to pick entries of
   * `childASTs`.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = {"_G_3","_G_2","e","_G_0"};
  /**
   * Only the expression child `e` carries a type name here; the three token slots are null,
   * matching `isChildDecorable`, where only index 2 is true.
   */
  public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Expr",null};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteName;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NName.num_syn_attrs];
  /**
   * Only slot 2, the `Expr` child, gets an inherited-attribute array, sized to
   * `NExpr.num_inh_attrs`; token slots stay null because tokens are never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every one of the four children has -1 here.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either an unevaluated thunk or an already forced value; the getters
   * overwrite it with the forced value.
   */
  private Object childAntiquote;
  private Object childLCurly;
  private Object child_e;
  private Object childRCurly;
  /**
   * Primary constructor. The other three delegate here, supplying a null origin and/or `isUnique`
   * false when those are omitted.
   */
  public PantiquoteName(final NOriginInfo origin, final boolean isUnique, final Object antiquote, final Object lCurly, final Object _e, final Object rCurly) {
    super(origin, isUnique);
    this.childAntiquote = antiquote;
    this.childLCurly = lCurly;
    this.child_e = _e;
    this.childRCurly = rCurly;
  }
  public PantiquoteName(final NOriginInfo origin, final Object antiquote, final Object lCurly, final Object _e, final Object rCurly) {
    this(origin, false, antiquote, lCurly, _e, rCurly);
  }
  public PantiquoteName(final boolean isUnique, final Object antiquote, final Object lCurly, final Object _e, final Object rCurly) {
    this(null, isUnique, antiquote, lCurly, _e, rCurly);
  }
  public PantiquoteName(final Object antiquote, final Object lCurly, final Object _e, final Object rCurly) {
    this(null, antiquote, lCurly, _e, rCurly);
  }
  @SuppressWarnings(value={"unchecked","rawtypes"})
  public final TAntiquoteName_t getChild__G_3() {
    // `demand` forces the stored object, and writing the result back means later calls skip
    // re-evaluation. A value of the wrong type fails at the cast with ClassCastException.
    final TAntiquoteName_t result = (TAntiquoteName_t) common.Util.demand(childAntiquote);
    childAntiquote = result;
    return result;
  }
  @SuppressWarnings(value={"unchecked","rawtypes"})
  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t) common.Util.demand(childLCurly);
    childLCurly = result;
    return result;
  }
  @SuppressWarnings(value={"unchecked","rawtypes"})
  public final NExpr getChild_e() {
    final NExpr result = (NExpr) common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  @SuppressWarnings(value={"unchecked","rawtypes"})
  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t) common.Util.demand(childRCurly);
    childRCurly = result;
    return result;
  }
  /**
   * The production declares no annotations. A null array therefore returns this same node, while
   * an empty array returns a copy whose `isUnique` is false, because the delegating constructor
   * sets it so. The asserts only run when Java assertions are enabled.
   */
  public final PantiquoteName updateAnnos (final Object[] newAnnos) {
    assert !isUnique;
    if (newAnnos == null) {
      return this;
    }
    assert newAnnos.length == 0;
    return new PantiquoteName(origin, childAntiquote, childLCurly, child_e, childRCurly); 
  }

  public String getNameOfChild(final int i) {
    switch(i) {
      case 0: return "_G_3";
      case 1: return "_G_2";
      case 2: return "e";
      case 3: return "_G_0";
      default: return null;
    }
  }
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      default: return false;
    }
  }
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild_e();
      case 3: return getChild__G_0();
      default: return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return childAntiquote;
      case 1: return childLCurly;
      case 2: return child_e;
      case 3: return childRCurly;
      default: return null;
    }
  }
  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * `index` must lie within `NName.num_syn_attrs`; slots never filled by
   * `initProductionAttributeDefinitions` return null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int dcl_index) {
    return localInheritedAttributes[dcl_index];
  }
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  /**
   * Rebuilds the undecorated node from the decorated one. The expression child comes from the
   * context's undecorated lazy form of child 2, and the token children are reused as stored.
   */
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PantiquoteName(origin, childAntiquote, childLCurly, context.childUndecoratedLazy(2), childRCurly);
  }
  public final boolean hasForward() {
    return true;
  }
  /**
   * The forward is always a plain `Pname` for the string "err", built in an origin context
   * pointing at this node and then duplicated for forwarding under a fixed location label. Any
   * `Name` attribute not defined by this production is therefore answered by that error name.
   */
  public Node evalForward(final common.DecoratedNode context) {
    return (Node) Pname.invoke((new OriginContext(context.getNode(), null)), new common.StringCatter ("err")).duplicateForForwarding(context.getNode(), "Syntax.sv:155:14");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int dcl_index) {
    return localIsForward[dcl_index];
  }
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public final String getName() {
    return "silver:compiler:extension:silverconstruction:antiquoteName";
  }
  /**
   * With a non-null `dup`, the new origin records both this node and the redex `dup`; otherwise
   * only this node. Only the expression child is deep-duplicated, which forces it. The token
   * children are shared as stored.
   */
  public final NName duplicate(final Node dup, final common.ConsCell contexts) {
    final PantiquoteName result;
    final NOriginInfo newOrigin;
    if (dup != null) {
      newOrigin = new PoriginAndRedexOriginInfo(this, dup, contexts, true, contexts, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOrigin = new PoriginOriginInfo(this, true, contexts, OriginsUtil.SET_AT_NEW_OIT);
    }
    result = new PantiquoteName(newOrigin, this.isUnique, childAntiquote, childLCurly, getChild_e().duplicate(null, contexts), childRCurly);
    return result;
  }
  /**
   * Unlike `duplicate`, this keeps all four children exactly as stored, possibly still
   * unevaluated, and replaces only the origin.
   */
  public final NName updateOriginInfo(final NOriginInfo oi) {
    return new PantiquoteName(oi, this.isUnique, childAntiquote, childLCurly, child_e, childRCurly);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Name");
  }
  static void initProductionAttributeDefinitions() {
    // Defines `unparse` on `Name`. It decorates child 2 and concatenates its `Expr` unparse
    // between "$Name{" and "}". For example, a child that unparses to "f(x)" yields "$Name{f(x)}".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name] = new Lazy() { public Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; return new StringCatter((new StringCatter("$Name{")), (new StringCatter((StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), (new StringCatter("}")))));
    } public NLocation getSourceLocation() {
      return new Ploc((new StringCatter ("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv")), 153, 2, 153, 40, 4426, 4464); } };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<silver.compiler.extension.silverconstruction.PantiquoteName> {
    /**
     * Reification checks in a fixed order: the requested type must unify with `Name`, exactly four
     * child ASTs must be given, and the annotation list must be empty. Only then are the children
     * reified one by one in slot order. The first child that fails is rethrown as a
     * ChildReifyTraceException naming that child and its index. The resulting origin records
     * `origAST` with the from-reification marker.
     */
    public PantiquoteName reify(final NAST origAST, final common.ConsCell deps, final TypeRep refinedType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      assert(annoNames.length == annoASTs.length);
      final TypeRep constructingType = new BaseTypeRep("silver:compiler:definition:core:Name");
      if (!TypeRep.unify(refinedType, constructingType)) {
        throw new common.exceptions.SilverError("reify is constructing " + refinedType.toString() + ", but found " + constructingType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteName AST.");
      }
      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteName expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnos = new String[]{};if (!java.util.Arrays.equals(annoNames, expectedAnnos))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:antiquoteName expected " + common.Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
      // `deps` is passed unchanged to every child's reification.
      Object child_G_3 = null;try{child_G_3 = Reflection.reify(deps, new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteName_t"), childASTs[i__G_3]);}catch (common.exceptions.SilverException e){throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteName", "_G_3", 4, i__G_3, e);}
      Object child_G_2 = null;try{child_G_2 = Reflection.reify(deps, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[i__G_2]);}catch (common.exceptions.SilverException e){throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteName", "_G_2", 4, i__G_2, e);}
      Object child_e = null;try{child_e = Reflection.reify(deps, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);}catch (common.exceptions.SilverException e){throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteName", "e", 4, i_e, e);}
      Object child_G_0 = null;try{child_G_0 = Reflection.reify(deps, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[i__G_0]);}catch (common.exceptions.SilverException e){throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteName", "_G_0", 4, i__G_0, e);}
      return new PantiquoteName(new PoriginOriginInfo (origAST, true, deps, OriginsUtil.SET_FROM_REIFICATION_OIT), child_G_3, child_G_2, child_e, child_G_0);
    }
    /**
     * Reads the first four entries of `childTree` in slot order and ignores `annoTree` and any
     * extra entries. Fewer than four entries throw ArrayIndexOutOfBoundsException. The node gets a
     * null origin and `isUnique` false.
     */
    public PantiquoteName constructDirect(final Object[] childTree, final Object[] annoTree) {
      int i = 0;
      final Object child_G_3 = childTree[i];
      i++;
      final Object child_G_2 = childTree[i];
      i++;
      final Object child_e = childTree[i];
      i++;
      final Object child_G_0 = childTree[i];
      i++;
      i = 0;
      return new PantiquoteName(child_G_3, child_G_2, child_e, child_G_0);
    }
    public String getName() {
      return "silver:compiler:extension:silverconstruction:antiquoteName";
    }
    public RTTIManager.Nonterminalton<NName> getNonterminalton() {
      return NName.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Name ::= silver:compiler:extension:silverconstruction:AntiquoteName_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * Every instance returns the one shared static `prodleton`.
   */
  public RTTIManager.Prodleton<silver.compiler.extension.silverconstruction.PantiquoteName> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<silver.compiler.extension.silverconstruction.PantiquoteName> prodleton = new Prodleton();
  public static final class Factory extends NodeFactory<NName> {
    /**
     * `children[0..3]` map to antiquote, left curly, expression and right curly. `annotations` is
     * ignored, `isUnique` is always false, and the origin comes from the caller's context.
     */
    public final NName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PantiquoteName(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    public final AppTypeRep getType() {
      // The curried function type has arity 4 and no annotations. It is applied in turn to the
      // four child types, and its final result is `Name`, matching `getTypeUnparse`.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteName_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Name"));
    }
    public final String toString() {
      return "silver:compiler:extension:silverconstruction:antiquoteName";
    }
  }
  /**
   * This is the shared factory through which callers build `antiquoteName` nodes without naming
   * the class.
   */
  public static final NodeFactory<NName> factory = new Factory();
}
