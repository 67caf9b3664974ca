/*
 * Yields the contextRefElems attribute of the production's namedSig local, evaluated lazily as the
 * first operand of the append in Init$557$2$27$2, ahead of the undecChild and copyAnno results.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class Init$557$2$27$2$1 implements Thunk.Evaluable<Object>  {
final Init$557$2$27$2 outer;
Init$557$2$27$2$1(final Init$557$2$27$2 o) {
this.outer = o;
}
public final Object eval() {
return ((NNamedSignature)outer.outer.outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(Init.silver_compiler_translation_java_core_contextRefElems__ON__silver_compiler_definition_env_NamedSignature);}
}
