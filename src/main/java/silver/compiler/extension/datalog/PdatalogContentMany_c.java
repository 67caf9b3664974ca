/*
 * Represents a DatalogContent tree node made of a DatalogContent child a followed by a
 * DatalogContent_t terminal child b, so nesting it in a builds a left-nested chain of content
 * pieces. Children are held as possibly unevaluated objects and forced on first access. Attribute
 * equations live in static Lazy tables shared by every instance and indexed by Init constants;
 * initProductionAttributeDefinitions fills the unparse entry. The nested Prodleton rebuilds nodes
 * from AST values after checking type, child count and annotations, while Factory builds them from
 * a plain child array.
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production silver:compiler:extension:datalog:datalogContentMany_c
top::DatalogContent ::= a::DatalogContent b::DatalogContent_t
 */
public final class PdatalogContentMany_c extends NDatalogContent {
  /**
   * Child positions used to index getChild, getChildLazy, childASTs and childInheritedAttributes;
   * a is slot 0 and b is slot 1.
   */
  public static final int i_a = 0;
  public static final int i_b = 1;
  /**
   * One entry per child slot; b's entry is null, matching the terminal-typed child whose value is
   * read through lexeme.
   */
  public static final String[] childTypes = 
        {"silver:compiler:extension:datalog:DatalogContent", null};
  /**
   * Sized from Init so that occurs_local, localAttributes, localInheritedAttributes and
   * localInhContextTypeVars all share one length; a zero count leaves them all empty.
   */
  public static final int num_local_attrs
         = Init.count_local__ON__silver_compiler_extension_datalog_datalogContentMany_c;
  public static final String[] occurs_local = new String[num_local_attrs];

  
  /**
   * One table per class, not per node: every instance sees the same equations, sized to the
   * nonterminal's inherited-attribute count.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDatalogContent.num_inh_attrs];

  
  
  
  public static final Lazy[] synthesizedAttributes = new Lazy[NDatalogContent.num_syn_attrs];
  /**
   * The outer index is the child slot; only slot i_a gets an inner table in the static block
   * below, so getChildInheritedAttributes(i_b) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  
  static {
    childInheritedAttributes[0] = new Lazy[NDatalogContent.num_inh_attrs];
    
    
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, -1};
  
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Stores the children as given, which may be thunks; nothing is evaluated until a getter demands
   * it.
   */
  public PdatalogContentMany_c(final NOriginInfo origin, Object c_a, Object c_b) {
    super();
    
    
    this.child_a = c_a;
    this.child_b = c_b;
  }
  
  public PdatalogContentMany_c(Object c_a, Object c_b) {
    this(null, c_a, c_b);
  }
  private Object child_a;
  /**
   * Forces child_a through Util.demand and writes the result back into the field, so getChildLazy
   * afterwards returns the evaluated node; the cast throws ClassCastException if the demanded
   * value is not an NDatalogContent.
   */
  public final NDatalogContent getChild_a() {
    NDatalogContent result = (NDatalogContent) Util.demand(child_a);
    this.child_a = result;
    return result;
      }
  private Object child_b;
  public final TDatalogContent_t getChild_b() {
    TDatalogContent_t result = (TDatalogContent_t) Util.demand(child_b);
    this.child_b = result;
    return result;
      }
  
  /**
   * An index outside 0..1 yields null rather than throwing; a valid index forces the child through
   * its getter.
   */
  public Object getChild(final int index) {
    switch(index) {
      
      case i_a: return getChild_a();
      case i_b: return getChild_b();
      default: return null;
    }
  }
  
  /**
   * Returns the field as stored, which is the original thunk until the matching getter has run and
   * the evaluated value afterwards.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      
      case i_a: return this.child_a;
      case i_b: return this.child_b;
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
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
  
  /**
   * evalForward below throws if called, so callers must check this first.
   */
  public boolean hasForward()
  {
    return false;
  }
  
  public Node evalForward(DecoratedNode context)
  {
    throw new SilverInternalError("Production silver:compiler:extension:datalog:datalogContentMany_c erroneously claimed to forward");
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
    return "silver:compiler:extension:datalog:datalogContentMany_c";
  }
  
  /**
   * Forces both children, a then b, and unifies each runtime type with its declared child type
   * before returning the fixed DatalogContent type; a failed unification raises
   * SilverInternalError, and SilverExceptions from a check are wrapped in a TraceException naming
   * the offending child.
   */
  public final TypeRep getType() {
    
      try
      {
        if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:datalog:DatalogContent"), Reflection.getType(getChild_a())))
          throw new SilverInternalError("Unification failed.");
      }
      catch(SilverException e)
      {
        throw new TraceException("While constructing type of child 'a' of production 'silver:compiler:extension:datalog:datalogContentMany_c'", e);
      }
    ;
    
      try
      {
        if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:datalog:DatalogContent_t"), Reflection.getType(getChild_b())))
          throw new SilverInternalError("Unification failed.");
      }
      catch(SilverException e)
      {
        throw new TraceException("While constructing type of child 'b' of production 'silver:compiler:extension:datalog:datalogContentMany_c'", e);
      }
    
    return new BaseTypeRep("silver:compiler:extension:datalog:DatalogContent");
    
  }
  
  /**
   * Must run before any unparse is requested, since until then the unparse slot of
   * synthesizedAttributes is null and getSynthesized returns null for it.
   */
  static void initProductionAttributeDefinitions() {
    
    // unparse = a.unparse ++ b.lexeme
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_datalog_DatalogContent] = new Lazy() {
      // Passes a's unparse lazily and b's lexeme, read from the child as-is, to the String
      // semigroup's append; for a unparsing to "p(" and b with lexeme "x" the result is "p(x".
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append()
            .invoke(new OriginContext(context.undecorate(), null),
                
                    new Object[] {
                      
                        context.childDecoratedSynthesizedLazy(
                            i_a,
                            Init.silver_langutil_unparse__ON__silver_compiler_extension_datalog_DatalogContent),
                    
                      
                          ((TDatalogContent_t) context.childAsIs(i_b)).lexeme
                    
                    }
                , null);
      }
    };
    
  
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PdatalogContentMany_c> {
    /**
     * Checks the result type, then the child count, then the annotation names, all before reifying
     * any child, so malformed input fails with a SilverError before any construction starts.
     */
    public PdatalogContentMany_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      // Check that expected reification type unifies with the given type
      TypeRep givenType = (TypeRep)new BaseTypeRep("silver:compiler:extension:datalog:DatalogContent");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString()
            + ", but found " + givenType.toString() + " production silver:compiler:extension:datalog:datalogContentMany_c AST.");
      }
      
      // Check production child count
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:extension:datalog:datalogContentMany_c expected 2 child(ren), but got " + childASTs.length + ".");
      // Check production annotation names
      String[] expectedAnnotationNames = new String[] {};
      // Because the expected list is empty, any annotation name fails this comparison; for
      // example, {"x"} against {} is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:datalog:datalogContentMany_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      // Reify Children
      Object c_a = null;
      Object c_b = null;
      // Each child is reified against its declared type; a failure is rethrown as
      // ChildReifyTraceException carrying the production name, the child name, the total child
      // count 2 and the child's index.
      try {
        c_a = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:datalog:DatalogContent"), childASTs[i_a]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogContentMany_c", "a", 2, 0, e);
      }
      try {
        c_b = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:datalog:DatalogContent_t"), childASTs[i_b]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogContentMany_c", "b", 2, 1, e);
      }
      
      
      return new PdatalogContentMany_c(c_a, c_b);
    }
    
    /**
     * Takes the children by position, children[0] as a and children[1] as b; annos is not read
     * because the production declares no annotations.
     */
    public PdatalogContentMany_c constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_a = children[counter];
      counter++;
      Object c_b = children[counter];
      counter++;
      counter = 0;
      
      
      return new PdatalogContentMany_c(c_a, c_b);
    }
    
    public String getName() {
      return "silver:compiler:extension:datalog:datalogContentMany_c";
    }
    
    public RTTIManager.Nonterminalton<NDatalogContent> getNonterminalton() {
      return NDatalogContent.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "top::DatalogContent ::= a::DatalogContent b::DatalogContent_t ";
    }
    
    public int getChildCount() {
      return 2;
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
  /**
   * Single shared runtime-type descriptor, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PdatalogContentMany_c> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PdatalogContentMany_c> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NDatalogContent> factory = new Factory();
  public static final class Factory extends NodeFactory<NDatalogContent>
  {
    /**
     * Ignores originCtx and annotations and builds the node from the first two array entries
     * unevaluated; an array shorter than two throws ArrayIndexOutOfBoundsException.
     */
    public final NDatalogContent invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      return new PdatalogContentMany_c(children[0], children[1]);
    }

    public final AppTypeRep getType()
    {
      // Builds the curried type by applying a two-argument function constructor to DatalogContent,
      // then DatalogContent_t, then the DatalogContent result, matching the constructor's child
      // order.
      return new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:datalog:DatalogContent")), new BaseTypeRep("silver:compiler:extension:datalog:DatalogContent_t")), new BaseTypeRep("silver:compiler:extension:datalog:DatalogContent"));
    }

    public final String toString()
    {
      return "silver:compiler:extension:datalog:datalogContentMany_c";
    }
  }
  
  
}
