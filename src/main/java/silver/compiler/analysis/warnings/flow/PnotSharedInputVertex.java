/*
 * Decides whether a flow-graph vertex is an input that is not shared. For a subterm vertex it
 * looks up the vertex's production name in the environment. It tries the name first as a type
 * declaration, using that declaration's dispatch signature. If no type declaration is found, it
 * tries the name as a value declaration, using its named signature. It then finds the input
 * element named by the vertex's signature name and negates that element's shared flag. The nested
 * Factory exposes the same function to the runtime as a two-argument node factory.
 */
package silver.compiler.analysis.warnings.flow;

import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.env.PlookupSignatureInputElem;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;

// A subterm vertex is "not shared" unless its signature input element is marked shared; any other vertex counts as not shared.
public final class PnotSharedInputVertex {
/**
 * The vertex argument is forced through common.Util.demand, while env2 is handed to the lookups
 * unchanged. Each nested thunk is evaluated at once where it is created, so the whole result is
 * computed before this method returns.
 */
public static Boolean invoke(final common.OriginContext originCtx, final Object vertex1, final Object env2) {
// All decorations below, of declarations and signature elements alike, use this singleton top node
// as their parent context.
final common.DecoratedNode context = common.TopNode.singleton;
try {
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
// The first argument is forced only when the pattern match at the end of this block evaluates this
// thunk.
final common.Thunk<NVertexType> vertexMatch = new common.Thunk(new common.Thunk.Evaluable<NVertexType> () {
public final NVertexType eval() {
return (NVertexType) common.Util.demand(vertex1);
}});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
// This is the fallback for a vertex that is not a PsubtermVertexType, and it evaluates to true.
final common.Thunk<Boolean> matchFail = new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
return (Boolean) common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Inh.sv:393:2\n")));
}});
return true;
}}).eval();
}});
return new common.PatternLazy<NVertexType, Boolean>() {
public final Boolean eval(final common.DecoratedNode context, final NVertexType subtermVertex) {
// Only the subterm variant supplies the production name and signature name that the lookups below
// need.
if (subtermVertex instanceof PsubtermVertexType) {
new common.Thunk(new common.Thunk.Evaluable<NVertexType> () {
public final NVertexType eval() {
return ((PsubtermVertexType) subtermVertex).getChild_parent();
}});
// The production name is the key searched in the environment, both as a type name and as a value
// name.
final common.Thunk<common.StringCatter> prodName = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter> () {
public final common.StringCatter eval() {
return ((PsubtermVertexType) subtermVertex).getChild_prodName();
}});
// The signature name selects which input element of the found signature is tested for sharing.
final common.Thunk<common.StringCatter> sigName = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter> () {
public final common.StringCatter eval() {
return ((PsubtermVertexType) subtermVertex).getChild_sigName();
}});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
final common.Thunk<Boolean> matchFail2 = new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
return (Boolean) matchFail.eval();
}});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
final common.Thunk<Boolean> matchFail3 = new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
return (Boolean) matchFail2.eval();
}});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
return (Boolean) matchFail3.eval();
}});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
// These are lazy wrappers over the matched fields, passed unevaluated to the lookup functions.
final common.Thunk<common.StringCatter> sigNameCopy = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter> () {
public final common.StringCatter eval() {
return (common.StringCatter) sigName.eval();
}});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
final common.Thunk<common.StringCatter> prodNameCopy = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter> () {
public final common.StringCatter eval() {
return (common.StringCatter) prodName.eval();
}});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
// Type declarations for the production name are consulted first, through the list match further
// down.
final common.Thunk<common.ConsCell> typeDclMatch = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell> () {
public final common.ConsCell eval() {
return PgetTypeDcl.invoke(originCtx, prodNameCopy, env2);
}});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
// Value declarations are consulted only when the type-declaration list turns out to be empty, by
// way of matchFail4.
final common.Thunk<common.ConsCell> valueDclMatch = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell> () {
public final common.ConsCell eval() {
return PgetValueDcl.invoke(originCtx, prodNameCopy, env2);
}});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
// matchFail4 is the fallback when no type declaration exists, and it matches the value-declaration
// list instead.
final common.Thunk<Boolean> matchFail4 = new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
final common.Thunk<Boolean> matchFail5 = new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
return (Boolean) common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Inh.sv:395:6\n")));
}});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
// matchFail6 is the result when neither lookup finds anything. It evaluates to false, so a
// production name that resolves to nothing is treated as a shared input.
final common.Thunk<Boolean> matchFail6 = new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
return (Boolean) matchFail5.eval();
}});
return false;
}}).eval();
}});
return new common.PatternLazy<common.ConsCell, Boolean>() {
public final Boolean eval(final common.DecoratedNode context, final common.ConsCell scrutinee) {
// Only the head of a non-empty list is used, so any further declarations with the same name are
// ignored.
if (!scrutinee.nil()) {
final common.Thunk<NValueDclInfo> valueDclPat = new common.Thunk(new common.Thunk.Evaluable<NValueDclInfo> () {
public final NValueDclInfo eval() {
return (NValueDclInfo) scrutinee.head();
}});
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell> () {
public final common.ConsCell eval() {
return scrutinee.tail();
}});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
final common.Thunk<Boolean> matchFail8 = new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
return (Boolean) matchFail6.eval();
}});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
return (Boolean) matchFail8.eval();
}});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
final common.Thunk<NValueDclInfo> valueDcl = new common.Thunk(new common.Thunk.Evaluable<NValueDclInfo> () {
public final NValueDclInfo eval() {
return (NValueDclInfo) valueDclPat.eval();
}});
// Negates the elementShared attribute of the input element that sigName names in the value
// declaration's namedSignature. For example, an element marked shared gives false, and an unmarked
// one gives true.
return (Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object> () {
public final Object eval() {
return ((common.Decorable) PlookupSignatureInputElem.invoke(originCtx, sigNameCopy, new common.Thunk(new common.Thunk.Evaluable<Object> () {
public final Object eval() {
return ((NValueDclInfo) valueDcl.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo);
}}))).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
}})}, null);
}}).eval();
}}).eval();
}}).eval();
}
// An empty value-declaration list falls back to matchFail6, which yields false.
return (Boolean) matchFail6.eval();
}}.eval(context, (common.ConsCell) valueDclMatch.eval());
}}).eval();
}}).eval();
}});
// Matches the type-declaration list, and the result of this match becomes the value of the whole
// subterm branch.
return new common.PatternLazy<common.ConsCell, Boolean>() {
public final Boolean eval(final common.DecoratedNode context, final common.ConsCell scrutinee) {
// A non-empty list wins here. So a name known both as a type and as a value is judged by the type
// declaration's dispatchSignature, and its value declaration is never looked up.
if (!scrutinee.nil()) {
final common.Thunk<NTypeDclInfo> typeDclPat = new common.Thunk(new common.Thunk.Evaluable<NTypeDclInfo> () {
public final NTypeDclInfo eval() {
return (NTypeDclInfo) scrutinee.head();
}});
new common.Thunk(new common.Thunk.Evaluable<common.ConsCell> () {
public final common.ConsCell eval() {
return scrutinee.tail();
}});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
final common.Thunk<Boolean> matchFail9 = new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
return (Boolean) matchFail4.eval();
}});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
final common.Thunk<Boolean> matchFail10 = new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
return (Boolean) matchFail9.eval();
}});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
return (Boolean) matchFail10.eval();
}});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable<Boolean> () {
public final Boolean eval() {
final common.Thunk<NTypeDclInfo> typeDcl = new common.Thunk(new common.Thunk.Evaluable<NTypeDclInfo> () {
public final NTypeDclInfo eval() {
return (NTypeDclInfo) typeDclPat.eval();
}});
// Runs the same negated shared-flag test as the value path, but against the input element found in
// the type declaration's dispatchSignature.
return (Boolean) new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object> () {
public final Object eval() {
return ((common.Decorable) PlookupSignatureInputElem.invoke(originCtx, sigNameCopy, new common.Thunk(new common.Thunk.Evaluable<Object> () {
public final Object eval() {
return ((NTypeDclInfo) typeDcl.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dispatchSignature__ON__silver_compiler_definition_env_TypeDclInfo);
}}))).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement);
}})}, null);
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}
// An empty type-declaration list switches to the value-declaration path through matchFail4.
return (Boolean) matchFail4.eval();
}}.eval(context, (common.ConsCell) typeDclMatch.eval());
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}
// Reached when the vertex is any other VertexType variant, which evaluates the outer fallback.
return (Boolean) matchFail.eval();
}}.eval(context, (NVertexType) vertexMatch.eval());
}}).eval();
}}).eval();
} catch (Throwable t) {
// Any throwable raised while forcing arguments, looking up declarations or reading attributes is
// rethrown wrapped with this function's qualified name. That way the runtime trace shows which
// function was being evaluated.
throw new common.exceptions.TraceException(
"Error while evaluating function silver:compiler:analysis:warnings:flow:notSharedInputVertex", t);
}
}
/**
 * This shared factory instance lets the runtime call the function generically with an array of
 * arguments.
 */
public static final common.NodeFactory<Boolean> factory = new Factory();
public static final class Factory extends common.NodeFactory<Boolean> {
public Factory() {}
public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// children[0] is passed on as the vertex and children[1] as the environment, and the
// named-argument array is ignored.
return PnotSharedInputVertex.invoke(originCtx, children[0], children[1]);
}
public final common.AppTypeRep getType() {
// Builds the curried type VertexType -> Env -> Boolean. A two-argument function type is applied in
// turn to each argument type and then to the result type.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("Boolean"));
}
/**
 * Returns the fully qualified function name, the same name used in the trace message above.
 */
public final String toString() { return "silver:compiler:analysis:warnings:flow:notSharedInputVertex"; }
}
}
