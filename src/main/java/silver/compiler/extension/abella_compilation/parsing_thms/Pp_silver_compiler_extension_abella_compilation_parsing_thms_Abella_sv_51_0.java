/*
 * Represents one syntax-tree node for a sub-metaterm written as a term, a '/' token, a term, an
 * '=' token and a term. The node holds five children and forces each one only when it is first
 * read through its getter. All instances share static tables of attribute definitions;
 * initProductionAttributeDefinitions fills the ast slot, which builds a PdivideMetaterm from the
 * asts of the three term children. The nested Prodleton and Factory let runtime code build a node
 * from a child array, or rebuild one from an AST through reify, which checks types and counts.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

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

import silver.compiler.extension.abella_compilation.abella.PdivideMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0 extends NSubMetaterm_c {

  /**
   * Child positions: the two token children sit at 1 and 3, between the three terms at 0, 2 and 4.
   * The same numbering is used by getChild, getChildLazy and the rows of childInheritedAttributes.
   */
  public static final int i_t1 = 0;
  public static final int i__G_3 = 1;
  public static final int i_t2 = 2;
  public static final int i__G_1 = 3;
  public static final int i_t3 = 4;
  /**
   * Expected type name per child position. The nulls at 1 and 3 mark the token children, which are
   * not Term_c nodes.
   */
  public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c",null,"silver:compiler:extension:abella_compilation:parsing_thms:Term_c",null,"silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};
  /**
   * The count comes from Init and sizes occurs_local, localAttributes, localInheritedAttributes
   * and localInhContextTypeVars, so all four stay the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[]   forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[]   synthesizedAttributes 		= new Lazy[num_syn_attrs];
  /**
   * Holds one row per child, five in all, but only the static block below fills rows, and only for
   * the term children.
   */
  public static final Lazy[][] childInheritedAttributes   = new Lazy[5][];
  public static final Lazy[]   localAttributes 					= new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes   = new Lazy[num_local_attrs][];

  static {
    // Rows 0, 2 and 4 are sized by NTerm_c.num_inh_attrs, so each Term_c child can hold a
    // definition for any inherited attribute of that nonterminal. Rows 1 and 3 stay null, so
    // getChildInheritedAttributes(1) or (3) returns null.
    childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs]; 
    childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs]; 
    childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs]; 
  }
  
      /**
       * Holds -1 for each of the five children, in child order.
       */
      public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1,-1,-1 };
      public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each child field first holds whatever the constructor received, which may still be
   * unevaluated. The matching getter overwrites it with the demanded value.
   */
  private Object child_t1;
  private Object child_divide;
  private Object child_t2;
  private Object child_eq;
  private Object child_t3;


  // ast of this SubMetaterm_c is a divideMetaterm built from the asts of t1, t2 and t3
  static void initProductionAttributeDefinitions() {
    // The slot index comes from Init, and the Lazy runs against whichever decorated node is passed
    // as context. Because each child's ast is fetched through childDecoratedSynthesizedLazy, no
    // term child's ast is computed while this value is built.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
      @Override
      public final Object eval(DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
         {
          // Arguments come from child positions 0, 2 and 4 in that order, so t1, t2 and t3 keep
          // their left-to-right order. The tokens at 1 and 3 contribute nothing to the ast.
          return new PdivideMetaterm(
context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), 
context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), 
context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c)
);
        }
      }
    };
  }

  /**
   * Stores the five children as given, without forcing or checking them. A child of the wrong kind
   * shows up only later, as a ClassCastException in its getter or as a failure in getType.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0(final NOriginInfo origin,final Object c_t1,final Object c_divide,final Object c_t2,final Object c_eq,final Object c_t3) {
    child_t1 = c_t1;
    child_divide = c_divide;
    child_t2 = c_t2;
    child_eq = c_eq;
    child_t3 = c_t3;
  }
  /**
   * Delegates to the full constructor with a null origin.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0(final Object c_t1,final Object c_divide,final Object c_t2,final Object c_eq,final Object c_t3) {
    this(null,c_t1,c_divide,c_t2,c_eq,c_t3);
  }

  /**
   * Forces the stored child through Util.demand and writes the result back, so the field
   * afterwards holds the demanded NTerm_c. The cast throws ClassCastException if the value is not
   * an NTerm_c.
   */
  public final NTerm_c getChild_t1() {
    NTerm_c tmpV = (NTerm_c) Util.demand(child_t1);
    child_t1 = tmpV;
    return tmpV;
  }
  /**
   * Same pattern as getChild_t1, but for the '/' token stored in child_divide and cast to
   * TDivide_t.
   */
  public final TDivide_t getChild__G_3() {
    TDivide_t tmpV = (TDivide_t) Util.demand(child_divide);
    child_divide = tmpV;
    return tmpV;
  }
  public final NTerm_c getChild_t2() {
    NTerm_c tmpV = (NTerm_c) Util.demand(child_t2);
    child_t2 = tmpV;
    return tmpV;
  }
  /**
   * Same pattern for the '=' token stored in child_eq, cast to TEq_t.
   */
  public final TEq_t getChild__G_1() {
    TEq_t tmpV = (TEq_t) Util.demand(child_eq);
    child_eq = tmpV;
    return tmpV;
  }
  public final NTerm_c getChild_t3() {
    NTerm_c tmpV = (NTerm_c) Util.demand(child_t3);
    child_t3 = tmpV;
    return tmpV;
  }

  /**
   * Maps a position to its demanded child. Any other index, negative ones included, returns null
   * rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_t1();
      case 1: return getChild__G_3();
      case 2: return getChild_t2();
      case 3: return getChild__G_1();
      case 4: return getChild_t3();
      default: return null;
    }
  }

  /**
   * Returns the stored child without forcing it. The result is the raw constructor argument or the
   * already demanded value, depending on whether the getter has run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_t1;
      case 1: return child_divide;
      case 2: return child_t2;
      case 3: return child_eq;
      case 4: return child_t3;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * This lookup and those below index the shared static tables, so every instance of this
   * production sees the same definitions. An index outside a table throws
   * ArrayIndexOutOfBoundsException.
   */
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
   * Returns false, so callers should not reach evalForward; if one does, evalForward throws
   * SilverInternalError.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0 erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs(){
	return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index){
	return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0";
  }
  
  /**
   * Forces all five children in order and unifies the type of each with its expected type. A
   * failed unification throws SilverInternalError, and any SilverException raised in a step is
   * rethrown as a TraceException naming that child. For example, a t2 whose type does not unify
   * with Term_c stops the method at the third check. When every check passes, the result is
   * SubMetaterm_c whatever the children were.
   */
  public final TypeRep getType() {
    try { if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t1()))) throw new SilverInternalError("Unification failed."); } catch (SilverException e) { throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0'", e); }
    try { if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Divide_t"), Reflection.getType(getChild__G_3()))) throw new SilverInternalError("Unification failed."); } catch (SilverException e) { throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0'", e); }
    try { if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t2()))) throw new SilverInternalError("Unification failed."); } catch (SilverException e) { throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0'", e); }
    try { if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(getChild__G_1()))) throw new SilverInternalError("Unification failed."); } catch (SilverException e) { throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0'", e); }
    try { if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t3()))) throw new SilverInternalError("Unification failed."); } catch (SilverException e) { throw new TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0'", e); }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0> {
    public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0"; }
    /**
     * Links this production to the shared nonterminal descriptor of NSubMetaterm_c.
     */
    public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() { return NSubMetaterm_c.nonterminalton; }
    /**
     * Readable signature of the production: three Term_c children separated by the '/' and '='
     * literals.
     */
    public String getTypeUnparse() { return " => top::SubMetaterm_c ::= t1::Term_c '/' t2::Term_c '=' t3::Term_c "; }
    public int getChildCount() { return 5; }
    /**
     * Zero annotations, which matches the empty expectedAnnotationNames that reify checks.
     */
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh;	}
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    /**
     * Reads the children positionally from index 0 to 4 through _c. An array shorter than five
     * throws ArrayIndexOutOfBoundsException, and entries past index 4 are ignored.
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0 constructDirect(final Object[] children, final Object[] annos) { int _c = 0; final Object c_t1 = children[_c++]; final Object c_divide = children[_c++]; final Object c_t2 = children[_c++]; final Object c_eq = children[_c++]; final Object c_t3 = children[_c++]; _c = 0; return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0(c_t1,c_divide,c_t2,c_eq,c_t3); }
    /**
     * Checks, in order, that resultType unifies with SubMetaterm_c, that there are exactly five
     * child ASTs and that there are no annotations, then reifies each child with its expected
     * type. For example, four child ASTs give a SilverError ending "expected 5 child(ren), but got
     * 4."
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when the JVM has assertions enabled; otherwise mismatched lengths
      // pass here.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0 AST.");
      if (childASTs.length != 5) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0 expected 5 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[]{};
      // Arrays.equals against an empty array succeeds only when annotationNames has length zero,
      // so any annotation name is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Starting each child at null keeps it definitely assigned. Each try below either assigns
      // its child or throws, so the constructor call is never reached with a child missing.
      Object c_t1 = null, c_divide = null, c_t2 = null, c_eq = null, c_t3 = null;
      // A failure is wrapped with the production name, the child name, the child count 5 and the
      // index, so the message points at the failing child. The following children are then never
      // reified.
      try { c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0", "t1", 5, 0, e); }
      try { c_divide = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Divide_t"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0", "_G_3", 5, 1, e); }
      try { c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0", "t2", 5, 2, e); }
      try { c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[3]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0", "_G_1", 5, 3, e); }
      try { c_t3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0", "t3", 5, 4, e); }
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0(c_t1,c_divide,c_t2,c_eq,c_t3);
    }
  }

  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0> getProdleton() {
    return prodleton;
  }

  /**
   * The single shared descriptor that every instance returns from getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0> prodleton = new Prodleton();

  /**
   * Shared factory that builds this production as an NSubMetaterm_c.
   */
  public static final NodeFactory<NSubMetaterm_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NSubMetaterm_c> {
    /**
     * Builds a node from the first five entries of children, positionally and without type checks.
     * The originCtx and annotations arguments are not passed to the node.
     */
    public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0(children[0], children[1], children[2], children[3], children[4]);
    }
    public final AppTypeRep getType() {
      // The type is nested applications: a FunctionTypeRep of arity 5 with no named parameters,
      // applied to the five child types in child order, with SubMetaterm_c as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Divide_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
    }
    /**
     * Returns the same production name as getName.
     */
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_51_0";
    }
  }

}
