/*
 * Implements lazy pairwise combination of two lists into a list of Ppair values. invoke decorates
 * a node holding both lists. When Pnull is false for each list, it returns one cons cell whose
 * pair holds thunks for the two heads and whose tail is a thunk that calls invoke again on the two
 * tails; otherwise it returns the empty list. Because the heads and the recursive call are thunks,
 * elements and later cells are computed only when read. Factory exposes the function through
 * NodeFactory and reports its type.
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
 * Combines two lists, building pairs.
 *
 * @param l1  The first list
 * @param l2  The second list
 *
 * @return The combined list
 */
public final class Pzip extends FunctionNode {

  public static final int i_l1 = 0;

  public static final int i_l2 = 1;

  public static final int num_local_attrs = Init.count_local__ON__silver_core_zip;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_l1;

  private Object child_l2;

  public Pzip(final Object c_l1, final Object c_l2) {
    super();
    this.child_l1 = c_l1;
    this.child_l2 = c_l2;
  }

  public final ConsCell getChild_l1() {
    // The cast requires the forced child to be a ConsCell; the forced list then replaces the
    // stored value, so it is demanded only once through this getter.
    ConsCell result = (ConsCell)Util.demand(this.child_l1);
    this.child_l1 = result;
    return result;
  }

  public final ConsCell getChild_l2() {
    ConsCell result = (ConsCell)Util.demand(this.child_l2);
    this.child_l2 = result;
    return result;
  }

  public final Object getChild(final int i) {
    switch (i) {
      case 0:
        return getChild_l1();
      case 1:
        return getChild_l2();
    }
    return null;
  }

  public final Object getChildLazy(final int i) {
    switch (i) {
      case 0:
        return this.child_l1;
      case 1:
        return this.child_l2;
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
    return "silver:core:zip";
  }

  public static final ConsCell invoke(final OriginContext originCtx, final Object c_l1, final Object c_l2) {
    try {
      final DecoratedNode context = new Pzip(c_l1, c_l2).decorate(originCtx);
      // The && stops early, so l2 is not tested once Pnull is true for l1. With Pnull as the
      // emptiness test, lists [1,2,3] and [a,b] give a cell (1,a). Its tail gives (2,b), and the
      // next tail meets an empty second list and yields nil, so the result has the length of the
      // shorter list.
      return !Pnull.invoke(originCtx, context.childAsIsLazy(0)).booleanValue() && !Pnull.invoke(originCtx, context.childAsIsLazy(1)).booleanValue() ? new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {

        public final Object eval() {
          return Phead.invoke(originCtx, context.childAsIsLazy(0));
        }
      }), new Thunk(new Thunk.Evaluable<Object>() {

        public final Object eval() {
          return Phead.invoke(originCtx, context.childAsIsLazy(1));
        }
      })), new Thunk(new Thunk.Evaluable<Object>() {

        public final Object eval() {
          // The recursive call receives thunks for the tails rather than their values, so Ptail
          // runs only when the new node demands its children.
          return Pzip.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

            public final Object eval() {
              return Ptail.invoke(originCtx, context.childAsIsLazy(0));
            }
          }), new Thunk(new Thunk.Evaluable<Object>() {

            public final Object eval() {
              return Ptail.invoke(originCtx, context.childAsIsLazy(1));
            }
          }));
        }
      })) : ConsCell.nil;
    } catch (final Throwable t) {
      // Only failures during decoration, the Pnull tests or cell construction are caught here;
      // errors inside the head and tail thunks surface later, when those thunks are forced,
      // outside this try.
      throw new TraceException("Error while evaluating function silver:core:zip", t);
    }
  }

  /**
   * A single shared factory is enough because this function captures no dictionary.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {

    public Factory() {
      super();
    }

    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return Pzip.invoke(originCtx, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      final VarTypeRep freshTypeVar_454 = new VarTypeRep();
      final VarTypeRep freshTypeVar_455 = new VarTypeRep();
      // Builds the type [a] to [b] to [Pair a b] from two fresh variables created on each call.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_454)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_455)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), freshTypeVar_454), freshTypeVar_455)));
    }

    public final String toString() {
      return "silver:core:zip";
    }
  }
}
