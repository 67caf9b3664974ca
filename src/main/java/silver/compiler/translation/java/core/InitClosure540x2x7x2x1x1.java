/*
 * Wraps a one-argument lambda as a NodeFactory that maps a type Context to its contextRefElem
 * string. Unlike its sibling lambdas, this one decorates the argument with one inherited
 * attribute, boundVariables. That value is computed lazily by InitClosure540x2x7x2x1x1x1, which is
 * built with this factory. getType reports Context to String.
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

import silver.compiler.definition.type.NContext;

class InitClosure540x2x7x2x1x1 extends NodeFactory<StringCatter> {

  
  /**
   * The decoration context is four outer hops up from this field.
   */
  final Init$540$2$7$2$1 outer;


  
  InitClosure540x2x7x2x1x1(final Init$540$2$7$2$1 outer) {
    super();
    this.outer = outer;
  }

  @Override
  public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
    // Util.populateInh takes Context's inherited-attribute count, the boundVariables index and one
    // Lazy, so the single array entry matches the single index. Passing this lets the nested
    // closure reach this factory and its outer chain.
    return (StringCatter)((Decorable)Util.demandIndex(args, 0)).decorate(outer.outer.outer.outer.context, Util.populateInh(NContext.num_inh_attrs, new int[]{silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context}, new Lazy[]{new InitClosure540x2x7x2x1x1x1(this)})).synthesized(Init.silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context);
  }

  @Override
  public final TypeRep getType() {
    // A one-argument function type with an empty name array, applied to Context and then to
    // String.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Context")), new BaseTypeRep("String"));
  }

  public final String toString() {
    
    return "lambda at silver:compiler:translation:java:core:ProductionDcl.sv:339:18";
  }

}
