/*
 * Recomputes a production's flow graph by first stitching in information from the production and
 * nonterminal environments, then culling suspect edges. It yields just a changed graph, or nothing
 * when neither step altered it. The static invoke does the work, and the nested Factory exposes it
 * as a generic node factory taking positional children.
 */
package silver.compiler.definition.flow.driver;

// Maybe<ProductionGraph> ::= graph::ProductionGraph prodEnv::Map<String ProductionGraph> ntEnv::Map<String Graph<String>>
public final class PupdateGraph {
public static  silver.core.NMaybe  invoke(final common.OriginContext originCtx, final Object graph, final Object prodEnv, final Object ntEnv){
// Functions have no enclosing decorated tree, so the shared top-level node serves as the context
// handed to the pattern matcher below.
common.DecoratedNode context = common.TopNode.singleton;
try {

// Every layer here is a thunk that is forced at once with eval(), so the whole result is computed
// eagerly on each call.
return (silver.core.NMaybe) new common.Thunk((new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
common.Thunk<silver.core.NMaybe> matchExpr = (new common.Thunk((new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
// stitchedGraph is a synthesized attribute whose value is a function. It is applied to ntEnv first
// and prodEnv second, and that order must match its parameters.
return (silver.core.NMaybe) ((common.NodeFactory)((silver.compiler.definition.flow.driver.NProductionGraph)common.Util.demand(( (graph))))
	.synthesized(silver.compiler.definition.flow.driver.Init.silver_compiler_definition_flow_driver_stitchedGraph__ON__silver_compiler_definition_flow_driver_ProductionGraph))
	.invoke(originCtx, 
		new Object[] {
			( (ntEnv)),
			( (prodEnv))
		}, null);}
})));
return (silver.core.NMaybe) new common.Thunk((new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
 	common.Thunk<silver.core.NMaybe> matchFail  = (new common.Thunk((new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
// Only reached when the stitched result is neither just nor nothing. It raises a Silver error
// carrying the source location of the match.
return (silver.core.NMaybe) common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, 
 new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:96:2\n")
));}
})));

return new common.PatternLazy<silver.core.NMaybe, silver.core.NMaybe>(){public final silver.core.NMaybe eval(final common.DecoratedNode context, silver.core.NMaybe scrutineeIter) {
final silver.core.NMaybe scrutineeNode = scrutineeIter;
// A just result means stitching changed the graph, so the stitched graph becomes the basis for
// culling.
if (scrutineeNode instanceof silver.core.Pjust) {
	final common.Thunk<silver.compiler.definition.flow.driver.NProductionGraph> newGraph  = (new common.Thunk((new common.Thunk.Evaluable<silver.compiler.definition.flow.driver.NProductionGraph>() { public final silver.compiler.definition.flow.driver.NProductionGraph eval() {
return (silver.compiler.definition.flow.driver.NProductionGraph) common.Util.uncheckedCast(((silver.core.Pjust) scrutineeNode).getChild__G_0());}
})));

return (silver.core.NMaybe) new common.Thunk((new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
new common.Thunk((new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
return (silver.core.NMaybe) matchFail.eval();}
}));return (silver.core.NMaybe) new common.Thunk((new common.Thunk.Evaluable<silver.core.NMaybe>() { public final silver.core.NMaybe eval() {
// Both alternatives passed to alt below read the same stitched graph through this binding.
final common.Thunk<silver.compiler.definition.flow.driver.NProductionGraph> boundGraph  = (new common.Thunk((new common.Thunk.Evaluable<silver.compiler.definition.flow.driver.NProductionGraph>() { public final silver.compiler.definition.flow.driver.NProductionGraph eval() {
return (silver.compiler.definition.flow.driver.NProductionGraph) newGraph.eval();}
})));
// alt(cullSuspect of the new graph, just(newGraph))
return (silver.core.NMaybe) new silver.core.Isilver_core_Alt_silver_core_Maybe().getMember_alt()
	.invoke(originCtx, 
		new Object[] {
 new common.Thunk((new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Maybe's alt returns its first argument when that is just, and otherwise the second. So the
// culled graph wins when culling changes something, and the plain stitched graph is returned
// otherwise. The result is therefore never nothing on this path.
return ((common.NodeFactory)((silver.compiler.definition.flow.driver.NProductionGraph) boundGraph.eval())
	.synthesized(silver.compiler.definition.flow.driver.Init.silver_compiler_definition_flow_driver_cullSuspect__ON__silver_compiler_definition_flow_driver_ProductionGraph))
	.invoke(originCtx, 
		new Object[] {
			( (ntEnv))
		}, null);}
})), 
 new silver.core.Pjust(false, boundGraph)
		}, null);}
})).eval();}
})).eval();
}if (scrutineeNode instanceof silver.core.Pnothing) {

// Stitching changed nothing, so the original graph is culled instead. That result may itself be
// nothing, which tells the caller the graph is unchanged.
return (silver.core.NMaybe) ((common.NodeFactory)((silver.compiler.definition.flow.driver.NProductionGraph)common.Util.demand(( (graph))))
	.synthesized(silver.compiler.definition.flow.driver.Init.silver_compiler_definition_flow_driver_cullSuspect__ON__silver_compiler_definition_flow_driver_ProductionGraph))
	.invoke(originCtx, 
		new Object[] {
			( (ntEnv))
		}, null);
}
 // Fallback for any constructor other than just or nothing.
 return (silver.core.NMaybe) matchFail.eval();
}}.eval(context, ((silver.core.NMaybe)matchExpr.eval()));}
})).eval();}
})).eval();
} catch(Throwable t) {
  // Any failure, including the pattern-match error above, is wrapped with this function's
  // qualified name so traces show where evaluation broke.
  throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:updateGraph", t);
}
}

/**
 * A single shared factory, so callers can apply this function without referring to the class
 * directly.
 */
public static final common.NodeFactory<silver.core.NMaybe> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.core.NMaybe> {

	public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Children are positional in the order graph, prodEnv, ntEnv, and the array must hold at
		// least three entries. Named arguments are ignored.
		return PupdateGraph.invoke(originCtx, children[0], children[1], children[2]);
	}

	public final common.AppTypeRep getType() {
		// Builds the type ProductionGraph -> Map<String, ProductionGraph> -> Map<String,
		// Graph<String>> -> Maybe<ProductionGraph>. It does so by applying a three-argument
		// function type to each parameter type in order and then to the result type.
		return new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(3, new String[0])), (new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")))), (new common.AppTypeRep((new common.AppTypeRep((new common.BaseTypeRep("silver:util:treemap:Map")), (new common.BaseTypeRep("String")))), (new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")))))), (new common.AppTypeRep((new common.AppTypeRep((new common.BaseTypeRep("silver:util:treemap:Map")), (new common.BaseTypeRep("String")))), (new common.AppTypeRep((new common.BaseTypeRep("silver:util:graph:Graph")), (new common.BaseTypeRep("String")))))))), (new common.AppTypeRep((new common.BaseTypeRep("silver:core:Maybe")), (new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")))));
	}

	public final String toString() {
		// Reports the fully qualified Silver name, the same one used in the trace message.
		return "silver:compiler:definition:flow:driver:updateGraph";
	}

}

}
