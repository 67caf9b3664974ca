/*
 * Finds the leftmost AGDcl in a tree of declarations joined by appendAGDcl. The argument is
 * forced, and a loop then inspects the decorated node, recursing into child 0 whenever that node
 * is an appendAGDcl. A node of any other production is followed through its forward chain, so a
 * declaration that forwards to an appendAGDcl is split as well. If no appendAGDcl is reached, the
 * argument as originally given is the result. Factory exposes the function to the runtime, and
 * errors are rethrown wrapped with the function's name.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.PappendAGDcl;
import silver.core.Perror;

public final class PgetFirstAGDcl {

// function silver:compiler:extension:doc:core:getFirstAGDcl
// Follows the left child of appendAGDcl nodes; any other AGDcl is returned as is.
public static DecoratedNode invoke(final OriginContext originCtx, final Object dcl) {
  final DecoratedNode context = TopNode.singleton;
  try {
    return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() { // match scrutinee (line 34)
    final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {
// The recursive call passes a Thunk for the child, so the argument is forced here before it is
// matched.
return (DecoratedNode)Util.demand(dcl);
}
});
return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {
// fallback case: the scrutinee itself
final Thunk<DecoratedNode> matchFail = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {
return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {
new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {
return (DecoratedNode)Util.uncheckedCast(Perror.invoke(originCtx,
    new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocumentedAGDcl.sv:34:2\n")));
}
});
return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {
final Thunk<DecoratedNode> x = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {
// matchExpr is the original argument, not a forward reached in the loop. For a non-append node X
// whose forward Y is also not an append, X itself is returned rather than Y.
return (DecoratedNode)matchExpr.eval();
}
});
return (DecoratedNode)x.eval();
}
}).eval();
}
}).eval();
}
});
return new PatternLazy<DecoratedNode, DecoratedNode>() { // match patterns (line 34)
  @Override
  public final DecoratedNode eval(DecoratedNode context, DecoratedNode scrutineeIter) {
  // A loop rather than recursion steps through forwards. Each pass tests the current node, and if
  // it is not an appendAGDcl, replaces it with its forward.
  do {
    DecoratedNode scrutinee = scrutineeIter;
    Node scrutineeNode = scrutinee.getNode();
    // For appendAGDcl, only the left child is followed. For example, appendAGDcl(appendAGDcl(a,
    // b), c) recurses twice and returns a, while b and c are never examined.
    if(scrutineeNode instanceof PappendAGDcl) {
final Thunk<DecoratedNode> firstChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
}
});
new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {
return scrutinee.childDecorated(1);
}
});
return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {
    final Thunk<DecoratedNode> nestedMatchFail = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {
return (DecoratedNode)matchFail.eval();
}
});
return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {
new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {
return (DecoratedNode)nestedMatchFail.eval();
}
});
return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {
final Thunk<DecoratedNode> child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {
return (DecoratedNode)firstChild.eval();
}
});
// The recursion depth equals the number of left-nested appends on the path to the result.
return PgetFirstAGDcl.invoke(originCtx,
    child);
}
}).eval();
}
}).eval();
}
}).eval();
}
// Forwarding continues until a node has no forward, and then the fallback result is used.
if(scrutineeIter.getNode().hasForward()) {
    scrutineeIter = scrutineeIter.forward();
  } else {
return (DecoratedNode)matchFail.eval();
}
  } while(true);
}
}.eval(context,
    (DecoratedNode)matchExpr.eval());
}
}).eval();
}
}).eval();
  } catch (Throwable t) {
    // Each level of recursion wraps a failure again, so the trace mirrors the nesting of appends.
    throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:getFirstAGDcl", t);
  }
}

public static final NodeFactory<DecoratedNode> factory = new Factory();

public static final class Factory extends NodeFactory<DecoratedNode> {
public Factory() {}
@Override
public final DecoratedNode invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  // The declaration is the only child, and annotations are not used.
  return PgetFirstAGDcl.invoke(originCtx, children[0]);
}
@Override
public final AppTypeRep getType() {
// Describes a one-argument function type from a decorated AGDcl to a decorated AGDcl.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AGDcl"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AGDcl")));
}
@Override
public final String toString() { return "silver:compiler:extension:doc:core:getFirstAGDcl"; }
}
}
