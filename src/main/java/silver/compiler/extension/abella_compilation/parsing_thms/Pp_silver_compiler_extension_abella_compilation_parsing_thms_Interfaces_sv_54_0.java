/*
 * Represents one Silver production of nonterminal Definitions_c that has two children, a
 * DefInterf_t token and a Definitions_List_c list. Children are held as possibly deferred objects,
 * and the getters force them on first access. Attribute equations sit in static Lazy tables that
 * every instance shares. initProductionAttributeDefinitions must fill synthesizedAttributes before
 * a decorated node asks for ast, which it copies from the list child. The Prodleton rebuilds nodes
 * from ASTs after checking the result type, the child count and the annotations, while the Factory
 * builds them from a two-element child array; the production never forwards.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0 extends silver.compiler.extension.abella_compilation.parsing_thms.NDefinitions_c {
  /**
   * Child indices, with 0 for the DefInterf_t child and 1 for lst; they match the cases in
   * getChild and getChildLazy and the rows of childInheritedAttributes.
   */
  public static final int i__G_1 = 0;
  public static final int i_lst = 1;

  /**
   * The local-attribute count comes from Init and sizes occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars, so all four share one index range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0;

  /**
   * Holds either a deferred value or the already forced TDefInterf_t; getChild__G_1 replaces a
   * deferred value with its result.
   */
  private Object child_def;
  private Object child_lst;

  // constructor for normal nodes; the origin is not stored.
  @SuppressWarnings("unchecked")
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0(final NOriginInfo origin, Object c_def, Object c_lst) {
    super();
    // Children are stored unevaluated, and no forcing happens during construction.
    this.child_def = c_def;
    this.child_lst = c_lst;
  }
  // constructor without origin information
  @SuppressWarnings("unchecked")
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0(Object c_def, Object c_lst) {
    // Passes a null origin, and because the origin is discarded, both constructors produce
    // identical nodes.
    this(null, c_def, c_lst);
  }

  // Accessing children
  public final TDefInterf_t getChild__G_1() {
    // common.Util.demand forces a deferred child, and storing the result back on the next line
    // means later calls return it without evaluating again. The cast throws ClassCastException if
    // the forced value is not a TDefInterf_t.
    TDefInterf_t res = (TDefInterf_t)common.Util.demand(this.child_def);
    this.child_def = res;
    return res;
  }

  /**
   * Same force-and-cache pattern as getChild__G_1, here for the list child.
   */
  public final NDefinitions_List_c getChild_lst() {
    NDefinitions_List_c res = (NDefinitions_List_c)common.Util.demand(this.child_lst);
    this.child_lst = res;
    return res;
  }


  /**
   * Forces the requested child, and any index other than 0 or 1 yields null instead of an
   * exception.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0: return this.getChild__G_1();
      case 1: return this.getChild_lst();
      default: return null;
    }
  }

  /**
   * Returns the raw stored object without forcing it, which may be a deferred value or a forced
   * one depending on whether getChild already ran for that index.
   */
  @Override
  public Object getChildLazy(int i) {
    switch (i) {
      case 0: return this.child_def;
      case 1: return this.child_lst;
      default: return null;
    }
  }

  public final int getNumberOfChildren () {
    // Must stay in step with getChildCount in the Prodleton, the length-2 check in reify and the
    // two rows of childInheritedAttributes.
    return 2;
  }

  // Names of local attributes
  @SuppressWarnings("unchecked")
  public static final String[] occurs_local = new String[num_local_attrs];

  // Inherited attribute instances
  @SuppressWarnings("unchecked")
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDefinitions_c.num_inh_attrs];
  /**
   * One row per child, and only row 1 is allocated below; row 0 stays null, matching the null
   * entry for child 0 in childTypes.
   */
  @SuppressWarnings("unchecked")
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NDefinitions_List_c.num_inh_attrs];
  }
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0.num_local_attrs][];
  /**
   * One entry per child, both set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0.num_local_attrs];
  // Synthesized attribute instances
  @SuppressWarnings("unchecked")
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDefinitions_c.num_syn_attrs];


  @Override
  public final common.Lazy getSynthesized(final int index) {
    // The index is an attribute index from Init. Any slot that initProductionAttributeDefinitions
    // did not assign returns null.
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0.synthesizedAttributes[index];
  }

  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0.localInheritedAttributes[key];
  }

  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0.childInheritedAttributes[key];
  }

  // Local attribute instances
  public static final common.Lazy[] localAttributes = new common.Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0.num_local_attrs];
  @Override
  public final int getNumberOfLocalAttrs() {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0.occurs_local[index];
  }

  @Override
  public final String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0";
  }
  /**
   * A single static instance that getProdleton returns for every node of this production.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0> prodleton = new Prodleton();
  public final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0> getProdleton() { return this.prodleton; }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0> {
    
    @SuppressWarnings("unchecked")
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0 reify(final NAST origAST, final common.ConsCell rt, final TypeRep resultType, final NAST[] childASTs, final String annos[], final NAST[] annoASTs) {
      // This check only runs when Java assertions are enabled; otherwise mismatched lengths go
      // unnoticed here.
      assert(annos.length == annoASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_c");
      // Unifies the requested type with Definitions_c, and a mismatch throws SilverError naming
      // both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0 AST.");
      }
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0 expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // The production declares no annotations, so annos must be an empty array; Arrays.equals
      // also compares order and length.
      final String[] expectedAnnotationNames = new String[] { };
      if (!java.util.Arrays.equals(annos, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annos, "none") + ".");
      }
      Object c_def = null;
      // Each child is reified against its expected type. A failure is rewrapped with the child
      // name, the child count 2 and the child index, which is 0 here and 1 for lst.
      try {
        c_def = common.Reflection.reify(rt, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefInterf_t"), childASTs[0]);
      } catch(common.exceptions.SilverException silver_internal_x) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0", "_G_1", 2, 0, silver_internal_x);
      }
      Object c_lst = null;
      try {
        c_lst = common.Reflection.reify(rt, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_List_c"), childASTs[1]);
      } catch(common.exceptions.SilverException silver_internal_x) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0", "lst", 2, 1, silver_internal_x);
      }
      // The rebuilt node carries no origin, since this constructor passes null.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0(c_def, c_lst);
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0 constructDirect(final Object[] c, final Object[] anno) {
      // Reads c[0] as def and c[1] as lst, so c needs at least two entries; anno is never read.
      int counter = 0;
      Object c_def = c[counter];
      counter++;
      Object c_lst = c[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0(c_def, c_lst);
    }
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0";
    }
    public final RTTIManager.Nonterminalton<NDefinitions_c> getNonterminalton() { return NDefinitions_c.nonterminalton; }
    /**
     * Shows the production signature as text, with a literal token for the first child and
     * lst::Definitions_List_c for the second.
     */
    public String getTypeUnparse() { return " => top::Definitions_c ::= \'$Def\' lst::Definitions_List_c "; }
    public final int getChildCount() { return 2; }
    public final int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0.childTypes; }
    public final common.Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0.childInheritedAttributes; }
  }

  public static final NodeFactory<NDefinitions_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NDefinitions_c> {
    /**
     * Ignores originCtx and annotations, taking children[0] as def and children[1] as lst.
     */
    public final NDefinitions_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0(children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Nested applications of a two-argument function type with no named parameters, applied
      // first to DefInterf_t, then to Definitions_List_c, then to the result type Definitions_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefInterf_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_List_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_c"));
    }
    public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0"; }
  }

  /**
   * Forces both children and unifies each one's runtime type with its expected type. A
   * SilverException raised while checking a child is rethrown as a TraceException that names that
   * child, and on success the result is always Definitions_c.
   */
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefInterf_t"), common.Reflection.getType(this.getChild__G_1()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child \'_G_1\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0\'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_List_c"), common.Reflection.getType(this.getChild_lst()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child \'lst\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0\'", e);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_c");
  }
  /**
   * Indexed by child, where entry 0 is null for the DefInterf_t token and entry 1 names the list
   * nonterminal.
   */
  public static final String[] childTypes = new String[] {
    null,
    "silver:compiler:extension:abella_compilation:parsing_thms:Definitions_List_c",
  };

  public final boolean hasForward() {
    // Because this returns false, callers should not reach evalForward, which throws if invoked.
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0 erroneously claimed to forward");
  }
  public common.Lazy getForwardInheritedAttributes(final int index) {
    // Slots are sized by the nonterminal's inherited-attribute count and hold null unless assigned
    // elsewhere.
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0.forwardInheritedAttributes[index];
  }

  @Override public common.Lazy getLocal(final int key) { return localAttributes[key]; }

  // Attribute equations

  static void initProductionAttributeDefinitions() {
    // The ast equation passes through the list child's ast unchanged. For example, if decorated
    // child 1 computes ast as X, this node's ast is X, and the DefInterf_t child contributes
    // nothing.
    Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_54_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Definitions_c] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      return (context.childDecorated(1).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Definitions_List_c));
    }};
  }

}
