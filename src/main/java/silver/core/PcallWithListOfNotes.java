/*
 * Runs a caller-supplied zero-argument function under an origin context extended by every note in
 * a list. invoke decorates a node holding the two children and matches the notes list. For a
 * non-empty list it calls itself on the tail, under a new OriginContext that wraps the current one
 * and adds the head note. For an empty list it invokes fn with no arguments under the accumulated
 * context. Any Throwable along the way is rethrown as a TraceException naming the function.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PcallWithListOfNotes extends FunctionNode {
public static final int i_notes = 0;
public static final int i_fn = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_core_callWithListOfNotes;
public static final String[] occurs_local = new String[PcallWithListOfNotes.num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[PcallWithListOfNotes.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PcallWithListOfNotes.num_local_attrs][];
public static final int[] childInhContextTypeVars = { -1, -1 };
public static final int[] localInhContextTypeVars = new int[PcallWithListOfNotes.num_local_attrs];
/**
 * Children are kept as received until a getter demands them; getChild_notes and getChild_fn then
 * cache the evaluated list and function in place.
 */
private Object child_notes;
private Object child_fn;
public PcallWithListOfNotes(Object c_notes, Object c_fn) {
super();
this.child_notes = c_notes;
this.child_fn = c_fn;
}
public final ConsCell getChild_notes() {
ConsCell tmp = (ConsCell) Util.demand(this.child_notes);
this.child_notes = (ConsCell) tmp;
return (ConsCell) this.child_notes;
}
public final NodeFactory<Object> getChild_fn() {
NodeFactory<Object> tmp = (NodeFactory<Object>) Util.demand(this.child_fn);
this.child_fn = (NodeFactory<Object>) tmp;
return (NodeFactory<Object>) this.child_fn;
}
public Object getChild(int index) {
switch (index) {
case i_notes:
return this.getChild_notes();
case i_fn:
return this.getChild_fn();
default:
return null;
}
}
public Object getChildLazy(int index) {
switch (index) {
case i_notes:
return this.child_notes;
case i_fn:
return this.child_fn;
default:
return null;
}
}
public final int getNumberOfChildren() {
return 2;
}
public Lazy[] getLocalInheritedAttributes(int key) {
return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(int key) {
return childInheritedAttributes[key];
}
public Lazy getLocal(int key) {
return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
return PcallWithListOfNotes.num_local_attrs;
}
public final String getNameOfLocalAttr(int index) {
return PcallWithListOfNotes.occurs_local[index];
}
public String getName() {
return "silver:core:callWithListOfNotes";
}
/**
 * The outer Thunk is evaluated at once, so invoke returns the function's result, not a deferred
 * value. With notes [n1, n2], the first call builds OriginContext(originCtx, [n1]) and the
 * recursive call wraps that with [n2]. The third call then sees nil and invokes fn under the
 * doubly wrapped context.
 */
public static Object invoke(final OriginContext originCtx, Object c_notes, Object c_fn) {
try {
final DecoratedNode context = new PcallWithListOfNotes(c_notes, c_fn).decorate(originCtx);
return new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Takes the notes child as stored on the decorated node, to serve as the match scrutinee.
final Thunk<ConsCell> currMatch = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return ((ConsCell)(context.childAsIs(0)));
}
});
// Walks the notes list, adding one note to the origin context per element, then calls fn
return new PatternLazy<ConsCell, Object>() {
public final Object eval(final DecoratedNode context, final ConsCell scrutineeIter) {
final ConsCell scrutinee = scrutineeIter;
if (!scrutineeIter.nil()) {
final Thunk<NOriginNote> headVal = new Thunk<NOriginNote>(new Thunk.Evaluable<NOriginNote>() {
public final NOriginNote eval() {
return ((NOriginNote)(scrutinee.head()));
}
});
final Thunk<ConsCell> tailVal = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return ((ConsCell)(scrutinee.tail()));
}
});
return new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
final Thunk<ConsCell> restList = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return ((ConsCell)(tailVal.eval()));
}
});
return new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
final Thunk<NOriginNote> head = new Thunk<NOriginNote>(new Thunk.Evaluable<NOriginNote>() {
public final NOriginNote eval() {
return ((NOriginNote)(headVal.eval()));
}
});
// The tail and fn are passed lazily, so the recursive call demands them only when it matches; each
// level of recursion adds exactly one note.
return PcallWithListOfNotes.invoke(new OriginContext(originCtx, new NOriginNote[] { (NOriginNote)(head.eval()) }), restList, context.childAsIsLazy(1));
}
}).eval();
}
}).eval();
}
if (scrutinee.nil()) {
// Base case: fn receives an empty child array and null annotations, and its result becomes the
// result of every enclosing call.
return ((NodeFactory<Object>)(context.childAsIs(1))).invoke(originCtx, new Object[] {  }, null);
}
// A list is either nil or not, so this error call is reached only if neither branch above returns.
return Perror.invoke(originCtx, (new StringCatter("Error: pattern match failed at silver:core Origins.sv:356:9\n")));
}
}.eval(context, (ConsCell)(currMatch.eval()));
}
}).eval();
} catch (Throwable t) {
throw new TraceException("Error while evaluating function silver:core:callWithListOfNotes", t);
}
}
public static final NodeFactory<? extends Object> factory = new Factory();
public static final class Factory extends NodeFactory<Object> {
public Factory() {}
public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PcallWithListOfNotes.invoke(originCtx, children[0], children[1]);
}
public final AppTypeRep getType() {
final VarTypeRep freshTypeVar = new VarTypeRep();
// Type [OriginNote] to (() to a) to a, with one fresh variable a shared by fn's result and the
// overall result.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"))), new AppTypeRep(new FunctionTypeRep(0, new String[] {  }), freshTypeVar)), freshTypeVar);
}
public final String toString() {
return "silver:core:callWithListOfNotes";
}
}
}
