/*
 * Wraps a one-argument lambda as a NodeFactory that maps a NamedSignatureElement to its
 * annoRefElem string. invoke decorates the argument in a context four enclosing levels up, reached
 * from Init$540$2$37$2$2. getType reports NamedSignatureElement to String.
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

class InitClosure540x2x37x2x2x1 extends NodeFactory<StringCatter> {

  
  final Init$540$2$37$2$2 outer;


  
  InitClosure540x2x37x2x2x1(final Init$540$2$37$2$2 outer) {
    super();
    this.outer = outer;
  }

  @Override
  public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    // The argument is forced with Util.demandIndex and decorated without inherited attributes
    // (null Lazy array) before annoRefElem is read; originCtx and namedArgs are not used.
    return (StringCatter)((Decorable)Util.demandIndex(args, 0)).decorate(outer.outer.outer.outer.context, (Lazy[])null).synthesized(Init.silver_compiler_translation_java_core_annoRefElem__ON__silver_compiler_definition_env_NamedSignatureElement);
  }

  @Override
  public final TypeRep getType() {
    // A one-argument function type with an empty name array, applied to NamedSignatureElement and
    // then to String.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("String"));
  }

  public final String toString() {
    
    return "lambda at silver:compiler:translation:java:core:ProductionDcl.sv:109:20";
  }

}
