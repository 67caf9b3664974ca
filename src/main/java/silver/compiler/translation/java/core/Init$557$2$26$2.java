/*
 * Supplies, when forced, the inputElements list of the production's namedSig local;
 * InitClosure557x2x26 wraps this in a Thunk as the list its map walks, so the signature is read
 * lazily.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class Init$557$2$26$2 implements Thunk.Evaluable<Object>  {
final InitClosure557x2x26 outer;
Init$557$2$26$2(final InitClosure557x2x26 o) {
this.outer = o;
}
public final Object eval() {
return ((NNamedSignature)outer.outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);}
}
