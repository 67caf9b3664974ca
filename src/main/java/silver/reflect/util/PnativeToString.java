/*
 * Turns any value into a string by forcing it, calling Java's toString and wrapping the text in a
 * StringCatter. As a one-argument function node, an instance forces and caches its single child
 * through getChild_x, while the static factory forwards children[0] to the static invoke. Because
 * no TypeRep is captured, one Factory instance serves every caller. Failures, including a value
 * that forces to null, surface as a TraceException naming the function.
 */
package silver.reflect.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PnativeToString extends FunctionNode {
  public static final int i_x = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_util_nativeToString;
  public static final String[] occurs_local = new String[PnativeToString.num_local_attrs];

  /**
   * One row for the single child, left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final boolean[] localDecorable = new boolean[PnativeToString.num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[PnativeToString.num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[PnativeToString.num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PnativeToString.num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[PnativeToString.num_local_attrs];

  /**
   * Holds the argument as passed until getChild_x replaces it with the forced value.
   */
  private Object child_x;

  public PnativeToString(final Object child_x) {
    super();
    this.child_x = child_x;
  }

  /**
   * Storing the forced value back means getChildLazy afterwards returns the result rather than the
   * original argument.
   */
  public final Object getChild_x() {
    final Object tmp = Util.demand(this.child_x);
    this.child_x = tmp;
    return tmp;
  }
  /**
   * Only the default branch exists, so every index, including i_x, is reported as not decorable.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    
    
      default: return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    switch (i) {
    
    
      case i_x: return getChild_x();
      default: return null;
    }
  }
  /**
   * Returns the stored object without forcing it; any index other than i_x yields null.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    
    
      case i_x: return this.child_x;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      
      
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }


  @Override
  public Lazy[] getLocalInheritedAttributes(int index) {
    return PnativeToString.localInheritedAttributes[index];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(int index) {
    return PnativeToString.childInheritedAttributes[index];
  }



  @Override
 public boolean isLocalDecorable(int i) {
    switch (i) {
    
    
      default: return PnativeToString.localDecorable[i];
    }
  }
  @Override
  public Lazy getLocal(int i) {
    return PnativeToString.localAttributes[i];
  }
  @Override
  public Lazy getLocalDecSite(int i) {
    return PnativeToString.localDecSites[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PnativeToString.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int i) {
    return PnativeToString.occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:reflect:util:nativeToString";
  }

  public static common.StringCatter invoke(final OriginContext context, final Object child_x) {
    try {
      // If the forced value is null, toString throws NullPointerException, which the catch below
      // wraps; a value forcing to the Integer 42 yields a StringCatter holding "42".
      return new StringCatter(Util.demand(child_x).toString());
    } catch (Throwable __t) {
      throw new TraceException("Error while evaluating function silver:reflect:util:nativeToString", __t);
    }
  }

  /**
   * A single shared instance suffices because the factory carries no type parameters.
   */
  public static final NodeFactory<StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<StringCatter> {

    @Override
    public final StringCatter invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
      return PnativeToString.invoke(context, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type is a one-argument function from a fresh type variable to String, so any argument
      // type is accepted.
      return    new AppTypeRep(
                new AppTypeRep(
                new FunctionTypeRep(1, new String[] {
  
                }), new VarTypeRep()),  new BaseTypeRep("String"));

    }
    public final String toString() {
      return "silver:reflect:util:nativeToString";
    }
  }
}
