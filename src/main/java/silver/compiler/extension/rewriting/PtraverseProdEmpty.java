/*
 * Builds an expression node from a traverse token, a name, and left and right paren tokens, and
 * gives it meaning by forwarding to a PtraverseProdExprAnno node. That node gets empty argument
 * and annotation lists and a synthesized comma token. Children are stored as possibly-unevaluated
 * objects and forced on first access through the typed getters, which cache the result back into
 * the field. The static arrays are per-production attribute tables indexed by child or local
 * index, and only child 1 (the name) is decorable. The nested Prodleton rebuilds nodes from ASTs
 * or raw child arrays, and Factory builds them from an origin context.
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PemptyAnnoAppExprs;
import silver.compiler.definition.core.PemptyAppExprs;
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

public final class PtraverseProdEmpty extends NExpr {
  /**
   * Child index constants; this order matches childNames, childTypes and every switch below, so
   * reordering one requires reordering all.
   */
  public static final int i__G_3 = 0;
  public static final int i_n = 1;
  public static final int i__G_1 = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = new String[] {"_G_3", "n", "_G_1", "_G_0"};
  /**
   * Only the name child records a type name here; the three token children hold null.
   */
  public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:QName", null, null};
  /**
   * Local attribute count comes from Init and sizes every per-local array declared below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_traverseProdEmpty;
  public static final String[] occurs_local = new String[PtraverseProdEmpty.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One slot per child (4), but only slot 1 is filled in the static block; the token slots stay
   * null because tokens are never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[PtraverseProdEmpty.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PtraverseProdEmpty.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PtraverseProdEmpty.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PtraverseProdEmpty.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PtraverseProdEmpty.num_local_attrs];
  static {
    // Sized by NQName.num_inh_attrs so any inherited attribute of the name child can be stored by
    // its index.
    childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
}
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PtraverseProdEmpty.num_local_attrs];
  /**
   * Each child field holds either a thunk or an already-forced value; the getters overwrite it
   * with the forced value.
   */
  private Object child_traverse;
  private Object child_n;
  private Object child_lparen;
  private Object child_rparen;
  /**
   * Primary constructor; the other three delegate here, defaulting isUnique to false and origin to
   * null.
   */
  public PtraverseProdEmpty(final NOriginInfo origin, final boolean isUnique, Object c_traverse, Object c_n, Object c_lparen, Object c_rparen) {
    super(origin, isUnique);
    this.child_traverse = c_traverse;
    this.child_n = c_n;
    this.child_lparen = c_lparen;
    this.child_rparen = c_rparen;
  }
  public PtraverseProdEmpty(final NOriginInfo origin, Object c_traverse, Object c_n, Object c_lparen, Object c_rparen) {
    this(origin, false, c_traverse, c_n, c_lparen, c_rparen);
  }
  public PtraverseProdEmpty(final boolean isUnique, Object c_traverse, Object c_n, Object c_lparen, Object c_rparen) {
    this(null, isUnique, c_traverse, c_n, c_lparen, c_rparen);
  }
  public PtraverseProdEmpty(Object c_traverse, Object c_n, Object c_lparen, Object c_rparen) {
    this(null, c_traverse, c_n, c_lparen, c_rparen);
  }
  /**
   * Util.demand forces a thunk if needed, and storing the result back means later calls skip
   * re-evaluation; a child of the wrong type fails at the cast.
   */
  public final TTraverse_t getChild__G_3() {
    final TTraverse_t result = (TTraverse_t)Util.demand(child_traverse);
    child_traverse = result;
    return result;
  }
  public final NQName getChild_n() {
    final NQName result = (NQName)Util.demand(child_n);
    child_n = result;
    return result;
  }
  public final TLParen_t getChild__G_1() {
    final TLParen_t result = (TLParen_t)Util.demand(child_lparen);
    child_lparen = result;
    return result;
  }
  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t)Util.demand(child_rparen);
    child_rparen = result;
    return result;
  }
  /**
   * Only the name child is decorable, consistent with it being the only child with an
   * inherited-attribute table and a decoration site.
   */
  @Override
  public boolean isChildDecorable(int i) {
    switch (i) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      case 3: return false;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild__G_3();
      case 1: return getChild_n();
      case 2: return getChild__G_1();
      case 3: return getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the stored object without forcing it, so callers may receive a thunk rather than a
   * node.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_traverse;
      case 1: return child_n;
      case 2: return child_lparen;
      case 3: return child_rparen;
      default: return null;
    }
  }
  /**
   * The name child's decoration site is the forward's decorated child 1, so the name is decorated
   * inside the forward tree rather than separately here.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      case 1: return (DecoratedNode context) -> {
        return context.forward().childDecorated(1);
      };
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  public Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Replaces the decorated name with the context's undecorated form while passing the three token
   * children through unchanged and unforced.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PtraverseProdEmpty(origin, child_traverse, context.childUndecoratedLazy(1), child_lparen, child_rparen);
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  /**
   * Forward layout: traverse token as-is, name wrapped around this node's decorated child 1 so
   * both trees share one decoration, left paren as-is, empty positional arguments, a new comma
   * token, empty annotation arguments, and right paren as-is. The result is marked as a forward
   * via duplicateForForwarding with a source-position label.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node)(new PtraverseProdExprAnno(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
      }
    }), context.childAsIsLazy(2), new PemptyAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Comma text is "," and its location uses PfromMaybe with PbogusLoc as the default, so the
        // bogus location is used when PgetParsedOriginLocation yields no location for the ambient
        // origin.
        return new TComma_t(new StringCatter(","), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }
    })))));
      }
    }), new PemptyAnnoAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.childAsIsLazy(3))).duplicateForForwarding(context.getNode(), "Rewriting.sv:92:14");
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
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:extension:rewriting:traverseProdEmpty";
  }
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    return new PtraverseProdEmpty((redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, child_traverse, getChild_n().duplicate(null, notes), child_lparen, child_rparen);
  }
  /**
   * Shallow copy that changes only origin info; children are passed unforced.
   */
  public NExpr updateOriginInfo(final NOriginInfo originInfo) {
    return new PtraverseProdEmpty(originInfo, isUnique, child_traverse, child_n, child_lparen, child_rparen);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  static void initProductionAttributeDefinitions() {
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PtraverseProdEmpty> {
    /**
     * Reify rejects, with a SilverError, a result type that does not unify with Expr, any child
     * count other than 4, or any annotation names. It then reifies each child against its expected
     * type. A failure in child k is rethrown with the production name, child name, count 4 and
     * index k so the trace shows which child broke.
     */
    public PtraverseProdEmpty reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled; a length mismatch otherwise goes
      // unnoticed here.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:traverseProdEmpty AST.");
      if (childASTs.length != 4) throw new SilverError("Production silver:compiler:extension:rewriting:traverseProdEmpty expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:rewriting:traverseProdEmpty expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_traverse = null;
      try { c_traverse = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[0]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdEmpty", "_G_3", 4, 0, e); }
      Object c_n = null;
      try { c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdEmpty", "n", 4, 1, e); }
      Object c_lparen = null;
      try { c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[2]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdEmpty", "_G_1", 4, 2, e); }
      Object c_rparen = null;
      try { c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdEmpty", "_G_0", 4, 3, e); }
      // The rebuilt node's origin points at the source AST and the rules, tagged as coming from
      // reification.
      return new PtraverseProdEmpty(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_traverse, c_n, c_lparen, c_rparen);
    }
    /**
     * Reads exactly four children in positional order; the annos array is not read. Fewer than
     * four entries throw ArrayIndexOutOfBoundsException.
     */
    public PtraverseProdEmpty constructDirect(final Object[] children, final Object[] annos) {
      int currentChild = 0;
      final Object c_traverse = children[currentChild];
      currentChild++;
      final Object c_n = children[currentChild];
      currentChild++;
      final Object c_lparen = children[currentChild];
      currentChild++;
      final Object c_rparen = children[currentChild];
      currentChild++;
      currentChild = 0;
      // Uses the four-argument constructor, so the node gets null origin and isUnique false.
      return new PtraverseProdEmpty(c_traverse, c_n, c_lparen, c_rparen);
    }
    public String getName() {
      return "silver:compiler:extension:rewriting:traverseProdEmpty";
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature; its child order must agree with the reify target types and the
      // Factory type.
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:rewriting:Traverse_t silver:compiler:definition:core:QName silver:compiler:definition:core:LParen_t silver:compiler:definition:core:RParen_t)";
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
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PtraverseProdEmpty> getProdleton() {
    return PtraverseProdEmpty.prodleton;
  }
  /**
   * Single shared Prodleton returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PtraverseProdEmpty> prodleton = new PtraverseProdEmpty.Prodleton();
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Origin comes from the caller's context with isUnique fixed to false, and children are taken
     * by position 0 to 3. The annotations argument is ignored, matching getAnnoCount of 0.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtraverseProdEmpty(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    public final AppTypeRep getType() {
      // Curried function type built inside-out: a 4-argument FunctionTypeRep applied in turn to
      // Traverse_t, QName, LParen_t and RParen_t, then to the Expr result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() {
      return "silver:compiler:extension:rewriting:traverseProdEmpty";
    }
  }
}
