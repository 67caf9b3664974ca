/*
 * Maps the partially applied makeChildDecSiteAccessCase from Init$557$2$29$1 over the
 * inputElements from Init$557$2$29$2, one result per input element.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

class InitClosure557x2x29 implements Thunk.Evaluable<Object>  {
final Init$557$2 outer;
InitClosure557x2x29(final Init$557$2 o) {
this.outer = o;
}
public final Object eval() {
// Both the function and the list are Thunks, so the partial application is built only when the map
// forces it.
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(outer.context.getNode(), null),new Object[] {new Thunk(new Init$557$2$29$1(this)),new Thunk(new Init$557$2$29$2(this))},null);}
}
