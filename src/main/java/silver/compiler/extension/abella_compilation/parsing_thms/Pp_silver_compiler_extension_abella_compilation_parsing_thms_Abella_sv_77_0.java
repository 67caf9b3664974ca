/*
 * A concrete syntax node for a SubMetaterm_c written as "t3 '=' t1 '-' t2", with five children:
 * three Term_c terms and two tokens, Eq_t and Minus_t. Children are stored unevaluated and forced
 * by their getters, which cache the forced value back into the field. The one attribute this
 * production defines is the synthesized ast, which builds a PminusMetaterm from the asts of t1, t2
 * and t3 in that order. Prodleton rebuilds nodes from reflected ASTs or from plain child arrays,
 * and Factory builds them from child arrays, so all three paths lead to the same five-argument
 * constructor.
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

import silver.compiler.extension.abella_compilation.abella.PminusMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0 extends NSubMetaterm_c {
  /**
   * Child indices follow source order (t3, '=', t1, '-', t2), not the numeric suffixes, so t3 is
   * child 0 and t1 is child 2.
   */
  public static final int i_t3 = 0;
  public static final int i__G_3 = 1;
  public static final int i_t1 = 2;
  public static final int i__G_1 = 3;
  public static final int i_t2 = 4;
  /**
   * Entries 1 and 3, the two tokens, have no nonterminal type name and are null.
   */
  public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};
  /**
   * The local attribute count comes from Init, so occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars are all sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Indexed by child number; only the three Term_c children get an array, sized by
   * NTerm_c.num_inh_attrs, while slots 1 and 3 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static {
    childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * One slot per child, each -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field holds whatever the constructor received, possibly an unevaluated thunk, until its
   * getter forces it and stores the result.
   */
  private Object child_t3;
  private Object child__G_3;
  private Object child_t1;
  private Object child__G_1;
  private Object child_t2;

  /**
   * The children are stored exactly as passed; nothing is forced or type-checked at construction
   * time.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0(final NOriginInfo origin, final Object t3, final Object _G_3, final Object t1, final Object _G_1, final Object t2) {
    super();

    this.child_t3 = t3;
    this.child__G_3 = _G_3;
    this.child_t1 = t1;
    this.child__G_1 = _G_1;
    this.child_t2 = t2;
  }

  /**
   * Delegates with a null origin, so nodes built through this constructor, which covers both
   * Prodleton paths and Factory, carry none.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0(final Object t3, final Object _G_3, final Object t1, final Object _G_1, final Object t2) {
    this(null, t3, _G_3, t1, _G_1, t2);
  }

  /**
   * Util.demand forces the stored child, and writing the result back into the field means any
   * later call returns the cached node without evaluating again.
   */
  public final NTerm_c getChild_t3() {
    final NTerm_c result = (NTerm_c) Util.<NTerm_c>demand(this.child_t3);
    this.child_t3 = result;
    return result;
  }

  /**
   * The '=' token child at index 1; the same force-and-cache pattern as the Term_c getters.
   */
  public final TEq_t getChild__G_3() {
    final TEq_t result = (TEq_t) Util.<TEq_t>demand(this.child__G_3);
    this.child__G_3 = result;
    return result;
  }

  public final NTerm_c getChild_t1() {
    final NTerm_c result = (NTerm_c) Util.<NTerm_c>demand(this.child_t1);
    this.child_t1 = result;
    return result;
  }

  /**
   * The '-' token child at index 3.
   */
  public final TMinus_t getChild__G_1() {
    final TMinus_t result = (TMinus_t) Util.<TMinus_t>demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }

  public final NTerm_c getChild_t2() {
    final NTerm_c result = (NTerm_c) Util.<NTerm_c>demand(this.child_t2);
    this.child_t2 = result;
    return result;
  }

  /**
   * Forces the chosen child through its getter; an index outside 0 to 4 returns null rather than
   * throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_t3();
    case 1: return this.getChild__G_3();
    case 2: return this.getChild_t1();
    case 3: return this.getChild__G_1();
    case 4: return this.getChild_t2();
    default: return null;
    }
  }

  /**
   * Returns the raw field without forcing, so the caller may receive a thunk, or a node that was
   * already forced earlier.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_t3;
    case 1: return this.child__G_3;
    case 2: return this.child_t1;
    case 3: return this.child__G_1;
    case 4: return this.child_t2;
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * A slot that has no definition is null; here only the ast slot is filled by
   * initProductionAttributeDefinitions.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Returns null for keys 1 and 3, because those are the token children.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Because this returns false, evalForward is not expected to be reached.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reaching this means a caller tried to forward a production that has no forward, which is
   * reported as an internal error.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0" + " erroneously claimed to forward");
  }

  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0";
  }

  /**
   * Checks each child against its declared type in child order, stopping at the first failure.
   * Calling this forces all five children.
   */
  @Override
  public final TypeRep getType() {
    try {
      // A failed unification and any SilverException raised while forcing the child are both
      // rethrown as a TraceException naming the child.
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t3()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(this.getChild__G_3()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Minus_t"), Reflection.getType(this.getChild__G_1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t2()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0'", e);
    }
    // Reached only when all five checks pass; the node's own type is fixed and does not depend on
    // the children.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
  }

  /**
   * Fills the shared synthesizedAttributes table. Until this runs, the ast slot is null for every
   * node of this production.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The arguments are ast of child 2 (t1), child 4 (t2) and child 0 (t3), in that order. For
        // "a = b - c" the PminusMetaterm receives the asts of b, c and a, so the term left of '='
        // is passed last. Each child's ast is fetched lazily through the decorated context.
        return new PminusMetaterm(context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
      }
    };
  }

  /**
   * Reflection support for this production: it rebuilds nodes from ASTs and exposes the
   * production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0> {
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; the annotation arrays must line up pair by pair.
      assert (annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
      // The requested result type must unify with SubMetaterm_c before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0" + " AST.");
      }

      // Exactly five child ASTs are required, one for each child including the two tokens.
      if (childASTs.length != 5) {
        throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0" + " expected " + 5 + " child(ren), but got " + childASTs.length + ".");
      }

      // The production declares no annotations, so any annotation name makes Arrays.equals fail
      // and the call throws.
      final String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object t3 = null;
      Object _G_3 = null;
      Object t1 = null;
      Object _G_1 = null;
      Object t2 = null;

      // Each child is reified with its declared type, in index order. A failure is wrapped
      // together with the production name, the child name, the child count 5 and the child's
      // index.
      try {
        t3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0", "t3", 5, 0, e);
      }

      try {
        _G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0", "_G_3", 5, 1, e);
      }

      try {
        t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0", "t1", 5, 2, e);
      }

      try {
        _G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Minus_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0", "_G_1", 5, 3, e);
      }

      try {
        t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0", "t2", 5, 4, e);
      }

      // The four-argument-plus-one constructor is used, so the rebuilt node has no origin.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0(t3, _G_3, t1, _G_1, t2);
    }

    /**
     * Reads children positionally from indices 0 to 4 without any type check; the annos argument
     * is not read, which matches getAnnoCount returning 0.
     */
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      final Object t3 = children[counter];
      ++counter;

      final Object _G_3 = children[counter];
      ++counter;

      final Object t1 = children[counter];
      ++counter;

      final Object _G_1 = children[counter];
      ++counter;

      final Object t2 = children[counter];
      ++counter;

      counter = 0;

      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0(t3, _G_3, t1, _G_1, t2);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
      return NSubMetaterm_c.nonterminalton;
    }

    /**
     * The production's signature in source form: the result nonterminal on the left, then the five
     * children in order.
     */
    @Override
    public String getTypeUnparse() {
      return " => top::SubMetaterm_c ::= t3::Term_c '=' t1::Term_c '-' t2::Term_c ";
    }

    /**
     * Matches getNumberOfChildren and the length check in reify.
     */
    @Override
    public int getChildCount() {
      return 5;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    /**
     * occurs_inh is not declared here, so it comes from the NSubMetaterm_c side.
     */
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0> getProdleton() {
    return prodleton;
  }

  /**
   * A single shared instance, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0> prodleton = new Prodleton();

  /**
   * Builds a node from a five-element child array by position; originCtx and annotations are not
   * used.
   */
  public static final class Factory extends NodeFactory<NSubMetaterm_c> {
    @Override
    public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0(children[0], children[1], children[2], children[3], children[4]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried function type: a five-parameter function with no named parameters, applied in
      // turn to Term_c, Eq_t, Term_c, Minus_t and Term_c, and finally to the result type
      // SubMetaterm_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Minus_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_77_0";
    }
  }

  /**
   * A single shared factory used to construct this production from child arrays.
   */
  public static final NodeFactory<NSubMetaterm_c> factory = new Factory();
}
