/*
 * Maps the production's undecChild local over the signature's input elements, giving one result
 * per input element in order; this list is the first operand of the append in Init$557$2$27$2$2.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

class Init$557$2$27$2$2$1 implements Thunk.Evaluable<Object>  {
final Init$557$2$27$2$2 outer;
Init$557$2$27$2$2$1(final Init$557$2$27$2$2 o) {
this.outer = o;
}
public final Object eval() {
// The function is passed with localAsIsLazy and the list inside a Thunk, so neither is forced
// until the map needs them.
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(outer.outer.outer.outer.context.getNode(), null),new Object[] {outer.outer.outer.outer.context.localAsIsLazy(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_ProductionDcl_sv_31_8_undecChild__ON__silver_compiler_definition_core_productionDcl),new Thunk(new Init$557$2$27$2$2$1$1(this))},null);}
}
