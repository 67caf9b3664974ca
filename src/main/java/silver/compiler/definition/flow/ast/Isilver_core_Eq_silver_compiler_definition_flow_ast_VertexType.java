/*
 * Supplies equality for VertexType by reusing the Ord instance's compare, so eq and compare cannot
 * disagree about which values match.
 */
package silver.compiler.definition.flow.ast;

import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

import silver.core.CEq;

/**
 * Eq instance for VertexType: two vertex types are equal when the Ord instance compares them as equal.
 */
public class Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType implements CEq {
	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Passes args and namedArgs to compare unchanged and tests the resulting Integer
				// against zero. A compare result of -1 or 1 gives false, and only 0 gives true.
				return ((Integer) new Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType().getMember_compare().invoke(originCtx, args, namedArgs)).intValue() == 0;
			}
			// Type of a two-argument function from two VertexType values to Boolean.
			@Override public final TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("Boolean")); }
			@Override public final String toString() { return "eq of silver:compiler:definition:flow:ast:VertexType"; }
		};
	}
}
