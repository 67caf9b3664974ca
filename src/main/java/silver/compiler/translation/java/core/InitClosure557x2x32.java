/*
 * Maps the makeChildDecorableCase partial from Init$557$2$32$1, which has env already fixed, over
 * the inputElements from Init$557$2$32$2, giving one result per input element.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

class InitClosure557x2x32 implements Thunk.Evaluable<Object>  {
final Init$557$2 outer;
InitClosure557x2x32(final Init$557$2 o) {
this.outer = o;
}
public final Object eval() {
// Both operands are Thunks, so neither is computed until the map demands it.
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(outer.context.getNode(), null),new Object[] {new Thunk(new Init$557$2$32$1(this)),new Thunk(new Init$557$2$32$2(this))},null);}
}
