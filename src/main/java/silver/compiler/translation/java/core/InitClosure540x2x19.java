/*
 * Thunk body that, when forced, yields the free type variables of a production's signature type.
 * It reads namedSig from the enclosing Init$540$2 context, takes its typerep, decorates that Type
 * and returns its freeVariables.
 */
package silver.compiler.translation.java.core;

import common.Decorable;
import common.Lazy;
import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class InitClosure540x2x19 implements Thunk.Evaluable<Object> {

  
  final Init$540$2 outer;


  
  InitClosure540x2x19(final Init$540$2 outer) {
    this.outer = outer;
  }

  @Override
  public final Object eval() {
    // The Type must be decorated before freeVariables can be requested; null means no inherited
    // attributes are supplied.
    return ((Decorable)((NNamedSignature)outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature)).decorate(outer.context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
  }

}
