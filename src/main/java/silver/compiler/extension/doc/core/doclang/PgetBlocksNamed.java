/*
 * Selects, from a list of string pairs, the second element of every pair whose first element
 * equals the given name, keeping list order. For example, the list
 * [("forward","A"),("param","B"),("forward","C")] with name "forward" yields ["A","C"]. Factory
 * adapts the same call to a children array.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.PflatMap;

public final class PgetBlocksNamed {
public static  ConsCell invoke(final OriginContext originCtx, final java.lang.Object c_l, final java.lang.Object c_f)  {
		// The function has no decorated context of its own, so it runs under the shared top-level
		// node.
		final DecoratedNode context = TopNode.singleton;
		try {
			// flatMap with the list monoid concatenates the per-pair results, so each pair
			// contributes either a one-element list or nil.
			return (ConsCell)Util.uncheckedCast((PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
			public final ConsCell invoke(final OriginContext originCtx, final java.lang.Object[] lambdaArgs, final java.lang.Object[] namedArgs) {
				// Matching compares the full string contents exactly and is case-sensitive. The
				// second element is wrapped in a thunk, so it is evaluated only when the result
				// element is demanded.
				return (((StringCatter)Util.uncheckedCast(((Afst)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_fst())).toString().equals(((StringCatter)Util.demand(c_f)).toString()) ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return Util.uncheckedCast(((Asnd)Util.demandIndex(lambdaArgs, 0)).getAnno_silver_core_snd()
							);
						}}), ConsCell.nil
				) : ConsCell.nil)

;
			}
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
			}
			public final String toString() { return "lambda at silver:compiler:extension:doc:core:doclang:DclComment.sv:130:11"; }
		}
, c_l)
)	)
;
		} catch(Throwable t) {
			// Any failure, including one inside the lambda, is rethrown with this function's name
			// added to the trace.
			throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:doclang:getBlocksNamed", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the pair list and children[1] is the name to match.
			return PgetBlocksNamed.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String")))), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
		}
		public final String toString() { return "silver:compiler:extension:doc:core:doclang:getBlocksNamed"; }
	}
}
