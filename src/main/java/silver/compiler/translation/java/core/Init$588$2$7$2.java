/*
 * The middle link of the c7 chain keeps its parent Init$588$2$7 in this$2 and builds the inner
 * holder c1 with this.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the context dictionaries; each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$588$2$7$2 {
	final Init$588$2$7 this$2;
	final Init$588$2$7$2$1 c1 = new Init$588$2$7$2$1(this);

	Init$588$2$7$2(final Init$588$2$7 o) {
		this.this$2 = o;
	}
}
