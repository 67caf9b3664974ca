/*
 * Computes the set of inherited-attribute names that a set of flow vertices holds for the
 * left-hand side. The set goes out as a list, `attrs` filters that list, and the result comes back
 * as a string-ordered set. Any failure is rethrown as a trace naming the function.
 */
package silver.compiler.definition.flow.driver;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * The names of the inherited attributes of the left-hand side among the vertices vs.
 */
public final class PonlyLhsInh {
	/**
	 * Duplicate names collapse in the result, since it is a string-ordered tree set. An empty
	 * input set gives an empty set. For example, two left-hand-side inherited vertices carrying
	 * "env" and "down", plus any other vertex, give {"down", "env"}.
	 */
	public static java.util.TreeSet<Object> invoke(final OriginContext originCtx, final Object c_vs) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The set is turned into a list first because `attrs` walks a `ConsCell`. The returned
			// `TreeSet` then takes its ordering from the `String` `Ord` instance passed here.
			return silver.util.treeset.PfromList.invoke(originCtx, new silver.core.Isilver_core_Ord_String(), attrs((common.ConsCell) silver.util.treeset.PtoList.invoke(originCtx, c_vs)));
		} catch (Throwable t) {
			// Every `Throwable`, errors included, is wrapped so the trace records this function's
			// name above the cause.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:onlyLhsInh", t);
		}
	}
	/**
	 * Shared factory through which the function can be called as a value with an argument array.
	 */
	public static final NodeFactory<java.util.TreeSet<Object>> factory = new Factory();
	public static final class Factory extends NodeFactory<java.util.TreeSet<Object>> {
		/**
		 * Only `children[0]` is read. The named-argument array is ignored because the function
		 * takes one positional argument.
		 */
		public final java.util.TreeSet<Object> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PonlyLhsInh.invoke(originCtx, children[0]);
		}
		/**
		 * Describes a one-argument function from a set of `FlowVertex` to a set of `String`.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), new common.BaseTypeRep("String"))); }
		public final String toString() { return "silver:compiler:definition:flow:driver:onlyLhsInh"; }
	}
	/**
	 * Keeps input order and drops every element that is not a `PlhsInhVertex`. A list with no such
	 * vertex gives an empty list.
	 */
	private static common.ConsCell attrs(final common.ConsCell vs) {
		final java.util.ArrayList<Object> out = new java.util.ArrayList<>();
		for (final Object v : vs) {
			// `getChildLazy(0)` takes the vertex's first child as stored, forced or not, so
			// reading the name is left to whoever forces the element.
			if (v instanceof silver.compiler.definition.flow.ast.PlhsInhVertex) out.add(((silver.compiler.definition.flow.ast.PlhsInhVertex) v).getChildLazy(0));
		}
		return common.ConsCell.fromIterable(out);
	}
}
