/*
 * Computes the power set of a list as a list of lists, packaged as a function node. invoke wraps
 * the argument in a PpowerSet node, decorates it, and lazily pattern-matches the child list. A
 * non-empty list h :: t recurses on t to get rest, then appends to rest the result of mapping
 * cons-with-h over rest. Subsets without h therefore come before subsets with h, and the empty
 * list yields a single empty subset. The static arrays describe attribute slots shared by every
 * instance, and Factory lets callers invoke or partially apply the function through the generic
 * NodeFactory interface.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.PatternLazy;
import common.VarTypeRep;

public final class PpowerSet extends FunctionNode {

/**
 * Index of the only child, matching case 0 in getChild and getChildLazy.
 */
public static final int i_xs = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_core_powerSet;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds the argument, possibly unevaluated; getChild_xs stores back the result of
 * common.Util.demand, so later calls see that result.
 */
private Object child_xs;
public PpowerSet(final Object c_xs) {
	super();
	this.child_xs = c_xs;
}

public final ConsCell getChild_xs() {
	return (ConsCell)(child_xs = common.Util.demand(child_xs));
}


@Override
public Object getChild(final int i) {
	switch(i) {
		case 0: return this.getChild_xs();
		default: return null;
	}
}

@Override
public Object getChildLazy(final int i) {
	switch(i) {
		// Returns the stored child as it stands, without demanding it as getChild does.
		case 0: return child_xs;
		default: return null;
	}
}

@Override
public final int getNumberOfChildren() { return 1; }

@Override
public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

@Override
public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

@Override
public common.Lazy getLocal(final int i) {
	return localAttributes[i];
}

public final int getNumberOfLocalAttrs() { return num_local_attrs; }

public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

@Override
public String getName() { return "silver:core:powerSet"; }

public static ConsCell invoke(final common.OriginContext originCtx, final Object c_xs) {
	try {
	// Decorating the node gives the context through which the match reads child 0 as-is.
	final common.DecoratedNode context = new PpowerSet(c_xs).decorate(originCtx);
	return (ConsCell)new common.Thunk(new common.Thunk.Evaluable() { public final ConsCell eval() {
final common.Thunk<ConsCell> currMatch =
(common.Thunk<ConsCell>)(
(new common.Thunk<ConsCell>( new common.Thunk.Evaluable() { public final ConsCell eval() {
return (ConsCell) context.childAsIs(0);
}}))
);
return new PatternLazy<ConsCell, ConsCell>() {
	@Override
	public final ConsCell eval(final common.DecoratedNode context, final ConsCell scrutinee) {
			// Trace for [1, 2]: rest = powerSet([2]) = [[], [2]]; mapping cons 1 gives [[1], [1,
			// 2]]; appending gives [[], [2], [1], [1, 2]].
			if(!(scrutinee.nil()))
			  { 
			final common.Thunk<Object> svHead =
				(common.Thunk<Object>)(
				(new common.Thunk<Object>( new common.Thunk.Evaluable() { public final Object eval() {
return (Object) scrutinee.head();
}}))
				);
			final common.Thunk<ConsCell> svTail =
				(common.Thunk<ConsCell>)(
				(new common.Thunk<ConsCell>( new common.Thunk.Evaluable() { public final ConsCell eval() {
return (ConsCell) scrutinee.tail();
}}))
				);
			// tailRef and h wrap the head and tail thunks, so each is evaluated only when the
			// recursive call or the map asks for it.
			final common.Thunk<ConsCell> tailRef =
				(common.Thunk<ConsCell>)(
				(new common.Thunk<ConsCell>( new common.Thunk.Evaluable() { public final ConsCell eval() {
return (ConsCell) svTail.eval();
}}))
				);
			final common.Thunk<Object> h =
				(common.Thunk<Object>)(
				(new common.Thunk<Object>( new common.Thunk.Evaluable() { public final Object eval() {
return (Object) svHead.eval();
}}))
				);
			// powerSet(h :: t) = rest ++ map(cons(h, _), rest), where rest = powerSet(t)
			return (ConsCell)new common.Thunk(new common.Thunk.Evaluable() { public final ConsCell eval() {
// One thunk serves both as the first append operand and as the map's input.
final common.Thunk<ConsCell> rest = (common.Thunk<ConsCell>)
(
(new common.Thunk<ConsCell>( new common.Thunk.Evaluable() { public final ConsCell eval() {
return (ConsCell) silver.core.PpowerSet.invoke((common.OriginContext)originCtx, (tailRef));
}}))
)
;
ConsCell result =
(ConsCell)(new Isilver_core_Semigroup_a0_a1( (new Isilver_core_Alt_List()))).getMember_append().invoke((common.OriginContext)originCtx, new Object[] {rest, new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
return (ConsCell) (new Isilver_core_Functor_List()).getMember_map().invoke((common.OriginContext)originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
// Partial application fills cons's head slot with h, leaving the tail to be supplied by map for
// each subset in rest.
return (Object) silver.core.Pcons.factory.invokePartial(new int[] {0}, new Object[] {h});
}}), rest}, null);
}})}, null);
return (ConsCell)result;
}}).eval();
			}
			// The first Pcons argument is the empty subset used as the head, and the second ends
			// the outer list, giving [[]].
			if(scrutinee.nil())
			  { 
			return (ConsCell)silver.core.Pcons.invoke((common.OriginContext)originCtx, common.ConsCell.nil,common.ConsCell.nil);
			}
			// The two nil checks are complementary, so this line runs only if neither of them
			// matches.
			return (ConsCell)silver.core.Perror.invoke((common.OriginContext)originCtx, new common.StringCatter("Error: pattern match failed at silver:core List.sv:527:4\n"));
	}
}.eval(context, (ConsCell) currMatch.eval());
}}).eval();
	} catch (final Throwable e) {
		// Failures raised while the try block runs are rewrapped with this function's name for
		// tracing.
		throw new common.exceptions.TraceException("Error while evaluating function silver:core:powerSet", e);
	}
}

public static final NodeFactory<? extends ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {
	public Factory() { super(); }
	@Override
	public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Only the first positional child is passed on; named arguments are ignored.
		return PpowerSet.invoke((common.OriginContext)originCtx, children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		final VarTypeRep varType0 = new VarTypeRep();
		// Builds the type [a] -> [[a]], with one fresh type variable shared by the argument and
		// the inner result lists.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), varType0)), new AppTypeRep((new BaseTypeRep("[]")), (new AppTypeRep(new BaseTypeRep("[]"), varType0))));
	}
	@Override
	public final String toString() {
		return "silver:core:powerSet";
	}
}
}
