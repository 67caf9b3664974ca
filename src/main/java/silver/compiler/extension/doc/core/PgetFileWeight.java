/*
 * Finds the integer weight that a list of documentation config settings gives a file. The list is
 * forced and walked from the head, and the value held by the first PweightConfig element is
 * returned. An empty or exhausted list gives 0. Each element that does not match leads to a
 * recursive call of invoke on the tail, so the call depth grows with the number of settings before
 * the first weight. Factory exposes the same function to the runtime by passing its single child
 * through, and any failure during evaluation is rethrown wrapped with the function's name.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

public final class PgetFileWeight {

// function silver:compiler:extension:doc:core:getFileWeight
// Weight of the first weightConfig setting in the list, 0 if there is none.
public static Integer invoke(final OriginContext originCtx, final Object args) {
  final DecoratedNode context = TopNode.singleton;
  try {
    return (Integer)new Thunk(new Thunk.Evaluable<Integer>() {
  @Override
  public final Integer eval() { // match scrutinee (line 62)
    final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
  @Override
  public final ConsCell eval() {
// The recursive call passes an unevaluated Thunk for the tail, so the argument is forced here
// before it is matched as a ConsCell.
return (ConsCell)Util.demand(args);
}
});
return (Integer)new Thunk(new Thunk.Evaluable<Integer>() {
  @Override
  public final Integer eval() {
final Thunk<Integer> matchFail = new Thunk(new Thunk.Evaluable<Integer>() {
  @Override
  public final Integer eval() {
return (Integer)Util.uncheckedCast(Perror.invoke(originCtx,
    new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocConfig.sv:62:2\n")));
}
});
return new PatternLazy<ConsCell, Integer>() { // match patterns (line 62)
  @Override
  public final Integer eval(DecoratedNode context, ConsCell scrutineeIter) {
  ConsCell scrutinee = scrutineeIter;
  // For a non-empty list, head and tail are wrapped in thunks so neither is read until a case
  // needs it. The head is tested first, and the tail is searched only if the head is not a
  // weightConfig.
  if(!scrutineeIter.nil()) {
final Thunk<NDocConfigSetting> head = new Thunk(new Thunk.Evaluable<NDocConfigSetting>() {
  @Override
  public final NDocConfigSetting eval() {
return (NDocConfigSetting)scrutinee.head();
}
});
final Thunk<ConsCell> tail = new Thunk(new Thunk.Evaluable<ConsCell>() {
  @Override
  public final ConsCell eval() {
return scrutinee.tail();
}
});
return (Integer)new Thunk(new Thunk.Evaluable<Integer>() {
  @Override
  public final Integer eval() {
    // head is not a weightConfig: continue with the rest of the list
    final Thunk<Integer> nestedMatchFail = new Thunk(new Thunk.Evaluable<Integer>() {
  @Override
  public final Integer eval() {
return (Integer)new Thunk(new Thunk.Evaluable<Integer>() {
  @Override
  public final Integer eval() {
final Thunk<Integer> outerMatchFail = new Thunk(new Thunk.Evaluable<Integer>() {
  @Override
  public final Integer eval() {
return (Integer)matchFail.eval();
}
});
return (Integer)new Thunk(new Thunk.Evaluable<Integer>() {
  @Override
  public final Integer eval() {
new Thunk(new Thunk.Evaluable<Integer>() {
  @Override
  public final Integer eval() {
return (Integer)outerMatchFail.eval();
}
});
return (Integer)new Thunk(new Thunk.Evaluable<Integer>() {
  @Override
  public final Integer eval() {
final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable<ConsCell>() {
  @Override
  public final ConsCell eval() {
return (ConsCell)tail.eval();
}
});
// This is the recursion on the tail. For [otherSetting, weightConfig(3), weightConfig(5)], the
// first call fails on otherSetting and recurses here, the second call returns 3, and
// weightConfig(5) is never examined.
return PgetFileWeight.invoke(originCtx,
    rest);
}
}).eval();
}
}).eval();
}
}).eval();
}
});
return new PatternLazy<NDocConfigSetting, Integer>() { // match patterns (line 62)
  @Override
  public final Integer eval(DecoratedNode context, NDocConfigSetting scrutineeIter) {
  NDocConfigSetting scrutineeNode = scrutineeIter;
  // Only the current head is tested. Its v child is the weight returned through the weight and
  // result thunks, so any later weightConfig entries are ignored.
  if(scrutineeNode instanceof PweightConfig) {
final Thunk<Integer> weight = new Thunk(new Thunk.Evaluable<Integer>() {
  @Override
  public final Integer eval() {
return ((PweightConfig)scrutineeNode).getChild_v();
}
});
return (Integer)new Thunk(new Thunk.Evaluable<Integer>() {
  @Override
  public final Integer eval() {
    final Thunk<Integer> innerMatchFail = new Thunk(new Thunk.Evaluable<Integer>() {
  @Override
  public final Integer eval() {
return (Integer)nestedMatchFail.eval();
}
});
return (Integer)new Thunk(new Thunk.Evaluable<Integer>() {
  @Override
  public final Integer eval() {
new Thunk(new Thunk.Evaluable<Integer>() {
  @Override
  public final Integer eval() {
return (Integer)innerMatchFail.eval();
}
});
return (Integer)new Thunk(new Thunk.Evaluable<Integer>() {
  @Override
  public final Integer eval() {
final Thunk<Integer> result = new Thunk(new Thunk.Evaluable<Integer>() {
  @Override
  public final Integer eval() {
return (Integer)weight.eval();
}
});
return (Integer)result.eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
// Any setting other than PweightConfig falls through to the search of the tail.
return (Integer)nestedMatchFail.eval();
}
}.eval(context,
    (NDocConfigSetting)head.eval());
}
}).eval();
}
// Reaching the end of the list without a weightConfig yields 0, and so does an empty input list.
if(scrutinee.nil()) {
return 0;
}
return (Integer)matchFail.eval();
}
}.eval(context,
    (ConsCell)matchExpr.eval());
}
}).eval();
}
}).eval();
  } catch (Throwable t) {
    // Because recursive calls also go through invoke, a failure deep in the list carries one
    // wrapper per level of recursion.
    throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:getFileWeight", t);
  }
}

public static final NodeFactory<Integer> factory = new Factory();

public static final class Factory extends NodeFactory<Integer> {
public Factory() {}
@Override
public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  // The list is the only child, and annotations are not used.
  return PgetFileWeight.invoke(originCtx, children[0]);
}
@Override
public final AppTypeRep getType() {
// Describes a one-argument function type from a list of DocConfigSetting to Integer.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new BaseTypeRep("Integer"));
}
@Override
public final String toString() { return "silver:compiler:extension:doc:core:getFileWeight"; }
}
}
