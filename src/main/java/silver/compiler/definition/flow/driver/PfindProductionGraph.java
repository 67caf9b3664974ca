/*
 * Looks up the flow graph of a production by name. It calls searchEnvTree with the name n and the
 * map l, then pattern-matches on the list it returns. A non-empty list yields its head, so when
 * several graphs share a name only the first is returned; an empty list raises an error that names
 * n. Evaluation runs against TopNode.singleton because the function has no decorated node of its
 * own. Any Throwable from the search or the match is wrapped in a TraceException that names the
 * function.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.PsearchEnvTree;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

// function silver:compiler:definition:flow:driver:findProductionGraph
public final class PfindProductionGraph {

/**
 * n is the String name and l a Map from String to ProductionGraph, as Factory.getType states; both
 * are passed unchanged to the search.
 */
public static NProductionGraph invoke(final OriginContext originCtx, Object n, Object l) {
  final DecoratedNode context = TopNode.singleton;

  try {
    // Each Thunk on the main path is built and evaluated at once, so the search runs when invoke
    // is called; only matchFail and the error message stay deferred until they are needed.
    return (NProductionGraph)new Thunk(new Thunk.Evaluable() { public final NProductionGraph eval() {
      final Thunk matchExpr = new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { return PsearchEnvTree.invoke(originCtx, n, l); } });
      return (NProductionGraph)new Thunk(new Thunk.Evaluable() { public final NProductionGraph eval() {
        // Evaluated only when the search result is empty, so no error is raised when a graph is
        // found.
        final Thunk matchFail = new Thunk(new Thunk.Evaluable() { public final NProductionGraph eval() {
          return (NProductionGraph)new Thunk(new Thunk.Evaluable() { public final NProductionGraph eval() {
            new Thunk(new Thunk.Evaluable() { public final NProductionGraph eval() { return (NProductionGraph)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:FlowGraph.sv:13:2\n"))); } });
            // The message is built lazily by the String semigroup's append; for n = "foo:bar" the
            // error text is "Failed to find graph for foo:bar".
            return (NProductionGraph)Util.uncheckedCast(Perror.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("Failed to find graph for "), n}, null); } })));
          } }).eval();
        } });
        return new PatternLazy<ConsCell, NProductionGraph>() { public final NProductionGraph eval(final DecoratedNode context, final ConsCell scrutineeIter) { ConsCell scrutinee = scrutineeIter;
          // Non-empty case: the head of the list is taken as the graph and the tail is ignored.
          if(!scrutineeIter.nil()) {
            final Thunk g = new Thunk(new Thunk.Evaluable() { public final NProductionGraph eval() { return (NProductionGraph)scrutinee.head(); } });
            new Thunk(new Thunk.Evaluable() { public final ConsCell eval() { return scrutinee.tail(); } });
            return (NProductionGraph)new Thunk(new Thunk.Evaluable() { public final NProductionGraph eval() {
              final Thunk matchFailInner = new Thunk(new Thunk.Evaluable() { public final NProductionGraph eval() { return (NProductionGraph)matchFail.eval(); } });
              return (NProductionGraph)new Thunk(new Thunk.Evaluable() { public final NProductionGraph eval() {
                new Thunk(new Thunk.Evaluable() { public final NProductionGraph eval() { return (NProductionGraph)matchFailInner.eval(); } });
                return (NProductionGraph)new Thunk(new Thunk.Evaluable() { public final NProductionGraph eval() {
                  final Thunk gInner = new Thunk(new Thunk.Evaluable() { public final NProductionGraph eval() { return (NProductionGraph)g.eval(); } });
                  return (NProductionGraph)gInner.eval();
                } }).eval();
              } }).eval();
            } }).eval();
          }
          // An empty list falls through to the failure branch.
          return (NProductionGraph)matchFail.eval();
        } }.eval(context, (ConsCell)matchExpr.eval());
      } }).eval();
    } }).eval();

} catch (final Throwable t) {
  // Keeps the original cause and adds which function was being evaluated.
  throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:findProductionGraph", t);
}
}

  public static final NodeFactory<NProductionGraph> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionGraph> {

    /**
     * Adapts the positional children array: children[0] is the name and children[1] the map.
     */
    public final NProductionGraph invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PfindProductionGraph.invoke(originCtx, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:driver:findProductionGraph";
    }

  }

}
