/*
 * Implements a two-child ASTExpr node, with children s and e, that runs a strategy on a term. Its
 * value attribute reifies child s's value into a Strategy local named st, gives child e's value to
 * st as its term, and turns st's Maybe result back into an AST for just or nothing. Its pp
 * attribute prints the node as rewriteWith(s, e). Attribute behaviour lives in static Lazy tables
 * shared by every instance, and those tables stay empty until initProductionAttributeDefinitions
 * fills them; the instance methods mostly index into them. The nested Prodleton and Factory
 * classes build nodes from reflected ASTs and from plain child arrays.
 */
package silver.rewrite;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PconsAST;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;
import silver.reflect.util.PreifyUnchecked;

public final class PrewriteASTExpr extends silver.rewrite.NASTExpr {
  /**
   * Child indices used by getChild, getChildLazy and the attribute definitions below. i_s is 0 and
   * i_e is 1, matching the order of the constructor arguments, childNames and childTypes.
   */
  public static final int i_s = 0;
  public static final int i_e = 1;
  public static final String[] childNames = { "s", "e" };
  public static final String[] childTypes = { "silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr" };

  /**
   * Every local table below is sized by this count and indexed by Init's local keys, such as the
   * key for st.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_rewriteASTExpr;

  public static final String[] occurs_local = new String[PrewriteASTExpr.num_local_attrs];
  /**
   * Shared by all instances, with one slot per ASTExpr synthesized attribute.
   * initProductionAttributeDefinitions fills the pp and value slots; any slot left unset stays
   * null and getSynthesized returns it as null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.rewrite.NASTExpr.num_syn_attrs];
  /**
   * One inherited-attribute array per child, indexed first by child index (i_s, i_e) and then by
   * inherited attribute key.
   */
  public static final Lazy[][] childInheritedAttributes = { new Lazy[silver.rewrite.NASTExpr.num_inh_attrs], new Lazy[silver.rewrite.NASTExpr.num_inh_attrs] };
  public static final boolean[] localDecorable = new boolean[PrewriteASTExpr.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PrewriteASTExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PrewriteASTExpr.num_local_attrs];
  /**
   * Indexed first by local key and then by the key of an inherited attribute on that local, as
   * used for st's term below.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PrewriteASTExpr.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.rewrite.NASTExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PrewriteASTExpr.num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };

  public static final int[] localInhContextTypeVars = new int[PrewriteASTExpr.num_local_attrs];

  /**
   * Each child is held as an Object that may still be an unevaluated thunk or may already be an
   * NASTExpr; the getters replace it with the demanded value.
   */
  private Object child_s;
  private Object child_e;
  /**
   * Singletons shared by all instances: getProdleton returns the first, and the second builds
   * nodes from argument arrays.
   */
  public static final RTTIManager.Prodleton<PrewriteASTExpr> prodleton = new PrewriteASTExpr.Prodleton();
  public static final NodeFactory<NASTExpr> factory = new PrewriteASTExpr.Factory();

  /**
   * Main constructor. The shorter ones pass a null origin and false for isUniqueInvocation.
   * Children are stored without being forced.
   */
  public PrewriteASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object e) {
    super(origin, isUniqueInvocation);
    this.child_s = s;
    this.child_e = e;
  }

  public PrewriteASTExpr(final NOriginInfo origin, final Object s, final Object e) {
    this(origin, false, s, e);
  }

  public PrewriteASTExpr(final boolean isUniqueInvocation, final Object s, final Object e) {
    this(null, isUniqueInvocation, s, e);
  }

  public PrewriteASTExpr(final Object s, final Object e) {
    this(null, s, e);
  }

  /**
   * Forces the stored child with Util.demand, casts it to NASTExpr and writes it back. Later
   * calls, and getChildLazy, then see the evaluated node and do not redo the work.
   */
  public final NASTExpr getChild_s() {
    final NASTExpr result = (NASTExpr) common.Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }

  public final NASTExpr getChild_e() {
    final NASTExpr result = (NASTExpr) common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  /**
   * Both children are decorable; any other index reports false instead of failing.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i_s:
      return true;
    case i_e:
      return true;
    default:
      return false;
    }
  }

  /**
   * Returns the forced child for index 0 or 1 and null for any other index, so a bad index shows
   * up as null, not as an exception.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_s:
      return this.getChild_s();
    case i_e:
      return this.getChild_e();
    default:
      return null;
    }
  }

  /**
   * Unlike getChild, returns the stored object as it is, which may still be an unevaluated thunk,
   * so callers can pass children on without forcing them.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_s:
      return this.child_s;
    case i_e:
      return this.child_e;
    default:
      return null;
    }
  }

  /**
   * Neither child has a decoration site, so every index yields null.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Fixed at two, matching i_s and i_e.
    return 2;
  }

  /**
   * Looks up the shared table. The index must be a valid ASTExpr synthesized attribute key, or the
   * array access throws.
   */
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated node from the decorated context. It takes both children lazily by
   * position 0 and 1 and keeps this node's origin.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.rewrite.PrewriteASTExpr(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  /**
   * This production defines its attributes directly and never forwards. evalForward therefore only
   * raises an internal error if a forward is asked for anyway.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:rewriteASTExpr erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return silver.rewrite.PrewriteASTExpr.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return silver.rewrite.PrewriteASTExpr.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:rewrite:rewriteASTExpr";
  }

  /**
   * Copies this node with fresh origin info that points back at this node; when a redex is given,
   * it is recorded along with the forward stack. Children are forced and duplicated recursively
   * with a null redex, so only the top copy carries redex information.
   */
  @Override
  public NASTExpr duplicate(final Node redex, final ConsCell forwardStack) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, forwardStack, Boolean.valueOf(true), forwardStack, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forwardStack, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PrewriteASTExpr(oi,
	this.isUnique,
	this.getChild_s().duplicate(null, forwardStack),this.getChild_e().duplicate(null, forwardStack));
  }

  /**
   * Replaces only the origin. Children pass through unforced, so a lazy child stays lazy in the
   * new node.
   */
  @Override
  public NASTExpr updateOriginInfo(final NOriginInfo origin) {
    return new PrewriteASTExpr(origin, this.isUnique, this.child_s, this.child_e);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTExpr");
  }

  /**
   * Fills the shared tables with the definitions of pp, the local st, st's term and value. Until
   * this runs, those slots are null.
   */
  static void initProductionAttributeDefinitions() {
    // pp builds cat(cat("rewriteWith(", pp(s)), cat(cat(", ", pp(e)), ")")). For example, if s
    // prints as x and e prints as y, the document renders as rewriteWith(x, y). Each child's pp
    // sits in a Thunk, so a child is printed only when that part of the document is used.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pcat(
                        false,
                        new Pcat(
                                 false,
                                 new Ptext(
                                           false,
                                           new StringCatter("rewriteWith(")),
                                 new common.Thunk<Object>(
                                                          new common.Thunk.Evaluable<Object>() {

                                                            @Override
                                                            public final Object eval() {
                                                              // Calls the Show instance for Document on the
                                                              // child's pp attribute, taken lazily, under a fresh
                                                              // origin context built from this node.
                                                              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(),
                                                                  null), new Object[] { context.childDecoratedSynthesizedLazy(silver.rewrite.PrewriteASTExpr.i_s, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
                                                            }
                                                          })),
                        new Pcat(
                                 false,
                                 new Pcat(
                                          false,
                                          new Ptext(
                                                    false,
                                                    new StringCatter(", ")),
                                          new common.Thunk<Object>(
                                                                   new common.Thunk.Evaluable<Object>() {

                                                                     @Override
                                                                     public final Object eval() {
                                                                       return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(),
                                                                           null), new Object[] { context.childDecoratedSynthesizedLazy(silver.rewrite.PrewriteASTExpr.i_e, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
                                                                     }
                                                                   })),
                                 new Ptext(
                                           false,
                                           new StringCatter(")"))));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(441), Integer.valueOf(11), Integer.valueOf(441), Integer.valueOf(44), Integer.valueOf(12136), Integer.valueOf(12169));
      }
    };

    {
      // local st: the strategy reified from the value of child s
      PrewriteASTExpr.localAttributes[Init.silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // reify gets child s's value attribute lazily and the Strategy type it must produce.
          // Util.uncheckedCast returns the result without a Java type check at this point.
          return Util.uncheckedCast(PreifyUnchecked.invoke(new OriginContext(context.getNode(), null), new BaseTypeRep("silver:rewrite:Strategy"),
                context.childDecoratedSynthesizedLazy(silver.rewrite.PrewriteASTExpr.i_s, silver.rewrite.Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
        }

        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(443), Integer.valueOf(28), Integer.valueOf(443), Integer.valueOf(51), Integer.valueOf(12202), Integer.valueOf(12225));
        }
      };

    }
    {
      // st.term is the value of child e
      PrewriteASTExpr.localInheritedAttributes[Init.silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr][Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Decorates child e, reads its value attribute as an NAST and passes it through
          // attrAccessCopy under a fresh origin context built from this node.
          return
            new OriginContext(context.getNode(), null).attrAccessCopy(
                (NAST) context.childDecorated(PrewriteASTExpr.i_e).synthesized(silver.rewrite.Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
        }

        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(444), Integer.valueOf(12), Integer.valueOf(444), Integer.valueOf(19), Integer.valueOf(12239), Integer.valueOf(12246));
        }
      };

    }
    // value decorates the local st, reads its Maybe result and encodes it as an AST. For a result
    // just(t) it yields nonterminalAST("silver:core:just", [t], []); for nothing it yields
    // nonterminalAST("silver:core:nothing", [], []). Both outer thunks are evaluated on the spot,
    // so the match runs as soon as value is demanded.
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
          @Override
          public final NAST eval() {
            // Reading st's result is what first demands the local st, and so reifies s. The term
            // that st works on comes from the inherited definition on st above.
            final common.Thunk<NMaybe> matchExpr = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
              @Override
              public final NMaybe eval() {
                return (NMaybe) context.localDecorated(Init.silver_rewrite_st__ON__silver_rewrite_rewriteASTExpr).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy);
              }
            });
            return (NAST) new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
              @Override
              public final NAST eval() {
                // Built lazily, so the error is raised only when the result is neither just nor
                // nothing.
                final common.Thunk<NAST> matchFail = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
                  @Override
                  public final NAST eval() {
                    return (NAST) common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:447:4\n")));
                  }
                });
                return (NAST) new common.PatternLazy<NMaybe, NAST>() {
                  @Override
                  public final NAST eval(final common.DecoratedNode context,
                      final NMaybe scrutineeIter) {
                    final NMaybe scrutineeNode = scrutineeIter;
                    if (scrutineeNode instanceof Pjust) {
                      // pvA and a defer reading just's payload. The thunk a goes into the AST list
                      // unevaluated, so building the result does not force the payload.
                      final common.Thunk<NAST> pvA = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
                        @Override
                        public final NAST eval() {
                          return (NAST) common.Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
                        }
                      });
                      final common.Thunk<NAST> a = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() {
                        @Override
                        public final NAST eval() {
                          return (NAST) pvA.eval();
                        }
                      });
                      // Uses a one-element AST list holding the payload, and an empty named list
                      // because the encoded just has no named children.
                      return new PnonterminalAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                          new StringCatter("silver:core:just"),
                          new PconsAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, a,
                              new PnilAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)),
                          new PnilNamedAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                    // nothing has no children, so both the positional and the named lists are
                    // empty.
                    if (scrutineeNode instanceof Pnothing) {
                      return new PnonterminalAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                          new StringCatter("silver:core:nothing"),
                          new PnilAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false),
                          new PnilNamedAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                    // Any other NMaybe production falls through to the match-failure error.
                    return (NAST) matchFail.eval();
                  }
                }.eval(context, (NMaybe) matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(447), Integer.valueOf(4), Integer.valueOf(450), Integer.valueOf(7), Integer.valueOf(12269), Integer.valueOf(12391));
      }
    };
  }

  /**
   * Rebuilds a node from a reflected AST during reification, and gives the runtime type
   * information manager this production's name, signature, child names and types.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PrewriteASTExpr> {
    @Override
    public PrewriteASTExpr reify(final NAST origAST, final ConsCell namesUsed, final TypeRep type,
                                 final NAST[] childrenASTs, final String[] annoNames, final NAST[] annoValues) {
      // The checks run in order: the requested type must unify with ASTExpr, there must be exactly
      // two child ASTs, and there must be no annotations. For example, three child ASTs raise
      // "expected 2 child(ren), but got 3.".
      assert (annoNames.length == annoValues.length);
      final TypeRep given = new BaseTypeRep("silver:rewrite:ASTExpr");
      if (!TypeRep.unify(type, given)) {
        throw new SilverError("reify is constructing " + type.toString() + ", but " + "found " + given.toString() + " production silver:rewrite:rewriteASTExpr AST.");
      }
      if (childrenASTs.length != 2) {
        throw new SilverError("Production silver:rewrite:rewriteASTExpr expected 2 child(ren), but got " + childrenASTs.length + ".");
      }
      final String[] expectedAnnos = { };
      if (!Arrays.equals(annoNames, expectedAnnos)) {
        throw new SilverError("Production silver:rewrite:rewriteASTExpr expected " + common.Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
      }
      Object s = null;
      Object e = null;
      // Each child is reified as an ASTExpr in turn. A failure is wrapped with the production
      // name, the child's name, the child count and the child's position, so the error points at s
      // (position 0) or e (position 1).
      try {
        s = common.Reflection.reify(namesUsed, new BaseTypeRep("silver:rewrite:ASTExpr"), childrenASTs[0]);
      } catch (final SilverException __sv_exception) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:rewriteASTExpr", "s", 2, 0, __sv_exception);
      }
      try {
        e = common.Reflection.reify(namesUsed, new BaseTypeRep("silver:rewrite:ASTExpr"), childrenASTs[1]);
      } catch (final SilverException __sv_exception) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:rewriteASTExpr", "e", 2, 1, __sv_exception);
      }
      // The new node's origin records origAST and namesUsed, marked as set from reification.
      return new PrewriteASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), namesUsed, common.OriginsUtil.SET_FROM_REIFICATION_OIT), s, e);
    }

    /**
     * Reads children in order, s then e, and never reads annos because the production has no
     * annotations. The node gets a null origin and a false unique flag.
     */
    @Override
    public PrewriteASTExpr constructDirect(final Object[] children, final Object[] annos) {
      int count = 0;
      final Object s = children[count++];
      final Object e = children[count++];
      count = 0;
      return new PrewriteASTExpr(s, e);
    }

	public String getName() { return "silver:rewrite:rewriteASTExpr"; }
	public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }
	/**
	 * The signature names the left-hand side top and both children with their ASTExpr types.
	 */
	public String getTypeUnparse() { return "top::ASTExpr ::= s::ASTExpr e::ASTExpr "; }
	public int getChildCount() { return 2; }
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return PrewriteASTExpr.occurs_inh; }
	public String[] getChildNames() { return PrewriteASTExpr.childNames; }
	public String[] getChildTypes() { return PrewriteASTExpr.childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return PrewriteASTExpr.childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PrewriteASTExpr> getProdleton() { return prodleton; }

  /**
   * Builds nodes when the production is applied as a function. children[0] becomes s, children[1]
   * becomes e, and the origin is made from the caller's origin context.
   */
  public static final class Factory extends NodeFactory<NASTExpr> {
    @Override
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children,
                                 final Object[] annotations) {
      return new PrewriteASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }

    /**
     * Describes the production as a two-parameter function type applied to ASTExpr three times,
     * covering both parameters and the result.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(
			new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(2, new String[0]),
					new BaseTypeRep("silver:rewrite:ASTExpr")),
				new BaseTypeRep("silver:rewrite:ASTExpr")),
			new BaseTypeRep("silver:rewrite:ASTExpr"));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:rewriteASTExpr";
    }
  }
}
