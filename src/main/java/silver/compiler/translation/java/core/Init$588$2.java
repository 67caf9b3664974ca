/*
 * Root of the c7, c15, c25 and c39 holder chains; each chain is built with this and keeps it as
 * this$1, so deeper closures can reach val$context.
 */
package silver.compiler.translation.java.core;

/**
 * Holds the closures that compute the signature pieces of a production's Java text; each is built once, with this holder as the
 * way back to the production being translated.
 */
class Init$588$2 {
	/**
	 * Assigned only after the field initializers have run, so it is still null while the holders
	 * are being built.
	 */
	final common.DecoratedNode val$context;
	final Init$588$2$7 c7 = new Init$588$2$7(this);
	final Init$588$2$15 c15 = new Init$588$2$15(this);
	final Init$588$2$25 c25 = new Init$588$2$25(this);
	final Init$588$2$39 c39 = new Init$588$2$39(this);

	Init$588$2(final common.DecoratedNode o) {
		this.val$context = o;
	}
}
