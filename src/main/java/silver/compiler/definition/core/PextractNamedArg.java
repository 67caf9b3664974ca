/*
 * Looks up the first pair in a list of (String, Type) pairs whose first component equals a given
 * string, returning a pair of (Maybe that entry, the list without it). invoke decorates a node
 * holding n and l, and that decorated context supplies both children and the local attribute
 * recurse lazily. Every branch's result components are thunks, so nothing beyond the chosen test
 * runs until a component is demanded. Factory exposes the same call to reflective callers.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Phead;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.Ppair;
import silver.core.Ptail;

public final class PextractNamedArg extends FunctionNode {
/**
 * Child positions used with childAsIsLazy: 0 for n, 1 for l.
 */
public static final int i_n = 0;
public static final int i_l = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_extractNamedArg;
public static final String[] occurs_local = new String[PextractNamedArg.num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

public static final int[] childInhContextTypeVars = new int[] {
-1, // n
-1 // l
};

public static final int[] localInhContextTypeVars = new int[PextractNamedArg.num_local_attrs];

/**
 * Each holds the constructor argument until its getter forces it, then the forced value.
 */
private Object n;
private Object l;

public PextractNamedArg(final Object n, final Object l) {
super();



this.n = n;
this.l = l;
}
/**
 * Forces n and caches it; a non-StringCatter value fails with ClassCastException.
 */
public final StringCatter getChild_n() {
StringCatter result = (StringCatter)Util.demand(n);
n = result;
return result;
}
/**
 * Forces l and caches it; a non-ConsCell value fails with ClassCastException.
 */
public final ConsCell getChild_l() {
ConsCell result = (ConsCell)Util.demand(l);
l = result;
return result;
}
@Override
public Object getChild(final int index) {
switch(index) {
case 0: return getChild_n();
case 1: return getChild_l();
default: return null;
}
}

@Override
public Object getChildLazy(final int index) {
switch(index) {
case 0: return n;
case 1: return l;
default: return null;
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
/**
 * Shared by every instance and indexed by local-attribute number.
 */
public final static Lazy[] localAttributes = new Lazy[PextractNamedArg.num_local_attrs];
public final static Lazy[][] localInheritedAttributes = new Lazy[PextractNamedArg.num_local_attrs][];
@Override
public Lazy getLocal(final int key) {
return localAttributes[key];
}

@Override
public final int getNumberOfLocalAttrs() {
    return PextractNamedArg.num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
    return PextractNamedArg.occurs_local[index];
}

@Override
public String getName() {
return "silver:compiler:definition:core:extractNamedArg";
}
/**
 * Any Throwable raised while building the result is wrapped in a TraceException naming this
 * function. Only the outer test is evaluated here; the pair's contents are computed when demanded.
 */
public static NPair invoke(final OriginContext originCtx, Object n, Object l) {
try {
final DecoratedNode context = new PextractNamedArg(n, l).decorate(originCtx);
  // Empty l gives (nothing, []). Otherwise the head pair is decorated to read its fst, which is
  // compared with n through the String Eq instance. On a match the result is (just head, tail);
  // for example n "a" and l [("a",t1),("b",t2)] give (just ("a",t1), [("b",t2)]). On no match the
  // first component is recurse's fst, and the second is the head consed onto recurse's snd, which
  // keeps non-matching entries in their original order.
  return (Pnull.invoke(originCtx, context.childAsIsLazy(1)) ? (NPair)new Ppair(new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return (Object)new Pnothing(); }}), ConsCell.nil)
    : (((Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return (Object)Util.<Decorable>uncheckedCast((Object)Phead.invoke(originCtx, context.childAsIsLazy(1))).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair); }}), context.childAsIsLazy(0)}, null)).booleanValue()
    ? (NPair)new Ppair(new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new Pjust(new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return (Object)Phead.invoke(originCtx, context.childAsIsLazy(1)); }})); }}), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return (Object)Ptail.invoke(originCtx, context.childAsIsLazy(1)); }}))
    : (NPair)new Ppair(new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return (Object)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_1161_2_recurse__ON__silver_compiler_definition_core_extractNamedArg).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair); }}), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return (Object)Phead.invoke(originCtx, context.childAsIsLazy(1)); }}), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return (Object)context.localDecorated(Init.silver_compiler_definition_core_Expr_sv_1161_2_recurse__ON__silver_compiler_definition_core_extractNamedArg).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair); }})); }}))));
} catch (Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:definition:core:extractNamedArg", t);}
}

public static final NodeFactory<NPair> factory = new Factory();

/**
 * Maps positional children to n and l; the named-argument array is not read because the function
 * has no named parameters.
 */
public static final class Factory extends NodeFactory<NPair> {
public Factory() {}
  @Override
  public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
  	return PextractNamedArg.invoke(originCtx, children[0], children[1]);
  }
  @Override
  public final AppTypeRep getType() {
    // Encodes String -> [Pair<String, Type>] -> Pair<Maybe<Pair<String, Type>>, [Pair<String,
    // Type>]> as a two-argument FunctionTypeRep with no named arguments.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")))));
  }

@Override
public final String toString() { return "silver:compiler:definition:core:extractNamedArg";}
}
}
