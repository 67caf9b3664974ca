/*
 * Represents the strategy expression written as a repeat keyword, a left parenthesis, an inner
 * strategy expression and a right parenthesis. The four children are held unevaluated, and each
 * getter forces its child on first use and caches it. The attribute equations are not stored per
 * instance. They sit in static tables shared by every instance, which the static block sizes and
 * initProductionAttributeDefinitions fills, in that order. Three equations are defined: unparse
 * wraps the inner text in "repeat(" and ")"; ast builds a PrepeatS from the inner ast and the
 * inherited givenGenName; and the inner expression inherits givenGenName with "_repeat_arg"
 * appended. Prodleton rebuilds nodes from an AST or a plain child array, and Factory builds them
 * from an origin context.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0 extends NStrategyExpr_c {
  /**
   * Child positions. The repeat token is index 0, and s is index 2, the only child that gets
   * decorated.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_s = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = new String[]{"_G_3", "_G_2", "s", "_G_0"};
  /**
   * Only s has a nonterminal type name; the token children stay null here.
   */
  public static final String[] childTypes = new String[]{null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0;
  public static final String[] occurs_local = new String[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.num_local_attrs];

  /**
   * One slot per synthesized attribute of StrategyExpr_c, indexed by the Init constants. Slots
   * this production defines no equation for stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  /**
   * One row per child. Only row 2 is allocated, in the static block, because the token children
   * receive no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  public static final boolean[] localDecorable = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.num_local_attrs];
  /**
   * The value -1 is set for each of the four children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.num_local_attrs];

  /**
   * Each field may hold an unevaluated thunk or an already forced value. The getters overwrite it
   * with the forced value, while getChildLazy returns it as it stands.
   */
  private Object child_repeat;
  private Object child_lparen;
  private Object child_s;
  private Object child_rparen;

  /**
   * Full constructor; the other three constructors all delegate here.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(final NOriginInfo origin, final boolean isUniqueInvocation,
      final Object child_repeat, final Object child_lparen, final Object child_s, final Object child_rparen) {
    super(origin, isUniqueInvocation);
this.child_repeat = child_repeat;
this.child_lparen = child_lparen;
this.child_s = child_s;
this.child_rparen = child_rparen;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(final NOriginInfo origin,
      final Object child_repeat, final Object child_lparen, final Object child_s, final Object child_rparen) {
    this(origin, false, child_repeat, child_lparen, child_s, child_rparen);
  }
  /**
   * Passes a null origin.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(final boolean isUniqueInvocation,
      final Object child_repeat, final Object child_lparen, final Object child_s, final Object child_rparen) {
    this(null, isUniqueInvocation, child_repeat, child_lparen, child_s, child_rparen);
  }

  /**
   * Null origin and a non-unique invocation.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(final Object child_repeat,
      final Object child_lparen, final Object child_s, final Object child_rparen) {
    this(null, child_repeat, child_lparen, child_s, child_rparen);
  }


    /**
     * Util.demand forces the stored child, and writing the result back means later calls skip
     * evaluation. If the child is not a TRepeat_t, the cast throws a ClassCastException.
     */
    public final TRepeat_t getChild__G_3() {
      TRepeat_t result = (TRepeat_t) Util.demand(child_repeat);
      child_repeat = result;
      return result;
    }

    public final TLParen_t getChild__G_2() {
      TLParen_t result = (TLParen_t) Util.demand(child_lparen);
      child_lparen = result;
      return result;
    }

    public final NStrategyExpr_c getChild_s() {
      NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(child_s);
      child_s = result;
      return result;
    }

    public final TRParen_t getChild__G_0() {
      TRParen_t result = (TRParen_t) Util.demand(child_rparen);
      child_rparen = result;
      return result;
    }


  /**
   * The production has no annotations, so only null or an empty array is accepted. Null returns
   * this node unchanged. An empty array returns a copy with the same origin and children, marked
   * non-unique by the delegating constructor.
   */
  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0 updateAnnos(final Object[] newAnnos) {
    assert !isUnique;
    if (newAnnos == null) return this;
    assert newAnnos.length == 0;
    
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(this.origin, this.child_repeat, this.child_lparen, this.child_s, this.child_rparen);

  }

  /**
   * Agrees with childNames; an index outside 0 to 3 gives null.
   */
  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
      case 0: return "_G_3";
      case 1: return "_G_2";
      case 2: return "s";
      case 3: return "_G_0";
      default: return null;
    }
  }

  /**
   * Only s is decorable, which matches the single row allocated in childInheritedAttributes.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      default: return false;
    }
  }

  /**
   * Forces the child, so calling this evaluates and caches it.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild_s();
      case 3: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Does not force; it may return a thunk.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return this.child_repeat;
      case 1: return this.child_lparen;
      case 2: return this.child_s;
      case 3: return this.child_rparen;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(int i) {
    switch (i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Reads the shared static table; the result is null until initProductionAttributeDefinitions has
   * run or when no equation exists.
   */
  public Lazy getSynthesized(final int index) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.childInheritedAttributes[key];
  }

  /**
   * Keeps the token children as stored but takes child 2 in its undecorated form from the
   * decorated context, so the copy carries no decoration state from s.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(this.origin, this.child_repeat, this.child_lparen, context.childUndecoratedLazy(2), this.child_rparen);
  }

  @Override
  public boolean hasForward() { return false; }

  /**
   * Only reachable if a caller ignores hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  public boolean isLocalDecorable(int i) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.localDecorable[i];
  }

  public Lazy getLocal(final int i) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.localAttributes[i];
  }

  public Lazy getLocalDecSite(final int i) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.localDecSites[i];
  }
  
  public final int getNumberOfLocalAttrs() {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0";
  }

  /**
   * If a redex is given, the origin records both this node and the redex; otherwise it records
   * only this node. The inner s is duplicated recursively with no redex, which forces it, while
   * the three tokens are shared with the original.
   */
  @Override
  public NStrategyExpr_c duplicate(Node redex, ConsCell oiThreadBelow) {
    Object oi;
    if (null != redex) oi = new PoriginAndRedexOriginInfo(this, redex, oiThreadBelow, true, oiThreadBelow, OriginsUtil.SET_AT_NEW_OIT);
    else oi = new PoriginOriginInfo(this, true, oiThreadBelow, OriginsUtil.SET_AT_NEW_OIT);
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0((NOriginInfo)oi, this.isUnique, child_repeat, child_lparen, getChild_s().duplicate(null, oiThreadBelow), child_rparen);
  }

  /**
   * Same children, still unforced, under the new origin; uniqueness is kept.
   */
  @Override
  public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(oi, this.isUnique, child_repeat, child_lparen, child_s, child_rparen);
  }

  @Override
  public final TypeRep getType () {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c") ;
  }

  static {
  // Must run before initProductionAttributeDefinitions, because the inherited equation at index 2
  // writes into this row. It is sized by the nonterminal's inherited attribute count.
  Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
  }


  /**
   * Installs equations keyed by the Init attribute indices. It is not called from the shown code,
   * so synthesizedAttributes and the row for child 2 stay null until something calls it.
   */
  static void initProductionAttributeDefinitions() {
    Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Concatenates the inner expression's unparse between the literal prefix and suffix. An
        // inner unparse of "x" gives "repeat(x)". The cast requires the child's unparse to be a
        // StringCatter.
        return new StringCatter(new StringCatter("repeat(" ) ,new StringCatter((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c) ,new StringCatter(")" ) ) ) ;
      }

        // Reports the position of this equation in the grammar source.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv") ,Integer.valueOf(142) ,Integer.valueOf(2) ,Integer.valueOf(142) ,Integer.valueOf(40) ,Integer.valueOf(4724) ,Integer.valueOf(4762) ) ;
        }
    };
    
    Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The new node gets a fresh construction origin pointing at this node. Both the child's
        // ast and the inherited givenGenName are passed lazily, so neither is evaluated until
        // PrepeatS demands it.
        return new PrepeatS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) ,false ,context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c) ,context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c) ) ;
      }

        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv") ,Integer.valueOf(143) ,Integer.valueOf(2) ,Integer.valueOf(143) ,Integer.valueOf(53) ,Integer.valueOf(4765) ,Integer.valueOf(4816) ) ;
        }
    };
    
    Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Uses the String semigroup append, so an inherited givenGenName of "g" gives the inner
        // expression "g_repeat_arg". Each nesting level adds another suffix.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c) ,new StringCatter("_repeat_arg" ) }, null) ;
      }

        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv") ,Integer.valueOf(144) ,Integer.valueOf(2) ,Integer.valueOf(144) ,Integer.valueOf(53) ,Integer.valueOf(4819) ,Integer.valueOf(4870) ) ;
        }
    };
    

  }

  /**
   * Holds the runtime type information for this production and rebuilds instances of it.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0> {
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0 reify(NAST originAST, common.ConsCell rules, common.TypeRep expectType, NAST[] children, String[] annoNames, NAST[] annos) {
      assert annoNames.length == annos.length;

      final TypeRep rep_rcvrType =
        new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");

      // Unification can bind type variables in expectType, so the check is made before any child
      // is reified.
      if (!TypeRep.unify(expectType, rep_rcvrType))
        throw new SilverError("reify is constructing " + expectType.toString() + ", but found " + rep_rcvrType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0 AST.");

      if (children.length != 4)
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0 expected 4 child(ren), but got " + children.length + ".");

      final String[] expectAnnoNames = {
        };
      // The expected list is empty, so any annotation name at all fails this check.
      if (!java.util.Arrays.equals(annoNames, expectAnnoNames))
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0 expected " + Util.namesToString(expectAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");


      Object tmp_child_repeat = null;
      try {
        // Each child is reified against its declared type. The tokens use their terminal types and
        // s uses StrategyExpr_c.
        tmp_child_repeat = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Repeat_t"), children[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0", "_G_3", 4, 0, e);
      }

      Object tmp_child_lparen = null;
      try {
        tmp_child_lparen = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), children[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0", "_G_2", 4, 1, e);
      }

      Object tmp_child_s = null;
      try {
        tmp_child_s = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), children[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0", "s", 4, 2, e);
      }

      Object tmp_child_rparen = null;
      try {
        tmp_child_rparen = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), children[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0", "_G_0", 4, 3, e);
      }


      // The origin marks the node as produced by reification from originAST.
      return new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(new PoriginOriginInfo(originAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), tmp_child_repeat, tmp_child_lparen, tmp_child_s, tmp_child_rparen);
    }

    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0 constructDirect(Object[] children, Object[] annotations) {
      int currentIndex = 0;
      final Object tmp_child_repeat = children[currentIndex];
      ++currentIndex;

      final Object tmp_child_lparen = children[currentIndex];
      ++currentIndex;

      final Object tmp_child_s = children[currentIndex];
      ++currentIndex;

      final Object tmp_child_rparen = children[currentIndex];
      ++currentIndex;

      currentIndex = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(tmp_child_repeat, tmp_child_lparen, tmp_child_s, tmp_child_rparen);
    }

    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0";
    }

    public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }

    /**
     * The signature, written as the result type followed by the four child types in order.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Repeat_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
    }

  
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // Returns the inherited-attribute name table that getChildInheritedAttributes pairs with.
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.occurs_inh;
    }

    public String[] getChildNames() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.childNames;
    }

    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0> getProdleton() {
    return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.prodleton;
  }

  /**
   * A single shared instance that getProdleton returns for every node.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0> prodleton = new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0.Prodleton();

  /**
   * A shared factory that builds this production from an origin context and four positional
   * children.
   */
  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NStrategyExpr_c> {
    @Override
    public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children must be in the order repeat, left parenthesis, s, right parenthesis. Any
      // annotations are ignored.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0(originCtx.makeNewConstructionOrigin(true) , false, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type: the four-argument function type is applied to each parameter type in child
      // order and then to the result type, giving Repeat_t, LParen_t, StrategyExpr_c, RParen_t to
      // StrategyExpr_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4 , new String[]{}) ,new BaseTypeRep("silver:compiler:extension:strategyattr:Repeat_t") ) ,new BaseTypeRep("silver:compiler:definition:core:LParen_t") ) ,new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c") ) ,new BaseTypeRep("silver:compiler:definition:core:RParen_t") ) ,new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c") ) ;
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_140_0";
    }
  }
}
