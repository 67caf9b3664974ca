/*
 * Merges two lists of type variables into one, keeping order and comparing by varId instead of by
 * object equality. invoke demands both lists, and union builds the result; PsetUnionTyVarsAll also
 * calls union directly.
 */
package silver.compiler.definition.type;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;
import common.ConsCell;

/**
 * The type variables of tvs1 followed by those of tvs2 that are not among them; variables are compared by varId.
 */
public final class PsetUnionTyVars {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_tvs1, final Object c_tvs2) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return union((ConsCell) Util.demand(c_tvs1), (ConsCell) Util.demand(c_tvs2));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:setUnionTyVars", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PsetUnionTyVars.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))); }
		public final String toString() { return "silver:compiler:definition:type:setUnionTyVars"; }
	}
	/**
	 * Copies tvs1 whole, duplicates included, then appends each element of tvs2 whose varId is not
	 * yet in the output. The output already includes earlier tvs2 elements, so repeats within tvs2
	 * collapse too. For example, tvs1 [a(1), b(2)] and tvs2 [c(2), d(3), e(3)] give [a, b, d].
	 * Every element must be an AvarId, or the cast fails. Cost grows with the product of the two
	 * lengths.
	 */
	static ConsCell union(final ConsCell tvs1, final ConsCell tvs2) {
		final java.util.ArrayList<Object> out = new java.util.ArrayList<>();
		for (final Object tv : tvs1) out.add(tv);
		for (final Object tv : tvs2) {
			boolean seen = false;
			// Once seen is true, the || skips the comparison, but the loop still walks the rest of
			// out.
			for (final Object o : out) seen = seen || ((AvarId) o).getAnno_silver_compiler_definition_type_varId().intValue() == ((AvarId) tv).getAnno_silver_compiler_definition_type_varId().intValue();
			if (!seen) out.add(tv);
		}
		return ConsCell.fromIterable(out);
	}
}
