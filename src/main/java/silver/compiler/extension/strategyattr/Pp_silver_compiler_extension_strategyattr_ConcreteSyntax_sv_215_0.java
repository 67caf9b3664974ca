/*
 * Represents the concrete-syntax strategy form `onceTopDown ( s )` as a StrategyExpr_c tree node,
 * whose four children are the keyword terminal, the two parenthesis terminals and the inner
 * strategy s. Children are stored as values or unevaluated thunks and forced and cached on first
 * access. The static attribute tables are shared by every instance and stay null until
 * initProductionAttributeDefinitions fills them. Once filled, they produce three things: an
 * unparse string wrapping the child's unparse, an abstract PonceTopDown node built from the
 * child's ast, and the givenGenName handed down to child s. Prodleton rebuilds a node from a
 * reflected AST with shape checks, while Factory builds one from a plain children array.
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

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0 extends NStrategyExpr_c {
  /**
   * Child indices in constructor order; childNames and childTypes use the same order, and only s
   * at index 2 has a nonterminal type, so the null type entries belong to the three terminal
   * children.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_s = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = new String[] {"_G_3", "_G_2", "s", "_G_0"};
  public static final String[] childTypes = new String[] {null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
  /**
   * Every per-local-attribute array below is sized by this count from Init and indexed by the
   * local attribute keys Init assigns.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so all nodes of this production share one set of attribute
   * definitions; slots remain null until initProductionAttributeDefinitions writes them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child; only slot 2 is given an inner array in the static block, because s is the
   * only child that receives inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either an already computed value or a thunk; the typed getters replace
   * the thunk with its forced result.
   */
  private Object childOnceTopDown;
  private Object childLParen;
  private Object child_s;
  private Object childRParen;
  static {
    // This inner array must exist before initProductionAttributeDefinitions runs, because that
    // method stores the givenGenName equation into it.
    childInheritedAttributes[2] = new Lazy[num_inh_attrs];
  }
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0> prodleton = new Prodleton();
  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

  /**
   * Main constructor; the shorter overloads default origin to null and isUniqueInvocation to
   * false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object onceTopDown, final Object lParen, final Object s, final Object rParen) {
    super(origin, isUniqueInvocation);
    this.childOnceTopDown = onceTopDown;
    this.childLParen = lParen;
    this.child_s = s;
    this.childRParen = rParen;
  }

  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(final NOriginInfo origin, final Object onceTopDown, final Object lParen, final Object s, final Object rParen) {
    this(origin, false, onceTopDown, lParen, s, rParen);
  }

  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(final boolean isUniqueInvocation, final Object onceTopDown, final Object lParen, final Object s, final Object rParen) {
    this(null, isUniqueInvocation, onceTopDown, lParen, s, rParen);
  }

  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(final Object onceTopDown, final Object lParen, final Object s, final Object rParen) {
    this(null, onceTopDown, lParen, s, rParen);
  }

  public final TOnceTopDown_t getChild__G_3() {
    // Util.demand forces a pending thunk, and writing the result back means later calls skip
    // evaluation; a child of the wrong type fails here with a ClassCastException from the cast.
    final TOnceTopDown_t result = (TOnceTopDown_t) Util.demand(this.childOnceTopDown);
    this.childOnceTopDown = result;
    return result;
  }

  public final TLParen_t getChild__G_2() {
    final TLParen_t result = (TLParen_t) Util.demand(this.childLParen);
    this.childLParen = result;
    return result;
  }

  public final NStrategyExpr_c getChild_s() {
    final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }

  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t) Util.demand(this.childRParen);
    this.childRParen = result;
    return result;
  }

  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0 updateAnnos(final Object[] annos) {
    // The production has no annotations, so a null array returns this node unchanged and only an
    // empty array is accepted otherwise; the copy keeps origin and the still-lazy children but
    // drops the uniqueness flag.
    assert !this.isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(this.origin, this.childOnceTopDown, this.childLParen, this.child_s, this.childRParen);
  }

  public String getNameOfChild(final int index) {
    switch(index) {
    case 0:
      return "_G_3";
    case 1:
      return "_G_2";
    case 2:
      return "s";
    case 3:
      return "_G_0";
    default:
      return null;
    }
  }

  /**
   * Only s can be decorated; the three terminal children never carry attributes.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:
      return false;
    case 1:
      return false;
    case 2:
      return true;
    case 3:
      return false;
    default:
      return false;
    }
  }

  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return this.getChild__G_3();
    case 1:
      return this.getChild__G_2();
    case 2:
      return this.getChild_s();
    case 3:
      return this.getChild__G_0();
    default:
      return null;
    }
  }

  /**
   * Unlike getChild, this returns the raw field, which may still be an unforced thunk, so calling
   * it never triggers child evaluation.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.childOnceTopDown;
    case 1:
      return this.childLParen;
    case 2:
      return this.child_s;
    case 3:
      return this.childRParen;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index, valid or not, yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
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
   * Rebuilds an undecorated copy: the terminals are reused as stored, while s is taken from the
   * decorated context as its undecorated form.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(origin, this.childOnceTopDown, this.childLParen, context.childUndecoratedLazy(2), this.childRParen);
  }

  /**
   * The production never forwards, so callers must check this before calling evalForward, which
   * always throws.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0 erroneously claimed to forward");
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

  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0";
  }

  @Override
  public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo o;
    if (redex != null) {
      o = (new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)); 
    } else {
      o = (new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT));
    }
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(o, this.isUnique, this.childOnceTopDown, this.childLParen, this.getChild_s().duplicate(null, notes), this.childRParen);
  }

  public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    // Replaces only the origin information; uniqueness and the possibly lazy children are carried
    // over untouched.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(oi, this.isUnique, this.childOnceTopDown, this.childLParen, this.child_s, this.childRParen);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }

  /**
   * Fills the shared static tables and must run before any node of this production is decorated,
   * otherwise getSynthesized and getChildInheritedAttributes hand back null equations.
   */
  static void initProductionAttributeDefinitions() {
    // silver_langutil_unparse
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      
      public final Object eval(final DecoratedNode context) {

        final OriginContext originCtx = context.originCtx;
        
        return new StringCatter(new StringCatter("onceTopDown("), new StringCatter(((StringCatter)(context.childDecorated(2)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(")")));
      }
      public final NLocation getSourceLocation() {
        return (new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(217), Integer.valueOf(2), Integer.valueOf(217), Integer.valueOf(45), Integer.valueOf(7470), Integer.valueOf(7513)));
      }
    };
    // silver_langutil_ast
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      
      public final Object eval(final DecoratedNode context) {

        final OriginContext originCtx = context.originCtx;
        
        // Builds the abstract node PonceTopDown with a fresh construction origin from this node
        // and no uniqueness. Its first argument is child s's ast attribute, passed lazily so it is
        // computed only when needed. Its second is this node's own inherited givenGenName, also
        // lazy.
        return new PonceTopDown(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }
      public final NLocation getSourceLocation() {
        return (new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(218), Integer.valueOf(2), Integer.valueOf(218), Integer.valueOf(57), Integer.valueOf(7516), Integer.valueOf(7571)));
      }
    };
    // silver_compiler_extension_strategyattr_givenGenName
    childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      
      public final Object eval(final DecoratedNode context) {

        final OriginContext originCtx = context.originCtx;
        
        // Child s receives the parent's givenGenName joined with the suffix by the String
        // semigroup append, so a parent name "x" becomes "x_onceTopDown_arg" for the child, giving
        // nested strategies distinct derived names.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_onceTopDown_arg") }, null);
      }
      public final NLocation getSourceLocation() {
        return (new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(219), Integer.valueOf(2), Integer.valueOf(219), Integer.valueOf(58), Integer.valueOf(7574), Integer.valueOf(7630)));
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0> {
    /**
     * Checks run in order before any child is reified: the requested type must unify with
     * StrategyExpr_c, there must be exactly four child ASTs, and there must be no annotations.
     * Each child is then reified against its expected type.
     */
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      Object onceTopDown, lParen, s, rParen;
      onceTopDown = null;
      lParen = null;
      s = null;
      rParen = null;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      // TypeRep.unify may bind type variables inside resultType as a side effect; a mismatch is
      // reported with both types in the message.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0 AST.");
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation name at all makes this comparison fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      try {
        // A reification failure in any child is rethrown as ChildReifyTraceException naming the
        // child, the child count and the index, so errors deep in nested ASTs keep a path back to
        // this production.
        onceTopDown = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:OnceTopDown_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0", "_G_3", 4, 0, e);
      }
      try {
        lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0", "_G_2", 4, 1, e);
      }
      try {
        s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0", "s", 4, 2, e);
      }
      try {
        rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0", "_G_0", 4, 3, e);
      }
      // The origin marks the node as built by reification and records the source AST and the rules
      // used.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), onceTopDown, lParen, s, rParen);
    }
    /**
     * Takes the four children positionally from the array, which must hold at least four entries,
     * and ignores annos; the resulting node has a null origin and is not unique.
     */
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      Object onceTopDown;
      Object lParen;
      Object s;
      Object rParen;
      counter = 0;
      onceTopDown = children[counter];
      counter = counter + 1;
      lParen = children[counter];
      counter = counter + 1;
      s = children[counter];
      counter = counter + 1;
      rParen = children[counter];
      counter = counter + 1;
      counter = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(onceTopDown, lParen, s, rParen);
    }
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0";
    }
    public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:OnceTopDown_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NStrategyExpr_c> {
    public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node with an origin made by the calling context and no uniqueness; the
      // annotations array is ignored and children must hold at least four entries.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    public final AppTypeRep getType() {
      // The production type is written in curried form: a four-parameter function type is applied
      // in turn to the four child types, and finally to the StrategyExpr_c result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:OnceTopDown_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_215_0";
    }
  }
}
