/*
 * Rebuilds a monadic type with a new inner type. Given mty that is, or forwards to, appType(C, A),
 * it returns a new appType(C, newInner). Unlike monadInnerType it keeps no node state: it uses
 * TopNode.singleton as decoration context. Factory routes generic two-argument calls to invoke,
 * and a type that never reaches appType triggers an error naming it.
 */
package silver.compiler.extension.implicit_monads;

import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;

import silver.compiler.definition.type.PprettyType;
import silver.core.Perror;

public final class PmonadOfType  {

  /**
   * Shared factory instance for callers that invoke this function through NodeFactory.
   */
  public static final NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

  /**
   * Passes children[0] as mty and children[1] as newInner, so the array must hold at least two
   * elements. Named arguments are ignored.
   */
  public static final class Factory extends NodeFactory<silver.compiler.definition.type.NType> {
    @Override
    public final silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PmonadOfType.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Runtime type of a curried Type -> Type -> Type function: a FunctionTypeRep of arity 2
     * applied to two Type arguments, then to the result Type.
     */
    @Override
    public final common.AppTypeRep getType() {  return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")); }
    @Override
    public final String toString() { return "silver:compiler:extension:implicit_monads:monadOfType"; } 
  }

  
  /**
   * Both arguments arrive unforced. mty is forced by dropDecorated when the match runs, while
   * newInner is stored into the result without being forced here.
   */
  public static silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object mty, final Object newInner) {
    // No node of this function is decorated, so the match subject is decorated under the singleton
    // top node.
    final DecoratedNode context = TopNode.singleton;
    try {
    return (silver.compiler.definition.type.NType)new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    final Thunk<silver.compiler.definition.type.NType> matchExpr = new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    return PdropDecorated.invoke(originCtx, mty);
    }});
    return (silver.compiler.definition.type.NType)new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    // Error text is "Tried to take a monad out of a non-monadic type (", then prettyType of mty,
    // then ") to apply". It is evaluated only when the forwarding chain ends without an appType.
    final Thunk<silver.compiler.definition.type.NType> matchFail = new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    return (silver.compiler.definition.type.NType)new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    return (silver.compiler.definition.type.NType)common.Util.<silver.compiler.definition.type.NType>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Util.sv:113:2\n")));
    }});
    return (silver.compiler.definition.type.NType)common.Util.<silver.compiler.definition.type.NType>uncheckedCast(Perror.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("Tried to take a monad out of a non-monadic type ("), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return PprettyType.invoke(originCtx, mty);
    }}), new common.StringCatter(") to apply") }, null);
    }})}, null);
    }})));
    }}).eval();
    }});
    // Walks from the re-decorated mty along its forwards, testing each node for appType before
    // stepping on.
    return new common.PatternLazy<DecoratedNode, silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
    // Follow the forwarding chain until an appType production is found
    while (true) {
    final DecoratedNode scrutinee = scrutineeIter;
    final Node scrutineeNode = scrutinee.getNode();
    // Only child 0, the constructor C, is used. The thunk for the argument child is never
    // evaluated.
    if (scrutineeNode instanceof silver.compiler.definition.type.PappType) {
    final Thunk<DecoratedNode> pvC = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
    return scrutinee.childDecorated(0);
    }});
    new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
    return scrutinee.childDecorated(1);
    }});
    return (silver.compiler.definition.type.NType)new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    final Thunk<silver.compiler.definition.type.NType> innerMatchFail = new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    return (silver.compiler.definition.type.NType)matchFail.eval();
    }});
    return (silver.compiler.definition.type.NType)new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    return (silver.compiler.definition.type.NType)innerMatchFail.eval();
    }});
    return (silver.compiler.definition.type.NType)new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    final Thunk<DecoratedNode> c = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
    return pvC.eval();
    }});
    // Example: mty = appType(C, A) with newInner N gives appType(C', N), where C' is C undecorated
    // under originCtx. The new node takes a fresh construction origin from originCtx.
    return new silver.compiler.definition.type.PappType(originCtx.makeNewConstructionOrigin(true), false, Thunk.<silver.compiler.definition.type.NType>transformUndecorate(c, originCtx), newInner);
    }}).eval();
    }}).eval();
    }}).eval();
    }
    // End of the chain with no appType: evaluate matchFail, which raises the error.
    if (!scrutineeIter.getNode().hasForward()) {
    return (silver.compiler.definition.type.NType)matchFail.eval();
    }
    scrutineeIter = scrutineeIter.forward();
    }
    }}.eval(context, ((common.Decorable)matchExpr.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
    }}).eval();
    }}).eval();
    } catch (Throwable t) {
      // Wraps any failure, including the raised match error, with this function's full name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadOfType", t);
    }
  }

  
}
