package silver.compiler.extension.abella_compilation.encoding;

import common.NodeFactory;
import common.Thunk;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

/**
 * Appends two values using the Semigroup over Alt_List. EvalWpdToAttrEquationTheorems wraps an
 * instance of this class in a Thunk and passes it as that call's second argument.
 */
class PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$1$1 implements Thunk.Evaluable<Object> {

	/**
	 * Points at the EvalWpdToAttrEquationTheorems object that created this one. Its chain reaches
	 * this$0, where originCtx and context live.
	 */
	final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$1 this$73;

	PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$1$1(final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$2$1$2$1$1$2$1$1$2$1$1$1 this$73) {
		this.this$73 = this$73;
	}

	@Override public final Object eval() {
		// A fresh Semigroup instance is built on every eval to obtain append. The array order
		// fixes the operand order: child 2 comes first, then the associatedAttrsExpanded local.
		// Swapping them swaps the operands of append.
		return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(this$73.this$72.this$71.this$70.this$69.this$68.this$67.this$66.this$65.this$64.this$63.this$62.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx,new Object[]{this$73.this$72.this$71.this$70.this$69.this$68.this$67.this$66.this$65.this$64.this$63.this$62.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.childAsIsLazy(2),this$73.this$72.this$71.this$70.this$69.this$68.this$67.this$66.this$65.this$64.this$63.this$62.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_2271_2_associatedAttrsExpanded__ON__silver_compiler_extension_abella_compilation_encoding_generateContents)},null);
	}
}
