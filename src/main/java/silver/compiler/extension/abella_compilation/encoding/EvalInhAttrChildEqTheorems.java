package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

/**
 * Deferred computation of the inherited-attribute child-equation theorems. The generator call
 * happens only when eval runs, not when the object is built.
 */
class PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$2$1$1 implements Thunk.Evaluable<Object> {

	/**
	 * Link to the enclosing object. Every value eval needs is reached by walking this chain down
	 * to this$0, so it must be set.
	 */
	final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$2$1 this$63;

	PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$2$1$1(final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$2$1 this$63) {
		this.this$63 = this$63;
	}

	@Override public final Object eval() {
		// Passes the origin context, then the local read from the context under the inhAttrEqInfo
		// key. Both are taken from this$0 at the end of the chain.
		return PgenerateInhAttrChildEqTheorems.invoke(this$63.this$62.this$61.this$60.this$59.this$58.this$57.
			this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.
			this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.
			this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.
			this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.
			this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx,
			this$63.this$62.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.
			this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.
			this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.
			this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.
			this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.
			this$1.this$0.val$context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_2305_2_full_inhAttrEqInfo__ON__silver_compiler_extension_abella_compilation_encoding_generateContents));
	}
}
