/*
 * Splits a list of match rules into two lists, returned as a Pair: a leading run whose head
 * patterns agree on being variables, and the remaining rules. Each scanned rule is decorated so
 * its head pattern's patternIsVariable flag can be read. The first rule that disagrees with the
 * run ends it. Errors are rethrown as a TraceException naming the function.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * Splits match rules into the leading run whose head patterns are of one kind (all variables or all not) and the rest.
 */
public final class PinitialSegmentPatternType {
	public static silver.core.NPair invoke(final OriginContext originCtx, final Object ml) {
		try {
			// The leading rules whose head patterns are all variables, or all not variables, and
			// the rules after them.
			common.ConsCell rest = (common.ConsCell) common.Util.demand(ml);
			final java.util.ArrayList<Object> segment = new java.util.ArrayList<Object>();
			// Null until the first rule fixes which kind the run holds.
			Boolean kind = null;
			while (!rest.nil()) {
				final boolean isVar = isVariable(rest.head());
				// The rule that disagrees is not consumed, so it heads the second list. For heads
				// variable, variable, non-variable, variable the result is ([first two], [last
				// two]). If every head agrees, the second list is empty, and an empty input gives
				// two empty lists.
				if (kind != null && kind.booleanValue() != isVar)
					break;
				kind = Boolean.valueOf(isVar);
				segment.add(rest.head());
				rest = rest.tail();
			}
			// Prepends from the back, so the first list keeps the input order; rest is the
			// untouched remainder of the input.
			common.ConsCell first = common.ConsCell.nil;
			for (int i = segment.size() - 1; i >= 0; i--)
				first = new common.ConsCell(segment.get(i), first);
			return new silver.core.Ppair(first, rest);
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:initialSegmentPatternType", __t);
		}
	}

	private static boolean isVariable(final Object rule) {
		// Each rule is decorated at TopNode with no inherited attributes before headPattern and
		// its patternIsVariable are read. This happens for every scanned rule, including the one
		// that ends the run.
		final common.DecoratedNode r = ((common.Decorable) common.Util.demand(rule)).decorate(common.TopNode.singleton, (common.Lazy[]) null, (common.Lazy) null);
		final common.DecoratedNode head = r.synthesized(Init.silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule);
		return ((Boolean) head.synthesized(Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern)).booleanValue();
	}

	public static final NodeFactory<silver.core.NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NPair> {
		@Override
		public final silver.core.NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PinitialSegmentPatternType.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:initialSegmentPatternType";
		}
	}
}
