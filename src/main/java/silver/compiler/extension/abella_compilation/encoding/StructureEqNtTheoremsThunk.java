package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

/**
 * Produces the result of PgenerateStructureEqNtTheorems for child 0 of the enclosing context,
 * together with a one-element list of child 10.
 */
class StructureEqNtTheoremsThunk implements Thunk.Evaluable<Object> {

	final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$2$1$1 outer;

	StructureEqNtTheoremsThunk(final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$2$1$1 __outer) {
		super();
		outer = __outer;
	}
	
	@Override
	public final Object eval() {
		
		// Child 0 and the list are both handed over unevaluated. The new Thunk holds this object,
		// so the whole outer chain and its context stay reachable until the list is forced.
		return PgenerateStructureEqNtTheorems.invoke(outer.this$74.this$73.this$72.this$71.this$70.this$69.this$68.this$67.this$66.this$65.this$64.this$63.this$62.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx, 
			outer.this$74.this$73.this$72.this$71.this$70.this$69.this$68.this$67.this$66.this$65.this$64.this$63.this$62.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.childAsIsLazy(0),
			(new Thunk<Object>(new PconsInvokeThunk(this))));
	}
}
