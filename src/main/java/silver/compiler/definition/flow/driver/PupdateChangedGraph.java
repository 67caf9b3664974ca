/*
 * Recomputes one production's flow graph after some dependencies change, and returns a Maybe of
 * the updated graph. It first calls the graph's stitchedGraph function to rebuild it against the
 * nonterminal and production environments; a stitch point counts as changed when the changed
 * predicate holds for its stitch dependency. A stitched result goes through cullSuspect, and the
 * stitched graph is kept if culling yields nothing. With no stitched result, the original graph is
 * culled only if its production or left-hand nonterminal dependency changed; otherwise the result
 * is nothing. Any failure during evaluation is rethrown as a TraceException that names
 * updateChangedGraph.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_silver_core_Maybe;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

/**
 * Offers the function both as a static invoke and as a shared NodeFactory, so callers can call it
 * directly or pass it as a function value.
 */
public final class PupdateChangedGraph {
  /**
   * Shared function value; calling it passes its four positional children to invoke.
   */
  public static final NodeFactory<NMaybe> factory = new Factory();

  public PupdateChangedGraph() { super(); }
  /**
   * Arguments may still be unevaluated, and each is forced with Util.demand only where it is
   * needed. c_graph must be a ProductionGraph, c_prodEnv maps String to ProductionGraph, c_ntEnv
   * maps String to a String Graph, and c_changed is a String-to-Boolean function.
   */
  public static NMaybe invoke(final OriginContext originCtx, final Object c_graph, final Object c_prodEnv, final Object c_ntEnv, final Object c_changed) {
    // A plain function has no decorated node of its own, so the top-level singleton serves as the
    // context handed to the pattern match below.
    final DecoratedNode context = TopNode.singleton;
    try {
      return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
        // Stitch the graph, treating a stitch point as changed when its dependency changed.
        final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
          // stitchedGraph is a synthesized attribute that holds a function, called here with the
          // nonterminal environment first and the production environment second. This is the
          // reverse of this function's own parameter order.
          return (NMaybe) ((NodeFactory) ((NProductionGraph) Util.demand(c_graph))
              .synthesized(Init.silver_compiler_definition_flow_driver_stitchedGraph__ON__silver_compiler_definition_flow_driver_ProductionGraph))
              .invoke(originCtx, new Object[] { c_ntEnv, c_prodEnv, new NodeFactory<Boolean>() {
                @Override
                public final Boolean invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                  // The stitch point's stitchDep is wrapped in a thunk, so it is computed only
                  // when c_changed forces its argument.
                  return (Boolean) ((NodeFactory) Util.demand(c_changed))
                      .invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                        return ((NStitchPoint) Util.demandIndex(lambdaArgs, 0))
                            .synthesized(Init.silver_compiler_definition_flow_driver_stitchDep__ON__silver_compiler_definition_flow_driver_StitchPoint);
                      }}) }, null);
                }

                @Override
                public final TypeRep getType() {
                  // Reports the lambda's type as a one-argument function from StitchPoint to
                  // Boolean.
                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")), new BaseTypeRep("Boolean"));
                }

                @Override
                public final String toString() {
                  // Printed name of the lambda, giving its source position.
                  return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:139:43";
                }
              } }, null);
        }});

        return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
          final Thunk<NMaybe> matchFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
            // Evaluated only when the stitched result is neither Pjust nor Pnothing; the message
            // carries the source position of the match.
            return (NMaybe) (Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at " + "silver:compiler:definition:flow:driver:ProductionGraph.sv" + ":" + "139:2" + "\n"))));
          }});

          return new PatternLazy<NMaybe, NMaybe>() {
            public final NMaybe eval(final DecoratedNode context, final NMaybe scrutineeIter) {
              final NMaybe scrutineeNode = scrutineeIter;

              // Pjust means stitching produced a new graph, and that graph, not c_graph, is the
              // one culled below.
              if (scrutineeNode instanceof Pjust) {
                final Thunk<NProductionGraph> matchedGraph = new Thunk<NProductionGraph>(new Thunk.Evaluable<NProductionGraph>() { public final NProductionGraph eval() {
                  return (NProductionGraph) (Util.<NProductionGraph>uncheckedCast(((Pjust) scrutineeNode).getChild__G_0()));
                }});
                return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
                  new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
                    return (NMaybe) matchFail.eval();
                  }});
                  return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
                    final Thunk<NProductionGraph> newGraph = new Thunk<NProductionGraph>(new Thunk.Evaluable<NProductionGraph>() { public final NProductionGraph eval() {
                      return (NProductionGraph) matchedGraph.eval();
                    }});
                    // Prefer the culled graph, falling back to the stitched one.
                    return (NMaybe) new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(
                        originCtx,
                        new Object[] {
                          new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                            // cullSuspect holds a function that takes only the nonterminal
                            // environment. When it returns nothing, alt picks the second operand,
                            // so the result is still just the stitched graph rather than nothing.
                            return ((NodeFactory) ((NProductionGraph) newGraph.eval())
                                .synthesized(Init.silver_compiler_definition_flow_driver_cullSuspect__ON__silver_compiler_definition_flow_driver_ProductionGraph))
                                .invoke(originCtx, new Object[] { c_ntEnv }, null);
                          }}),
                          new Pjust(false, newGraph)
                        },
                        null);
                  }}).eval();
                }}).eval();
              }
              // Pnothing means there is no rebuilt graph, so the decision and any culling use the
              // original c_graph.
              if (scrutineeNode instanceof Pnothing) {
                // Nothing was stitched: only cull when the production or its nonterminal changed.
                return !((Boolean) ((NodeFactory) Util.demand(c_changed)).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                      // Example: if changed is false for both the production dependency and the
                      // nonterminal dependency, the result is Pnothing.singleton; if either is
                      // true, the result is the original graph's cullSuspect output.
                      return PprodDep.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                        // The same c_graph value is read through its prod annotation here and its
                        // lhsNt annotation below, so it must carry both.
                        return ((Aprod) Util.demand(c_graph)).getAnno_silver_compiler_definition_flow_driver_prod();
                      }}));
                    }}) }, null)).booleanValue()
                    && !((Boolean) ((NodeFactory) Util.demand(c_changed)).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                      // This runs only when the production dependency was reported unchanged,
                      // because && stops at the first false operand.
                      return PntDep.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                        return ((AlhsNt) Util.demand(c_graph)).getAnno_silver_compiler_definition_flow_driver_lhsNt();
                      }}));
                    }}) }, null)).booleanValue()
                    ? Pnothing.singleton
                    : (NMaybe) ((NodeFactory) ((NProductionGraph) Util.demand(c_graph))
                        .synthesized(Init.silver_compiler_definition_flow_driver_cullSuspect__ON__silver_compiler_definition_flow_driver_ProductionGraph))
                        .invoke(originCtx, new Object[] { c_ntEnv }, null);
              }
              // Any other Maybe value ends here and raises the pattern-match error.
              return (NMaybe) matchFail.eval();
            }
          }.eval(context, (NMaybe) matchExpr.eval());
        }}).eval();
      }}).eval();
    }
    catch (final Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:updateChangedGraph", t); }
  }
  public static final class Factory extends NodeFactory<NMaybe> {
    public Factory() { super(); }
    @Override
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are positional: graph, production environment, nonterminal environment, changed
      // predicate. Named arguments are ignored.
      return PupdateChangedGraph.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes ProductionGraph -> Map String ProductionGraph -> Map String (Graph String) ->
      // (String -> Boolean) -> Maybe ProductionGraph, in the same order as the children passed to
      // invoke.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), new BaseTypeRep("String")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")));
    }

    @Override
    public final String toString() {
      // Full function name, the same one used in the TraceException message.
      return "silver:compiler:definition:flow:driver:updateChangedGraph";
    }
  }

}
