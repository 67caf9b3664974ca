/*
 * Defines the syntax-tree node for a SubMetaterm_c written as an attribute access followed by the
 * tokens "=", "<", "no", "value", ">". Each instance keeps its six children as possibly
 * unevaluated objects; typed getters force them on first use and cache the forced value back into
 * the field. Attribute equations live in static tables shared by every instance and filled by
 * initProductionAttributeDefinitions: a local splits the attribute-access child into a pair, and
 * the ast attribute builds an attrAccessEmptyMetaterm from that pair's first and second parts.
 * Nodes come from the Prodleton, which rebuilds them from a reflective AST after checking type,
 * arity and annotations, or from Factory and constructDirect, which take an ordered children
 * array. The child order a, _G_4, _G_3, _G_2, _G_1, _G_0 is shared by the index constants,
 * getters, getChild, reify and both array-based builders.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PattrAccessEmptyMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0 extends NSubMetaterm_c {
  /**
   * Index of the attribute-access child; the _G_ constants that follow number the five terminal
   * children 1 to 5 in the same order used by getChild, childASTs in reify and the children
   * arrays.
   */
  public static final int i_a = 0;

  public static final int i__G_4 = 1;

  public static final int i__G_3 = 2;

  public static final int i__G_2 = 3;

  public static final int i__G_1 = 4;

  public static final int i__G_0 = 5;

  public static final String[] childTypes = {null, null, null, null, null, null};

  /**
   * Local-attribute count taken from Init; it sizes occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars, so all four share one key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];

  /**
   * Indexed by the nonterminal-wide synthesized attribute numbering;
   * initProductionAttributeDefinitions fills only the ast slot, so other slots stay null unless
   * set elsewhere.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];

  /**
   * One row per child, six in all; the inner arrays are not allocated by any code in this class.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either a deferred value or its forced result; once a getter has run,
   * the field holds the forced result.
   */
  private Object child_a;

  private Object child__G_4;

  private Object child__G_3;

  private Object child__G_2;

  private Object child__G_1;

  private Object child__G_0;

  /**
   * Children are stored exactly as passed, without forcing, so a thunk argument is evaluated only
   * when a getter first asks for it.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0(final NOriginInfo origin, final Object c_a, final Object c__G_4, final Object c__G_3, final Object c__G_2, final Object c__G_1, final Object c__G_0) {
    super();
    this.child_a = c_a;
    this.child__G_4 = c__G_4;
    this.child__G_3 = c__G_3;
    this.child__G_2 = c__G_2;
    this.child__G_1 = c__G_1;
    this.child__G_0 = c__G_0;
  }

  /**
   * Shortcut used by reify, constructDirect and Factory; it supplies a null origin.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0(final Object c_a, final Object c__G_4, final Object c__G_3, final Object c__G_2, final Object c__G_1, final Object c__G_0) {
    this(null, c_a, c__G_4, c__G_3, c__G_2, c__G_1, c__G_0);
  }

  /**
   * Util.demand forces the stored object and the result is written back, so a second call returns
   * it without evaluating again; a value of the wrong type fails at the cast.
   */
  public final TAttrAccess_t getChild_a() {
    final TAttrAccess_t result = (TAttrAccess_t) Util.demand(this.child_a);
    this.child_a = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as getChild_a, each getter cast to its own terminal type: Eq_t,
   * Less_t, No_t, Value_t, Greater_t.
   */
  public final TEq_t getChild__G_4() {
    final TEq_t result = (TEq_t) Util.demand(this.child__G_4);
    this.child__G_4 = result;
    return result;
  }

  public final TLess_t getChild__G_3() {
    final TLess_t result = (TLess_t) Util.demand(this.child__G_3);
    this.child__G_3 = result;
    return result;
  }

  public final TNo_t getChild__G_2() {
    final TNo_t result = (TNo_t) Util.demand(this.child__G_2);
    this.child__G_2 = result;
    return result;
  }

  public final TValue_t getChild__G_1() {
    final TValue_t result = (TValue_t) Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }

  public final TGreater_t getChild__G_0() {
    final TGreater_t result = (TGreater_t) Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Forces the selected child through its getter; any index outside 0 to 5 yields null rather
    // than an exception.
    switch (index) {
    case 0: return this.getChild_a();
    case 1: return this.getChild__G_4();
    case 2: return this.getChild__G_3();
    case 3: return this.getChild__G_2();
    case 4: return this.getChild__G_1();
    case 5: return this.getChild__G_0();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field without forcing, so the caller may receive a thunk; after the matching
    // getter has run it receives the cached value instead.
    switch (index) {
    case 0: return this.child_a;
    case 1: return this.child__G_4;
    case 2: return this.child__G_3;
    case 3: return this.child__G_2;
    case 4: return this.child__G_1;
    case 5: return this.child__G_0;
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 6;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // No bounds check: an index beyond the table throws ArrayIndexOutOfBoundsException, and a slot
    // with no equation yields null.
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0.childInheritedAttributes[key];
  }

  @Override
  public boolean hasForward() {
    // Returning false means evalForward below is not expected to be reached; it throws if called
    // anyway.
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0 erroneously claimed to forward");
  }

  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0.forwardInheritedAttributes[index];
  }

  @Override
  public Lazy getLocal(final int key) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0.localAttributes[key];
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
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0";
  }

  @Override
  public final TypeRep getType() {
    // Forces every child in order and unifies its runtime type with the expected base type; the
    // first mismatch raises SilverInternalError, which the catch wraps in a TraceException naming
    // that child, so later children are not checked. The result type never depends on the
    // children.
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t"), Reflection.getType(this.getChild_a()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child 'a' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(this.getChild__G_4()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child '_G_4' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Less_t"), Reflection.getType(this.getChild__G_3()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:No_t"), Reflection.getType(this.getChild__G_2()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Value_t"), Reflection.getType(this.getChild__G_1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Greater_t"), Reflection.getType(this.getChild__G_0()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0'", e);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
  }

  /**
   * Writes the shared static equations; until it runs, getLocal and getSynthesized return null for
   * these slots on every instance.
   */
  static void initProductionAttributeDefinitions() {
    // Local pieces: calls split_AttrAccess_t on child a fetched with childAsIsLazy, so the child
    // is passed undecorated and unforced; the new origin context is built from the undecorated
    // node.
    localAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Psplit_AttrAccess_t.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0.i_a));
      }
    };
    // The ast equation builds the metaterm from two thunks, so the pieces local is decorated and
    // queried only when a consumer demands the first or second argument.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PattrAccessEmptyMetaterm(new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // First component of the pieces pair, read through the Pair's fst attribute on the
            // decorated local.
            return context.localDecorated(Init.silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Second component of the same pair, read through snd; both thunks ask for the same
            // local key.
            return context.localDecorated(Init.silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
          }
        }));
      }
    };
  }

  /**
   * Single shared descriptor that runtime reflection uses to rebuild or construct this production.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0> {
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
        // The expected result type must unify with the fixed SubMetaterm_c type, otherwise reify
        // stops before looking at any child.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0 AST.");
        }
      }
      // For example, an AST with five children fails here with "expected 6 child(ren), but got 5."
      // before any child is reified.
      if (childASTs.length != 6) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0 expected " + 6 + " child(ren), but got " + childASTs.length + ".");
      }
      {
        // The expected annotation list is empty, so any annotation in the AST makes Arrays.equals
        // false and throws.
        final String[] expectedAnnotationNames = new String[] {};
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      // Counts children reified so far; a failure is reported with this position and the total of
      // 6, so a failure on _G_3 reports position 2 of 6.
      int i = 0;
      Object c_a = null;
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0", "a", 6, i, e);
      }
      i++;
      Object c__G_4 = null;
      try {
        c__G_4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0", "_G_4", 6, i, e);
      }
      i++;
      Object c__G_3 = null;
      try {
        c__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Less_t"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0", "_G_3", 6, i, e);
      }
      i++;
      Object c__G_2 = null;
      try {
        c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:No_t"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0", "_G_2", 6, i, e);
      }
      i++;
      Object c__G_1 = null;
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Value_t"), childASTs[4]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0", "_G_1", 6, i, e);
      }
      i++;
      Object c__G_0 = null;
      try {
        c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Greater_t"), childASTs[5]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0", "_G_0", 6, i, e);
      }
      i++;
      // The reified children are passed to the origin-less constructor, so they are stored as
      // already built values.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0(c_a, c__G_4, c__G_3, c__G_2, c__G_1, c__G_0);
    }

    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_a = children[counter];
      counter++;
      final Object c__G_4 = children[counter];
      counter++;
      final Object c__G_3 = children[counter];
      counter++;
      final Object c__G_2 = children[counter];
      counter++;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c__G_0 = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0(c_a, c__G_4, c__G_3, c__G_2, c__G_1, c__G_0);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
      return NSubMetaterm_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text with the five terminals shown as their literal tokens and only the
      // attribute-access child named.
      return " => top::SubMetaterm_c ::= a::AttrAccess_t '=' '<' 'no' 'value' '>' ";
    }

    @Override
    public int getChildCount() {
      return 6;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      // Inherited-attribute names that can occur on this production, exposed for reflection.
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      // One entry per child, all null.
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds nodes of this production from an ordered children array.
   */
  public static final NodeFactory<NSubMetaterm_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NSubMetaterm_c> {
    @Override
    public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses children[0] to children[5] in child order; originCtx and annotations are not passed
      // on, so the node gets a null origin.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0(children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried production type: FunctionTypeRep(6, no named parameters) applied in turn to the
      // six child types in child order and finally to SubMetaterm_c, seven applications in all, so
      // the innermost pair describes child a.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Less_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:No_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Value_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Greater_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
    }

    @Override
    public final String toString() {
      // Returns the same full production name that getName reports.
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_42_0";
    }
  }
}
