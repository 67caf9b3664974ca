/*
 * Implements a function node that takes a Functor dictionary, a value x and a functor value y, and
 * returns the dictionary's map applied to a constant function yielding x and to y. The static
 * invoke builds and decorates a node from the arguments, then reads the children back through the
 * decorated context, passing x unforced into the lambda and y lazily to map. Factory captures the
 * dictionary so the function can be called through the generic NodeFactory interface with a
 * children array, and it also reports the function's type.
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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Replaces every value inside the functor y with x.
 */
public final class PvoidRight extends FunctionNode {

  public static final int i_x = 0;

  public static final int i_y = 1;

  /**
   * Sized from a count held in Init, so every static table indexed by local attribute has this
   * many slots; these tables are shared by every instance, and any attrIdx passed to the getters
   * must lie below this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_voidRight;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_x;

  private Object child_y;

  public final CFunctor d_silver_core_Functor_a0;

  public PvoidRight(final CFunctor d_silver_core_Functor_a0, final Object c_x, final Object c_y) {
    super();
    this.child_x = c_x;
    this.child_y = c_y;
    this.d_silver_core_Functor_a0 = d_silver_core_Functor_a0;
  }

  public final Object getChild_x() {
    // Forces the stored child and writes the result back, so later calls return the cached value
    // without demanding it again, and getChildLazy then yields the forced value too.
    Object result = Util.demand(this.child_x);
    this.child_x = result;
    return result;
  }

  public final Object getChild_y() {
    Object result = Util.demand(this.child_y);
    this.child_y = result;
    return result;
  }

  public final Object getChild(final int i) {
    switch (i) {
      case 0:
        return getChild_x();
      case 1:
        return getChild_y();
    }
    // Indices other than 0 and 1 fall through to null rather than throwing.
    return null;
  }

  public final Object getChildLazy(final int i) {
    switch (i) {
      case 0:
        return this.child_x;
      case 1:
        return this.child_y;
    }
    return null;
  }

  public final Lazy getChildDecSite(final int i) {
    switch (i) {
    }
    return null;
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public final Lazy[] getLocalInheritedAttributes(final int attrIdx) {
    return localInheritedAttributes[attrIdx];
  }

  public final Lazy[] getChildInheritedAttributes(final int childIdx) {
    return childInheritedAttributes[childIdx];
  }

  public final Lazy getLocal(final int attrIdx) {
    return localAttributes[attrIdx];
  }

  public final Lazy getLocalDecSite(final int attrIdx) {
    return localDecSites[attrIdx];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int attrIdx) {
    return occurs_local[attrIdx];
  }

  public final String getName() {
    return "silver:core:voidRight";
  }

  public static final Object invoke(final OriginContext originCtx, final CFunctor d_silver_core_Functor_a0, final Object c_x, final Object c_y) {
    try {
      final DecoratedNode context = new PvoidRight(d_silver_core_Functor_a0, c_x, c_y).decorate(originCtx);
      // map is fetched from the dictionary on the decorated node and called with two arguments: a
      // lambda that ignores its own arguments and returns child 0 as stored, and child 1 still
      // lazy, so neither child is forced here.
      return ((NodeFactory<Object>)Util.uncheckedCast(((PvoidRight)context.getNode()).d_silver_core_Functor_a0.getMember_map())).invoke(originCtx, new Object[] { new NodeFactory<Object>() {

        public final Object invoke(final OriginContext originCtx, final Object[] lambda_96999_args, final Object[] namedNotApplicable) {
          return context.childAsIs(0);
        }

        public final TypeRep getType() {
          final VarTypeRep freshTypeVar_593 = new VarTypeRep();
          final VarTypeRep freshTypeVar_592 = new VarTypeRep();
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b594")), new BaseTypeRep("b593"));
        }

        public final String toString() {
          return "lambda at silver:core:Functor.sv:31:13";
        }
      }, context.childAsIsLazy(1) }, null);
    } catch (final Throwable t) {
      // Failures while decorating or calling map are wrapped with this function's name; failures
      // raised later, when the lambda or the mapped result is forced, happen outside this try.
      throw new TraceException("Error while evaluating function silver:core:voidRight", t);
    }
  }

  public static final NodeFactory<? extends Object> getFactory(final CFunctor d_silver_core_Functor_a0) {
    return new Factory(d_silver_core_Functor_a0);
  }

  public static final class Factory extends NodeFactory<Object> {

    public final CFunctor d_silver_core_Functor_a0;

    public Factory(final CFunctor d_silver_core_Functor_a0) {
      super();
      this.d_silver_core_Functor_a0 = d_silver_core_Functor_a0;
    }

    public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children must hold at least two entries, the first being x and the second y.
      return PvoidRight.invoke(originCtx, d_silver_core_Functor_a0, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      final VarTypeRep freshTypeVar_593 = new VarTypeRep();
      final VarTypeRep freshTypeVar_592 = new VarTypeRep();
      final VarTypeRep freshTypeVar_594 = new VarTypeRep();
      // The type variable applied to 594 and to 593 is the same one, so the result type pairs the
      // functor of the second argument with the type of the first; new variables are created on
      // every call.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), freshTypeVar_593), new AppTypeRep(freshTypeVar_592, freshTypeVar_594)), new AppTypeRep(freshTypeVar_592, freshTypeVar_593));
    }

    public final String toString() {
      return "silver:core:voidRight";
    }
  }
}
