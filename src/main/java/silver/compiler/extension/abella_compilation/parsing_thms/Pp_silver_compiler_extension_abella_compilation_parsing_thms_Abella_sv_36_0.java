/*
 * Defines the syntax-tree node for a parenthesized SubMetaterm_c, written "( m )", whose three
 * children are the left-paren token, the inner term m and the right-paren token. Children are
 * stored as possibly unevaluated objects and are demanded on first access through the getChild
 * accessors. Attribute equations live in static arrays shared by every instance and are filled in
 * by initProductionAttributeDefinitions; the only equation defined makes ast copy the inner term's
 * ast. The nested Prodleton rebuilds a node from AST data with type and arity checks, and Factory
 * builds one from a plain child array.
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

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0 extends NSubMetaterm_c 
 {
  /**
   * Child slot numbers, used by getChild, getChildLazy and childDecorated: 0 is the '(' token, 1
   * is the inner term m, 2 is the ')' token.
   */
  public static final int i__G_2 = 0;
  public static final int i_m = 1;
  public static final int i__G_0 = 2;
  /**
   * Type name per child slot; the two token slots are null and only slot i_m names a nonterminal.
   */
  public static final String[] childTypes = {
      null,
      "silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c",
      null
                                                  };
  /**
   * Local-attribute count comes from Init and sizes occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars, so all four share one index range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0;
  public static final String[] occurs_local =
      new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.num_local_attrs];
  /**
   * Sized for every inherited attribute of SubMetaterm_c, but never consulted in practice since
   * hasForward returns false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[
                                                                    NSubMetaterm_c.num_inh_attrs];
  /**
   * Shared by all instances and indexed by Init's synthesized-attribute numbers; a slot stays null
   * until initProductionAttributeDefinitions stores its equation.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[
                                                               NSubMetaterm_c.num_syn_attrs];
  /**
   * One entry per child slot; the token slots stay null, and the empty placeholder at slot 1 is
   * replaced by the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][]{
                                                                       null,
                                                                       {
                                                                       }, null};
  public static final Lazy[] localAttributes =
      new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes =
      new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.num_local_attrs][];
  /**
   * A value of -1 in each of the three child slots.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,
                                                               -1,
                                                               -1};
  public static final int[] localInhContextTypeVars =
      new int[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.num_local_attrs];
  /**
   * Each child field first holds whatever the caller passed, possibly still lazy, and is
   * overwritten with the demanded value on first access.
   */
  private Object childLParen;
  private Object childM;
  private Object childRParen;
  /**
   * Takes an origin argument but stores only the three children, the same as the constructor
   * below.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0(final NOriginInfo origin,
                          final Object cLParen,
                          final Object cM,
                          final Object cRParen) {
    super();
    
    this.childLParen = cLParen;
    this.childM = cM;
    this.childRParen = cRParen;
  }
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0(final Object cLParen,
                          final Object cM,
                          final Object cRParen) {
    super();
    
    this.childLParen = cLParen;
    this.childM = cM;
    this.childRParen = cRParen;
  }
  /**
   * Demands the stored '(' child, casts it to TLParen_t and writes the result back, so later calls
   * read the demanded value instead of demanding again; a child of another type fails with
   * ClassCastException here.
   */
  public final TLParen_t getChild__G_2() {
    final TLParen_t result =
        (TLParen_t) Util.demand(this.childLParen);
    this.childLParen = result;
    return result;
  }
  /**
   * Same demand-and-cache pattern as above for the inner term, cast to NSubMetaterm_c.
   */
  public final NSubMetaterm_c getChild_m() {
    final NSubMetaterm_c result =
        (NSubMetaterm_c) Util.demand(this.childM);
    this.childM = result;
    return result;
  }
  /**
   * Same demand-and-cache pattern for the ')' token, cast to TRParen_t.
   */
  public final TRParen_t getChild__G_0() {
    final TRParen_t result =
        (TRParen_t) Util.demand(this.childRParen);
    this.childRParen = result;
    return result;
  }
  /**
   * Demands the child for the given slot; any index outside 0 to 2 yields null instead of
   * throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.i__G_2 : return this.getChild__G_2();
      case Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.i_m : return this.getChild_m();
      case Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.i__G_0 : return this.getChild__G_0();
      default : return null;
    }
  }
  /**
   * Returns the raw stored field without demanding it, so the result may still be unevaluated if
   * getChild has not run for that slot.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.i__G_2 : return this.childLParen;
      case Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.i_m : return this.childM;
      case Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.i__G_0 : return this.childRParen;
      default : return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Lookup in the shared static table; it returns null for an attribute this production defines no
   * equation for, or before initialization has run.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.childInheritedAttributes[key];
  }
  /**
   * This production defines its attributes directly and does not forward, so evalForward is never
   * meant to be reached.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " +
        "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0" +
        " erroneously claimed to forward");
  }
  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.forwardInheritedAttributes[index];
  }
  @Override
  public Lazy getLocal(final int key) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.localAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0"
        ;
  }
  /**
   * Checks each child's runtime type against the type its slot expects, in slot order 0, 1, 2, and
   * then reports SubMetaterm_c. Calling it demands all three children.
   */
  @Override
  public final TypeRep getType() {
    try {
      // A unify result of false becomes a SilverInternalError, which the catch below wraps
      // together with any other SilverException into a TraceException naming child '_G_2'.
      if (!TypeRep.unify(new BaseTypeRep(
          "silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"),
          Reflection.getType(this.getChild__G_2()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child '_G_2' of production '" +
          "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0"
          + "'", e);
    }
    // Same check for child m; a failure is traced under the name 'm'.
    try {
      if (!TypeRep.unify(new BaseTypeRep(
          "silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"),
          Reflection.getType(this.getChild_m()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child 'm' of production '" +
          "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0"
          + "'", e);
    }
    // Same check for child '_G_0'.
    try {
      if (!TypeRep.unify(new BaseTypeRep(
          "silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"),
          Reflection.getType(this.getChild__G_0()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child '_G_0' of production '" +
          "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0"
          + "'", e);
    }
    return new BaseTypeRep(
        "silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
  }
  /**
   * Runtime type information for this production, used to rebuild nodes from ASTs and to describe
   * the production's shape.
   */
  public static final class Prodleton extends
        RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0>
   {
    public Prodleton() {
      super();
    }
    /**
     * Rebuilds a node from AST data after three checks: the requested result type must unify with
     * SubMetaterm_c, there must be exactly three child ASTs, and there must be no annotations.
     * Each child is then reified against the type of its slot.
     */
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0 reify(final NAST origAST,
                                  final ConsCell rules,
                                  final TypeRep resultType,
                                  final NAST[] childASTs,
                                  final String[] annotationNames,
                                  final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep(
          "silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
      // A mismatch is reported before any child is touched, so a wrong result type never reifies
      // children.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " +
            resultType.toString() +
            ", but found " +
            givenType.toString() +
            " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0" +
            " AST.");
      }
      // For example, passing two child ASTs fails here with "expected 3 child(ren), but got 2.",
      // before childASTs[2] could be indexed.
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0 expected " +
            3 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{
                                                            };
      // This production takes no annotations, so only an empty annotationNames array passes this
      // check.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0 expected " +
            Util.namesToString(expectedAnnotationNames, "no") +
            " annotation(s), but got " +
            Util.namesToString(annotationNames, "none") + ".");
      }
      Object cLParen = null;
      try {
        cLParen =
            Reflection.reify(
                rules,
                new BaseTypeRep(
                    "silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"),
                childASTs[0]);
        
      } catch (final SilverException e) {
        // Wraps the failure with the production name, the child name, the child count 3 and the
        // failing slot 0, so the trace identifies which child could not be reified.
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0"
                                                                                                                                           ,
                                           "_G_2", 3, 0, e);
      }
      // The inner term is reified against SubMetaterm_c; a failure is traced as child "m" at slot
      // 1.
      Object cM = null;
      try {
        cM =
            Reflection.reify(
                rules,
                new BaseTypeRep(
                    "silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"),
                childASTs[1]);
        
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0"
                                                                                                                                           ,
                                           "m", 3, 1, e);
      }
      // The closing token is reified against RParen_t; a failure is traced as child "_G_0" at slot
      // 2.
      Object cRParen = null;
      try {
        cRParen =
            Reflection.reify(
                rules,
                new BaseTypeRep(
                    "silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"),
                childASTs[2]);
        
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0"
                                                                                                                                           ,
                                           "_G_0", 3, 2, e);
      }
      // The reified children are passed straight into the node, so they are demanded later through
      // the getChild accessors.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0(cLParen, cM, cRParen);
    }
    /**
     * Reads the children in slot order ('(' then m then ')') and expects the array to hold at
     * least three elements.
     */
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0 constructDirect(final Object[] children,
                                            final Object[] annos) {
      int counter = 0;
      final Object cLParen = children[counter];
      counter++;
      final Object cM = children[counter];
      counter++;
      final Object cRParen = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0(cLParen, cM, cRParen);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0"
          ;
    }
    @Override
    public RTTIManager.Nonterminalton<NSubMetaterm_c>
         getNonterminalton() {
      return NSubMetaterm_c.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Readable signature of the production, with the literal '(' and ')' tokens around the inner
      // term m.
      return " => top::SubMetaterm_c ::= '(' m::SubMetaterm_c ')' ";
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    @Override
    public String[] getOccursInh() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.childInheritedAttributes;
    }
  }
  /**
   * Every instance returns the same static prodleton.
   */
  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0> getProdleton() {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.prodleton;
  }
  public final static RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0> prodleton = new Prodleton();
  /**
   * Builds nodes from an ordered child array of '(' token, inner term and ')' token, with children
   * kept unevaluated as given.
   */
  public static final class Factory
         extends
        NodeFactory<NSubMetaterm_c>
   {
    @Override
    public final NSubMetaterm_c invoke(final OriginContext originCtx,
                                       final Object[] children,
                                       final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0(children[0], children[1], children[2]);
    }
    /**
     * Curried function type: a three-argument function with no named parameters, applied in turn
     * to LParen_t, SubMetaterm_c and RParen_t and yielding SubMetaterm_c. The nesting order must
     * match the slot order 0, 1, 2.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(
          new AppTypeRep(
              new AppTypeRep(
                  new AppTypeRep(
                      new FunctionTypeRep(3, new String[]{
                                          }),
                      new BaseTypeRep(
                          "silver:compiler:extension:abella_compilation:parsing_thms:LParen_t")),
                  new BaseTypeRep(
                      "silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c")),
              new BaseTypeRep(
                  "silver:compiler:extension:abella_compilation:parsing_thms:RParen_t")),
          new BaseTypeRep(
              "silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0"
          ;
    }
  }
  public final static NodeFactory<NSubMetaterm_c> factory = new Factory();
  static {
    // Gives the inner term m its own inherited-attribute table, sized for every inherited
    // attribute of SubMetaterm_c, so equations for what m inherits have slots to go in. The token
    // slots 0 and 2 stay null because tokens take no inherited attributes.
    Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.childInheritedAttributes[1] =
        new Lazy[NSubMetaterm_c.num_inh_attrs];
  }
  /**
   * Stores this production's equations in the shared static tables. It has to run before any ast
   * lookup, or getSynthesized returns null for that slot.
   */
  static void initProductionAttributeDefinitions() {
  {
      // The ast of a parenthesized term is the ast of the inner term.
      Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          // The equation runs lazily, once per decorated node, and receives that node as context.
          final OriginContext originCtx =
              context.originCtx;
          // Decorates child m in this node's context and reads its synthesized ast, so both paren
          // tokens contribute nothing to the result.
          return context.childDecorated(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_36_0.i_m)
                  .
              synthesized(
                  Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c);
        }
      };
    }
  }
}
