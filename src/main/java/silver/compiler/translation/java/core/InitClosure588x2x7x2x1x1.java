/*
 * One-argument function object that maps a Context to its synthesized contextRefElem string. It
 * decorates the Context with one inherited attribute, boundVariables, before reading the result.
 */
package silver.compiler.translation.java.core;

import common.Lazy;

class InitClosure588x2x7x2x1x1 extends common.NodeFactory<common.StringCatter>{final Init$588$2$7$2$1 outer;
InitClosure588x2x7x2x1x1(final Init$588$2$7$2$1 p) {
super();
outer = p;
}
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anns) {
// populateInh builds an array sized to NContext.num_inh_attrs in which only the boundVariables
// slot is filled, with a lazy InitClosure588x2x7x2x1x1x1 that is handed this closure so it can
// reach the same outer chain.
return (common.StringCatter) ((common.Decorable) common.Util.demandIndex(children, 0)).decorate(outer.this$3.this$2.this$1.val$context, common.Util.populateInh(silver.compiler.definition.type.NContext.num_inh_attrs, new int[] {silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context}, new Lazy[] {
new InitClosure588x2x7x2x1x1x1(this)
}), (Lazy) null).synthesized(Init.silver_compiler_translation_java_core_contextRefElem__ON__silver_compiler_definition_type_Context);
	}
/**
 * Signature is Context -> String.
 */
public final common.TypeRep getType() {
return new common.AppTypeRep(
				new common.AppTypeRep(
				new common.FunctionTypeRep(1, new String[0]),
				new common.BaseTypeRep("silver:compiler:definition:type:Context")),
				new common.BaseTypeRep("String"));}

public final String toString() {
return "lambda at silver:compiler:translation:java:core:ProductionDcl.sv:351:18";
}}
