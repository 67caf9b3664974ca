/*
 * Builds a Def_c tree node from three children: two Metaterm_c values on either side of a
 * ColonEq_t token. The constructors store the children without forcing them. Each child getter
 * forces its child on first call and writes the result back into its field. Attribute equations
 * sit in static arrays shared by every instance, and getSynthesized reads them.
 * initProductionAttributeDefinitions fills the ast slot, so it must run before that equation can
 * be looked up. reify rebuilds a node from an AST after checking the type, child count and
 * annotations, and Factory builds one directly from an array of children.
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
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ppair;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0 extends NDef_c
{
  /**
   * These indices fix each child's position, and getChild, getChildLazy, childTypes and the
   * childASTs array in reify all use the same order: h, then the ColonEq_t token, then b.
   */
  public final static int i_h = 0;
  public final static int i__G_1 = 1;
  public final static int i_b = 2;
  public final static Class<?>[] childTypes = new Class<?>[] {
    NMetaterm_c.class,
    TColonEq_t.class,
    NMetaterm_c.class
  };

  /**
   * The local-attribute count is read from Init, and the three local arrays below are sized by it,
   * so each local key must be below this number.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0;
  public final static String[] occurs_local = new String[num_local_attrs];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The static block fills only slots 0 and 2. Slot 1, the ColonEq_t child, stays null, so
   * getChildInheritedAttributes(1) returns null rather than an array.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[3][];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  static {
    childInheritedAttributes[0] = new Lazy[NMetaterm_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NMetaterm_c.num_inh_attrs];
  }

  /**
   * The children are kept exactly as passed, possibly unevaluated, and nothing is forced here.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0(final NOriginInfo origin, final Object h, final Object _G_1, final Object b) {
    this.childH = h;
    this.childColonEq = _G_1;
    this.childB = b;
  }

  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0(final Object h, final Object _G_1, final Object b) {
    this(null, h, _G_1, b);
  }

  private Object childH;
  public final NMetaterm_c getChild_h() {
    // The field is overwritten with the value from common.Util.demand, so later calls reuse that
    // stored value instead of forcing again.
    return (NMetaterm_c) (this.childH = common.Util.demand(this.childH));
  }
  private Object childColonEq;
  public final TColonEq_t getChild__G_1() {
    return (TColonEq_t) (this.childColonEq = common.Util.demand(this.childColonEq));
  }
  private Object childB;
  public final NMetaterm_c getChild_b() {
    return (NMetaterm_c) (this.childB = common.Util.demand(this.childB));
  }
  /**
   * Forces the requested child through its getter, and returns null for any index outside 0 to 2.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_h();
    case 1:
      return getChild__G_1();
    case 2:
      return getChild_b();
    default:
      return null;}
  }
  /**
   * Returns the stored child without forcing it, which is either the original argument or the
   * value a getter already wrote back.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.childH;
    case 1:
      return this.childColonEq;
    case 2:
      return this.childB;
    default:
      return null;}
  }
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * A slot that has no equation assigned is null, so callers get null for those indices.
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
  public boolean hasForward() {
    return false;
  }
  /**
   * This is reached only if a caller ignores hasForward, which always answers false here.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0 erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];}

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0";
  }
  /**
   * Each child is checked in turn (h, then _G_1, then b) by unifying its expected base type with
   * its runtime type. This forces all three children. The first mismatch or error is wrapped in a
   * TraceException that names the child, and Def_c is returned only if all three pass.
   */
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(this.getChild_h()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'h' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ColonEq_t"), Reflection.getType(this.getChild__G_1()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(this.getChild_b()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'b' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0'", e);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Def_c");
  }

  /**
   * The ast equation builds a pair. Its first part is the lazy ast of child h. Its second part is
   * a thunk that, when demanded, wraps the lazy ast of child b in Pjust. So neither child's ast is
   * computed until the matching pair component is used.
   */
  static void initProductionAttributeDefinitions() {
    final int index = Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Def_c;
    synthesizedAttributes[index] = new Lazy() {
      public final Object eval(final DecoratedNode context$) {
        final OriginContext originCtx = context$.originCtx;
        return new Ppair(
          context$.childDecoratedSynthesizedLazy(i_h, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c),
          new Thunk<>(new common.Thunk.Evaluable() {
            public final Object eval() {
              return new silver.core.Pjust(
                context$.childDecoratedSynthesizedLazy(i_b, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c));
            }
        }));
      }
    };
  }
  /**
   * The checks run in a fixed order, and the first failure throws SilverError: result type against
   * Def_c, then exactly three child ASTs, then the annotation list. For example, two child ASTs
   * give "expected 3 child(ren), but got 2."
   */
  public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Def_c");
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0 AST.");
    }
    if (childASTs.length != 3) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0 expected 3 child(ren), but got " + childASTs.length + ".");
    }
    // The expected annotation list is empty, so any non-empty annotationNames makes Arrays.equals
    // false and fails the call.
    final String[] expectedAnnotationNames = new String[] {
      };
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    Object childH = null;
    try {
      // The children are reified in index order with their declared types. A failure stops the
      // rest and is rethrown as ChildReifyTraceException, carrying the child name, the total of 3
      // and its index.
      childH = common.Reflection.reify(
          rules,
          new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"),
          childASTs[0]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0", "h", 3, i_h, e);
    }
    Object childColonEq = null;
    try {
      childColonEq = common.Reflection.reify(
          rules,
          new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ColonEq_t"),
          childASTs[1]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0", "_G_1", 3, i__G_1, e);
    }
    Object childB = null;
    try {
      childB = common.Reflection.reify(
          rules,
          new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"),
          childASTs[2]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0", "b", 3, i_b, e);
    }
    // The three-argument constructor passes a null origin.
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0(childH, childColonEq, childB);
  }

  /**
   * One shared Factory instance serves every construction through the NodeFactory interface.
   */
  public static final NodeFactory<NDef_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NDef_c> {
    /**
     * The children array must hold at least three entries in h, token, b order. A shorter array
     * throws ArrayIndexOutOfBoundsException.
     */
    public final NDef_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0(children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // The type is curried. A three-argument FunctionTypeRep is applied in turn to Metaterm_c,
      // ColonEq_t and Metaterm_c, and then to the Def_c result, which matches the child order of
      // the constructor.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ColonEq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Def_c"));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_127_0";
    }
  }

}
