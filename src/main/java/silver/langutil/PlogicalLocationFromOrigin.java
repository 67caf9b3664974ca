/*
 * Builds a logical location origin note that records where in the parsed source a value came from,
 * so that nodes built under it can carry that location. The location is held in a thunk and
 * computed through the location-or-fallback lookup only when the note's location is demanded. A
 * value with no parsed origin therefore gives a note at a bogus location, never a failure. Errors
 * are rethrown as a TraceException that names the function.
 */
package silver.langutil;

import common.NodeFactory;
import common.OriginContext;
import common.exceptions.TraceException;

/**
 * An origin note recording the place in the parsed source that a value came from, for what is
 * built from it.
 */
public final class PlogicalLocationFromOrigin {
	public static silver.core.NOriginNote invoke(final OriginContext originCtx, final Object c_a) {
		try {
			// The note is built with false as its first argument, and its location is left as an
			// unforced thunk.
			return new silver.core.PlogicalLocationNote(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return PgetParsedOriginLocationOrFallback.invoke(originCtx, c_a);
				}
			}));
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:logicalLocationFromOrigin", t);
		}
	}
	public static final NodeFactory<silver.core.NOriginNote> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.core.NOriginNote> {
		@Override
		public final silver.core.NOriginNote invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PlogicalLocationFromOrigin.invoke(originCtx, children[0]);
		}
		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			// The type is a -> OriginNote, with a fresh variable so that any value can be the
			// source.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), a), new common.BaseTypeRep("silver:core:OriginNote"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:logicalLocationFromOrigin";
		}
	}
}
