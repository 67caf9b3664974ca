/*
 * Maps makeChildAccessCase over the signature's inputElements from Init$557$2$31$1, giving one
 * result per input element in signature order.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

class InitClosure557x2x31 implements Thunk.Evaluable<Object>  {
final Init$557$2 outer;
InitClosure557x2x31(final Init$557$2 o) {
this.outer = o;
}
public final Object eval() {
// The factory is passed directly as the mapped function, while the list stays deferred in a Thunk.
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(outer.context.getNode(), null),new Object[] {PmakeChildAccessCase.factory,new Thunk(new Init$557$2$31$1(this))},null);}
}
