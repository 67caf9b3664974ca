/*
 * Builds a list of n fresh wildcard patterns. Each carries an underscore terminal, located at the
 * parsed origin's location when one exists and at a bogus location otherwise. Any failure is
 * rethrown as a TraceException naming the function.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * A list of n wildcard patterns.
 */
public final class PgenerateWildcards {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object n) {
		try {
			// n wildcard patterns, for the columns a counter-example leaves unconstrained.
			common.ConsCell result = common.ConsCell.nil;
			// Counts down from n, prepending one wildcard per pass. An n of 0 or less gives the
			// empty list, and an n of 3 gives three distinct wildcard nodes. Order does not
			// matter, since all elements are alike.
			for (int i = ((Integer) common.Util.demand(n)).intValue(); i > 0; i--) {
				// The location is recomputed on every pass rather than once before the loop.
				final silver.core.NLocation loc = (silver.core.NLocation) silver.core.PfromMaybe.invoke(originCtx, silver.core.PbogusLoc.invoke(originCtx), silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false)));
				result = new common.ConsCell(new PwildcPattern(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TUnderScore_t(new common.StringCatter("_"), loc)), result);
			}
			return result;
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:generateWildcards", __t);
		}
	}

	public static final NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenerateWildcards.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:generateWildcards";
		}
	}
}
