/*
 * Makes an error message whose location is the parsed-source location a value came from. The
 * location is wrapped in a thunk, so it is only found when the message's location is demanded. Any
 * failure during construction is rethrown as a TraceException that names the function. The factory
 * exposes the same function with the type a -> String -> Message, so the first argument may be of
 * any type.
 */
package silver.langutil;

import common.NodeFactory;
import common.OriginContext;
import common.exceptions.TraceException;

/**
 * An error at the place in the parsed source that a value came from.
 */
public final class PerrFromOrigin {
	public static NMessage invoke(final OriginContext originCtx, final Object c_a, final Object c_m) {
		try {
			// The new Perr gets a fresh construction origin from the context and is not marked
			// unique; c_m is passed on unforced as the message text.
			return new Perr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return PgetParsedOriginLocationOrFallback.invoke(originCtx, c_a);
				}
			}), c_m);
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:errFromOrigin", t);
		}
	}
	public static final NodeFactory<NMessage> factory = new Factory();
	public static final class Factory extends NodeFactory<NMessage> {
		@Override
		public final NMessage invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PerrFromOrigin.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			// A fresh type variable stands for the first parameter, which gives the curried type a
			// -> String -> Message with arity 2.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), a), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:Message"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:errFromOrigin";
		}
	}
}
