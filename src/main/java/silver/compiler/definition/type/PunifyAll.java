/*
 * Unifies two lists of types position by position into one substitution, walking both lists in
 * step. The static invoke decorates a fresh node holding the two lists as lazy children, combines
 * the node's local `first` substitution with a recursive call on the tails, and rewrites each tail
 * with mapSubst under `first` before the call. Two empty lists give an empty substitution, and
 * lists of different length end in an error substitution once one of them runs out.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

public final class PunifyAll extends FunctionNode {
/**
 * Holds either an unevaluated thunk or, after the first getter call, the forced list, because
 * Util.demand's result is written back so later calls reuse it.
 */
private Object child_te1;
public final ConsCell getChild_te1() {
  return (ConsCell)(child_te1 = Util.demand(child_te1));
}
public static final int i_te1 = 0;
private Object child_te2;
public final ConsCell getChild_te2() {
  return (ConsCell)(child_te2 = Util.demand(child_te2));
}
public static final int i_te2 = 1;
  /**
   * Children are stored as given, without forcing, so an argument the body never reads is never
   * evaluated.
   */
  public PunifyAll(final Object c_te1, final Object c_te2) {
    super();
    this.child_te1 = c_te1;
    this.child_te2 = c_te2;
  }
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_te1();
      case 1: return getChild_te2();
      default: return null;
    }
  }
  /**
   * Returns the child as stored, possibly still a thunk, so it can be passed on without being
   * evaluated.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_te1;
      case 1: return child_te2;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_unifyAll;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  // collect all types with potential context 
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:type:unifyAll";
  }
  /**
   * Only the two emptiness tests run up front; the recursive step is wrapped in thunks handed to
   * composeSubst, so later list positions are unified only if the composed result is demanded.
   */
  public static NSubstitution invoke(final OriginContext originCtx, final Object c_te1, final Object c_te2) {
    try {
      final DecoratedNode context = (new PunifyAll(c_te1, c_te2)).decorate(originCtx);
      // Three cases: both lists empty gives emptySubst, both non-empty composes `first` with the
      // unification of the rewritten tails, and exactly one empty gives errorSubst. For example,
      // lists of lengths 2 and 1 lead to one recursive call on tails of lengths 1 and 0, which
      // returns the error that is then composed with `first`.
      return (((silver.core.Pnull.invoke(originCtx, ((Object)context.childAsIsLazy(0))) && silver.core.Pnull.invoke(originCtx, ((Object)context.childAsIsLazy(1)))))? (silver.compiler.definition.type.PemptySubst.invoke(originCtx)): ((((!silver.core.Pnull.invoke(originCtx, ((Object)context.childAsIsLazy(0)))) && (!silver.core.Pnull.invoke(originCtx, ((Object)context.childAsIsLazy(1))))))? (silver.compiler.definition.type.PcomposeSubst.invoke(originCtx, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_type_Unification_sv_254_2_first__ON__silver_compiler_definition_type_unifyAll)), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            // The tails arrive already mapped through `first`, so bindings found at earlier
            // positions apply before later positions are unified.
            return silver.compiler.definition.type.PunifyAll.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return silver.compiler.definition.type.PmapSubst.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                  @Override
                  public final Object eval() {
                    // Ptail is reached only in the branch where both lists are non-empty, so it is
                    // never applied to an empty list.
                    return silver.core.Ptail.invoke(originCtx, ((Object)context.childAsIsLazy(0)));
                  }
                }), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_type_Unification_sv_254_2_first__ON__silver_compiler_definition_type_unifyAll)));
              }
            }), new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return silver.compiler.definition.type.PmapSubst.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                  @Override
                  public final Object eval() {
                    return silver.core.Ptail.invoke(originCtx, ((Object)context.childAsIsLazy(1)));
                  }
                }), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_type_Unification_sv_254_2_first__ON__silver_compiler_definition_type_unifyAll)));
              }
            }));
          }
        }))): (silver.compiler.definition.type.PerrorSubst.invoke(originCtx, new StringCatter("Internal error: unifying mismatching numbers")))));
    } catch (final Throwable t) {
      // A failure raised during this call is rethrown with the function's name attached, which
      // builds an evaluation trace.
      throw new TraceException("Error while evaluating function silver:compiler:definition:type:unifyAll", t);
    }
  }
  public static final NodeFactory<? extends NSubstitution> factory = new Factory();

  public static final class Factory extends NodeFactory<NSubstitution> {
    public Factory() { }
    /**
     * children[0] and children[1] become te1 and te2 in that order, and named arguments are
     * ignored.
     */
    public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PunifyAll.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Describes the function type as two lists of Type that yield a Substitution.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:Substitution")); }
    public final String toString() { return "silver:compiler:definition:type:unifyAll"; }
  }
}
