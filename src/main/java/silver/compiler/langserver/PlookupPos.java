/*
 * Selects, from a list of (Location, value) pairs, the values whose Location span contains a given
 * line and column. The filter predicate tests the position against both the start and the end of
 * the span. The standard snd function is then mapped over the pairs that remain, so the caller
 * gets only the second components, in input order. Both other functions in this document call it
 * on entries fetched by file name, and a single shared Factory instance exposes it through
 * NodeFactory.
 */
package silver.compiler.langserver;

import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.core.NLocation;
import silver.core.Pfilter;

public final class PlookupPos {

	/**
	 * line and col may be Thunks and are demanded again for each item the predicate checks. items
	 * is handed to filter as it is, and an empty list gives an empty result.
	 */
	public static  ConsCell invoke(final OriginContext originCtx, Object line, Object col, Object items) {
		DecoratedNode context = common.TopNode.singleton;
		{try {

 // snd is applied after filtering, so a result element no longer carries the span that matched it.
 return (ConsCell)(new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[] { silver.core.Init.global_snd, 
 new Thunk(new Thunk.Evaluable<Object>() {public final Object eval()
			{
	// Positions are compared in source order (line first, then column), and both ends are inclusive.
	// A span from 3:10 to 5:2 therefore matches (4,5). Spans over several lines are matched by
	// stream order, not as a rectangle.
	return Pfilter.invoke(originCtx, new NodeFactory<Boolean>() {public final Boolean invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotApplicable) {
 // The start test passes when the span begins on an earlier line, or on the same line at a column
 // no greater than col. The end test passes when it ends on a later line, or on the same line at a
 // column no smaller than col. For example, the span 4:3 to 4:3 matches only (4,3), and (4,4)
 // fails the end test.
 return (
	(((Integer)((NLocation)Util.uncheckedCast(((silver.core.Afst)Util.demandIndex(lambdaArgs,0)).getAnno_silver_core_fst())).<Integer>synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location)).intValue() < ((Integer)Util.demand(line)).intValue() ||
	(((Integer)((NLocation)Util.uncheckedCast(((silver.core.Afst)Util.demandIndex(lambdaArgs,0)).getAnno_silver_core_fst())).<Integer>synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location)).intValue() == ((Integer)Util.demand(line)).intValue() && ((Integer)((NLocation)Util.uncheckedCast(((silver.core.Afst)Util.demandIndex(lambdaArgs,0)).getAnno_silver_core_fst())).<Integer>synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location)).intValue() <= ((Integer)Util.demand(col)).intValue()))&&
	(((Integer)((NLocation)Util.uncheckedCast(((silver.core.Afst)Util.demandIndex(lambdaArgs,0)).getAnno_silver_core_fst())).<Integer>synthesized(silver.core.Init.silver_core_endLine__ON__silver_core_Location)).intValue() > ((Integer)Util.demand(line)).intValue() ||
	(((Integer)((NLocation)Util.uncheckedCast(((silver.core.Afst)Util.demandIndex(lambdaArgs,0)).getAnno_silver_core_fst())).<Integer>synthesized(silver.core.Init.silver_core_endLine__ON__silver_core_Location)).intValue() == ((Integer)Util.demand(line)).intValue() && ((Integer)((NLocation)Util.uncheckedCast(((silver.core.Afst)Util.demandIndex(lambdaArgs,0)).getAnno_silver_core_fst())).<Integer>synthesized(silver.core.Init.silver_core_endColumn__ON__silver_core_Location)).intValue() >= ((Integer)Util.demand(col)).intValue()))
	);}
			public final common.TypeRep getType() { common.VarTypeRep freshTypeVar = new common.VarTypeRep();
					// The predicate's reported type is Pair Location a -> Boolean.
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("b70941"))), new common.BaseTypeRep("Boolean"));
				}
			public final String toString() {
					return "lambda at silver:compiler:langserver:ReferenceLocations.sv:338:4";
				}
}, items);
	}})
			}, null);
		} catch (Throwable t) {
				// Wraps the failure with this function's name for the trace.
				throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:langserver:lookupPos", t);
			}
		}

	}

	/**
	 * One shared instance is enough because this function captures no values.
	 */
	public static final NodeFactory<ConsCell > factory = new Factory();
public static final class Factory extends NodeFactory<ConsCell > {

public Factory()
{
}
	@Override
	public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
	// children are read in the order line, col, items.
	return PlookupPos.invoke(originCtx, children[0], children[1], children[2]);
}
	public final String toString() {
	return "silver:compiler:langserver:lookupPos";
}
	public final common.AppTypeRep getType() { common.VarTypeRep freshTypeVar = new common.VarTypeRep();
			// The type is Integer -> Integer -> [Pair Location a] -> [a]. The same variable a
			// appears in input and output because each value is returned as it was stored.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), freshTypeVar))), new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar));
		}

}
}
