/*
 * Models the empty case of the InterfaceItems nonterminal: a childless, annotation-free,
 * non-forwarding node. Its only production-specific equation sets the base of the interfaceErrors
 * collection attribute to a one-message list. The collection object sits in a static
 * synthesizedAttributes slot shared by every node of this production, and
 * initProductionAttributeDefinitions must install it before decoration asks for interfaceErrors.
 * Construction goes through the constructors, through Factory.invoke, or through Prodleton.reify,
 * which validates an AST's result type, child count and annotation names before building the same
 * empty node.
 */
package silver.compiler.driver.util;

import common.Util;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Declares no instance fields, so nodes of this production differ only in the uniqueness flag held
 * by the superclass.
 */
public final class PnilInterfaceItem extends NInterfaceItems  {
  /**
   * All the shorter constructors chain here, with isUnique false unless stated.
   */
  public PnilInterfaceItem(final NOriginInfo origin, final boolean isUnique) { super(isUnique); }
  public PnilInterfaceItem(final NOriginInfo origin) { this(origin, false); }
  public PnilInterfaceItem(final boolean isUnique) { this(null, isUnique); }
  public PnilInterfaceItem() { this(null); }
  @Override public final PnilInterfaceItem updateAnnos(final Object[] annos) {
    // Forbidden on a unique node. Apart from null, the only accepted input is an empty array,
    // which returns a fresh non-unique node because there are no annotations to carry over.
    assert !this.isUnique;
    // Fast return if there's no work to do
    if (annos == null)
      return this;
    // If there are annotations to set, that's illegal
    assert annos.length == 0;
    return new PnilInterfaceItem();
  }
  /**
   * Every index, in range or not, hits the default branch because the production has no children;
   * the following decorability and value lookups behave the same way.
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
    // Looks up the shared equation table by an Init attribute number. For interfaceErrors the slot
    // holds a CAinterfaceErrors collection once initialization has run.
    return synthesizedAttributes[i];
  }
  // inh equations
  
  public @Override common.Lazy[] getLocalInheritedAttributes(final int i) {
    return this.localInheritedAttributes[i];
  }
  
  
  public @Override common.Lazy[] getChildInheritedAttributes(final int i) {
    // The table has no rows, so every index throws ArrayIndexOutOfBoundsException.
    return this.childInheritedAttributes[i];
  }
  
  public @Override common.Node evalUndecorate(final common.DecoratedNode context) {
    // There is nothing to undecorate beneath this node, so it returns itself.
    return this;
  }
  @Override public boolean hasForward() {
    return false;
  }
  
  // forward equation
  @Override public common.Node evalForward(final common.DecoratedNode context) {
    // Only reached if a caller disregards hasForward; throwing keeps a missing forward from being
    // mistaken for a real one.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:nilInterfaceItem erroneously claimed to forward");
  }
  public @Override common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  /**
   * Each local lookup indexes a table sized by num_local_attrs from Init, so any index at or past
   * that count throws.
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
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_nilInterfaceItem;
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  /**
   * Starts as num_local_attrs null names, none of them assigned within this class.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  // Name and type function
  public @Override String getName() {
    return "silver:compiler:driver:util:nilInterfaceItem";
  }
  public final common.TypeRep getType() {
    // Returns a new BaseTypeRep per call, naming the InterfaceItems nonterminal rather than the
    // production.
    return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems");
  }
  public static final String[] childNames = new String[0];
  public static final String[] childTypes = new String[0];
  /**
   * Must run before any nilInterfaceItem is decorated for interfaceErrors. The null check reuses a
   * CAinterfaceErrors already in the slot instead of replacing it, so the table keeps the same
   * collection object and setBase only changes its base value. Running this a second time installs
   * an equivalent base again.
   */
  static void initProductionAttributeDefinitions() {
    // Base value of the interfaceErrors collection
    if (synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] == null)
      synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems] = new silver.compiler.driver.util.CAinterfaceErrors(Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems);
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_interfaceErrors__ON__silver_compiler_driver_util_InterfaceItems]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // A nilInterfaceItem therefore starts interfaceErrors with one error string rather than an
        // empty list, and the text does not depend on the context.
        return new common.ConsCell(new common.StringCatter("Missing all items"), common.ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        // Lets error traces cite the equation's position in RootSpec.sv.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 321, 2, 321, 47, 13572, 13617);
      }
    });
  }
     
  // Equations for synthesized attributes.
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInterfaceItems.num_syn_attrs];
  /**
   * The local tables all have num_local_attrs entries and start as false or null.
   */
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
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInterfaceItems.num_inh_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * A single Prodleton instance serves reflection for every nilInterfaceItem, and getProdleton
   * hands it out.
   */
  public static final common.RTTIManager.Prodleton<PnilInterfaceItem> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnilInterfaceItem> {
    @Override public PnilInterfaceItem reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in a fixed order: result type, child count, then annotation names. The first
      // failure throws a SilverError naming the production.
      assert(annotationNames.length == annotationASTs.length);
      
      // Check for matching types
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems");
      // Unify may instantiate type variables inside resultType, while a concrete request for a
      // different nonterminal, for instance Grammars, fails here.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:nilInterfaceItem AST.");
    
      // Check for same number of children.
      if(childASTs.length != 0)
        throw new common.exceptions.SilverError("Production silver:compiler:driver:util:nilInterfaceItem expected 0 child(ren), but got "+childASTs.length+".");
      
      // We presently require all annotations on a production, even if they have a default value
      // So now we have to do our checks on annotation names.
      final String[] expectedAnnotationNames = new String[0];
      // Passes only when annotationNames is empty; a single supplied name is reported against the
      // "no" expected annotations.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:driver:util:nilInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      // We're good. Build and return the node.
  		return new PnilInterfaceItem();
    }
    
    /**
     * Both arrays are ignored because the production has nothing to fill, and a new non-unique
     * node is returned.
     */
    @Override
    public PnilInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      
      // Return the new node.
      return new PnilInterfaceItem();
    }

    @Override
    public String getName() {
  	  return "silver:compiler:driver:util:nilInterfaceItem";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<NInterfaceItems> getNonterminalton() {
      // Connects the production to the InterfaceItems nonterminal's runtime description.
      return NInterfaceItems.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:driver:util:InterfaceItems ::= )";
    }
    
    /**
     * The zero child and annotation counts agree with the empty childNames and childTypes arrays
     * and with the checks in reify.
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
      return PnilInterfaceItem.occurs_inh;
    }
    
    @Override
    public String[] getChildNames() {
      return PnilInterfaceItem.childNames;
    }
    
    @Override
    public String[] getChildTypes() {
      return PnilInterfaceItem.childTypes;
    }
    
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      // Exposes the zero-row child table, so reflection finds no per-child inherited equations.
      return PnilInterfaceItem.childInheritedAttributes;
    }
    
  }
    
  @Override public common.RTTIManager.Prodleton<PnilInterfaceItem> getProdleton() {
    return prodleton;
  }
  
  public static final common.NodeFactory<NInterfaceItems> factory = new Factory();
  
  // The Factory to build instances of this class.
  public static final class Factory extends common.NodeFactory<NInterfaceItems> {
    
    public Factory() { }
    
    public final NInterfaceItems invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNodes) {
      // Gives a new non-unique node for any input, as there are no children or annotations to
      // read.
      return new PnilInterfaceItem(false);
    }
    
    public final common.AppTypeRep getType() {
      // The type is a zero-argument function, without named parameters, producing InterfaceItems.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems"));
    }
    
    public final String toString() {
      return "silver:compiler:driver:util:nilInterfaceItem";
    }
    
  }
  
  
} // end class
