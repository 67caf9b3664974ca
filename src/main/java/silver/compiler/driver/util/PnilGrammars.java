/*
 * Models the empty-list case of the Grammars nonterminal: a node with no children, no annotations
 * and no forward, whose one production-specific equation gives the grammarList synthesized
 * attribute the empty list. Instance accessors only index static tables that every node of this
 * production shares. initProductionAttributeDefinitions must fill synthesizedAttributes before any
 * decorated node is asked for grammarList. Nodes come from the constructors, from Factory.invoke
 * for function-style calls, or from Prodleton.reify, which checks an AST's type, child count and
 * annotation names and then builds the same childless node.
 */
package silver.compiler.driver.util;

import common.Util;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Declares no instance fields, so two nodes of this production differ only in the uniqueness flag
 * kept by the superclass.
 */
public final class PnilGrammars extends NGrammars  {
  /**
   * Every other constructor ends here, and isUnique defaults to false when it is not given.
   */
  public PnilGrammars(final NOriginInfo origin, final boolean isUnique) { super(isUnique); }
  public PnilGrammars(final NOriginInfo origin) { this(origin, false); }
  public PnilGrammars(final boolean isUnique) { this(null, isUnique); }
  public PnilGrammars() { this(null); }
  @Override public final PnilGrammars updateAnnos(final Object[] annos) {
    // Must not run on a unique node. An empty array is the only legal non-null input because the
    // production declares no annotations, and it yields a fresh non-unique node instead of this
    // one.
    assert !this.isUnique;
    // Fast return if there's no work to do
    if (annos == null)
      return this;
    // If there are annotations to set, that's illegal
    assert annos.length == 0;
    return new PnilGrammars();
  }
  /**
   * With zero children every index falls to the default branch, so this lookup and the next two
   * answer null or false for any index, including negative ones.
   */
  @Override public String getNameOfChild(final int index) {
    switch (index) {
      default: return null;
    }
  }
  @Override public boolean isChildDecorable(final int index) {
    switch (index) {
      default: return false;
    }
  }
  @Override public Object getChild(final int index) {
    switch (index) {
      default: return null;
    }
  }
  @Override public Object getChildLazy(final int index) {
    return null;
  }
  // Child decoration sites
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() { return 0; }
  // syn equations
  public @Override common.Lazy getSynthesized(final int i) {
    // Indexes the shared table by an attribute number from Init. Slots without an equation hold
    // null, and an index of NGrammars.num_syn_attrs or more throws ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[i];
  }
  // inh equations
  
  public @Override common.Lazy[] getLocalInheritedAttributes(final int i) {
    return this.localInheritedAttributes[i];
  }
  
  
  public @Override common.Lazy[] getChildInheritedAttributes(final int i) {
    // The child table has length zero, so any index throws ArrayIndexOutOfBoundsException.
    return this.childInheritedAttributes[i];
  }
  
  /**
   * No children or annotations need stripping, so the undecorated form is this node itself.
   */
  public @Override common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }
  @Override public boolean hasForward() {
    return false;
  }
  
  // forward equation
  @Override public common.Node evalForward(final common.DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false; it throws rather than produce a
    // forward node.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:nilGrammars erroneously claimed to forward");
  }
  public @Override common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  /**
   * These local lookups all index arrays of length num_local_attrs, read from Init, so an index at
   * or past that count throws.
   */
  public @Override boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  
// locals
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_nilGrammars;
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  /**
   * Created with num_local_attrs null entries, and nothing in this class writes them.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  // Name and type function
  public @Override String getName() {
    return "silver:compiler:driver:util:nilGrammars";
  }
  public final common.TypeRep getType() {
    // Builds a fresh BaseTypeRep on each call, and it names the Grammars nonterminal rather than
    // this production.
    return new common.BaseTypeRep("silver:compiler:driver:util:Grammars");
  }
  public static final String[] childNames = new String[0];
  public static final String[] childTypes = new String[0];
  /**
   * Must run after the static arrays below exist and before any nilGrammars is decorated, or
   * getSynthesized returns null for grammarList. It writes just one slot of synthesizedAttributes
   * and leaves the rest null.
   */
  static void initProductionAttributeDefinitions() {
    // An empty list of grammars has an empty grammarList
    synthesizedAttributes[Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Every node yields the one shared empty list, whatever the context.
        return common.ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        // Points error traces at the equation's position in Compilation.sv.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/driver/util/Compilation.sv"), 130, 2, 130, 23, 5997, 6018);
      }
    };
  }
     
  // Equations for synthesized attributes.
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NGrammars.num_syn_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  	// Equations for inherited attributes.
  
  	// Initialize the inherited lookup array with locals
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  
  	// Initialize the inherited lookup array with children
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  
  
  	// Initialize the inherited lookup array for forward
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NGrammars.num_inh_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * One shared Prodleton answers runtime reflection for this production, and getProdleton returns
   * it.
   */
  public static final common.RTTIManager.Prodleton<PnilGrammars> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnilGrammars> {
    @Override public PnilGrammars reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Inputs are checked in a fixed order: result type, then child count, then annotation names.
      // The first mismatch throws a SilverError that names this production.
      assert(annotationNames.length == annotationASTs.length);
      
      // Check for matching types
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:Grammars");
      // Unification lets a resultType containing type variables match Grammars, while a request
      // for another nonterminal, such as InterfaceItems, fails here.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:nilGrammars AST.");
    
      // Check for same number of children.
      if(childASTs.length != 0)
        throw new common.exceptions.SilverError("Production silver:compiler:driver:util:nilGrammars expected 0 child(ren), but got "+childASTs.length+".");
      
      // We presently require all annotations on a production, even if they have a default value
      // So now we have to do our checks on annotation names.
      final String[] expectedAnnotationNames = new String[0];
      // Arrays.equals against an empty array passes only for an empty annotationNames. Any
      // supplied name, even just one, is reported against the expected "no" annotations.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:driver:util:nilGrammars expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      // We're good. Build and return the node.
  		return new PnilGrammars();
    }
    
    /**
     * Ignores both argument arrays, since there are no children or annotations to place, and
     * returns a fresh non-unique node.
     */
    @Override
    public PnilGrammars constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      
      // Return the new node.
      return new PnilGrammars();
    }

    @Override
    public String getName() {
  	  return "silver:compiler:driver:util:nilGrammars";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<NGrammars> getNonterminalton() {
      // Ties the production to the Grammars nonterminal's runtime description.
      return NGrammars.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:driver:util:Grammars ::= )";
    }
    
    /**
     * These zero counts match the empty childNames and childTypes arrays and the checks in reify.
     */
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
      return PnilGrammars.occurs_inh;
    }
    
    @Override
    public String[] getChildNames() {
      return PnilGrammars.childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return PnilGrammars.childTypes;
    }
    
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      // Returns the zero-length table, so reflective callers see no per-child inherited equations.
      return PnilGrammars.childInheritedAttributes;
    }
    
  }
    
  @Override public common.RTTIManager.Prodleton<PnilGrammars> getProdleton() {
    return prodleton;
  }
  
  public static final common.NodeFactory<NGrammars> factory = new Factory();
  
  // The Factory to build instances of this class.
  public static final class Factory extends common.NodeFactory<NGrammars> {
    
    public Factory() { }
    
    public final NGrammars invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNodes) {
      // Each call returns a new non-unique node whatever arrays are passed, as the production has
      // no children or annotations.
      return new PnilGrammars(false);
    }
    
    public final common.AppTypeRep getType() {
      // Describes a function of zero arguments, with no named parameters, that yields a Grammars.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:compiler:driver:util:Grammars"));
    }
    
    public final String toString() {
      return "silver:compiler:driver:util:nilGrammars";
    }
    
  }
  
  
} // end class
