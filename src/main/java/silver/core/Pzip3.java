/*
 * Implements lazy combination of three lists into a list of nested Ppair values, where each
 * element pairs the first list's head with a pair of the second and third heads. invoke decorates
 * a node over the three lists. When Pnull is false for all three, it builds one cons cell from
 * thunked heads and a thunked recursive call on the three tails; otherwise it returns the empty
 * list. Beyond the Pnull tests, nothing is forced until it is read. Factory makes the function
 * callable through NodeFactory with a children array and reports its type.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

/**
 * Combines three lists, building triples.
 *
 * @param l1  The first list
 * @param l2  The second list
 * @param l3  The third list
 *
 * @return The combined list
 */
public final class Pzip3 extends FunctionNode {

  public static final int i_l1 = 0;

  public static final int i_l2 = 1;

  public static final int i_l3 = 2;

  public static final int num_local_attrs = Init.count_local__ON__silver_core_zip3;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Three rows, one for each child index i_l1, i_l2 and i_l3.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_l1;

  private Object child_l2;

  private Object child_l3;

  public Pzip3(final Object c_l1, final Object c_l2, final Object c_l3) {
    super();
    this.child_l1 = c_l1;
    this.child_l2 = c_l2;
    this.child_l3 = c_l3;
  }

  public final ConsCell getChild_l1() {
    // Forces the child, requires a ConsCell, and caches it in place, so each list is demanded at
    // most once through this getter.
    ConsCell result = (ConsCell)Util.demand(this.child_l1);
    this.child_l1 = result;
    return result;
  }

  public final ConsCell getChild_l2() {
    ConsCell result = (ConsCell)Util.demand(this.child_l2);
    this.child_l2 = result;
    return result;
  }

  public final ConsCell getChild_l3() {
    ConsCell result = (ConsCell)Util.demand(this.child_l3);
    this.child_l3 = result;
    return result;
  }

  public final Object getChild(final int i) {
    switch (i) {
      case 0:
        return getChild_l1();
      case 1:
        return getChild_l2();
      case 2:
        return getChild_l3();
    }
    // Returns null for any index other than 0, 1 or 2.
    return null;
  }

  /**
   * Returns the child as currently stored: the original lazy value, or the forced list once a
   * typed getter has run.
   */
  public final Object getChildLazy(final int i) {
    switch (i) {
      case 0:
        return this.child_l1;
      case 1:
        return this.child_l2;
      case 2:
        return this.child_l3;
    }
    return null;
  }

  public final Lazy getChildDecSite(final int i) {
    switch (i) {
    }
    return null;
  }

  public final int getNumberOfChildren() {
    return 3;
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
    return "silver:core:zip3";
  }

  public static final ConsCell invoke(final OriginContext originCtx, final Object c_l1, final Object c_l2, final Object c_l3) {
    try {
      final DecoratedNode context = new Pzip3(c_l1, c_l2, c_l3).decorate(originCtx);
      // The three emptiness tests run left to right and stop at the first empty list. For [1,2],
      // [a,b,c] and [x,y] the cells are (1,(a,x)) and (2,(b,y)); then the first list's tail is
      // empty and nil ends the result, so its length is that of the shortest input.
      return !Pnull.invoke(originCtx, context.childAsIsLazy(0)).booleanValue() && !Pnull.invoke(originCtx, context.childAsIsLazy(1)).booleanValue() && !Pnull.invoke(originCtx, context.childAsIsLazy(2)).booleanValue() ? new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {

        // The second and third heads go into an inner Ppair, so each element has the shape
        // pair(h1, pair(h2, h3)) rather than a flat triple.
        public final Object eval() {
          return Phead.invoke(originCtx, context.childAsIsLazy(0));
        }
      }), new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {

        public final Object eval() {
          return Phead.invoke(originCtx, context.childAsIsLazy(1));
        }
      }), new Thunk(new Thunk.Evaluable<Object>() {

        public final Object eval() {
          return Phead.invoke(originCtx, context.childAsIsLazy(2));
        }
      }))), new Thunk(new Thunk.Evaluable<Object>() {

        public final Object eval() {
          // Each tail is passed as its own thunk, so Ptail for a list runs only when the next node
          // demands that child.
          return Pzip3.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

            public final Object eval() {
              return Ptail.invoke(originCtx, context.childAsIsLazy(0));
            }
          }), new Thunk(new Thunk.Evaluable<Object>() {

            public final Object eval() {
              return Ptail.invoke(originCtx, context.childAsIsLazy(1));
            }
          }), new Thunk(new Thunk.Evaluable<Object>() {

            public final Object eval() {
              return Ptail.invoke(originCtx, context.childAsIsLazy(2));
            }
          }));
        }
      })) : ConsCell.nil;
    } catch (final Throwable t) {
      // Wraps failures from decoration, the emptiness tests or cell construction; errors inside
      // the thunks appear later, when they are forced, outside this try.
      throw new TraceException("Error while evaluating function silver:core:zip3", t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {

    public Factory() {
      super();
    }

    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children must hold at least three entries, taken in the order l1, l2, l3.
      return Pzip3.invoke(originCtx, children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      final VarTypeRep freshTypeVar_462 = new VarTypeRep();
      final VarTypeRep freshTypeVar_463 = new VarTypeRep();
      final VarTypeRep freshTypeVar_464 = new VarTypeRep();
      // Builds the type [a] to [b] to [c] to [Pair a (Pair b c)] from three fresh variables,
      // matching the nested pairs built in invoke.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_462)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_463)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_464)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), freshTypeVar_462), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), freshTypeVar_463), freshTypeVar_464))));
    }

    public final String toString() {
      return "silver:core:zip3";
    }
  }
}
