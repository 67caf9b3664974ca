/*
 * Models a declaration site reached through a named translation attribute: a node holding a string
 * attrName and a nested DecSite d. Its one defined synthesized attribute pretty-prints as "via
 * translation attribute <name>: " followed by the nested site's own pretty-print. Children may
 * arrive as unevaluated thunks; the getters force them on first access and cache the result back
 * into the field. The static attribute tables are shared by all instances and are filled by
 * initProductionAttributeDefinitions; the pretty-print slot stays null until it runs. Prodleton
 * rebuilds nodes from an AST or a raw child array, and Factory builds them from a child array.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PtransAttrDecSite extends NDecSite {
  public static final int i_attrName = 0;
  public static final int i_d = 1;
  public static final String[] childNames = { "attrName","d" };
  public static final String[] childTypes = { null,"silver:compiler:definition:flow:env:DecSite" };
  /**
   * Every per-local array below is sized by this count, so local indexes run from 0 to
   * num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_transAttrDecSite;
 public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the nonterminal-wide synthesized slot numbers from Init; this class fills only the
   * pretty-print slot, in initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDecSite.num_syn_attrs];
  /**
   * One row per child, 0 for attrName and 1 for d; no row is assigned in this class, so each stays
   * null unless set elsewhere.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  
  private Object attrName;
  /**
   * Util.demand forces a possible thunk, and writing the result back means later calls skip the
   * forcing; the cast throws ClassCastException if the value is not a StringCatter.
   */
  public final StringCatter getChild_attrName() {
    StringCatter result = (StringCatter) Util.demand(attrName);
    attrName = result;
    return result;
  }
  private Object d;
  public final NDecSite getChild_d() {
    // Same force-and-cache pattern as getChild_attrName, cast to NDecSite.
    NDecSite result = (NDecSite) Util.demand(d);
    d = result;
    return result;
  }
  
  /**
   * The origin and uniqueInvocation arguments are accepted but not stored; only the two children
   * are kept.
   */
  public PtransAttrDecSite(NOriginInfo origin, boolean uniqueInvocation, Object attrName, Object d) {
    this.attrName = attrName;
    this.d = d;
  }
  /**
   * The shorter constructors chain down to the four-argument one, defaulting uniqueInvocation to
   * false and origin to null.
   */
  public PtransAttrDecSite(NOriginInfo origin, Object attrName, Object d) {
    this(origin, false, attrName, d);
  }
  public PtransAttrDecSite(boolean uniqueInvocation, Object attrName, Object d) {
    this(null, uniqueInvocation, attrName, d);
  }
  public PtransAttrDecSite(Object attrName, Object d) {
    this(null, attrName, d);
  }
  @Override
  public boolean isChildDecorable(int index) { switch(index) {
    
    // Neither child is decorable, and any other index also answers false.
    case 0: return false;
    case 1: return false;
    default: return false;
  }
  }
  @Override
  public Object getChild(int index) { switch(index) {
    // Forces the child through its getter; an unknown index returns null instead of throwing.
    case 0: return this.getChild_attrName();
    case 1: return this.getChild_d();
    default: return null;
  }
  }
  @Override
  public Object getChildLazy(int index) {
    switch(index) {
      // Returns the raw field without forcing, which may be a thunk or, after a getter call, the
      // cached value.
      case 0: return this.attrName;
      case 1: return this.d;
      default: return null;
    }
  }
  
  public Lazy getChildDecSite(int index) {
    switch(index) {
      // No child has a declaration site of its own, so every index yields null.
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:flow:env:transAttrDecSite";
  }
  @Override
  public final TypeRep getType() {
    // A new BaseTypeRep is built on every call.
    return new BaseTypeRep("silver:compiler:definition:flow:env:DecSite");
  }
  
  public Lazy getSynthesized(int i) { return synthesizedAttributes[i]; }
  public Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; }
  public Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; }
  public boolean isLocalDecorable(int i) { return localDecorable[i]; }
  public Lazy getLocal(int i) { return localAttributes[i]; }
  public Lazy getLocalDecSite(int i) { return localDecSites[i]; }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }
  
  static void initProductionAttributeDefinitions() {
    // Reads both children with childAsIs and asks d for this same attribute, so printing recurses
    // through nested sites. For example, attrName "foo" over a site printing "X" yields "via
    // translation attribute foo: X".
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_decSitePP__ON__silver_compiler_definition_flow_env_DecSite] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new StringCatter(new StringCatter("via translation attribute "), new StringCatter((StringCatter)(context.childAsIs(i_attrName)), new StringCatter(new StringCatter(": "), (StringCatter)((NDecSite)(context.childAsIs(i_d))).synthesized(Init.silver_compiler_definition_flow_env_decSitePP__ON__silver_compiler_definition_flow_env_DecSite))));
    }
    // Fixed source position attached to this attribute definition for error reporting.
    public final NLocation getSourceLocation() {return new Ploc(
      "/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/env/DecSites.sv",
      Integer.valueOf(60),
      Integer.valueOf(18),
      Integer.valueOf(60),
      Integer.valueOf(74),
      Integer.valueOf(1636),
      Integer.valueOf(1692)
    );}};
  }

  public static final RTTIManager.Prodleton<PtransAttrDecSite> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtransAttrDecSite> {
    @Override
    public PtransAttrDecSite reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs)  {
      // Checked only when assertions are enabled; otherwise mismatched arrays pass this line.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:env:DecSite");
      // The production's type is checked against the requested result type before any child is
      // inspected, so a type mismatch is reported ahead of an arity error.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:env:transAttrDecSite AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:flow:env:transAttrDecSite expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // This production takes no annotations, so any non-empty name list is rejected.
      String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:env:transAttrDecSite expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_attrName = null;
      Object child_d;
      // Each child is reified in its own try, so a failure is wrapped in a
      // ChildReifyTraceException naming that child and its position, 0 or 1, out of 2.
      try {
        child_attrName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
        child_d = null;
      } catch(SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:env:transAttrDecSite", "attrName", 2, 0, s);
      }
      try {
        child_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:env:DecSite"), childASTs[1]);
      } catch(SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:env:transAttrDecSite", "d", 2, 1, s);
      }
      // Children are passed already reified, so the getters' forcing has nothing left to evaluate.
      return new PtransAttrDecSite(child_attrName, child_d);
    }
    
    @Override
    public PtransAttrDecSite constructDirect(Object[] children, Object[] annos) {
      // Children are taken in declaration order, attrName then d; the array needs at least two
      // entries, extra entries and all annotations are ignored.
      int instanceCounter = 0;
      Object instance_attrName = children[instanceCounter++];
      Object instance_d = children[instanceCounter++];
      instanceCounter = 0;
      return new PtransAttrDecSite(instance_attrName, instance_d);
    }
    @Override
    public String getName() {return "silver:compiler:definition:flow:env:transAttrDecSite";}
    @Override
    public RTTIManager.Nonterminalton<NDecSite> getNonterminalton() {
      return NDecSite.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "top::DecSite ::= attrName::String d::DecSite ";
    }
    @Override
    public int getChildCount() {return 2;}
    @Override
    public int getAnnoCount() {return 0;}
    /**
     * Inherited-attribute names are not defined in this class and come from the enclosing type.
     */
    @Override
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<PtransAttrDecSite> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NDecSite> factory = new Factory();
  public static final class Factory extends NodeFactory<NDecSite> {
    @Override
    public final NDecSite invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are ignored; only the first two children are used.
      return new PtransAttrDecSite(children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Encodes the curried type String -> DecSite -> DecSite as nested applications of a
      // two-argument function type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:DecSite")), new BaseTypeRep("silver:compiler:definition:flow:env:DecSite"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:flow:env:transAttrDecSite"; }
  }
}
