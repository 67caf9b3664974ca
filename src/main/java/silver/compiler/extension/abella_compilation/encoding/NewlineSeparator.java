package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

/**
 * Separates the second and third equation pieces so each starts on its own line. Reached through
 * five outer hops.
 */
class NewlineSeparator implements Thunk.Evaluable<Object> {

  final EquationBlockThree outer;

  NewlineSeparator(final EquationBlockThree outer) {
    this.outer = outer;
  }

  @Override
  public final Object eval() {
    // the origin context is taken from the outermost generateContents closure
    return new Isilver_core_Semigroup_String().getMember_append().invoke(this.outer.outer.outer.outer.outer.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$originCtx, new Object[]{new StringCatter("\n"), new Thunk<Object>(new EquationBlockTwo(this))}, null);
  }
}
