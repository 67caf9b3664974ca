/*
 * Maps the elementShared function from Init$557$2$26$1 over the signature's inputElements, one
 * Boolean per input element in order.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

class InitClosure557x2x26 implements Thunk.Evaluable<Object>  {
final Init$557$2 outer;
InitClosure557x2x26(final Init$557$2 o) {
this.outer = o;
}
public final Object eval() {
// The function is already a value and is passed directly, while the list is deferred in a Thunk.
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(outer.context.getNode(), null),new Object[] {new Init$557$2$26$1(this),new Thunk(new Init$557$2$26$2(this))},null);}
}
