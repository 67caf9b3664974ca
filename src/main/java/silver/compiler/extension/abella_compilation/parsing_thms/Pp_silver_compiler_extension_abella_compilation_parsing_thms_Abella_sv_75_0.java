/*
 * Represents one production for a sub-metaterm of the shape t3 '=' t1 '+' t2, with five children:
 * three Term_c subtrees and two tokens. Children are held as plain Objects that may still be
 * unevaluated; each typed getter demands the value and caches it in the field. All attribute
 * tables are static and shared by every instance, indexed by child position or attribute index:
 * the static block sizes the child tables, and initProductionAttributeDefinitions installs the ast
 * equation. Prodleton rebuilds instances from ASTs with arity and type checks, Factory builds them
 * straight from an argument array, and the production does not forward.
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

import silver.compiler.extension.abella_compilation.abella.PplusMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0 extends NSubMetaterm_c {

  /**
   * Child indices follow the order of the rule's right-hand side, so t3 is 0 and t2 is 4, even
   * though the ast equation takes t1 first.
   */
  public static final int i_t3 = 0;
  public static final int i__G_3 = 1;
  public static final int i_t1 = 2;
  public static final int i__G_1 = 3;
  public static final int i_t2 = 4;

  /**
   * Entries line up with the index constants; positions 1 and 3 are null because those children
   * are the Eq_t and Plus_t tokens, not Term_c nonterminals.
   */
  public static final String[] childTypes = {
    "silver:compiler:extension:abella_compilation:parsing_thms:Term_c",
    null,
    "silver:compiler:extension:abella_compilation:parsing_thms:Term_c",
    null,
    "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"
  };

  /**
   * The local-attribute count comes from Init and sizes occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0;
  public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0.num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
  /**
   * Outer length 5 matches the child count; the static block fills rows only for the Term_c
   * children, so rows 1 and 3 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0.num_local_attrs][];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0.num_local_attrs];

  /**
   * Each field first holds what the constructor received; the matching getter overwrites it with
   * the demanded result.
   */
  private Object child_t3;
  private Object child__G_3;
  private Object child_t1;
  private Object child__G_1;
  private Object child_t2;

  /*reification info*/
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0> prodleton;

  /**
   * Built once in the static block and shared by all callers that construct this production
   * generically.
   */
  public static final NodeFactory<NSubMetaterm_c> factory;

  static {
    // only the nonterminal children (t3, t1, t2) receive inherited attributes
    childInheritedAttributes[i_t3] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[i_t1] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[i_t2] = new Lazy[NTerm_c.num_inh_attrs];
    // Both singletons are created after the child tables are sized, so neither sees an unsized
    // row.
    prodleton = new Prodleton();
    factory = new Factory();
  }

  /**
   * Stores each child exactly as given, without demanding it, so construction stays cheap until a
   * child is read.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0(final NOriginInfo origin, final Object c_t3, final Object c__G_3, final Object c_t1, final Object c__G_1, final Object c_t2) {
    super();
    this.child_t3 = c_t3;
    this.child__G_3 = c__G_3;
    this.child_t1 = c_t1;
    this.child__G_1 = c__G_1;
    this.child_t2 = c_t2;
  }

  /**
   * Delegates with a null origin, keeping the child order t3, eq token, t1, plus token, t2.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0(final Object c_t3, final Object c__G_3, final Object c_t1, final Object c__G_1, final Object c_t2) {
    this(null, c_t3, c__G_3, c_t1, c__G_1, c_t2);
  }

  /**
   * Demands the stored child, casts it to NTerm_c and writes it back, so later calls reuse the
   * result; a child of another type fails at the cast.
   */
  public final NTerm_c getChild_t3() {
    NTerm_c result = (NTerm_c) Util.demand(child_t3);
    child_t3 = result;
    return result;
  }

  /**
   * Same demand-and-cache pattern as the term getters, but the cast is to the Eq_t token class.
   */
  public final TEq_t getChild__G_3() {
    TEq_t result = (TEq_t) Util.demand(child__G_3);
    child__G_3 = result;
    return result;
  }

  public final NTerm_c getChild_t1() {
    NTerm_c result = (NTerm_c) Util.demand(child_t1);
    child_t1 = result;
    return result;
  }

  /**
   * Same pattern for the Plus_t token at index 1 of the '+' side, stored at position 3.
   */
  public final TPlus_t getChild__G_1() {
    TPlus_t result = (TPlus_t) Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }

  public final NTerm_c getChild_t2() {
    NTerm_c result = (NTerm_c) Util.demand(child_t2);
    child_t2 = result;
    return result;
  }

  /**
   * Returns demanded children by index, so calling it caches the value as a side effect; any index
   * outside 0..4, such as 5, gives null.
   */
  public Object getChild(final int i) {
    switch (i) {
      case i_t3: return this.getChild_t3();
      case i__G_3: return this.getChild__G_3();
      case i_t1: return this.getChild_t1();
      case i__G_1: return this.getChild__G_1();
      case i_t2: return this.getChild_t2();
      default: return null;
    }
  }

  /**
   * Returns the field without demanding it, so the result may be unevaluated, or already evaluated
   * if a getter ran earlier.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case i_t3: return this.child_t3;
      case i__G_3: return this.child__G_3;
      case i_t1: return this.child_t1;
      case i__G_1: return this.child__G_1;
      case i_t2: return this.child_t2;
      default: return null;
    }
  }

  /**
   * Must agree with childTypes, childInheritedAttributes and the arity check in Prodleton.reify.
   */
  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Looks up the shared static table; a slot with no installed equation gives null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Key is a child index; keys 1 and 3 give null since tokens get no inherited attributes.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Because this returns false, evalForward is not expected to run; it throws if called.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0 erroneously claimed to forward");
  }

  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }

  /**
   * Reads the shared local table, sized by num_local_attrs.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0";
  }

  /**
   * Demands each child in index order and unifies its runtime type with the expected one; the
   * first failure is wrapped in a TraceException naming that child, otherwise the result is
   * SubMetaterm_c. Like getChild, this caches every child.
   */
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t3())))
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0'", e);
    }
    try {
      // Token children are checked against their terminal type names rather than a nonterminal.
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(getChild__G_3())))
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t1())))
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Plus_t"), Reflection.getType(getChild__G_1())))
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t2())))
        throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0'", e);
    }
    // Reached only when all five unifications succeed.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
  }

  /**
   * Installs the ast equation into the shared synthesizedAttributes table; it has to run before
   * any decorated node asks for ast, or getSynthesized returns null for that slot.
   */
  static void initProductionAttributeDefinitions() {
    // ast = plusMetaterm(t1.ast, t2.ast, t3.ast)
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Passes each child's ast lazily, ordered t1, t2, t3 rather than by child index; for input
        // c = a + b the result is PplusMetaterm(a.ast, b.ast, c.ast), so the equation's right side
        // comes before its left.
        return new PplusMetaterm(
          context.childDecoratedSynthesizedLazy(i_t1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c),
          context.childDecoratedSynthesizedLazy(i_t2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c),
          context.childDecoratedSynthesizedLazy(i_t3, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c)
        );
      }
    };
  }

  /**
   * Runtime type information for this production, used to rebuild it from a generic AST and to
   * describe its shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0> {

    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are parallel arrays, so their lengths must match.
      assert(annotationNames.length == annotationASTs.length);

      // Unifying the requested type with SubMetaterm_c rejects a request for another nonterminal
      // before any child is touched.
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0 AST.");

      // The AST must supply all five children, the two tokens included.
      if (childASTs.length != 5)
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0 expected 5 child(ren), but got " + childASTs.length + ".");

      // The production has no annotations, so any annotation name at all fails the Arrays.equals
      // check.
      String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Each child is reified against its expected type in index order; a failure is rethrown with
      // the production name, child name, child count 5 and its index, so the message pinpoints the
      // bad child.
      Object t3 = null;
      try {
        t3 = Reflection.reify(
            rules,
            new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"),
            childASTs[0]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException(
            "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0",
            "t3", 5, 0, e
        );
      }

      // The token at index 1 is reified as an Eq_t value.
      Object eq = null;
      try {
        eq = Reflection.reify(
            rules,
            new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"),
            childASTs[1]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException(
            "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0",
            "_G_3", 5, 1, e
        );
      }

      Object t1 = null;
      try {
        t1 = Reflection.reify(
            rules,
            new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"),
            childASTs[2]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException(
            "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0",
            "t1", 5, 2, e
        );
      }

      // The token at index 3 is reified as a Plus_t value.
      Object plus = null;
      try {
        plus = Reflection.reify(
            rules,
            new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Plus_t"),
            childASTs[3]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException(
            "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0",
            "_G_1", 5, 3, e
        );
      }

      Object t2 = null;
      try {
        t2 = Reflection.reify(
            rules,
            new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"),
            childASTs[4]
        );
      } catch (SilverException e) {
        throw new ChildReifyTraceException(
            "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0",
            "t2", 5, 4, e
        );
      }

      // Reified children go in by position, the same order as childASTs.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0(
          t3, eq, t1, plus, t2
      );
    }

    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0 constructDirect(final Object[] children, final Object[] annos) {
      int cI = 0;
      final Object t3 = children[cI];
      cI++;
      final Object eq = children[cI];
      cI++;
      final Object t1 = children[cI];
      cI++;
      final Object plus = children[cI];
      cI++;
      final Object t2 = children[cI];
      cI++;
      cI = 0;

      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0(
          t3, eq, t1, plus, t2
      );
    }

    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0";
    }

    public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
      return NSubMetaterm_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature of the rule, listing the children in index order with the two
      // tokens written as literals.
      return " => top::SubMetaterm_c ::= t3::Term_c '=' t1::Term_c '+' t2::Term_c ";
    }

    /**
     * Must match getNumberOfChildren and the five-child check in reify.
     */
    public int getChildCount() {
      return 5;
    }

    /**
     * Zero, consistent with the empty expectedAnnotationNames in reify.
     */
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0.occurs_inh;
    }

    /**
     * Exposes the shared static array, so callers see the same null entries for the token
     * positions.
     */
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0.childInheritedAttributes;
    }
  }

  /**
   * Every instance returns the one shared Prodleton created in the static block.
   */
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0> getProdleton() {
    return prodleton;
  }

  /**
   * Generic constructor used through the static factory field.
   */
  public static final class Factory extends NodeFactory<NSubMetaterm_c> {

    @Override
    public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Maps array positions 0 to 4 straight to t3, eq token, t1, plus token, t2, so callers must
      // use that order.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0(children[0], children[1], children[2], children[3], children[4]);
    }

    /**
     * Builds a curried type: a five-argument function type applied to each child type in index
     * order, then to the result type. For example, appType5 has all five arguments applied and
     * appType6 adds SubMetaterm_c as the result.
     */
    @Override
    public final AppTypeRep getType() {
      final FunctionTypeRep baseType = new FunctionTypeRep(5, new String[] {});
      final AppTypeRep appType1 = new AppTypeRep(
        baseType,
        new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")
      );
      final AppTypeRep appType2 = new AppTypeRep(
        appType1,
        new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")
      );
      final AppTypeRep appType3 = new AppTypeRep(
        appType2,
        new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")
      );
      final AppTypeRep appType4 = new AppTypeRep(
        appType3,
        new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Plus_t")
      );
      final AppTypeRep appType5 = new AppTypeRep(
        appType4,
        new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")
      );
      final AppTypeRep appType6 = new AppTypeRep(
        appType5,
        new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c")
      );
      return appType6;
    }

    @Override
    public final String toString() {
      // Uses the same qualified production name as getName and the error messages.
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_75_0";
    }
  }

}
