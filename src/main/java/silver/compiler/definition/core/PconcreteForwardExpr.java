/*
 * Represents the `forward` keyword used as an expression. The node holds one child, the keyword
 * token, and unparses to the text "forward". Its forward is a baseExpr node that wraps the result
 * of PqName.invoke on "forward". The static equation tables are shared by every instance, filled
 * by initProductionAttributeDefinitions, and read through the accessor methods. The nested
 * Prodleton rebuilds nodes from AST values after checking them, and Factory builds nodes from
 * argument arrays. Duplication copies the child reference but attaches new origin info.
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconcreteForwardExpr extends NExpr {


  /**
   * Slot of the single child in the per-child tables; childNames and childInheritedAttributes each
   * have exactly one entry to match.
   */
  public static final int i_q = 0;
  public static final String[] childNames = { "q" };
  public static final String[] childTypes = { null };
  /**
   * The local-attribute count comes from Init, and every per-local array below is sized by it, so
   * all of them agree on which keys are valid.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_concreteForwardExpr;
  public static final String[] occurs_local = new String[PconcreteForwardExpr.num_local_attrs];
  
  /**
   * Indexed by NExpr's synthesized-attribute numbering and shared by all instances; in the shown
   * code only the unparse slot is ever assigned.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PconcreteForwardExpr.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PconcreteForwardExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PconcreteForwardExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PconcreteForwardExpr.num_local_attrs][];


  /**
   * Inherited equations given to the forward tree, indexed by NExpr's inherited-attribute
   * numbering.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PconcreteForwardExpr.num_local_attrs];

  // find root inh ctx type vars [excluding this]
  public static final int[] childInhContextTypeVars = {-1};
  /**
   * child_q holds whatever the caller passed, possibly an unevaluated value, until getChild_q
   * replaces it with the demanded result.
   */
  public static final int[] localInhContextTypeVars = new int[PconcreteForwardExpr.num_local_attrs];private Object child_q;
  /**
   * Primary constructor; the other three delegate to it, passing a null origin and/or false for
   * isUniqueInvocation.
   */
  public PconcreteForwardExpr(final NOriginInfo origin , final boolean isUniqueInvocation , final Object q ) {
    super( origin, isUniqueInvocation ) ;
    child_q = q;
  }
  public PconcreteForwardExpr(final NOriginInfo origin , final Object q ) {
    this( origin , false , q );
  }
  public PconcreteForwardExpr(final boolean isUniqueInvocation , final Object q ) {
    this( null , isUniqueInvocation , q );
  }
  public PconcreteForwardExpr(final Object q ) {
    this( null , q );
  }
 
  /**
   * The value from Util.demand is written back into child_q, so later calls reuse it; the cast
   * throws ClassCastException if the child is not a TForward_kwd.
   */
  public final TForward_kwd getChild_q() {
    TForward_kwd result = (TForward_kwd)Util.demand(child_q);
    child_q = result;
    return result;
  }
  
  @Override
  public final PconcreteForwardExpr updateAnnos(Object[] annos) {
    // A null array returns this node unchanged; otherwise the array must be empty because the
    // production has no annotations. The copy keeps the origin and child, but goes through the
    // two-argument constructor, so it is not unique.
    assert !isUnique;
    
    if (annos == null) return this;
    
    assert annos.length == 0;
    return new PconcreteForwardExpr(origin, child_q);
  }

  // Generated node and/or nonterminal access methods
  public String getNameOfChild(int index) {switch (index) {case 0: return "q";default: return null;}}
  /**
   * The token child is never decorable, and neither is any other index.
   */
  public boolean isChildDecorable(int index) {switch (index) {case 0: return false;default: return false;}}
  public Object getChild(int index) {switch (index) {case 0: return getChild_q();default: return null;}}
  /**
   * Unlike getChild, this returns the stored value without demanding it.
   */
  public Object getChildLazy(int index) {switch (index) {case 0: return child_q;default: return null;}}
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(int index) {switch (index) {default: return null;}}
  
  public final int getNumberOfChildren() {return 1;}
  
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
  
  
  
  
  
  
  /**
   * Undecorating returns this node itself, because it carries no decoration state of its own.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  
  
  
  public boolean hasForward() { return true; }
  /**
   * The forward tree takes its construction origin from the context's node. The qName child sits
   * inside a Thunk, so it is built only when first demanded. duplicateForForwarding then ties the
   * tree to the context node and to the source position string.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node)(new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(
    new Thunk.Evaluable<Object>(){public final Object eval(){
    return PqName.invoke(new OriginContext(context.getNode(), null), new StringCatter("forward") );
    }})
    )).duplicateForForwarding(context.getNode(), "Expr.sv:266:14");
  }
  
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(int key) { return localIsForward[key]; }
  
  public boolean isLocalDecorable(int key) { return localDecorable[key]; }
  public Lazy getLocal( int key ) { return localAttributes[key]; }
  public Lazy getLocalDecSite( int key ) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:definition:core:concreteForwardExpr"; }
  /**
   * With a redex, the new origin info records both this node and the redex plus notes; without
   * one, it records only this node. The child and uniqueness are kept as they are.
   */
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    return new PconcreteForwardExpr( (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, child_q );
  }
  /**
   * Same child and uniqueness; only the origin info is replaced.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) { return new PconcreteForwardExpr(oi, isUnique, child_q); }
  public final TypeRep getType() { return (new BaseTypeRep("silver:compiler:definition:core:Expr")); }
  
  /**
   * Must run before any unparse lookup, since synthesizedAttributes starts out all null. The
   * equation ignores its context and always yields the constant "forward".
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      	public final Object eval(final DecoratedNode context) {
      		originctx:
      		{
      		StringCatter vr0;
      		
      		vr0 = (new StringCatter("forward"));
      		
      		return vr0;
      		}
      	}
        // Source span of the unparse equation, used when reporting errors from it.
        public final NLocation getSourceLocation() {
          return new Ploc((new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv")), /*line*/262, /*column*/2, /*endline*/262, /*endcolumn*/26, /*offset*/8971, /*endoffset*/8995);
        }
      };
  }
  
  public static final RTTIManager.Prodleton<PconcreteForwardExpr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PconcreteForwardExpr> {
    public Prodleton() { }
    public String getName() {return "silver:compiler:definition:core:concreteForwardExpr";}
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    public String getTypeUnparse() {return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Forward_kwd)";}
    
    public int getChildCount() {return 1;}
    public int getAnnoCount() {return 0;}
    
    public String[] getOccursInh() {return PconcreteForwardExpr.occurs_inh;}
    public String[] getChildNames() {return PconcreteForwardExpr.childNames;}
    public String[] getChildTypes() {return PconcreteForwardExpr.childTypes;}
    
    public Lazy[][] getChildInheritedAttributes() {return PconcreteForwardExpr.childInheritedAttributes;}
    
    // Interface to/from AST values
    
    public PconcreteForwardExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      
      // validate result type TypeRep rt
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // The result type is checked by unification with Expr, not by equality, so a type variable
      // passed in as resultType is accepted.
      if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:core:concreteForwardExpr" + " AST."); }
      
      // validate children
      if(childASTs.length != 1) {
      	throw new SilverError("Production " + "silver:compiler:definition:core:concreteForwardExpr" + " expected " + String.valueOf(1) + " child(ren), but got " + String.valueOf(childASTs.length) + ".");
      }
      
      // validate annotations
      final String[] expectedAnnotationNames = new String[] { };
      // The expected list is empty, so any annotation name at all fails this check.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      	throw new SilverError("Production " + "silver:compiler:definition:core:concreteForwardExpr" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object colon_q = null;
      
      try {
      	colon_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Forward_kwd"), childASTs[0]);
      } catch(final SilverException s) {
        // The child's failure is wrapped with the production name, the child name "q", the child
        // count 1 and the child index 0.
        throw new ChildReifyTraceException("silver:compiler:definition:core:concreteForwardExpr", "q", 1, 0, s);
      }
      
      // The rebuilt node's origin points at the source AST and the rules, marked as set by
      // reification.
      final NOriginInfo reified_origin_info = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
      return new PconcreteForwardExpr(reified_origin_info,colon_q);
    }
    /**
     * Reads exactly children[0] with no length check; annos is not read, and the node is built
     * with a null origin and is not unique.
     */
    public PconcreteForwardExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object colon_q = children[counter]; counter++;
      
      counter = 0;
      return new PconcreteForwardExpr(colon_q);
    }
    
  }
  
  public RTTIManager.Prodleton<PconcreteForwardExpr> getProdleton() { return prodleton; }
  public static final NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NExpr> {
	public Factory() {}
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the caller's context; annotations are ignored, and only
		// children[0] is used.
		return new PconcreteForwardExpr(originCtx.makeNewConstructionOrigin(true), children[0]);
	}
  /**
   * A one-parameter function type taking Forward_kwd and returning Expr, matching getTypeUnparse.
   */
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep( 1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Forward_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }
	public final String toString() { return "silver:compiler:definition:core:concreteForwardExpr"; }
}
}
