/*
 * Wraps a computation so that it runs once when first demanded and its forced result is cached;
 * Util.demand both forces thunks and is used by eval to force whatever the computation returns.
 */
package common;

/**
 * A value computed at most once, on first demand. A thunk whose computation yields another thunk
 * is forced through, so eval always gives the final value.
 */
public class Thunk<T> {
	/**
	 * The computation of a thunk.
	 */
	public static interface Evaluable<T> {
		public T eval();
	}

	private Evaluable<T> code;
	private T value;

	public Thunk(final Evaluable<T> code) {
		this.code = code;
	}

	@SuppressWarnings("unchecked")
	public final T eval() {
		final Evaluable<T> c = code;
		// A null code marks the thunk as evaluated, so a null result is cached too. Code is
		// cleared only after eval returns, so a computation that throws runs again on the next
		// demand.
		if (c != null) {
			value = (T) Util.demand(c.eval());
			code = null;
		}
		return value;
	}

	/**
	 * A thunk for the undecorated form of a (possibly lazy) decorated node.
	 */
	public static Thunk<Object> transformUndecorate(final Object decorated) {
		return new Thunk<Object>(new Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The argument is forced only when this thunk is evaluated, not when the thunk is
				// made.
				return ((DecoratedNode) Util.demand(decorated)).undecorate();
			}
		});
	}

	/**
	 * As transformUndecorate(decorated); the origin context is not needed to undecorate.
	 */
	public static Thunk<Object> transformUndecorate(final Object decorated, final OriginContext originCtx) {
		return transformUndecorate(decorated);
	}
}
