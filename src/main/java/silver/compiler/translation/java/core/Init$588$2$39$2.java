/*
 * The middle link of the c39 chain builds holder c2 with this and keeps its parent Init$588$2$39
 * in this$2.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the annotation references; each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$588$2$39$2 {
	final Init$588$2$39 this$2;
	final Init$588$2$39$2$2 c2 = new Init$588$2$39$2$2(this);

	Init$588$2$39$2(final Init$588$2$39 o) {
		this.this$2 = o;
	}
}
