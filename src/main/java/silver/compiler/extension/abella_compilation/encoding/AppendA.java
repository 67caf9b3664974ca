/*
 * Lazily builds a string by appending further text after the literal "A", using the String
 * semigroup's append member with the captured origin context and captured arguments.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.OriginContext;
import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class AppendA implements Thunk.Evaluable<Object> {
  final OriginContext originCtx;
  final Object[] lambdaArgs;
  final PairFactory outer;
  AppendA(final PairFactory outer, final OriginContext context, final Object[] lambdaArgs) {
    super();
    this.outer = outer;
    this.originCtx = context;
    this.lambdaArgs = lambdaArgs;
  }
  
  @Override
  public final Object eval() {
    // The second operand is a Thunk wrapping IndexTextThunk built from this object, not a forced
    // string value.
    return new Isilver_core_Semigroup_String().getMember_append().invoke(this.originCtx, new Object[] {new StringCatter("A"), new Thunk(new IndexTextThunk(this))}, null);
  }
  
}
