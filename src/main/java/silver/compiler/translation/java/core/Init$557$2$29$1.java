/*
 * Partially applies makeChildDecSiteAccessCase, fixing parameters 0 to 3 to the body's env, the
 * flowEnv inherited from the enclosing AGDcl, the body's lhsNtName and the production's fName
 * local.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class Init$557$2$29$1 implements Thunk.Evaluable<Object>  {
final InitClosure557x2x29 outer;
Init$557$2$29$1(final InitClosure557x2x29 o) {
this.outer = o;
}
public final Object eval() {
// Each argument stays lazy, so none of the four is computed until the resulting function is
// applied to an element.
return PmakeChildDecSiteAccessCase.factory.invokePartial(new int[] {0,1,2,3},new Object[] {new Thunk(new Init$557$2$29$1$1(this)),outer.outer.context.contextInheritedLazy(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl),new Thunk(new Init$557$2$29$1$2(this)),outer.outer.context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_productionDcl)});}
}
