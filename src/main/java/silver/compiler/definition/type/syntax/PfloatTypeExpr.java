/*
 * Runtime node for the type-expression production whose single child is the Float keyword token.
 * Static tables, sized from Init counts, hold its attribute equations.
 * initProductionAttributeDefinitions fills two synthesized entries: unparse, which yields the text
 * "Float", and typerep, which builds a fresh PfloatType. The child is stored as an Object that may
 * still be unevaluated; getChild__G_0 forces it and caches the result. Nodes come from the
 * constructors, from Factory for generated code, or from Prodleton when reifying an AST, which
 * first checks the type, child count and annotations.
 */
package silver.compiler.definition.type.syntax;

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

import silver.compiler.definition.type.PfloatType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PfloatTypeExpr extends NTypeExpr {
  public static final int i__G_0 = 0;
  public static final String[] childNames = new String[] {
    "_G_0"
  };
  public static final String[] childTypes = new String[] {
    null
  };
  
  /**
   * Every table below is static, so it is shared by all instances of this production; each entry
   * stays null or false until it is assigned.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_floatTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds whatever the constructor received, possibly a thunk; getChild__G_0 overwrites it with
   * the forced token.
   */
  private Object floatKeyword;
  
  
  /**
   * Main constructor; the other three delegate here, defaulting origin to null and
   * isUniqueInvocation to false.
   */
  public PfloatTypeExpr(NOriginInfo origin, boolean isUniqueInvocation, Object floatKeyword) {
    super(origin, isUniqueInvocation);
    this.floatKeyword = floatKeyword;
  }
  
  public PfloatTypeExpr(NOriginInfo origin, Object floatKeyword) {
    this(origin, false, floatKeyword);
  }
  
  public PfloatTypeExpr(boolean isUniqueInvocation, Object floatKeyword) {
    this(null, isUniqueInvocation, floatKeyword);
  }
  
  public PfloatTypeExpr(Object floatKeyword) {
    this(null, floatKeyword);
  }
  
  /**
   * Demands the stored value and casts it to TFloat_tkwd, so a value of another type fails here.
   * Writing the result back means later calls skip evaluation.
   */
  public final TFloat_tkwd getChild__G_0() {
    TFloat_tkwd result = (TFloat_tkwd) Util.demand(this.floatKeyword);
    this.floatKeyword = result;
    return result;
  }
  
  
  /**
   * Only non-unique nodes may be re-annotated. A null array returns this node unchanged; otherwise
   * the array must be empty, since the production declares no annotations. The copy keeps the
   * origin and child, but the two-argument constructor resets uniqueness to false.
   */
  public final PfloatTypeExpr updateAnnos(Object[] annos) {
    assert(!this.isUnique);
    
    if (annos == null) {
      return this;
    } else {
      assert(annos.length == 0);
    }
    
    return new PfloatTypeExpr(this.origin, this.floatKeyword);
  }
  
  public String getNameOfChild(int index) {
    switch (index) {
      case i__G_0: return "_G_0";
      default: return null;
    }
  }
  
  /**
   * Both branches return false: the keyword child is never decorable.
   */
  public boolean isChildDecorable(int index) {
    switch (index) {
      case i__G_0: return false;
      default: return false;
    }
  }
  
  public Object getChild(int index) {
    switch (index) {
      case i__G_0: return this.getChild__G_0();
      default: return null;
    }
  }
  
  /**
   * Unlike getChild, returns the stored value without forcing it.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case i__G_0: return this.floatKeyword;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }
  
  /**
   * Matches the single entry in childNames.
   */
  public final int getNumberOfChildren() {
    return (int) 1;
  }
  
  /**
   * Index is a synthesized-attribute slot shared across instances; a slot with no equation returns
   * null.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  /**
   * The node has no forward, so undecorating simply returns itself.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  public boolean hasForward() {
    return false;
  }
  
  /**
   * hasForward returns false, so reaching this method means the caller broke that contract.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:floatTypeExpr erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:type:syntax:floatTypeExpr";
  }
  
  /**
   * The copy's origin records this node, plus the redex when one is given, along with notes. The
   * copy keeps the uniqueness flag and the unforced child.
   */
  public NTypeExpr duplicate(Node redex, ConsCell notes) {  
    Object o;
    if (redex != null) {
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PfloatTypeExpr((NOriginInfo) o, this.isUnique, this.floatKeyword);
  }
  
  /**
   * Same uniqueness and child as this node, with only the origin replaced.
   */
  public NTypeExpr updateOriginInfo(NOriginInfo oi) {
    return new PfloatTypeExpr(oi, this.isUnique, this.floatKeyword);
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
  }
  
  /* package */ static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {{
          OriginContext originCtx = context.originCtx;
          return new common.StringCatter("Float");
        }}
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(129), Integer.valueOf(2), Integer.valueOf(129), Integer.valueOf(24), Integer.valueOf(6342), Integer.valueOf(6364));
      }};
    // The typerep equation builds a new PfloatType whose origin is a construction origin taken
    // from the node being decorated.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {{
          OriginContext originCtx = context.originCtx;
          return new PfloatType((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false);
        }}
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(131), Integer.valueOf(2), Integer.valueOf(131), Integer.valueOf(28), Integer.valueOf(6368), Integer.valueOf(6394));
      }};
  }
  /**
   * Single shared instance that exposes this production's runtime type information.
   */
  public static final RTTIManager.Prodleton<PfloatTypeExpr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PfloatTypeExpr> {
    /**
     * Checks run in order before anything is built: result type, child count, annotation names,
     * and then reification of the child.
     */
    public PfloatTypeExpr reify(
      NAST origAST,
      ConsCell rules,
      TypeRep resultType,
      NAST[] childASTs,
      String[] annotationNames,
      NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      // The caller's expected type must unify with TypeExpr. For example, requesting a Type from
      // this AST throws here.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:floatTypeExpr AST.");
      }
      // The AST must supply exactly one child; two children, for example, give "expected 1
      // child(ren), but got 2".
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:floatTypeExpr expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      // The list is empty, so any supplied annotation name makes Arrays.equals fail.
      String[] expectedAnnotationNames = new String[] {
        
      };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:type:syntax:floatTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object floatKeyword = null;
      try {
        // The child is reified as a Float_tkwd. A failure is rewrapped with the production name,
        // child name "_G_0", child count 1 and index 0, so the trace identifies the failing child.
        floatKeyword = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:Float_tkwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:floatTypeExpr", "_G_0", 1, 0, e);
      }
      // The origin records the source AST and the rules used for reification.
      return new PfloatTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), floatKeyword);
    }
    /**
     * children[0] is the keyword, passed through unforced; annos is not read because the
     * production has no annotations.
     */
    public PfloatTypeExpr constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object floatKeyword = children[counter];
      counter++;
      counter = 0;
      return new PfloatTypeExpr(floatKeyword);
    }
    public String getName() { return "silver:compiler:definition:type:syntax:floatTypeExpr"; }
    public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() { return NTypeExpr.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:type:syntax:Float_tkwd)"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PfloatTypeExpr.occurs_inh; }
    public String[] getChildNames() { return PfloatTypeExpr.childNames; }
    public String[] getChildTypes() { return PfloatTypeExpr.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PfloatTypeExpr.childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PfloatTypeExpr> getProdleton() { return prodleton; }
  
  /**
   * Factory used by generated code to build this production from an argument array.
   */
  public static final NodeFactory<NTypeExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NTypeExpr> {
    /**
     * children[0] is stored as given, possibly lazy. The annotations array is not read, and the
     * node is always non-unique.
     */
    public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PfloatTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    public final AppTypeRep getType() {
      // Describes a one-parameter function from Float_tkwd to TypeExpr: FunctionTypeRep(1, {})
      // gives one positional parameter and no named ones.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:syntax:Float_tkwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }
    public final String toString() { return "silver:compiler:definition:type:syntax:floatTypeExpr"; }
  }
}
