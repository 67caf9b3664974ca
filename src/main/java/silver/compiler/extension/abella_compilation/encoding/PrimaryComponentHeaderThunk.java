package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

/**
 * Puts a one-line % comment header, ending in a newline, in front of the primary component
 * theorems.
 */
class PrimaryComponentHeaderThunk implements Thunk.Evaluable<Object> {

	final NewlinePairThunk outer;

	PrimaryComponentHeaderThunk(final NewlinePairThunk __outer) {
		super();
		outer = __outer;
	}
	
	@Override
	public final Object eval() {
		
		// The header string is passed as is and the theorems as a Thunk. Passing this lets that
		// inner thunk climb back to the shared context.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(outer.outer.this$74.this$73.this$72.this$71.this$70.this$69.this$68.this$67.this$66.this$65.this$64.this$63.this$62.this$61.this$60.this$59.this$58.this$57.this$56.this$55.this$54.this$53.this$52.this$51.this$50.this$49.this$48.this$47.this$46.this$45.this$44.this$43.this$42.this$41.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx, 
			new Object[]{new StringCatter("%Structure equality primary component theorems\n"), (new Thunk<Object>(new StructureEqPrimaryComponentThunk(this)))}, null);
	}
}
