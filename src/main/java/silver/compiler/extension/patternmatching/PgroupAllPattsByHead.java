/*
 * Splits a list of pattern lists into groups. The first list is paired with the lists that
 * groupAllPattsByHeadHelp picks out of the rest, and the function then recurs on whatever the
 * helper leaves over. invoke wraps its single argument in a fresh node and decorates it. It
 * returns nil for an empty input. Otherwise it forces the helper's result, decorates it and
 * matches it as a Ppair, following forwards until one matches. The static tables, child accessors
 * and Factory let the runtime handle the call as a node or a function value.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Phead;
import silver.core.Pnull;
import silver.core.Ppair;
import silver.core.Ptail;

public final class PgroupAllPattsByHead extends FunctionNode {
  /**
   * Index of the only child; getChild, getChildLazy and childAsIsLazy(0) all refer to this slot.
   */
  public final static int i_pattLists = 0;

  /**
   * The local-attribute arrays below are all sized by this count from Init.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_groupAllPattsByHead;

  public final static String[] occurs_local = new String[num_local_attrs];

  /**
   * Has one outer slot because the function has exactly one child.
   */
  public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public final static int[] childInhContextTypeVars = {-1};

  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  @SuppressWarnings("unchecked")
  private Object child_pattLists;

  /**
   * The argument is stored as given, possibly still a thunk, and is forced only when a getter
   * needs it.
   */
  public PgroupAllPattsByHead(final Object c_pattLists) {
    super();
    this.child_pattLists = c_pattLists;
  }

  public final ConsCell getChild_pattLists() {
    // Forces the stored value with Util.demand and writes the result back, so later calls reuse
    // the evaluated list instead of demanding it again.
    return (ConsCell) (this.child_pattLists = Util.demand(this.child_pattLists));
  }

  @SuppressWarnings("unchecked")
  public final Object getChild(final int index) {
    // Any index other than 0 yields null rather than throwing.
    switch (index) {
      case 0:
        return this.getChild_pattLists();
      default:
        return null;
    }
  }

  /**
   * Unlike getChild, this returns the stored value without forcing it, so the caller may receive
   * an unevaluated thunk.
   */
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_pattLists;
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PgroupAllPattsByHead.localInheritedAttributes[key];
  }

  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return PgroupAllPattsByHead.childInheritedAttributes[key];
  }

  public final common.Lazy getLocal(final int key) {
    return PgroupAllPattsByHead.localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PgroupAllPattsByHead.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PgroupAllPattsByHead.occurs_local[index];
  }

  public final String getName() {
    return "silver:compiler:extension:patternmatching:groupAllPattsByHead";
  }

  /**
   * Example: for input [a, b, c], suppose the helper maps a and [b, c] to pair([b], [c]), and maps
   * c and [] to pair([], []). The result is then [a, b] consed onto groupAllPattsByHead([c]),
   * which gives [[a, b], [c]].
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object c_pattLists) {
    try {
      // Every thunk below reads the input through this context's child 0 rather than through the
      // raw argument.
      final DecoratedNode context = (new PgroupAllPattsByHead(c_pattLists)).decorate(originCtx);

      // The emptiness test runs first, so Phead and Ptail are never applied to an empty list.
      return Pnull.invoke(originCtx, context.childAsIsLazy(0)).booleanValue() ? ConsCell.nil : new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        // Split the remaining lists into those sharing the first list's head key and the others
        final common.Thunk<NPair> currMatch = new common.Thunk<NPair>(new common.Thunk.Evaluable<NPair>() { public final NPair eval() {
          // The helper receives the first list and the remaining lists as separate arguments. Its
          // pair is built only when the match below forces currMatch.
          return PgroupAllPattsByHeadHelp.invoke(
            originCtx,
            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
              return ((ConsCell) Phead.invoke(originCtx, context.childAsIsLazy(0)));
            }}),
            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
              return Ptail.invoke(originCtx, context.childAsIsLazy(0));
            }})
          );
        }});

        // Match on the resulting pair
        final ConsCell g_pattListsPattern_result = new common.PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {while (true) {final DecoratedNode scrutinee = scrutineeIter;final Node scrutineeNode = scrutinee.undecorate();
          // pattern on the pair
          if (scrutineeNode instanceof Ppair) {
            // These thunks read the pair's two components only when the group or the recursive
            // call actually demands them.
            final common.Thunk<ConsCell> scrutineeGroup = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return ((ConsCell) scrutinee.childAsIs(0));}});
            final common.Thunk<ConsCell> scrutineeOthers = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return ((ConsCell) scrutinee.childAsIs(1));}});

            return new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
              // Lists not in this group
              final common.Thunk<ConsCell> others = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return scrutineeOthers.eval();}});

              return (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                // Lists sharing the first list's head key
                final common.Thunk<ConsCell> thisGroup = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return scrutineeGroup.eval();}});

                // The first list together with its group, followed by the grouping of the others
                return Pcons.invoke(originCtx,
                                    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                  return Pcons.invoke(originCtx,
                                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return ((ConsCell) Phead.invoke(originCtx, context.childAsIsLazy(0)));
                  }}),
                                      thisGroup);
                }}),
                                    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                  // Recur on the rest
                  return PgroupAllPattsByHead.invoke(originCtx, others);
                }})
                );
              }}).eval());
            }}).eval();
          }

          // no match here; try the forward
          if (!scrutineeIter.undecorate().hasForward()) {
            // Reached when the helper's value is not a Ppair and has no further forward to try, so
            // the match has no case left.
            return (ConsCell) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching Case.sv:386:10\n"));
          } else {
            // Moving to the forward lets a value that only forwards to a Ppair still match on a
            // later pass of the loop.
            scrutineeIter = scrutineeIter.forward();
            continue;
          }
        }}}.eval(context, ((NPair) currMatch.eval()).decorate(context, (Lazy[]) null));

        return g_pattListsPattern_result;
      }}).eval();
    } catch (final Throwable t) {
      // Failures raised while this call runs are wrapped with the function's name. Thunks left in
      // the returned list are forced later, outside this handler.
      throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:groupAllPattsByHead", t);
    }
  }

  /**
   * A single shared factory exposes the function as a value that can be invoked with an argument
   * array.
   */
  public static final common.NodeFactory<? extends ConsCell> factory = new Factory();

  public static final class Factory extends common.NodeFactory<ConsCell> {
    public Factory() {}

    /**
     * Only the first positional argument is used; the named-argument array is ignored.
     */
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PgroupAllPattsByHead.invoke(originCtx, children[0]);
    }

    /**
     * Describes a one-argument function from a list of lists of decorated Pattern to a list of
     * lists of lists of decorated Pattern, matching what invoke returns.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
        new AppTypeRep(
          new FunctionTypeRep(1, new String[]  {}),
          new AppTypeRep(
            new BaseTypeRep("[]"),
            new AppTypeRep(
              new BaseTypeRep("[]"),
              new DecoratedTypeRep(
                new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))),
        new AppTypeRep(
          new BaseTypeRep("[]"),
          new AppTypeRep(
            new BaseTypeRep("[]"), new AppTypeRep(
              new BaseTypeRep("[]"), new DecoratedTypeRep(
                new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))));
    }

    /**
     * Returns the same qualified name as getName, so the factory and the node print identically.
     */
    public final String toString() { return "silver:compiler:extension:patternmatching:groupAllPattsByHead"; }
  }
}
