/*
 * Unifies two lists of types position by position like unifyAll, but stops at the first failing
 * step instead of always recursing to the end of the lists. The static invoke decorates a node
 * with both lists as lazy children and reads its local `first` substitution. If `first` reports
 * failure, that substitution is returned alone. Otherwise it is composed with a recursive call on
 * the tails, each mapped through `first`. Empty and mismatched lists are handled exactly as in
 * unifyAll.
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

public final class PunifyAllShortCircuit extends FunctionNode {
/**
 * Stores a thunk until the getter forces it, after which the demanded list replaces it so it is
 * evaluated once.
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
   * Arguments are kept unforced, so a list this function never inspects is never computed.
   */
  public PunifyAllShortCircuit(final Object c_te1, final Object c_te2) {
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
   * Gives back the raw stored child, possibly an unevaluated thunk, which lets the body test or
   * pass it without forcing more than needed.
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
  /**
   * The arrays are sized from the Init count of locals for this function and are indexed by the
   * same keys that invoke uses to fetch `first`.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_unifyAllShortCircuit;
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
    return "silver:compiler:definition:type:unifyAllShortCircuit";
  }
  /**
   * Unlike unifyAll, the non-empty case forces `first` eagerly to read its failure attribute, so
   * `first` is always decorated before the result is returned whenever both lists have elements.
   */
  public static NSubstitution invoke(final OriginContext originCtx, final Object c_te1, final Object c_te2) {
    try {
      final DecoratedNode context = (new PunifyAllShortCircuit(c_te1, c_te2)).decorate(originCtx);
      // A failed `first` is returned undecorated with no composition, so neither tail is mapped or
      // unified. For example, with two lists of length 3 where `first` fails, no recursive call is
      // made at all. If `first` succeeds, the result is composeSubst of `first` and the recursive
      // result, and the same check repeats at the next position.
      return (((silver.core.Pnull.invoke(originCtx, ((Object)context.childAsIsLazy(0))) && silver.core.Pnull.invoke(originCtx, ((Object)context.childAsIsLazy(1)))))? (silver.compiler.definition.type.PemptySubst.invoke(originCtx)): ((((!silver.core.Pnull.invoke(originCtx, ((Object)context.childAsIsLazy(0)))) && (!silver.core.Pnull.invoke(originCtx, ((Object)context.childAsIsLazy(1))))))? ((((Boolean)context.localDecorated(Init.silver_compiler_definition_type_Unification_sv_267_2_first__ON__silver_compiler_definition_type_unifyAllShortCircuit).synthesized(Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution)))? ((NSubstitution)context.localDecorated(Init.silver_compiler_definition_type_Unification_sv_267_2_first__ON__silver_compiler_definition_type_unifyAllShortCircuit).undecorate()): (silver.compiler.definition.type.PcomposeSubst.invoke(originCtx, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_type_Unification_sv_267_2_first__ON__silver_compiler_definition_type_unifyAllShortCircuit)), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            // The recursion goes through this class's own invoke, so each later position gets the
            // same failure check.
            return silver.compiler.definition.type.PunifyAllShortCircuit.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return silver.compiler.definition.type.PmapSubst.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                  @Override
                  public final Object eval() {
                    // Reached only after both lists are known to be non-empty and `first` has
                    // succeeded, so Ptail never sees an empty list here.
                    return silver.core.Ptail.invoke(originCtx, ((Object)context.childAsIsLazy(0)));
                  }
                }), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_type_Unification_sv_267_2_first__ON__silver_compiler_definition_type_unifyAllShortCircuit)));
              }
            }), new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return silver.compiler.definition.type.PmapSubst.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                  @Override
                  public final Object eval() {
                    return silver.core.Ptail.invoke(originCtx, ((Object)context.childAsIsLazy(1)));
                  }
                }), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_type_Unification_sv_267_2_first__ON__silver_compiler_definition_type_unifyAllShortCircuit)));
              }
            }));
          }
        })))): (silver.compiler.definition.type.PerrorSubst.invoke(originCtx, new StringCatter("Internal error: unifying mismatching numbers")))));
    } catch (final Throwable t) {
      // Wraps any failure from this call with the function's name so the trace shows where
      // evaluation broke.
      throw new TraceException("Error while evaluating function silver:compiler:definition:type:unifyAllShortCircuit", t);
    }
  }
  public static final NodeFactory<? extends NSubstitution> factory = new Factory();

  public static final class Factory extends NodeFactory<NSubstitution> {
    public Factory() { }
    /**
     * Array slots 0 and 1 are passed as te1 and te2, and the named-argument array is not used.
     */
    public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PunifyAllShortCircuit.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Reports the same type as unifyAll: two lists of Type giving a Substitution.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:Substitution")); }
    public final String toString() { return "silver:compiler:definition:type:unifyAllShortCircuit"; }
  }
}
