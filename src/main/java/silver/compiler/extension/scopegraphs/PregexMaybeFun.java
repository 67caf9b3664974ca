/*
 * Implements regexMaybeFun for path functions. Given r, a function from a Pair of a decorated
 * Scope and a String list to a list of such pairs, it returns a function yielding the epsilon
 * function's results followed by r's results for the same argument. It builds nothing itself and
 * delegates to PregexOrFun with epsilon as the left operand.
 */
package silver.compiler.extension.scopegraphs;

@SuppressWarnings("all")
public final class PregexMaybeFun {
public static common.NodeFactory<common.ConsCell> invoke(final common.OriginContext originCtx, final Object r) {
final common.DecoratedNode context = common.TopNode.singleton;
try{
// The epsilon function sits in a Thunk, so it is only built when the combined function first needs
// its left operand; r is passed through untouched and may still be unevaluated. Errors raised
// while building the combined function are rethrown as a TraceException naming regexMaybeFun.
return silver.compiler.extension.scopegraphs.PregexOrFun.invoke(originCtx, 
new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return silver.compiler.extension.scopegraphs.PregexEpsilonFun.invoke(originCtx);
}})
	, r);
} catch (final Throwable __t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:regexMaybeFun", __t);
}}
public static final common.NodeFactory<? extends common.NodeFactory<common.ConsCell>> factory = new Factory();



public static final class Factory extends common.NodeFactory<common.NodeFactory<common.ConsCell>> {
public Factory() {}
public final common.NodeFactory<common.ConsCell> invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotations) {

// Only args[0] is read, and annotations are ignored.
return silver.compiler.extension.scopegraphs.PregexMaybeFun.invoke(originCtx, args[0]);
}
public final common.AppTypeRep getType() {
final common.VarTypeRep alpha = new common.VarTypeRep();
// Describes (P -> [P]) -> (P -> [P]), where P is Pair<Decorated Scope, [String]>.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0])
		, new common.AppTypeRep(new common.AppTypeRep(
		new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(
		new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(
		new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope")
			)), new common.AppTypeRep(
		new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")
			)
			)), new common.AppTypeRep(
		new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(
		new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(
		new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope")
			)), new common.AppTypeRep(
		new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")
			)
			)
			))), new common.AppTypeRep(new common.AppTypeRep(
		new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(
		new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(
		new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope")
			)), new common.AppTypeRep(
		new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")
			)
			)), new common.AppTypeRep(
		new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(
		new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(
		new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope")
			)), new common.AppTypeRep(
		new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")
			)
			)
			))
			);
}
public final String toString() {
return "silver:compiler:extension:scopegraphs:regexMaybeFun";
}
}
}
