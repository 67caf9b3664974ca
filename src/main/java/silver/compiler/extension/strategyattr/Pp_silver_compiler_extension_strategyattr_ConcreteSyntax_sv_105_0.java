/*
 * Represents the concrete syntax form try ( s ) as a StrategyExpr_c node with four children: the
 * try keyword, a left paren, an inner strategy expression and a right paren. Children may be
 * stored unevaluated, and the typed getters force them on first access. Static tables shared by
 * every instance hold the attribute equations. The unparse equation wraps the child's unparse in
 * "try(" and ")". The ast equation builds a Ptry from the child's ast and the inherited
 * givenGenName, and the child receives that name with "_try_arg" appended. The table entries stay
 * null until initProductionAttributeDefinitions runs.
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

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0
 * 
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0 extends NStrategyExpr_c {
  
  /**
   * Child positions follow the constructor's argument order, so index 2 is always the inner
   * strategy s and the other three are tokens.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_s = 2;
  public static final int i__G_0 = 3;
  /**
   * childNames and childTypes are indexed by the constants above. Only s, the single decorable
   * child, has a nonterminal type name; the token slots hold null.
   */
  public static final String[] childNames = new String[] {"_G_3","_G_2","s","_G_0"};
  public static final String[] childTypes = new String[] {null,null,"silver:compiler:extension:strategyattr:StrategyExpr_c",null};
  /**
   * The local-attribute count comes from Init, and every per-local array below is sized by it, so
   * all of them share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  /**
   * Has one row per child. The static block allocates only row 2, so the rows for the three tokens
   * stay null and hold no inherited equations.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each of the four children has -1 here, one entry per child position.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Initializing child inherited attributes 
    childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
  }
  /**
   * Each child field may hold either an unevaluated thunk or an already computed value.
   * getChildLazy exposes the field as it stands, and the getters replace it with the demanded
   * result.
   */
  private Object child_tryPart;
  private Object child_lparen;
  private Object child_s;
  private Object child_rparen;
  
  // Constructor for when we have an origin to give it.
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tryPart, final Object c_lparen, final Object c_s, final Object c_rparen) {
    // Origin and uniqueness go to the superclass. The four children are stored exactly as given,
    // without forcing or type checks.
    super(origin, isUniqueInvocation);
    this.child_tryPart = c_tryPart;
    this.child_lparen = c_lparen;
    this.child_s = c_s;
    this.child_rparen = c_rparen;
  }
  // Constructor for when we have an origin but no uniqueness information.
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0(final NOriginInfo origin, final Object c_tryPart, final Object c_lparen, final Object c_s, final Object c_rparen) { this(origin, false, c_tryPart, c_lparen, c_s, c_rparen); }
  // Constructor for when we have no origin to give it, but we know if we're in a unique_at_origin cycle.
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0(final boolean isUniqueInvocation, final Object c_tryPart, final Object c_lparen, final Object c_s, final Object c_rparen) { this(null, isUniqueInvocation, c_tryPart, c_lparen, c_s, c_rparen); }
  // Constructor for no origin or uniqueness.
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0(final Object c_tryPart, final Object c_lparen, final Object c_s, final Object c_rparen) { this(null, c_tryPart, c_lparen, c_s, c_rparen); }
  
  @SuppressWarnings("unchecked")
  public final TTry_t getChild__G_3() {
    // The demanded value is written back into the field, so later getter calls and getChildLazy
    // see the forced token rather than the thunk. A value of the wrong type fails here with a
    // ClassCastException.
    final TTry_t result = (TTry_t) Util.demand(this.child_tryPart);
    this.child_tryPart = result;
    return result;
  }
  
  @SuppressWarnings("unchecked")
  public final TLParen_t getChild__G_2() {
    final TLParen_t result = (TLParen_t) Util.demand(this.child_lparen);
    this.child_lparen = result;
    return result;
  }
  
  @SuppressWarnings("unchecked")
  public final NStrategyExpr_c getChild_s() {
    // The inner strategy is the only child cast to a nonterminal type. duplicate and the
    // decoration machinery reach it through this getter.
    final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }
  
  @SuppressWarnings("unchecked")
  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t) Util.demand(this.child_rparen);
    this.child_rparen = result;
    return result;
  }
  
  @Override
  public boolean isChildDecorable(int i) {
    // Only position 2 is decorable, which matches the non-null entry in childTypes and the
    // allocated row childInheritedAttributes[2]. Any index outside 0 to 3 falls through to false.
    switch(i) {
      case 0: return false; // silver:compiler:extension:strategyattr:Try_t {- 0 -}
      case 1: return false; // silver:compiler:definition:core:LParen_t {- 1 -}
      case 2: return true; // silver:compiler:extension:strategyattr:StrategyExpr_c {- 2 -}
      case 3: return false; // silver:compiler:definition:core:RParen_t {- 3 -}
      default: return false;
    }
  }
  
  @Override
  public Object getChild(final int i) {
    // Unlike getChildLazy, this forces the child through its typed getter. Out-of-range indices
    // give null rather than an exception.
    switch(i) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild_s();
      case 3: return getChild__G_0();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return this.child_tryPart;
      case 1: return this.child_lparen;
      case 2: return this.child_s;
      case 3: return this.child_rparen;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  
  // The number of children
  @Override
  public final int getNumberOfChildren() { return 4; }
  
  
  // SYNTHESIZED ATTRIBUTES
  public Lazy getSynthesized(final int index) {
    // Looks up the shared table directly. Any attribute without an equation in
    // initProductionAttributeDefinitions yields null, and an index past the table length throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }
  
  // LOCAL AND FORWARD ACCESS
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node with the undecorated form of child 2 taken from the decorated context, and
    // passes the three tokens through unchanged. The origin is kept, but the five-argument
    // constructor sets uniqueness to false.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0(this.origin, this.child_tryPart, this.child_lparen, context.childUndecoratedLazy(2), this.child_rparen);
  }
  
  @Override
  public boolean hasForward() {
    // This production never forwards. evalForward therefore throws if it is ever reached, and the
    // forward tables exist only to satisfy the node interface.
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0 erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  
  // Local information
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  // dispatch stuff
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0";
  }

  // Duplication
  @Override
  public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
    // The new origin records the redex and notes when a redex is given, and otherwise only this
    // node and the notes. Only s is deep-copied, with a null redex. The three tokens are shared as
    // stored, which may still be thunks. Calling getChild_s here forces s.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0(
        (redex != null? 
          new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : 
          new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)),
        this.isUnique,
        (this.child_tryPart),
        (this.child_lparen),
        this.getChild_s().duplicate(null, notes),
        (this.child_rparen)
      );
  }

  @Override
  public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    // Copies all four children without forcing them and changes only the origin, so even an
    // unevaluated s stays lazy in the copy.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0(oi, this.isUnique, (this.child_tryPart), (this.child_lparen), (this.child_s), (this.child_rparen));
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }

  
  public static final class Factory extends NodeFactory<NStrategyExpr_c> {
    @Override
    public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Expects at least four entries in children, in constructor order. The origin comes from the
      // calling context, uniqueness is fixed at false, and annotations are ignored.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Builds a curried function type. The four argument types are applied one at a time in child
      // order (Try_t, LParen_t, StrategyExpr_c, RParen_t), and StrategyExpr_c is applied last as
      // the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:Try_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0";
    }
  
  }
  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

  // ir stuff (dispatch)
  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0> prodleton = new Prodleton();
  public static final class Prodleton  extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0> {
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Validation happens before any child is touched. The requested type must unify with
      // StrategyExpr_c, there must be exactly four child ASTs, and the annotation list must be
      // empty. For example, three child ASTs raise a SilverError reporting "expected 4 child(ren),
      // but got 3".
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      if (!TypeRep.unify(resultType, givenType)) 
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0 AST.");
      if (childASTs.length != 4)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0 expected 4 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_tryPart;
      Object c_lparen;
      Object c_s;
      Object c_rparen;
            // Each child is reified against its own expected type. A failure is rethrown as a
            // ChildReifyTraceException carrying the child's name, the total count 4 and its
            // position, so the error points at the failing child.
            c_tryPart = null;
      try {
        c_tryPart = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Try_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0", "_G_3", 4, 0, e); }
      c_lparen = null;
      try {
        c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0", "_G_2", 4, 1, e); }
      c_s = null;
      try {
        c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
      } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0", "s", 4, 2, e); }
      c_rparen = null;
      try {
        c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0", "_G_0", 4, 3, e); }
      // The origin records that this node came from reification of origAST under the given rules.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_tryPart, c_lparen, c_s, c_rparen);
    }
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads children 0 through 3 in order without checking their types and ignores annos. The
      // four-argument constructor leaves the origin null and uniqueness false.
      int i = 0;
      final Object c_tryPart = children[i]; // not checking a type assignability
      i++;
      final Object c_lparen = children[i]; // not checking a type assignability
      i++;
      final Object c_s = children[i]; // not checking a type assignability
      i++;
      final Object c_rparen = children[i]; // not checking a type assignability
      i++;
      i = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0(c_tryPart, c_lparen, c_s, c_rparen);
    }
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0";
    }
    public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Try_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
    }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0.occurs_inh; }
    public String[] getChildNames() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0.childNames; }
    public String[] getChildTypes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_105_0.childInheritedAttributes; }
  };

  // Attribute equations
  static void initProductionAttributeDefinitions() {
    // The unparse equation forces the decorated child at position 2 and casts its unparse to
    // StringCatter. For example, if the child unparses to "fail", the result is "try(" + "fail" +
    // ")", giving "try(fail)".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("try("), new StringCatter((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")));
      }
      // Points at the span of the unparse equation in the grammar source, and the following
      // getSourceLocation methods do the same for their own equations. The numbers are line,
      // column and offset values for that span.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(107), Integer.valueOf(16), Integer.valueOf(107), Integer.valueOf(36), Integer.valueOf(3342), Integer.valueOf(3362));
      }
    };
    
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The child's ast and this node's inherited givenGenName are passed as lazy references.
        // Neither is evaluated until the resulting Ptry asks for it. The Ptry's origin is a fresh
        // construction origin rooted at this node.
        return new Ptry(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(108), Integer.valueOf(12), Integer.valueOf(108), Integer.valueOf(48), Integer.valueOf(3376), Integer.valueOf(3412));
      }
    };
    
    // Gives s a derived givenGenName by appending through the String semigroup's append. For
    // example, if this node inherits "rule1", the child receives "rule1_try_arg". The parent's
    // value is passed lazily, so it is computed only when append forces it.
    childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_try_arg")}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(109), Integer.valueOf(19), Integer.valueOf(109), Integer.valueOf(49), Integer.valueOf(3433), Integer.valueOf(3463));
      }
    };
    
  }
}
