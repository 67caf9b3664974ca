/*
 * Builds an Abella term that applies a function term to a list of argument terms, or gives back
 * the function term alone when the list is empty. A static invoke wraps the two children in a
 * function node and decorates it. It then tests the argument list. An empty list yields the
 * function term unchanged; otherwise a PapplicationTerm is built, and its argument list is
 * produced lazily by PbuildApplicationArgs. Children may arrive as thunks, and the getters force
 * each one at most once. A nested Factory exposes the same call and its type for generic,
 * positional invocation.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.DecoratedNode;
import common.FunctionNode;

public final class PbuildApplication extends FunctionNode {

public static final int i_fun = 0;
public static final int i_args = 1;
  /**
   * Size of the per-function local attribute tables below; occurs_local, localAttributes and the
   * two local arrays are all sized from it, so they stay the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_buildApplication;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child, indexed by i_fun and i_args; only the fun slot is allocated below, sized
   * to NTerm's inherited attributes, while the args slot stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static {childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.abella_compilation.abella.NTerm.num_inh_attrs];
;
};
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either the value as passed in, possibly an unevaluated thunk, or the
   * forced value once its getter has run.
   */
  private Object child_fun;
  private Object child_args;

  public PbuildApplication(final Object c_fun, final Object c_args) {
    super();
    this.child_fun = c_fun;
    this.child_args = c_args;
  }

  public final silver.compiler.extension.abella_compilation.abella.NTerm getChild_fun() {
    // demand forces the stored value if it is lazy; writing the result back to the field makes
    // later calls return the cached value without forcing again.
    silver.compiler.extension.abella_compilation.abella.NTerm undecChild = (silver.compiler.extension.abella_compilation.abella.NTerm)common.Util.demand(this.child_fun);
    this.child_fun = undecChild;
    return undecChild;
  }

  public final common.ConsCell getChild_args() {
    common.ConsCell undecChild = (common.ConsCell)common.Util.demand(this.child_args);
    this.child_args = undecChild;
    return undecChild;
  }

  /**
   * Dispatches by child index to the forcing getters; indices other than 0 and 1 yield null rather
   * than throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_fun();
    case 1: return getChild_args();
    default: return null;
    }
  }

  /**
   * Unlike getChild, returns the field as stored, so a child that has not been demanded is handed
   * back still unevaluated.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_fun;
    case 1: return this.child_args;
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  @Override
  public common.Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
  @Override
  public common.Lazy getLocal(int key) { return localAttributes[key]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:extension:abella_compilation:abella:buildApplication"; }

  /**
   * Decorates a fresh node so the expression below can read children through the DecoratedNode
   * accessors.
   */
  public static silver.compiler.extension.abella_compilation.abella.NTerm invoke(final common.OriginContext originCtx, final Object c_fun, final Object c_args) {
    try {
    final DecoratedNode context = new PbuildApplication(c_fun, c_args).decorate(originCtx);

    // The emptiness test reads the argument list as-is and lazily, so no element is evaluated just
    // to check for nil. For fun f with args [], f is returned undecorated. For args [x, y], the
    // result applies f to an argument list that is built only when first demanded, giving cons(x,
    // single(y)).
    return (NTerm)(silver.core.Pnull.invoke(originCtx, (((DecoratedNode)(context)).childAsIsLazy(1))).booleanValue() ? ((DecoratedNode)(context)).childDecorated(0).undecorate() : new silver.compiler.extension.abella_compilation.abella.PapplicationTerm(common.Thunk.transformUndecorate(((DecoratedNode)(context)).childDecoratedLazy(0)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

      public final Object eval() {

        return PbuildApplicationArgs.invoke(originCtx, (((DecoratedNode)(context)).childAsIsLazy(1)));
      }
    })));
    } catch (Throwable t) {
      // Any failure raised while building the result is rewrapped with this function's name, so
      // traces show where evaluation failed.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:buildApplication", t);
    }
  }


public static final class Factory extends common.NodeFactory<silver.compiler.extension.abella_compilation.abella.NTerm> {
        public Factory() {}

        @Override
        public final silver.compiler.extension.abella_compilation.abella.NTerm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
          return silver.compiler.extension.abella_compilation.abella.PbuildApplication.invoke(originCtx, children[0], children[1]);
        }

        @Override
        public final common.AppTypeRep getType() {
          // Curried type representation: a two-argument function applied first to Term, then to a
          // list of Term, yielding Term.
          return (common.AppTypeRep)(new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(2, new String[] {
      })), (new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")))), (new common.AppTypeRep((new common.BaseTypeRep("[]")), (new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")))))), (new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"))));
        }

        @Override
        public final String toString() { return "silver:compiler:extension:abella_compilation:abella:buildApplication"; }
      }
/**
 * Shared factory instance for callers that invoke this function generically.
 */
public static final common.NodeFactory<silver.compiler.extension.abella_compilation.abella.NTerm> factory = new Factory();

}
