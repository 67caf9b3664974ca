/*
 * The innermost link of the c39 chain holds node factory c1, built with this; this$3, this$2 and
 * this$1 lead from it back to Init$588$2.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the annotation references; each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$588$2$39$2$2 {
	final Init$588$2$39$2 this$3;
	final common.NodeFactory<?> c1 = new InitClosure588x2x39x2x2x1(this);

	Init$588$2$39$2$2(final Init$588$2$39$2 o) {
		this.this$3 = o;
	}
}
