/*
 * Represents a parenthesized expression as an Exp_c node with three children: a left-paren token,
 * a Term_c, and a right-paren token. Children are stored as passed and only forced when a typed
 * getter runs Util.demand on them. Each getter writes the result back into its field. Attribute
 * lookups index static tables that all instances share, sized from counts in Init and NExp_c.
 * initProductionAttributeDefinitions must fill the ast slot before any node is decorated. Nodes
 * come from the constructors, from the Factory, or from reify, which checks a generic AST's type,
 * arity and annotations before building one.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.BaseTypeRep;
import common.Util;

import silver.compiler.extension.abella_compilation.abella.NTerm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0 extends silver.compiler.extension.abella_compilation.parsing_thms.NExp_c {
  /**
   * The i_ constants give child positions 0, 1 and 2, in the same order used by childTypes,
   * getChild and getChildLazy. The paren tokens use generated names with _G_.
   */
  public static final int i__G_2 = 0;
  /**
   * Holds the left-paren child as given to the constructor until getChild__G_2 replaces it with
   * the demanded value.
   */
  private Object child_lParen;
  public static final int i_t = 1;
  private Object child_t;
  public static final int i__G_0 = 2;
  private Object child_rParen;
  /**
   * The entry order must match the child index constants, because position k here describes child
   * k.
   */
  public static final Class<?>[] childTypes = {TLParen_t.class, NTerm_c.class, TRParen_t.class};
  /**
   * This matches the length of the local attribute tables declared further down.
   */
  public static final int num_local_attrs = silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0;
  /**
   * a_origin is not kept by this constructor, so no node keeps origin information.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0(final NOriginInfo a_origin, final Object c_lParen, final Object c_t, final Object c_rParen) {
    super();
    this.child_lParen = c_lParen;
    this.child_t = c_t;
    this.child_rParen = c_rParen;
  }
  /**
   * Used by the Factory and by reify, both of which pass a null origin through to the full
   * constructor.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0(final Object c_lParen, final Object c_t, final Object c_rParen) {
    this(null, c_lParen, c_t, c_rParen);
  }
  public final TLParen_t getChild__G_2() {
    // The demanded value is assigned back to the field, so later calls and getChildLazy see it
    // directly. A value of another type fails the cast with ClassCastException.
    return (TLParen_t)(this.child_lParen = Util.demand(this.child_lParen));
  }
  public final NTerm_c getChild_t() {
    return (NTerm_c)(this.child_t = Util.demand(this.child_t));
  }
  public final TRParen_t getChild__G_0() {
    return (TRParen_t)(this.child_rParen = Util.demand(this.child_rParen));
  }
  @Override
  public Object getChild(final int i) {
    // Demands the child before returning it. Any index other than 0 to 2 returns null instead of
    // throwing.
    switch (i) {
      case 0: return this.getChild__G_2();
      case 1: return this.getChild_t();
      case 2: return this.getChild__G_0();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    // Returns the raw field without demanding it. For example, getChildLazy(1) before any
    // getChild(1) gives exactly what the constructor received.
    switch (i) {
      case 0: return this.child_lParen;
      case 1: return this.child_t;
      case 2: return this.child_rParen;
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public common.Lazy getSynthesized(final int i) {
    // Reads the static table shared by every instance. A slot that
    // initProductionAttributeDefinitions did not fill returns null, and an index past
    // num_syn_attrs throws ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[i];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    // Only slot 1 (the term) is allocated, in the static block below. Slots 0 and 2 stay null.
    return childInheritedAttributes[i];
  }
  @Override
  public boolean hasForward() {
    // This is always false, so callers should never reach evalForward, which throws if called.
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0 erroneously claimed to forward");
  }
  @Override
  public common.Lazy getForwardInheritedAttributes(final int i) {
    return forwardInheritedAttributes[i];
  }
  @Override
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0";
  }
  @Override
  public final common.TypeRep getType() {
    // Unifies each child's runtime type with its declared type, in order. Because the getters are
    // used, all three children get demanded. A failed unify raises SilverInternalError inside the
    // try, and the catch wraps it in a TraceException naming the child.
    try {
      if (!common.TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), common.Reflection.getType(this.getChild__G_2()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException monoce) {
      throw new common.exceptions.TraceException("While constructing type of child \'" + "_G_2" + "\' of production \'" + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0" + "\'", monoce);
    }
    try {
      if (!common.TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(this.getChild_t()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException monoce) {
      throw new common.exceptions.TraceException("While constructing type of child \'" + "t" + "\' of production \'" + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0" + "\'", monoce);
    }
    try {
      if (!common.TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), common.Reflection.getType(this.getChild__G_0()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException monoce) {
      throw new common.exceptions.TraceException("While constructing type of child \'" + "_G_0" + "\' of production \'" + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0" + "\'", monoce);
    }
    // Once all three children pass, the result is always the fixed Exp_c type.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
  }
  /**
   * All six tables below are static, so definitions stored in them apply to every instance of this
   * production.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NExp_c.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NExp_c.num_syn_attrs];
  public static final String occurs_local[] = new String[silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0];
  public static final common.Lazy[] localAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0][];
  /**
   * Has one row per child. Each row holds the inherited-attribute definitions that this production
   * supplies to that child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  static {
    // Sized by NTerm_c.num_inh_attrs because child 1 is a Term_c. No row is created for the two
    // tokens.
    Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0.childInheritedAttributes[1] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c.num_inh_attrs];
  }
  // The ast of a parenthesized expression is the ast of the enclosed term.
  static void initProductionAttributeDefinitions() {
    // Stores a Lazy in the slot whose index is Init's ast-on-Exp_c constant. Each evaluation
    // decorates child 1 in the current context and reads its ast-on-Term_c attribute. Nothing is
    // added for the parentheses, and a result that is not an NTerm throws ClassCastException.
    Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0.synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return ((NTerm) context.childDecorated(1).synthesized(silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
      }};
  }
  /**
   * A single shared factory instance that builds this production from an array of children.
   */
  public final static common.NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NExp_c> factory = new Factory();
  public final static class Factory extends common.NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NExp_c> {
    public Factory() {
      super();
    }
    @Override
    public final silver.compiler.extension.abella_compilation.parsing_thms.NExp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are ignored. children must hold at least three entries, ordered
      // left paren, term, right paren.
      return new silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0(children[0], children[1], children[2]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Builds the curried type LParen_t -> Term_c -> RParen_t -> Exp_c: three nested applications
      // onto a three-argument FunctionTypeRep with no named parameters, then the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0";
    }
  }
  /**
   * Rebuilds a node from a generic AST. It checks the requested type, the child count and the
   * annotations first, then reifies each child against its declared type, in order.
   */
  public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // This check runs only when JVM assertions are enabled. Without them, mismatched lengths pass
    // silently.
    assert(annotationNames.length == annotationASTs.length);
    common.TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
    // Fails when the caller asked reify for a type that cannot unify with Exp_c.
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0 AST.");
    }
    // Exactly three child ASTs are required. For example, two or four raise SilverError naming the
    // count received.
    if (childASTs.length != 3) { throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0 expected 3 child(ren), but got " + childASTs.length + "."); }
    String[] expectedAnnotationNames = new String[]{};
    // The expected list is empty, so any annotation name makes the arrays unequal and raises an
    // error.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0 expected "+ common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
    Object c_lParen;
    try {
      // A failure here is rethrown as ChildReifyTraceException with the production name, child
      // name, total count 3 and position 0. The other two children follow the same pattern with
      // positions 1 and 2.
      c_lParen = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), childASTs[0]);
    } catch (common.exceptions.SilverException monoce) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0", "_G_2", 3, 0, monoce);
    }
    Object c_t;
    try {
      c_t = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[1]);
    } catch (common.exceptions.SilverException monoce) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0", "t", 3, 1, monoce);
    }
    Object c_rParen;
    try {
      c_rParen = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), childASTs[2]);
    } catch (common.exceptions.SilverException monoce) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0", "_G_0", 3, 2, monoce);
    }
    // Passes the already-reified children to the constructor without an origin.
    return new silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_130_0(c_lParen, c_t, c_rParen);
  }
}
