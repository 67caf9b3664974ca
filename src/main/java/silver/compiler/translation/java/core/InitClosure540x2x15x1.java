/*
 * Wraps a one-argument lambda as a NodeFactory that maps a NamedSignatureElement to its
 * annoNameElem string. invoke decorates the argument in a context reached through the enclosing
 * Init$540$2$15 chain. getType reports the matching type, NamedSignatureElement to String.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;

class InitClosure540x2x15x1 extends NodeFactory<StringCatter> {

  
  /**
   * invoke reaches the decoration context through outer.outer.
   */
  final Init$540$2$15 outer;


  
  InitClosure540x2x15x1(final Init$540$2$15 outer) {
    super();
    this.outer = outer;
  }

  @Override
  public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    // The first argument is forced through Util.demandIndex and decorated with no inherited
    // attributes (the null Lazy array) before annoNameElem is read; originCtx and namedArgs are
    // ignored.
    return (StringCatter)((Decorable)Util.demandIndex(args, 0)).decorate(outer.outer.context, (Lazy[])null).synthesized(Init.silver_compiler_translation_java_core_annoNameElem__ON__silver_compiler_definition_env_NamedSignatureElement);
  }

  @Override
  public final TypeRep getType() {
    // A one-argument function type with an empty name array, applied first to the
    // NamedSignatureElement argument type and then to the String result.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("String"));
  }

  public final String toString() {
    
    return "lambda at silver:compiler:translation:java:core:ProductionDcl.sv:284:81";
  }

}
