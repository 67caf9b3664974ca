/*
 * Builds one parse-tree node for a Term_c made of a MidTerm_c, a '::' token and another Term_c, as
 * the unparse string below shows. Children are stored as given, possibly unevaluated, and each
 * typed getter forces its child on first use and caches the result back into its field. Attribute
 * tables are static arrays shared by every instance and indexed by numbers from Init.
 * initProductionAttributeDefinitions fills the ast slot with a PconsTerm built from the ast of t1
 * and t2, so it has to run before a decorated node asks for that attribute. The nested Prodleton
 * rebuilds nodes from AST values by reflection, and Factory builds them from a plain argument
 * array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import silver.compiler.extension.abella_compilation.abella.PconsTerm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0 extends NTerm_c  {

  
  
  /**
   * Child positions used by getChild, getChildLazy and the attribute tables: 0 is t1, 1 is the
   * '::' token (stored in child_cons), 2 is t2.
   */
  public static final int i_t1 = 0;
  public static final int i__G_1 = 1;
  public static final int i_t2 = 2;
  /**
   * The token at index 1 has a null entry, while the two nonterminal children name their declared
   * types.
   */
  public static final String[] childTypes = {
    "silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c",
        null,
    "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"
  };
  /**
   * Local attribute count comes from Init; occurs_local and both local tables below are sized by
   * it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTerm_c.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTerm_c.num_syn_attrs];
  /**
   * The outer array has one row per child, but the static block allocates rows only for indices 0
   * and 2, so getChildInheritedAttributes(1) returns null for the token.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  static {
    childInheritedAttributes[i_t1] = new common.Lazy[NMidTerm_c.num_inh_attrs];
    childInheritedAttributes[i_t2] = new common.Lazy[NTerm_c.num_inh_attrs];
  }
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * One entry per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either the value passed in or, after its getter has run, the forced
   * value.
   */
  private Object child_t1;
  private Object child_cons;
  private Object child_t2;
  /**
   * Stores the three children without evaluating them; the origin argument is not kept in any
   * field.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0(final NOriginInfo origin, Object c_t1, Object c_cons, Object c_t2) {
    super();
    
    this.child_t1 = c_t1;
    this.child_cons = c_cons;
    this.child_t2 = c_t2;
  }
  /**
   * Same as the four-argument constructor, with a null origin.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0(Object c_t1, Object c_cons, Object c_t2) {
    this(null, c_t1, c_cons, c_t2);
    
  }
  /**
   * common.Util.demand forces a possibly lazy child, and writing the result back means later calls
   * skip evaluation; a child of another runtime type fails here with ClassCastException.
   */
  public final NMidTerm_c getChild_t1() {
    final NMidTerm_c tmp = (NMidTerm_c) common.Util.demand(child_t1);
    child_t1 = tmp;
    return tmp;
  }
  /**
   * Same force-and-cache step for the token at index 1.
   */
  public final TCons_t getChild__G_1() {
    final TCons_t tmp = (TCons_t) common.Util.demand(child_cons);
    child_cons = tmp;
    return tmp;
  }
  /**
   * Same force-and-cache step for t2 at index 2.
   */
  public final NTerm_c getChild_t2() {
    final NTerm_c tmp = (NTerm_c) common.Util.demand(child_t2);
    child_t2 = tmp;
    return tmp;
  }
  /**
   * Indices 0 to 2 return forced children; any other index returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_t1();
      case 1: return getChild__G_1();
      case 2: return getChild_t2();
      default: return null;
    }
  }
  /**
   * Returns the stored objects unforced, so the result is a thunk or a value depending on whether
   * the matching getter has already run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_t1;
      case 1: return child_cons;
      case 2: return child_t2;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Reads the table shared by all instances; a slot stays null unless
   * initProductionAttributeDefinitions set it, and here only the ast slot is set.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * This production never forwards, so evalForward only throws an internal error if called.
   */
  public boolean hasForward() { return false; }
    public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0 erroneously claimed to forward"); }
  public common.Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0"; }
  /**
   * Forces all three children and unifies each runtime type with its declared type in the order
   * t1, _G_1, t2; the first mismatch is wrapped in a TraceException naming that child, otherwise
   * the node's type is Term_c.
   */
  public final common.TypeRep getType() {
    try {
      final boolean unifyResult0 = common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c"), common.Reflection.getType(getChild_t1()));
      if (!unifyResult0) throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch(common.exceptions.SilverException ex) {
      throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0'", ex);
    }
    try {
      final boolean unifyResult1 = common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Cons_t"), common.Reflection.getType(getChild__G_1()));
      if (!unifyResult1) throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch(common.exceptions.SilverException ex) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0'", ex);
    }
    try {
      final boolean unifyResult2 = common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(getChild_t2()));
      if (!unifyResult2) throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch(common.exceptions.SilverException ex) {
      throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0'", ex);
    }
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c");
  }
  static void initProductionAttributeDefinitions() {  
    // The lazy ast builds a PconsTerm from the ast of child 0 and child 2, leaving the token out;
    // childDecoratedSynthesizedLazy passes the children's ast lazily rather than computing it
    // here.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx; return new PconsTerm(context.childDecoratedSynthesizedLazy(i_t1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_MidTerm_c), context.childDecoratedSynthesizedLazy(i_t2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c)); } };
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0> {
    /**
     * Checks, in order, that the requested type unifies with Term_c, that there are exactly 3
     * child ASTs, and that the annotation names equal an empty array, so any annotation at all is
     * rejected.
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0 AST.");
      if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0 expected " + 3 + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_t1 = null;
      // c_cons has no initializer; each catch always throws, so the compiler can prove it is
      // assigned before the constructor call.
      Object c_cons;
      try {
        // Children are reified left to right; a failure is wrapped in ChildReifyTraceException
        // with the child's name, the count 3 and its index, here 0.
        c_t1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c"), childASTs[0]);
        c_cons = null;
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0", "t1", 3, 0, e);
      }
      Object c_t2;
      try {
        // Reifies the token child against Cons_t; an error here reports name _G_1 at index 1.
        c_cons = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Cons_t"), childASTs[1]);
        c_t2 = null;
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0", "_G_1", 3, 1, e);
      }
      try {
        // Reifies t2 as Term_c; an error here reports index 2.
        c_t2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0", "t2", 3, 2, e);
      }
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0(c_t1, c_cons, c_t2);
    }
    /**
     * Takes children by position 0, 1, 2 and ignores annos, as the production has no annotations.
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_t1 = children[counter];
      counter++;
      Object c_cons = children[counter];
      counter++;
      Object c_t2 = children[counter];
      counter++;
      counter = 0;
      
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0(c_t1, c_cons, c_t2);
    }
    public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0"; }
    public common.RTTIManager.Nonterminalton<NTerm_c> getNonterminalton() { return NTerm_c.nonterminalton; }
    /**
     * Signature text for the production: it yields a Term_c from t1, the '::' token and t2.
     */
    public String getTypeUnparse() { return " => top::Term_c ::= t1::MidTerm_c '::' t2::Term_c "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  /**
   * One shared Prodleton for all instances, returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0> getProdleton() { return prodleton; }
  public static final common.NodeFactory<NTerm_c> factory = new Factory();  public static final class Factory extends common.NodeFactory<NTerm_c> {
    /**
     * Ignores originCtx and annotations and passes the first three array elements to the
     * constructor in child order.
     */
    public final NTerm_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0(children[0], children[1], children[2]);
    }
    public final common.AppTypeRep getType() {
      // Curried function type of arity 3 applied in turn to MidTerm_c, Cons_t and Term_c, with
      // Term_c as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Cons_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"));
    }
    public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_116_0"; }
  }
}
