/*
 * Yields the inputElements list of the production's namedSig local; the five outer hops lead back
 * to the shared decoration context, and Init$557$2$27$2$2$1 maps the undecChild local over this
 * list.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class Init$557$2$27$2$2$1$1 implements Thunk.Evaluable<Object>  {
final Init$557$2$27$2$2$1 outer;
Init$557$2$27$2$2$1$1(final Init$557$2$27$2$2$1 o) {
this.outer = o;
}
public final Object eval() {
return ((NNamedSignature)outer.outer.outer.outer.outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);}
}
