/*
 * Wraps one function from origin info to a Maybe so it can run either as a tree node or through a
 * shared factory. invoke demands its argument directly and passes it to OriginsUtil.getOriginLink,
 * and it never builds a node on that path. As a node, the class stores its single child
 * unevaluated and forces it through getChild_arg. The static arrays size their attribute slots
 * from the count in Init.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PjavaGetOriginLink extends FunctionNode
{

public static final int i_arg = 0;

public static final int num_local_attrs = Init.count_local__ON__silver_core_javaGetOriginLink;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
  // Only child 0 exists, so only its row is allocated, with one slot for each inherited attribute
  // of NOriginInfo.
  childInheritedAttributes[0] = new Lazy[NOriginInfo.num_inh_attrs];
}

// Thunk child

private Object child_arg;
/**
 * The demanded result is written back over the stored thunk, so later calls demand the stored
 * value instead of the original thunk. A value that is not an NOriginInfo fails here with
 * ClassCastException.
 */
public final NOriginInfo getChild_arg()
{
  // Strictly demand the child
  NOriginInfo result = (NOriginInfo) Util.demand(child_arg);
  // Replace thunk with result
  child_arg = result;
  return result;

}

public Object getChild(final int index)
{
  switch (index) {
    case 0: return getChild_arg();
    default: return null;
  }
}
/**
 * Returns the stored value without forcing it, which is still the thunk until getChild_arg has
 * run.
 */
public Object getChildLazy(final int index)
{
  switch (index) {
    case 0: return child_arg;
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
  return "silver:core:javaGetOriginLink";
}

// Constructor

public PjavaGetOriginLink(final Object c_arg)
{
  super();
  child_arg = c_arg;
}

public static NMaybe invoke
    (OriginContext originCtx
    , final Object c_arg
    )
{
  // Catching Throwable also wraps errors such as a ClassCastException from a mistyped argument,
  // and it keeps the original as the cause.
  try {

  //Local function
  return OriginsUtil.getOriginLink((NOriginInfo) Util.demand(c_arg)
    );
} catch (Throwable t) {
    throw new TraceException("Error while evaluating function " + "silver:core:javaGetOriginLink", t);
  }
}

public static final NodeFactory<NMaybe> factory = new Factory();

// Factory wrapping the function's invoke
public static final class Factory extends NodeFactory<NMaybe>
{
  public Factory()
  {
    super();
  }
  /**
   * Only children[0] is read, and named arguments are ignored.
   */
  public final NMaybe invoke(OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)
  {
    return PjavaGetOriginLink.invoke(originCtx, children[0]);
  }
  public final AppTypeRep getType()
  {

		VarTypeRep var_oplus = new VarTypeRep();
              // Builds OriginInfo -> Maybe a by applying FunctionTypeRep(1) first to the argument
              // type and then to the result type, with a fresh type variable on each call.
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:core:OriginInfo")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), var_oplus));
	  }
  public final String toString()
  {
    return "silver:core:javaGetOriginLink";
  }
}

}
