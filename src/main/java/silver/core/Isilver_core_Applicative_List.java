/*
 * Supplies the Applicative instance for lists: the superclass accessor returns a List Apply
 * instance, and pure is a node factory that wraps its one argument, unevaluated, into a
 * one-element list.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Applicative_List implements CApplicative {

	// Original name is: applicative_silver:core:List
	// Common to all children of applicative_silver:core:List.
	static final DecoratedNode context = TopNode.singleton;
	@Override
	public final CApply getSuper_silver_core_Apply() {
		// A new instance is built on each call; nothing is cached here.
		return new Isilver_core_Apply_List();
	}

	@Override
	public NodeFactory<ConsCell> getMember_pure() {
		return new NodeFactory<ConsCell>() {
			@Override
			public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// single-element list holding the argument
				return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Reading args[0] is deferred until the head thunk is evaluated, so pure
						// itself never forces its argument.
						return Util.demandIndex(args, 0);
					}
				}), ConsCell.nil);
			}

			@Override
			public final TypeRep getType() {
				// One type variable shared by both sides yields a -> [a]: a one-parameter function
				// with no named parameters, returning a list of the same element type.
				VarTypeRep tv68660 = new VarTypeRep();
				
				return new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(1, new String[]{}),
						tv68660
					),
					new AppTypeRep(
						new BaseTypeRep("[]"),
						tv68660
					)
				);
			}

			@Override
			public final String toString() {
				return "lambda at silver:core:List.sv:15:9";
			}
		};
	}

}
