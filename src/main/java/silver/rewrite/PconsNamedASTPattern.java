/*
 * Builds the cons cell of a list of named AST patterns, holding a head pattern h and a tail list t
 * whose values are forced only when first asked for. Every instance shares static tables indexed
 * by attribute ids from Init, and initProductionAttributeDefinitions fills them. Its equations
 * build pps by consing the head's pp onto the tail's pps, build substitution by joining the two
 * children's optional lists, and pass matchWith unchanged to both children. Until that method
 * runs, those equation slots hold null. The nested Prodleton rebuilds nodes from reflected ASTs or
 * raw child arrays, and Factory builds them from a call site.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Apply_silver_core_Maybe;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconsNamedASTPattern extends NNamedASTPatterns {
  /**
   * Child indices, with h at 0 and t at 1; getChild, getChildLazy, childNames, childTypes and the
   * rows of childInheritedAttributes all use this order.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String childNames[] = {
    "h",
    "t"
  };
  public static final String childTypes[] = {
    "silver:rewrite:NamedASTPattern",
    "silver:rewrite:NamedASTPatterns"
  };
  /**
   * Sizes every per-local array below, so they all share one index range taken from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consNamedASTPattern;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * One slot per synthesized attribute of NNamedASTPatterns, indexed by Init ids; this file fills
   * only the pps and substitution slots, and the rest stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy [NNamedASTPatterns.num_syn_attrs];
  /**
   * One row per child; the static block gives each row the length of its own child's
   * inherited-attribute table.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [2][];
  public static final boolean[] localDecorable = new boolean [num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy [num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy [num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy [NNamedASTPatterns.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean [num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {
    -1,
    -1
  };
  public static final int[] localInhContextTypeVars = new int [num_local_attrs];
  static {
    // The rows differ in length because h is a NamedASTPattern and t a NamedASTPatterns, and each
    // row is indexed by that child's own attribute ids.
    childInheritedAttributes[0] = new common.Lazy[NNamedASTPattern.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NNamedASTPatterns.num_inh_attrs];
  }

  /**
   * Each holds either an unforced value or, after its getter has run once, the demanded node
   * itself.
   */
  private Object child_h;
  private Object child_t;
  /**
   * The other constructors delegate here, passing a null origin and/or false for
   * isUniqueInvocation.
   */
  public PconsNamedASTPattern(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(origin, isUniqueInvocation);
    this.child_h = c_h;
    this.child_t = c_t;
  }
  public PconsNamedASTPattern(final NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PconsNamedASTPattern(boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }
  public PconsNamedASTPattern(final Object c_h, final Object c_t) {
    this(null, c_h, c_t);
  }
  public final NNamedASTPattern getChild_h() {
    // Writing the demanded result back into the field means later calls skip evaluation; a value
    // that is not an NNamedASTPattern fails the cast with ClassCastException.
    NNamedASTPattern result = ((NNamedASTPattern)(common.Util.demand(child_h)));
    child_h = result;
    return result;
  }
  public final NNamedASTPatterns getChild_t() {
    NNamedASTPatterns result = ((NNamedASTPatterns)(common.Util.demand(child_t)));
    child_t = result;
    return result;
  }
  
  /**
   * Both children are nonterminals and so are decorable; any other index answers false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0:
        return true;
      case 1:
        return true;
      default: return false;
    }
  }
  /**
   * Forces the child through its getter, while getChildLazy returns the stored value as it is,
   * forced or not; out-of-range indices give null in both.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_h();
      case 1:
        return this.getChild_t();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_h;
      case 1:
        return this.child_t;
      default: return null;
    }
  }
  /**
   * No child has a decoration site in this production, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Reads the shared static table, so an attribute with no equation here comes back null and an
   * index outside the table throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[(int)index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[(int)key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[(int)key];
  }
  
  public common.Node evalUndecorate(common.DecoratedNode context) {
    // Keeps this node's origin and takes both children as undecorated lazies from the decorated
    // context, so neither is forced here.
    return new PconsNamedASTPattern(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false, so it throws instead of building
   * anything.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:consNamedASTPattern erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[(int)key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[(int)key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[(int)key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[(int)key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[(int)index];
  }
  
  public String getName() {
    return "silver:rewrite:consNamedASTPattern";
  }
  /**
   * Uses the redex origin variant only when a redex is given; the children are duplicated with a
   * null redex, so only the top copy records it. Duplicating a two-element list therefore copies
   * both cons nodes and both heads, down to whatever the last tail's duplicate returns.
   */
  public NNamedASTPatterns duplicate(common.Node redex, common.ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Both getters force their children before copying, unlike updateOriginInfo.
    return new PconsNamedASTPattern(oi, isUnique, this.getChild_h().duplicate(null, notes), this.getChild_t().duplicate(null, notes));
  }
  public NNamedASTPatterns updateOriginInfo(NOriginInfo oi) {
    // Reuses the stored child values without forcing them, so only the origin changes.
    return new PconsNamedASTPattern(oi, isUnique, child_h, child_t);
  }
  public final TypeRep getType( ) {
    return new BaseTypeRep("silver:rewrite:NamedASTPatterns");
  }
  /**
   * Writes into the static tables, so its equations apply to every instance of this production.
   */
  static void initProductionAttributeDefinitions() {
    // pps is a cons cell whose head is the head child's pp and whose tail is the tail child's pps,
    // each passed as a lazy, which keeps the pretty prints in pattern order.
    synthesizedAttributes[Init.silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new common.ConsCell(
          context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_NamedASTPattern),
          context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns)
        );
      }
      // Reports the span in the grammar source where this equation is defined, for error messages.
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(172), Integer.valueOf(12), Integer.valueOf(172), Integer.valueOf(25), Integer.valueOf(4777), Integer.valueOf(4790));
      }
    };
    // Computes ap(map(f, h.substitution), t.substitution) over Maybe, where f appends the head's
    // list to the tail's list. When h gives just [("x", a)] and t gives just [("y", b)], the
    // result is just [("x", a), ("y", b)]; if either child gives nothing, the result is nothing.
    synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The map call sits in a Thunk, so it runs only when ap demands its first argument.
        return new Isilver_core_Apply_silver_core_Maybe().getMember_ap().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NodeFactory<common.ConsCell>>() {
              // Curried in two layers: the outer lambda takes the head's list and returns a lambda
              // awaiting the tail's list, so map yields a Maybe of a function that ap can then
              // apply.
              public final NodeFactory<common.ConsCell> invoke(OriginContext originCtx, final Object[] lambda_100453_args, final Object[] namedArgs) {
                return new NodeFactory<common.ConsCell>() {
                  public final common.ConsCell invoke(OriginContext originCtx, final Object[] lambda_100454_args, final Object[] namedArgs) {
                    // Appends through the list Semigroup instance, with the head's list first;
                    // both arguments are thunks, so each list is read only when append needs it.
                    return ((common.ConsCell)(((NodeFactory)(common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return common.Util.demandIndex(lambda_100453_args, 0);
                      }
                    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return common.Util.demandIndex(lambda_100454_args, 0);
                      }
                    })}, null)));
                  }
                  public final TypeRep getType() {
                    // Type of the inner lambda: a one-argument function from a list of String/AST
                    // pairs to another such list.
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))));
                  }
                  public final String toString() {
                    return "lambda at silver:rewrite:ASTPattern.sv:175:6";
                  }
                };
              }
              public final TypeRep getType() {
                // Type of the outer lambda: it takes one pair list and returns the inner
                // one-argument function type.
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))));
              }
              public final String toString() {
                return "lambda at silver:rewrite:ASTPattern.sv:175:6";
              }
            }, context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_substitution__ON__silver_rewrite_NamedASTPattern)}, null);
          }
        }), context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns)}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(174), Integer.valueOf(4), Integer.valueOf(178), Integer.valueOf(5), Integer.valueOf(4817), Integer.valueOf(4990));
      }
    };
    // The head's slot is indexed by NamedASTPattern's matchWith id but reads this node's
    // NamedASTPatterns matchWith, so the value passes down unchanged.
    childInheritedAttributes[0][Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPattern] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(180), Integer.valueOf(16), Integer.valueOf(180), Integer.valueOf(29), Integer.valueOf(5011), Integer.valueOf(5024));
      }
    };
    // The tail receives the same matchWith, so by induction every element of the list sees the
    // value given to the top cons.
    childInheritedAttributes[1][Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(181), Integer.valueOf(16), Integer.valueOf(181), Integer.valueOf(29), Integer.valueOf(5042), Integer.valueOf(5055));
      }
    };
  }
  public final static class Prodleton extends common.RTTIManager.Prodleton<PconsNamedASTPattern> {
    public PconsNamedASTPattern reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The assertion is checked only when assertions are enabled; otherwise mismatched annotation
      // arrays reach the checks below.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:rewrite:NamedASTPatterns");
      
      // Fails with SilverError when the requested result type cannot unify with NamedASTPatterns.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:consNamedASTPattern AST.");
      }
      
      // Exactly two child ASTs are required, in h then t order.
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:rewrite:consNamedASTPattern expected 2 child(ren), but got " + childASTs.length + ".");
      }
      
      // The production has no annotations, so only an empty annotationNames passes; any name at
      // all throws.
      String[] expectedAnnotationNames = {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:consNamedASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_h = null;
      Object c_t = null;
      // Each child is reified on its own, and a failure is wrapped with the production name, child
      // name, child count and child index, so the trace shows which child broke.
      try {
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:NamedASTPattern"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:consNamedASTPattern", "h", 2, 0, e);
      }
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:NamedASTPatterns"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:consNamedASTPattern", "t", 2, 1, e);
      }
      // The origin records the source AST and rules and is marked as set from reification.
      return new PconsNamedASTPattern(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
    }
    /**
     * Reads children[0] as h and children[1] as t, ignores annos and gives no origin; fewer than
     * two entries throw ArrayIndexOutOfBoundsException.
     */
    public PconsNamedASTPattern constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_h = children[counter];
      counter++;
      Object c_t = children[counter];
      counter++;
      counter = 0;
      return new PconsNamedASTPattern(c_h, c_t);
    }
    public String getName() {
      return "silver:rewrite:consNamedASTPattern";
    }
    public RTTIManager.Nonterminalton<NNamedASTPatterns> getNonterminalton() {
      return NNamedASTPatterns.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text in the grammar's own notation, naming the left-hand side and both children.
      return "top::NamedASTPatterns ::= h::NamedASTPattern t::NamedASTPatterns ";
    }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PconsNamedASTPattern> getProdleton() { return prodleton; }
  /**
   * One shared Prodleton serves every instance through getProdleton.
   */
  public static final RTTIManager.Prodleton<PconsNamedASTPattern> prodleton = new PconsNamedASTPattern.Prodleton();
  public static final NodeFactory<NNamedASTPatterns> factory = new Factory();
  
  public final static class Factory extends NodeFactory<NNamedASTPatterns> {
    public final NNamedASTPatterns invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes its origin from the call-site context and stores children[0] and children[1] without
      // forcing them; annotations are ignored.
      return new PconsNamedASTPattern(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Type of a two-argument function from NamedASTPattern and NamedASTPatterns to
      // NamedASTPatterns.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:rewrite:NamedASTPattern")), new BaseTypeRep("silver:rewrite:NamedASTPatterns")), new BaseTypeRep("silver:rewrite:NamedASTPatterns"));
    }
    public final java.lang.String toString() {
      return "silver:rewrite:consNamedASTPattern";
    }
  }
}
