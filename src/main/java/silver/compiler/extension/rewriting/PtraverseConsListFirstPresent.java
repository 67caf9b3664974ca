/*
 * Defines the tree node for an `Expr` built from six children: a `Traverse_t` token, a left paren,
 * an `Expr` head `h`, a `::` token, an `AppExpr` tail `t` and a right paren. The children are held
 * as lazy values that the typed getters force and cache. The node defines no attributes of its own
 * and always forwards. `evalForward` rebuilds the node as a `PtraverseConsList`, wrapping the
 * decorated `h` in a `PpresentAppExpr`, so attribute evaluation happens on that forward tree. The
 * nested `Prodleton` rebuilds the node from an `NAST` by reifying each child with its expected
 * type, and `Factory` builds it from a plain six-element child array.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAppExpr;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtraverseConsListFirstPresent extends NExpr {
  /**
   * Child slot indexes run 0 to 5 in source order (traverse, lParen, h, colonColon, t, rParen), so
   * the descending `_G_n` names do not match their positions; `_G_5` is slot 0.
   */
  public final static int i__G_5 = 0;
  public final static int i__G_4 = 1;
  public final static int i_h = 2;
  public final static int i__G_2 = 3;
  public final static int i_t = 4;
  public final static int i__G_0 = 5;
  /**
   * Parallel to the index constants. A null entry in `childTypes` marks a terminal child; only
   * slots 2 (`Expr`) and 4 (`AppExpr`) name nonterminal types.
   */
  public final static String[] childNames = new String[] {"_G_5", "_G_4", "h", "_G_2", "t", "_G_0", };
  public final static String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:AppExpr", null, };
  /**
   * Every local-attribute table below is sized by this count, so an entry is expected for each
   * index from 0 to `num_local_attrs - 1`.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_traverseConsListFirstPresent;
  public final static String[] occurs_local = new String[num_local_attrs];
  public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer array has one row per child. It is filled only for the two nonterminal children in
   * the static block, so rows 0, 1, 3 and 5 stay null.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[6][];
  public final static boolean[] localDecorable = new boolean[num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for all six children, meaning no child's inherited-attribute context is tied to a
   * type variable.
   */
  public final static int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, };
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each row is sized for its own child's nonterminal: row 2 uses this nonterminal's inherited
    // count because `h` is an `Expr`, and row 4 uses `NAppExpr`'s count because `t` is an
    // `AppExpr`.
    childInheritedAttributes[2] = new Lazy[num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NAppExpr.num_inh_attrs];
  }
  /**
   * Left empty because the production declares no equations of its own; its behaviour comes
   * through the forward.
   */
  static void initProductionAttributeDefinitions() {
  }
  /**
   * Each field first holds whatever the constructor was given, possibly an unevaluated thunk. The
   * matching getter overwrites it with the forced value, so `getChildLazy` may return either form.
   */
  private Object child_traverse;
  private Object child_lParen;
  private Object child_h;
  private Object child_colonColon;
  private Object child_t;
  private Object child_rParen;
  /**
   * Primary constructor; the other three constructors delegate here, defaulting `origin` to null
   * and `isUniqueInvocation` to false.
   */
  public PtraverseConsListFirstPresent(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_traverse, final Object c_lParen, final Object c_h, final Object c_colonColon, final Object c_t, final Object c_rParen) {
    super(origin, isUniqueInvocation);
this.child_traverse = c_traverse;
    this.child_lParen = c_lParen;
    this.child_h = c_h;
    this.child_colonColon = c_colonColon;
    this.child_t = c_t;
    this.child_rParen = c_rParen;
  }
  public PtraverseConsListFirstPresent(final NOriginInfo origin, final Object c_traverse, final Object c_lParen, final Object c_h, final Object c_colonColon, final Object c_t, final Object c_rParen) {
    this(origin, false, c_traverse, c_lParen, c_h, c_colonColon, c_t, c_rParen);
  }
  public PtraverseConsListFirstPresent(final boolean isUniqueInvocation, final Object c_traverse, final Object c_lParen, final Object c_h, final Object c_colonColon, final Object c_t, final Object c_rParen) {
    this(null, isUniqueInvocation, c_traverse, c_lParen, c_h, c_colonColon, c_t, c_rParen);
  }
  public PtraverseConsListFirstPresent(final Object c_traverse, final Object c_lParen, final Object c_h, final Object c_colonColon, final Object c_t, final Object c_rParen) {
    this(null, c_traverse, c_lParen, c_h, c_colonColon, c_t, c_rParen);
  }
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final TTraverse_t getChild__G_5() {
    // `Util.demand` forces a thunk if one is stored. Writing the result back means later calls
    // skip re-evaluation, and the cast throws if the stored value is not a `TTraverse_t`.
    TTraverse_t result = (TTraverse_t) (Util.demand(child_traverse));
    child_traverse = result;
    return result;
  }
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final TLParen_t getChild__G_4() {
    TLParen_t result = (TLParen_t) (Util.demand(child_lParen));
    child_lParen = result;
    return result;
  }
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final NExpr getChild_h() {
    NExpr result = (NExpr) (Util.demand(child_h));
    child_h = result;
    return result;
  }
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final TColonColon_t getChild__G_2() {
    TColonColon_t result = (TColonColon_t) (Util.demand(child_colonColon));
    child_colonColon = result;
    return result;
  }
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final NAppExpr getChild_t() {
    NAppExpr result = (NAppExpr) (Util.demand(child_t));
    child_t = result;
    return result;
  }
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final TRParen_t getChild__G_0() {
    TRParen_t result = (TRParen_t) (Util.demand(child_rParen));
    child_rParen = result;
    return result;
  }
  
  /**
   * Only slots 2 and 4 are decorable, matching the non-null entries in `childTypes`; out-of-range
   * indexes give false rather than throwing.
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
      case 4:
        return true;
      case 5:
        return false;
      default:
        return false;
    }
  }
  
  /**
   * Forces and caches through the typed getters, so `getChild(2)` returns the `NExpr` for `h`.
   * Unknown indexes return null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return getChild__G_5();
      case 1:
        return getChild__G_4();
      case 2:
        return getChild_h();
      case 3:
        return getChild__G_2();
      case 4:
        return getChild_t();
      case 5:
        return getChild__G_0();
      default:
        return null;
    }
  }
  
  /**
   * Returns the raw field without forcing it, so callers can pass a child along unevaluated.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return child_traverse;
      case 1:
        return child_lParen;
      case 2:
        return child_h;
      case 3:
        return child_colonColon;
      case 4:
        return child_t;
      case 5:
        return child_rParen;
      default:
        return null;
    }
  }
  
  /**
   * Points the two nonterminal children at their decoration sites inside the forward tree rather
   * than decorating them here. `h` (slot 2) lives as child 0 of the forward's child 2, the
   * `PpresentAppExpr` built in `evalForward`. `t` (slot 4) lives directly at the forward's child
   * 4. These paths must change whenever `evalForward` changes its tree shape.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case 2: return new Lazy() {
        public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(2).childDecorated(0);
        }
      };
      case 4: return new Lazy() {
        public Object eval(final DecoratedNode context) {
          return context.forward().childDecorated(4);
        }
      };
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 6;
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
   * Keeps the four terminal children as stored and replaces `h` and `t` with their undecorated
   * forms from the context, preserving this node's origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PtraverseConsListFirstPresent(origin, child_traverse, child_lParen, context.childUndecoratedLazy(2), child_colonColon, context.childUndecoratedLazy(4), child_rParen);
  }
  
  public boolean hasForward() {
    return true;
  }
  
  /**
   * Passes slots 0, 1, 3 and 5 through as-is. The thunk for slot 2 wraps the decorated `h` in an
   * `NExpr.DecorationSiteWrapper` inside a new `PpresentAppExpr`, which is what makes the
   * decoration site of `h` be forward child 2, child 0. Slot 4 is wrapped the same way with
   * `NAppExpr.DecorationSiteWrapper`. The thunks delay decorating the children until the forward
   * demands them. Each new node gets a construction origin pointing back at this node, and
   * `duplicateForForwarding` marks the result with this node and a source-location tag.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node) new PtraverseConsList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return (Object) new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
    })), context.childAsIsLazy(3), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return (Object) new NAppExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
      }
    }), context.childAsIsLazy(5)).duplicateForForwarding(context.getNode(), "Rewriting.sv:111:14");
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
    return "silver:compiler:extension:rewriting:traverseConsListFirstPresent";
  }
  
  /**
   * Uses a redex-carrying origin only when `redex` is non-null. It forces and duplicates `h` and
   * `t` with a null redex, and shares the terminal children unchanged.
   */
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    return new PtraverseConsListFirstPresent((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, child_traverse, child_lParen, getChild_h().duplicate(null, notes), child_colonColon, getChild_t().duplicate(null, notes), child_rParen);
  }
  
  /**
   * Copies every child field as stored, forced or not, and changes only the origin.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PtraverseConsListFirstPresent(oi, isUnique, child_traverse, child_lParen, child_h, child_colonColon, child_t, child_rParen);
  }
  
  @Override public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  
  /**
   * Run-time type information for this production, used by reflection to rebuild the node from an
   * AST and to report its name, type signature, child count and annotation count.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PtraverseConsListFirstPresent> {
    
    /**
     * Checks run in order: the requested result type must unify with `Expr`, there must be exactly
     * 6 child ASTs, and there must be no annotations. Each failure throws a `SilverError` before
     * any child is reified.
     */
    public PtraverseConsListFirstPresent reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:rewriting:traverseConsListFirstPresent" + " AST.");
      }
      
      if (childASTs.length != 6) {
        throw new SilverError("Production " + "silver:compiler:extension:rewriting:traverseConsListFirstPresent" + " expected 6 child(ren), but got " + childASTs.length + ".");
      }
      // Left empty because the production carries no annotations, so any non-empty
      // `annotationNames` fails the check below.
      String[] expectedAnnotationNames = new String[] {
        };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "silver:compiler:extension:rewriting:traverseConsListFirstPresent" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_traverse = null;
      try {
        // Each child is reified against its declared type. A failure is rethrown with the
        // production name, the child name, the child count 6 and the slot index, so a failure in
        // slot 2 is reported against `h` at index 2.
        c_traverse = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstPresent", "_G_5", 6, 0, e);
      }
      Object c_lParen = null;
      try {
        c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstPresent", "_G_4", 6, 1, e);
      }
      Object c_h = null;
      try {
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstPresent", "h", 6, 2, e);
      }
      Object c_colonColon = null;
      try {
        c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstPresent", "_G_2", 6, 3, e);
      }
      Object c_t = null;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExpr"), childASTs[4]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstPresent", "t", 6, 4, e);
      }
      Object c_rParen = null;
      try {
        c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstPresent", "_G_0", 6, 5, e);
      }
      
      // Records the source AST and rules as the origin, tagged as coming from reification.
      return new PtraverseConsListFirstPresent(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_traverse, c_lParen, c_h, c_colonColon, c_t, c_rParen);
    }
    
    /**
     * Reads exactly the first six entries of `children` in slot order; `annos` is not read because
     * the annotation count is 0. Fewer than six entries throws `ArrayIndexOutOfBoundsException`.
     */
    public PtraverseConsListFirstPresent constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_traverse = children[counter];
      counter++;
      Object c_lParen = children[counter];
      counter++;
      Object c_h = children[counter];
      counter++;
      Object c_colonColon = children[counter];
      counter++;
      Object c_t = children[counter];
      counter++;
      Object c_rParen = children[counter];
      counter++;
      counter = 0;
      
      return new PtraverseConsListFirstPresent(c_traverse, c_lParen, c_h, c_colonColon, c_t, c_rParen);
    }
    
    public String getName() {
      return "silver:compiler:extension:rewriting:traverseConsListFirstPresent";
    }
    
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Signature text in result-then-children order, listing the same six child types that
      // `reify` checks.
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:rewriting:Traverse_t silver:compiler:definition:core:LParen_t silver:compiler:definition:core:Expr silver:compiler:definition:core:ColonColon_t silver:compiler:definition:core:AppExpr silver:compiler:definition:core:RParen_t)";
    }
    
    public int getChildCount() {
      return 6;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      // Refers to `occurs_inh`, which is not declared in this class, so it resolves to a member
      // visible from the superclass or enclosing scope.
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
  /**
   * Returns the single shared `Prodleton` instance held in the static field below.
   */
  public RTTIManager.Prodleton<PtraverseConsListFirstPresent> getProdleton() {
    return prodleton;
  }
  public final static RTTIManager.Prodleton<PtraverseConsListFirstPresent> prodleton = new PtraverseConsListFirstPresent.Prodleton();
  
  public final static NodeFactory<NExpr> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes slots 0 to 5 from `children` unforced and ignores `annotations`. The origin is built
      // from the caller's context, and the node is not marked as a unique invocation.
      return new PtraverseConsListFirstPresent(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    
    public final AppTypeRep getType() {
      // Curried type: a six-parameter function type with no named annotations is applied in turn
      // to the six child types, then to `Expr` as the result. That gives seven nested
      // applications, with the first child type innermost.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:core:AppExpr")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    
    public final String toString() {
      // Returns the production's full name, the same string as `getName`.
      return "silver:compiler:extension:rewriting:traverseConsListFirstPresent";
    }
    
  }
  
}
