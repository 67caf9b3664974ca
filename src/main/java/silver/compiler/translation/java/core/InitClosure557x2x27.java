/*
 * Builds one list from two appended parts: the optional "this.origin" entry from Init$557$2$27$1,
 * then contextRefElems, the undecChild results and the copyAnno results from Init$557$2$27$2.
 */
package silver.compiler.translation.java.core;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

class InitClosure557x2x27 implements Thunk.Evaluable<Object>  {
final Init$557$2 outer;
InitClosure557x2x27(final Init$557$2 o) {
this.outer = o;
}
public final Object eval() {
// Example: tracking off, empty contextRefElems, inputs a and b, named input n gives undecChild(a),
// undecChild(b), copyAnno(n).
return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(outer.context.getNode(), null),new Object[] {new Thunk(new Init$557$2$27$1(this)),new Thunk(new Init$557$2$27$2(this))},null);}
}
