/*
 * Maps makeChildAccessCaseLazy over the list produced by the InitClosure557x2x30x1 thunk, giving
 * one result per element in the same order.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

class InitClosure557x2x30 implements Thunk.Evaluable<Object>  {
final Init$557$2 outer;
InitClosure557x2x30(final Init$557$2 o) {
this.outer = o;
}
public final Object eval() {
// The factory is passed directly as the mapped function, and the list is wrapped in a Thunk.
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(outer.context.getNode(), null),new Object[] {PmakeChildAccessCaseLazy.factory,new Thunk(new InitClosure557x2x30x1(this))},null);}
}
