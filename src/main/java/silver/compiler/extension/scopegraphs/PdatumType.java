/*
 * Represents a Datum node with two children, a String and a Type, each stored unevaluated and
 * forced and cached on first access. The per-production attribute tables are static and shared by
 * all instances; only the Type child has a slot table for inherited attributes. Nodes are built
 * through a constructor, through the Prodleton's reify (which checks the result type, an arity of
 * two and the absence of annotations before reifying each child in order), or through the
 * Factory's invoke. Undecorating builds a fresh node whose Type child is taken undecorated from
 * the decorated context, while the String child is reused unchanged.
 */
package silver.compiler.extension.scopegraphs;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PdatumType extends silver.compiler.extension.scopegraphs.NDatum {
  /**
   * Child indexes 0 and 1 match the cases in getChild and getChildLazy.
   */
  public static final int i_str = 0;
  public static final int i_t = 1;
  /**
   * Index 0 is null for the String child; index 1 names the Type nonterminal.
   */
  public static final String[] childTypes = { null
  , "silver:compiler:definition:type:Type"
      };
  /**
   * Sizes every local-attribute array below, so they all share one key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_datumType;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.scopegraphs.NDatum.num_syn_attrs];
  /**
   * Only row 1, for the Type child, is allocated, sized by NType's inherited-attribute count; row
   * 0 stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.scopegraphs.NDatum.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * There is one -1 entry for each of the two children.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 ,
  -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each field holds either an unforced value or, once its getter has run, the forced child.
   */
  private Object str;
  private Object t;
  /**
   * The origin argument is not stored; only isUniqueInvocation is passed to the superclass.
   */
  public PdatumType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object str, final Object t) {
    super(isUniqueInvocation);
    this.str = str;
    this.t = t;
  }
  public PdatumType(final NOriginInfo origin, final Object str, final Object t) {
    this(origin, false, str, t);
  }
  public PdatumType(final boolean isUniqueInvocation, final Object str, final Object t) {
    this(null, isUniqueInvocation, str, t);
  }
  /**
   * Chains to give a null origin and isUniqueInvocation false.
   */
  public PdatumType(final Object str, final Object t) {
    this(null, str, t);
  }
  public final common.StringCatter getChild_str() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(str);
    // Caching the forced value means later calls and getChildLazy return the StringCatter without
    // forcing it again.
    this.str = result;
    return result;
  }
  public final silver.compiler.definition.type.NType getChild_t() {
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(t);
    // Same caching as for str: the forced NType replaces the unforced value in t.
    this.t = result;
    return result;
  }
  /**
   * Index 0 returns the String and index 1 the Type; any other index returns null.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: {
      return this.getChild_str();
    }
    case 1: {
      return this.getChild_t();
    }
    default: {
      return null;
    }
  }  }
  /**
   * Returns the raw fields, which may still be unforced.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: {
      return this.str;
    }
    case 1: {
      return this.t;
    }
    default: {
      return null;
    }
  }  }
  /**
   * No child has a declaration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(int index){
    switch (index){
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Indexes the shared static table, so an out-of-range index throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(int key) { 
    return localInheritedAttributes[key];
  }
  /**
   * For key 0 this returns null, because only row 1 is allocated.
   */
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    common.Node augmentedAnswer;
    
    // The String child is reused as stored; child 1 is taken from the decorated context through
    // childUndecoratedLazy. The result is always a new node, never this one.
    augmentedAnswer = new PdatumType(str, context.childUndecoratedLazy(1));
    
    return augmentedAnswer;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Because hasForward returns false, this should not be reached; if it is, it throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:datumType erroneously claimed to forward");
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
    return "silver:compiler:extension:scopegraphs:datumType";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Datum");
  }
  static void initProductionAttributeDefinitions() {
  }
  public static final common.RTTIManager.Prodleton<PdatumType> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PdatumType> {
  
    public Prodleton() {}
  
    /**
     * Validation happens before any child is reified: the result type must unify with Datum, there
     * must be exactly two child ASTs, and the annotation list must be empty. For example, three
     * child ASTs fail the arity check with "expected 2 child(ren), but got 3."
     */
    public PdatumType reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      { // Check the types
        final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Datum");
        if (!common.TypeRep.unify(resultType, givenType))
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:datumType AST.");
      }
      { // Arity check.
        if (childASTs.length != 2)
          throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:datumType expected 2 child(ren), but got " + childASTs.length + ".");
      }
      { // Annotation names check.
        final String[] expectedAnnotationNames = new String[0];
        
        // Only a zero-length annotationNames equals the empty expected array; a null array also
        // fails this check.
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:datumType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      final Object str;
      final Object t;
      // The children are reified in order, so an error in str is reported before t is tried; each
      // error records the child name, the count 2 and the child's index.
      try { str = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:datumType", "str", 2, 0, e);}
      // Reifies the second AST as a Type; a failure is wrapped with index 1.
      try { t = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:datumType", "t", 2, 1, e);}
  
      return new PdatumType(str, t);
    }
    
    /**
     * Reads str from children[0] and t from children[1], in that order; annos is ignored.
     */
    public PdatumType constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object str;
      str = children[counter];
      counter++;
      final Object t;
      t = children[counter];
      counter++;
      counter = 0;
      return new PdatumType(str, t);
    }
  
    public String getName() {
      return "silver:compiler:extension:scopegraphs:datumType";
    }
  
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.scopegraphs.NDatum> getNonterminalton() {
      return silver.compiler.extension.scopegraphs.NDatum.nonterminalton;
    }
  
    public String getTypeUnparse() {
      // Shows the signature as text, with the children in constructor order.
      return "top::Datum ::= str::String t::Type ";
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
  
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  
  }
  public common.RTTIManager.Prodleton<PdatumType> getProdleton() {
    return prodleton;
  }
  public static final common.NodeFactory<NDatum> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NDatum> {
    public Factory() {}
    /**
     * Maps children[0] to str and children[1] to t; the origin context and annotations are not
     * used.
     */
    public final NDatum invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdatumType(children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // This encodes the curried type String -> Type -> Datum: a two-argument function type,
      // applied first to String and then to Type, with Datum as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, 
      new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Datum"));
    }
    public final String toString() { return "silver:compiler:extension:scopegraphs:datumType"; }
  }

}
