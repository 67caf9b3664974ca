/*
 * Yields the refInvokeTrans synthesized attribute of the production's namedSig local, read
 * directly from the shared decoration context with a single outer hop.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class InitClosure557x2x38 implements Thunk.Evaluable<Object>  {
final Init$557$2 outer;
InitClosure557x2x38(final Init$557$2 o) {
this.outer = o;
}
public final Object eval() {
// The namedSig local is cast to NNamedSignature; the attribute is read from it without any further
// decoration.
return ((NNamedSignature)outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_refInvokeTrans__ON__silver_compiler_definition_env_NamedSignature);}
}
