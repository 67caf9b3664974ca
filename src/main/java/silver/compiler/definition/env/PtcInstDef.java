/*
 * Represents one kind of Def node that wraps a single InstDclInfo child and exposes it as a
 * one-element list through the instList synthesized attribute. Attribute equations live in static
 * Lazy tables that initProductionAttributeDefinitions fills. The instance getters only index those
 * tables by attribute number, so every node shares them. The child is held as an unevaluated
 * object until getChild_d demands it, and the demanded value then replaces it. Prodleton rebuilds
 * nodes from an AST after checking type, child count and annotations, while Factory builds them
 * from a plain children array.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PtcInstDef extends NDef  {
public static final int i_d = 0;
/**
 * childNames and childTypes are parallel arrays indexed by child position, so i_d (0) selects "d"
 * and its InstDclInfo type; num_local_attrs sizes every per-local table below.
 */
public static final String[] childNames = {"d"};public static final String[] childTypes = {"silver:compiler:definition:env:InstDclInfo"};public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_tcInstDef;
  public static final String[] occurs_local = new String[num_local_attrs];

  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  static {
    // Only the single child slot is allocated, sized by the number of inherited attributes
    // declared on NInstDclInfo.
    childInheritedAttributes[i_d] = new common.Lazy[NInstDclInfo.num_inh_attrs];
  }
public static final int[] childInhContextTypeVars = {-1};public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static void initProductionAttributeDefinitions() {
    // The instList equation decorates child 0 on demand, turns it back into an undecorated value
    // and conses it onto nil, so the result always holds exactly one InstDclInfo.
    synthesizedAttributes[Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
  return new ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), ConsCell.nil);
  }public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"),Integer.valueOf(133),Integer.valueOf(2),Integer.valueOf(133),Integer.valueOf(22),Integer.valueOf(3688),Integer.valueOf(3708));}
};
  }
  
  private Object child_d;
  /**
   * demand forces child_d if it is still lazy; writing the forced value back means later calls
   * skip re-evaluation.
   */
  public final NInstDclInfo getChild_d() {
    silver.compiler.definition.env.NInstDclInfo tmpChild = common.Util.<silver.compiler.definition.env.NInstDclInfo> demand(child_d);
    child_d = tmpChild;
    return tmpChild;
  }
  
  /**
   * The three convenience constructors below all funnel here, defaulting origin to null and
   * isUniqueInvocation to false; the uniqueness flag is handed to NDef.
   */
  public PtcInstDef(final NOriginInfo origin, final boolean isUniqueInvocation ,Object d) {
    super(isUniqueInvocation);
    this.child_d = d;
    
  }
  public PtcInstDef(final NOriginInfo origin ,Object d)  { this(origin, false, d); }
  public PtcInstDef(final boolean isUniqueInvocation, Object d) { this(null, isUniqueInvocation, d); }
  public PtcInstDef(Object d) { this(null, d); }
  
  /**
   * A null annos means there is nothing to change, so the same node comes back; otherwise the
   * annotation array must be empty, and a fresh node sharing the same child object is returned.
   */
  public final PtcInstDef updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new PtcInstDef(this.child_d);
  }
  public common.Lazy getSynthesized(final int attr) { return synthesizedAttributes[attr]; }
  public common.Lazy[] getLocalInheritedAttributes(final int attr) { return localInheritedAttributes[attr]; }
  public common.Lazy[] getChildInheritedAttributes(final int attr) { return childInheritedAttributes[attr]; }
/**
 * Builds a new node from the undecorated form of child 0 instead of returning this node.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) { return new PtcInstDef(context.childUndecoratedLazy(0));}

  /**
   * Because hasForward is false, evalForward should never be reached, and calling it raises
   * SilverInternalError.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:tcInstDef erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int attr) { return localIsForward[attr]; }
  
  public boolean isLocalDecorable(final int attr) { return localDecorable[attr]; }
  public common.Lazy getLocal(final int attr) { return localAttributes[attr]; }
  public common.Lazy getLocalDecSite(final int attr) { return localDecSites[attr]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  /**
   * Only index 0 is a valid child; any other index yields null here and false in isChildDecorable.
   */
  public String getNameOfChild(final int i) { switch (i) {
  case i_d: return "d";
  default: return null;
  } }
  public boolean isChildDecorable(final int i) { switch (i) {
  case i_d: return true;
  default: return false;
  } }
  /**
   * Returns null for every index, including the single child.
   */
  public common.Lazy getChildDecSite(final int i) { switch (i) {
  default: { return null; }
  } }public Object getChild(final int i) { switch (i) {
  case i_d: return this.getChild_d();
  default: {return null; }
  } }
/**
 * Unlike getChild, this returns the stored object without forcing it, so it may still be an
 * unevaluated thunk.
 */
public Object getChildLazy(final int i) { switch (i) {
  case i_d: return this.child_d;
  default: {return null; }
  } }
  public final int getNumberOfChildren() { return 1; }

  public String getName() { return "silver:compiler:definition:env:tcInstDef"; }
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:Def"); }
  /**
   * Single shared instance, also returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PtcInstDef> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtcInstDef> {
    public Prodleton() { super(); }

    /**
     * Checks run in order: result type must unify with Def, there must be exactly one child AST,
     * and the annotation list must be empty. For example, two child ASTs give "expected 1
     * child(ren), but got 2."
     */
    public PtcInstDef reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Def");
      if (!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:tcInstDef AST.");
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:tcInstDef expected 1 child(ren), but got " + childASTs.length + ".");
      String[] _expectedAnnotationNames = {};
      if (!java.util.Arrays.<String>equals(annotationNames, _expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:tcInstDef expected " + common.Util.namesToString(_expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object d = null;
      // A reification failure in the child is rewrapped with the production name, child name "d",
      // child count 1 and index 0, so the error trace shows which child failed.
      try {d = common.Reflection.<silver.compiler.definition.env.NInstDclInfo> reify(rules, new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"), childASTs[0]);}
      catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:tcInstDef", "d", 1, 0, e); }
      return new PtcInstDef(d);
    }

    /**
     * Takes only children[0] as d; annos is not read.
     */
    public PtcInstDef constructDirect(final Object[] children, final Object[] annos) {
      int i = 0;
      final Object d = children[i];i++;
      i = 0;
      return new PtcInstDef(d);
    }
    public String getName() { return "silver:compiler:definition:env:tcInstDef"; }
    public common.RTTIManager.Nonterminalton<NDef> getNonterminalton() { return NDef.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:definition:env:Def ::= silver:compiler:definition:env:InstDclInfo)"; }

    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return PtcInstDef.childInheritedAttributes; }
    
  }
public common.RTTIManager.Prodleton<PtcInstDef> getProdleton() { return prodleton; }
  public static final common.NodeFactory<NDef> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NDef> {
    public Factory() {}
    
    /**
     * Always builds a non-unique node from children[0]; originCtx and annotations are not used.
     */
    public final NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtcInstDef(false, children[0]);
    }
    /**
     * Describes a one-argument function from InstDclInfo to Def, written as nested type
     * applications: the function constructor is applied first to the argument type and then to the
     * result type.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new BaseTypeRep("silver:compiler:definition:env:Def")); }
    public final String toString() { return "silver:compiler:definition:env:tcInstDef"; }
  }
}
