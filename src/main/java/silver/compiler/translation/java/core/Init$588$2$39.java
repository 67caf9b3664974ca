/*
 * The first link below Init$588$2 in the c39 chain keeps the root in this$1 and builds the next
 * link, c2, with this.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the annotation references; each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$588$2$39 {
	final Init$588$2 this$1;
	final Init$588$2$39$2 c2 = new Init$588$2$39$2(this);

	Init$588$2$39(final Init$588$2 o) {
		this.this$1 = o;
	}
}
