/*
 * Joins two lists with the list Alt instance's append: the undecChild results for each input
 * element, followed by the copyAnno results for each named input element.
 */
package silver.compiler.translation.java.core;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

class Init$557$2$27$2$2 implements Thunk.Evaluable<Object>  {
final Init$557$2$27$2 outer;
Init$557$2$27$2$2(final Init$557$2$27$2 o) {
this.outer = o;
}
public final Object eval() {
// Both operands are Thunks, so neither map runs until the append demands it; swapping them would
// change the order of the emitted entries.
return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(outer.outer.outer.context.getNode(), null),new Object[] {new Thunk(new Init$557$2$27$2$2$1(this)),new Thunk(new Init$557$2$27$2$2$2(this))},null);}
}
