/*
 * Wraps the PnameToFun call in a lazy step whose input is itself lazy.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.OriginContext;
import common.Thunk;

import silver.compiler.extension.abella_compilation.abella.PnameToFun;

/**
 * Builds the first element of DefinitionNamesFirst's result by applying PnameToFun to the argument's first
 * component.
 */
class PnameToFunThunk implements Thunk.Evaluable<Object> {
    final DefinitionNamesFirst this$42;
    /**
     * Origin context of the enclosing lambda call, handed unchanged to PnameToFun.
     */
    final OriginContext val$originCtx;
    /**
     * The lambda's arguments; ArgFirstThunk reads element 0 from here through its parent link.
     */
    final Object[] val$lambda_95551_args;

    PnameToFunThunk(final DefinitionNamesFirst parent, final OriginContext originCtx, final Object[] args) {
        this.this$42 = parent;
        this.val$originCtx = originCtx;
        this.val$lambda_95551_args = args;
    }

    @Override
    public final Object eval() {
        return PnameToFun.invoke(this.val$originCtx, new Thunk(new ArgFirstThunk(this)));
    }
}
