/*
 * Builds an expression-list node from a head expression child and a tail list child, and defines
 * one synthesized attribute, ast, which combines the two children's ast values into a
 * PconsTermList. Children are held as plain objects that may still be unevaluated; the typed
 * getters force them on first use and store the result back. The attribute tables are static and
 * shared by every instance, so initProductionAttributeDefinitions must have filled the ast slot
 * before a decorated node asks for it. A node can be made three ways: by constructor, by
 * Factory.invoke from an array of children, or by reify from a generic AST.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.Reflection;
import common.TypeRep;

import silver.compiler.extension.abella_compilation.abella.PconsTermList;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0 extends NExpList_c {
  /**
   * Child positions: these index childInheritedAttributes and match the case numbers in getChild
   * and getChildLazy.
   */
  public static final int i_e = 0;
  public static final int i_el = 1;
  /**
   * Expected runtime class of each child, in the same positional order as the index constants.
   */
  public static final Class<?>[] childTypes = new Class<?>[] { NExp_c.class, NExpList_c.class };

  /**
   * Local attribute count is taken from Init, and occurs_local, localAttributes and
   * localInheritedAttributes are all sized by it so any index below it is valid in all three.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Sized by the nonterminal's inherited and synthesized attribute counts, so a valid attribute
   * index from Init lands inside these arrays.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpList_c.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpList_c.num_syn_attrs];
  /**
   * One row per child; the static block gives each row the inherited-attribute count of that
   * child's own nonterminal (Exp_c for row 0, ExpList_c for row 1).
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_e] = new Lazy[NExp_c.num_inh_attrs];
    childInheritedAttributes[i_el] = new Lazy[NExpList_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  // Translation of child 'e':
  private Object childE;

  // Translation of child 'el':
  private Object childEl;

  /**
   * The origin argument is not stored; cE and cEl may be finished values or deferred ones, and
   * they are only resolved when a getter runs.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0(final NOriginInfo origin, final Object cE, final Object cEl) {
    this.childE = cE;
    this.childEl = cEl;
  }

  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0(final Object cE, final Object cEl) {
    this(null, cE, cEl);
  }

  // Access the translation of child 'e':
  public final NExp_c getChild_e() {
    // The demanded value is written back into the field, so getChildLazy afterwards returns the
    // resolved child rather than the original object.
    this.childE = common.Util.demand(this.childE);
    return (NExp_c)this.childE;
  }

  // Access the translation of child 'el':
  public final NExpList_c getChild_el() {
    this.childEl = common.Util.demand(this.childEl);
    return (NExpList_c)this.childEl;
  }

  /**
   * Goes through the forcing getters; any index other than 0 or 1 yields null rather than an
   * exception.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0: return this.getChild_e();
      case 1: return this.getChild_el();
      default: return null;
    }
  }
  /**
   * Returns the stored child without forcing it, so before getChild_e or getChild_el has run this
   * may still be the unevaluated object passed to the constructor.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return this.childE;
      case 1: return this.childEl;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Plain array lookups against the shared static tables; an index outside the table's size throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Because this returns false, evalForward is not expected to be called, and it throws if it is.
   */
  public boolean hasForward() {
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0 erroneously claimed to forward");
  }

  public Lazy getForwardInheritedAttributes(final int i) {
    return forwardInheritedAttributes[i];
  }

  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0";
  }

  /**
   * Forces both children, then checks child 'e' before child 'el'; a failed unification or any
   * Silver exception is rethrown as a TraceException naming the child, so the first bad child
   * stops the check.
   */
  public final TypeRep getType() {
    // Unify the type of child 'e' with its expected type.
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), Reflection.getType(this.getChild_e()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException se) {
      throw new common.exceptions.TraceException("While constructing type of child \'e\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0\'", se);
    }
    // Unify the type of child 'el' with its expected type.
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c"), Reflection.getType(this.getChild_el()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException se) {
      throw new common.exceptions.TraceException("While constructing type of child \'el\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0\'", se);
    }
    // return type of the production.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c");
  }

  /**
   * Must run before any node of this production is decorated for ast, since until then the slot in
   * synthesizedAttributes is null.
   */
  static void initProductionAttributeDefinitions() {
    // Attribute ast occurs on ExpList_c
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExpList_c] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Passes child 0's ast (on Exp_c) and child 1's ast (on ExpList_c) to PconsTermList
        // through childDecoratedSynthesizedLazy rather than computing them here.
        return (Object)new PconsTermList(context.<Object>childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c), context.<Object>childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExpList_c));
      }
    };
  }

  /**
   * Checks run in a fixed order: result type, then child count, then annotations, then each child
   * in position order; for example, three child ASTs fail with "expected 2 child(ren), but got 3."
   * before any child is reified.
   */
  public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // This assert is only checked when the JVM runs with assertions enabled.
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c");
    if (!TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0 AST.");
    }
    if (childASTs.length != 2) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0 expected 2 child(ren), but got " + childASTs.length + ".");
    }

    // An empty expected list means Arrays.equals succeeds only when no annotations were supplied
    // at all.
    final String[] expectedAnnotationNames = new String[0];
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    Object cE = null;
    Object cEl = null;
    // A failure while reifying a child is rethrown with the child's name, the total child count
    // (2) and its position, so the trace points at the exact child.
    try {
      cE = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), childASTs[0]);
    } catch (common.exceptions.SilverException se) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0", "e", 2, 0, se);
    }
    try {
      cEl = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c"), childASTs[1]);
    } catch (common.exceptions.SilverException se) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0", "el", 2, 1, se);
    }

    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0(cE, cEl);
  }

  public static final class Factory extends common.NodeFactory<NExpList_c> {
    /**
     * Ignores originCtx and annotations and takes the first two entries of children as 'e' and
     * 'el'.
     */
    public final NExpList_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0(children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // Curried type of the constructor: a two-argument function applied to Exp_c, then ExpList_c,
      // giving ExpList_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExpList_c"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_156_0";
    }
  }
  public static final NodeFactory<NExpList_c> factory = new Factory();
}
