/*
 * Yields the inputElements list of the production's namedSig local; InitClosure557x2x28 counts it,
 * so the count equals the number of input elements in the signature.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class Init$557$2$28$1 implements Thunk.Evaluable<Object>  {
final InitClosure557x2x28 outer;
Init$557$2$28$1(final InitClosure557x2x28 o) {
this.outer = o;
}
public final Object eval() {
return ((NNamedSignature)outer.outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);}
}
