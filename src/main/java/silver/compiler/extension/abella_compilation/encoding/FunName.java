/*
 * Lazily passes the first lambda argument's fst component, supplied as a FirstArg thunk, to
 * PnameToFun with the parent's origin context.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

import silver.compiler.extension.abella_compilation.abella.PnameToFun;

class FunName implements Thunk.Evaluable<Object> {
  final DefineBodyThunk outer;
  FunName(final DefineBodyThunk outer) {
    super();
    this.outer = outer;
  }
  
  @Override
  public final Object eval() {
    return PnameToFun.invoke(this.outer.parent.val$originCtx, new Thunk(new FirstArg(this)));
  }
  
}
