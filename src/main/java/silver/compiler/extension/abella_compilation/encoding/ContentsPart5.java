package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

/**
 * Supplies the text under the "%Access is axioms" header, then the rest of the chain from
 * ContentsPart4 onward.
 */
class ContentsPart5 implements Thunk.Evaluable<Object> {
	final ContentsPart6 outer;

	ContentsPart5(final ContentsPart6 _outer) {
		this.outer = _outer;
	}

	@Override
	public final Object eval() {
		// The left operand is a Thunk built from this object. It is evaluated only when append
		// forces it.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(outer.outer.outer.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx,new Object[]{new Thunk<Object>(new PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$1(this)),new Thunk<Object>(new ContentsPart4(this))},null);
	}
}
