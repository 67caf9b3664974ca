package silver.compiler.extension.abella_compilation.encoding;

import common.ConsCell;
import common.Thunk;

import silver.core.Pcons;

/**
 * Builds a one-element list holding child 10 of the enclosing context. StructureEqNtTheoremsThunk
 * passes it inside a Thunk, so the list is only built when that argument is forced.
 */
class PconsInvokeThunk implements Thunk.Evaluable<Object> {

	final StructureEqNtTheoremsThunk outer;

	PconsInvokeThunk(final StructureEqNtTheoremsThunk __outer) {
		super();
		outer = __outer;
	}
	
	@Override
	public final Object eval() {
		
		// Child 10 is taken lazily, so the cons cell is made without evaluating it. The tail is
		// always the empty list.
		return Pcons.invoke(outer.outer.this$74.this$73.this$72.this$71.this$70.this$69.this$68.this$67.this$66.this$65.this$64.this$63.this$62.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx, 
			outer.outer.this$74.this$73.this$72.this$71.this$70.this$69.this$68.this$67.this$66.this$65.this$64.this$63.this$62.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.childAsIsLazy(10),
			(ConsCell.nil));
	}
}
