/*
 * Implements regexOrFun, which merges two path functions l and r into one. For an argument x, the
 * returned function computes l(x) and r(x) and joins the two lists with the list Semigroup append,
 * with l's results first. Both operands and x stay lazy until the append demands them. Each side
 * reads x through demandIndex on the lambda's own argument array, so l and r receive the same
 * argument. The Factory lets regexOrFun itself be passed around and applied to two arguments.
 */
package silver.compiler.extension.scopegraphs;

@SuppressWarnings("all")
public final class PregexOrFun {
public static common.NodeFactory<common.ConsCell> invoke(final common.OriginContext originCtx, final Object l, final Object r) {
final common.DecoratedNode context = common.TopNode.singleton;
try{
// The lambda is created here but runs later, so errors thrown while it is invoked fall outside the
// try below and are not wrapped in this function's TraceException.
return new common.NodeFactory<common.ConsCell>() { public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotations) {
// Builds the list Semigroup instance from Alt_List, fetches its append member and applies it to
// two thunks. For example, if l maps x to [p1] and r maps x to [p2, p3], the result is [p1, p2,
// p3].
return (common.ConsCell) ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Demands l only when append needs that operand, casts it to a NodeFactory and calls it with a
// thunk over args[0], passing null for annotations.
return ((common.NodeFactory)common.Util.demand(l)).invoke(originCtx, new Object[]{ new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return common.Util.demandIndex(args, 0);
}}) }, null);
}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Does the same for r, using the same argument slot.
return ((common.NodeFactory)common.Util.demand(r)).invoke(originCtx, new Object[]{ new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return common.Util.demandIndex(args, 0);
}}) }, null);
}})}, null);
}
// Gives the type of the returned lambda: P -> [P], with P = Pair<Decorated Scope, [String]>.
public final common.TypeRep getType() {
final common.VarTypeRep alpha = new common.VarTypeRep();
return new common.AppTypeRep(new common.AppTypeRep(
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
			));
}
public final String toString() {
// This label identifies the anonymous lambda, unlike Factory.toString, which returns the
// function's own name.
return "lambda at silver:compiler:extension:scopegraphs:Scope.sv:262:2";
}
};
} catch (final Throwable __t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:regexOrFun", __t);
}}
public static final common.NodeFactory<? extends common.NodeFactory<common.ConsCell>> factory = new Factory();



public static final class Factory extends common.NodeFactory<common.NodeFactory<common.ConsCell>> {
public Factory() {}
public final common.NodeFactory<common.ConsCell> invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotations) {

// Reads args[0] as l and args[1] as r, keeping their order, and ignores annotations.
return silver.compiler.extension.scopegraphs.PregexOrFun.invoke(originCtx, args[0], args[1]);
}
public final common.AppTypeRep getType() {
final common.VarTypeRep alpha = new common.VarTypeRep();
// Describes a two-argument function taking (P -> [P]) and (P -> [P]) to (P -> [P]), with P being
// Pair<Decorated Scope, [String]>.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
		new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.AppTypeRep(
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
return "silver:compiler:extension:scopegraphs:regexOrFun";
}
}
}
