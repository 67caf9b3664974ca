/*
 * Computes the length of a list, either through the static invoke or through the shared factory.
 * invoke demands its argument, casts it to ConsCell and returns its length as an Integer, without
 * building a node. As a node, the class instead stores the list unevaluated and forces it only
 * when getChild_l is called. Any failure, including an argument that is not a list, becomes a
 * TraceException naming the function.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PlistLength extends FunctionNode
{

public static final int i_l = 0;

public static final int num_local_attrs = Init.count_local__ON__silver_core_listLength;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Thunk child

private Object child_l;
/**
 * Forcing writes the ConsCell back over the thunk, so later calls skip the original thunk.
 */
public final ConsCell getChild_l()
{
  // Strictly demand the child
  ConsCell result = (ConsCell) Util.demand(child_l);
  // Replace thunk with result
  child_l = result;
  return result;

}

public Object getChild(final int index)
{
  switch (index) {
    case 0: return getChild_l();
    default: return null;
  }
}
/**
 * Returns the stored list without forcing it.
 */
public Object getChildLazy(final int index)
{
  switch (index) {
    case 0: return child_l;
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
  return "silver:core:listLength";
}

// Constructor

public PlistLength(final Object c_l)
{
  super();
  child_l = c_l;
}

public static Integer invoke
    (OriginContext originCtx
    , final Object c_l
    )
{
  // An argument that is not a ConsCell raises ClassCastException, which the catch below wraps with
  // the original kept as the cause.
  try {

  //Local function
  // Demand the list and take its length
  return ((ConsCell) Util.demand(c_l)).length();
} catch (Throwable t) {
    throw new TraceException("Error while evaluating function " + "silver:core:listLength", t);
  }
}

/**
 * The factory holds no state, so one shared instance serves every caller.
 */
public static final NodeFactory<Integer> factory = new Factory();

// Factory wrapping the function's invoke
public static final class Factory extends NodeFactory<Integer>
{
  public Factory()
  {
    super();
  }
  public final Integer invoke(OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)
  {
    // Reads children[0] only, and named arguments are ignored.
    return PlistLength.invoke(originCtx, children[0]);
  }
  public final AppTypeRep getType()
  {

		VarTypeRep var_oa = new VarTypeRep();
            // Builds [a] -> Integer with a fresh variable for the element type, so lists of any
            // element type match.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), var_oa)), new BaseTypeRep("Integer"));
	  }
  public final String toString()
  {
    return "silver:core:listLength";
  }
}

}
