/*
 * Partially applies makeChildDecorableCase with parameter 0 fixed to the body's env;
 * InitClosure557x2x32 maps the resulting function over the input elements.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class Init$557$2$32$1 implements Thunk.Evaluable<Object>  {
final InitClosure557x2x32 outer;
Init$557$2$32$1(final InitClosure557x2x32 o) {
this.outer = o;
}
public final Object eval() {
return PmakeChildDecorableCase.factory.invokePartial(new int[] {0},new Object[] {new Thunk(new Init$557$2$32$1$1(this))});}
}
