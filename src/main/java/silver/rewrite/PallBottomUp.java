/*
 * Defines the tree node for a strategy with one child strategy `s`, and the runtime metadata
 * needed to build, copy, reify and print it. The node stores `s` lazily and forces it only when it
 * is read through `getChild_s` or `duplicate`. Its attributes come from `evalForward`: it builds a
 * `Pchoice` node whose first child is a `Pall` over a fresh `PallBottomUp` on the same `s`, and
 * whose second child is `s` itself. The static attribute tables are shared by every instance and
 * are filled by `initProductionAttributeDefinitions`. `Prodleton` rebuilds a node from an AST, and
 * `Factory` builds one from an argument array.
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
	Represents the AST node for an application of the production 'allBottomUp'.
 */
public final class PallBottomUp extends NStrategy {
  /**
   * Index of the only child, matching case 0 in `getChild` and `getChildLazy`.
   */
  public final static int i_s = 0;
  /**
   * One nonterminal name per child, in child order, returned by `Prodleton.getChildTypes`.
   */
  public final static String[] childTypes = new String[] {
    "silver:rewrite:Strategy"
  };
  /**
   * The count comes from `Init` and sizes every per-local array below, so all of them have the
   * same length.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_rewrite_allBottomUp;
  public final static String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Shared by all instances and indexed by attribute index; only the pp slot is assigned in this
   * class.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];
  /**
   * Has one row per child, so its length must equal `getNumberOfChildren()`.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // Sized so that child 0 can hold one entry for each inherited attribute of `NStrategy`.
    childInheritedAttributes[0] = new Lazy[NStrategy.num_inh_attrs];
  }
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Has one entry per child; each is -1 here.
   */
  public final static int[] childInhContextTypeVars = new int[] {-1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  public static final RTTIManager.Prodleton<PallBottomUp> prodleton = new Prodleton();
  public static final NodeFactory<NStrategy> factory = new Factory();

  /**
   * The child is stored as given, which may be a thunk, and is not evaluated here.
   */
  public  PallBottomUp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
    super(origin, isUniqueInvocation);
    this.child_s = c_s;
  }

  /**
   * Defaults `isUniqueInvocation` to false.
   */
  public  PallBottomUp(final NOriginInfo origin, final Object c_s) {
    this(origin, false, c_s);
  }
  
  /**
   * Leaves the origin null.
   */
  public  PallBottomUp(final boolean isUniqueInvocation, final Object c_s) {
    this(null, isUniqueInvocation, c_s);
  }
  
  /**
   * Uses a null origin and a false `isUniqueInvocation`.
   */
  public  PallBottomUp(final Object c_s) {
    this(null, c_s);
  }

  /**
   * Holds either the unevaluated child or, after the first `getChild_s`, the demanded `NStrategy`.
   */
  private Object child_s;
  
  /** Access the evaluated 's' child of this node. Returns an unwrapped NStrategy. */
  public final NStrategy getChild_s() {
    final NStrategy result = (NStrategy) Util.demand(child_s);
    // Overwrites the stored child with the demanded value so later reads reuse it instead of
    // demanding again.
    child_s = result;
    return result;
  }
  
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_s();
      // Any index other than 0 yields null rather than throwing.
      default: return null; // attempt to access null child
    }
  }
  
  /** Access the unevaluated child at the given index. */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_s;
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
    return 1;
  }
  
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds the node from the decorated child's undecorated form and keeps this node's origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PallBottomUp(origin, context.childUndecoratedLazy(0));
  }
  
  @Override
  public boolean hasForward() { return true; }
  
  /**
   * Each new node gets its own construction origin from this node. The child is passed twice, as
   * the inner `PallBottomUp`'s child and as the second `Pchoice` child, both via
   * `transformUndecorate` of the decorated child. The result is marked as a forward of this node
   * with the given location string.
   */
  public Node evalForward(final DecoratedNode context) {
    return ((Node)(new Pchoice(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new Pall(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new PallBottomUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(0)))))), Thunk.transformUndecorate(context.childDecoratedLazy(0))))).duplicateForForwarding(context.getNode(), "silver:core:loc(\"Strategy.sv\", 217, 14, 217, 38, 5167, 5191)");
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
    return "silver:rewrite:allBottomUp";
  }
  
  /**
   * Origin info records this node as the source. It also records `redex` when `redex` is non-null,
   * otherwise only the notes.
   */
  @Override
  public NStrategy duplicate(final Node redex, final ConsCell notes) {
	NOriginInfo oi;
    if (redex != null) {
	  oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), (notes), OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Forces the child and duplicates it with a null redex, so only the top node carries redex
    // information.
    return new PallBottomUp(oi, getChild_s().duplicate(null, notes));
  }
  
  @Override
  public NStrategy updateOriginInfo(final NOriginInfo oi) {
    // Reuses the child exactly as stored, possibly still a thunk, without forcing it.
    return new PallBottomUp(oi, child_s);
  }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:rewrite:Strategy"); }

  static void initProductionAttributeDefinitions() {
    // pp concatenates the text "allBottomUp(", the child's pp and ")". The child's pp is wrapped
    // in a `Thunk`, so the `Show` instance is called only when that part is needed.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return ((Pcat)(new Pcat(false, (new Pcat(false, (new Ptext(false, (new StringCatter("allBottomUp(")))), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory<?>)Util.uncheckedCast((new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy)).getMember_pp())).invoke(new OriginContext(context.getNode(), null), new Object[] {(context.childDecoratedLazy(0))}, null); }})))), (new Ptext(false, (new StringCatter(")")))))));
    }};
  }
  
  /**
   * Rebuilds a node from an AST after checking its type, its child count and its annotations.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PallBottomUp> {
    @Override
    public PallBottomUp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length; // true with current implementation of reification
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
      // Fails when the requested result type does not unify with `Strategy`.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:allBottomUp AST.");
      }
      // For example, two child ASTs give "expected 1 child(ren), but got 2."
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:rewrite:allBottomUp expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // Only an empty annotation list passes, since `expectedAnnotationNames` has no entries.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)){
        throw new SilverError("Production silver:rewrite:allBottomUp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_s = null;
      try {
        c_s = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
      } catch (final SilverException e) {
        // Wraps the failure with the production name, child name `s`, child count 1 and index 0.
        throw new ChildReifyTraceException("silver:rewrite:allBottomUp", "s", 1, 0, e);
      }
      // Origin info marks the node as coming from reification of `origAST`.
      return new PallBottomUp(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
    }
    
    @Override
    public PallBottomUp constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_s = children[counter++];
      counter = 0;
      // `annos` is ignored, and the node is built with a null origin.
      return new PallBottomUp(c_s);
    }
    
    public String getName() {
      return "silver:rewrite:allBottomUp";
    }
    
    public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
    
    public String getTypeUnparse() {
      return "top::Strategy ::= s::Strategy ";
    }
    
    public int getChildCount() {
      return 1;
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
  public RTTIManager.Prodleton<PallBottomUp> getProdleton() {
    return prodleton;
  }
  
  public final static class Factory extends NodeFactory<NStrategy> {
    @Override
    public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes the child from `children[0]` and builds a new construction origin from the context.
      return new PallBottomUp(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function with no named parameters, from `Strategy` to `Strategy`,
      // as nested `AppTypeRep`s.
      return (AppTypeRep)(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[0]), (new BaseTypeRep("silver:rewrite:Strategy"))), (new BaseTypeRep("silver:rewrite:Strategy"))));
    }
    
    @Override
    public final String toString() {
      return "silver:rewrite:allBottomUp";
    }
  }
  
}
