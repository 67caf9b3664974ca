/*
 * One-argument function object that maps a NamedSignatureElement to its synthesized annoNameElem
 * string, decorating the element in the context held by its enclosing Init$588$2$15 object.
 */
package silver.compiler.translation.java.core;

class InitClosure588x2x15x1 extends common.NodeFactory<common.StringCatter>{final Init$588$2$15 outer;
InitClosure588x2x15x1(final Init$588$2$15 p) {
super();
outer = p;
}
/**
 * Demands children[0], decorates it with no inherited attributes, and reads annoNameElem; children
 * after index 0 and anns are ignored.
 */
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anns) {
return (common.StringCatter) ((common.Decorable) common.Util.demandIndex(children, 0)).decorate(outer.this$1.val$context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_annoNameElem__ON__silver_compiler_definition_env_NamedSignatureElement);
	}
/**
 * Signature is NamedSignatureElement -> String.
 */
public final common.TypeRep getType() {
return new common.AppTypeRep(
				new common.AppTypeRep(
				new common.FunctionTypeRep(1, new String[0]),
				new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),
				new common.BaseTypeRep("String"));}

public final String toString() {
return "lambda at silver:compiler:translation:java:core:ProductionDcl.sv:295:81";
}}
