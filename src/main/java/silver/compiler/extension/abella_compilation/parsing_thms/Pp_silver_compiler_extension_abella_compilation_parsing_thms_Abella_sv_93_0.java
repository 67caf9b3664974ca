/*
 * Represents one parse-tree node of the SubMetaterm_c nonterminal whose written shape is t3 '=' t1
 * '++' t2, holding five children including the two operator tokens. Children are stored as
 * possibly deferred objects and forced on first access through the typed getters, which getChild,
 * getType and attribute evaluation all go through. The node's only synthesized attribute, ast, is
 * placed in a static table by initProductionAttributeDefinitions; when demanded, it builds an
 * appendMetaterm from the ast values of t1, t2 and t3, in that order. The nested Prodleton
 * rebuilds a node from a generic AST by reflection, and the Factory builds one from a positional
 * argument array. Both rely on the static tables filled in the class's static initializer.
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

import silver.compiler.extension.abella_compilation.abella.PappendMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Every attribute table is static and shared across instances, so an instance holds only its five
 * children; the production has no forward.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0 extends NSubMetaterm_c {
  /**
   * Positional indices of the five children in source order. getChild, getChildLazy, reify's
   * childASTs and constructDirect's children array all use this same order, so t3 is 0 even though
   * it becomes the last argument of the built ast.
   */
  public static final int i_t3 = 0;

  public static final int i__G_3 = 1;

  public static final int i_t1 = 2;

  public static final int i__G_1 = 3;

  public static final int i_t2 = 4;

  /**
   * Declared type name for each child slot, with null at the two token positions 1 and 3; filled
   * in the static initializer and returned by the Prodleton.
   */
  public static final String[] childTypes;

  public static final Lazy[] forwardInheritedAttributes;

  public static final Lazy[] synthesizedAttributes;

  /**
   * Indexed first by child position, then by inherited attribute; only the three Term_c children
   * get an inner array, so positions 1 and 3 stay null.
   */
  public static final Lazy[][] childInheritedAttributes;

  /**
   * The local attribute count comes from the shared Init counters, and the three local tables
   * below are sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * One entry per child, with all five set to -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_t3;

  private Object child__G_3;

  private Object child_t1;

  private Object child__G_1;

  private Object child_t2;

  /**
   * Takes an origin argument but stores only the five children; each argument may be a deferred
   * value that the getters force later.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0(final NOriginInfo origin, final Object c_t3, final Object c__G_3, final Object c_t1, final Object c__G_1, final Object c_t2) {
    super();
    this.child_t3 = c_t3;
    this.child__G_3 = c__G_3;
    this.child_t1 = c_t1;
    this.child__G_1 = c__G_1;
    this.child_t2 = c_t2;
  }

  /**
   * Used by reify, constructDirect and the Factory, none of which pass an origin.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0(final Object c_t3, final Object c__G_3, final Object c_t1, final Object c__G_1, final Object c_t2) {
    super();
    this.child_t3 = c_t3;
    this.child__G_3 = c__G_3;
    this.child_t1 = c_t1;
    this.child__G_1 = c__G_1;
    this.child_t2 = c_t2;
  }

  /**
   * Forces the stored child and writes the forced result back into the field, so later calls
   * return it directly. The cast to NTerm_c throws ClassCastException if the child is of another
   * kind, and the other four getters follow the same pattern.
   */
  public final NTerm_c getChild_t3() {
    final NTerm_c result = (NTerm_c) Util.demand(this.child_t3);
    this.child_t3 = result;
    return result;
  }

  public final TEq_t getChild__G_3() {
    final TEq_t result = (TEq_t) Util.demand(this.child__G_3);
    this.child__G_3 = result;
    return result;
  }

  public final NTerm_c getChild_t1() {
    final NTerm_c result = (NTerm_c) Util.demand(this.child_t1);
    this.child_t1 = result;
    return result;
  }

  /**
   * Token child for '++'; the ast attribute does not read it, and only getType and getChild force
   * it.
   */
  public final TAppend_t getChild__G_1() {
    final TAppend_t result = (TAppend_t) Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }

  public final NTerm_c getChild_t2() {
    final NTerm_c result = (NTerm_c) Util.demand(this.child_t2);
    this.child_t2 = result;
    return result;
  }

  /**
   * Forced access by position; an index outside 0..4 yields null rather than throwing.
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
   * Returns the stored value without forcing it; if a typed getter has already run, this is the
   * forced value.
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
   * The index is an attribute number of SubMetaterm_c. A null slot means this production defines
   * no equation for that attribute, and an index past num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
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
   * Returns null for keys 1 and 3, the token children, since the static initializer allocates no
   * arrays for them.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * With no forward, evalForward is reached only by a caller that skips this check.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0 erroneously claimed to forward");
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
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0";
  }

  /**
   * Forces every child in the order t3, _G_3, t1, _G_1, t2 and checks that each one's runtime type
   * unifies with its declared type. A failure is rethrown as a TraceException naming that child,
   * so the children after it are not checked. On success the result is the fixed type
   * SubMetaterm_c.
   */
  @Override
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t3()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(this.getChild__G_3()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Append_t"), Reflection.getType(this.getChild__G_1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t2()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0'", e);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
  }

  /**
   * Installs the ast equation into the shared synthesizedAttributes table; until this runs, that
   * slot is null and no node of this production has an ast definition. The single Lazy serves all
   * instances and reads children only through the DecoratedNode it is given.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The argument order differs from the child order, because children 2, 4 and 0 are passed.
        // For text x = y ++ z, the result is appendMetaterm(y.ast, z.ast, x.ast), with each
        // argument taken from childDecoratedSynthesizedLazy using the Term_c ast index.
        return new PappendMetaterm(context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0> {
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0 AST.");
      }
      if (childASTs.length != 5) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0 expected 5 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Children are reified one at a time in positional order against their declared types. The
      // first failure is wrapped in a ChildReifyTraceException carrying the child's name, the
      // total of 5 and its index, and the remaining children are not attempted.
      Object c_t3 = null;
      Object c__G_3;
      try {
        c_t3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
        c__G_3 = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0", "t3", 5, 0, e);
      }
      Object c_t1;
      try {
        // The two token children are reified against their terminal types Eq_t and Append_t rather
        // than Term_c.
        c__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[1]);
        c_t1 = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0", "_G_3", 5, 1, e);
      }
      Object c__G_1;
      try {
        c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
        c__G_1 = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0", "t1", 5, 2, e);
      }
      Object c_t2;
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Append_t"), childASTs[3]);
        c_t2 = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0", "_G_1", 5, 3, e);
      }
      try {
        c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0", "t2", 5, 4, e);
      }
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0(c_t3, c__G_3, c_t1, c__G_1, c_t2);
    }

    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_t3 = children[counter];
      counter++;
      final Object c__G_3 = children[counter];
      counter++;
      final Object c_t1 = children[counter];
      counter++;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_t2 = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0(c_t3, c__G_3, c_t1, c__G_1, c_t2);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
      return NSubMetaterm_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Readable signature in which the tokens appear as their quoted spellings rather than as
      // named children, while the three terms keep their names.
      return " => top::SubMetaterm_c ::= t3::Term_c '=' t1::Term_c '++' t2::Term_c ";
    }

    @Override
    public int getChildCount() {
      return 5;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0> getProdleton() {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0.prodleton;
  }

  /**
   * Single shared Prodleton instance, which getProdleton returns for every node of this
   * production.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0> prodleton = new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0.Prodleton();

  static {
    // The Term_c children get arrays sized by Term_c's inherited attribute count; indices 1 and 3
    // stay null because those children are the Eq_t and Append_t tokens.
    childTypes = new String[] {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};
    // Sized from SubMetaterm_c's attribute counts, so the attribute indices from Init, such as the
    // ast index, fit directly.
    forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
    synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
    childInheritedAttributes = new Lazy[5][];
    childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs];
  }

  /**
   * Shared factory that builds nodes of this production from a positional child array.
   */
  public static final NodeFactory<NSubMetaterm_c> factory = new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0.Factory();

  public static final class Factory extends NodeFactory<NSubMetaterm_c> {
    public Factory() {
      super();
    }

    @Override
    public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx and annotations and passes the array positionally, so the children must
      // come in the order t3, _G_3, t1, _G_1, t2.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0(children[0], children[1], children[2], children[3], children[4]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type: a five-argument function type with no named parameters, applied in
      // turn to Term_c, Eq_t, Term_c, Append_t and Term_c, and then to the result type
      // SubMetaterm_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Append_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_93_0";
    }
  }
}
