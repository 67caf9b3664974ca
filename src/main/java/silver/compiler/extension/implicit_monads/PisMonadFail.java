/*
 * Decides whether a type can act as a failing monad by counting the `silver:core:MonadFail`
 * instance declarations that the given environment holds for it and returning true when that count
 * is above zero. `invoke` builds and decorates a node holding the type and environment children,
 * strips any decoration from the type, and pattern-matches it. For an application type, only its
 * function part is looked up; any other type is looked up whole through the `fail` fallback. The
 * nested classes and static tables let the runtime treat the function as an ordinary node with two
 * children.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.PgetInstanceDcl;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Perror;

public final class PisMonadFail extends FunctionNode {
/**
 * Child index of the type argument, used with `childDecoratedLazy` inside `invoke`.
 */
public static final int i_ty = 0;
/**
 * Child index of the environment argument, passed on undecorated through `childAsIsLazy`.
 */
public static final int i_env = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_isMonadFail;
 public static final String[] occurs_local = new String[PisMonadFail.num_local_attrs];static {
}

/**
 * One slot per child; only the type child (index 0) gets an inherited-attribute table, sized to
 * everything `NType` can inherit.
 */
public static final Lazy[][] childInheritedAttributes= new Lazy[2][];
static {
childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
}public static final Lazy[] localAttributes = new Lazy[PisMonadFail.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PisMonadFail.num_local_attrs][];

/**
 * Both entries are -1, one per child.
 */
public static final int[] childInhContextTypeVars = new int[]{-1,-1};

public static final int[] localInhContextTypeVars = new int[PisMonadFail.num_local_attrs];

/**
 * Each child is held as given, possibly a thunk, until its getter forces it.
 */
private Object child_ty;
private Object child_env;
public PisMonadFail(final Object c_ty, final Object c_env) {
super();
this.child_ty = c_ty;
this.child_env = c_env;

}
public final NType getChild_ty() {
// `Util.demand` forces the value and the result is written back, so later calls reuse it instead
// of evaluating again.
return (NType) (child_ty = Util.demand(child_ty));
}
public final DecoratedNode getChild_env() {
return (DecoratedNode) (child_env = Util.demand(child_env));
}









/**
 * Indices outside 0 and 1 yield null rather than throwing.
 */
@Override
public Object getChild(final int index) {
switch(index) {
case 0:
return this.getChild_ty();
case 1:
return this.getChild_env();
default:
return null;
}
}

/**
 * Returns the stored child without forcing it, which may be an unevaluated thunk.
 */
@Override
public Object getChildLazy(final int index) {
switch(index) {
case 0:
return child_ty;
case 1:
return child_env;
default:
return null;
}
}

@Override
public final int getNumberOfChildren() {
return 2;
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}

@Override
public Lazy getLocal(final int key) {
return localAttributes[key];
}

@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}

@Override
public String getName() {
return "silver:compiler:extension:implicit_monads:isMonadFail";
}
/**
 * Everything is wrapped in thunks, so the lookups run only when the returned value is produced by
 * the final `eval` calls.
 */
public static Boolean invoke(final common.OriginContext originCtx, final Object c_ty, final Object c_env) {
try {
// The decorated node supplies `context`, from which both children are read during matching.
final DecoratedNode context = new PisMonadFail(c_ty, c_env).decorate(originCtx);
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
// Fallback used when the scrutinee is not an application type and has no forward left to follow;
// it checks the whole undecorated type instead of a part of it.
final Thunk<Boolean> fail = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return (Boolean) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads Util.sv:58:9\n"));
}});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final Thunk<NType> t = new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
return (NType) PdropDecorated.invoke(originCtx, Thunk.<NType>transformUndecorate(context.childDecoratedLazy(PisMonadFail.i_ty)));
}});
// Compares the length of the instance list with 0 through the `Ord Integer` instance's
// greater-than, so one or more matches gives true and an empty list gives false.
return (Boolean) new Isilver_core_Ord_Integer().getMember_gt().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return (Integer) new Isilver_core_Length_List_a0().getMember_length().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetInstanceDcl.invoke(originCtx, new StringCatter("silver:core:MonadFail"), t, context.childAsIsLazy(PisMonadFail.i_env));
}})}, null);
}}), 0}, null);
}}).eval();
}}).eval();
}});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
// The match works on the type with decoration dropped; it is re-decorated against `context` before
// being handed to the matcher.
final Thunk<NType> currMatch = new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
return (NType) PdropDecorated.invoke(originCtx, Thunk.<NType>transformUndecorate(context.childDecoratedLazy(PisMonadFail.i_ty)));
}});
// Loops so that a node forwarding to another node is re-tested after each forward step, until an
// application type is found or forwarding runs out.
return new PatternLazy<DecoratedNode, Boolean>() {public final Boolean eval (final DecoratedNode context, DecoratedNode scrutineeIter) { while(true) {DecoratedNode scrutinee=scrutineeIter;final Node scrutineeNode=scrutinee.undecorate();if(scrutineeNode instanceof PappType) {
final Thunk<DecoratedNode> fnThunk = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return (DecoratedNode)scrutinee.childDecorated(0);
}});
final Thunk<DecoratedNode> argThunk = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return (DecoratedNode)scrutinee.childDecorated(1);
}});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final Thunk<DecoratedNode> fnRef = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return (DecoratedNode) fnThunk.eval();
}});
return (Boolean) new Isilver_core_Ord_Integer().getMember_gt().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return (Integer) new Isilver_core_Length_List_a0().getMember_length().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Only the constructor side of the application is checked; the argument thunk is built but never
// read. For example, if the function part has two `MonadFail` instance declarations, the length is
// 2 and 2 > 0 returns true.
return PgetInstanceDcl.invoke(originCtx, new StringCatter("silver:core:MonadFail"), Thunk.<NType>transformUndecorate(fnRef), context.childAsIsLazy(PisMonadFail.i_env));
}})}, null);
}}), 0}, null);
}}).eval();
}
else if(scrutineeIter.undecorate().hasForward()) 
{scrutineeIter=scrutineeIter.forward();}
else
return (Boolean)fail.eval();
}}}.eval(context, ((NType)currMatch.eval()).decorate(context, (Lazy[])null));
}}).eval();
}}).eval();
} catch (Throwable __t) {
// Any failure during evaluation is rethrown with this function's name, keeping the original as the
// cause.
throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:isMonadFail", __t);
}
}
/**
 * Lets the runtime call this function with an array of children, where index 0 is the type and
 * index 1 the environment.
 */
public static final class Factory extends NodeFactory<Boolean> {
@Override
public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PisMonadFail.invoke(originCtx, children[0], children[1]);
}
@Override
public final AppTypeRep getType() {
// Describes the signature as a curried application of `Type`, a decorated `Env`, and a `Boolean`
// result.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}),new BaseTypeRep("silver:compiler:definition:type:Type")),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))),new BaseTypeRep("Boolean"));
}
@Override
public final String toString() {
return "silver:compiler:extension:implicit_monads:isMonadFail";
}
}
/**
 * Single shared factory instance used when this function is referenced as a value.
 */
public static final NodeFactory<? extends Boolean> factory = new Factory();
}
