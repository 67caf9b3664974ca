/*
 * Implements join by calling the bind member of a Bind dictionary with the wrapped value and an
 * identity function, which collapses the outer layer into the inner one. invoke first builds and
 * decorates a Pjoin node that holds the dictionary and the unevaluated child, then reads both back
 * from that decorated node. The Factory captures a dictionary so the function can be called with
 * an argument array. Any failure is rethrown as a TraceException naming the function.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Pjoin extends FunctionNode
{

public static final int i_x = 0;

public static final int num_local_attrs = Init.count_local__ON__silver_core_join;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Thunk child

private Object child_x;
/**
 * Forces the child and stores the result in place of the thunk, so later reads skip the original
 * thunk. The child is kept untyped because its monad is only known through the dictionary.
 */
public final Object getChild_x()
{
  // Strictly demand the child
  Object result = Util.demand(child_x);
  // Replace thunk with result
  child_x = result;
  return result;

}

public Object getChild(final int index)
{
  switch (index) {
    case 0: return getChild_x();
    default: return null;
  }
}
public Object getChildLazy(final int index)
{
  switch (index) {
    case 0: return child_x;
    default: return null;
  }
}
public final int getNumberOfChildren() { return 1; }

// No non-node chilren

public Lazy[] getLocalInheritedAttributes(final int key)
{
  return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key)
{
  return childInheritedAttributes[key];
}

public Lazy getLocal(final int key)
{
  return localAttributes[key];
}
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

public String getName()
{
  return "silver:core:join";
}

// Constructor

public final CBind d_silver_core_Bind_a0;
/**
 * The dictionary is kept on the node because invoke reads it back through the decorated context,
 * not from its own parameter.
 */
public Pjoin(final CBind d_silver_core_Bind_a0, final Object c_x)
{
  super();
  child_x = c_x;
  this.d_silver_core_Bind_a0 = d_silver_core_Bind_a0;
}

public static Object invoke
    (OriginContext originCtx, final CBind d_silver_core_Bind_a0
    ,       final Object c_x
    )
{
  try {
  // Decorating yields a context whose childAsIsLazy(0) hands x to bind without forcing it.
  final DecoratedNode context = new Pjoin(d_silver_core_Bind_a0, c_x).decorate(originCtx);
  //Local function
  return ((NodeFactory) ((Pjoin) (Pjoin) (Object) context.getNode()).d_silver_core_Bind_a0.getMember_bind()).invoke(originCtx, new Object[] { context.childAsIsLazy(0), new NodeFactory (){public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs)
  {
	  // This anonymous factory is the identity function: it demands its first argument and returns
	  // it. For example, if bind feeds it an inner value v, it returns v unchanged, and that
	  // becomes join's result.
	  return Util.demandIndex(args, 0);
  }
  public final TypeRep getType()
  {

		new VarTypeRep();
            new VarTypeRep();
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("b755"), new BaseTypeRep("b756"))), new AppTypeRep(new BaseTypeRep("b755"), new BaseTypeRep("b756")));
  }
  public final String toString()
  {
    return "lambda at silver:core:Bind.sv:22:17";
  }
}
, }, null);
} catch (Throwable t) {
    throw new TraceException("Error while evaluating function " + "silver:core:join", t);
  }
}

/**
 * Each call allocates a new Factory bound to the given dictionary, and nothing is cached.
 */
public static final NodeFactory<? extends Object> getFactory(final CBind d_silver_core_Bind_a0)
{
  return new Factory(d_silver_core_Bind_a0);
}

// Factory wrapping the function's invoke
public static final class Factory extends NodeFactory<Object>
{
  public final CBind d_silver_core_Bind_a0;
  public Factory(final CBind d_silver_core_Bind_a0)
  {
    super();
    this.d_silver_core_Bind_a0 = d_silver_core_Bind_a0;
  }
  /**
   * Passes the captured dictionary along with children[0], and named arguments are ignored.
   */
  public final Object invoke(OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)
  {
    return Pjoin.invoke(originCtx, d_silver_core_Bind_a0, children[0]);
  }
  public final AppTypeRep getType()
  {

		VarTypeRep var_oa = new VarTypeRep();
            VarTypeRep var_ob = new VarTypeRep();
            // Builds m (m b) -> m b. The same variable var_oa stands for both the outer and the
            // inner constructor, which forces both layers to be the same monad.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(var_oa, (TypeRep)new AppTypeRep(var_oa, var_ob))), new AppTypeRep(var_oa, var_ob));
	  }
  public final String toString()
  {
    return "silver:core:join";
  }
}

}
