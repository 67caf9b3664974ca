/*
 * Thunk body that, when forced, yields the type of a production's output. It reads the namedSig
 * local from the productionDcl context found three enclosing levels up, takes the signature's
 * outputElement, decorates it and returns its typerep.
 */
package silver.compiler.translation.java.core;

import common.Decorable;
import common.Lazy;
import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class InitClosure540x2x15x2x1 implements Thunk.Evaluable<Object> {

  
  final Init$540$2$15$2 outer;


  
  InitClosure540x2x15x2x1(final Init$540$2$15$2 outer) {
    this.outer = outer;
  }

  @Override
  public final Object eval() {
    // The output element gets no inherited attributes (null Lazy array); if the local is not an
    // NNamedSignature, the cast throws ClassCastException.
    return ((Decorable)((NNamedSignature)outer.outer.outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(outer.outer.outer.context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
  }

}
