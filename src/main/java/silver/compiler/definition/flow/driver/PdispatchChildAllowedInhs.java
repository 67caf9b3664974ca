/*
 * Computes a set of names for a vertex `v` of a production graph by applying the graph's two edge
 * maps, `edgeMap` and `tileEdgeMap`, to `v`. Each resulting edge set is passed through
 * `PonlyLhsInh`, and the two results are intersected with `Pintersect`.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import java.util.TreeSet;

import silver.util.treeset.Pintersect;

public final class PdispatchChildAllowedInhs {
	public static TreeSet<Object> invoke(final OriginContext originCtx, final Object dispatchGraph, final Object v) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Both operands are handed to `Pintersect` as thunks, so neither edge map is looked up
			// until the intersection forces it. For example, if the two filtered sets are {a, b}
			// and {b, c}, the result is {b}.
			return Pintersect.invoke(originCtx, (new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return (Object) PonlyLhsInh.invoke(originCtx, (new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The `edgeMap` attribute is itself a function value, called here with
							// `v` as its only argument.
							return (Object) ((NodeFactory) ((NProductionGraph) Util.demand(dispatchGraph)).synthesized(Init.silver_compiler_definition_flow_driver_edgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph)).invoke(originCtx, new Object[] {v}, null);
						}
					})));
				}
			})), (new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return (Object) PonlyLhsInh.invoke(originCtx, (new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// This side repeats the same steps using the graph's `tileEdgeMap`
							// attribute in place of `edgeMap`.
							return (Object) ((NodeFactory) ((NProductionGraph) Util.demand(dispatchGraph)).synthesized(Init.silver_compiler_definition_flow_driver_tileEdgeMap__ON__silver_compiler_definition_flow_driver_ProductionGraph)).invoke(originCtx, new Object[] {v}, null);
						}
					})));
				}
			})));
		} catch (Throwable t) {
			// Errors are wrapped in a trace exception that carries this function's qualified name.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:dispatchChildAllowedInhs", t);
		}
	}

	public static final NodeFactory<TreeSet<Object>> factory = new Factory();

	public static final class Factory extends NodeFactory<TreeSet<Object>> {
		public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The children are unpacked as the graph followed by the vertex.
			return PdispatchChildAllowedInhs.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// The built type is `ProductionGraph -> FlowVertex -> Set<String>`.
			return new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(2, new String[0])), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), (new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), new BaseTypeRep("String"))));
		}

		public final String toString() {
			return "silver:compiler:definition:flow:driver:dispatchChildAllowedInhs";
		}
	}
}
