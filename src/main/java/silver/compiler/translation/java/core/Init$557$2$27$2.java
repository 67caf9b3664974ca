/*
 * Appends the signature's contextRefElems in front of the combined undecChild and copyAnno list
 * from Init$557$2$27$2$2, so the result reads contextRefElems, then undecChild results, then
 * copyAnno results.
 */
package silver.compiler.translation.java.core;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

class Init$557$2$27$2 implements Thunk.Evaluable<Object>  {
final InitClosure557x2x27 outer;
Init$557$2$27$2(final InitClosure557x2x27 o) {
this.outer = o;
}
public final Object eval() {
// Operands are deferred Thunks; the append evaluates them only as far as its result is consumed.
return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(outer.outer.context.getNode(), null),new Object[] {new Thunk(new Init$557$2$27$2$1(this)),new Thunk(new Init$557$2$27$2$2(this))},null);}
}
