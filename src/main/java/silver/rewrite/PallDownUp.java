/*
 * Defines the tree node for a strategy with two child strategies, `s1` and `s2`, along with its
 * construction, copying, reification and printing support. Both children are stored lazily and
 * forced only through their getters or `duplicate`. `evalForward` builds an outer `Pchoice` whose
 * first child is an inner `Pchoice` of `s1` and a `Pall` over a fresh `PallDownUp(s1, s2)`, and
 * whose second child is `s2`. The static tables are shared by all instances, and
 * `initProductionAttributeDefinitions` fills the pp slot. `Prodleton` rebuilds a node from an AST
 * with two child ASTs, and `Factory` builds one from a two-element array.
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

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
	Represents the AST node for an application of the production 'allDownUp'.
 */
public final class PallDownUp extends NStrategy {
  /**
   * Child indexes: `s1` is 0 and `s2` is 1, matching the cases in `getChild` and `getChildLazy`.
   */
  public final static int i_s1 = 0;
  public final static int i_s2 = 1;
  /**
   * Nonterminal names in child order: index 0 for `s1` and index 1 for `s2`.
   */
  public final static String[] childTypes = new String[] {
    "silver:rewrite:Strategy", "silver:rewrite:Strategy"
  };
  /**
   * The count comes from `Init` and sizes every per-local array below.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_rewrite_allDownUp;
  public final static String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Shared by all instances and indexed by attribute index; only the pp slot is assigned in this
   * class.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];
  /**
   * Has one row per child, so its length of two must match `getNumberOfChildren()`.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    // Each child row holds one entry for each inherited attribute of `NStrategy`.
    childInheritedAttributes[0] = new Lazy[NStrategy.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NStrategy.num_inh_attrs];
  }
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Has one entry per child, both -1.
   */
  public final static int[] childInhContextTypeVars = new int[] {-1, -1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  public static final RTTIManager.Prodleton<PallDownUp> prodleton = new Prodleton();
  public static final NodeFactory<NStrategy> factory = new Factory();

  /**
   * Both children are stored as given, possibly as thunks, and are not evaluated here.
   */
  public  PallDownUp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
    super(origin, isUniqueInvocation);
    this.child_s1 = c_s1;
    this.child_s2 = c_s2;
  }

  /**
   * Defaults `isUniqueInvocation` to false.
   */
  public  PallDownUp(final NOriginInfo origin, final Object c_s1, final Object c_s2) {
    this(origin, false, c_s1, c_s2);
  }
  
  /**
   * Leaves the origin null.
   */
  public  PallDownUp(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
    this(null, isUniqueInvocation, c_s1, c_s2);
  }
  
  /**
   * Uses a null origin and a false `isUniqueInvocation`.
   */
  public  PallDownUp(final Object c_s1, final Object c_s2) {
    this(null, c_s1, c_s2);
  }

  /**
   * Holds the first child, either unevaluated or, after `getChild_s1`, the demanded `NStrategy`.
   */
  private Object child_s1;
  
  /** Access the evaluated 's1' child of this node. Returns an unwrapped NStrategy. */
  public final NStrategy getChild_s1() {
    final NStrategy result = (NStrategy) Util.demand(child_s1);
    // Caches the demanded value so later reads do not demand again.
    child_s1 = result;
    return result;
  }
  
  /**
   * Holds the second child, replaced by its demanded value after the first `getChild_s2`.
   */
  private Object child_s2;
  
  /** Access the evaluated 's2' child of this node. Returns an unwrapped NStrategy. */
  public final NStrategy getChild_s2() {
    final NStrategy result = (NStrategy) Util.demand(child_s2);
    // Caches the demanded value so later reads do not demand again.
    child_s2 = result;
    return result;
  }
  
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_s1();
      case 1: return this.getChild_s2();
      // Indexes other than 0 and 1 yield null instead of throwing.
      default: return null; // attempt to access null child
    }
  }
  
  /** Access the unevaluated child at the given index. */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_s1;
      case 1: return child_s2;
      default: return null; // attempt to access null child
    }
  }
  
  /**
   * There are no cases, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null; // attempt to access null child
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from both children's undecorated forms and keeps this node's origin.
    return new PallDownUp(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  
  @Override
  public boolean hasForward() { return true; }
  
  public Node evalForward(final DecoratedNode context) {
    // Each new node gets a fresh construction origin from this node. Child 0 appears twice, in the
    // inner `Pchoice` and inside the new `PallDownUp`. Child 1 appears twice, in the new
    // `PallDownUp` and as the second child of the outer `Pchoice`. Every use goes through
    // `transformUndecorate`.
    return ((Node)(new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), (new Pall(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new PallDownUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), Thunk.transformUndecorate(context.childDecoratedLazy(1)))))))), Thunk.transformUndecorate(context.childDecoratedLazy(1))))).duplicateForForwarding(context.getNode(), "silver:core:loc(\"Strategy.sv\", 231, 14, 231, 48, 5464, 5498)");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:rewrite:allDownUp";
  }
  
  @Override
  public NStrategy duplicate(final Node redex, final ConsCell notes) {
	// When `redex` is non-null the origin records both this node and the redex; otherwise it
	// records this node and the notes.
	NOriginInfo oi;
    if (redex != null) {
	  oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), (notes), OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Forces and duplicates `s1` before `s2`, each with a null redex, so only the top node carries
    // redex information.
    return new PallDownUp(oi, getChild_s1().duplicate(null, notes), getChild_s2().duplicate(null, notes));
  }
  
  @Override
  public NStrategy updateOriginInfo(final NOriginInfo oi) {
    // Keeps both children exactly as stored, without forcing either.
    return new PallDownUp(oi, child_s1, child_s2);
  }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:rewrite:Strategy"); }

  static void initProductionAttributeDefinitions() {
    // pp builds "allDownUp(" + pp(s1) + ", " + pp(s2) + ")" with nested `Pcat`s.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Each child's pp sits in its own `Thunk`, so the `Show` instance runs for a child only when
      // that part is needed.
      return ((Pcat)(new Pcat(false, (new Pcat(false, (new Ptext(false, (new StringCatter("allDownUp(")))), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory<?>)Util.uncheckedCast((new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy)).getMember_pp())).invoke(new OriginContext(context.getNode(), null), new Object[] {(context.childDecoratedLazy(0))}, null); }})))), (new Pcat(false, (new Pcat(false, (new Ptext(false, (new StringCatter(", ")))), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory<?>)Util.uncheckedCast((new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy)).getMember_pp())).invoke(new OriginContext(context.getNode(), null), new Object[] {(context.childDecoratedLazy(1))}, null); }})))), (new Ptext(false, (new StringCatter(")")))))))));
    }};
  }
  
  /**
   * Rebuilds a node from an AST after checking its type, its child count and its annotations.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PallDownUp> {
    @Override
    public PallDownUp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length; // true with current implementation of reification
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
      // Fails when the requested result type does not unify with `Strategy`.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:allDownUp AST.");
      }
      // For example, one child AST gives "expected 2 child(ren), but got 1."
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:rewrite:allDownUp expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // Only an empty annotation list passes.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)){
        throw new SilverError("Production silver:rewrite:allDownUp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_s1 = null;
      Object c_s2 = null;
      try {
        // Reifies `s1` first, so a failure there is reported before `s2` is tried.
        c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
      } catch (final SilverException e) {
        // Reports child name `s1`, child count 2 and index 0.
        throw new ChildReifyTraceException("silver:rewrite:allDownUp", "s1", 2, 0, e);
      }
      try {
        c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[1]);
      } catch (final SilverException e) {
        // Reports child name `s2`, child count 2 and index 1.
        throw new ChildReifyTraceException("silver:rewrite:allDownUp", "s2", 2, 1, e);
      }
      // Origin info marks the node as coming from reification of `origAST`.
      return new PallDownUp(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2);
    }
    
    @Override
    public PallDownUp constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Reads the children in order, `children[0]` as `s1` and `children[1]` as `s2`, and ignores
      // `annos`.
      final Object c_s1 = children[counter++];
      final Object c_s2 = children[counter++];
      counter = 0;
      // Builds the node with a null origin.
      return new PallDownUp(c_s1, c_s2);
    }
    
    public String getName() {
      return "silver:rewrite:allDownUp";
    }
    
    public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
    
    public String getTypeUnparse() {
      return "top::Strategy ::= s1::Strategy s2::Strategy ";
    }
    
    public int getChildCount() {
      return 2;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() { return occurs_inh; }
    
    public String[] getChildTypes() { return childTypes; }
    
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  @Override
  public RTTIManager.Prodleton<PallDownUp> getProdleton() {
    return prodleton;
  }
  
  public final static class Factory extends NodeFactory<NStrategy> {
    @Override
    public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses `children[0]` and `children[1]` and a new construction origin from the context.
      return new PallDownUp(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Describes a two-argument function with no named parameters, taking `Strategy` and
      // `Strategy` to `Strategy`, applied one argument type at a time.
      return (AppTypeRep)(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[0]), (new BaseTypeRep("silver:rewrite:Strategy"))), (new BaseTypeRep("silver:rewrite:Strategy"))), (new BaseTypeRep("silver:rewrite:Strategy"))));
    }
    
    @Override
    public final String toString() {
      return "silver:rewrite:allDownUp";
    }
  }
  
}
