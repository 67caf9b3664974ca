/*
 * Multiplies the integers in a list. invoke wraps the list argument in a Pproduct node and
 * decorates it. It then hands the node's child to Pfoldr.invoke, together with a two-argument
 * multiplying lambda and a starting value of 1. The node keeps its one list child lazily and
 * forces it on demand. The local-attribute tables are static, so every instance shares them.
 * Factory lets callers run the function from an argument array.
 */
package silver.core;

public final class Pproduct extends common.FunctionNode {

  public static final int i_l = 0;

  /**
   * The local tables below are sized from this count, so they all share the index range 0 to
   * num_local_attrs-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_product;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars =
      {-1};

  public static final int[] localInhContextTypeVars =
      new int[num_local_attrs];

  /**
   * Holds either the unevaluated argument or, once getChild_l has run, the forced ConsCell.
   */
  private Object child_l;

  public Pproduct(final Object c_l) {
    super();
    this.child_l = c_l;
  }

  public final common.ConsCell getChild_l() {
    // Writing the forced value back caches the list, so later calls skip re-evaluation. A value
    // that is not a ConsCell fails the cast here.
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_l);
    this.child_l = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case Pproduct.i_l: return this.getChild_l();
      // Only index 0 exists, and any other index yields null rather than throwing.
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the field unforced. That is the original argument before getChild_l runs and the
      // ConsCell after it.
      case Pproduct.i_l: return this.child_l;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return Pproduct.localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return Pproduct.childInheritedAttributes[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return Pproduct.localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return Pproduct.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return Pproduct.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return Pproduct.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:core:product";
  }

  public static Integer invoke(final common.OriginContext originCtx, final Object c_l) {
    try {
      // The list is read through the decorated node's childAsIsLazy accessor, not from c_l
      // directly.
      final common.DecoratedNode context = (new Pproduct(c_l)).decorate(originCtx);
      return (Integer) common.Util.uncheckedCast(Pfoldr.invoke(originCtx, new common.NodeFactory<Integer>(){

        @Override
        public final Integer invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
          // Both operands are demanded and unboxed. The int product wraps on overflow, so 65536 *
          // 65536 gives 0.
          return ((Integer) common.Util.demandIndex(children, 0)).intValue() * ((Integer) common.Util.demandIndex(children, 1)).intValue();
        }

        @Override
        public final common.TypeRep getType() {
          // Curried shape Integer -> Integer -> Integer, built as the arity-2 function type
          // applied to both argument types and then to the result type.
          return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer"));
        }

        @Override
        public final String toString() {
          return "lambda at silver:core:List.sv:614:15";
        }

      }, 1, context.childAsIsLazy(Pproduct.i_l)));
    } catch (final Throwable t) {
      // Any Throwable, including errors raised while forcing list elements, is rethrown tagged
      // with this function's name, with the original kept as the cause.
      throw new common.exceptions.TraceException("Error while evaluating function silver:core:product", t);
    }
  }

  public static final common.NodeFactory<Integer> factory = new Factory();

  public static final class Factory extends common.NodeFactory<Integer> {
    @Override
    public final Integer invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Passes the first argument through unforced and ignores annotations.
      return Pproduct.invoke(originCtx, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes [Integer] -> Integer, a one-argument function over the list type formed by
      // applying [] to Integer.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("Integer"))), new common.BaseTypeRep("Integer"));
    }

    @Override
    public final String toString() {
      return "silver:core:product";
    }
  }

}
