/*
 * Represents a pattern of the form name(named patterns) that has no positional patterns, and gives
 * it meaning by forwarding. The four children are stored as values or unevaluated thunks, and the
 * typed getters force them and cache the result. Only the name and the named-pattern list are
 * decorable; the two parenthesis tokens are not. evalForward builds a prodAppPattern_named node
 * that adds an empty positional list and a made-up comma and reuses this node's decorated name and
 * list, and getChildDecSite points those two children at their slots in that forwarded tree. The
 * Factory and the Prodleton build instances from a child array or from a reflected AST.
 */
package silver.compiler.extension.patternmatching;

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

import silver.compiler.definition.core.NQName;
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

public final class PpropAppPattern_onlyNamed extends NPattern {
  /**
   * These index constants follow the order of childNames and of the getChild switches; _G_2 and
   * _G_0 are the left and right parenthesis tokens stored in child_lParen and child_rParen.
   */
  public static final int i_prod = 0;
  public static final int i__G_2 = 1;
  public static final int i_nps = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = new String[] { "prod", "_G_2", "nps", "_G_0"};
  /**
   * The two token children have null entries here, while the decorable children carry their
   * nonterminal type names.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:QName", null, "silver:compiler:extension:patternmatching:NamedPatternList", null};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_propAppPattern_onlyNamed;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * The synthesized table is static and shared by every instance, indexed by attribute number;
   * childInheritedAttributes has one row per child, but the static block at the end fills only
   * rows 0 and 2.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int [] childInhContextTypeVars = new int [] {-1, -1, -1, -1};
  public static final int [] localInhContextTypeVars = new int [num_local_attrs];
  private Object child_prod; // silver:compiler:definition:core:QName
  private Object child_lParen; // silver:compiler:definition:core:LParen_t
  private Object child_nps; // silver:compiler:extension:patternmatching:NamedPatternList
  private Object child_rParen; // silver:compiler:definition:core:RParen_t
  /**
   * Stores the children without forcing them, so each may stay a thunk until its getter is first
   * called.
   */
  public PpropAppPattern_onlyNamed(final NOriginInfo origin_NAST, final boolean isUniqueInvocation, final Object c_prod, final Object c_lParen, final Object c_nps, final Object c_rParen) {
    super(origin_NAST, isUniqueInvocation);
    this.child_prod = c_prod;
    this.child_lParen = c_lParen;
    this.child_nps = c_nps;
    this.child_rParen = c_rParen;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PpropAppPattern_onlyNamed(final NOriginInfo origin_NAST, final Object c_prod, final Object c_lParen, final Object c_nps, final Object c_rParen) {
    this(origin_NAST, false, c_prod, c_lParen, c_nps, c_rParen);
  }
  /**
   * Builds a node with a null origin.
   */
  public PpropAppPattern_onlyNamed(final boolean isUniqueInvocation, final Object c_prod, final Object c_lParen, final Object c_nps, final Object c_rParen) {
    this(null, isUniqueInvocation, c_prod, c_lParen, c_nps, c_rParen);
  }
  /**
   * Builds a node with a null origin that is not a unique invocation.
   */
  public PpropAppPattern_onlyNamed(final Object c_prod, final Object c_lParen, final Object c_nps, final Object c_rParen) {
    this(null, c_prod, c_lParen, c_nps, c_rParen);
  }
  /**
   * Util.demand forces a thunk. Writing the result back into the field means later getter calls
   * and getChildLazy return the evaluated node instead of the thunk.
   */
  public final NQName getChild_prod() {
    final NQName result = (NQName) Util.demand(child_prod);
    child_prod = result;
    return result;
  }
  public final TLParen_t getChild__G_2() {
    final TLParen_t result = (TLParen_t) Util.demand(child_lParen);
    child_lParen = result;
    return result;
  }
  public final NNamedPatternList getChild_nps() {
    final NNamedPatternList result = (NNamedPatternList) Util.demand(child_nps);
    child_nps = result;
    return result;
  }
  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t) Util.demand(child_rParen);
    child_rParen = result;
    return result;
  }
  /**
   * Matches the static block, which allocates inherited-attribute arrays only for the decorable
   * children 0 and 2; any other index, including out-of-range ones, reports false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: // prod
        return true;
      case 1: // _G_2
        return false;
      case 2: // nps
        return true;
      case 3: // _G_0
        return false;
      default:
        return false;
    }
  }
  /**
   * An index outside 0 to 3 yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_prod();
      case 1:
        return this.getChild__G_2();
      case 2:
        return this.getChild_nps();
      case 3:
        return this.getChild__G_0();
      default:
        return null;
    }
  }
  /**
   * Returns the raw field, which stays a thunk until the matching getter has forced it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_prod;
      case 1:
        return this.child_lParen;
      case 2:
        return this.child_nps;
      case 3:
        return this.child_rParen;
      default:
        return null;
    }
  }
  /**
   * Because this node forwards, its decorated name and list come from the forward. The forward's
   * children are prod, lParen, positional list, comma, nps and rParen, so nps is index 2 here but
   * index 4 there. The tokens get null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case 0: 
        return new Lazy() { public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(0);
        }};
      case 2: 
        return new Lazy() { public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(4);
        }};
      default:
        return null;
    }
  }
  /**
   * The count of 4 must stay in step with childNames, the switches above and
   * Prodleton.getChildCount.
   */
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
   * Replaces the two decorable children with their undecorated lazy forms, reuses the token fields
   * as they are, and keeps this node's origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new silver.compiler.extension.patternmatching.PpropAppPattern_onlyNamed(origin, context.childUndecoratedLazy(0), child_lParen, context.childUndecoratedLazy(2), child_rParen);
  }
  public boolean hasForward() {
    return true;
  }
  public Node evalForward(final DecoratedNode context) {
    // The forward is built with the unique flag set to true. Each child slot is a Thunk, so
    // nothing in the forwarded tree is computed until the forward demands it.
    return new silver.compiler.extension.patternmatching.PprodAppPattern_named(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() { public final Object eval() {
      // Wraps the already-decorated child 0, so the forward's prod child is the name decorated on
      // this node.
      return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
    }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
      // The made-up '(' token gets its location from PfromMaybe. That gives the parsed origin
      // location of the ambient origin when one exists, and otherwise PbogusLoc; both arguments
      // are passed as thunks.
      return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() {
        return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
      }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }}))));
    }}), new silver.compiler.extension.patternmatching.PpatternList_nil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable() { public final Object eval() {
      // The empty positional list built just above and this comma fill the forward's middle slots;
      // the comma gets its location the same way the '(' does.
      return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() {
        return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
      }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }}))));
    }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
      // The decorated named-pattern list becomes the forward's child 4, which is the slot that
      // getChildDecSite reads back for child 2.
      return new NNamedPatternList.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
    }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
      // The ')' token gets its location by the same fromMaybe rule as the other two tokens.
      return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() {
        return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
      }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
        return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
      }}))));
    }})).duplicateForForwarding(context.getNode(), "PatternTypes.sv:110:14");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * These accessors read the static local-attribute tables sized by num_local_attrs, so the same
   * key gives the same answer for every instance.
   */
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
    return "silver:compiler:extension:patternmatching:propAppPattern_onlyNamed";
  }
  /**
   * Picks the origin variant that also records the redex when a redex is given. The name and list
   * are duplicated deeply with no redex, while the token fields are shared as they are.
   */
  public NPattern duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo o;
    if( redex != null) {
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new silver.compiler.extension.patternmatching.PpropAppPattern_onlyNamed(o, isUnique, (silver.compiler.definition.core.NQName)getChild_prod().duplicate(null, notes),child_lParen,(silver.compiler.extension.patternmatching.NNamedPatternList)getChild_nps().duplicate(null, notes),child_rParen);
  }
  /**
   * Rebuilds the node with new origin info and passes the stored children unchanged, forced or
   * not.
   */
  public NPattern updateOriginInfo( final NOriginInfo oi ) {
    return new silver.compiler.extension.patternmatching.PpropAppPattern_onlyNamed(oi, isUnique, child_prod, child_lParen, child_nps, child_rParen);
  }
  /**
   * Every instance reports the same base type, Pattern.
   */
  public final TypeRep getType() {
    return new BaseTypeRep( "silver:compiler:extension:patternmatching:Pattern" );
  }
  /**
   * The body is empty, so this class registers no attribute definitions here.
   */
  static void initProductionAttributeDefinitions() {
  }
  public static final class Factory extends NodeFactory<NPattern> {
    /**
     * The constructor is private, so the static factory field below holds the only instance.
     */
    private Factory() {
      super();
    }
    /**
     * Reads children 0 to 3 in declaration order and ignores annotations; the array must hold at
     * least four entries. The new node is not a unique invocation.
     */
    public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.extension.patternmatching.PpropAppPattern_onlyNamed(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    public final AppTypeRep getType() {
      // Each AppTypeRep applies one argument type to a four-argument function type, innermost
      // first: QName, LParen_t, NamedPatternList, RParen_t, and finally the Pattern result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String [0]), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }
    public final String toString() { return "silver:compiler:extension:patternmatching:propAppPattern_onlyNamed"; }
  }
  public static final NodeFactory<NPattern> factory = new Factory();
  public static final class Prodleton extends RTTIManager.Prodleton<PpropAppPattern_onlyNamed> {
    public Prodleton() {}
    /**
     * Checks the result type, the child count and the annotations before reifying any child, so a
     * malformed AST fails early with a message that names this production.
     */
    public PpropAppPattern_onlyNamed reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
      // For example, a caller asking for an Expr would fail to unify with Pattern and get this
      // error instead of a wrongly typed node.
      if (!(TypeRep.unify(resultType, givenType))) {
        throw new SilverError("" + "reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:propAppPattern_onlyNamed AST.");
      }
      // Any AST whose child count is not exactly 4, such as a three-child AST, is rejected here.
      if (!(childASTs.length == 4)) {
        throw new SilverError("" + "Production silver:compiler:extension:patternmatching:propAppPattern_onlyNamed expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The production declares no annotations, so any supplied annotation name makes the arrays
      // differ and raises this error.
      if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
        throw new SilverError("" + "Production silver:compiler:extension:patternmatching:propAppPattern_onlyNamed expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_prod;
      // Each child is reified against its declared type. A failure is rethrown with the production
      // name, the child name, the arity 4 and the child's index, so the trace shows which child
      // broke.
      try {
        c_prod = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:propAppPattern_onlyNamed", "prod", 4, 0, e);
      }
      final Object c_lParen;
      try {
        c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:propAppPattern_onlyNamed", "_G_2", 4, 1, e);
      }
      final Object c_nps;
      try {
        c_nps = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:propAppPattern_onlyNamed", "nps", 4, 2, e);
      }
      final Object c_rParen;
      try {
        c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:propAppPattern_onlyNamed", "_G_0", 4, 3, e);
      }
      // The origin records the source AST and the rules, and is marked as coming from reification.
      return new silver.compiler.extension.patternmatching.PpropAppPattern_onlyNamed(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_prod, c_lParen, c_nps, c_rParen);
    }
    /**
     * Takes children 0 to 3 in order through the counter, ignores annos, and builds the node with
     * no origin.
     */
    public PpropAppPattern_onlyNamed constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_prod = children[counter];
      counter++;
      final Object c_lParen = children[counter];
      counter++;
      final Object c_nps = children[counter];
      counter++;
      final Object c_rParen = children[counter];
      counter++;
      counter = 0;
      return new silver.compiler.extension.patternmatching.PpropAppPattern_onlyNamed(c_prod, c_lParen, c_nps, c_rParen);
    }
    public String getName() { return "silver:compiler:extension:patternmatching:propAppPattern_onlyNamed"; }
    public RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }
    /**
     * This unparse spells out the same signature that Factory.getType builds as nested type
     * applications.
     */
    public String getTypeUnparse() { return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:QName silver:compiler:definition:core:LParen_t silver:compiler:extension:patternmatching:NamedPatternList silver:compiler:definition:core:RParen_t)"; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  /**
   * A single shared Prodleton serves every instance through getProdleton.
   */
  public static final RTTIManager.Prodleton<PpropAppPattern_onlyNamed> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PpropAppPattern_onlyNamed> getProdleton() {
    return prodleton;
  }
  static {
    // Only the two decorable children get inherited-attribute rows, sized by their nonterminal's
    // attribute count; rows 1 and 3 stay null because tokens take no inherited attributes.
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NNamedPatternList.num_inh_attrs];
  }
}
