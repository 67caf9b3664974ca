/*
 * Maps the production's copyAnno local over the signature's named input elements, giving one
 * result per named input in order; this list is the second operand of the append in
 * Init$557$2$27$2$2, after the undecChild results.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

class Init$557$2$27$2$2$2 implements Thunk.Evaluable<Object>  {
final Init$557$2$27$2$2 outer;
Init$557$2$27$2$2$2(final Init$557$2$27$2$2 o) {
this.outer = o;
}
public final Object eval() {
// copyAnno is fetched with localAsIsLazy, so the local is not forced until the map first applies
// it.
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(outer.outer.outer.outer.context.getNode(), null),new Object[] {outer.outer.outer.outer.context.localAsIsLazy(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_ProductionDcl_sv_50_8_copyAnno__ON__silver_compiler_definition_core_productionDcl),new Thunk(new Init$557$2$27$2$2$2$1(this))},null);}
}
