/*
 * Defines the parse-tree production for a SubMetaterm_c written as t1 '<=' t2 '=' t3. It has five
 * children: three Term_c subtrees at positions 0, 2 and 4, and two tokens at positions 1 and 3.
 * Nodes are built by the constructors, by the Factory, or by Prodleton.reify from an AST. Each
 * child is held as a possibly unevaluated value until a getter demands it. The shared static
 * tables tell the runtime where to find attribute equations. initProductionAttributeDefinitions
 * fills the only defined equation, ast, which builds a PlessEqMetaterm from the ast of the three
 * terms and drops both tokens.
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

import silver.compiler.extension.abella_compilation.abella.PlessEqMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0 extends NSubMetaterm_c {
  /**
   * Child positions follow the grammar order t1, '<=', t2, '=', t3; getChild, getChildLazy, reify
   * and the attribute equation all rely on these same indices.
   */
  public static final int i_t1 = 0;
  public static final int i__G_3 = 1;
  public static final int i_t2 = 2;
  public static final int i__G_1 = 3;
  public static final int i_t3 = 4;
  /**
   * Only the Term_c children get a type name here; the token positions 1 and 3 stay null, matching
   * the missing inherited-attribute slots for those positions.
   */
  public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null,
        "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null,
        "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};
  /**
   * The local-attribute count comes from Init, and the occurs_local, localAttributes and
   * localInheritedAttributes tables below are sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];;
  public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];;
  /**
   * One inherited-attribute array per child position; the static block fills only the nonterminal
   * positions, so entries 1 and 3 remain null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];;
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];;
  /**
   * -1 in every position marks that no child's inherited context depends on a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either a finished node or a thunk; the getters below replace a thunk
   * with its demanded result.
   */
  private Object t1;
  private Object lessEq;
  private Object t2;
  private Object eq;
  private Object t3;

  static {
    // Allocate inherited attribute slots for the nonterminal children.
    childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
    // Positions 1 and 3 are tokens, so they are deliberately left without inherited attribute
    // arrays.
    childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs];
  }

  /**
   * Shared runtime descriptor for this production, used for reflection and reification;
   * getProdleton returns this single instance.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0> {
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Each annotation name must be paired with one AST, so a length mismatch is an internal
      // inconsistency.
      assert annotationNames.length == annotationASTs.length;
      // Reification succeeds only when the requested type unifies with SubMetaterm_c; for example,
      // a request for Term_c fails here before any child is read.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0 AST.");
      // The AST must supply exactly five children, one for each grammar symbol including both
      // tokens.
      if (childASTs.length != 5) throw new SilverError("Production "+"silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0"+" expected "+5+" child(ren), but got "+childASTs.length+".");
      final String[] expectedAnnotationNames = new String[0];
      // This production takes no annotations, so any non-empty annotation list is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production "+"silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0"+" expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
      // Children are reified left to right, each with its own expected type; the first failure
      // stops the work and is wrapped with the child's name, the child count 5 and its index, so a
      // bad third child reports t2 at index 2.
      Object t1;
      try {
        t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0", "t1", 5, 0, e);
      }
      Object lessEq;
      try {
        lessEq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LessEq_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0", "_G_3", 5, 1, e);
      }
      Object t2;
      try {
        t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0", "t2", 5, 2, e);
      }
      Object eq;
      try {
        eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0", "_G_1", 5, 3, e);
      }
      Object t3;
      try {
        t3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0", "t3", 5, 4, e);
      }
      // The constructor that takes no origin is used, so the reified node carries no origin.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0(t1, lessEq, t2, eq, t3);
    }
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter  = 0;
      final Object t1 = children[counter];
      counter++;
      final Object lessEq = children[counter];
      counter++;
      final Object t2 = children[counter];
      counter++;
      final Object eq = children[counter];
      counter++;
      final Object t3 = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0(t1, lessEq, t2, eq, t3);
    }
    public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0"; }
    public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() { return NSubMetaterm_c.nonterminalton; }
    /**
     * Human-readable signature used when describing the production, showing both tokens in their
     * literal form.
     */
    public String getTypeUnparse() { return " => top::SubMetaterm_c ::= t1::Term_c '<=' t2::Term_c '=' t3::Term_c "; }
    public int getChildCount() { return 5; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0.occurs_inh; }
    public String[] getChildTypes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0.childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0> getProdleton() { return prodleton; }

  /**
   * Stores the five children exactly as given, which can include unevaluated thunks; nothing is
   * demanded here.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0(final NOriginInfo origin, final Object t1, final Object lessEq, final Object t2, final Object eq, final Object t3) {
    super();

    this.t1 = t1;
    this.lessEq = lessEq;
    this.t2 = t2;
    this.eq = eq;
    this.t3 = t3;
  }
  
  /**
   * Convenience constructor for callers without origin information; it passes null as the origin.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0(final Object t1, final Object lessEq, final Object t2, final Object eq, final Object t3) {
    this(null, t1, lessEq, t2, eq, t3);
  }

  /**
   * Util.demand forces a thunk, and the result is written back to the field so later calls skip
   * the evaluation; the cast assumes the child really is a Term_c.
   */
  public final NTerm_c getChild_t1() {
    NTerm_c result = (NTerm_c) Util.demand(t1);
    t1 = result;
    return result;
  }

  /**
   * Same demand-and-cache pattern as the Term_c getters, but for the '<=' token.
   */
  public final TLessEq_t getChild__G_3() {
    TLessEq_t result = (TLessEq_t) Util.demand(lessEq);
    lessEq = result;
    return result;
  }

  public final NTerm_c getChild_t2() {
    NTerm_c result = (NTerm_c) Util.demand(t2);
    t2 = result;
    return result;
  }

  /**
   * Demands and caches the '=' token at position 3.
   */
  public final TEq_t getChild__G_1() {
    TEq_t result = (TEq_t) Util.demand(eq);
    eq = result;
    return result;
  }

  public final NTerm_c getChild_t3() {
    NTerm_c result = (NTerm_c) Util.demand(t3);
    t3 = result;
    return result;
  }

  
  /**
   * Evaluates the child at the given position through the typed getters, so calling it also caches
   * the value.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_t1();
    case 1: return getChild__G_3();
    case 2: return getChild_t2();
    case 3: return getChild__G_1();
    case 4: return getChild_t3();
    // Any index outside 0 to 4 gives null instead of throwing.
    default: return null;
    }
  }

  /**
   * Returns the stored child without forcing it, so a thunk may be returned; the value is not
   * cached.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return t1;
    case 1: return lessEq;
    case 2: return t2;
    case 3: return eq;
    case 4: return t3;
    default: return null;
    }
  }

  @Override public final int getNumberOfChildren() { return 5; }

  /**
   * Slots for attributes this production never defines are still null, so callers get null for
   * them.
   */
  @Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * The production defines its attributes directly and never forwards; evalForward exists only to
   * fail loudly if the runtime asks anyway.
   */
  @Override public boolean hasForward() { return false; }
  @Override public Node evalForward(final DecoratedNode context) { 
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0 erroneously claimed to forward");
  }
  @Override public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
  @Override public Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0"; }

  @Override
  public final TypeRep getType() {
    // Every child is demanded and its runtime type checked against the declared one, in grammar
    // order. A failed check is wrapped in a TraceException that names the child, so the call can
    // force all five children.
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LessEq_t"), Reflection.getType(getChild__G_3()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t2()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(getChild__G_1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t3()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0'", e);
    }
    // Once all five children agree with their declared types, the node's type is always the plain
    // SubMetaterm_c.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
  }

  /**
   * Must run before any node of this production is asked for ast; until then getSynthesized
   * returns null for that slot.
   */
  static void initProductionAttributeDefinitions() {
    // The slot index is the ast attribute as it occurs on SubMetaterm_c, looked up in Init.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The three Term_c children's ast values are passed lazily and only evaluated when
        // PlessEqMetaterm needs them; the tokens at positions 1 and 3 are left out.
        return new PlessEqMetaterm(
          /*t1*/
          context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c),
          /*t2*/
          context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c),
          /*t3*/
          context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
      }
    };

  }

  /**
   * Shared factory so generic code can build this production from a child array without naming the
   * class.
   */
  public static final NodeFactory<NSubMetaterm_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NSubMetaterm_c> {
    @Override
    public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by position 0 to 4; the origin context and annotations are not used.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0(children[0], children[1], children[2], children[3], children[4]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type of the constructor: a five-argument function applied in turn to Term_c,
      // LessEq_t, Term_c, Eq_t and Term_c, with SubMetaterm_c as the final result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LessEq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_57_0"; }
  }
}
