/*
 * Yields the namedInputElements list of the production's namedSig local, reached through five
 * outer hops to the shared context; Init$557$2$27$2$2$2 maps the copyAnno local over this list.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class Init$557$2$27$2$2$2$1 implements Thunk.Evaluable<Object>  {
final Init$557$2$27$2$2$2 outer;
Init$557$2$27$2$2$2$1(final Init$557$2$27$2$2$2 o) {
this.outer = o;
}
public final Object eval() {
return ((NNamedSignature)outer.outer.outer.outer.outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);}
}
