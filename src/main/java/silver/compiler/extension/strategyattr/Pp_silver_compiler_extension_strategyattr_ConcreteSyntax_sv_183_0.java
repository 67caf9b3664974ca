/*
 * Holds the concrete-syntax form allDownUp(s1, s2) of a strategy expression as a tree node with
 * six children: four terminals for the keyword, the parentheses and the comma, and two nested
 * strategy expressions. Children are stored as possibly-unforced objects; the typed getters force
 * them on first access and cache the result. Attribute equations live in static Lazy tables that
 * every instance shares, and initProductionAttributeDefinitions fills them. In those equations the
 * node unparses itself from its children's unparse values, builds an abstract allDownUp node from
 * their ast values, and gives each strategy child its own givenGenName. The nested Prodleton and
 * Factory build instances from AST values or from plain child arrays.
 */
package silver.compiler.extension.strategyattr;

/**
 * Production signature: silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0
 *   children:
 *     _G_5 :: silver:compiler:extension:strategyattr:AllDownUp_t
 *     _G_4 :: silver:compiler:definition:core:LParen_t
 *     s1 :: silver:compiler:extension:strategyattr:StrategyExpr_c
 *     _G_2 :: silver:compiler:definition:core:Comma_t
 *     s2 :: silver:compiler:extension:strategyattr:StrategyExpr_c
 *     _G_0 :: silver:compiler:definition:core:RParen_t
 *   annotations:
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0 extends NStrategyExpr_c {
  /**
   * Child slot indices, in the same order as the constructor arguments, childNames, childTypes and
   * the switch cases below. Indices 2 and 4 are the two strategy-expression children; the rest are
   * terminals.
   */
  public static final int i__G_5 = 0;
  public static final int i__G_4 = 1;
  public static final int i_s1 = 2;
  public static final int i__G_2 = 3;
  public static final int i_s2 = 4;
  public static final int i__G_0 = 5;

  /**
   * Child names by index; getNameOfChild returns the same strings, so the two must stay in step if
   * children are reordered.
   */
  public static final String[] childNames = {"_G_5", "_G_4", "s1", "_G_2", "s2", "_G_0"};
  /**
   * Nonterminal type names by child index. Terminal slots hold null, which lines up with
   * isChildDecorable returning true only for indices 2 and 4.
   */
  public static final String[] childTypes = {
      null,
      null,
      "silver:compiler:extension:strategyattr:StrategyExpr_c",
      null,
      "silver:compiler:extension:strategyattr:StrategyExpr_c",
      null
  };

  /**
   * The local attribute count comes from Init, and every local table below is sized by it; with a
   * count of zero those tables are empty and any index into them throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of the nonterminal, indexed by Init constants and shared by
   * every instance; a slot with no equation stays null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr_c.num_syn_attrs];

  /**
   * One row per child. Rows for the terminal children 0, 1, 3 and 5 stay null, so
   * getChildInheritedAttributes returns null for those indices.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized for the nonterminal's inherited attributes but filled nowhere in this class, which
   * agrees with hasForward returning false.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all six set to -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only the decorable children s1 and s2 receive inherited attributes
    childInheritedAttributes[2] = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
    childInheritedAttributes[4] = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
  }

  /**
   * Each child field holds either a ready value or something Util.demand can force; the typed
   * getters overwrite it with the forced result.
   */
  private Object child_allDownUp;
  private Object child_lParen;
  private Object child_s1;
  private Object child_comma;
  private Object child_s2;
  private Object child_rParen;

  /**
   * Primary constructor; the other three delegate here. Children are stored as given, without
   * being forced.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(silver.core.NOriginInfo origin, boolean isUnique, Object c_allDownUp, Object c_lParen, Object c_s1, Object c_comma, Object c_s2, Object c_rParen) {
    super(origin, isUnique);
    this.child_allDownUp = c_allDownUp;
    this.child_lParen = c_lParen;
    this.child_s1 = c_s1;
    this.child_comma = c_comma;
    this.child_s2 = c_s2;
    this.child_rParen = c_rParen;
  }
  /**
   * Sets isUnique to false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(silver.core.NOriginInfo origin, Object c_allDownUp, Object c_lParen, Object c_s1, Object c_comma, Object c_s2, Object c_rParen) {
    this(origin, false, c_allDownUp, c_lParen, c_s1, c_comma, c_s2, c_rParen);
  }
  /**
   * Sets origin to null.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(boolean isUnique, Object c_allDownUp, Object c_lParen, Object c_s1, Object c_comma, Object c_s2, Object c_rParen) {
    this(null, isUnique, c_allDownUp, c_lParen, c_s1, c_comma, c_s2, c_rParen);
  }
  /**
   * Sets origin to null and, through the constructor above, isUnique to false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(Object c_allDownUp, Object c_lParen, Object c_s1, Object c_comma, Object c_s2, Object c_rParen) {
    this(null, c_allDownUp, c_lParen, c_s1, c_comma, c_s2, c_rParen);
  }

  /**
   * Forces the stored child, casts it to the keyword terminal type and writes it back, so later
   * calls and getChildLazy see the forced value. A stored value of another type fails here with
   * ClassCastException.
   */
  public final silver.compiler.extension.strategyattr.TAllDownUp_t getChild__G_5() {
    silver.compiler.extension.strategyattr.TAllDownUp_t result = (silver.compiler.extension.strategyattr.TAllDownUp_t)common.Util.demand(this.child_allDownUp);
    this.child_allDownUp = result;
    return result;
  }

  public final silver.compiler.definition.core.TLParen_t getChild__G_4() {
    silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t)common.Util.demand(this.child_lParen);
    this.child_lParen = result;
    return result;
  }

  /**
   * Same force-and-cache pattern. This child is decorable and gets the parent's givenGenName with
   * the suffix "_allDownUp_arg1".
   */
  public final silver.compiler.extension.strategyattr.NStrategyExpr_c getChild_s1() {
    silver.compiler.extension.strategyattr.NStrategyExpr_c result = (silver.compiler.extension.strategyattr.NStrategyExpr_c)common.Util.demand(this.child_s1);
    this.child_s1 = result;
    return result;
  }

  public final silver.compiler.definition.core.TComma_t getChild__G_2() {
    silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t)common.Util.demand(this.child_comma);
    this.child_comma = result;
    return result;
  }

  /**
   * Second strategy child; it gets the suffix "_allDownUp_arg2", so its name differs from s1's.
   */
  public final silver.compiler.extension.strategyattr.NStrategyExpr_c getChild_s2() {
    silver.compiler.extension.strategyattr.NStrategyExpr_c result = (silver.compiler.extension.strategyattr.NStrategyExpr_c)common.Util.demand(this.child_s2);
    this.child_s2 = result;
    return result;
  }

  public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
    silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t)common.Util.demand(this.child_rParen);
    this.child_rParen = result;
    return result;
  }

  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0 updateAnnos(Object annos[]) {
    // The assertion forbids this call on a unique node when assertions are enabled. A null array
    // means no change and returns this node. Otherwise the array must be empty, since the
    // production has no annotations, and a copy is made with the same origin and children; the
    // constructor used sets isUnique to false.
    assert !this.isUnique;
    if(annos == null) return this;
    assert annos.length == 0;
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(this.origin, this.child_allDownUp, this.child_lParen, this.child_s1, this.child_comma, this.child_s2, this.child_rParen);
  }

  @Override
  public String getNameOfChild(int childIndex) {
    // Example: index 2 gives "s1". Any index outside 0..5 gives null.
    switch (childIndex) {
      case 0: return "_G_5";
      case 1: return "_G_4";
      case 2: return "s1";
      case 3: return "_G_2";
      case 4: return "s2";
      case 5: return "_G_0";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(int childIndex) {
    // Only the two strategy children are decorable. Out-of-range indices give false instead of
    // throwing.
    switch (childIndex) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      case 4: return true;
      case 5: return false;
      default: return false;
    }
  }
  @Override
  public Object getChild(int childIndex) {
    // Goes through the typed getters, so reading a child by index forces and caches it.
    // getChildLazy below returns the stored field without forcing.
    switch (childIndex) {
      case 0: return this.getChild__G_5();
      case 1: return this.getChild__G_4();
      case 2: return this.getChild_s1();
      case 3: return this.getChild__G_2();
      case 4: return this.getChild_s2();
      case 5: return this.getChild__G_0();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(int childIndex) {
    switch (childIndex) {
      case 0: return this.child_allDownUp;
      case 1: return this.child_lParen;
      case 2: return this.child_s1;
      case 3: return this.child_comma;
      case 4: return this.child_s2;
      case 5: return this.child_rParen;
      default: return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(int childIndex) {
    // No child has a decoration site; every index returns null.
    switch (childIndex) {
      default: return null;
    }
  }

  @Override public final int getNumberOfChildren() {
    return 6;
  }

  @Override
  public common.Lazy getSynthesized(final int attrIndex) {
    // Reads the shared table; a slot that no equation filled returns null rather than throwing.
    return synthesizedAttributes[attrIndex];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int prodIndex) {
    return localInheritedAttributes[prodIndex];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(
      this.origin, // Preserve origin information
      this.child_allDownUp,
      this.child_lParen,
      context.childUndecoratedLazy(2),
      this.child_comma,
      context.childUndecoratedLazy(4),
      this.child_rParen
    );
  }

  @Override
  public boolean hasForward() {
    // Because this returns false, evalForward must never be reached; it throws if it is called.
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0 erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int attrIndex) {
    return localIsForward[attrIndex];
  }
  @Override
  public boolean isLocalDecorable(final int attrIndex) {
    return localDecorable[attrIndex];
  }
  @Override
  public common.Lazy getLocal(final int attrIndex) {
    return localAttributes[attrIndex];
  }
  @Override
  public common.Lazy getLocalDecSite(final int attrIndex) {
    return localDecSites[attrIndex];
  }

  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * i must be below num_local_attrs, or the array access throws.
   */
  @Override public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0";
  }
  @Override public NStrategyExpr_c duplicate(common.Node redex, common.ConsCell notes) {
    // With a redex, the new origin records both this node and the redex. Without one it records
    // only this node. Both pass the notes and mark the origin as set at construction.
    final silver.core.NOriginInfo o = (redex!=null) ? (new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT)) : (new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT));
    // Forces s1 and s2 and duplicates each recursively with no redex and the same notes, so the
    // whole strategy subtree is copied. The terminal children are shared as stored.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(o, this.isUnique, this.child_allDownUp, this.child_lParen, this.getChild_s1().duplicate(null, notes), this.child_comma, this.getChild_s2().duplicate(null, notes), this.child_rParen);
  }
  @Override public NStrategyExpr_c updateOriginInfo(silver.core.NOriginInfo oi) {
    // Keeps every child and the unique flag and replaces only the origin info.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(oi, this.isUnique, this.child_allDownUp, this.child_lParen, this.child_s1, this.child_comma, this.child_s2, this.child_rParen);
  }
  @Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"); }

  /**
   * Fills the static tables. This must run before any node of this production is decorated,
   * because the getters above only read the tables. Each equation is evaluated lazily, against the
   * decorated node passed in as context.
   */
  static void initProductionAttributeDefinitions() {
    // Synthesized
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Concatenates nested StringCatter pieces. Example: if s1 unparses to "id" and s2 to
        // "fail", the result is "allDownUp(id, fail)". The casts need each child's unparse value
        // to be a StringCatter.
        return new common.StringCatter(new common.StringCatter("allDownUp("), new common.StringCatter(((common.StringCatter)(context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c))), new common.StringCatter(new common.StringCatter(", "), new common.StringCatter(((common.StringCatter)(context.childDecorated(4).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c))), new common.StringCatter(")")))));
      }
      // Reports where this equation sits in the grammar source file, for diagnostics.
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), java.lang.Integer.valueOf(185), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(185), java.lang.Integer.valueOf(59), java.lang.Integer.valueOf(6230), java.lang.Integer.valueOf(6287));
      }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Builds the abstract production with a fresh construction origin tied to this node. The
        // children's ast values and this node's givenGenName are passed as lazies, so none of them
        // is computed until the new node asks for it.
        return new silver.compiler.extension.strategyattr.PallDownUp(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2,Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.childDecoratedSynthesizedLazy(4,Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), java.lang.Integer.valueOf(186), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(186), java.lang.Integer.valueOf(64), java.lang.Integer.valueOf(6290), java.lang.Integer.valueOf(6352));
      }
    };

    // Inherited
    childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Appends a fixed suffix to this node's own givenGenName with the String semigroup's
        // append. Example: a parent name "rw" gives s1 the name "rw_allDownUp_arg1".
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter("_allDownUp_arg1") }, null);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), java.lang.Integer.valueOf(187), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(187), java.lang.Integer.valueOf(58), java.lang.Integer.valueOf(6355), java.lang.Integer.valueOf(6411));
      }
    };
    childInheritedAttributes[4][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Same rule with a different suffix: a parent name "rw" gives s2 the name
        // "rw_allDownUp_arg2", so the two arguments never share a name.
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter("_allDownUp_arg2") }, null);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), java.lang.Integer.valueOf(188), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(188), java.lang.Integer.valueOf(58), java.lang.Integer.valueOf(6414), java.lang.Integer.valueOf(6470));
      }
    };

  }

  /**
   * Runtime type descriptor for this production. Reflective code uses it to rebuild nodes from AST
   * values or to build them from plain child arrays.
   */
  public final static class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0> {
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0 reify(final silver.core.NAST origAST, final common.ConsCell factories, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when assertions are enabled; names and values are paired by position.
      assert annotationNames.length == annotationASTs.length;

      // The requested result type must unify with StrategyExpr_c; otherwise reification fails with
      // a SilverError that names both types.
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0 AST.");

      // Exactly six child ASTs are required, and the count is checked before any child is reified.
      if(childASTs.length != 6) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0 expected 6 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] {
      };
      // This production declares no annotations, so only an empty name array passes.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      final Object c_allDownUp;
      final Object c_lParen;
      final Object c_s1;
      final Object c_comma;
      final Object c_s2;
      final Object c_rParen;

      // Children are reified in order 0 to 5, each against its declared type. The first failure
      // stops the process and is wrapped with the production name, the child name, the child count
      // and the index, so the error shows which child failed.
      try {
        c_allDownUp = common.Reflection.reify(factories, new common.BaseTypeRep("silver:compiler:extension:strategyattr:AllDownUp_t"), childASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0", "_G_5", 6, 0, e);
      }

      try {
        c_lParen = common.Reflection.reify(factories, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0", "_G_4", 6, 1, e);
      }

      try {
        c_s1 = common.Reflection.reify(factories, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0", "s1", 6, 2, e);
      }

      try {
        c_comma = common.Reflection.reify(factories, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0", "_G_2", 6, 3, e);
      }

      try {
        c_s2 = common.Reflection.reify(factories, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[4]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0", "s2", 6, 4, e);
      }

      try {
        c_rParen = common.Reflection.reify(factories, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0", "_G_0", 6, 5, e);
      }

      // The origin records the source AST and the factories, flagged as set from reification.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(new silver.core.PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), factories, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_allDownUp, c_lParen, c_s1, c_comma, c_s2, c_rParen);
    }

    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0 constructDirect(final Object[] children, final Object[] annotations) {
      // Reads the six children by position. The annotations array is not read, children past index
      // 5 are ignored, and fewer than six throws ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_allDownUp = children[counter];
      counter++;
      final Object c_lParen = children[counter];
      counter++;
      final Object c_s1 = children[counter];
      counter++;
      final Object c_comma = children[counter];
      counter++;
      final Object c_s2 = children[counter];
      counter++;
      final Object c_rParen = children[counter];
      counter++;
      counter = 0;

      // Uses the constructor that sets origin to null and isUnique to false.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(c_allDownUp, c_lParen, c_s1, c_comma, c_s2, c_rParen);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:AllDownUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Comma_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
    }

    /**
     * These counts match the six children and the empty annotation list that reify checks.
     */
    @Override public int getChildCount() { return 6; }
    @Override public int getAnnoCount() { return 0; }
    @Override
    public String[] getOccursInh() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0.occurs_inh; }
    @Override
    public String[] getChildNames() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0.childNames; }
    @Override
    public String[] getChildTypes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0.childTypes; }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0.childInheritedAttributes; }
  }
  public final static common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0> prodleton = new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0> getProdleton() { return prodleton; }
  /**
   * Generic builder that takes the children as an array in declaration order.
   */
  public final static class Factory extends common.NodeFactory<NStrategyExpr_c> {
    @Override
    public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context, and the new node is never unique. An array
      // with fewer than six children throws.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // The type is a six-argument function type applied in turn to the six child types and then
      // to StrategyExpr_c as the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {
      }), new common.BaseTypeRep("silver:compiler:extension:strategyattr:AllDownUp_t")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_183_0";
    }
  }
  public final static common.NodeFactory<NStrategyExpr_c> factory = new Factory();
}
