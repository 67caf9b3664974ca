/*
 * Holds only the nested Init$540$2$7$2$1, built before outer is assigned.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the context dictionaries; each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$540$2$7$2 {
	final Init$540$2$7 outer;
	final Init$540$2$7$2$1 c1 = new Init$540$2$7$2$1(this);

	Init$540$2$7$2(final Init$540$2$7 o) {
		this.outer = o;
	}
}
