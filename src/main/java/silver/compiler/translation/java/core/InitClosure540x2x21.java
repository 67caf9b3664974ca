/*
 * Thunk body that, when forced, yields the type of a production's output. It reads the namedSig
 * local from the enclosing Init$540$2 context, takes its outputElement, decorates it and returns
 * its typerep.
 */
package silver.compiler.translation.java.core;

import common.Decorable;
import common.Lazy;
import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class InitClosure540x2x21 implements Thunk.Evaluable<Object> {

  
  final Init$540$2 outer;


  
  InitClosure540x2x21(final Init$540$2 outer) {
    this.outer = outer;
  }

  @Override
  public final Object eval() {
    // The same context both supplies namedSig and parents the decoration; passing null supplies no
    // inherited attributes.
    return ((Decorable)((NNamedSignature)outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(outer.context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
  }

}
