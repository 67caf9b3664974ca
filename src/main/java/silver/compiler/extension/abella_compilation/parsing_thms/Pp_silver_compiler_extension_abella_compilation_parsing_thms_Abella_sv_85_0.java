/*
 * Represents one parsed node of the shape `Term '=' Term '<' Term` for the SubMetaterm_c
 * nonterminal. It holds five positional children, three terms and two token children, that may
 * arrive unevaluated and are forced on first access. Its single production attribute, registered
 * by initProductionAttributeDefinitions, builds a PlessMetaterm from the ast attributes of the
 * middle, last and first terms, in that order. The nested Prodleton rebuilds a node from an AST
 * through reflection after checking the result type, the child count and the annotations. Factory
 * builds one straight from a children array. Both keep the child order set by the index constants,
 * and the node never forwards.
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

import silver.compiler.extension.abella_compilation.abella.PlessMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0 extends NSubMetaterm_c {
  /**
   * Child positions: t3 at 0, the '=' token at 1, t1 at 2, the '<' token at 3 and t2 at 4. The
   * getChild switch, childTypes, childASTs in reify and the children arrays in constructDirect and
   * Factory all rely on this same order.
   */
  public static final int i_t3 = 0;
  public static final int i__G_3 = 1;
  public static final int i_t1 = 2;
  public static final int i__G_1 = 3;
  public static final int i_t2 = 4;
  /**
   * Only the three Term_c positions carry a nonterminal type name here; the token positions 1 and
   * 3 are null.
   */
  public final static String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};
  /**
   * This count, taken from Init, sizes occurs_local, localAttributes, localInheritedAttributes and
   * localInhContextTypeVars, so all four share one index range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Five rows, one per child, but the static block below allocates only rows 0, 2 and 4, so
   * getChildInheritedAttributes(1) or (3) returns null for the token children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs];
  }

  /**
   * One entry per child; all five are -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each child field first holds whatever was passed to the constructor. Its getter replaces that
   * with the result of Util.demand, so later getChild calls reuse the stored value and
   * getChildLazy may return either form.
   */
  private Object t3;
  private Object eq;
  private Object t1;
  private Object lt;
  private Object t2;
  /**
   * Both constructors store the five children in the same positional order; this one also takes an
   * origin info argument.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0(final NOriginInfo __originInfo, final Object a_t3, final Object a_eq, final Object a_t1, final Object a_lt, final Object a_t2) {
    super();
    this.t3 = a_t3;
    this.eq = a_eq;
    this.t1 = a_t1;
    this.lt = a_lt;
    this.t2 = a_t2;
  }
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0(final Object a_t3, final Object a_eq, final Object a_t1, final Object a_lt, final Object a_t2) {
    super();
    this.t3 = a_t3;
    this.eq = a_eq;
    this.t1 = a_t1;
    this.lt = a_lt;
    this.t2 = a_t2;
  }
  /**
   * The cast to NTerm_c throws ClassCastException if the demanded value is of another class; the
   * other four getters follow the same pattern with their own types.
   */
  public final NTerm_c getChild_t3() {
    NTerm_c result = (NTerm_c) Util.demand(this.t3);
    this.t3 = result;
    return result;
  }
  public final TEq_t getChild__G_3() {
    TEq_t result = (TEq_t) Util.demand(this.eq);
    this.eq = result;
    return result;
  }
  public final NTerm_c getChild_t1() {
    NTerm_c result = (NTerm_c) Util.demand(this.t1);
    this.t1 = result;
    return result;
  }
  public final TLess_t getChild__G_1() {
    TLess_t result = (TLess_t) Util.demand(this.lt);
    this.lt = result;
    return result;
  }
  public final NTerm_c getChild_t2() {
    NTerm_c result = (NTerm_c) Util.demand(this.t2);
    this.t2 = result;
    return result;
  }
  /**
   * Forces and returns the child at the given position; any index outside 0..4 yields null rather
   * than an exception.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_t3();
      case 1: return getChild__G_3();
      case 2: return getChild_t1();
      case 3: return getChild__G_1();
      case 4: return getChild_t2();
      default: return null;
    }

  }
  /**
   * Unlike getChild, this returns the stored object without forcing it, so the result depends on
   * whether a getter already ran for that position.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.t3;
      case 1: return this.eq;
      case 2: return this.t1;
      case 3: return this.lt;
      case 4: return this.t2;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 5;
  }
  /**
   * Synthesized, local and forward attribute tables are static, so every instance of this
   * production shares them; a slot stays null until initProductionAttributeDefinitions fills it.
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

  /**
   * With hasForward returning false, callers are not expected to reach evalForward, which only
   * throws.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0 erroneously claimed to forward");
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
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0";
  }
  /**
   * Checks each child against its expected type in the order t3, eq, t1, lt, t2, forcing every
   * child along the way. The first mismatch or error is wrapped in a TraceException naming that
   * child and stops the checks. When all five pass, the node's type is SubMetaterm_c.
   */
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t3()))) throw new SilverInternalError("Unification failed.");
    } catch (final SilverException __wrapped) {
      throw new TraceException("While constructing type of child \'t3\' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0\'", __wrapped);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(this.getChild__G_3()))) throw new SilverInternalError("Unification failed.");
    } catch (final SilverException __wrapped) {
      throw new TraceException("While constructing type of child \'_G_3\' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0\'", __wrapped);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t1()))) throw new SilverInternalError("Unification failed.");
    } catch (final SilverException __wrapped) {
      throw new TraceException("While constructing type of child \'t1\' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0\'", __wrapped);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Less_t"), Reflection.getType(this.getChild__G_1()))) throw new SilverInternalError("Unification failed.");
    } catch (final SilverException __wrapped) {
      throw new TraceException("While constructing type of child \'_G_1\' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0\'", __wrapped);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t2()))) throw new SilverInternalError("Unification failed.");
    } catch (final SilverException __wrapped) {
      throw new TraceException("While constructing type of child \'t2\' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0\'", __wrapped);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
  }
  /**
   * A single shared Prodleton serves as this production's runtime descriptor; getProdleton returns
   * this same instance.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0> prodleton = new Prodleton();
  public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0> {
    /**
     * Validates before building anything, in this order: the annotation arrays match in length
     * (only when Java assertions are on), resultType unifies with SubMetaterm_c, and there are
     * exactly five child ASTs. For example, four child ASTs give "expected 5 child(ren), but got
     * 4."
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
      
      if (!TypeRep.unify(resultType,  givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0 AST.");
      if (childASTs.length != 5) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0 expected 5 child(ren), but got " + childASTs.length + ".");
      
      // The production declares no annotations, so any non-empty annotationNames fails the
      // equality check below.
      final String[] expectedAnnotationNames = new String[]{};
      
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Children are reified one at a time in positional order, each against its expected type. A
      // failure is rethrown with the child name, the total of 5 and its index, and no later child
      // is attempted.
      Object c_t3 = null;
      try {
        c_t3 = Reflection.reify(rules,  new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0", "t3", 5, 0, e);
      }
      Object c_eq = null;
      try {
        c_eq = Reflection.reify(rules,  new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0", "_G_3", 5, 1, e);
      }
      Object c_t1 = null;
      try {
        c_t1 = Reflection.reify(rules,  new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0", "t1", 5, 2, e);
      }
      Object c_lt = null;
      try {
        c_lt = Reflection.reify(rules,  new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Less_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0", "_G_1", 5, 3, e);
      }
      Object c_t2 = null;
      try {
        c_t2 = Reflection.reify(rules,  new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0", "t2", 5, 4, e);
      }
      // Uses the constructor without origin info, storing the reified values as they are.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0(c_t3, c_eq, c_t1, c_lt, c_t2);
    }
    /**
     * Reads children[0] through children[4] in order and ignores annos; an array shorter than five
     * throws ArrayIndexOutOfBoundsException.
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_t3 = children[counter];
      counter++;
      final Object c_eq = children[counter];
      counter++;
      final Object c_t1 = children[counter];
      counter++;
      final Object c_lt = children[counter];
      counter++;
      final Object c_t2 = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0(c_t3, c_eq, c_t1, c_lt, c_t2);
    }
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0";
    }
    public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
      return NSubMetaterm_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature of the production, listing the two tokens as literal '=' and '<'
      // between the three Term_c children.
      return " => top::SubMetaterm_c ::= t3::Term_c \'=\' t1::Term_c \'<\' t2::Term_c ";
    }
    /**
     * Must agree with getNumberOfChildren and the length check in reify; all say 5.
     */
    public int getChildCount() {
      return 5;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0.childTypes;
    }
    /**
     * Hands out the same static table the instances use, so changes through it affect every node
     * of this production.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NSubMetaterm_c> factory = new Factory();
  /**
   * Builds a node directly from positional children, with no type checks; originCtx and
   * annotations are not consulted.
   */
  public final static class Factory extends NodeFactory<NSubMetaterm_c> {
    public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0(children[0], children[1], children[2], children[3], children[4]);
    }
    public final AppTypeRep getType() {
      // Curried function type of arity 5 with an empty name array, applied step by step to Term_c,
      // Eq_t, Term_c, Less_t and Term_c, giving SubMetaterm_c. The argument order matches the
      // child positions.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Less_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_85_0";
    }
  }
  /**
   * Must run before the ast attribute is demanded on any instance, since until then the
   * synthesized slot is null.
   */
  static void initProductionAttributeDefinitions() {
    // The ast attribute is built from child 2 (t1), child 4 (t2) and child 0 (t3), each passed as
    // a lazy reference to that child's own ast attribute. So for `x = a < b` the PlessMetaterm
    // receives the asts of a, b and x in that order, and none is evaluated here.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PlessMetaterm(context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
      }
    };
  }
}
