/*
 * Builds a one-argument list function from two such functions, l and r. Given an argument x, it
 * applies l to x, maps r over each element of l's result, and concatenates the resulting lists
 * with the list Monoid's concat, giving Kleisli-style composition in the list monad. Every
 * argument travels in a Thunk, so l and r are demanded only when the concat result is forced.
 * Factory exposes the same construction as a first-class two-argument function value for callers
 * that hold it as a NodeFactory.
 */
package silver.compiler.extension.scopegraphs;

import common.NodeFactory;

// silver:compiler:extension:scopegraphs:regexCatFun
public final class PregexCatFun {
// silver:compiler:extension:scopegraphs:regexCatFun
// @{ silver:compiler:extension:scopegraphs:regexCatFun
public static NodeFactory<common.ConsCell> invoke(final common.OriginContext originCtx, final Object c_c_l, final Object c_c_r) {
  common.DecoratedNode context = common.TopNode.singleton;
  // The try covers only building the anonymous factory, so errors raised later, when the returned
  // function is invoked, are not wrapped by this handler.
  try {
    return new common.NodeFactory<common.ConsCell>()
{
@SuppressWarnings("unchecked")
public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable)


 {

// The outer call is concat, and its single argument is a thunk for map(r, l(x)). This is where the
// list of lists is flattened into one list.
return (common.ConsCell)
// silver:compiler:extension:scopegraphs:regexCatFun
// silver:compiler:extension:scopegraphs:regexCatFun
((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(
// @{ silver:compiler:extension:scopegraphs:regexCatFun
new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_concat()
// }@
)).invoke(originCtx, new Object[]// silver:compiler:extension:scopegraphs:regexCatFun
{new common.Thunk(new common.Thunk.Evaluable<Object>() {
@SuppressWarnings("unchecked")
public final Object eval()
{
// map receives r (c_c_r) as the function and a thunk of l(x) as the list, so l runs only when map
// needs its input.
return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]// silver:compiler:extension:scopegraphs:regexCatFun
{c_c_r,new common.Thunk(new common.Thunk.Evaluable<Object>() {
@SuppressWarnings("unchecked")
public final Object eval()
{
// c_c_l may be a thunk, so it is demanded and cast to a NodeFactory before it is applied to the
// wrapped argument.
return ((common.NodeFactory)common.Util.demand(c_c_l)).invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
@SuppressWarnings("unchecked")
public final Object eval()
{
// args[0] is the x passed to the returned function, and it is forced only when l demands it.
return common.Util.demandIndex(args,0);
}
})
}, null)
;
}
})
}, null);
}
})
}, null)
;





}

// Describes the function type Pair(Decorated Scope, [String]) -> [Pair(Decorated Scope,
// [String])], with an arity of 1.
public final common.TypeRep getType() {
new common.VarTypeRep();
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]),
new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))),
new common.AppTypeRep(new common.BaseTypeRep("[]"),
new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))));
}

// The label points at the lambda's source position, so a runtime trace names that spot.
public final String toString() {
return "lambda at silver:compiler:extension:scopegraphs:Scope.sv:256:2";
}
}
;
} catch (final Throwable __my_exception) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:regexCatFun", __my_exception);
  }
}

/**
 * Shared singleton that lets regexCatFun itself be passed around and invoked as a value.
 */
public static final NodeFactory<? extends NodeFactory<common.ConsCell>> factory = new Factory();

public static final class Factory extends NodeFactory<NodeFactory<common.ConsCell>> {
/**
 * children[0] is passed as l and children[1] as r, matching the parameter order of the static
 * invoke.
 */
public final NodeFactory<common.ConsCell> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return // silver:compiler:extension:scopegraphs:regexCatFun
PregexCatFun.invoke(originCtx, children[0],children[1])
;
}
/**
 * Type of arity 2 whose two parameters and result are all the one-argument function type described
 * in the inner getType.
 */
public final common.AppTypeRep getType() {
new common.VarTypeRep();
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]),
new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]),
new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))),
new common.AppTypeRep(new common.BaseTypeRep("[]"),
new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))))),
new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]),
new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))),
new common.AppTypeRep(new common.BaseTypeRep("[]"),
new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))))),
new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]),
new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))),
new common.AppTypeRep(new common.BaseTypeRep("[]"),
new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))))));
}
public final String toString() {
return "silver:compiler:extension:scopegraphs:regexCatFun";
}
}

// }@ silver:compiler:extension:scopegraphs:regexCatFun
}
