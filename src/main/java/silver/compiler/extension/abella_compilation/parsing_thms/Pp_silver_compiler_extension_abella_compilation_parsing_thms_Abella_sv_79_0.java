/*
 * Builds one parse-tree node of the form Term_c '=' Term_c '*' Term_c, which yields a
 * SubMetaterm_c, and turns it into an abstract-syntax metaterm. The five children are stored
 * unevaluated and are forced and cached the first time a typed getter reads them. Attribute
 * definitions sit in static tables shared by every instance and indexed by attribute number.
 * initProductionAttributeDefinitions fills the ast slot, which combines the three Term_c children
 * into a PmultiplyMetaterm. Nodes can also be rebuilt from a reflected AST by Prodleton.reify,
 * from an array by Prodleton.constructDirect, or from an array by Factory.invoke.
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

import silver.compiler.extension.abella_compilation.abella.PmultiplyMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production node with five children at positions 0 to 4: t3, the '=' token, t1, the '*' token and
 * t2, in source order. It does not forward.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0 extends NSubMetaterm_c {
  /**
   * Each index constant matches the case number used by getChild, getChildLazy, childTypes and the
   * reify child order.
   */
  public static final int i_t3 = 0;

  public static final int i__G_3 = 1;

  public static final int i_t1 = 2;

  public static final int i__G_1 = 3;

  public static final int i_t2 = 4;

  /**
   * Only the Term_c positions carry a nonterminal name; the two token positions 1 and 3 are null
   * because they are terminals.
   */
  public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};



  /**
   * Each per-production local-attribute array below is sized from this Init count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These arrays are static, so every node of this production shares one set of attribute
   * definitions; they are filled by initialization code rather than by constructors.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds -1 for each of the five children, one entry per child.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];



  static { 
    // Only the nonterminal children 0, 2 and 4 get inherited-attribute arrays; slots 1 and 3 stay
    // null, so getChildInheritedAttributes(1) or (3) returns null.
    childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs];
  }

  /**
   * Each child field first holds whatever the constructor received, possibly a deferred value, and
   * is overwritten with the forced result by its getter.
   */
  private Object child_t3;
  private Object child__G_3;
  private Object child_t1;
  private Object child__G_1;
  private Object child_t2;
  /**
   * Stores the five children exactly as given, without evaluating them.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0(final NOriginInfo origin, final Object c_t3, final Object c__G_3, final Object c_t1, final Object c__G_1, final Object c_t2) {
    super();
    this.child_t3 = c_t3;
    this.child__G_3 = c__G_3;
    this.child_t1 = c_t1;
    this.child__G_1 = c__G_1;
    this.child_t2 = c_t2;
  }
  /**
   * Same as the main constructor, with a null origin.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0(final Object c_t3, final Object c__G_3, final Object c_t1, final Object c__G_1, final Object c_t2) {
    this(null, c_t3, c__G_3, c_t1, c__G_1, c_t2);
  }
  /**
   * Forces the stored value through Util.demand, casts it, and writes it back so later calls
   * return the cached node directly; a value of another type fails the cast with
   * ClassCastException.
   */
  public final NTerm_c getChild_t3() {
    NTerm_c result = (NTerm_c)Util.demand(this.child_t3);
    this.child_t3 = result;
    return result;
  }
  public final TEq_t getChild__G_3() {
    TEq_t result = (TEq_t)Util.demand(this.child__G_3);
    this.child__G_3 = result;
    return result;
  }
  public final NTerm_c getChild_t1() {
    NTerm_c result = (NTerm_c)Util.demand(this.child_t1);
    this.child_t1 = result;
    return result;
  }
  public final TStar_t getChild__G_1() {
    TStar_t result = (TStar_t)Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  public final NTerm_c getChild_t2() {
    NTerm_c result = (NTerm_c)Util.demand(this.child_t2);
    this.child_t2 = result;
    return result;
  }

  /**
   * Forcing accessor by position; an index outside 0 to 4 returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_t3();
      case 1: return this.getChild__G_3();
      case 2: return this.getChild_t1();
      case 3: return this.getChild__G_1();
      case 4: return this.getChild_t2();
      default: return null;
    }
  }
  /**
   * Returns the raw stored child without forcing or caching it, so the result may still be
   * unevaluated.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_t3;
      case 1: return this.child__G_3;
      case 2: return this.child_t1;
      case 3: return this.child__G_1;
      case 4: return this.child_t2;
      default: return null;
    }
  }

  /**
   * Always 5, counting the two token children.
   */
  public final int getNumberOfChildren() { return 5; }

  /**
   * The index must lie within the shared synthesized table, or an array index exception follows.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * No forward exists, so evalForward is never meant to be reached and throws if called.
   */
  public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0 erroneously claimed to forward"); }

  public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }

  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0"; }
  @SuppressWarnings("unchecked")
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t3()))) { throw new SilverInternalError("Unification failed."); }
    } catch(SilverException e) {throw new TraceException("While constructing type of child \'t3\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0\'", e); }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(getChild__G_3()))) { throw new SilverInternalError("Unification failed."); }
    } catch(SilverException e) {throw new TraceException("While constructing type of child \'_G_3\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0\'", e); }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t1()))) { throw new SilverInternalError("Unification failed."); }
    } catch(SilverException e) {throw new TraceException("While constructing type of child \'t1\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0\'", e); }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Star_t"), Reflection.getType(getChild__G_1()))) { throw new SilverInternalError("Unification failed."); }
    } catch(SilverException e) {throw new TraceException("While constructing type of child \'_G_1\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0\'", e); }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t2()))) { throw new SilverInternalError("Unification failed."); }
    } catch(SilverException e) {throw new TraceException("While constructing type of child \'t2\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0\'", e); }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
  }
  
  
  // Localization of definitions dispatchable to other classes for this production
  static void initProductionAttributeDefinitions() {
    // Defines the ast attribute for this production. It is the one synthesized definition set in
    // this method.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // Passes the ast of children 2, 4 and 0, so the metaterm receives t1, t2, then t3. For
        // source a = b * c the children are a, '=', b, '*', c, which gives PmultiplyMetaterm(ast
        // of b, ast of c, ast of a).
        return new PmultiplyMetaterm(context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
      }
    };
  }
  /**
   * Runtime type information for this production, used for reflection-based reconstruction.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0> {
    @SuppressWarnings("unchecked")
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // The requested resultType must unify with SubMetaterm_c, or a SilverError reports both
      // types.
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
      if (!TypeRep.unify((resultType), givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0 AST."); }
      // Exactly five child ASTs are required, counting both tokens.
      if (childASTs.length != 5) { throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0 expected 5 child(ren), but got " + childASTs.length + "."); }
      // The production has no annotations, so any non-empty annotationNames array fails the
      // comparison.
      String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      // Each later child variable is set to null inside the previous try, and each is then
      // assigned by its own reify call.
      Object c_t3 = null;
      Object c__G_3;
      Object c_t1;
      Object c__G_1;
      Object c_t2;

      try {
      // A failure here is rethrown as a ChildReifyTraceException that carries the production name,
      // the child name, the child count 5 and the index 0; the later blocks do the same with their
      // own name and index.
      c_t3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
    c__G_3 = null;
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0", "t3", 5, (int)0, e); }
      try {
      // Token children are reified against their terminal types, Eq_t here and Star_t at index 3.
      c__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[1]);
    c_t1 = null;
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0", "_G_3", 5, (int)1, e); }
      try {
      c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
    c__G_1 = null;
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0", "t1", 5, (int)2, e); }
      try {
      c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Star_t"), childASTs[3]);
    c_t2 = null;
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0", "_G_1", 5, (int)3, e); }
      try {
      c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0", "t2", 5, (int)4, e); }
      // Builds the node through the origin-less constructor.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0(c_t3, c__G_3, c_t1, c__G_1, c_t2);
    }
    /**
     * Reads children[0] to children[4] in order; the array must hold at least five entries, and
     * annos is not read.
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_t3 = children[counter];
      counter++;
      Object c__G_3 = children[counter]; 
      counter++;
      Object c_t1 = children[counter];
      counter++;
      Object c__G_1 = children[counter]; 
      counter++;
      Object c_t2 = children[counter];
      counter++;
      // Resetting counter here has no effect on the returned node.
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0(c_t3, c__G_3, c_t1, c__G_1, c_t2);
    }
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0";
    }
    /**
     * Links this production to the shared nonterminal descriptor of SubMetaterm_c.
     */
    public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
      return NSubMetaterm_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Readable signature showing the child names, types and literal tokens in source order.
      return " => top::SubMetaterm_c ::= t3::Term_c \'=\' t1::Term_c \'*\' t2::Term_c ";
    }
    public int getChildCount() {
      return 5;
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0> getProdleton() { return prodleton; }
  /**
   * Single shared Prodleton instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0> prodleton = new Prodleton();
  /**
   * Shared factory that builds nodes of this production from a child array.
   */
  public static final NodeFactory<NSubMetaterm_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NSubMetaterm_c> {
    /**
     * Builds the node from the first five entries of children; originCtx and annotations are not
     * passed to the constructor.
     */
    public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0(children[0], children[1], children[2], children[3], children[4]);
    }
    /**
     * Curried function type: a five-argument function applied in turn to Term_c, Eq_t, Term_c,
     * Star_t and Term_c, with SubMetaterm_c as the final result type.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Star_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c")); }
    public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_79_0"; }
  }
}
