/*
 * Builds one node of a strategy-expression tree for the concrete form of the innermost keyword, a
 * left paren, a nested strategy expression and a right paren. Children are stored as they are
 * passed in, possibly unevaluated, and the typed getters force them on first access and cache the
 * result in the field. Attribute equations live in static tables shared by every instance and
 * indexed by numbers from Init; they hold null until initProductionAttributeDefinitions fills
 * them. Those equations give the unparse text, the abstract-syntax node and the name handed down
 * to the nested expression, and the Factory and Prodleton build instances from child arrays or
 * from reified ASTs.
 */
package silver.compiler.extension.strategyattr;

import common.Lazy;
import common.OriginContext;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0 extends NStrategyExpr_c {
  /**
   * Child slots in source order: index 0 is the innermost token, 1 the left paren, 2 the nested
   * expression and 3 the right paren, so the _G_ numbers run opposite to the index order.
   */
  public static final int
	i__G_3 = 0,
	i__G_2 = 1,
	i_s = 2,
	i__G_0 = 3;
  public static final String[] childNames = { "_G_3", "_G_2", "s", "_G_0", };
  /**
   * Only the nested-expression slot carries a type name; the token slots hold null.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null, };
  /**
   * Every local-attribute table below is sized from this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr_c.num_syn_attrs];
  /**
   * Only slot i_s gets an inner array (in the static block below), so the three token slots stay
   * null and getChildInheritedAttributes returns null for them.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  static {
    childInheritedAttributes[i_s] = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int
	[] childInhContextTypeVars = { -1, -1, -1, -1, },
	localInhContextTypeVars = new int[num_local_attrs];
  // Node children:
  private Object childInnermost, childLParen, child_s, childRParen;
  /**
   * The other three constructors delegate here, filling in a null origin and/or false for
   * isUniqueInvocation.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object cInnermost, Object cLParen, Object c_s, Object cRParen) {
    super(origin, isUniqueInvocation);
    this.childInnermost = cInnermost;
    this.childLParen = cLParen;
    this.child_s = c_s;
    this.childRParen = cRParen;
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0(final NOriginInfo origin, Object cInnermost, Object cLParen, Object c_s, Object cRParen) {
    this(origin, false, cInnermost, cLParen, c_s, cRParen);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0(final boolean isUniqueInvocation, Object cInnermost, Object cLParen, Object c_s, Object cRParen) {
    this(null, isUniqueInvocation, cInnermost, cLParen, c_s, cRParen);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0(Object cInnermost, Object cLParen, Object c_s, Object cRParen) {
    this(null, cInnermost, cLParen, c_s, cRParen);
  }
  /**
   * Forces the stored child and writes the result back, so later calls and getChildLazy see the
   * forced value; a value of another type fails the cast.
   */
  public final TInnermost_t getChild__G_3() {
    TInnermost_t result = (TInnermost_t) common.Util.demand(childInnermost);
    childInnermost = result;
    return result;
  }
  public final TLParen_t getChild__G_2() {
    TLParen_t result = (TLParen_t) common.Util.demand(childLParen);
    childLParen = result;
    return result;
  }
  public final NStrategyExpr_c getChild_s() {
    NStrategyExpr_c result = (NStrategyExpr_c) common.Util.demand(child_s);
    child_s = result;
    return result;
  }
  public final TRParen_t getChild__G_0() {
    TRParen_t result = (TRParen_t) common.Util.demand(childRParen);
    childRParen = result;
    return result;
  }
  /**
   * Only the nested expression (index 2, the value of i_s) is decorated; the tokens are not, and
   * any other index gives false.
   */
  @Override public boolean isChildDecorable(int i) {
    switch(i) {
    case 0: return false;
    case 1: return false;
    case i_s: return true;
    case 3: return false;
    default: return false;
    }
  }
  /**
   * Forces the child through its getter; an index outside 0 to 3 gives null.
   */
  @Override public Object getChild(final int i) {
    switch(i) {
    case 0: return getChild__G_3();
    case 1: return getChild__G_2();
    case i_s: return getChild_s();
    case 3: return getChild__G_0();
    default: return null;
    }
  }
  /**
   * Unlike getChild, returns the raw field, which may still be unevaluated if that child was never
   * demanded.
   */
  @Override public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return childInnermost;
    case 1: return childLParen;
    case i_s: return child_s;
    case 3: return childRParen;
    default: return null;
    }
  }
  /**
   * No child has a decoration site here, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }
  @Override public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Reads the shared static table, so all instances see the same equation; a slot this production
   * does not define stays null.
   */
  public common.Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  /**
   * The token children are reused as stored, while the nested expression is replaced by the
   * context's lazy undecorated form of child i_s; the origin is kept.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0(this.origin,
      childInnermost,
      childLParen,
      context.childUndecoratedLazy(i_s),
      childRParen);
  }
  @Override public boolean hasForward() {
    return false;
  }
  /**
   * hasForward is false, so callers are expected to check it before calling this; any call throws.
   */
  public common.Node evalForward(common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0 erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0";
  }
  /**
   * With a redex the new origin records both this node and the redex; without one it records only
   * this node. The nested expression is forced and duplicated recursively with no redex, while the
   * three token children are shared as they are.
   */
  @Override public NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell newNotes) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, newNotes, true, newNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, newNotes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0(oi, this.isUnique, this.childInnermost, this.childLParen, ((NStrategyExpr_c) this.getChild_s()).duplicate(null, newNotes), this.childRParen);
  }
  /**
   * Produces a copy that differs only in origin; all four children are passed on unforced.
   */
  @Override public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0(oi, this.isUnique, this.childInnermost, this.childLParen, this.child_s, this.childRParen);
  }
  @Override public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }
  /**
   * Expects at least four entries in children, in slot order, and ignores annotations; the origin
   * comes from originCtx and the node is never marked unique.
   */
  public static final class Factory extends common.NodeFactory<NStrategyExpr_c> {
    @Override public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    /**
     * Curried type: a four-argument function type applied in turn to the four child types and then
     * to the result type StrategyExpr_c.
     */
    @Override public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:extension:strategyattr:Innermost_t")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }
    @Override public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0";
    }
  }
  public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0> {
    public Prodleton() {
      super();
    }
    /**
     * Checks in order that resultType unifies with StrategyExpr_c, that there are exactly four
     * children and no annotations, then reifies each child to its expected type; a three-child
     * AST, for example, fails with "expected 4 child(ren), but got 3."
     */
    @Override public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0 AST.");
      }
      if(childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation name at all fails this check.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object cInnermost;
      Object cLParen;
      Object cS;
      Object cRParen;
      // Each child failure is wrapped with the production name, the child's name, the child count
      // and its index, so the error trace points at the exact child.
      try {
        cInnermost = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:Innermost_t"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0", "_G_3", 4, 0, e);
      }
      try {
        cLParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0", "_G_2", 4, 1, e);
      }
      try {
        cS = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0", "s", 4, 2, e);
      }
      try {
        cRParen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0", "_G_0", 4, 3, e);
      }
      // The origin records the source AST and the rules and is marked as coming from reification.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0(new silver.core.PoriginOriginInfo(origAST, (boolean) true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), cInnermost, cLParen, cS, cRParen);
    }
    /**
     * Reads the four children positionally and ignores annos; the short constructor chain gives a
     * null origin and isUniqueInvocation false.
     */
    @Override public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      counter = 0;
      final Object cInnermost = children[counter];
      counter++;
      final Object cLParen = children[counter];
      counter++;
      final Object cS = children[counter];
      counter++;
      final Object cRParen = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0(cInnermost, cLParen, cS, cRParen);
    }
    @Override public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0";
    }
    @Override public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
    @Override public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Innermost_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
    }
    @Override public int getChildCount() {
      return 4;
    }
    @Override public int getAnnoCount() {
      return 0;
    }
    @Override public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override public String[] getChildNames() {
      return childNames;
    }
    @Override public String[] getChildTypes() {
      return childTypes;
    }
    /**
     * Exposes the same static table that instances read, so changes through either path are
     * shared.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_199_0> getProdleton() {
    return prodleton;
  }
  public static final common.NodeFactory<NStrategyExpr_c> factory = new Factory();
  /**
   * Each Lazy below receives the DecoratedNode being evaluated, which is how one shared object
   * serves every instance of this production.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse text wraps the nested expression's own unparse: a child unparsing to "fail"
    // gives "innermost(fail)".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      @Override public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return new common.StringCatter(new common.StringCatter("innermost("), new common.StringCatter(/*unparse*/(common.StringCatter)context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter(")")));
      }
      @Override public final silver.core.NLocation getSourceLocation() {
        // Points to the span of this equation in the grammar source, used for reporting about this
        // attribute.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(201), Integer.valueOf(16), Integer.valueOf(201), Integer.valueOf(42), Integer.valueOf(6791), Integer.valueOf(6817));
      }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      @Override public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // The child's ast and this node's givenGenName are passed as lazies, so neither is
        // evaluated until the new Pinnermost node demands it; the new node's origin is built from
        // this node.
        return /*ast*/new Pinnermost(
                                     new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                     false,
                                     context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
                                     context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }
      @Override public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(202), Integer.valueOf(12), Integer.valueOf(202), Integer.valueOf(54), Integer.valueOf(6831), Integer.valueOf(6873));
      }
    };
    // The nested expression's givenGenName is this node's givenGenName with "_innermost_arg"
    // appended through the String semigroup, so "foo" becomes "foo_innermost_arg" and each nesting
    // level adds one more suffix.
    childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
      @Override public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return /*strFuncApp*/new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter("_innermost_arg")}, null);
      }
      @Override public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(203), Integer.valueOf(19), Integer.valueOf(203), Integer.valueOf(55), Integer.valueOf(6894), Integer.valueOf(6930));
      }
    };
  }
}
