/*
 * One-argument function object that maps a NamedSignatureElement to its synthesized elementShared
 * Boolean, decorating the element in the context held by its enclosing Init$588$2$25 object.
 */
package silver.compiler.translation.java.core;

class InitClosure588x2x25x1 extends common.NodeFactory<java.lang.Boolean>{final Init$588$2$25 outer;
InitClosure588x2x25x1(final Init$588$2$25 p) {
super();
outer = p;
}
public final java.lang.Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anns) {
// Only children[0] is used; it is decorated with no inherited attributes before elementShared is
// read, and anns are ignored.
return (java.lang.Boolean) ((common.Decorable) common.Util.demandIndex(children, 0)).decorate(outer.this$1.val$context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
	}
/**
 * Signature is NamedSignatureElement -> Boolean.
 */
public final common.TypeRep getType() {
return new common.AppTypeRep(
				new common.AppTypeRep(
				new common.FunctionTypeRep(1, new String[0]),
				new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),
				new common.BaseTypeRep("Boolean"));}

public final String toString() {
return "lambda at silver:compiler:translation:java:core:ProductionDcl.sv:188:21";
}}
