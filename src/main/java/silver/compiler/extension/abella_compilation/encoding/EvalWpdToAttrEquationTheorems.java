package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

/**
 * Deferred call to PgenerateWpdToAttrEquationTheorems. The generator runs only when eval does.
 */
class PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$1 implements Thunk.Evaluable<Object> {

	/**
	 * Link to the enclosing object. Both this method and the appending object it creates walk it
	 * down to this$0.
	 */
	final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1 this$72;

	PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$1(final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1 this$72) {
		this.this$72 = this$72;
	}

	@Override public final Object eval() {
		// Arguments are positional: the origin context, the append of child 2 with the
		// associatedAttrsExpanded local, then children 4, 0 and 11. Instead of calling append
		// here, the second argument is a new Thunk over that computation. It is built from this,
		// so its outer link goes through this object to the same this$0. Reordering the child
		// indices changes which child fills each parameter.
		return PgenerateWpdToAttrEquationTheorems.invoke(
			this$72.this$71.this$70.this$69.this$68.this$67.this$66.this$65.
			this$64.this$63.this$62.this$61.this$60.this$59.this$58.this$57.
			this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.
			this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.
			this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.
			this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.
			this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.
			this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.
			this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx,

			new Thunk<Object>(new PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$1$1(this)),

			this$72.this$71.this$70.this$69.this$68.this$67.this$66.this$65.
			this$64.this$63.this$62.this$61.this$60.this$59.this$58.this$57.
			this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.
			this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.
			this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.
			this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.
			this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.
			this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.
			this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.childAsIsLazy(4),

			this$72.this$71.this$70.this$69.this$68.this$67.this$66.this$65.
			this$64.this$63.this$62.this$61.this$60.this$59.this$58.this$57.
			this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.
			this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.
			this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.
			this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.
			this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.
			this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.
			this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.childAsIsLazy(0),

			this$72.this$71.this$70.this$69.this$68.this$67.this$66.this$65.
			this$64.this$63.this$62.this$61.this$60.this$59.this$58.this$57.
			this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.
			this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.
			this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.
			this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.
			this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.
			this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.
			this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.childAsIsLazy(11)
		);

	}
}
