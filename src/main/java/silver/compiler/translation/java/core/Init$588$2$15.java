/*
 * Keeps one node factory, c1, built with this holder, so the closure inside can climb this$1 back
 * to the parent Init$588$2.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the annotation names; each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$588$2$15 {
	final Init$588$2 this$1;
	final common.NodeFactory<?> c1 = new InitClosure588x2x15x1(this);

	Init$588$2$15(final Init$588$2 o) {
		this.this$1 = o;
	}
}
