/*
 * Counts the signature's input elements with the list Length instance, taking the list lazily from
 * Init$557$2$28$1; an empty signature gives zero.
 */
package silver.compiler.translation.java.core;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.core.Isilver_core_Length_List_a0;

class InitClosure557x2x28 implements Thunk.Evaluable<Object>  {
final Init$557$2 outer;
InitClosure557x2x28(final Init$557$2 o) {
this.outer = o;
}
public final Object eval() {
// The length member is cast to NodeFactory and invoked with a single argument and no named
// arguments.
return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(outer.context.getNode(), null),new Object[] {new Thunk(new Init$557$2$28$1(this))},null);}
}
