/*
 * Represents one Datum node built from a single String child, which is stored unevaluated and
 * forced on first access. The per-production tables of synthesized, local and inherited attribute
 * slots are static, so every instance shares them and the getters below look them up by index.
 * Nodes are created in three ways: directly through a constructor, through the Prodleton's reify,
 * which checks a reflected AST's type, arity and annotations before reifying the child, or through
 * the Factory's invoke. The node never forwards, and undecorating it returns the node itself.
 */
package silver.compiler.extension.scopegraphs;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PdatumScope extends silver.compiler.extension.scopegraphs.NDatum {
  /**
   * Index 0 matches case 0 in getChild and getChildLazy.
   */
  public static final int i_str = 0;
  /**
   * The single entry is null because the String child has no nonterminal type name, unlike a
   * tree-typed child.
   */
  public static final String[] childTypes = { null
      };
  /**
   * Every local-attribute array below is sized by this count, so they all share one length and one
   * key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_datumScope;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.scopegraphs.NDatum.num_syn_attrs];
  /**
   * There is one row for the one child, but no row is assigned in this file, so
   * getChildInheritedAttributes(0) returns null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.scopegraphs.NDatum.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * There is one entry, -1, for the only child.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the unforced child value or, after getChild_str runs, the forced StringCatter.
   */
  private Object str;
  /**
   * The origin argument is accepted but not stored; only isUniqueInvocation reaches the
   * superclass.
   */
  public PdatumScope(final NOriginInfo origin, final boolean isUniqueInvocation, final Object str) {
    super(isUniqueInvocation);
    this.str = str;
  }
  public PdatumScope(final NOriginInfo origin, final Object str) {
    this(origin, false, str);
  }
  public PdatumScope(final boolean isUniqueInvocation, final Object str) {
    this(null, isUniqueInvocation, str);
  }
  /**
   * This shortest overload chains through the others, giving a null origin and isUniqueInvocation
   * false.
   */
  public PdatumScope(final Object str) {
    this(null, str);
  }
  public final common.StringCatter getChild_str() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(str);
    // Writing the forced value back means later calls and getChildLazy see the StringCatter
    // instead of forcing the value again.
    this.str = result;
    return result;
  }
  /**
   * Any index other than 0 returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: {
      return this.getChild_str();
    }
    default: {
      return null;
    }
  }  }
  /**
   * Returns the raw field, which may still be unforced if getChild_str has not yet been called.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: {
      return this.str;
    }
    default: {
      return null;
    }
  }  }
  /**
   * No index has a declaration site, so every call returns null.
   */
  public common.Lazy getChildDecSite(int index){
    switch (index){
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Reads from the shared static table, so an index outside num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(int key) { 
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  /**
   * The only child is a String, so there is nothing to undecorate and the same instance is
   * returned.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Because hasForward returns false, this should not be reached; if it is, it throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:datumScope erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) { 
    return localIsForward[key];
  }
  public common.Lazy getLocal(int key) { 
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(int key) { 
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:scopegraphs:datumScope";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Datum");
  }
  static void initProductionAttributeDefinitions() {
  }
  public static final common.RTTIManager.Prodleton<PdatumScope> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PdatumScope> {
  
    public Prodleton() {}
  
    /**
     * The checks run in a fixed order: the result type must unify with Datum, there must be
     * exactly one child AST, and there must be no annotations. Any failure throws a SilverError
     * before the child is reified.
     */
    public PdatumScope reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      { // Check the types
        final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Datum");
        if (!common.TypeRep.unify(resultType, givenType))
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:datumScope AST.");
      }
      { // Arity check.
        if (childASTs.length != 1)
          throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:datumScope expected 1 child(ren), but got " + childASTs.length + ".");
      }
      { // Annotation names check.
        final String[] expectedAnnotationNames = new String[0];
        
        // Comparing against an empty array means only a zero-length annotationNames passes; a null
        // array compares unequal and also throws.
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:datumScope expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      final Object str;
      // A failure is rethrown with the production name, the child name, the child count 1 and the
      // child index 0, so the error shows which child failed.
      try { str = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:datumScope", "str", 1, 0, e);}
  
      return new PdatumScope(str);
    }
    
    /**
     * Takes the child from children[0] and ignores annos.
     */
    public PdatumScope constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object str;
      str = children[counter];
      counter++;
      counter = 0;
      return new PdatumScope(str);
    }
  
    public String getName() {
      return "silver:compiler:extension:scopegraphs:datumScope";
    }
  
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.scopegraphs.NDatum> getNonterminalton() {
      return silver.compiler.extension.scopegraphs.NDatum.nonterminalton;
    }
  
    public String getTypeUnparse() {
      return "top::Datum ::= str::String ";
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
  
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  
  }
  public common.RTTIManager.Prodleton<PdatumScope> getProdleton() {
    return prodleton;
  }
  public static final common.NodeFactory<NDatum> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NDatum> {
    public Factory() {}
    /**
     * Uses only children[0]; the origin context and annotations are not used.
     */
    public final NDatum invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdatumScope(children[0]);
    }
    public final common.AppTypeRep getType() {
      // This encodes the curried type String -> Datum: a one-argument function type with no named
      // parameters, applied to String, with Datum as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, 
      new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Datum"));
    }
    public final String toString() { return "silver:compiler:extension:scopegraphs:datumScope"; }
  }

}
