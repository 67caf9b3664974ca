/*
 * Computes one step of the fold: it puts "Define " in front of a body that is built lazily from
 * this call's arguments, joining the two with the String semigroup's append.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.OriginContext;
import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

// Appends the rest of the definition text to "Define ".
class DefineStringThunk implements Thunk.Evaluable<StringCatter> {
    final DefineStringFactory this$41;
    final OriginContext val$originCtx;
    final Object[] val$lambda_95549_args;

    DefineStringThunk(final DefineStringFactory parent, final OriginContext originCtx, final Object[] args) {
        this.this$41 = parent;
        this.val$originCtx = originCtx;
        this.val$lambda_95549_args = args;
    }

    @Override
    public final StringCatter eval() {
        // Built once and handed to the body thunk, so the body reads the call's arguments through
        // it.
        final Thunk<StringCatter> args_thunk = new Thunk(new FoldArgs(this));
        final Object[] array = { new StringCatter("Define "), new Thunk(new DefineBodyThunk(this, args_thunk)) };
        // namedArgs is passed as null, and the call's own origin context is kept for the append.
        return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(this.val$originCtx, array, null);
    }
}
