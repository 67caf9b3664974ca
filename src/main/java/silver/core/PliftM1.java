/*
 * Maps a plain function over a monadic value by binding the value and wrapping f's result with
 * pure. invoke builds and decorates a PliftM1 node that holds the Monad dictionary and both
 * children unevaluated. Inside the callback it hands to bind, it reads the dictionary and f back
 * through that context. bind comes from the dictionary's Bind superclass and pure from its
 * Applicative superclass. The Factory captures the dictionary so the function can be called with
 * an argument array, and every failure is rethrown as a TraceException naming the function.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PliftM1 extends FunctionNode
{

public static final int i_f = 0;
public static final int i_x = 1;

public static final int num_local_attrs = Init.count_local__ON__silver_core_liftM1;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Thunk child

private Object child_f;
/**
 * Demands the function child and stores it back, so later reads skip the thunk. A value that is
 * not a NodeFactory fails here with ClassCastException.
 */
public final NodeFactory<? extends Object> getChild_f()
{
  // Strictly demand the child
  NodeFactory<? extends Object> result = (NodeFactory) Util.demand(child_f);
  // Replace thunk with result
  child_f = result;
  return result;

}

// Thunk child

private Object child_x;
/**
 * Follows the same write-back rule for the monadic value, which stays untyped because its monad
 * comes from the dictionary.
 */
public final Object getChild_x()
{
  // Strictly demand the child
  Object result = Util.demand(child_x);
  // Replace thunk with result
  child_x = result;
  return result;

}

/**
 * Index 0 is f and index 1 is x, matching i_f and i_x; any other index gives null.
 */
public Object getChild(final int index)
{
  switch (index) {
    case 0: return getChild_f();
    case 1: return getChild_x();
    default: return null;
  }
}
/**
 * Returns the children as stored and forces neither of them.
 */
public Object getChildLazy(final int index)
{
  switch (index) {
    case 0: return child_f;
    case 1: return child_x;
    default: return null;
  }
}
public final int getNumberOfChildren() { return 2; }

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
  return "silver:core:liftM1";
}

// Constructor

public final CMonad d_silver_core_Monad_a0;
public PliftM1(final CMonad d_silver_core_Monad_a0, final Object c_f, final Object c_x)
{
  super();
  child_f = c_f;
  child_x = c_x;
  this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
}

public static Object invoke
    (OriginContext originCtx, final CMonad d_silver_core_Monad_a0
    ,     final Object c_f
    ,     final Object c_x
    )
{
  try {
  // Only x goes to bind, and it goes lazily. f is looked up inside nested thunks, so it is
  // demanded only when the value given to pure is forced.
  final DecoratedNode context = new PliftM1(d_silver_core_Monad_a0, c_f, c_x).decorate(originCtx);
  //Local function
  return ((NodeFactory) ((PliftM1) (PliftM1) (Object) context.getNode()).d_silver_core_Monad_a0.getSuper_silver_core_Bind().getMember_bind()).invoke(originCtx, new Object[] { context.childAsIsLazy(i_x), new NodeFactory (){public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs)
  {
	  // The callback receives the unwrapped value in args and returns pure applied to a thunk, so
	  // it forces neither f nor the value itself. Tracing one call: if bind hands the callback 3
	  // and f adds one, pure receives a thunk that, when forced, calls f with a thunk of 3 and
	  // yields 4.
	  return ((NodeFactory) ((PliftM1) (PliftM1) (Object) context.getNode()).d_silver_core_Monad_a0.getSuper_silver_core_Applicative().getMember_pure()).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable(){public final Object eval()
  {
	  return ((NodeFactory) (NodeFactory<? extends Object>)(Object) context.childAsIs(i_f)).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable(){public final Object eval()
  {
	  // This innermost thunk delays forcing the value that bind supplied until f actually demands
	  // it.
	  return Util.demandIndex(args, 0);
  }
}
) }, null);
  }
}
) }, null);
  }
  public final TypeRep getType()
  {

		new VarTypeRep();
            new VarTypeRep();
            new VarTypeRep();
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b209")), new AppTypeRep(new BaseTypeRep("b211"), new BaseTypeRep("b210")));
  }
  public final String toString()
  {
    return "lambda at silver:core:Monad.sv:19:17";
  }
}
, }, null);
} catch (Throwable t) {
    throw new TraceException("Error while evaluating function " + "silver:core:liftM1", t);
  }
}

/**
 * Creates a new Factory on every call, each one bound to the given dictionary.
 */
public static final NodeFactory<? extends Object> getFactory(final CMonad d_silver_core_Monad_a0)
{
  return new Factory(d_silver_core_Monad_a0);
}

// Factory wrapping the function's invoke
public static final class Factory extends NodeFactory<Object>
{
  public final CMonad d_silver_core_Monad_a0;
  public Factory(final CMonad d_silver_core_Monad_a0)
  {
    super();
    this.d_silver_core_Monad_a0 = d_silver_core_Monad_a0;
  }
  public final Object invoke(OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)
  {
    // children[0] is f and children[1] is x, and named arguments are ignored.
    return PliftM1.invoke(originCtx, d_silver_core_Monad_a0, children[0], children[1]);
  }
  public final AppTypeRep getType()
  {

		VarTypeRep var_oa = new VarTypeRep();
            VarTypeRep var_ob = new VarTypeRep();
            VarTypeRep var_om = new VarTypeRep();
            // Builds (a -> b) -> m a -> m b. FunctionTypeRep(2) is applied to its two argument
            // types in order and then to the result type, and the inner FunctionTypeRep(1) encodes
            // the type of f.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), var_oa), var_ob)), new AppTypeRep(var_om, var_oa)), new AppTypeRep(var_om, var_ob));
	  }
  public final String toString()
  {
    return "silver:core:liftM1";
  }
}

}
