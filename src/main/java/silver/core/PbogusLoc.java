/*
 * Provides a zero-argument function that returns a location tied to no file, and a Factory so the
 * function can be passed and called as a first-class value.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * A location that stands for no place in any file.
 */
public final class PbogusLoc {
	public static NLocation invoke(final OriginContext originCtx) {
		try {
			// Builds a new Ploc with the text "??" and -1 in every numeric field; any Throwable is
			// rethrown as a TraceException naming this function.
			return new Ploc(false, new StringCatter("??"), -1, -1, -1, -1, -1, -1);
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:bogusLoc", t);
		}
	}

	public static final NodeFactory<NLocation> factory = new Factory();

	public static final class Factory extends NodeFactory<NLocation> {

		@Override
		public final NLocation invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PbogusLoc.invoke(originCtx);
		}

		@Override
		public final TypeRep getType() {
			// The signature of a zero-argument function returning Location.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:core:Location"));
		}

		@Override
		public final String toString() {
			return "silver:core:bogusLoc";
		}
	}
}
