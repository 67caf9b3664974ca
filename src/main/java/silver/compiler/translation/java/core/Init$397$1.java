/*
 * Keeps the DecoratedNode in val$context and builds one thunk plus the nested Init$397$1$2, which
 * reaches the context through its this$1 only after this constructor finishes.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the translation of a production declaration (file name and text); each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$397$1 {
	final common.DecoratedNode val$context;
	final common.Thunk<Object> c1 = new common.Thunk<Object>(new InitClosure397x1x1(this));
	final Init$397$1$2 c2 = new Init$397$1$2(this);

	Init$397$1(final common.DecoratedNode o) {
		this.val$context = o;
	}
}
