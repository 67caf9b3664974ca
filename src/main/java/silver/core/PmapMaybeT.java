/*
 * Lifts a function over the wrapped computation of a MaybeT value. invoke stores the function and
 * the MaybeT as the two children of a decorated function node, then returns a new PmaybeT whose
 * single child is a thunk. The function is applied to the run attribute of the second child only
 * when that thunk is forced, so neither argument is inspected at call time. The static arrays hold
 * per-child and per-local attribute slots that the runtime reads through the overridden getters.
 * The nested Factory exposes the same call as a function value with its polymorphic type.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PmapMaybeT extends FunctionNode {
  public static final int i_f = 0;
  public static final int i_x = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_core_mapMaybeT;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child, indexed by i_f and i_x. Only the MaybeT child gets an inherited-attribute
   * array, filled in by the static block; the function child's entry stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[1] = new Lazy[NMaybeT.num_inh_attrs]; 
  }

  /**
   * Each child field holds the raw argument until its getter runs. The getter then writes the
   * demanded value back, so later calls reuse it.
   */
  private Object /* NodeFactory<? extends Object> */ child_f;
  private Object /* NMaybeT */ child_x;

  public PmapMaybeT(final Object c_f, final Object c_x) {
    super();
    this.child_f = c_f;

    this.child_x = c_x;
  }

  public final NodeFactory<? extends Object> getChild_f() {
    child_f = Util.demand(child_f);
    return (NodeFactory<? extends Object>) child_f;
  }

  public final NMaybeT getChild_x() {
    child_x = Util.demand(child_x);
    return (NMaybeT) child_x;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i_f:
      return getChild_f();
    case i_x:
      return getChild_x();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_f:
      return child_f;
    case i_x:
      return child_x;
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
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
  public String getName() {
    return "silver:core:mapMaybeT";
  }

  /**
   * Builds and decorates the node eagerly but defers the real work. For example, invoke(ctx, f, m)
   * returns a PmaybeT at once, and f is called only when that PmaybeT's child is demanded.
   */
  public static NMaybeT invoke(final OriginContext originCtx, final Object e1, final Object e2) {
    try {
      final PmapMaybeT c = new PmapMaybeT(e1, e2);
      final DecoratedNode context = c.decorate(originCtx);
      return new PmaybeT(new Thunk(new Thunk.Evaluable() {

        @Override
        public final Object eval() {
          // Child 0 is taken as stored and cast to a NodeFactory. Child 1 is passed as a lazy
          // reference to its run synthesized attribute, so f receives an unforced argument in a
          // one-element array with no annotations.
          return ((NodeFactory<? extends Object>)context.childAsIs(0)).invoke(originCtx, new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_core_run__ON__silver_core_MaybeT)}, null);
        }
      }));
    } catch(final Throwable t) {
      // Only failures while constructing or decorating the node land here. An exception thrown
      // later inside the thunk, when f actually runs, is raised outside this try block.
      throw new TraceException("Error while evaluating function silver:core:mapMaybeT", t);
    }
  }

  public static final class Factory extends NodeFactory<NMaybeT> {

    @Override
    public final NMaybeT invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PmapMaybeT.invoke(originCtx, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      VarTypeRep tv_5bfba2 = new VarTypeRep();
      VarTypeRep tv_2e1c43 = new VarTypeRep();
      VarTypeRep tv_d85d55 = new VarTypeRep();
      VarTypeRep tv_8617b8 = new VarTypeRep();
    
      // Two-argument function type. The first argument maps m<Maybe<a>> to n<Maybe<b>>, the second
      // is MaybeT<m, a>, and the result is MaybeT<n, b>. The four type variables are created fresh
      // on each call.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(tv_5bfba2, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_2e1c43))), new AppTypeRep(tv_d85d55, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_8617b8)))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), tv_5bfba2), tv_2e1c43)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), tv_d85d55), tv_8617b8));
    }

    @Override
    public final String toString() {
      return "silver:core:mapMaybeT";
    }
  }
  public static final NodeFactory<NMaybeT> factory = new Factory();

}
