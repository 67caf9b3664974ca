/*
 * Collects error messages for overlapping patterns in a list of match rules. invoke splits the
 * rules with initialSegmentPatternType into a leading part (fst) and the rest (snd). It checks the
 * leading part with checkOverlappingPatterns, recurses on the rest, and joins both message lists
 * through the list Semigroup append. An empty rule list ends the recursion with an empty list.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NPair;
import silver.core.Pnull;

public final class PcheckOverlappingMixedCaseMatches {
public PcheckOverlappingMixedCaseMatches() {
super();
}
/**
 * es is passed unchanged to every checkOverlappingPatterns call; only ml changes between recursive
 * calls.
 */
public static ConsCell invoke(final OriginContext originCtx, final Object es, final Object ml) {
DecoratedNode context = TopNode.singleton;
try {
// An empty rule list is the base case and yields no messages.
if (Pnull.invoke(originCtx, ml).booleanValue()) {
return ConsCell.nil;
}
 else {
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
@Override
public final ConsCell eval() {
// The split is held in one thunk so both append arguments share a single evaluation of
// initialSegmentPatternType.
final Thunk<NPair> segments = new Thunk(new Thunk.Evaluable<NPair>() {
@Override
public final NPair eval() {
return PinitialSegmentPatternType.invoke(originCtx, ml);
}
});
// Checks the leading segment of one pattern type, then recurses on the rest
return (ConsCell) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// The recursive result is the first append argument, so messages for later parts of ml come before
// those for the leading part.
return PcheckOverlappingMixedCaseMatches.invoke(originCtx, es, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return Util.uncheckedCast(((Asnd)segments.eval()).getAnno_silver_core_snd());
}
}));
}
}), new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return PcheckOverlappingPatterns.invoke(originCtx, es, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return Util.uncheckedCast(((Afst)segments.eval()).getAnno_silver_core_fst());
}
}));
}
})}, null);
}
}).eval();
}
} catch (final Throwable __t) {
// Any failure in the split, the check or the recursion is rethrown wrapped with this function's
// name.
throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:checkOverlappingMixedCaseMatches", __t);
}
}
public static final NodeFactory<ConsCell> factory = new Factory();
public static final class Factory extends NodeFactory<ConsCell> {
public Factory() { super(); }
@Override
public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// children[0] is es and children[1] is ml; annotations are unused.
return PcheckOverlappingMixedCaseMatches.invoke(originCtx, children[0], children[1]);
}
@Override
public final AppTypeRep getType() {
// Curried type of a two-argument function: a list of Expr, then a list of AbstractMatchRule, to a
// list of Message.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
}
@Override
public final String toString() {
return "silver:compiler:extension:patternmatching:checkOverlappingMixedCaseMatches";
}
}
}
