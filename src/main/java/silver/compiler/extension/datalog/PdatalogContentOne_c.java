/*
 * Represents a DatalogContent node holding a single DatalogContent_t terminal child, whose lexeme
 * becomes the node's unparse text. The child is kept possibly unevaluated and forced on first
 * access. Attribute equations sit in static Lazy tables shared by all instances, and
 * initProductionAttributeDefinitions fills the unparse entry. The nested Prodleton reconstructs a
 * node from AST values after checking type, child count and annotations, and Factory builds one
 * from a child array.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production silver:compiler:extension:datalog:datalogContentOne_c
top::DatalogContent ::= a::DatalogContent_t
 */
public final class PdatalogContentOne_c extends NDatalogContent {
  /**
   * Sole child slot, used for getChild, getChildLazy, childASTs and childAsIs lookups.
   */
  public static final int i_a = 0;
  /**
   * The only entry is null, matching the terminal-typed child read through its lexeme.
   */
  public static final String[] childTypes = 
        {null};
  public static final int num_local_attrs
         = Init.count_local__ON__silver_compiler_extension_datalog_datalogContentOne_c;
  public static final String[] occurs_local = new String[num_local_attrs];

  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDatalogContent.num_inh_attrs];

  
  
  
  public static final Lazy[] synthesizedAttributes = new Lazy[NDatalogContent.num_syn_attrs];
  /**
   * One slot for child a, which this class never fills with an inner table, so
   * getChildInheritedAttributes(0) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1};
  
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Keeps c_a as passed, possibly a thunk, so construction does no evaluation.
   */
  public PdatalogContentOne_c(final NOriginInfo origin, Object c_a) {
    super();
    
    
    this.child_a = c_a;
  }
  
  public PdatalogContentOne_c(Object c_a) {
    this(null, c_a);
  }
  private Object child_a;
  /**
   * Demands child_a and caches the demanded value back into the field, so getChildLazy afterwards
   * returns the evaluated terminal; a value that is not a TDatalogContent_t fails the cast with
   * ClassCastException.
   */
  public final TDatalogContent_t getChild_a() {
    TDatalogContent_t result = (TDatalogContent_t) Util.demand(child_a);
    this.child_a = result;
    return result;
      }
  
  /**
   * Only index 0 is valid; every other index returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
      
      case i_a: return getChild_a();
      default: return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch(index) {
      
      case i_a: return this.child_a;
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  public boolean hasForward()
  {
    return false;
  }
  
  /**
   * Throws because hasForward reports false, so reaching this method means a caller skipped that
   * check.
   */
  public Node evalForward(DecoratedNode context)
  {
    throw new SilverInternalError("Production silver:compiler:extension:datalog:datalogContentOne_c erroneously claimed to forward");
  }

  public Lazy getForwardInheritedAttributes(final int index)
  {
    return forwardInheritedAttributes[index];
  }
  
  public Lazy getLocal(final int key)
  {
    return localAttributes[key];
  }
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  
  public String getName() {
    return "silver:compiler:extension:datalog:datalogContentOne_c";
  }
  
  /**
   * Forces the child, unifies its runtime type with DatalogContent_t and returns the fixed
   * DatalogContent type; a mismatch raises SilverInternalError, and SilverExceptions are wrapped
   * in a TraceException naming child 'a'.
   */
  public final TypeRep getType() {
    
      try
      {
        if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:datalog:DatalogContent_t"), Reflection.getType(getChild_a())))
          throw new SilverInternalError("Unification failed.");
      }
      catch(SilverException e)
      {
        throw new TraceException("While constructing type of child 'a' of production 'silver:compiler:extension:datalog:datalogContentOne_c'", e);
      }
    
    return new BaseTypeRep("silver:compiler:extension:datalog:DatalogContent");
    
  }
  
  /**
   * Fills the unparse slot, which stays null until this runs.
   */
  static void initProductionAttributeDefinitions() {
    
    // unparse = a.lexeme
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_datalog_DatalogContent] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Reads the lexeme directly from the child taken as-is; a child with lexeme "q" unparses
        // as "q".
        return ((TDatalogContent_t) context.childAsIs(i_a)).lexeme;
      }
    };
    
  
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PdatalogContentOne_c> {
    /**
     * All checks run before the child is reified: the result type must unify with DatalogContent,
     * exactly one child AST must be given, and the annotation list must be empty.
     */
    public PdatalogContentOne_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      // Check that expected reification type unifies with the given type
      TypeRep givenType = (TypeRep)new BaseTypeRep("silver:compiler:extension:datalog:DatalogContent");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString()
            + ", but found " + givenType.toString() + " production silver:compiler:extension:datalog:datalogContentOne_c AST.");
      }
      
      // Check production child count
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:extension:datalog:datalogContentOne_c expected 1 child(ren), but got " + childASTs.length + ".");
      // Check production annotation names
      String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:datalog:datalogContentOne_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      // Reify Children
      Object c_a = null;
      // A failure reifying the child is reported with the production name, child name 'a', child
      // count 1 and index 0.
      try {
        c_a = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:datalog:DatalogContent_t"), childASTs[i_a]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogContentOne_c", "a", 1, 0, e);
      }
      
      
      return new PdatalogContentOne_c(c_a);
    }
    
    /**
     * Uses only children[0]; annos is not read because no annotations are declared.
     */
    public PdatalogContentOne_c constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_a = children[counter];
      counter++;
      counter = 0;
      
      
      return new PdatalogContentOne_c(c_a);
    }
    
    public String getName() {
      return "silver:compiler:extension:datalog:datalogContentOne_c";
    }
    
    public RTTIManager.Nonterminalton<NDatalogContent> getNonterminalton() {
      return NDatalogContent.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "top::DatalogContent ::= a::DatalogContent_t ";
    }
    
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  public static final RTTIManager.Prodleton<PdatalogContentOne_c> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PdatalogContentOne_c> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NDatalogContent> factory = new Factory();
  public static final class Factory extends NodeFactory<NDatalogContent>
  {
    /**
     * Builds from children[0] without touching originCtx or annotations; an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final NDatalogContent invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      return new PdatalogContentOne_c(children[0]);
    }

    public final AppTypeRep getType()
    {
      // Curried type: a one-argument function constructor applied to DatalogContent_t, then to the
      // DatalogContent result.
      return new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:datalog:DatalogContent_t")), new BaseTypeRep("silver:compiler:extension:datalog:DatalogContent"));
    }

    public final String toString()
    {
      return "silver:compiler:extension:datalog:datalogContentOne_c";
    }
  }
  
  
}
