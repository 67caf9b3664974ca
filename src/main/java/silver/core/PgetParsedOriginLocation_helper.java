/*
 * Searches a lazily built list of origin links for a source location and returns it as a Maybe.
 * The static invoke method wraps the list in a decorated node and pattern-matches its head: a
 * parsedOriginInfo gives just its second child, undecorated. Any other link has its originNotes
 * attribute passed to the location-note finder. A nothing result moves the search to the tail by
 * calling invoke again, while any other result is returned as is. Nearly every step is wrapped in
 * Thunk objects, so the list and each link are forced only when a match needs them.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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

/**
 * A function node with one child, the origin chain; its instance state is only that child, while
 * all attribute tables are static and shared by every instance.
 */
@SuppressWarnings("unused")public final class PgetParsedOriginLocation_helper extends FunctionNode {
public static final int i_chain = 0;
/**
 * The local attribute count comes from Init, and it sizes the occurs_local, localAttributes,
 * localInheritedAttributes and localInhContextTypeVars arrays below.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_core_getParsedOriginLocation_helper;
public static final String[] occurs_local = new String [PgetParsedOriginLocation_helper.num_local_attrs];
/**
 * One row, because the function has exactly one child.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[PgetParsedOriginLocation_helper.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PgetParsedOriginLocation_helper.num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[PgetParsedOriginLocation_helper.num_local_attrs];
/**
 * Holds either the unforced child as passed to the constructor or, after getChild_chain runs, the
 * forced ConsCell.
 */
private Object child_chain;
public PgetParsedOriginLocation_helper(final Object c_chain) {
super();
this.child_chain = c_chain;
}
/**
 * Demands the stored value and writes the result back into the field, so later calls reuse the
 * forced list instead of forcing it again.
 */
public final ConsCell getChild_chain() {
final ConsCell result = (ConsCell) common.Util.demand(this.child_chain);
this.child_chain = result;
return result;
}
/**
 * Index 0 forces the chain. Any other index returns null, matching getNumberOfChildren of 1.
 */
public Object getChild(final int index) {
switch(index) {
case 0:
return this.getChild_chain();
default:
return null;
}
}
/**
 * Unlike getChild, this returns the stored value without forcing it, so it may still be a thunk.
 */
public Object getChildLazy(final int index) {
switch(index) {
case 0:
return this.child_chain;
default:
return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
/**
 * These accessors index shared static tables by key, so all instances see the same entries.
 */
public Lazy[] getLocalInheritedAttributes(final int key) { return PgetParsedOriginLocation_helper.localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(final int key) { return PgetParsedOriginLocation_helper.childInheritedAttributes[key]; }
public common.Lazy getLocal(final int key) { return PgetParsedOriginLocation_helper.localAttributes[key]; }
public final int getNumberOfLocalAttrs() { return PgetParsedOriginLocation_helper.num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return PgetParsedOriginLocation_helper.occurs_local[index]; }
public String getName() { return "silver:core:getParsedOriginLocation_helper"; }
// Walks the origin chain: a parsedOriginInfo link yields its location; any other link yields
// its logical location note if it has one, otherwise the search continues with the rest.
public static NMaybe invoke(final OriginContext originCtx, final Object c_chain) {
// Any Throwable raised while evaluating, including pattern-match errors from Perror, is rethrown
// wrapped in a TraceException that names this function.
try {
// Decorating a fresh node gives the pattern code a context through which childAsIs(0) reaches the
// chain argument.
final DecoratedNode context = (new PgetParsedOriginLocation_helper(c_chain)).decorate(originCtx);
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
Thunk<ConsCell> matchExpr = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return (ConsCell) context.childAsIs(0);
}
});
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
// Fallback for a list scrutinee that matches neither the cons branch nor the nil branch below; it
// reports through Perror.
Thunk<NMaybe> matchFail = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
return (NMaybe) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter ("Error: pattern match failed at silver:core Origins.sv:262:9\n")));
}
});
return
(new common.PatternLazy<ConsCell, NMaybe>() {
@Override
public final NMaybe eval(DecoratedNode context, ConsCell scrutineeIter) {
ConsCell scrutinee = scrutineeIter;
// A non-empty list binds head and tail lazily, so neither is forced until a later branch needs it.
if (!scrutineeIter.nil()) {
Thunk<NOriginInfo> link = new common.Thunk<NOriginInfo>(new common.Thunk.Evaluable<NOriginInfo>() {
@Override
public final NOriginInfo eval() {
return (NOriginInfo) scrutinee.head();
}
});
Thunk<ConsCell> rest = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return scrutinee.tail();
}
});
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
Thunk<NMaybe> matchFailOuter = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
return (NMaybe) matchFail.eval();
}
});
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
return (NMaybe) matchFailOuter.eval();
}
});
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
// The tail captured here is what the recursive call receives when a link yields no location.
Thunk<ConsCell> tail = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return (ConsCell) rest.eval();
}
});
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
Thunk<NOriginInfo> originLink = new common.Thunk<NOriginInfo>(new common.Thunk.Evaluable<NOriginInfo>() {
@Override
public final NOriginInfo eval() {
return (NOriginInfo) link.eval();
}
});
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
Thunk<NOriginInfo> originExpr = new common.Thunk<NOriginInfo>(new common.Thunk.Evaluable<NOriginInfo>() {
@Override
public final NOriginInfo eval() {
return (NOriginInfo) originLink.eval();
}
});
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
// Runs when the head link is not a parsedOriginInfo, even after its forwards are followed; it then
// tries the logical location note instead.
Thunk<NMaybe> matchFailParsed = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
return (NMaybe) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter ("Error: pattern match failed at silver:core Origins.sv:265:13\n")));
}
});
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
Thunk<NOriginInfo> other = new common.Thunk<NOriginInfo>(new common.Thunk.Evaluable<NOriginInfo>() {
@Override
public final NOriginInfo eval() {
return (NOriginInfo) originExpr.eval();
}
});
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
// Decorates the link with no inherited attributes and hands its originNotes synthesized attribute,
// wrapped in a thunk, to the note finder.
Thunk<NMaybe> locationNoteExpr = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
return PgetParsedOriginLocation_findLogicalLocationNote.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return ((NOriginInfo) other.eval()).decorate(context, (Lazy[]) null).synthesized(Init.silver_core_originNotes__ON__silver_core_OriginInfo);
}
}));
}
});
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
// Reached when the note result is not nothing; it returns that same result unchanged, so a found
// note ends the search.
Thunk<NMaybe> matchFailNote = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
return (NMaybe) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter ("Error: pattern match failed at silver:core Origins.sv:267:24\n")));
}
});
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
Thunk<NMaybe> x = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
return (NMaybe) locationNoteExpr.eval();
}
});
return (NMaybe) x.eval();
}
}).eval();
}
}).eval();
}
});
return
(new common.PatternLazy<DecoratedNode, NMaybe>() {
@Override
public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) {
// Follows forwards until the node undecorates to Pnothing or no forward is left, so a value that
// forwards to nothing still counts as no note.
while (true) {
DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof Pnothing) {
// Recursion consumes one cell per link that gives no location. For the chain [a, b], where a has
// no note and b is a parsedOriginInfo, the first call recurses on [b] and returns just b's
// location.
return PgetParsedOriginLocation_helper.invoke(originCtx, tail);
}
// With no forward left, the value is some constructor other than nothing, so it is returned
// through matchFailNote.
if (!scrutineeIter.undecorate().hasForward()) {
return (NMaybe) matchFailNote.eval();
}
scrutineeIter = scrutineeIter.forward();
}
}
}).eval(context, ((NMaybe) locationNoteExpr.eval()).decorate(context, (Lazy[]) null));
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
});
return
(new common.PatternLazy<DecoratedNode, NMaybe>() {
@Override
public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter) {
// Same forward-following loop, testing this time for the parsedOriginInfo constructor.
while (true) {
DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.undecorate();
// Of the three children, only child 1, the location, is used to build the result.
if (scrutineeNode instanceof PparsedOriginInfo) {
new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
@Override
public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
}
});
Thunk<DecoratedNode> pvL = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
@Override
public final DecoratedNode eval() {
return scrutinee.childDecorated(1);
}
});
new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
return (ConsCell) scrutinee.childAsIs(2);
}
});
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
Thunk<NMaybe> matchFail5 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
return (NMaybe) matchFailParsed.eval();
}
});
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
Thunk<NMaybe> matchFail6 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
return (NMaybe) matchFail5.eval();
}
});
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
return (NMaybe) matchFail6.eval();
}
});
return (NMaybe)
new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
Thunk<DecoratedNode> location = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
@Override
public final DecoratedNode eval() {
return (DecoratedNode) pvL.eval();
}
});
// The location is stored undecorated inside the just, through a thunk, so the caller receives a
// plain Location value.
return new Pjust(Thunk.transformUndecorate(location));
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
// A link with no forward left that was never a parsedOriginInfo falls through to the note lookup.
if (!scrutineeIter.undecorate().hasForward()) {
return (NMaybe) matchFailParsed.eval();
}
scrutineeIter = scrutineeIter.forward();
}
}
}).eval(context, ((NOriginInfo) originExpr.eval()).decorate(context, (Lazy[]) null));
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
// An empty chain, or one whose links all gave nothing, ends with nothing.
if (scrutinee.nil()) {
return (NMaybe) new Pnothing();
} else
return (NMaybe) matchFail.eval();
}
}).eval(context, (ConsCell) matchExpr.eval());
}
}).eval();
}
}).eval();
	} catch (Throwable t) {
	  throw new TraceException("Error while evaluating function silver:core:getParsedOriginLocation_helper", t);
	}
}
/**
 * Shared factory through which the runtime can call this function without calling invoke directly.
 */
public static final NodeFactory<NMaybe> factory = new Factory();
public static final class Factory extends common.NodeFactory<NMaybe> {
public Factory() { super(); }
@Override
public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PgetParsedOriginLocation_helper.invoke(originCtx, children[0]);
}
@Override
public final AppTypeRep getType() {
// Describes the function type taking a list of silver:core:OriginInfo and returning
// silver:core:Maybe of silver:core:Location.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginInfo"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:core:Location")));
}
@Override
public final String toString() {
return "silver:core:getParsedOriginLocation_helper";
}
}
}
