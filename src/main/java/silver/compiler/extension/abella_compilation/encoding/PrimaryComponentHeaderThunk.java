/*
 * Puts a header line that begins with % in front of the lazily generated primary-component
 * theorems. The result is the text that NewlinePairThunk places after its two newlines.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class PrimaryComponentHeaderThunk implements Thunk.Evaluable<Object> {

	final NewlinePairThunk outer;

	PrimaryComponentHeaderThunk(final NewlinePairThunk __outer) {
		super();
		outer = __outer;
	}
	
	@Override
	public final Object eval() {
		
		// The header ends in a newline, so the theorems start on their own line. If the theorems
		// are "T", the result is the header text, a newline, and then "T".
		return new Isilver_core_Semigroup_String().getMember_append().invoke(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, 
			new Object[]{new StringCatter("%Structure equality primary component theorems\n"), (new Thunk<Object>(new StructureEqPrimaryComponentThunk(this)))}, null);
	}
}
