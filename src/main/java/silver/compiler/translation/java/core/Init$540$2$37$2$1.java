/*
 * Holds only the nested Init$540$2$37$2$1$1, built before outer is assigned.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the unique children; each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$540$2$37$2$1 {
	final Init$540$2$37$2 outer;
	final Init$540$2$37$2$1$1 c1 = new Init$540$2$37$2$1$1(this);

	Init$540$2$37$2$1(final Init$540$2$37$2 o) {
		this.outer = o;
	}
}
