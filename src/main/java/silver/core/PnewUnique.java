/*
 * Returns a new undecorated copy of a decorated tree under the caller's OriginContext. invoke
 * demands its argument, casts it to DecoratedNode and calls undecorate on it. It then hands that
 * tree and the context to OriginsUtil.duplicatePoly, which is the same sequence of steps as in
 * Pnew. As a node, the class keeps its one child unevaluated until getChild_x is called, and the
 * shared factory adapts array-style calls to invoke. Failures of any kind are rethrown as a
 * TraceException naming the function.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PnewUnique extends FunctionNode
{

public static final int i_x = 0;

public static final int num_local_attrs = Init.count_local__ON__silver_core_newUnique;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Thunk child

private Object child_x;
/**
 * The demanded DecoratedNode replaces the stored thunk, so repeated reads do not go back to the
 * thunk. A value that is not decorated fails with ClassCastException.
 */
public final DecoratedNode getChild_x()
{
  // Strictly demand the child
  DecoratedNode result = (DecoratedNode) Util.demand(child_x);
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
/**
 * Returns the child exactly as stored, without forcing it.
 */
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
  return "silver:core:newUnique";
}

// Constructor

public PnewUnique(final Object c_x)
{
  super();
  child_x = c_x;
}

/**
 * Works on the raw argument and never constructs a PnewUnique node.
 */
public static Object invoke
    (OriginContext originCtx, final Object c_x
    )
{
  // The catch covers every Throwable, including a failed cast, and keeps the original error as the
  // cause.
  try {

  //Local function
  // Demand c_x, undecorate it and duplicate the tree
  return OriginsUtil.duplicatePoly(((DecoratedNode) Util.demand(c_x)).undecorate(), originCtx);
} catch (Throwable t) {
    throw new TraceException("Error while evaluating function " + "silver:core:newUnique", t);
  }
}

/**
 * A single stateless instance is shared, since no dictionary is needed.
 */
public static final NodeFactory<? extends Object> factory = new Factory();

// Factory wrapping the function's invoke
public static final class Factory extends NodeFactory<Object>
{
  public Factory()
  {
    super();
  }
  public final Object invoke(OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)
  {
    return PnewUnique.invoke(originCtx, children[0]);
  }
  public final AppTypeRep getType()
  {

		VarTypeRep var_oa = new VarTypeRep();
          new VarTypeRep();
                // Builds Decorated a -> a. Sharing var_oa makes the result's type match the type
                // of the decorated input.
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(var_oa)), var_oa);
	  }
  public final String toString()
  {
    return "silver:core:newUnique";
  }
}

}
