/*
 * Holds one node factory built with this holder, created before the constructor assigns outer.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the context dictionaries; each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$540$2$7$2$1 {
	final Init$540$2$7$2 outer;
	final common.NodeFactory<?> c1 = new InitClosure540x2x7x2x1x1(this);

	Init$540$2$7$2$1(final Init$540$2$7$2 o) {
		this.outer = o;
	}
}
