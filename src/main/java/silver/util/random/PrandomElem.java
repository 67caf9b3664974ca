/*
 * Builds a random generator that yields one element of a list, raising an error when the list is
 * empty. It draws an index from a range generator over 0 to the list length minus one. It then
 * maps that generator through a function that drops that many elements and takes the head. The
 * nested Factory exposes the same function as a one-argument value.
 */
package silver.util.random;

// top::RandomGen<a> ::= l::[a]
public final class PrandomElem {
public static silver.core.NRandomGen invoke(common.OriginContext originCtx, Object l) {
common.DecoratedNode context = common.TopNode.singleton;
try {
// The empty check runs first, so length and indexing are never reached for an empty list. For a
// three-element list the range is 0 to 2, and an index of 2 drops two elements, so the head is the
// last element. The index, the drop and the length are wrapped in thunks and are computed only
// when demanded.
return (silver.core.Pnull.invoke(originCtx, l).booleanValue()) ? (silver.core.NRandomGen) common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("randomElem of empty list!"))) : (silver.core.NRandomGen)(new silver.core.Isilver_core_Functor_silver_core_RandomGen().getMember_map().invoke(originCtx, new Object[]{new common.NodeFactory<Object>() {public final Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return silver.core.Phead.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.Pdrop.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return common.Util.demandIndex(args, 0); } }), l); } })); }
public final common.TypeRep getType() { new common.VarTypeRep(); return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("b39242")); }
public final String toString() { return "lambda at silver:util:random:Util.sv:29:6"; }}, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.util.random.Isilver_util_random_RandomRange_Integer().getMember_randomRange().invoke(originCtx, new Object[]{0, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((Integer) ((common.NodeFactory) common.Util.uncheckedCast((new silver.core.Isilver_core_Length_List_a0()).getMember_length())).invoke(originCtx, new Object[]{l}, null)).intValue() - 1; } })}, null); }
})}, null)); } catch (Throwable t) {
// Any failure, including the empty-list error, is rethrown wrapped with the function name so the
// trace shows where it arose.
throw new common.exceptions.TraceException("Error while evaluating function silver:util:random:randomElem", t);
}
}

public static final common.NodeFactory<silver.core.NRandomGen> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.core.NRandomGen> {
public Factory() {}
public final silver.core.NRandomGen invoke(common.OriginContext originCtx, Object[] children, Object[] namedNotApplicable) {
// Only the first child is read, and named arguments are ignored.
return PrandomElem.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
// One fresh type variable appears on both sides, giving list of a to RandomGen of a, which ties
// the element type of the argument to the result.
final common.VarTypeRep freshTypeVar = new common.VarTypeRep(); return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar)), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), freshTypeVar));
}
public final String toString() { return "silver:util:random:randomElem"; }

}}
