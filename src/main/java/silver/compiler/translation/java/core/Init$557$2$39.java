/*
 * Ties one thunk, c1, to its parent Init$557$2, so that the closure inside it can reach the parent
 * through outer.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the input elements of the signature; each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$557$2$39 {
	final Init$557$2 outer;
	final common.Thunk<Object> c1 = new common.Thunk<Object>(new InitClosure557x2x39x1(this));

	Init$557$2$39(final Init$557$2 o) {
		this.outer = o;
	}
}
