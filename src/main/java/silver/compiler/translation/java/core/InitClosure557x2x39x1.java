/*
 * Yields the inputElements list of the production's namedSig local for the enclosing
 * Init$557$2$39, reaching the shared decoration context through two outer hops.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class InitClosure557x2x39x1 implements Thunk.Evaluable<Object>  {
final Init$557$2$39 outer;
InitClosure557x2x39x1(final Init$557$2$39 o) {
this.outer = o;
}
public final Object eval() {
return ((NNamedSignature)outer.outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);}
}
