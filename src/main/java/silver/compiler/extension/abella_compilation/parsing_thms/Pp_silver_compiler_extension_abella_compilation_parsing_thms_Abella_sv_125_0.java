/*
 * Represents a mid-term made of an expression followed by an empty pair of parentheses, whose ast
 * attribute wraps the expression's ast in an empty application term. Each instance holds its three
 * children as objects that are forced with Util.demand on first access and then cached in place.
 * Attribute definitions live in static tables shared by every instance;
 * initProductionAttributeDefinitions fills the ast slot that decoration later reads. The nested
 * Prodleton rebuilds nodes from reflected ASTs after checking result type, child count and
 * annotations, while the nested Factory builds them straight from a child array; the node never
 * forwards.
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

import silver.compiler.extension.abella_compilation.abella.PemptySilverApplicationTerm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0 extends NMidTerm_c {
  /**
   * Child positions: e is 0, _G_1 (the left paren) is 1, _G_0 (the right paren) is 2; getChild,
   * getChildLazy, reify and childInheritedAttributes all rely on this order.
   */
  public static final int i_e = 0;
  public static final int i__G_1 = 1;
  public static final int i__G_0 = 2;
  /**
   * One entry per child index; only index 0 names a type here, the two paren children are left
   * null.
   */
  public static final String[] childTypes = new String[] {"silver:compiler:extension:abella_compilation:parsing_thms:Exp_c", null, null};
  /**
   * This count sizes occurs_local, localAttributes, localInheritedAttributes and
   * localInhContextTypeVars, so all four stay the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so they describe the production as a whole and are shared by every
   * node; num_inh_attrs and num_syn_attrs are not declared in this class and come from its
   * supertype.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only slot 0 gets an array, sized by NExp_c.num_inh_attrs; slots 1 and 2 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static { childInheritedAttributes[i_e] = new Lazy[NExp_c.num_inh_attrs]; }

  /**
   * A child field may hold a value that still has to be forced; the getters below replace it with
   * the forced result.
   */
  private Object childExp;
  private Object childLParen;
  private Object childRParen;

  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0(final NOriginInfo __origin, final Object __childExp, final Object __childLParen, final Object __childRParen) {
    super();
    this.childExp = __childExp;
    this.childLParen = __childLParen;
    this.childRParen = __childRParen;
  }
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0(final Object __childExp, final Object __childLParen, final Object __childRParen) {
    // Passes null as the origin.
    this(null, __childExp, __childLParen, __childRParen);
  }

  public final NExp_c getChild_e() {
    // Forcing runs on every call until the field holds the result; a value that is not an NExp_c
    // fails the cast with ClassCastException.
    final NExp_c result = (NExp_c)Util.demand(childExp);
    // Storing the forced value back means later calls, and getChildLazy, see the finished child.
    childExp = result;
    return result;
  }

  public final TLParen_t getChild__G_1() {
    final TLParen_t result = (TLParen_t)Util.demand(childLParen);
    childLParen = result;
    return result;
  }

  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t)Util.demand(childRParen);
    childRParen = result;
    return result;
  }

  /**
   * Forces the requested child; any index other than 0, 1 or 2 yields null rather than an
   * exception.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_e();
    case 1:
      return this.getChild__G_1();
    case 2:
      return this.getChild__G_0();
    default:
      return null;
    }
  }

  /**
   * Returns the stored field as is, which is unforced until the matching getter has run once.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.childExp;
    case 1:
      return this.childLParen;
    case 2:
      return this.childRParen;
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must stay equal to the childTypes length and to Prodleton.getChildCount.
    return 3;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared static table; a slot that was never assigned returns null.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public boolean hasForward() {
    // Because this is false, evalForward should never be reached; it throws if it is.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0 erroneously claimed to forward");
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
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0";
  }
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0> prodleton;
  public static final NodeFactory<NMidTerm_c> factory;
  @Override
  public final TypeRep getType() {
    try {
      // A SilverException raised while forcing or unifying is rethrown as a TraceException naming
      // the child, so the trace shows which child broke.
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), Reflection.getType(this.getChild_e()))) { throw new SilverInternalError("Unification failed."); }
    }
    catch(final SilverException __execptionThrown) {
      throw new TraceException("While constructing type of child 'e' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0'", __execptionThrown);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), Reflection.getType(this.getChild__G_1()))) { throw new SilverInternalError("Unification failed."); }
    }
    catch(final SilverException __execptionThrown) {
      throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0'", __execptionThrown);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), Reflection.getType(this.getChild__G_0()))) { throw new SilverInternalError("Unification failed."); }
    }
    catch(final SilverException __execptionThrown) {
      throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0'", __execptionThrown);
    }
    // The result type is always MidTerm_c, since the production has no type variables to solve.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c");
  }

  /**
   * Must run before any node's ast is demanded; otherwise the synthesized slot is still null.
   */
  static void initProductionAttributeDefinitions() {
    // ast: an empty application built from the child expression's ast
    Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_MidTerm_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds the ast from child 0's ast attribute, read through the decorated context, so
        // decoration of e is driven from here.
        return new PemptySilverApplicationTerm(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c));
      }
    };

  }

  static {
    // Runs during class initialization, after the static tables above have been created.
    prodleton = new Prodleton();
    factory = new Factory();
  }
  /**
   * Runtime type information for this production, used to rebuild nodes from reflected ASTs and to
   * report its shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0> {
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c");
      // The caller's expected type must unify with MidTerm_c, or reify stops before touching any
      // child.
      if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0 AST."); }
      // The expression (-1 + (1 + 3)) evaluates to 3, the expected child count.
      if(childASTs.length != 3) { throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0 expected " + (-1 + (1 + 3)) + " child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[0];
      // The expected names are an empty array, so any annotation name given makes reify fail.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      Object childExp = null;
      try {
        // Each child is reified against its own expected type; a failure is wrapped with the
        // child's name, the count 3 and its index, here 0.
        childExp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), childASTs[0]);
      }
      catch(final SilverException __error) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0", "e", (-1 + (1 + 3)), 0, __error);
      }
      Object childLParen = null;
      Object childRParen;
      try {
        // Same pattern for index 1, the LParen_t child.
        childLParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), childASTs[1]);
      }
      catch(final SilverException __error) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0", "_G_1", (-1 + (1 + 3)), 1, __error);
      }
      try {
        // Same pattern for index 2, the RParen_t child.
        childRParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), childASTs[2]);
      }
      catch(final SilverException __error) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0", "_G_0", (-1 + (1 + 3)), 2, __error);
      }
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0(childExp, childLParen, childRParen);
    }

    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads children 0, 1 and 2 in that order; annos is not read, and an array shorter than
      // three throws ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object childExp = children[counter];
      counter++;
      final Object childLParen = children[counter];
      counter++;
      final Object childRParen = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0(childExp, childLParen, childRParen);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NMidTerm_c> getNonterminalton() {
      return NMidTerm_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text shown for this production: one Exp_c child and two parenthesis terminals,
      // producing MidTerm_c.
      return " => top::MidTerm_c ::= e::Exp_c '(' ')' ";
    }

    @Override
    public int getChildCount() {
      // Matches getNumberOfChildren and the childASTs length that reify demands.
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public final String[] getOccursInh() { return occurs_inh; }
    @Override
    public final String[] getChildTypes() { return childTypes; }
    @Override
    public final Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0.childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0> getProdleton() {
    return prodleton;
  }
  public static final class Factory extends NodeFactory<NMidTerm_c> {
    @Override
    public final NMidTerm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses positions 0, 1 and 2 of children as e, _G_1 and _G_0; originCtx and annotations are
      // not passed on.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0(children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried function type of arity 3 with no annotation names, applied in turn to Exp_c,
      // LParen_t and RParen_t, with MidTerm_c as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:MidTerm_c"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_125_0";
    }
  }
}
