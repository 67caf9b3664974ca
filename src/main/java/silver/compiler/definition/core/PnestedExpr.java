/*
 * Models a parenthesized expression '(' e ')' as a node holding two paren tokens and one inner
 * Expr, each of which may stay an unevaluated thunk until demanded. The only attribute defined
 * here is unparse, which wraps the inner expression's unparse in parentheses. Every other
 * attribute comes from the forward, which is the decorated inner expression re-wrapped, so the
 * parentheses drop out of later analysis. Prodleton rebuilds the node from an AST, and Factory
 * builds it from a children array. The static attribute tables are shared by all instances, and
 * the unparse slot stays null until initProductionAttributeDefinitions fills it.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnestedExpr extends NExpr  {

	/**
	 * Child indices follow constructor argument order, so childASTs[0..2] in reify and
	 * children[0..2] in the factories line up with them.
	 */
	public static final int i__G_2 = 0;
	public static final int i_e = 1;
	public static final int i__G_0 = 2;
	public static final String[] childNames = new String[] {"_G_2","e","_G_0",};
	public static final String[] childTypes = new String[] {null,"silver:compiler:definition:core:Expr",null,};
  /**
   * Every per-local table below is sized by this count taken from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nestedExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Only slot 1 (e) gets an inherited-attribute array, because the two tokens are not decorable;
   * slots 0 and 2 stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  static {
    childInheritedAttributes[1]= new common.Lazy[num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field starts as whatever was passed in (possibly a thunk), and the getters
   * overwrite it with the demanded value.
   */
  private Object childLParen;
  private Object child_e;
  private Object childRParen;

  public PnestedExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_LParen, final Object c_e, final Object c_RParen) {
    super(origin, isUniqueInvocation);
    childLParen = c_LParen;
    child_e = c_e;
    childRParen = c_RParen;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PnestedExpr(final NOriginInfo origin, final Object c_LParen, final Object c_e, final Object c_RParen) {
    this(origin, false, c_LParen, c_e, c_RParen);
  }
  /**
   * Leaves the origin null.
   */
  public PnestedExpr(final boolean isUniqueInvocation, final Object c_LParen, final Object c_e, final Object c_RParen) {
    this(null, isUniqueInvocation, c_LParen, c_e, c_RParen);
  }
  public PnestedExpr(final Object c_LParen, final Object c_e, final Object c_RParen) {
    this(null, c_LParen, c_e, c_RParen);
  }
  public final TLParen_t getChild__G_2() {
    // Demanding forces a thunk, and storing the result back means later calls skip re-evaluation.
    final TLParen_t undecorated = (TLParen_t) common.Util.demand(childLParen);
    childLParen = undecorated;
    return undecorated;
  }
  public final NExpr getChild_e() {
    final NExpr undecorated = (NExpr) common.Util.demand(child_e);
    child_e = undecorated;
    return undecorated;
  }
  public final TRParen_t getChild__G_0() {
    final TRParen_t undecorated = (TRParen_t) common.Util.demand(childRParen);
    childRParen = undecorated;
    return undecorated;
  }

  /**
   * Forces the child through its getter; any index other than 0, 1 or 2 yields null.
   */
  @Override
  public final Object getChild(final int i) {
    switch(i) {
      case i__G_2 :
        return getChild__G_2();
      case i_e :
        return getChild_e();
      case i__G_0 :
        return getChild__G_0();
      default :
        return null;
    }
  }

  /**
   * Returns the stored field unforced, so the caller may get a thunk or an already demanded value.
   */
  @Override
  public final Object getChildLazy(final int i) {
    switch(i) {
      case i__G_2 :
        return childLParen;
      case i_e :
        return child_e;
      case i__G_0 :
        return childRParen;
      default :
        return null;
    }
  }

  /**
   * Only e is decorable; the paren tokens are plain values.
   */
  @Override
  public final boolean isChildDecorable(final int i) {
    switch(i) {
      case i__G_2 :
        return false;
      case i_e :
        return true;
      case i__G_0 :
        return false;
      default :
        return false;
    }
  }

  @Override
  public final common.Lazy getChildDecSite(final int i) {
    switch(i) {
      case i_e :
        // e is decorated at the forward's site, matching evalForward, which forwards to the
        // decorated e itself.
        return (final DecoratedNode context) -> { return context.forward(); };
      default :
        return null;
    }
  }


  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public final common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

	@Override
	public common.Node evalUndecorate(final DecoratedNode context) {
	  // Keeps the origin and both tokens, but replaces e with the lazily undecorated form of the
	  // decorated child.
	  return new PnestedExpr(this.origin, this.childLParen, context.childUndecoratedLazy(i_e),
	        this.childRParen);
	}

	@Override
	public boolean hasForward() {
	  return true;
	}

	@Override
	public common.Node evalForward(final DecoratedNode context) {
		// Builds a wrapper around the decorated e with a fresh construction origin, then
		// duplicates it as a forward of this node, so attributes of '(x)' are those of x.
		return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e)).
			duplicateForForwarding(context.getNode(), "Expr.sv:85:14");
	}

  @Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public final boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

	@Override
	public final boolean isLocalDecorable(final int i) {
	  return localDecorable[i];
	}

	@Override
  public final common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  @Override
  public final common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public final String getName() {
    return "silver:compiler:definition:core:nestedExpr";
  }

  /**
   * Copies this node with new origin info, recording the redex only when one is given.
   */
  @Override
  public final NExpr duplicate(final common.Node redex, final common.ConsCell subnodes) {
    final NOriginInfo oi;
    if(redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, subnodes, true, subnodes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, true, subnodes, OriginsUtil.SET_AT_NEW_OIT);
    // Forces e and duplicates it with a null redex, so only this node carries redex information;
    // the tokens are reused unchanged.
    return new PnestedExpr(oi, this.isUnique, this.childLParen, this.getChild_e().duplicate(null, subnodes), this.childRParen);
  }
  @Override
  public final NExpr updateOriginInfo(NOriginInfo oi) {
    return new PnestedExpr(oi, this.isUnique, this.childLParen, this.child_e, this.childRParen);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  static void initProductionAttributeDefinitions() {
    // Appends "(" to a thunk that appends e's unparse and ")"; for an inner unparse of "x" the
    // result is "(x)". The thunk defers computing e's unparse until the append needs it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("("), new common.Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(")")}, null);
          }
        })}, null);
      }
      // Reports where this unparse equation is defined in the grammar source, for error messages.
      @Override
      public final silver.core.NLocation getSourceLocation() {
        // line: 83:16
        // unparse: top::Expr ::= '(' e::Expr ')'  
        return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 83, 16, 83, 39, 3749, 3772);
      }

    };

	}

  /**
   * One shared Prodleton serves every instance through getProdleton.
   */
  public static final RTTIManager.Prodleton<PnestedExpr> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PnestedExpr> {

    public Prodleton() { super(); }

    /**
     * Validates in order (result type, child count, annotations) and then reifies each child,
     * throwing SilverError at the first mismatch.
     */
    @Override
    public final PnestedExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Unification fails unless the requested type can be Expr.
      if (!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nestedExpr AST.");
      // Exactly three child ASTs are required, one per token and one for e.
      if (childASTs.length != 3)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nestedExpr expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[0];
      // Expects an empty annotation list, so any annotation name given causes an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:nestedExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_LParen = null;
      // Each child is reified against its expected type; a failure is rethrown naming the child,
      // the child count 3 and its index.
      try {
        c_LParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);
      } catch(SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:nestedExpr", "_G_2", 3, 0, e);
      }
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
      } catch(SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:nestedExpr", "e", 3, 1, e);
      }
      Object c_RParen = null;
      try {
        c_RParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[2]);
      } catch(SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:nestedExpr", "_G_0", 3, 2, e);
      }
      // The origin records the source AST and marks the node as coming from reification.
      return new PnestedExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_LParen, c_e, c_RParen);
    }

    @Override
    public final PnestedExpr constructDirect(final Object[] children, final Object[] annos) {
      // Reads three children in index order and ignores annos; the node is built without origin
      // info.
      int counter = 0;
      final Object c_LParen = children[counter++];
      final Object c_e = children[counter++];
      final Object c_RParen = children[counter++];
      counter = 0;
      return new PnestedExpr(c_LParen, c_e, c_RParen);
    }

    /**
     * The production declares no annotations, consistent with reify's empty expected list.
     */
    public final int getAnnoCount() { return 0; }

    @Override
    public final String getName() {
      return "silver:compiler:definition:core:nestedExpr";
    }

    @Override
    public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    @Override
    public final String getTypeUnparse() {
      return "top::Expr ::= '(' e::Expr ')' ";
    }

    @Override
    public final int getChildCount() {
      return 3;
    }

    @Override
    public final String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public final String[] getChildNames() {
      return childNames;
    }

    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public final common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  @Override
  public final RTTIManager.Prodleton<PnestedExpr> getProdleton() {
    return this.prodleton;
  }

  /**
   * The shared factory builds nodes for callers that apply the production as a function.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {

    public Factory() { super(); }

    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        // Takes the origin from the calling context and ignores annotations.
        return new PnestedExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
      }

    @Override
    public final AppTypeRep getType() {
      // Curried type: a function of three arguments, LParen_t, Expr and RParen_t, that returns
      // Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]),new BaseTypeRep("silver:compiler:definition:core:LParen_t")),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:RParen_t")),new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:nestedExpr";
    }
  }
}
