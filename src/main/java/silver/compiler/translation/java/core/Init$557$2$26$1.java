/*
 * Builds a one-argument function that decorates a NamedSignatureElement with the enclosing
 * production's context and returns that element's elementShared synthesized attribute;
 * InitClosure557x2x26 maps it over the signature's input elements.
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

class Init$557$2$26$1 extends NodeFactory<Boolean>  {
final InitClosure557x2x26 outer;
/**
 * Child 0 is demanded before decoration, and no inherited attributes or forwarding parent are
 * passed, so only the production context reaches the element.
 */
public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotation) {
return (Boolean)((Decorable)Util.demandIndex(children, 0)).decorate(outer.outer.context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
}
/**
 * Describes the function type NamedSignatureElement to Boolean: the one-parameter function
 * constructor applied first to the argument type, then to the result.
 */
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("Boolean"));
 }
public final String toString() { return  "lambda at silver:compiler:translation:java:core:ProductionDcl.sv:188:21";
 }
Init$557$2$26$1(final InitClosure557x2x26 o) {
this.outer = o;
}
}
