/*
 * Wraps a one-argument predicate as a NodeFactory that tells whether a NamedSignatureElement's
 * type is unique-decorated. invoke decorates the element, takes its typerep, then decorates that
 * Type and reads isUniqueDecorated. getType reports NamedSignatureElement to Boolean.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

class InitClosure540x2x37x2x1x1x1 extends NodeFactory<Boolean> {

  
  /**
   * The shared decoration context sits five outer hops up from this field.
   */
  final Init$540$2$37$2$1$1 outer;


  
  InitClosure540x2x37x2x1x1x1(final Init$540$2$37$2$1$1 outer) {
    super();
    this.outer = outer;
  }

  @Override
  public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    // There are two decorations, first the element and then the Type it yields, each in the same
    // context with no inherited attributes (null). The Boolean cast throws if the attribute holds
    // another type.
    return (Boolean)((Decorable)((Decorable)Util.demandIndex(args, 0)).decorate(outer.outer.outer.outer.outer.context, (Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(outer.outer.outer.outer.outer.context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isUniqueDecorated__ON__silver_compiler_definition_type_Type);
  }

  @Override
  public final TypeRep getType() {
    // A one-argument function type with an empty name array, applied to NamedSignatureElement and
    // then to the Boolean result.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("Boolean"));
  }

  public final String toString() {
    
    return "lambda at silver:compiler:translation:java:core:ProductionDcl.sv:106:29";
  }

}
