/*
 * One-argument function object that maps a NamedSignatureElement to its synthesized annoRefElem
 * string, decorating the element in a context reached three enclosing levels out from
 * Init$588$2$39$2$2.
 */
package silver.compiler.translation.java.core;

class InitClosure588x2x39x2x2x1 extends common.NodeFactory<common.StringCatter>{final Init$588$2$39$2$2 outer;
InitClosure588x2x39x2x2x1(final Init$588$2$39$2$2 p) {
super();
outer = p;
}
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anns) {
// Demands children[0], decorates it in outer.this$3.this$2.this$1.val$context with no inherited
// attributes, and reads annoRefElem.
return (common.StringCatter) ((common.Decorable) common.Util.demandIndex(children, 0)).decorate(outer.this$3.this$2.this$1.val$context, (common.Lazy[]) null, (common.Lazy) null).synthesized(Init.silver_compiler_translation_java_core_annoRefElem__ON__silver_compiler_definition_env_NamedSignatureElement);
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
return "lambda at silver:compiler:translation:java:core:ProductionDcl.sv:110:20";
}}
