/*
 * Returns the part of a colon-separated name before its last colon. For example, "a:b:c" gives
 * lastIndexOf 3, and substring 0..3 yields "a:b". Factory adapts the function to the generic
 * node-invocation interface, taking the name as its only child.
 */
package silver.compiler.extension.nanopass;

public final class PgrammarNameOf {

  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object fn) {
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
        
      // The end index is wrapped in a Thunk, so lastIndexOf runs only when substring demands it.
      // Any Throwable is rewrapped in a TraceException naming this function.
      return (common.StringCatter)silver.core.Psubstring.invoke(originCtx, 0, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PlastIndexOf.invoke(originCtx, new common.StringCatter(":"), fn); }}), fn);    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:nanopass:grammarNameOf", t);
    }
  }


  public static final common.NodeFactory<common.StringCatter> factory = new Factory();

  public static final class Factory extends common.NodeFactory<common.StringCatter> {

    @Override
    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anns) {
      // children[0] is the single String argument; anns is not used.
      return PgrammarNameOf.invoke(originCtx, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      return
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.FunctionTypeRep(1, new String[]{}),
            new common.BaseTypeRep("String")),
          new common.BaseTypeRep("String"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:nanopass:grammarNameOf";
    }

  }

}
