/*
 * Holds two lazy thunks whose closures are given this holder. Field initializers run before the
 * constructor body, so this$2 is still null when the closures are built and must be read only
 * later.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the reification of the annotations; each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$397$1$2$22 {
	final Init$397$1$2 this$2;
	final common.Thunk<Object> c1 = new common.Thunk<Object>(new InitClosure397x1x2x22x1(this));
	final common.Thunk<Object> c2 = new common.Thunk<Object>(new InitClosure397x1x2x22x2(this));

	Init$397$1$2$22(final Init$397$1$2 o) {
		this.this$2 = o;
	}
}
