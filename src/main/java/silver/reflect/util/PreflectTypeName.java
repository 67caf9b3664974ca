/*
 * Wraps reflectTypeName as a one-child function node that maps a value of any type to a Maybe of
 * String. invoke forces the argument and returns whatever Reflection.reflectTypeName yields for
 * it. Unlike reflect and reify, it passes no context rules, so the OriginContext parameter goes
 * unread. The singleton factory forwards c[0] and reports the type with a fresh type variable for
 * the argument.
 */
package silver.reflect.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.NMaybe;

public final class PreflectTypeName extends FunctionNode {
  public static final int i_x = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_util_reflectTypeName;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {
  	-1,
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the unevaluated argument until getChild_x replaces it with its forced value.
   */
  private Object child_x;
  
  public PreflectTypeName(final Object a_x) {
    super();
    this.child_x = a_x;
    
  }
  public final Object getChild_x() {
    Object tmp = Util.demand(this.child_x);
    this.child_x = tmp;
    return tmp;
  }
  
  @Override
  public Object getChild(final int i) {
    // Any index other than 0 returns null, matching the single child reported by
    // getNumberOfChildren.
    switch(i) {
    case 0: return getChild_x();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    // Returns the stored value without forcing it, so callers can pass the thunk on.
    switch(i) {
    case 0: return this.child_x;
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:reflect:util:reflectTypeName";
  }
  
  public static NMaybe invoke(final OriginContext context, final Object c_x) {
    try {
      
      // Evaluate expression
      return Reflection.reflectTypeName(
          Util.demand(c_x));
    } catch (final Throwable t) {
      // Both demand failures and reflection failures surface as a TraceException carrying the
      // function name.
      throw new TraceException("Error while evaluating function silver:reflect:util:reflectTypeName", t);
    }
  }
  
  public static final NodeFactory<NMaybe> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NMaybe> {
    @Override
    public final NMaybe invoke(final OriginContext context, final Object[] c, final Object[] anno) {
      // Annotation values are ignored and only the first positional argument is used.
      return PreflectTypeName.invoke(context, c[0]);
    }
    /**
     * Describes a fresh type variable mapped to a Maybe of String, with a new variable on each
     * call.
     */
    @Override
    public final AppTypeRep getType() {
      // Variables bound in the type
      final VarTypeRep typeVar = new VarTypeRep();
      // Body type
      return new AppTypeRep(
               
               new AppTypeRep(new FunctionTypeRep(1, new String[] {
     }), typeVar), new AppTypeRep(
                    
                    new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")
               )
           );
    }
    @Override
    public final String toString() {
      return "silver:reflect:util:reflectTypeName";
    }
  }
}
