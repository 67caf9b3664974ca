/*
 * Never returns normally: it throws a SilverError whose message is the string form of msg. Its
 * result type is therefore a free type variable that fits anywhere.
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
import common.exceptions.SilverError;

/**
 * Stops with an error carrying the message.
 */
public final class Perror {
	public static Object invoke(final OriginContext originCtx, final Object msg) {
		try {
			// The SilverError is caught by the handler below and rethrown inside a TraceException,
			// so callers see the function name with the message as the cause. If demanding msg
			// itself fails, that failure is wrapped the same way.
			throw new SilverError(Util.demand(msg).toString());
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:error", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Perror.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			// The fresh tv_a result lets a call to error stand in for a value of any type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), tv_a);
		}

		@Override
		public final String toString() {
			return "silver:core:error";
		}
	}
}
