/*
 * Represents one Silver expression node for the rewriting extension: a Traverse_t token, a QName,
 * parentheses and an AppExprs list, stored as five possibly lazy children in the order traverse,
 * n, lparen, es, rparen. The node defines no attributes of its own; evalForward rebuilds it as a
 * PtraverseProdExprAnno node with an added comma token and an empty annotation list, and the
 * decorated n and es children are shared with that forward. The nested Prodleton rebuilds a node
 * from an AST with type and arity checks, and the nested Factory builds one from a plain array of
 * five children.
 */
package silver.compiler.extension.rewriting;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAppExprs;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PemptyAnnoAppExprs;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtraverseProdExpr extends NExpr {
  /**
   * Child slot indices used by every switch below; the token slots carry generated _G_ names, and
   * these indices must match the order in childNames and in the constructor arguments.
   */
  public static final int i__G_4 = 0;
  public static final int i_n = 1;
  public static final int i__G_2 = 2;
  public static final int i_es = 3;
  public static final int i__G_0 = 4;
  public static final String[] childNames = new String[] {
                                                  "_G_4",
                                                  "n",
                                                  "_G_2",
                                                  "es",
                                                  "_G_0"
                                                };
  /**
   * Token slots have null type names; only the QName and AppExprs children get a nonterminal type.
   */
  public static final String[] childTypes = new String[] {
                                                  null,
                                                  "silver:compiler:definition:core:QName",
                                                  null,
                                                  "silver:compiler:definition:core:AppExprs",
                                                  null
                                                };
  public static final int num_local_attrs = silver.compiler.extension.rewriting.Init.count_local__ON__silver_compiler_extension_rewriting_traverseProdExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Only slots 1 (n) and 3 (es) get inherited-attribute arrays in the static block below, matching
   * the two children isChildDecorable reports as decorable; the token slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each of the five children is set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NAppExprs.num_inh_attrs];
  }
  public static final RTTIManager.Prodleton<PtraverseProdExpr> prodleton = new Prodleton();
  static void initProductionAttributeDefinitions() {
  }
  public static final NodeFactory<NExpr> factory = new Factory();
  
  /**
   * Each child field holds either a value or something Util.demand can force; the matching getter
   * replaces it with the forced result.
   */
  private Object child_traverse;
  
  /**
   * Main constructor; the other three fill in a null origin and/or isUniqueInvocation = false and
   * delegate here.
   */
  public PtraverseProdExpr(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_traverse, Object c_n, Object c_lparen, Object c_es, Object c_rparen) {
    super(origin, isUniqueInvocation);
    this.child_traverse = c_traverse;
    this.child_n = c_n;
    this.child_lparen = c_lparen;
    this.child_es = c_es;
    this.child_rparen = c_rparen;
  }
  public PtraverseProdExpr(final NOriginInfo origin, Object c_traverse, Object c_n, Object c_lparen, Object c_es, Object c_rparen) {
    this(origin, false, c_traverse, c_n, c_lparen, c_es, c_rparen);
  }
  public PtraverseProdExpr(final boolean isUniqueInvocation, Object c_traverse, Object c_n, Object c_lparen, Object c_es, Object c_rparen) {
    this(null, isUniqueInvocation, c_traverse, c_n, c_lparen, c_es, c_rparen);
  }
  public PtraverseProdExpr(Object c_traverse, Object c_n, Object c_lparen, Object c_es, Object c_rparen) {
    this(null, c_traverse, c_n, c_lparen, c_es, c_rparen);
  }
  
  private Object child_n;
  
  private Object child_lparen;
  
  private Object child_es;
  
  private Object child_rparen;
  /**
   * Forces the stored child and writes the result back into the field, so later getChild and
   * getChildLazy calls return the value that was already computed. The other four getters follow
   * the same pattern.
   */
  public final TTraverse_t getChild__G_4() {
    TTraverse_t tmp = (TTraverse_t) Util.demand(child_traverse);
    child_traverse = tmp;
    return tmp;
  }
  public final NQName getChild_n() {
    NQName tmp = (NQName) Util.demand(child_n);
    child_n = tmp;
    return tmp;
  }
  public final TLParen_t getChild__G_2() {
    TLParen_t tmp = (TLParen_t) Util.demand(child_lparen);
    child_lparen = tmp;
    return tmp;
  }
  public final NAppExprs getChild_es() {
    NAppExprs tmp = (NAppExprs) Util.demand(child_es);
    child_es = tmp;
    return tmp;
  }
  public final TRParen_t getChild__G_0() {
    TRParen_t tmp = (TRParen_t) Util.demand(child_rparen);
    child_rparen = tmp;
    return tmp;
  }


  /**
   * The QName and AppExprs children are decorable; the three token children and any out-of-range
   * index are not.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i__G_4: return false;
    case i_n: return true;
    case i__G_2: return false;
    case i_es: return true;
    case i__G_0: return false;
    default: return false;
    }
  }

  
  /**
   * Out-of-range indices return null rather than throwing; getChildLazy below does the same.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i__G_4: return this.getChild__G_4();
    case i_n: return this.getChild_n();
    case i__G_2: return this.getChild__G_2();
    case i_es: return this.getChild_es();
    case i__G_0: return this.getChild__G_0();
    default: return null;
    }
  }

  
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_4: return this.child_traverse;
    case i_n: return this.child_n;
    case i__G_2: return this.child_lparen;
    case i_es: return this.child_es;
    case i__G_0: return this.child_rparen;
    default: return null;
    }
  }

  
  /**
   * The decoration site of n and es is the copy of that child decorated inside the forward tree,
   * reached through context.forward(). This keeps them consistent with evalForward, which wraps
   * context.childDecorated of the same indices. The token children have no decoration site, so
   * this returns null for them.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    
    case i_n: return context -> context.forward().childDecorated(i_n);
    
    case i_es: return context -> context.forward().childDecorated(i_es);
    
    }
    return null;
  }
  
  public final int getNumberOfChildren() {
    return 5;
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
   * Keeps the original origin and token children unchanged, and uses the undecorated forms of n
   * and es taken from the decorated context.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PtraverseProdExpr(origin, child_traverse, context.childUndecoratedLazy(i_n), child_lparen, context.childUndecoratedLazy(i_es), child_rparen);
  }
  public boolean hasForward() {
    return true;
  }
  
  /**
   * Builds the forward node. The traverse and paren tokens are passed as-is from the context. n
   * and es are wrapped in DecorationSiteWrapper around the children already decorated here, so
   * they are not decorated a second time. A comma token with text "," is added, and it is located
   * at the parsed origin location of the ambient origin, or at bogusLoc when fromMaybe gets no
   * value. An empty annotation list is also added. Thunks delay each wrapped child until it is
   * demanded. The result is then duplicated for forwarding against this node, with a
   * source-position label.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node) new PtraverseProdExprAnno(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(i__G_4), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_n));
      }
    }), context.childAsIsLazy(i__G_2), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new silver.compiler.definition.core.NAppExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_es));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new silver.compiler.definition.core.TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PemptyAnnoAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childAsIsLazy(i__G_0)).duplicateForForwarding(context.getNode(), "Rewriting.sv:87:14");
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
    return "silver:compiler:extension:rewriting:traverseProdExpr";
  }
  /**
   * With a redex, the new origin records both this node and the redex; without one, it records
   * only this node. In both cases n and es are duplicated with a null redex, and the three tokens
   * are shared by reference.
   */
  public NExpr duplicate(Node redex, final ConsCell notes) {
    final NOriginInfo o;
    if(redex != null) {
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PtraverseProdExpr(o, this.isUnique, child_traverse, this.getChild_n().duplicate(null, notes), child_lparen, this.getChild_es().duplicate(null, notes), child_rparen);
  }
  /**
   * Copies the child fields as stored, so children that have not been demanded stay lazy in the
   * copy.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PtraverseProdExpr(oi, isUnique, child_traverse, child_n, child_lparen, child_es, child_rparen);
  }
  /**
   * Always reports the nonterminal Expr, whatever the child values are.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtraverseProdExpr> {
    /**
     * Checks run in this order: result type, child count, annotations. Only then is each child
     * reified, so a bad AST fails before any child work is done.
     */
    public PtraverseProdExpr reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      {
        TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
        // Fails when the requested result type cannot be unified with Expr, for example when the
        // caller asks for a QName.
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:traverseProdExpr AST.");
        }
      }
      if(childASTs.length != 5) {
        throw new SilverError("Production silver:compiler:extension:rewriting:traverseProdExpr expected 5 child(ren), but got " + childASTs.length + ".");
      }
      // This production takes no annotations, so any annotation name at all makes Arrays.equals
      // fail. Only an empty array passes.
      final String[] expectedAnnotationNames = new String[0];
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:rewriting:traverseProdExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its declared type. A failure is rethrown with the production
      // name, the child name, the total of 5 and the child's index, so the failing child can be
      // pinpointed. For example, a bad AppExprs AST is reported as child "es", index 3 of 5.
      Object c_traverse = null;
      try {
        c_traverse = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExpr", "_G_4", 5, 0, e);
      }
      Object c_n = null;
      try {
        c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExpr", "n", 5, 1, e);
      }
      Object c_lparen = null;
      try {
        c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExpr", "_G_2", 5, 2, e);
      }
      Object c_es = null;
      try {
        c_es = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExprs"), childASTs[3]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExpr", "es", 5, 3, e);
      }
      Object c_rparen = null;
      try {
        c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[4]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdExpr", "_G_0", 5, 4, e);
      }
      // The origin is marked as set from reification and records the source AST and the rewrite
      // rules.
      return new PtraverseProdExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_traverse, c_n, c_lparen, c_es, c_rparen);
    }
    /**
     * Reads the five children strictly in slot order from index 0 and ignores annos. The array
     * must hold at least five entries, or an ArrayIndexOutOfBoundsException is thrown. The node is
     * built with a null origin and is not marked unique.
     */
    public PtraverseProdExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_traverse = children[counter];
      counter++;
      final Object c_n = children[counter];
      counter++;
      final Object c_lparen = children[counter];
      counter++;
      final Object c_es = children[counter];
      counter++;
      final Object c_rparen = children[counter];
      counter++;
      counter = 0;
      return new PtraverseProdExpr(c_traverse, c_n, c_lparen, c_es, c_rparen);
    }
    public String getName() {
      return "silver:compiler:extension:rewriting:traverseProdExpr";
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // Textual signature listing the five child types in slot order, followed by the Expr result.
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:rewriting:Traverse_t silver:compiler:definition:core:QName silver:compiler:definition:core:LParen_t silver:compiler:definition:core:AppExprs silver:compiler:definition:core:RParen_t)";
    }
    public int getChildCount() {
      return 5;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PtraverseProdExpr.occurs_inh;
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
  public RTTIManager.Prodleton<PtraverseProdExpr> getProdleton() {
    return prodleton;
  }
  /**
   * Builds nodes from a function-call style application. The origin comes from the supplied
   * OriginContext, and the node is never marked unique.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Assumes children holds exactly the five slot values in order; annotations are ignored.
      return new PtraverseProdExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
    }
    public final AppTypeRep getType() {
      // A curried type: a five-argument function type applied in turn to Traverse_t, QName,
      // LParen_t, AppExprs and RParen_t, and finally to the Expr result. The nesting depth must
      // stay in step with the child count.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:AppExprs")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {
      return "silver:compiler:extension:rewriting:traverseProdExpr";
    }
  }
}
