/*
 * Represents the childless Binder node whose unparse value is the fixed string "nabla", together
 * with its runtime reflection and construction hooks. With no children, every child accessor
 * returns null and the child-inherited table has no rows. Equations sit in static Lazy tables
 * shared by all instances; initProductionAttributeDefinitions sets only unparse. Prodleton
 * rebuilds the node from an AST that must have no children and no annotations, while Factory and
 * constructDirect ignore whatever arguments they are given.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnablaBinder extends NBinder {
  public static final String[] childTypes = new String[]{};

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_nablaBinder;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Zero rows, so getChildInheritedAttributes(key) throws ArrayIndexOutOfBoundsException for any
   * key, since no valid child index exists.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Empty because there are no children to hold an entry.
   */
  public static final int[] childInhContextTypeVars = new int[]{};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  
  
  
  /**
   * The origin argument is accepted but not stored.
   */
  public PnablaBinder(final NOriginInfo origin) {
    super();
    
  }
  public PnablaBinder() {
    this(null);
  }
  
  
  @Override
  public Object getChild(final int index) {
    // With no cases, every index returns null.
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
  public final int getNumberOfChildren() {
    return 0;
  }
  
  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared static table; only unparse is filled for this production, so other
    // synthesized indices give null.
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
  
  /**
   * Reports no forward, so evalForward is never expected to run and throws if it does.
   */
  @Override
  public boolean hasForward() { return false; }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:nablaBinder " +
      "erroneously claimed to forward");
  }
  
  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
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
    return "silver:compiler:extension:abella_compilation:abella:nablaBinder";
  }
  
  /**
   * No child types need checking, so this always returns Binder directly.
   */
  @Override
  public final TypeRep getType() {
    // [silver:compiler:extension:abella_compilation:abella:Binder]
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Binder");
  }
  
  /**
   * Must run before these nodes are decorated, or the unparse entry stays null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Binder] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            // Fixed output with no children to combine, so every nablaBinder unparses identically.
            return new common.StringCatter("nabla");
          }};
  }
  
  
  public static final common.RTTIManager.Prodleton<PnablaBinder> prodleton = new Prodleton();
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnablaBinder> {
    @Override
    public PnablaBinder reify(final NAST origAST, common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Binder");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:extension:abella_compilation:abella:nablaBinder AST.");
      if(childASTs.length != 0)
        throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:nablaBinder expected 0 child(ren), but got " + childASTs.length+".");
      final String[] expectedAnnotationNames = new String[]{};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:nablaBinder expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      
      return new PnablaBinder();
    }
    @Override
    public PnablaBinder constructDirect(final Object[] children, final Object[] annos) {
      // Both arrays are ignored, so any contents, including extra children, still produce a fresh
      // node.
      int counter = 0;
      counter = 0;
      return new PnablaBinder();
    }
    
    @Override
    public String getName() { return "silver:compiler:extension:abella_compilation:abella:nablaBinder"; }
    
    @Override
    public common.RTTIManager.Nonterminalton<NBinder> getNonterminalton() { return NBinder.nonterminalton; }
    
    /**
     * Signature text with nothing after "::=" because the production takes no children.
     */
    @Override
    public String getTypeUnparse() { return "top::Binder ::= "; }
    
    @Override
    public int getChildCount() { return 0; }
    
    @Override
    public int getAnnoCount()  { return 0; }
    
    @Override
    public String[] getOccursInh() { return occurs_inh; }
    
    @Override
    public String[] getChildTypes() { return childTypes; }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    
  }
  
  
  /**
   * Every node returns the single shared prodleton.
   */
  public common.RTTIManager.Prodleton<PnablaBinder> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NBinder> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NBinder> {
    @Override
    public final NBinder invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx, children and annotations.
      return new PnablaBinder();
    }
    
    @Override
    public final AppTypeRep getType() {
      // A zero-parameter function type applied directly to the Binder result type.
      return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Binder"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:nablaBinder";
    }
    
  }
  
}
