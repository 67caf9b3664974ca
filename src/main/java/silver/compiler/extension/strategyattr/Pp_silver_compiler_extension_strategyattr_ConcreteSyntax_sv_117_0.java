/*
 * Defines the node for a reduce strategy written as a keyword, an opening parenthesis, an inner
 * StrategyExpr_c and a closing parenthesis. Only the inner expression is decorated: the terminal
 * children are stored, forced and shared but receive no attributes.
 * initProductionAttributeDefinitions fills the shared static tables with two rules. Unparse wraps
 * the inner unparse in "reduce(" and ")", and ast builds a Preduce from the inner ast and the
 * inherited givenGenName. The inner child inherits givenGenName with "_reduce_arg" appended.
 * Prodleton rebuilds the node from a reflected AST after checking its type, child count and
 * annotations, while Factory builds it from a positional argument array.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginsUtil;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverError;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0 extends NStrategyExpr_c {
  /**
   * Child indices follow source order: keyword 0, left parenthesis 1, inner expression 2, right
   * parenthesis 3. childNames, childTypes and every index switch below rely on this order.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_s = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = new String[] { "_G_3", "_G_2", "s", "_G_0" };
  /**
   * Only the inner expression has a nonterminal type name. The three terminal slots are null
   * because they are never decorated.
   */
  public static final String[] childTypes = new String[] { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };
  /**
   * The local-attribute count comes from Init, and every per-local array below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * This table is shared by every instance of this production and indexed by synthesized-attribute
   * id. Ids that no rule assigns stay null.
   */
  public static final Lazy[] synthesizedAttributes =
      new Lazy[NStrategyExpr_c.num_syn_attrs];
  /**
   * There is one row per child, but only row 2 is allocated. Rows 0, 1 and 3 stay null, matching
   * isChildDecorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each child has -1, so no child ties its inherited context to a type variable.
   */
  public static final int[] childInhContextTypeVars =
      new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // only the decorable child "s" receives inherited attributes
    childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
  }
  /**
   * Each child field first holds whatever the constructor received, which may be an unevaluated
   * thunk. The matching getter replaces it with the forced value.
   */
  private Object childReduce;
  private Object childLParen;
  private Object child_s;
  private Object childRParen;
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(
        final NOriginInfo origin, final boolean isUniqueInvocation,
        final Object reduce, final Object lParen,
        final Object _s, final Object rParen) {
    super(origin, isUniqueInvocation);
    childReduce = reduce;
    childLParen = lParen;
    child_s = _s;
    childRParen = rParen;
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(final NOriginInfo origin,
         final Object reduce, final Object lParen, final Object _s, final Object rParen) {
    this(origin, false, reduce, lParen, _s, rParen);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(final boolean isUniqueInvocation,
         final Object reduce, final Object lParen, final Object _s, final Object rParen) {
    this(null, isUniqueInvocation, reduce, lParen, _s, rParen);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(
        final Object reduce, final Object lParen, final Object _s, final Object rParen) {
    this(null, reduce, lParen, _s, rParen);
  }
  /**
   * Forces the stored keyword child and writes the result back, so later calls and getChildLazy
   * see the value instead of a thunk. The same pattern is used in the three getters that follow.
   */
  public final TReduce_t getChild__G_3() {
    final TReduce_t result = (TReduce_t) common.Util.demand(childReduce);
    childReduce = result;
    return result;
  }
  public final TLParen_t getChild__G_2() {
    final TLParen_t result = (TLParen_t) common.Util.demand(childLParen);
    childLParen = result;
    return result;
  }
  public final NStrategyExpr_c getChild_s() {
    final NStrategyExpr_c result = (NStrategyExpr_c) common.Util.demand(child_s);
    child_s = result;
    return result;
  }
  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t) common.Util.demand(childRParen);
    childRParen = result;
    return result;
  }
  /**
   * Only index 2 is decorable. Terminal children and out-of-range indices return false.
   */
  @Override public boolean isChildDecorable(final int index) {
    switch (index) {
    case 2:
      return true;
    case 3:
      return false;
    case 1:
      return false;
    case 0:
      return false;
    default:
      return false;
    }
  }
  /**
   * Forces the child through its getter, which caches it. An unknown index gives null rather than
   * an exception.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
    case 2:
      return getChild_s();
    case 3:
      return getChild__G_0();
    case 1:
      return getChild__G_2();
    case 0:
      return getChild__G_3();
    default:
      return null;
    }
  }
  /**
   * Returns the raw field without forcing it. Whether this is a thunk or a value depends on
   * whether the getter has already run.
   */
  @Override public Object getChildLazy(final int index) {
    switch (index) {
    case 2:
      return child_s;
    case 3:
      return childRParen;
    case 1:
      return childLParen;
    case 0:
      return childReduce;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  @Override public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Looks up the shared static table. The result is null for any attribute this production defines
   * no rule for.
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
   * Rebuilds the node with the same origin, reusing the three terminal children as stored. Child 2
   * is replaced by the parent's lazy undecorated form of that child.
   */
  public common.Node evalUndecorate(final common.DecoratedNode parent) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(this.origin, childReduce, childLParen, parent.childUndecoratedLazy(2), childRParen);
  }
  /**
   * The production never forwards, so evalForward is reached only through an internal
   * inconsistency and throws.
   */
  @Override public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode decorated) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0";
  }
  /**
   * With a non-null redex, the new origin records both this node and the redex. Otherwise it
   * records only this node. In both cases the origin is marked SET_AT_NEW_OIT.
   */
  @Override public NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell forward) {
    final NOriginInfo origin;
    if (null != redex) {
      origin = new PoriginAndRedexOriginInfo(this, redex, forward, true, forward, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      origin = new PoriginOriginInfo(this, true, forward, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Forces and recursively duplicates only the inner expression, with a null redex. The terminal
    // children are passed through unchanged and shared with the copy.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(origin, isUnique, childReduce, childLParen, this.getChild_s().duplicate(null, forward), childRParen);
  }
  @Override public NStrategyExpr_c updateOriginInfo(final NOriginInfo newOriginInfo) {
    // Copies the child fields as they stand, so unforced thunks stay unforced in the new node.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(newOriginInfo, isUnique, childReduce, childLParen, child_s, childRParen);
  }
  @Override public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }
  static void initProductionAttributeDefinitions() {
    // The unparse is built from nested StringCatter pieces without an eager join. For example, an
    // inner unparse of "id" yields "reduce(id)".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The cast assumes the decorated child's unparse is a StringCatter; any other value fails
        // here with a ClassCastException.
        return new StringCatter(
  new StringCatter("reduce("),
  new StringCatter(
  (StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
  new StringCatter(")")));
      }

      // Points this rule at its span in the grammar source, used when reporting errors from this
      // equation.
      public final NLocation getSourceLocation() {
       return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), (Integer)(Integer)119, (Integer)(Integer)16, (Integer)(Integer)119, (Integer)(Integer)39,(Integer)(Integer)3712, (Integer)(Integer)3735);
}
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Preduce receives a fresh construction origin from the current node and false for its
        // unique-invocation flag. Both the inner ast and the inherited givenGenName are passed as
        // lazies, so neither is computed until Preduce demands it.
        return new Preduce(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2,Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }

      public final NLocation getSourceLocation() {
       return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), (Integer)(Integer)120, (Integer)(Integer)12, (Integer)(Integer)120, (Integer)(Integer)51,(Integer)(Integer)3749, (Integer)(Integer)3788);
}
    };
    // This row exists only because the static initializer allocated childInheritedAttributes[2].
    // The assignment would fail if that initializer had not run first.
    childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Appends through the String Semigroup instance rather than by concatenating directly. For
        // example, an inherited givenGenName of "s1" gives the child "s1_reduce_arg".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { 
  context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), 
  new StringCatter("_reduce_arg")}, null);
      }

      public final NLocation getSourceLocation() {
       return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), (Integer)(Integer)121, (Integer)(Integer)19, (Integer)(Integer)121, (Integer)(Integer)52,(Integer)(Integer)3809, (Integer)(Integer)3842);
}
    };
  }
  public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0> prodleton;
  static {
    prodleton = new Prodleton();
  }
  public final static class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0> {
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0 reify(
          final NAST origAST, final ConsCell rules, final TypeRep resultType,
          final NAST[] childASTs, final String[] annotationNames,
          final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      // Unification can refine type variables in the requested type. A mismatch aborts with both
      // type names in the message.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() +
                ", but found " + givenType.toString() + " production " + getName() + " AST.");
      }
      // The AST must carry exactly four children, since each is read by fixed index below.
      if (childASTs.length != 4) {
        throw new SilverError("Production " + getName() + " expected " + 4 +
                              " child(ren), but got " + childASTs.length + ".");
      }
      // The production takes no annotations, so any non-empty annotation list is rejected.
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + getName() + " expected " +
                              common.Util.namesToString(expectedAnnotationNames,"no") +
                              " annotation(s), but got " +
                              common.Util.namesToString(annotationNames,"none") + ".");
      }
      // Each child is reified against its declared type in source order. A failure is rewrapped
      // with the child's name, the total of 4 and its index, so the trace shows which child broke.
      Object cReduce = null;
      try {
        cReduce = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Reduce_t"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), childNames[0], 4, 0, e);
      }
      Object cLParen = null;
      try {
        cLParen = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), childNames[1], 4, 1, e);
      }
      Object c_s = null;
      try {
        c_s = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), childNames[2], 4, 2, e);
      }
      Object cRParen = null;
      try {
        cRParen = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(getName(), childNames[3], 4, 3, e);
      }
      // The origin records the source AST and rule list and is tagged as coming from reification.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(new PoriginOriginInfo(origAST, (Boolean)true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cReduce, cLParen, c_s, cRParen);
    }
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads the four children strictly by position and ignores annos. The four-argument
      // constructor gives the node a null origin and a false unique-invocation flag.
      int counter = 0;
      final Object cReduce = children[counter];
      counter++;
      final Object cLParen = children[counter];
      counter++;
      final Object c_s = children[counter];
      counter++;
      final Object cRParen = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(cReduce, cLParen, c_s, cRParen);
    }
    @Override public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0";
    }
    /**
     * Links this production to its nonterminal's runtime descriptor for reflection.
     */
    @Override public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
    @Override public String getTypeUnparse() {
      // The unparsed signature lists the children in the same order as the index constants.
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Reduce_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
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
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0.childNames;
    }
    @Override public String[] getChildTypes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0.childTypes;
    }
    @Override public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0.childInheritedAttributes;
    }
  }
  @Override public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NStrategyExpr_c> factory;
  static {
    factory = new Factory();
  }
  public final static class Factory extends NodeFactory<NStrategyExpr_c> {
    @Override
    public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes a new construction origin from the caller's context and sets the unique-invocation
      // flag to false. Children are read by position, and annotations are ignored.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type is curried: a four-argument function type is applied to each child type in turn
      // and finally to StrategyExpr_c as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:Reduce_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")),
          new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }
    @Override
    public final String toString() {
      // Returns the same full production name as getName.
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_117_0";
    }
  }
}
