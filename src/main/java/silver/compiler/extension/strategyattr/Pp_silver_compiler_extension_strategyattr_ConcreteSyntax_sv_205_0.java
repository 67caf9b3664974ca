/*
 * Represents the concrete-syntax form `outermost ( s )` of a strategy expression as a tree node
 * with four children: the keyword token, two parenthesis tokens and the inner StrategyExpr_c `s`,
 * of which only `s` is decorated. Children are stored as possibly unevaluated thunks; the typed
 * getters force them on first access and cache the result. The static tables filled by
 * initProductionAttributeDefinitions define three things: unparse as the parenthesised text, ast
 * as a Poutermost node built over the ast of `s`, and a givenGenName passed down to `s` with a
 * suffix added. The nested Prodleton and Factory build instances from reflected ASTs or from a
 * child array.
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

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

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0 extends NStrategyExpr_c {
  /**
   * Child indices follow the order of the production's right-hand side; childNames, childTypes and
   * every switch below rely on this same order, so reordering one requires reordering all.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_s = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = { "_G_3", "_G_2", "s", "_G_0" };
  /**
   * Only index 2 (`s`) has a type name here, since it is the one nonterminal child; the three
   * token children have null.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };
  /**
   * Every per-local array below is sized by this count, so their lengths always agree.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  /**
   * One row per child, but only the row for `s` is allocated (in the static block further down);
   * rows 0, 1 and 3 stay null, so getChildInheritedAttributes returns null for the token children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each field holds either a thunk or, once its getter has run, the forced value; getChildLazy
   * returns whatever is currently stored without forcing it.
   */
  private Object child_outermost;
  private Object child_lParen;
  private Object child_s;
  private Object child_rParen;
  /**
   * Main constructor that the other three constructors delegate to; they fill in a null origin
   * and/or a false uniqueness flag.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_outermost, final Object child_lParen, final Object child_s, final Object child_rParen) {
    super(origin, isUniqueInvocation);
    
    this.child_outermost = child_outermost;
    this.child_lParen = child_lParen;
    this.child_s = child_s;
    this.child_rParen = child_rParen;
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0(final NOriginInfo origin, final Object child_outermost, final Object child_lParen, final Object child_s, final Object child_rParen) {
    this(origin, false, child_outermost, child_lParen, child_s, child_rParen);
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0(final boolean isUniqueInvocation, final Object child_outermost, final Object child_lParen, final Object child_s, final Object child_rParen) {
    this(null, isUniqueInvocation, child_outermost, child_lParen, child_s, child_rParen);
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0(final Object child_outermost, final Object child_lParen, final Object child_s, final Object child_rParen) {
    this(null, child_outermost, child_lParen, child_s, child_rParen);
  }
  
  /**
   * Forces the stored child with Util.demand and casts it to the token type, then writes it back
   * so later calls skip evaluation; a value of any other type fails here with a
   * ClassCastException.
   */
  public final TOutermost_t getChild__G_3() {
    final TOutermost_t result = (TOutermost_t)Util.demand(child_outermost);
    child_outermost = result;
    return result;
  }
  
  public final TLParen_t getChild__G_2() {
    final TLParen_t result = (TLParen_t)Util.demand(child_lParen);
    child_lParen = result;
    return result;
  }
  
  /**
   * Same force-and-cache pattern as the token getters, but `s` is the one child that is decorated,
   * and its cached value is what duplicate copies.
   */
  public final NStrategyExpr_c getChild_s() {
    final NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(child_s);
    child_s = result;
    return result;
  }
  
  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t)Util.demand(child_rParen);
    child_rParen = result;
    return result;
  }
  
  /**
   * Only index 2 (`s`) is decorable; the three tokens and any out-of-range index give false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      case 3: return false;
      default: return false;
    }
  }
  
  /**
   * Routes through the caching getters, so asking for a child by index forces it; an index outside
   * 0..3 yields null rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild_s();
      case 3: return getChild__G_0();
      default: return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_outermost;
      case 1: return child_lParen;
      case 2: return child_s;
      case 3: return child_rParen;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index, including valid ones, returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 4;
  }
  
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
   * Builds an undecorated copy that passes the token children through unchanged and reuses this
   * node's origin, but takes `s` lazily from the context's undecorated child rather than from the
   * stored field.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0(origin, this.child_outermost, this.child_lParen, context.childUndecoratedLazy(i_s), this.child_rParen);
  }
  
  /**
   * This production never forwards; evalForward only throws, so callers must check hasForward
   * before asking for a forward.
   */
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0 erroneously claimed to forward");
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
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0";
  }
  
  /**
   * Chooses redex-aware origin info when a redex is given and plain origin info otherwise, passing
   * notes in both notes positions of the redex form.
   */
  public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only `s` is duplicated (with a null redex), which forces it first; the three token fields
    // are passed along as they are, and the uniqueness flag is kept.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0(oi, this.isUnique, this.child_outermost, this.child_lParen, this.getChild_s().duplicate(null, notes), this.child_rParen);
  }
  
  /**
   * Rebuilds with the new origin but the same stored children, without forcing any thunk.
   */
  public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0(oi, this.isUnique, this.child_outermost, this.child_lParen, this.child_s, this.child_rParen);
    
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }
  
  /**
   * Until this runs, the synthesized and inherited slots are null; it fills two synthesized slots
   * and the givenGenName slot for child `s`.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Joins three pieces: if `s` unparses to `id`, the result is `outermost(id)`. The cast
        // requires the unparse of `s` to be a StringCatter.
        return new StringCatter(new StringCatter("outermost("), new StringCatter((StringCatter)(context.childDecorated(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0.i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(")")));
      }
      
      public final NLocation getSourceLocation() {
        return new /*location:207:16:207:42*/Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), /*line: */ 207, /*column: */ 16, /*line: */ 207, /*column: */ 42, /* utf-16: */ 6992, 7018);
      }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Creates the abstract Poutermost node with a fresh construction origin pointing at this
        // node; the ast of `s` and this node's givenGenName are passed as thunks, so neither is
        // computed until Poutermost demands it.
        return new Poutermost(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0.i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }
      
      public final NLocation getSourceLocation() {
        return new /*location:208:12:208:54*/Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), /*line: */ 208, /*column: */ 12, /*line: */ 208, /*column: */ 54, /* utf-16: */ 7032, 7074);
      }
    };
    // Writes into the row for `s` allocated by the static initializer, which runs at class
    // initialization, before this static method can execute.
    childInheritedAttributes[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0.i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Appends through the String semigroup instance: a parent givenGenName of `foo` gives `s`
        // the name `foo_outermost_arg`, so each nested outermost adds one more suffix.
        return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_outermost_arg")/*: common.StringCatter*/}, null)/* silver:core:Semigroup<String> */;
      }
      
      public final NLocation getSourceLocation() {
        return new /*location:209:19:209:55*/Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), /*line: */ 209, /*column: */ 19, /*line: */ 209, /*column: */ 55, /* utf-16: */ 7095, 7131);
      }
    };
  }
  
  /**
   * Runtime descriptor for this production: it rebuilds nodes from reflected ASTs or child arrays
   * and reports names, types and counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0> {
    
    public Prodleton() {
      super();
    }
    
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the later equality test compares names
      // only.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      // A requested result type that does not unify with StrategyExpr_c is rejected before any
      // child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0 AST.");
      }
      // A wrong child count fails here, so the fixed indices 0..3 below are always in range.
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      // The production takes no annotations, so any non-empty annotationNames fails the equality
      // check.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object O_outermost = null;;
      // Children are reified in order, so the first failure stops the rest; each failure is
      // wrapped with the production name, child name, child count 4 and index, which identifies
      // which child was bad.
      try {
        O_outermost = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Outermost_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0", "_G_3", 4, 0, e);
      }
      Object O_lParen = null;;
      try {
        O_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0", "_G_2", 4, 1, e);
      }
      Object O_s = null;;
      try {
        O_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0", "s", 4, 2, e);
      }
      Object O_rParen = null;;
      try {
        O_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0", "_G_0", 4, 3, e);
      }
      
      // Origin records the source AST and rules and is marked as coming from reification.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), O_outermost, O_lParen, O_s, O_rParen);
    }
    
    /** Construct this AST node given already-constructed children. */
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads four children by position in childNames order and ignores annos; the node gets a
      // null origin through the four-argument constructor, and an array shorter than four throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object child_outermost = children[counter];
      counter++;
      final Object child_lParen = children[counter];
      counter++;
      final Object child_s = children[counter];
      counter++;
      final Object child_rParen = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0(child_outermost, child_lParen, child_s, child_rParen);
    }
    
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0";
    }
    
    public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Outermost_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
    }
    
    public int getChildCount() {
      return 4;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0.occurs_inh;
    }
    
    public String[] getChildNames() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0.childNames;
    }
    
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0.childInheritedAttributes;
    }
  }
  
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0> getProdleton() {
    return prodleton;
  }
  
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0> prodleton = new Prodleton();
  
  static {
    // Allocates the inherited-attribute row only for `s`, sized by the nonterminal's inherited
    // count, so initProductionAttributeDefinitions has a slot to write into.
    childInheritedAttributes[i_s] = new Lazy[NStrategyExpr_c.num_inh_attrs];
  }
  
  public static final class Factory extends NodeFactory<NStrategyExpr_c> {
    public Factory() {
      super();
    }
    
    /**
     * Takes the children by position, ignores annotations, derives the origin from originCtx and
     * marks the invocation as not unique.
     */
    public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    
    public final AppTypeRep getType() {
      // Nests applications left to right: the four-argument function type is applied to
      // Outermost_t, LParen_t, StrategyExpr_c and RParen_t, and then to the result type
      // StrategyExpr_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:Outermost_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }
    
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_205_0";
    }
  }
  
  /**
   * A single shared factory instance; it holds no per-call state, so concurrent invocations build
   * independent nodes.
   */
  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
  
}
