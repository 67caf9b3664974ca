/*
 * Reads the env inherited attribute given to child 5, the ProductionBody, which Init$557$2$32$1
 * fixes as the first argument.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class Init$557$2$32$1$1 implements Thunk.Evaluable<Object>  {
final Init$557$2$32$1 outer;
Init$557$2$32$1$1(final Init$557$2$32$1 o) {
this.outer = o;
}
public final Object eval() {
return outer.outer.outer.context.childDecorated(5).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionBody);}
}
