/*
 * Holds two nested holders, c1 and c2, both built with this holder before the constructor sets
 * outer.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the unique children and annotations; each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$540$2$37$2 {
	final Init$540$2$37 outer;
	final Init$540$2$37$2$1 c1 = new Init$540$2$37$2$1(this);
	final Init$540$2$37$2$2 c2 = new Init$540$2$37$2$2(this);

	Init$540$2$37$2(final Init$540$2$37 o) {
		this.outer = o;
	}
}
