/*
 * Reads the grammar weight out of a list of doc config settings. Factory calls invoke with the
 * argument array, and getType describes the function as taking a list of DocConfigSetting and
 * returning Integer.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * The weight that doc config settings give a grammar: the first grammar weight setting, or 0.
 */
public final class PgetGrammarWeight {
	public static Integer invoke(final OriginContext originCtx, final Object conf) {
		try {
			// The value of the first grammar weight setting, or 0 when there is none.
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(conf); !l.nil(); l = l.tail()) {
				final Object s = common.Util.demand(l.head());
				if (s instanceof PgrammarWeightConfig)
					return ((PgrammarWeightConfig) s).getChild_v();
			}
			return Integer.valueOf(0);
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:getGrammarWeight", __t);
		}
	}

	public static final NodeFactory<Integer> factory = new Factory();

	public static final class Factory extends NodeFactory<Integer> {
		@Override
		public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0], the settings list, is used; the origin context is passed on
			// unchanged.
			return PgetGrammarWeight.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new BaseTypeRep("Integer"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:getGrammarWeight";
		}
	}
}
