/*
 * Thunk body that, when forced, reads the namedSig local from the enclosing Init$540$2 context and
 * returns that signature's typerep.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class InitClosure540x2x5 implements Thunk.Evaluable<Object> {

  
  final Init$540$2 outer;


  
  InitClosure540x2x5(final Init$540$2 outer) {
    this.outer = outer;
  }

  @Override
  public final Object eval() {
    // No decoration step is applied here; the result is returned as-is.
    return ((NNamedSignature)outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature);
  }

}
