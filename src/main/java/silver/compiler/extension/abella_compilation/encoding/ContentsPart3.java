package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

/**
 * Emits the "%Equation primary component theorems" header line and then everything ContentsPart2
 * produces.
 */
class ContentsPart3 implements Thunk.Evaluable<Object> {
	final ContentsPart4 outer;

	ContentsPart3(final ContentsPart4 _outer) {
		this.outer = _outer;
	}

	@Override
	public final Object eval() {
		// Five outer hops lead back to the same origin context that every part passes to append.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(outer.outer.outer.outer.outer.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx,new Object[]{new StringCatter("%Equation primary component theorems\n"),new Thunk<Object>(new ContentsPart2(this))},null);
	}
}
