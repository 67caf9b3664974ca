/*
 * Lazily builds a text block of two newlines followed by the primary-component header and its
 * theorems. The rest is wrapped in a Thunk, so that text is produced only when the append needs
 * it.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class NewlinePairThunk implements Thunk.Evaluable<Object> {

	final EvalStep74 outer;

	NewlinePairThunk(final EvalStep74 __outer) {
		super();
		outer = __outer;
	}
	
	@Override
	public final Object eval() {
		
		// The long walk climbs out through the enclosing objects and their context and parent
		// links to find the originCtx for the append call.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, 
			new Object[]{new StringCatter("\n\n"), (new Thunk<Object>(new PrimaryComponentHeaderThunk(this)))}, null);
	}
}
