/*
 * Represents a number literal as an Exp_c node with a single Number_t token child. That child is
 * forced on first typed access and written back to its field. As in the other productions,
 * attribute lookups index static per-production tables, and reify checks a generic AST's type,
 * arity and annotation list before building a node. initProductionAttributeDefinitions sets the
 * ast attribute to an integer term whose value is parsed from the token's lexeme.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.BaseTypeRep;
import common.Util;

import silver.compiler.extension.abella_compilation.abella.PintTerm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0 extends silver.compiler.extension.abella_compilation.parsing_thms.NExp_c {
  /**
   * Position of the single child, used both by the getters and by the ast definition below.
   */
  public static final int i_i = 0;
  private Object child_i;
  /**
   * Holds one entry because this production has exactly one child, the number token.
   */
  public static final Class<?>[] childTypes = {TNumber_t.class};
  public static final int num_local_attrs = silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0;
  /**
   * a_origin is not stored, so the node carries no origin.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0(final NOriginInfo a_origin, final Object c_i) {
    super();
    this.child_i = c_i;
  }
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0(final Object c_i) {
    this(null, c_i);
  }
  public final static common.NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NExp_c> factory = new Factory();
  public final static class Factory extends common.NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NExp_c> {
    public Factory() {
      super();
    }
    @Override
    public final silver.compiler.extension.abella_compilation.parsing_thms.NExp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is used, and originCtx and annotations are ignored.
      return new silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0(children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Builds the curried type Number_t -> Exp_c from a one-argument FunctionTypeRep applied to
      // the token type, then the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Number_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0";
    }
  }
  /**
   * Rebuilds a node from a generic AST. It unifies the requested type with Exp_c, requires exactly
   * one child and no annotations, and reifies the child as Number_t.
   */
  public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    common.TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0 AST.");
    }
    // Any count other than one, including zero, raises SilverError reporting the count received.
    if (childASTs.length != 1) { throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0 expected 1 child(ren), but got " + childASTs.length + "."); }
    String[] expectedAnnotationNames = new String[]{};
    // Fails for any annotation name, because the expected list is empty.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0 expected "+ common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
    Object c_i;
    try {
      c_i = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Number_t"), childASTs[0]);
    } catch (common.exceptions.SilverException monoce) {
      // Wraps a child failure with the child name i, total count 1 and position 0.
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0", "i", 1, 0, monoce);
    }
    return new silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0(c_i);
  }
  public final TNumber_t getChild_i() {
    // The demanded token is written back, so later getChild and getChildLazy calls return it
    // directly.
    return (TNumber_t)(this.child_i = Util.demand(this.child_i));
  }
  @Override
  public Object getChild(final int i) {
    // Only index 0 is valid, and every other index returns null.
    switch (i) {
      case 0: return this.getChild_i();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    // Returns the stored value without demanding it.
    switch (i) {
      case 0: return this.child_i;
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public common.Lazy getSynthesized(final int i) {
    // Reads a static table shared by all instances, so a slot that was never filled returns null.
    return synthesizedAttributes[i];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    // The row for child 0 is never allocated in this class, so it returns null.
    return childInheritedAttributes[i];
  }
  @Override
  public boolean hasForward() {
    // This is always false, so evalForward must never be called, and it throws if it is.
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0 erroneously claimed to forward");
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
    return silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0";
  }
  @Override
  public final common.TypeRep getType() {
    // Demands the child and unifies its runtime type with Number_t. Any SilverException from that
    // step is wrapped in a TraceException naming child i.
    try {
      if (!common.TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Number_t"), common.Reflection.getType(this.getChild_i()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException monoce) {
      throw new common.exceptions.TraceException("While constructing type of child \'" + "i" + "\' of production \'" + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0" + "\'", monoce);
    }
    // After the child check passes, the result is always the fixed Exp_c type.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
  }
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NExp_c.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NExp_c.num_syn_attrs];
  public static final String occurs_local[] = new String[silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0];
  public static final common.Lazy[] localAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0][];
  /**
   * Has one row for the single child. No row is allocated, so lookups for child 0 return null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  // The ast of a number literal is an integer term built lazily from the token's lexeme.
  static void initProductionAttributeDefinitions() {
    // Stores a Lazy in the ast-on-Exp_c slot. Each evaluation wraps the integer in a new PintTerm,
    // so the number itself is not read until the Thunk is forced.
    Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0.synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Reads the token with childAsIs, so it is not decorated, and parses its lexeme with
        // Integer.valueOf. For example, "42" gives 42. A lexeme outside the int range, such as
        // "3000000000", throws NumberFormatException when the Thunk is forced, not when ast is
        // computed.
        return new PintTerm(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return Integer.valueOf(((TNumber_t)context.childAsIs(silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_137_0.i_i)).lexeme.toString()); }}));
      }};
  }
}
