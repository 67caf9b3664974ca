/*
 * Reads the split flag out of a list of doc config settings. Factory calls invoke with the
 * argument array, and getType describes the function as taking a list of DocConfigSetting and
 * returning Boolean.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * Whether doc config settings ask for a file of its own: the first split setting, or false.
 */
public final class PgetSplit {
	public static Boolean invoke(final OriginContext originCtx, final Object conf) {
		try {
			// The value of the first split setting, or false when there is none.
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(conf); !l.nil(); l = l.tail()) {
				final Object s = common.Util.demand(l.head());
				if (s instanceof PsplitConfig)
					return ((PsplitConfig) s).getChild_v();
			}
			return Boolean.FALSE;
		} catch (final Throwable __t) {
			// Any failure while walking or casting is rethrown with this function's name attached.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:getSplit", __t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] must be the settings list; no other entries are read.
			return PgetSplit.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:getSplit";
		}
	}
}
