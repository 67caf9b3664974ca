/*
 * Decides whether two match rules start with the same production. It lazily extracts each rule's
 * head pattern and passes the two thunks to PeqProdNamePattern, whose Boolean is returned
 * unchanged. Factory exposes the same function by position, as MatchRule -> MatchRule -> Boolean.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;

/**
 * Whether two match rules have head patterns for the same production.
 */
public final class PeqHeadPatternMatchRule {
	public static Boolean invoke(final OriginContext originCtx, final Object c_l, final Object c_r) {
		try {
			// The thunks defer extraction, so a head pattern is computed only if
			// PeqProdNamePattern forces it.
			return PeqProdNamePattern.invoke(originCtx, new Thunk<Object>(() -> PextractHeadPatternFromMatchRule.invoke(originCtx, c_l)), new Thunk<Object>(() -> PextractHeadPatternFromMatchRule.invoke(originCtx, c_r)));
		} catch (Throwable t) {
			// Any failure is wrapped in a TraceException that names this function, so the error
			// shows which evaluation it came from.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:eqHeadPatternMatchRule", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only positional children are used; namedNotApplicable is never read.
			return PeqHeadPatternMatchRule.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// FunctionTypeRep(2) is applied to each argument type in order and then to the result
			// type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:convenienceaspects:eqHeadPatternMatchRule";
		}
	}
}
